/*
 * Collects the views of the delete_account_confirmation_fragment layout behind final fields: under
 * a ConstraintLayout root sit an ImageView, a TextView, a TableLayout, a nested ConstraintLayout,
 * a LottieAnimationView and a ComposeView. inflate turns the layout into views and passes the root
 * to bind. bind searches for the six children by id in a fixed order and, if one is absent, throws
 * a NullPointerException naming it instead of building the binding. The returned object only
 * stores references and sets no content, listeners or animation on them.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlania.client.R;

public final class DeleteAccountConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteAccountConfirmationBackbtn;

  @NonNull
  public final TextView deleteAccountConfirmationTitle;

  @NonNull
  public final TableLayout deleteAccountDesc;

  /**
   * A second ConstraintLayout, separate from rootView: this one is found by id under the root,
   * while rootView is the root itself.
   */
  @NonNull
  public final ConstraintLayout deleteAccountFinalLottieAnimContainer;

  @NonNull
  public final LottieAnimationView deleteAccountLottie;

  /**
   * Only the reference to the ComposeView is kept here, and no composable content is set on it by
   * this class.
   */
  @NonNull
  public final ComposeView deleteAccountView;

  private DeleteAccountConfirmationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteAccountConfirmationBackbtn,
      @NonNull TextView deleteAccountConfirmationTitle, @NonNull TableLayout deleteAccountDesc,
      @NonNull ConstraintLayout deleteAccountFinalLottieAnimContainer,
      @NonNull LottieAnimationView deleteAccountLottie, @NonNull ComposeView deleteAccountView) {
    this.rootView = rootView;
    this.deleteAccountConfirmationBackbtn = deleteAccountConfirmationBackbtn;
    this.deleteAccountConfirmationTitle = deleteAccountConfirmationTitle;
    this.deleteAccountDesc = deleteAccountDesc;
    this.deleteAccountFinalLottieAnimContainer = deleteAccountFinalLottieAnimContainer;
    this.deleteAccountLottie = deleteAccountLottie;
    this.deleteAccountView = deleteAccountView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root. Attaching is done
    // separately below, only when asked for, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_account_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountConfirmationFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Six lookups run in a row. If delete_account_lottie and delete_account_view were both
    // missing, the four earlier checks pass and delete_account_lottie is the id reported.
    missingId: {
      id = R.id.delete_account_confirmation_backbtn;
      ImageView deleteAccountConfirmationBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirmationBackbtn == null) {
        break missingId;
      }

      id = R.id.delete_account_confirmation_title;
      TextView deleteAccountConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.delete_account_desc;
      TableLayout deleteAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountDesc == null) {
        break missingId;
      }

      id = R.id.delete_account_final_lottie_anim_container;
      // The nested container is taken from the lookup result like the other children, while
      // rootView is cast only when the binding is built.
      ConstraintLayout deleteAccountFinalLottieAnimContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountFinalLottieAnimContainer == null) {
        break missingId;
      }

      id = R.id.delete_account_lottie;
      LottieAnimationView deleteAccountLottie = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLottie == null) {
        break missingId;
      }

      id = R.id.delete_account_view;
      ComposeView deleteAccountView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountView == null) {
        break missingId;
      }

      return new DeleteAccountConfirmationFragmentBinding((ConstraintLayout) rootView,
          deleteAccountConfirmationBackbtn, deleteAccountConfirmationTitle, deleteAccountDesc,
          deleteAccountFinalLottieAnimContainer, deleteAccountLottie, deleteAccountView);
    }
    // This String reuses the block label's name and holds the id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
