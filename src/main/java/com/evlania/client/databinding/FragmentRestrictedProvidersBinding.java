/*
 * Binds the back button, list and empty-state text of the fragment_restricted_providers layout to
 * typed fields. inflate creates the view tree and passes it to bind. bind looks up the three views
 * in order and throws, naming the first absent ID, if any is missing. Only a fully resolved set
 * reaches the private constructor.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentRestrictedProvidersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView restrictedProsBackbtn;

  @NonNull
  public final RecyclerView restrictedProvidersList;

  @NonNull
  public final TextView restrictedProvidersNopros;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private FragmentRestrictedProvidersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView restrictedProsBackbtn,
      @NonNull RecyclerView restrictedProvidersList,
      @NonNull TextView restrictedProvidersNopros) {
    this.rootView = rootView;
    this.restrictedProsBackbtn = restrictedProsBackbtn;
    this.restrictedProvidersList = restrictedProvidersList;
    this.restrictedProvidersNopros = restrictedProvidersNopros;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestrictedProvidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestrictedProvidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the view. parent is used only for the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_restricted_providers, parent, false);
    // Manual attach; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestrictedProvidersBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw, and id keeps the ID of that lookup.
    missingId: {
      id = R.id.restricted_pros_backbtn;
      ImageView restrictedProsBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (restrictedProsBackbtn == null) {
        break missingId;
      }

      id = R.id.restricted_providers_list;
      RecyclerView restrictedProvidersList = ViewBindings.findChildViewById(rootView, id);
      if (restrictedProvidersList == null) {
        break missingId;
      }

      id = R.id.restricted_providers_nopros;
      TextView restrictedProvidersNopros = ViewBindings.findChildViewById(rootView, id);
      if (restrictedProvidersNopros == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new FragmentRestrictedProvidersBinding((ConstraintLayout) rootView, restrictedProsBackbtn,
          restrictedProvidersList,
          restrictedProvidersNopros);
    }
    // Converts the failed numeric ID into its resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
