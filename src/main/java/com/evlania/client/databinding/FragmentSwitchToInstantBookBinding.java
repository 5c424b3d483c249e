/*
 * Wraps the views of the fragment_switch_to_instant_book layout so callers reach them through
 * typed fields instead of repeated ID lookups. Either inflate overload inflates the layout and
 * passes the new root to bind; bind looks up the four child views by ID and builds the binding
 * only if every one exists. The fields are final, so a binding keeps the views it was built with,
 * and getRoot returns the layout root that holds them.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentSwitchToInstantBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView switchToIcBackbtn;

  @NonNull
  public final RecyclerView switchToIcProsList;

  @NonNull
  public final LinearLayout switchToIcRecommendedContainer;

  @NonNull
  public final TextView switchToIcTitle;

  private FragmentSwitchToInstantBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView switchToIcBackbtn, @NonNull RecyclerView switchToIcProsList,
      @NonNull LinearLayout switchToIcRecommendedContainer, @NonNull TextView switchToIcTitle) {
    this.rootView = rootView;
    this.switchToIcBackbtn = switchToIcBackbtn;
    this.switchToIcProsList = switchToIcProsList;
    this.switchToIcRecommendedContainer = switchToIcRecommendedContainer;
    this.switchToIcTitle = switchToIcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchToInstantBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchToInstantBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot set to false, so the call returns the
    // layout's own root rather than the parent. The parent is still passed, so the root gets
    // layout params from it. If attachToParent is true, the view is added by hand, and a null
    // parent then throws at addView.
    View root = inflater.inflate(R.layout.fragment_switch_to_instant_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchToInstantBookBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. If a view is missing, breaking out of the
    // labelled block leaves id naming that view for the error message below. The lookups stop at
    // the first missing view, so only that one is reported.
    missingId: {
      id = R.id.switch_to_ic_backbtn;
      ImageView switchToIcBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcBackbtn == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_pros_list;
      RecyclerView switchToIcProsList = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcProsList == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_recommended_container;
      LinearLayout switchToIcRecommendedContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcRecommendedContainer == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_title;
      TextView switchToIcTitle = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all four child lookups have succeeded.
      return new FragmentSwitchToInstantBookBinding((ConstraintLayout) rootView, switchToIcBackbtn,
          switchToIcProsList, switchToIcRecommendedContainer, switchToIcTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
