/*
 * Exposes the views of the custom_snackbar_layout layout: a ConstraintLayout root holding a
 * MaterialCardView, an ImageView and a TextView. inflate builds the layout and calls bind, which
 * resolves the three children by id and throws on the first one missing, so a returned binding
 * always has all three.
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

import com.google.android.material.card.MaterialCardView;
import com.evlania.client.R;

public final class CustomSnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialCardView, so card-specific setters can be reached without a cast.
   */
  @NonNull
  public final MaterialCardView snackbarCard;

  @NonNull
  public final ImageView snackbarIcon;

  @NonNull
  public final TextView snackbarMessage;

  private CustomSnackbarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView snackbarCard, @NonNull ImageView snackbarIcon,
      @NonNull TextView snackbarMessage) {
    this.rootView = rootView;
    this.snackbarCard = snackbarCard;
    this.snackbarIcon = snackbarIcon;
    this.snackbarMessage = snackbarMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent here
    // instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.custom_snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The checks run card, icon, message, so a layout missing both icon and message reports
    // snackbar_icon.
    missingId: {
      id = R.id.snackbar_card;
      MaterialCardView snackbarCard = ViewBindings.findChildViewById(rootView, id);
      if (snackbarCard == null) {
        break missingId;
      }

      id = R.id.snackbar_icon;
      ImageView snackbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackbarIcon == null) {
        break missingId;
      }

      id = R.id.snackbar_message;
      TextView snackbarMessage = ViewBindings.findChildViewById(rootView, id);
      if (snackbarMessage == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new CustomSnackbarLayoutBinding((ConstraintLayout) rootView, snackbarCard, snackbarIcon,
          snackbarMessage);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
