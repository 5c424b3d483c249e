/*
 * Binds an entry_clientname row whose root ConstraintLayout also serves as the container field,
 * alongside two text views. Inflating or binding an existing view both end in bind, which checks
 * the two text views by ID and throws naming the first one not found; the container needs no
 * lookup.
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

/**
 * View binding for the {@code entry_clientname} layout.
 */
public final class EntryClientnameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutClientnameContainer;

  @NonNull
  public final TextView textviewClientnameClientname;

  @NonNull
  public final TextView textviewClientnameName;

  private EntryClientnameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutClientnameContainer,
      @NonNull TextView textviewClientnameClientname, @NonNull TextView textviewClientnameName) {
    this.rootView = rootView;
    this.constraintlayoutClientnameContainer = constraintlayoutClientnameContainer;
    this.textviewClientnameClientname = textviewClientnameClientname;
    this.textviewClientnameName = textviewClientnameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryClientnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, so no parent layout parameters and
    // no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryClientnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate itself would make it return parent, so the row is inflated
    // detached and added by hand when asked.
    View root = inflater.inflate(R.layout.entry_clientname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryClientnameBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // The container is assigned from the cast root before either text lookup, so a root of another
    // class throws ClassCastException even when both text views exist.
    missingId: {
      // The root view itself is the container.
      ConstraintLayout constraintlayoutClientnameContainer = (ConstraintLayout) rootView;

      id = R.id.textview_clientname_clientname;
      TextView textviewClientnameClientname = ViewBindings.findChildViewById(rootView, id);
      if (textviewClientnameClientname == null) {
        break missingId;
      }

      id = R.id.textview_clientname_name;
      TextView textviewClientnameName = ViewBindings.findChildViewById(rootView, id);
      if (textviewClientnameName == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object.
      return new EntryClientnameBinding((ConstraintLayout) rootView,
          constraintlayoutClientnameContainer, textviewClientnameClientname, textviewClientnameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
