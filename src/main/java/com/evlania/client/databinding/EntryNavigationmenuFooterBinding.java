/*
 * Binds R.layout.entry_navigationmenu_footer to a nested ConstraintLayout and a TextView under a
 * ConstraintLayout root. inflate builds the tree and calls bind. bind returns the binding only
 * when both children exist, and otherwise throws naming the first absent id.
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

public final class EntryNavigationmenuFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found below the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutNavigationfooterLogoutbutton;

  @NonNull
  public final TextView textviewNavigationfooterVersioncode;

  private EntryNavigationmenuFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutNavigationfooterLogoutbutton,
      @NonNull TextView textviewNavigationfooterVersioncode) {
    this.rootView = rootView;
    this.constraintlayoutNavigationfooterLogoutbutton = constraintlayoutNavigationfooterLogoutbutton;
    this.textviewNavigationfooterVersioncode = textviewNavigationfooterVersioncode;
  }

  /**
   * Returns the stored root view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryNavigationmenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching calls addView on the parent, so true here needs a non-null parent.
   */
  @NonNull
  public static EntryNavigationmenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false for the inflater, and the parent only provides layout parameters; the
    // addView below is the one place the root gets attached.
    View root = inflater.inflate(R.layout.entry_navigationmenu_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the logout container is missing, the break occurs before the version code view is searched
   * for.
   */
  @NonNull
  public static EntryNavigationmenuFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintlayout_navigationfooter_logoutbutton;
      // A view with this id that is not a ConstraintLayout fails with a ClassCastException here,
      // not the missing-view error.
      ConstraintLayout constraintlayoutNavigationfooterLogoutbutton = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutNavigationfooterLogoutbutton == null) {
        break missingId;
      }

      id = R.id.textview_navigationfooter_versioncode;
      TextView textviewNavigationfooterVersioncode = ViewBindings.findChildViewById(rootView, id);
      if (textviewNavigationfooterVersioncode == null) {
        break missingId;
      }

      return new EntryNavigationmenuFooterBinding((ConstraintLayout) rootView, constraintlayoutNavigationfooterLogoutbutton,
          textviewNavigationfooterVersioncode);
    }
    // Builds the package:type/entry name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
