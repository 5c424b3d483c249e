/*
 * Binds the entry_b2bbuilding_building layout, a ConstraintLayout holding two text views whose ids
 * name an available-sessions count and a building title. Both inflate methods build the view tree
 * and then delegate to bind. bind checks that both text views exist, so a returned binding always
 * carries every view, and a missing one ends in a NullPointerException naming its resource.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryB2bbuildingBuildingBinding implements ViewBinding {
  /**
   * Shared with constraintlayoutB2bbuildingContainer, since both fields are filled from the same
   * root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutB2bbuildingContainer;

  @NonNull
  public final TextView textviewB2bbuildingAvailablesessions;

  @NonNull
  public final TextView textviewB2bbuildingBuildingtitle;

  private EntryB2bbuildingBuildingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutB2bbuildingContainer,
      @NonNull TextView textviewB2bbuildingAvailablesessions,
      @NonNull TextView textviewB2bbuildingBuildingtitle) {
    this.rootView = rootView;
    this.constraintlayoutB2bbuildingContainer = constraintlayoutB2bbuildingContainer;
    this.textviewB2bbuildingAvailablesessions = textviewB2bbuildingAvailablesessions;
    this.textviewB2bbuildingBuildingtitle = textviewB2bbuildingBuildingtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryB2bbuildingBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryB2bbuildingBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params sized for that
    // parent without being added to it yet.
    View root = inflater.inflate(R.layout.entry_b2bbuilding_building, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryB2bbuildingBuildingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the container field; a root that is not a ConstraintLayout fails this
      // cast immediately.
      ConstraintLayout constraintlayoutB2bbuildingContainer = (ConstraintLayout) rootView;

      id = R.id.textview_b2bbuilding_availablesessions;
      // availablesessions is checked before buildingtitle, so if both are absent, the error names
      // availablesessions.
      TextView textviewB2bbuildingAvailablesessions = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bbuildingAvailablesessions == null) {
        break missingId;
      }

      id = R.id.textview_b2bbuilding_buildingtitle;
      TextView textviewB2bbuildingBuildingtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bbuildingBuildingtitle == null) {
        break missingId;
      }

      return new EntryB2bbuildingBuildingBinding((ConstraintLayout) rootView,
          constraintlayoutB2bbuildingContainer, textviewB2bbuildingAvailablesessions,
          textviewB2bbuildingBuildingtitle);
    }
    // Reached only through break, so id is always the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
