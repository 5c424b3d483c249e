/*
 * Binds the tab_date_information_inactive layout, exposing its day-of-month, day-of-week and month
 * texts and a line view as typed fields. The inflate overloads create the tab detached and pass
 * its root to bind. bind looks up the four children in a fixed order. It constructs the instance
 * only when all are present, and otherwise throws a NullPointerException naming the first missing
 * ID. The root is reachable only through getRoot, with no separate container field.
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

public final class TabDateInformationInactiveBinding implements ViewBinding {
  /**
   * Exposed by getRoot. bind casts the received view to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewDummydatetabDayofmonth;

  @NonNull
  public final TextView textviewDummydatetabDayofweek;

  @NonNull
  public final TextView textviewDummydatetabMonth;

  @NonNull
  public final View viewDummydatetabLine;

  private TabDateInformationInactiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewDummydatetabDayofmonth,
      @NonNull TextView textviewDummydatetabDayofweek, @NonNull TextView textviewDummydatetabMonth,
      @NonNull View viewDummydatetabLine) {
    this.rootView = rootView;
    this.textviewDummydatetabDayofmonth = textviewDummydatetabDayofmonth;
    this.textviewDummydatetabDayofweek = textviewDummydatetabDayofweek;
    this.textviewDummydatetabMonth = textviewDummydatetabMonth;
    this.viewDummydatetabLine = viewDummydatetabLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDateInformationInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and returns a detached tab.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDateInformationInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the tab root, not parent. Attaching
    // it below requires a non-null parent.
    View root = inflater.inflate(R.layout.tab_date_information_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDateInformationInactiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so a break leaves it naming the first child that was not
      // found, and later children are not checked.
      id = R.id.textview_dummydatetab_dayofmonth;
      TextView textviewDummydatetabDayofmonth = ViewBindings.findChildViewById(rootView, id);
      if (textviewDummydatetabDayofmonth == null) {
        break missingId;
      }

      id = R.id.textview_dummydatetab_dayofweek;
      TextView textviewDummydatetabDayofweek = ViewBindings.findChildViewById(rootView, id);
      if (textviewDummydatetabDayofweek == null) {
        break missingId;
      }

      id = R.id.textview_dummydatetab_month;
      TextView textviewDummydatetabMonth = ViewBindings.findChildViewById(rootView, id);
      if (textviewDummydatetabMonth == null) {
        break missingId;
      }

      // Declared as plain View, so bind accepts any view class carrying this ID.
      id = R.id.view_dummydatetab_line;
      View viewDummydatetabLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDummydatetabLine == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of another type therefore fails
      // here with a ClassCastException rather than the missing-ID message.
      return new TabDateInformationInactiveBinding((ConstraintLayout) rootView,
          textviewDummydatetabDayofmonth, textviewDummydatetabDayofweek, textviewDummydatetabMonth,
          viewDummydatetabLine);
    }
    // The numeric ID becomes its full resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
