/*
 * Gives typed access to the fragment_deep_link_choice layout: a root ConstraintLayout plus
 * thirteen children, namely a guideline, five star ImageViews, a RelativeLayout, a
 * SimpleDraweeView and five TextViews. inflate builds the tree and forwards its root to bind; bind
 * can also wrap a tree inflated elsewhere. bind checks each child in field order and stops at the
 * first id with no matching view. It then throws NullPointerException with that id's resource
 * name, so a returned instance has every field set. Fields are final and public, so callers read
 * the views directly but cannot swap them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

@SuppressWarnings("ALL") final public class FragmentDeepLinkChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  final public Guideline guidelineRebookdeeplinkTopline;

  /**
   * The five stars are separate fields, each bound by its own id, so code that treats them as a
   * group must list all five itself.
   */
  @NonNull
  final public ImageView imageviewRebookdeeplinkTherapiststar1;

  @NonNull
  final public ImageView imageviewRebookdeeplinkTherapiststar2;

  @NonNull
  final public ImageView imageviewRebookdeeplinkTherapiststar3;

  @NonNull
  final public ImageView imageviewRebookdeeplinkTherapiststar4;

  @NonNull
  final public ImageView imageviewRebookdeeplinkTherapiststar5;

  @NonNull
  final public RelativeLayout relativelayoutRebookdeeplinkTherapistinfo;

  /**
   * Typed as the drawee view class rather than ImageView, so callers can use its image-setting
   * methods without a cast.
   */
  @NonNull
  final public SimpleDraweeView simpledraweeviewRebookdeeplinkTherapistphoto;

  /**
   * The three minute fields are ordered 120, 60, 90, which is alphabetical by name rather than
   * numeric; the constructor and bind use that same order.
   */
  @NonNull
  final public TextView textviewRebookdeeplinkMinutes120;

  @NonNull
  final public TextView textviewRebookdeeplinkMinutes60;

  @NonNull
  final public TextView textviewRebookdeeplinkMinutes90;

  @NonNull
  final public TextView textviewRebookdeeplinkRebookbutton;

  @NonNull
  final public TextView textviewRebookdeeplinkTherapistname;

  /**
   * Private, so bind is the only path to an instance. With thirteen views after the root and
   * several sharing a type, swapping two same-typed arguments would compile but wire fields to the
   * wrong views, so positions must match bind's call.
   */
  private FragmentDeepLinkChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineRebookdeeplinkTopline,
      @NonNull ImageView imageviewRebookdeeplinkTherapiststar1,
      @NonNull ImageView imageviewRebookdeeplinkTherapiststar2,
      @NonNull ImageView imageviewRebookdeeplinkTherapiststar3,
      @NonNull ImageView imageviewRebookdeeplinkTherapiststar4,
      @NonNull ImageView imageviewRebookdeeplinkTherapiststar5,
      @NonNull RelativeLayout relativelayoutRebookdeeplinkTherapistinfo,
      @NonNull SimpleDraweeView simpledraweeviewRebookdeeplinkTherapistphoto,
      @NonNull TextView textviewRebookdeeplinkMinutes120,
      @NonNull TextView textviewRebookdeeplinkMinutes60,
      @NonNull TextView textviewRebookdeeplinkMinutes90,
      @NonNull TextView textviewRebookdeeplinkRebookbutton,
      @NonNull TextView textviewRebookdeeplinkTherapistname) {
    this.rootView = rootView;
    this.guidelineRebookdeeplinkTopline = guidelineRebookdeeplinkTopline;
    this.imageviewRebookdeeplinkTherapiststar1 = imageviewRebookdeeplinkTherapiststar1;
    this.imageviewRebookdeeplinkTherapiststar2 = imageviewRebookdeeplinkTherapiststar2;
    this.imageviewRebookdeeplinkTherapiststar3 = imageviewRebookdeeplinkTherapiststar3;
    this.imageviewRebookdeeplinkTherapiststar4 = imageviewRebookdeeplinkTherapiststar4;
    this.imageviewRebookdeeplinkTherapiststar5 = imageviewRebookdeeplinkTherapiststar5;
    this.relativelayoutRebookdeeplinkTherapistinfo = relativelayoutRebookdeeplinkTherapistinfo;
    this.simpledraweeviewRebookdeeplinkTherapistphoto = simpledraweeviewRebookdeeplinkTherapistphoto;
    this.textviewRebookdeeplinkMinutes120 = textviewRebookdeeplinkMinutes120;
    this.textviewRebookdeeplinkMinutes60 = textviewRebookdeeplinkMinutes60;
    this.textviewRebookdeeplinkMinutes90 = textviewRebookdeeplinkMinutes90;
    this.textviewRebookdeeplinkRebookbutton = textviewRebookdeeplinkRebookbutton;
    this.textviewRebookdeeplinkTherapistname = textviewRebookdeeplinkTherapistname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeepLinkChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeepLinkChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater size the root from parent's layout
    // params without adding it. The manual addView then attaches only when asked and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_deep_link_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeepLinkChoiceBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and identifies which
    // lookup failed.
    int id;
    missingId: {
      id = R.id.guideline_rebookdeeplink_topline;
      Guideline guidelineRebookdeeplinkTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRebookdeeplinkTopline == null) {
        break missingId;
      }

      id = R.id.imageview_rebookdeeplink_therapiststar1;
      ImageView imageviewRebookdeeplinkTherapiststar1 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewRebookdeeplinkTherapiststar1 == null) {
        break missingId;
      }

      id = R.id.imageview_rebookdeeplink_therapiststar2;
      ImageView imageviewRebookdeeplinkTherapiststar2 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewRebookdeeplinkTherapiststar2 == null) {
        break missingId;
      }

      id = R.id.imageview_rebookdeeplink_therapiststar3;
      ImageView imageviewRebookdeeplinkTherapiststar3 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewRebookdeeplinkTherapiststar3 == null) {
        break missingId;
      }

      id = R.id.imageview_rebookdeeplink_therapiststar4;
      ImageView imageviewRebookdeeplinkTherapiststar4 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewRebookdeeplinkTherapiststar4 == null) {
        break missingId;
      }

      // For example, if star5 is absent but star1 through star4 exist, the first five checks pass,
      // this one breaks, and the later views are never looked up.
      id = R.id.imageview_rebookdeeplink_therapiststar5;
      ImageView imageviewRebookdeeplinkTherapiststar5 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewRebookdeeplinkTherapiststar5 == null) {
        break missingId;
      }

      id = R.id.relativelayout_rebookdeeplink_therapistinfo;
      RelativeLayout relativelayoutRebookdeeplinkTherapistinfo = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutRebookdeeplinkTherapistinfo == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_rebookdeeplink_therapistphoto;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment; a view with this id but another class would throw ClassCastException here
      // rather than break.
      SimpleDraweeView simpledraweeviewRebookdeeplinkTherapistphoto = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewRebookdeeplinkTherapistphoto == null) {
        break missingId;
      }

      id = R.id.textview_rebookdeeplink_minutes120;
      TextView textviewRebookdeeplinkMinutes120 = ViewBindings.findChildViewById(rootView, id);
      if (textviewRebookdeeplinkMinutes120 == null) {
        break missingId;
      }

      id = R.id.textview_rebookdeeplink_minutes60;
      TextView textviewRebookdeeplinkMinutes60 = ViewBindings.findChildViewById(rootView, id);
      if (textviewRebookdeeplinkMinutes60 == null) {
        break missingId;
      }

      id = R.id.textview_rebookdeeplink_minutes90;
      TextView textviewRebookdeeplinkMinutes90 = ViewBindings.findChildViewById(rootView, id);
      if (textviewRebookdeeplinkMinutes90 == null) {
        break missingId;
      }

      id = R.id.textview_rebookdeeplink_rebookbutton;
      TextView textviewRebookdeeplinkRebookbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewRebookdeeplinkRebookbutton == null) {
        break missingId;
      }

      id = R.id.textview_rebookdeeplink_therapistname;
      TextView textviewRebookdeeplinkTherapistname = ViewBindings.findChildViewById(rootView, id);
      if (textviewRebookdeeplinkTherapistname == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentDeepLinkChoiceBinding((ConstraintLayout) rootView, guidelineRebookdeeplinkTopline,
          imageviewRebookdeeplinkTherapiststar1, imageviewRebookdeeplinkTherapiststar2,
          imageviewRebookdeeplinkTherapiststar3, imageviewRebookdeeplinkTherapiststar4,
          imageviewRebookdeeplinkTherapiststar5, relativelayoutRebookdeeplinkTherapistinfo,
          simpledraweeviewRebookdeeplinkTherapistphoto, textviewRebookdeeplinkMinutes120,
          textviewRebookdeeplinkMinutes60, textviewRebookdeeplinkMinutes90,
          textviewRebookdeeplinkRebookbutton, textviewRebookdeeplinkTherapistname);
    }
    // Only one id is ever reported, the first in lookup order; getResourceName gives it as
    // package:type/entry, appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
