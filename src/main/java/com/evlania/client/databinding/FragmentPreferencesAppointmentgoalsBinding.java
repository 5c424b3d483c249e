/*
 * Holds typed references to the views of the appointment-goals preferences layout, so callers can
 * use fields instead of looking views up by id. Both inflate overloads build the tree from
 * R.layout.fragment_preferences_appointmentgoals and pass its root to bind. Callers that already
 * have an inflated tree call bind directly. bind finds each of the seven required children by id
 * and builds the binding only when all are present. Otherwise it throws, naming the first id it
 * could not find.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

/**
 * The constructor is private, so instances come only from bind, which rejects any null lookup;
 * every view field is therefore non-null for the life of the object.
 */
public final class FragmentPreferencesAppointmentgoalsBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back unchanged by getRoot. bind casts it to ConstraintLayout,
   * so the layout's root element must be one or binding fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineAppointmentgoalsTopline;

  @NonNull
  public final RecyclerView recyclerviewAppointmentgoalsAppointmentgoalschosen;

  @NonNull
  public final RecyclerView recyclerviewAppointmentgoalsAppointmentgoalsnotchosen;

  @NonNull
  public final TextView textviewAppointmentgoalsAddagoal;

  @NonNull
  public final TextView textviewAppointmentgoalsSavebutton;

  @NonNull
  public final TextView textviewAppointmentgoalsTitle;

  @NonNull
  public final View viewAppointmentgoalsAppointmentgoalschosenline;

  /**
   * Arguments are matched by position and several share a type (two RecyclerViews, three
   * TextViews). Swapping two of them here or in the call from bind would still compile but would
   * store the wrong view in a field.
   */
  private FragmentPreferencesAppointmentgoalsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineAppointmentgoalsTopline,
      @NonNull RecyclerView recyclerviewAppointmentgoalsAppointmentgoalschosen,
      @NonNull RecyclerView recyclerviewAppointmentgoalsAppointmentgoalsnotchosen,
      @NonNull TextView textviewAppointmentgoalsAddagoal,
      @NonNull TextView textviewAppointmentgoalsSavebutton,
      @NonNull TextView textviewAppointmentgoalsTitle,
      @NonNull View viewAppointmentgoalsAppointmentgoalschosenline) {
    this.rootView = rootView;
    this.guidelineAppointmentgoalsTopline = guidelineAppointmentgoalsTopline;
    this.recyclerviewAppointmentgoalsAppointmentgoalschosen = recyclerviewAppointmentgoalsAppointmentgoalschosen;
    this.recyclerviewAppointmentgoalsAppointmentgoalsnotchosen = recyclerviewAppointmentgoalsAppointmentgoalsnotchosen;
    this.textviewAppointmentgoalsAddagoal = textviewAppointmentgoalsAddagoal;
    this.textviewAppointmentgoalsSavebutton = textviewAppointmentgoalsSavebutton;
    this.textviewAppointmentgoalsTitle = textviewAppointmentgoalsTitle;
    this.viewAppointmentgoalsAppointmentgoalschosenline = viewAppointmentgoalsAppointmentgoalschosenline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * left unattached.
   */
  @NonNull
  public static FragmentPreferencesAppointmentgoalsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesAppointmentgoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent while still returning the layout root. With true it would return parent instead, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_preferences_appointmentgoals, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written and stop at the first null, so only one missing view is
   * reported even when several are absent.
   */
  @NonNull
  public static FragmentPreferencesAppointmentgoalsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.guideline_appointmentgoals_topline;
      Guideline guidelineAppointmentgoalsTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAppointmentgoalsTopline == null) {
        break missingId;
      }

      id = R.id.recyclerview_appointmentgoals_appointmentgoalschosen;
      RecyclerView recyclerviewAppointmentgoalsAppointmentgoalschosen = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAppointmentgoalsAppointmentgoalschosen == null) {
        break missingId;
      }

      id = R.id.recyclerview_appointmentgoals_appointmentgoalsnotchosen;
      RecyclerView recyclerviewAppointmentgoalsAppointmentgoalsnotchosen = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAppointmentgoalsAppointmentgoalsnotchosen == null) {
        break missingId;
      }

      id = R.id.textview_appointmentgoals_addagoal;
      TextView textviewAppointmentgoalsAddagoal = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentgoalsAddagoal == null) {
        break missingId;
      }

      id = R.id.textview_appointmentgoals_savebutton;
      TextView textviewAppointmentgoalsSavebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentgoalsSavebutton == null) {
        break missingId;
      }

      id = R.id.textview_appointmentgoals_title;
      TextView textviewAppointmentgoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentgoalsTitle == null) {
        break missingId;
      }

      id = R.id.view_appointmentgoals_appointmentgoalschosenline;
      View viewAppointmentgoalsAppointmentgoalschosenline = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointmentgoalsAppointmentgoalschosenline == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new FragmentPreferencesAppointmentgoalsBinding((ConstraintLayout) rootView,
          guidelineAppointmentgoalsTopline, recyclerviewAppointmentgoalsAppointmentgoalschosen,
          recyclerviewAppointmentgoalsAppointmentgoalsnotchosen, textviewAppointmentgoalsAddagoal,
          textviewAppointmentgoalsSavebutton, textviewAppointmentgoalsTitle,
          viewAppointmentgoalsAppointmentgoalschosenline);
    }
    // getResourceName returns the full package:id/entry form, for example one ending in
    // id/textview_appointmentgoals_title, so the message names the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
