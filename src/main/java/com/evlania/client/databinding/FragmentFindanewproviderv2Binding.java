/*
 * Binds the fragment_findanewproviderv2 layout, holding final references to its app bar,
 * collapsing toolbar, three TextViews and a Toolbar beside the CoordinatorLayout root. Either
 * inflate overload creates the tree and forwards it to bind. bind resolves six ids in a fixed
 * order, and a returned binding therefore has every field set. A missing view stops the process
 * with an exception that names its id.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evlania.client.R;

public final class FragmentFindanewproviderv2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayoutFindanewproviderToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayoutFindanewproviderToolbar;

  @NonNull
  public final TextView textviewFindanewproviderContinue;

  @NonNull
  public final TextView textviewFindanewproviderDescription;

  @NonNull
  public final TextView textviewFindanewproviderViewrequest;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reachable only through bind, so every argument is already known to be non-null when stored.
   */
  private FragmentFindanewproviderv2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarlayoutFindanewproviderToolbar,
      @NonNull CollapsingToolbarLayout collapsingtoolbarlayoutFindanewproviderToolbar,
      @NonNull TextView textviewFindanewproviderContinue,
      @NonNull TextView textviewFindanewproviderDescription,
      @NonNull TextView textviewFindanewproviderViewrequest, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarlayoutFindanewproviderToolbar = appbarlayoutFindanewproviderToolbar;
    this.collapsingtoolbarlayoutFindanewproviderToolbar = collapsingtoolbarlayoutFindanewproviderToolbar;
    this.textviewFindanewproviderContinue = textviewFindanewproviderContinue;
    this.textviewFindanewproviderDescription = textviewFindanewproviderDescription;
    this.textviewFindanewproviderViewrequest = textviewFindanewproviderViewrequest;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindanewproviderv2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes go unused until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindanewproviderv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value; the manual
    // addView below supplies the attachment when requested.
    View root = inflater.inflate(R.layout.fragment_findanewproviderv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindanewproviderv2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any null lookup leaves the block at once, carrying the failing id to the throw below; later
    // views are not searched.
    missingId: {
      // FragmentFindanewproviderBinding looks up the same id names, but each search stays under
      // the rootView given here, so the two layouts do not affect each other.
      id = R.id.appbarlayout_findanewprovider_toolbar;
      AppBarLayout appbarlayoutFindanewproviderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayoutFindanewproviderToolbar == null) {
        break missingId;
      }

      id = R.id.collapsingtoolbarlayout_findanewprovider_toolbar;
      CollapsingToolbarLayout collapsingtoolbarlayoutFindanewproviderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarlayoutFindanewproviderToolbar == null) {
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

      // This TextView is the only view here that FragmentFindanewproviderBinding does not also
      // look up, so this lookup is specific to this layout.
      id = R.id.textview_findanewprovider_viewrequest;
      TextView textviewFindanewproviderViewrequest = ViewBindings.findChildViewById(rootView, id);
      if (textviewFindanewproviderViewrequest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order matters because three parameters are TextViews; swapping them would compile
      // but bind the wrong views. The root must be a CoordinatorLayout, or the cast throws.
      return new FragmentFindanewproviderv2Binding((CoordinatorLayout) rootView,
          appbarlayoutFindanewproviderToolbar, collapsingtoolbarlayoutFindanewproviderToolbar,
          textviewFindanewproviderContinue, textviewFindanewproviderDescription,
          textviewFindanewproviderViewrequest, toolbar);
    }
    // For instance, if the Toolbar alone is absent, id is R.id.toolbar here, and the message ends
    // with that id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
