/*
 * Holds typed references to the root CoordinatorLayout and the three child views of the
 * pi2_generic_ui_step_bottom_sheet layout. inflate builds the view tree and hands it to bind,
 * which looks up each required id in turn and throws if one is absent, so a binding only ever
 * exists with all its fields set.
 */
package com.jalrador.sdk2.inquiry.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.ui.R;

public final class Pi2GenericUiStepBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final View tintScreen;

  private Pi2GenericUiStepBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout bottomSheet,
      @NonNull LinearLayout contentContainer,
      @NonNull View tintScreen) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.contentContainer = contentContainer;
    this.tintScreen = tintScreen;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2GenericUiStepBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2GenericUiStepBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards, so attachToParent true needs a
    // non-null parent to receive it through addView.
    View root = inflater.inflate(R.layout.pi2_generic_ui_step_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2GenericUiStepBottomSheetBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found. For
    // example, if content_container is absent, id is R.id.content_container when the message is
    // built.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.tint_screen;
      View tintScreen = ViewBindings.findChildViewById(rootView, id);
      if (tintScreen == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a CoordinatorLayout; a root of any other type
      // throws ClassCastException here.
      return new Pi2GenericUiStepBottomSheetBinding((CoordinatorLayout) rootView, bottomSheet,
          contentContainer,
          tintScreen);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
