/*
 * Binds twelve views of one layout to final fields, split evenly between names marked fullscreen
 * and popup. Each set has two ConstraintLayout containers, an ImageView, two TextViews and a
 * RecyclerView, and bind requires both sets to exist in the same layout. inflate builds the view
 * tree and passes its root to bind. bind looks up ids in a fixed order and throws
 * NullPointerException naming the first missing one before any binding is built.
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

public final class FragmentRequestAditionalProsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fullscreen and popup views are always bound together; this class does not pick one, so
   * showing one set and hiding the other is the caller's job.
   */
  @NonNull
  public final ConstraintLayout addProsRequestSelectedFullscreenContainer;

  @NonNull
  public final ConstraintLayout addProsRequestSelectedPopupContainer;

  @NonNull
  public final ImageView additionalProsClosebtnPopup;

  @NonNull
  public final TextView addsProSelectUnselectAllFullscreen;

  @NonNull
  public final TextView addsProSelectUnselectAllPopup;

  @NonNull
  public final ImageView requestAdditionalProsInfoFullscreenBackbtn;

  @NonNull
  public final ConstraintLayout requestAdditionalProsInfoFullscreenContainer;

  @NonNull
  public final ConstraintLayout requestAdditionalProsInfoPopupContainer;

  @NonNull
  public final TextView requestProsBottomFullscreenCta;

  @NonNull
  public final TextView requestProsBottomPopupCta;

  /**
   * The two lists are separate RecyclerViews with nothing set on them here; keeping their contents
   * in step is left to the caller.
   */
  @NonNull
  public final RecyclerView requestProsListFullscreen;

  @NonNull
  public final RecyclerView requestProsListPopup;

  /**
   * Private and unchecked; bind is its only caller and has already rejected every null.
   */
  private FragmentRequestAditionalProsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addProsRequestSelectedFullscreenContainer,
      @NonNull ConstraintLayout addProsRequestSelectedPopupContainer,
      @NonNull ImageView additionalProsClosebtnPopup,
      @NonNull TextView addsProSelectUnselectAllFullscreen,
      @NonNull TextView addsProSelectUnselectAllPopup,
      @NonNull ImageView requestAdditionalProsInfoFullscreenBackbtn,
      @NonNull ConstraintLayout requestAdditionalProsInfoFullscreenContainer,
      @NonNull ConstraintLayout requestAdditionalProsInfoPopupContainer,
      @NonNull TextView requestProsBottomFullscreenCta,
      @NonNull TextView requestProsBottomPopupCta,
      @NonNull RecyclerView requestProsListFullscreen,
      @NonNull RecyclerView requestProsListPopup) {
    this.rootView = rootView;
    this.addProsRequestSelectedFullscreenContainer = addProsRequestSelectedFullscreenContainer;
    this.addProsRequestSelectedPopupContainer = addProsRequestSelectedPopupContainer;
    this.additionalProsClosebtnPopup = additionalProsClosebtnPopup;
    this.addsProSelectUnselectAllFullscreen = addsProSelectUnselectAllFullscreen;
    this.addsProSelectUnselectAllPopup = addsProSelectUnselectAllPopup;
    this.requestAdditionalProsInfoFullscreenBackbtn = requestAdditionalProsInfoFullscreenBackbtn;
    this.requestAdditionalProsInfoFullscreenContainer = requestAdditionalProsInfoFullscreenContainer;
    this.requestAdditionalProsInfoPopupContainer = requestAdditionalProsInfoPopupContainer;
    this.requestProsBottomFullscreenCta = requestProsBottomFullscreenCta;
    this.requestProsBottomPopupCta = requestProsBottomPopupCta;
    this.requestProsListFullscreen = requestProsListFullscreen;
    this.requestProsListPopup = requestProsListPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate: nothing is attached, and the root's layout_* attributes get no container
   * LayoutParams.
   */
  @NonNull
  public static FragmentRequestAditionalProsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because addView is then called on
   * it.
   */
  @NonNull
  public static FragmentRequestAditionalProsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root, not parent, as the view returned and passed to
    // bind; parent is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.fragment_request_aditional_pros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the root stays in parent.
    return bind(root);
  }

  /**
   * All twelve lookups must succeed and the root must be a ConstraintLayout; otherwise
   * NullPointerException or ClassCastException escapes to the caller.
   */
  @NonNull
  public static FragmentRequestAditionalProsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw below can read the id of the failed lookup.
    int id;
    missingId: {
      // Lookups run in field order, with fullscreen and popup names interleaved, so when several
      // ids are missing, only the earliest in this sequence is reported.
      id = R.id.add_pros_request_selected_fullscreen_container;
      ConstraintLayout addProsRequestSelectedFullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (addProsRequestSelectedFullscreenContainer == null) {
        break missingId;
      }

      id = R.id.add_pros_request_selected_popup_container;
      ConstraintLayout addProsRequestSelectedPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (addProsRequestSelectedPopupContainer == null) {
        break missingId;
      }

      id = R.id.additional_pros_closebtn_popup;
      ImageView additionalProsClosebtnPopup = ViewBindings.findChildViewById(rootView, id);
      if (additionalProsClosebtnPopup == null) {
        break missingId;
      }

      // Example: with both select-all views missing, this check breaks first, so the message names
      // adds_pro_select_unselect_all_fullscreen and the popup one is never looked up.
      id = R.id.adds_pro_select_unselect_all_fullscreen;
      TextView addsProSelectUnselectAllFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (addsProSelectUnselectAllFullscreen == null) {
        break missingId;
      }

      id = R.id.adds_pro_select_unselect_all_popup;
      TextView addsProSelectUnselectAllPopup = ViewBindings.findChildViewById(rootView, id);
      if (addsProSelectUnselectAllPopup == null) {
        break missingId;
      }

      id = R.id.request_additional_pros_info_fullscreen_backbtn;
      ImageView requestAdditionalProsInfoFullscreenBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (requestAdditionalProsInfoFullscreenBackbtn == null) {
        break missingId;
      }

      id = R.id.request_additional_pros_info_fullscreen_container;
      ConstraintLayout requestAdditionalProsInfoFullscreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestAdditionalProsInfoFullscreenContainer == null) {
        break missingId;
      }

      id = R.id.request_additional_pros_info_popup_container;
      ConstraintLayout requestAdditionalProsInfoPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestAdditionalProsInfoPopupContainer == null) {
        break missingId;
      }

      // Each typed local is cast on assignment, so a view with this id but a class other than
      // TextView throws ClassCastException rather than reaching the null check.
      id = R.id.request_pros_bottom_fullscreen_cta;
      TextView requestProsBottomFullscreenCta = ViewBindings.findChildViewById(rootView, id);
      if (requestProsBottomFullscreenCta == null) {
        break missingId;
      }

      id = R.id.request_pros_bottom_popup_cta;
      TextView requestProsBottomPopupCta = ViewBindings.findChildViewById(rootView, id);
      if (requestProsBottomPopupCta == null) {
        break missingId;
      }

      id = R.id.request_pros_list_fullscreen;
      RecyclerView requestProsListFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (requestProsListFullscreen == null) {
        break missingId;
      }

      // Twelfth and last lookup; after it, the constructor receives only non-null views.
      id = R.id.request_pros_list_popup;
      RecyclerView requestProsListPopup = ViewBindings.findChildViewById(rootView, id);
      if (requestProsListPopup == null) {
        break missingId;
      }

      // The root is cast here, after every lookup, so a wrong root class is reported only once all
      // twelve ids are found.
      return new FragmentRequestAditionalProsBinding((ConstraintLayout) rootView, addProsRequestSelectedFullscreenContainer,
          addProsRequestSelectedPopupContainer,
          additionalProsClosebtnPopup,
          addsProSelectUnselectAllFullscreen,
          addsProSelectUnselectAllPopup,
          requestAdditionalProsInfoFullscreenBackbtn,
          requestAdditionalProsInfoFullscreenContainer,
          requestAdditionalProsInfoPopupContainer,
          requestProsBottomFullscreenCta,
          requestProsBottomPopupCta,
          requestProsListFullscreen,
          requestProsListPopup);
    }
    // Reached only through a break, with id always set, and converted to its package:type/entry
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
