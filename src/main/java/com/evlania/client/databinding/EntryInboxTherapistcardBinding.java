/*
 * Binds the single-therapist inbox card layout: one profile image, three text views and a dot
 * view, under a root ConstraintLayout that also serves as the card field. The inflate overloads
 * build the tree and hand it to bind. bind resolves each child by ID in a fixed order. It either
 * returns an instance with every field set or throws with the resource name of the first ID it
 * could not find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

public final class EntryInboxTherapistcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutInboxchatcardCard;

  @NonNull
  public final SimpleDraweeView simpledraweeviewInboxchatcardTherapistprofileicon;

  @NonNull
  public final TextView textviewInboxchatcardAppointmentdetails;

  @NonNull
  public final TextView textviewInboxchatcardMessage;

  @NonNull
  public final TextView textviewInboxchatcardTherapistname;

  @NonNull
  public final View viewInboxchatcardDot;

  private EntryInboxTherapistcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutInboxchatcardCard,
      @NonNull SimpleDraweeView simpledraweeviewInboxchatcardTherapistprofileicon,
      @NonNull TextView textviewInboxchatcardAppointmentdetails,
      @NonNull TextView textviewInboxchatcardMessage,
      @NonNull TextView textviewInboxchatcardTherapistname,
      @NonNull View viewInboxchatcardDot) {
    this.rootView = rootView;
    this.constraintlayoutInboxchatcardCard = constraintlayoutInboxchatcardCard;
    this.simpledraweeviewInboxchatcardTherapistprofileicon = simpledraweeviewInboxchatcardTherapistprofileicon;
    this.textviewInboxchatcardAppointmentdetails = textviewInboxchatcardAppointmentdetails;
    this.textviewInboxchatcardMessage = textviewInboxchatcardMessage;
    this.textviewInboxchatcardTherapistname = textviewInboxchatcardTherapistname;
    this.viewInboxchatcardDot = viewInboxchatcardDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryInboxTherapistcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryInboxTherapistcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only shapes layout params, and the flag below
    // decides attachment, needing a non-null parent when true.
    View root = inflater.inflate(R.layout.entry_inbox_therapistcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryInboxTherapistcardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // The card comes from the root itself, so it needs no lookup; a root of another type fails
      // with a ClassCastException.
      ConstraintLayout constraintlayoutInboxchatcardCard = (ConstraintLayout) rootView;

      // Lookups run in this order, so if both the image and the name view are missing, the error
      // names the image.
      id = R.id.simpledraweeview_inboxchatcard_therapistprofileicon;
      SimpleDraweeView simpledraweeviewInboxchatcardTherapistprofileicon = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewInboxchatcardTherapistprofileicon == null) {
        break missingId;
      }

      id = R.id.textview_inboxchatcard_appointmentdetails;
      TextView textviewInboxchatcardAppointmentdetails = ViewBindings.findChildViewById(rootView, id);
      if (textviewInboxchatcardAppointmentdetails == null) {
        break missingId;
      }

      id = R.id.textview_inboxchatcard_message;
      TextView textviewInboxchatcardMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewInboxchatcardMessage == null) {
        break missingId;
      }

      id = R.id.textview_inboxchatcard_therapistname;
      TextView textviewInboxchatcardTherapistname = ViewBindings.findChildViewById(rootView, id);
      if (textviewInboxchatcardTherapistname == null) {
        break missingId;
      }

      id = R.id.view_inboxchatcard_dot;
      View viewInboxchatcardDot = ViewBindings.findChildViewById(rootView, id);
      if (viewInboxchatcardDot == null) {
        break missingId;
      }

      // The root and the card argument receive the same cast view.
      return new EntryInboxTherapistcardBinding((ConstraintLayout) rootView,
          constraintlayoutInboxchatcardCard, simpledraweeviewInboxchatcardTherapistprofileicon,
          textviewInboxchatcardAppointmentdetails, textviewInboxchatcardMessage,
          textviewInboxchatcardTherapistname, viewInboxchatcardDot);
    }
    // Reached only by a break, so id is the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
