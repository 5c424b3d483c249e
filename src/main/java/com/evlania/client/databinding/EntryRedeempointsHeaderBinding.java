/*
 * Binds the entry_redeempoints_header layout: its root ConstraintLayout and one title TextView
 * found by id. Both inflate overloads inflate the layout without attaching it and then call bind,
 * so bind is the single place where the required view is looked up and checked.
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

public final class EntryRedeempointsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewRedeempointsentryTitle;

  private EntryRedeempointsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewRedeempointsentryTitle) {
    this.rootView = rootView;
    this.textviewRedeempointsentryTitle = textviewRedeempointsentryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryRedeempointsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryRedeempointsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only uses the parent for layout params. The explicit addView
    // attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.entry_redeempoints_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryRedeempointsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup skip the constructor and jump to the error path,
    // with id still holding the resource that was not found.
    missingId: {
      id = R.id.textview_redeempointsentry_title;
      TextView textviewRedeempointsentryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewRedeempointsentryTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new EntryRedeempointsHeaderBinding((ConstraintLayout) rootView, textviewRedeempointsentryTitle);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the exception
    // message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
