/*
 * Binds the report_issue_entry layout to final fields: a divider View, an AppCompatRadioButton and
 * a reason TextView under a ConstraintLayout root. inflate builds it from
 * R.layout.report_issue_entry and passes it to bind. bind looks up the three ids in order and
 * throws NullPointerException naming the first one it cannot find.
 */
package net.evlania.shared_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.evlania.shared_ui.R;

public final class ReportIssueEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View reportIssueDividerLine;

  @NonNull
  public final AppCompatRadioButton reportIssueRadioButton;

  @NonNull
  public final TextView reportIssueReason;

  private ReportIssueEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View reportIssueDividerLine,
      @NonNull AppCompatRadioButton reportIssueRadioButton, @NonNull TextView reportIssueReason) {
    this.rootView = rootView;
    this.reportIssueDividerLine = reportIssueDividerLine;
    this.reportIssueRadioButton = reportIssueRadioButton;
    this.reportIssueReason = reportIssueReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportIssueEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportIssueEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it. Inflating
    // with attachToRoot false first makes the returned view the entry root rather than parent.
    View root = inflater.inflate(R.layout.report_issue_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportIssueEntryBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw below. id keeps the last id tried, so an absent
    // radio button reports R.id.report_issue_radio_button even though the divider was found.
    missingId: {
      id = R.id.report_issue_divider_line;
      // Typed as plain View, so a view of any class with this id passes. The radio button and
      // reason lookups instead need the exact declared types or a subclass.
      View reportIssueDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueDividerLine == null) {
        break missingId;
      }

      id = R.id.report_issue_radio_button;
      AppCompatRadioButton reportIssueRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueRadioButton == null) {
        break missingId;
      }

      id = R.id.report_issue_reason;
      TextView reportIssueReason = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueReason == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the entry root is not a ConstraintLayout. It
      // runs only after all three lookups succeed.
      return new ReportIssueEntryBinding((ConstraintLayout) rootView, reportIssueDividerLine,
          reportIssueRadioButton, reportIssueReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
