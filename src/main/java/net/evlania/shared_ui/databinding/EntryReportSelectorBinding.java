/*
 * Binds the entry_report_selector layout: its ConstraintLayout root also serves as the exposed
 * container, alongside a label TextView and a plain divider View found by id. inflate creates the
 * tree and passes it to bind. bind casts the root first, then checks the two children and throws
 * if either is missing.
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

import net.evlania.shared_ui.R;

public final class EntryReportSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it from the root cast rather than
   * from a lookup.
   */
  @NonNull
  public final ConstraintLayout entryReportSelectorContainer;

  @NonNull
  public final TextView entryReportSelectorLabel;

  @NonNull
  public final View entryReportSelectorViewDivider;

  private EntryReportSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout entryReportSelectorContainer,
      @NonNull TextView entryReportSelectorLabel, @NonNull View entryReportSelectorViewDivider) {
    this.rootView = rootView;
    this.entryReportSelectorContainer = entryReportSelectorContainer;
    this.entryReportSelectorLabel = entryReportSelectorLabel;
    this.entryReportSelectorViewDivider = entryReportSelectorViewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryReportSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryReportSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_report_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryReportSelectorBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when children are missing too.
    ConstraintLayout entryReportSelectorContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.entry_report_selector_label;
      TextView entryReportSelectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (entryReportSelectorLabel == null) {
        break missingId;
      }

      id = R.id.entry_report_selector_view_divider;
      // The divider is typed as View, so any widget with this id passes the check.
      View entryReportSelectorViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (entryReportSelectorViewDivider == null) {
        break missingId;
      }

      return new EntryReportSelectorBinding((ConstraintLayout) rootView,
          entryReportSelectorContainer, entryReportSelectorLabel, entryReportSelectorViewDivider);
    }
    // id holds whichever of label or divider was null first. The label is checked first, so it is
    // the one reported when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
