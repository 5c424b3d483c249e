/*
 * Binds the fragment_findanewprovider_simple layout, whose root is a ConstraintLayout. It holds
 * final references to a NumberPicker, a CustomTimePicker, two TextViews and a plain View. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up all five ids in a fixed
 * order and either returns a fully populated binding or throws naming the first missing id.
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

public final class FragmentFindanewproviderSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker custompickerFindanewprovidersimpleDates;

  @NonNull
  public final CustomTimePicker customtimepickerFindanewprovidersimpleTimepicker;

  @NonNull
  public final TextView textviewFindanewprovidersimpleContinue;

  @NonNull
  public final TextView textviewFindanewprovidersimpleDescription;

  @NonNull
  public final View viewFindanewprovidersimpleBottomline;

  /**
   * Private; bind is the only caller and passes references it has already checked for null.
   */
  private FragmentFindanewproviderSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker custompickerFindanewprovidersimpleDates,
      @NonNull CustomTimePicker customtimepickerFindanewprovidersimpleTimepicker,
      @NonNull TextView textviewFindanewprovidersimpleContinue,
      @NonNull TextView textviewFindanewprovidersimpleDescription,
      @NonNull View viewFindanewprovidersimpleBottomline) {
    this.rootView = rootView;
    this.custompickerFindanewprovidersimpleDates = custompickerFindanewprovidersimpleDates;
    this.customtimepickerFindanewprovidersimpleTimepicker = customtimepickerFindanewprovidersimpleTimepicker;
    this.textviewFindanewprovidersimpleContinue = textviewFindanewprovidersimpleContinue;
    this.textviewFindanewprovidersimpleDescription = textviewFindanewprovidersimpleDescription;
    this.viewFindanewprovidersimpleBottomline = viewFindanewprovidersimpleBottomline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindanewproviderSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are not turned into layout
    // params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindanewproviderSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so inflate returns the layout root rather than the parent; attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.fragment_findanewprovider_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindanewproviderSimpleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out with id still set to that view's id. The return at the end
    // of the block runs only after all five lookups succeed.
    missingId: {
      id = R.id.custompicker_findanewprovidersimple_dates;
      NumberPicker custompickerFindanewprovidersimpleDates = ViewBindings.findChildViewById(rootView, id);
      if (custompickerFindanewprovidersimpleDates == null) {
        break missingId;
      }

      id = R.id.customtimepicker_findanewprovidersimple_timepicker;
      // The assignment casts the generic result to CustomTimePicker, so a differently typed view
      // with this id fails with ClassCastException rather than the missing-view message.
      CustomTimePicker customtimepickerFindanewprovidersimpleTimepicker = ViewBindings.findChildViewById(rootView, id);
      if (customtimepickerFindanewprovidersimpleTimepicker == null) {
        break missingId;
      }

      id = R.id.textview_findanewprovidersimple_continue;
      TextView textviewFindanewprovidersimpleContinue = ViewBindings.findChildViewById(rootView, id);
      if (textviewFindanewprovidersimpleContinue == null) {
        break missingId;
      }

      id = R.id.textview_findanewprovidersimple_description;
      TextView textviewFindanewprovidersimpleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewFindanewprovidersimpleDescription == null) {
        break missingId;
      }

      id = R.id.view_findanewprovidersimple_bottomline;
      View viewFindanewprovidersimpleBottomline = ViewBindings.findChildViewById(rootView, id);
      if (viewFindanewprovidersimpleBottomline == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new FragmentFindanewproviderSimpleBinding((ConstraintLayout) rootView,
          custompickerFindanewprovidersimpleDates, customtimepickerFindanewprovidersimpleTimepicker,
          textviewFindanewprovidersimpleContinue, textviewFindanewprovidersimpleDescription,
          viewFindanewprovidersimpleBottomline);
    }
    // If, say, only the description TextView is missing, id is
    // R.id.textview_findanewprovidersimple_description here, and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
