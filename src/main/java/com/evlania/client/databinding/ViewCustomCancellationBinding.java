/*
 * Binds the view_custom_cancellation dialog layout, a RelativeLayout root holding a title, a
 * description, cancel and OK text views, an icon and a plain View. bind looks up those six
 * children by id in a fixed order and throws on the first one missing, so a returned binding has
 * all six fields set. The inflate overloads create the view tree and then hand its root to bind.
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

public final class ViewCustomCancellationBinding implements ViewBinding {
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

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCustomdialogLine;

  private ViewCustomCancellationBinding(@NonNull RelativeLayout rootView,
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
  public static ViewCustomCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_custom_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomCancellationBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // Checked in the order cancel, description, OK, title, icon, line; e.g. with the title and
      // icon both absent, the exception names the title's id.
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
      View viewCustomdialogLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomdialogLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewCustomCancellationBinding((RelativeLayout) rootView, alertCancelButton,
          alertDescription, alertOkButton, alertTitle, imageviewAlertdialogIcon,
          viewCustomdialogLine);
    }
    // id is the id of the first child not found, expanded by getResourceName into the full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
