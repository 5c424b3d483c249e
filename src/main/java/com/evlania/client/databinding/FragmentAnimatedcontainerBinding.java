/*
 * Binds the two child views of R.layout.fragment_animatedcontainer, a FrameLayout and a VideoView,
 * to final fields alongside the ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up the FrameLayout first and then the VideoView, and throws a NullPointerException naming
 * the first one not found.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentAnimatedcontainerBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot; the layout's root element must be a
   * ConstraintLayout for the cast in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framelayoutDynamicanimatedcontainerContainer;

  @NonNull
  public final VideoView videoviewDynamicanimatedcontainerVideo;

  private FragmentAnimatedcontainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framelayoutDynamicanimatedcontainerContainer,
      @NonNull VideoView videoviewDynamicanimatedcontainerVideo) {
    this.rootView = rootView;
    this.framelayoutDynamicanimatedcontainerContainer = framelayoutDynamicanimatedcontainerContainer;
    this.videoviewDynamicanimatedcontainerVideo = videoviewDynamicanimatedcontainerVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimatedcontainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnimatedcontainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the method returns a
    // binding for the inflated root, not for parent. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_animatedcontainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimatedcontainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id on the failed lookup. If only the VideoView is missing, id is
    // R.id.videoview_dynamicanimatedcontainer_video and its resource name goes into the message.
    missingId: {
      id = R.id.framelayout_dynamicanimatedcontainer_container;
      FrameLayout framelayoutDynamicanimatedcontainerContainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutDynamicanimatedcontainerContainer == null) {
        break missingId;
      }

      id = R.id.videoview_dynamicanimatedcontainer_video;
      VideoView videoviewDynamicanimatedcontainerVideo = ViewBindings.findChildViewById(rootView, id);
      if (videoviewDynamicanimatedcontainerVideo == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAnimatedcontainerBinding((ConstraintLayout) rootView,
          framelayoutDynamicanimatedcontainerContainer, videoviewDynamicanimatedcontainerVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
