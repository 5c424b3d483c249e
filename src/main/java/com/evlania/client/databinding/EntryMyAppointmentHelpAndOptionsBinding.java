/*
 * Wraps one inflated layout and keeps final references to eight of its child views, three
 * ImageViews and five TextViews, so callers can reach them without repeated lookups. The only ways
 * to get an instance are the two inflate methods and bind. Both inflate methods build the tree
 * from R.layout.entry_my_appointment_help_and_options and pass its root to bind. bind resolves
 * every child by id and either returns a complete binding or throws. The private constructor sets
 * each field once, so a binding never changes which views it points to.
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

public final class EntryMyAppointmentHelpAndOptionsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts whatever root it receives to ConstraintLayout, so this
   * field can only hold that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewSelfserveCancelarrow;

  @NonNull
  public final ImageView imageviewSelfserveReschedulearrow;

  @NonNull
  public final ImageView imageviewSelfserveSendsomeoneelsearrow;

  @NonNull
  public final TextView textviewSelfserveCancel;

  @NonNull
  public final TextView textviewSelfserveContactsoothe;

  @NonNull
  public final TextView textviewSelfserveReschedule;

  @NonNull
  public final TextView textviewSelfserveSendsomeoneelse;

  @NonNull
  public final TextView textviewSelfserveShowmoretimes;

  private EntryMyAppointmentHelpAndOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewSelfserveCancelarrow,
      @NonNull ImageView imageviewSelfserveReschedulearrow,
      @NonNull ImageView imageviewSelfserveSendsomeoneelsearrow,
      @NonNull TextView textviewSelfserveCancel,
      @NonNull TextView textviewSelfserveContactsoothe,
      @NonNull TextView textviewSelfserveReschedule,
      @NonNull TextView textviewSelfserveSendsomeoneelse,
      @NonNull TextView textviewSelfserveShowmoretimes) {
    this.rootView = rootView;
    this.imageviewSelfserveCancelarrow = imageviewSelfserveCancelarrow;
    this.imageviewSelfserveReschedulearrow = imageviewSelfserveReschedulearrow;
    this.imageviewSelfserveSendsomeoneelsearrow = imageviewSelfserveSendsomeoneelsearrow;
    this.textviewSelfserveCancel = textviewSelfserveCancel;
    this.textviewSelfserveContactsoothe = textviewSelfserveContactsoothe;
    this.textviewSelfserveReschedule = textviewSelfserveReschedule;
    this.textviewSelfserveSendsomeoneelse = textviewSelfserveSendsomeoneelse;
    this.textviewSelfserveShowmoretimes = textviewSelfserveShowmoretimes;
  }

  /**
   * Returns the stored root itself, the same view object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the returned root stays detached, and the caller must add it to a hierarchy.
   */
  @NonNull
  public static EntryMyAppointmentHelpAndOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true leads to parent.addView, so a caller that passes true must also
   * pass a non-null parent.
   */
  @NonNull
  public static EntryMyAppointmentHelpAndOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can supply layout parameters
    // for the root while the actual attaching happens separately below.
    View root = inflater.inflate(R.layout.entry_my_appointment_help_and_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eight required children under rootView in a fixed order and builds the binding
   * only when every one is found.
   */
  @NonNull
  public static EntryMyAppointmentHelpAndOptionsBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw, with id still holding the lookup that
    // failed. The message therefore names only the first missing view in this order: if both the
    // cancel arrow and the reschedule arrow were absent, only imageview_selfserve_cancelarrow
    // would be reported.
    missingId: {
      id = R.id.imageview_selfserve_cancelarrow;
      ImageView imageviewSelfserveCancelarrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSelfserveCancelarrow == null) {
        break missingId;
      }

      id = R.id.imageview_selfserve_reschedulearrow;
      ImageView imageviewSelfserveReschedulearrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSelfserveReschedulearrow == null) {
        break missingId;
      }

      id = R.id.imageview_selfserve_sendsomeoneelsearrow;
      ImageView imageviewSelfserveSendsomeoneelsearrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSelfserveSendsomeoneelsearrow == null) {
        break missingId;
      }

      id = R.id.textview_selfserve_cancel;
      TextView textviewSelfserveCancel = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfserveCancel == null) {
        break missingId;
      }

      id = R.id.textview_selfserve_contactsoothe;
      TextView textviewSelfserveContactsoothe = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfserveContactsoothe == null) {
        break missingId;
      }

      id = R.id.textview_selfserve_reschedule;
      TextView textviewSelfserveReschedule = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfserveReschedule == null) {
        break missingId;
      }

      id = R.id.textview_selfserve_sendsomeoneelse;
      TextView textviewSelfserveSendsomeoneelse = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfserveSendsomeoneelse == null) {
        break missingId;
      }

      id = R.id.textview_selfserve_showmoretimes;
      TextView textviewSelfserveShowmoretimes = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfserveShowmoretimes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with a ClassCastException, not the missing-view error.
      return new EntryMyAppointmentHelpAndOptionsBinding((ConstraintLayout) rootView, imageviewSelfserveCancelarrow,
          imageviewSelfserveReschedulearrow,
          imageviewSelfserveSendsomeoneelsearrow,
          textviewSelfserveCancel,
          textviewSelfserveContactsoothe,
          textviewSelfserveReschedule,
          textviewSelfserveSendsomeoneelse,
          textviewSelfserveShowmoretimes);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
