/*
 * Binds R.layout.entry_my_selfserve_footer to ten final references: three ImageViews, five
 * TextViews, one nested ConstraintLayout and one plain View. Callers obtain it through inflate,
 * which inflates the layout and delegates to bind, or through bind on an existing root. bind
 * resolves each id in a fixed order under the root. It constructs the binding only when all ten
 * are present, and otherwise throws with the first missing id. Since all fields are final and set
 * in one place, the references stay valid for the lifetime of the view tree they were found in.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryMySelfserveFooterBinding implements ViewBinding {
  /**
   * Root of the footer tree, always a ConstraintLayout because of the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewSelfservefooterTryanothertimedateicon;

  /**
   * A ConstraintLayout found inside the root, distinct from rootView itself; the lookup searches
   * below the root, not the root view.
   */
  @NonNull
  public final ConstraintLayout selfServeActionsContainer;

  @NonNull
  public final TextView selfServeBlindAuctionAction;

  @NonNull
  public final TextView selfServeBlindAuctionDesc;

  @NonNull
  public final ImageView selfserveHomescreenSwitchToicarrow;

  @NonNull
  public final ImageView selfserveHomescreenSwitchToicicon;

  @NonNull
  public final TextView selfserveHomescreenSwitchToiclabel;

  @NonNull
  public final TextView textviewSelfservefooterTryanothertime;

  @NonNull
  public final TextView textviewSelfservefooterViewrequest;

  /**
   * Typed as plain View, so no particular widget class is required for this id.
   */
  @NonNull
  public final View viewSelfservefooterSelfserveHomescreenSwitchtoiclane;

  private EntryMySelfserveFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewSelfservefooterTryanothertimedateicon,
      @NonNull ConstraintLayout selfServeActionsContainer,
      @NonNull TextView selfServeBlindAuctionAction,
      @NonNull TextView selfServeBlindAuctionDesc,
      @NonNull ImageView selfserveHomescreenSwitchToicarrow,
      @NonNull ImageView selfserveHomescreenSwitchToicicon,
      @NonNull TextView selfserveHomescreenSwitchToiclabel,
      @NonNull TextView textviewSelfservefooterTryanothertime,
      @NonNull TextView textviewSelfservefooterViewrequest,
      @NonNull View viewSelfservefooterSelfserveHomescreenSwitchtoiclane) {
    this.rootView = rootView;
    this.imageviewSelfservefooterTryanothertimedateicon = imageviewSelfservefooterTryanothertimedateicon;
    this.selfServeActionsContainer = selfServeActionsContainer;
    this.selfServeBlindAuctionAction = selfServeBlindAuctionAction;
    this.selfServeBlindAuctionDesc = selfServeBlindAuctionDesc;
    this.selfserveHomescreenSwitchToicarrow = selfserveHomescreenSwitchToicarrow;
    this.selfserveHomescreenSwitchToicicon = selfserveHomescreenSwitchToicicon;
    this.selfserveHomescreenSwitchToiclabel = selfserveHomescreenSwitchToiclabel;
    this.textviewSelfservefooterTryanothertime = textviewSelfservefooterTryanothertime;
    this.textviewSelfservefooterViewrequest = textviewSelfservefooterViewrequest;
    this.viewSelfservefooterSelfserveHomescreenSwitchtoiclane = viewSelfservefooterSelfserveHomescreenSwitchtoiclane;
  }

  /**
   * Returns the stored root view object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root detached; the caller is responsible for adding it to a parent.
   */
  @NonNull
  public static EntryMySelfserveFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * true for attachToParent dereferences parent, so it must be non-null in that case.
   */
  @NonNull
  public static EntryMySelfserveFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the inflater can create layout parameters for the root.
    // Attach stays false, and the addView below performs the attaching.
    View root = inflater.inflate(R.layout.entry_my_selfserve_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All ten lookups must succeed. Because they run in a fixed order, the reported id is the
   * earliest missing one, even if later ones are also absent.
   */
  @NonNull
  public static EntryMySelfserveFooterBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block bypasses the return; id then holds the lookup that failed, which
    // the throw below turns into a name.
    missingId: {
      id = R.id.imageview_selfservefooter_tryanothertimedateicon;
      ImageView imageviewSelfservefooterTryanothertimedateicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSelfservefooterTryanothertimedateicon == null) {
        break missingId;
      }

      id = R.id.self_serve_actions_container;
      // The lookup result is assigned to ConstraintLayout, so a view with this id of another class
      // fails here with a ClassCastException rather than being treated as missing.
      ConstraintLayout selfServeActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfServeActionsContainer == null) {
        break missingId;
      }

      id = R.id.self_serve_blind_auction_action;
      TextView selfServeBlindAuctionAction = ViewBindings.findChildViewById(rootView, id);
      if (selfServeBlindAuctionAction == null) {
        break missingId;
      }

      id = R.id.self_serve_blind_auction_desc;
      TextView selfServeBlindAuctionDesc = ViewBindings.findChildViewById(rootView, id);
      if (selfServeBlindAuctionDesc == null) {
        break missingId;
      }

      id = R.id.selfserve_homescreen_switch_toicarrow;
      ImageView selfserveHomescreenSwitchToicarrow = ViewBindings.findChildViewById(rootView, id);
      if (selfserveHomescreenSwitchToicarrow == null) {
        break missingId;
      }

      id = R.id.selfserve_homescreen_switch_toicicon;
      ImageView selfserveHomescreenSwitchToicicon = ViewBindings.findChildViewById(rootView, id);
      if (selfserveHomescreenSwitchToicicon == null) {
        break missingId;
      }

      id = R.id.selfserve_homescreen_switch_toiclabel;
      TextView selfserveHomescreenSwitchToiclabel = ViewBindings.findChildViewById(rootView, id);
      if (selfserveHomescreenSwitchToiclabel == null) {
        break missingId;
      }

      id = R.id.textview_selfservefooter_tryanothertime;
      TextView textviewSelfservefooterTryanothertime = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfservefooterTryanothertime == null) {
        break missingId;
      }

      id = R.id.textview_selfservefooter_viewrequest;
      TextView textviewSelfservefooterViewrequest = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfservefooterViewrequest == null) {
        break missingId;
      }

      id = R.id.view_selfservefooter_selfserve_homescreen_switchtoiclane;
      View viewSelfservefooterSelfserveHomescreenSwitchtoiclane = ViewBindings.findChildViewById(rootView, id);
      if (viewSelfservefooterSelfserveHomescreenSwitchtoiclane == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // is detected last.
      return new EntryMySelfserveFooterBinding((ConstraintLayout) rootView, imageviewSelfservefooterTryanothertimedateicon,
          selfServeActionsContainer,
          selfServeBlindAuctionAction,
          selfServeBlindAuctionDesc,
          selfserveHomescreenSwitchToicarrow,
          selfserveHomescreenSwitchToicicon,
          selfserveHomescreenSwitchToiclabel,
          textviewSelfservefooterTryanothertime,
          textviewSelfservefooterViewrequest,
          viewSelfservefooterSelfserveHomescreenSwitchtoiclane);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
