/*
 * Binds the entry_creditsandmore_item layout, exposing its description, subtitle and title text
 * views. inflate creates the view and passes it to bind, which finds the three text views by id in
 * that order. bind either returns a binding holding all three or throws, naming the first id that
 * is missing.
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

public final class EntryCreditsandmoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewCreditsandmoreDescription;

  @NonNull
  public final TextView textviewCreditsandmoreSubtitle;

  @NonNull
  public final TextView textviewCreditsandmoreTitle;

  private EntryCreditsandmoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewCreditsandmoreDescription,
      @NonNull TextView textviewCreditsandmoreSubtitle,
      @NonNull TextView textviewCreditsandmoreTitle) {
    this.rootView = rootView;
    this.textviewCreditsandmoreDescription = textviewCreditsandmoreDescription;
    this.textviewCreditsandmoreSubtitle = textviewCreditsandmoreSubtitle;
    this.textviewCreditsandmoreTitle = textviewCreditsandmoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryCreditsandmoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryCreditsandmoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that inflate returns this view rather than parent; if
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.entry_creditsandmore_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryCreditsandmoreItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of the block skips the return, so the code below runs with id equal to the
    // failed lookup; if only the subtitle is missing, id is textview_creditsandmore_subtitle even
    // when the title is present.
    missingId: {
      id = R.id.textview_creditsandmore_description;
      TextView textviewCreditsandmoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreditsandmoreDescription == null) {
        break missingId;
      }

      id = R.id.textview_creditsandmore_subtitle;
      TextView textviewCreditsandmoreSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreditsandmoreSubtitle == null) {
        break missingId;
      }

      id = R.id.textview_creditsandmore_title;
      TextView textviewCreditsandmoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreditsandmoreTitle == null) {
        break missingId;
      }

      // All three views were found; the root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new EntryCreditsandmoreItemBinding((ConstraintLayout) rootView,
          textviewCreditsandmoreDescription, textviewCreditsandmoreSubtitle,
          textviewCreditsandmoreTitle);
    }
    // Reports the full name, for example com.evlania.client:id/textview_creditsandmore_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
