/*
 * Wraps the invisible progress dialog layout, keeping only its RelativeLayout root. inflate uses
 * R.layout.view_custom_progress_dialog_invisible and passes the result to bind. bind rejects null
 * and casts, and looks up no child views.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evlania.client.R;

public final class ViewCustomProgressDialogInvisibleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewCustomProgressDialogInvisibleBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomProgressDialogInvisibleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomProgressDialogInvisibleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_custom_progress_dialog_invisible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomProgressDialogInvisibleBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, and a null cast would succeed, so this
    // check keeps getRoot from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a RelativeLayout.
    return new ViewCustomProgressDialogInvisibleBinding((RelativeLayout) rootView);
  }
}
