/*
 * Binds the fragment_dynamicpopup_soothepass layout to a holder of typed references to an
 * ImageView and four TextViews under a ConstraintLayout root. Either inflate overload builds the
 * tree and passes its root to bind, which finds each id in a fixed order and either throws on the
 * first miss or calls the private constructor. Callers read the public final fields directly and
 * use getRoot to reach the root.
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

public final class FragmentDynamicpopupSoothepassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewDynamicsoothepasspopupClosebutton;

  @NonNull
  public final TextView textviewDynamicsoothepasspopupDescription;

  @NonNull
  public final TextView textviewDynamicsoothepasspopupLearnmore;

  @NonNull
  public final TextView textviewDynamicsoothepasspopupMaybelater;

  @NonNull
  public final TextView textviewDynamicsoothepasspopupTitle;

  /**
   * Stores the references unchecked, in field order. The four TextView parameters sit side by
   * side, so swapping two of them at the call site still compiles.
   */
  private FragmentDynamicpopupSoothepassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewDynamicsoothepasspopupClosebutton,
      @NonNull TextView textviewDynamicsoothepasspopupDescription,
      @NonNull TextView textviewDynamicsoothepasspopupLearnmore,
      @NonNull TextView textviewDynamicsoothepasspopupMaybelater,
      @NonNull TextView textviewDynamicsoothepasspopupTitle) {
    this.rootView = rootView;
    this.imageviewDynamicsoothepasspopupClosebutton = imageviewDynamicsoothepasspopupClosebutton;
    this.textviewDynamicsoothepasspopupDescription = textviewDynamicsoothepasspopupDescription;
    this.textviewDynamicsoothepasspopupLearnmore = textviewDynamicsoothepasspopupLearnmore;
    this.textviewDynamicsoothepasspopupMaybelater = textviewDynamicsoothepasspopupMaybelater;
    this.textviewDynamicsoothepasspopupTitle = textviewDynamicsoothepasspopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicpopupSoothepassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicpopupSoothepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the view handed to bind is the new root rather
    // than parent. parent must be non-null when attachToParent is true, or addView throws before
    // binding.
    View root = inflater.inflate(R.layout.fragment_dynamicpopup_soothepass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants hold all five ids. A missing one throws
   * a NullPointerException naming it, e.g. "Missing required view with ID:
   * com.evlania.client:id/textview_dynamicsoothepasspopup_title". A root of another type throws
   * ClassCastException, but only after every lookup succeeds.
   */
  @NonNull
  public static FragmentDynamicpopupSoothepassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run top to bottom, so if both the close button and the title are missing, only the
    // close button's id is reported.
    missingId: {
      id = R.id.imageview_dynamicsoothepasspopup_closebutton;
      // The generic return is cast to ImageView at this assignment. An element of another class
      // under this id throws ClassCastException here rather than the NullPointerException below.
      ImageView imageviewDynamicsoothepasspopupClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicsoothepasspopupClosebutton == null) {
        break missingId;
      }

      id = R.id.textview_dynamicsoothepasspopup_description;
      TextView textviewDynamicsoothepasspopupDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicsoothepasspopupDescription == null) {
        break missingId;
      }

      id = R.id.textview_dynamicsoothepasspopup_learnmore;
      TextView textviewDynamicsoothepasspopupLearnmore = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicsoothepasspopupLearnmore == null) {
        break missingId;
      }

      id = R.id.textview_dynamicsoothepasspopup_maybelater;
      TextView textviewDynamicsoothepasspopupMaybelater = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicsoothepasspopupMaybelater == null) {
        break missingId;
      }

      id = R.id.textview_dynamicsoothepasspopup_title;
      TextView textviewDynamicsoothepasspopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicsoothepasspopupTitle == null) {
        break missingId;
      }

      return new FragmentDynamicpopupSoothepassBinding((ConstraintLayout) rootView,
          imageviewDynamicsoothepasspopupClosebutton, textviewDynamicsoothepasspopupDescription,
          textviewDynamicsoothepasspopupLearnmore, textviewDynamicsoothepasspopupMaybelater,
          textviewDynamicsoothepasspopupTitle);
    }
    // id still holds the value set just before the failed lookup, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
