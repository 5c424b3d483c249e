/*
 * Wraps the view tree of the entry_rescheduleic_alternativetime layout and holds typed references
 * to its root and two text views. Both inflate overloads inflate without attaching, add the result
 * to the parent themselves when asked, and then pass the root to bind. bind either returns a
 * complete binding or throws with the resource name of the first child it could not find.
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

public final class EntryRescheduleicAlternativetimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutRescheduleicContainer;

  @NonNull
  public final TextView textviewRescheduleicHeaderdescription;

  @NonNull
  public final TextView textviewRescheduleicHeadertitle;

  private EntryRescheduleicAlternativetimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutRescheduleicContainer,
      @NonNull TextView textviewRescheduleicHeaderdescription,
      @NonNull TextView textviewRescheduleicHeadertitle) {
    this.rootView = rootView;
    this.constraintlayoutRescheduleicContainer = constraintlayoutRescheduleicContainer;
    this.textviewRescheduleicHeaderdescription = textviewRescheduleicHeaderdescription;
    this.textviewRescheduleicHeadertitle = textviewRescheduleicHeadertitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryRescheduleicAlternativetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view gets no parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryRescheduleicAlternativetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, and parent still
    // supplies layout params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.entry_rescheduleic_alternativetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryRescheduleicAlternativetimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // This cast throws ClassCastException before any lookup if the view is not a
      // ConstraintLayout.
      ConstraintLayout constraintlayoutRescheduleicContainer = (ConstraintLayout) rootView;

      id = R.id.textview_rescheduleic_headerdescription;
      TextView textviewRescheduleicHeaderdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewRescheduleicHeaderdescription == null) {
        break missingId;
      }

      id = R.id.textview_rescheduleic_headertitle;
      TextView textviewRescheduleicHeadertitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewRescheduleicHeadertitle == null) {
        break missingId;
      }

      return new EntryRescheduleicAlternativetimeBinding((ConstraintLayout) rootView,
          constraintlayoutRescheduleicContainer, textviewRescheduleicHeaderdescription,
          textviewRescheduleicHeadertitle);
    }
    // Reached only through a break, so id holds the failed lookup. For example, if the description
    // is found but the title is not, the message names textview_rescheduleic_headertitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
