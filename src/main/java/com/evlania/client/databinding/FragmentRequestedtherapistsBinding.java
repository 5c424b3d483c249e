/*
 * Binds the views of the fragment_requestedtherapists layout to typed fields so callers can reach
 * them without repeated id lookups. Either inflate overload creates the layout and hands its root
 * to bind. bind finds each required child by id and passes them all, with the root, to the private
 * constructor. Because bind throws on the first missing child, every public field of a returned
 * instance is non-null and set once. The root must be a ConstraintLayout, because bind casts it to
 * one and getRoot returns it as that type.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentRequestedtherapistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewRequestedprovidersButtonclose;

  @NonNull
  public final RecyclerView recyclerviewRequestedprovidersContainer;

  @NonNull
  public final TextView requestedprovidersBlindauctionOffersCountDesc;

  @NonNull
  public final TextView requestedprovidersDescription;

  @NonNull
  public final TextView textviewRequestedprovidersInformationtitle;

  private FragmentRequestedtherapistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewRequestedprovidersButtonclose,
      @NonNull RecyclerView recyclerviewRequestedprovidersContainer,
      @NonNull TextView requestedprovidersBlindauctionOffersCountDesc,
      @NonNull TextView requestedprovidersDescription,
      @NonNull TextView textviewRequestedprovidersInformationtitle) {
    this.rootView = rootView;
    this.imageviewRequestedprovidersButtonclose = imageviewRequestedprovidersButtonclose;
    this.recyclerviewRequestedprovidersContainer = recyclerviewRequestedprovidersContainer;
    this.requestedprovidersBlindauctionOffersCountDesc = requestedprovidersBlindauctionOffersCountDesc;
    this.requestedprovidersDescription = requestedprovidersDescription;
    this.textviewRequestedprovidersInformationtitle = textviewRequestedprovidersInformationtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestedtherapistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestedtherapistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater returns the parent instead of
    // the inflated view, and bind needs the layout's own root. A non-null parent still supplies
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_requestedtherapists, parent, false);
    // Attaching is done by hand, so attachToParent true requires a non-null parent, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestedtherapistsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed. Each step assigns it before searching.
    int id;
    // Lookups search below rootView in alphabetical order of the id names. The first null breaks
    // out to the exception below, so later ids are never examined.
    missingId: {
      id = R.id.imageview_requestedproviders_buttonclose;
      ImageView imageviewRequestedprovidersButtonclose = ViewBindings.findChildViewById(rootView, id);
      if (imageviewRequestedprovidersButtonclose == null) {
        break missingId;
      }

      id = R.id.recyclerview_requestedproviders_container;
      RecyclerView recyclerviewRequestedprovidersContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRequestedprovidersContainer == null) {
        break missingId;
      }

      id = R.id.requestedproviders_blindauction_offers_count_desc;
      TextView requestedprovidersBlindauctionOffersCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (requestedprovidersBlindauctionOffersCountDesc == null) {
        break missingId;
      }

      id = R.id.requestedproviders_description;
      TextView requestedprovidersDescription = ViewBindings.findChildViewById(rootView, id);
      if (requestedprovidersDescription == null) {
        break missingId;
      }

      id = R.id.textview_requestedproviders_informationtitle;
      TextView textviewRequestedprovidersInformationtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewRequestedprovidersInformationtitle == null) {
        break missingId;
      }

      return new FragmentRequestedtherapistsBinding((ConstraintLayout) rootView, imageviewRequestedprovidersButtonclose,
          recyclerviewRequestedprovidersContainer,
          requestedprovidersBlindauctionOffersCountDesc,
          requestedprovidersDescription,
          textviewRequestedprovidersInformationtitle);
    }
    // Example: if both recyclerview_requestedproviders_container and
    // textview_requestedproviders_informationtitle were absent, id still holds the first, so only
    // it is named, in the form package:id/recyclerview_requestedproviders_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
