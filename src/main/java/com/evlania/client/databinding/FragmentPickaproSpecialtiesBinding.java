/*
 * Gathers seven child views of one layout into final fields: three ConstraintLayout containers,
 * two RecyclerViews and two TextViews. inflate creates the view tree from the layout resource and
 * passes its root to bind, and bind can also be called on a tree the caller already holds. bind
 * checks each id in turn and throws NullPointerException naming the first one it cannot find, so
 * the private constructor only ever receives found views.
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

public final class FragmentPickaproSpecialtiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutSpecialtiesEnhancementspecialtiescontainer;

  @NonNull
  public final ConstraintLayout constraintlayoutSpecialtiesEntirecontainer;

  @NonNull
  public final ConstraintLayout constraintlayoutSpecialtiesSpecialtiescontainer;

  /**
   * This class sets no adapter or anything else on the two RecyclerViews; populating them is up to
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerviewSpecialtiesEnhancementspecialties;

  @NonNull
  public final RecyclerView recyclerviewSpecialtiesSpecialties;

  /**
   * The layout must declare a TextView or subclass for this id; any other class fails the cast in
   * bind.
   */
  @NonNull
  public final TextView viewSpecialtiesEnhancementspecialties;

  @NonNull
  public final TextView viewSpecialtiesSpecialties;

  /**
   * Reachable only from bind, which has already confirmed that none of these seven arguments is
   * null.
   */
  private FragmentPickaproSpecialtiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutSpecialtiesEnhancementspecialtiescontainer,
      @NonNull ConstraintLayout constraintlayoutSpecialtiesEntirecontainer,
      @NonNull ConstraintLayout constraintlayoutSpecialtiesSpecialtiescontainer,
      @NonNull RecyclerView recyclerviewSpecialtiesEnhancementspecialties,
      @NonNull RecyclerView recyclerviewSpecialtiesSpecialties,
      @NonNull TextView viewSpecialtiesEnhancementspecialties,
      @NonNull TextView viewSpecialtiesSpecialties) {
    this.rootView = rootView;
    this.constraintlayoutSpecialtiesEnhancementspecialtiescontainer = constraintlayoutSpecialtiesEnhancementspecialtiescontainer;
    this.constraintlayoutSpecialtiesEntirecontainer = constraintlayoutSpecialtiesEntirecontainer;
    this.constraintlayoutSpecialtiesSpecialtiescontainer = constraintlayoutSpecialtiesSpecialtiescontainer;
    this.recyclerviewSpecialtiesEnhancementspecialties = recyclerviewSpecialtiesEnhancementspecialties;
    this.recyclerviewSpecialtiesSpecialties = recyclerviewSpecialtiesSpecialties;
    this.viewSpecialtiesEnhancementspecialties = viewSpecialtiesEnhancementspecialties;
    this.viewSpecialtiesSpecialties = viewSpecialtiesSpecialties;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a parentless root: the root element's layout_* attributes get no LayoutParams, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentPickaproSpecialtiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is then added to it with
   * addView.
   */
  @NonNull
  public static FragmentPickaproSpecialtiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind needs, while
    // parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_pickapro_specialties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when an id is missing, and ClassCastException when a found view,
   * or the root itself, is not the declared class.
   */
  @NonNull
  public static FragmentPickaproSpecialtiesBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this block to the shared throw, with id left at the value
    // that failed.
    missingId: {
      // Example: if only constraintlayout_specialties_entirecontainer is absent, the first check
      // passes, the second breaks, and the message names that id.
      id = R.id.constraintlayout_specialties_enhancementspecialtiescontainer;
      ConstraintLayout constraintlayoutSpecialtiesEnhancementspecialtiescontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSpecialtiesEnhancementspecialtiescontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_specialties_entirecontainer;
      ConstraintLayout constraintlayoutSpecialtiesEntirecontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSpecialtiesEntirecontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_specialties_specialtiescontainer;
      ConstraintLayout constraintlayoutSpecialtiesSpecialtiescontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSpecialtiesSpecialtiescontainer == null) {
        break missingId;
      }

      id = R.id.recyclerview_specialties_enhancementspecialties;
      RecyclerView recyclerviewSpecialtiesEnhancementspecialties = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSpecialtiesEnhancementspecialties == null) {
        break missingId;
      }

      // Order matters only for reporting: if both RecyclerViews are missing, this lookup is never
      // reached and only the earlier id is named.
      id = R.id.recyclerview_specialties_specialties;
      RecyclerView recyclerviewSpecialtiesSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSpecialtiesSpecialties == null) {
        break missingId;
      }

      id = R.id.view_specialties_enhancementspecialties;
      TextView viewSpecialtiesEnhancementspecialties = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialtiesEnhancementspecialties == null) {
        break missingId;
      }

      id = R.id.view_specialties_specialties;
      TextView viewSpecialtiesSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialtiesSpecialties == null) {
        break missingId;
      }

      return new FragmentPickaproSpecialtiesBinding((ConstraintLayout) rootView, constraintlayoutSpecialtiesEnhancementspecialtiescontainer,
          constraintlayoutSpecialtiesEntirecontainer,
          constraintlayoutSpecialtiesSpecialtiescontainer,
          recyclerviewSpecialtiesEnhancementspecialties,
          recyclerviewSpecialtiesSpecialties,
          viewSpecialtiesEnhancementspecialties,
          viewSpecialtiesSpecialties);
    }
    // id is always one of the seven set above, since every break follows an assignment to it; here
    // it becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
