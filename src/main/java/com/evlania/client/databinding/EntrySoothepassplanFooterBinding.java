/*
 * Wraps the entry_soothepassplan_footer layout, whose only bound view is its ConstraintLayout
 * root, so bind checks only for null before casting. inflate creates the layout unattached,
 * attaches it on request and returns the result of bind.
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

public final class EntrySoothepassplanFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EntrySoothepassplanFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrySoothepassplanFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntrySoothepassplanFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root instead of the parent. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.entry_soothepassplan_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrySoothepassplanFooterBinding bind(@NonNull View rootView) {
    // Rejects null by name, because casting null would succeed and leave the binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout throws ClassCastException here.
    return new EntrySoothepassplanFooterBinding((ConstraintLayout) rootView);
  }
}
