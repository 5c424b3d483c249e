/*
 * Exposes the views of a banner entry under a ConstraintLayout root: background and foreground
 * drawee images plus title, description and button text. Callers get an instance from either
 * inflate overload, both of which end in bind, or call bind directly on a view they already hold.
 * bind resolves the five child views in a fixed order and builds the binding, or throws naming the
 * first absent id. The card-view field is the root itself, not a looked-up child.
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

public final class EntryHomescreenbannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root here, so this field and getRoot refer
   * to one view.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutHomecreenbannerCardview;

  /**
   * Fresco drawee views for the banner's images; the binding only holds the references and loads
   * nothing into them.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewHomescreenbannerBackground;

  @NonNull
  public final SimpleDraweeView simpledraweeviewHomescreenbannerImage;

  @NonNull
  public final TextView textviewHomescreenbannerButton;

  @NonNull
  public final TextView textviewHomescreenbannerDescription;

  @NonNull
  public final TextView textviewHomescreenbannerTitle;

  /**
   * Private so that only bind, after its null checks, can build an instance.
   */
  private EntryHomescreenbannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutHomecreenbannerCardview,
      @NonNull SimpleDraweeView simpledraweeviewHomescreenbannerBackground,
      @NonNull SimpleDraweeView simpledraweeviewHomescreenbannerImage,
      @NonNull TextView textviewHomescreenbannerButton,
      @NonNull TextView textviewHomescreenbannerDescription,
      @NonNull TextView textviewHomescreenbannerTitle) {
    this.rootView = rootView;
    this.constraintlayoutHomecreenbannerCardview = constraintlayoutHomecreenbannerCardview;
    this.simpledraweeviewHomescreenbannerBackground = simpledraweeviewHomescreenbannerBackground;
    this.simpledraweeviewHomescreenbannerImage = simpledraweeviewHomescreenbannerImage;
    this.textviewHomescreenbannerButton = textviewHomescreenbannerButton;
    this.textviewHomescreenbannerDescription = textviewHomescreenbannerDescription;
    this.textviewHomescreenbannerTitle = textviewHomescreenbannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryHomescreenbannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, as parent.addView is then called;
   * attachToRoot false keeps the returned view the banner root rather than parent.
   */
  @NonNull
  public static EntryHomescreenbannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_homescreenbanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryHomescreenbannerBinding bind(@NonNull View rootView) {
    // Left holding the id whose lookup failed, which the code after the block reports.
    int id;
    missingId: {
      // Taken from rootView with no lookup and cast before any id is assigned, so a wrong root
      // type fails with ClassCastException rather than the missing-view message.
      ConstraintLayout constraintlayoutHomecreenbannerCardview = (ConstraintLayout) rootView;

      id = R.id.simpledraweeview_homescreenbanner_background;
      SimpleDraweeView simpledraweeviewHomescreenbannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewHomescreenbannerBackground == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_homescreenbanner_image;
      SimpleDraweeView simpledraweeviewHomescreenbannerImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewHomescreenbannerImage == null) {
        break missingId;
      }

      id = R.id.textview_homescreenbanner_button;
      TextView textviewHomescreenbannerButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewHomescreenbannerButton == null) {
        break missingId;
      }

      id = R.id.textview_homescreenbanner_description;
      TextView textviewHomescreenbannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewHomescreenbannerDescription == null) {
        break missingId;
      }

      // Last lookup: if only the title were absent, the four earlier views resolve, id holds
      // textview_homescreenbanner_title at the break, and the exception names it.
      id = R.id.textview_homescreenbanner_title;
      TextView textviewHomescreenbannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewHomescreenbannerTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, so every public field satisfies its
      // NonNull annotation.
      return new EntryHomescreenbannerBinding((ConstraintLayout) rootView,
          constraintlayoutHomecreenbannerCardview, simpledraweeviewHomescreenbannerBackground,
          simpledraweeviewHomescreenbannerImage, textviewHomescreenbannerButton,
          textviewHomescreenbannerDescription, textviewHomescreenbannerTitle);
    }
    // Reached only through a break, with id still set by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
