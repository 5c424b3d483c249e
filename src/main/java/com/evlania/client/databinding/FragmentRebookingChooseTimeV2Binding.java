/*
 * Binds the three views of one layout, two RecyclerViews and one TextView, to final fields.
 * inflate produces the view tree and passes its root to bind. bind looks up each id, throws
 * NullPointerException naming the first one it cannot find, and otherwise builds the binding
 * through the private constructor.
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

public final class FragmentRebookingChooseTimeV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two independent RecyclerViews; this class sets no adapters and links neither to the other.
   */
  @NonNull
  public final RecyclerView recyclerviewReschedulecalendarDatespicker;

  @NonNull
  public final RecyclerView recyclerviewReschedulecalendarDayandtimepicker;

  @NonNull
  public final TextView textviewReschedulecalendarService;

  private FragmentRebookingChooseTimeV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewReschedulecalendarDatespicker,
      @NonNull RecyclerView recyclerviewReschedulecalendarDayandtimepicker,
      @NonNull TextView textviewReschedulecalendarService) {
    this.rootView = rootView;
    this.recyclerviewReschedulecalendarDatespicker = recyclerviewReschedulecalendarDatespicker;
    this.recyclerviewReschedulecalendarDayandtimepicker = recyclerviewReschedulecalendarDayandtimepicker;
    this.textviewReschedulecalendarService = textviewReschedulecalendarService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given LayoutParams from a container.
   */
  @NonNull
  public static FragmentRebookingChooseTimeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRebookingChooseTimeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; attaching, when asked,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rebooking_choose_time_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRebookingChooseTimeV2Binding bind(@NonNull View rootView) {
    // Lookups run in field order, so with two missing ids, only the first to fail is reported.
    int id;
    missingId: {
      // id is updated before each lookup so that the shared throw after the block names the view
      // that was missing.
      id = R.id.recyclerview_reschedulecalendar_datespicker;
      RecyclerView recyclerviewReschedulecalendarDatespicker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewReschedulecalendarDatespicker == null) {
        break missingId;
      }

      id = R.id.recyclerview_reschedulecalendar_dayandtimepicker;
      RecyclerView recyclerviewReschedulecalendarDayandtimepicker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewReschedulecalendarDayandtimepicker == null) {
        break missingId;
      }

      id = R.id.textview_reschedulecalendar_service;
      TextView textviewReschedulecalendarService = ViewBindings.findChildViewById(rootView, id);
      if (textviewReschedulecalendarService == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all three lookups pass.
      return new FragmentRebookingChooseTimeV2Binding((ConstraintLayout) rootView, recyclerviewReschedulecalendarDatespicker,
          recyclerviewReschedulecalendarDayandtimepicker,
          textviewReschedulecalendarService);
    }
    // getResourceName gives the id as package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
