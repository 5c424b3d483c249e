/*
 * Binds the fragment_findanewprovider layout and exposes fifteen of its views as final fields
 * beside the CoordinatorLayout root. These include an app bar, two ConstraintLayout containers, a
 * NumberPicker, a CustomTimePicker, two LottieAnimationView instances and five TextViews. Both
 * inflate overloads build the tree and hand it to bind, which is also the entry point for a tree
 * inflated elsewhere. bind checks fifteen ids in a fixed order and throws on the first that cannot
 * be found, so a returned binding never holds a null field.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evlania.client.R;
import com.evlania.client.customclasses.CustomTimePicker;

public final class FragmentFindanewproviderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayoutFindanewproviderToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayoutFindanewproviderToolbar;

  @NonNull
  public final ConstraintLayout constraintlayoutFindanewproviderLoadingstate;

  @NonNull
  public final ConstraintLayout constraintlayoutFindanewproviderLottiecontainer;

  @NonNull
  public final NumberPicker custompickerFindanewproviderDates;

  @NonNull
  public final CustomTimePicker customtimepickerFindanewproviderTimepicker;

  @NonNull
  public final LottieAnimationView lottieFindanewproviderFailed;

  @NonNull
  public final LottieAnimationView lottieFindanewproviderSucceeded;

  @NonNull
  public final TextView textviewFindanewproviderContinue;

  @NonNull
  public final TextView textviewFindanewproviderDescription;

  @NonNull
  public final TextView textviewFindanewproviderLoadingbutton;

  @NonNull
  public final TextView textviewFindanewproviderLoadingdescription;

  @NonNull
  public final TextView textviewFindanewproviderLoadingtitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewFindanewproviderBottomline;

  /**
   * Only bind calls this, so each argument has already passed its null check; the constructor just
   * stores the references once.
   */
  private FragmentFindanewproviderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayoutFindanewproviderToolbar,
      @NonNull CollapsingToolbarLayout collapsingtoolbarlayoutFindanewproviderToolbar,
      @NonNull ConstraintLayout constraintlayoutFindanewproviderLoadingstate,
      @NonNull ConstraintLayout constraintlayoutFindanewproviderLottiecontainer,
      @NonNull NumberPicker custompickerFindanewproviderDates,
      @NonNull CustomTimePicker customtimepickerFindanewproviderTimepicker,
      @NonNull LottieAnimationView lottieFindanewproviderFailed,
      @NonNull LottieAnimationView lottieFindanewproviderSucceeded,
      @NonNull TextView textviewFindanewproviderContinue,
      @NonNull TextView textviewFindanewproviderDescription,
      @NonNull TextView textviewFindanewproviderLoadingbutton,
      @NonNull TextView textviewFindanewproviderLoadingdescription,
      @NonNull TextView textviewFindanewproviderLoadingtitle, @NonNull Toolbar toolbar,
      @NonNull View viewFindanewproviderBottomline) {
    this.rootView = rootView;
    this.appbarlayoutFindanewproviderToolbar = appbarlayoutFindanewproviderToolbar;
    this.collapsingtoolbarlayoutFindanewproviderToolbar = collapsingtoolbarlayoutFindanewproviderToolbar;
    this.constraintlayoutFindanewproviderLoadingstate = constraintlayoutFindanewproviderLoadingstate;
    this.constraintlayoutFindanewproviderLottiecontainer = constraintlayoutFindanewproviderLottiecontainer;
    this.custompickerFindanewproviderDates = custompickerFindanewproviderDates;
    this.customtimepickerFindanewproviderTimepicker = customtimepickerFindanewproviderTimepicker;
    this.lottieFindanewproviderFailed = lottieFindanewproviderFailed;
    this.lottieFindanewproviderSucceeded = lottieFindanewproviderSucceeded;
    this.textviewFindanewproviderContinue = textviewFindanewproviderContinue;
    this.textviewFindanewproviderDescription = textviewFindanewproviderDescription;
    this.textviewFindanewproviderLoadingbutton = textviewFindanewproviderLoadingbutton;
    this.textviewFindanewproviderLoadingdescription = textviewFindanewproviderLoadingdescription;
    this.textviewFindanewproviderLoadingtitle = textviewFindanewproviderLoadingtitle;
    this.toolbar = toolbar;
    this.viewFindanewproviderBottomline = viewFindanewproviderBottomline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindanewproviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindanewproviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching there would return the parent
    // rather than the layout root; the manual addView below gives the same attachment while
    // keeping the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_findanewprovider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindanewproviderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup jumps straight out of this block to the throw below, skipping the
    // remaining lookups. The id variable is left holding the id of the view that was not found.
    missingId: {
      id = R.id.appbarlayout_findanewprovider_toolbar;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view that has this id but is of an unrelated class throws ClassCastException here instead
      // of being reported as missing.
      AppBarLayout appbarlayoutFindanewproviderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayoutFindanewproviderToolbar == null) {
        break missingId;
      }

      id = R.id.collapsingtoolbarlayout_findanewprovider_toolbar;
      CollapsingToolbarLayout collapsingtoolbarlayoutFindanewproviderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarlayoutFindanewproviderToolbar == null) {
        break missingId;
      }

      id = R.id.constraintlayout_findanewprovider_loadingstate;
      ConstraintLayout constraintlayoutFindanewproviderLoadingstate = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutFindanewproviderLoadingstate == null) {
        break missingId;
      }

      id = R.id.constraintlayout_findanewprovider_lottiecontainer;
      ConstraintLayout constraintlayoutFindanewproviderLottiecontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutFindanewproviderLottiecontainer == null) {
        break missingId;
      }

      // This id is read as a plain NumberPicker, so the layout must place a NumberPicker or a
      // subclass under it.
      id = R.id.custompicker_findanewprovider_dates;
      NumberPicker custompickerFindanewproviderDates = ViewBindings.findChildViewById(rootView, id);
      if (custompickerFindanewproviderDates == null) {
        break missingId;
      }

      id = R.id.customtimepicker_findanewprovider_timepicker;
      CustomTimePicker customtimepickerFindanewproviderTimepicker = ViewBindings.findChildViewById(rootView, id);
      if (customtimepickerFindanewproviderTimepicker == null) {
        break missingId;
      }

      id = R.id.lottie_findanewprovider_failed;
      LottieAnimationView lottieFindanewproviderFailed = ViewBindings.findChildViewById(rootView, id);
      if (lottieFindanewproviderFailed == null) {
        break missingId;
      }

      id = R.id.lottie_findanewprovider_succeeded;
      LottieAnimationView lottieFindanewproviderSucceeded = ViewBindings.findChildViewById(rootView, id);
      if (lottieFindanewproviderSucceeded == null) {
        break missingId;
      }

      id = R.id.textview_findanewprovider_continue;
      TextView textviewFindanewproviderContinue = ViewBindings.findChildViewById(rootView, id);
      if (textviewFindanewproviderContinue == null) {
        break missingId;
      }

      id = R.id.textview_findanewprovider_description;
      TextView textviewFindanewproviderDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewFindanewproviderDescription == null) {
        break missingId;
      }

      id = R.id.textview_findanewprovider_loadingbutton;
      TextView textviewFindanewproviderLoadingbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewFindanewproviderLoadingbutton == null) {
        break missingId;
      }

      id = R.id.textview_findanewprovider_loadingdescription;
      TextView textviewFindanewproviderLoadingdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewFindanewproviderLoadingdescription == null) {
        break missingId;
      }

      id = R.id.textview_findanewprovider_loadingtitle;
      TextView textviewFindanewproviderLoadingtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewFindanewproviderLoadingtitle == null) {
        break missingId;
      }

      // The search is confined to the rootView passed in, so other layouts that use the same
      // toolbar id do not interfere.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_findanewprovider_bottomline;
      View viewFindanewproviderBottomline = ViewBindings.findChildViewById(rootView, id);
      if (viewFindanewproviderBottomline == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Several share a type,
      // such as the five TextViews and the two LottieAnimationView instances, so swapping two
      // would still compile but would wire the wrong views. The root must be a CoordinatorLayout,
      // or the cast throws.
      return new FragmentFindanewproviderBinding((CoordinatorLayout) rootView,
          appbarlayoutFindanewproviderToolbar, collapsingtoolbarlayoutFindanewproviderToolbar,
          constraintlayoutFindanewproviderLoadingstate,
          constraintlayoutFindanewproviderLottiecontainer, custompickerFindanewproviderDates,
          customtimepickerFindanewproviderTimepicker, lottieFindanewproviderFailed,
          lottieFindanewproviderSucceeded, textviewFindanewproviderContinue,
          textviewFindanewproviderDescription, textviewFindanewproviderLoadingbutton,
          textviewFindanewproviderLoadingdescription, textviewFindanewproviderLoadingtitle, toolbar,
          viewFindanewproviderBottomline);
    }
    // For example, if the first fourteen lookups succeed but the bottom line view is absent, id is
    // R.id.view_findanewprovider_bottomline when the block exits, and that resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
