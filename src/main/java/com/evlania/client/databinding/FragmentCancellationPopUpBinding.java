/*
 * Binds the fragment_cancellation_pop_up layout to four typed child views: a nested
 * ConstraintLayout, an ImageView, a RadioGroup and a TextView. The inflate methods create the tree
 * and pass it to bind. bind finds each child by id, stops at the first absent one and throws
 * NullPointerException naming it. A returned binding holds all four views and the root, each final
 * and non-null.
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

public final class FragmentCancellationPopUpBinding implements ViewBinding {
  /**
   * The layout's own root, taken by casting the view passed to bind(). It is a different object
   * from the nested ConstraintLayout field below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id under the root, not the root itself. If the view with this id
   * were some other type, bind would fail with ClassCastException rather than the missing-id
   * exception.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutCancellationreasonsCompletelayout;

  @NonNull
  public final ImageView imageviewCancellationreasonsClosebutton;

  /**
   * Held as a reference only. This class neither reads which radio button is checked nor adds any
   * buttons to the group.
   */
  @NonNull
  public final RadioGroup radiogroupCancellationreasonsReasons;

  @NonNull
  public final TextView textviewCancellationreasonsCancelbutton;

  private FragmentCancellationPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutCancellationreasonsCompletelayout,
      @NonNull ImageView imageviewCancellationreasonsClosebutton,
      @NonNull RadioGroup radiogroupCancellationreasonsReasons,
      @NonNull TextView textviewCancellationreasonsCancelbutton) {
    this.rootView = rootView;
    this.constraintlayoutCancellationreasonsCompletelayout = constraintlayoutCancellationreasonsCompletelayout;
    this.imageviewCancellationreasonsClosebutton = imageviewCancellationreasonsClosebutton;
    this.radiogroupCancellationreasonsReasons = radiogroupCancellationreasonsReasons;
    this.textviewCancellationreasonsCancelbutton = textviewCancellationreasonsCancelbutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancellationPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancellationPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because the third argument is false. The addView below attaches
    // only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_cancellation_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancellationPopUpBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in alphabetical order of their names. A null result breaks out with id
    // still set to the id that failed.
    missingId: {
      id = R.id.constraintlayout_cancellationreasons_completelayout;
      ConstraintLayout constraintlayoutCancellationreasonsCompletelayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutCancellationreasonsCompletelayout == null) {
        break missingId;
      }

      id = R.id.imageview_cancellationreasons_closebutton;
      ImageView imageviewCancellationreasonsClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCancellationreasonsClosebutton == null) {
        break missingId;
      }

      id = R.id.radiogroup_cancellationreasons_reasons;
      RadioGroup radiogroupCancellationreasonsReasons = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupCancellationreasonsReasons == null) {
        break missingId;
      }

      id = R.id.textview_cancellationreasons_cancelbutton;
      TextView textviewCancellationreasonsCancelbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewCancellationreasonsCancelbutton == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new FragmentCancellationPopUpBinding((ConstraintLayout) rootView, constraintlayoutCancellationreasonsCompletelayout,
          imageviewCancellationreasonsClosebutton,
          radiogroupCancellationreasonsReasons,
          textviewCancellationreasonsCancelbutton);
    }
    // If both the RadioGroup and the cancel TextView are missing, only
    // radiogroup_cancellationreasons_reasons is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
