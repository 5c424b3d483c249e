/*
 * Binds the entry_dynamic_full_length_container layout: a ConstraintLayout root holding a subtitle
 * icon, a RecyclerView, and title, subtitle and footer text views. Callers get an instance from
 * inflate or bind. bind resolves the five children one after another and hands them to the private
 * constructor, or stops at the first absent id and throws with that id's resource name. Nothing
 * here fills the views or sets up the RecyclerView; that is left to whoever holds the binding.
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

public final class EntryDynamicFullLengthContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewDynamicfulllengthcontainerSubtitleicon;

  /**
   * Only the view is exposed. Its adapter and layout manager are not set here and must be attached
   * by the caller before items appear.
   */
  @NonNull
  public final RecyclerView recyclerviewDynamicfulllengthcontainerContainer;

  @NonNull
  public final TextView textviewDynamicfulllengthcontainerContainersubtitle;

  @NonNull
  public final TextView textviewDynamicfulllengthcontainerContainertitle;

  @NonNull
  public final TextView textviewDynamicfulllengthcontainerFooter;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private EntryDynamicFullLengthContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewDynamicfulllengthcontainerSubtitleicon,
      @NonNull RecyclerView recyclerviewDynamicfulllengthcontainerContainer,
      @NonNull TextView textviewDynamicfulllengthcontainerContainersubtitle,
      @NonNull TextView textviewDynamicfulllengthcontainerContainertitle,
      @NonNull TextView textviewDynamicfulllengthcontainerFooter) {
    this.rootView = rootView;
    this.imageviewDynamicfulllengthcontainerSubtitleicon = imageviewDynamicfulllengthcontainerSubtitleicon;
    this.recyclerviewDynamicfulllengthcontainerContainer = recyclerviewDynamicfulllengthcontainerContainer;
    this.textviewDynamicfulllengthcontainerContainersubtitle = textviewDynamicfulllengthcontainerContainersubtitle;
    this.textviewDynamicfulllengthcontainerContainertitle = textviewDynamicfulllengthcontainerContainertitle;
    this.textviewDynamicfulllengthcontainerFooter = textviewDynamicfulllengthcontainerFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static EntryDynamicFullLengthContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicFullLengthContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attaching, because a true value would make inflate
    // return the parent rather than the layout's own root.
    View root = inflater.inflate(R.layout.entry_dynamic_full_length_container, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicFullLengthContainerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, RecyclerView, subtitle, title, footer. Example: if only the footer is
    // missing, the first four succeed and the break leaves id equal to
    // R.id.textview_dynamicfulllengthcontainer_footer.
    missingId: {
      id = R.id.imageview_dynamicfulllengthcontainer_subtitleicon;
      ImageView imageviewDynamicfulllengthcontainerSubtitleicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicfulllengthcontainerSubtitleicon == null) {
        break missingId;
      }

      id = R.id.recyclerview_dynamicfulllengthcontainer_container;
      RecyclerView recyclerviewDynamicfulllengthcontainerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamicfulllengthcontainerContainer == null) {
        break missingId;
      }

      id = R.id.textview_dynamicfulllengthcontainer_containersubtitle;
      TextView textviewDynamicfulllengthcontainerContainersubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicfulllengthcontainerContainersubtitle == null) {
        break missingId;
      }

      id = R.id.textview_dynamicfulllengthcontainer_containertitle;
      TextView textviewDynamicfulllengthcontainerContainertitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicfulllengthcontainerContainertitle == null) {
        break missingId;
      }

      id = R.id.textview_dynamicfulllengthcontainer_footer;
      TextView textviewDynamicfulllengthcontainerFooter = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicfulllengthcontainerFooter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown after all lookups have already succeeded.
      return new EntryDynamicFullLengthContainerBinding((ConstraintLayout) rootView,
          imageviewDynamicfulllengthcontainerSubtitleicon, recyclerviewDynamicfulllengthcontainerContainer,
          textviewDynamicfulllengthcontainerContainersubtitle, textviewDynamicfulllengthcontainerContainertitle,
          textviewDynamicfulllengthcontainerFooter);
    }
    // id here is always the one set just before the failing lookup, since each step assigns it
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
