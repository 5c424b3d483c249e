/*
 * Holds typed references to the views of the R.layout.fragment_dynamicbooking_pickaprolist layout,
 * so callers can reach them without separate findViewById calls. Both inflate overloads end in
 * bind. bind finds each required child by id and throws if one is absent; otherwise it hands all
 * of them to the private constructor. The root must be a CoordinatorLayout, because bind casts it
 * to that type. After a successful bind every public field is final and non-null, so one instance
 * stays tied to one inflated view tree.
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

public final class FragmentDynamicbookingPickaprolistBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot with its concrete type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayoutPickaprolistToolbar;

  @NonNull
  public final RecyclerView recyclerviewPickaprolistTherapists;

  @NonNull
  public final TextView textviewPickaprolistExit;

  @NonNull
  public final TextView textviewPickaprolistSendrequesttoall;

  @NonNull
  public final TextView textviewPickaprolistSkip;

  @NonNull
  public final TextView textviewPickaprolistStrugglingdescription;

  @NonNull
  public final TextView textviewPickaprolistStrugglingtodecide;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewPickaprolistProgressline;

  @NonNull
  public final View viewPickaprolistProgresslinegray;

  @NonNull
  public final View viewPickaprolistProgresslinetwo;

  /**
   * Private so that bind is the only way to build an instance; the arguments are stored without
   * checks, because bind has already returned early for any one it could not find.
   */
  private FragmentDynamicbookingPickaprolistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingtoolbarlayoutPickaprolistToolbar,
      @NonNull RecyclerView recyclerviewPickaprolistTherapists,
      @NonNull TextView textviewPickaprolistExit,
      @NonNull TextView textviewPickaprolistSendrequesttoall,
      @NonNull TextView textviewPickaprolistSkip,
      @NonNull TextView textviewPickaprolistStrugglingdescription,
      @NonNull TextView textviewPickaprolistStrugglingtodecide, @NonNull Toolbar toolbar,
      @NonNull View viewPickaprolistProgressline, @NonNull View viewPickaprolistProgresslinegray,
      @NonNull View viewPickaprolistProgresslinetwo) {
    this.rootView = rootView;
    this.collapsingtoolbarlayoutPickaprolistToolbar = collapsingtoolbarlayoutPickaprolistToolbar;
    this.recyclerviewPickaprolistTherapists = recyclerviewPickaprolistTherapists;
    this.textviewPickaprolistExit = textviewPickaprolistExit;
    this.textviewPickaprolistSendrequesttoall = textviewPickaprolistSendrequesttoall;
    this.textviewPickaprolistSkip = textviewPickaprolistSkip;
    this.textviewPickaprolistStrugglingdescription = textviewPickaprolistStrugglingdescription;
    this.textviewPickaprolistStrugglingtodecide = textviewPickaprolistStrugglingtodecide;
    this.toolbar = toolbar;
    this.viewPickaprolistProgressline = viewPickaprolistProgressline;
    this.viewPickaprolistProgresslinegray = viewPickaprolistProgresslinegray;
    this.viewPickaprolistProgresslinetwo = viewPickaprolistProgresslinetwo;
  }

  /**
   * Returns the same view that was passed to bind, narrowed from View to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicbookingPickaprolistBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicbookingPickaprolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but always with
    // attachToRoot false, so inflate returns the layout's own root rather than parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_dynamicbooking_pickaprolist, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicbookingPickaprolistBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the return below and falls through to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      // Lookups run in alphabetical order of the field names, and that order decides which id is
      // reported when several are absent: if both textview_pickaprolist_skip and toolbar were
      // missing, the message would name the skip view, since it is checked first.
      id = R.id.collapsingtoolbarlayout_pickaprolist_toolbar;
      CollapsingToolbarLayout collapsingtoolbarlayoutPickaprolistToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarlayoutPickaprolistToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerview_pickaprolist_therapists;
      RecyclerView recyclerviewPickaprolistTherapists = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPickaprolistTherapists == null) {
        break missingId;
      }

      id = R.id.textview_pickaprolist_exit;
      TextView textviewPickaprolistExit = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaprolistExit == null) {
        break missingId;
      }

      id = R.id.textview_pickaprolist_sendrequesttoall;
      TextView textviewPickaprolistSendrequesttoall = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaprolistSendrequesttoall == null) {
        break missingId;
      }

      id = R.id.textview_pickaprolist_skip;
      TextView textviewPickaprolistSkip = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaprolistSkip == null) {
        break missingId;
      }

      id = R.id.textview_pickaprolist_strugglingdescription;
      TextView textviewPickaprolistStrugglingdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaprolistStrugglingdescription == null) {
        break missingId;
      }

      id = R.id.textview_pickaprolist_strugglingtodecide;
      TextView textviewPickaprolistStrugglingtodecide = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaprolistStrugglingtodecide == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pickaprolist_progressline;
      View viewPickaprolistProgressline = ViewBindings.findChildViewById(rootView, id);
      if (viewPickaprolistProgressline == null) {
        break missingId;
      }

      id = R.id.view_pickaprolist_progresslinegray;
      View viewPickaprolistProgresslinegray = ViewBindings.findChildViewById(rootView, id);
      if (viewPickaprolistProgresslinegray == null) {
        break missingId;
      }

      id = R.id.view_pickaprolist_progresslinetwo;
      View viewPickaprolistProgresslinetwo = ViewBindings.findChildViewById(rootView, id);
      if (viewPickaprolistProgresslinetwo == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a CoordinatorLayout; any other root type ends in a
      // ClassCastException here even when every child was found.
      return new FragmentDynamicbookingPickaprolistBinding((CoordinatorLayout) rootView,
          collapsingtoolbarlayoutPickaprolistToolbar, recyclerviewPickaprolistTherapists,
          textviewPickaprolistExit, textviewPickaprolistSendrequesttoall, textviewPickaprolistSkip,
          textviewPickaprolistStrugglingdescription, textviewPickaprolistStrugglingtodecide,
          toolbar, viewPickaprolistProgressline, viewPickaprolistProgresslinegray,
          viewPickaprolistProgresslinetwo);
    }
    // This is reached only through a break, so id holds an existing R.id constant, and
    // getResourceName gives a full name such as "com.evlania.client:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding; nothing is returned, so callers never get
    // a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
