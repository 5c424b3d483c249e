/*
 * Binds the fragment_report_selector layout, a ConstraintLayout root with a list, a title text and
 * a divider. Both inflate forms hand the new tree to bind. bind finds the three children in
 * declaration order and either returns a binding or throws, naming the first missing id.
 */
package net.evlania.shared_ui.databinding;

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

import net.evlania.shared_ui.R;

public final class FragmentReportSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reportSelectorList;

  @NonNull
  public final TextView reportSelectorTitle;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View reportSelectorTitleDivider;

  private FragmentReportSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reportSelectorList, @NonNull TextView reportSelectorTitle,
      @NonNull View reportSelectorTitleDivider) {
    this.rootView = rootView;
    this.reportSelectorList = reportSelectorList;
    this.reportSelectorTitle = reportSelectorTitle;
    this.reportSelectorTitleDivider = reportSelectorTitleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, no layout params are produced for the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportSelectorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.report_selector_list;
      RecyclerView reportSelectorList = ViewBindings.findChildViewById(rootView, id);
      if (reportSelectorList == null) {
        break missingId;
      }

      id = R.id.report_selector_title;
      // findChildViewById is generic, so the TextView cast happens at this assignment. A view of
      // another class under this id throws ClassCastException rather than taking the missing-id
      // path.
      TextView reportSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportSelectorTitle == null) {
        break missingId;
      }

      id = R.id.report_selector_title_divider;
      View reportSelectorTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (reportSelectorTitleDivider == null) {
        break missingId;
      }

      return new FragmentReportSelectorBinding((ConstraintLayout) rootView, reportSelectorList,
          reportSelectorTitle, reportSelectorTitleDivider);
    }
    // Reached only through a break, so id still holds whichever of the three lookups returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
