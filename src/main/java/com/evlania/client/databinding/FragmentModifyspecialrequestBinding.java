/*
 * Builds a typed holder for the views of the fragment_modifyspecialrequest layout, so callers
 * reach each view through a field instead of repeated id lookups. The two inflate overloads create
 * the view tree and hand its root to bind. bind searches that tree for each required id in a fixed
 * order and passes the views it finds to the private constructor. One child is an included layout,
 * which gets its own binding class, so its inner views are reached through a nested object.
 * Binding either yields an object whose every field is non-null or throws on the first id it
 * cannot find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.evlania.client.R;

/**
 * Built only through the static factories, since the constructor is private; an instance reflects
 * a single view tree and holds nothing beyond references into it.
 */
public final class FragmentModifyspecialrequestBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed only through getRoot; bind fills it
   * by casting the view it was given, so that view must really be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutModifyspecialrequestCtacontainer;

  @NonNull
  public final ConstraintLayout constraintlayoutModifyspecialrequestLoadingstate;

  @NonNull
  public final ConstraintLayout constraintlayoutModifyspecialrequestLottiecontainer;

  @NonNull
  public final ConstraintLayout constraintlayoutModifyspecialrequestRecyclerview;

  /**
   * Holds a nested binding rather than a raw View: bind finds the included layout's root by id and
   * passes it to EntryDynamicContinuebuttonWithpricesBinding.bind, so its inner views are read
   * through this object.
   */
  @NonNull
  public final EntryDynamicContinuebuttonWithpricesBinding entryModifyspecialrequestContainer;

  @NonNull
  public final ImageView imageviewModifyspecialrequestButtonclose;

  @NonNull
  public final ImageView imageviewModifyspecialrequestLottiecontainerclosebutton;

  @NonNull
  public final LottieAnimationView lottieModifyspecialrequestFailed;

  @NonNull
  public final LottieAnimationView lottieModifyspecialrequestSucceeded;

  @NonNull
  public final RecyclerView recyclerviewModifyspecialrequestRecyclerview;

  @NonNull
  public final TextView textviewModifyspecialrequestLoadingbutton;

  @NonNull
  public final TextView textviewModifyspecialrequestLoadingdescription;

  @NonNull
  public final TextView textviewModifyspecialrequestLoadingtitle;

  @NonNull
  public final View viewModifyspecialrequestCurtain;

  private FragmentModifyspecialrequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutModifyspecialrequestCtacontainer,
      @NonNull ConstraintLayout constraintlayoutModifyspecialrequestLoadingstate,
      @NonNull ConstraintLayout constraintlayoutModifyspecialrequestLottiecontainer,
      @NonNull ConstraintLayout constraintlayoutModifyspecialrequestRecyclerview,
      @NonNull EntryDynamicContinuebuttonWithpricesBinding entryModifyspecialrequestContainer,
      @NonNull ImageView imageviewModifyspecialrequestButtonclose,
      @NonNull ImageView imageviewModifyspecialrequestLottiecontainerclosebutton,
      @NonNull LottieAnimationView lottieModifyspecialrequestFailed,
      @NonNull LottieAnimationView lottieModifyspecialrequestSucceeded,
      @NonNull RecyclerView recyclerviewModifyspecialrequestRecyclerview,
      @NonNull TextView textviewModifyspecialrequestLoadingbutton,
      @NonNull TextView textviewModifyspecialrequestLoadingdescription,
      @NonNull TextView textviewModifyspecialrequestLoadingtitle,
      @NonNull View viewModifyspecialrequestCurtain) {
    this.rootView = rootView;
    this.constraintlayoutModifyspecialrequestCtacontainer = constraintlayoutModifyspecialrequestCtacontainer;
    this.constraintlayoutModifyspecialrequestLoadingstate = constraintlayoutModifyspecialrequestLoadingstate;
    this.constraintlayoutModifyspecialrequestLottiecontainer = constraintlayoutModifyspecialrequestLottiecontainer;
    this.constraintlayoutModifyspecialrequestRecyclerview = constraintlayoutModifyspecialrequestRecyclerview;
    this.entryModifyspecialrequestContainer = entryModifyspecialrequestContainer;
    this.imageviewModifyspecialrequestButtonclose = imageviewModifyspecialrequestButtonclose;
    this.imageviewModifyspecialrequestLottiecontainerclosebutton = imageviewModifyspecialrequestLottiecontainerclosebutton;
    this.lottieModifyspecialrequestFailed = lottieModifyspecialrequestFailed;
    this.lottieModifyspecialrequestSucceeded = lottieModifyspecialrequestSucceeded;
    this.recyclerviewModifyspecialrequestRecyclerview = recyclerviewModifyspecialrequestRecyclerview;
    this.textviewModifyspecialrequestLoadingbutton = textviewModifyspecialrequestLoadingbutton;
    this.textviewModifyspecialrequestLoadingdescription = textviewModifyspecialrequestLoadingdescription;
    this.textviewModifyspecialrequestLoadingtitle = textviewModifyspecialrequestLoadingtitle;
    this.viewModifyspecialrequestCurtain = viewModifyspecialrequestCurtain;
  }

  /**
   * Returns the same root that bind received, so the fields keep pointing into the tree the caller
   * shows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is not
   * added anywhere; the caller must attach it.
   */
  @NonNull
  public static FragmentModifyspecialrequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentModifyspecialrequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the layout's own root, while a given parent
    // still supplies layout params. Attaching by hand afterwards lets bind receive that root
    // rather than the parent, which inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.fragment_modifyspecialrequest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout with every listed id beneath it;
   * ViewBindings.findChildViewById returns null for any id it cannot find there, and the first
   * such null ends the search.
   */
  @NonNull
  public static FragmentModifyspecialrequestBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for failures: each break skips the constructor call and
    // lands at the error path with id still holding the id just looked up. The message therefore
    // names the first missing view in this order, not all missing views.
    missingId: {
      id = R.id.constraintlayout_modifyspecialrequest_ctacontainer;
      ConstraintLayout constraintlayoutModifyspecialrequestCtacontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutModifyspecialrequestCtacontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_modifyspecialrequest_loadingstate;
      ConstraintLayout constraintlayoutModifyspecialrequestLoadingstate = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutModifyspecialrequestLoadingstate == null) {
        break missingId;
      }

      id = R.id.constraintlayout_modifyspecialrequest_lottiecontainer;
      ConstraintLayout constraintlayoutModifyspecialrequestLottiecontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutModifyspecialrequestLottiecontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_modifyspecialrequest_recyclerview;
      ConstraintLayout constraintlayoutModifyspecialrequestRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutModifyspecialrequestRecyclerview == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; the typed wrapping
      // happens in the next statement.
      id = R.id.entry_modifyspecialrequest_container;
      View entryModifyspecialrequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (entryModifyspecialrequestContainer == null) {
        break missingId;
      }
      // Nothing here catches an exception thrown by the nested bind, so it passes straight to this
      // method's caller.
      EntryDynamicContinuebuttonWithpricesBinding binding_entryModifyspecialrequestContainer = EntryDynamicContinuebuttonWithpricesBinding.bind(entryModifyspecialrequestContainer);

      id = R.id.imageview_modifyspecialrequest_buttonclose;
      ImageView imageviewModifyspecialrequestButtonclose = ViewBindings.findChildViewById(rootView, id);
      if (imageviewModifyspecialrequestButtonclose == null) {
        break missingId;
      }

      id = R.id.imageview_modifyspecialrequest_lottiecontainerclosebutton;
      ImageView imageviewModifyspecialrequestLottiecontainerclosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewModifyspecialrequestLottiecontainerclosebutton == null) {
        break missingId;
      }

      id = R.id.lottie_modifyspecialrequest_failed;
      LottieAnimationView lottieModifyspecialrequestFailed = ViewBindings.findChildViewById(rootView, id);
      if (lottieModifyspecialrequestFailed == null) {
        break missingId;
      }

      id = R.id.lottie_modifyspecialrequest_succeeded;
      LottieAnimationView lottieModifyspecialrequestSucceeded = ViewBindings.findChildViewById(rootView, id);
      if (lottieModifyspecialrequestSucceeded == null) {
        break missingId;
      }

      id = R.id.recyclerview_modifyspecialrequest_recyclerview;
      RecyclerView recyclerviewModifyspecialrequestRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewModifyspecialrequestRecyclerview == null) {
        break missingId;
      }

      id = R.id.textview_modifyspecialrequest_loadingbutton;
      TextView textviewModifyspecialrequestLoadingbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewModifyspecialrequestLoadingbutton == null) {
        break missingId;
      }

      id = R.id.textview_modifyspecialrequest_loadingdescription;
      TextView textviewModifyspecialrequestLoadingdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewModifyspecialrequestLoadingdescription == null) {
        break missingId;
      }

      id = R.id.textview_modifyspecialrequest_loadingtitle;
      TextView textviewModifyspecialrequestLoadingtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewModifyspecialrequestLoadingtitle == null) {
        break missingId;
      }

      id = R.id.view_modifyspecialrequest_curtain;
      View viewModifyspecialrequestCurtain = ViewBindings.findChildViewById(rootView, id);
      if (viewModifyspecialrequestCurtain == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentModifyspecialrequestBinding((ConstraintLayout) rootView,
          constraintlayoutModifyspecialrequestCtacontainer,
          constraintlayoutModifyspecialrequestLoadingstate,
          constraintlayoutModifyspecialrequestLottiecontainer,
          constraintlayoutModifyspecialrequestRecyclerview, binding_entryModifyspecialrequestContainer,
          imageviewModifyspecialrequestButtonclose,
          imageviewModifyspecialrequestLottiecontainerclosebutton,
          lottieModifyspecialrequestFailed, lottieModifyspecialrequestSucceeded,
          recyclerviewModifyspecialrequestRecyclerview, textviewModifyspecialrequestLoadingbutton,
          textviewModifyspecialrequestLoadingdescription, textviewModifyspecialrequestLoadingtitle,
          viewModifyspecialrequestCurtain);
    }
    // getResourceName gives the full package:type/entry form. For example,
    // "com.evlania.client:id/view_modifyspecialrequest_curtain" is reported when the curtain view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String can share the label's name because Java keeps labels and variables in
    // separate namespaces; throwing instead of returning null keeps the @NonNull return promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
