/*
 * Binds the entry_spinner_adapter layout, whose root is a single TextView exposed both as the root
 * and as text1. Both inflate overloads end in bind, which looks up no ids.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evlania.client.R;

public final class EntrySpinnerAdapterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private EntrySpinnerAdapterBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrySpinnerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntrySpinnerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.entry_spinner_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrySpinnerAdapterBinding bind(@NonNull View rootView) {
    // Null is rejected before the casts, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself cast to TextView, so text1 and getRoot() return the same object. A
    // root of any other type throws a ClassCastException.
    TextView text1 = (TextView) rootView;

    return new EntrySpinnerAdapterBinding((TextView) rootView, text1);
  }
}
