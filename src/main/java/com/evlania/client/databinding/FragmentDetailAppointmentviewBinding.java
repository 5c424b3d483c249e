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

public final class FragmentDetailAppointmentviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewAppointmentdetailsProviders;

  private FragmentDetailAppointmentviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewAppointmentdetailsProviders) {
    this.rootView = rootView;
    this.recyclerviewAppointmentdetailsProviders = recyclerviewAppointmentdetailsProviders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailAppointmentviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAppointmentviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_appointmentview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAppointmentviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview_appointmentdetails_providers;
      RecyclerView recyclerviewAppointmentdetailsProviders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAppointmentdetailsProviders == null) {
        break missingId;
      }

      return new FragmentDetailAppointmentviewBinding((ConstraintLayout) rootView, recyclerviewAppointmentdetailsProviders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
