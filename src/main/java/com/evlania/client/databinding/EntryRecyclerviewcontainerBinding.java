/*
 * Binds the entry_recyclerviewcontainer layout, whose one required child is a RecyclerView inside
 * a ConstraintLayout root.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryRecyclerviewcontainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held here. The adapter, layout manager and items are set by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerviewRecyclerviewcontainerContainer;

  private EntryRecyclerviewcontainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewRecyclerviewcontainerContainer) {
    this.rootView = rootView;
    this.recyclerviewRecyclerviewcontainerContainer = recyclerviewRecyclerviewcontainerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflater applies no layout params from the root's layout_
   * attributes.
   */
  @NonNull
  public static EntryRecyclerviewcontainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryRecyclerviewcontainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.entry_recyclerviewcontainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryRecyclerviewcontainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup. If it fails, id already names
      // recyclerview_recyclerviewcontainer_container for the error path.
      id = R.id.recyclerview_recyclerviewcontainer_container;
      RecyclerView recyclerviewRecyclerviewcontainerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRecyclerviewcontainerContainer == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout, independent of the lookup above.
      return new EntryRecyclerviewcontainerBinding((ConstraintLayout) rootView, recyclerviewRecyclerviewcontainerContainer);
    }
    // Reached only after the break. It resolves id to a resource name and throws
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
