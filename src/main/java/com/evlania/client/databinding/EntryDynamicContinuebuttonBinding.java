/*
 * Binds the entry_dynamic_continuebutton layout, which holds a button text and a price text under
 * a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up both
 * texts by id and returns an instance with unchanging fields, or throws NullPointerException
 * naming the first one missing.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class EntryDynamicContinuebuttonBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewDynamiccontinuebuttonContinuebutton;

  @NonNull
  public final TextView textviewDynamiccontinuebuttonPrice;

  private EntryDynamicContinuebuttonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewDynamiccontinuebuttonContinuebutton,
      @NonNull TextView textviewDynamiccontinuebuttonPrice) {
    this.rootView = rootView;
    this.textviewDynamiccontinuebuttonContinuebutton = textviewDynamiccontinuebuttonContinuebutton;
    this.textviewDynamiccontinuebuttonPrice = textviewDynamiccontinuebuttonPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDynamicContinuebuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicContinuebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes only the root's layout params here. The addView below attaches it, and it
    // throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.entry_dynamic_continuebutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicContinuebuttonBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The button is looked up before the price, so if both are absent the message names the
      // button's id.
      id = R.id.textview_dynamiccontinuebutton_continuebutton;
      TextView textviewDynamiccontinuebuttonContinuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccontinuebuttonContinuebutton == null) {
        break missingId;
      }

      id = R.id.textview_dynamiccontinuebutton_price;
      TextView textviewDynamiccontinuebuttonPrice = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamiccontinuebuttonPrice == null) {
        break missingId;
      }

      return new EntryDynamicContinuebuttonBinding((ConstraintLayout) rootView,
          textviewDynamiccontinuebuttonContinuebutton, textviewDynamiccontinuebuttonPrice);
    }
    // Reached only after a break. getResourceName turns the stored id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
