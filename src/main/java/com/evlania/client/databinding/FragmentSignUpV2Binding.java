/*
 * Binds the thirteen views of the fragment_sign_up_v2 layout to typed final fields, including a
 * Material TextInputLayout and TextInputEditText for the password. Control runs as in the
 * fragment_sign_up binding. inflate builds the view tree, bind resolves each id in a fixed order,
 * and the private constructor stores the results, so a binding exists only when all thirteen were
 * found. A missing view ends bind with an exception naming the first absent id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evlania.client.R;

public final class FragmentSignUpV2Binding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutGetstartedCompleteview;

  @NonNull
  public final EditText edittextLoginEmail;

  /**
   * Typed as TextInputEditText, a stricter type than edittextLoginEmail's plain EditText, so the
   * layout's view under this id must be a TextInputEditText or a subclass.
   */
  @NonNull
  public final TextInputEditText edittextLoginPassword;

  @NonNull
  public final Guideline guidelineGetstartedTopline;

  @NonNull
  public final ImageView imageviewLoginEmailcheck;

  /**
   * The Material wrapper around the password field; it and the field inside it are each found by
   * their own id and bound separately.
   */
  @NonNull
  public final TextInputLayout textinputlayoutLoginPasswordlayout;

  @NonNull
  public final TextView textviewGetstartedGetstarted;

  @NonNull
  public final TextView textviewLoginAlreadyhaveanaccount;

  @NonNull
  public final TextView textviewLoginEmail;

  @NonNull
  public final TextView textviewLoginEmaildescription;

  @NonNull
  public final TextView textviewLoginLogin;

  @NonNull
  public final TextView textviewLoginPassword;

  @NonNull
  public final TextView textviewSignupContinuebutton;

  /**
   * Private, so only bind creates instances, and only once every view is known to be non-null.
   */
  private FragmentSignUpV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutGetstartedCompleteview,
      @NonNull EditText edittextLoginEmail, @NonNull TextInputEditText edittextLoginPassword,
      @NonNull Guideline guidelineGetstartedTopline, @NonNull ImageView imageviewLoginEmailcheck,
      @NonNull TextInputLayout textinputlayoutLoginPasswordlayout,
      @NonNull TextView textviewGetstartedGetstarted,
      @NonNull TextView textviewLoginAlreadyhaveanaccount, @NonNull TextView textviewLoginEmail,
      @NonNull TextView textviewLoginEmaildescription, @NonNull TextView textviewLoginLogin,
      @NonNull TextView textviewLoginPassword, @NonNull TextView textviewSignupContinuebutton) {
    this.rootView = rootView;
    this.constraintlayoutGetstartedCompleteview = constraintlayoutGetstartedCompleteview;
    this.edittextLoginEmail = edittextLoginEmail;
    this.edittextLoginPassword = edittextLoginPassword;
    this.guidelineGetstartedTopline = guidelineGetstartedTopline;
    this.imageviewLoginEmailcheck = imageviewLoginEmailcheck;
    this.textinputlayoutLoginPasswordlayout = textinputlayoutLoginPasswordlayout;
    this.textviewGetstartedGetstarted = textviewGetstartedGetstarted;
    this.textviewLoginAlreadyhaveanaccount = textviewLoginAlreadyhaveanaccount;
    this.textviewLoginEmail = textviewLoginEmail;
    this.textviewLoginEmaildescription = textviewLoginEmaildescription;
    this.textviewLoginLogin = textviewLoginLogin;
    this.textviewLoginPassword = textviewLoginPassword;
    this.textviewSignupContinuebutton = textviewSignupContinuebutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root rather than the
    // parent; attaching, when requested, is done separately below.
    View root = inflater.inflate(R.layout.fragment_sign_up_v2, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the thirteen ids in declaration order and casts each found view to its declared type.
   * The final cast of rootView requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  public static FragmentSignUpV2Binding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in `id`.
    int id;
    // Returning from inside this block is the only success path; falling out of it means `id`
    // names a view that was not found.
    missingId: {
      id = R.id.constraintlayout_getstarted_completeview;
      ConstraintLayout constraintlayoutGetstartedCompleteview = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutGetstartedCompleteview == null) {
        break missingId;
      }

      id = R.id.edittext_login_email;
      EditText edittextLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittextLoginEmail == null) {
        break missingId;
      }

      id = R.id.edittext_login_password;
      TextInputEditText edittextLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittextLoginPassword == null) {
        break missingId;
      }

      id = R.id.guideline_getstarted_topline;
      Guideline guidelineGetstartedTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineGetstartedTopline == null) {
        break missingId;
      }

      id = R.id.imageview_login_emailcheck;
      ImageView imageviewLoginEmailcheck = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLoginEmailcheck == null) {
        break missingId;
      }

      id = R.id.textinputlayout_login_passwordlayout;
      TextInputLayout textinputlayoutLoginPasswordlayout = ViewBindings.findChildViewById(rootView, id);
      if (textinputlayoutLoginPasswordlayout == null) {
        break missingId;
      }

      id = R.id.textview_getstarted_getstarted;
      TextView textviewGetstartedGetstarted = ViewBindings.findChildViewById(rootView, id);
      if (textviewGetstartedGetstarted == null) {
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

      // R ids are shared across the app, so this is the same id the fragment_sign_up binding looks
      // up for its continue button; here it must be present in fragment_sign_up_v2.
      id = R.id.textview_signup_continuebutton;
      TextView textviewSignupContinuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupContinuebutton == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameters; reordering either one would assign
      // views to the wrong fields when their types match.
      return new FragmentSignUpV2Binding((ConstraintLayout) rootView,
          constraintlayoutGetstartedCompleteview, edittextLoginEmail, edittextLoginPassword,
          guidelineGetstartedTopline, imageviewLoginEmailcheck, textinputlayoutLoginPasswordlayout,
          textviewGetstartedGetstarted, textviewLoginAlreadyhaveanaccount, textviewLoginEmail,
          textviewLoginEmaildescription, textviewLoginLogin, textviewLoginPassword,
          textviewSignupContinuebutton);
    }
    // With several views absent, only the first checked is named. For example, missing both the
    // password field and its TextInputLayout reports edittext_login_password, because that id is
    // checked before the layout's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
