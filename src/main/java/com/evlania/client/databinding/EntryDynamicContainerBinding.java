/*
 * Binds the entry_dynamic_container layout: a title, a subtitle with an icon, a footer and a
 * RecyclerView, all children of a ConstraintLayout root. inflate creates the tree and passes its
 * root to bind, which fetches the five required children by id in a fixed order and builds an
 * instance whose fields never change. Filling the texts or giving the list an adapter is left to
 * callers through the public fields. Any absent child makes bind throw NullPointerException with
 * that child's resource name.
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

public final class EntryDynamicContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewDynamiccontainerSubtitleicon;

  /**
   * This class sets no adapter on it; items show only after a caller attaches one.
   */
  @NonNull
  public final RecyclerView recyclerviewDynamiccontainerContainer;

  @NonNull
  public final TextView textviewDynamiccontainerContainersubtitle;

  @NonNull
  public final TextView textviewDynamiccontainerContainertitle;

  @NonNull
  public final TextView textviewDynamiccontainerFooter;

  private EntryDynamicContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewDynamiccontainerSubtitleicon,
      @NonNull RecyclerView recyclerviewDynamiccontainerContainer,
      @NonNull TextView textviewDynamiccontainerContainersubtitle,
      @NonNull TextView textviewDynamiccontainerContainertitle,
      @NonNull TextView textviewDynamiccontainerFooter) {
    this.rootView = rootView;
    this.imageviewDynamiccontainerSubtitleicon = imageviewDynamiccontainerSubtitleicon;
    this.recyclerviewDynamiccontainerContainer = recyclerviewDynamiccontainerContainer;
    this.textviewDynamiccontainerContainersubtitle = textviewDynamiccontainerContainersubtitle;
    this.textviewDynamiccontainerContainertitle = textviewDynamiccontainerContainertitle;
    this.textviewDynamiccontainerFooter = textviewDynamiccontainerFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDynamicContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. Attachment happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.entry_dynamic_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicContainerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Order matters for error reports. If the icon and the footer were both missing, the icon's
      // id, checked first, is the one named.
      id = R.id.imageview_dynamiccontainer_subtitleicon;
      ImageView imageviewDynamiccontainerSubtitleicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamiccontainerSubtitleicon == null) {
        break missingId;
      }

      id = R.id.recyclerview_dynamiccontainer_container;
      RecyclerView recyclerviewDynamiccontainerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamiccontainerContainer == null) {
        break missingId;
      }

      id = R.id.textview_dynamiccontainer_containersubtitle;
      TextView textviewDynamiccontainerContainersubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccontainerContainersubtitle == null) {
        break missingId;
      }

      id = R.id.textview_dynamiccontainer_containertitle;
      TextView textviewDynamiccontainerContainertitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccontainerContainertitle == null) {
        break missingId;
      }

      id = R.id.textview_dynamiccontainer_footer;
      TextView textviewDynamiccontainerFooter = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccontainerFooter == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a root that is a ViewGroup
      // of another type throws ClassCastException here.
      return new EntryDynamicContainerBinding((ConstraintLayout) rootView,
          imageviewDynamiccontainerSubtitleicon, recyclerviewDynamiccontainerContainer, textviewDynamiccontainerContainersubtitle, textviewDynamiccontainerContainertitle, textviewDynamiccontainerFooter);
    }
    // Reached only via a break, with id naming the failed lookup. getResourceName expands it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
