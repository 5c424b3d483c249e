/*
 * Holds typed references to the views of the entry_explore_soothe layout: its ConstraintLayout
 * root, one RecyclerView and one header TextView. Both inflate overloads end in bind, and bind is
 * also the entry point when the layout was inflated elsewhere. bind looks up each child by
 * resource ID and throws before constructing anything if one is absent, so every binding it
 * returns has all fields set. The private constructor keeps bind the only way to build one.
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

public final class EntryExploreSootheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewDynamichomescreenExploresoothe;

  @NonNull
  public final TextView textviewDynamichomescreenExploresootheheader;

  private EntryExploreSootheBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewDynamichomescreenExploresoothe,
      @NonNull TextView textviewDynamichomescreenExploresootheheader) {
    this.rootView = rootView;
    this.recyclerviewDynamichomescreenExploresoothe = recyclerviewDynamichomescreenExploresoothe;
    this.textviewDynamichomescreenExploresootheheader = textviewDynamichomescreenExploresootheheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryExploreSootheBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryExploreSootheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for root even though attachToRoot is
    // false. Attaching happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.entry_explore_soothe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryExploreSootheBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, the block breaks here first and the message names the
      // RecyclerView's ID.
      id = R.id.recyclerview_dynamichomescreen_exploresoothe;
      RecyclerView recyclerviewDynamichomescreenExploresoothe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamichomescreenExploresoothe == null) {
        break missingId;
      }

      id = R.id.textview_dynamichomescreen_exploresootheheader;
      TextView textviewDynamichomescreenExploresootheheader = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamichomescreenExploresootheheader == null) {
        break missingId;
      }

      return new EntryExploreSootheBinding((ConstraintLayout) rootView, recyclerviewDynamichomescreenExploresoothe,
          textviewDynamichomescreenExploresootheheader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
