/*
 * Binds the fragment_report_issue_container layout: a ConstraintLayout root holding a back-button
 * image, title and description text, a Guideline and a FrameLayout. Callers either inflate through
 * one of the two inflate methods or pass an existing tree to bind. Both paths end in bind, which
 * resolves all five children or throws. The binding keeps no state beyond these final references
 * and the root returned by getRoot.
 */
package net.evlania.shared_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evlania.shared_ui.R;

public final class FragmentReportIssueContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView reportIssueBackbtn;

  @NonNull
  public final TextView reportIssueDesc;

  /**
   * A Guideline is a View subclass used for constraint positioning, so it is found and held like
   * any other child.
   */
  @NonNull
  public final Guideline reportIssueGuideline;

  @NonNull
  public final TextView reportIssueTitle;

  @NonNull
  public final FrameLayout reportIssueViewsContainer;

  private FragmentReportIssueContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView reportIssueBackbtn, @NonNull TextView reportIssueDesc,
      @NonNull Guideline reportIssueGuideline, @NonNull TextView reportIssueTitle,
      @NonNull FrameLayout reportIssueViewsContainer) {
    this.rootView = rootView;
    this.reportIssueBackbtn = reportIssueBackbtn;
    this.reportIssueDesc = reportIssueDesc;
    this.reportIssueGuideline = reportIssueGuideline;
    this.reportIssueTitle = reportIssueTitle;
    this.reportIssueViewsContainer = reportIssueViewsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportIssueContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportIssueContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the return value is the layout root rather than parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_report_issue_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportIssueContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and the first null stops the block and
      // skips the remaining checks.
      id = R.id.report_issue_backbtn;
      ImageView reportIssueBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueBackbtn == null) {
        break missingId;
      }

      id = R.id.report_issue_desc;
      TextView reportIssueDesc = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueDesc == null) {
        break missingId;
      }

      id = R.id.report_issue_guideline;
      Guideline reportIssueGuideline = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueGuideline == null) {
        break missingId;
      }

      id = R.id.report_issue_title;
      TextView reportIssueTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueTitle == null) {
        break missingId;
      }

      id = R.id.report_issue_views_container;
      FrameLayout reportIssueViewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueViewsContainer == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root tag is a ConstraintLayout. Any other root type
      // throws ClassCastException, after all the children have been found.
      return new FragmentReportIssueContainerBinding((ConstraintLayout) rootView,
          reportIssueBackbtn, reportIssueDesc, reportIssueGuideline, reportIssueTitle,
          reportIssueViewsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException whose message ends with the resource name. For example, a
    // layout lacking report_issue_title fails with that entry name after the first three lookups
    // succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
