/*
 * Holds the views of one inflated bottomsheet_cancel_appointment_select_reasons layout: the
 * ConstraintLayout root plus six children, typed as ImageView, View, TextView and RadioGroup. Both
 * inflate overloads build the view tree and then pass its root to bind, which callers may also
 * call directly on a root they already have. bind looks the children up by id one after another
 * and throws on the first one that is absent, so a binding is only built when all six views are
 * present.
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

public final class BottomsheetCancelAppointmentSelectReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomsheetCancelApptSelectreasonsClosebtn;

  @NonNull
  public final View bottomsheetCancelApptSelectreasonsDividerline;

  @NonNull
  public final TextView bottomsheetCancelApptSelectreasonsTitle;

  @NonNull
  public final RadioGroup bottomsheetSelectReasonsList;

  @NonNull
  public final TextView bottomsheetSelectReasonsNegativebtn;

  @NonNull
  public final TextView bottomsheetSelectReasonsPositivebtn;

  private BottomsheetCancelAppointmentSelectReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomsheetCancelApptSelectreasonsClosebtn,
      @NonNull View bottomsheetCancelApptSelectreasonsDividerline,
      @NonNull TextView bottomsheetCancelApptSelectreasonsTitle,
      @NonNull RadioGroup bottomsheetSelectReasonsList,
      @NonNull TextView bottomsheetSelectReasonsNegativebtn,
      @NonNull TextView bottomsheetSelectReasonsPositivebtn) {
    this.rootView = rootView;
    this.bottomsheetCancelApptSelectreasonsClosebtn = bottomsheetCancelApptSelectreasonsClosebtn;
    this.bottomsheetCancelApptSelectreasonsDividerline = bottomsheetCancelApptSelectreasonsDividerline;
    this.bottomsheetCancelApptSelectreasonsTitle = bottomsheetCancelApptSelectreasonsTitle;
    this.bottomsheetSelectReasonsList = bottomsheetSelectReasonsList;
    this.bottomsheetSelectReasonsNegativebtn = bottomsheetSelectReasonsNegativebtn;
    this.bottomsheetSelectReasonsPositivebtn = bottomsheetSelectReasonsPositivebtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetCancelAppointmentSelectReasonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container and
    // the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetCancelAppointmentSelectReasonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root, and bind needs the root. Passing parent still lets the root's
    // layout params be built for that container. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.bottomsheet_cancel_appointment_select_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetCancelAppointmentSelectReasonsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in this fixed order and stop at the first failure, so only one missing id is
    // reported. If the title and the list are both absent, the title's id is the one named,
    // because it is checked first.
    missingId: {
      id = R.id.bottomsheet_cancel_appt_selectreasons_closebtn;
      ImageView bottomsheetCancelApptSelectreasonsClosebtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetCancelApptSelectreasonsClosebtn == null) {
        break missingId;
      }

      id = R.id.bottomsheet_cancel_appt_selectreasons_dividerline;
      View bottomsheetCancelApptSelectreasonsDividerline = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetCancelApptSelectreasonsDividerline == null) {
        break missingId;
      }

      id = R.id.bottomsheet_cancel_appt_selectreasons_title;
      TextView bottomsheetCancelApptSelectreasonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetCancelApptSelectreasonsTitle == null) {
        break missingId;
      }

      id = R.id.bottomsheet_select_reasons_list;
      RadioGroup bottomsheetSelectReasonsList = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetSelectReasonsList == null) {
        break missingId;
      }

      id = R.id.bottomsheet_select_reasons_negativebtn;
      TextView bottomsheetSelectReasonsNegativebtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetSelectReasonsNegativebtn == null) {
        break missingId;
      }

      id = R.id.bottomsheet_select_reasons_positivebtn;
      TextView bottomsheetSelectReasonsPositivebtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetSelectReasonsPositivebtn == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded, and the cast needs the root handed to
      // bind to be a ConstraintLayout.
      return new BottomsheetCancelAppointmentSelectReasonsBinding((ConstraintLayout) rootView,
          bottomsheetCancelApptSelectreasonsClosebtn, bottomsheetCancelApptSelectreasonsDividerline,
          bottomsheetCancelApptSelectreasonsTitle, bottomsheetSelectReasonsList,
          bottomsheetSelectReasonsNegativebtn, bottomsheetSelectReasonsPositivebtn);
    }
    // The String missingId and the block label can share a name, because Java keeps labels apart
    // from variables. getResourceName gives the package:type/entry form, so the message ends in
    // something like :id/bottomsheet_select_reasons_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
