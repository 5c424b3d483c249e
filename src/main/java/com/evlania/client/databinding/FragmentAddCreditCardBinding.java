/*
 * Binds the fragment_add_credit_card layout, giving typed access to a Stripe CardInputWidget, a
 * zip code field, a Guideline and several image and text views inside a ConstraintLayout root.
 * inflate builds the view tree and hands it to bind, which must find all ten children by ID before
 * the private constructor runs. The first absent ID aborts binding with a NullPointerException
 * that names it. Every field is final and non-null once a binding exists, so callers can use the
 * views without null checks.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;
import com.stripe.android.view.CardInputWidget;

public final class FragmentAddCreditCardBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to a CardInputWidget variable in bind, so the layout must
   * declare that widget type at this ID or the assignment fails with ClassCastException.
   */
  @NonNull
  public final CardInputWidget cardwidgetAddcreditcardWidget;

  @NonNull
  public final EditText edittextAddcreditcardZipcode;

  /**
   * A Guideline has no drawn content, but bind still requires it, so removing it from the layout
   * makes binding fail.
   */
  @NonNull
  public final Guideline guidelineAddcreditcardTopline;

  @NonNull
  public final ImageView imageviewAddcreditcardClosebutton;

  @NonNull
  public final ImageView imageviewAddcreditcardFlag;

  /**
   * This RelativeLayout is nested in the ConstraintLayout root. The views inside it are still
   * found, because each lookup searches the whole tree below the root.
   */
  @NonNull
  public final RelativeLayout relativelayoutAddcreditcardForm;

  @NonNull
  public final TextView textviewAddcreditcardAddpayment;

  @NonNull
  public final TextView textviewAddcreditcardSavepayment;

  @NonNull
  public final TextView textviewAddcreditcardSavepaymentdisclaimer;

  @NonNull
  public final TextView textviewAddcreditcardScanyourcard;

  /**
   * Private so that bind, after all ten lookups have passed, is the only way to create an
   * instance.
   */
  private FragmentAddCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardInputWidget cardwidgetAddcreditcardWidget,
      @NonNull EditText edittextAddcreditcardZipcode,
      @NonNull Guideline guidelineAddcreditcardTopline,
      @NonNull ImageView imageviewAddcreditcardClosebutton,
      @NonNull ImageView imageviewAddcreditcardFlag,
      @NonNull RelativeLayout relativelayoutAddcreditcardForm,
      @NonNull TextView textviewAddcreditcardAddpayment,
      @NonNull TextView textviewAddcreditcardSavepayment,
      @NonNull TextView textviewAddcreditcardSavepaymentdisclaimer,
      @NonNull TextView textviewAddcreditcardScanyourcard) {
    this.rootView = rootView;
    this.cardwidgetAddcreditcardWidget = cardwidgetAddcreditcardWidget;
    this.edittextAddcreditcardZipcode = edittextAddcreditcardZipcode;
    this.guidelineAddcreditcardTopline = guidelineAddcreditcardTopline;
    this.imageviewAddcreditcardClosebutton = imageviewAddcreditcardClosebutton;
    this.imageviewAddcreditcardFlag = imageviewAddcreditcardFlag;
    this.relativelayoutAddcreditcardForm = relativelayoutAddcreditcardForm;
    this.textviewAddcreditcardAddpayment = textviewAddcreditcardAddpayment;
    this.textviewAddcreditcardSavepayment = textviewAddcreditcardSavepayment;
    this.textviewAddcreditcardSavepaymentdisclaimer = textviewAddcreditcardSavepaymentdisclaimer;
    this.textviewAddcreditcardScanyourcard = textviewAddcreditcardScanyourcard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while attachToRoot is false lets the root get layout params
   * suited to that parent without being attached yet. If attachToParent is true and parent is
   * null, addView throws NullPointerException.
   */
  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCreditCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in declaration order, starting with the card widget. For example, if the
      // zip code EditText and the close button were both missing, the widget lookup succeeds, the
      // zip code lookup breaks out, and only edittext_addcreditcard_zipcode is reported.
      id = R.id.cardwidget_addcreditcard_widget;
      CardInputWidget cardwidgetAddcreditcardWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardwidgetAddcreditcardWidget == null) {
        break missingId;
      }

      id = R.id.edittext_addcreditcard_zipcode;
      EditText edittextAddcreditcardZipcode = ViewBindings.findChildViewById(rootView, id);
      if (edittextAddcreditcardZipcode == null) {
        break missingId;
      }

      id = R.id.guideline_addcreditcard_topline;
      Guideline guidelineAddcreditcardTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAddcreditcardTopline == null) {
        break missingId;
      }

      id = R.id.imageview_addcreditcard_closebutton;
      ImageView imageviewAddcreditcardClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAddcreditcardClosebutton == null) {
        break missingId;
      }

      id = R.id.imageview_addcreditcard_flag;
      ImageView imageviewAddcreditcardFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAddcreditcardFlag == null) {
        break missingId;
      }

      id = R.id.relativelayout_addcreditcard_form;
      RelativeLayout relativelayoutAddcreditcardForm = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutAddcreditcardForm == null) {
        break missingId;
      }

      id = R.id.textview_addcreditcard_addpayment;
      TextView textviewAddcreditcardAddpayment = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddcreditcardAddpayment == null) {
        break missingId;
      }

      id = R.id.textview_addcreditcard_savepayment;
      TextView textviewAddcreditcardSavepayment = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddcreditcardSavepayment == null) {
        break missingId;
      }

      id = R.id.textview_addcreditcard_savepaymentdisclaimer;
      TextView textviewAddcreditcardSavepaymentdisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddcreditcardSavepaymentdisclaimer == null) {
        break missingId;
      }

      id = R.id.textview_addcreditcard_scanyourcard;
      TextView textviewAddcreditcardScanyourcard = ViewBindings.findChildViewById(rootView, id);
      if (textviewAddcreditcardScanyourcard == null) {
        break missingId;
      }

      // Reached only after all ten lookups passed; the root cast throws ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new FragmentAddCreditCardBinding((ConstraintLayout) rootView,
          cardwidgetAddcreditcardWidget, edittextAddcreditcardZipcode,
          guidelineAddcreditcardTopline, imageviewAddcreditcardClosebutton,
          imageviewAddcreditcardFlag, relativelayoutAddcreditcardForm, textviewAddcreditcardAddpayment,
          textviewAddcreditcardSavepayment, textviewAddcreditcardSavepaymentdisclaimer,
          textviewAddcreditcardScanyourcard);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
