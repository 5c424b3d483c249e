/*
 * Gives typed access to thirteen required views of the fragment_dynamicpopup_modalitieslistv2
 * layout, among them a Material TabLayout, a RecyclerView and two ConstraintLayouts below the
 * root. The inflate overloads build the tree from that layout and pass its root to bind, which
 * looks up each view by id in turn and passes them all to the private constructor. If any lookup
 * returns null, bind stops at that point and throws a NullPointerException naming the id, so no
 * holder is ever built with a missing view. Callers use the public final fields directly and
 * getRoot for the top-level layout.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Every public field is final and set only by the private constructor, which only bind calls; a
 * field keeps the view it was given even if that view is later removed from the tree.
 */
public final class FragmentDynamicpopupModalitieslistv2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewModalitieslistClosebutton;

  @NonNull
  public final ImageView imageviewModalitieslistShoppingcart;

  /**
   * A ConstraintLayout separate from rootView, found by its own id.
   */
  @NonNull
  public final ConstraintLayout modalitiesAddressContainer;

  @NonNull
  public final RecyclerView recyclerviewModalitieslistModalities;

  @NonNull
  public final TextView soothepassPromotionAction;

  @NonNull
  public final ConstraintLayout soothepassPromotionBanner;

  @NonNull
  public final TextView soothepassPromotionDesc;

  @NonNull
  public final TextView soothepassPromotionHeader;

  @NonNull
  public final TextView soothepassPromotionTitle;

  /**
   * The only view here whose class comes from the Material components library rather than the
   * platform or androidx.
   */
  @NonNull
  public final TabLayout tablayoutModalitieslistCategories;

  @NonNull
  public final TextView textviewModalitieslistAddress;

  @NonNull
  public final TextView textviewModalitieslistCtabottom;

  @NonNull
  public final TextView textviewModalitieslistNumofcartproducts;

  private FragmentDynamicpopupModalitieslistv2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewModalitieslistClosebutton,
      @NonNull ImageView imageviewModalitieslistShoppingcart,
      @NonNull ConstraintLayout modalitiesAddressContainer,
      @NonNull RecyclerView recyclerviewModalitieslistModalities,
      @NonNull TextView soothepassPromotionAction,
      @NonNull ConstraintLayout soothepassPromotionBanner,
      @NonNull TextView soothepassPromotionDesc,
      @NonNull TextView soothepassPromotionHeader,
      @NonNull TextView soothepassPromotionTitle,
      @NonNull TabLayout tablayoutModalitieslistCategories,
      @NonNull TextView textviewModalitieslistAddress,
      @NonNull TextView textviewModalitieslistCtabottom,
      @NonNull TextView textviewModalitieslistNumofcartproducts) {
    this.rootView = rootView;
    this.imageviewModalitieslistClosebutton = imageviewModalitieslistClosebutton;
    this.imageviewModalitieslistShoppingcart = imageviewModalitieslistShoppingcart;
    this.modalitiesAddressContainer = modalitiesAddressContainer;
    this.recyclerviewModalitieslistModalities = recyclerviewModalitieslistModalities;
    this.soothepassPromotionAction = soothepassPromotionAction;
    this.soothepassPromotionBanner = soothepassPromotionBanner;
    this.soothepassPromotionDesc = soothepassPromotionDesc;
    this.soothepassPromotionHeader = soothepassPromotionHeader;
    this.soothepassPromotionTitle = soothepassPromotionTitle;
    this.tablayoutModalitieslistCategories = tablayoutModalitieslistCategories;
    this.textviewModalitieslistAddress = textviewModalitieslistAddress;
    this.textviewModalitieslistCtabottom = textviewModalitieslistCtabottom;
    this.textviewModalitieslistNumofcartproducts = textviewModalitieslistNumofcartproducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicpopupModalitieslistv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is passed the parent but told not to attach, so the returned view is the layout
   * root that bind expects; attaching, when asked, is done by addView and requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentDynamicpopupModalitieslistv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamicpopup_modalitieslistv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicpopupModalitieslistv2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the alphabetical order of the id names, so when several views are missing the
    // message names the alphabetically first one; for example, with both
    // soothepass_promotion_banner and textview_modalitieslist_address absent, the banner id is
    // reported.
    missingId: {
      id = R.id.imageview_modalitieslist_closebutton;
      ImageView imageviewModalitieslistClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewModalitieslistClosebutton == null) {
        break missingId;
      }

      id = R.id.imageview_modalitieslist_shoppingcart;
      ImageView imageviewModalitieslistShoppingcart = ViewBindings.findChildViewById(rootView, id);
      if (imageviewModalitieslistShoppingcart == null) {
        break missingId;
      }

      id = R.id.modalities_address_container;
      // The local's declared type fixes the cast of the generic lookup; a view of another class
      // under this id throws ClassCastException here rather than giving null.
      ConstraintLayout modalitiesAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalitiesAddressContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview_modalitieslist_modalities;
      RecyclerView recyclerviewModalitieslistModalities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewModalitieslistModalities == null) {
        break missingId;
      }

      id = R.id.soothepass_promotion_action;
      TextView soothepassPromotionAction = ViewBindings.findChildViewById(rootView, id);
      if (soothepassPromotionAction == null) {
        break missingId;
      }

      id = R.id.soothepass_promotion_banner;
      ConstraintLayout soothepassPromotionBanner = ViewBindings.findChildViewById(rootView, id);
      if (soothepassPromotionBanner == null) {
        break missingId;
      }

      id = R.id.soothepass_promotion_desc;
      TextView soothepassPromotionDesc = ViewBindings.findChildViewById(rootView, id);
      if (soothepassPromotionDesc == null) {
        break missingId;
      }

      id = R.id.soothepass_promotion_header;
      TextView soothepassPromotionHeader = ViewBindings.findChildViewById(rootView, id);
      if (soothepassPromotionHeader == null) {
        break missingId;
      }

      id = R.id.soothepass_promotion_title;
      TextView soothepassPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (soothepassPromotionTitle == null) {
        break missingId;
      }

      id = R.id.tablayout_modalitieslist_categories;
      TabLayout tablayoutModalitieslistCategories = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutModalitieslistCategories == null) {
        break missingId;
      }

      id = R.id.textview_modalitieslist_address;
      TextView textviewModalitieslistAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewModalitieslistAddress == null) {
        break missingId;
      }

      id = R.id.textview_modalitieslist_ctabottom;
      TextView textviewModalitieslistCtabottom = ViewBindings.findChildViewById(rootView, id);
      if (textviewModalitieslistCtabottom == null) {
        break missingId;
      }

      id = R.id.textview_modalitieslist_numofcartproducts;
      TextView textviewModalitieslistNumofcartproducts = ViewBindings.findChildViewById(rootView, id);
      // The last lookup; getting past it means all thirteen views were found.
      if (textviewModalitieslistNumofcartproducts == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order; the
      // root cast to ConstraintLayout throws ClassCastException if the layout's root is another
      // type.
      return new FragmentDynamicpopupModalitieslistv2Binding((ConstraintLayout) rootView, imageviewModalitieslistClosebutton,
          imageviewModalitieslistShoppingcart,
          modalitiesAddressContainer,
          recyclerviewModalitieslistModalities,
          soothepassPromotionAction,
          soothepassPromotionBanner,
          soothepassPromotionDesc,
          soothepassPromotionHeader,
          soothepassPromotionTitle,
          tablayoutModalitieslistCategories,
          textviewModalitieslistAddress,
          textviewModalitieslistCtabottom,
          textviewModalitieslistNumofcartproducts);
    }
    // id still holds the value from the failed step, so getResourceName can render it as a
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
