/*
 * Binds the subscriber menu layout to typed fields: inflate builds
 * R.layout.fragment_soothepass_subscriber_menu, and bind finds each required child by id and hands
 * them all to the private constructor. The result holds a reference to every looked-up view plus
 * the CoordinatorLayout root. All of these are final and set once, so an instance never changes
 * after bind returns. Callers must go through inflate or bind, because bind is the only place the
 * constructor is called. bind checks the ids in a fixed order and fails with a
 * NullPointerException naming the first id it cannot find, so an instance with a missing view
 * never exists.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.evlania.client.R;

/**
 * Holds one field per required view id of the menu layout. Each field is non-null once
 * construction succeeds, because bind refuses to construct until every lookup has returned a view.
 */
public final class FragmentSoothepassSubscriberMenuBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. It is cast from the View given to
   * bind only after every child lookup has succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Arrow, icon, label and plain View found under the change_payment_method_* ids. The
   * constraintlayoutSoothepassmenuChangepaymentMethod field below is looked up separately and is a
   * different view.
   */
  @NonNull
  public final ImageView changePaymentMethodArrow;

  @NonNull
  public final ImageView changePaymentMethodIcon;

  @NonNull
  public final TextView changePaymentMethodLabel;

  /**
   * Typed as plain View, so only View methods are available on it without a cast by the caller.
   */
  @NonNull
  public final View changePaymentMethodView;

  /**
   * Field name follows the layout id collapsingtoolbarlayout_accountsettings_toolbar exactly, so
   * renaming the id in the layout means renaming this field and every use of it.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayoutAccountsettingsToolbar;

  /**
   * Container views for the individual menu rows. Each row also has matching image, text and line
   * fields further down.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutSoothepassmenuCancelplan;

  @NonNull
  public final ConstraintLayout constraintlayoutSoothepassmenuChangepaymentMethod;

  @NonNull
  public final ConstraintLayout constraintlayoutSoothepassmenuChangeplan;

  @NonNull
  public final ConstraintLayout constraintlayoutSoothepassmenuPauseplan;

  /**
   * Container found under constraintlayout_soothepassmenu_plancontainer. It is separate from the
   * row containers above and sits next to the plan icon, title, details and next-payment text
   * fields.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutSoothepassmenuPlancontainer;

  @NonNull
  public final ConstraintLayout constraintlayoutSoothepassmenuResumeplan;

  /**
   * Images whose ids end in arrow or icon, paired per row. Swapping two of them in the constructor
   * call would still compile, since they share the ImageView type.
   */
  @NonNull
  public final ImageView imageviewSoothepassmenuCancellationarrow;

  @NonNull
  public final ImageView imageviewSoothepassmenuCancellationicon;

  @NonNull
  public final ImageView imageviewSoothepassmenuChangeplanarrow;

  @NonNull
  public final ImageView imageviewSoothepassmenuChangeplanicon;

  @NonNull
  public final ImageView imageviewSoothepassmenuFaqicon;

  @NonNull
  public final ImageView imageviewSoothepassmenuPauseplanarrow;

  @NonNull
  public final ImageView imageviewSoothepassmenuPauseplanicon;

  @NonNull
  public final ImageView imageviewSoothepassmenuPlanicon;

  @NonNull
  public final ImageView imageviewSoothepassmenuResumeplanarrow;

  @NonNull
  public final ImageView imageviewSoothepassmenuResumeplanicon;

  /**
   * Text views found under the payment_declined_* ids. paymentDeclinedUpdateBtn is a TextView, so
   * click handling is set on it as on any View.
   */
  @NonNull
  public final TextView paymentDeclinedInformation;

  @NonNull
  public final TextView paymentDeclinedUpdateBtn;

  @NonNull
  public final ImageView soothepassmenuBackbtn;

  /**
   * Card found under soothepassmenu_payment_suspended_container. It is typed as MaterialCardView,
   * so card-specific setters are available without casting.
   */
  @NonNull
  public final MaterialCardView soothepassmenuPaymentSuspendedContainer;

  /**
   * Row text views whose ids start with textview_soothepassmenu_. Like the images, they share one
   * type, so their positions in the constructor must stay aligned.
   */
  @NonNull
  public final TextView textviewSoothepassmenuCancellation;

  @NonNull
  public final TextView textviewSoothepassmenuChangeplan;

  @NonNull
  public final TextView textviewSoothepassmenuFaqs;

  @NonNull
  public final TextView textviewSoothepassmenuNextpayment;

  @NonNull
  public final TextView textviewSoothepassmenuPauseplan;

  @NonNull
  public final TextView textviewSoothepassmenuPlandetails;

  @NonNull
  public final TextView textviewSoothepassmenuPlantitle;

  @NonNull
  public final TextView textviewSoothepassmenuResumeplan;

  /**
   * Looked up by the short id R.id.toolbar. Only views under this binding's root are searched, so
   * a same-id view elsewhere in the window is not picked up.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Plain View fields for the *line ids. Only View methods are available on them without a cast.
   */
  @NonNull
  public final View viewSoothepassmenuCancelplanline;

  @NonNull
  public final View viewSoothepassmenuChangeplanline;

  @NonNull
  public final View viewSoothepassmenuFaqline;

  @NonNull
  public final View viewSoothepassmenuPauseplanline;

  @NonNull
  public final View viewSoothepassmenuResumeplanline;

  /**
   * Parameters are positional and many share a type, so the parameter list, the assignments and
   * the argument list in bind must keep the same order. A mismatch compiles cleanly but points a
   * field at the wrong view.
   */
  private FragmentSoothepassSubscriberMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView changePaymentMethodArrow, @NonNull ImageView changePaymentMethodIcon,
      @NonNull TextView changePaymentMethodLabel, @NonNull View changePaymentMethodView,
      @NonNull CollapsingToolbarLayout collapsingtoolbarlayoutAccountsettingsToolbar,
      @NonNull ConstraintLayout constraintlayoutSoothepassmenuCancelplan,
      @NonNull ConstraintLayout constraintlayoutSoothepassmenuChangepaymentMethod,
      @NonNull ConstraintLayout constraintlayoutSoothepassmenuChangeplan,
      @NonNull ConstraintLayout constraintlayoutSoothepassmenuPauseplan,
      @NonNull ConstraintLayout constraintlayoutSoothepassmenuPlancontainer,
      @NonNull ConstraintLayout constraintlayoutSoothepassmenuResumeplan,
      @NonNull ImageView imageviewSoothepassmenuCancellationarrow,
      @NonNull ImageView imageviewSoothepassmenuCancellationicon,
      @NonNull ImageView imageviewSoothepassmenuChangeplanarrow,
      @NonNull ImageView imageviewSoothepassmenuChangeplanicon,
      @NonNull ImageView imageviewSoothepassmenuFaqicon,
      @NonNull ImageView imageviewSoothepassmenuPauseplanarrow,
      @NonNull ImageView imageviewSoothepassmenuPauseplanicon,
      @NonNull ImageView imageviewSoothepassmenuPlanicon,
      @NonNull ImageView imageviewSoothepassmenuResumeplanarrow,
      @NonNull ImageView imageviewSoothepassmenuResumeplanicon,
      @NonNull TextView paymentDeclinedInformation, @NonNull TextView paymentDeclinedUpdateBtn,
      @NonNull ImageView soothepassmenuBackbtn,
      @NonNull MaterialCardView soothepassmenuPaymentSuspendedContainer,
      @NonNull TextView textviewSoothepassmenuCancellation,
      @NonNull TextView textviewSoothepassmenuChangeplan,
      @NonNull TextView textviewSoothepassmenuFaqs,
      @NonNull TextView textviewSoothepassmenuNextpayment,
      @NonNull TextView textviewSoothepassmenuPauseplan,
      @NonNull TextView textviewSoothepassmenuPlandetails,
      @NonNull TextView textviewSoothepassmenuPlantitle,
      @NonNull TextView textviewSoothepassmenuResumeplan, @NonNull Toolbar toolbar,
      @NonNull View viewSoothepassmenuCancelplanline,
      @NonNull View viewSoothepassmenuChangeplanline, @NonNull View viewSoothepassmenuFaqline,
      @NonNull View viewSoothepassmenuPauseplanline,
      @NonNull View viewSoothepassmenuResumeplanline) {
    // Stores each argument as is. No null check happens here; the non-null guarantee comes from
    // bind testing every view before it calls this constructor.
    this.rootView = rootView;
    this.changePaymentMethodArrow = changePaymentMethodArrow;
    this.changePaymentMethodIcon = changePaymentMethodIcon;
    this.changePaymentMethodLabel = changePaymentMethodLabel;
    this.changePaymentMethodView = changePaymentMethodView;
    this.collapsingtoolbarlayoutAccountsettingsToolbar = collapsingtoolbarlayoutAccountsettingsToolbar;
    this.constraintlayoutSoothepassmenuCancelplan = constraintlayoutSoothepassmenuCancelplan;
    this.constraintlayoutSoothepassmenuChangepaymentMethod = constraintlayoutSoothepassmenuChangepaymentMethod;
    this.constraintlayoutSoothepassmenuChangeplan = constraintlayoutSoothepassmenuChangeplan;
    this.constraintlayoutSoothepassmenuPauseplan = constraintlayoutSoothepassmenuPauseplan;
    this.constraintlayoutSoothepassmenuPlancontainer = constraintlayoutSoothepassmenuPlancontainer;
    this.constraintlayoutSoothepassmenuResumeplan = constraintlayoutSoothepassmenuResumeplan;
    this.imageviewSoothepassmenuCancellationarrow = imageviewSoothepassmenuCancellationarrow;
    this.imageviewSoothepassmenuCancellationicon = imageviewSoothepassmenuCancellationicon;
    this.imageviewSoothepassmenuChangeplanarrow = imageviewSoothepassmenuChangeplanarrow;
    this.imageviewSoothepassmenuChangeplanicon = imageviewSoothepassmenuChangeplanicon;
    this.imageviewSoothepassmenuFaqicon = imageviewSoothepassmenuFaqicon;
    this.imageviewSoothepassmenuPauseplanarrow = imageviewSoothepassmenuPauseplanarrow;
    this.imageviewSoothepassmenuPauseplanicon = imageviewSoothepassmenuPauseplanicon;
    this.imageviewSoothepassmenuPlanicon = imageviewSoothepassmenuPlanicon;
    this.imageviewSoothepassmenuResumeplanarrow = imageviewSoothepassmenuResumeplanarrow;
    this.imageviewSoothepassmenuResumeplanicon = imageviewSoothepassmenuResumeplanicon;
    this.paymentDeclinedInformation = paymentDeclinedInformation;
    this.paymentDeclinedUpdateBtn = paymentDeclinedUpdateBtn;
    this.soothepassmenuBackbtn = soothepassmenuBackbtn;
    this.soothepassmenuPaymentSuspendedContainer = soothepassmenuPaymentSuspendedContainer;
    this.textviewSoothepassmenuCancellation = textviewSoothepassmenuCancellation;
    this.textviewSoothepassmenuChangeplan = textviewSoothepassmenuChangeplan;
    this.textviewSoothepassmenuFaqs = textviewSoothepassmenuFaqs;
    this.textviewSoothepassmenuNextpayment = textviewSoothepassmenuNextpayment;
    this.textviewSoothepassmenuPauseplan = textviewSoothepassmenuPauseplan;
    this.textviewSoothepassmenuPlandetails = textviewSoothepassmenuPlandetails;
    this.textviewSoothepassmenuPlantitle = textviewSoothepassmenuPlantitle;
    this.textviewSoothepassmenuResumeplan = textviewSoothepassmenuResumeplan;
    this.toolbar = toolbar;
    this.viewSoothepassmenuCancelplanline = viewSoothepassmenuCancelplanline;
    this.viewSoothepassmenuChangeplanline = viewSoothepassmenuChangeplanline;
    this.viewSoothepassmenuFaqline = viewSoothepassmenuFaqline;
    this.viewSoothepassmenuPauseplanline = viewSoothepassmenuPauseplanline;
    this.viewSoothepassmenuResumeplanline = viewSoothepassmenuResumeplanline;
  }

  /**
   * Narrows ViewBinding's View return type to CoordinatorLayout, so callers get the layout type
   * without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout root gets no layout params from a container. Use the
   * three-argument form when the view will live inside a known parent.
   */
  @NonNull
  public static FragmentSoothepassSubscriberMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches the root, then binds it. If attachToParent is true, parent must
   * be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentSoothepassSubscriberMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root itself rather than the parent, because bind
    // needs the root. A non-null parent is still passed so the root's layout params can be built
    // for that parent type.
    View root = inflater.inflate(R.layout.fragment_soothepass_subscriber_menu, parent, false);
    // Attachment is done by hand after inflation. The root is therefore already in parent when
    // bind runs, and it stays there even if bind then throws for a missing view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding needs only the root view. Every field is found by searching under it, whether or not
    // it was attached.
    return bind(root);
  }

  /**
   * rootView must be the root of this menu layout, or a view shaped like it. Each id is looked up
   * under rootView; if all are present, the instance is built, otherwise a NullPointerException
   * naming the first missing id is thrown.
   */
  @NonNull
  public static FragmentSoothepassSubscriberMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this block and skips the return, so the code after the block runs only
    // when some lookup returned null. The only way out of the block without breaking is the
    // return.
    missingId: {
      // Lookups run in this fixed order, and id is overwritten before each one. When several ids
      // are missing, only the first in this order is reported; the rest are never checked.
      id = R.id.change_payment_method_arrow;
      // findChildViewById searches under rootView rather than rootView itself. A lookup returns
      // null when no descendant has the id or when rootView is not a ViewGroup.
      ImageView changePaymentMethodArrow = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMethodArrow == null) {
        break missingId;
      }

      // Each step follows the same pattern: set id, look it up, break on null. A new required view
      // needs its own step here, a constructor parameter, a field assignment and an argument in
      // the call below.
      id = R.id.change_payment_method_icon;
      ImageView changePaymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.change_payment_method_label;
      TextView changePaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.change_payment_method_view;
      View changePaymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (changePaymentMethodView == null) {
        break missingId;
      }

      // For example, if this collapsing toolbar id is absent, id keeps
      // R.id.collapsingtoolbarlayout_accountsettings_toolbar at the break. The exception message
      // then ends with that resource's full name.
      id = R.id.collapsingtoolbarlayout_accountsettings_toolbar;
      CollapsingToolbarLayout collapsingtoolbarlayoutAccountsettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarlayoutAccountsettingsToolbar == null) {
        break missingId;
      }

      id = R.id.constraintlayout_soothepassmenu_cancelplan;
      ConstraintLayout constraintlayoutSoothepassmenuCancelplan = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSoothepassmenuCancelplan == null) {
        break missingId;
      }

      id = R.id.constraintlayout_soothepassmenu_changepayment_method;
      ConstraintLayout constraintlayoutSoothepassmenuChangepaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSoothepassmenuChangepaymentMethod == null) {
        break missingId;
      }

      id = R.id.constraintlayout_soothepassmenu_changeplan;
      ConstraintLayout constraintlayoutSoothepassmenuChangeplan = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSoothepassmenuChangeplan == null) {
        break missingId;
      }

      id = R.id.constraintlayout_soothepassmenu_pauseplan;
      ConstraintLayout constraintlayoutSoothepassmenuPauseplan = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSoothepassmenuPauseplan == null) {
        break missingId;
      }

      id = R.id.constraintlayout_soothepassmenu_plancontainer;
      ConstraintLayout constraintlayoutSoothepassmenuPlancontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSoothepassmenuPlancontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_soothepassmenu_resumeplan;
      ConstraintLayout constraintlayoutSoothepassmenuResumeplan = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSoothepassmenuResumeplan == null) {
        break missingId;
      }

      id = R.id.imageview_soothepassmenu_cancellationarrow;
      ImageView imageviewSoothepassmenuCancellationarrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSoothepassmenuCancellationarrow == null) {
        break missingId;
      }

      id = R.id.imageview_soothepassmenu_cancellationicon;
      ImageView imageviewSoothepassmenuCancellationicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSoothepassmenuCancellationicon == null) {
        break missingId;
      }

      id = R.id.imageview_soothepassmenu_changeplanarrow;
      ImageView imageviewSoothepassmenuChangeplanarrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSoothepassmenuChangeplanarrow == null) {
        break missingId;
      }

      id = R.id.imageview_soothepassmenu_changeplanicon;
      ImageView imageviewSoothepassmenuChangeplanicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSoothepassmenuChangeplanicon == null) {
        break missingId;
      }

      id = R.id.imageview_soothepassmenu_faqicon;
      ImageView imageviewSoothepassmenuFaqicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSoothepassmenuFaqicon == null) {
        break missingId;
      }

      id = R.id.imageview_soothepassmenu_pauseplanarrow;
      ImageView imageviewSoothepassmenuPauseplanarrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSoothepassmenuPauseplanarrow == null) {
        break missingId;
      }

      id = R.id.imageview_soothepassmenu_pauseplanicon;
      ImageView imageviewSoothepassmenuPauseplanicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSoothepassmenuPauseplanicon == null) {
        break missingId;
      }

      id = R.id.imageview_soothepassmenu_planicon;
      ImageView imageviewSoothepassmenuPlanicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSoothepassmenuPlanicon == null) {
        break missingId;
      }

      id = R.id.imageview_soothepassmenu_resumeplanarrow;
      ImageView imageviewSoothepassmenuResumeplanarrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSoothepassmenuResumeplanarrow == null) {
        break missingId;
      }

      id = R.id.imageview_soothepassmenu_resumeplanicon;
      ImageView imageviewSoothepassmenuResumeplanicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSoothepassmenuResumeplanicon == null) {
        break missingId;
      }

      id = R.id.payment_declined_information;
      TextView paymentDeclinedInformation = ViewBindings.findChildViewById(rootView, id);
      if (paymentDeclinedInformation == null) {
        break missingId;
      }

      id = R.id.payment_declined_update_btn;
      TextView paymentDeclinedUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentDeclinedUpdateBtn == null) {
        break missingId;
      }

      id = R.id.soothepassmenu_backbtn;
      ImageView soothepassmenuBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (soothepassmenuBackbtn == null) {
        break missingId;
      }

      id = R.id.soothepassmenu_payment_suspended_container;
      MaterialCardView soothepassmenuPaymentSuspendedContainer = ViewBindings.findChildViewById(rootView, id);
      if (soothepassmenuPaymentSuspendedContainer == null) {
        break missingId;
      }

      id = R.id.textview_soothepassmenu_cancellation;
      TextView textviewSoothepassmenuCancellation = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepassmenuCancellation == null) {
        break missingId;
      }

      id = R.id.textview_soothepassmenu_changeplan;
      TextView textviewSoothepassmenuChangeplan = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepassmenuChangeplan == null) {
        break missingId;
      }

      id = R.id.textview_soothepassmenu_faqs;
      TextView textviewSoothepassmenuFaqs = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepassmenuFaqs == null) {
        break missingId;
      }

      id = R.id.textview_soothepassmenu_nextpayment;
      TextView textviewSoothepassmenuNextpayment = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepassmenuNextpayment == null) {
        break missingId;
      }

      id = R.id.textview_soothepassmenu_pauseplan;
      TextView textviewSoothepassmenuPauseplan = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepassmenuPauseplan == null) {
        break missingId;
      }

      id = R.id.textview_soothepassmenu_plandetails;
      TextView textviewSoothepassmenuPlandetails = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepassmenuPlandetails == null) {
        break missingId;
      }

      id = R.id.textview_soothepassmenu_plantitle;
      TextView textviewSoothepassmenuPlantitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepassmenuPlantitle == null) {
        break missingId;
      }

      id = R.id.textview_soothepassmenu_resumeplan;
      TextView textviewSoothepassmenuResumeplan = ViewBindings.findChildViewById(rootView, id);
      if (textviewSoothepassmenuResumeplan == null) {
        break missingId;
      }

      // The toolbar is found by a short, common id. If the layout ever nests two views with this
      // id under the root, the lookup returns whichever one the search reaches first.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_soothepassmenu_cancelplanline;
      View viewSoothepassmenuCancelplanline = ViewBindings.findChildViewById(rootView, id);
      if (viewSoothepassmenuCancelplanline == null) {
        break missingId;
      }

      id = R.id.view_soothepassmenu_changeplanline;
      View viewSoothepassmenuChangeplanline = ViewBindings.findChildViewById(rootView, id);
      if (viewSoothepassmenuChangeplanline == null) {
        break missingId;
      }

      id = R.id.view_soothepassmenu_faqline;
      View viewSoothepassmenuFaqline = ViewBindings.findChildViewById(rootView, id);
      if (viewSoothepassmenuFaqline == null) {
        break missingId;
      }

      id = R.id.view_soothepassmenu_pauseplanline;
      View viewSoothepassmenuPauseplanline = ViewBindings.findChildViewById(rootView, id);
      if (viewSoothepassmenuPauseplanline == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, every local is non-null and control
      // falls through to the constructor call.
      id = R.id.view_soothepassmenu_resumeplanline;
      View viewSoothepassmenuResumeplanline = ViewBindings.findChildViewById(rootView, id);
      if (viewSoothepassmenuResumeplanline == null) {
        break missingId;
      }

      // Argument order must match the constructor parameter order exactly. The cast to
      // CoordinatorLayout throws ClassCastException if rootView is some other type, and it is
      // reached only after all lookups have succeeded.
      return new FragmentSoothepassSubscriberMenuBinding((CoordinatorLayout) rootView,
          changePaymentMethodArrow, changePaymentMethodIcon, changePaymentMethodLabel,
          changePaymentMethodView, collapsingtoolbarlayoutAccountsettingsToolbar,
          constraintlayoutSoothepassmenuCancelplan, constraintlayoutSoothepassmenuChangepaymentMethod,
          constraintlayoutSoothepassmenuChangeplan, constraintlayoutSoothepassmenuPauseplan,
          constraintlayoutSoothepassmenuPlancontainer, constraintlayoutSoothepassmenuResumeplan,
          imageviewSoothepassmenuCancellationarrow, imageviewSoothepassmenuCancellationicon,
          imageviewSoothepassmenuChangeplanarrow, imageviewSoothepassmenuChangeplanicon,
          imageviewSoothepassmenuFaqicon, imageviewSoothepassmenuPauseplanarrow,
          imageviewSoothepassmenuPauseplanicon, imageviewSoothepassmenuPlanicon,
          imageviewSoothepassmenuResumeplanarrow, imageviewSoothepassmenuResumeplanicon,
          paymentDeclinedInformation, paymentDeclinedUpdateBtn, soothepassmenuBackbtn,
          soothepassmenuPaymentSuspendedContainer, textviewSoothepassmenuCancellation,
          textviewSoothepassmenuChangeplan, textviewSoothepassmenuFaqs,
          textviewSoothepassmenuNextpayment, textviewSoothepassmenuPauseplan,
          textviewSoothepassmenuPlandetails, textviewSoothepassmenuPlantitle,
          textviewSoothepassmenuResumeplan, toolbar, viewSoothepassmenuCancelplanline,
          viewSoothepassmenuChangeplanline, viewSoothepassmenuFaqline,
          viewSoothepassmenuPauseplanline, viewSoothepassmenuResumeplanline);
    }
    // Converts the numeric id of the failed lookup into its full resource name in package:id/name
    // form, so the message names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException whose message ends with that
    // resource name, for example one ending in id/toolbar when the toolbar lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
