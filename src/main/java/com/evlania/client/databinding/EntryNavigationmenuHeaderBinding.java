/*
 * Binds the entry_navigationmenu_header layout to typed, final fields for its seven child views,
 * so callers reach them without their own lookups. The two inflate overloads inflate the layout
 * detached, attach it to the parent only when asked, and then pass the root to bind; bind also
 * works on a view inflated elsewhere. bind resolves each required child by resource id in a fixed
 * order and calls the private constructor only after all seven were found, so no field of a
 * constructed instance is null.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class EntryNavigationmenuHeaderBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, held at its ConstraintLayout type; getRoot is the
   * only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutNavigationSuspended;

  @NonNull
  public final SimpleDraweeView imageviewNavigationProfilepicture;

  @NonNull
  public final ImageView imageviewNavigationSoothepassbackground;

  @NonNull
  public final TextView textviewNavigationBottomtext;

  @NonNull
  public final TextView textviewNavigationNameinitials;

  @NonNull
  public final TextView textviewNavigationSecondaryinfo;

  @NonNull
  public final TextView textviewNavigationToptext;

  /**
   * Private so that bind, after its null checks, is the only caller.
   */
  private EntryNavigationmenuHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutNavigationSuspended,
      @NonNull SimpleDraweeView imageviewNavigationProfilepicture,
      @NonNull ImageView imageviewNavigationSoothepassbackground,
      @NonNull TextView textviewNavigationBottomtext,
      @NonNull TextView textviewNavigationNameinitials,
      @NonNull TextView textviewNavigationSecondaryinfo,
      @NonNull TextView textviewNavigationToptext) {
    this.rootView = rootView;
    this.constraintlayoutNavigationSuspended = constraintlayoutNavigationSuspended;
    this.imageviewNavigationProfilepicture = imageviewNavigationProfilepicture;
    this.imageviewNavigationSoothepassbackground = imageviewNavigationSoothepassbackground;
    this.textviewNavigationBottomtext = textviewNavigationBottomtext;
    this.textviewNavigationNameinitials = textviewNavigationNameinitials;
    this.textviewNavigationSecondaryinfo = textviewNavigationSecondaryinfo;
    this.textviewNavigationToptext = textviewNavigationToptext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached; the caller
   * must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static EntryNavigationmenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so the parent only supplies layout params for the root; the
   * addView below does any attaching. A true attachToParent with a null parent fails there with a
   * NullPointerException.
   */
  @NonNull
  public static EntryNavigationmenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_navigationmenu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryNavigationmenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and reaching the
    // exception with id still set to the view that was missing. Lookups run in field order, so
    // only the first absent view is reported: if the profile picture is missing, id is
    // R.id.imageview_navigation_profilepicture and the later five are never searched.
    missingId: {
      id = R.id.constraintlayout_navigation_suspended;
      ConstraintLayout constraintlayoutNavigationSuspended = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutNavigationSuspended == null) {
        break missingId;
      }

      id = R.id.imageview_navigation_profilepicture;
      SimpleDraweeView imageviewNavigationProfilepicture = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNavigationProfilepicture == null) {
        break missingId;
      }

      id = R.id.imageview_navigation_soothepassbackground;
      ImageView imageviewNavigationSoothepassbackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNavigationSoothepassbackground == null) {
        break missingId;
      }

      id = R.id.textview_navigation_bottomtext;
      TextView textviewNavigationBottomtext = ViewBindings.findChildViewById(rootView, id);
      if (textviewNavigationBottomtext == null) {
        break missingId;
      }

      id = R.id.textview_navigation_nameinitials;
      TextView textviewNavigationNameinitials = ViewBindings.findChildViewById(rootView, id);
      if (textviewNavigationNameinitials == null) {
        break missingId;
      }

      id = R.id.textview_navigation_secondaryinfo;
      TextView textviewNavigationSecondaryinfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewNavigationSecondaryinfo == null) {
        break missingId;
      }

      id = R.id.textview_navigation_toptext;
      TextView textviewNavigationToptext = ViewBindings.findChildViewById(rootView, id);
      if (textviewNavigationToptext == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after
      // every child was found.
      return new EntryNavigationmenuHeaderBinding((ConstraintLayout) rootView, constraintlayoutNavigationSuspended,
          imageviewNavigationProfilepicture,
          imageviewNavigationSoothepassbackground,
          textviewNavigationBottomtext,
          textviewNavigationNameinitials,
          textviewNavigationSecondaryinfo,
          textviewNavigationToptext);
    }
    // The String may reuse the label's name because labels live in their own namespace;
    // getResourceName gives the readable package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
