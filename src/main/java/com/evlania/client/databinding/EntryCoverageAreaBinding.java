/*
 * Binds the entry_coverage_area layout, a RelativeLayout root with a single text view. bind finds
 * that one child by ID and returns the binding, or throws naming its ID if it is absent.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

/**
 * View binding for the {@code entry_coverage_area} layout.
 */
public final class EntryCoverageAreaBinding implements ViewBinding {
  /**
   * The only field besides the single text view; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textviewCoverageareaadapterCoveragearea;

  private EntryCoverageAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textviewCoverageareaadapterCoveragearea) {
    this.rootView = rootView;
    this.textviewCoverageareaadapterCoveragearea = textviewCoverageareaadapterCoveragearea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryCoverageAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryCoverageAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, so parent supplies layout parameters and addView then
    // attaches it; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.entry_coverage_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryCoverageAreaBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // With only one child, a break here always means textview_coverageareaadapter_coveragearea was
    // not found.
    missingId: {
      id = R.id.textview_coverageareaadapter_coveragearea;
      TextView textviewCoverageareaadapterCoveragearea = ViewBindings.findChildViewById(rootView, id);
      if (textviewCoverageareaadapterCoveragearea == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other class throws ClassCastException instead
      // of the missing-view exception.
      return new EntryCoverageAreaBinding((RelativeLayout) rootView,
          textviewCoverageareaadapterCoveragearea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
