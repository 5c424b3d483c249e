/*
 * Holds typed references to the views of the fragment_login layout, so callers can reach each one
 * without their own findViewById calls. A caller gets an instance from one of the inflate methods,
 * which build the view tree and hand it to bind, or by calling bind directly on a tree that
 * already exists. bind looks up nineteen required child views by id and either returns a binding
 * holding all of them or throws. A returned binding therefore never has a null field. The binding
 * keeps no state beyond these final references into the one view tree it was built from.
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

import com.evlania.client.R;

/**
 * The constructor is private, so instances come only from bind, and every field is final and
 * assigned exactly once.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The root of the bound tree is kept private and exposed through getRoot; bind fills it by
   * casting the view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three nested ConstraintLayout containers inside the root, each found by id like every other
   * field rather than taken from the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutLoginCompleteview;

  @NonNull
  public final ConstraintLayout constraintlayoutLoginLoginwithfacebook;

  @NonNull
  public final ConstraintLayout constraintlayoutLoginLoginwithgoogle;

  /**
   * These are the editable inputs; the TextView fields with similar names further down are
   * separate views with their own ids.
   */
  @NonNull
  public final EditText edittextLoginEmail;

  @NonNull
  public final EditText edittextLoginPassword;

  /**
   * A Guideline only positions constraints and is not drawn, yet it is still required, so bind
   * throws if the layout drops it.
   */
  @NonNull
  public final Guideline guidelineLoginTopline;

  @NonNull
  public final ImageView imageviewLoginFacebookicon;

  @NonNull
  public final ImageView imageviewLoginGooglesso;

  @NonNull
  public final TextView textviewLoginContinuewithfacebook;

  @NonNull
  public final TextView textviewLoginContinuewithgoogle;

  @NonNull
  public final TextView textviewLoginEmail;

  @NonNull
  public final TextView textviewLoginForgotpassword;

  @NonNull
  public final TextView textviewLoginLogin;

  @NonNull
  public final TextView textviewLoginOr;

  @NonNull
  public final TextView textviewLoginPassword;

  @NonNull
  public final TextView textviewLoginSubmitbutton;

  /**
   * Bound like the others, so the layout must contain this view even when it is hidden; bind never
   * looks at visibility.
   */
  @NonNull
  public final TextView textviewLoginToomanyloginattempts;

  /**
   * Typed as plain View, so a view of any class under these two ids satisfies the lookup.
   */
  @NonNull
  public final View viewLoginLeftline;

  @NonNull
  public final View viewLoginRightline;

  /**
   * Stores every argument as given with no further checks; the non-null guarantee on the fields
   * comes from bind, which calls this only after all lookups succeed.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutLoginCompleteview,
      @NonNull ConstraintLayout constraintlayoutLoginLoginwithfacebook,
      @NonNull ConstraintLayout constraintlayoutLoginLoginwithgoogle,
      @NonNull EditText edittextLoginEmail, @NonNull EditText edittextLoginPassword,
      @NonNull Guideline guidelineLoginTopline, @NonNull ImageView imageviewLoginFacebookicon,
      @NonNull ImageView imageviewLoginGooglesso,
      @NonNull TextView textviewLoginContinuewithfacebook,
      @NonNull TextView textviewLoginContinuewithgoogle, @NonNull TextView textviewLoginEmail,
      @NonNull TextView textviewLoginForgotpassword, @NonNull TextView textviewLoginLogin,
      @NonNull TextView textviewLoginOr, @NonNull TextView textviewLoginPassword,
      @NonNull TextView textviewLoginSubmitbutton,
      @NonNull TextView textviewLoginToomanyloginattempts, @NonNull View viewLoginLeftline,
      @NonNull View viewLoginRightline) {
    this.rootView = rootView;
    this.constraintlayoutLoginCompleteview = constraintlayoutLoginCompleteview;
    this.constraintlayoutLoginLoginwithfacebook = constraintlayoutLoginLoginwithfacebook;
    this.constraintlayoutLoginLoginwithgoogle = constraintlayoutLoginLoginwithgoogle;
    this.edittextLoginEmail = edittextLoginEmail;
    this.edittextLoginPassword = edittextLoginPassword;
    this.guidelineLoginTopline = guidelineLoginTopline;
    this.imageviewLoginFacebookicon = imageviewLoginFacebookicon;
    this.imageviewLoginGooglesso = imageviewLoginGooglesso;
    this.textviewLoginContinuewithfacebook = textviewLoginContinuewithfacebook;
    this.textviewLoginContinuewithgoogle = textviewLoginContinuewithgoogle;
    this.textviewLoginEmail = textviewLoginEmail;
    this.textviewLoginForgotpassword = textviewLoginForgotpassword;
    this.textviewLoginLogin = textviewLoginLogin;
    this.textviewLoginOr = textviewLoginOr;
    this.textviewLoginPassword = textviewLoginPassword;
    this.textviewLoginSubmitbutton = textviewLoginSubmitbutton;
    this.textviewLoginToomanyloginattempts = textviewLoginToomanyloginattempts;
    this.viewLoginLeftline = viewLoginLeftline;
    this.viewLoginRightline = viewLoginRightline;
  }

  /**
   * Returns the exact view bind received, with ConstraintLayout as a narrower return type than the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root gets no parent-based layout
   * parameters and is attached to nothing, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so LayoutInflater returns the layout root rather than
   * parent, and attaches by hand only when asked; parent still supplies layout parameters. Passing
   * attachToParent true with a null parent reaches parent.addView and throws NullPointerException.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets every null check jump to one shared error path. id always holds the
    // id of the lookup that failed because it is assigned before each call. Example: if the layout
    // lacks edittext_login_password, the first four lookups succeed, id is left at
    // R.id.edittext_login_password, the break skips the remaining fourteen lookups, and the
    // message ends in id/edittext_login_password.
    missingId: {
      id = R.id.constraintlayout_login_completeview;
      // findChildViewById returns a generic type that is cast to the declared variable type, so a
      // view of another class under this id throws ClassCastException here instead of yielding
      // null.
      ConstraintLayout constraintlayoutLoginCompleteview = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutLoginCompleteview == null) {
        break missingId;
      }

      id = R.id.constraintlayout_login_loginwithfacebook;
      ConstraintLayout constraintlayoutLoginLoginwithfacebook = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutLoginLoginwithfacebook == null) {
        break missingId;
      }

      id = R.id.constraintlayout_login_loginwithgoogle;
      ConstraintLayout constraintlayoutLoginLoginwithgoogle = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutLoginLoginwithgoogle == null) {
        break missingId;
      }

      id = R.id.edittext_login_email;
      EditText edittextLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittextLoginEmail == null) {
        break missingId;
      }

      id = R.id.edittext_login_password;
      EditText edittextLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (edittextLoginPassword == null) {
        break missingId;
      }

      id = R.id.guideline_login_topline;
      Guideline guidelineLoginTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLoginTopline == null) {
        break missingId;
      }

      id = R.id.imageview_login_facebookicon;
      ImageView imageviewLoginFacebookicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLoginFacebookicon == null) {
        break missingId;
      }

      id = R.id.imageview_login_googlesso;
      ImageView imageviewLoginGooglesso = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLoginGooglesso == null) {
        break missingId;
      }

      id = R.id.textview_login_continuewithfacebook;
      TextView textviewLoginContinuewithfacebook = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginContinuewithfacebook == null) {
        break missingId;
      }

      id = R.id.textview_login_continuewithgoogle;
      TextView textviewLoginContinuewithgoogle = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginContinuewithgoogle == null) {
        break missingId;
      }

      id = R.id.textview_login_email;
      TextView textviewLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginEmail == null) {
        break missingId;
      }

      id = R.id.textview_login_forgotpassword;
      TextView textviewLoginForgotpassword = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginForgotpassword == null) {
        break missingId;
      }

      id = R.id.textview_login_login;
      TextView textviewLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginLogin == null) {
        break missingId;
      }

      id = R.id.textview_login_or;
      TextView textviewLoginOr = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginOr == null) {
        break missingId;
      }

      id = R.id.textview_login_password;
      TextView textviewLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginPassword == null) {
        break missingId;
      }

      id = R.id.textview_login_submitbutton;
      TextView textviewLoginSubmitbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginSubmitbutton == null) {
        break missingId;
      }

      id = R.id.textview_login_toomanyloginattempts;
      TextView textviewLoginToomanyloginattempts = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginToomanyloginattempts == null) {
        break missingId;
      }

      id = R.id.view_login_leftline;
      View viewLoginLeftline = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLeftline == null) {
        break missingId;
      }

      id = R.id.view_login_rightline;
      View viewLoginRightline = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginRightline == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null; the root cast throws
      // ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, constraintlayoutLoginCompleteview,
          constraintlayoutLoginLoginwithfacebook, constraintlayoutLoginLoginwithgoogle,
          edittextLoginEmail, edittextLoginPassword, guidelineLoginTopline, imageviewLoginFacebookicon,
          imageviewLoginGooglesso, textviewLoginContinuewithfacebook, textviewLoginContinuewithgoogle,
          textviewLoginEmail, textviewLoginForgotpassword, textviewLoginLogin, textviewLoginOr,
          textviewLoginPassword, textviewLoginSubmitbutton, textviewLoginToomanyloginattempts,
          viewLoginLeftline, viewLoginRightline);
    }
    // Turns the numeric id from the failed step into its full package:type/entry resource name, so
    // the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
