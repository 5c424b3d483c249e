/*
 * Binds the entry_rebooktherapist layout, holding a RecyclerView and a header TextView under a
 * ConstraintLayout root. It only locates the views and sets no adapter or layout manager, so the
 * caller must supply them before the list shows any items.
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

public final class EntryRebooktherapistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as found in the layout. Item content comes entirely from whatever adapter the caller
   * attaches.
   */
  @NonNull
  public final RecyclerView recyclerviewDynamichomescreenRebookingtherapist;

  @NonNull
  public final TextView textviewDynamichomescreenRebooktherapistheader;

  private EntryRebooktherapistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewDynamichomescreenRebookingtherapist,
      @NonNull TextView textviewDynamichomescreenRebooktherapistheader) {
    this.rootView = rootView;
    this.recyclerviewDynamichomescreenRebookingtherapist = recyclerviewDynamichomescreenRebookingtherapist;
    this.textviewDynamichomescreenRebooktherapistheader = textviewDynamichomescreenRebooktherapistheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryRebooktherapistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryRebooktherapistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only sets the root's layout params here. Attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.entry_rebooktherapist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryRebooktherapistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked before the header. If both are absent, only the RecyclerView
      // ID is reported, since the first miss ends the block.
      id = R.id.recyclerview_dynamichomescreen_rebookingtherapist;
      RecyclerView recyclerviewDynamichomescreenRebookingtherapist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamichomescreenRebookingtherapist == null) {
        break missingId;
      }

      id = R.id.textview_dynamichomescreen_rebooktherapistheader;
      TextView textviewDynamichomescreenRebooktherapistheader = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamichomescreenRebooktherapistheader == null) {
        break missingId;
      }

      // Both lookups succeeded. The root is cast, not looked up, so it must itself be a
      // ConstraintLayout.
      return new EntryRebooktherapistBinding((ConstraintLayout) rootView, recyclerviewDynamichomescreenRebookingtherapist,
          textviewDynamichomescreenRebooktherapistheader);
    }
    // Maps the saved numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
