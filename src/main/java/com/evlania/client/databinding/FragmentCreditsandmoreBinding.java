/*
 * Binds fragment_creditsandmore, whose root is a CoordinatorLayout, to typed fields for a
 * CollapsingToolbarLayout, a RecyclerView and a Toolbar. inflate creates the view tree and passes
 * its root to bind. bind finds the three children by id, then either builds the instance or
 * throws, naming the absent id.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evlania.client.R;

@SuppressWarnings("ALL") final public class FragmentCreditsandmoreBinding implements ViewBinding {
  /**
   * getRoot returns this typed as CoordinatorLayout, so callers need no cast to use that class's
   * own methods.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  final public CollapsingToolbarLayout collapsingtoolbarlayoutCreditsandmoreToolbar;

  @NonNull
  final public RecyclerView recyclerviewCreditsandmoreList;

  @NonNull
  final public Toolbar toolbar;

  private FragmentCreditsandmoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingtoolbarlayoutCreditsandmoreToolbar,
      @NonNull RecyclerView recyclerviewCreditsandmoreList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingtoolbarlayoutCreditsandmoreToolbar = collapsingtoolbarlayoutCreditsandmoreToolbar;
    this.recyclerviewCreditsandmoreList = recyclerviewCreditsandmoreList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditsandmoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditsandmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when a parent is given, so parent contributes layout params
    // only; attaching happens through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_creditsandmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditsandmoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collapsingtoolbarlayout_creditsandmore_toolbar;
      CollapsingToolbarLayout collapsingtoolbarlayoutCreditsandmoreToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarlayoutCreditsandmoreToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerview_creditsandmore_list;
      RecyclerView recyclerviewCreditsandmoreList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCreditsandmoreList == null) {
        break missingId;
      }

      // Checked last, so if both the list and the toolbar are absent, the error names the list id
      // and this lookup never runs.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; anything else throws
      // ClassCastException.
      return new FragmentCreditsandmoreBinding((CoordinatorLayout) rootView,
          collapsingtoolbarlayoutCreditsandmoreToolbar, recyclerviewCreditsandmoreList, toolbar);
    }
    // Reached only through a break, so id names the absent view; getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
