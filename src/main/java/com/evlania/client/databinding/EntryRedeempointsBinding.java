/*
 * Binds the entry_redeempoints layout, exposing an inner container, an icon ImageView, and title,
 * description and status text views, all under a ConstraintLayout root. inflate produces the view
 * tree, optionally adds it to a parent, and passes it to bind. bind checks the five children in a
 * fixed order and builds the binding only if every one is present.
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

public final class EntryRedeempointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by ID, held separately from the private root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutRedeempointsContainer;

  @NonNull
  public final ImageView imageviewRedeempointsIcon;

  @NonNull
  public final TextView textviewRedeempointsDescription;

  @NonNull
  public final TextView textviewRedeempointsStatus;

  @NonNull
  public final TextView textviewRedeempointsTitle;

  /**
   * Private; all five child views reach it already checked for null by bind.
   */
  private EntryRedeempointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutRedeempointsContainer,
      @NonNull ImageView imageviewRedeempointsIcon,
      @NonNull TextView textviewRedeempointsDescription,
      @NonNull TextView textviewRedeempointsStatus,
      @NonNull TextView textviewRedeempointsTitle) {
    this.rootView = rootView;
    this.constraintlayoutRedeempointsContainer = constraintlayoutRedeempointsContainer;
    this.imageviewRedeempointsIcon = imageviewRedeempointsIcon;
    this.textviewRedeempointsDescription = textviewRedeempointsDescription;
    this.textviewRedeempointsStatus = textviewRedeempointsStatus;
    this.textviewRedeempointsTitle = textviewRedeempointsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static EntryRedeempointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryRedeempointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView below adds the root, and a
    // null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.entry_redeempoints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryRedeempointsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is container, icon, description, status, title. If the icon and description are
      // found but the status view is absent, id is left at textview_redeempoints_status and the
      // title is never looked up.
      id = R.id.constraintlayout_redeempoints_container;
      ConstraintLayout constraintlayoutRedeempointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutRedeempointsContainer == null) {
        break missingId;
      }

      id = R.id.imageview_redeempoints_icon;
      ImageView imageviewRedeempointsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewRedeempointsIcon == null) {
        break missingId;
      }

      id = R.id.textview_redeempoints_description;
      TextView textviewRedeempointsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewRedeempointsDescription == null) {
        break missingId;
      }

      id = R.id.textview_redeempoints_status;
      TextView textviewRedeempointsStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewRedeempointsStatus == null) {
        break missingId;
      }

      id = R.id.textview_redeempoints_title;
      TextView textviewRedeempointsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewRedeempointsTitle == null) {
        break missingId;
      }

      // All five lookups succeeded. rootView is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new EntryRedeempointsBinding((ConstraintLayout) rootView, constraintlayoutRedeempointsContainer,
          imageviewRedeempointsIcon,
          textviewRedeempointsDescription,
          textviewRedeempointsStatus,
          textviewRedeempointsTitle);
    }
    // Resolves the last id tried into its resource name, so the exception names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
