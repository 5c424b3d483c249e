/*
 * Binds the layout R.layout.entry_my_appointment_main_details to ten final view references: nine
 * TextViews and one plain View. An instance comes only from inflate or bind. Both inflate methods
 * inflate the layout and delegate to bind, which looks up each child by id under the root. bind
 * constructs the binding only after all ten lookups succeed; otherwise it throws with the name of
 * the first id it could not find. The fields never change after construction, so a binding stays
 * tied to one view tree.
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

public final class EntryMyAppointmentMainDetailsBinding implements ViewBinding {
  /**
   * Always the ConstraintLayout that bind cast from the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewSelfserveAddresslineone;

  @NonNull
  public final TextView textviewSelfserveAddresslinetwo;

  @NonNull
  public final TextView textviewSelfserveBookingoptionstitle;

  @NonNull
  public final TextView textviewSelfserveDateandtime;

  @NonNull
  public final TextView textviewSelfserveDescription;

  @NonNull
  public final TextView textviewSelfserveSelectnewtime;

  @NonNull
  public final TextView textviewSelfserveSessionminutes;

  @NonNull
  public final TextView textviewSelfserveTitle;

  @NonNull
  public final TextView textviewSelfserveTotalprice;

  /**
   * Declared as plain View, so whatever view class carries view_selfserve_selectanewtime in the
   * layout is accepted here without a type check.
   */
  @NonNull
  public final View viewSelfserveSelectanewtime;

  private EntryMyAppointmentMainDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewSelfserveAddresslineone,
      @NonNull TextView textviewSelfserveAddresslinetwo,
      @NonNull TextView textviewSelfserveBookingoptionstitle,
      @NonNull TextView textviewSelfserveDateandtime,
      @NonNull TextView textviewSelfserveDescription,
      @NonNull TextView textviewSelfserveSelectnewtime,
      @NonNull TextView textviewSelfserveSessionminutes,
      @NonNull TextView textviewSelfserveTitle,
      @NonNull TextView textviewSelfserveTotalprice,
      @NonNull View viewSelfserveSelectanewtime) {
    this.rootView = rootView;
    this.textviewSelfserveAddresslineone = textviewSelfserveAddresslineone;
    this.textviewSelfserveAddresslinetwo = textviewSelfserveAddresslinetwo;
    this.textviewSelfserveBookingoptionstitle = textviewSelfserveBookingoptionstitle;
    this.textviewSelfserveDateandtime = textviewSelfserveDateandtime;
    this.textviewSelfserveDescription = textviewSelfserveDescription;
    this.textviewSelfserveSelectnewtime = textviewSelfserveSelectnewtime;
    this.textviewSelfserveSessionminutes = textviewSelfserveSessionminutes;
    this.textviewSelfserveTitle = textviewSelfserveTitle;
    this.textviewSelfserveTotalprice = textviewSelfserveTotalprice;
    this.viewSelfserveSelectanewtime = viewSelfserveSelectanewtime;
  }

  /**
   * Hands back the stored root unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the result must be placed into a hierarchy
   * by the caller.
   */
  @NonNull
  public static EntryMyAppointmentMainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent is dereferenced, so true is only valid together with a
   * non-null parent.
   */
  @NonNull
  public static EntryMyAppointmentMainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when the caller asked for attaching. The parent is still
    // given so the inflater can build layout parameters for the root, and the addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.entry_my_appointment_main_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten children are required, and their lookup order decides which id is reported when
   * several are absent.
   */
  @NonNull
  public static EntryMyAppointmentMainDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block, leaving id set to the failing lookup. For
    // example, if the first four views exist but textview_selfserve_description does not, id
    // equals R.id.textview_selfserve_description when control reaches the throw.
    missingId: {
      id = R.id.textview_selfserve_addresslineone;
      TextView textviewSelfserveAddresslineone = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfserveAddresslineone == null) {
        break missingId;
      }

      id = R.id.textview_selfserve_addresslinetwo;
      TextView textviewSelfserveAddresslinetwo = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfserveAddresslinetwo == null) {
        break missingId;
      }

      id = R.id.textview_selfserve_bookingoptionstitle;
      TextView textviewSelfserveBookingoptionstitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfserveBookingoptionstitle == null) {
        break missingId;
      }

      id = R.id.textview_selfserve_dateandtime;
      TextView textviewSelfserveDateandtime = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfserveDateandtime == null) {
        break missingId;
      }

      id = R.id.textview_selfserve_description;
      TextView textviewSelfserveDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfserveDescription == null) {
        break missingId;
      }

      id = R.id.textview_selfserve_selectnewtime;
      TextView textviewSelfserveSelectnewtime = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfserveSelectnewtime == null) {
        break missingId;
      }

      id = R.id.textview_selfserve_sessionminutes;
      TextView textviewSelfserveSessionminutes = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfserveSessionminutes == null) {
        break missingId;
      }

      id = R.id.textview_selfserve_title;
      TextView textviewSelfserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfserveTitle == null) {
        break missingId;
      }

      id = R.id.textview_selfserve_totalprice;
      TextView textviewSelfserveTotalprice = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfserveTotalprice == null) {
        break missingId;
      }

      // Unlike the lookups above, the result type here is View, so any view with this id satisfies
      // the check.
      id = R.id.view_selfserve_selectanewtime;
      View viewSelfserveSelectanewtime = ViewBindings.findChildViewById(rootView, id);
      if (viewSelfserveSelectanewtime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all ten children were already found.
      return new EntryMyAppointmentMainDetailsBinding((ConstraintLayout) rootView, textviewSelfserveAddresslineone,
          textviewSelfserveAddresslinetwo,
          textviewSelfserveBookingoptionstitle,
          textviewSelfserveDateandtime,
          textviewSelfserveDescription,
          textviewSelfserveSelectnewtime,
          textviewSelfserveSessionminutes,
          textviewSelfserveTitle,
          textviewSelfserveTotalprice,
          viewSelfserveSelectanewtime);
    }
    // Resolves the failing numeric id to a name such as package:id/textview_selfserve_description
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
