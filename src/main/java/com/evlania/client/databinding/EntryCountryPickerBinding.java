/*
 * Binds an entry_country_picker layout: a LinearLayout root with a list view and a search text
 * field. Either inflate overload ends in bind, which finds both children by ID, list first, and
 * throws naming the first one absent.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

/**
 * View binding for the {@code entry_country_picker} layout.
 */
public final class EntryCountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView countryPickerListview;

  /**
   * An EditText; bind's assignment checks this class, so an incompatible view type under
   * country_picker_search fails with ClassCastException.
   */
  @NonNull
  public final EditText countryPickerSearch;

  private EntryCountryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ListView countryPickerListview, @NonNull EditText countryPickerSearch) {
    this.rootView = rootView;
    this.countryPickerListview = countryPickerListview;
    this.countryPickerSearch = countryPickerSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryCountryPickerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // If the list view is missing, the search field is never looked up and the message names
    // country_picker_listview.
    missingId: {
      id = R.id.country_picker_listview;
      ListView countryPickerListview = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerListview == null) {
        break missingId;
      }

      id = R.id.country_picker_search;
      EditText countryPickerSearch = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerSearch == null) {
        break missingId;
      }

      return new EntryCountryPickerBinding((LinearLayout) rootView, countryPickerListview,
          countryPickerSearch);
    }
    // Converts the stored int ID back to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
