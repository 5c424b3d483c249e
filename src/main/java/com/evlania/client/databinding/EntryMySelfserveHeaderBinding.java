/*
 * Binds R.layout.entry_my_selfserve_header to its ConstraintLayout root and two required
 * TextViews. The inflate methods produce the tree and defer to bind. bind finds both children by
 * id and either builds the binding or throws naming the first one that is absent.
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

public final class EntryMySelfserveHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewSelfserveDescription;

  @NonNull
  public final TextView textviewSelfserveTitle;

  private EntryMySelfserveHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewSelfserveDescription,
      @NonNull TextView textviewSelfserveTitle) {
    this.rootView = rootView;
    this.textviewSelfserveDescription = textviewSelfserveDescription;
    this.textviewSelfserveTitle = textviewSelfserveTitle;
  }

  /**
   * Returns the root that bind stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryMySelfserveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static EntryMySelfserveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false for the inflater even when attaching is requested, so the root is added
    // exactly once, by the addView below.
    View root = inflater.inflate(R.layout.entry_my_selfserve_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same R.id constants for description and title as the main details binding. Each bind
   * searches only under the root it is handed, so the two bindings find their own views.
   */
  @NonNull
  public static EntryMySelfserveHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If the description view is missing, the break happens with id set to its id and the title is
    // never looked up.
    missingId: {
      id = R.id.textview_selfserve_description;
      TextView textviewSelfserveDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfserveDescription == null) {
        break missingId;
      }

      id = R.id.textview_selfserve_title;
      TextView textviewSelfserveTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfserveTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new EntryMySelfserveHeaderBinding((ConstraintLayout) rootView, textviewSelfserveDescription,
          textviewSelfserveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
