/*
 * Wraps one entry_cancellationreasons_entry row: a select control typed as AppCompatButton and a
 * text view for the reason value. Instances come only from bind, reached directly or through
 * either inflate overload, which resolves both children under the given root and fails fast if one
 * is absent.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

/**
 * View binding for the {@code entry_cancellationreasons_entry} layout.
 */
public final class EntryCancellationreasonsEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the view found under this ID to an AppCompatButton variable, so a view of an
   * incompatible class there fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton checkboxCancellationreasonsSelect;

  @NonNull
  public final TextView textviewCancellationreasonsValue;

  private EntryCancellationreasonsEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton checkboxCancellationreasonsSelect,
      @NonNull TextView textviewCancellationreasonsValue) {
    this.rootView = rootView;
    this.checkboxCancellationreasonsSelect = checkboxCancellationreasonsSelect;
    this.textviewCancellationreasonsValue = textviewCancellationreasonsValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryCancellationreasonsEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout parameters from a container are applied, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryCancellationreasonsEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_cancellationreasons_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryCancellationreasonsEntryBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // Control leaves this block only by return or by break; a break skips the constructor and
    // reaches the throw with id set to the ID that was not found.
    missingId: {
      id = R.id.checkbox_cancellationreasons_select;
      AppCompatButton checkboxCancellationreasonsSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCancellationreasonsSelect == null) {
        break missingId;
      }

      id = R.id.textview_cancellationreasons_value;
      TextView textviewCancellationreasonsValue = ViewBindings.findChildViewById(rootView, id);
      if (textviewCancellationreasonsValue == null) {
        break missingId;
      }

      return new EntryCancellationreasonsEntryBinding((ConstraintLayout) rootView,
          checkboxCancellationreasonsSelect, textviewCancellationreasonsValue);
    }
    // A missing required child is reported as NullPointerException, not as a layout or resource
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
