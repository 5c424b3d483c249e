/*
 * Binds the lottie dialog layout to final fields: a ConstraintLayout root with a LinearLayout, a
 * LottieAnimationView and a TextView below it. inflate builds the tree from
 * R.layout.layout_lottie_dialog and passes its root to bind. bind looks up the three child ids in
 * order and throws at the first one absent. The root itself fills both rootView and
 * lottieDialogLayout.
 */
package net.evlania.shared_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import net.evlania.shared_ui.R;

public final class LayoutLottieDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LottieAnimationView lottieDialogAnimation;

  @NonNull
  public final ConstraintLayout lottieDialogLayout;

  @NonNull
  public final TextView lottieDialogText;

  private LayoutLottieDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linear,
      @NonNull LottieAnimationView lottieDialogAnimation,
      @NonNull ConstraintLayout lottieDialogLayout, @NonNull TextView lottieDialogText) {
    this.rootView = rootView;
    this.linear = linear;
    this.lottieDialogAnimation = lottieDialogAnimation;
    this.lottieDialogLayout = lottieDialogLayout;
    this.lottieDialogText = lottieDialogText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLottieDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLottieDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value. The parent, if any, is used
    // only for layout parameters and is joined afterwards through addView, which needs it non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_lottie_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLottieDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.lottie_dialog_animation;
      LottieAnimationView lottieDialogAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieDialogAnimation == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only below
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout lottieDialogLayout = (ConstraintLayout) rootView;

      id = R.id.lottie_dialog_text;
      TextView lottieDialogText = ViewBindings.findChildViewById(rootView, id);
      if (lottieDialogText == null) {
        break missingId;
      }

      return new LayoutLottieDialogBinding((ConstraintLayout) rootView, linear,
          lottieDialogAnimation, lottieDialogLayout, lottieDialogText);
    }
    // id still holds the failed lookup, so the message names that view. For example, if only the
    // text view is absent, it reports R.id.lottie_dialog_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
