/*
 * Binds the entry_quick_booking_explore_all layout, whose only required child is a background
 * ImageView under a ConstraintLayout root.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryQuickBookingExploreAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewExploreallBackgroundimage;

  private EntryQuickBookingExploreAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewExploreallBackgroundimage) {
    this.rootView = rootView;
    this.imageviewExploreallBackgroundimage = imageviewExploreallBackgroundimage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryQuickBookingExploreAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryQuickBookingExploreAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, the root's layout_ attributes produce no layout params. Passing a parent
    // avoids that even when attachToParent is false.
    View root = inflater.inflate(R.layout.entry_quick_booking_explore_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryQuickBookingExploreAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single required lookup. id is set before it, so if the image view is absent
      // the error path reports imageview_exploreall_backgroundimage.
      id = R.id.imageview_exploreall_backgroundimage;
      ImageView imageviewExploreallBackgroundimage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewExploreallBackgroundimage == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new EntryQuickBookingExploreAllBinding((ConstraintLayout) rootView, imageviewExploreallBackgroundimage);
    }
    // Only reached on a failed lookup. getResourceName supplies the readable name used in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
