/*
 * Binds R.layout.entry_my_reschedule_header to its ConstraintLayout root and a single required
 * TextView. The inflate methods create the tree and pass its root to bind. bind either returns the
 * binding or throws naming the missing id.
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

public final class EntryMyRescheduleHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewRescheduleresponseTitle;

  private EntryMyRescheduleHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewRescheduleresponseTitle) {
    this.rootView = rootView;
    this.textviewRescheduleresponseTitle = textviewRescheduleresponseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryMyRescheduleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned by this form is not attached to any parent.
    return inflate(inflater, null, false);
  }

  /**
   * Asking to attach calls parent.addView, which requires the parent to be non-null.
   */
  @NonNull
  public static EntryMyRescheduleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_my_reschedule_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required child, the label and break lead to the throw exactly when
   * textview_rescheduleresponse_title is absent under rootView.
   */
  @NonNull
  public static EntryMyRescheduleHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textview_rescheduleresponse_title;
      TextView textviewRescheduleresponseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewRescheduleresponseTitle == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top-level view is a ConstraintLayout.
      return new EntryMyRescheduleHeaderBinding((ConstraintLayout) rootView, textviewRescheduleresponseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
