/*
 * Gives typed access to the views of the entry_appointmentcard_apptcard layout: image views, an
 * inner ConstraintLayout, a RecyclerView, a text view and a plain View. Both inflate overloads
 * build the tree and pass its root to bind, which resolves all eight children by id before the
 * private constructor stores them. The first child that cannot be found ends bind with an
 * exception naming its id. The fields are final, and getRoot returns the root bind was given.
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

public final class EntryAppointmentcardApptcardBinding implements ViewBinding {
  /**
   * Outer root of the layout, returned by getRoot; it is a different view from
   * constraintlayoutAppointmentcardCompleteview, which bind finds as a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so bind accepts any ImageView or subclass under this id.
   */
  @NonNull
  public final ImageView buttonAppointmentcardBottomButton;

  @NonNull
  public final ImageView buttonAppointmentcardTopButton;

  @NonNull
  public final ConstraintLayout constraintlayoutAppointmentcardCompleteview;

  @NonNull
  public final ImageView imageviewAppointmentcardBottomButtonIcon;

  @NonNull
  public final ImageView imageviewAppointmentcardTopButtonIcon;

  @NonNull
  public final RecyclerView recyclerviewAppointmentcardDetails;

  @NonNull
  public final TextView textviewAppointmentcardDatetimetotal;

  /**
   * Typed only as View, so any kind of view under view_appointmentcard_dividerline satisfies bind.
   */
  @NonNull
  public final View viewAppointmentcardDividerline;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private EntryAppointmentcardApptcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonAppointmentcardBottomButton,
      @NonNull ImageView buttonAppointmentcardTopButton,
      @NonNull ConstraintLayout constraintlayoutAppointmentcardCompleteview,
      @NonNull ImageView imageviewAppointmentcardBottomButtonIcon,
      @NonNull ImageView imageviewAppointmentcardTopButtonIcon,
      @NonNull RecyclerView recyclerviewAppointmentcardDetails,
      @NonNull TextView textviewAppointmentcardDatetimetotal,
      @NonNull View viewAppointmentcardDividerline) {
    this.rootView = rootView;
    this.buttonAppointmentcardBottomButton = buttonAppointmentcardBottomButton;
    this.buttonAppointmentcardTopButton = buttonAppointmentcardTopButton;
    this.constraintlayoutAppointmentcardCompleteview = constraintlayoutAppointmentcardCompleteview;
    this.imageviewAppointmentcardBottomButtonIcon = imageviewAppointmentcardBottomButtonIcon;
    this.imageviewAppointmentcardTopButtonIcon = imageviewAppointmentcardTopButtonIcon;
    this.recyclerviewAppointmentcardDetails = recyclerviewAppointmentcardDetails;
    this.textviewAppointmentcardDatetimetotal = textviewAppointmentcardDatetimetotal;
    this.viewAppointmentcardDividerline = viewAppointmentcardDividerline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and has no parent layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static EntryAppointmentcardApptcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryAppointmentcardApptcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's root instead of the parent, while a
    // non-null parent still sets the layout params; attaching is done by addView below.
    View root = inflater.inflate(R.layout.entry_appointmentcard_apptcard, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryAppointmentcardApptcardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the failing id once a break leaves the
    // block.
    int id;
    // Each step sets id, looks up the view and breaks on null, so the first missing view ends the
    // search and later views are not looked up.
    missingId: {
      id = R.id.button_appointmentcard_bottomButton;
      ImageView buttonAppointmentcardBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonAppointmentcardBottomButton == null) {
        break missingId;
      }

      id = R.id.button_appointmentcard_topButton;
      ImageView buttonAppointmentcardTopButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonAppointmentcardTopButton == null) {
        break missingId;
      }

      id = R.id.constraintlayout_appointmentcard_completeview;
      ConstraintLayout constraintlayoutAppointmentcardCompleteview = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAppointmentcardCompleteview == null) {
        break missingId;
      }

      id = R.id.imageview_appointmentcard_bottomButtonIcon;
      ImageView imageviewAppointmentcardBottomButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentcardBottomButtonIcon == null) {
        break missingId;
      }

      id = R.id.imageview_appointmentcard_topButtonIcon;
      ImageView imageviewAppointmentcardTopButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentcardTopButtonIcon == null) {
        break missingId;
      }

      id = R.id.recyclerview_appointmentcard_details;
      RecyclerView recyclerviewAppointmentcardDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAppointmentcardDetails == null) {
        break missingId;
      }

      id = R.id.textview_appointmentcard_datetimetotal;
      TextView textviewAppointmentcardDatetimetotal = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentcardDatetimetotal == null) {
        break missingId;
      }

      id = R.id.view_appointmentcard_dividerline;
      View viewAppointmentcardDividerline = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointmentcardDividerline == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast to ConstraintLayout here.
      return new EntryAppointmentcardApptcardBinding((ConstraintLayout) rootView,
          buttonAppointmentcardBottomButton, buttonAppointmentcardTopButton,
          constraintlayoutAppointmentcardCompleteview, imageviewAppointmentcardBottomButtonIcon,
          imageviewAppointmentcardTopButtonIcon, recyclerviewAppointmentcardDetails,
          textviewAppointmentcardDatetimetotal, viewAppointmentcardDividerline);
    }
    // For example, if both buttons and constraintlayout_appointmentcard_completeview are found but
    // imageview_appointmentcard_bottomButtonIcon is not, id holds that icon's id, and the message
    // ends with its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
