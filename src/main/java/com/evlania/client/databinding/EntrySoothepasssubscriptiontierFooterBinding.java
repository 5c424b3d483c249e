/*
 * Wraps the root of the entry_soothepasssubscriptiontier_footer layout in a binding that exposes
 * no child views, only the root through getRoot. Both inflate overloads end in bind, which looks
 * up no ids and so cannot fail on an absent child.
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

public final class EntrySoothepasssubscriptiontierFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EntrySoothepasssubscriptiontierFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrySoothepasssubscriptiontierFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntrySoothepasssubscriptiontierFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root joins parent only through the addView call below.
    View root = inflater.inflate(R.layout.entry_soothepasssubscriptiontier_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrySoothepasssubscriptiontierFooterBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView. A non-null root that is not a
    // ConstraintLayout fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EntrySoothepasssubscriptiontierFooterBinding((ConstraintLayout) rootView);
  }
}
