/*
 * Wraps the inbox footer layout, whose binding holds only the root ConstraintLayout; both inflate
 * overloads end in bind, which checks the root for null and casts it.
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

public final class EntryInboxFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private EntryInboxFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryInboxFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryInboxFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent only supplies layout params, and attaching happens below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.entry_inbox_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryInboxFooterBinding bind(@NonNull View rootView) {
    // Runtime guard, since the @NonNull annotation alone does not stop a null argument from
    // reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EntryInboxFooterBinding((ConstraintLayout) rootView);
  }
}
