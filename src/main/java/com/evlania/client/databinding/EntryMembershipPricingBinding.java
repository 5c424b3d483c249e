/*
 * Holds typed references to the entry_membership_pricing layout: the ConstraintLayout root, a
 * nested ConstraintLayout and four TextViews. The inflate overloads inflate that layout and hand
 * the result to bind, which can also be called on a view inflated elsewhere. bind checks the five
 * children in order and throws with the first missing ID, so a returned binding never holds a null
 * field. The private constructor makes bind the only factory.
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

public final class EntryMembershipPricingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout inside the root, not the root itself; getRoot() returns the outer
   * one.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutMembershipadapterBackground;

  @NonNull
  public final TextView textviewMembershipadapterDescriptionone;

  @NonNull
  public final TextView textviewMembershipadapterMinutes;

  @NonNull
  public final TextView textviewMembershipadapterPricemonth;

  @NonNull
  public final TextView textviewMembershipadapterSavings;

  private EntryMembershipPricingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutMembershipadapterBackground,
      @NonNull TextView textviewMembershipadapterDescriptionone,
      @NonNull TextView textviewMembershipadapterMinutes,
      @NonNull TextView textviewMembershipadapterPricemonth,
      @NonNull TextView textviewMembershipadapterSavings) {
    this.rootView = rootView;
    this.constraintlayoutMembershipadapterBackground = constraintlayoutMembershipadapterBackground;
    this.textviewMembershipadapterDescriptionone = textviewMembershipadapterDescriptionone;
    this.textviewMembershipadapterMinutes = textviewMembershipadapterMinutes;
    this.textviewMembershipadapterPricemonth = textviewMembershipadapterPricemonth;
    this.textviewMembershipadapterSavings = textviewMembershipadapterSavings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryMembershipPricingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryMembershipPricingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToRoot stays false so the manual addView below
    // is the single place the view is attached, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.entry_membership_pricing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryMembershipPricingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing for null, so breaking out carries the failing ID to
    // the message below. Once one view is missing, the later views are not checked.
    missingId: {
      id = R.id.constraintlayout_membershipadapter_background;
      // findChildViewById searches only rootView's children and their subtrees, so this nested
      // layout must be a descendant. A root carrying this ID would not match.
      ConstraintLayout constraintlayoutMembershipadapterBackground = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutMembershipadapterBackground == null) {
        break missingId;
      }

      id = R.id.textview_membershipadapter_descriptionone;
      TextView textviewMembershipadapterDescriptionone = ViewBindings.findChildViewById(rootView, id);
      if (textviewMembershipadapterDescriptionone == null) {
        break missingId;
      }

      id = R.id.textview_membershipadapter_minutes;
      TextView textviewMembershipadapterMinutes = ViewBindings.findChildViewById(rootView, id);
      if (textviewMembershipadapterMinutes == null) {
        break missingId;
      }

      id = R.id.textview_membershipadapter_pricemonth;
      TextView textviewMembershipadapterPricemonth = ViewBindings.findChildViewById(rootView, id);
      if (textviewMembershipadapterPricemonth == null) {
        break missingId;
      }

      id = R.id.textview_membershipadapter_savings;
      TextView textviewMembershipadapterSavings = ViewBindings.findChildViewById(rootView, id);
      if (textviewMembershipadapterSavings == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new EntryMembershipPricingBinding((ConstraintLayout) rootView, constraintlayoutMembershipadapterBackground,
          textviewMembershipadapterDescriptionone,
          textviewMembershipadapterMinutes,
          textviewMembershipadapterPricemonth,
          textviewMembershipadapterSavings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
