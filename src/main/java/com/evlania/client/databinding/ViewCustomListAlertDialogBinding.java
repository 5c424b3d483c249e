/*
 * Wraps the list alert dialog layout, holding a close ImageView, a ListView, two TextViews for
 * terms and OK, a title TextView and the RelativeLayout root. inflate inflates
 * R.layout.view_custom_list_alert_dialog and always ends in bind. bind resolves the five children
 * in a fixed order and builds the instance only if all are found. Otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class ViewCustomListAlertDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep the capitalisation of their resource IDs, so they match the IDs used in bind.
   */
  @NonNull
  public final ImageView CloseButton;

  @NonNull
  public final ListView SoothePlusListView;

  @NonNull
  public final TextView TermsOfService;

  @NonNull
  public final TextView alertOkButton;

  @NonNull
  public final TextView alertTitle;

  /**
   * Private, so callers obtain instances only through bind's checks.
   */
  private ViewCustomListAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView CloseButton, @NonNull ListView SoothePlusListView,
      @NonNull TextView TermsOfService, @NonNull TextView alertOkButton,
      @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.CloseButton = CloseButton;
    this.SoothePlusListView = SoothePlusListView;
    this.TermsOfService = TermsOfService;
    this.alertOkButton = alertOkButton;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomListAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomListAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_custom_list_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomListAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Lookups run CloseButton, SoothePlusListView, TermsOfService, alertOkButton, alertTitle. If
    // both the list and the title are absent, the list comes first and is the one reported.
    missingId: {
      id = R.id.CloseButton;
      ImageView CloseButton = ViewBindings.findChildViewById(rootView, id);
      if (CloseButton == null) {
        break missingId;
      }

      id = R.id.SoothePlusListView;
      // Only the ID is matched. The assignment to ListView relies on the view with that ID being a
      // ListView.
      ListView SoothePlusListView = ViewBindings.findChildViewById(rootView, id);
      if (SoothePlusListView == null) {
        break missingId;
      }

      id = R.id.TermsOfService;
      TextView TermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (TermsOfService == null) {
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

      // A root that is not a RelativeLayout throws ClassCastException here, after the children
      // were all found.
      return new ViewCustomListAlertDialogBinding((RelativeLayout) rootView, CloseButton,
          SoothePlusListView, TermsOfService, alertOkButton, alertTitle);
    }
    // Only reached through a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
