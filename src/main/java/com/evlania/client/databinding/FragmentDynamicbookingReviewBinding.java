/*
 * Binds the views of the fragment_dynamicbooking_review layout to typed final fields, so callers
 * reach them without doing their own lookups. Callers get an instance in one of two ways: one of
 * the two inflate methods, which both end in bind, or a direct call to bind with an already
 * inflated root. bind looks up eighteen child ids in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name. Only when every id is found does it call the
 * private constructor, which just stores the references that getRoot and the public fields then
 * expose.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentDynamicbookingReviewBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts whatever root it receives to
   * ConstraintLayout, and every public view field below was found by searching under this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field here, it is assigned once in the constructor and cannot be null
   * after bind returns, because bind throws before construction if
   * R.id.checkbox_automatically_request_pros_desc_control is absent.
   */
  @NonNull
  public final AppCompatCheckBox checkboxAutomaticallyRequestProsDescControl;

  @NonNull
  public final ConstraintLayout constraintlayoutReviewbookingAddressgroup;

  @NonNull
  public final ConstraintLayout constraintlayoutReviewbookingDategroup;

  @NonNull
  public final ConstraintLayout constraintlayoutReviewbookingDeletesoothepass;

  @NonNull
  public final ConstraintLayout constraintlayoutReviewbookingSoothepassgroup;

  @NonNull
  public final ImageView imageviewReviewbookingChangeaddress;

  @NonNull
  public final ImageView imageviewReviewbookingChangedate;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager, so the
   * owning code must supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView recyclerviewReviewbookingEnhancements;

  /**
   * Found under its own id, like every other field; bind checks only that this id and
   * soothepass_discount_active_label both exist somewhere under the root, not that one sits inside
   * the other.
   */
  @NonNull
  public final ConstraintLayout soothepassDiscountActiveContainer;

  @NonNull
  public final TextView soothepassDiscountActiveLabel;

  @NonNull
  public final TextView textviewReviewbookingAddresslineone;

  @NonNull
  public final TextView textviewReviewbookingAddresslinetwo;

  @NonNull
  public final TextView textviewReviewbookingContinuebutton;

  @NonNull
  public final TextView textviewReviewbookingDatedetails;

  @NonNull
  public final TextView textviewReviewbookingExit;

  @NonNull
  public final TextView textviewReviewbookingPlanname;

  @NonNull
  public final TextView textviewReviewbookingPlanprice;

  @NonNull
  public final TextView textviewReviewbookingPrice;

  /**
   * Private, so bind is the only way to build an instance. bind passes the views in the same order
   * as these parameters, and several parameters share a type, so swapping two arguments would
   * still compile yet wire the wrong view to a field.
   */
  private FragmentDynamicbookingReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxAutomaticallyRequestProsDescControl,
      @NonNull ConstraintLayout constraintlayoutReviewbookingAddressgroup,
      @NonNull ConstraintLayout constraintlayoutReviewbookingDategroup,
      @NonNull ConstraintLayout constraintlayoutReviewbookingDeletesoothepass,
      @NonNull ConstraintLayout constraintlayoutReviewbookingSoothepassgroup,
      @NonNull ImageView imageviewReviewbookingChangeaddress,
      @NonNull ImageView imageviewReviewbookingChangedate,
      @NonNull RecyclerView recyclerviewReviewbookingEnhancements,
      @NonNull ConstraintLayout soothepassDiscountActiveContainer,
      @NonNull TextView soothepassDiscountActiveLabel,
      @NonNull TextView textviewReviewbookingAddresslineone,
      @NonNull TextView textviewReviewbookingAddresslinetwo,
      @NonNull TextView textviewReviewbookingContinuebutton,
      @NonNull TextView textviewReviewbookingDatedetails,
      @NonNull TextView textviewReviewbookingExit,
      @NonNull TextView textviewReviewbookingPlanname,
      @NonNull TextView textviewReviewbookingPlanprice,
      @NonNull TextView textviewReviewbookingPrice) {
    this.rootView = rootView;
    this.checkboxAutomaticallyRequestProsDescControl = checkboxAutomaticallyRequestProsDescControl;
    this.constraintlayoutReviewbookingAddressgroup = constraintlayoutReviewbookingAddressgroup;
    this.constraintlayoutReviewbookingDategroup = constraintlayoutReviewbookingDategroup;
    this.constraintlayoutReviewbookingDeletesoothepass = constraintlayoutReviewbookingDeletesoothepass;
    this.constraintlayoutReviewbookingSoothepassgroup = constraintlayoutReviewbookingSoothepassgroup;
    this.imageviewReviewbookingChangeaddress = imageviewReviewbookingChangeaddress;
    this.imageviewReviewbookingChangedate = imageviewReviewbookingChangedate;
    this.recyclerviewReviewbookingEnhancements = recyclerviewReviewbookingEnhancements;
    this.soothepassDiscountActiveContainer = soothepassDiscountActiveContainer;
    this.soothepassDiscountActiveLabel = soothepassDiscountActiveLabel;
    this.textviewReviewbookingAddresslineone = textviewReviewbookingAddresslineone;
    this.textviewReviewbookingAddresslinetwo = textviewReviewbookingAddresslinetwo;
    this.textviewReviewbookingContinuebutton = textviewReviewbookingContinuebutton;
    this.textviewReviewbookingDatedetails = textviewReviewbookingDatedetails;
    this.textviewReviewbookingExit = textviewReviewbookingExit;
    this.textviewReviewbookingPlanname = textviewReviewbookingPlanname;
    this.textviewReviewbookingPlanprice = textviewReviewbookingPlanprice;
    this.textviewReviewbookingPrice = textviewReviewbookingPrice;
  }

  /**
   * Returns the same root instance on every call: the view bind received, which is the ancestor of
   * all the bound fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so the root gets no layout parameters
   * generated from a parent container.
   */
  @NonNull
  public static FragmentDynamicbookingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_dynamicbooking_review and binds it. parent may be null only when
   * attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentDynamicbookingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets the inflater build layout parameters suited to that container, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_dynamicbooking_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when attachToParent is true and an id is missing, the
    // exception is thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root view, whether freshly inflated here or inflated elsewhere, as long as it is a
   * ConstraintLayout that contains all the required ids.
   */
  @NonNull
  public static FragmentDynamicbookingReviewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup below either falls through to the next one or breaks out of this block. The only
    // normal exit is the return at the block's end, so the code after the block runs only for a
    // missing view.
    missingId: {
      // Lookups run in declaration order, so when several ids are missing, the exception names the
      // first missing one in this sequence.
      id = R.id.checkbox_automatically_request_pros_desc_control;
      AppCompatCheckBox checkboxAutomaticallyRequestProsDescControl = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAutomaticallyRequestProsDescControl == null) {
        break missingId;
      }

      id = R.id.constraintlayout_reviewbooking_addressgroup;
      ConstraintLayout constraintlayoutReviewbookingAddressgroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutReviewbookingAddressgroup == null) {
        break missingId;
      }

      id = R.id.constraintlayout_reviewbooking_dategroup;
      ConstraintLayout constraintlayoutReviewbookingDategroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutReviewbookingDategroup == null) {
        break missingId;
      }

      id = R.id.constraintlayout_reviewbooking_deletesoothepass;
      ConstraintLayout constraintlayoutReviewbookingDeletesoothepass = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutReviewbookingDeletesoothepass == null) {
        break missingId;
      }

      id = R.id.constraintlayout_reviewbooking_soothepassgroup;
      ConstraintLayout constraintlayoutReviewbookingSoothepassgroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutReviewbookingSoothepassgroup == null) {
        break missingId;
      }

      id = R.id.imageview_reviewbooking_changeaddress;
      ImageView imageviewReviewbookingChangeaddress = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReviewbookingChangeaddress == null) {
        break missingId;
      }

      id = R.id.imageview_reviewbooking_changedate;
      ImageView imageviewReviewbookingChangedate = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReviewbookingChangedate == null) {
        break missingId;
      }

      id = R.id.recyclerview_reviewbooking_enhancements;
      // findChildViewById takes its result type from the variable it is assigned to, so a view
      // with this id that is not a RecyclerView fails the implicit cast instead of yielding null.
      RecyclerView recyclerviewReviewbookingEnhancements = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewReviewbookingEnhancements == null) {
        break missingId;
      }

      id = R.id.soothepass_discount_active_container;
      ConstraintLayout soothepassDiscountActiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (soothepassDiscountActiveContainer == null) {
        break missingId;
      }

      id = R.id.soothepass_discount_active_label;
      TextView soothepassDiscountActiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (soothepassDiscountActiveLabel == null) {
        break missingId;
      }

      id = R.id.textview_reviewbooking_addresslineone;
      TextView textviewReviewbookingAddresslineone = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewbookingAddresslineone == null) {
        break missingId;
      }

      id = R.id.textview_reviewbooking_addresslinetwo;
      TextView textviewReviewbookingAddresslinetwo = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewbookingAddresslinetwo == null) {
        break missingId;
      }

      id = R.id.textview_reviewbooking_continuebutton;
      TextView textviewReviewbookingContinuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewbookingContinuebutton == null) {
        break missingId;
      }

      id = R.id.textview_reviewbooking_datedetails;
      TextView textviewReviewbookingDatedetails = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewbookingDatedetails == null) {
        break missingId;
      }

      id = R.id.textview_reviewbooking_exit;
      TextView textviewReviewbookingExit = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewbookingExit == null) {
        break missingId;
      }

      id = R.id.textview_reviewbooking_planname;
      TextView textviewReviewbookingPlanname = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewbookingPlanname == null) {
        break missingId;
      }

      id = R.id.textview_reviewbooking_planprice;
      TextView textviewReviewbookingPlanprice = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewbookingPlanprice == null) {
        break missingId;
      }

      id = R.id.textview_reviewbooking_price;
      TextView textviewReviewbookingPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewbookingPrice == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. A root that is not a ConstraintLayout still
      // has its children searched first and fails with ClassCastException only at this point.
      return new FragmentDynamicbookingReviewBinding((ConstraintLayout) rootView, checkboxAutomaticallyRequestProsDescControl,
          constraintlayoutReviewbookingAddressgroup,
          constraintlayoutReviewbookingDategroup,
          constraintlayoutReviewbookingDeletesoothepass,
          constraintlayoutReviewbookingSoothepassgroup,
          imageviewReviewbookingChangeaddress,
          imageviewReviewbookingChangedate,
          recyclerviewReviewbookingEnhancements,
          soothepassDiscountActiveContainer,
          soothepassDiscountActiveLabel,
          textviewReviewbookingAddresslineone,
          textviewReviewbookingAddresslinetwo,
          textviewReviewbookingContinuebutton,
          textviewReviewbookingDatedetails,
          textviewReviewbookingExit,
          textviewReviewbookingPlanname,
          textviewReviewbookingPlanprice,
          textviewReviewbookingPrice);
    }
    // Reached only through a break. Example: if the first five lookups succeed and
    // imageview_reviewbooking_changeaddress is absent, id still holds that sixth id, and
    // getResourceName turns it into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a dedicated type, when the layout lacks a required
    // view; nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
