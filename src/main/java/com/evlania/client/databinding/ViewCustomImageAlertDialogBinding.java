/*
 * Wraps the image alert dialog layout, exposing four TextViews, an ImageView and the root as final
 * fields. Inflation or an existing root leads to bind, which finds each child by ID in a fixed
 * order and constructs the object only if all are present. parentView is never looked up: it is
 * the root itself cast to ConstraintLayout, so parentView and getRoot() return the same object. A
 * missing child makes bind throw NullPointerException naming the first absent ID.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class ViewCustomImageAlertDialogBinding implements ViewBinding {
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

  @NonNull
  public final ImageView imageviewDialogImage;

  /**
   * Same object as rootView, so it needs no ID check and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout parentView;

  private ViewCustomImageAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertCancelButton, @NonNull TextView alertDescription,
      @NonNull TextView alertOkButton, @NonNull TextView alertTitle,
      @NonNull ImageView imageviewDialogImage, @NonNull ConstraintLayout parentView) {
    this.rootView = rootView;
    this.alertCancelButton = alertCancelButton;
    this.alertDescription = alertDescription;
    this.alertOkButton = alertOkButton;
    this.alertTitle = alertTitle;
    this.imageviewDialogImage = imageviewDialogImage;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomImageAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomImageAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_custom_image_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomImageAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Lookups run cancel, description, OK, title, then image. If the title and the image are both
    // absent, the exception names the title because it is checked first.
    missingId: {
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

      id = R.id.imageview_dialog_image;
      ImageView imageviewDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDialogImage == null) {
        break missingId;
      }

      // Cast after all children are found, so a root of the wrong type raises ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      return new ViewCustomImageAlertDialogBinding((ConstraintLayout) rootView, alertCancelButton,
          alertDescription, alertOkButton, alertTitle, imageviewDialogImage, parentView);
    }
    // Only reached via break, with id holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
