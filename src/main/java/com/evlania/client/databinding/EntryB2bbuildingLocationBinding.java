/*
 * Binds the entry_b2bbuilding_location layout, a ConstraintLayout with a RecyclerView for
 * buildings and a location title text view. The inflate methods create the tree and hand it to
 * bind, which resolves both children and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class EntryB2bbuildingLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewB2blocationBuildings;

  @NonNull
  public final TextView textviewB2blocationLocationtitle;

  private EntryB2bbuildingLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewB2blocationBuildings,
      @NonNull TextView textviewB2blocationLocationtitle) {
    this.rootView = rootView;
    this.recyclerviewB2blocationBuildings = recyclerviewB2blocationBuildings;
    this.textviewB2blocationLocationtitle = textviewB2blocationLocationtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryB2bbuildingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryB2bbuildingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned here, not the parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.entry_b2bbuilding_location, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryB2bbuildingLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the row bindings, the root is not kept as a separate public field, so callers reach
      // it only through getRoot.
      id = R.id.recyclerview_b2blocation_buildings;
      RecyclerView recyclerviewB2blocationBuildings = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewB2blocationBuildings == null) {
        break missingId;
      }

      id = R.id.textview_b2blocation_locationtitle;
      TextView textviewB2blocationLocationtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2blocationLocationtitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new EntryB2bbuildingLocationBinding((ConstraintLayout) rootView,
          recyclerviewB2blocationBuildings, textviewB2blocationLocationtitle);
    }
    // id still holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
