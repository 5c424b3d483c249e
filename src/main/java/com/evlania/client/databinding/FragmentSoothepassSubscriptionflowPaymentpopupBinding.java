/*
 * Gives typed, non-null access to fourteen views of one inflated layout: a checkbox, two grouping
 * containers, two images, a RecyclerView and eight text views. Callers either inflate through one
 * of the inflate overloads or pass an existing root to bind; both paths meet in bind. bind checks
 * each required id in a fixed order and builds the object through the private constructor only if
 * none is missing; otherwise it throws with the name of the first missing id. The root view must
 * be a ConstraintLayout. An instance stores only final references to views and holds no state of
 * its own.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentSoothepassSubscriptionflowPaymentpopupBinding implements ViewBinding {
  /**
   * Root of the layout returned by getRoot; all public fields point at views below it in the same
   * tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatCheckBox, so the view carrying this id must be that class or a subclass, or
   * bind fails with ClassCastException at the lookup.
   */
  @NonNull
  public final AppCompatCheckBox checkboxbuttonSoothepasssubscriptionflowpopupCheckboxbutton;

  /**
   * Like every public field here, final and non-null once built, because the constructor runs only
   * after every lookup in bind has returned a view.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutSoothepasssubscriptionflowpopupPaymentcontainer;

  @NonNull
  public final ConstraintLayout constraintlayoutSoothepasssubscriptionflowpopupWarning;

  @NonNull
  public final ImageView imageviewSoothepasssubscriptionflowpopupAddicon;

  @NonNull
  public final ImageView imageviewSoothepasssubscriptionflowpopupRightarrow;

  /**
   * Only the RecyclerView itself is referenced. Nothing in this class sets an adapter or layout
   * manager, so whoever uses the binding must supply them before items can show.
   */
  @NonNull
  public final RecyclerView soothepassPaymentBillingItems;

  /**
   * Unlike the neighbouring fields, this name follows the layout's id
   * subscription_tier_total_value rather than the longer prefix pattern; bind looks it up by
   * exactly that id.
   */
  @NonNull
  public final TextView subscriptionTierTotalValue;

  @NonNull
  public final TextView textviewSoothepasssubscriptionflowpopupAddpaymentmethod;

  @NonNull
  public final TextView textviewSoothepasssubscriptionflowpopupCardexpiration;

  @NonNull
  public final TextView textviewSoothepasssubscriptionflowpopupCardname;

  @NonNull
  public final TextView textviewSoothepasssubscriptionflowpopupChangecard;

  @NonNull
  public final TextView textviewSoothepasssubscriptionflowpopupContinuebutton;

  @NonNull
  public final TextView textviewSoothepasssubscriptionflowpopupDisclaimer;

  @NonNull
  public final TextView textviewSoothepasssubscriptionflowpopupWarningtext;

  /**
   * Private; bind is the only caller. The argument order must line up with the call in bind, where
   * children are passed in the same order as the fields are declared, after the root.
   */
  private FragmentSoothepassSubscriptionflowPaymentpopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxbuttonSoothepasssubscriptionflowpopupCheckboxbutton,
      @NonNull ConstraintLayout constraintlayoutSoothepasssubscriptionflowpopupPaymentcontainer,
      @NonNull ConstraintLayout constraintlayoutSoothepasssubscriptionflowpopupWarning,
      @NonNull ImageView imageviewSoothepasssubscriptionflowpopupAddicon,
      @NonNull ImageView imageviewSoothepasssubscriptionflowpopupRightarrow,
      @NonNull RecyclerView soothepassPaymentBillingItems,
      @NonNull TextView subscriptionTierTotalValue,
      @NonNull TextView textviewSoothepasssubscriptionflowpopupAddpaymentmethod,
      @NonNull TextView textviewSoothepasssubscriptionflowpopupCardexpiration,
      @NonNull TextView textviewSoothepasssubscriptionflowpopupCardname,
      @NonNull TextView textviewSoothepasssubscriptionflowpopupChangecard,
      @NonNull TextView textviewSoothepasssubscriptionflowpopupContinuebutton,
      @NonNull TextView textviewSoothepasssubscriptionflowpopupDisclaimer,
      @NonNull TextView textviewSoothepasssubscriptionflowpopupWarningtext) {
    this.rootView = rootView;
    this.checkboxbuttonSoothepasssubscriptionflowpopupCheckboxbutton = checkboxbuttonSoothepasssubscriptionflowpopupCheckboxbutton;
    this.constraintlayoutSoothepasssubscriptionflowpopupPaymentcontainer = constraintlayoutSoothepasssubscriptionflowpopupPaymentcontainer;
    this.constraintlayoutSoothepasssubscriptionflowpopupWarning = constraintlayoutSoothepasssubscriptionflowpopupWarning;
    this.imageviewSoothepasssubscriptionflowpopupAddicon = imageviewSoothepasssubscriptionflowpopupAddicon;
    this.imageviewSoothepasssubscriptionflowpopupRightarrow = imageviewSoothepasssubscriptionflowpopupRightarrow;
    this.soothepassPaymentBillingItems = soothepassPaymentBillingItems;
    this.subscriptionTierTotalValue = subscriptionTierTotalValue;
    this.textviewSoothepasssubscriptionflowpopupAddpaymentmethod = textviewSoothepasssubscriptionflowpopupAddpaymentmethod;
    this.textviewSoothepasssubscriptionflowpopupCardexpiration = textviewSoothepasssubscriptionflowpopupCardexpiration;
    this.textviewSoothepasssubscriptionflowpopupCardname = textviewSoothepasssubscriptionflowpopupCardname;
    this.textviewSoothepasssubscriptionflowpopupChangecard = textviewSoothepasssubscriptionflowpopupChangecard;
    this.textviewSoothepasssubscriptionflowpopupContinuebutton = textviewSoothepasssubscriptionflowpopupContinuebutton;
    this.textviewSoothepasssubscriptionflowpopupDisclaimer = textviewSoothepasssubscriptionflowpopupDisclaimer;
    this.textviewSoothepasssubscriptionflowpopupWarningtext = textviewSoothepasssubscriptionflowpopupWarningtext;
  }

  /**
   * Returns the stored root each time; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoothepassSubscriptionflowPaymentpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoothepassSubscriptionflowPaymentpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for LayoutParams; attachment is always false here and done
    // manually below, so the root is never added twice.
    View root = inflater.inflate(R.layout.fragment_soothepass_subscriptionflow_paymentpopup, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding starts from the new root, so views elsewhere in the parent cannot satisfy a lookup.
    return bind(root);
  }

  @NonNull
  public static FragmentSoothepassSubscriptionflowPaymentpopupBinding bind(@NonNull View rootView) {
    // Id of the current lookup. It is assigned before each search, so when the block is left early
    // it names the view that was missing.
    int id;
    // Labeled block: each null result breaks straight to the throw below, skipping the lookups
    // after it. Full success returns from inside, so the lines after the block run only on
    // failure.
    missingId: {
      id = R.id.checkboxbutton_soothepasssubscriptionflowpopup_checkboxbutton;
      // findChildViewById searches the root's descendants for the id and is cast to the declared
      // type. A view of a different class under this id fails with ClassCastException, not the
      // missing-view message.
      AppCompatCheckBox checkboxbuttonSoothepasssubscriptionflowpopupCheckboxbutton = ViewBindings.findChildViewById(rootView, id);
      if (checkboxbuttonSoothepasssubscriptionflowpopupCheckboxbutton == null) {
        break missingId;
      }

      id = R.id.constraintlayout_soothepasssubscriptionflowpopup_paymentcontainer;
      ConstraintLayout constraintlayoutSoothepasssubscriptionflowpopupPaymentcontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSoothepasssubscriptionflowpopupPaymentcontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_soothepasssubscriptionflowpopup_warning;
      ConstraintLayout constraintlayoutSoothepasssubscriptionflowpopupWarning = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSoothepasssubscriptionflowpopupWarning == null) {
        break missingId;
      }

      id = R.id.imageview_soothepasssubscriptionflowpopup_addicon;
      ImageView imageviewSoothepasssubscriptionflowpopupAddicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSoothepasssubscriptionflowpopupAddicon == null) {
        break missingId;
      }

      id = R.id.imageview_soothepasssubscriptionflowpopup_rightarrow;
      ImageView imageviewSoothepasssubscriptionflowpopupRightarrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSoothepasssubscriptionflowpopupRightarrow == null) {
        break missingId;
      }

      id = R.id.soothepass_payment_billing_items;
      // A RecyclerView is required like the rest; if its id is absent, the error names this id
      // even when all the text views below would have been found.
      RecyclerView soothepassPaymentBillingItems = ViewBindings.findChildViewById(rootView, id);
      if (soothepassPaymentBillingItems == null) {
        break missingId;
      }

      id = R.id.subscription_tier_total_value;
      TextView subscriptionTierTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTierTotalValue == null) {
        break missingId;
      }

      id = R.id.textview_soothepasssubscriptionflowpopup_addpaymentmethod;
      TextView textviewSoothepasssubscriptionflowpopupAddpaymentmethod = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasssubscriptionflowpopupAddpaymentmethod == null) {
        break missingId;
      }

      id = R.id.textview_soothepasssubscriptionflowpopup_cardexpiration;
      TextView textviewSoothepasssubscriptionflowpopupCardexpiration = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasssubscriptionflowpopupCardexpiration == null) {
        break missingId;
      }

      id = R.id.textview_soothepasssubscriptionflowpopup_cardname;
      TextView textviewSoothepasssubscriptionflowpopupCardname = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasssubscriptionflowpopupCardname == null) {
        break missingId;
      }

      id = R.id.textview_soothepasssubscriptionflowpopup_changecard;
      TextView textviewSoothepasssubscriptionflowpopupChangecard = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasssubscriptionflowpopupChangecard == null) {
        break missingId;
      }

      id = R.id.textview_soothepasssubscriptionflowpopup_continuebutton;
      TextView textviewSoothepasssubscriptionflowpopupContinuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasssubscriptionflowpopupContinuebutton == null) {
        break missingId;
      }

      id = R.id.textview_soothepasssubscriptionflowpopup_disclaimer;
      TextView textviewSoothepasssubscriptionflowpopupDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasssubscriptionflowpopupDisclaimer == null) {
        break missingId;
      }

      id = R.id.textview_soothepasssubscriptionflowpopup_warningtext;
      TextView textviewSoothepasssubscriptionflowpopupWarningtext = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepasssubscriptionflowpopupWarningtext == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all fourteen children were found.
      return new FragmentSoothepassSubscriptionflowPaymentpopupBinding((ConstraintLayout) rootView, checkboxbuttonSoothepasssubscriptionflowpopupCheckboxbutton,
          constraintlayoutSoothepasssubscriptionflowpopupPaymentcontainer,
          constraintlayoutSoothepasssubscriptionflowpopupWarning,
          imageviewSoothepasssubscriptionflowpopupAddicon,
          imageviewSoothepasssubscriptionflowpopupRightarrow,
          soothepassPaymentBillingItems,
          subscriptionTierTotalValue,
          textviewSoothepasssubscriptionflowpopupAddpaymentmethod,
          textviewSoothepasssubscriptionflowpopupCardexpiration,
          textviewSoothepasssubscriptionflowpopupCardname,
          textviewSoothepasssubscriptionflowpopupChangecard,
          textviewSoothepasssubscriptionflowpopupContinuebutton,
          textviewSoothepasssubscriptionflowpopupDisclaimer,
          textviewSoothepasssubscriptionflowpopupWarningtext);
    }
    // getResourceName gives the full name, package, type and entry, for the saved id. Example: if
    // the checkbox and the warning text are both absent, the first lookup already breaks, so the
    // message names checkboxbutton_soothepasssubscriptionflowpopup_checkboxbutton and never the
    // warning text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
