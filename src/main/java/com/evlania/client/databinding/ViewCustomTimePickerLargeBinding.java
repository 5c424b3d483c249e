/*
 * Binds the large time-picker layout, whose root must be a ConstraintLayout, to hour, minute and
 * ante NumberPickers and two plain Views. It looks up the same ids as ViewCustomTimePickerBinding
 * but inflates a different layout resource. inflate builds the tree and calls bind. bind returns a
 * binding only if every child is present and otherwise throws a NullPointerException naming the
 * first missing id, so every field of a returned instance is non-null.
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

public final class ViewCustomTimePickerLargeBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker viewTimepickerAnte;

  /**
   * Plain View fields like this one offer only View methods to callers.
   */
  @NonNull
  public final View viewTimepickerAntelinebottom;

  @NonNull
  public final View viewTimepickerAntelinetop;

  @NonNull
  public final NumberPicker viewTimepickerHour;

  @NonNull
  public final NumberPicker viewTimepickerMinute;

  private ViewCustomTimePickerLargeBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewCustomTimePickerLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params; callers must
    // supply params when they add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomTimePickerLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and the optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_time_picker_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomTimePickerLargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child, used in the error message.
    int id;
    // Each failed lookup breaks out with the id of that child, and the checks run ante,
    // antelinebottom, antelinetop, hour, minute; e.g. a layout lacking only the minute picker
    // reports view_timepicker_minute.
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

      // The cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new ViewCustomTimePickerLargeBinding((ConstraintLayout) rootView, viewTimepickerAnte,
          viewTimepickerAntelinebottom, viewTimepickerAntelinetop, viewTimepickerHour,
          viewTimepickerMinute);
    }
    // The name comes from the root's Resources, so the message carries the full "package:id/entry"
    // form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
