/*
 * Binds the eleven required children of one inflated layout, whose root must be a
 * ConstraintLayout, to public final fields. Both inflate methods hand the new root to bind, which
 * checks each child id in turn and constructs the binding only if none is missing. The first
 * missing id ends the lookups and becomes a NullPointerException carrying that id's resource name.
 * ExpandableLayout comes from the net.cachapa library and is located the same way as the framework
 * views.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class FragmentBillinglineitemsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it holds the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutBillinglineitemsContainer;

  /**
   * The view at this id must be an ExpandableLayout or a subclass; a different class fails with
   * ClassCastException during bind.
   */
  @NonNull
  public final ExpandableLayout expandablelayoutBillinglineitemsSubtotalanditems;

  @NonNull
  public final ImageView imageviewBillinglineitemsArrow;

  @NonNull
  public final ImageView imageviewBillinglineitemsIcon;

  /**
   * This list and the next use separate ids, so the layout must contain both; either one missing
   * makes bind throw.
   */
  @NonNull
  public final ListView listviewBillinglineitemsBottombillinglineitems;

  @NonNull
  public final ListView listviewBillinglineitemsTopbillinglineitems;

  @NonNull
  public final ProgressBar progressbarBillinglineitemsProgressbar;

  @NonNull
  public final TextView textviewBillinglineitemsTotal;

  @NonNull
  public final TextView textviewBillinglineitemsTotalprice;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup, as does the
   * divider below.
   */
  @NonNull
  public final View viewBillinglineitemsCurtain;

  @NonNull
  public final View viewBillinglineitemsDividerline;

  /**
   * Keeps the views bind found, in the order bind passes them. It is private, so each field is set
   * only after its lookup returned non-null.
   */
  private FragmentBillinglineitemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutBillinglineitemsContainer,
      @NonNull ExpandableLayout expandablelayoutBillinglineitemsSubtotalanditems,
      @NonNull ImageView imageviewBillinglineitemsArrow,
      @NonNull ImageView imageviewBillinglineitemsIcon,
      @NonNull ListView listviewBillinglineitemsBottombillinglineitems,
      @NonNull ListView listviewBillinglineitemsTopbillinglineitems,
      @NonNull ProgressBar progressbarBillinglineitemsProgressbar,
      @NonNull TextView textviewBillinglineitemsTotal,
      @NonNull TextView textviewBillinglineitemsTotalprice,
      @NonNull View viewBillinglineitemsCurtain,
      @NonNull View viewBillinglineitemsDividerline) {
    this.rootView = rootView;
    this.constraintlayoutBillinglineitemsContainer = constraintlayoutBillinglineitemsContainer;
    this.expandablelayoutBillinglineitemsSubtotalanditems = expandablelayoutBillinglineitemsSubtotalanditems;
    this.imageviewBillinglineitemsArrow = imageviewBillinglineitemsArrow;
    this.imageviewBillinglineitemsIcon = imageviewBillinglineitemsIcon;
    this.listviewBillinglineitemsBottombillinglineitems = listviewBillinglineitemsBottombillinglineitems;
    this.listviewBillinglineitemsTopbillinglineitems = listviewBillinglineitemsTopbillinglineitems;
    this.progressbarBillinglineitemsProgressbar = progressbarBillinglineitemsProgressbar;
    this.textviewBillinglineitemsTotal = textviewBillinglineitemsTotal;
    this.textviewBillinglineitemsTotalprice = textviewBillinglineitemsTotalprice;
    this.viewBillinglineitemsCurtain = viewBillinglineitemsCurtain;
    this.viewBillinglineitemsDividerline = viewBillinglineitemsDividerline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received; the fields all refer to views beneath this one.
    return rootView;
  }

  @NonNull
  public static FragmentBillinglineitemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillinglineitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false every time; a given parent only informs the root's layout params,
    // and attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_billinglineitems, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Called after attaching, so on a missing child the exception leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBillinglineitemsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the id that just failed. Success returns from
    // inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.constraintlayout_billinglineitems_container;
      // findChildViewById yields null when no view under rootView has this id, and each check
      // below turns that null into a break.
      ConstraintLayout constraintlayoutBillinglineitemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutBillinglineitemsContainer == null) {
        break missingId;
      }

      id = R.id.expandablelayout_billinglineitems_subtotalanditems;
      ExpandableLayout expandablelayoutBillinglineitemsSubtotalanditems = ViewBindings.findChildViewById(rootView, id);
      if (expandablelayoutBillinglineitemsSubtotalanditems == null) {
        break missingId;
      }

      id = R.id.imageview_billinglineitems_arrow;
      ImageView imageviewBillinglineitemsArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBillinglineitemsArrow == null) {
        break missingId;
      }

      id = R.id.imageview_billinglineitems_icon;
      ImageView imageviewBillinglineitemsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBillinglineitemsIcon == null) {
        break missingId;
      }

      id = R.id.listview_billinglineitems_bottombillinglineitems;
      ListView listviewBillinglineitemsBottombillinglineitems = ViewBindings.findChildViewById(rootView, id);
      if (listviewBillinglineitemsBottombillinglineitems == null) {
        break missingId;
      }

      id = R.id.listview_billinglineitems_topbillinglineitems;
      ListView listviewBillinglineitemsTopbillinglineitems = ViewBindings.findChildViewById(rootView, id);
      if (listviewBillinglineitemsTopbillinglineitems == null) {
        break missingId;
      }

      id = R.id.progressbar_billinglineitems_progressbar;
      ProgressBar progressbarBillinglineitemsProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbarBillinglineitemsProgressbar == null) {
        break missingId;
      }

      id = R.id.textview_billinglineitems_total;
      TextView textviewBillinglineitemsTotal = ViewBindings.findChildViewById(rootView, id);
      if (textviewBillinglineitemsTotal == null) {
        break missingId;
      }

      id = R.id.textview_billinglineitems_totalprice;
      TextView textviewBillinglineitemsTotalprice = ViewBindings.findChildViewById(rootView, id);
      if (textviewBillinglineitemsTotalprice == null) {
        break missingId;
      }

      // Checks run in this fixed order, so if both the curtain and the divider views are absent,
      // the curtain's id is the one reported.
      id = R.id.view_billinglineitems_curtain;
      View viewBillinglineitemsCurtain = ViewBindings.findChildViewById(rootView, id);
      if (viewBillinglineitemsCurtain == null) {
        break missingId;
      }

      id = R.id.view_billinglineitems_dividerline;
      View viewBillinglineitemsDividerline = ViewBindings.findChildViewById(rootView, id);
      if (viewBillinglineitemsDividerline == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeeded. The cast throws ClassCastException if the
      // root handed to bind is not a ConstraintLayout.
      return new FragmentBillinglineitemsBinding((ConstraintLayout) rootView,
          constraintlayoutBillinglineitemsContainer, expandablelayoutBillinglineitemsSubtotalanditems,
          imageviewBillinglineitemsArrow, imageviewBillinglineitemsIcon,
          listviewBillinglineitemsBottombillinglineitems,
          listviewBillinglineitemsTopbillinglineitems, progressbarBillinglineitemsProgressbar,
          textviewBillinglineitemsTotal, textviewBillinglineitemsTotalprice,
          viewBillinglineitemsCurtain, viewBillinglineitemsDividerline);
    }
    // Converts the failing numeric id to its resource name. An id with no name in these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Gives a message such as "Missing required view with ID:
    // com.evlania.client:id/view_billinglineitems_curtain". Only the first missing view is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
