/*
 * Wraps the inflated entry_credit_card_add_method_updated layout and gives typed access to its
 * icon, label and card container. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order. It either returns a binding holding all three views or throws,
 * naming the first id it could not find.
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

import com.google.android.material.card.MaterialCardView;
import com.evlania.client.R;

public final class EntryCreditCardAddMethodUpdatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPaymentIcon;

  @NonNull
  public final TextView addPaymentLabel;

  @NonNull
  public final MaterialCardView paymentMethodAddPaymentContainer;

  private EntryCreditCardAddMethodUpdatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPaymentIcon, @NonNull TextView addPaymentLabel,
      @NonNull MaterialCardView paymentMethodAddPaymentContainer) {
    this.rootView = rootView;
    this.addPaymentIcon = addPaymentIcon;
    this.addPaymentLabel = addPaymentLabel;
    this.paymentMethodAddPaymentContainer = paymentMethodAddPaymentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryCreditCardAddMethodUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryCreditCardAddMethodUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the new root from it, while false
    // makes inflate return the new view itself rather than parent, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.entry_credit_card_add_method_updated, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryCreditCardAddMethodUpdatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and lands on the error path with id still set to
    // the failed lookup; if the icon is found but the label is not, id holds add_payment_label.
    missingId: {
      id = R.id.add_payment_icon;
      ImageView addPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentIcon == null) {
        break missingId;
      }

      id = R.id.add_payment_label;
      TextView addPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentLabel == null) {
        break missingId;
      }

      id = R.id.payment_method_add_payment_container;
      MaterialCardView paymentMethodAddPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodAddPaymentContainer == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new EntryCreditCardAddMethodUpdatedBinding((ConstraintLayout) rootView, addPaymentIcon,
          addPaymentLabel, paymentMethodAddPaymentContainer);
    }
    // The message carries the full resource name, such as com.evlania.client:id/add_payment_icon,
    // rather than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
