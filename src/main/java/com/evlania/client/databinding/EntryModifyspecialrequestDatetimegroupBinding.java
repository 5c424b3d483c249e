/*
 * Holds typed references to the entry_modifyspecialrequest_datetimegroup layout: the
 * ConstraintLayout root, a nested ConstraintLayout container, a RecyclerView and a TextView. Both
 * inflate overloads inflate that layout and end in bind, which resolves the three children by ID
 * in a fixed order. bind throws naming the first missing ID instead of returning a partial
 * binding, so all public fields are non-null once construction succeeds.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryModifyspecialrequestDatetimegroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout distinct from rootView; getRoot() returns the outer one.
   */
  @NonNull
  public final ConstraintLayout modifyspecialrequestContainer;

  @NonNull
  public final RecyclerView recyclerviewModifyspecialrequestTimes;

  @NonNull
  public final TextView textviewModifyspecialrequestDate;

  private EntryModifyspecialrequestDatetimegroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout modifyspecialrequestContainer,
      @NonNull RecyclerView recyclerviewModifyspecialrequestTimes,
      @NonNull TextView textviewModifyspecialrequestDate) {
    this.rootView = rootView;
    this.modifyspecialrequestContainer = modifyspecialrequestContainer;
    this.recyclerviewModifyspecialrequestTimes = recyclerviewModifyspecialrequestTimes;
    this.textviewModifyspecialrequestDate = textviewModifyspecialrequestDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryModifyspecialrequestDatetimegroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryModifyspecialrequestDatetimegroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attachment happens only through addView below. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.entry_modifyspecialrequest_datetimegroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryModifyspecialrequestDatetimegroupBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last looked up, so the break paths need no extra state. Example: if
    // the container is present but the RecyclerView is missing, id is
    // recyclerview_modifyspecialrequest_times when the block exits, and the TextView is never
    // looked up.
    missingId: {
      id = R.id.modifyspecialrequest_container;
      ConstraintLayout modifyspecialrequestContainer = ViewBindings.findChildViewById(rootView, id);
      if (modifyspecialrequestContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview_modifyspecialrequest_times;
      RecyclerView recyclerviewModifyspecialrequestTimes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewModifyspecialrequestTimes == null) {
        break missingId;
      }

      id = R.id.textview_modifyspecialrequest_date;
      TextView textviewModifyspecialrequestDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewModifyspecialrequestDate == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new EntryModifyspecialrequestDatetimegroupBinding((ConstraintLayout) rootView, modifyspecialrequestContainer,
          recyclerviewModifyspecialrequestTimes,
          textviewModifyspecialrequestDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
