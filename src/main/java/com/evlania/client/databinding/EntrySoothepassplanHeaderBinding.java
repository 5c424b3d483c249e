/*
 * Binds entry_soothepassplan_header, a ConstraintLayout root with a description text view and a
 * title text view. inflate produces the tree without attaching, adds it to the parent on request
 * and calls bind. bind finds the description first and then the title, and returns the binding
 * only when both are present. Otherwise it throws with the resource name of the first one that is
 * missing.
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

public final class EntrySoothepassplanHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewRedeempointsentryDescription;

  @NonNull
  public final TextView textviewRedeempointsentryTitle;

  private EntrySoothepassplanHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewRedeempointsentryDescription,
      @NonNull TextView textviewRedeempointsentryTitle) {
    this.rootView = rootView;
    this.textviewRedeempointsentryDescription = textviewRedeempointsentryDescription;
    this.textviewRedeempointsentryTitle = textviewRedeempointsentryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrySoothepassplanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntrySoothepassplanHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, and the parent only supplies layout params.
    // Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.entry_soothepassplan_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrySoothepassplanHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Order matters for error reporting: if both children are missing, the message names only the
    // description, because its lookup breaks first.
    missingId: {
      id = R.id.textview_redeempointsentry_description;
      TextView textviewRedeempointsentryDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewRedeempointsentryDescription == null) {
        break missingId;
      }

      id = R.id.textview_redeempointsentry_title;
      TextView textviewRedeempointsentryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewRedeempointsentryTitle == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a non-ConstraintLayout root throws
      // ClassCastException only once both children are found.
      return new EntrySoothepassplanHeaderBinding((ConstraintLayout) rootView,
          textviewRedeempointsentryDescription, textviewRedeempointsentryTitle);
    }
    // Reached only via a break, so id is whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
