/*
 * Wraps the views of the fragment_termsandconditions layout so callers reach them through typed
 * final fields. The inflate overloads inflate the layout without attaching it, attach it to the
 * parent only on request, and hand the root to bind. bind finds all fourteen child views by ID, in
 * the same order as the constructor parameters, and builds the binding only once every lookup has
 * succeeded. If a lookup fails, bind stops at that view and throws with its resource name. getRoot
 * returns the root layout that holds all the views.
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

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Each public field holds a view found under the root by bind, and no field is reassigned after
 * construction. Callers therefore keep their view references for as long as they hold the binding
 * and need no further lookups.
 */
public final class FragmentTermsandconditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutTermsandconditionBottomcontainer;

  /**
   * Two fields are typed as ExpandableLayout from the net.cachapa library, not as a platform
   * widget. The layout must declare those two IDs with that class for the typed lookup in bind to
   * match.
   */
  @NonNull
  public final ExpandableLayout expandablelayoutTermsandconditionTermscontainer;

  @NonNull
  public final ExpandableLayout expandablelayoutTermsandconditionTopcontainer;

  @NonNull
  public final ImageView imageviewTermsandconditionsCheckboxbutton;

  @NonNull
  public final ImageView imageviewTermsandconditionsExpandingbutton;

  @NonNull
  public final ImageView imageviewTermsandconditionsExpandingbuttonbottom;

  @NonNull
  public final RecyclerView recyclerviewTermsandconditionsKeychangeslist;

  @NonNull
  public final TextView textviewTermsandconditionsAcceptbutton;

  @NonNull
  public final TextView textviewTermsandconditionsAccepttermstext;

  @NonNull
  public final TextView textviewTermsandconditionsSubtitle;

  @NonNull
  public final TextView textviewTermsandconditionsTermsdetails;

  @NonNull
  public final TextView textviewTermsandconditionsTitle;

  @NonNull
  public final TextView textviewTermsandconditionsViewfullterms;

  @NonNull
  public final TextView textviewTermsandconditionsViewfulltermsbottom;

  /**
   * This field is typed as plain View, so the layout may use any view class for this ID and
   * callers get only the base View methods.
   */
  @NonNull
  public final View viewTermsandconditionsLine;

  private FragmentTermsandconditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutTermsandconditionBottomcontainer,
      @NonNull ExpandableLayout expandablelayoutTermsandconditionTermscontainer,
      @NonNull ExpandableLayout expandablelayoutTermsandconditionTopcontainer,
      @NonNull ImageView imageviewTermsandconditionsCheckboxbutton,
      @NonNull ImageView imageviewTermsandconditionsExpandingbutton,
      @NonNull ImageView imageviewTermsandconditionsExpandingbuttonbottom,
      @NonNull RecyclerView recyclerviewTermsandconditionsKeychangeslist,
      @NonNull TextView textviewTermsandconditionsAcceptbutton,
      @NonNull TextView textviewTermsandconditionsAccepttermstext,
      @NonNull TextView textviewTermsandconditionsSubtitle,
      @NonNull TextView textviewTermsandconditionsTermsdetails,
      @NonNull TextView textviewTermsandconditionsTitle,
      @NonNull TextView textviewTermsandconditionsViewfullterms,
      @NonNull TextView textviewTermsandconditionsViewfulltermsbottom,
      @NonNull View viewTermsandconditionsLine) {
    this.rootView = rootView;
    this.constraintlayoutTermsandconditionBottomcontainer = constraintlayoutTermsandconditionBottomcontainer;
    this.expandablelayoutTermsandconditionTermscontainer = expandablelayoutTermsandconditionTermscontainer;
    this.expandablelayoutTermsandconditionTopcontainer = expandablelayoutTermsandconditionTopcontainer;
    this.imageviewTermsandconditionsCheckboxbutton = imageviewTermsandconditionsCheckboxbutton;
    this.imageviewTermsandconditionsExpandingbutton = imageviewTermsandconditionsExpandingbutton;
    this.imageviewTermsandconditionsExpandingbuttonbottom = imageviewTermsandconditionsExpandingbuttonbottom;
    this.recyclerviewTermsandconditionsKeychangeslist = recyclerviewTermsandconditionsKeychangeslist;
    this.textviewTermsandconditionsAcceptbutton = textviewTermsandconditionsAcceptbutton;
    this.textviewTermsandconditionsAccepttermstext = textviewTermsandconditionsAccepttermstext;
    this.textviewTermsandconditionsSubtitle = textviewTermsandconditionsSubtitle;
    this.textviewTermsandconditionsTermsdetails = textviewTermsandconditionsTermsdetails;
    this.textviewTermsandconditionsTitle = textviewTermsandconditionsTitle;
    this.textviewTermsandconditionsViewfullterms = textviewTermsandconditionsViewfullterms;
    this.textviewTermsandconditionsViewfulltermsbottom = textviewTermsandconditionsViewfulltermsbottom;
    this.viewTermsandconditionsLine = viewTermsandconditionsLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsandconditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no ViewGroup to generate layout params for the root.
    // The root is therefore left unattached, and its layout_ attributes are not turned into params
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsandconditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's root and not the parent,
    // which bind needs. Attaching happens separately below; passing true with a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_termsandconditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsandconditionsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. Before each
    // search, id is set to the ID being looked up, so after a break it names the view that was
    // missing.
    missingId: {
      id = R.id.constraintlayout_termsandcondition_bottomcontainer;
      // findChildViewById returns null when no view under rootView has this ID, which sends
      // control to the error path. With a generic return type, the result is assigned straight to
      // the declared field type.
      ConstraintLayout constraintlayoutTermsandconditionBottomcontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutTermsandconditionBottomcontainer == null) {
        break missingId;
      }

      id = R.id.expandablelayout_termsandcondition_termscontainer;
      ExpandableLayout expandablelayoutTermsandconditionTermscontainer = ViewBindings.findChildViewById(rootView, id);
      if (expandablelayoutTermsandconditionTermscontainer == null) {
        break missingId;
      }

      id = R.id.expandablelayout_termsandcondition_topcontainer;
      ExpandableLayout expandablelayoutTermsandconditionTopcontainer = ViewBindings.findChildViewById(rootView, id);
      if (expandablelayoutTermsandconditionTopcontainer == null) {
        break missingId;
      }

      id = R.id.imageview_termsandconditions_checkboxbutton;
      ImageView imageviewTermsandconditionsCheckboxbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTermsandconditionsCheckboxbutton == null) {
        break missingId;
      }

      id = R.id.imageview_termsandconditions_expandingbutton;
      ImageView imageviewTermsandconditionsExpandingbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTermsandconditionsExpandingbutton == null) {
        break missingId;
      }

      id = R.id.imageview_termsandconditions_expandingbuttonbottom;
      ImageView imageviewTermsandconditionsExpandingbuttonbottom = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTermsandconditionsExpandingbuttonbottom == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so if several views are missing, only the first one in
      // this order is named in the exception. A maintainer who removes more than one view from the
      // layout sees them reported one at a time.
      id = R.id.recyclerview_termsandconditions_keychangeslist;
      RecyclerView recyclerviewTermsandconditionsKeychangeslist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTermsandconditionsKeychangeslist == null) {
        break missingId;
      }

      id = R.id.textview_termsandconditions_acceptbutton;
      TextView textviewTermsandconditionsAcceptbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewTermsandconditionsAcceptbutton == null) {
        break missingId;
      }

      id = R.id.textview_termsandconditions_accepttermstext;
      TextView textviewTermsandconditionsAccepttermstext = ViewBindings.findChildViewById(rootView, id);
      if (textviewTermsandconditionsAccepttermstext == null) {
        break missingId;
      }

      id = R.id.textview_termsandconditions_subtitle;
      TextView textviewTermsandconditionsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTermsandconditionsSubtitle == null) {
        break missingId;
      }

      id = R.id.textview_termsandconditions_termsdetails;
      TextView textviewTermsandconditionsTermsdetails = ViewBindings.findChildViewById(rootView, id);
      if (textviewTermsandconditionsTermsdetails == null) {
        break missingId;
      }

      id = R.id.textview_termsandconditions_title;
      TextView textviewTermsandconditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTermsandconditionsTitle == null) {
        break missingId;
      }

      id = R.id.textview_termsandconditions_viewfullterms;
      TextView textviewTermsandconditionsViewfullterms = ViewBindings.findChildViewById(rootView, id);
      if (textviewTermsandconditionsViewfullterms == null) {
        break missingId;
      }

      id = R.id.textview_termsandconditions_viewfulltermsbottom;
      TextView textviewTermsandconditionsViewfulltermsbottom = ViewBindings.findChildViewById(rootView, id);
      if (textviewTermsandconditionsViewfulltermsbottom == null) {
        break missingId;
      }

      id = R.id.view_termsandconditions_line;
      View viewTermsandconditionsLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTermsandconditionsLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fourteen lookups have passed. A layout
      // whose root is some other class therefore fails here with ClassCastException, not with the
      // missing-view exception below.
      return new FragmentTermsandconditionsBinding((ConstraintLayout) rootView,
          constraintlayoutTermsandconditionBottomcontainer,
          expandablelayoutTermsandconditionTermscontainer,
          expandablelayoutTermsandconditionTopcontainer,
          imageviewTermsandconditionsCheckboxbutton, imageviewTermsandconditionsExpandingbutton,
          imageviewTermsandconditionsExpandingbuttonbottom,
          recyclerviewTermsandconditionsKeychangeslist, textviewTermsandconditionsAcceptbutton,
          textviewTermsandconditionsAccepttermstext, textviewTermsandconditionsSubtitle,
          textviewTermsandconditionsTermsdetails, textviewTermsandconditionsTitle,
          textviewTermsandconditionsViewfullterms, textviewTermsandconditionsViewfulltermsbottom,
          viewTermsandconditionsLine);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into its resource
    // name for the message; an ID unknown to these Resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
