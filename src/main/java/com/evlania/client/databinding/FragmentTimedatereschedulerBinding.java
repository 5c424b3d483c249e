/*
 * Binds the R.layout.fragment_timedaterescheduler tree, a ConstraintLayout root with four required
 * descendants: a NumberPicker, a CustomTimePicker, a TextView and a plain View. inflate creates
 * the tree and passes it to bind, which resolves the ids in alphabetical order and throws on the
 * first that is absent. Once bind succeeds, the public fields hold the looked-up views.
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
import com.evlania.client.customclasses.CustomTimePicker;

public final class FragmentTimedatereschedulerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the platform NumberPicker, so the layout may use NumberPicker or any subclass
   * under this id; any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final NumberPicker custompickerTimedatereschedulerDates;

  @NonNull
  public final CustomTimePicker customtimepickerTimedatereschedulerTimepicker;

  @NonNull
  public final TextView textviewTimedatereschedulerContinuebutton;

  /**
   * A plain View, so any view class under this id passes bind.
   */
  @NonNull
  public final View viewTimedatereschedulerDarkbackground;

  /**
   * Private; bind passes the views in the same order it looks them up.
   */
  private FragmentTimedatereschedulerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker custompickerTimedatereschedulerDates,
      @NonNull CustomTimePicker customtimepickerTimedatereschedulerTimepicker,
      @NonNull TextView textviewTimedatereschedulerContinuebutton,
      @NonNull View viewTimedatereschedulerDarkbackground) {
    this.rootView = rootView;
    this.custompickerTimedatereschedulerDates = custompickerTimedatereschedulerDates;
    this.customtimepickerTimedatereschedulerTimepicker = customtimepickerTimedatereschedulerTimepicker;
    this.textviewTimedatereschedulerContinuebutton = textviewTimedatereschedulerContinuebutton;
    this.viewTimedatereschedulerDarkbackground = viewTimedatereschedulerDarkbackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimedatereschedulerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimedatereschedulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams and bind always gets the layout
    // root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_timedaterescheduler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimedatereschedulerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. If the
    // picker ids are present but the TextView is not, textview_timedaterescheduler_continuebutton
    // is reported.
    missingId: {
      id = R.id.custompicker_timedaterescheduler_dates;
      NumberPicker custompickerTimedatereschedulerDates = ViewBindings.findChildViewById(rootView, id);
      if (custompickerTimedatereschedulerDates == null) {
        break missingId;
      }

      id = R.id.customtimepicker_timedaterescheduler_timepicker;
      CustomTimePicker customtimepickerTimedatereschedulerTimepicker = ViewBindings.findChildViewById(rootView, id);
      if (customtimepickerTimedatereschedulerTimepicker == null) {
        break missingId;
      }

      id = R.id.textview_timedaterescheduler_continuebutton;
      TextView textviewTimedatereschedulerContinuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewTimedatereschedulerContinuebutton == null) {
        break missingId;
      }

      id = R.id.view_timedaterescheduler_darkbackground;
      View viewTimedatereschedulerDarkbackground = ViewBindings.findChildViewById(rootView, id);
      if (viewTimedatereschedulerDarkbackground == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must itself be a ConstraintLayout for this cast.
      return new FragmentTimedatereschedulerBinding((ConstraintLayout) rootView, custompickerTimedatereschedulerDates,
          customtimepickerTimedatereschedulerTimepicker,
          textviewTimedatereschedulerContinuebutton,
          viewTimedatereschedulerDarkbackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
