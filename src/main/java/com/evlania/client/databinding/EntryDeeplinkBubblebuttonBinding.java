/*
 * Binds the entry_deeplink_bubblebutton layout, exposing its RecyclerView of buttons and its title
 * text view. inflate builds the view and hands it to bind, which looks up the two ids in that
 * order. bind returns a binding only if both are found; otherwise it throws with the resource name
 * of the first id that is missing.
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

public final class EntryDeeplinkBubblebuttonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the RecyclerView itself is bound here; its adapter and items are not set up by this
   * class.
   */
  @NonNull
  public final RecyclerView recyclerviewDynamichomescreenDeeplinkbuttons;

  @NonNull
  public final TextView textviewDynamichomescreenDeeplinkbuttontitle;

  private EntryDeeplinkBubblebuttonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewDynamichomescreenDeeplinkbuttons,
      @NonNull TextView textviewDynamichomescreenDeeplinkbuttontitle) {
    this.rootView = rootView;
    this.recyclerviewDynamichomescreenDeeplinkbuttons = recyclerviewDynamichomescreenDeeplinkbuttons;
    this.textviewDynamichomescreenDeeplinkbuttontitle = textviewDynamichomescreenDeeplinkbuttontitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDeeplinkBubblebuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDeeplinkBubblebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the inflated view instead of parent, while parent still
    // informs the root's layout params.
    View root = inflater.inflate(R.layout.entry_deeplink_bubblebutton, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDeeplinkBubblebuttonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If the RecyclerView id is missing, the title lookup never runs and the error names the
    // RecyclerView id.
    missingId: {
      id = R.id.recyclerview_dynamichomescreen_deeplinkbuttons;
      RecyclerView recyclerviewDynamichomescreenDeeplinkbuttons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDynamichomescreenDeeplinkbuttons == null) {
        break missingId;
      }

      id = R.id.textview_dynamichomescreen_deeplinkbuttontitle;
      TextView textviewDynamichomescreenDeeplinkbuttontitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamichomescreenDeeplinkbuttontitle == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new EntryDeeplinkBubblebuttonBinding((ConstraintLayout) rootView,
          recyclerviewDynamichomescreenDeeplinkbuttons, textviewDynamichomescreenDeeplinkbuttontitle);
    }
    // Names the id as package:id/name, for example
    // com.evlania.client:id/textview_dynamichomescreen_deeplinkbuttontitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
