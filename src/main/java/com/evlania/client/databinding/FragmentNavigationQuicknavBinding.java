/*
 * Maps the fragment_navigation_quicknav layout onto typed fields: inflate builds the tree and
 * passes its root to bind, which finds four required children by id, in the order the fields are
 * declared, and gives them to the private constructor. Instances hold only final view references;
 * a missing id stops binding with a NullPointerException that names the first absent view.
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

public final class FragmentNavigationQuicknavBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutQuicknavContainer;

  @NonNull
  public final RecyclerView recyclerviewQuicknavServices;

  @NonNull
  public final TextView textviewQuicknavAddress;

  @NonNull
  public final TextView textviewQuicknavBookaservice;

  private FragmentNavigationQuicknavBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutQuicknavContainer,
      @NonNull RecyclerView recyclerviewQuicknavServices,
      @NonNull TextView textviewQuicknavAddress, @NonNull TextView textviewQuicknavBookaservice) {
    this.rootView = rootView;
    this.constraintlayoutQuicknavContainer = constraintlayoutQuicknavContainer;
    this.recyclerviewQuicknavServices = recyclerviewQuicknavServices;
    this.textviewQuicknavAddress = textviewQuicknavAddress;
    this.textviewQuicknavBookaservice = textviewQuicknavBookaservice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationQuicknavBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: nothing is attached, and the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationQuicknavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching through addView afterwards makes bind receive the
    // layout's own root; with attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_navigation_quicknav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationQuicknavBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null; id keeps that failed id for the error
    // message below, so later absent views go unreported.
    missingId: {
      id = R.id.constraintlayout_quicknav_container;
      ConstraintLayout constraintlayoutQuicknavContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutQuicknavContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview_quicknav_services;
      RecyclerView recyclerviewQuicknavServices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewQuicknavServices == null) {
        break missingId;
      }

      id = R.id.textview_quicknav_address;
      TextView textviewQuicknavAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewQuicknavAddress == null) {
        break missingId;
      }

      id = R.id.textview_quicknav_bookaservice;
      TextView textviewQuicknavBookaservice = ViewBindings.findChildViewById(rootView, id);
      if (textviewQuicknavBookaservice == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException even
      // though all lookups succeeded.
      return new FragmentNavigationQuicknavBinding((ConstraintLayout) rootView,
          constraintlayoutQuicknavContainer, recyclerviewQuicknavServices,
          textviewQuicknavAddress, textviewQuicknavBookaservice);
    }
    // For example, "Missing required view with ID: com.evlania.client:id/textview_quicknav_address"
    // is thrown when the address text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
