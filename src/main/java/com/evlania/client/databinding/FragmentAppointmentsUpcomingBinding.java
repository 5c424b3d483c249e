/*
 * Binds the fragment_appointments_upcoming layout: inflate loads it, bind looks up its five child
 * views by id, and the private constructor keeps them alongside the ConstraintLayout root. A
 * missing view makes bind throw a NullPointerException naming the first absent id, so a returned
 * binding always has all fields set.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentAppointmentsUpcomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutUpcomingappointmentsNoappointments;

  /**
   * Its id uses the pastappointmentcontainer prefix rather than upcomingappointments, yet bind
   * still requires it as a descendant of this layout's root.
   */
  @NonNull
  public final RecyclerView recyclerviewPastappointmentcontainerAppointments;

  @NonNull
  public final RecyclerView recyclerviewUpcomingappointmentsAppointments;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayoutUpcomingappointmentsSwiperefresh;

  @NonNull
  public final TextView textviewUpcomingappointmentsBookmassage;

  /**
   * Private, so instances come only from bind, which has already rejected any null view.
   */
  private FragmentAppointmentsUpcomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutUpcomingappointmentsNoappointments,
      @NonNull RecyclerView recyclerviewPastappointmentcontainerAppointments,
      @NonNull RecyclerView recyclerviewUpcomingappointmentsAppointments,
      @NonNull SwipeRefreshLayout swiperefreshlayoutUpcomingappointmentsSwiperefresh,
      @NonNull TextView textviewUpcomingappointmentsBookmassage) {
    this.rootView = rootView;
    this.constraintlayoutUpcomingappointmentsNoappointments = constraintlayoutUpcomingappointmentsNoappointments;
    this.recyclerviewPastappointmentcontainerAppointments = recyclerviewPastappointmentcontainerAppointments;
    this.recyclerviewUpcomingappointmentsAppointments = recyclerviewUpcomingappointmentsAppointments;
    this.swiperefreshlayoutUpcomingappointmentsSwiperefresh = swiperefreshlayoutUpcomingappointmentsSwiperefresh;
    this.textviewUpcomingappointmentsBookmassage = textviewUpcomingappointmentsBookmassage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentsUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentsUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, while parent still
    // supplies suitable LayoutParams; attaching happens below only on request.
    View root = inflater.inflate(R.layout.fragment_appointments_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentsUpcomingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still naming that view; for example, if only the
    // SwipeRefreshLayout is absent, the first three lookups pass and the error names
    // R.id.swiperefreshlayout_upcomingappointments_swiperefresh.
    missingId: {
      id = R.id.constraintlayout_upcomingappointments_noappointments;
      ConstraintLayout constraintlayoutUpcomingappointmentsNoappointments = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutUpcomingappointmentsNoappointments == null) {
        break missingId;
      }

      id = R.id.recyclerview_pastappointmentcontainer_appointments;
      RecyclerView recyclerviewPastappointmentcontainerAppointments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPastappointmentcontainerAppointments == null) {
        break missingId;
      }

      id = R.id.recyclerview_upcomingappointments_appointments;
      RecyclerView recyclerviewUpcomingappointmentsAppointments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewUpcomingappointmentsAppointments == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout_upcomingappointments_swiperefresh;
      SwipeRefreshLayout swiperefreshlayoutUpcomingappointmentsSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayoutUpcomingappointmentsSwiperefresh == null) {
        break missingId;
      }

      id = R.id.textview_upcomingappointments_bookmassage;
      TextView textviewUpcomingappointmentsBookmassage = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpcomingappointmentsBookmassage == null) {
        break missingId;
      }

      return new FragmentAppointmentsUpcomingBinding((ConstraintLayout) rootView, constraintlayoutUpcomingappointmentsNoappointments,
          recyclerviewPastappointmentcontainerAppointments,
          recyclerviewUpcomingappointmentsAppointments,
          swiperefreshlayoutUpcomingappointmentsSwiperefresh,
          textviewUpcomingappointmentsBookmassage);
    }
    // getResourceName turns the numeric id into a package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
