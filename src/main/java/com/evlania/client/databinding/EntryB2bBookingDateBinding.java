/*
 * Holds typed references to the views of the entry_b2b_booking_date layout: a RelativeLayout root
 * with text views for a start time, an end time, a dash and a selection, plus a line view. Callers
 * either inflate the layout through one of the two inflate methods, both of which end in bind, or
 * pass an already inflated root straight to bind. bind looks up each required child by id and
 * builds an instance only when all of them are found, so every public field of a constructed
 * binding is non-null.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryB2bBookingDateBinding implements ViewBinding {
  /**
   * The same object as relativelayoutB2btimeadapterContainer, because bind casts the one root view
   * into both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relativelayoutB2btimeadapterContainer;

  @NonNull
  public final TextView textviewB2btimeadapterDashline;

  @NonNull
  public final TextView textviewB2btimeadapterEndtime;

  @NonNull
  public final TextView textviewB2btimeadapterSelection;

  @NonNull
  public final TextView textviewB2btimeadapterStarttime;

  @NonNull
  public final View viewB2btimeadapterLine;

  private EntryB2bBookingDateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relativelayoutB2btimeadapterContainer,
      @NonNull TextView textviewB2btimeadapterDashline,
      @NonNull TextView textviewB2btimeadapterEndtime,
      @NonNull TextView textviewB2btimeadapterSelection,
      @NonNull TextView textviewB2btimeadapterStarttime, @NonNull View viewB2btimeadapterLine) {
    this.rootView = rootView;
    this.relativelayoutB2btimeadapterContainer = relativelayoutB2btimeadapterContainer;
    this.textviewB2btimeadapterDashline = textviewB2btimeadapterDashline;
    this.textviewB2btimeadapterEndtime = textviewB2btimeadapterEndtime;
    this.textviewB2btimeadapterSelection = textviewB2btimeadapterSelection;
    this.textviewB2btimeadapterStarttime = textviewB2btimeadapterStarttime;
    this.viewB2btimeadapterLine = viewB2btimeadapterLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryB2bBookingDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to give the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryB2bBookingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // and returns the layout's own root rather than the parent; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.entry_b2b_booking_date, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryB2bBookingDateBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so that when a lookup fails the exception below names
    // exactly that view.
    int id;
    missingId: {
      // The container is the root view itself, so it is obtained by a cast rather than a lookup; a
      // root of any other type throws ClassCastException before any child is searched.
      RelativeLayout relativelayoutB2btimeadapterContainer = (RelativeLayout) rootView;

      id = R.id.textview_b2btimeadapter_dashline;
      // Lookups run in this fixed order and stop at the first view that is absent. For example, if
      // both endtime and line are missing, only endtime is reported.
      TextView textviewB2btimeadapterDashline = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2btimeadapterDashline == null) {
        break missingId;
      }

      id = R.id.textview_b2btimeadapter_endtime;
      TextView textviewB2btimeadapterEndtime = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2btimeadapterEndtime == null) {
        break missingId;
      }

      id = R.id.textview_b2btimeadapter_selection;
      TextView textviewB2btimeadapterSelection = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2btimeadapterSelection == null) {
        break missingId;
      }

      id = R.id.textview_b2btimeadapter_starttime;
      TextView textviewB2btimeadapterStarttime = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2btimeadapterStarttime == null) {
        break missingId;
      }

      id = R.id.view_b2btimeadapter_line;
      View viewB2btimeadapterLine = ViewBindings.findChildViewById(rootView, id);
      if (viewB2btimeadapterLine == null) {
        break missingId;
      }

      return new EntryB2bBookingDateBinding((RelativeLayout) rootView,
          relativelayoutB2btimeadapterContainer, textviewB2btimeadapterDashline,
          textviewB2btimeadapterEndtime, textviewB2btimeadapterSelection,
          textviewB2btimeadapterStarttime, viewB2btimeadapterLine);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
