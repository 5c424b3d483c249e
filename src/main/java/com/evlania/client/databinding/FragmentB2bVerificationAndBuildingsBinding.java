/*
 * Binds the eight required child views of one inflated layout, whose root must be a
 * ConstraintLayout, to public final fields. Callers either inflate the layout through an inflate
 * method or pass an already inflated view to bind; both paths end in bind. bind looks up each
 * child in a fixed order and calls the private constructor only after every lookup succeeds. If
 * any child is absent, no binding is built and a NullPointerException naming the first missing id
 * is thrown instead.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evlania.client.R;

public final class FragmentB2bVerificationAndBuildingsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayoutB2bverificationandbuildingsscreenToolbar;

  @NonNull
  public final ConstraintLayout constraintlayoutB2bverificationandbuildingsscreenVerificationgroup;

  @NonNull
  public final CoordinatorLayout coordinatorlayoutB2bverificationandbuildingsscreenSelectalocation;

  @NonNull
  public final RecyclerView recyclerviewB2bverificationandbuildingsscreenList;

  @NonNull
  public final TextView textviewB2bverificationandbuildingsscreenButton;

  @NonNull
  public final TextView textviewB2bverificationandbuildingsscreenDescription;

  @NonNull
  public final TextView textviewB2bverificationandbuildingsscreenTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views without checking them; being private, it is reached only from bind after all
   * eight lookups have returned non-null views.
   */
  private FragmentB2bVerificationAndBuildingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingtoolbarlayoutB2bverificationandbuildingsscreenToolbar,
      @NonNull ConstraintLayout constraintlayoutB2bverificationandbuildingsscreenVerificationgroup,
      @NonNull CoordinatorLayout coordinatorlayoutB2bverificationandbuildingsscreenSelectalocation,
      @NonNull RecyclerView recyclerviewB2bverificationandbuildingsscreenList,
      @NonNull TextView textviewB2bverificationandbuildingsscreenButton,
      @NonNull TextView textviewB2bverificationandbuildingsscreenDescription,
      @NonNull TextView textviewB2bverificationandbuildingsscreenTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collapsingtoolbarlayoutB2bverificationandbuildingsscreenToolbar = collapsingtoolbarlayoutB2bverificationandbuildingsscreenToolbar;
    this.constraintlayoutB2bverificationandbuildingsscreenVerificationgroup = constraintlayoutB2bverificationandbuildingsscreenVerificationgroup;
    this.coordinatorlayoutB2bverificationandbuildingsscreenSelectalocation = coordinatorlayoutB2bverificationandbuildingsscreenSelectalocation;
    this.recyclerviewB2bverificationandbuildingsscreenList = recyclerviewB2bverificationandbuildingsscreenList;
    this.textviewB2bverificationandbuildingsscreenButton = textviewB2bverificationandbuildingsscreenButton;
    this.textviewB2bverificationandbuildingsscreenDescription = textviewB2bverificationandbuildingsscreenDescription;
    this.textviewB2bverificationandbuildingsscreenTitle = textviewB2bverificationandbuildingsscreenTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentB2bVerificationAndBuildingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentB2bVerificationAndBuildingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, so the parent
    // only supplies layout params here; attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.fragment_b2b_verification_and_buildings, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException before any lookup runs.
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing, the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentB2bVerificationAndBuildingsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup jumps out of this labeled block with id still holding the id that
    // failed. Success leaves the method by the return inside the block, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.collapsingtoolbarlayout_b2bverificationandbuildingsscreen_toolbar;
      // A view of another class at this id would raise ClassCastException on this assignment
      // rather than reach the missing-id report.
      CollapsingToolbarLayout collapsingtoolbarlayoutB2bverificationandbuildingsscreenToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarlayoutB2bverificationandbuildingsscreenToolbar == null) {
        break missingId;
      }

      id = R.id.constraintlayout_b2bverificationandbuildingsscreen_verificationgroup;
      ConstraintLayout constraintlayoutB2bverificationandbuildingsscreenVerificationgroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutB2bverificationandbuildingsscreenVerificationgroup == null) {
        break missingId;
      }

      id = R.id.coordinatorlayout_b2bverificationandbuildingsscreen_selectalocation;
      CoordinatorLayout coordinatorlayoutB2bverificationandbuildingsscreenSelectalocation = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorlayoutB2bverificationandbuildingsscreenSelectalocation == null) {
        break missingId;
      }

      id = R.id.recyclerview_b2bverificationandbuildingsscreen_list;
      RecyclerView recyclerviewB2bverificationandbuildingsscreenList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewB2bverificationandbuildingsscreenList == null) {
        break missingId;
      }

      id = R.id.textview_b2bverificationandbuildingsscreen_button;
      TextView textviewB2bverificationandbuildingsscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bverificationandbuildingsscreenButton == null) {
        break missingId;
      }

      id = R.id.textview_b2bverificationandbuildingsscreen_description;
      TextView textviewB2bverificationandbuildingsscreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bverificationandbuildingsscreenDescription == null) {
        break missingId;
      }

      id = R.id.textview_b2bverificationandbuildingsscreen_title;
      TextView textviewB2bverificationandbuildingsscreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bverificationandbuildingsscreenTitle == null) {
        break missingId;
      }

      // Checked last, so when several views are absent the message names whichever comes earliest
      // in this sequence; with both the title text and the toolbar missing, the title's id is
      // reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentB2bVerificationAndBuildingsBinding((ConstraintLayout) rootView,
          collapsingtoolbarlayoutB2bverificationandbuildingsscreenToolbar,
          constraintlayoutB2bverificationandbuildingsscreenVerificationgroup,
          coordinatorlayoutB2bverificationandbuildingsscreenSelectalocation,
          recyclerviewB2bverificationandbuildingsscreenList,
          textviewB2bverificationandbuildingsscreenButton,
          textviewB2bverificationandbuildingsscreenDescription,
          textviewB2bverificationandbuildingsscreenTitle, toolbar);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in these resources,
    // and that exception would replace the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
