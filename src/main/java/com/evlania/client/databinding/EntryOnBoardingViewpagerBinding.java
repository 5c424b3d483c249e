/*
 * Binds the entry_on_boarding_viewpager layout, exposing its background ImageView and description
 * TextView as final fields alongside the ConstraintLayout root. inflate produces the view
 * detached, adds it to the parent only when attachToParent is true, and lets bind do the id
 * lookups, which either yields a fully populated instance or throws.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryOnBoardingViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewOnboardingsplashBackgroundimage;

  @NonNull
  public final TextView textviewOnboardingsplashDescription;

  private EntryOnBoardingViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewOnboardingsplashBackgroundimage,
      @NonNull TextView textviewOnboardingsplashDescription) {
    this.rootView = rootView;
    this.imageviewOnboardingsplashBackgroundimage = imageviewOnboardingsplashBackgroundimage;
    this.textviewOnboardingsplashDescription = textviewOnboardingsplashDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryOnBoardingViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryOnBoardingViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the parent, if any, only provides layout params; attachment happens through
    // the addView call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.entry_on_boarding_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryOnBoardingViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // The ImageView is looked up before the TextView, so when both are absent only the image id is
    // reported.
    missingId: {
      id = R.id.imageview_onboardingsplash_backgroundimage;
      ImageView imageviewOnboardingsplashBackgroundimage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOnboardingsplashBackgroundimage == null) {
        break missingId;
      }

      id = R.id.textview_onboardingsplash_description;
      TextView textviewOnboardingsplashDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewOnboardingsplashDescription == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new EntryOnBoardingViewpagerBinding((ConstraintLayout) rootView, imageviewOnboardingsplashBackgroundimage,
          textviewOnboardingsplashDescription);
    }
    // The message uses the resource name of id rather than its number, in the package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
