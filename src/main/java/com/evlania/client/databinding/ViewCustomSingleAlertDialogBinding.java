/*
 * Wraps the single-alert dialog layout, whose root must be a RelativeLayout, and exposes its
 * title, description and OK-button TextViews as typed fields. Both inflate overloads build the
 * view tree and pass it to bind. bind returns a binding only when all three children are found, so
 * a returned binding never holds a null view.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class ViewCustomSingleAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final TextView alertOkButton;

  @NonNull
  public final TextView alertTitle;

  private ViewCustomSingleAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertDescription, @NonNull TextView alertOkButton,
      @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertDescription = alertDescription;
    this.alertOkButton = alertOkButton;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomSingleAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomSingleAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can turn the root's layout attributes into layout
    // params; attaching is done by hand below, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.view_custom_single_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomSingleAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child, used in the error message.
    int id;
    // Children are checked in the order description, OK button, title, so the message names the
    // first gap; e.g. description present but OK button absent reports alertOkButton.
    missingId: {
      id = R.id.alertDescription;
      TextView alertDescription = ViewBindings.findChildViewById(rootView, id);
      if (alertDescription == null) {
        break missingId;
      }

      id = R.id.alertOkButton;
      TextView alertOkButton = ViewBindings.findChildViewById(rootView, id);
      if (alertOkButton == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // children were found.
      return new ViewCustomSingleAlertDialogBinding((RelativeLayout) rootView, alertDescription,
          alertOkButton, alertTitle);
    }
    // getResourceName gives the full "package:id/entry" form, so the message ends like
    // ":id/alertTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
