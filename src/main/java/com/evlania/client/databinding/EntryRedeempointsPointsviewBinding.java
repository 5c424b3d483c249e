/*
 * Binds the entry_redeempoints_pointsview layout to typed fields: the root ConstraintLayout plus a
 * description TextView and a title TextView. Inflation goes through inflate, which delegates to
 * bind. bind looks up the two children in turn and either builds the binding or throws, naming the
 * first id it could not find.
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

public final class EntryRedeempointsPointsviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewRedeempointsentryDescription;

  @NonNull
  public final TextView textviewRedeempointsentryTitle;

  /**
   * Only bind calls this constructor, and only after both lookups have succeeded, so every public
   * field of a binding is non-null.
   */
  private EntryRedeempointsPointsviewBinding(@NonNull ConstraintLayout rootView,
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
  public static EntryRedeempointsPointsviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryRedeempointsPointsviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView, so passing true
    // with a null parent is not allowed.
    View root = inflater.inflate(R.layout.entry_redeempoints_pointsview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryRedeempointsPointsviewBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after a break it still holds the failed lookup's
    // id. If both views are absent, the description id is reported because it is checked first.
    int id;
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

      // The root cast succeeds only when the layout's top element is a ConstraintLayout.
      return new EntryRedeempointsPointsviewBinding((ConstraintLayout) rootView, textviewRedeempointsentryDescription,
          textviewRedeempointsentryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
