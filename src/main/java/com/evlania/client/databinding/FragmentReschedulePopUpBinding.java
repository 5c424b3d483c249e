/*
 * Binds the views of the reschedule pop-up layout to typed final fields, so callers can reach them
 * without repeated ID lookups. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. Bind finds each required child by ID and hands them all to
 * the private constructor. If any child is missing, bind throws instead of returning, so a binding
 * it does return has every field set. The layout root must be a ConstraintLayout, because bind
 * casts it to that type and also stores it as the complete-layout field.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;
import com.evlania.client.customclasses.CustomNumberPicker;

public final class FragmentReschedulePopUpBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. It is the same object as
   * relativelayoutReschedulerCompletelayout, because bind passes the cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor from a non-null lookup in
   * bind, so callers need no null checks.
   */
  @NonNull
  public final CustomNumberPicker customnumberpickerReschedulerDatepicker;

  @NonNull
  public final CustomNumberPicker customnumberpickerReschedulerTimepicker;

  @NonNull
  public final ImageView imageviewReschedulerClosebutton;

  @NonNull
  public final LinearLayout linearlayoutReschedulerDatetimelayout;

  @NonNull
  public final RadioButton radiobuttonReschedulerNopreference;

  @NonNull
  public final RadioButton radiobuttonReschedulerReplace;

  @NonNull
  public final RadioButton radiobuttonReschedulerTrytokeep;

  @NonNull
  public final RadioGroup radiogroupReschedulerReschedulechoices;

  @NonNull
  public final RelativeLayout relativelayoutReschedulerClosebuttonandquestion;

  /**
   * This field is not found by a child lookup. Bind stores the root view itself here, so writes
   * through this field and through getRoot reach one view.
   */
  @NonNull
  public final ConstraintLayout relativelayoutReschedulerCompletelayout;

  @NonNull
  public final TextView textviewReschedulerChoosenewdatetime;

  @NonNull
  public final TextView textviewReschedulerReschedulebutton;

  @NonNull
  public final TextView textviewReschedulerTherapistquestion;

  /**
   * Private, so instances come only through bind, after every lookup has succeeded.
   */
  private FragmentReschedulePopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNumberPicker customnumberpickerReschedulerDatepicker,
      @NonNull CustomNumberPicker customnumberpickerReschedulerTimepicker,
      @NonNull ImageView imageviewReschedulerClosebutton,
      @NonNull LinearLayout linearlayoutReschedulerDatetimelayout,
      @NonNull RadioButton radiobuttonReschedulerNopreference,
      @NonNull RadioButton radiobuttonReschedulerReplace,
      @NonNull RadioButton radiobuttonReschedulerTrytokeep,
      @NonNull RadioGroup radiogroupReschedulerReschedulechoices,
      @NonNull RelativeLayout relativelayoutReschedulerClosebuttonandquestion,
      @NonNull ConstraintLayout relativelayoutReschedulerCompletelayout,
      @NonNull TextView textviewReschedulerChoosenewdatetime,
      @NonNull TextView textviewReschedulerReschedulebutton,
      @NonNull TextView textviewReschedulerTherapistquestion) {
    this.rootView = rootView;
    this.customnumberpickerReschedulerDatepicker = customnumberpickerReschedulerDatepicker;
    this.customnumberpickerReschedulerTimepicker = customnumberpickerReschedulerTimepicker;
    this.imageviewReschedulerClosebutton = imageviewReschedulerClosebutton;
    this.linearlayoutReschedulerDatetimelayout = linearlayoutReschedulerDatetimelayout;
    this.radiobuttonReschedulerNopreference = radiobuttonReschedulerNopreference;
    this.radiobuttonReschedulerReplace = radiobuttonReschedulerReplace;
    this.radiobuttonReschedulerTrytokeep = radiobuttonReschedulerTrytokeep;
    this.radiogroupReschedulerReschedulechoices = radiogroupReschedulerReschedulechoices;
    this.relativelayoutReschedulerClosebuttonandquestion = relativelayoutReschedulerClosebuttonandquestion;
    this.relativelayoutReschedulerCompletelayout = relativelayoutReschedulerCompletelayout;
    this.textviewReschedulerChoosenewdatetime = textviewReschedulerChoosenewdatetime;
    this.textviewReschedulerReschedulebutton = textviewReschedulerReschedulebutton;
    this.textviewReschedulerTherapistquestion = textviewReschedulerTherapistquestion;
  }

  /**
   * Declared to return ConstraintLayout rather than View, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReschedulePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not build LayoutParams for the layout's root from
    // its XML attributes. The view gets them only when some container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReschedulePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false and adds the view afterwards. That way root is
    // the new subtree and not the parent, which is what inflate with attach set to true would
    // return. Bind needs the subtree root to find children and to cast.
    View root = inflater.inflate(R.layout.fragment_reschedule_pop_up, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReschedulePopUpBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing breaks out with its ID kept for the error message.
    int id;
    // Success leaves this block only through the return at its end. The lines after the block
    // therefore run only after a break, with id still holding the lookup that failed.
    missingId: {
      id = R.id.customnumberpicker_rescheduler_datepicker;
      // Lookups run in this fixed order and stop at the first miss. If both pickers were absent,
      // only the date picker's ID would be reported.
      CustomNumberPicker customnumberpickerReschedulerDatepicker = ViewBindings.findChildViewById(rootView, id);
      if (customnumberpickerReschedulerDatepicker == null) {
        break missingId;
      }

      id = R.id.customnumberpicker_rescheduler_timepicker;
      CustomNumberPicker customnumberpickerReschedulerTimepicker = ViewBindings.findChildViewById(rootView, id);
      if (customnumberpickerReschedulerTimepicker == null) {
        break missingId;
      }

      id = R.id.imageview_rescheduler_closebutton;
      ImageView imageviewReschedulerClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReschedulerClosebutton == null) {
        break missingId;
      }

      id = R.id.linearlayout_rescheduler_datetimelayout;
      LinearLayout linearlayoutReschedulerDatetimelayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutReschedulerDatetimelayout == null) {
        break missingId;
      }

      id = R.id.radiobutton_rescheduler_nopreference;
      RadioButton radiobuttonReschedulerNopreference = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonReschedulerNopreference == null) {
        break missingId;
      }

      id = R.id.radiobutton_rescheduler_replace;
      RadioButton radiobuttonReschedulerReplace = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonReschedulerReplace == null) {
        break missingId;
      }

      id = R.id.radiobutton_rescheduler_trytokeep;
      RadioButton radiobuttonReschedulerTrytokeep = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonReschedulerTrytokeep == null) {
        break missingId;
      }

      id = R.id.radiogroup_rescheduler_reschedulechoices;
      RadioGroup radiogroupReschedulerReschedulechoices = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupReschedulerReschedulechoices == null) {
        break missingId;
      }

      id = R.id.relativelayout_rescheduler_closebuttonandquestion;
      RelativeLayout relativelayoutReschedulerClosebuttonandquestion = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutReschedulerClosebuttonandquestion == null) {
        break missingId;
      }

      // If the layout root is any other type, this cast throws ClassCastException rather than the
      // missing-ID error below.
      ConstraintLayout relativelayoutReschedulerCompletelayout = (ConstraintLayout) rootView;

      id = R.id.textview_rescheduler_choosenewdatetime;
      TextView textviewReschedulerChoosenewdatetime = ViewBindings.findChildViewById(rootView, id);
      if (textviewReschedulerChoosenewdatetime == null) {
        break missingId;
      }

      id = R.id.textview_rescheduler_reschedulebutton;
      TextView textviewReschedulerReschedulebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewReschedulerReschedulebutton == null) {
        break missingId;
      }

      id = R.id.textview_rescheduler_therapistquestion;
      TextView textviewReschedulerTherapistquestion = ViewBindings.findChildViewById(rootView, id);
      if (textviewReschedulerTherapistquestion == null) {
        break missingId;
      }

      // The cast here succeeds because the same cast on rootView has already passed above. The
      // argument order must match the constructor's parameter list exactly, because several
      // parameters share a type and a swap would still compile.
      return new FragmentReschedulePopUpBinding((ConstraintLayout) rootView,
          customnumberpickerReschedulerDatepicker, customnumberpickerReschedulerTimepicker,
          imageviewReschedulerClosebutton, linearlayoutReschedulerDatetimelayout,
          radiobuttonReschedulerNopreference, radiobuttonReschedulerReplace,
          radiobuttonReschedulerTrytokeep, radiogroupReschedulerReschedulechoices,
          relativelayoutReschedulerClosebuttonandquestion, relativelayoutReschedulerCompletelayout,
          textviewReschedulerChoosenewdatetime, textviewReschedulerReschedulebutton,
          textviewReschedulerTherapistquestion);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // time picker yields a name ending in id/customnumberpicker_rescheduler_timepicker.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a partly bound object. Adding a view to the layout
    // without its lookup leaves it unbound, while removing a looked-up view from the layout makes
    // every bind fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
