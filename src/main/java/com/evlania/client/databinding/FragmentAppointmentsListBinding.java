/*
 * Binds the fragment_appointments_list layout to typed fields: inflate loads the layout, bind
 * looks up each of the ten child views by id, and the private constructor stores them together
 * with the ConstraintLayout root. The first id not found stops bind with a NullPointerException
 * naming it, so every field of a returned binding is non-null. The binding only holds references;
 * which of these views are shown, filled or refreshed is decided by the code that uses it.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot; all fields
 * are final and set once by the constructor.
 */
public final class FragmentAppointmentsListBinding implements ViewBinding {
  /**
   * The layout's own root, distinct from the two ConstraintLayout fields below even though all
   * three share a type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both ConstraintLayout fields are nested views found by id under the root, not the root itself;
   * they come right after rootView in the constructor, so argument order matters.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutAppointmentslistNoappointmentsconstraintview;

  @NonNull
  public final ConstraintLayout constraintlayoutAppointmentslistNoupcomingappointmentsview;

  /**
   * A NestedScrollView from androidx.core, not the framework ScrollView, so the layout must
   * declare that class under this id.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewAppointmentslistNestedscrollview;

  /**
   * Two RecyclerView fields; this class sets no adapter on either, so that is up to the code
   * holding the binding.
   */
  @NonNull
  public final RecyclerView recyclerviewAppointmentslistPastappointmentsrecyclerview;

  @NonNull
  public final RecyclerView recyclerviewAppointmentslistUpcomingappointmentsrecyclerview;

  /**
   * No refresh listener is installed here; the caller wires the SwipeRefreshLayout after binding.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefreshlayoutAppointmentslistSwiperefresh;

  /**
   * Four TextView fields follow; they are plain references with no text or listeners set by this
   * class.
   */
  @NonNull
  public final TextView textviewAppointmentslistNoappointmentsbooknow;

  @NonNull
  public final TextView textviewAppointmentslistNoupcomingappointmentsbooknow;

  @NonNull
  public final TextView textviewAppointmentslistPastappointmentstitle;

  @NonNull
  public final TextView textviewAppointmentslistUpcomingappointmentstitle;

  /**
   * Private, so bind is the only source of instances; it performs no checks and trusts bind to
   * have rejected nulls.
   */
  private FragmentAppointmentsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutAppointmentslistNoappointmentsconstraintview,
      @NonNull ConstraintLayout constraintlayoutAppointmentslistNoupcomingappointmentsview,
      @NonNull NestedScrollView nestedScrollViewAppointmentslistNestedscrollview,
      @NonNull RecyclerView recyclerviewAppointmentslistPastappointmentsrecyclerview,
      @NonNull RecyclerView recyclerviewAppointmentslistUpcomingappointmentsrecyclerview,
      @NonNull SwipeRefreshLayout swiperefreshlayoutAppointmentslistSwiperefresh,
      @NonNull TextView textviewAppointmentslistNoappointmentsbooknow,
      @NonNull TextView textviewAppointmentslistNoupcomingappointmentsbooknow,
      @NonNull TextView textviewAppointmentslistPastappointmentstitle,
      @NonNull TextView textviewAppointmentslistUpcomingappointmentstitle) {
    this.rootView = rootView;
    this.constraintlayoutAppointmentslistNoappointmentsconstraintview = constraintlayoutAppointmentslistNoappointmentsconstraintview;
    this.constraintlayoutAppointmentslistNoupcomingappointmentsview = constraintlayoutAppointmentslistNoupcomingappointmentsview;
    this.nestedScrollViewAppointmentslistNestedscrollview = nestedScrollViewAppointmentslistNestedscrollview;
    this.recyclerviewAppointmentslistPastappointmentsrecyclerview = recyclerviewAppointmentslistPastappointmentsrecyclerview;
    this.recyclerviewAppointmentslistUpcomingappointmentsrecyclerview = recyclerviewAppointmentslistUpcomingappointmentsrecyclerview;
    this.swiperefreshlayoutAppointmentslistSwiperefresh = swiperefreshlayoutAppointmentslistSwiperefresh;
    this.textviewAppointmentslistNoappointmentsbooknow = textviewAppointmentslistNoappointmentsbooknow;
    this.textviewAppointmentslistNoupcomingappointmentsbooknow = textviewAppointmentslistNoupcomingappointmentsbooknow;
    this.textviewAppointmentslistPastappointmentstitle = textviewAppointmentslistPastappointmentstitle;
    this.textviewAppointmentslistUpcomingappointmentstitle = textviewAppointmentslistUpcomingappointmentstitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false gives the root LayoutParams suited to parent while
    // keeping the returned view the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_appointments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentsListBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup is still available at the
    // throw.
    int id;
    // A null from any lookup breaks to the throw; only if all ten lookups succeed does the return
    // inside the block run. Example: if the past-appointments RecyclerView is missing, the four
    // earlier lookups pass, id is left at
    // R.id.recyclerview_appointmentslist_pastappointmentsrecyclerview, and that name appears in
    // the error.
    missingId: {
      id = R.id.constraintlayout_appointmentslist_noappointmentsconstraintview;
      ConstraintLayout constraintlayoutAppointmentslistNoappointmentsconstraintview = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAppointmentslistNoappointmentsconstraintview == null) {
        break missingId;
      }

      id = R.id.constraintlayout_appointmentslist_noupcomingappointmentsview;
      ConstraintLayout constraintlayoutAppointmentslistNoupcomingappointmentsview = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAppointmentslistNoupcomingappointmentsview == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view_appointmentslist_nestedscrollview;
      NestedScrollView nestedScrollViewAppointmentslistNestedscrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewAppointmentslistNestedscrollview == null) {
        break missingId;
      }

      id = R.id.recyclerview_appointmentslist_pastappointmentsrecyclerview;
      RecyclerView recyclerviewAppointmentslistPastappointmentsrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAppointmentslistPastappointmentsrecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_appointmentslist_upcomingappointmentsrecyclerview;
      RecyclerView recyclerviewAppointmentslistUpcomingappointmentsrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAppointmentslistUpcomingappointmentsrecyclerview == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout_appointmentslist_swiperefresh;
      SwipeRefreshLayout swiperefreshlayoutAppointmentslistSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayoutAppointmentslistSwiperefresh == null) {
        break missingId;
      }

      id = R.id.textview_appointmentslist_noappointmentsbooknow;
      TextView textviewAppointmentslistNoappointmentsbooknow = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentslistNoappointmentsbooknow == null) {
        break missingId;
      }

      id = R.id.textview_appointmentslist_noupcomingappointmentsbooknow;
      TextView textviewAppointmentslistNoupcomingappointmentsbooknow = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentslistNoupcomingappointmentsbooknow == null) {
        break missingId;
      }

      id = R.id.textview_appointmentslist_pastappointmentstitle;
      TextView textviewAppointmentslistPastappointmentstitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentslistPastappointmentstitle == null) {
        break missingId;
      }

      id = R.id.textview_appointmentslist_upcomingappointmentstitle;
      TextView textviewAppointmentslistUpcomingappointmentstitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentslistUpcomingappointmentstitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child was found and throws
      // ClassCastException if the root is another type; positional arguments must keep the field
      // order, since same-typed ones could be swapped without a compile error.
      return new FragmentAppointmentsListBinding((ConstraintLayout) rootView, constraintlayoutAppointmentslistNoappointmentsconstraintview,
          constraintlayoutAppointmentslistNoupcomingappointmentsview,
          nestedScrollViewAppointmentslistNestedscrollview,
          recyclerviewAppointmentslistPastappointmentsrecyclerview,
          recyclerviewAppointmentslistUpcomingappointmentsrecyclerview,
          swiperefreshlayoutAppointmentslistSwiperefresh,
          textviewAppointmentslistNoappointmentsbooknow,
          textviewAppointmentslistNoupcomingappointmentsbooknow,
          textviewAppointmentslistPastappointmentstitle,
          textviewAppointmentslistUpcomingappointmentstitle);
    }
    // getResourceName converts the numeric id into a package:id/entry name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
