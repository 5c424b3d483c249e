/*
 * Binds the view_custom_dual_alert_dialog layout, exposing its ConstraintLayout root and four text
 * views: title, description, and the cancel and OK buttons. It uses the same child ids as the
 * cancellation dialog binding, but its root is a ConstraintLayout rather than a RelativeLayout and
 * it has no icon or line view. bind returns only when all four children are found; otherwise it
 * throws.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class ViewCustomDualAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertCancelButton;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final TextView alertOkButton;

  @NonNull
  public final TextView alertTitle;

  private ViewCustomDualAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertCancelButton, @NonNull TextView alertDescription,
      @NonNull TextView alertOkButton, @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertCancelButton = alertCancelButton;
    this.alertDescription = alertDescription;
    this.alertOkButton = alertOkButton;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomDualAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomDualAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind receives this layout's root; a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_custom_dual_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomDualAlertDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // Lookup order is cancel, description, OK, title; e.g. if the OK and title views are both
      // missing, the error names the OK view.
      id = R.id.alertCancelButton;
      TextView alertCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelButton == null) {
        break missingId;
      }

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

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new ViewCustomDualAlertDialogBinding((ConstraintLayout) rootView, alertCancelButton,
          alertDescription, alertOkButton, alertTitle);
    }
    // id holds the id of the child that was missing, which getResourceName turns into its full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
