/*
 * Gives typed access to the twelve child views of the
 * entry_appointmentcard_appointmentconfirmation layout: image views, a Fresco SimpleDraweeView and
 * text views. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every required child by id, stops at the first one it cannot find, and otherwise passes all of
 * them to the private constructor. The resulting fields are final, so a binding always points at
 * the same views, and getRoot returns the root that bind was given.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

public final class EntryAppointmentcardAppointmentconfirmationBinding implements ViewBinding {
  /**
   * Root of the layout, reachable through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child that bind found under the id with the matching name; all are
   * final and non-null once the constructor has run.
   */
  @NonNull
  public final ImageView imageviewConfirmationcardAddonicons;

  @NonNull
  public final ImageView imageviewConfirmationcardAddressicon;

  @NonNull
  public final ImageView imageviewConfirmationcardAppointmenttimeicon;

  @NonNull
  public final ImageView imageviewConfirmationcardSootheplusicon;

  /**
   * Declared as SimpleDraweeView, not ImageView, so callers can use Fresco's image loading on it
   * directly.
   */
  @NonNull
  public final SimpleDraweeView imageviewConfirmationcardTherapistphoto;

  @NonNull
  public final TextView textviewConfirmationcardAddons;

  @NonNull
  public final TextView textviewConfirmationcardAddresslineone;

  @NonNull
  public final TextView textviewConfirmationcardAddresslinetwo;

  @NonNull
  public final TextView textviewConfirmationcardAppointmenttime;

  @NonNull
  public final TextView textviewConfirmationcardSootheplusandlength;

  @NonNull
  public final TextView textviewConfirmationcardSubtitle;

  @NonNull
  public final TextView textviewConfirmationcardTitle;

  /**
   * Private, so instances exist only through bind, which calls it after all twelve lookups have
   * succeeded.
   */
  private EntryAppointmentcardAppointmentconfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewConfirmationcardAddonicons,
      @NonNull ImageView imageviewConfirmationcardAddressicon,
      @NonNull ImageView imageviewConfirmationcardAppointmenttimeicon,
      @NonNull ImageView imageviewConfirmationcardSootheplusicon,
      @NonNull SimpleDraweeView imageviewConfirmationcardTherapistphoto,
      @NonNull TextView textviewConfirmationcardAddons,
      @NonNull TextView textviewConfirmationcardAddresslineone,
      @NonNull TextView textviewConfirmationcardAddresslinetwo,
      @NonNull TextView textviewConfirmationcardAppointmenttime,
      @NonNull TextView textviewConfirmationcardSootheplusandlength,
      @NonNull TextView textviewConfirmationcardSubtitle,
      @NonNull TextView textviewConfirmationcardTitle) {
    this.rootView = rootView;
    this.imageviewConfirmationcardAddonicons = imageviewConfirmationcardAddonicons;
    this.imageviewConfirmationcardAddressicon = imageviewConfirmationcardAddressicon;
    this.imageviewConfirmationcardAppointmenttimeicon = imageviewConfirmationcardAppointmenttimeicon;
    this.imageviewConfirmationcardSootheplusicon = imageviewConfirmationcardSootheplusicon;
    this.imageviewConfirmationcardTherapistphoto = imageviewConfirmationcardTherapistphoto;
    this.textviewConfirmationcardAddons = textviewConfirmationcardAddons;
    this.textviewConfirmationcardAddresslineone = textviewConfirmationcardAddresslineone;
    this.textviewConfirmationcardAddresslinetwo = textviewConfirmationcardAddresslinetwo;
    this.textviewConfirmationcardAppointmenttime = textviewConfirmationcardAppointmenttime;
    this.textviewConfirmationcardSootheplusandlength = textviewConfirmationcardSootheplusandlength;
    this.textviewConfirmationcardSubtitle = textviewConfirmationcardSubtitle;
    this.textviewConfirmationcardTitle = textviewConfirmationcardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root gets no parent layout params and is not attached, so the
   * caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static EntryAppointmentcardAppointmentconfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryAppointmentcardAppointmentconfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns the layout's root rather than the
    // parent; a non-null parent still provides layout params, and attaching happens only through
    // addView below.
    View root = inflater.inflate(R.layout.entry_appointmentcard_appointmentconfirmation, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryAppointmentcardAppointmentconfirmationBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, for the error message below.
    int id;
    // Every step assigns id before its lookup and breaks out of this block on null, so only the
    // first missing view is reported and the views after it are not looked up.
    missingId: {
      id = R.id.imageview_confirmationcard_addonicons;
      ImageView imageviewConfirmationcardAddonicons = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConfirmationcardAddonicons == null) {
        break missingId;
      }

      id = R.id.imageview_confirmationcard_addressicon;
      ImageView imageviewConfirmationcardAddressicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConfirmationcardAddressicon == null) {
        break missingId;
      }

      id = R.id.imageview_confirmationcard_appointmenttimeicon;
      ImageView imageviewConfirmationcardAppointmenttimeicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConfirmationcardAppointmenttimeicon == null) {
        break missingId;
      }

      id = R.id.imageview_confirmationcard_sootheplusicon;
      ImageView imageviewConfirmationcardSootheplusicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConfirmationcardSootheplusicon == null) {
        break missingId;
      }

      id = R.id.imageview_confirmationcard_therapistphoto;
      // The lookup is generic, so the value is cast to SimpleDraweeView at this assignment; a view
      // of another type under this id fails here with a ClassCastException rather than a
      // missing-view error.
      SimpleDraweeView imageviewConfirmationcardTherapistphoto = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConfirmationcardTherapistphoto == null) {
        break missingId;
      }

      id = R.id.textview_confirmationcard_addons;
      TextView textviewConfirmationcardAddons = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmationcardAddons == null) {
        break missingId;
      }

      id = R.id.textview_confirmationcard_addresslineone;
      TextView textviewConfirmationcardAddresslineone = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmationcardAddresslineone == null) {
        break missingId;
      }

      id = R.id.textview_confirmationcard_addresslinetwo;
      TextView textviewConfirmationcardAddresslinetwo = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmationcardAddresslinetwo == null) {
        break missingId;
      }

      id = R.id.textview_confirmationcard_appointmenttime;
      TextView textviewConfirmationcardAppointmenttime = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmationcardAppointmenttime == null) {
        break missingId;
      }

      id = R.id.textview_confirmationcard_sootheplusandlength;
      TextView textviewConfirmationcardSootheplusandlength = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmationcardSootheplusandlength == null) {
        break missingId;
      }

      id = R.id.textview_confirmationcard_subtitle;
      TextView textviewConfirmationcardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmationcardSubtitle == null) {
        break missingId;
      }

      id = R.id.textview_confirmationcard_title;
      TextView textviewConfirmationcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewConfirmationcardTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return a view; the root is cast here rather than
      // checked beforehand.
      return new EntryAppointmentcardAppointmentconfirmationBinding((ConstraintLayout) rootView,
          imageviewConfirmationcardAddonicons, imageviewConfirmationcardAddressicon,
          imageviewConfirmationcardAppointmenttimeicon, imageviewConfirmationcardSootheplusicon,
          imageviewConfirmationcardTherapistphoto, textviewConfirmationcardAddons,
          textviewConfirmationcardAddresslineone, textviewConfirmationcardAddresslinetwo,
          textviewConfirmationcardAppointmenttime, textviewConfirmationcardSootheplusandlength,
          textviewConfirmationcardSubtitle, textviewConfirmationcardTitle);
    }
    // For example, if the first four image views are found but
    // imageview_confirmationcard_therapistphoto is absent, the break leaves id set to that view's
    // id, and getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException instead of returning a partly filled binding, so every
    // public field of a constructed binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
