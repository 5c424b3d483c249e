/*
 * Binds the fragment_b2b_choose_time layout to typed fields, so callers reach its nineteen child
 * views without repeated lookups. Both inflate methods end in bind, and a root that is already
 * inflated can be passed straight to bind. bind resolves each required id in a fixed order and
 * builds the binding only when all of them are found; otherwise it throws an exception naming the
 * first id that failed. Each field is final and set once by the private constructor, and the
 * binding keeps no other state.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evlania.client.R;

public final class FragmentB2bChooseTimeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout MiddleContent;

  @NonNull
  public final Guideline guidelineB2bchoosetimeTopline;

  @NonNull
  public final LinearLayout linearlayoutB2bchoosetimeTherapistselector;

  @NonNull
  public final ListView listviewB2bchoosetimeBillinglineitemslistview;

  @NonNull
  public final RelativeLayout relativelayoutB2bchoosetimeSubtotal;

  @NonNull
  public final ImageView sootheAtWorkBacktbn;

  @NonNull
  public final TextView textviewB2bchoosetimeContinuebutton;

  @NonNull
  public final TextView textviewB2bchoosetimeNoslotsavailable;

  @NonNull
  public final TextView textviewB2bchoosetimePaidby;

  @NonNull
  public final TextView textviewB2bchoosetimeSootheatwork;

  @NonNull
  public final TextView textviewB2bchoosetimeSubtotallabel;

  @NonNull
  public final TextView textviewB2bchoosetimeSubtotalvalue;

  @NonNull
  public final View viewB2bchoosetimeCenterdivider;

  @NonNull
  public final View viewB2bchoosetimeDatedividingline;

  @NonNull
  public final View viewB2bchoosetimeLeftdivider;

  @NonNull
  public final View viewB2bchoosetimeRightdivider;

  @NonNull
  public final View viewB2bchoosetimeTherapistdividingline;

  /**
   * The date pager is a plain ViewPager, so any adapter or listener is attached by code outside
   * this binding.
   */
  @NonNull
  public final ViewPager viewpagerB2bchoosetimeDatepager;

  /**
   * Typed as RecyclerView despite its name, so ViewPager methods are not available on it; callers
   * must use RecyclerView's adapter and layout manager API.
   */
  @NonNull
  public final RecyclerView viewpagerB2bchoosetimeTherapistpager;

  private FragmentB2bChooseTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout MiddleContent, @NonNull Guideline guidelineB2bchoosetimeTopline,
      @NonNull LinearLayout linearlayoutB2bchoosetimeTherapistselector,
      @NonNull ListView listviewB2bchoosetimeBillinglineitemslistview,
      @NonNull RelativeLayout relativelayoutB2bchoosetimeSubtotal,
      @NonNull ImageView sootheAtWorkBacktbn, @NonNull TextView textviewB2bchoosetimeContinuebutton,
      @NonNull TextView textviewB2bchoosetimeNoslotsavailable,
      @NonNull TextView textviewB2bchoosetimePaidby, @NonNull TextView textviewB2bchoosetimeSootheatwork,
      @NonNull TextView textviewB2bchoosetimeSubtotallabel,
      @NonNull TextView textviewB2bchoosetimeSubtotalvalue,
      @NonNull View viewB2bchoosetimeCenterdivider, @NonNull View viewB2bchoosetimeDatedividingline,
      @NonNull View viewB2bchoosetimeLeftdivider, @NonNull View viewB2bchoosetimeRightdivider,
      @NonNull View viewB2bchoosetimeTherapistdividingline,
      @NonNull ViewPager viewpagerB2bchoosetimeDatepager,
      @NonNull RecyclerView viewpagerB2bchoosetimeTherapistpager) {
    this.rootView = rootView;
    this.MiddleContent = MiddleContent;
    this.guidelineB2bchoosetimeTopline = guidelineB2bchoosetimeTopline;
    this.linearlayoutB2bchoosetimeTherapistselector = linearlayoutB2bchoosetimeTherapistselector;
    this.listviewB2bchoosetimeBillinglineitemslistview = listviewB2bchoosetimeBillinglineitemslistview;
    this.relativelayoutB2bchoosetimeSubtotal = relativelayoutB2bchoosetimeSubtotal;
    this.sootheAtWorkBacktbn = sootheAtWorkBacktbn;
    this.textviewB2bchoosetimeContinuebutton = textviewB2bchoosetimeContinuebutton;
    this.textviewB2bchoosetimeNoslotsavailable = textviewB2bchoosetimeNoslotsavailable;
    this.textviewB2bchoosetimePaidby = textviewB2bchoosetimePaidby;
    this.textviewB2bchoosetimeSootheatwork = textviewB2bchoosetimeSootheatwork;
    this.textviewB2bchoosetimeSubtotallabel = textviewB2bchoosetimeSubtotallabel;
    this.textviewB2bchoosetimeSubtotalvalue = textviewB2bchoosetimeSubtotalvalue;
    this.viewB2bchoosetimeCenterdivider = viewB2bchoosetimeCenterdivider;
    this.viewB2bchoosetimeDatedividingline = viewB2bchoosetimeDatedividingline;
    this.viewB2bchoosetimeLeftdivider = viewB2bchoosetimeLeftdivider;
    this.viewB2bchoosetimeRightdivider = viewB2bchoosetimeRightdivider;
    this.viewB2bchoosetimeTherapistdividingline = viewB2bchoosetimeTherapistdividingline;
    this.viewpagerB2bchoosetimeDatepager = viewpagerB2bchoosetimeDatepager;
    this.viewpagerB2bchoosetimeTherapistpager = viewpagerB2bchoosetimeTherapistpager;
  }

  /**
   * Returns the root given to bind, which after inflate is the view the layout file itself
   * produced, not any parent it was attached to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentB2bChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to attach to, and LayoutInflater has no parent from
    // which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentB2bChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params here.
    // With true, LayoutInflater would return the parent rather than the layout's root, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_b2b_choose_time, parent, false);
    // Passing true requires a non-null parent, because the root is added with parent.addView; the
    // root then joins the parent as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still throws even when the root was
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. The root must be a ConstraintLayout, or
   * the cast at the end fails after every lookup has succeeded.
   */
  @NonNull
  public static FragmentB2bChooseTimeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order, so a layout missing several views
      // reports only the earliest one in this sequence.
      id = R.id.MiddleContent;
      // ViewBindings.findChildViewById searches the views below rootView for the id and returns
      // null when none matches; the generic return type is inferred from the local variable.
      RelativeLayout MiddleContent = ViewBindings.findChildViewById(rootView, id);
      if (MiddleContent == null) {
        break missingId;
      }

      id = R.id.guideline_b2bchoosetime_topline;
      Guideline guidelineB2bchoosetimeTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineB2bchoosetimeTopline == null) {
        break missingId;
      }

      id = R.id.linearlayout_b2bchoosetime_therapistselector;
      LinearLayout linearlayoutB2bchoosetimeTherapistselector = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutB2bchoosetimeTherapistselector == null) {
        break missingId;
      }

      id = R.id.listview_b2bchoosetime_billinglineitemslistview;
      ListView listviewB2bchoosetimeBillinglineitemslistview = ViewBindings.findChildViewById(rootView, id);
      if (listviewB2bchoosetimeBillinglineitemslistview == null) {
        break missingId;
      }

      id = R.id.relativelayout_b2bchoosetime_subtotal;
      RelativeLayout relativelayoutB2bchoosetimeSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutB2bchoosetimeSubtotal == null) {
        break missingId;
      }

      // An id found with a view of another class fails here with a ClassCastException, not with
      // the missing-view error below.
      id = R.id.soothe_at_work_backtbn;
      ImageView sootheAtWorkBacktbn = ViewBindings.findChildViewById(rootView, id);
      if (sootheAtWorkBacktbn == null) {
        break missingId;
      }

      id = R.id.textview_b2bchoosetime_continuebutton;
      TextView textviewB2bchoosetimeContinuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bchoosetimeContinuebutton == null) {
        break missingId;
      }

      id = R.id.textview_b2bchoosetime_noslotsavailable;
      TextView textviewB2bchoosetimeNoslotsavailable = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bchoosetimeNoslotsavailable == null) {
        break missingId;
      }

      id = R.id.textview_b2bchoosetime_paidby;
      TextView textviewB2bchoosetimePaidby = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bchoosetimePaidby == null) {
        break missingId;
      }

      id = R.id.textview_b2bchoosetime_sootheatwork;
      TextView textviewB2bchoosetimeSootheatwork = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bchoosetimeSootheatwork == null) {
        break missingId;
      }

      id = R.id.textview_b2bchoosetime_subtotallabel;
      TextView textviewB2bchoosetimeSubtotallabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bchoosetimeSubtotallabel == null) {
        break missingId;
      }

      id = R.id.textview_b2bchoosetime_subtotalvalue;
      TextView textviewB2bchoosetimeSubtotalvalue = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bchoosetimeSubtotalvalue == null) {
        break missingId;
      }

      id = R.id.view_b2bchoosetime_centerdivider;
      View viewB2bchoosetimeCenterdivider = ViewBindings.findChildViewById(rootView, id);
      if (viewB2bchoosetimeCenterdivider == null) {
        break missingId;
      }

      id = R.id.view_b2bchoosetime_datedividingline;
      View viewB2bchoosetimeDatedividingline = ViewBindings.findChildViewById(rootView, id);
      if (viewB2bchoosetimeDatedividingline == null) {
        break missingId;
      }

      id = R.id.view_b2bchoosetime_leftdivider;
      View viewB2bchoosetimeLeftdivider = ViewBindings.findChildViewById(rootView, id);
      if (viewB2bchoosetimeLeftdivider == null) {
        break missingId;
      }

      id = R.id.view_b2bchoosetime_rightdivider;
      View viewB2bchoosetimeRightdivider = ViewBindings.findChildViewById(rootView, id);
      if (viewB2bchoosetimeRightdivider == null) {
        break missingId;
      }

      id = R.id.view_b2bchoosetime_therapistdividingline;
      View viewB2bchoosetimeTherapistdividingline = ViewBindings.findChildViewById(rootView, id);
      if (viewB2bchoosetimeTherapistdividingline == null) {
        break missingId;
      }

      id = R.id.viewpager_b2bchoosetime_datepager;
      ViewPager viewpagerB2bchoosetimeDatepager = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerB2bchoosetimeDatepager == null) {
        break missingId;
      }

      id = R.id.viewpager_b2bchoosetime_therapistpager;
      RecyclerView viewpagerB2bchoosetimeTherapistpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerB2bchoosetimeTherapistpager == null) {
        break missingId;
      }

      // The cast is unchecked until it runs, so a root of another layout type throws a
      // ClassCastException only at this point.
      return new FragmentB2bChooseTimeBinding((ConstraintLayout) rootView, MiddleContent,
          guidelineB2bchoosetimeTopline, linearlayoutB2bchoosetimeTherapistselector,
          listviewB2bchoosetimeBillinglineitemslistview, relativelayoutB2bchoosetimeSubtotal,
          sootheAtWorkBacktbn, textviewB2bchoosetimeContinuebutton,
          textviewB2bchoosetimeNoslotsavailable, textviewB2bchoosetimePaidby,
          textviewB2bchoosetimeSootheatwork, textviewB2bchoosetimeSubtotallabel,
          textviewB2bchoosetimeSubtotalvalue, viewB2bchoosetimeCenterdivider,
          viewB2bchoosetimeDatedividingline, viewB2bchoosetimeLeftdivider,
          viewB2bchoosetimeRightdivider, viewB2bchoosetimeTherapistdividingline,
          viewpagerB2bchoosetimeDatepager, viewpagerB2bchoosetimeTherapistpager);
    }
    // Example: if the guideline is missing, id still holds R.id.guideline_b2bchoosetime_topline,
    // and getResourceName gives its full name in the form
    // package:id/guideline_b2bchoosetime_topline.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
