/*
 * Gives typed, non-null references to the views of the fragment_sign_up2_v2 layout, so callers
 * reach each input, checkbox, image and label without doing their own lookups. An instance comes
 * from an inflate overload, which inflates the layout and then calls bind, or from passing an
 * already inflated view straight to bind. bind looks up every required child by ID in a fixed
 * order and builds the object only when all are present. The first missing ID stops it with an
 * exception naming that resource. After construction nothing changes, and getRoot hands back the
 * layout root for display.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentSignUp2V2Binding implements ViewBinding {
  /**
   * Top of the inflated layout, exposed only through getRoot; bind casts the incoming view to
   * ConstraintLayout, so a layout whose root has another type cannot produce an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, assigned once in the constructor and matched to one ID that bind
   * has already found, so none is null for the life of the object.
   */
  @NonNull
  public final AppCompatCheckBox checkboxSignupGdprcheckbox;

  @NonNull
  public final AppCompatCheckBox checkboxSignupTcpacheckbox;

  @NonNull
  public final EditText edittextSignupFirstname;

  @NonNull
  public final EditText edittextSignupLastname;

  @NonNull
  public final EditText edittextSignupPhonenumber;

  @NonNull
  public final ImageView imageviewSignupCountryspinner;

  /**
   * The check and negative images come in pairs for first name, last name and phone; this class
   * only binds them and sets no visibility or drawable on either one.
   */
  @NonNull
  public final ImageView imageviewSignupFirstnamecheck;

  @NonNull
  public final ImageView imageviewSignupFirstnamenegative;

  @NonNull
  public final ImageView imageviewSignupLastnamecheck;

  @NonNull
  public final ImageView imageviewSignupLastnamenegative;

  @NonNull
  public final ImageView imageviewSignupPhonecheck;

  @NonNull
  public final ImageView imageviewSignupPhonenegative;

  @NonNull
  public final TextView textviewSignupAccountwithnumberexists;

  @NonNull
  public final TextView textviewSignupCountrycode;

  @NonNull
  public final TextView textviewSignupPrivacypolicy;

  @NonNull
  public final TextView textviewSignupPromotionalemails;

  @NonNull
  public final TextView textviewSignupSignup;

  @NonNull
  public final TextView textviewSignupSupport;

  @NonNull
  public final TextView textviewSignupTcpashortdisclosure;

  @NonNull
  public final TextView textviewSignupTermsandconditions;

  /**
   * Private, so every instance passes through bind, which has already confirmed that each argument
   * is present; the constructor itself only stores the references it is given.
   */
  private FragmentSignUp2V2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxSignupGdprcheckbox,
      @NonNull AppCompatCheckBox checkboxSignupTcpacheckbox,
      @NonNull EditText edittextSignupFirstname,
      @NonNull EditText edittextSignupLastname,
      @NonNull EditText edittextSignupPhonenumber,
      @NonNull ImageView imageviewSignupCountryspinner,
      @NonNull ImageView imageviewSignupFirstnamecheck,
      @NonNull ImageView imageviewSignupFirstnamenegative,
      @NonNull ImageView imageviewSignupLastnamecheck,
      @NonNull ImageView imageviewSignupLastnamenegative,
      @NonNull ImageView imageviewSignupPhonecheck,
      @NonNull ImageView imageviewSignupPhonenegative,
      @NonNull TextView textviewSignupAccountwithnumberexists,
      @NonNull TextView textviewSignupCountrycode,
      @NonNull TextView textviewSignupPrivacypolicy,
      @NonNull TextView textviewSignupPromotionalemails,
      @NonNull TextView textviewSignupSignup,
      @NonNull TextView textviewSignupSupport,
      @NonNull TextView textviewSignupTcpashortdisclosure,
      @NonNull TextView textviewSignupTermsandconditions) {
    this.rootView = rootView;
    this.checkboxSignupGdprcheckbox = checkboxSignupGdprcheckbox;
    this.checkboxSignupTcpacheckbox = checkboxSignupTcpacheckbox;
    this.edittextSignupFirstname = edittextSignupFirstname;
    this.edittextSignupLastname = edittextSignupLastname;
    this.edittextSignupPhonenumber = edittextSignupPhonenumber;
    this.imageviewSignupCountryspinner = imageviewSignupCountryspinner;
    this.imageviewSignupFirstnamecheck = imageviewSignupFirstnamecheck;
    this.imageviewSignupFirstnamenegative = imageviewSignupFirstnamenegative;
    this.imageviewSignupLastnamecheck = imageviewSignupLastnamecheck;
    this.imageviewSignupLastnamenegative = imageviewSignupLastnamenegative;
    this.imageviewSignupPhonecheck = imageviewSignupPhonecheck;
    this.imageviewSignupPhonenegative = imageviewSignupPhonenegative;
    this.textviewSignupAccountwithnumberexists = textviewSignupAccountwithnumberexists;
    this.textviewSignupCountrycode = textviewSignupCountrycode;
    this.textviewSignupPrivacypolicy = textviewSignupPrivacypolicy;
    this.textviewSignupPromotionalemails = textviewSignupPromotionalemails;
    this.textviewSignupSignup = textviewSignupSignup;
    this.textviewSignupSupport = textviewSignupSupport;
    this.textviewSignupTcpashortdisclosure = textviewSignupTcpashortdisclosure;
    this.textviewSignupTermsandconditions = textviewSignupTermsandconditions;
  }

  /**
   * Implements ViewBinding by returning the exact view given to bind, typed as ConstraintLayout so
   * callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentSignUp2V2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because attaching dereferences it in
   * parent.addView.
   */
  @NonNull
  public static FragmentSignUp2V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose: parent, if given, still supplies layout params,
    // and inflate then returns the layout root rather than parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.fragment_sign_up2_v2, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating leaves root as the returned view while the result still
      // ends up inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the required IDs, whether it came from inflate
   * above or was inflated elsewhere; it never inflates anything itself.
   */
  @NonNull
  public static FragmentSignUp2V2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the code after the block reports.
    int id;
    // Any break leaves this block and skips the return, landing on the throw below; reaching the
    // constructor therefore means every lookup succeeded.
    missingId: {
      // Lookups run in this order and stop at the first miss. If both checkboxes are found but
      // edittext_signup_firstname is not, id equals R.id.edittext_signup_firstname and the later
      // IDs are never checked.
      id = R.id.checkbox_signup_gdprcheckbox;
      // findChildViewById searches the descendants of rootView and returns the view typed as the
      // receiving variable, or null when no view has that ID.
      AppCompatCheckBox checkboxSignupGdprcheckbox = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSignupGdprcheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_signup_tcpacheckbox;
      AppCompatCheckBox checkboxSignupTcpacheckbox = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSignupTcpacheckbox == null) {
        break missingId;
      }

      id = R.id.edittext_signup_firstname;
      EditText edittextSignupFirstname = ViewBindings.findChildViewById(rootView, id);
      if (edittextSignupFirstname == null) {
        break missingId;
      }

      id = R.id.edittext_signup_lastname;
      EditText edittextSignupLastname = ViewBindings.findChildViewById(rootView, id);
      if (edittextSignupLastname == null) {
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

      id = R.id.imageview_signup_firstnamecheck;
      ImageView imageviewSignupFirstnamecheck = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSignupFirstnamecheck == null) {
        break missingId;
      }

      id = R.id.imageview_signup_firstnamenegative;
      ImageView imageviewSignupFirstnamenegative = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSignupFirstnamenegative == null) {
        break missingId;
      }

      id = R.id.imageview_signup_lastnamecheck;
      ImageView imageviewSignupLastnamecheck = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSignupLastnamecheck == null) {
        break missingId;
      }

      id = R.id.imageview_signup_lastnamenegative;
      ImageView imageviewSignupLastnamenegative = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSignupLastnamenegative == null) {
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

      id = R.id.textview_signup_accountwithnumberexists;
      TextView textviewSignupAccountwithnumberexists = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupAccountwithnumberexists == null) {
        break missingId;
      }

      id = R.id.textview_signup_countrycode;
      TextView textviewSignupCountrycode = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupCountrycode == null) {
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

      id = R.id.textview_signup_signup;
      TextView textviewSignupSignup = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupSignup == null) {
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

      // The root cast assumes the layout's top element is a ConstraintLayout; if it is not, a
      // ClassCastException is thrown here even though every child was found.
      return new FragmentSignUp2V2Binding((ConstraintLayout) rootView, checkboxSignupGdprcheckbox,
          checkboxSignupTcpacheckbox,
          edittextSignupFirstname,
          edittextSignupLastname,
          edittextSignupPhonenumber,
          imageviewSignupCountryspinner,
          imageviewSignupFirstnamecheck,
          imageviewSignupFirstnamenegative,
          imageviewSignupLastnamecheck,
          imageviewSignupLastnamenegative,
          imageviewSignupPhonecheck,
          imageviewSignupPhonenegative,
          textviewSignupAccountwithnumberexists,
          textviewSignupCountrycode,
          textviewSignupPrivacypolicy,
          textviewSignupPromotionalemails,
          textviewSignupSignup,
          textviewSignupSupport,
          textviewSignupTcpashortdisclosure,
          textviewSignupTermsandconditions);
    }
    // Converts the numeric ID into its full resource name for the message; the local variable may
    // share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException instead of returning null means a caller never holds a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
