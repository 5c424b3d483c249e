/*
 * Wraps the root of the ignore entry layout, which exposes no child views, so binding only checks
 * and casts the root; inflate takes the same path as the other bindings and ends in bind.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evlania.client.R;

public final class EntryIgnoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EntryIgnoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryIgnoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryIgnoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the addView below attaches only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.entry_ignore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryIgnoreBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null root is caught here with a
    // named exception instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EntryIgnoreBinding((ConstraintLayout) rootView);
  }
}
