/*
 * Holds typed references to the views of the fragment_reset_password layout, so code working with
 * that screen reads fields instead of calling findViewById. inflate creates the view tree, can
 * optionally attach it to a parent, and then passes it to bind. bind fetches twenty views one by
 * one in a fixed order. It builds the object only when all of them exist; otherwise it throws,
 * naming the first absent ID. The instance shares no state beyond these final references, which
 * stay fixed for its lifetime.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlania.client.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentResetPasswordBinding implements ViewBinding {
  /**
   * The layout's root view, returned by getRoot. It is kept private so callers go through the
   * ViewBinding method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the next two are nested ConstraintLayout containers inside the root. Each is
   * bound by its own ID, separately from the views placed inside it.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutResetpasswordLinkexpired;

  @NonNull
  public final ConstraintLayout constraintlayoutResetpasswordResetsent;

  @NonNull
  public final ConstraintLayout constraintlayoutResetpasswordSuccessfullyreset;

  @NonNull
  public final ImageView imageviewResetpasswordBackbutton;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the layout element with this ID must be
   * that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView lottieResetpasswordSucceeded;

  /**
   * The three password fields are each bound twice: as the inner TextInputEditText here, and as
   * the surrounding TextInputLayout further down. Text is read from the edit text, while the
   * layout is the separate object that wraps it.
   */
  @NonNull
  public final TextInputEditText textinputedittextResetpasswordConfirmpassword;

  @NonNull
  public final TextInputEditText textinputedittextResetpasswordCurrentpassword;

  @NonNull
  public final TextInputEditText textinputedittextResetpasswordNewpassword;

  /**
   * These TextInputLayout wrappers are distinct views with their own IDs. They are not reachable
   * from the TextInputEditText fields above without walking the hierarchy.
   */
  @NonNull
  public final TextInputLayout textinputlayoutResetpasswordConfirmpassword;

  @NonNull
  public final TextInputLayout textinputlayoutResetpasswordCurrentpassword;

  @NonNull
  public final TextInputLayout textinputlayoutResetpasswordNewpassword;

  @NonNull
  public final TextView textviewResetpasswordBacktosettingsbutton;

  @NonNull
  public final TextView textviewResetpasswordContinue;

  /**
   * This field is a TextView distinct from the current-password TextInputEditText and
   * TextInputLayout above, even though the names are alike. It has its own ID and its own lookup.
   */
  @NonNull
  public final TextView textviewResetpasswordCurrentpassword;

  @NonNull
  public final TextView textviewResetpasswordExpiredbacktosettingsbutton;

  @NonNull
  public final TextView textviewResetpasswordExpiredresendlink;

  @NonNull
  public final TextView textviewResetpasswordForgotpasswordbutton;

  @NonNull
  public final TextView textviewResetpasswordResendlink;

  @NonNull
  public final TextView textviewResetpasswordResetbutton;

  /**
   * Typed only as View, so it has no widget-specific API without a cast.
   */
  @NonNull
  public final View viewResetpasswordPasswordblankview;

  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutResetpasswordLinkexpired,
      @NonNull ConstraintLayout constraintlayoutResetpasswordResetsent,
      @NonNull ConstraintLayout constraintlayoutResetpasswordSuccessfullyreset,
      @NonNull ImageView imageviewResetpasswordBackbutton,
      @NonNull LottieAnimationView lottieResetpasswordSucceeded,
      @NonNull TextInputEditText textinputedittextResetpasswordConfirmpassword,
      @NonNull TextInputEditText textinputedittextResetpasswordCurrentpassword,
      @NonNull TextInputEditText textinputedittextResetpasswordNewpassword,
      @NonNull TextInputLayout textinputlayoutResetpasswordConfirmpassword,
      @NonNull TextInputLayout textinputlayoutResetpasswordCurrentpassword,
      @NonNull TextInputLayout textinputlayoutResetpasswordNewpassword,
      @NonNull TextView textviewResetpasswordBacktosettingsbutton,
      @NonNull TextView textviewResetpasswordContinue,
      @NonNull TextView textviewResetpasswordCurrentpassword,
      @NonNull TextView textviewResetpasswordExpiredbacktosettingsbutton,
      @NonNull TextView textviewResetpasswordExpiredresendlink,
      @NonNull TextView textviewResetpasswordForgotpasswordbutton,
      @NonNull TextView textviewResetpasswordResendlink,
      @NonNull TextView textviewResetpasswordResetbutton,
      @NonNull View viewResetpasswordPasswordblankview) {
    this.rootView = rootView;
    this.constraintlayoutResetpasswordLinkexpired = constraintlayoutResetpasswordLinkexpired;
    this.constraintlayoutResetpasswordResetsent = constraintlayoutResetpasswordResetsent;
    this.constraintlayoutResetpasswordSuccessfullyreset = constraintlayoutResetpasswordSuccessfullyreset;
    this.imageviewResetpasswordBackbutton = imageviewResetpasswordBackbutton;
    this.lottieResetpasswordSucceeded = lottieResetpasswordSucceeded;
    this.textinputedittextResetpasswordConfirmpassword = textinputedittextResetpasswordConfirmpassword;
    this.textinputedittextResetpasswordCurrentpassword = textinputedittextResetpasswordCurrentpassword;
    this.textinputedittextResetpasswordNewpassword = textinputedittextResetpasswordNewpassword;
    this.textinputlayoutResetpasswordConfirmpassword = textinputlayoutResetpasswordConfirmpassword;
    this.textinputlayoutResetpasswordCurrentpassword = textinputlayoutResetpasswordCurrentpassword;
    this.textinputlayoutResetpasswordNewpassword = textinputlayoutResetpasswordNewpassword;
    this.textviewResetpasswordBacktosettingsbutton = textviewResetpasswordBacktosettingsbutton;
    this.textviewResetpasswordContinue = textviewResetpasswordContinue;
    this.textviewResetpasswordCurrentpassword = textviewResetpasswordCurrentpassword;
    this.textviewResetpasswordExpiredbacktosettingsbutton = textviewResetpasswordExpiredbacktosettingsbutton;
    this.textviewResetpasswordExpiredresendlink = textviewResetpasswordExpiredresendlink;
    this.textviewResetpasswordForgotpasswordbutton = textviewResetpasswordForgotpasswordbutton;
    this.textviewResetpasswordResendlink = textviewResetpasswordResendlink;
    this.textviewResetpasswordResetbutton = textviewResetpasswordResetbutton;
    this.viewResetpasswordPasswordblankview = viewResetpasswordPasswordblankview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always returns the ConstraintLayout given at construction, so repeated calls yield the same
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The caller is responsible for placing getRoot()
    // in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attachToParent is passed to the inflater as false.
    // parent, when present, only supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // Attaching is a separate step, so a true flag with a null parent fails in addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so both ways of creating the binding go through the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block. After a break it still holds the ID of the lookup that
    // failed, which the error message needs.
    int id;
    // Twenty lookups run in sequence, and any null result exits the block early. For example, if
    // only lottie_resetpassword_succeeded were missing, the first four lookups would pass, id
    // would be left at that ID, and the lookups after it would never run.
    missingId: {
      // The ID is assigned before each lookup. If the lookup then returns null, id already names
      // that view when the block is left.
      id = R.id.constraintlayout_resetpassword_linkexpired;
      ConstraintLayout constraintlayoutResetpasswordLinkexpired = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutResetpasswordLinkexpired == null) {
        break missingId;
      }

      id = R.id.constraintlayout_resetpassword_resetsent;
      ConstraintLayout constraintlayoutResetpasswordResetsent = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutResetpasswordResetsent == null) {
        break missingId;
      }

      id = R.id.constraintlayout_resetpassword_successfullyreset;
      ConstraintLayout constraintlayoutResetpasswordSuccessfullyreset = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutResetpasswordSuccessfullyreset == null) {
        break missingId;
      }

      id = R.id.imageview_resetpassword_backbutton;
      ImageView imageviewResetpasswordBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewResetpasswordBackbutton == null) {
        break missingId;
      }

      id = R.id.lottie_resetpassword_succeeded;
      LottieAnimationView lottieResetpasswordSucceeded = ViewBindings.findChildViewById(rootView, id);
      if (lottieResetpasswordSucceeded == null) {
        break missingId;
      }

      // The edit text IDs are looked up before their TextInputLayout wrappers. Both the edit text
      // and its wrapper must be present, because either one missing ends binding.
      id = R.id.textinputedittext_resetpassword_confirmpassword;
      TextInputEditText textinputedittextResetpasswordConfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (textinputedittextResetpasswordConfirmpassword == null) {
        break missingId;
      }

      id = R.id.textinputedittext_resetpassword_currentpassword;
      TextInputEditText textinputedittextResetpasswordCurrentpassword = ViewBindings.findChildViewById(rootView, id);
      if (textinputedittextResetpasswordCurrentpassword == null) {
        break missingId;
      }

      id = R.id.textinputedittext_resetpassword_newpassword;
      TextInputEditText textinputedittextResetpasswordNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (textinputedittextResetpasswordNewpassword == null) {
        break missingId;
      }

      id = R.id.textinputlayout_resetpassword_confirmpassword;
      TextInputLayout textinputlayoutResetpasswordConfirmpassword = ViewBindings.findChildViewById(rootView, id);
      if (textinputlayoutResetpasswordConfirmpassword == null) {
        break missingId;
      }

      id = R.id.textinputlayout_resetpassword_currentpassword;
      TextInputLayout textinputlayoutResetpasswordCurrentpassword = ViewBindings.findChildViewById(rootView, id);
      if (textinputlayoutResetpasswordCurrentpassword == null) {
        break missingId;
      }

      id = R.id.textinputlayout_resetpassword_newpassword;
      TextInputLayout textinputlayoutResetpasswordNewpassword = ViewBindings.findChildViewById(rootView, id);
      if (textinputlayoutResetpasswordNewpassword == null) {
        break missingId;
      }

      id = R.id.textview_resetpassword_backtosettingsbutton;
      TextView textviewResetpasswordBacktosettingsbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewResetpasswordBacktosettingsbutton == null) {
        break missingId;
      }

      id = R.id.textview_resetpassword_continue;
      TextView textviewResetpasswordContinue = ViewBindings.findChildViewById(rootView, id);
      if (textviewResetpasswordContinue == null) {
        break missingId;
      }

      id = R.id.textview_resetpassword_currentpassword;
      TextView textviewResetpasswordCurrentpassword = ViewBindings.findChildViewById(rootView, id);
      if (textviewResetpasswordCurrentpassword == null) {
        break missingId;
      }

      id = R.id.textview_resetpassword_expiredbacktosettingsbutton;
      TextView textviewResetpasswordExpiredbacktosettingsbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewResetpasswordExpiredbacktosettingsbutton == null) {
        break missingId;
      }

      id = R.id.textview_resetpassword_expiredresendlink;
      TextView textviewResetpasswordExpiredresendlink = ViewBindings.findChildViewById(rootView, id);
      if (textviewResetpasswordExpiredresendlink == null) {
        break missingId;
      }

      id = R.id.textview_resetpassword_forgotpasswordbutton;
      TextView textviewResetpasswordForgotpasswordbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewResetpasswordForgotpasswordbutton == null) {
        break missingId;
      }

      id = R.id.textview_resetpassword_resendlink;
      TextView textviewResetpasswordResendlink = ViewBindings.findChildViewById(rootView, id);
      if (textviewResetpasswordResendlink == null) {
        break missingId;
      }

      id = R.id.textview_resetpassword_resetbutton;
      TextView textviewResetpasswordResetbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewResetpasswordResetbutton == null) {
        break missingId;
      }

      // This is the final required lookup. Passing it means all twenty views exist under rootView.
      id = R.id.view_resetpassword_passwordblankview;
      View viewResetpasswordPasswordblankview = ViewBindings.findChildViewById(rootView, id);
      if (viewResetpasswordPasswordblankview == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. A different root
      // type throws ClassCastException here, not the missing-view error.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, constraintlayoutResetpasswordLinkexpired,
          constraintlayoutResetpasswordResetsent,
          constraintlayoutResetpasswordSuccessfullyreset,
          imageviewResetpasswordBackbutton,
          lottieResetpasswordSucceeded,
          textinputedittextResetpasswordConfirmpassword,
          textinputedittextResetpasswordCurrentpassword,
          textinputedittextResetpasswordNewpassword,
          textinputlayoutResetpasswordConfirmpassword,
          textinputlayoutResetpasswordCurrentpassword,
          textinputlayoutResetpasswordNewpassword,
          textviewResetpasswordBacktosettingsbutton,
          textviewResetpasswordContinue,
          textviewResetpasswordCurrentpassword,
          textviewResetpasswordExpiredbacktosettingsbutton,
          textviewResetpasswordExpiredresendlink,
          textviewResetpasswordForgotpasswordbutton,
          textviewResetpasswordResendlink,
          textviewResetpasswordResetbutton,
          viewResetpasswordPasswordblankview);
    }
    // getResourceName expands the numeric ID into a readable package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break out of the block. Binding fails at once and names the first
    // missing view, instead of returning an object with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
