/*
 * Holds typed references to the twenty views of the fragment_sign_up layout, so a screen can use
 * them without looking each one up. Either inflate method builds the layout's view tree and hands
 * its root to bind. bind finds each required view by id in a fixed order and passes them all to
 * the private constructor. A binding therefore exists only when every view was found; the first
 * absent id ends the search and is named in an exception. getRoot returns the layout's top
 * ConstraintLayout for the caller to place on screen.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot, which returns it already
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxSignupGdprcheckbox;

  @NonNull
  public final AppCompatCheckBox checkboxSignupTcpacheckbox;

  @NonNull
  public final ConstraintLayout constraintlayoutSignupCompleteview;

  @NonNull
  public final EditText edittextSignupEmail;

  @NonNull
  public final EditText edittextSignupMobile;

  @NonNull
  public final EditText edittextSignupPassword;

  @NonNull
  public final Guideline guidelineSignupTopline;

  @NonNull
  public final ImageView imageviewSignupCountryspinner;

  /**
   * Declared as ConstraintLayout, so the view under this id in the layout must be a
   * ConstraintLayout for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout relativelayoutSignupMobilelayout;

  @NonNull
  public final TextView textviewSignupContinuebutton;

  @NonNull
  public final TextView textviewSignupCountrycode;

  @NonNull
  public final TextView textviewSignupFacebookbutton;

  @NonNull
  public final TextView textviewSignupOr;

  @NonNull
  public final TextView textviewSignupPlus;

  @NonNull
  public final TextView textviewSignupPromotionalemails;

  @NonNull
  public final TextView textviewSignupRegistration;

  @NonNull
  public final TextView textviewSignupTcpadisclosure;

  @NonNull
  public final TextView textviewSignupTcpashortdisclosure;

  @NonNull
  public final View viewSignupLeftline;

  @NonNull
  public final View viewSignupRightline;

  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxSignupGdprcheckbox,
      @NonNull AppCompatCheckBox checkboxSignupTcpacheckbox,
      @NonNull ConstraintLayout constraintlayoutSignupCompleteview,
      @NonNull EditText edittextSignupEmail, @NonNull EditText edittextSignupMobile,
      @NonNull EditText edittextSignupPassword, @NonNull Guideline guidelineSignupTopline,
      @NonNull ImageView imageviewSignupCountryspinner,
      @NonNull ConstraintLayout relativelayoutSignupMobilelayout,
      @NonNull TextView textviewSignupContinuebutton, @NonNull TextView textviewSignupCountrycode,
      @NonNull TextView textviewSignupFacebookbutton, @NonNull TextView textviewSignupOr,
      @NonNull TextView textviewSignupPlus, @NonNull TextView textviewSignupPromotionalemails,
      @NonNull TextView textviewSignupRegistration, @NonNull TextView textviewSignupTcpadisclosure,
      @NonNull TextView textviewSignupTcpashortdisclosure, @NonNull View viewSignupLeftline,
      @NonNull View viewSignupRightline) {
    this.rootView = rootView;
    this.checkboxSignupGdprcheckbox = checkboxSignupGdprcheckbox;
    this.checkboxSignupTcpacheckbox = checkboxSignupTcpacheckbox;
    this.constraintlayoutSignupCompleteview = constraintlayoutSignupCompleteview;
    this.edittextSignupEmail = edittextSignupEmail;
    this.edittextSignupMobile = edittextSignupMobile;
    this.edittextSignupPassword = edittextSignupPassword;
    this.guidelineSignupTopline = guidelineSignupTopline;
    this.imageviewSignupCountryspinner = imageviewSignupCountryspinner;
    this.relativelayoutSignupMobilelayout = relativelayoutSignupMobilelayout;
    this.textviewSignupContinuebutton = textviewSignupContinuebutton;
    this.textviewSignupCountrycode = textviewSignupCountrycode;
    this.textviewSignupFacebookbutton = textviewSignupFacebookbutton;
    this.textviewSignupOr = textviewSignupOr;
    this.textviewSignupPlus = textviewSignupPlus;
    this.textviewSignupPromotionalemails = textviewSignupPromotionalemails;
    this.textviewSignupRegistration = textviewSignupRegistration;
    this.textviewSignupTcpadisclosure = textviewSignupTcpadisclosure;
    this.textviewSignupTcpashortdisclosure = textviewSignupTcpashortdisclosure;
    this.viewSignupLeftline = viewSignupLeftline;
    this.viewSignupRightline = viewSignupRightline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams from, so the root's own
   * layout_ attributes in the XML are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true, LayoutInflater returns the parent instead of
    // the new layout's root, and bind needs the layout's own root. A given parent still supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to its variable's type, so a view of another class under one of
   * these ids throws ClassCastException instead of being bound. rootView itself is cast to
   * ConstraintLayout at the end, so it must be one.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    // Success returns from inside this labeled block, so reaching the code after it always means a
    // lookup came back null.
    missingId: {
      id = R.id.checkbox_signup_gdprcheckbox;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when none has the id; that null is what each check below tests.
      AppCompatCheckBox checkboxSignupGdprcheckbox = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSignupGdprcheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_signup_tcpacheckbox;
      AppCompatCheckBox checkboxSignupTcpacheckbox = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSignupTcpacheckbox == null) {
        break missingId;
      }

      id = R.id.constraintlayout_signup_completeview;
      ConstraintLayout constraintlayoutSignupCompleteview = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSignupCompleteview == null) {
        break missingId;
      }

      id = R.id.edittext_signup_email;
      EditText edittextSignupEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittextSignupEmail == null) {
        break missingId;
      }

      id = R.id.edittext_signup_mobile;
      EditText edittextSignupMobile = ViewBindings.findChildViewById(rootView, id);
      if (edittextSignupMobile == null) {
        break missingId;
      }

      id = R.id.edittext_signup_password;
      EditText edittextSignupPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittextSignupPassword == null) {
        break missingId;
      }

      id = R.id.guideline_signup_topline;
      Guideline guidelineSignupTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSignupTopline == null) {
        break missingId;
      }

      id = R.id.imageview_signup_countryspinner;
      ImageView imageviewSignupCountryspinner = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSignupCountryspinner == null) {
        break missingId;
      }

      id = R.id.relativelayout_signup_mobilelayout;
      ConstraintLayout relativelayoutSignupMobilelayout = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutSignupMobilelayout == null) {
        break missingId;
      }

      id = R.id.textview_signup_continuebutton;
      TextView textviewSignupContinuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupContinuebutton == null) {
        break missingId;
      }

      id = R.id.textview_signup_countrycode;
      TextView textviewSignupCountrycode = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupCountrycode == null) {
        break missingId;
      }

      id = R.id.textview_signup_facebookbutton;
      TextView textviewSignupFacebookbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupFacebookbutton == null) {
        break missingId;
      }

      id = R.id.textview_signup_or;
      TextView textviewSignupOr = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupOr == null) {
        break missingId;
      }

      id = R.id.textview_signup_plus;
      TextView textviewSignupPlus = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupPlus == null) {
        break missingId;
      }

      id = R.id.textview_signup_promotionalemails;
      TextView textviewSignupPromotionalemails = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupPromotionalemails == null) {
        break missingId;
      }

      id = R.id.textview_signup_registration;
      TextView textviewSignupRegistration = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupRegistration == null) {
        break missingId;
      }

      id = R.id.textview_signup_tcpadisclosure;
      TextView textviewSignupTcpadisclosure = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupTcpadisclosure == null) {
        break missingId;
      }

      id = R.id.textview_signup_tcpashortdisclosure;
      TextView textviewSignupTcpashortdisclosure = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupTcpashortdisclosure == null) {
        break missingId;
      }

      id = R.id.view_signup_leftline;
      View viewSignupLeftline = ViewBindings.findChildViewById(rootView, id);
      if (viewSignupLeftline == null) {
        break missingId;
      }

      id = R.id.view_signup_rightline;
      View viewSignupRightline = ViewBindings.findChildViewById(rootView, id);
      if (viewSignupRightline == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, in the same order as the constructor's
      // parameters.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, checkboxSignupGdprcheckbox,
          checkboxSignupTcpacheckbox, constraintlayoutSignupCompleteview, edittextSignupEmail,
          edittextSignupMobile, edittextSignupPassword, guidelineSignupTopline,
          imageviewSignupCountryspinner, relativelayoutSignupMobilelayout,
          textviewSignupContinuebutton, textviewSignupCountrycode, textviewSignupFacebookbutton,
          textviewSignupOr, textviewSignupPlus, textviewSignupPromotionalemails,
          textviewSignupRegistration, textviewSignupTcpadisclosure, textviewSignupTcpashortdisclosure,
          viewSignupLeftline, viewSignupRightline);
    }
    // Only the first missing view in check order is reported. For example, if both the email and
    // password fields are absent, the block exits at the email check, so `id` still holds
    // R.id.edittext_signup_email. getResourceName turns that id into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to handle a layout
    // lacking these views must catch that type from bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
