/*
 * Holds typed references to the views of the frequency preferences layout: a
 * CustomFrequencyNumberPicker, a guideline, an image and three TextViews. Both inflate overloads
 * create the tree from R.layout.fragment_preferences_frequency and pass its root to bind. bind
 * checks the six children in order and returns a binding only when all are found. Otherwise it
 * throws for the first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;
import com.evlania.client.customclasses.CustomFrequencyNumberPicker;

/**
 * Instances exist only through bind, so every field is set exactly once and is never null.
 */
public final class FragmentPreferencesFrequencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as CustomFrequencyNumberPicker. A view of another class at this id makes the
   * assignment in bind throw a ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final CustomFrequencyNumberPicker custompickerPreferencesFrequency;

  @NonNull
  public final Guideline guidelinePreferencesTopline;

  @NonNull
  public final ImageView imageviewPreferencesTopwave;

  /**
   * Three ids here are also required in the firmness layout. Lookups are scoped to this rootView,
   * so sharing ids between the two layouts does not mix their views.
   */
  @NonNull
  public final TextView textviewAvailabilityConfirmbutton;

  @NonNull
  public final TextView textviewPreferencesFrequencyquestion;

  @NonNull
  public final TextView textviewPreferencesSkipbutton;

  /**
   * The three TextView parameters are matched by position, so swapping them compiles but binds the
   * wrong views.
   */
  private FragmentPreferencesFrequencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFrequencyNumberPicker custompickerPreferencesFrequency,
      @NonNull Guideline guidelinePreferencesTopline,
      @NonNull ImageView imageviewPreferencesTopwave,
      @NonNull TextView textviewAvailabilityConfirmbutton,
      @NonNull TextView textviewPreferencesFrequencyquestion,
      @NonNull TextView textviewPreferencesSkipbutton) {
    this.rootView = rootView;
    this.custompickerPreferencesFrequency = custompickerPreferencesFrequency;
    this.guidelinePreferencesTopline = guidelinePreferencesTopline;
    this.imageviewPreferencesTopwave = imageviewPreferencesTopwave;
    this.textviewAvailabilityConfirmbutton = textviewAvailabilityConfirmbutton;
    this.textviewPreferencesFrequencyquestion = textviewPreferencesFrequencyquestion;
    this.textviewPreferencesSkipbutton = textviewPreferencesSkipbutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Inflating with attach false keeps the return
    // value as the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_preferences_frequency, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesFrequencyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // Each failed check exits with id still holding the id just searched. Absent views later in
    // the list are never reported.
    missingId: {
      id = R.id.custompicker_preferences_frequency;
      CustomFrequencyNumberPicker custompickerPreferencesFrequency = ViewBindings.findChildViewById(rootView, id);
      if (custompickerPreferencesFrequency == null) {
        break missingId;
      }

      id = R.id.guideline_preferences_topline;
      Guideline guidelinePreferencesTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelinePreferencesTopline == null) {
        break missingId;
      }

      id = R.id.imageview_preferences_topwave;
      ImageView imageviewPreferencesTopwave = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPreferencesTopwave == null) {
        break missingId;
      }

      id = R.id.textview_availability_confirmbutton;
      TextView textviewAvailabilityConfirmbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvailabilityConfirmbutton == null) {
        break missingId;
      }

      id = R.id.textview_preferences_frequencyquestion;
      TextView textviewPreferencesFrequencyquestion = ViewBindings.findChildViewById(rootView, id);
      if (textviewPreferencesFrequencyquestion == null) {
        break missingId;
      }

      id = R.id.textview_preferences_skipbutton;
      TextView textviewPreferencesSkipbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewPreferencesSkipbutton == null) {
        break missingId;
      }

      return new FragmentPreferencesFrequencyBinding((ConstraintLayout) rootView,
          custompickerPreferencesFrequency, guidelinePreferencesTopline, imageviewPreferencesTopwave,
          textviewAvailabilityConfirmbutton, textviewPreferencesFrequencyquestion,
          textviewPreferencesSkipbutton);
    }
    // The resource name in package:id/entry form goes into the NullPointerException message,
    // identifying exactly which required view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
