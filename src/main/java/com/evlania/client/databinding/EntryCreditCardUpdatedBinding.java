/*
 * Binds the entry_credit_card_updated layout and exposes its brand image, disable veil, card
 * number, default label, delete icon, expiry date and card container as typed fields. inflate
 * creates the view tree and passes it to bind, which looks up seven ids in a fixed order. bind
 * returns a binding only when every lookup succeeds; otherwise it throws with the resource name of
 * the first id it could not find. getRoot returns the same root view that bind was given.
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

public final class EntryCreditCardUpdatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paymentCardBrand;

  /**
   * Typed as a plain View, so bind accepts any kind of view with this id.
   */
  @NonNull
  public final View paymentCardDisableVeil;

  @NonNull
  public final TextView paymentCardNumber;

  @NonNull
  public final TextView paymentDefaultPaymentLabel;

  @NonNull
  public final ImageView paymentDeleteIcon;

  @NonNull
  public final TextView paymentExpireDate;

  @NonNull
  public final MaterialCardView paymentMethodCardInfoContainer;

  private EntryCreditCardUpdatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paymentCardBrand, @NonNull View paymentCardDisableVeil,
      @NonNull TextView paymentCardNumber, @NonNull TextView paymentDefaultPaymentLabel,
      @NonNull ImageView paymentDeleteIcon, @NonNull TextView paymentExpireDate,
      @NonNull MaterialCardView paymentMethodCardInfoContainer) {
    this.rootView = rootView;
    this.paymentCardBrand = paymentCardBrand;
    this.paymentCardDisableVeil = paymentCardDisableVeil;
    this.paymentCardNumber = paymentCardNumber;
    this.paymentDefaultPaymentLabel = paymentDefaultPaymentLabel;
    this.paymentDeleteIcon = paymentDeleteIcon;
    this.paymentExpireDate = paymentExpireDate;
    this.paymentMethodCardInfoContainer = paymentMethodCardInfoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryCreditCardUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryCreditCardUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the inflated view, not parent; parent still supplies the context
    // for the root's layout params.
    View root = inflater.inflate(R.layout.entry_credit_card_updated, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryCreditCardUpdatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break here skips the return below; id then still holds the lookup that failed, for example
    // payment_delete_icon when the first four views are found and the fifth is not.
    missingId: {
      id = R.id.payment_card_brand;
      ImageView paymentCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardBrand == null) {
        break missingId;
      }

      id = R.id.payment_card_disable_veil;
      View paymentCardDisableVeil = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardDisableVeil == null) {
        break missingId;
      }

      id = R.id.payment_card_number;
      TextView paymentCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardNumber == null) {
        break missingId;
      }

      id = R.id.payment_default_payment_label;
      TextView paymentDefaultPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentDefaultPaymentLabel == null) {
        break missingId;
      }

      id = R.id.payment_delete_icon;
      ImageView paymentDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentDeleteIcon == null) {
        break missingId;
      }

      id = R.id.payment_expire_date;
      TextView paymentExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentExpireDate == null) {
        break missingId;
      }

      id = R.id.payment_method_card_info_container;
      MaterialCardView paymentMethodCardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCardInfoContainer == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast throws ClassCastException
      // if the root view is not a ConstraintLayout.
      return new EntryCreditCardUpdatedBinding((ConstraintLayout) rootView, paymentCardBrand,
          paymentCardDisableVeil, paymentCardNumber, paymentDefaultPaymentLabel, paymentDeleteIcon,
          paymentExpireDate, paymentMethodCardInfoContainer);
    }
    // Produces a name such as com.evlania.client:id/payment_expire_date, which is easier to trace
    // than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
