/*
 * Binds the views of the side-by-side banners container layout to typed fields: the root
 * ConstraintLayout, a RecyclerView and a header TextView. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root to bind directly. Either path returns an instance whose fields are all non-null, or throws
 * an exception naming the first view it could not find.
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

public final class EntryHomescreensidebysidebannersContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewDynamichomescreenHomescreensidebysidebanners;

  @NonNull
  public final TextView textviewDynamichomescreenHomescreensidebysidebannersheader;

  private EntryHomescreensidebysidebannersContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewDynamichomescreenHomescreensidebysidebanners,
      @NonNull TextView textviewDynamichomescreenHomescreensidebysidebannersheader) {
    this.rootView = rootView;
    this.recyclerviewDynamichomescreenHomescreensidebysidebanners = recyclerviewDynamichomescreenHomescreensidebysidebanners;
    this.textviewDynamichomescreenHomescreensidebysidebannersheader = textviewDynamichomescreenHomescreensidebysidebannersheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryHomescreensidebysidebannersContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryHomescreensidebysidebannersContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent is used only to build layout
    // params; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.entry_homescreensidebysidebanners_container, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryHomescreensidebysidebannersContainerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order and the first null leaves the block, so a layout missing both
    // views reports only the RecyclerView's ID.
    missingId: {
      id = R.id.recyclerview_dynamichomescreen_homescreensidebysidebanners;
      RecyclerView recyclerviewDynamichomescreenHomescreensidebysidebanners = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamichomescreenHomescreensidebysidebanners == null) {
        break missingId;
      }

      id = R.id.textview_dynamichomescreen_homescreensidebysidebannersheader;
      TextView textviewDynamichomescreenHomescreensidebysidebannersheader = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamichomescreenHomescreensidebysidebannersheader == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new EntryHomescreensidebysidebannersContainerBinding((ConstraintLayout) rootView,
          recyclerviewDynamichomescreenHomescreensidebysidebanners,
          textviewDynamichomescreenHomescreensidebysidebannersheader);
    }
    // This line is reached only through a break, so id holds the view that was not found;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
