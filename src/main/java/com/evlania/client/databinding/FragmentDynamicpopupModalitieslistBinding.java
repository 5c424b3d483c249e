/*
 * Gives typed access to the three required views of the fragment_dynamicpopup_modalitieslist
 * layout: a RecyclerView and two TextViews. inflate creates the tree and calls bind, which finds
 * each view by id and throws a NullPointerException naming the first missing one, so callers get
 * either a complete holder or an exception.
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
 * Only bind creates instances, through the private constructor; the public fields are final and
 * assigned once.
 */
public final class FragmentDynamicpopupModalitieslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewDynamicmodalitiespopupChoices;

  @NonNull
  public final TextView textviewDynamicmodalitiespopupAddress;

  @NonNull
  public final TextView textviewDynamicmodalitiespopupAddressbutton;

  private FragmentDynamicpopupModalitieslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewDynamicmodalitiespopupChoices,
      @NonNull TextView textviewDynamicmodalitiespopupAddress,
      @NonNull TextView textviewDynamicmodalitiespopupAddressbutton) {
    this.rootView = rootView;
    this.recyclerviewDynamicmodalitiespopupChoices = recyclerviewDynamicmodalitiespopupChoices;
    this.textviewDynamicmodalitiespopupAddress = textviewDynamicmodalitiespopupAddress;
    this.textviewDynamicmodalitiespopupAddressbutton = textviewDynamicmodalitiespopupAddressbutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicpopupModalitieslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; the inflater itself is told not to
   * attach so that it returns the layout root.
   */
  @NonNull
  public static FragmentDynamicpopupModalitieslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamicpopup_modalitieslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicpopupModalitieslistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, RecyclerView first; if both the RecyclerView and the
    // address view are missing, only the RecyclerView id is reported because the first failure
    // breaks out.
    missingId: {
      id = R.id.recyclerview_dynamicmodalitiespopup_choices;
      RecyclerView recyclerviewDynamicmodalitiespopupChoices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamicmodalitiespopupChoices == null) {
        break missingId;
      }

      id = R.id.textview_dynamicmodalitiespopup_address;
      TextView textviewDynamicmodalitiespopupAddress = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicmodalitiespopupAddress == null) {
        break missingId;
      }

      id = R.id.textview_dynamicmodalitiespopup_addressbutton;
      TextView textviewDynamicmodalitiespopupAddressbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicmodalitiespopupAddressbutton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another root type fails this cast with
      // ClassCastException after all three lookups pass.
      return new FragmentDynamicpopupModalitieslistBinding((ConstraintLayout) rootView, recyclerviewDynamicmodalitiespopupChoices,
          textviewDynamicmodalitiespopupAddress,
          textviewDynamicmodalitiespopupAddressbutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
