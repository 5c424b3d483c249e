/*
 * Builds and holds the views of the order-summary layout. `inflate` creates the view tree from
 * `R.layout.fragment_ordersummaryitems` and hands its root to `bind`. `bind` looks up ten required
 * child views by id and passes them, with the root, to the private constructor. Every instance
 * therefore holds non-null references that stay fixed for its lifetime. A missing child view, or a
 * root that is not a `ConstraintLayout`, stops creation with an exception, so a partly filled
 * binding is never returned.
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

import com.evlania.client.R;

/**
 * One instance belongs to one inflated view tree, and its fields point into that tree. If the
 * layout is inflated again, the old binding still refers to the discarded views, so a new binding
 * is needed.
 */
public final class FragmentOrdersummaryitemsBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`. It is typed `ConstraintLayout` because `bind`
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutOrdersummaryitemsContainer;

  @NonNull
  public final ConstraintLayout expandablelayoutOrdersummaryitemsSubtotalanditems;

  @NonNull
  public final RecyclerView listviewOrdersummaryitemsBottombillinglineitems;

  @NonNull
  public final RecyclerView listviewOrdersummaryitemsTopbillinglineitems;

  @NonNull
  public final TextView textviewOrdersummaryitemsAddresstitle;

  @NonNull
  public final TextView textviewOrdersummaryitemsTipdisclaimer;

  @NonNull
  public final TextView textviewOrdersummaryitemsTotal;

  @NonNull
  public final TextView textviewOrdersummaryitemsTotalprice;

  @NonNull
  public final View viewOrdersummaryitemsBottomdividerline;

  @NonNull
  public final View viewOrdersummaryitemsDividerline;

  /**
   * Private, so the only way in is `bind`, and that happens only after every lookup has returned a
   * view.
   */
  private FragmentOrdersummaryitemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutOrdersummaryitemsContainer,
      @NonNull ConstraintLayout expandablelayoutOrdersummaryitemsSubtotalanditems,
      @NonNull RecyclerView listviewOrdersummaryitemsBottombillinglineitems,
      @NonNull RecyclerView listviewOrdersummaryitemsTopbillinglineitems,
      @NonNull TextView textviewOrdersummaryitemsAddresstitle,
      @NonNull TextView textviewOrdersummaryitemsTipdisclaimer,
      @NonNull TextView textviewOrdersummaryitemsTotal,
      @NonNull TextView textviewOrdersummaryitemsTotalprice,
      @NonNull View viewOrdersummaryitemsBottomdividerline,
      @NonNull View viewOrdersummaryitemsDividerline) {
    this.rootView = rootView;
    this.constraintlayoutOrdersummaryitemsContainer = constraintlayoutOrdersummaryitemsContainer;
    this.expandablelayoutOrdersummaryitemsSubtotalanditems = expandablelayoutOrdersummaryitemsSubtotalanditems;
    this.listviewOrdersummaryitemsBottombillinglineitems = listviewOrdersummaryitemsBottombillinglineitems;
    this.listviewOrdersummaryitemsTopbillinglineitems = listviewOrdersummaryitemsTopbillinglineitems;
    this.textviewOrdersummaryitemsAddresstitle = textviewOrdersummaryitemsAddresstitle;
    this.textviewOrdersummaryitemsTipdisclaimer = textviewOrdersummaryitemsTipdisclaimer;
    this.textviewOrdersummaryitemsTotal = textviewOrdersummaryitemsTotal;
    this.textviewOrdersummaryitemsTotalprice = textviewOrdersummaryitemsTotalprice;
    this.viewOrdersummaryitemsBottomdividerline = viewOrdersummaryitemsBottomdividerline;
    this.viewOrdersummaryitemsDividerline = viewOrdersummaryitemsDividerline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static FragmentOrdersummaryitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersummaryitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it, and attaching is
    // always left false here. With `true`, `LayoutInflater` would return the parent instead of the
    // layout root, and `bind` would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_ordersummaryitems, parent, false);
    // Attaching is done by hand after inflation, so `root` stays the value given to `bind`. A true
    // flag needs a non-null `parent`, or `addView` throws `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersummaryitemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out past the return. Control therefore reaches the
    // throw only with `id` set to the lookup that failed, and only the first missing view in this
    // order is reported.
    missingId: {
      id = R.id.constraintlayout_ordersummaryitems_container;
      // The generic return type is checked on assignment. If the view found under this id is not a
      // `ConstraintLayout`, a `ClassCastException` is raised here rather than a null check
      // failing.
      ConstraintLayout constraintlayoutOrdersummaryitemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutOrdersummaryitemsContainer == null) {
        break missingId;
      }

      id = R.id.expandablelayout_ordersummaryitems_subtotalanditems;
      ConstraintLayout expandablelayoutOrdersummaryitemsSubtotalanditems = ViewBindings.findChildViewById(rootView, id);
      if (expandablelayoutOrdersummaryitemsSubtotalanditems == null) {
        break missingId;
      }

      id = R.id.listview_ordersummaryitems_bottombillinglineitems;
      RecyclerView listviewOrdersummaryitemsBottombillinglineitems = ViewBindings.findChildViewById(rootView, id);
      if (listviewOrdersummaryitemsBottombillinglineitems == null) {
        break missingId;
      }

      id = R.id.listview_ordersummaryitems_topbillinglineitems;
      RecyclerView listviewOrdersummaryitemsTopbillinglineitems = ViewBindings.findChildViewById(rootView, id);
      if (listviewOrdersummaryitemsTopbillinglineitems == null) {
        break missingId;
      }

      id = R.id.textview_ordersummaryitems_addresstitle;
      TextView textviewOrdersummaryitemsAddresstitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryitemsAddresstitle == null) {
        break missingId;
      }

      id = R.id.textview_ordersummaryitems_tipdisclaimer;
      TextView textviewOrdersummaryitemsTipdisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryitemsTipdisclaimer == null) {
        break missingId;
      }

      id = R.id.textview_ordersummaryitems_total;
      TextView textviewOrdersummaryitemsTotal = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryitemsTotal == null) {
        break missingId;
      }

      id = R.id.textview_ordersummaryitems_totalprice;
      TextView textviewOrdersummaryitemsTotalprice = ViewBindings.findChildViewById(rootView, id);
      if (textviewOrdersummaryitemsTotalprice == null) {
        break missingId;
      }

      id = R.id.view_ordersummaryitems_bottomdividerline;
      View viewOrdersummaryitemsBottomdividerline = ViewBindings.findChildViewById(rootView, id);
      if (viewOrdersummaryitemsBottomdividerline == null) {
        break missingId;
      }

      id = R.id.view_ordersummaryitems_dividerline;
      View viewOrdersummaryitemsDividerline = ViewBindings.findChildViewById(rootView, id);
      if (viewOrdersummaryitemsDividerline == null) {
        break missingId;
      }

      // The root itself must be a `ConstraintLayout`; any other root type fails this cast with
      // `ClassCastException` even when all children were found.
      return new FragmentOrdersummaryitemsBinding((ConstraintLayout) rootView,
          constraintlayoutOrdersummaryitemsContainer, expandablelayoutOrdersummaryitemsSubtotalanditems,
          listviewOrdersummaryitemsBottombillinglineitems, listviewOrdersummaryitemsTopbillinglineitems,
          textviewOrdersummaryitemsAddresstitle, textviewOrdersummaryitemsTipdisclaimer,
          textviewOrdersummaryitemsTotal, textviewOrdersummaryitemsTotalprice,
          viewOrdersummaryitemsBottomdividerline, viewOrdersummaryitemsDividerline);
    }
    // Turns the numeric id into its full resource name of the form `package:id/name`. For example,
    // if the container is found but the expandable layout is not, `id` still holds
    // `R.id.expandablelayout_ordersummaryitems_subtotalanditems`, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
