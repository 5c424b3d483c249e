/*
 * Binds the fragment_navigation_menu layout to typed fields: inflate creates the view tree and
 * hands its root to bind, which looks up four required children in a fixed order and passes them,
 * with the cast root, to the private constructor. getRoot returns that same root, so the fields
 * point into the tree getRoot gives back. If any id is missing, no binding is built, and a
 * NullPointerException names the first one not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentNavigationMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutScrollingnavigationSuspension;

  @NonNull
  public final ImageView imageviewScrollingnavigationSuspendedicon;

  @NonNull
  public final RecyclerView recyclerviewScrollingnavigationNavigation;

  @NonNull
  public final TextView textviewScrollingnavigationSuspendedtext;

  private FragmentNavigationMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutScrollingnavigationSuspension,
      @NonNull ImageView imageviewScrollingnavigationSuspendedicon,
      @NonNull RecyclerView recyclerviewScrollingnavigationNavigation,
      @NonNull TextView textviewScrollingnavigationSuspendedtext) {
    this.rootView = rootView;
    this.constraintlayoutScrollingnavigationSuspension = constraintlayoutScrollingnavigationSuspension;
    this.imageviewScrollingnavigationSuspendedicon = imageviewScrollingnavigationSuspendedicon;
    this.recyclerviewScrollingnavigationNavigation = recyclerviewScrollingnavigationNavigation;
    this.textviewScrollingnavigationSuspendedtext = textviewScrollingnavigationSuspendedtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout params from a container and is attached
    // nowhere; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which bind
    // needs; addView then attaches it, and that call requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_navigation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that, after any break, it still holds the id whose
    // lookup returned null.
    missingId: {
      id = R.id.constraintlayout_scrollingnavigation_suspension;
      ConstraintLayout constraintlayoutScrollingnavigationSuspension = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutScrollingnavigationSuspension == null) {
        break missingId;
      }

      id = R.id.imageview_scrollingnavigation_suspendedicon;
      ImageView imageviewScrollingnavigationSuspendedicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewScrollingnavigationSuspendedicon == null) {
        break missingId;
      }

      id = R.id.recyclerview_scrollingnavigation_navigation;
      RecyclerView recyclerviewScrollingnavigationNavigation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewScrollingnavigationNavigation == null) {
        break missingId;
      }

      id = R.id.textview_scrollingnavigation_suspendedtext;
      TextView textviewScrollingnavigationSuspendedtext = ViewBindings.findChildViewById(rootView, id);
      if (textviewScrollingnavigationSuspendedtext == null) {
        break missingId;
      }

      // Reached only with all four views found; the cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new FragmentNavigationMenuBinding((ConstraintLayout) rootView,
          constraintlayoutScrollingnavigationSuspension,
          imageviewScrollingnavigationSuspendedicon, recyclerviewScrollingnavigationNavigation,
          textviewScrollingnavigationSuspendedtext);
    }
    // getResourceName yields the full name, e.g.
    // "com.evlania.client:id/recyclerview_scrollingnavigation_navigation" when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return: callers never receive a partial binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
