/*
 * Wraps a footer layout that exposes no child views, only its ConstraintLayout root. bind performs
 * no id lookups; it checks the root for null and casts it.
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

public final class EntryEnhancementsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EntryEnhancementsFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryEnhancementsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryEnhancementsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.entry_enhancements_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryEnhancementsFooterBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, since the layout has no child views to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a ConstraintLayout.
    return new EntryEnhancementsFooterBinding((ConstraintLayout) rootView);
  }
}
