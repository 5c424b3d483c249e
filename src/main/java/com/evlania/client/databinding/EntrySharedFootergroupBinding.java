/*
 * Binds entry_shared_footergroup, whose ConstraintLayout root holds one required subtitle text
 * view. inflate builds the tree unattached, attaches it when asked and hands it to bind. bind
 * either returns a complete binding or throws naming the missing id.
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

public final class EntrySharedFootergroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewHeadergroupSubtitle;

  private EntrySharedFootergroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewHeadergroupSubtitle) {
    this.rootView = rootView;
    this.textviewHeadergroupSubtitle = textviewHeadergroupSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrySharedFootergroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntrySharedFootergroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.entry_shared_footergroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrySharedFootergroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.textview_headergroup_subtitle;
      // This is the only lookup, so the error path can only ever report
      // textview_headergroup_subtitle.
      TextView textviewHeadergroupSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewHeadergroupSubtitle == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new EntrySharedFootergroupBinding((ConstraintLayout) rootView,
          textviewHeadergroupSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
