/*
 * Wraps the linkify message dialog layout, whose root is a RelativeLayout, exposing four
 * TextViews, an icon ImageView and a plain line View as final fields. inflate produces the root
 * and always finishes in bind. bind looks up the six children in a fixed order and returns an
 * instance only if none is missing. Otherwise it throws NullPointerException naming the first
 * absent ID.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class ViewCustomLinkifyMessageBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertCancelButton;

  @NonNull
  public final TextView alertDescription;

  @NonNull
  public final TextView alertOkButton;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageView imageviewAlertdialogIcon;

  @NonNull
  public final View viewCustomdialogLine;

  private ViewCustomLinkifyMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alertCancelButton, @NonNull TextView alertDescription,
      @NonNull TextView alertOkButton, @NonNull TextView alertTitle,
      @NonNull ImageView imageviewAlertdialogIcon, @NonNull View viewCustomdialogLine) {
    this.rootView = rootView;
    this.alertCancelButton = alertCancelButton;
    this.alertDescription = alertDescription;
    this.alertOkButton = alertOkButton;
    this.alertTitle = alertTitle;
    this.imageviewAlertdialogIcon = imageviewAlertdialogIcon;
    this.viewCustomdialogLine = viewCustomdialogLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomLinkifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller positions the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomLinkifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent. The parent, if any, still
    // shapes its layout params, and attachToParent set to true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.view_custom_linkify_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomLinkifyMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Order is cancel, description, OK, title, icon, line, and the first null result wins. For
    // example, with both the icon and the line absent, the exception names the icon.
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

      id = R.id.imageview_alertdialog_icon;
      ImageView imageviewAlertdialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAlertdialogIcon == null) {
        break missingId;
      }

      id = R.id.view_customdialog_line;
      // Typed only as View, so any view class with this ID satisfies the lookup.
      View viewCustomdialogLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomdialogLine == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a RelativeLayout, after all six children were
      // found.
      return new ViewCustomLinkifyMessageBinding((RelativeLayout) rootView, alertCancelButton,
          alertDescription, alertOkButton, alertTitle, imageviewAlertdialogIcon,
          viewCustomdialogLine);
    }
    // Reached only by break, so id is the exact ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
