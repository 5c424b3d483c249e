/*
 * Binds the entry_credit_card layout and exposes its card container, card icon, set-as-default
 * text, card-ending text, card-type text and delete icon as final typed fields. inflate builds the
 * view tree and hands the root to bind, which checks the six ids in a fixed order and stops at the
 * first one it cannot find. A successful bind returns a holder whose fields are all views found
 * under that one root, so the binding is tied to the root view it was made from.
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

public final class EntryCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutPaymentsCardcontainer;

  @NonNull
  public final ImageView imageviewPaymentsCreditcardicon;

  @NonNull
  public final TextView textviewCreditcardSetasdefault;

  @NonNull
  public final TextView textviewPaymentsCardendingin;

  @NonNull
  public final TextView textviewPaymentsCardtype;

  /**
   * Declared and looked up as an ImageView despite its name, so the layout must give this id an
   * ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView textviewPaymentsDeleteicon;

  private EntryCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutPaymentsCardcontainer,
      @NonNull ImageView imageviewPaymentsCreditcardicon,
      @NonNull TextView textviewCreditcardSetasdefault,
      @NonNull TextView textviewPaymentsCardendingin, @NonNull TextView textviewPaymentsCardtype,
      @NonNull ImageView textviewPaymentsDeleteicon) {
    this.rootView = rootView;
    this.constraintlayoutPaymentsCardcontainer = constraintlayoutPaymentsCardcontainer;
    this.imageviewPaymentsCreditcardicon = imageviewPaymentsCreditcardicon;
    this.textviewCreditcardSetasdefault = textviewCreditcardSetasdefault;
    this.textviewPaymentsCardendingin = textviewPaymentsCardendingin;
    this.textviewPaymentsCardtype = textviewPaymentsCardtype;
    this.textviewPaymentsDeleteicon = textviewPaymentsDeleteicon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the new view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the inflated view rather than parent; parent is still passed
    // so the root's layout params are resolved against it.
    View root = inflater.inflate(R.layout.entry_credit_card, parent, false);
    // Attaching needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, so when several ids are absent only the first is reported; if
    // both textview_payments_cardtype and textview_payments_deleteicon are missing, the message
    // names cardtype.
    missingId: {
      id = R.id.constraintlayout_payments_cardcontainer;
      ConstraintLayout constraintlayoutPaymentsCardcontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutPaymentsCardcontainer == null) {
        break missingId;
      }

      id = R.id.imageview_payments_creditcardicon;
      ImageView imageviewPaymentsCreditcardicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPaymentsCreditcardicon == null) {
        break missingId;
      }

      id = R.id.textview_creditcard_setasdefault;
      TextView textviewCreditcardSetasdefault = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreditcardSetasdefault == null) {
        break missingId;
      }

      id = R.id.textview_payments_cardendingin;
      TextView textviewPaymentsCardendingin = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentsCardendingin == null) {
        break missingId;
      }

      id = R.id.textview_payments_cardtype;
      TextView textviewPaymentsCardtype = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentsCardtype == null) {
        break missingId;
      }

      id = R.id.textview_payments_deleteicon;
      ImageView textviewPaymentsDeleteicon = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentsDeleteicon == null) {
        break missingId;
      }

      // All six views were found; the root itself must be a ConstraintLayout, or this cast throws
      // ClassCastException before any binding is made.
      return new EntryCreditCardBinding((ConstraintLayout) rootView,
          constraintlayoutPaymentsCardcontainer, imageviewPaymentsCreditcardicon,
          textviewCreditcardSetasdefault, textviewPaymentsCardendingin, textviewPaymentsCardtype,
          textviewPaymentsDeleteicon);
    }
    // Reports the resource name, for example com.evlania.client:id/textview_payments_cardtype,
    // instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
