/*
 * Gives typed, non-null references to the views of the fragment_sign_up_v3 layout and to its
 * CoordinatorLayout root. There are two ways in. Callers can inflate the layout through one of the
 * inflate overloads, or hand an already-inflated root to bind. Both paths end in bind, which looks
 * up each child id in a fixed order and passes the results to the private constructor. The first
 * lookup that returns null stops the search and becomes a NullPointerException naming that id, so
 * no instance is built with a view missing. Once built, the object holds only final references and
 * keeps no other state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evlania.client.R;

/**
 * The class is final and has no setters: each field is assigned once in the constructor. A binding
 * therefore always describes the one view tree it was made from, and a new tree needs a fresh call
 * to inflate or bind.
 */
public final class FragmentSignUpV3Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, stored after the cast to CoordinatorLayout. It is kept private
   * and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public view field is non-null for the life of the binding, because bind refuses to
   * construct one when any lookup fails. Code that reads these fields needs no null checks of its
   * own.
   */
  @NonNull
  public final AppCompatCheckBox checkboxSignupGdprcheckbox;

  @NonNull
  public final AppCompatCheckBox checkboxSignupTcpacheckbox;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayoutDynamicappointmenttabToolbar;

  @NonNull
  public final ConstraintLayout constraintlayoutSignupBottomcontainer;

  @NonNull
  public final ConstraintLayout constraintlayoutSignupBottomview;

  @NonNull
  public final ConstraintLayout constraintlayoutSignupClickableterms;

  @NonNull
  public final TextInputEditText edittextLoginPassword;

  /**
   * Typed as a plain EditText, while the other text inputs here are TextInputEditText. The view at
   * this id in the layout must be an EditText or a subclass, or the lookup in bind fails with a
   * cast error.
   */
  @NonNull
  public final EditText edittextSignupPhonenumber;

  @NonNull
  public final ImageView imageviewSignupCountryspinner;

  @NonNull
  public final ImageView imageviewSignupPhonecheck;

  @NonNull
  public final ImageView imageviewSignupPhonenegative;

  @NonNull
  public final TextInputEditText textinputedittextLoginEmail;

  @NonNull
  public final TextInputEditText textinputedittextLoginFirstname;

  @NonNull
  public final TextInputEditText textinputedittextLoginLastname;

  @NonNull
  public final TextInputLayout textinputlayoutLoginEmaillayout;

  @NonNull
  public final TextInputLayout textinputlayoutLoginFirstnamelayout;

  @NonNull
  public final TextInputLayout textinputlayoutLoginLastnamelayout;

  @NonNull
  public final TextInputLayout textinputlayoutLoginPasswordlayout;

  @NonNull
  public final TextView textviewLoginAlreadyhaveanaccount;

  @NonNull
  public final TextView textviewLoginEmail;

  @NonNull
  public final TextView textviewLoginEmaildescription;

  @NonNull
  public final TextView textviewLoginFirstname;

  @NonNull
  public final TextView textviewLoginLastname;

  @NonNull
  public final TextView textviewLoginLogin;

  @NonNull
  public final TextView textviewLoginPassword;

  @NonNull
  public final TextView textviewLoginPhonenumber;

  @NonNull
  public final TextView textviewSignupAccountwithnumberexists;

  @NonNull
  public final TextView textviewSignupAnd;

  @NonNull
  public final TextView textviewSignupByselecting;

  @NonNull
  public final TextView textviewSignupContinuebutton;

  @NonNull
  public final TextView textviewSignupCountrycode;

  @NonNull
  public final TextView textviewSignupPlus;

  @NonNull
  public final TextView textviewSignupPrivacypolicy;

  @NonNull
  public final TextView textviewSignupPromotionalemails;

  @NonNull
  public final TextView textviewSignupSupport;

  @NonNull
  public final TextView textviewSignupTcpashortdisclosure;

  @NonNull
  public final TextView textviewSignupTermsandconditions;

  /**
   * Found by the bare id R.id.toolbar rather than a prefixed one like the other fields. It is the
   * last lookup in bind, so it is the id a missing-view message names only when every earlier view
   * was found.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to create an instance. The parameter order must match the
   * argument order in the call at the end of bind. Many parameters share a type, such as TextView
   * or ConstraintLayout, so a swapped pair would still compile and silently bind the wrong views.
   */
  private FragmentSignUpV3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatCheckBox checkboxSignupGdprcheckbox,
      @NonNull AppCompatCheckBox checkboxSignupTcpacheckbox,
      @NonNull CollapsingToolbarLayout collapsingtoolbarlayoutDynamicappointmenttabToolbar,
      @NonNull ConstraintLayout constraintlayoutSignupBottomcontainer,
      @NonNull ConstraintLayout constraintlayoutSignupBottomview,
      @NonNull ConstraintLayout constraintlayoutSignupClickableterms,
      @NonNull TextInputEditText edittextLoginPassword,
      @NonNull EditText edittextSignupPhonenumber, @NonNull ImageView imageviewSignupCountryspinner,
      @NonNull ImageView imageviewSignupPhonecheck, @NonNull ImageView imageviewSignupPhonenegative,
      @NonNull TextInputEditText textinputedittextLoginEmail,
      @NonNull TextInputEditText textinputedittextLoginFirstname,
      @NonNull TextInputEditText textinputedittextLoginLastname,
      @NonNull TextInputLayout textinputlayoutLoginEmaillayout,
      @NonNull TextInputLayout textinputlayoutLoginFirstnamelayout,
      @NonNull TextInputLayout textinputlayoutLoginLastnamelayout,
      @NonNull TextInputLayout textinputlayoutLoginPasswordlayout,
      @NonNull TextView textviewLoginAlreadyhaveanaccount, @NonNull TextView textviewLoginEmail,
      @NonNull TextView textviewLoginEmaildescription, @NonNull TextView textviewLoginFirstname,
      @NonNull TextView textviewLoginLastname, @NonNull TextView textviewLoginLogin,
      @NonNull TextView textviewLoginPassword, @NonNull TextView textviewLoginPhonenumber,
      @NonNull TextView textviewSignupAccountwithnumberexists, @NonNull TextView textviewSignupAnd,
      @NonNull TextView textviewSignupByselecting, @NonNull TextView textviewSignupContinuebutton,
      @NonNull TextView textviewSignupCountrycode, @NonNull TextView textviewSignupPlus,
      @NonNull TextView textviewSignupPrivacypolicy,
      @NonNull TextView textviewSignupPromotionalemails, @NonNull TextView textviewSignupSupport,
      @NonNull TextView textviewSignupTcpashortdisclosure,
      @NonNull TextView textviewSignupTermsandconditions, @NonNull Toolbar toolbar) {
    // Plain assignments with no checks; the non-null promise rests entirely on bind having tested
    // each value before calling here.
    this.rootView = rootView;
    this.checkboxSignupGdprcheckbox = checkboxSignupGdprcheckbox;
    this.checkboxSignupTcpacheckbox = checkboxSignupTcpacheckbox;
    this.collapsingtoolbarlayoutDynamicappointmenttabToolbar = collapsingtoolbarlayoutDynamicappointmenttabToolbar;
    this.constraintlayoutSignupBottomcontainer = constraintlayoutSignupBottomcontainer;
    this.constraintlayoutSignupBottomview = constraintlayoutSignupBottomview;
    this.constraintlayoutSignupClickableterms = constraintlayoutSignupClickableterms;
    this.edittextLoginPassword = edittextLoginPassword;
    this.edittextSignupPhonenumber = edittextSignupPhonenumber;
    this.imageviewSignupCountryspinner = imageviewSignupCountryspinner;
    this.imageviewSignupPhonecheck = imageviewSignupPhonecheck;
    this.imageviewSignupPhonenegative = imageviewSignupPhonenegative;
    this.textinputedittextLoginEmail = textinputedittextLoginEmail;
    this.textinputedittextLoginFirstname = textinputedittextLoginFirstname;
    this.textinputedittextLoginLastname = textinputedittextLoginLastname;
    this.textinputlayoutLoginEmaillayout = textinputlayoutLoginEmaillayout;
    this.textinputlayoutLoginFirstnamelayout = textinputlayoutLoginFirstnamelayout;
    this.textinputlayoutLoginLastnamelayout = textinputlayoutLoginLastnamelayout;
    this.textinputlayoutLoginPasswordlayout = textinputlayoutLoginPasswordlayout;
    this.textviewLoginAlreadyhaveanaccount = textviewLoginAlreadyhaveanaccount;
    this.textviewLoginEmail = textviewLoginEmail;
    this.textviewLoginEmaildescription = textviewLoginEmaildescription;
    this.textviewLoginFirstname = textviewLoginFirstname;
    this.textviewLoginLastname = textviewLoginLastname;
    this.textviewLoginLogin = textviewLoginLogin;
    this.textviewLoginPassword = textviewLoginPassword;
    this.textviewLoginPhonenumber = textviewLoginPhonenumber;
    this.textviewSignupAccountwithnumberexists = textviewSignupAccountwithnumberexists;
    this.textviewSignupAnd = textviewSignupAnd;
    this.textviewSignupByselecting = textviewSignupByselecting;
    this.textviewSignupContinuebutton = textviewSignupContinuebutton;
    this.textviewSignupCountrycode = textviewSignupCountrycode;
    this.textviewSignupPlus = textviewSignupPlus;
    this.textviewSignupPrivacypolicy = textviewSignupPrivacypolicy;
    this.textviewSignupPromotionalemails = textviewSignupPromotionalemails;
    this.textviewSignupSupport = textviewSignupSupport;
    this.textviewSignupTcpashortdisclosure = textviewSignupTcpashortdisclosure;
    this.textviewSignupTermsandconditions = textviewSignupTermsandconditions;
    this.toolbar = toolbar;
  }

  /**
   * Declared to return CoordinatorLayout, narrower than the View the ViewBinding interface
   * declares, which Java allows as a covariant return. Callers holding this class can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, which leaves the view detached. LayoutInflater then ignores the
   * layout parameters on the XML root, since there is no container to build them for.
   */
  @NonNull
  public static FragmentSignUpV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static FragmentSignUpV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when the caller asked to attach. With a parent given,
    // LayoutInflater still uses it to build layout params for the root. With false, it returns the
    // inflated root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_sign_up_v3, parent, false);
    // Attaching by hand after inflation gives the same end state as letting the inflater attach,
    // while root still points at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so the same missing-view check applies whether the
    // layout was inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout by any means, and rootView must really be a
   * CoordinatorLayout. The cast happens only after all lookups succeed, so a wrong root type with
   * every id present fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentSignUpV3Binding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw. id is declared outside the block so its last value survives the break.
    missingId: {
      // id is written before each lookup, so at any break it names the view just searched for. For
      // example, suppose the layout has the GDPR checkbox but lacks
      // R.id.checkbox_signup_tcpacheckbox. The first check passes, id becomes the TCPA id, the
      // second check breaks, and that id is the one reported.
      id = R.id.checkbox_signup_gdprcheckbox;
      // findChildViewById takes its return type from the assignment target. A view with the right
      // id but an unrelated class fails with ClassCastException at this line, not with the
      // missing-view error below.
      AppCompatCheckBox checkboxSignupGdprcheckbox = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSignupGdprcheckbox == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields are declared, and only the first missing id is
      // reported. If several views are absent, fixing one and running again reveals the next.
      id = R.id.checkbox_signup_tcpacheckbox;
      AppCompatCheckBox checkboxSignupTcpacheckbox = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSignupTcpacheckbox == null) {
        break missingId;
      }

      // Each local declared inside the block is visible only there, which is why construction
      // happens inside it; after a break none of the found views are kept.
      id = R.id.collapsingtoolbarlayout_dynamicappointmenttab_toolbar;
      CollapsingToolbarLayout collapsingtoolbarlayoutDynamicappointmenttabToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarlayoutDynamicappointmenttabToolbar == null) {
        break missingId;
      }

      id = R.id.constraintlayout_signup_bottomcontainer;
      ConstraintLayout constraintlayoutSignupBottomcontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSignupBottomcontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_signup_bottomview;
      ConstraintLayout constraintlayoutSignupBottomview = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSignupBottomview == null) {
        break missingId;
      }

      id = R.id.constraintlayout_signup_clickableterms;
      ConstraintLayout constraintlayoutSignupClickableterms = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSignupClickableterms == null) {
        break missingId;
      }

      id = R.id.edittext_login_password;
      TextInputEditText edittextLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittextLoginPassword == null) {
        break missingId;
      }

      id = R.id.edittext_signup_phonenumber;
      EditText edittextSignupPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (edittextSignupPhonenumber == null) {
        break missingId;
      }

      id = R.id.imageview_signup_countryspinner;
      ImageView imageviewSignupCountryspinner = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSignupCountryspinner == null) {
        break missingId;
      }

      id = R.id.imageview_signup_phonecheck;
      ImageView imageviewSignupPhonecheck = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSignupPhonecheck == null) {
        break missingId;
      }

      id = R.id.imageview_signup_phonenegative;
      ImageView imageviewSignupPhonenegative = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSignupPhonenegative == null) {
        break missingId;
      }

      // The email, first-name and last-name inputs are looked up before their TextInputLayout
      // fields, but the order carries no dependency: each lookup searches the whole tree under
      // rootView on its own.
      id = R.id.textinputedittext_login_email;
      TextInputEditText textinputedittextLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (textinputedittextLoginEmail == null) {
        break missingId;
      }

      id = R.id.textinputedittext_login_firstname;
      TextInputEditText textinputedittextLoginFirstname = ViewBindings.findChildViewById(rootView, id);
      if (textinputedittextLoginFirstname == null) {
        break missingId;
      }

      id = R.id.textinputedittext_login_lastname;
      TextInputEditText textinputedittextLoginLastname = ViewBindings.findChildViewById(rootView, id);
      if (textinputedittextLoginLastname == null) {
        break missingId;
      }

      id = R.id.textinputlayout_login_emaillayout;
      TextInputLayout textinputlayoutLoginEmaillayout = ViewBindings.findChildViewById(rootView, id);
      if (textinputlayoutLoginEmaillayout == null) {
        break missingId;
      }

      id = R.id.textinputlayout_login_firstnamelayout;
      TextInputLayout textinputlayoutLoginFirstnamelayout = ViewBindings.findChildViewById(rootView, id);
      if (textinputlayoutLoginFirstnamelayout == null) {
        break missingId;
      }

      id = R.id.textinputlayout_login_lastnamelayout;
      TextInputLayout textinputlayoutLoginLastnamelayout = ViewBindings.findChildViewById(rootView, id);
      if (textinputlayoutLoginLastnamelayout == null) {
        break missingId;
      }

      id = R.id.textinputlayout_login_passwordlayout;
      TextInputLayout textinputlayoutLoginPasswordlayout = ViewBindings.findChildViewById(rootView, id);
      if (textinputlayoutLoginPasswordlayout == null) {
        break missingId;
      }

      id = R.id.textview_login_alreadyhaveanaccount;
      TextView textviewLoginAlreadyhaveanaccount = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginAlreadyhaveanaccount == null) {
        break missingId;
      }

      id = R.id.textview_login_email;
      TextView textviewLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginEmail == null) {
        break missingId;
      }

      id = R.id.textview_login_emaildescription;
      TextView textviewLoginEmaildescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginEmaildescription == null) {
        break missingId;
      }

      id = R.id.textview_login_firstname;
      TextView textviewLoginFirstname = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginFirstname == null) {
        break missingId;
      }

      id = R.id.textview_login_lastname;
      TextView textviewLoginLastname = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginLastname == null) {
        break missingId;
      }

      id = R.id.textview_login_login;
      TextView textviewLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginLogin == null) {
        break missingId;
      }

      id = R.id.textview_login_password;
      TextView textviewLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginPassword == null) {
        break missingId;
      }

      id = R.id.textview_login_phonenumber;
      TextView textviewLoginPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginPhonenumber == null) {
        break missingId;
      }

      id = R.id.textview_signup_accountwithnumberexists;
      TextView textviewSignupAccountwithnumberexists = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupAccountwithnumberexists == null) {
        break missingId;
      }

      id = R.id.textview_signup_and;
      TextView textviewSignupAnd = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupAnd == null) {
        break missingId;
      }

      id = R.id.textview_signup_byselecting;
      TextView textviewSignupByselecting = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupByselecting == null) {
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

      id = R.id.textview_signup_plus;
      TextView textviewSignupPlus = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupPlus == null) {
        break missingId;
      }

      id = R.id.textview_signup_privacypolicy;
      TextView textviewSignupPrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.textview_signup_promotionalemails;
      TextView textviewSignupPromotionalemails = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupPromotionalemails == null) {
        break missingId;
      }

      id = R.id.textview_signup_support;
      TextView textviewSignupSupport = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupSupport == null) {
        break missingId;
      }

      id = R.id.textview_signup_tcpashortdisclosure;
      TextView textviewSignupTcpashortdisclosure = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupTcpashortdisclosure == null) {
        break missingId;
      }

      id = R.id.textview_signup_termsandconditions;
      TextView textviewSignupTermsandconditions = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupTermsandconditions == null) {
        break missingId;
      }

      // Reaching the return below means every earlier check found its view, so all constructor
      // arguments are non-null.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the only place the root is cast, and the only place an instance is created. The
      // argument list must line up position by position with the constructor's parameters.
      return new FragmentSignUpV3Binding((CoordinatorLayout) rootView, checkboxSignupGdprcheckbox,
          checkboxSignupTcpacheckbox, collapsingtoolbarlayoutDynamicappointmenttabToolbar,
          constraintlayoutSignupBottomcontainer, constraintlayoutSignupBottomview,
          constraintlayoutSignupClickableterms, edittextLoginPassword, edittextSignupPhonenumber,
          imageviewSignupCountryspinner, imageviewSignupPhonecheck, imageviewSignupPhonenegative,
          textinputedittextLoginEmail, textinputedittextLoginFirstname,
          textinputedittextLoginLastname, textinputlayoutLoginEmaillayout,
          textinputlayoutLoginFirstnamelayout, textinputlayoutLoginLastnamelayout,
          textinputlayoutLoginPasswordlayout, textviewLoginAlreadyhaveanaccount,
          textviewLoginEmail, textviewLoginEmaildescription, textviewLoginFirstname,
          textviewLoginLastname, textviewLoginLogin, textviewLoginPassword,
          textviewLoginPhonenumber, textviewSignupAccountwithnumberexists, textviewSignupAnd,
          textviewSignupByselecting, textviewSignupContinuebutton, textviewSignupCountrycode,
          textviewSignupPlus, textviewSignupPrivacypolicy, textviewSignupPromotionalemails,
          textviewSignupSupport, textviewSignupTcpashortdisclosure,
          textviewSignupTermsandconditions, toolbar);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // returns the full package:type/entry form; for the last lookup that would read
    // "com.evlania.client:id/toolbar". This makes the message point straight at the id missing from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing is dereferenced, so callers who want to
    // catch a missing view must catch this type. getResourceName, called just above, throws
    // Resources.NotFoundException for an id with no name, and that exception would then replace
    // this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
