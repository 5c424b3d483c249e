/*
 * Binds the entry_ordersummary_tipping layout to fifteen public final fields plus the private
 * ConstraintLayout root: four ConstraintLayout containers, one EditText and ten TextViews, whose
 * names group them into three rate sets and an other-amount set. inflate creates the layout
 * detached, optionally adds it to the parent, and passes the root to bind, which resolves all
 * fifteen children by id and throws a NullPointerException with the first missing id's name rather
 * than returning a partial binding. This class only holds references; no code here sets listeners,
 * text or tip amounts.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryOrdersummaryTippingBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four ConstraintLayouts are separate containers found below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutTippingadapterOtheramount;

  @NonNull
  public final ConstraintLayout constraintlayoutTippingadapterRateonebutton;

  @NonNull
  public final ConstraintLayout constraintlayoutTippingadapterRatethreebutton;

  @NonNull
  public final ConstraintLayout constraintlayoutTippingadapterRatetwobutton;

  /**
   * The only editable view in this binding; nothing in this class reads or checks what is typed
   * into it.
   */
  @NonNull
  public final EditText edittextTippingadapterTipsenteramount;

  @NonNull
  public final TextView textviewTippingadapterCannottiptext;

  @NonNull
  public final TextView textviewTippingadapterForprovider;

  @NonNull
  public final TextView textviewTippingadapterOther;

  /**
   * Each rate set has an amount and a percent TextView; the other-amount set instead has
   * rateotheramount, other and the EditText. Nothing here fills them in.
   */
  @NonNull
  public final TextView textviewTippingadapterRateoneamount;

  @NonNull
  public final TextView textviewTippingadapterRateonepercent;

  @NonNull
  public final TextView textviewTippingadapterRateotheramount;

  @NonNull
  public final TextView textviewTippingadapterRatethreeamount;

  @NonNull
  public final TextView textviewTippingadapterRatethreepercent;

  @NonNull
  public final TextView textviewTippingadapterRatetwoamount;

  @NonNull
  public final TextView textviewTippingadapterRatetwopercent;

  /**
   * Parameter order matches the field order and the order of the lookups in bind; swapping two
   * arguments of the same type would still compile, so keep all three in step when adding a view.
   */
  private EntryOrdersummaryTippingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutTippingadapterOtheramount,
      @NonNull ConstraintLayout constraintlayoutTippingadapterRateonebutton,
      @NonNull ConstraintLayout constraintlayoutTippingadapterRatethreebutton,
      @NonNull ConstraintLayout constraintlayoutTippingadapterRatetwobutton,
      @NonNull EditText edittextTippingadapterTipsenteramount,
      @NonNull TextView textviewTippingadapterCannottiptext,
      @NonNull TextView textviewTippingadapterForprovider,
      @NonNull TextView textviewTippingadapterOther,
      @NonNull TextView textviewTippingadapterRateoneamount,
      @NonNull TextView textviewTippingadapterRateonepercent,
      @NonNull TextView textviewTippingadapterRateotheramount,
      @NonNull TextView textviewTippingadapterRatethreeamount,
      @NonNull TextView textviewTippingadapterRatethreepercent,
      @NonNull TextView textviewTippingadapterRatetwoamount,
      @NonNull TextView textviewTippingadapterRatetwopercent) {
    this.rootView = rootView;
    this.constraintlayoutTippingadapterOtheramount = constraintlayoutTippingadapterOtheramount;
    this.constraintlayoutTippingadapterRateonebutton = constraintlayoutTippingadapterRateonebutton;
    this.constraintlayoutTippingadapterRatethreebutton = constraintlayoutTippingadapterRatethreebutton;
    this.constraintlayoutTippingadapterRatetwobutton = constraintlayoutTippingadapterRatetwobutton;
    this.edittextTippingadapterTipsenteramount = edittextTippingadapterTipsenteramount;
    this.textviewTippingadapterCannottiptext = textviewTippingadapterCannottiptext;
    this.textviewTippingadapterForprovider = textviewTippingadapterForprovider;
    this.textviewTippingadapterOther = textviewTippingadapterOther;
    this.textviewTippingadapterRateoneamount = textviewTippingadapterRateoneamount;
    this.textviewTippingadapterRateonepercent = textviewTippingadapterRateonepercent;
    this.textviewTippingadapterRateotheramount = textviewTippingadapterRateotheramount;
    this.textviewTippingadapterRatethreeamount = textviewTippingadapterRatethreeamount;
    this.textviewTippingadapterRatethreepercent = textviewTippingadapterRatethreepercent;
    this.textviewTippingadapterRatetwoamount = textviewTippingadapterRatetwoamount;
    this.textviewTippingadapterRatetwopercent = textviewTippingadapterRatetwopercent;
  }

  /**
   * Returns the same ConstraintLayout on every call; it is never reassigned after construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container layout params and no attachment; the caller must add getRoot() to
   * a hierarchy.
   */
  @NonNull
  public static EntryOrdersummaryTippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryOrdersummaryTippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so a non-null parent only shapes the root's layout
    // params and the addView below is the single point of attachment. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.entry_ordersummary_tipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryOrdersummaryTippingBinding bind(@NonNull View rootView) {
    // Declared before the block so the code after it can still read the id of the failed lookup.
    int id;
    // Each lookup that returns null breaks out here, skipping the rest and the return. There are
    // fifteen lookups; if the EditText is the first missing view, the four containers have been
    // found, id holds R.id.edittext_tippingadapter_tipsenteramount and the ten TextView lookups
    // never run.
    missingId: {
      id = R.id.constraintlayout_tippingadapter_otheramount;
      ConstraintLayout constraintlayoutTippingadapterOtheramount = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutTippingadapterOtheramount == null) {
        break missingId;
      }

      id = R.id.constraintlayout_tippingadapter_rateonebutton;
      ConstraintLayout constraintlayoutTippingadapterRateonebutton = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutTippingadapterRateonebutton == null) {
        break missingId;
      }

      id = R.id.constraintlayout_tippingadapter_ratethreebutton;
      ConstraintLayout constraintlayoutTippingadapterRatethreebutton = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutTippingadapterRatethreebutton == null) {
        break missingId;
      }

      id = R.id.constraintlayout_tippingadapter_ratetwobutton;
      ConstraintLayout constraintlayoutTippingadapterRatetwobutton = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutTippingadapterRatetwobutton == null) {
        break missingId;
      }

      id = R.id.edittext_tippingadapter_tipsenteramount;
      EditText edittextTippingadapterTipsenteramount = ViewBindings.findChildViewById(rootView, id);
      if (edittextTippingadapterTipsenteramount == null) {
        break missingId;
      }

      // The ten TextViews are looked up in alphabetical order of their ids, which decides which
      // one is reported when several are missing.
      id = R.id.textview_tippingadapter_cannottiptext;
      TextView textviewTippingadapterCannottiptext = ViewBindings.findChildViewById(rootView, id);
      if (textviewTippingadapterCannottiptext == null) {
        break missingId;
      }

      id = R.id.textview_tippingadapter_forprovider;
      TextView textviewTippingadapterForprovider = ViewBindings.findChildViewById(rootView, id);
      if (textviewTippingadapterForprovider == null) {
        break missingId;
      }

      id = R.id.textview_tippingadapter_other;
      TextView textviewTippingadapterOther = ViewBindings.findChildViewById(rootView, id);
      if (textviewTippingadapterOther == null) {
        break missingId;
      }

      id = R.id.textview_tippingadapter_rateoneamount;
      TextView textviewTippingadapterRateoneamount = ViewBindings.findChildViewById(rootView, id);
      if (textviewTippingadapterRateoneamount == null) {
        break missingId;
      }

      id = R.id.textview_tippingadapter_rateonepercent;
      TextView textviewTippingadapterRateonepercent = ViewBindings.findChildViewById(rootView, id);
      if (textviewTippingadapterRateonepercent == null) {
        break missingId;
      }

      id = R.id.textview_tippingadapter_rateotheramount;
      TextView textviewTippingadapterRateotheramount = ViewBindings.findChildViewById(rootView, id);
      if (textviewTippingadapterRateotheramount == null) {
        break missingId;
      }

      id = R.id.textview_tippingadapter_ratethreeamount;
      TextView textviewTippingadapterRatethreeamount = ViewBindings.findChildViewById(rootView, id);
      if (textviewTippingadapterRatethreeamount == null) {
        break missingId;
      }

      id = R.id.textview_tippingadapter_ratethreepercent;
      TextView textviewTippingadapterRatethreepercent = ViewBindings.findChildViewById(rootView, id);
      if (textviewTippingadapterRatethreepercent == null) {
        break missingId;
      }

      id = R.id.textview_tippingadapter_ratetwoamount;
      TextView textviewTippingadapterRatetwoamount = ViewBindings.findChildViewById(rootView, id);
      if (textviewTippingadapterRatetwoamount == null) {
        break missingId;
      }

      id = R.id.textview_tippingadapter_ratetwopercent;
      TextView textviewTippingadapterRatetwopercent = ViewBindings.findChildViewById(rootView, id);
      if (textviewTippingadapterRatetwopercent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all
      // fifteen lookups have succeeded.
      return new EntryOrdersummaryTippingBinding((ConstraintLayout) rootView, constraintlayoutTippingadapterOtheramount,
          constraintlayoutTippingadapterRateonebutton,
          constraintlayoutTippingadapterRatethreebutton,
          constraintlayoutTippingadapterRatetwobutton,
          edittextTippingadapterTipsenteramount,
          textviewTippingadapterCannottiptext,
          textviewTippingadapterForprovider,
          textviewTippingadapterOther,
          textviewTippingadapterRateoneamount,
          textviewTippingadapterRateonepercent,
          textviewTippingadapterRateotheramount,
          textviewTippingadapterRatethreeamount,
          textviewTippingadapterRatethreepercent,
          textviewTippingadapterRatetwoamount,
          textviewTippingadapterRatetwopercent);
    }
    // Reached only through a break; the label and this String share a name legally because Java
    // keeps labels in a separate namespace, and getResourceName yields the package:type/name form
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
