/*
 * Wraps the tab_therapist_blank layout. Its binding holds only the root ConstraintLayout, because
 * the layout exposes no child views. The inflate overloads create the layout detached, attach it
 * on request, and pass the root to bind, which casts it.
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

public final class TabTherapistBlankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private TabTherapistBlankBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTherapistBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTherapistBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent. A non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_therapist_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTherapistBlankBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would fail on a null root. This explicit check makes a null
    // view fail with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new TabTherapistBlankBinding((ConstraintLayout) rootView);
  }
}
