/*
 * Binds the two child views of R.layout.fragment_inbox_framelayout, a FrameLayout and a plain
 * View, under a ConstraintLayout root. inflate builds the tree and passes it to bind, which throws
 * a NullPointerException naming the first absent view instead of returning a partly filled
 * binding.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentInboxFramelayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framelayoutInboxcontainerContainer;

  @NonNull
  public final View viewInboxcontainerBottommarker;

  private FragmentInboxFramelayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framelayoutInboxcontainerContainer,
      @NonNull View viewInboxcontainerBottommarker) {
    this.rootView = rootView;
    this.framelayoutInboxcontainerContainer = framelayoutInboxcontainerContainer;
    this.viewInboxcontainerBottommarker = viewInboxcontainerBottommarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root, not parent, comes back for bind. parent only
    // supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_inbox_framelayout, parent, false);
    // When this flag is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxFramelayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The container is checked first. If both views are absent, the message names
    // framelayout_inboxcontainer_container, not the bottom marker.
    missingId: {
      id = R.id.framelayout_inboxcontainer_container;
      FrameLayout framelayoutInboxcontainerContainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutInboxcontainerContainer == null) {
        break missingId;
      }

      id = R.id.view_inboxcontainer_bottommarker;
      View viewInboxcontainerBottommarker = ViewBindings.findChildViewById(rootView, id);
      if (viewInboxcontainerBottommarker == null) {
        break missingId;
      }

      // Even when both children exist, a root that is not a ConstraintLayout makes this cast throw
      // ClassCastException.
      return new FragmentInboxFramelayoutBinding((ConstraintLayout) rootView,
          framelayoutInboxcontainerContainer, viewInboxcontainerBottommarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
