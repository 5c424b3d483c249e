/*
 * Holds typed references to the entry_my_appointment_date_times layout: the ConstraintLayout root,
 * a nested ConstraintLayout and one TextView. The inflate overloads inflate that layout and
 * delegate to bind. bind resolves the two children by ID and throws with the first missing one's
 * resource name, so a returned binding always has every field set.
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

import com.evlania.client.R;

public final class EntryMyAppointmentDateTimesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutSelfserveRebook;

  @NonNull
  public final TextView textviewSelfserveAlternativedatetime;

  private EntryMyAppointmentDateTimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutSelfserveRebook,
      @NonNull TextView textviewSelfserveAlternativedatetime) {
    this.rootView = rootView;
    this.constraintlayoutSelfserveRebook = constraintlayoutSelfserveRebook;
    this.textviewSelfserveAlternativedatetime = textviewSelfserveAlternativedatetime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryMyAppointmentDateTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryMyAppointmentDateTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.entry_my_appointment_date_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryMyAppointmentDateTimesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the break carries the failing ID out. Example: if the
    // nested layout is missing, the TextView is never looked up and the message names
    // constraintlayout_selfserve_rebook.
    missingId: {
      id = R.id.constraintlayout_selfserve_rebook;
      ConstraintLayout constraintlayoutSelfserveRebook = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSelfserveRebook == null) {
        break missingId;
      }

      id = R.id.textview_selfserve_alternativedatetime;
      TextView textviewSelfserveAlternativedatetime = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfserveAlternativedatetime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new EntryMyAppointmentDateTimesBinding((ConstraintLayout) rootView, constraintlayoutSelfserveRebook,
          textviewSelfserveAlternativedatetime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
