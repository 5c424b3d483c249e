/*
 * Binds the entry_appointmentcard_whattoexpect layout to a root ConstraintLayout, one
 * SimpleDraweeView and one TextView. Either inflate overload creates the tree and passes it to
 * bind, which finds both children by ID before constructing the binding, so a returned instance
 * has no null fields.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class EntryAppointmentcardWhattoexpectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView simpledraweeviewWhattoexpectIcon;

  @NonNull
  public final TextView textviewWhattoexpectDescription;

  private EntryAppointmentcardWhattoexpectBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView simpledraweeviewWhattoexpectIcon,
      @NonNull TextView textviewWhattoexpectDescription) {
    this.rootView = rootView;
    this.simpledraweeviewWhattoexpectIcon = simpledraweeviewWhattoexpectIcon;
    this.textviewWhattoexpectDescription = textviewWhattoexpectDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryAppointmentcardWhattoexpectBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root stays detached until a caller adds it to a container, and it gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryAppointmentcardWhattoexpectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent is still used for layout
    // params. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.entry_appointmentcard_whattoexpect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryAppointmentcardWhattoexpectBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the description, so if both are missing the exception names
    // simpledraweeview_whattoexpect_icon.
    missingId: {
      id = R.id.simpledraweeview_whattoexpect_icon;
      SimpleDraweeView simpledraweeviewWhattoexpectIcon = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewWhattoexpectIcon == null) {
        break missingId;
      }

      id = R.id.textview_whattoexpect_description;
      TextView textviewWhattoexpectDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewWhattoexpectDescription == null) {
        break missingId;
      }

      // The cast holds only when the inflated root is a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new EntryAppointmentcardWhattoexpectBinding((ConstraintLayout) rootView, simpledraweeviewWhattoexpectIcon,
          textviewWhattoexpectDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
