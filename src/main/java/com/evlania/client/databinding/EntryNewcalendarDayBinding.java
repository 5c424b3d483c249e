/*
 * Binds the entry_newcalendar_day layout to four final fields: a ConstraintLayout container and
 * three TextViews. inflate creates the layout detached, optionally adds it to the given parent,
 * and delegates to bind, which looks each child up by id and builds the instance only when none is
 * missing; otherwise it throws a NullPointerException naming the first missing id.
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

public final class EntryNewcalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutNewcalendarDaymonthcontainer;

  @NonNull
  public final TextView textviewNewcalendarDayofmonth;

  @NonNull
  public final TextView textviewNewcalendarDayofweek;

  @NonNull
  public final TextView textviewNewcalendarMonth;

  /**
   * Reached only from bind, so every argument has already passed a null check.
   */
  private EntryNewcalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutNewcalendarDaymonthcontainer,
      @NonNull TextView textviewNewcalendarDayofmonth,
      @NonNull TextView textviewNewcalendarDayofweek,
      @NonNull TextView textviewNewcalendarMonth) {
    this.rootView = rootView;
    this.constraintlayoutNewcalendarDaymonthcontainer = constraintlayoutNewcalendarDaymonthcontainer;
    this.textviewNewcalendarDayofmonth = textviewNewcalendarDayofmonth;
    this.textviewNewcalendarDayofweek = textviewNewcalendarDayofweek;
    this.textviewNewcalendarMonth = textviewNewcalendarMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryNewcalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryNewcalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still shapes the root's
    // layout params. attachToParent set to true needs a non-null parent because addView is called
    // on it.
    View root = inflater.inflate(R.layout.entry_newcalendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryNewcalendarDayBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id holding the failed lookup; for example, if the day-of-week
    // TextView is absent, the month lookup never runs and the message names
    // R.id.textview_newcalendar_dayofweek.
    missingId: {
      id = R.id.constraintlayout_newcalendar_daymonthcontainer;
      ConstraintLayout constraintlayoutNewcalendarDaymonthcontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutNewcalendarDaymonthcontainer == null) {
        break missingId;
      }

      id = R.id.textview_newcalendar_dayofmonth;
      TextView textviewNewcalendarDayofmonth = ViewBindings.findChildViewById(rootView, id);
      if (textviewNewcalendarDayofmonth == null) {
        break missingId;
      }

      id = R.id.textview_newcalendar_dayofweek;
      TextView textviewNewcalendarDayofweek = ViewBindings.findChildViewById(rootView, id);
      if (textviewNewcalendarDayofweek == null) {
        break missingId;
      }

      id = R.id.textview_newcalendar_month;
      TextView textviewNewcalendarMonth = ViewBindings.findChildViewById(rootView, id);
      if (textviewNewcalendarMonth == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new EntryNewcalendarDayBinding((ConstraintLayout) rootView, constraintlayoutNewcalendarDaymonthcontainer,
          textviewNewcalendarDayofmonth,
          textviewNewcalendarDayofweek,
          textviewNewcalendarMonth);
    }
    // Only reached through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
