/*
 * Holds typed references to the views of the firmness preferences layout. That layout has an
 * AppCompatSeekBar in a nested ConstraintLayout, ten numbered TextViews, two end TextViews, a
 * question, confirm and skip TextViews, a guideline and an image. inflate builds the tree from
 * R.layout.fragment_preferences_firmness and always ends in bind. bind looks up nineteen children
 * by id, in the order listed, and either returns a fully populated binding or throws for the first
 * id it could not find. getRoot gives back the root that bind was handed.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

/**
 * Only bind calls the private constructor, and it does so only after every lookup succeeds, so
 * none of the public fields can hold null.
 */
public final class FragmentPreferencesFirmnessBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the incoming view to ConstraintLayout, so a
   * layout whose root is some other class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found by id below the root; it is distinct from rootView, not the
   * same object.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutPreferencesSeekbarcontainer;

  @NonNull
  public final Guideline guidelinePreferencesTopline;

  @NonNull
  public final ImageView imageviewPreferencesTopwave;

  /**
   * Declared as AppCompatSeekBar. If the layout placed another view class at this id, the
   * assignment in bind would throw a ClassCastException rather than take the missing-view path.
   */
  @NonNull
  public final AppCompatSeekBar seekBarPreferencesFirmnessbar;

  /**
   * The ten numbered fields are declared, passed and looked up in text order (1, 10, 2 through 9),
   * not numeric order. Code that treats them as a sequence must go by name, not by position.
   */
  @NonNull
  public final TextView textviewAccountsettingsFirmness1;

  @NonNull
  public final TextView textviewAccountsettingsFirmness10;

  @NonNull
  public final TextView textviewAccountsettingsFirmness2;

  @NonNull
  public final TextView textviewAccountsettingsFirmness3;

  @NonNull
  public final TextView textviewAccountsettingsFirmness4;

  @NonNull
  public final TextView textviewAccountsettingsFirmness5;

  @NonNull
  public final TextView textviewAccountsettingsFirmness6;

  @NonNull
  public final TextView textviewAccountsettingsFirmness7;

  @NonNull
  public final TextView textviewAccountsettingsFirmness8;

  @NonNull
  public final TextView textviewAccountsettingsFirmness9;

  @NonNull
  public final TextView textviewAccountsettingsLeastpressure;

  @NonNull
  public final TextView textviewAccountsettingsMostpressure;

  /**
   * This id is also required by the frequency layout. R.id values are shared across layouts, and
   * each lookup is confined to its own rootView, so reusing the id does not make one binding pick
   * up the other's view.
   */
  @NonNull
  public final TextView textviewAvailabilityConfirmbutton;

  @NonNull
  public final TextView textviewPreferencesMassagepressurequestion;

  @NonNull
  public final TextView textviewPreferencesSkipbutton;

  /**
   * Takes the root plus nineteen views, fifteen of them TextViews. Because arguments are matched
   * by position, a reorder among the TextViews still compiles and silently binds labels to the
   * wrong fields.
   */
  private FragmentPreferencesFirmnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutPreferencesSeekbarcontainer,
      @NonNull Guideline guidelinePreferencesTopline,
      @NonNull ImageView imageviewPreferencesTopwave,
      @NonNull AppCompatSeekBar seekBarPreferencesFirmnessbar,
      @NonNull TextView textviewAccountsettingsFirmness1,
      @NonNull TextView textviewAccountsettingsFirmness10,
      @NonNull TextView textviewAccountsettingsFirmness2,
      @NonNull TextView textviewAccountsettingsFirmness3,
      @NonNull TextView textviewAccountsettingsFirmness4,
      @NonNull TextView textviewAccountsettingsFirmness5,
      @NonNull TextView textviewAccountsettingsFirmness6,
      @NonNull TextView textviewAccountsettingsFirmness7,
      @NonNull TextView textviewAccountsettingsFirmness8,
      @NonNull TextView textviewAccountsettingsFirmness9,
      @NonNull TextView textviewAccountsettingsLeastpressure,
      @NonNull TextView textviewAccountsettingsMostpressure,
      @NonNull TextView textviewAvailabilityConfirmbutton,
      @NonNull TextView textviewPreferencesMassagepressurequestion,
      @NonNull TextView textviewPreferencesSkipbutton) {
    this.rootView = rootView;
    this.constraintlayoutPreferencesSeekbarcontainer = constraintlayoutPreferencesSeekbarcontainer;
    this.guidelinePreferencesTopline = guidelinePreferencesTopline;
    this.imageviewPreferencesTopwave = imageviewPreferencesTopwave;
    this.seekBarPreferencesFirmnessbar = seekBarPreferencesFirmnessbar;
    this.textviewAccountsettingsFirmness1 = textviewAccountsettingsFirmness1;
    this.textviewAccountsettingsFirmness10 = textviewAccountsettingsFirmness10;
    this.textviewAccountsettingsFirmness2 = textviewAccountsettingsFirmness2;
    this.textviewAccountsettingsFirmness3 = textviewAccountsettingsFirmness3;
    this.textviewAccountsettingsFirmness4 = textviewAccountsettingsFirmness4;
    this.textviewAccountsettingsFirmness5 = textviewAccountsettingsFirmness5;
    this.textviewAccountsettingsFirmness6 = textviewAccountsettingsFirmness6;
    this.textviewAccountsettingsFirmness7 = textviewAccountsettingsFirmness7;
    this.textviewAccountsettingsFirmness8 = textviewAccountsettingsFirmness8;
    this.textviewAccountsettingsFirmness9 = textviewAccountsettingsFirmness9;
    this.textviewAccountsettingsLeastpressure = textviewAccountsettingsLeastpressure;
    this.textviewAccountsettingsMostpressure = textviewAccountsettingsMostpressure;
    this.textviewAvailabilityConfirmbutton = textviewAvailabilityConfirmbutton;
    this.textviewPreferencesMassagepressurequestion = textviewPreferencesMassagepressurequestion;
    this.textviewPreferencesSkipbutton = textviewPreferencesSkipbutton;
  }

  /**
   * Returns the same view bind received, so adding it to a container or returning it from a
   * fragment uses the tree these fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root has no layout params from a
   * container.
   */
  @NonNull
  public static FragmentPreferencesFirmnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesFirmnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. attachToRoot stays false so that inflate returns
    // the layout root, the view bind needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_preferences_firmness, parent, false);
    // A true flag with a null parent reaches addView on null, so callers must supply a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching. A failed check breaks straight to the throw
   * with that id still set, so the checks after it never run.
   */
  @NonNull
  public static FragmentPreferencesFirmnessBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // For example, if this container is present but the guideline below is not, id holds
      // R.id.guideline_preferences_topline when the block exits, and that name goes into the
      // exception.
      id = R.id.constraintlayout_preferences_seekbarcontainer;
      ConstraintLayout constraintlayoutPreferencesSeekbarcontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutPreferencesSeekbarcontainer == null) {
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

      // The resource name is seekBar_preferences_firmnessbar with a capital B. Resource names are
      // case-sensitive, so the id in the layout must match this spelling.
      id = R.id.seekBar_preferences_firmnessbar;
      AppCompatSeekBar seekBarPreferencesFirmnessbar = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPreferencesFirmnessbar == null) {
        break missingId;
      }

      // The same check repeats for each numbered TextView in text order. A layout with only nine
      // of them fails at whichever comes first in this sequence, not necessarily number 10.
      id = R.id.textview_accountsettings_firmness1;
      TextView textviewAccountsettingsFirmness1 = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountsettingsFirmness1 == null) {
        break missingId;
      }

      id = R.id.textview_accountsettings_firmness10;
      TextView textviewAccountsettingsFirmness10 = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountsettingsFirmness10 == null) {
        break missingId;
      }

      id = R.id.textview_accountsettings_firmness2;
      TextView textviewAccountsettingsFirmness2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountsettingsFirmness2 == null) {
        break missingId;
      }

      id = R.id.textview_accountsettings_firmness3;
      TextView textviewAccountsettingsFirmness3 = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountsettingsFirmness3 == null) {
        break missingId;
      }

      id = R.id.textview_accountsettings_firmness4;
      TextView textviewAccountsettingsFirmness4 = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountsettingsFirmness4 == null) {
        break missingId;
      }

      id = R.id.textview_accountsettings_firmness5;
      TextView textviewAccountsettingsFirmness5 = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountsettingsFirmness5 == null) {
        break missingId;
      }

      id = R.id.textview_accountsettings_firmness6;
      TextView textviewAccountsettingsFirmness6 = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountsettingsFirmness6 == null) {
        break missingId;
      }

      id = R.id.textview_accountsettings_firmness7;
      TextView textviewAccountsettingsFirmness7 = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountsettingsFirmness7 == null) {
        break missingId;
      }

      id = R.id.textview_accountsettings_firmness8;
      TextView textviewAccountsettingsFirmness8 = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountsettingsFirmness8 == null) {
        break missingId;
      }

      id = R.id.textview_accountsettings_firmness9;
      TextView textviewAccountsettingsFirmness9 = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountsettingsFirmness9 == null) {
        break missingId;
      }

      id = R.id.textview_accountsettings_leastpressure;
      TextView textviewAccountsettingsLeastpressure = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountsettingsLeastpressure == null) {
        break missingId;
      }

      id = R.id.textview_accountsettings_mostpressure;
      TextView textviewAccountsettingsMostpressure = ViewBindings.findChildViewById(rootView, id);
      if (textviewAccountsettingsMostpressure == null) {
        break missingId;
      }

      id = R.id.textview_availability_confirmbutton;
      TextView textviewAvailabilityConfirmbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewAvailabilityConfirmbutton == null) {
        break missingId;
      }

      id = R.id.textview_preferences_massagepressurequestion;
      TextView textviewPreferencesMassagepressurequestion = ViewBindings.findChildViewById(rootView, id);
      if (textviewPreferencesMassagepressurequestion == null) {
        break missingId;
      }

      id = R.id.textview_preferences_skipbutton;
      TextView textviewPreferencesSkipbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewPreferencesSkipbutton == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the argument order must match the
      // constructor's parameter list exactly.
      return new FragmentPreferencesFirmnessBinding((ConstraintLayout) rootView,
          constraintlayoutPreferencesSeekbarcontainer, guidelinePreferencesTopline,
          imageviewPreferencesTopwave, seekBarPreferencesFirmnessbar,
          textviewAccountsettingsFirmness1, textviewAccountsettingsFirmness10,
          textviewAccountsettingsFirmness2, textviewAccountsettingsFirmness3,
          textviewAccountsettingsFirmness4, textviewAccountsettingsFirmness5,
          textviewAccountsettingsFirmness6, textviewAccountsettingsFirmness7,
          textviewAccountsettingsFirmness8, textviewAccountsettingsFirmness9,
          textviewAccountsettingsLeastpressure, textviewAccountsettingsMostpressure,
          textviewAvailabilityConfirmbutton, textviewPreferencesMassagepressurequestion,
          textviewPreferencesSkipbutton);
    }
    // Builds the message from the full resource name, so the exception points at the first missing
    // view rather than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
