/*
 * Gives typed access to the three required views of the fragment_dynamicpopup_numberofclients
 * layout: a RecyclerView and two TextViews. inflate builds the tree and calls bind; bind finds
 * each view by id and either returns a complete holder or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.evlania.client.databinding;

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

import com.evlania.client.R;

/**
 * Instances come only from bind through the private constructor, so a holder's fields are non-null
 * from the start.
 */
public final class FragmentDynamicpopupNumberofclientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewDynamicnumofclientspopupChoices;

  @NonNull
  public final TextView textviewDynamicnumofclientspopupAddress;

  @NonNull
  public final TextView textviewDynamicnumofclientspopupModality;

  private FragmentDynamicpopupNumberofclientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewDynamicnumofclientspopupChoices,
      @NonNull TextView textviewDynamicnumofclientspopupAddress,
      @NonNull TextView textviewDynamicnumofclientspopupModality) {
    this.rootView = rootView;
    this.recyclerviewDynamicnumofclientspopupChoices = recyclerviewDynamicnumofclientspopupChoices;
    this.textviewDynamicnumofclientspopupAddress = textviewDynamicnumofclientspopupAddress;
    this.textviewDynamicnumofclientspopupModality = textviewDynamicnumofclientspopupModality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicpopupNumberofclientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent for layout params but does not attach, so it returns the layout
   * root; when attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static FragmentDynamicpopupNumberofclientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamicpopup_numberofclients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicpopupNumberofclientsBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps to the throw after this block with id holding the failing value; with
    // only the modality view missing, the first two lookups pass and the message names the
    // modality id.
    missingId: {
      id = R.id.recyclerview_dynamicnumofclientspopup_choices;
      RecyclerView recyclerviewDynamicnumofclientspopupChoices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamicnumofclientspopupChoices == null) {
        break missingId;
      }

      id = R.id.textview_dynamicnumofclientspopup_address;
      TextView textviewDynamicnumofclientspopupAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicnumofclientspopupAddress == null) {
        break missingId;
      }

      id = R.id.textview_dynamicnumofclientspopup_modality;
      TextView textviewDynamicnumofclientspopupModality = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicnumofclientspopupModality == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentDynamicpopupNumberofclientsBinding((ConstraintLayout) rootView, recyclerviewDynamicnumofclientspopupChoices,
          textviewDynamicnumofclientspopupAddress,
          textviewDynamicnumofclientspopupModality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
