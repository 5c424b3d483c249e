/*
 * Wraps the profile image alert dialog layout, exposing four TextViews, a SimpleDraweeView, the
 * root, and parentView, which is that same root. Both inflate overloads end in bind. bind looks up
 * the text views, casts the root to parentView, then looks up the profile picture. It returns an
 * instance only if every lookup succeeds, and otherwise throws NullPointerException naming the
 * first absent ID.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

public final class ViewCustomProfileImageAlertDialogBinding implements ViewBinding {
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

  /**
   * Holds the root itself cast to ConstraintLayout, so it is always the same object as rootView
   * and never checked by ID.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final SimpleDraweeView profilePicture;

  private ViewCustomProfileImageAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alertCancelButton, @NonNull TextView alertDescription,
      @NonNull TextView alertOkButton, @NonNull TextView alertTitle,
      @NonNull ConstraintLayout parentView, @NonNull SimpleDraweeView profilePicture) {
    this.rootView = rootView;
    this.alertCancelButton = alertCancelButton;
    this.alertDescription = alertDescription;
    this.alertOkButton = alertOkButton;
    this.alertTitle = alertTitle;
    this.parentView = parentView;
    this.profilePicture = profilePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ViewCustomProfileImageAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomProfileImageAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. attachToParent set to true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.view_custom_profile_image_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomProfileImageAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Order is cancel, description, OK, title, root cast, then profile picture. If the title and
    // the picture are both absent, the title is named.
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

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing profilePicture could be reported.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.profilePicture;
      SimpleDraweeView profilePicture = ViewBindings.findChildViewById(rootView, id);
      if (profilePicture == null) {
        break missingId;
      }

      return new ViewCustomProfileImageAlertDialogBinding((ConstraintLayout) rootView,
          alertCancelButton, alertDescription, alertOkButton, alertTitle, parentView,
          profilePicture);
    }
    // Reached only by break, with id set to the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
