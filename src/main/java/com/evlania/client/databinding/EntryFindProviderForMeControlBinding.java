/*
 * Gives typed access to a smaller entry layout whose ConstraintLayout root holds a card plus
 * title, description and action text views. Both inflate overloads route into bind, which looks up
 * the four children in order, builds the binding through the private constructor, and throws
 * naming the first absent id.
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

import com.google.android.material.card.MaterialCardView;
import com.evlania.client.R;

public final class EntryFindProviderForMeControlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView findProviderNormalAction;

  /**
   * This card is a looked-up child; unlike the other bindings here, no public field refers to the
   * root, which is reached only through getRoot.
   */
  @NonNull
  public final MaterialCardView findProviderNormalContainer;

  @NonNull
  public final TextView findProviderNormalDescription;

  @NonNull
  public final TextView findProviderNormalTitle;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private EntryFindProviderForMeControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView findProviderNormalAction,
      @NonNull MaterialCardView findProviderNormalContainer,
      @NonNull TextView findProviderNormalDescription, @NonNull TextView findProviderNormalTitle) {
    this.rootView = rootView;
    this.findProviderNormalAction = findProviderNormalAction;
    this.findProviderNormalContainer = findProviderNormalContainer;
    this.findProviderNormalDescription = findProviderNormalDescription;
    this.findProviderNormalTitle = findProviderNormalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryFindProviderForMeControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; the
   * inflater gets parent with attachToRoot false only so it can derive layout params.
   */
  @NonNull
  public static EntryFindProviderForMeControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_find_provider_for_me_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryFindProviderForMeControlBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // Order matters only for the error: if both the action and title views were absent, the
      // message names the action id, since that lookup runs first.
      id = R.id.find_provider_normal_action;
      TextView findProviderNormalAction = ViewBindings.findChildViewById(rootView, id);
      if (findProviderNormalAction == null) {
        break missingId;
      }

      id = R.id.find_provider_normal_container;
      MaterialCardView findProviderNormalContainer = ViewBindings.findChildViewById(rootView, id);
      if (findProviderNormalContainer == null) {
        break missingId;
      }

      id = R.id.find_provider_normal_description;
      TextView findProviderNormalDescription = ViewBindings.findChildViewById(rootView, id);
      if (findProviderNormalDescription == null) {
        break missingId;
      }

      id = R.id.find_provider_normal_title;
      TextView findProviderNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (findProviderNormalTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new EntryFindProviderForMeControlBinding((ConstraintLayout) rootView,
          findProviderNormalAction, findProviderNormalContainer, findProviderNormalDescription,
          findProviderNormalTitle);
    }
    // bind never returns null; a missing view is signalled only by the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
