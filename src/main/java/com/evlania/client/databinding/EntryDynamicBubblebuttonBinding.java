/*
 * Holds direct references to the views of the entry_dynamic_bubblebutton layout so callers avoid
 * repeated lookups. The inflate overloads build the view tree and pass its root to bind, which
 * finds each required child by id and wraps the results in an instance whose fields never change.
 * Callers read the public fields and place getRoot in their hierarchy. The root must be a
 * ConstraintLayout, and it doubles as the container field.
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

public final class EntryDynamicBubblebuttonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under the container's own name.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutBubblebuttonContainer;

  @NonNull
  public final TextView textviewBubblebuttonButton;

  @NonNull
  public final TextView textviewBubblebuttonSubtitle;

  private EntryDynamicBubblebuttonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutBubblebuttonContainer,
      @NonNull TextView textviewBubblebuttonButton, @NonNull TextView textviewBubblebuttonSubtitle) {
    this.rootView = rootView;
    this.constraintlayoutBubblebuttonContainer = constraintlayoutBubblebuttonContainer;
    this.textviewBubblebuttonButton = textviewBubblebuttonButton;
    this.textviewBubblebuttonSubtitle = textviewBubblebuttonSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDynamicBubblebuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicBubblebuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching the root. The attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.entry_dynamic_bubblebutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicBubblebuttonBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // A root of another type throws ClassCastException here, before any child lookup.
      ConstraintLayout constraintlayoutBubblebuttonContainer = (ConstraintLayout) rootView;

      id = R.id.textview_bubblebutton_button;
      TextView textviewBubblebuttonButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewBubblebuttonButton == null) {
        break missingId;
      }

      id = R.id.textview_bubblebutton_subtitle;
      TextView textviewBubblebuttonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewBubblebuttonSubtitle == null) {
        break missingId;
      }

      return new EntryDynamicBubblebuttonBinding((ConstraintLayout) rootView,
          constraintlayoutBubblebuttonContainer, textviewBubblebuttonButton,
          textviewBubblebuttonSubtitle);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full name for the
    // message, e.g. the subtitle's name when only the button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
