/*
 * Binds the bottomsheet_dialog_double_action_desc layout, whose root is a LinearLayout, to four
 * TextView fields found by id. inflate creates the tree and hands its root to bind. bind fills the
 * fields only when every id resolves, and otherwise throws a NullPointerException that names the
 * missing id.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class BottomsheetDialogDoubleActionDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomsheetDesc;

  @NonNull
  public final TextView bottomsheetNegativebtn;

  @NonNull
  public final TextView bottomsheetPositivebtn;

  @NonNull
  public final TextView bottomsheetTitle;

  private BottomsheetDialogDoubleActionDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomsheetDesc, @NonNull TextView bottomsheetNegativebtn,
      @NonNull TextView bottomsheetPositivebtn, @NonNull TextView bottomsheetTitle) {
    this.rootView = rootView;
    this.bottomsheetDesc = bottomsheetDesc;
    this.bottomsheetNegativebtn = bottomsheetNegativebtn;
    this.bottomsheetPositivebtn = bottomsheetPositivebtn;
    this.bottomsheetTitle = bottomsheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDialogDoubleActionDescBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDialogDoubleActionDescBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView that follows, so bind always receives the layout's own
    // LinearLayout rather than parent. That addView needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_dialog_double_action_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDialogDoubleActionDescBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The four ids are checked in the order desc, negativebtn, positivebtn, title. If positivebtn
    // and title are both missing, the exception names bottomsheet_positivebtn.
    missingId: {
      id = R.id.bottomsheet_desc;
      // If a view has this id but is not a TextView, the assignment throws ClassCastException and
      // the null branch is never reached.
      TextView bottomsheetDesc = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetDesc == null) {
        break missingId;
      }

      id = R.id.bottomsheet_negativebtn;
      TextView bottomsheetNegativebtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetNegativebtn == null) {
        break missingId;
      }

      id = R.id.bottomsheet_positivebtn;
      TextView bottomsheetPositivebtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetPositivebtn == null) {
        break missingId;
      }

      id = R.id.bottomsheet_title;
      TextView bottomsheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetTitle == null) {
        break missingId;
      }

      // The cast ties bind to a LinearLayout root, so any other root type throws
      // ClassCastException here.
      return new BottomsheetDialogDoubleActionDescBinding((LinearLayout) rootView, bottomsheetDesc,
          bottomsheetNegativebtn, bottomsheetPositivebtn, bottomsheetTitle);
    }
    // Turns the int id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
