/*
 * Binds the fragment_report_reasons_list layout, whose ConstraintLayout root wraps a single
 * RecyclerView. inflate creates the tree and delegates to bind, which finds the list or throws
 * with its resource name.
 */
package net.evlania.shared_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evlania.shared_ui.R;

public final class FragmentReportReasonsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding configures nothing on this list. Any adapter or layout manager is set by the
   * caller or declared in the layout.
   */
  @NonNull
  public final RecyclerView reportIssueList;

  private FragmentReportReasonsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reportIssueList) {
    this.rootView = rootView;
    this.reportIssueList = reportIssueList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportReasonsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportReasonsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attaching is deferred. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_report_reasons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportReasonsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.report_issue_list;
      RecyclerView reportIssueList = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueList == null) {
        break missingId;
      }

      // Reached only when the list was found. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentReportReasonsListBinding((ConstraintLayout) rootView, reportIssueList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
