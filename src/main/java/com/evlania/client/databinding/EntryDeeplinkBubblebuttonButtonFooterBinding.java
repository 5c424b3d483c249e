/*
 * Wraps the entry_deeplink_bubblebutton_button_footer layout and exposes only its root
 * ConstraintLayout, with no child fields. inflate builds the view and passes it to bind, which
 * checks only the root before wrapping it.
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

public final class EntryDeeplinkBubblebuttonButtonFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EntryDeeplinkBubblebuttonButtonFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDeeplinkBubblebuttonButtonFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDeeplinkBubblebuttonButtonFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the return value is the new view; parent only supplies layout
    // params unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.entry_deeplink_bubblebutton_button_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDeeplinkBubblebuttonButtonFooterBinding bind(@NonNull View rootView) {
    // The one check bind makes; a root that is not a ConstraintLayout passes it and then fails at
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EntryDeeplinkBubblebuttonButtonFooterBinding((ConstraintLayout) rootView);
  }
}
