/*
 * Binds the appointment-tab layout to a single required RecyclerView under a ConstraintLayout
 * root. inflate builds the tree from the layout resource and optionally attaches it to a parent.
 * bind looks up the list by id and throws, naming the id, if it is absent.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentDynamicbookingAppointmenttabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewDynamicappointmenttabAppointmentdetails;

  private FragmentDynamicbookingAppointmenttabBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewDynamicappointmenttabAppointmentdetails) {
    this.rootView = rootView;
    this.recyclerviewDynamicappointmenttabAppointmentdetails = recyclerviewDynamicappointmenttabAppointmentdetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicbookingAppointmenttabBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicbookingAppointmenttabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root suitable layout params without attaching it. addView
    // then attaches it only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dynamicbooking_appointmenttab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicbookingAppointmenttabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // There is only one lookup, so breaking out always reports the recycler view's id in the
    // exception.
    missingId: {
      id = R.id.recyclerview_dynamicappointmenttab_appointmentdetails;
      RecyclerView recyclerviewDynamicappointmenttabAppointmentdetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamicappointmenttabAppointmentdetails == null) {
        break missingId;
      }

      // The root is cast only after the list was found. A wrong root type therefore surfaces as
      // ClassCastException, not as the missing-view error.
      return new FragmentDynamicbookingAppointmenttabBinding((ConstraintLayout) rootView,
          recyclerviewDynamicappointmenttabAppointmentdetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
