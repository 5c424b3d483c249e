/*
 * Binds the delete_account_fragment layout, whose root is a ConstraintLayout, to six child views:
 * an ImageView, three TextViews, a RadioGroup and an inner ConstraintLayout. Callers get a binding
 * from inflate, which inflates the layout and then calls bind, or from bind on an existing root.
 * bind checks each child id in order and stops at the first missing one with a
 * NullPointerException, so the private constructor only ever receives six found views.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class DeleteAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteAccountBackbtn;

  @NonNull
  public final TextView deleteAccountCancelbtn;

  @NonNull
  public final TextView deleteAccountPositivebtn;

  /**
   * Typed as RadioGroup, so queries about the checked button work without a cast.
   */
  @NonNull
  public final RadioGroup deleteAccountReasons;

  /**
   * An inner ConstraintLayout found by id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout deleteAccountReasonscontainer;

  @NonNull
  public final TextView deleteAccountTitle;

  private DeleteAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteAccountBackbtn, @NonNull TextView deleteAccountCancelbtn,
      @NonNull TextView deleteAccountPositivebtn, @NonNull RadioGroup deleteAccountReasons,
      @NonNull ConstraintLayout deleteAccountReasonscontainer,
      @NonNull TextView deleteAccountTitle) {
    this.rootView = rootView;
    this.deleteAccountBackbtn = deleteAccountBackbtn;
    this.deleteAccountCancelbtn = deleteAccountCancelbtn;
    this.deleteAccountPositivebtn = deleteAccountPositivebtn;
    this.deleteAccountReasons = deleteAccountReasons;
    this.deleteAccountReasonscontainer = deleteAccountReasonscontainer;
    this.deleteAccountTitle = deleteAccountTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root rather than parent.
    // When attachToParent is true, the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.delete_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Checks go backbtn, cancelbtn, positivebtn, reasons, reasonscontainer, title. If cancelbtn
    // and title are both missing, the exception names delete_account_cancelbtn and the later
    // lookups are skipped.
    missingId: {
      id = R.id.delete_account_backbtn;
      // If a view with this id is not an ImageView, the implicit cast throws ClassCastException
      // before the null check is reached.
      ImageView deleteAccountBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBackbtn == null) {
        break missingId;
      }

      id = R.id.delete_account_cancelbtn;
      TextView deleteAccountCancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountCancelbtn == null) {
        break missingId;
      }

      id = R.id.delete_account_positivebtn;
      TextView deleteAccountPositivebtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountPositivebtn == null) {
        break missingId;
      }

      id = R.id.delete_account_reasons;
      RadioGroup deleteAccountReasons = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReasons == null) {
        break missingId;
      }

      id = R.id.delete_account_reasonscontainer;
      ConstraintLayout deleteAccountReasonscontainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReasonscontainer == null) {
        break missingId;
      }

      id = R.id.delete_account_title;
      TextView deleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTitle == null) {
        break missingId;
      }

      // All six children were found. The root is cast to ConstraintLayout here, so any other root
      // type throws.
      return new DeleteAccountFragmentBinding((ConstraintLayout) rootView, deleteAccountBackbtn,
          deleteAccountCancelbtn, deleteAccountPositivebtn, deleteAccountReasons,
          deleteAccountReasonscontainer, deleteAccountTitle);
    }
    // The id's resource name makes the message point at the missing view, for example one ending
    // in :id/delete_account_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
