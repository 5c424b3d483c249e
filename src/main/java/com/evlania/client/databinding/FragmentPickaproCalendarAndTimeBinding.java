/*
 * Gives typed access to the views of the fragment_pickapro_calendar_and_time layout, including a
 * nested holder for an included layout bound through EntryDynamicContinuebuttonWithpricesBinding.
 * The inflate overloads build the tree and pass its root to bind, which finds the included
 * layout's view by id, binds it with that class, then finds eight more views by id. A missing id
 * stops bind with a NullPointerException naming it; all lookups must succeed before the private
 * constructor runs. Callers reach the included views through the nested holder.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class FragmentPickaproCalendarAndTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object, not a View; it is built from the view found under
   * entry_pickaprocalendarandtimev3_container.
   */
  @NonNull
  public final EntryDynamicContinuebuttonWithpricesBinding entryPickaprocalendarandtimev3Container;

  @NonNull
  public final ImageView papHeadsupClosebannerIcon;

  @NonNull
  public final NestedScrollView pickaproDateandtimesNestedscrollList;

  @NonNull
  public final ConstraintLayout pickaprocalendarHeadsupBanner;

  @NonNull
  public final RecyclerView recyclerviewPickaprocalendarandtimev3Datespicker;

  @NonNull
  public final RecyclerView recyclerviewPickaprocalendarandtimev3Dayandtimepicker;

  @NonNull
  public final SwipeRefreshLayout swiperefreshlayoutPickaprocalendarandtimev3Swiperefreshlayout;

  @NonNull
  public final TextView textviewPickaprocalendarandtimev3Date;

  @NonNull
  public final TextView textviewPickaprocalendarandtimev3Noprovidersavailable;

  private FragmentPickaproCalendarAndTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EntryDynamicContinuebuttonWithpricesBinding entryPickaprocalendarandtimev3Container,
      @NonNull ImageView papHeadsupClosebannerIcon,
      @NonNull NestedScrollView pickaproDateandtimesNestedscrollList,
      @NonNull ConstraintLayout pickaprocalendarHeadsupBanner,
      @NonNull RecyclerView recyclerviewPickaprocalendarandtimev3Datespicker,
      @NonNull RecyclerView recyclerviewPickaprocalendarandtimev3Dayandtimepicker,
      @NonNull SwipeRefreshLayout swiperefreshlayoutPickaprocalendarandtimev3Swiperefreshlayout,
      @NonNull TextView textviewPickaprocalendarandtimev3Date,
      @NonNull TextView textviewPickaprocalendarandtimev3Noprovidersavailable) {
    this.rootView = rootView;
    this.entryPickaprocalendarandtimev3Container = entryPickaprocalendarandtimev3Container;
    this.papHeadsupClosebannerIcon = papHeadsupClosebannerIcon;
    this.pickaproDateandtimesNestedscrollList = pickaproDateandtimesNestedscrollList;
    this.pickaprocalendarHeadsupBanner = pickaprocalendarHeadsupBanner;
    this.recyclerviewPickaprocalendarandtimev3Datespicker = recyclerviewPickaprocalendarandtimev3Datespicker;
    this.recyclerviewPickaprocalendarandtimev3Dayandtimepicker = recyclerviewPickaprocalendarandtimev3Dayandtimepicker;
    this.swiperefreshlayoutPickaprocalendarandtimev3Swiperefreshlayout = swiperefreshlayoutPickaprocalendarandtimev3Swiperefreshlayout;
    this.textviewPickaprocalendarandtimev3Date = textviewPickaprocalendarandtimev3Date;
    this.textviewPickaprocalendarandtimev3Noprovidersavailable = textviewPickaprocalendarandtimev3Noprovidersavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickaproCalendarAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation does not attach through the inflater, so it returns the layout root; the separate
   * addView call needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentPickaproCalendarAndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pickapro_calendar_and_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickaproCalendarAndTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included layout comes first in the lookup order, so its absence is reported before any
      // other missing id.
      id = R.id.entry_pickaprocalendarandtimev3_container;
      // Held as a plain View because it is only passed on to the nested binding's bind, not
      // stored.
      View entryPickaprocalendarandtimev3Container = ViewBindings.findChildViewById(rootView, id);
      if (entryPickaprocalendarandtimev3Container == null) {
        break missingId;
      }
      // Runs before the remaining lookups; if that bind throws, the exception leaves this method
      // at once and later ids are not checked.
      EntryDynamicContinuebuttonWithpricesBinding binding_entryPickaprocalendarandtimev3Container = EntryDynamicContinuebuttonWithpricesBinding.bind(entryPickaprocalendarandtimev3Container);

      // From here the lookups follow the alphabetical order of the id names; with both
      // pickaprocalendar_headsup_banner and textview_pickaprocalendarandtimev3_date missing, the
      // banner id is reported.
      id = R.id.pap_headsup_closebanner_icon;
      ImageView papHeadsupClosebannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (papHeadsupClosebannerIcon == null) {
        break missingId;
      }

      id = R.id.pickapro_dateandtimes_nestedscroll_list;
      NestedScrollView pickaproDateandtimesNestedscrollList = ViewBindings.findChildViewById(rootView, id);
      if (pickaproDateandtimesNestedscrollList == null) {
        break missingId;
      }

      id = R.id.pickaprocalendar_headsup_banner;
      ConstraintLayout pickaprocalendarHeadsupBanner = ViewBindings.findChildViewById(rootView, id);
      if (pickaprocalendarHeadsupBanner == null) {
        break missingId;
      }

      id = R.id.recyclerview_pickaprocalendarandtimev3_datespicker;
      RecyclerView recyclerviewPickaprocalendarandtimev3Datespicker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPickaprocalendarandtimev3Datespicker == null) {
        break missingId;
      }

      id = R.id.recyclerview_pickaprocalendarandtimev3_dayandtimepicker;
      RecyclerView recyclerviewPickaprocalendarandtimev3Dayandtimepicker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPickaprocalendarandtimev3Dayandtimepicker == null) {
        break missingId;
      }

      id = R.id.swiperefreshlayout_pickaprocalendarandtimev3_swiperefreshlayout;
      // A view of another class under this id fails the assignment's cast with ClassCastException
      // rather than giving null.
      SwipeRefreshLayout swiperefreshlayoutPickaprocalendarandtimev3Swiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (swiperefreshlayoutPickaprocalendarandtimev3Swiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.textview_pickaprocalendarandtimev3_date;
      TextView textviewPickaprocalendarandtimev3Date = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaprocalendarandtimev3Date == null) {
        break missingId;
      }

      id = R.id.textview_pickaprocalendarandtimev3_noprovidersavailable;
      TextView textviewPickaprocalendarandtimev3Noprovidersavailable = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaprocalendarandtimev3Noprovidersavailable == null) {
        break missingId;
      }

      // Passes the nested binding object, not the raw view, as the second argument; the root cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPickaproCalendarAndTimeBinding((ConstraintLayout) rootView, binding_entryPickaprocalendarandtimev3Container,
          papHeadsupClosebannerIcon,
          pickaproDateandtimesNestedscrollList,
          pickaprocalendarHeadsupBanner,
          recyclerviewPickaprocalendarandtimev3Datespicker,
          recyclerviewPickaprocalendarandtimev3Dayandtimepicker,
          swiperefreshlayoutPickaprocalendarandtimev3Swiperefreshlayout,
          textviewPickaprocalendarandtimev3Date,
          textviewPickaprocalendarandtimev3Noprovidersavailable);
    }
    // id keeps the value of whichever lookup failed, so getResourceName renders that id as a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
