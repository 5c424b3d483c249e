/*
 * Binds the layout R.layout.fragment_switch_to_ic_confirm to nineteen typed view fields. inflate
 * builds the tree and hands its root to bind, which resolves each required id in turn and, once
 * all are found, casts the root to ConstraintLayout and passes the views to the private
 * constructor in a fixed order. Any missing id makes bind throw before a binding exists, so
 * callers never see a partly filled one. Fields are final and point at the live views of one
 * inflated tree.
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

/**
 * Instances come only from bind; each public field is the view itself, so text or visibility set
 * through a field shows directly on screen.
 */
public final class FragmentSwitchToIcConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView switchIcFinalpriceButton;

  @NonNull
  public final TextView switchToIcBottomHint;

  @NonNull
  public final TextView switchToIcConfirmAppointmentdetailsdescription;

  @NonNull
  public final ImageView switchToIcConfirmAppointmentdetailsicon;

  @NonNull
  public final TextView switchToIcConfirmAppointmentdetailstitle;

  @NonNull
  public final ImageView switchToIcConfirmBackbtn;

  @NonNull
  public final TextView switchToIcConfirmCta;

  @NonNull
  public final ImageView switchToIcConfirmDateicon;

  @NonNull
  public final TextView switchToIcConfirmDatetitle;

  @NonNull
  public final TextView switchToIcConfirmNewdate;

  @NonNull
  public final TextView switchToIcConfirmOlddatetime;

  @NonNull
  public final TextView switchToIcConfirmTitle;

  @NonNull
  public final TextView switchToIcPaymentMethod;

  @NonNull
  public final TextView switchToIcPriceadjustment;

  @NonNull
  public final ImageView switchToIcTotalarrow;

  @NonNull
  public final ImageView switchToIcTotalicon;

  @NonNull
  public final ImageView switchToIcTotalinfo;

  /**
   * Typed as ConstraintLayout rather than TextView; changing the view's type in the layout means
   * changing this field, its constructor parameter and the local in bind together.
   */
  @NonNull
  public final ConstraintLayout switchToIcTotalprice;

  @NonNull
  public final TextView switchToIcTotaltitle;

  /**
   * Parameter order must match the argument list in bind: twelve parameters are TextViews and six
   * are ImageViews, so swapping two of the same type would still compile but tie each field to the
   * wrong view.
   */
  private FragmentSwitchToIcConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView switchIcFinalpriceButton, @NonNull TextView switchToIcBottomHint,
      @NonNull TextView switchToIcConfirmAppointmentdetailsdescription,
      @NonNull ImageView switchToIcConfirmAppointmentdetailsicon,
      @NonNull TextView switchToIcConfirmAppointmentdetailstitle,
      @NonNull ImageView switchToIcConfirmBackbtn, @NonNull TextView switchToIcConfirmCta,
      @NonNull ImageView switchToIcConfirmDateicon, @NonNull TextView switchToIcConfirmDatetitle,
      @NonNull TextView switchToIcConfirmNewdate, @NonNull TextView switchToIcConfirmOlddatetime,
      @NonNull TextView switchToIcConfirmTitle, @NonNull TextView switchToIcPaymentMethod,
      @NonNull TextView switchToIcPriceadjustment, @NonNull ImageView switchToIcTotalarrow,
      @NonNull ImageView switchToIcTotalicon, @NonNull ImageView switchToIcTotalinfo,
      @NonNull ConstraintLayout switchToIcTotalprice, @NonNull TextView switchToIcTotaltitle) {
    // Each assignment stores a reference only; the views stay part of the inflated tree.
    this.rootView = rootView;
    this.switchIcFinalpriceButton = switchIcFinalpriceButton;
    this.switchToIcBottomHint = switchToIcBottomHint;
    this.switchToIcConfirmAppointmentdetailsdescription = switchToIcConfirmAppointmentdetailsdescription;
    this.switchToIcConfirmAppointmentdetailsicon = switchToIcConfirmAppointmentdetailsicon;
    this.switchToIcConfirmAppointmentdetailstitle = switchToIcConfirmAppointmentdetailstitle;
    this.switchToIcConfirmBackbtn = switchToIcConfirmBackbtn;
    this.switchToIcConfirmCta = switchToIcConfirmCta;
    this.switchToIcConfirmDateicon = switchToIcConfirmDateicon;
    this.switchToIcConfirmDatetitle = switchToIcConfirmDatetitle;
    this.switchToIcConfirmNewdate = switchToIcConfirmNewdate;
    this.switchToIcConfirmOlddatetime = switchToIcConfirmOlddatetime;
    this.switchToIcConfirmTitle = switchToIcConfirmTitle;
    this.switchToIcPaymentMethod = switchToIcPaymentMethod;
    this.switchToIcPriceadjustment = switchToIcPriceadjustment;
    this.switchToIcTotalarrow = switchToIcTotalarrow;
    this.switchToIcTotalicon = switchToIcTotalicon;
    this.switchToIcTotalinfo = switchToIcTotalinfo;
    this.switchToIcTotalprice = switchToIcTotalprice;
    this.switchToIcTotaltitle = switchToIcTotaltitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same instance that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentSwitchToIcConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchToIcConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent so that the call returns the layout root for bind, not
    // parent; parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.fragment_switch_to_ic_confirm, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchToIcConfirmBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Only a break leaves this block without returning, and each break happens right after id is
    // set, so the throw below always reports the lookup that failed.
    missingId: {
      // Ids are checked in alphabetical order of name, which puts this one ahead of the
      // switch_to_ic ids; with the cta and the total title both missing, the cta is named because
      // it is looked up seventh of nineteen.
      id = R.id.switch_ic_finalprice_button;
      // If two descendants share an id, the first one found by a depth-first search in child order
      // is bound and the other is left out.
      TextView switchIcFinalpriceButton = ViewBindings.findChildViewById(rootView, id);
      if (switchIcFinalpriceButton == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_bottom_hint;
      TextView switchToIcBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcBottomHint == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_confirm_appointmentdetailsdescription;
      TextView switchToIcConfirmAppointmentdetailsdescription = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcConfirmAppointmentdetailsdescription == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_confirm_appointmentdetailsicon;
      ImageView switchToIcConfirmAppointmentdetailsicon = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcConfirmAppointmentdetailsicon == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_confirm_appointmentdetailstitle;
      TextView switchToIcConfirmAppointmentdetailstitle = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcConfirmAppointmentdetailstitle == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_confirm_backbtn;
      ImageView switchToIcConfirmBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcConfirmBackbtn == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_confirm_cta;
      TextView switchToIcConfirmCta = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcConfirmCta == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_confirm_dateicon;
      ImageView switchToIcConfirmDateicon = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcConfirmDateicon == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_confirm_datetitle;
      TextView switchToIcConfirmDatetitle = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcConfirmDatetitle == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_confirm_newdate;
      TextView switchToIcConfirmNewdate = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcConfirmNewdate == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_confirm_olddatetime;
      TextView switchToIcConfirmOlddatetime = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcConfirmOlddatetime == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_confirm_title;
      TextView switchToIcConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcConfirmTitle == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_payment_method;
      TextView switchToIcPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcPaymentMethod == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_priceadjustment;
      TextView switchToIcPriceadjustment = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcPriceadjustment == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_totalarrow;
      ImageView switchToIcTotalarrow = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcTotalarrow == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_totalicon;
      ImageView switchToIcTotalicon = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcTotalicon == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_totalinfo;
      ImageView switchToIcTotalinfo = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcTotalinfo == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_totalprice;
      // The generic lookup casts to the declared local type, so a view that is not a
      // ConstraintLayout under this id throws ClassCastException here, not the missing-view error.
      ConstraintLayout switchToIcTotalprice = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcTotalprice == null) {
        break missingId;
      }

      // Last of nineteen lookups; reaching its null check means the other eighteen views were all
      // found.
      id = R.id.switch_to_ic_totaltitle;
      TextView switchToIcTotaltitle = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcTotaltitle == null) {
        break missingId;
      }

      // The root cast happens only after all nineteen lookups succeed; a layout with another root
      // type throws ClassCastException at this point.
      return new FragmentSwitchToIcConfirmBinding((ConstraintLayout) rootView, switchIcFinalpriceButton,
          switchToIcBottomHint, switchToIcConfirmAppointmentdetailsdescription,
          switchToIcConfirmAppointmentdetailsicon, switchToIcConfirmAppointmentdetailstitle,
          switchToIcConfirmBackbtn, switchToIcConfirmCta, switchToIcConfirmDateicon,
          switchToIcConfirmDatetitle, switchToIcConfirmNewdate, switchToIcConfirmOlddatetime,
          switchToIcConfirmTitle, switchToIcPaymentMethod, switchToIcPriceadjustment,
          switchToIcTotalarrow, switchToIcTotalicon, switchToIcTotalinfo, switchToIcTotalprice,
          switchToIcTotaltitle);
    }
    // If only the last view is absent, the name is "com.evlania.client:id/switch_to_ic_totaltitle".
    // If several are absent, the earliest in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not catch it; the message is the fixed prefix joined to the full
    // resource name rather than the integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
