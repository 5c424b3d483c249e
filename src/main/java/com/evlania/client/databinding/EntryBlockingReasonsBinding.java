/*
 * Holds typed references to the label and radio-button selector of one entry_blocking_reasons row,
 * obtained either by inflating that layout or by binding an already inflated view. Both inflate
 * overloads end in bind, which looks up each child by ID and throws if any is absent, so a
 * constructed instance always has every field set.
 */
package com.evlania.client.databinding;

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

import com.evlania.client.R;

/**
 * View binding for the {@code entry_blocking_reasons} layout.
 */
public final class EntryBlockingReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView entryBlockingReasonsLabel;

  @NonNull
  public final AppCompatRadioButton entryBlockingReasonsSelector;

  /**
   * Private so that bind is the only way to create an instance, and it does so only after all
   * lookups have succeeded.
   */
  private EntryBlockingReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView entryBlockingReasonsLabel,
      @NonNull AppCompatRadioButton entryBlockingReasonsSelector) {
    this.rootView = rootView;
    this.entryBlockingReasonsLabel = entryBlockingReasonsLabel;
    this.entryBlockingReasonsSelector = entryBlockingReasonsSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryBlockingReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryBlockingReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout parameters; attaching is done separately below,
    // and attachToParent must be false when parent is null, since addView would then be called on
    // null.
    View root = inflater.inflate(R.layout.entry_blocking_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryBlockingReasonsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // Lookups run in field order and the first null breaks out; if the label is found but the
    // selector is not, id still holds entry_blocking_reasons_selector, so the message names that
    // view.
    missingId: {
      id = R.id.entry_blocking_reasons_label;
      TextView entryBlockingReasonsLabel = ViewBindings.findChildViewById(rootView, id);
      if (entryBlockingReasonsLabel == null) {
        break missingId;
      }

      id = R.id.entry_blocking_reasons_selector;
      AppCompatRadioButton entryBlockingReasonsSelector = ViewBindings.findChildViewById(rootView, id);
      if (entryBlockingReasonsSelector == null) {
        break missingId;
      }

      return new EntryBlockingReasonsBinding((ConstraintLayout) rootView, entryBlockingReasonsLabel,
          entryBlockingReasonsSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
