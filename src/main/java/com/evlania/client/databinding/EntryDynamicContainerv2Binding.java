/*
 * Binds the entry_dynamic_containerv2 layout, a trimmed form of the container layout holding just
 * a RecyclerView and its title under a ConstraintLayout root. inflate builds the tree and calls
 * bind. bind finds both children by id and returns an instance with fixed fields, or throws
 * NullPointerException naming the first one absent.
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

public final class EntryDynamicContainerv2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewDynamiccontainerv2Container;

  @NonNull
  public final TextView textviewDynamiccontainerv2Containertitle;

  private EntryDynamicContainerv2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewDynamiccontainerv2Container,
      @NonNull TextView textviewDynamiccontainerv2Containertitle) {
    this.rootView = rootView;
    this.recyclerviewDynamiccontainerv2Container = recyclerviewDynamiccontainerv2Container;
    this.textviewDynamiccontainerv2Containertitle = textviewDynamiccontainerv2Containertitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDynamicContainerv2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicContainerv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The addView below does, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.entry_dynamic_containerv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicContainerv2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checked before the title, so a layout missing both reports the RecyclerView's id.
      id = R.id.recyclerview_dynamiccontainerv2_container;
      RecyclerView recyclerviewDynamiccontainerv2Container = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamiccontainerv2Container == null) {
        break missingId;
      }

      id = R.id.textview_dynamiccontainerv2_containertitle;
      TextView textviewDynamiccontainerv2Containertitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccontainerv2Containertitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a ViewGroup root of another type fails
      // here with ClassCastException.
      return new EntryDynamicContainerv2Binding((ConstraintLayout) rootView,
          recyclerviewDynamiccontainerv2Container, textviewDynamiccontainerv2Containertitle);
    }
    // id still holds the failed lookup. getResourceName expands it to the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
