/*
 * Binds the entry_appointmenthowtoprepare layout, whose root ConstraintLayout holds three
 * TextViews, to final fields. The inflate overloads create the tree and delegate to bind. bind
 * resolves the three TextViews by ID in a fixed order and throws a NullPointerException naming the
 * first absent one instead of returning a partial binding.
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

public final class EntryAppointmenthowtoprepareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewHowtoprepareDescription;

  @NonNull
  public final TextView textviewHowtoprepareReadmoreless;

  @NonNull
  public final TextView textviewHowtoprepareTitle;

  private EntryAppointmenthowtoprepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewHowtoprepareDescription,
      @NonNull TextView textviewHowtoprepareReadmoreless,
      @NonNull TextView textviewHowtoprepareTitle) {
    this.rootView = rootView;
    this.textviewHowtoprepareDescription = textviewHowtoprepareDescription;
    this.textviewHowtoprepareReadmoreless = textviewHowtoprepareReadmoreless;
    this.textviewHowtoprepareTitle = textviewHowtoprepareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryAppointmenthowtoprepareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result's root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryAppointmenthowtoprepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_appointmenthowtoprepare, parent, false);
    if (attachToParent) {
      // Attachment is done here rather than by the inflater, so the root is added to parent after
      // inflation with its layout params already set; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryAppointmenthowtoprepareBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID of the lookup that returned null, which the code after the
    // block turns into the message.
    missingId: {
      id = R.id.textview_howtoprepare_description;
      TextView textviewHowtoprepareDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewHowtoprepareDescription == null) {
        break missingId;
      }

      id = R.id.textview_howtoprepare_readmoreless;
      TextView textviewHowtoprepareReadmoreless = ViewBindings.findChildViewById(rootView, id);
      if (textviewHowtoprepareReadmoreless == null) {
        break missingId;
      }

      id = R.id.textview_howtoprepare_title;
      TextView textviewHowtoprepareTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewHowtoprepareTitle == null) {
        break missingId;
      }

      return new EntryAppointmenthowtoprepareBinding((ConstraintLayout) rootView, textviewHowtoprepareDescription,
          textviewHowtoprepareReadmoreless,
          textviewHowtoprepareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; with the title missing, for example, the message ends in
    // id/textview_howtoprepare_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
