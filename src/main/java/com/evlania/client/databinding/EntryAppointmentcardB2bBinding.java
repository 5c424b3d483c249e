/*
 * Holds the four views of the entry_appointmentcard_b2b layout, each looked up once in bind and
 * kept in a public final field, so callers read them without further lookups. inflate builds the
 * view tree and hands it to bind, which either returns a binding whose every field is non-null or
 * throws.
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

public final class EntryAppointmentcardB2bBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutB2bcardContainer;

  @NonNull
  public final SimpleDraweeView imageviewB2bcardTherapisticon;

  @NonNull
  public final TextView textviewB2bcardDatetimetotal;

  @NonNull
  public final TextView textviewB2bcardTherapistname;

  private EntryAppointmentcardB2bBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutB2bcardContainer,
      @NonNull SimpleDraweeView imageviewB2bcardTherapisticon,
      @NonNull TextView textviewB2bcardDatetimetotal,
      @NonNull TextView textviewB2bcardTherapistname) {
    this.rootView = rootView;
    this.constraintlayoutB2bcardContainer = constraintlayoutB2bcardContainer;
    this.imageviewB2bcardTherapisticon = imageviewB2bcardTherapisticon;
    this.textviewB2bcardDatetimetotal = textviewB2bcardDatetimetotal;
    this.textviewB2bcardTherapistname = textviewB2bcardTherapistname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryAppointmentcardB2bBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryAppointmentcardB2bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_appointmentcard_b2b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryAppointmentcardB2bBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before checking, so after a break id still holds the first view not
    // found, and the later views are not searched.
    missingId: {
      id = R.id.constraintlayout_b2bcard_container;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself.
      ConstraintLayout constraintlayoutB2bcardContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutB2bcardContainer == null) {
        break missingId;
      }

      id = R.id.imageview_b2bcard_therapisticon;
      SimpleDraweeView imageviewB2bcardTherapisticon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewB2bcardTherapisticon == null) {
        break missingId;
      }

      id = R.id.textview_b2bcard_datetimetotal;
      TextView textviewB2bcardDatetimetotal = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bcardDatetimetotal == null) {
        break missingId;
      }

      id = R.id.textview_b2bcard_therapistname;
      TextView textviewB2bcardTherapistname = ViewBindings.findChildViewById(rootView, id);
      if (textviewB2bcardTherapistname == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other type fails with
      // ClassCastException.
      return new EntryAppointmentcardB2bBinding((ConstraintLayout) rootView, constraintlayoutB2bcardContainer,
          imageviewB2bcardTherapisticon,
          textviewB2bcardDatetimetotal,
          textviewB2bcardTherapistname);
    }
    // For example, if only the therapist icon is missing, id is
    // R.id.imageview_b2bcard_therapisticon and the message ends in a resource name of the form
    // package:id/imageview_b2bcard_therapisticon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
