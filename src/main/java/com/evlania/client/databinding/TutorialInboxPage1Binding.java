/*
 * Binds the tutorial_inbox_page_1 layout, giving callers its ConstraintLayout root plus the
 * description and page-number text views as final fields. Callers either inflate the layout
 * through one of the inflate overloads, both of which finish in bind, or pass an already inflated
 * view to bind. bind finds both children by id and returns a binding only when each is present, so
 * no field of a returned instance is null.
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

public final class TutorialInboxPage1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewTutorialDescription;

  @NonNull
  public final TextView textviewTutorialPagenumber;

  private TutorialInboxPage1Binding(@NonNull ConstraintLayout rootView,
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
  public static TutorialInboxPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialInboxPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root itself, so the returned view is the layout's root;
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.tutorial_inbox_page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialInboxPage1Binding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // The description is looked up first, so when both views are missing the error names the
      // description's id.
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

      return new TutorialInboxPage1Binding((ConstraintLayout) rootView,
          textviewTutorialDescription, textviewTutorialPagenumber);
    }
    // id holds the id of the first child not found, turned into a full resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
