/*
 * Binds the entry_dynamic_modalitiesgroup_group layout: a ConstraintLayout root holding a
 * RecyclerView and description and title text views. bind treats the root itself as the container,
 * so the root and container fields refer to the same object. It then looks up the three children
 * in order and throws, naming the first missing id, if one is absent. inflate creates the root and
 * passes it to bind.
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

public final class EntryDynamicModalitiesgroupGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutDynamicgenericpickerwithimageContainer;

  @NonNull
  public final RecyclerView recyclerviewModalitiesgroupModalities;

  @NonNull
  public final TextView textviewModalitiesgroupDescription;

  @NonNull
  public final TextView textviewModalitiesgroupTitle;

  /**
   * Private, so every instance comes from bind with the root passed twice, once as the root and
   * once as the container.
   */
  private EntryDynamicModalitiesgroupGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutDynamicgenericpickerwithimageContainer,
      @NonNull RecyclerView recyclerviewModalitiesgroupModalities,
      @NonNull TextView textviewModalitiesgroupDescription,
      @NonNull TextView textviewModalitiesgroupTitle) {
    this.rootView = rootView;
    this.constraintlayoutDynamicgenericpickerwithimageContainer = constraintlayoutDynamicgenericpickerwithimageContainer;
    this.recyclerviewModalitiesgroupModalities = recyclerviewModalitiesgroupModalities;
    this.textviewModalitiesgroupDescription = textviewModalitiesgroupDescription;
    this.textviewModalitiesgroupTitle = textviewModalitiesgroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDynamicModalitiesgroupGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicModalitiesgroupGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not the parent, before bind
    // runs.
    View root = inflater.inflate(R.layout.entry_dynamic_modalitiesgroup_group, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicModalitiesgroupGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast instead of a lookup, because findChildViewById searches only
      // below the root and would not return the root itself. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any lookup.
      ConstraintLayout constraintlayoutDynamicgenericpickerwithimageContainer = (ConstraintLayout) rootView;

      // The three lookups run RecyclerView, description, title. If the description is missing, the
      // break leaves id at R.id.textview_modalitiesgroup_description and the title is never
      // searched.
      id = R.id.recyclerview_modalitiesgroup_modalities;
      RecyclerView recyclerviewModalitiesgroupModalities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewModalitiesgroupModalities == null) {
        break missingId;
      }

      id = R.id.textview_modalitiesgroup_description;
      TextView textviewModalitiesgroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewModalitiesgroupDescription == null) {
        break missingId;
      }

      id = R.id.textview_modalitiesgroup_title;
      TextView textviewModalitiesgroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewModalitiesgroupTitle == null) {
        break missingId;
      }

      return new EntryDynamicModalitiesgroupGroupBinding((ConstraintLayout) rootView,
          constraintlayoutDynamicgenericpickerwithimageContainer, recyclerviewModalitiesgroupModalities,
          textviewModalitiesgroupDescription, textviewModalitiesgroupTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
