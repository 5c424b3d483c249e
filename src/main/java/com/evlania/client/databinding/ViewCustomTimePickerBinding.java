/*
 * Binds the time-picker layout, whose root must be a ConstraintLayout, to typed fields: three
 * NumberPickers (hour, minute, ante) and two plain Views. inflate creates the view tree and hands
 * it to bind. bind resolves each child by id in a fixed order and builds an instance only if all
 * five exist; otherwise it throws with the resource name of the first missing id. Callers reach
 * the pickers through the public fields and the root through getRoot.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class ViewCustomTimePickerBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker viewTimepickerAnte;

  /**
   * Held as a plain View, so callers get only View methods for it and for the line-top view below.
   */
  @NonNull
  public final View viewTimepickerAntelinebottom;

  @NonNull
  public final View viewTimepickerAntelinetop;

  @NonNull
  public final NumberPicker viewTimepickerHour;

  @NonNull
  public final NumberPicker viewTimepickerMinute;

  private ViewCustomTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker viewTimepickerAnte, @NonNull View viewTimepickerAntelinebottom,
      @NonNull View viewTimepickerAntelinetop, @NonNull NumberPicker viewTimepickerHour,
      @NonNull NumberPicker viewTimepickerMinute) {
    this.rootView = rootView;
    this.viewTimepickerAnte = viewTimepickerAnte;
    this.viewTimepickerAntelinebottom = viewTimepickerAntelinebottom;
    this.viewTimepickerAntelinetop = viewTimepickerAntelinetop;
    this.viewTimepickerHour = viewTimepickerHour;
    this.viewTimepickerMinute = viewTimepickerMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the root's layout attributes are dropped until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens below, so passing true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.view_custom_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child, used in the error message.
    int id;
    // The lookup order ante, antelinebottom, antelinetop, hour, minute decides which id is
    // reported; e.g. if both hour and minute are absent, the exception names view_timepicker_hour.
    missingId: {
      id = R.id.view_timepicker_ante;
      NumberPicker viewTimepickerAnte = ViewBindings.findChildViewById(rootView, id);
      if (viewTimepickerAnte == null) {
        break missingId;
      }

      id = R.id.view_timepicker_antelinebottom;
      View viewTimepickerAntelinebottom = ViewBindings.findChildViewById(rootView, id);
      if (viewTimepickerAntelinebottom == null) {
        break missingId;
      }

      id = R.id.view_timepicker_antelinetop;
      View viewTimepickerAntelinetop = ViewBindings.findChildViewById(rootView, id);
      if (viewTimepickerAntelinetop == null) {
        break missingId;
      }

      id = R.id.view_timepicker_hour;
      NumberPicker viewTimepickerHour = ViewBindings.findChildViewById(rootView, id);
      if (viewTimepickerHour == null) {
        break missingId;
      }

      id = R.id.view_timepicker_minute;
      NumberPicker viewTimepickerMinute = ViewBindings.findChildViewById(rootView, id);
      if (viewTimepickerMinute == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ViewCustomTimePickerBinding((ConstraintLayout) rootView, viewTimepickerAnte,
          viewTimepickerAntelinebottom, viewTimepickerAntelinetop, viewTimepickerHour,
          viewTimepickerMinute);
    }
    // The id still holds the value from the failed lookup, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
