/*
 * Binds the entry_spotlight_ads layout, whose only required child is a RecyclerView. Both inflate
 * overloads inflate the layout detached, optionally add it to a parent, and call bind. bind
 * returns a binding holding the root and the list, or throws a NullPointerException naming the
 * list's id when it is absent.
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

public final class EntrySpotlightAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a different view from rootView.
   */
  @NonNull
  public final RecyclerView recyclerviewDynamichomescreenSpotlightads;

  private EntrySpotlightAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewDynamichomescreenSpotlightads) {
    this.rootView = rootView;
    this.recyclerviewDynamichomescreenSpotlightads = recyclerviewDynamichomescreenSpotlightads;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrySpotlightAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntrySpotlightAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.entry_spotlight_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrySpotlightAdsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // With one lookup, the exception, if any, always names the RecyclerView id. A view with that
    // id that is not a RecyclerView throws a ClassCastException instead.
    missingId: {
      id = R.id.recyclerview_dynamichomescreen_spotlightads;
      RecyclerView recyclerviewDynamichomescreenSpotlightads = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamichomescreenSpotlightads == null) {
        break missingId;
      }

      return new EntrySpotlightAdsBinding((ConstraintLayout) rootView,
          recyclerviewDynamichomescreenSpotlightads);
    }
    // Reached only after the break, with id still set to the RecyclerView id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
