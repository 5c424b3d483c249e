/*
 * Holds direct references to the nine views with a required id in the forgot-password layout, so
 * screen code can reach the email field, images, guideline and text views without repeated
 * lookups. inflate turns the layout resource into a view tree and passes it to bind. bind looks up
 * each id in a fixed order and either builds the binding or throws naming the first view it could
 * not find. The constructor is private, so bind is the only place an instance is made, and every
 * field is final and set once.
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

public final class FragmentForgotPasswordBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the view it receives to ConstraintLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edittextForgotpasswordEmail;

  @NonNull
  public final Guideline guidelineForgotpasswordTopline;

  @NonNull
  public final ImageView imageviewForgotpasswordBackbutton;

  @NonNull
  public final ImageView imageviewForgotpasswordSentimage;

  @NonNull
  public final TextView textviewForgotpasswordForgotpassword;

  @NonNull
  public final TextView textviewForgotpasswordPasswordsent;

  @NonNull
  public final TextView textviewForgotpasswordPasswordsentdisclaimer;

  @NonNull
  public final TextView textviewForgotpasswordResendlink;

  @NonNull
  public final TextView textviewForgotpasswordResetbutton;

  /**
   * Only stores references that bind has already found and null-checked; it does no lookups of its
   * own.
   */
  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittextForgotpasswordEmail,
      @NonNull Guideline guidelineForgotpasswordTopline,
      @NonNull ImageView imageviewForgotpasswordBackbutton,
      @NonNull ImageView imageviewForgotpasswordSentimage,
      @NonNull TextView textviewForgotpasswordForgotpassword,
      @NonNull TextView textviewForgotpasswordPasswordsent,
      @NonNull TextView textviewForgotpasswordPasswordsentdisclaimer,
      @NonNull TextView textviewForgotpasswordResendlink,
      @NonNull TextView textviewForgotpasswordResetbutton) {
    this.rootView = rootView;
    this.edittextForgotpasswordEmail = edittextForgotpasswordEmail;
    this.guidelineForgotpasswordTopline = guidelineForgotpasswordTopline;
    this.imageviewForgotpasswordBackbutton = imageviewForgotpasswordBackbutton;
    this.imageviewForgotpasswordSentimage = imageviewForgotpasswordSentimage;
    this.textviewForgotpasswordForgotpassword = textviewForgotpasswordForgotpassword;
    this.textviewForgotpasswordPasswordsent = textviewForgotpasswordPasswordsent;
    this.textviewForgotpasswordPasswordsentdisclaimer = textviewForgotpasswordPasswordsentdisclaimer;
    this.textviewForgotpasswordResendlink = textviewForgotpasswordResendlink;
    this.textviewForgotpasswordResetbutton = textviewForgotpasswordResetbutton;
  }

  /**
   * Returns the stored root itself, not a copy, so changes made through it show in the live view
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets matching layout params, and attaching is
   * done here instead. A true attachToParent needs a non-null parent, because addView is called on
   * it.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a missing view raises the same exception whichever entry
    // point is used.
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both the email field and the reset
      // button are absent, only the email field's id reaches the message.
      id = R.id.edittext_forgotpassword_email;
      EditText edittextForgotpasswordEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittextForgotpasswordEmail == null) {
        break missingId;
      }

      id = R.id.guideline_forgotpassword_topline;
      Guideline guidelineForgotpasswordTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineForgotpasswordTopline == null) {
        break missingId;
      }

      id = R.id.imageview_forgotpassword_backbutton;
      ImageView imageviewForgotpasswordBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewForgotpasswordBackbutton == null) {
        break missingId;
      }

      id = R.id.imageview_forgotpassword_sentimage;
      ImageView imageviewForgotpasswordSentimage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewForgotpasswordSentimage == null) {
        break missingId;
      }

      id = R.id.textview_forgotpassword_forgotpassword;
      TextView textviewForgotpasswordForgotpassword = ViewBindings.findChildViewById(rootView, id);
      if (textviewForgotpasswordForgotpassword == null) {
        break missingId;
      }

      id = R.id.textview_forgotpassword_passwordsent;
      TextView textviewForgotpasswordPasswordsent = ViewBindings.findChildViewById(rootView, id);
      if (textviewForgotpasswordPasswordsent == null) {
        break missingId;
      }

      id = R.id.textview_forgotpassword_passwordsentdisclaimer;
      TextView textviewForgotpasswordPasswordsentdisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textviewForgotpasswordPasswordsentdisclaimer == null) {
        break missingId;
      }

      id = R.id.textview_forgotpassword_resendlink;
      TextView textviewForgotpasswordResendlink = ViewBindings.findChildViewById(rootView, id);
      if (textviewForgotpasswordResendlink == null) {
        break missingId;
      }

      id = R.id.textview_forgotpassword_resetbutton;
      TextView textviewForgotpasswordResetbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewForgotpasswordResetbutton == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, so every reference passed on is
      // non-null.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView,
          edittextForgotpasswordEmail, guidelineForgotpasswordTopline,
          imageviewForgotpasswordBackbutton, imageviewForgotpasswordSentimage,
          textviewForgotpasswordForgotpassword, textviewForgotpasswordPasswordsent,
          textviewForgotpasswordPasswordsentdisclaimer, textviewForgotpasswordResendlink,
          textviewForgotpasswordResetbutton);
    }
    // id still holds the value set just before the failing lookup, for example
    // R.id.guideline_forgotpassword_topline when the guideline is the first absent view.
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
