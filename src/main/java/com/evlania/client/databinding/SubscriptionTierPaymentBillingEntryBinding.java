/*
 * Wraps one row of the subscription_tier_payment_billing_entry layout: a divider, a subtitle, a
 * title and a value. Callers get these as typed fields. The inflate overloads create the row and
 * pass its detached root to bind. bind looks up the four children in a fixed order and builds the
 * instance only when all are found. Otherwise it throws a NullPointerException naming the first
 * missing ID.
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

public final class SubscriptionTierPaymentBillingEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class carrying this ID.
   */
  @NonNull
  public final View subscriptionTierDividerline;

  @NonNull
  public final TextView subscriptionTierSubtitle;

  @NonNull
  public final TextView subscriptionTierTitle;

  @NonNull
  public final TextView subscriptionTierValue;

  private SubscriptionTierPaymentBillingEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View subscriptionTierDividerline, @NonNull TextView subscriptionTierSubtitle,
      @NonNull TextView subscriptionTierTitle, @NonNull TextView subscriptionTierValue) {
    this.rootView = rootView;
    this.subscriptionTierDividerline = subscriptionTierDividerline;
    this.subscriptionTierSubtitle = subscriptionTierSubtitle;
    this.subscriptionTierTitle = subscriptionTierTitle;
    this.subscriptionTierValue = subscriptionTierValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionTierPaymentBillingEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionTierPaymentBillingEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the row root rather than parent,
    // which bind needs. Attachment then happens below, and only when asked, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.subscription_tier_payment_billing_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionTierPaymentBillingEntryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so breaking out leaves it on the first child that was not
    // found. No later child is checked after that point.
    missingId: {
      id = R.id.subscription_tier_dividerline;
      View subscriptionTierDividerline = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTierDividerline == null) {
        break missingId;
      }

      id = R.id.subscription_tier_subtitle;
      TextView subscriptionTierSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTierSubtitle == null) {
        break missingId;
      }

      id = R.id.subscription_tier_title;
      TextView subscriptionTierTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTierTitle == null) {
        break missingId;
      }

      id = R.id.subscription_tier_value;
      TextView subscriptionTierValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTierValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four lookups succeed. A root of another
      // type therefore fails here with a ClassCastException.
      return new SubscriptionTierPaymentBillingEntryBinding((ConstraintLayout) rootView,
          subscriptionTierDividerline, subscriptionTierSubtitle, subscriptionTierTitle,
          subscriptionTierValue);
    }
    // The numeric ID is turned into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
