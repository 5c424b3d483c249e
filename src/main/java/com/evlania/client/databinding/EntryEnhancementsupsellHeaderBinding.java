/*
 * Holds typed references to thirteen children of the layout
 * R.layout.entry_enhancementsupsell_header: three ConstraintLayouts, a RecyclerView, eight
 * TextViews and one plain View. inflate creates the tree and hands it to bind, and bind can also
 * wrap an existing tree. bind searches for each id in the fixed order of the fields, stops at the
 * first one that is absent and throws a NullPointerException carrying that id's resource name. The
 * binding therefore exists only when all thirteen views were found, and its final fields are set
 * once in the private constructor.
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

public final class EntryEnhancementsupsellHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutEnhancementsupsellDeletecartproduct;

  @NonNull
  public final ConstraintLayout constraintlayoutEnhancementsupsellEditdetails;

  /**
   * Only the RecyclerView instance is held here; this binding sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView recyclerviewServicesdetailsenhancements;

  @NonNull
  public final ConstraintLayout soothepassDiscountInactiveContainer;

  @NonNull
  public final TextView soothepassDiscountInactiveDesc;

  @NonNull
  public final TextView textviewEnhancementsupsellEnhanceyourexperience;

  @NonNull
  public final TextView textviewEnhancementsupsellFreewithsoothepass;

  @NonNull
  public final TextView textviewEnhancementsupsellMemberprice;

  @NonNull
  public final TextView textviewEnhancementsupsellNameandservice;

  @NonNull
  public final TextView textviewEnhancementsupsellPrice;

  @NonNull
  public final TextView textviewEnhancementsupsellServicesdetailslineone;

  @NonNull
  public final TextView textviewEnhancementsupsellStrikethroughprice;

  /**
   * Typed only as View, so bind accepts any view class under
   * R.id.view_enhancementsupsell_priceline.
   */
  @NonNull
  public final View viewEnhancementsupsellPriceline;

  /**
   * Parameter order matches the lookup order in bind and the field order above; the constructor
   * only stores the references.
   */
  private EntryEnhancementsupsellHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutEnhancementsupsellDeletecartproduct,
      @NonNull ConstraintLayout constraintlayoutEnhancementsupsellEditdetails,
      @NonNull RecyclerView recyclerviewServicesdetailsenhancements,
      @NonNull ConstraintLayout soothepassDiscountInactiveContainer,
      @NonNull TextView soothepassDiscountInactiveDesc,
      @NonNull TextView textviewEnhancementsupsellEnhanceyourexperience,
      @NonNull TextView textviewEnhancementsupsellFreewithsoothepass,
      @NonNull TextView textviewEnhancementsupsellMemberprice,
      @NonNull TextView textviewEnhancementsupsellNameandservice,
      @NonNull TextView textviewEnhancementsupsellPrice,
      @NonNull TextView textviewEnhancementsupsellServicesdetailslineone,
      @NonNull TextView textviewEnhancementsupsellStrikethroughprice,
      @NonNull View viewEnhancementsupsellPriceline) {
    this.rootView = rootView;
    this.constraintlayoutEnhancementsupsellDeletecartproduct = constraintlayoutEnhancementsupsellDeletecartproduct;
    this.constraintlayoutEnhancementsupsellEditdetails = constraintlayoutEnhancementsupsellEditdetails;
    this.recyclerviewServicesdetailsenhancements = recyclerviewServicesdetailsenhancements;
    this.soothepassDiscountInactiveContainer = soothepassDiscountInactiveContainer;
    this.soothepassDiscountInactiveDesc = soothepassDiscountInactiveDesc;
    this.textviewEnhancementsupsellEnhanceyourexperience = textviewEnhancementsupsellEnhanceyourexperience;
    this.textviewEnhancementsupsellFreewithsoothepass = textviewEnhancementsupsellFreewithsoothepass;
    this.textviewEnhancementsupsellMemberprice = textviewEnhancementsupsellMemberprice;
    this.textviewEnhancementsupsellNameandservice = textviewEnhancementsupsellNameandservice;
    this.textviewEnhancementsupsellPrice = textviewEnhancementsupsellPrice;
    this.textviewEnhancementsupsellServicesdetailslineone = textviewEnhancementsupsellServicesdetailslineone;
    this.textviewEnhancementsupsellStrikethroughprice = textviewEnhancementsupsellStrikethroughprice;
    this.viewEnhancementsupsellPriceline = viewEnhancementsupsellPriceline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryEnhancementsupsellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach, so the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryEnhancementsupsellHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so the inflater can build the root's LayoutParams from
    // it; attaching is done by addView below, which throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.entry_enhancementsupsell_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryEnhancementsupsellHeaderBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the thirteen searches; a break leaves it on the id that
    // returned null.
    int id;
    missingId: {
      id = R.id.constraintlayout_enhancementsupsell_deletecartproduct;
      // findChildViewById checks every view beneath rootView but not rootView itself, and it
      // returns null when rootView is not a ViewGroup, so such a root fails here with this id in
      // the message.
      ConstraintLayout constraintlayoutEnhancementsupsellDeletecartproduct = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutEnhancementsupsellDeletecartproduct == null) {
        break missingId;
      }

      id = R.id.constraintlayout_enhancementsupsell_editdetails;
      ConstraintLayout constraintlayoutEnhancementsupsellEditdetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutEnhancementsupsellEditdetails == null) {
        break missingId;
      }

      id = R.id.recyclerview_servicesdetailsenhancements;
      // Cast to RecyclerView on assignment; a different class under this id throws
      // ClassCastException rather than the missing-view error.
      RecyclerView recyclerviewServicesdetailsenhancements = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewServicesdetailsenhancements == null) {
        break missingId;
      }

      id = R.id.soothepass_discount_inactive_container;
      // Because lookups stop at the first miss, if both this container and its description are
      // absent, only the container's id is reported.
      ConstraintLayout soothepassDiscountInactiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (soothepassDiscountInactiveContainer == null) {
        break missingId;
      }

      id = R.id.soothepass_discount_inactive_desc;
      TextView soothepassDiscountInactiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (soothepassDiscountInactiveDesc == null) {
        break missingId;
      }

      id = R.id.textview_enhancementsupsell_enhanceyourexperience;
      TextView textviewEnhancementsupsellEnhanceyourexperience = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnhancementsupsellEnhanceyourexperience == null) {
        break missingId;
      }

      id = R.id.textview_enhancementsupsell_freewithsoothepass;
      // Cast to TextView on assignment; a view of another class under this id throws
      // ClassCastException.
      TextView textviewEnhancementsupsellFreewithsoothepass = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnhancementsupsellFreewithsoothepass == null) {
        break missingId;
      }

      id = R.id.textview_enhancementsupsell_memberprice;
      TextView textviewEnhancementsupsellMemberprice = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnhancementsupsellMemberprice == null) {
        break missingId;
      }

      id = R.id.textview_enhancementsupsell_nameandservice;
      TextView textviewEnhancementsupsellNameandservice = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnhancementsupsellNameandservice == null) {
        break missingId;
      }

      id = R.id.textview_enhancementsupsell_price;
      TextView textviewEnhancementsupsellPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnhancementsupsellPrice == null) {
        break missingId;
      }

      id = R.id.textview_enhancementsupsell_servicesdetailslineone;
      TextView textviewEnhancementsupsellServicesdetailslineone = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnhancementsupsellServicesdetailslineone == null) {
        break missingId;
      }

      id = R.id.textview_enhancementsupsell_strikethroughprice;
      // Looked up after the price text, so when both are absent the message names
      // textview_enhancementsupsell_price.
      TextView textviewEnhancementsupsellStrikethroughprice = ViewBindings.findChildViewById(rootView, id);
      if (textviewEnhancementsupsellStrikethroughprice == null) {
        break missingId;
      }

      id = R.id.view_enhancementsupsell_priceline;
      // This is the thirteenth lookup; past this check every argument below is non-null, matching
      // the @NonNull annotations on the fields.
      View viewEnhancementsupsellPriceline = ViewBindings.findChildViewById(rootView, id);
      if (viewEnhancementsupsellPriceline == null) {
        break missingId;
      }

      // rootView is cast only now, so a root that is not a ConstraintLayout but has all its
      // children present throws ClassCastException at this point.
      return new EntryEnhancementsupsellHeaderBinding((ConstraintLayout) rootView, constraintlayoutEnhancementsupsellDeletecartproduct,
          constraintlayoutEnhancementsupsellEditdetails,
          recyclerviewServicesdetailsenhancements,
          soothepassDiscountInactiveContainer,
          soothepassDiscountInactiveDesc,
          textviewEnhancementsupsellEnhanceyourexperience,
          textviewEnhancementsupsellFreewithsoothepass,
          textviewEnhancementsupsellMemberprice,
          textviewEnhancementsupsellNameandservice,
          textviewEnhancementsupsellPrice,
          textviewEnhancementsupsellServicesdetailslineone,
          textviewEnhancementsupsellStrikethroughprice,
          viewEnhancementsupsellPriceline);
    }
    // Example: with every view present except the member price text, id equals
    // R.id.textview_enhancementsupsell_memberprice and the message reads the fixed prefix followed
    // by that package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for any missing view; it carries a message rather
    // than coming from a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
