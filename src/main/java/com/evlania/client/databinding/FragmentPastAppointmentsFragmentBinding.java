/*
 * Builds and holds the views of the past-appointments layout. `inflate` creates the tree from
 * `R.layout.fragment_past_appointments_fragment`, and `bind` finds six required child views by id
 * and stores them with the root in final fields. Both entry points end in the private constructor,
 * so each instance carries only non-null view references. A missing id or a root of the wrong type
 * ends creation with an exception instead of a partial binding.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentPastAppointmentsFragmentBinding implements ViewBinding {
  /**
   * Returned by `getRoot`; typed `ConstraintLayout` because `bind` casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView NoAppointmentsDescriptionTextView;

  @NonNull
  public final ConstraintLayout constraintlayoutPastappointmentsNoappointments;

  @NonNull
  public final RecyclerView recyclerviewPastappointmentcontainerAppointments;

  @NonNull
  public final TextView textviewPastappointmentsBookmassage;

  @NonNull
  public final TextView textviewPastappointmentsNoappointments;

  @NonNull
  public final View viewPastappointmentcontainerBarrier;

  /**
   * Reachable only from `bind`, after all six lookups have succeeded.
   */
  private FragmentPastAppointmentsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView NoAppointmentsDescriptionTextView,
      @NonNull ConstraintLayout constraintlayoutPastappointmentsNoappointments,
      @NonNull RecyclerView recyclerviewPastappointmentcontainerAppointments,
      @NonNull TextView textviewPastappointmentsBookmassage,
      @NonNull TextView textviewPastappointmentsNoappointments,
      @NonNull View viewPastappointmentcontainerBarrier) {
    this.rootView = rootView;
    this.NoAppointmentsDescriptionTextView = NoAppointmentsDescriptionTextView;
    this.constraintlayoutPastappointmentsNoappointments = constraintlayoutPastappointmentsNoappointments;
    this.recyclerviewPastappointmentcontainerAppointments = recyclerviewPastappointmentcontainerAppointments;
    this.textviewPastappointmentsBookmassage = textviewPastappointmentsBookmassage;
    this.textviewPastappointmentsNoappointments = textviewPastappointmentsNoappointments;
    this.viewPastappointmentcontainerBarrier = viewPastappointmentcontainerBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastAppointmentsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastAppointmentsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching inside `inflate` would return
    // the parent rather than the layout root that `bind` expects. The parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_past_appointments_fragment, parent, false);
    // When the flag is true, `parent` must be non-null, otherwise `addView` throws
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastAppointmentsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block and skips the return. `id` then holds the failing
    // id, and only the first missing view in this order is named.
    missingId: {
      id = R.id.NoAppointmentsDescriptionTextView;
      TextView NoAppointmentsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (NoAppointmentsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.constraintlayout_pastappointments_noappointments;
      ConstraintLayout constraintlayoutPastappointmentsNoappointments = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutPastappointmentsNoappointments == null) {
        break missingId;
      }

      id = R.id.recyclerview_pastappointmentcontainer_appointments;
      RecyclerView recyclerviewPastappointmentcontainerAppointments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPastappointmentcontainerAppointments == null) {
        break missingId;
      }

      id = R.id.textview_pastappointments_bookmassage;
      TextView textviewPastappointmentsBookmassage = ViewBindings.findChildViewById(rootView, id);
      if (textviewPastappointmentsBookmassage == null) {
        break missingId;
      }

      id = R.id.textview_pastappointments_noappointments;
      TextView textviewPastappointmentsNoappointments = ViewBindings.findChildViewById(rootView, id);
      if (textviewPastappointmentsNoappointments == null) {
        break missingId;
      }

      id = R.id.view_pastappointmentcontainer_barrier;
      View viewPastappointmentcontainerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (viewPastappointmentcontainerBarrier == null) {
        break missingId;
      }

      // Fails with `ClassCastException` if the root is not a `ConstraintLayout`, even when every
      // child exists.
      return new FragmentPastAppointmentsFragmentBinding((ConstraintLayout) rootView,
          NoAppointmentsDescriptionTextView, constraintlayoutPastappointmentsNoappointments,
          recyclerviewPastappointmentcontainerAppointments, textviewPastappointmentsBookmassage,
          textviewPastappointmentsNoappointments, viewPastappointmentcontainerBarrier);
    }
    // Resolves the numeric id to its full name, for example the
    // `view_pastappointmentcontainer_barrier` entry when that is the first view not found, so the
    // exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
