/*
 * Holds typed references to the root ConstraintLayout of the fragment_success_operation layout and
 * its four children: three TextViews and a LottieAnimationView from the Lottie library. inflate
 * builds the tree and calls bind. bind finds the children in a fixed order and throws at the first
 * missing one, so a returned binding has every field set.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evlania.client.R;

public final class FragmentSuccessOperationBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView successOperationCta;

  @NonNull
  public final TextView successOperationDesc;

  /**
   * Its class comes from the Lottie library, so the layout must declare this id as a
   * LottieAnimationView or bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView successOperationLottie;

  @NonNull
  public final TextView successOperationMessage;

  /**
   * Private; bind calls it only after all four views were found.
   */
  private FragmentSuccessOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView successOperationCta, @NonNull TextView successOperationDesc,
      @NonNull LottieAnimationView successOperationLottie,
      @NonNull TextView successOperationMessage) {
    this.rootView = rootView;
    this.successOperationCta = successOperationCta;
    this.successOperationDesc = successOperationDesc;
    this.successOperationLottie = successOperationLottie;
    this.successOperationMessage = successOperationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the call returns the layout root for bind rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_success_operation, parent, false);
    // Needs a non-null parent when true; root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessOperationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    // Order is cta, desc, lottie, message; if more than one is absent, only the first in that
    // order is named.
    missingId: {
      id = R.id.success_operation_cta;
      TextView successOperationCta = ViewBindings.findChildViewById(rootView, id);
      if (successOperationCta == null) {
        break missingId;
      }

      id = R.id.success_operation_desc;
      TextView successOperationDesc = ViewBindings.findChildViewById(rootView, id);
      if (successOperationDesc == null) {
        break missingId;
      }

      id = R.id.success_operation_lottie;
      LottieAnimationView successOperationLottie = ViewBindings.findChildViewById(rootView, id);
      if (successOperationLottie == null) {
        break missingId;
      }

      id = R.id.success_operation_message;
      TextView successOperationMessage = ViewBindings.findChildViewById(rootView, id);
      if (successOperationMessage == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentSuccessOperationBinding((ConstraintLayout) rootView, successOperationCta,
          successOperationDesc, successOperationLottie, successOperationMessage);
    }
    // Looks up the readable resource name, e.g. "com.evlania.client:id/success_operation_cta", for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
