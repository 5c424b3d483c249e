/*
 * Binds ten child views of R.layout.fragment_inbox_home, whose root is a CoordinatorLayout, to
 * final fields. The fields cover a CollapsingToolbarLayout and a Toolbar, a RecyclerView and a
 * SwipeRefreshLayout, a nested ConstraintLayout, an ImageView and four TextViews. inflate produces
 * the tree and delegates to bind, which resolves the ids in a fixed order and constructs the
 * binding only if every one of them is found. The binding holds nothing beyond these references,
 * so each instance stays tied to the single tree it was bound from.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evlania.client.R;

public final class FragmentInboxHomeBinding implements ViewBinding {
  /**
   * bind casts its argument to CoordinatorLayout, so a root of any other type fails with
   * ClassCastException even if all ten children are present.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayoutInboxToolbar;

  @NonNull
  public final ConstraintLayout constraintlayoutInboxErrorloadingpage;

  @NonNull
  public final ImageView imageviewInboxErrorimage;

  @NonNull
  public final RecyclerView recyclerviewInboxList;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayoutInboxSwiperefresh;

  @NonNull
  public final TextView textviewInboxErrordescription;

  @NonNull
  public final TextView textviewInboxErrormessage;

  @NonNull
  public final TextView textviewInboxErrorrefreshbutton;

  @NonNull
  public final TextView textviewInboxNomessages;

  /**
   * Looked up under the unprefixed id R.id.toolbar. If more than one view below the root carries
   * that id, the lookup keeps whichever match it finds first.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind once all ten lookups are non-null, so none of these fields is ever null
   * on a returned binding.
   */
  private FragmentInboxHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingtoolbarlayoutInboxToolbar,
      @NonNull ConstraintLayout constraintlayoutInboxErrorloadingpage,
      @NonNull ImageView imageviewInboxErrorimage, @NonNull RecyclerView recyclerviewInboxList,
      @NonNull SwipeRefreshLayout swiperefreshlayoutInboxSwiperefresh,
      @NonNull TextView textviewInboxErrordescription, @NonNull TextView textviewInboxErrormessage,
      @NonNull TextView textviewInboxErrorrefreshbutton, @NonNull TextView textviewInboxNomessages,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingtoolbarlayoutInboxToolbar = collapsingtoolbarlayoutInboxToolbar;
    this.constraintlayoutInboxErrorloadingpage = constraintlayoutInboxErrorloadingpage;
    this.imageviewInboxErrorimage = imageviewInboxErrorimage;
    this.recyclerviewInboxList = recyclerviewInboxList;
    this.swiperefreshlayoutInboxSwiperefresh = swiperefreshlayoutInboxSwiperefresh;
    this.textviewInboxErrordescription = textviewInboxErrordescription;
    this.textviewInboxErrormessage = textviewInboxErrormessage;
    this.textviewInboxErrorrefreshbutton = textviewInboxErrorrefreshbutton;
    this.textviewInboxNomessages = textviewInboxNomessages;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout passed to bind, giving callers the whole tree to attach or
   * return.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is left unattached
   * for the caller to place.
   */
  @NonNull
  public static FragmentInboxHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because true would make inflate return parent rather than
    // the layout root that bind must cast to CoordinatorLayout.
    View root = inflater.inflate(R.layout.fragment_inbox_home, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated by other code, provided it is this layout's CoordinatorLayout
   * with all ten ids below it.
   */
  @NonNull
  public static FragmentInboxHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookup order decides which id is reported. If the SwipeRefreshLayout and the Toolbar are
    // both absent, the block exits at the fifth lookup, so the message names
    // swiperefreshlayout_inbox_swiperefresh.
    missingId: {
      id = R.id.collapsingtoolbarlayout_inbox_toolbar;
      // findChildViewById gives null rather than an exception when the id is absent below
      // rootView, and that null drives each break.
      CollapsingToolbarLayout collapsingtoolbarlayoutInboxToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarlayoutInboxToolbar == null) {
        break missingId;
      }

      id = R.id.constraintlayout_inbox_errorloadingpage;
      ConstraintLayout constraintlayoutInboxErrorloadingpage = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutInboxErrorloadingpage == null) {
        break missingId;
      }

      id = R.id.imageview_inbox_errorimage;
      ImageView imageviewInboxErrorimage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewInboxErrorimage == null) {
        break missingId;
      }

      id = R.id.recyclerview_inbox_list;
      RecyclerView recyclerviewInboxList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewInboxList == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout_inbox_swiperefresh;
      SwipeRefreshLayout swiperefreshlayoutInboxSwiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayoutInboxSwiperefresh == null) {
        break missingId;
      }

      id = R.id.textview_inbox_errordescription;
      TextView textviewInboxErrordescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewInboxErrordescription == null) {
        break missingId;
      }

      id = R.id.textview_inbox_errormessage;
      TextView textviewInboxErrormessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewInboxErrormessage == null) {
        break missingId;
      }

      id = R.id.textview_inbox_errorrefreshbutton;
      TextView textviewInboxErrorrefreshbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewInboxErrorrefreshbutton == null) {
        break missingId;
      }

      id = R.id.textview_inbox_nomessages;
      TextView textviewInboxNomessages = ViewBindings.findChildViewById(rootView, id);
      if (textviewInboxNomessages == null) {
        break missingId;
      }

      // Checked last, so a missing toolbar is reported only after all nine earlier views were
      // found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInboxHomeBinding((CoordinatorLayout) rootView,
          collapsingtoolbarlayoutInboxToolbar, constraintlayoutInboxErrorloadingpage,
          imageviewInboxErrorimage, recyclerviewInboxList, swiperefreshlayoutInboxSwiperefresh,
          textviewInboxErrordescription, textviewInboxErrormessage, textviewInboxErrorrefreshbutton,
          textviewInboxNomessages, toolbar);
    }
    // Builds a readable name such as package:id/textview_inbox_nomessages from the id where the
    // block stopped.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception propagates from bind to its caller without any declared
    // throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
