/*
 * Gives typed access to the views of the fragment_navigation_drawer layout: inflate builds the
 * tree and passes its root to bind, which finds five required children by id in a fixed order and
 * hands them to the private constructor. A binding exists only if every lookup succeeds; the first
 * id not found ends binding with a NullPointerException naming it.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is assigned to a Fresco SimpleDraweeView, so the view in the layout must be
   * of that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView imageviewNavmenuProfilepicture;

  @NonNull
  public final RecyclerView recyclerviewNavmenuButtonrow;

  @NonNull
  public final TextView textviewNavmenuLogout;

  @NonNull
  public final TextView textviewNavmenuMenu;

  @NonNull
  public final View viewNavmenuLine;

  private FragmentNavigationDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imageviewNavmenuProfilepicture,
      @NonNull RecyclerView recyclerviewNavmenuButtonrow,
      @NonNull TextView textviewNavmenuLogout, @NonNull TextView textviewNavmenuMenu,
      @NonNull View viewNavmenuLine) {
    this.rootView = rootView;
    this.imageviewNavmenuProfilepicture = imageviewNavmenuProfilepicture;
    this.recyclerviewNavmenuButtonrow = recyclerviewNavmenuButtonrow;
    this.textviewNavmenuLogout = textviewNavmenuLogout;
    this.textviewNavmenuMenu = textviewNavmenuMenu;
    this.viewNavmenuLine = viewNavmenuLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root, which bind needs;
    // a given parent still supplies layout params, and addView then attaches it, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the value just tried, so only the first missing view in lookup order
    // is reported, even if later ones are also absent.
    missingId: {
      id = R.id.imageview_navmenu_profilepicture;
      SimpleDraweeView imageviewNavmenuProfilepicture = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNavmenuProfilepicture == null) {
        break missingId;
      }

      id = R.id.recyclerview_navmenu_buttonrow;
      RecyclerView recyclerviewNavmenuButtonrow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewNavmenuButtonrow == null) {
        break missingId;
      }

      id = R.id.textview_navmenu_logout;
      TextView textviewNavmenuLogout = ViewBindings.findChildViewById(rootView, id);
      if (textviewNavmenuLogout == null) {
        break missingId;
      }

      id = R.id.textview_navmenu_menu;
      TextView textviewNavmenuMenu = ViewBindings.findChildViewById(rootView, id);
      if (textviewNavmenuMenu == null) {
        break missingId;
      }

      id = R.id.view_navmenu_line;
      View viewNavmenuLine = ViewBindings.findChildViewById(rootView, id);
      if (viewNavmenuLine == null) {
        break missingId;
      }

      // All five children are known non-null here; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentNavigationDrawerBinding((ConstraintLayout) rootView,
          imageviewNavmenuProfilepicture, recyclerviewNavmenuButtonrow, textviewNavmenuLogout,
          textviewNavmenuMenu, viewNavmenuLine);
    }
    // For example, "Missing required view with ID: com.evlania.client:id/textview_navmenu_logout"
    // is thrown when the logout text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
