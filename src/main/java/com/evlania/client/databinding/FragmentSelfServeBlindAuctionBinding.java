/*
 * Binds the fragment_self_serve_blind_auction layout: the ConstraintLayout root, three TextViews
 * and a nested ConstraintLayout. Both inflate overloads funnel into bind, which looks the four ids
 * up in order and constructs the object only when every lookup succeeded. The first id not found
 * ends in a NullPointerException carrying its resource name.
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

public final class FragmentSelfServeBlindAuctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selfServeBlindAuctionCta;

  @NonNull
  public final TextView selfServeBlindAuctionDescription;

  @NonNull
  public final TextView selfServeBlindAuctionTitle;

  /**
   * Nested ConstraintLayout, separate from the root. A view of another type under this id fails
   * the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout selfServePossibleActionsContainer;

  /**
   * Private. The three TextView parameters share a type, so their order must match the arguments
   * in bind exactly, or the Title, Description and Cta fields get crossed.
   */
  private FragmentSelfServeBlindAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selfServeBlindAuctionCta,
      @NonNull TextView selfServeBlindAuctionDescription,
      @NonNull TextView selfServeBlindAuctionTitle,
      @NonNull ConstraintLayout selfServePossibleActionsContainer) {
    this.rootView = rootView;
    this.selfServeBlindAuctionCta = selfServeBlindAuctionCta;
    this.selfServeBlindAuctionDescription = selfServeBlindAuctionDescription;
    this.selfServeBlindAuctionTitle = selfServeBlindAuctionTitle;
    this.selfServePossibleActionsContainer = selfServePossibleActionsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfServeBlindAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfServeBlindAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false: parent only shapes the root's layout params, and the explicit
    // addView attaches the root. That requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_self_serve_blind_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelfServeBlindAuctionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here to the error path, with id still set to the failing id. If only
    // self_serve_possible_actions_container were absent, the three TextView checks would pass and
    // the message would name that container.
    missingId: {
      id = R.id.self_serve_blind_auction_cta;
      TextView selfServeBlindAuctionCta = ViewBindings.findChildViewById(rootView, id);
      if (selfServeBlindAuctionCta == null) {
        break missingId;
      }

      id = R.id.self_serve_blind_auction_description;
      TextView selfServeBlindAuctionDescription = ViewBindings.findChildViewById(rootView, id);
      if (selfServeBlindAuctionDescription == null) {
        break missingId;
      }

      id = R.id.self_serve_blind_auction_title;
      TextView selfServeBlindAuctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selfServeBlindAuctionTitle == null) {
        break missingId;
      }

      id = R.id.self_serve_possible_actions_container;
      ConstraintLayout selfServePossibleActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfServePossibleActionsContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentSelfServeBlindAuctionBinding((ConstraintLayout) rootView, selfServeBlindAuctionCta,
          selfServeBlindAuctionDescription,
          selfServeBlindAuctionTitle,
          selfServePossibleActionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
