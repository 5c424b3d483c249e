/*
 * Binds the fragment_b2b_enter_work_email layout, a form of six text fields, a city spinner,
 * labels and a submit view, to typed fields. Both inflate methods inflate the layout and then call
 * bind, and a root that is already inflated can be passed straight to bind. bind checks all
 * sixteen child ids in a fixed order and builds the binding only when every one is found;
 * otherwise it throws an exception naming the first id that was absent. The binding only holds
 * view references, so reading what the user entered is left to the code that holds the binding.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentB2bEnterWorkEmailBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it must be a ConstraintLayout or bind's final cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edittextB2bformComments;

  @NonNull
  public final EditText edittextB2bformCompanyname;

  @NonNull
  public final EditText edittextB2bformEmail;

  @NonNull
  public final EditText edittextB2bformFirstname;

  @NonNull
  public final EditText edittextB2bformLastname;

  @NonNull
  public final EditText edittextB2bformPhonenumber;

  @NonNull
  public final Guideline guidelineB2bformTopline;

  /**
   * A Spinner with no adapter set here; its entries depend on whatever the calling code or the
   * layout provides.
   */
  @NonNull
  public final Spinner spinnerB2bformCities;

  @NonNull
  public final TextView textviewB2bformChooseacity;

  @NonNull
  public final TextView textviewB2bformContactnumber;

  @NonNull
  public final TextView textviewB2bformFilloutform;

  @NonNull
  public final TextView textviewB2bformNumberone;

  @NonNull
  public final TextView textviewB2bformSootheatwork;

  /**
   * Declared as a TextView, so any click handling for submitting has to be set on it by the
   * calling code.
   */
  @NonNull
  public final TextView textviewB2bformSubmitbutton;

  @NonNull
  public final TextView textviewB2bformWanttolearn;

  @NonNull
  public final View viewB2bformDividerline;

  /**
   * Private so that only bind creates instances, and only after all sixteen views are found
   * non-null.
   */
  private FragmentB2bEnterWorkEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittextB2bformComments, @NonNull EditText edittextB2bformCompanyname,
      @NonNull EditText edittextB2bformEmail, @NonNull EditText edittextB2bformFirstname,
      @NonNull EditText edittextB2bformLastname, @NonNull EditText edittextB2bformPhonenumber,
      @NonNull Guideline guidelineB2bformTopline, @NonNull Spinner spinnerB2bformCities,
      @NonNull TextView textviewB2bformChooseacity,
      @NonNull TextView textviewB2bformContactnumber, @NonNull TextView textviewB2bformFilloutform,
      @NonNull TextView textviewB2bformNumberone, @NonNull TextView textviewB2bformSootheatwork,
      @NonNull TextView textviewB2bformSubmitbutton,
      @NonNull TextView textviewB2bformWanttolearn, @NonNull View viewB2bformDividerline) {
    this.rootView = rootView;
    this.edittextB2bformComments = edittextB2bformComments;
    this.edittextB2bformCompanyname = edittextB2bformCompanyname;
    this.edittextB2bformEmail = edittextB2bformEmail;
    this.edittextB2bformFirstname = edittextB2bformFirstname;
    this.edittextB2bformLastname = edittextB2bformLastname;
    this.edittextB2bformPhonenumber = edittextB2bformPhonenumber;
    this.guidelineB2bformTopline = guidelineB2bformTopline;
    this.spinnerB2bformCities = spinnerB2bformCities;
    this.textviewB2bformChooseacity = textviewB2bformChooseacity;
    this.textviewB2bformContactnumber = textviewB2bformContactnumber;
    this.textviewB2bformFilloutform = textviewB2bformFilloutform;
    this.textviewB2bformNumberone = textviewB2bformNumberone;
    this.textviewB2bformSootheatwork = textviewB2bformSootheatwork;
    this.textviewB2bformSubmitbutton = textviewB2bformSubmitbutton;
    this.textviewB2bformWanttolearn = textviewB2bformWanttolearn;
    this.viewB2bformDividerline = viewB2bformDividerline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentB2bEnterWorkEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentB2bEnterWorkEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root for bind; the
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_b2b_enter_work_email, parent, false);
    // True with a null parent fails at addView, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView must come from this layout, or from one with the same ids and a ConstraintLayout
   * root.
   */
  @NonNull
  public static FragmentB2bEnterWorkEmailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Checks run in constructor order, starting with the comment field; the first null lookup
      // ends the block.
      id = R.id.edittext_b2bform_comments;
      EditText edittextB2bformComments = ViewBindings.findChildViewById(rootView, id);
      if (edittextB2bformComments == null) {
        break missingId;
      }

      id = R.id.edittext_b2bform_companyname;
      EditText edittextB2bformCompanyname = ViewBindings.findChildViewById(rootView, id);
      if (edittextB2bformCompanyname == null) {
        break missingId;
      }

      id = R.id.edittext_b2bform_email;
      EditText edittextB2bformEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittextB2bformEmail == null) {
        break missingId;
      }

      id = R.id.edittext_b2bform_firstname;
      EditText edittextB2bformFirstname = ViewBindings.findChildViewById(rootView, id);
      if (edittextB2bformFirstname == null) {
        break missingId;
      }

      id = R.id.edittext_b2bform_lastname;
      EditText edittextB2bformLastname = ViewBindings.findChildViewById(rootView, id);
      if (edittextB2bformLastname == null) {
        break missingId;
      }

      id = R.id.edittext_b2bform_phonenumber;
      EditText edittextB2bformPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (edittextB2bformPhonenumber == null) {
        break missingId;
      }

      id = R.id.guideline_b2bform_topline;
      Guideline guidelineB2bformTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineB2bformTopline == null) {
        break missingId;
      }

      // A view with this id but another class throws a ClassCastException at this assignment, not
      // the missing-view error.
      id = R.id.spinner_b2bform_cities;
      Spinner spinnerB2bformCities = ViewBindings.findChildViewById(rootView, id);
      if (spinnerB2bformCities == null) {
        break missingId;
      }

      id = R.id.textview_b2bform_chooseacity;
      TextView textviewB2bformChooseacity = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bformChooseacity == null) {
        break missingId;
      }

      id = R.id.textview_b2bform_contactnumber;
      TextView textviewB2bformContactnumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bformContactnumber == null) {
        break missingId;
      }

      id = R.id.textview_b2bform_filloutform;
      TextView textviewB2bformFilloutform = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bformFilloutform == null) {
        break missingId;
      }

      id = R.id.textview_b2bform_numberone;
      TextView textviewB2bformNumberone = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bformNumberone == null) {
        break missingId;
      }

      id = R.id.textview_b2bform_sootheatwork;
      TextView textviewB2bformSootheatwork = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bformSootheatwork == null) {
        break missingId;
      }

      id = R.id.textview_b2bform_submitbutton;
      TextView textviewB2bformSubmitbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bformSubmitbutton == null) {
        break missingId;
      }

      id = R.id.textview_b2bform_wanttolearn;
      TextView textviewB2bformWanttolearn = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bformWanttolearn == null) {
        break missingId;
      }

      id = R.id.view_b2bform_dividerline;
      View viewB2bformDividerline = ViewBindings.findChildViewById(rootView, id);
      if (viewB2bformDividerline == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so none of the constructor's
      // arguments is null.
      return new FragmentB2bEnterWorkEmailBinding((ConstraintLayout) rootView,
          edittextB2bformComments, edittextB2bformCompanyname, edittextB2bformEmail,
          edittextB2bformFirstname, edittextB2bformLastname, edittextB2bformPhonenumber,
          guidelineB2bformTopline, spinnerB2bformCities, textviewB2bformChooseacity,
          textviewB2bformContactnumber, textviewB2bformFilloutform, textviewB2bformNumberone,
          textviewB2bformSootheatwork, textviewB2bformSubmitbutton, textviewB2bformWanttolearn,
          viewB2bformDividerline);
    }
    // Example: without the divider line, id still holds R.id.view_b2bform_dividerline, so the
    // message ends with its full resource name, in the form package:id/view_b2bform_dividerline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
