/*
 * Binds a list entry layout made of a radio button and a title text to two typed fields. `inflate`
 * creates `R.layout.entry_dynamic_radiobuttonlist_entry` and passes its root to `bind`, which
 * looks up both children and builds the binding only if each is found.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryDynamicRadiobuttonlistEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A real `RadioButton`, so the widget itself holds its checked state. This differs from the
   * `ImageView` used as a radio mark in the dynamic radio button binding.
   */
  @NonNull
  public final RadioButton radiobuttonRadiobuttonlistentryButton;

  @NonNull
  public final TextView textviewRadiobuttonlitentryTitle;

  private EntryDynamicRadiobuttonlistEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radiobuttonRadiobuttonlistentryButton,
      @NonNull TextView textviewRadiobuttonlitentryTitle) {
    this.rootView = rootView;
    this.radiobuttonRadiobuttonlistentryButton = radiobuttonRadiobuttonlistentryButton;
    this.textviewRadiobuttonlitentryTitle = textviewRadiobuttonlitentryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDynamicRadiobuttonlistEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicRadiobuttonlistEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, never by the inflater; a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.entry_dynamic_radiobuttonlist_entry, parent, false);
    // A non-null parent is required when this is true, since `addView` is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicRadiobuttonlistEntryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set for the error below.
    int id;
    // If the button is missing, the title is never looked up and the error names the button's id.
    missingId: {
      id = R.id.radiobutton_radiobuttonlistentry_button;
      RadioButton radiobuttonRadiobuttonlistentryButton = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonRadiobuttonlistentryButton == null) {
        break missingId;
      }

      id = R.id.textview_radiobuttonlitentry_title;
      TextView textviewRadiobuttonlitentryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewRadiobuttonlitentryTitle == null) {
        break missingId;
      }

      // `rootView` must be a `ConstraintLayout`, or this cast throws `ClassCastException` once
      // both children are found.
      return new EntryDynamicRadiobuttonlistEntryBinding((ConstraintLayout) rootView,
          radiobuttonRadiobuttonlistentryButton, textviewRadiobuttonlitentryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the full resource name of the first missing child, so no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
