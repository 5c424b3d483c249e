/*
 * Binds the order summary card layout to typed fields. `inflate` builds the view tree from
 * `R.layout.entry_dynamic_ordersummarycard` and hands its root to `bind`, which looks up each
 * required child by id and passes them all to the private constructor. Callers then read the
 * public final fields and `getRoot` with no further lookups. `bind` stops at the first child it
 * cannot find and throws, so a binding object exists only when every field holds a view. Instances
 * share no state, and each `inflate` or `bind` call yields a new object over the views it was
 * given.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

public final class EntryDynamicOrdersummarycardBinding implements ViewBinding {
  /**
   * The top view of the tree. `getRoot` returns this same object, not a copy or a wrapper.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierOrdersummarycardTypesbarrier;

  /**
   * Not looked up by id: `bind` fills it with the root view cast to `ConstraintLayout`, so this
   * field and `getRoot` refer to one and the same object.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutOrdersummarycardAppointmentdetails;

  @NonNull
  public final ImageView imageviewOrdersummarycardAddonicons;

  @NonNull
  public final ImageView imageviewOrdersummarycardAppointmenttimeicon;

  @NonNull
  public final ImageView imageviewOrdersummarycardSootheplusicon;

  /**
   * Declared as a Fresco `SimpleDraweeView`. The typed assignment in `bind` means the layout view
   * with this id must be that class or a subclass, or `bind` fails with `ClassCastException`.
   */
  @NonNull
  public final SimpleDraweeView imageviewOrdersummarycardTherapistphoto;

  @NonNull
  public final ImageView imageviewOrdersummarycardTrashicon;

  @NonNull
  public final TextView textviewOrdersummarycardAddons;

  @NonNull
  public final TextView textviewOrdersummarycardAppointmenttime;

  @NonNull
  public final TextView textviewOrdersummarycardSootheplusandlength;

  @NonNull
  public final TextView textviewOrdersummarycardSubtitle;

  @NonNull
  public final TextView textviewOrdersummarycardTitle;

  /**
   * Private, so instances come only from `bind`, which has already checked each view argument for
   * null.
   */
  private EntryDynamicOrdersummarycardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierOrdersummarycardTypesbarrier,
      @NonNull ConstraintLayout constraintlayoutOrdersummarycardAppointmentdetails,
      @NonNull ImageView imageviewOrdersummarycardAddonicons,
      @NonNull ImageView imageviewOrdersummarycardAppointmenttimeicon,
      @NonNull ImageView imageviewOrdersummarycardSootheplusicon,
      @NonNull SimpleDraweeView imageviewOrdersummarycardTherapistphoto,
      @NonNull ImageView imageviewOrdersummarycardTrashicon,
      @NonNull TextView textviewOrdersummarycardAddons,
      @NonNull TextView textviewOrdersummarycardAppointmenttime,
      @NonNull TextView textviewOrdersummarycardSootheplusandlength,
      @NonNull TextView textviewOrdersummarycardSubtitle,
      @NonNull TextView textviewOrdersummarycardTitle) {
    this.rootView = rootView;
    this.barrierOrdersummarycardTypesbarrier = barrierOrdersummarycardTypesbarrier;
    this.constraintlayoutOrdersummarycardAppointmentdetails = constraintlayoutOrdersummarycardAppointmentdetails;
    this.imageviewOrdersummarycardAddonicons = imageviewOrdersummarycardAddonicons;
    this.imageviewOrdersummarycardAppointmenttimeicon = imageviewOrdersummarycardAppointmenttimeicon;
    this.imageviewOrdersummarycardSootheplusicon = imageviewOrdersummarycardSootheplusicon;
    this.imageviewOrdersummarycardTherapistphoto = imageviewOrdersummarycardTherapistphoto;
    this.imageviewOrdersummarycardTrashicon = imageviewOrdersummarycardTrashicon;
    this.textviewOrdersummarycardAddons = textviewOrdersummarycardAddons;
    this.textviewOrdersummarycardAppointmenttime = textviewOrdersummarycardAppointmenttime;
    this.textviewOrdersummarycardSootheplusandlength = textviewOrdersummarycardSootheplusandlength;
    this.textviewOrdersummarycardSubtitle = textviewOrdersummarycardSubtitle;
    this.textviewOrdersummarycardTitle = textviewOrdersummarycardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root is returned
   * detached.
   */
  @NonNull
  public static EntryDynamicOrdersummarycardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicOrdersummarycardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `false` is always passed to the inflater, so a given parent only supplies the root's layout
    // params. Attaching is done by hand below, so the view is added exactly once.
    View root = inflater.inflate(R.layout.entry_dynamic_ordersummarycard, parent, false);
    // A null parent with `attachToParent` true makes `addView` throw `NullPointerException`, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // `bind` runs after `addView`, so a missing child throws only after the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere. `rootView` must be a `ConstraintLayout`, or the
   * casts below throw `ClassCastException`.
   */
  @NonNull
  public static EntryDynamicOrdersummarycardBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // The labeled block lets each failed lookup skip the return with a single break. The label and
    // the String `missingId` below share a name without clash, because Java keeps labels and
    // variables in separate namespaces.
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the first.
      // For example, with the barrier present and the add-on icons missing, `id` holds
      // `R.id.imageview_ordersummarycard_addonicons` when the break fires, and later views are
      // never searched.
      id = R.id.barrier_ordersummarycard_typesbarrier;
      Barrier barrierOrdersummarycardTypesbarrier = ViewBindings.findChildViewById(rootView, id);
      if (barrierOrdersummarycardTypesbarrier == null) {
        break missingId;
      }

      // No id lookup and no null check here, because the root itself fills this field. If the
      // barrier lookup already failed, this cast is never reached.
      ConstraintLayout constraintlayoutOrdersummarycardAppointmentdetails = (ConstraintLayout) rootView;

      id = R.id.imageview_ordersummarycard_addonicons;
      ImageView imageviewOrdersummarycardAddonicons = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOrdersummarycardAddonicons == null) {
        break missingId;
      }

      id = R.id.imageview_ordersummarycard_appointmenttimeicon;
      ImageView imageviewOrdersummarycardAppointmenttimeicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOrdersummarycardAppointmenttimeicon == null) {
        break missingId;
      }

      id = R.id.imageview_ordersummarycard_sootheplusicon;
      ImageView imageviewOrdersummarycardSootheplusicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOrdersummarycardSootheplusicon == null) {
        break missingId;
      }

      id = R.id.imageview_ordersummarycard_therapistphoto;
      SimpleDraweeView imageviewOrdersummarycardTherapistphoto = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOrdersummarycardTherapistphoto == null) {
        break missingId;
      }

      id = R.id.imageview_ordersummarycard_trashicon;
      ImageView imageviewOrdersummarycardTrashicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOrdersummarycardTrashicon == null) {
        break missingId;
      }

      id = R.id.textview_ordersummarycard_addons;
      TextView textviewOrdersummarycardAddons = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummarycardAddons == null) {
        break missingId;
      }

      id = R.id.textview_ordersummarycard_appointmenttime;
      TextView textviewOrdersummarycardAppointmenttime = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummarycardAppointmenttime == null) {
        break missingId;
      }

      id = R.id.textview_ordersummarycard_sootheplusandlength;
      TextView textviewOrdersummarycardSootheplusandlength = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummarycardSootheplusandlength == null) {
        break missingId;
      }

      id = R.id.textview_ordersummarycard_subtitle;
      TextView textviewOrdersummarycardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummarycardSubtitle == null) {
        break missingId;
      }

      id = R.id.textview_ordersummarycard_title;
      TextView textviewOrdersummarycardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummarycardTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new EntryDynamicOrdersummarycardBinding((ConstraintLayout) rootView,
          barrierOrdersummarycardTypesbarrier, constraintlayoutOrdersummarycardAppointmentdetails,
          imageviewOrdersummarycardAddonicons, imageviewOrdersummarycardAppointmenttimeicon,
          imageviewOrdersummarycardSootheplusicon, imageviewOrdersummarycardTherapistphoto,
          imageviewOrdersummarycardTrashicon, textviewOrdersummarycardAddons,
          textviewOrdersummarycardAppointmenttime, textviewOrdersummarycardSootheplusandlength,
          textviewOrdersummarycardSubtitle, textviewOrdersummarycardTitle);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.evlania.client:id/textview_ordersummarycard_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a `NullPointerException` with this text when a layout lacks a required id. No
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
