/*
 * Wraps the entry_blank_unknown_view layout, whose root is a ConstraintLayout with no child views
 * to bind. inflate builds the view and bind only checks and casts the root, so getRoot is the
 * binding's sole access point.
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

public final class EntryBlankUnknownViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the root is stored, since this layout exposes no children.
   */
  private EntryBlankUnknownViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryBlankUnknownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryBlankUnknownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind then casts.
    View root = inflater.inflate(R.layout.entry_blank_unknown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryBlankUnknownViewBinding bind(@NonNull View rootView) {
    // With no child lookups to touch rootView, a null root is caught by this check rather than
    // passing into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new EntryBlankUnknownViewBinding((ConstraintLayout) rootView);
  }
}
