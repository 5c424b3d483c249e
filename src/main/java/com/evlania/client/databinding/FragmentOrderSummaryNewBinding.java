/*
 * Ties the views of the order-summary layout resource to typed, final fields, so a screen can
 * reach each view without looking it up again. There are two ways in. Callers can use one of the
 * two inflate overloads, which build the view tree and then hand it to bind. Or they can call bind
 * directly on a tree they already hold, such as a fragment's view. bind looks up every required
 * child id under the root in a fixed order and throws a NullPointerException naming the first id
 * it cannot find, so a binding object only ever exists with every field referring to a real view.
 * After construction none of the references change, because every field is final and set once by
 * the private constructor.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evlania.client.R;

import net.evlania.shared_ui.ButtonAnimation;

/**
 * Each public field stands for one id in the layout. The field's declared Java type, not the
 * prefix in its name, is what bind requires the view under that id to be. For example,
 * framelayoutOrdersummaryTippingcontainer and relativelayoutOrdersummaryMobilelayout must both be
 * a ConstraintLayout in the layout, and textviewOrdersummaryContinuebutton must be a
 * ButtonAnimation. Changing the tag of one of these views in the layout without changing the field
 * type makes bind throw a ClassCastException.
 */
public final class FragmentOrderSummaryNewBinding implements ViewBinding {
  /**
   * The top of the bound tree. It is private and is reached only through getRoot. It is the very
   * view bind was given, cast to ConstraintLayout, so the layout's root element has to be a
   * ConstraintLayout or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing itself, yet bind requires it like
   * any other view, so removing it from the layout makes every bind call fail.
   */
  @NonNull
  public final Barrier barrierOrdersummaryTypesbarrier;

  /**
   * All three check boxes are typed as AppCompatCheckBox. The view found under each id must be
   * that class or a subclass, or the assignment in bind throws ClassCastException instead of
   * reporting a missing id.
   */
  @NonNull
  public final AppCompatCheckBox checkboxOrdersummaryGdprcheckbox;

  @NonNull
  public final AppCompatCheckBox checkboxOrdersummarySubscriptioncheckbox;

  @NonNull
  public final AppCompatCheckBox checkboxOrdersummaryTcpacheckbox;

  @NonNull
  public final ConstraintLayout checkoutContractorProviderContainer;

  @NonNull
  public final TextView checkoutContractorProviderDesc;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayoutOrdersummaryToolbar;

  @NonNull
  public final ConstraintLayout constraintlayoutOrdersummaryCreditcardgroup;

  @NonNull
  public final ConstraintLayout constraintlayoutOrdersummaryEnternumbergroup;

  @NonNull
  public final ConstraintLayout constraintlayoutOrdersummaryNeededtobook;

  @NonNull
  public final ConstraintLayout constraintlayoutOrdersummaryPaymentcontainer;

  @NonNull
  public final ConstraintLayout constraintlayoutOrdersummaryVerifyphonebutton;

  @NonNull
  public final EditText edittextOrdersummaryMobile;

  @NonNull
  public final FrameLayout framelayoutOrdersummaryBillingcontainer;

  /**
   * Although the name starts with framelayout, this field is a ConstraintLayout, and bind casts
   * the view under this id to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout framelayoutOrdersummaryTippingcontainer;

  @NonNull
  public final ImageView imageviewOrdersummaryApplygiftcard;

  @NonNull
  public final ImageView imageviewOrdersummaryChangepaymentarrow;

  @NonNull
  public final ImageView imageviewOrdersummaryClosebutton;

  @NonNull
  public final ImageView imageviewOrdersummaryCountryspinner;

  @NonNull
  public final ImageView imageviewOrdersummaryErroricon;

  @NonNull
  public final ImageView imageviewOrdersummaryGiftcardicon;

  @NonNull
  public final ImageView imageviewOrdersummaryPaymenticon;


  @NonNull
  public final ImageView imageviewOrdersummaryVerifyphonenumber;

  /**
   * The two RecyclerView fields only hold the list containers. Nothing here gives them an adapter
   * or a layout manager, so the code that uses the binding has to attach those before any rows
   * appear.
   */
  @NonNull
  public final RecyclerView recyclerviewOrdersummaryPointsredemption;

  @NonNull
  public final RecyclerView recyclerviewOrdersummaryTipscontainer;

  /**
   * Typed as ConstraintLayout despite its name prefix; bind casts the view under this id to
   * ConstraintLayout, so the layout must keep that class here.
   */
  @NonNull
  public final ConstraintLayout relativelayoutOrdersummaryMobilelayout;

  @NonNull
  public final TextView textviewOrdersummaryAddatip;

  @NonNull
  public final TextView textviewOrdersummaryAddpayment;

  @NonNull
  public final TextView textviewOrdersummaryAddphonenumberbutton;

  /**
   * Typed as ButtonAnimation from the imported shared_ui package rather than TextView, so the view
   * under this id must be assignable to ButtonAnimation.
   */
  @NonNull
  public final ButtonAnimation textviewOrdersummaryContinuebutton;

  @NonNull
  public final TextView textviewOrdersummaryCountrycode;

  @NonNull
  public final TextView textviewOrdersummaryDisclaimer;

  @NonNull
  public final TextView textviewOrdersummaryEnterphonedescription;

  @NonNull
  public final TextView textviewOrdersummaryEnterphonedisclaimer;

  @NonNull
  public final TextView textviewOrdersummaryEnterphonenumber;

  @NonNull
  public final TextView textviewOrdersummaryGiftcardcode;

  @NonNull
  public final TextView textviewOrdersummaryGiftcardtitle;

  @NonNull
  public final TextView textviewOrdersummaryNeededtobook;

  @NonNull
  public final TextView textviewOrdersummaryOptional;

  @NonNull
  public final TextView textviewOrdersummaryPayment;

  @NonNull
  public final TextView textviewOrdersummaryPaymentstitle;

  @NonNull
  public final TextView textviewOrdersummaryPlus;

  @NonNull
  public final TextView textviewOrdersummaryPromotionalemails;

  @NonNull
  public final TextView textviewOrdersummarySubscriptionconfirmation;

  @NonNull
  public final TextView textviewOrdersummaryTcpashortdisclosure;

  @NonNull
  public final TextView textviewOrdersummaryTipdisclaimer;

  @NonNull
  public final TextView textviewOrdersummaryUseryourpointstitle;

  @NonNull
  public final TextView textviewOrdersummaryVerifyphonenumber;

  @NonNull
  public final TextView textviewOrdersummaryYouhavexpoints;

  /**
   * Bound from the plain id toolbar, which has no ordersummary prefix, unlike most other ids
   * looked up in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * These eight fields are typed as plain View, so any view class in the layout satisfies them;
   * only their presence under the id is checked.
   */
  @NonNull
  public final View viewOrdersummaryCurtain;

  @NonNull
  public final View viewOrdersummaryNeededtobookline;

  @NonNull
  public final View viewOrdersummaryPaymentline;

  @NonNull
  public final View viewOrdersummaryPaymenttypesline;

  @NonNull
  public final View viewOrdersummaryPointsline;

  @NonNull
  public final View viewOrdersummaryProgressline;

  @NonNull
  public final View viewOrdersummaryProgresslinetwo;

  @NonNull
  public final View viewOrdersummaryTippingline;

  private FragmentOrderSummaryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierOrdersummaryTypesbarrier,
      @NonNull AppCompatCheckBox checkboxOrdersummaryGdprcheckbox,
      @NonNull AppCompatCheckBox checkboxOrdersummarySubscriptioncheckbox,
      @NonNull AppCompatCheckBox checkboxOrdersummaryTcpacheckbox,
      @NonNull ConstraintLayout checkoutContractorProviderContainer,
      @NonNull TextView checkoutContractorProviderDesc,
      @NonNull CollapsingToolbarLayout collapsingtoolbarlayoutOrdersummaryToolbar,
      @NonNull ConstraintLayout constraintlayoutOrdersummaryCreditcardgroup,
      @NonNull ConstraintLayout constraintlayoutOrdersummaryEnternumbergroup,
      @NonNull ConstraintLayout constraintlayoutOrdersummaryNeededtobook,
      @NonNull ConstraintLayout constraintlayoutOrdersummaryPaymentcontainer,
      @NonNull ConstraintLayout constraintlayoutOrdersummaryVerifyphonebutton,
      @NonNull EditText edittextOrdersummaryMobile,
      @NonNull FrameLayout framelayoutOrdersummaryBillingcontainer,
      @NonNull ConstraintLayout framelayoutOrdersummaryTippingcontainer,
      @NonNull ImageView imageviewOrdersummaryApplygiftcard,
      @NonNull ImageView imageviewOrdersummaryChangepaymentarrow,
      @NonNull ImageView imageviewOrdersummaryClosebutton,
      @NonNull ImageView imageviewOrdersummaryCountryspinner,
      @NonNull ImageView imageviewOrdersummaryErroricon,
      @NonNull ImageView imageviewOrdersummaryGiftcardicon,
      @NonNull ImageView imageviewOrdersummaryPaymenticon,
      @NonNull ImageView imageviewOrdersummaryVerifyphonenumber,
      @NonNull RecyclerView recyclerviewOrdersummaryPointsredemption,
      @NonNull RecyclerView recyclerviewOrdersummaryTipscontainer,
      @NonNull ConstraintLayout relativelayoutOrdersummaryMobilelayout,
      @NonNull TextView textviewOrdersummaryAddatip, @NonNull TextView textviewOrdersummaryAddpayment,
      @NonNull TextView textviewOrdersummaryAddphonenumberbutton,
      @NonNull ButtonAnimation textviewOrdersummaryContinuebutton,
      @NonNull TextView textviewOrdersummaryCountrycode,
      @NonNull TextView textviewOrdersummaryDisclaimer,
      @NonNull TextView textviewOrdersummaryEnterphonedescription,
      @NonNull TextView textviewOrdersummaryEnterphonedisclaimer,
      @NonNull TextView textviewOrdersummaryEnterphonenumber,
      @NonNull TextView textviewOrdersummaryGiftcardcode,
      @NonNull TextView textviewOrdersummaryGiftcardtitle,
      @NonNull TextView textviewOrdersummaryNeededtobook,
      @NonNull TextView textviewOrdersummaryOptional, @NonNull TextView textviewOrdersummaryPayment,
      @NonNull TextView textviewOrdersummaryPaymentstitle,
      @NonNull TextView textviewOrdersummaryPlus,
      @NonNull TextView textviewOrdersummaryPromotionalemails,
      @NonNull TextView textviewOrdersummarySubscriptionconfirmation,
      @NonNull TextView textviewOrdersummaryTcpashortdisclosure,
      @NonNull TextView textviewOrdersummaryTipdisclaimer,
      @NonNull TextView textviewOrdersummaryUseryourpointstitle,
      @NonNull TextView textviewOrdersummaryVerifyphonenumber,
      @NonNull TextView textviewOrdersummaryYouhavexpoints, @NonNull Toolbar toolbar,
      @NonNull View viewOrdersummaryCurtain, @NonNull View viewOrdersummaryNeededtobookline,
      @NonNull View viewOrdersummaryPaymentline, @NonNull View viewOrdersummaryPaymenttypesline,
      @NonNull View viewOrdersummaryPointsline, @NonNull View viewOrdersummaryProgressline,
      @NonNull View viewOrdersummaryProgresslinetwo,
      @NonNull View viewOrdersummaryTippingline) {
    // The constructor only stores references. It touches no view, adds no listener and changes
    // nothing on screen, so creating a binding has no visible effect by itself.
    this.rootView = rootView;
    this.barrierOrdersummaryTypesbarrier = barrierOrdersummaryTypesbarrier;
    this.checkboxOrdersummaryGdprcheckbox = checkboxOrdersummaryGdprcheckbox;
    this.checkboxOrdersummarySubscriptioncheckbox = checkboxOrdersummarySubscriptioncheckbox;
    this.checkboxOrdersummaryTcpacheckbox = checkboxOrdersummaryTcpacheckbox;
    this.checkoutContractorProviderContainer = checkoutContractorProviderContainer;
    this.checkoutContractorProviderDesc = checkoutContractorProviderDesc;
    this.collapsingtoolbarlayoutOrdersummaryToolbar = collapsingtoolbarlayoutOrdersummaryToolbar;
    this.constraintlayoutOrdersummaryCreditcardgroup = constraintlayoutOrdersummaryCreditcardgroup;
    this.constraintlayoutOrdersummaryEnternumbergroup = constraintlayoutOrdersummaryEnternumbergroup;
    this.constraintlayoutOrdersummaryNeededtobook = constraintlayoutOrdersummaryNeededtobook;
    this.constraintlayoutOrdersummaryPaymentcontainer = constraintlayoutOrdersummaryPaymentcontainer;
    this.constraintlayoutOrdersummaryVerifyphonebutton = constraintlayoutOrdersummaryVerifyphonebutton;
    this.edittextOrdersummaryMobile = edittextOrdersummaryMobile;
    this.framelayoutOrdersummaryBillingcontainer = framelayoutOrdersummaryBillingcontainer;
    this.framelayoutOrdersummaryTippingcontainer = framelayoutOrdersummaryTippingcontainer;
    this.imageviewOrdersummaryApplygiftcard = imageviewOrdersummaryApplygiftcard;
    this.imageviewOrdersummaryChangepaymentarrow = imageviewOrdersummaryChangepaymentarrow;
    this.imageviewOrdersummaryClosebutton = imageviewOrdersummaryClosebutton;
    this.imageviewOrdersummaryCountryspinner = imageviewOrdersummaryCountryspinner;
    this.imageviewOrdersummaryErroricon = imageviewOrdersummaryErroricon;
    this.imageviewOrdersummaryGiftcardicon = imageviewOrdersummaryGiftcardicon;
    this.imageviewOrdersummaryPaymenticon = imageviewOrdersummaryPaymenticon;
    this.imageviewOrdersummaryVerifyphonenumber = imageviewOrdersummaryVerifyphonenumber;
    this.recyclerviewOrdersummaryPointsredemption = recyclerviewOrdersummaryPointsredemption;
    this.recyclerviewOrdersummaryTipscontainer = recyclerviewOrdersummaryTipscontainer;
    this.relativelayoutOrdersummaryMobilelayout = relativelayoutOrdersummaryMobilelayout;
    this.textviewOrdersummaryAddatip = textviewOrdersummaryAddatip;
    this.textviewOrdersummaryAddpayment = textviewOrdersummaryAddpayment;
    this.textviewOrdersummaryAddphonenumberbutton = textviewOrdersummaryAddphonenumberbutton;
    this.textviewOrdersummaryContinuebutton = textviewOrdersummaryContinuebutton;
    this.textviewOrdersummaryCountrycode = textviewOrdersummaryCountrycode;
    this.textviewOrdersummaryDisclaimer = textviewOrdersummaryDisclaimer;
    this.textviewOrdersummaryEnterphonedescription = textviewOrdersummaryEnterphonedescription;
    this.textviewOrdersummaryEnterphonedisclaimer = textviewOrdersummaryEnterphonedisclaimer;
    this.textviewOrdersummaryEnterphonenumber = textviewOrdersummaryEnterphonenumber;
    this.textviewOrdersummaryGiftcardcode = textviewOrdersummaryGiftcardcode;
    this.textviewOrdersummaryGiftcardtitle = textviewOrdersummaryGiftcardtitle;
    this.textviewOrdersummaryNeededtobook = textviewOrdersummaryNeededtobook;
    this.textviewOrdersummaryOptional = textviewOrdersummaryOptional;
    this.textviewOrdersummaryPayment = textviewOrdersummaryPayment;
    this.textviewOrdersummaryPaymentstitle = textviewOrdersummaryPaymentstitle;
    this.textviewOrdersummaryPlus = textviewOrdersummaryPlus;
    this.textviewOrdersummaryPromotionalemails = textviewOrdersummaryPromotionalemails;
    this.textviewOrdersummarySubscriptionconfirmation = textviewOrdersummarySubscriptionconfirmation;
    this.textviewOrdersummaryTcpashortdisclosure = textviewOrdersummaryTcpashortdisclosure;
    this.textviewOrdersummaryTipdisclaimer = textviewOrdersummaryTipdisclaimer;
    this.textviewOrdersummaryUseryourpointstitle = textviewOrdersummaryUseryourpointstitle;
    this.textviewOrdersummaryVerifyphonenumber = textviewOrdersummaryVerifyphonenumber;
    this.textviewOrdersummaryYouhavexpoints = textviewOrdersummaryYouhavexpoints;
    this.toolbar = toolbar;
    this.viewOrdersummaryCurtain = viewOrdersummaryCurtain;
    this.viewOrdersummaryNeededtobookline = viewOrdersummaryNeededtobookline;
    this.viewOrdersummaryPaymentline = viewOrdersummaryPaymentline;
    this.viewOrdersummaryPaymenttypesline = viewOrdersummaryPaymenttypesline;
    this.viewOrdersummaryPointsline = viewOrdersummaryPointsline;
    this.viewOrdersummaryProgressline = viewOrdersummaryProgressline;
    this.viewOrdersummaryProgresslinetwo = viewOrdersummaryProgresslinetwo;
    this.viewOrdersummaryTippingline = viewOrdersummaryTippingline;
  }

  /**
   * Returns the same root that bind received. On the attachToParent path this is the inflated
   * layout, not the parent it was added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container from which to build layout params for the
   * root element. The root's layout_ attributes therefore have no effect until a container adds
   * the view and supplies its own params.
   */
  @NonNull
  public static FragmentOrderSummaryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. If attachToParent is true and parent
   * is null, the parent.addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentOrderSummaryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in, but attachToRoot stays false. This lets the inflater build layout
    // params from the parent while still returning the inflated root itself. With true,
    // LayoutInflater would return the parent instead, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_order_summary_new, parent, false);
    if (attachToParent) {
      // addView with no explicit params keeps the layout params the inflater already set on the
      // root and appends the root as the parent's last child.
      parent.addView(root);
    }
    // bind runs only after the root has been added to the parent. If a required id is missing, the
    // exception is thrown while the partly used root stays attached to the parent.
    return bind(root);
  }

  /**
   * Preconditions: rootView must be a ConstraintLayout, and every one of the required ids must
   * exist below it with a compatible view class. This method does not inflate anything, so it also
   * works on a tree inflated elsewhere, as long as that tree came from the same layout or one with
   * the same ids and types.
   */
  @NonNull
  public static FragmentOrderSummaryNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Every failed lookup uses break missingId to jump out of this labeled block, past the return
    // statement, so the code after the block runs only on failure. Because id is assigned before
    // each search, it always holds the id whose lookup failed when that code runs.
    missingId: {
      // The lookups run in the same alphabetical order as the fields. For example, if both
      // textview_ordersummary_plus and view_ordersummary_curtain were missing, the search for plus
      // would fail first, and only plus would be named in the error.
      id = R.id.barrier_ordersummary_typesbarrier;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself, and returns null when nothing matches. Its generic result is cast to the
      // variable's declared type at this assignment, so a view of the wrong class throws
      // ClassCastException here rather than taking the missing-id path.
      Barrier barrierOrdersummaryTypesbarrier = ViewBindings.findChildViewById(rootView, id);
      if (barrierOrdersummaryTypesbarrier == null) {
        break missingId;
      }

      id = R.id.checkbox_ordersummary_gdprcheckbox;
      AppCompatCheckBox checkboxOrdersummaryGdprcheckbox = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOrdersummaryGdprcheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_ordersummary_subscriptioncheckbox;
      AppCompatCheckBox checkboxOrdersummarySubscriptioncheckbox = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOrdersummarySubscriptioncheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_ordersummary_tcpacheckbox;
      AppCompatCheckBox checkboxOrdersummaryTcpacheckbox = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOrdersummaryTcpacheckbox == null) {
        break missingId;
      }

      id = R.id.checkout_contractor_provider_container;
      ConstraintLayout checkoutContractorProviderContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContractorProviderContainer == null) {
        break missingId;
      }

      id = R.id.checkout_contractor_provider_desc;
      TextView checkoutContractorProviderDesc = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContractorProviderDesc == null) {
        break missingId;
      }

      id = R.id.collapsingtoolbarlayout_ordersummary_toolbar;
      CollapsingToolbarLayout collapsingtoolbarlayoutOrdersummaryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarlayoutOrdersummaryToolbar == null) {
        break missingId;
      }

      id = R.id.constraintlayout_ordersummary_creditcardgroup;
      ConstraintLayout constraintlayoutOrdersummaryCreditcardgroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutOrdersummaryCreditcardgroup == null) {
        break missingId;
      }

      id = R.id.constraintlayout_ordersummary_enternumbergroup;
      ConstraintLayout constraintlayoutOrdersummaryEnternumbergroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutOrdersummaryEnternumbergroup == null) {
        break missingId;
      }

      id = R.id.constraintlayout_ordersummary_neededtobook;
      ConstraintLayout constraintlayoutOrdersummaryNeededtobook = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutOrdersummaryNeededtobook == null) {
        break missingId;
      }

      id = R.id.constraintlayout_ordersummary_paymentcontainer;
      ConstraintLayout constraintlayoutOrdersummaryPaymentcontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutOrdersummaryPaymentcontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_ordersummary_verifyphonebutton;
      ConstraintLayout constraintlayoutOrdersummaryVerifyphonebutton = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutOrdersummaryVerifyphonebutton == null) {
        break missingId;
      }

      id = R.id.edittext_ordersummary_mobile;
      EditText edittextOrdersummaryMobile = ViewBindings.findChildViewById(rootView, id);
      if (edittextOrdersummaryMobile == null) {
        break missingId;
      }

      id = R.id.framelayout_ordersummary_billingcontainer;
      FrameLayout framelayoutOrdersummaryBillingcontainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutOrdersummaryBillingcontainer == null) {
        break missingId;
      }

      // The view under this id is expected to be a ConstraintLayout, not a FrameLayout. If the
      // layout were changed to use a FrameLayout here, this assignment would throw
      // ClassCastException.
      id = R.id.framelayout_ordersummary_tippingcontainer;
      ConstraintLayout framelayoutOrdersummaryTippingcontainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutOrdersummaryTippingcontainer == null) {
        break missingId;
      }

      id = R.id.imageview_ordersummary_applygiftcard;
      ImageView imageviewOrdersummaryApplygiftcard = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOrdersummaryApplygiftcard == null) {
        break missingId;
      }

      id = R.id.imageview_ordersummary_changepaymentarrow;
      ImageView imageviewOrdersummaryChangepaymentarrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOrdersummaryChangepaymentarrow == null) {
        break missingId;
      }

      id = R.id.imageview_ordersummary_closebutton;
      ImageView imageviewOrdersummaryClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOrdersummaryClosebutton == null) {
        break missingId;
      }

      id = R.id.imageview_ordersummary_countryspinner;
      ImageView imageviewOrdersummaryCountryspinner = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOrdersummaryCountryspinner == null) {
        break missingId;
      }

      id = R.id.imageview_ordersummary_erroricon;
      ImageView imageviewOrdersummaryErroricon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOrdersummaryErroricon == null) {
        break missingId;
      }

      id = R.id.imageview_ordersummary_giftcardicon;
      ImageView imageviewOrdersummaryGiftcardicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOrdersummaryGiftcardicon == null) {
        break missingId;
      }

      id = R.id.imageview_ordersummary_paymenticon;
      ImageView imageviewOrdersummaryPaymenticon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOrdersummaryPaymenticon == null) {
        break missingId;
      }

      id = R.id.imageview_ordersummary_verifyphonenumber;
      ImageView imageviewOrdersummaryVerifyphonenumber = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOrdersummaryVerifyphonenumber == null) {
        break missingId;
      }

      id = R.id.recyclerview_ordersummary_pointsredemption;
      RecyclerView recyclerviewOrdersummaryPointsredemption = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOrdersummaryPointsredemption == null) {
        break missingId;
      }

      id = R.id.recyclerview_ordersummary_tipscontainer;
      RecyclerView recyclerviewOrdersummaryTipscontainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewOrdersummaryTipscontainer == null) {
        break missingId;
      }

      // The view under this id is likewise cast to ConstraintLayout, whatever its name prefix
      // suggests.
      id = R.id.relativelayout_ordersummary_mobilelayout;
      ConstraintLayout relativelayoutOrdersummaryMobilelayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutOrdersummaryMobilelayout == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_addatip;
      TextView textviewOrdersummaryAddatip = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryAddatip == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_addpayment;
      TextView textviewOrdersummaryAddpayment = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryAddpayment == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_addphonenumberbutton;
      TextView textviewOrdersummaryAddphonenumberbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryAddphonenumberbutton == null) {
        break missingId;
      }

      // The only lookup that expects a class from the shared_ui package. If the layout used a
      // plain TextView under this id, the cast here would fail.
      id = R.id.textview_ordersummary_continuebutton;
      ButtonAnimation textviewOrdersummaryContinuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryContinuebutton == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_countrycode;
      TextView textviewOrdersummaryCountrycode = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryCountrycode == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_disclaimer;
      TextView textviewOrdersummaryDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryDisclaimer == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_enterphonedescription;
      TextView textviewOrdersummaryEnterphonedescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryEnterphonedescription == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_enterphonedisclaimer;
      TextView textviewOrdersummaryEnterphonedisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryEnterphonedisclaimer == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_enterphonenumber;
      TextView textviewOrdersummaryEnterphonenumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryEnterphonenumber == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_giftcardcode;
      TextView textviewOrdersummaryGiftcardcode = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryGiftcardcode == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_giftcardtitle;
      TextView textviewOrdersummaryGiftcardtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryGiftcardtitle == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_neededtobook;
      TextView textviewOrdersummaryNeededtobook = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryNeededtobook == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_optional;
      TextView textviewOrdersummaryOptional = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryOptional == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_payment;
      TextView textviewOrdersummaryPayment = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryPayment == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_paymentstitle;
      TextView textviewOrdersummaryPaymentstitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryPaymentstitle == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_plus;
      TextView textviewOrdersummaryPlus = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryPlus == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_promotionalemails;
      TextView textviewOrdersummaryPromotionalemails = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryPromotionalemails == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_subscriptionconfirmation;
      TextView textviewOrdersummarySubscriptionconfirmation = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummarySubscriptionconfirmation == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_tcpashortdisclosure;
      TextView textviewOrdersummaryTcpashortdisclosure = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryTcpashortdisclosure == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_tipdisclaimer;
      TextView textviewOrdersummaryTipdisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryTipdisclaimer == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_useryourpointstitle;
      TextView textviewOrdersummaryUseryourpointstitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryUseryourpointstitle == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_verifyphonenumber;
      TextView textviewOrdersummaryVerifyphonenumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryVerifyphonenumber == null) {
        break missingId;
      }

      id = R.id.textview_ordersummary_youhavexpoints;
      TextView textviewOrdersummaryYouhavexpoints = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryYouhavexpoints == null) {
        break missingId;
      }

      // This lookup uses the unprefixed id toolbar and follows the same null check as every other
      // lookup.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_ordersummary_curtain;
      View viewOrdersummaryCurtain = ViewBindings.findChildViewById(rootView, id);
      if (viewOrdersummaryCurtain == null) {
        break missingId;
      }

      id = R.id.view_ordersummary_neededtobookline;
      View viewOrdersummaryNeededtobookline = ViewBindings.findChildViewById(rootView, id);
      if (viewOrdersummaryNeededtobookline == null) {
        break missingId;
      }

      id = R.id.view_ordersummary_paymentline;
      View viewOrdersummaryPaymentline = ViewBindings.findChildViewById(rootView, id);
      if (viewOrdersummaryPaymentline == null) {
        break missingId;
      }

      id = R.id.view_ordersummary_paymenttypesline;
      View viewOrdersummaryPaymenttypesline = ViewBindings.findChildViewById(rootView, id);
      if (viewOrdersummaryPaymenttypesline == null) {
        break missingId;
      }

      id = R.id.view_ordersummary_pointsline;
      View viewOrdersummaryPointsline = ViewBindings.findChildViewById(rootView, id);
      if (viewOrdersummaryPointsline == null) {
        break missingId;
      }

      id = R.id.view_ordersummary_progressline;
      View viewOrdersummaryProgressline = ViewBindings.findChildViewById(rootView, id);
      if (viewOrdersummaryProgressline == null) {
        break missingId;
      }

      id = R.id.view_ordersummary_progresslinetwo;
      View viewOrdersummaryProgresslinetwo = ViewBindings.findChildViewById(rootView, id);
      if (viewOrdersummaryProgresslinetwo == null) {
        break missingId;
      }

      // This is the last of the 58 lookups. Getting past its check means every required view was
      // found.
      id = R.id.view_ordersummary_tippingline;
      View viewOrdersummaryTippingline = ViewBindings.findChildViewById(rootView, id);
      if (viewOrdersummaryTippingline == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups. A tree whose root is not a
      // ConstraintLayout, but which contains every id, therefore throws ClassCastException at this
      // line instead of the missing-view NullPointerException. Adding a view to the binding means
      // adding a field, a constructor parameter, a lookup above and an argument here, all in
      // matching positions.
      return new FragmentOrderSummaryNewBinding((ConstraintLayout) rootView,
          barrierOrdersummaryTypesbarrier, checkboxOrdersummaryGdprcheckbox,
          checkboxOrdersummarySubscriptioncheckbox, checkboxOrdersummaryTcpacheckbox,
          checkoutContractorProviderContainer, checkoutContractorProviderDesc,
          collapsingtoolbarlayoutOrdersummaryToolbar, constraintlayoutOrdersummaryCreditcardgroup,
          constraintlayoutOrdersummaryEnternumbergroup, constraintlayoutOrdersummaryNeededtobook,
          constraintlayoutOrdersummaryPaymentcontainer,
          constraintlayoutOrdersummaryVerifyphonebutton, edittextOrdersummaryMobile,
          framelayoutOrdersummaryBillingcontainer, framelayoutOrdersummaryTippingcontainer,
          imageviewOrdersummaryApplygiftcard, imageviewOrdersummaryChangepaymentarrow,
          imageviewOrdersummaryClosebutton, imageviewOrdersummaryCountryspinner,
          imageviewOrdersummaryErroricon, imageviewOrdersummaryGiftcardicon,
          imageviewOrdersummaryPaymenticon, imageviewOrdersummaryVerifyphonenumber,
          recyclerviewOrdersummaryPointsredemption, recyclerviewOrdersummaryTipscontainer,
          relativelayoutOrdersummaryMobilelayout, textviewOrdersummaryAddatip,
          textviewOrdersummaryAddpayment, textviewOrdersummaryAddphonenumberbutton,
          textviewOrdersummaryContinuebutton, textviewOrdersummaryCountrycode,
          textviewOrdersummaryDisclaimer, textviewOrdersummaryEnterphonedescription,
          textviewOrdersummaryEnterphonedisclaimer, textviewOrdersummaryEnterphonenumber,
          textviewOrdersummaryGiftcardcode, textviewOrdersummaryGiftcardtitle,
          textviewOrdersummaryNeededtobook, textviewOrdersummaryOptional,
          textviewOrdersummaryPayment, textviewOrdersummaryPaymentstitle,
          textviewOrdersummaryPlus, textviewOrdersummaryPromotionalemails,
          textviewOrdersummarySubscriptionconfirmation, textviewOrdersummaryTcpashortdisclosure,
          textviewOrdersummaryTipdisclaimer, textviewOrdersummaryUseryourpointstitle,
          textviewOrdersummaryVerifyphonenumber, textviewOrdersummaryYouhavexpoints, toolbar,
          viewOrdersummaryCurtain, viewOrdersummaryNeededtobookline, viewOrdersummaryPaymentline,
          viewOrdersummaryPaymenttypesline, viewOrdersummaryPointsline, viewOrdersummaryProgressline,
          viewOrdersummaryProgresslinetwo, viewOrdersummaryTippingline);
    }
    // getResourceName turns the numeric id back into its full resource name, in the form
    // package:id/entry, so the error message shows the layout id a maintainer would search for
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException is raised on purpose and does not come from dereferencing
    // anything. Code that wants to detect a layout missing one of these views has to catch
    // NullPointerException, and the message carries the name of the first id not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
