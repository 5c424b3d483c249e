/*
 * Holds typed references to the root ConstraintLayout of fragment_coverage_areas and five of its
 * children: a guideline, an icon, a RecyclerView and two TextViews. Callers get an instance from
 * inflate, which inflates the layout and hands the root to bind, or by calling bind on a view tree
 * they already have. bind resolves every child by id in field order and throws
 * NullPointerException naming the first id with no matching view, so a returned instance never
 * holds a null field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

@SuppressWarnings("ALL") final public class FragmentCoverageAreasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  final public Guideline guidelineSupportGuideline;

  @NonNull
  final public ImageView imageviewSupportIcon;

  @NonNull
  final public RecyclerView recyclerviewCoverageareasAreas;

  @NonNull
  final public TextView textviewSupportFindsoothenearyou;

  @NonNull
  final public TextView textviewSupportListofareas;

  /**
   * Private and reached only from bind; argument order matches the alphabetical field order, and
   * bind's constructor call must keep the same positions.
   */
  private FragmentCoverageAreasBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineSupportGuideline, @NonNull ImageView imageviewSupportIcon,
      @NonNull RecyclerView recyclerviewCoverageareasAreas,
      @NonNull TextView textviewSupportFindsoothenearyou,
      @NonNull TextView textviewSupportListofareas) {
    this.rootView = rootView;
    this.guidelineSupportGuideline = guidelineSupportGuideline;
    this.imageviewSupportIcon = imageviewSupportIcon;
    this.recyclerviewCoverageareasAreas = recyclerviewCoverageareasAreas;
    this.textviewSupportFindsoothenearyou = textviewSupportFindsoothenearyou;
    this.textviewSupportListofareas = textviewSupportListofareas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverageAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverageAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand, so parent only supplies layout params
    // unless attachToParent is true; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_coverage_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverageAreasBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried, which
    // skips the constructor call.
    missingId: {
      id = R.id.guideline_support_guideline;
      Guideline guidelineSupportGuideline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSupportGuideline == null) {
        break missingId;
      }

      id = R.id.imageview_support_icon;
      ImageView imageviewSupportIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSupportIcon == null) {
        break missingId;
      }

      id = R.id.recyclerview_coverageareas_areas;
      RecyclerView recyclerviewCoverageareasAreas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCoverageareasAreas == null) {
        break missingId;
      }

      id = R.id.textview_support_findsoothenearyou;
      TextView textviewSupportFindsoothenearyou = ViewBindings.findChildViewById(rootView, id);
      if (textviewSupportFindsoothenearyou == null) {
        break missingId;
      }

      id = R.id.textview_support_listofareas;
      TextView textviewSupportListofareas = ViewBindings.findChildViewById(rootView, id);
      if (textviewSupportListofareas == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCoverageAreasBinding((ConstraintLayout) rootView,
          guidelineSupportGuideline, imageviewSupportIcon, recyclerviewCoverageareasAreas,
          textviewSupportFindsoothenearyou, textviewSupportListofareas);
    }
    // For example, if only the RecyclerView is absent, the guideline and icon lookups pass, id is
    // left at R.id.recyclerview_coverageareas_areas, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
