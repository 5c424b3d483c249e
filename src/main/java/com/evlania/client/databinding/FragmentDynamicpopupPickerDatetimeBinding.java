/*
 * Wraps one inflated popup layout and hands out typed, non-null references to fifteen of its
 * views, the root included. Callers get an instance either from inflate, which inflates the layout
 * resource and then calls bind, or from bind directly on a view tree that already exists. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing an exception that names it. All state is the final fields set once in the private
 * constructor, so an instance stays tied to the single view tree it was bound to.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;
import com.evlania.client.customclasses.CustomTimePicker;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout root through
 * getRoot.
 */
public final class FragmentDynamicpopupPickerDatetimeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given,
   * so it is the very object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutDynamicpopuptimepickerContainer;

  @NonNull
  public final NumberPicker custompickerDynamicpopuptimedateDates;

  @NonNull
  public final CustomTimePicker customtimepickerDynamicpopuptimedateTimepicker;

  @NonNull
  public final ImageView imageviewDynamicpopuptimedateBackbutton;

  @NonNull
  public final TextView textviewDynamicpopuptimedateAddress;

  /**
   * Typed as ConstraintLayout, not TextView, so text calls such as setText do not compile on it;
   * only View and ViewGroup calls apply.
   */
  @NonNull
  public final ConstraintLayout textviewDynamicpopuptimedateContinuebutton;

  @NonNull
  public final TextView textviewDynamicpopuptimedateContinuetext;

  @NonNull
  public final TextView textviewDynamicpopuptimedateModality;

  @NonNull
  public final TextView textviewDynamicpopuptimepickerTitle;

  @NonNull
  public final View viewDynamicpopuptimedateBottomline;

  @NonNull
  public final View viewDynamicpopuptimedateProgressline;

  @NonNull
  public final View viewDynamicpopuptimedateProgresslinegray;

  @NonNull
  public final View viewDynamicpopuptimedateProgresslinetwo;

  @NonNull
  public final View viewDynamicpopuptimepickerDarkbackground;

  /**
   * Private so every instance comes through bind, which has already checked each argument for
   * null; those checks are what make the NonNull marks on the fields hold.
   */
  private FragmentDynamicpopupPickerDatetimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutDynamicpopuptimepickerContainer,
      @NonNull NumberPicker custompickerDynamicpopuptimedateDates,
      @NonNull CustomTimePicker customtimepickerDynamicpopuptimedateTimepicker,
      @NonNull ImageView imageviewDynamicpopuptimedateBackbutton,
      @NonNull TextView textviewDynamicpopuptimedateAddress,
      @NonNull ConstraintLayout textviewDynamicpopuptimedateContinuebutton,
      @NonNull TextView textviewDynamicpopuptimedateContinuetext,
      @NonNull TextView textviewDynamicpopuptimedateModality,
      @NonNull TextView textviewDynamicpopuptimepickerTitle,
      @NonNull View viewDynamicpopuptimedateBottomline,
      @NonNull View viewDynamicpopuptimedateProgressline,
      @NonNull View viewDynamicpopuptimedateProgresslinegray,
      @NonNull View viewDynamicpopuptimedateProgresslinetwo,
      @NonNull View viewDynamicpopuptimepickerDarkbackground) {
    this.rootView = rootView;
    this.constraintlayoutDynamicpopuptimepickerContainer = constraintlayoutDynamicpopuptimepickerContainer;
    this.custompickerDynamicpopuptimedateDates = custompickerDynamicpopuptimedateDates;
    this.customtimepickerDynamicpopuptimedateTimepicker = customtimepickerDynamicpopuptimedateTimepicker;
    this.imageviewDynamicpopuptimedateBackbutton = imageviewDynamicpopuptimedateBackbutton;
    this.textviewDynamicpopuptimedateAddress = textviewDynamicpopuptimedateAddress;
    this.textviewDynamicpopuptimedateContinuebutton = textviewDynamicpopuptimedateContinuebutton;
    this.textviewDynamicpopuptimedateContinuetext = textviewDynamicpopuptimedateContinuetext;
    this.textviewDynamicpopuptimedateModality = textviewDynamicpopuptimedateModality;
    this.textviewDynamicpopuptimepickerTitle = textviewDynamicpopuptimepickerTitle;
    this.viewDynamicpopuptimedateBottomline = viewDynamicpopuptimedateBottomline;
    this.viewDynamicpopuptimedateProgressline = viewDynamicpopuptimedateProgressline;
    this.viewDynamicpopuptimedateProgresslinegray = viewDynamicpopuptimedateProgresslinegray;
    this.viewDynamicpopuptimedateProgresslinetwo = viewDynamicpopuptimedateProgresslinetwo;
    this.viewDynamicpopuptimepickerDarkbackground = viewDynamicpopuptimepickerDarkbackground;
  }

  /**
   * Returns the same root on each call; with the one-argument inflate this root has no parent
   * until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attach, so the root comes back
   * detached, and with a null parent the inflater builds no layout params for it from its layout_
   * attributes.
   */
  @NonNull
  public static FragmentDynamicpopupPickerDatetimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build the root's layout params even if
   * attachToParent is false; attachToParent true with a null parent makes the addView call throw a
   * NullPointerException.
   */
  @NonNull
  public static FragmentDynamicpopupPickerDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the explicit addView below does that, so the root is
    // added once and only when the flag is set.
    View root = inflater.inflate(R.layout.fragment_dynamicpopup_picker_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the cast at the end throws
   * ClassCastException; that cast runs only after all fourteen child lookups succeed.
   */
  @NonNull
  public static FragmentDynamicpopupPickerDatetimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw below,
    // with id still holding the id of the view that was not found.
    missingId: {
      id = R.id.constraintlayout_dynamicpopuptimepicker_container;
      // findChildViewById returns null when no view with this id exists under rootView, and the
      // null test below turns that into a jump out of the block.
      ConstraintLayout constraintlayoutDynamicpopuptimepickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamicpopuptimepickerContainer == null) {
        break missingId;
      }

      id = R.id.custompicker_dynamicpopuptimedate_dates;
      NumberPicker custompickerDynamicpopuptimedateDates = ViewBindings.findChildViewById(rootView, id);
      if (custompickerDynamicpopuptimedateDates == null) {
        break missingId;
      }

      id = R.id.customtimepicker_dynamicpopuptimedate_timepicker;
      // Lookups run in a fixed order and stop at the first gap: if the container and the number
      // picker are found but this picker is absent, id is left as
      // customtimepicker_dynamicpopuptimedate_timepicker and the remaining eleven ids are never
      // looked up.
      CustomTimePicker customtimepickerDynamicpopuptimedateTimepicker = ViewBindings.findChildViewById(rootView, id);
      if (customtimepickerDynamicpopuptimedateTimepicker == null) {
        break missingId;
      }

      id = R.id.imageview_dynamicpopuptimedate_backbutton;
      ImageView imageviewDynamicpopuptimedateBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicpopuptimedateBackbutton == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopuptimedate_address;
      TextView textviewDynamicpopuptimedateAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopuptimedateAddress == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopuptimedate_continuebutton;
      ConstraintLayout textviewDynamicpopuptimedateContinuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopuptimedateContinuebutton == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopuptimedate_continuetext;
      TextView textviewDynamicpopuptimedateContinuetext = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopuptimedateContinuetext == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopuptimedate_modality;
      TextView textviewDynamicpopuptimedateModality = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopuptimedateModality == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopuptimepicker_title;
      TextView textviewDynamicpopuptimepickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopuptimepickerTitle == null) {
        break missingId;
      }

      id = R.id.view_dynamicpopuptimedate_bottomline;
      View viewDynamicpopuptimedateBottomline = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicpopuptimedateBottomline == null) {
        break missingId;
      }

      id = R.id.view_dynamicpopuptimedate_progressline;
      View viewDynamicpopuptimedateProgressline = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicpopuptimedateProgressline == null) {
        break missingId;
      }

      id = R.id.view_dynamicpopuptimedate_progresslinegray;
      View viewDynamicpopuptimedateProgresslinegray = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicpopuptimedateProgresslinegray == null) {
        break missingId;
      }

      id = R.id.view_dynamicpopuptimedate_progresslinetwo;
      View viewDynamicpopuptimedateProgresslinetwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicpopuptimedateProgresslinetwo == null) {
        break missingId;
      }

      id = R.id.view_dynamicpopuptimepicker_darkbackground;
      View viewDynamicpopuptimepickerDarkbackground = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicpopuptimepickerDarkbackground == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view, so no constructor argument can be
      // null here.
      return new FragmentDynamicpopupPickerDatetimeBinding((ConstraintLayout) rootView,
          constraintlayoutDynamicpopuptimepickerContainer, custompickerDynamicpopuptimedateDates,
          customtimepickerDynamicpopuptimedateTimepicker, imageviewDynamicpopuptimedateBackbutton,
          textviewDynamicpopuptimedateAddress, textviewDynamicpopuptimedateContinuebutton,
          textviewDynamicpopuptimedateContinuetext, textviewDynamicpopuptimedateModality,
          textviewDynamicpopuptimepickerTitle, viewDynamicpopuptimedateBottomline,
          viewDynamicpopuptimedateProgressline, viewDynamicpopuptimedateProgresslinegray,
          viewDynamicpopuptimedateProgresslinetwo, viewDynamicpopuptimepickerDarkbackground);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows a
    // readable name ending in something like id/textview_dynamicpopuptimedate_address rather than
    // a bare number; it throws Resources.NotFoundException if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
