/*
 * Binds R.layout.entry_navigationmenu_buttongroup to a RecyclerView and a TextView under a
 * ConstraintLayout root. inflate inflates the layout and passes the root to bind. bind looks up
 * both children and either returns the binding or throws naming the missing id.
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

public final class EntryNavigationmenuButtongroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Any adapter or layout manager for this list is set by the caller; nothing here configures it.
   */
  @NonNull
  public final RecyclerView recyclerviewNavigationmenubuttongroupButtons;

  @NonNull
  public final TextView textviewNavigationmenubuttongroupTitle;

  private EntryNavigationmenuButtongroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewNavigationmenubuttongroupButtons,
      @NonNull TextView textviewNavigationmenubuttongroupTitle) {
    this.rootView = rootView;
    this.recyclerviewNavigationmenubuttongroupButtons = recyclerviewNavigationmenubuttongroupButtons;
    this.textviewNavigationmenubuttongroupTitle = textviewNavigationmenubuttongroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root that the caller must add to a hierarchy.
   */
  @NonNull
  public static EntryNavigationmenuButtongroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent.addView runs, so the parent must be non-null.
   */
  @NonNull
  public static EntryNavigationmenuButtongroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_navigationmenu_buttongroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RecyclerView is checked first, so if both children are absent only its id appears in the
   * message.
   */
  @NonNull
  public static EntryNavigationmenuButtongroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview_navigationmenubuttongroup_buttons;
      // The result is assigned to RecyclerView; a view of another class with this id throws
      // ClassCastException at this line.
      RecyclerView recyclerviewNavigationmenubuttongroupButtons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewNavigationmenubuttongroupButtons == null) {
        break missingId;
      }

      id = R.id.textview_navigationmenubuttongroup_title;
      TextView textviewNavigationmenubuttongroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewNavigationmenubuttongroupTitle == null) {
        break missingId;
      }

      return new EntryNavigationmenuButtongroupBinding((ConstraintLayout) rootView, recyclerviewNavigationmenubuttongroupButtons,
          textviewNavigationmenubuttongroupTitle);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
