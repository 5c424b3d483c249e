/*
 * Binds the fragment_reschedule_confirmation layout to typed fields: text views, image views,
 * containers, one EditText, two Lottie animation views and a plain View. The inflate overloads
 * create the layout and pass its root to bind. bind searches for every required child by id and
 * aborts with a NullPointerException naming the first id it cannot find; otherwise it feeds all
 * references to the private constructor. A returned instance therefore carries a non-null, final
 * reference for each child, pointing into the view tree it was bound to. getRoot returns that
 * tree's root, which bind requires to be a ConstraintLayout.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlania.client.R;

/**
 * Holds no state beyond the references handed to the constructor. Nothing is looked up again after
 * bind, so views added or replaced later under the same ids are not reflected here.
 */
public final class FragmentRescheduleConfirmationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires. It is
   * the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its id, confirmreschedule_title, sorts before every other id here, so it is the first one bind
   * searches.
   */
  @NonNull
  public final TextView confirmrescheduleTitle;

  /**
   * The ConstraintLayout fields are found by id like any other child. bind does not search inside
   * them separately, because findChildViewById already looks at every level under the root.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutConfirmrescheduleFinalconfirm;

  @NonNull
  public final ConstraintLayout constraintlayoutConfirmrescheduleLoadingstate;

  @NonNull
  public final ConstraintLayout constraintlayoutConfirmreschedulePhonebridgecontainer;

  /**
   * The only EditText field. bind requires the view under edittext_confirmreschedule_whytext to be
   * an EditText or a subclass of it.
   */
  @NonNull
  public final EditText edittextConfirmrescheduleWhytext;

  /**
   * Like the other ImageView fields, this is only located and stored; this class sets no image,
   * listener or state on it.
   */
  @NonNull
  public final ImageView imageviewConfirmrescheduleClosebutton;

  @NonNull
  public final ImageView imageviewConfirmrescheduleLottiecontainerclosebutton;

  @NonNull
  public final ImageView imageviewConfirmrescheduleMessagefromicon;

  @NonNull
  public final ImageView imageviewConfirmrescheduleNeedtoknowicon;

  @NonNull
  public final ImageView imageviewConfirmrescheduleTotalarrow;

  @NonNull
  public final ImageView imageviewConfirmrescheduleTotalicon;

  @NonNull
  public final ImageView imageviewConfirmrescheduleTotalinfo;

  /**
   * LottieAnimationView comes from the Lottie library. bind only locates it, so loading or playing
   * any animation is left to the code that holds this binding.
   */
  @NonNull
  public final LottieAnimationView lottieConfirmrescheduleFailed;

  @NonNull
  public final LottieAnimationView lottieConfirmrescheduleSucceeded;

  @NonNull
  public final TextView textviewConfirmrescheduleAppointmentdetailsdescription;

  @NonNull
  public final TextView textviewConfirmrescheduleBottomdisclaimer;

  @NonNull
  public final TextView textviewConfirmrescheduleCalltherapist;

  @NonNull
  public final TextView textviewConfirmrescheduleCancelphonebridge;

  @NonNull
  public final TextView textviewConfirmrescheduleContacttherapist;

  @NonNull
  public final TextView textviewConfirmrescheduleContacttherapisttitle;

  @NonNull
  public final TextView textviewConfirmrescheduleCtabuttonbottom;

  @NonNull
  public final TextView textviewConfirmrescheduleCtabuttontop;

  @NonNull
  public final TextView textviewConfirmrescheduleFinalcancel;

  @NonNull
  public final TextView textviewConfirmrescheduleFinalcontactpro;

  @NonNull
  public final TextView textviewConfirmrescheduleFinaldecline;

  @NonNull
  public final TextView textviewConfirmrescheduleLastfourdigits;

  @NonNull
  public final TextView textviewConfirmrescheduleLatereschedule;

  @NonNull
  public final TextView textviewConfirmrescheduleLoadingbutton;

  @NonNull
  public final TextView textviewConfirmrescheduleLoadingdescription;

  @NonNull
  public final TextView textviewConfirmrescheduleLoadingtitle;

  @NonNull
  public final TextView textviewConfirmrescheduleMessagefromdescription;

  @NonNull
  public final TextView textviewConfirmrescheduleMessagefromtitle;

  @NonNull
  public final TextView textviewConfirmrescheduleNeedtoknowdescription;

  @NonNull
  public final TextView textviewConfirmrescheduleNeedtoknowtitle;

  @NonNull
  public final TextView textviewConfirmrescheduleNewdatetime;

  @NonNull
  public final TextView textviewConfirmrescheduleOlddatetime;

  @NonNull
  public final TextView textviewConfirmreschedulePrice;

  @NonNull
  public final TextView textviewConfirmreschedulePriceadjustment;

  @NonNull
  public final TextView textviewConfirmrescheduleSendrequest;

  @NonNull
  public final TextView textviewConfirmrescheduleTexttherapist;

  @NonNull
  public final TextView textviewConfirmrescheduleTotaltitle;

  @NonNull
  public final TextView textviewConfirmrescheduleWhyreschedule;

  /**
   * Typed as plain View, so any view type under view_confirmreschedule_curtain passes. It is also
   * the last id bind searches.
   */
  @NonNull
  public final View viewConfirmrescheduleCurtain;

  /**
   * Private and reached only from bind, with one parameter per field in the same order as bind's
   * lookups. Adding a view means adding a field, a parameter, an assignment and a lookup together.
   */
  private FragmentRescheduleConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmrescheduleTitle,
      @NonNull ConstraintLayout constraintlayoutConfirmrescheduleFinalconfirm,
      @NonNull ConstraintLayout constraintlayoutConfirmrescheduleLoadingstate,
      @NonNull ConstraintLayout constraintlayoutConfirmreschedulePhonebridgecontainer,
      @NonNull EditText edittextConfirmrescheduleWhytext,
      @NonNull ImageView imageviewConfirmrescheduleClosebutton,
      @NonNull ImageView imageviewConfirmrescheduleLottiecontainerclosebutton,
      @NonNull ImageView imageviewConfirmrescheduleMessagefromicon,
      @NonNull ImageView imageviewConfirmrescheduleNeedtoknowicon,
      @NonNull ImageView imageviewConfirmrescheduleTotalarrow,
      @NonNull ImageView imageviewConfirmrescheduleTotalicon,
      @NonNull ImageView imageviewConfirmrescheduleTotalinfo,
      @NonNull LottieAnimationView lottieConfirmrescheduleFailed,
      @NonNull LottieAnimationView lottieConfirmrescheduleSucceeded,
      @NonNull TextView textviewConfirmrescheduleAppointmentdetailsdescription,
      @NonNull TextView textviewConfirmrescheduleBottomdisclaimer,
      @NonNull TextView textviewConfirmrescheduleCalltherapist,
      @NonNull TextView textviewConfirmrescheduleCancelphonebridge,
      @NonNull TextView textviewConfirmrescheduleContacttherapist,
      @NonNull TextView textviewConfirmrescheduleContacttherapisttitle,
      @NonNull TextView textviewConfirmrescheduleCtabuttonbottom,
      @NonNull TextView textviewConfirmrescheduleCtabuttontop,
      @NonNull TextView textviewConfirmrescheduleFinalcancel,
      @NonNull TextView textviewConfirmrescheduleFinalcontactpro,
      @NonNull TextView textviewConfirmrescheduleFinaldecline,
      @NonNull TextView textviewConfirmrescheduleLastfourdigits,
      @NonNull TextView textviewConfirmrescheduleLatereschedule,
      @NonNull TextView textviewConfirmrescheduleLoadingbutton,
      @NonNull TextView textviewConfirmrescheduleLoadingdescription,
      @NonNull TextView textviewConfirmrescheduleLoadingtitle,
      @NonNull TextView textviewConfirmrescheduleMessagefromdescription,
      @NonNull TextView textviewConfirmrescheduleMessagefromtitle,
      @NonNull TextView textviewConfirmrescheduleNeedtoknowdescription,
      @NonNull TextView textviewConfirmrescheduleNeedtoknowtitle,
      @NonNull TextView textviewConfirmrescheduleNewdatetime,
      @NonNull TextView textviewConfirmrescheduleOlddatetime,
      @NonNull TextView textviewConfirmreschedulePrice,
      @NonNull TextView textviewConfirmreschedulePriceadjustment,
      @NonNull TextView textviewConfirmrescheduleSendrequest,
      @NonNull TextView textviewConfirmrescheduleTexttherapist,
      @NonNull TextView textviewConfirmrescheduleTotaltitle,
      @NonNull TextView textviewConfirmrescheduleWhyreschedule,
      @NonNull View viewConfirmrescheduleCurtain) {
    // Plain assignments with no checks; bind has already null-checked every argument.
    this.rootView = rootView;
    this.confirmrescheduleTitle = confirmrescheduleTitle;
    this.constraintlayoutConfirmrescheduleFinalconfirm = constraintlayoutConfirmrescheduleFinalconfirm;
    this.constraintlayoutConfirmrescheduleLoadingstate = constraintlayoutConfirmrescheduleLoadingstate;
    this.constraintlayoutConfirmreschedulePhonebridgecontainer = constraintlayoutConfirmreschedulePhonebridgecontainer;
    this.edittextConfirmrescheduleWhytext = edittextConfirmrescheduleWhytext;
    this.imageviewConfirmrescheduleClosebutton = imageviewConfirmrescheduleClosebutton;
    this.imageviewConfirmrescheduleLottiecontainerclosebutton = imageviewConfirmrescheduleLottiecontainerclosebutton;
    this.imageviewConfirmrescheduleMessagefromicon = imageviewConfirmrescheduleMessagefromicon;
    this.imageviewConfirmrescheduleNeedtoknowicon = imageviewConfirmrescheduleNeedtoknowicon;
    this.imageviewConfirmrescheduleTotalarrow = imageviewConfirmrescheduleTotalarrow;
    this.imageviewConfirmrescheduleTotalicon = imageviewConfirmrescheduleTotalicon;
    this.imageviewConfirmrescheduleTotalinfo = imageviewConfirmrescheduleTotalinfo;
    this.lottieConfirmrescheduleFailed = lottieConfirmrescheduleFailed;
    this.lottieConfirmrescheduleSucceeded = lottieConfirmrescheduleSucceeded;
    this.textviewConfirmrescheduleAppointmentdetailsdescription = textviewConfirmrescheduleAppointmentdetailsdescription;
    this.textviewConfirmrescheduleBottomdisclaimer = textviewConfirmrescheduleBottomdisclaimer;
    this.textviewConfirmrescheduleCalltherapist = textviewConfirmrescheduleCalltherapist;
    this.textviewConfirmrescheduleCancelphonebridge = textviewConfirmrescheduleCancelphonebridge;
    this.textviewConfirmrescheduleContacttherapist = textviewConfirmrescheduleContacttherapist;
    this.textviewConfirmrescheduleContacttherapisttitle = textviewConfirmrescheduleContacttherapisttitle;
    this.textviewConfirmrescheduleCtabuttonbottom = textviewConfirmrescheduleCtabuttonbottom;
    this.textviewConfirmrescheduleCtabuttontop = textviewConfirmrescheduleCtabuttontop;
    this.textviewConfirmrescheduleFinalcancel = textviewConfirmrescheduleFinalcancel;
    this.textviewConfirmrescheduleFinalcontactpro = textviewConfirmrescheduleFinalcontactpro;
    this.textviewConfirmrescheduleFinaldecline = textviewConfirmrescheduleFinaldecline;
    this.textviewConfirmrescheduleLastfourdigits = textviewConfirmrescheduleLastfourdigits;
    this.textviewConfirmrescheduleLatereschedule = textviewConfirmrescheduleLatereschedule;
    this.textviewConfirmrescheduleLoadingbutton = textviewConfirmrescheduleLoadingbutton;
    this.textviewConfirmrescheduleLoadingdescription = textviewConfirmrescheduleLoadingdescription;
    this.textviewConfirmrescheduleLoadingtitle = textviewConfirmrescheduleLoadingtitle;
    this.textviewConfirmrescheduleMessagefromdescription = textviewConfirmrescheduleMessagefromdescription;
    this.textviewConfirmrescheduleMessagefromtitle = textviewConfirmrescheduleMessagefromtitle;
    this.textviewConfirmrescheduleNeedtoknowdescription = textviewConfirmrescheduleNeedtoknowdescription;
    this.textviewConfirmrescheduleNeedtoknowtitle = textviewConfirmrescheduleNeedtoknowtitle;
    this.textviewConfirmrescheduleNewdatetime = textviewConfirmrescheduleNewdatetime;
    this.textviewConfirmrescheduleOlddatetime = textviewConfirmrescheduleOlddatetime;
    this.textviewConfirmreschedulePrice = textviewConfirmreschedulePrice;
    this.textviewConfirmreschedulePriceadjustment = textviewConfirmreschedulePriceadjustment;
    this.textviewConfirmrescheduleSendrequest = textviewConfirmrescheduleSendrequest;
    this.textviewConfirmrescheduleTexttherapist = textviewConfirmrescheduleTexttherapist;
    this.textviewConfirmrescheduleTotaltitle = textviewConfirmrescheduleTotaltitle;
    this.textviewConfirmrescheduleWhyreschedule = textviewConfirmrescheduleWhyreschedule;
    this.viewConfirmrescheduleCurtain = viewConfirmrescheduleCurtain;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so the whole bound tree hangs from this
   * one view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRescheduleConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the no-parent case: the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRescheduleConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind must
    // receive. A non-null parent still lends LayoutParams to that root.
    View root = inflater.inflate(R.layout.fragment_reschedule_confirmation, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so the root is already in parent when a missing child
    // causes the exception.
    return bind(root);
  }

  /**
   * Can be called directly on a root inflated elsewhere, as long as it is a ConstraintLayout
   * holding every id below. Lookups skip the root itself and search its descendants.
   */
  @NonNull
  public static FragmentRescheduleConfirmationBinding bind(@NonNull View rootView) {
    // Assigned before every search and read only after a break, so it always names the lookup that
    // failed.
    int id;
    // Labeled block: a break jumps past the return to the throw, so the method either returns a
    // fully populated binding or throws, never a partly filled one.
    missingId: {
      // Ids are searched in alphabetical order of their names: confirmreschedule_title, then the
      // constraintlayout ids, then the edittext, imageview, lottie and textview ids, and finally
      // the view id.
      id = R.id.confirmreschedule_title;
      // If rootView is not a ViewGroup, findChildViewById finds nothing, so this first lookup
      // fails and the exception names confirmreschedule_title.
      TextView confirmrescheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmrescheduleTitle == null) {
        break missingId;
      }

      id = R.id.constraintlayout_confirmreschedule_finalconfirm;
      ConstraintLayout constraintlayoutConfirmrescheduleFinalconfirm = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutConfirmrescheduleFinalconfirm == null) {
        break missingId;
      }

      id = R.id.constraintlayout_confirmreschedule_loadingstate;
      ConstraintLayout constraintlayoutConfirmrescheduleLoadingstate = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutConfirmrescheduleLoadingstate == null) {
        break missingId;
      }

      id = R.id.constraintlayout_confirmreschedule_phonebridgecontainer;
      ConstraintLayout constraintlayoutConfirmreschedulePhonebridgecontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutConfirmreschedulePhonebridgecontainer == null) {
        break missingId;
      }

      id = R.id.edittext_confirmreschedule_whytext;
      // The generic lookup casts to the declared type, so a view of another type under this id
      // throws ClassCastException here rather than the missing-view NullPointerException.
      EditText edittextConfirmrescheduleWhytext = ViewBindings.findChildViewById(rootView, id);
      if (edittextConfirmrescheduleWhytext == null) {
        break missingId;
      }

      id = R.id.imageview_confirmreschedule_closebutton;
      ImageView imageviewConfirmrescheduleClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConfirmrescheduleClosebutton == null) {
        break missingId;
      }

      id = R.id.imageview_confirmreschedule_lottiecontainerclosebutton;
      ImageView imageviewConfirmrescheduleLottiecontainerclosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConfirmrescheduleLottiecontainerclosebutton == null) {
        break missingId;
      }

      id = R.id.imageview_confirmreschedule_messagefromicon;
      ImageView imageviewConfirmrescheduleMessagefromicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConfirmrescheduleMessagefromicon == null) {
        break missingId;
      }

      id = R.id.imageview_confirmreschedule_needtoknowicon;
      ImageView imageviewConfirmrescheduleNeedtoknowicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConfirmrescheduleNeedtoknowicon == null) {
        break missingId;
      }

      id = R.id.imageview_confirmreschedule_totalarrow;
      ImageView imageviewConfirmrescheduleTotalarrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConfirmrescheduleTotalarrow == null) {
        break missingId;
      }

      id = R.id.imageview_confirmreschedule_totalicon;
      ImageView imageviewConfirmrescheduleTotalicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConfirmrescheduleTotalicon == null) {
        break missingId;
      }

      id = R.id.imageview_confirmreschedule_totalinfo;
      ImageView imageviewConfirmrescheduleTotalinfo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConfirmrescheduleTotalinfo == null) {
        break missingId;
      }

      // Example: if both lottie ids and textview_confirmreschedule_price were absent, the break
      // fires at lottie_confirmreschedule_failed and only that id is reported. The later absences
      // surface one per run as each earlier one is fixed.
      id = R.id.lottie_confirmreschedule_failed;
      LottieAnimationView lottieConfirmrescheduleFailed = ViewBindings.findChildViewById(rootView, id);
      if (lottieConfirmrescheduleFailed == null) {
        break missingId;
      }

      id = R.id.lottie_confirmreschedule_succeeded;
      LottieAnimationView lottieConfirmrescheduleSucceeded = ViewBindings.findChildViewById(rootView, id);
      if (lottieConfirmrescheduleSucceeded == null) {
        break missingId;
      }

      // From here every lookup expects a TextView. They run in alphabetical order, so
      // ctabuttonbottom is searched before ctabuttontop, and priceadjustment right after price.
      id = R.id.textview_confirmreschedule_appointmentdetailsdescription;
      TextView textviewConfirmrescheduleAppointmentdetailsdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleAppointmentdetailsdescription == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_bottomdisclaimer;
      TextView textviewConfirmrescheduleBottomdisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleBottomdisclaimer == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_calltherapist;
      TextView textviewConfirmrescheduleCalltherapist = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleCalltherapist == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_cancelphonebridge;
      TextView textviewConfirmrescheduleCancelphonebridge = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleCancelphonebridge == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_contacttherapist;
      TextView textviewConfirmrescheduleContacttherapist = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleContacttherapist == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_contacttherapisttitle;
      TextView textviewConfirmrescheduleContacttherapisttitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleContacttherapisttitle == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_ctabuttonbottom;
      TextView textviewConfirmrescheduleCtabuttonbottom = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleCtabuttonbottom == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_ctabuttontop;
      TextView textviewConfirmrescheduleCtabuttontop = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleCtabuttontop == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_finalcancel;
      TextView textviewConfirmrescheduleFinalcancel = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleFinalcancel == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_finalcontactpro;
      TextView textviewConfirmrescheduleFinalcontactpro = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleFinalcontactpro == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_finaldecline;
      TextView textviewConfirmrescheduleFinaldecline = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleFinaldecline == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_lastfourdigits;
      TextView textviewConfirmrescheduleLastfourdigits = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleLastfourdigits == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_latereschedule;
      TextView textviewConfirmrescheduleLatereschedule = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleLatereschedule == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_loadingbutton;
      TextView textviewConfirmrescheduleLoadingbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleLoadingbutton == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_loadingdescription;
      TextView textviewConfirmrescheduleLoadingdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleLoadingdescription == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_loadingtitle;
      TextView textviewConfirmrescheduleLoadingtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleLoadingtitle == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_messagefromdescription;
      TextView textviewConfirmrescheduleMessagefromdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleMessagefromdescription == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_messagefromtitle;
      TextView textviewConfirmrescheduleMessagefromtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleMessagefromtitle == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_needtoknowdescription;
      TextView textviewConfirmrescheduleNeedtoknowdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleNeedtoknowdescription == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_needtoknowtitle;
      TextView textviewConfirmrescheduleNeedtoknowtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleNeedtoknowtitle == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_newdatetime;
      TextView textviewConfirmrescheduleNewdatetime = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleNewdatetime == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_olddatetime;
      TextView textviewConfirmrescheduleOlddatetime = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleOlddatetime == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_price;
      TextView textviewConfirmreschedulePrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmreschedulePrice == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_priceadjustment;
      TextView textviewConfirmreschedulePriceadjustment = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmreschedulePriceadjustment == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_sendrequest;
      TextView textviewConfirmrescheduleSendrequest = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleSendrequest == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_texttherapist;
      TextView textviewConfirmrescheduleTexttherapist = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleTexttherapist == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_totaltitle;
      TextView textviewConfirmrescheduleTotaltitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleTotaltitle == null) {
        break missingId;
      }

      id = R.id.textview_confirmreschedule_whyreschedule;
      TextView textviewConfirmrescheduleWhyreschedule = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmrescheduleWhyreschedule == null) {
        break missingId;
      }

      // Last lookup: passing it means every id was found and the constructor call below is
      // reached.
      id = R.id.view_confirmreschedule_curtain;
      View viewConfirmrescheduleCurtain = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmrescheduleCurtain == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share the type TextView, so a
      // swap would compile and attach a view to the wrong field without any error.
      return new FragmentRescheduleConfirmationBinding((ConstraintLayout) rootView, confirmrescheduleTitle,
          constraintlayoutConfirmrescheduleFinalconfirm,
          constraintlayoutConfirmrescheduleLoadingstate,
          constraintlayoutConfirmreschedulePhonebridgecontainer,
          edittextConfirmrescheduleWhytext,
          imageviewConfirmrescheduleClosebutton,
          imageviewConfirmrescheduleLottiecontainerclosebutton,
          imageviewConfirmrescheduleMessagefromicon,
          imageviewConfirmrescheduleNeedtoknowicon,
          imageviewConfirmrescheduleTotalarrow,
          imageviewConfirmrescheduleTotalicon,
          imageviewConfirmrescheduleTotalinfo,
          lottieConfirmrescheduleFailed,
          lottieConfirmrescheduleSucceeded,
          textviewConfirmrescheduleAppointmentdetailsdescription,
          textviewConfirmrescheduleBottomdisclaimer,
          textviewConfirmrescheduleCalltherapist,
          textviewConfirmrescheduleCancelphonebridge,
          textviewConfirmrescheduleContacttherapist,
          textviewConfirmrescheduleContacttherapisttitle,
          textviewConfirmrescheduleCtabuttonbottom,
          textviewConfirmrescheduleCtabuttontop,
          textviewConfirmrescheduleFinalcancel,
          textviewConfirmrescheduleFinalcontactpro,
          textviewConfirmrescheduleFinaldecline,
          textviewConfirmrescheduleLastfourdigits,
          textviewConfirmrescheduleLatereschedule,
          textviewConfirmrescheduleLoadingbutton,
          textviewConfirmrescheduleLoadingdescription,
          textviewConfirmrescheduleLoadingtitle,
          textviewConfirmrescheduleMessagefromdescription,
          textviewConfirmrescheduleMessagefromtitle,
          textviewConfirmrescheduleNeedtoknowdescription,
          textviewConfirmrescheduleNeedtoknowtitle,
          textviewConfirmrescheduleNewdatetime,
          textviewConfirmrescheduleOlddatetime,
          textviewConfirmreschedulePrice,
          textviewConfirmreschedulePriceadjustment,
          textviewConfirmrescheduleSendrequest,
          textviewConfirmrescheduleTexttherapist,
          textviewConfirmrescheduleTotaltitle,
          textviewConfirmrescheduleWhyreschedule,
          viewConfirmrescheduleCurtain);
    }
    // getResourceName maps the int id back to a full name of the form package:id/entry, for
    // example package:id/edittext_confirmreschedule_whytext when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than null returned, so callers of bind and inflate never
    // receive a binding with a missing view. The message is the fixed prefix followed by that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
