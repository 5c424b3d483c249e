/*
 * Binds the entry_terms_bulletpoint layout, a ConstraintLayout root holding two text views that
 * bind must find by ID before it builds the binding. Both inflate overloads end in bind. A view
 * missing from the hierarchy stops construction with a NullPointerException that names its ID.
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

public final class EntryTermsBulletpointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewTermsbulletpointDetail;

  @NonNull
  public final TextView textviewTermsbulletpointPoint;

  private EntryTermsBulletpointBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewTermsbulletpointDetail,
      @NonNull TextView textviewTermsbulletpointPoint) {
    this.rootView = rootView;
    this.textviewTermsbulletpointDetail = textviewTermsbulletpointDetail;
    this.textviewTermsbulletpointPoint = textviewTermsbulletpointPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryTermsBulletpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryTermsBulletpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root itself rather than the
    // parent, and that root is what bind searches and casts.
    View root = inflater.inflate(R.layout.entry_terms_bulletpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryTermsBulletpointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The detail view is checked before the point view, so if both are missing, only
      // textview_termsbulletpoint_detail appears in the error.
      id = R.id.textview_termsbulletpoint_detail;
      TextView textviewTermsbulletpointDetail = ViewBindings.findChildViewById(rootView, id);
      if (textviewTermsbulletpointDetail == null) {
        break missingId;
      }

      id = R.id.textview_termsbulletpoint_point;
      TextView textviewTermsbulletpointPoint = ViewBindings.findChildViewById(rootView, id);
      if (textviewTermsbulletpointPoint == null) {
        break missingId;
      }

      return new EntryTermsBulletpointBinding((ConstraintLayout) rootView,
          textviewTermsbulletpointDetail, textviewTermsbulletpointPoint);
    }
    // id still holds the ID whose lookup failed, because each break happens right after that ID is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
