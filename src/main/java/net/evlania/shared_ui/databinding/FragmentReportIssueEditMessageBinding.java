/*
 * Binds the fragment_report_issue_edit_message layout, exposing its root, an editable text field,
 * a Material card, two nested ConstraintLayouts and several text views. Inflation always goes
 * through bind, which checks eight ids one after another and builds the object only when all of
 * them are present. The root serves both as rootView and as reportIssueEditMessageContainer, so
 * code that changes either one changes the same view. No field is reassigned after construction,
 * and the binding only carries references for the caller to read and configure.
 */
package net.evlania.shared_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import net.evlania.shared_ui.R;

public final class FragmentReportIssueEditMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView reportIssueAction;

  /**
   * Same object as rootView: bind fills it from the root instead of from a child lookup.
   */
  @NonNull
  public final ConstraintLayout reportIssueEditMessageContainer;

  @NonNull
  public final TextInputEditText reportIssueEditText;

  @NonNull
  public final ConstraintLayout reportIssueGroupReportSelectedContainer;

  @NonNull
  public final MaterialCardView reportIssueGroupReportSelectedView;

  @NonNull
  public final TextView reportIssueGroupReportingMember;

  @NonNull
  public final ConstraintLayout reportIssueMessageContainer;

  @NonNull
  public final TextView reportIssueMessageTitle;

  @NonNull
  public final TextView reportedMemberName;

  private FragmentReportIssueEditMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView reportIssueAction,
      @NonNull ConstraintLayout reportIssueEditMessageContainer,
      @NonNull TextInputEditText reportIssueEditText,
      @NonNull ConstraintLayout reportIssueGroupReportSelectedContainer,
      @NonNull MaterialCardView reportIssueGroupReportSelectedView,
      @NonNull TextView reportIssueGroupReportingMember,
      @NonNull ConstraintLayout reportIssueMessageContainer,
      @NonNull TextView reportIssueMessageTitle, @NonNull TextView reportedMemberName) {
    this.rootView = rootView;
    this.reportIssueAction = reportIssueAction;
    this.reportIssueEditMessageContainer = reportIssueEditMessageContainer;
    this.reportIssueEditText = reportIssueEditText;
    this.reportIssueGroupReportSelectedContainer = reportIssueGroupReportSelectedContainer;
    this.reportIssueGroupReportSelectedView = reportIssueGroupReportSelectedView;
    this.reportIssueGroupReportingMember = reportIssueGroupReportingMember;
    this.reportIssueMessageContainer = reportIssueMessageContainer;
    this.reportIssueMessageTitle = reportIssueMessageTitle;
    this.reportedMemberName = reportedMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportIssueEditMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportIssueEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's declared layout params valid for
    // the later addView, and makes inflate return the root itself.
    View root = inflater.inflate(R.layout.fragment_report_issue_edit_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportIssueEditMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The action view is checked before the root cast below. A missing action id is therefore
      // reported as missing even when the root would also fail the cast.
      id = R.id.report_issue_action;
      TextView reportIssueAction = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueAction == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById searches only the
      // root's children and their descendants and would not match the root's own id.
      ConstraintLayout reportIssueEditMessageContainer = (ConstraintLayout) rootView;

      id = R.id.report_issue_edit_text;
      TextInputEditText reportIssueEditText = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueEditText == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree, so a view is found at any depth below the root. If
      // two views share an id, the first one found in child order wins.
      id = R.id.report_issue_group_report_selected_container;
      ConstraintLayout reportIssueGroupReportSelectedContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueGroupReportSelectedContainer == null) {
        break missingId;
      }

      id = R.id.report_issue_group_report_selected_view;
      MaterialCardView reportIssueGroupReportSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueGroupReportSelectedView == null) {
        break missingId;
      }

      id = R.id.report_issue_group_reporting_member;
      TextView reportIssueGroupReportingMember = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueGroupReportingMember == null) {
        break missingId;
      }

      id = R.id.report_issue_message_container;
      ConstraintLayout reportIssueMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueMessageContainer == null) {
        break missingId;
      }

      id = R.id.report_issue_message_title;
      TextView reportIssueMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportIssueMessageTitle == null) {
        break missingId;
      }

      // Last check: reaching the constructor below means every one of the eight ids resolved.
      id = R.id.reported_member_name;
      TextView reportedMemberName = ViewBindings.findChildViewById(rootView, id);
      if (reportedMemberName == null) {
        break missingId;
      }

      return new FragmentReportIssueEditMessageBinding((ConstraintLayout) rootView,
          reportIssueAction, reportIssueEditMessageContainer, reportIssueEditText,
          reportIssueGroupReportSelectedContainer, reportIssueGroupReportSelectedView,
          reportIssueGroupReportingMember, reportIssueMessageContainer, reportIssueMessageTitle,
          reportedMemberName);
    }
    // Example: a layout that defines every id except report_issue_message_title breaks with id
    // holding that value. The message names it, even though reported_member_name was never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
