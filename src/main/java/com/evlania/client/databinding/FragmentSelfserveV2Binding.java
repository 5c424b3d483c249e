/*
 * Binds the fragment_selfserve_v2 layout: a ConstraintLayout root and 17 required children, namely
 * one ImageView, ten TextViews, one nested ConstraintLayout and five plain Views. Both inflate
 * overloads end in bind, which resolves every id in a fixed order and only then calls the private
 * constructor. The first id that finds no view stops the bind with a NullPointerException naming
 * it. Three ids, self_serve_blind_auction_cta, self_serve_blind_auction_description and
 * self_serve_possible_actions_container, are the same R.id constants that
 * FragmentSelfServeBlindAuctionBinding uses. Each binding searches only under its own root, so the
 * shared ids do not collide.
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

public final class FragmentSelfserveV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewSelfservev2Buttonclose;

  @NonNull
  public final TextView selfServeApptDescription;

  /**
   * Same id as the Cta field in FragmentSelfServeBlindAuctionBinding. Here it is resolved under
   * this layout's root, independent of that other binding.
   */
  @NonNull
  public final TextView selfServeBlindAuctionCta;

  @NonNull
  public final TextView selfServeBlindAuctionDescription;

  @NonNull
  public final ConstraintLayout selfServePossibleActionsContainer;

  @NonNull
  public final TextView selfServeTitle;

  @NonNull
  public final TextView selfservev2Helpcenter;

  /**
   * The five line views are declared as plain View, so their lookups accept any view type under
   * those ids. Only the other twelve fields check a narrower type.
   */
  @NonNull
  public final View selfservev2HelpcenterLine;

  @NonNull
  public final View selfservev2Mviewrequestline;

  @NonNull
  public final TextView selfservev2Viewrequest;

  @NonNull
  public final TextView textviewSelfservev2Findanotherprovider;

  @NonNull
  public final TextView textviewSelfservev2Messagerequestedproviders;

  @NonNull
  public final TextView textviewSelfservev2SwitchToIc;

  @NonNull
  public final TextView textviewSelfservev2Tryanothertime;

  @NonNull
  public final View viewSelfservev2Findanotherproviderline;

  @NonNull
  public final View viewSelfservev2Messagerequestedprovidersline;

  @NonNull
  public final View viewSelfservev2Tryanothertimeline;

  /**
   * Private. Ten parameters are TextViews and five are Views, so the argument order in bind must
   * match this list exactly; a swap among same-typed arguments compiles and binds fields to the
   * wrong views.
   */
  private FragmentSelfserveV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewSelfservev2Buttonclose,
      @NonNull TextView selfServeApptDescription,
      @NonNull TextView selfServeBlindAuctionCta,
      @NonNull TextView selfServeBlindAuctionDescription,
      @NonNull ConstraintLayout selfServePossibleActionsContainer,
      @NonNull TextView selfServeTitle,
      @NonNull TextView selfservev2Helpcenter,
      @NonNull View selfservev2HelpcenterLine,
      @NonNull View selfservev2Mviewrequestline,
      @NonNull TextView selfservev2Viewrequest,
      @NonNull TextView textviewSelfservev2Findanotherprovider,
      @NonNull TextView textviewSelfservev2Messagerequestedproviders,
      @NonNull TextView textviewSelfservev2SwitchToIc,
      @NonNull TextView textviewSelfservev2Tryanothertime,
      @NonNull View viewSelfservev2Findanotherproviderline,
      @NonNull View viewSelfservev2Messagerequestedprovidersline,
      @NonNull View viewSelfservev2Tryanothertimeline) {
    // Stores references without checks; bind has already rejected every null.
    this.rootView = rootView;
    this.imageviewSelfservev2Buttonclose = imageviewSelfservev2Buttonclose;
    this.selfServeApptDescription = selfServeApptDescription;
    this.selfServeBlindAuctionCta = selfServeBlindAuctionCta;
    this.selfServeBlindAuctionDescription = selfServeBlindAuctionDescription;
    this.selfServePossibleActionsContainer = selfServePossibleActionsContainer;
    this.selfServeTitle = selfServeTitle;
    this.selfservev2Helpcenter = selfservev2Helpcenter;
    this.selfservev2HelpcenterLine = selfservev2HelpcenterLine;
    this.selfservev2Mviewrequestline = selfservev2Mviewrequestline;
    this.selfservev2Viewrequest = selfservev2Viewrequest;
    this.textviewSelfservev2Findanotherprovider = textviewSelfservev2Findanotherprovider;
    this.textviewSelfservev2Messagerequestedproviders = textviewSelfservev2Messagerequestedproviders;
    this.textviewSelfservev2SwitchToIc = textviewSelfservev2SwitchToIc;
    this.textviewSelfservev2Tryanothertime = textviewSelfservev2Tryanothertime;
    this.viewSelfservev2Findanotherproviderline = viewSelfservev2Findanotherproviderline;
    this.viewSelfservev2Messagerequestedprovidersline = viewSelfservev2Messagerequestedprovidersline;
    this.viewSelfservev2Tryanothertimeline = viewSelfservev2Tryanothertimeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelfserveV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no parent layout params and addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelfserveV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. parent still supplies the root's
    // layout params, and attaching is done by the explicit addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_selfserve_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so an absent id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose tree holds all 17 ids. The root itself must be a
   * ConstraintLayout for the cast before construction.
   */
  @NonNull
  public static FragmentSelfserveV2Binding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the id of the failed lookup survives the break.
    int id;
    // Every null result breaks out here, and lookup order decides which id is reported. If both
    // selfservev2_helpcenter and view_selfservev2_tryanothertimeline were absent, the message
    // names selfservev2_helpcenter, which is checked seventh, and the seventeenth lookup never
    // runs.
    missingId: {
      id = R.id.imageview_selfservev2_buttonclose;
      ImageView imageviewSelfservev2Buttonclose = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSelfservev2Buttonclose == null) {
        break missingId;
      }

      id = R.id.self_serve_appt_description;
      TextView selfServeApptDescription = ViewBindings.findChildViewById(rootView, id);
      if (selfServeApptDescription == null) {
        break missingId;
      }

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

      id = R.id.self_serve_possible_actions_container;
      ConstraintLayout selfServePossibleActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (selfServePossibleActionsContainer == null) {
        break missingId;
      }

      id = R.id.self_serve_title;
      TextView selfServeTitle = ViewBindings.findChildViewById(rootView, id);
      if (selfServeTitle == null) {
        break missingId;
      }

      id = R.id.selfservev2_helpcenter;
      TextView selfservev2Helpcenter = ViewBindings.findChildViewById(rootView, id);
      if (selfservev2Helpcenter == null) {
        break missingId;
      }

      id = R.id.selfservev2_helpcenter_line;
      View selfservev2HelpcenterLine = ViewBindings.findChildViewById(rootView, id);
      if (selfservev2HelpcenterLine == null) {
        break missingId;
      }

      id = R.id.selfservev2_mviewrequestline;
      View selfservev2Mviewrequestline = ViewBindings.findChildViewById(rootView, id);
      if (selfservev2Mviewrequestline == null) {
        break missingId;
      }

      id = R.id.selfservev2_viewrequest;
      TextView selfservev2Viewrequest = ViewBindings.findChildViewById(rootView, id);
      if (selfservev2Viewrequest == null) {
        break missingId;
      }

      id = R.id.textview_selfservev2_findanotherprovider;
      TextView textviewSelfservev2Findanotherprovider = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfservev2Findanotherprovider == null) {
        break missingId;
      }

      id = R.id.textview_selfservev2_messagerequestedproviders;
      TextView textviewSelfservev2Messagerequestedproviders = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfservev2Messagerequestedproviders == null) {
        break missingId;
      }

      id = R.id.textview_selfservev2_switch_to_ic;
      TextView textviewSelfservev2SwitchToIc = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfservev2SwitchToIc == null) {
        break missingId;
      }

      id = R.id.textview_selfservev2_tryanothertime;
      TextView textviewSelfservev2Tryanothertime = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfservev2Tryanothertime == null) {
        break missingId;
      }

      id = R.id.view_selfservev2_findanotherproviderline;
      View viewSelfservev2Findanotherproviderline = ViewBindings.findChildViewById(rootView, id);
      if (viewSelfservev2Findanotherproviderline == null) {
        break missingId;
      }

      id = R.id.view_selfservev2_messagerequestedprovidersline;
      View viewSelfservev2Messagerequestedprovidersline = ViewBindings.findChildViewById(rootView, id);
      if (viewSelfservev2Messagerequestedprovidersline == null) {
        break missingId;
      }

      id = R.id.view_selfservev2_tryanothertimeline;
      View viewSelfservev2Tryanothertimeline = ViewBindings.findChildViewById(rootView, id);
      if (viewSelfservev2Tryanothertimeline == null) {
        break missingId;
      }

      // Reached only after all 17 lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSelfserveV2Binding((ConstraintLayout) rootView, imageviewSelfservev2Buttonclose,
          selfServeApptDescription,
          selfServeBlindAuctionCta,
          selfServeBlindAuctionDescription,
          selfServePossibleActionsContainer,
          selfServeTitle,
          selfservev2Helpcenter,
          selfservev2HelpcenterLine,
          selfservev2Mviewrequestline,
          selfservev2Viewrequest,
          textviewSelfservev2Findanotherprovider,
          textviewSelfservev2Messagerequestedproviders,
          textviewSelfservev2SwitchToIc,
          textviewSelfservev2Tryanothertime,
          viewSelfservev2Findanotherproviderline,
          viewSelfservev2Messagerequestedprovidersline,
          viewSelfservev2Tryanothertimeline);
    }
    // getResourceName yields the package:type/entry name of the failing id. The local may legally
    // reuse the label's name, because labels and variables are in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so the @NonNull return holds and failures surface at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
