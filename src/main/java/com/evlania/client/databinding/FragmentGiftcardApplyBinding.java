/*
 * Binds the gift-card apply layout: two EditTexts, a guideline and four text views are each found
 * once and exposed as final fields. inflate creates the tree from the layout resource and then
 * calls bind. bind checks all seven ids in order and builds the binding only when each one
 * resolves; otherwise it throws with the name of the first missing id.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentGiftcardApplyBinding implements ViewBinding {
  /**
   * Root given to bind, cast to ConstraintLayout, so a different root type fails with
   * ClassCastException during binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edittextApplygiftcardGiftcard;

  @NonNull
  public final EditText editttextApplygiftcardPin;

  @NonNull
  public final Guideline guidelineApplygiftcardTopline;

  @NonNull
  public final TextView textviewApplygiftcardApplybutton;

  @NonNull
  public final TextView textviewApplygiftcardGiftcarddescription;

  @NonNull
  public final TextView textviewApplygiftcardGiftcardlabel;

  @NonNull
  public final TextView textviewApplygiftcardGiftcardtitle;

  /**
   * Stores seven already checked references, with no lookups of its own, and is reachable only
   * through bind.
   */
  private FragmentGiftcardApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittextApplygiftcardGiftcard,
      @NonNull EditText editttextApplygiftcardPin,
      @NonNull Guideline guidelineApplygiftcardTopline,
      @NonNull TextView textviewApplygiftcardApplybutton,
      @NonNull TextView textviewApplygiftcardGiftcarddescription,
      @NonNull TextView textviewApplygiftcardGiftcardlabel,
      @NonNull TextView textviewApplygiftcardGiftcardtitle) {
    this.rootView = rootView;
    this.edittextApplygiftcardGiftcard = edittextApplygiftcardGiftcard;
    this.editttextApplygiftcardPin = editttextApplygiftcardPin;
    this.guidelineApplygiftcardTopline = guidelineApplygiftcardTopline;
    this.textviewApplygiftcardApplybutton = textviewApplygiftcardApplybutton;
    this.textviewApplygiftcardGiftcarddescription = textviewApplygiftcardGiftcarddescription;
    this.textviewApplygiftcardGiftcardlabel = textviewApplygiftcardGiftcardlabel;
    this.textviewApplygiftcardGiftcardtitle = textviewApplygiftcardGiftcardtitle;
  }

  /**
   * Returns the stored root rather than a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: no container layout params and no attaching.
   */
  @NonNull
  public static FragmentGiftcardApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params, because the inflater is told not to attach. A
   * true attachToParent requires a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentGiftcardApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_giftcard_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with these ids; it stops at the first lookup that returns null.
   */
  @NonNull
  public static FragmentGiftcardApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edittext_applygiftcard_giftcard;
      EditText edittextApplygiftcardGiftcard = ViewBindings.findChildViewById(rootView, id);
      if (edittextApplygiftcardGiftcard == null) {
        break missingId;
      }

      // If the code field is present but this pin field is absent, the message names this id and
      // the remaining five views are never searched.
      id = R.id.editttext_applygiftcard_pin;
      EditText editttextApplygiftcardPin = ViewBindings.findChildViewById(rootView, id);
      if (editttextApplygiftcardPin == null) {
        break missingId;
      }

      id = R.id.guideline_applygiftcard_topline;
      Guideline guidelineApplygiftcardTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineApplygiftcardTopline == null) {
        break missingId;
      }

      id = R.id.textview_applygiftcard_applybutton;
      TextView textviewApplygiftcardApplybutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewApplygiftcardApplybutton == null) {
        break missingId;
      }

      id = R.id.textview_applygiftcard_giftcarddescription;
      TextView textviewApplygiftcardGiftcarddescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewApplygiftcardGiftcarddescription == null) {
        break missingId;
      }

      id = R.id.textview_applygiftcard_giftcardlabel;
      TextView textviewApplygiftcardGiftcardlabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewApplygiftcardGiftcardlabel == null) {
        break missingId;
      }

      id = R.id.textview_applygiftcard_giftcardtitle;
      TextView textviewApplygiftcardGiftcardtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewApplygiftcardGiftcardtitle == null) {
        break missingId;
      }

      // All seven references are non-null here, since every null result left the block earlier.
      return new FragmentGiftcardApplyBinding((ConstraintLayout) rootView,
          edittextApplygiftcardGiftcard, editttextApplygiftcardPin, guidelineApplygiftcardTopline,
          textviewApplygiftcardApplybutton, textviewApplygiftcardGiftcarddescription,
          textviewApplygiftcardGiftcardlabel, textviewApplygiftcardGiftcardtitle);
    }
    // id still holds the failing lookup's value, and getResourceName turns it into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
