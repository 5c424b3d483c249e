/*
 * Binds R.layout.fragment_soothepassfaqview, a ConstraintLayout root with one required
 * RecyclerView, through the same inflate-then-bind path.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentSoothepassfaqviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewSoothepassfaqviewList;

  private FragmentSoothepassfaqviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewSoothepassfaqviewList) {
    this.rootView = rootView;
    this.recyclerviewSoothepassfaqviewList = recyclerviewSoothepassfaqviewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoothepassfaqviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoothepassfaqviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams because attachToRoot is false. Attaching is done by
    // addView below, which throws NullPointerException if parent is null and attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_soothepassfaqview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoothepassfaqviewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any failure reports recyclerview_soothepassfaqview_list. findChildViewById
    // searches below rootView and never matches rootView itself.
    missingId: {
      id = R.id.recyclerview_soothepassfaqview_list;
      RecyclerView recyclerviewSoothepassfaqviewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSoothepassfaqviewList == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentSoothepassfaqviewBinding((ConstraintLayout) rootView, recyclerviewSoothepassfaqviewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
