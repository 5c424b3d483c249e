/*
 * Exposes the views of a side-by-side banner entry under a ConstraintLayout root: background and
 * foreground drawee images plus title and button text. Unlike the single-banner binding it has no
 * description view, so bind resolves four children instead of five. Both inflate overloads end in
 * bind, which fills the fields in a fixed order and throws naming the first missing id. The
 * card-view field is the root itself.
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

public final class EntryHomescreensidebysidebannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Has the same name as the field in the single-banner binding and, as there, holds the root
   * view, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutHomecreenbannerCardview;

  /**
   * Fresco drawee views for the two images; this binding stores the references and loads nothing
   * into them.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewHomescreensidebysidebannerBackground;

  @NonNull
  public final SimpleDraweeView simpledraweeviewHomescreensidebysidebannerImage;

  @NonNull
  public final TextView textviewHomescreensidebysidebannerButton;

  @NonNull
  public final TextView textviewHomescreensidebysidebannerTitle;

  /**
   * Private, so an instance exists only after bind has confirmed each child is present.
   */
  private EntryHomescreensidebysidebannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutHomecreenbannerCardview,
      @NonNull SimpleDraweeView simpledraweeviewHomescreensidebysidebannerBackground,
      @NonNull SimpleDraweeView simpledraweeviewHomescreensidebysidebannerImage,
      @NonNull TextView textviewHomescreensidebysidebannerButton,
      @NonNull TextView textviewHomescreensidebysidebannerTitle) {
    this.rootView = rootView;
    this.constraintlayoutHomecreenbannerCardview = constraintlayoutHomecreenbannerCardview;
    this.simpledraweeviewHomescreensidebysidebannerBackground = simpledraweeviewHomescreensidebysidebannerBackground;
    this.simpledraweeviewHomescreensidebysidebannerImage = simpledraweeviewHomescreensidebysidebannerImage;
    this.textviewHomescreensidebysidebannerButton = textviewHomescreensidebysidebannerButton;
    this.textviewHomescreensidebysidebannerTitle = textviewHomescreensidebysidebannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryHomescreensidebysidebannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true; the inflater gets parent only to
   * derive layout params, since attachToRoot is false.
   */
  @NonNull
  public static EntryHomescreensidebysidebannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_homescreensidebysidebanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryHomescreensidebysidebannerBinding bind(@NonNull View rootView) {
    // Set to each id before its lookup runs, so a failed lookup can be named after the block.
    int id;
    missingId: {
      // Cast before any lookup and outside the null checks: a root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view error.
      ConstraintLayout constraintlayoutHomecreenbannerCardview = (ConstraintLayout) rootView;

      id = R.id.simpledraweeview_homescreensidebysidebanner_background;
      SimpleDraweeView simpledraweeviewHomescreensidebysidebannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewHomescreensidebysidebannerBackground == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_homescreensidebysidebanner_image;
      SimpleDraweeView simpledraweeviewHomescreensidebysidebannerImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewHomescreensidebysidebannerImage == null) {
        break missingId;
      }

      // Example: with both image views present but the button absent, the block breaks here with
      // id set to textview_homescreensidebysidebanner_button, and the title is never looked up.
      id = R.id.textview_homescreensidebysidebanner_button;
      TextView textviewHomescreensidebysidebannerButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewHomescreensidebysidebannerButton == null) {
        break missingId;
      }

      id = R.id.textview_homescreensidebysidebanner_title;
      TextView textviewHomescreensidebysidebannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewHomescreensidebysidebannerTitle == null) {
        break missingId;
      }

      // Returned only when all four lookups found a view, so every public field satisfies its
      // NonNull annotation.
      return new EntryHomescreensidebysidebannerBinding((ConstraintLayout) rootView,
          constraintlayoutHomecreenbannerCardview, simpledraweeviewHomescreensidebysidebannerBackground,
          simpledraweeviewHomescreensidebysidebannerImage, textviewHomescreensidebysidebannerButton,
          textviewHomescreensidebysidebannerTitle);
    }
    // Never runs on success; any break lands here with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
