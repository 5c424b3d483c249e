/*
 * Binds the info popup details layout, exposing its three text views under a root
 * ConstraintLayout. inflate creates the view tree and calls bind. bind resolves the views by ID in
 * order and throws with the name of the first one it cannot find.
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

public final class EntryInfopopupDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewInfopopupTopiccta;

  @NonNull
  public final TextView textviewInfopopupTopicdescription;

  @NonNull
  public final TextView textviewInfopopupTopictitle;

  private EntryInfopopupDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewInfopopupTopiccta,
      @NonNull TextView textviewInfopopupTopicdescription,
      @NonNull TextView textviewInfopopupTopictitle) {
    this.rootView = rootView;
    this.textviewInfopopupTopiccta = textviewInfopopupTopiccta;
    this.textviewInfopopupTopicdescription = textviewInfopopupTopicdescription;
    this.textviewInfopopupTopictitle = textviewInfopopupTopictitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryInfopopupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryInfopopupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attaching is done below
    // on request.
    View root = inflater.inflate(R.layout.entry_infopopup_details, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so callers must pass a parent whenever
      // they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryInfopopupDetailsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    // Views are checked in the order cta, description, title, and the first null ends the block,
    // so with all three missing the message names the cta view.
    missingId: {
      id = R.id.textview_infopopup_topiccta;
      TextView textviewInfopopupTopiccta = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfopopupTopiccta == null) {
        break missingId;
      }

      id = R.id.textview_infopopup_topicdescription;
      TextView textviewInfopopupTopicdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfopopupTopicdescription == null) {
        break missingId;
      }

      id = R.id.textview_infopopup_topictitle;
      TextView textviewInfopopupTopictitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfopopupTopictitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new EntryInfopopupDetailsBinding((ConstraintLayout) rootView,
          textviewInfopopupTopiccta, textviewInfopopupTopicdescription,
          textviewInfopopupTopictitle);
    }
    // Reached only by a break; getResourceName turns the int ID into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
