/*
 * Binds the single-text layout R.layout.entry_dynamicpopup_nomodalitiesavailable and exposes its
 * one TextView. inflate creates the tree, and bind looks up the text view, throwing a
 * NullPointerException with the resource name if it is absent.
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

public final class EntryDynamicpopupNomodalitiesavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id resource, textview_dynamicgenericpickerwithimage_title, as
   * EntryDynamicpopupGenericpickerwithimageBinding, so both bindings find their title under one
   * id.
   */
  @NonNull
  public final TextView textviewDynamicgenericpickerwithimageTitle;

  private EntryDynamicpopupNomodalitiesavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewDynamicgenericpickerwithimageTitle) {
    this.rootView = rootView;
    this.textviewDynamicgenericpickerwithimageTitle = textviewDynamicgenericpickerwithimageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDynamicpopupNomodalitiesavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicpopupNomodalitiesavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root here; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.entry_dynamicpopup_nomodalitiesavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicpopupNomodalitiesavailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only hold this value when the block is left, so the message
      // always names this text view.
      id = R.id.textview_dynamicgenericpickerwithimage_title;
      TextView textviewDynamicgenericpickerwithimageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicgenericpickerwithimageTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new EntryDynamicpopupNomodalitiesavailableBinding((ConstraintLayout) rootView, textviewDynamicgenericpickerwithimageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
