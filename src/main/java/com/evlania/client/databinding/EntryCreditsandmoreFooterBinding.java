/*
 * Wraps the entry_creditsandmore_footer layout, which this binding exposes only as its root
 * ConstraintLayout, with no child fields. inflate builds the view, and bind wraps it without
 * looking up any children.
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

public final class EntryCreditsandmoreFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EntryCreditsandmoreFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryCreditsandmoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryCreditsandmoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent while inflate still
    // returns the new view, which is attached below only on request.
    View root = inflater.inflate(R.layout.entry_creditsandmore_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryCreditsandmoreFooterBinding bind(@NonNull View rootView) {
    // A non-null root of the wrong type passes this check and then fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EntryCreditsandmoreFooterBinding((ConstraintLayout) rootView);
  }
}
