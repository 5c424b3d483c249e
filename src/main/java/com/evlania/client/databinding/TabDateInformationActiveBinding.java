/*
 * Binds the tab_date_information_active layout. It exposes the root as the tab container together
 * with day-of-month, day-of-week and month texts and a line view. The inflate overloads create the
 * tab detached and pass its root to bind. bind casts the root first, then looks up the four
 * children in order. It constructs the instance only when every child is found, and otherwise
 * throws a NullPointerException naming the first missing ID.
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

public final class TabDateInformationActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns it by casting the root, because the child lookup does
   * not match the root view itself.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutDatetabTab;

  @NonNull
  public final TextView textviewDatetabDayofmonth;

  @NonNull
  public final TextView textviewDatetabDayofweek;

  @NonNull
  public final TextView textviewDatetabMonth;

  @NonNull
  public final View viewDatetabLine;

  private TabDateInformationActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutDatetabTab,
      @NonNull TextView textviewDatetabDayofmonth, @NonNull TextView textviewDatetabDayofweek,
      @NonNull TextView textviewDatetabMonth, @NonNull View viewDatetabLine) {
    this.rootView = rootView;
    this.constraintlayoutDatetabTab = constraintlayoutDatetabTab;
    this.textviewDatetabDayofmonth = textviewDatetabDayofmonth;
    this.textviewDatetabDayofweek = textviewDatetabDayofweek;
    this.textviewDatetabMonth = textviewDatetabMonth;
    this.viewDatetabLine = viewDatetabLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDateInformationActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the tab detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDateInformationActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the tab root instead of parent, so bind
    // receives the right view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_date_information_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDateInformationActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException. It never reaches the missing-ID message, and id is not yet set at
      // this point.
      ConstraintLayout constraintlayoutDatetabTab = (ConstraintLayout) rootView;

      // From here on each ID is written to id before its search. A break therefore reports the
      // first child that was not found and skips the rest.
      id = R.id.textview_datetab_dayofmonth;
      TextView textviewDatetabDayofmonth = ViewBindings.findChildViewById(rootView, id);
      if (textviewDatetabDayofmonth == null) {
        break missingId;
      }

      id = R.id.textview_datetab_dayofweek;
      TextView textviewDatetabDayofweek = ViewBindings.findChildViewById(rootView, id);
      if (textviewDatetabDayofweek == null) {
        break missingId;
      }

      id = R.id.textview_datetab_month;
      TextView textviewDatetabMonth = ViewBindings.findChildViewById(rootView, id);
      if (textviewDatetabMonth == null) {
        break missingId;
      }

      id = R.id.view_datetab_line;
      // Typed as plain View, so any view class with this ID is accepted.
      View viewDatetabLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDatetabLine == null) {
        break missingId;
      }

      return new TabDateInformationActiveBinding((ConstraintLayout) rootView,
          constraintlayoutDatetabTab, textviewDatetabDayofmonth, textviewDatetabDayofweek,
          textviewDatetabMonth, viewDatetabLine);
    }
    // The failing numeric ID is expanded to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
