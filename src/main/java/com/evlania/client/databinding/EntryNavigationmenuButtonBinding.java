/*
 * Binds R.layout.entry_navigationmenu_button to five final references under a ConstraintLayout
 * root: a nested ConstraintLayout, two ImageViews and two TextViews. Instances come from inflate,
 * which inflates and then calls bind, or from bind on an existing root. bind checks each id in a
 * fixed order and constructs the binding only if all five are found. On the first missing one it
 * throws with that id's resource name.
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

public final class EntryNavigationmenuButtonBinding implements ViewBinding {
  /**
   * Top-level view of the inflated tree, held separately from the nested ConstraintLayout below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout located below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutNavigationbuttongroupButton;

  @NonNull
  public final ImageView imageviewNavigationbutongroupErroricon;

  @NonNull
  public final ImageView imageviewNavigationbuttongroupIcon;

  @NonNull
  public final TextView textviewNavigationbuttongroupText;

  @NonNull
  public final TextView textviewNavigationbuttongroupWarningtext;

  private EntryNavigationmenuButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutNavigationbuttongroupButton,
      @NonNull ImageView imageviewNavigationbutongroupErroricon,
      @NonNull ImageView imageviewNavigationbuttongroupIcon,
      @NonNull TextView textviewNavigationbuttongroupText,
      @NonNull TextView textviewNavigationbuttongroupWarningtext) {
    this.rootView = rootView;
    this.constraintlayoutNavigationbuttongroupButton = constraintlayoutNavigationbuttongroupButton;
    this.imageviewNavigationbutongroupErroricon = imageviewNavigationbutongroupErroricon;
    this.imageviewNavigationbuttongroupIcon = imageviewNavigationbuttongroupIcon;
    this.textviewNavigationbuttongroupText = textviewNavigationbuttongroupText;
    this.textviewNavigationbuttongroupWarningtext = textviewNavigationbuttongroupWarningtext;
  }

  /**
   * Returns the stored root, not the nested ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryNavigationmenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent calls parent.addView, so the parent must then be non-null.
   */
  @NonNull
  public static EntryNavigationmenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching is left to the explicit
    // addView below, so the view is not added twice.
    View root = inflater.inflate(R.layout.entry_navigationmenu_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all five children; the order of lookups decides which id is reported when several are
   * missing.
   */
  @NonNull
  public static EntryNavigationmenuButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintlayout_navigationbuttongroup_button;
      // Assigning the lookup to ConstraintLayout makes a view of another class with this id fail
      // with a ClassCastException, not the missing-view error.
      ConstraintLayout constraintlayoutNavigationbuttongroupButton = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutNavigationbuttongroupButton == null) {
        break missingId;
      }

      id = R.id.imageview_navigationbutongroup_erroricon;
      ImageView imageviewNavigationbutongroupErroricon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNavigationbutongroupErroricon == null) {
        break missingId;
      }

      id = R.id.imageview_navigationbuttongroup_icon;
      ImageView imageviewNavigationbuttongroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNavigationbuttongroupIcon == null) {
        break missingId;
      }

      id = R.id.textview_navigationbuttongroup_text;
      TextView textviewNavigationbuttongroupText = ViewBindings.findChildViewById(rootView, id);
      if (textviewNavigationbuttongroupText == null) {
        break missingId;
      }

      id = R.id.textview_navigationbuttongroup_warningtext;
      TextView textviewNavigationbuttongroupWarningtext = ViewBindings.findChildViewById(rootView, id);
      if (textviewNavigationbuttongroupWarningtext == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a ConstraintLayout is reported only
      // after every child was found.
      return new EntryNavigationmenuButtonBinding((ConstraintLayout) rootView, constraintlayoutNavigationbuttongroupButton,
          imageviewNavigationbutongroupErroricon,
          imageviewNavigationbuttongroupIcon,
          textviewNavigationbuttongroupText,
          textviewNavigationbuttongroupWarningtext);
    }
    // Names the failing id in package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
