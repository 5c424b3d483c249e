/*
 * Binds the entry_dynamicpopup_addaddress layout to its root ConstraintLayout, a nested
 * ConstraintLayout and a TextView. The inflate overloads create the tree and pass it to bind. bind
 * returns a binding only if both children are found by ID, and otherwise throws a
 * NullPointerException with the missing ID's name.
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

public final class EntryDynamicpopupAddaddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root and a separate object from rootView, though both share the
   * class.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutDynamicpopupaddresslistAddaddresscontainer;

  @NonNull
  public final TextView textviewDynamicpopupaddresslistSavedaddresses;

  private EntryDynamicpopupAddaddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutDynamicpopupaddresslistAddaddresscontainer,
      @NonNull TextView textviewDynamicpopupaddresslistSavedaddresses) {
    this.rootView = rootView;
    this.constraintlayoutDynamicpopupaddresslistAddaddresscontainer = constraintlayoutDynamicpopupaddresslistAddaddresscontainer;
    this.textviewDynamicpopupaddresslistSavedaddresses = textviewDynamicpopupaddresslistSavedaddresses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDynamicpopupAddaddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicpopupAddaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always leaves the view unattached; attaching, when asked for, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.entry_dynamicpopup_addaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicpopupAddaddressBinding bind(@NonNull View rootView) {
    int id;
    // The container is checked first, so if both children are missing the message names its ID,
    // not the TextView's.
    missingId: {
      id = R.id.constraintlayout_dynamicpopupaddresslist_addaddresscontainer;
      ConstraintLayout constraintlayoutDynamicpopupaddresslistAddaddresscontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamicpopupaddresslistAddaddresscontainer == null) {
        break missingId;
      }

      id = R.id.textview_dynamicpopupaddresslist_savedaddresses;
      TextView textviewDynamicpopupaddresslistSavedaddresses = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicpopupaddresslistSavedaddresses == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new EntryDynamicpopupAddaddressBinding((ConstraintLayout) rootView, constraintlayoutDynamicpopupaddresslistAddaddresscontainer,
          textviewDynamicpopupaddresslistSavedaddresses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
