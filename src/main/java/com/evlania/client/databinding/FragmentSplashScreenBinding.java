/*
 * Holds typed references to the root ConstraintLayout and ten child views of the
 * fragment_splash_screen layout, among them a ViewPager, a CirclePageIndicator from the
 * com.viewpagerindicator library and two ImageViews. inflate creates the tree and passes its root
 * to bind, and bind is the only caller of the private constructor. bind checks the children in
 * declaration order and throws at the first absent one. A returned binding therefore always has
 * all ten fields set, and they never change.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evlania.client.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class FragmentSplashScreenBinding implements ViewBinding {
  /**
   * Root view given to bind; getRoot returns it unchanged, and bind's cast fixes its class to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its class comes from the com.viewpagerindicator library, so bind needs that library present at
   * runtime.
   */
  @NonNull
  public final CirclePageIndicator circlepagerindicatorOnboardingsplashIndicator;

  @NonNull
  public final FrameLayout framelayoutOnboardingsplashContainer;

  @NonNull
  public final Guideline guidelineOnboardingsplashTopline;

  @NonNull
  public final ImageView imageviewOnboardingsplashAnimatedlogo;

  @NonNull
  public final ImageView imageviewOnboardingsplashSoothelogo;

  @NonNull
  public final TextView textviewOnboardingsplashHaveanaccount;

  @NonNull
  public final TextView textviewOnboardingsplashSigninbutton;

  @NonNull
  public final TextView textviewOnboardingsplashSignupbutton;

  /**
   * Typed as plain View, so callers get only View methods from this field.
   */
  @NonNull
  public final View viewOnboardingsplashBackground;

  @NonNull
  public final ViewPager viewpagerOnboardingsplashBackgroundpager;

  /**
   * Private: instances come only from bind, once every child lookup succeeded; the arguments are
   * stored as given.
   */
  private FragmentSplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePageIndicator circlepagerindicatorOnboardingsplashIndicator,
      @NonNull FrameLayout framelayoutOnboardingsplashContainer,
      @NonNull Guideline guidelineOnboardingsplashTopline,
      @NonNull ImageView imageviewOnboardingsplashAnimatedlogo,
      @NonNull ImageView imageviewOnboardingsplashSoothelogo,
      @NonNull TextView textviewOnboardingsplashHaveanaccount,
      @NonNull TextView textviewOnboardingsplashSigninbutton,
      @NonNull TextView textviewOnboardingsplashSignupbutton,
      @NonNull View viewOnboardingsplashBackground,
      @NonNull ViewPager viewpagerOnboardingsplashBackgroundpager) {
    this.rootView = rootView;
    this.circlepagerindicatorOnboardingsplashIndicator = circlepagerindicatorOnboardingsplashIndicator;
    this.framelayoutOnboardingsplashContainer = framelayoutOnboardingsplashContainer;
    this.guidelineOnboardingsplashTopline = guidelineOnboardingsplashTopline;
    this.imageviewOnboardingsplashAnimatedlogo = imageviewOnboardingsplashAnimatedlogo;
    this.imageviewOnboardingsplashSoothelogo = imageviewOnboardingsplashSoothelogo;
    this.textviewOnboardingsplashHaveanaccount = textviewOnboardingsplashHaveanaccount;
    this.textviewOnboardingsplashSigninbutton = textviewOnboardingsplashSigninbutton;
    this.textviewOnboardingsplashSignupbutton = textviewOnboardingsplashSignupbutton;
    this.viewOnboardingsplashBackground = viewOnboardingsplashBackground;
    this.viewpagerOnboardingsplashBackgroundpager = viewpagerOnboardingsplashBackgroundpager;
  }

  /**
   * Returns the root given to bind, the whole tree whose children the fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout root, not parent; bind must get
    // that root, and attaching is done separately below. parent, if given, still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_splash_screen, parent, false);
    // attachToParent true requires a non-null parent; root is then appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashScreenBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id when the block is left.
    int id;
    // Lookups run in field order and each sets id first, so with several views absent the message
    // names only the earliest, here starting with the page indicator.
    missingId: {
      id = R.id.circlepagerindicator_onboardingsplash_indicator;
      // The cast to CirclePageIndicator is implicit in this assignment; a view of another class
      // under this id throws ClassCastException rather than reaching the missing-view message.
      CirclePageIndicator circlepagerindicatorOnboardingsplashIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circlepagerindicatorOnboardingsplashIndicator == null) {
        break missingId;
      }

      id = R.id.framelayout_onboardingsplash_container;
      FrameLayout framelayoutOnboardingsplashContainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutOnboardingsplashContainer == null) {
        break missingId;
      }

      id = R.id.guideline_onboardingsplash_topline;
      Guideline guidelineOnboardingsplashTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineOnboardingsplashTopline == null) {
        break missingId;
      }

      id = R.id.imageview_onboardingsplash_animatedlogo;
      ImageView imageviewOnboardingsplashAnimatedlogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOnboardingsplashAnimatedlogo == null) {
        break missingId;
      }

      id = R.id.imageview_onboardingsplash_soothelogo;
      ImageView imageviewOnboardingsplashSoothelogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewOnboardingsplashSoothelogo == null) {
        break missingId;
      }

      id = R.id.textview_onboardingsplash_haveanaccount;
      TextView textviewOnboardingsplashHaveanaccount = ViewBindings.findChildViewById(rootView, id);
      if (textviewOnboardingsplashHaveanaccount == null) {
        break missingId;
      }

      id = R.id.textview_onboardingsplash_signinbutton;
      TextView textviewOnboardingsplashSigninbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewOnboardingsplashSigninbutton == null) {
        break missingId;
      }

      id = R.id.textview_onboardingsplash_signupbutton;
      TextView textviewOnboardingsplashSignupbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewOnboardingsplashSignupbutton == null) {
        break missingId;
      }

      id = R.id.view_onboardingsplash_background;
      // As a plain View, any class of view under this id is accepted; only its absence ends the
      // block.
      View viewOnboardingsplashBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewOnboardingsplashBackground == null) {
        break missingId;
      }

      id = R.id.viewpager_onboardingsplash_backgroundpager;
      ViewPager viewpagerOnboardingsplashBackgroundpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerOnboardingsplashBackgroundpager == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new FragmentSplashScreenBinding((ConstraintLayout) rootView,
          circlepagerindicatorOnboardingsplashIndicator, framelayoutOnboardingsplashContainer,
          guidelineOnboardingsplashTopline, imageviewOnboardingsplashAnimatedlogo,
          imageviewOnboardingsplashSoothelogo, textviewOnboardingsplashHaveanaccount,
          textviewOnboardingsplashSigninbutton, textviewOnboardingsplashSignupbutton,
          viewOnboardingsplashBackground, viewpagerOnboardingsplashBackgroundpager);
    }
    // The resource name, e.g. "com.evlania.client:id/view_onboardingsplash_background", makes the
    // failing id readable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null or a partial binding; a missing child always ends in this throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
