/*
 * Binds the tutorial_inbox_page_3 layout: a ConstraintLayout root holding a description, a done
 * view and a page-number view, each a TextView exposed as a final field. Both inflate overloads
 * create the tree and then hand its root to bind, which can also take a view inflated elsewhere.
 * bind finds the three children by id in a fixed order and throws on the first one missing, so
 * every field of a returned binding is set.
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

public final class TutorialInboxPage3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textviewTutorialDescription;

  @NonNull
  public final TextView textviewTutorialDone;

  @NonNull
  public final TextView textviewTutorialPagenumber;

  private TutorialInboxPage3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textviewTutorialDescription, @NonNull TextView textviewTutorialDone,
      @NonNull TextView textviewTutorialPagenumber) {
    this.rootView = rootView;
    this.textviewTutorialDescription = textviewTutorialDescription;
    this.textviewTutorialDone = textviewTutorialDone;
    this.textviewTutorialPagenumber = textviewTutorialPagenumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialInboxPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialInboxPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the inflater returns this layout's root;
    // attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial_inbox_page_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialInboxPage3Binding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      // Checked in the order description, done, page number; e.g. with done and page number both
      // missing, the error names the done view's id.
      id = R.id.textview_tutorial_description;
      TextView textviewTutorialDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewTutorialDescription == null) {
        break missingId;
      }

      id = R.id.textview_tutorial_done;
      TextView textviewTutorialDone = ViewBindings.findChildViewById(rootView, id);
      if (textviewTutorialDone == null) {
        break missingId;
      }

      id = R.id.textview_tutorial_pagenumber;
      TextView textviewTutorialPagenumber = ViewBindings.findChildViewById(rootView, id);
      if (textviewTutorialPagenumber == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new TutorialInboxPage3Binding((ConstraintLayout) rootView,
          textviewTutorialDescription, textviewTutorialDone, textviewTutorialPagenumber);
    }
    // id still holds the id of the lookup that failed, and getResourceName spells it out in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
