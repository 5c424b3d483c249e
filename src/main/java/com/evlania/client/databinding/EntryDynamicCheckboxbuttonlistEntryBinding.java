/*
 * Binds the entry_dynamic_checkboxbuttonlist_entry layout: a CheckBox and a title TextView inside
 * a ConstraintLayout root that also serves as the container field. inflate builds the tree and
 * defers to bind, which returns an instance with fixed fields or throws NullPointerException
 * naming the first missing id.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryDynamicCheckboxbuttonlistEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxbuttonChecklistbuttonentryButton;

  @NonNull
  public final ConstraintLayout constraintlayoutChecklistbuttonentryContainer;

  @NonNull
  public final TextView textviewRadiobuttonlitentryTitle;

  private EntryDynamicCheckboxbuttonlistEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxbuttonChecklistbuttonentryButton,
      @NonNull ConstraintLayout constraintlayoutChecklistbuttonentryContainer,
      @NonNull TextView textviewRadiobuttonlitentryTitle) {
    this.rootView = rootView;
    this.checkboxbuttonChecklistbuttonentryButton = checkboxbuttonChecklistbuttonentryButton;
    this.constraintlayoutChecklistbuttonentryContainer = constraintlayoutChecklistbuttonentryContainer;
    this.textviewRadiobuttonlitentryTitle = textviewRadiobuttonlitentryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDynamicCheckboxbuttonlistEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicCheckboxbuttonlistEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which throws if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.entry_dynamic_checkboxbuttonlist_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicCheckboxbuttonlistEntryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The checkbox is looked up first, so it is the one reported when both children are absent.
      id = R.id.checkboxbutton_checklistbuttonentry_button;
      CheckBox checkboxbuttonChecklistbuttonentryButton = ViewBindings.findChildViewById(rootView, id);
      if (checkboxbuttonChecklistbuttonentryButton == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A root that contains the checkbox but is not a
      // ConstraintLayout fails here with ClassCastException, before the title is checked.
      ConstraintLayout constraintlayoutChecklistbuttonentryContainer = (ConstraintLayout) rootView;

      id = R.id.textview_radiobuttonlitentry_title;
      TextView textviewRadiobuttonlitentryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewRadiobuttonlitentryTitle == null) {
        break missingId;
      }

      return new EntryDynamicCheckboxbuttonlistEntryBinding((ConstraintLayout) rootView,
          checkboxbuttonChecklistbuttonentryButton, constraintlayoutChecklistbuttonentryContainer,
          textviewRadiobuttonlitentryTitle);
    }
    // id still holds the lookup that failed. getResourceName expands it to the full name, e.g. the
    // title's id when only the checkbox was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
