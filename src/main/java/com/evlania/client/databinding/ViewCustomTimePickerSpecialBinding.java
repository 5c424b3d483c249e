/*
 * Binds the special time-picker layout, whose root must be a ConstraintLayout: two TextViews for
 * AM and PM, two NumberPickers for hour and minute, and two plain barrier Views. inflate creates
 * the view tree and passes it to bind. bind finds all six children by id in a fixed order and
 * returns an instance only when none is missing. Otherwise it throws a NullPointerException naming
 * the first absent id, so callers can rely on every public field being non-null.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class ViewCustomTimePickerSpecialBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewCustomtimepickerspecialAm;

  /**
   * Although its id carries a textview_ prefix, this child is looked up and stored as a
   * NumberPicker, as is the minute field below.
   */
  @NonNull
  public final NumberPicker textviewCustomtimepickerspecialHour;

  @NonNull
  public final NumberPicker textviewCustomtimepickerspecialMinute;

  @NonNull
  public final TextView textviewCustomtimepickerspecialPm;

  /**
   * Both barrier fields are plain Views, so only View methods are available on them.
   */
  @NonNull
  public final View viewCustomtimepickerspecialBarrierbottom;

  @NonNull
  public final View viewCustomtimepickerspecialBarriertop;

  private ViewCustomTimePickerSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewCustomtimepickerspecialAm,
      @NonNull NumberPicker textviewCustomtimepickerspecialHour,
      @NonNull NumberPicker textviewCustomtimepickerspecialMinute,
      @NonNull TextView textviewCustomtimepickerspecialPm,
      @NonNull View viewCustomtimepickerspecialBarrierbottom,
      @NonNull View viewCustomtimepickerspecialBarriertop) {
    this.rootView = rootView;
    this.textviewCustomtimepickerspecialAm = textviewCustomtimepickerspecialAm;
    this.textviewCustomtimepickerspecialHour = textviewCustomtimepickerspecialHour;
    this.textviewCustomtimepickerspecialMinute = textviewCustomtimepickerspecialMinute;
    this.textviewCustomtimepickerspecialPm = textviewCustomtimepickerspecialPm;
    this.viewCustomtimepickerspecialBarrierbottom = viewCustomtimepickerspecialBarrierbottom;
    this.viewCustomtimepickerspecialBarriertop = viewCustomtimepickerspecialBarriertop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomTimePickerSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not applied as layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomTimePickerSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so attachToParent true requires a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.view_custom_time_picker_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomTimePickerSpecialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child, used in the error message.
    int id;
    // The order am, hour, minute, pm, barrierbottom, barriertop decides which id is reported; e.g.
    // if both the pm text and the top barrier are missing, the message names
    // textview_customtimepickerspecial_pm.
    missingId: {
      id = R.id.textview_customtimepickerspecial_am;
      TextView textviewCustomtimepickerspecialAm = ViewBindings.findChildViewById(rootView, id);
      if (textviewCustomtimepickerspecialAm == null) {
        break missingId;
      }

      id = R.id.textview_customtimepickerspecial_hour;
      // findChildViewById returns a generic type, so a child of another class at this id fails
      // with ClassCastException on assignment rather than yielding null.
      NumberPicker textviewCustomtimepickerspecialHour = ViewBindings.findChildViewById(rootView, id);
      if (textviewCustomtimepickerspecialHour == null) {
        break missingId;
      }

      id = R.id.textview_customtimepickerspecial_minute;
      NumberPicker textviewCustomtimepickerspecialMinute = ViewBindings.findChildViewById(rootView, id);
      if (textviewCustomtimepickerspecialMinute == null) {
        break missingId;
      }

      id = R.id.textview_customtimepickerspecial_pm;
      TextView textviewCustomtimepickerspecialPm = ViewBindings.findChildViewById(rootView, id);
      if (textviewCustomtimepickerspecialPm == null) {
        break missingId;
      }

      id = R.id.view_customtimepickerspecial_barrierbottom;
      View viewCustomtimepickerspecialBarrierbottom = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomtimepickerspecialBarrierbottom == null) {
        break missingId;
      }

      id = R.id.view_customtimepickerspecial_barriertop;
      View viewCustomtimepickerspecialBarriertop = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomtimepickerspecialBarriertop == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewCustomTimePickerSpecialBinding((ConstraintLayout) rootView,
          textviewCustomtimepickerspecialAm, textviewCustomtimepickerspecialHour,
          textviewCustomtimepickerspecialMinute, textviewCustomtimepickerspecialPm,
          viewCustomtimepickerspecialBarrierbottom, viewCustomtimepickerspecialBarriertop);
    }
    // The id holds the value of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
