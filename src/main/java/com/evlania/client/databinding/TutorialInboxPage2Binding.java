/*
 * Binds the tutorial_inbox_page_2 layout and exposes its ConstraintLayout root and two text views,
 * one for the description and one for the page number. The inflate overloads build the view tree
 * and pass its root to bind; bind can also be called on a view inflated elsewhere. bind searches
 * for both children by id and throws on the first one missing, so a binding it returns always
 * holds both views.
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

public final class TutorialInboxPage2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewTutorialDescription;

  @NonNull
  public final TextView textviewTutorialPagenumber;

  private TutorialInboxPage2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewTutorialDescription, @NonNull TextView textviewTutorialPagenumber) {
    this.rootView = rootView;
    this.textviewTutorialDescription = textviewTutorialDescription;
    this.textviewTutorialPagenumber = textviewTutorialPagenumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialInboxPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialInboxPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root that bind
    // expects; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.tutorial_inbox_page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialInboxPage2Binding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // Order matters for the error: with both children absent, the description's id is the one
      // reported.
      id = R.id.textview_tutorial_description;
      TextView textviewTutorialDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewTutorialDescription == null) {
        break missingId;
      }

      id = R.id.textview_tutorial_pagenumber;
      TextView textviewTutorialPagenumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewTutorialPagenumber == null) {
        break missingId;
      }

      return new TutorialInboxPage2Binding((ConstraintLayout) rootView,
          textviewTutorialDescription, textviewTutorialPagenumber);
    }
    // Only a break gets here, and id is the id of the child whose lookup returned null, reported
    // by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
