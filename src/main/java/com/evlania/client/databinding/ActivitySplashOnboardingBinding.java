/*
 * Wraps the splash/onboarding layout in a holder that exposes its ConstraintLayout root and two
 * required children as final fields. Both inflate overloads end in bind. bind looks up each child
 * by id and either builds the holder or throws an exception that names the first id it could not
 * find. Callers keep the returned instance and read its fields directly.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class ActivitySplashOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if both children are absent, this id is the one named in the
   * exception.
   */
  @NonNull
  public final FrameLayout framelayoutOnboardingsplashContainer;

  /**
   * Assigned once from bind's second lookup; the holder is never built while this view is absent.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivitySplashOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framelayoutOnboardingsplashContainer,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.framelayoutOnboardingsplashContainer = framelayoutOnboardingsplashContainer;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is then
   * called directly. With false, a given parent only supplies layout params during inflation.
   */
  @NonNull
  public static ActivitySplashOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_onboarding, parent, false);
    // Attaching here, rather than through inflate's own attach flag, keeps the returned view as
    // the layout root, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.framelayout_onboardingsplash_container;
      FrameLayout framelayoutOnboardingsplashContainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutOnboardingsplashContainer == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySplashOnboardingBinding((ConstraintLayout) rootView,
          framelayoutOnboardingsplashContainer, navHostFragment);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into a readable name in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
