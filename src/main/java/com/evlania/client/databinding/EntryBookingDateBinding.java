/*
 * Binds the entry_booking_date layout, whose root ConstraintLayout doubles as the exposed
 * container field, together with two text views for a name and a time. Callers inflate or pass an
 * existing view; bind resolves the children and either returns a filled instance or throws naming
 * the first absent ID.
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

/**
 * View binding for the {@code entry_booking_date} layout.
 */
public final class EntryBookingDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind never looks it up by ID, so it can't be reported missing.
   */
  @NonNull
  public final ConstraintLayout relativelayoutB2btimeadapterContainer;

  @NonNull
  public final TextView textviewRebookingtimeRequestname;

  @NonNull
  public final TextView textviewRebookingtimeTime;

  private EntryBookingDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativelayoutB2btimeadapterContainer,
      @NonNull TextView textviewRebookingtimeRequestname, @NonNull TextView textviewRebookingtimeTime) {
    this.rootView = rootView;
    this.relativelayoutB2btimeadapterContainer = relativelayoutB2btimeadapterContainer;
    this.textviewRebookingtimeRequestname = textviewRebookingtimeRequestname;
    this.textviewRebookingtimeTime = textviewRebookingtimeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryBookingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryBookingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from returning the parent instead of the row; the optional
    // addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.entry_booking_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryBookingDateBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than the missing-view exception.
    missingId: {
      // The root view itself is the container.
      ConstraintLayout relativelayoutB2btimeadapterContainer = (ConstraintLayout) rootView;

      // Checked before the time view; with both absent, only textview_rebookingtime_requestname is
      // reported.
      id = R.id.textview_rebookingtime_requestname;
      TextView textviewRebookingtimeRequestname = ViewBindings.findChildViewById(rootView, id);
      if (textviewRebookingtimeRequestname == null) {
        break missingId;
      }

      id = R.id.textview_rebookingtime_time;
      TextView textviewRebookingtimeTime = ViewBindings.findChildViewById(rootView, id);
      if (textviewRebookingtimeTime == null) {
        break missingId;
      }

      return new EntryBookingDateBinding((ConstraintLayout) rootView,
          relativelayoutB2btimeadapterContainer, textviewRebookingtimeRequestname,
          textviewRebookingtimeTime);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
