/*
 * Binds the entry_reschedule_datetimegroup layout: the root ConstraintLayout, a nested
 * ConstraintLayout container, a RecyclerView for times, and three TextViews. Both inflate paths
 * end in bind, which resolves the five children in declaration order and throws on the first one
 * that is absent. The binding only holds references and sets no adapter, text or listener; callers
 * do that through the public fields.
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

public final class EntryRescheduleDatetimegroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutRescheduleblocksFindanotherprovidercontainer;

  @NonNull
  public final RecyclerView recyclerviewRescheduleblocksTimes;

  @NonNull
  public final TextView textviewRescheduleblocksContacttherapist;

  @NonNull
  public final TextView textviewRescheduleblocksDate;

  @NonNull
  public final TextView textviewRescheduleblocksFindanotherprovider;

  /**
   * Three of the parameters are TextViews, so a mix-up in argument order would still compile.
   * bind's call must keep this exact order.
   */
  private EntryRescheduleDatetimegroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutRescheduleblocksFindanotherprovidercontainer,
      @NonNull RecyclerView recyclerviewRescheduleblocksTimes,
      @NonNull TextView textviewRescheduleblocksContacttherapist,
      @NonNull TextView textviewRescheduleblocksDate,
      @NonNull TextView textviewRescheduleblocksFindanotherprovider) {
    this.rootView = rootView;
    this.constraintlayoutRescheduleblocksFindanotherprovidercontainer = constraintlayoutRescheduleblocksFindanotherprovidercontainer;
    this.recyclerviewRescheduleblocksTimes = recyclerviewRescheduleblocksTimes;
    this.textviewRescheduleblocksContacttherapist = textviewRescheduleblocksContacttherapist;
    this.textviewRescheduleblocksDate = textviewRescheduleblocksDate;
    this.textviewRescheduleblocksFindanotherprovider = textviewRescheduleblocksFindanotherprovider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryRescheduleDatetimegroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryRescheduleDatetimegroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params. addView performs the attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.entry_reschedule_datetimegroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryRescheduleDatetimegroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, so the nested container can sit at any
      // depth. The root view itself is not matched.
      id = R.id.constraintlayout_rescheduleblocks_findanotherprovidercontainer;
      ConstraintLayout constraintlayoutRescheduleblocksFindanotherprovidercontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutRescheduleblocksFindanotherprovidercontainer == null) {
        break missingId;
      }

      id = R.id.recyclerview_rescheduleblocks_times;
      RecyclerView recyclerviewRescheduleblocksTimes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRescheduleblocksTimes == null) {
        break missingId;
      }

      // The resource id ends in an underscore while the field name drops it. The layout must keep
      // this exact id, or this lookup fails and the exception names it.
      id = R.id.textview_rescheduleblocks_contacttherapist_;
      TextView textviewRescheduleblocksContacttherapist = ViewBindings.findChildViewById(rootView, id);
      if (textviewRescheduleblocksContacttherapist == null) {
        break missingId;
      }

      id = R.id.textview_rescheduleblocks_date;
      TextView textviewRescheduleblocksDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewRescheduleblocksDate == null) {
        break missingId;
      }

      id = R.id.textview_rescheduleblocks_findanotherprovider;
      TextView textviewRescheduleblocksFindanotherprovider = ViewBindings.findChildViewById(rootView, id);
      if (textviewRescheduleblocksFindanotherprovider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new EntryRescheduleDatetimegroupBinding((ConstraintLayout) rootView, constraintlayoutRescheduleblocksFindanotherprovidercontainer,
          recyclerviewRescheduleblocksTimes,
          textviewRescheduleblocksContacttherapist,
          textviewRescheduleblocksDate,
          textviewRescheduleblocksFindanotherprovider);
    }
    // The failed id is converted to its resource name so the exception identifies the view, for
    // example the times RecyclerView when only the container was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
