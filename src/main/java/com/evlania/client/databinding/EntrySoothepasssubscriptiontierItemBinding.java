/*
 * Binds the entry_soothepasssubscriptiontier_item layout: a container plus five text views for
 * description, per-period, points, price and title. The inflate overloads inflate the layout
 * detached, optionally add it to a parent, and pass the root to bind. bind takes the container
 * from the root itself and finds the five text views by id in a fixed order. It returns a fully
 * filled binding, or throws a NullPointerException naming the first id it could not find.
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

public final class EntrySoothepasssubscriptiontierItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so it
   * can never be the cause of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutSubscriptiontierContainer;

  @NonNull
  public final TextView textviewSubscriptiontierDescription;

  @NonNull
  public final TextView textviewSubscriptiontierPerperiod;

  @NonNull
  public final TextView textviewSubscriptiontierPoints;

  @NonNull
  public final TextView textviewSubscriptiontierPrice;

  @NonNull
  public final TextView textviewSubscriptiontierTitle;

  private EntrySoothepasssubscriptiontierItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutSubscriptiontierContainer,
      @NonNull TextView textviewSubscriptiontierDescription,
      @NonNull TextView textviewSubscriptiontierPerperiod,
      @NonNull TextView textviewSubscriptiontierPoints,
      @NonNull TextView textviewSubscriptiontierPrice,
      @NonNull TextView textviewSubscriptiontierTitle) {
    this.rootView = rootView;
    this.constraintlayoutSubscriptiontierContainer = constraintlayoutSubscriptiontierContainer;
    this.textviewSubscriptiontierDescription = textviewSubscriptiontierDescription;
    this.textviewSubscriptiontierPerperiod = textviewSubscriptiontierPerperiod;
    this.textviewSubscriptiontierPoints = textviewSubscriptiontierPoints;
    this.textviewSubscriptiontierPrice = textviewSubscriptiontierPrice;
    this.textviewSubscriptiontierTitle = textviewSubscriptiontierTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrySoothepasssubscriptiontierItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only while inflating, for layout params, because inflate is told not to
   * attach. Attaching happens through addView, so attachToParent set to true with a null parent
   * throws there.
   */
  @NonNull
  public static EntrySoothepasssubscriptiontierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_soothepasssubscriptiontier_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrySoothepasssubscriptiontierItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The container comes from casting the root, before id is first assigned. A root that is not a
    // ConstraintLayout therefore throws a ClassCastException, not the named NullPointerException.
    missingId: {
      ConstraintLayout constraintlayoutSubscriptiontierContainer = (ConstraintLayout) rootView;

      // Lookups follow field order: description, per-period, points, price, title. If per-period
      // and price are both absent, the break happens at per-period, so that is the id the
      // exception names.
      id = R.id.textview_subscriptiontier_description;
      TextView textviewSubscriptiontierDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubscriptiontierDescription == null) {
        break missingId;
      }

      id = R.id.textview_subscriptiontier_perperiod;
      TextView textviewSubscriptiontierPerperiod = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubscriptiontierPerperiod == null) {
        break missingId;
      }

      id = R.id.textview_subscriptiontier_points;
      TextView textviewSubscriptiontierPoints = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubscriptiontierPoints == null) {
        break missingId;
      }

      id = R.id.textview_subscriptiontier_price;
      TextView textviewSubscriptiontierPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubscriptiontierPrice == null) {
        break missingId;
      }

      id = R.id.textview_subscriptiontier_title;
      TextView textviewSubscriptiontierTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubscriptiontierTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view. The root is passed twice, once as
      // rootView and once as the container.
      return new EntrySoothepasssubscriptiontierItemBinding((ConstraintLayout) rootView,
          constraintlayoutSubscriptiontierContainer, textviewSubscriptiontierDescription,
          textviewSubscriptiontierPerperiod, textviewSubscriptiontierPoints,
          textviewSubscriptiontierPrice, textviewSubscriptiontierTitle);
    }
    // Only runs after a break, so id always holds the resource id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
