/*
 * Binds the thirteen required children of one inflated layout, whose root must be a
 * ConstraintLayout, to public final fields. Both inflate methods end in bind, which finds each
 * child under the root in a fixed order and passes them all to the private constructor. The first
 * id that is not found stops the lookups, and a NullPointerException is thrown that names that
 * id's resource. Nothing is built and no fields are set when that happens.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentBillingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelinePaymentsTopline;

  /**
   * Declared as a TextView, so the view at this id must be a TextView or a subclass of it,
   * whatever the field name suggests.
   */
  @NonNull
  public final TextView imageviewPaymentsAddbutton;

  @NonNull
  public final ImageView imageviewPaymentsClosebutton;

  @NonNull
  public final ImageView imageviewPaymentsDonebutton;

  @NonNull
  public final ImageView imageviewPaymentsSubtractbutton;

  @NonNull
  public final ListView listviewPaymentsCreditcardlistview;

  @NonNull
  public final RelativeLayout relativelayoutPaymentsAddcreditcardcontainer;

  @NonNull
  public final RelativeLayout relativelayoutPaymentsB2baddcreditcard;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayoutPaymentsPayments;

  @NonNull
  public final TextView textviewPaymentsAddcreditcardbutton;

  @NonNull
  public final TextView textviewPaymentsPaymentmethod;

  @NonNull
  public final TextView textviewPaymentsPaymentmethods;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup.
   */
  @NonNull
  public final View viewPaymentsB2bline;

  private FragmentBillingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelinePaymentsTopline,
      @NonNull TextView imageviewPaymentsAddbutton,
      @NonNull ImageView imageviewPaymentsClosebutton,
      @NonNull ImageView imageviewPaymentsDonebutton,
      @NonNull ImageView imageviewPaymentsSubtractbutton,
      @NonNull ListView listviewPaymentsCreditcardlistview,
      @NonNull RelativeLayout relativelayoutPaymentsAddcreditcardcontainer,
      @NonNull RelativeLayout relativelayoutPaymentsB2baddcreditcard,
      @NonNull SwipeRefreshLayout swiperefreshlayoutPaymentsPayments,
      @NonNull TextView textviewPaymentsAddcreditcardbutton,
      @NonNull TextView textviewPaymentsPaymentmethod,
      @NonNull TextView textviewPaymentsPaymentmethods,
      @NonNull View viewPaymentsB2bline) {
    this.rootView = rootView;
    this.guidelinePaymentsTopline = guidelinePaymentsTopline;
    this.imageviewPaymentsAddbutton = imageviewPaymentsAddbutton;
    this.imageviewPaymentsClosebutton = imageviewPaymentsClosebutton;
    this.imageviewPaymentsDonebutton = imageviewPaymentsDonebutton;
    this.imageviewPaymentsSubtractbutton = imageviewPaymentsSubtractbutton;
    this.listviewPaymentsCreditcardlistview = listviewPaymentsCreditcardlistview;
    this.relativelayoutPaymentsAddcreditcardcontainer = relativelayoutPaymentsAddcreditcardcontainer;
    this.relativelayoutPaymentsB2baddcreditcard = relativelayoutPaymentsB2baddcreditcard;
    this.swiperefreshlayoutPaymentsPayments = swiperefreshlayoutPaymentsPayments;
    this.textviewPaymentsAddcreditcardbutton = textviewPaymentsAddcreditcardbutton;
    this.textviewPaymentsPaymentmethod = textviewPaymentsPaymentmethod;
    this.textviewPaymentsPaymentmethods = textviewPaymentsPaymentmethods;
    this.viewPaymentsB2bline = viewPaymentsB2bline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, already cast to ConstraintLayout, on every call.
    return rootView;
  }

  @NonNull
  public static FragmentBillingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent container and is not attached anywhere, so the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A non-null parent still lets the inflater create the root's
    // layout params, and attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.fragment_billing_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // Runs after addView, so a missing child raises the exception with the root already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBillingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The labeled block gives every failed check a single exit to the error path below. The return
    // inside it is the only way the method finishes normally.
    missingId: {
      id = R.id.guideline_payments_topline;
      // findChildViewById returns null when no view under rootView carries the id. That null is
      // the case each check turns into a break.
      Guideline guidelinePaymentsTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePaymentsTopline == null) {
        break missingId;
      }

      id = R.id.imageview_payments_addbutton;
      // The generic result is cast to TextView on this assignment, so a view of a different class
      // at this id throws ClassCastException here rather than being reported as missing.
      TextView imageviewPaymentsAddbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPaymentsAddbutton == null) {
        break missingId;
      }

      id = R.id.imageview_payments_closebutton;
      ImageView imageviewPaymentsClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPaymentsClosebutton == null) {
        break missingId;
      }

      id = R.id.imageview_payments_donebutton;
      ImageView imageviewPaymentsDonebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPaymentsDonebutton == null) {
        break missingId;
      }

      id = R.id.imageview_payments_subtractbutton;
      ImageView imageviewPaymentsSubtractbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPaymentsSubtractbutton == null) {
        break missingId;
      }

      id = R.id.listview_payments_creditcardlistview;
      ListView listviewPaymentsCreditcardlistview = ViewBindings.findChildViewById(rootView, id);
      if (listviewPaymentsCreditcardlistview == null) {
        break missingId;
      }

      id = R.id.relativelayout_payments_addcreditcardcontainer;
      RelativeLayout relativelayoutPaymentsAddcreditcardcontainer = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutPaymentsAddcreditcardcontainer == null) {
        break missingId;
      }

      id = R.id.relativelayout_payments_b2baddcreditcard;
      RelativeLayout relativelayoutPaymentsB2baddcreditcard = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutPaymentsB2baddcreditcard == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout_payments_payments;
      SwipeRefreshLayout swiperefreshlayoutPaymentsPayments = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayoutPaymentsPayments == null) {
        break missingId;
      }

      // The lookups are ordered, so when more than one view is absent, only the earliest one in
      // this sequence is named.
      id = R.id.textview_payments_addcreditcardbutton;
      TextView textviewPaymentsAddcreditcardbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentsAddcreditcardbutton == null) {
        break missingId;
      }

      id = R.id.textview_payments_paymentmethod;
      TextView textviewPaymentsPaymentmethod = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentsPaymentmethod == null) {
        break missingId;
      }

      id = R.id.textview_payments_paymentmethods;
      TextView textviewPaymentsPaymentmethods = ViewBindings.findChildViewById(rootView, id);
      if (textviewPaymentsPaymentmethods == null) {
        break missingId;
      }

      id = R.id.view_payments_b2bline;
      View viewPaymentsB2bline = ViewBindings.findChildViewById(rootView, id);
      if (viewPaymentsB2bline == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentBillingFragmentBinding((ConstraintLayout) rootView,
          guidelinePaymentsTopline, imageviewPaymentsAddbutton, imageviewPaymentsClosebutton,
          imageviewPaymentsDonebutton, imageviewPaymentsSubtractbutton,
          listviewPaymentsCreditcardlistview, relativelayoutPaymentsAddcreditcardcontainer,
          relativelayoutPaymentsB2baddcreditcard, swiperefreshlayoutPaymentsPayments,
          textviewPaymentsAddcreditcardbutton, textviewPaymentsPaymentmethod,
          textviewPaymentsPaymentmethods, viewPaymentsB2bline);
    }
    // getResourceName gives the package:type/name form, e.g.
    // com.evlania.client:id/view_payments_b2bline, which is the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix with the resource name appended directly, with no separator
    // added beyond the prefix's trailing space.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
