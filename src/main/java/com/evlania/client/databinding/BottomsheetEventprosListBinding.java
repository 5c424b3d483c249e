/*
 * Wraps the bottomsheet_eventpros_list layout: a ConstraintLayout root plus a RecyclerView, an
 * ImageView, a TextView and a plain View, each found by id. inflate builds the layout and then
 * calls bind, and bind can also take an existing root. A binding exists only if all four children
 * were found, since bind throws on the first missing one and is the private constructor's only
 * caller.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class BottomsheetEventprosListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as found. Nothing here sets an adapter or layout manager, so the caller must supply
   * them before the list can show items.
   */
  @NonNull
  public final RecyclerView eventprosList;

  @NonNull
  public final ImageView imageviewEventprosBackbtn;

  @NonNull
  public final TextView textviewEventprosTitle;

  @NonNull
  public final View viewEventprosLine;

  private BottomsheetEventprosListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView eventprosList, @NonNull ImageView imageviewEventprosBackbtn,
      @NonNull TextView textviewEventprosTitle, @NonNull View viewEventprosLine) {
    this.rootView = rootView;
    this.eventprosList = eventprosList;
    this.imageviewEventprosBackbtn = imageviewEventprosBackbtn;
    this.textviewEventprosTitle = textviewEventprosTitle;
    this.viewEventprosLine = viewEventprosLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetEventprosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetEventprosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only provides layout params. Attaching, if asked for, happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_eventpros_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetEventprosListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Checks run eventpros_list, then imageview_eventpros_backbtn, textview_eventpros_title and
    // view_eventpros_line. If the list is present but the title and line are missing, the title's
    // id is reported.
    missingId: {
      id = R.id.eventpros_list;
      RecyclerView eventprosList = ViewBindings.findChildViewById(rootView, id);
      if (eventprosList == null) {
        break missingId;
      }

      id = R.id.imageview_eventpros_backbtn;
      ImageView imageviewEventprosBackbtn = ViewBindings.findChildViewById(rootView, id);
      if (imageviewEventprosBackbtn == null) {
        break missingId;
      }

      id = R.id.textview_eventpros_title;
      TextView textviewEventprosTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewEventprosTitle == null) {
        break missingId;
      }

      id = R.id.view_eventpros_line;
      View viewEventprosLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEventprosLine == null) {
        break missingId;
      }

      // All four lookups succeeded. The root is cast here, so bind fails with ClassCastException
      // on a root that is not a ConstraintLayout.
      return new BottomsheetEventprosListBinding((ConstraintLayout) rootView, eventprosList,
          imageviewEventprosBackbtn, textviewEventprosTitle, viewEventprosLine);
    }
    // Maps the int id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
