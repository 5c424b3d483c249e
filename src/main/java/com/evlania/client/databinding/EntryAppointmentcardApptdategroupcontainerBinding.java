/*
 * Gives typed access to the three children of the entry_appointmentcard_apptdategroupcontainer
 * layout: a RecyclerView, a title text view and a plain View. Both inflate overloads pass the
 * inflated root to bind, which finds each child by id and throws on the first one missing.
 * Otherwise the private constructor stores them in final fields, and getRoot returns the root bind
 * was given.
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

public final class EntryAppointmentcardApptdategroupcontainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewApptdategroupContent;

  @NonNull
  public final TextView textviewApptdategroupTitle;

  @NonNull
  public final View viewApptdategroupLine;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private EntryAppointmentcardApptdategroupcontainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerviewApptdategroupContent,
      @NonNull TextView textviewApptdategroupTitle, @NonNull View viewApptdategroupLine) {
    this.rootView = rootView;
    this.recyclerviewApptdategroupContent = recyclerviewApptdategroupContent;
    this.textviewApptdategroupTitle = textviewApptdategroupTitle;
    this.viewApptdategroupLine = viewApptdategroupLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller has to attach getRoot itself.
   */
  @NonNull
  public static EntryAppointmentcardApptdategroupcontainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryAppointmentcardApptdategroupcontainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root; a non-null parent only supplies
    // layout params, and attaching is done by addView.
    View root = inflater.inflate(R.layout.entry_appointmentcard_apptdategroupcontainer, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryAppointmentcardApptdategroupcontainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first child that was not found,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.recyclerview_apptdategroup_content;
      RecyclerView recyclerviewApptdategroupContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewApptdategroupContent == null) {
        break missingId;
      }

      id = R.id.textview_apptdategroup_title;
      TextView textviewApptdategroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewApptdategroupTitle == null) {
        break missingId;
      }

      id = R.id.view_apptdategroup_line;
      View viewApptdategroupLine = ViewBindings.findChildViewById(rootView, id);
      if (viewApptdategroupLine == null) {
        break missingId;
      }

      // Reached only when all three children are found; the root is cast to ConstraintLayout here.
      return new EntryAppointmentcardApptdategroupcontainerBinding((ConstraintLayout) rootView,
          recyclerviewApptdategroupContent, textviewApptdategroupTitle, viewApptdategroupLine);
    }
    // For example, if view_apptdategroup_line is absent, id still holds its value and the message
    // ends with its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
