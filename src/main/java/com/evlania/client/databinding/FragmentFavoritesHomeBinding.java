/*
 * Inflates the fragment_favorites_home layout, or wraps one already inflated, and keeps final
 * references to five of its views beside the CoordinatorLayout root. Both inflate overloads end in
 * bind, which looks up every required view by id and builds the object only when all are present.
 * If any view is absent, bind throws and names the first id it could not find, so a returned
 * binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evlania.client.R;

public final class FragmentFavoritesHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayoutFavoritesToolbar;

  @NonNull
  public final RecyclerView recyclerviewFavoritesList;

  @NonNull
  public final TextView textviewFavoritesNofavorites;

  @NonNull
  public final TextView textviewFavoritesWhenyousavetheywill;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private FragmentFavoritesHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingtoolbarlayoutFavoritesToolbar,
      @NonNull RecyclerView recyclerviewFavoritesList,
      @NonNull TextView textviewFavoritesNofavorites,
      @NonNull TextView textviewFavoritesWhenyousavetheywill, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingtoolbarlayoutFavoritesToolbar = collapsingtoolbarlayoutFavoritesToolbar;
    this.recyclerviewFavoritesList = recyclerviewFavoritesList;
    this.textviewFavoritesNofavorites = textviewFavoritesNofavorites;
    this.textviewFavoritesWhenyousavetheywill = textviewFavoritesWhenyousavetheywill;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for the root, so the
    // root's layout_ attributes from the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make inflate return the
    // parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_favorites_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The labeled block is a single exit: a null lookup breaks to the throw below with id still
    // holding that view's id, and the return inside is reached only when all five lookups succeed.
    missingId: {
      id = R.id.collapsingtoolbarlayout_favorites_toolbar;
      CollapsingToolbarLayout collapsingtoolbarlayoutFavoritesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarlayoutFavoritesToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerview_favorites_list;
      RecyclerView recyclerviewFavoritesList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewFavoritesList == null) {
        break missingId;
      }

      id = R.id.textview_favorites_nofavorites;
      TextView textviewFavoritesNofavorites = ViewBindings.findChildViewById(rootView, id);
      if (textviewFavoritesNofavorites == null) {
        break missingId;
      }

      id = R.id.textview_favorites_whenyousavetheywill;
      TextView textviewFavoritesWhenyousavetheywill = ViewBindings.findChildViewById(rootView, id);
      if (textviewFavoritesWhenyousavetheywill == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be a CoordinatorLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentFavoritesHomeBinding((CoordinatorLayout) rootView,
          collapsingtoolbarlayoutFavoritesToolbar, recyclerviewFavoritesList,
          textviewFavoritesNofavorites, textviewFavoritesWhenyousavetheywill, toolbar);
    }
    // For example, if the RecyclerView is absent, id still equals
    // R.id.recyclerview_favorites_list, and the message ends with its full package:id/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
