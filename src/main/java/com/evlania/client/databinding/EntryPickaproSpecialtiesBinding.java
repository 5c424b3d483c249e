/*
 * Binds the entry_pickapro_specialties layout, exposing one Fresco image view and two text views
 * under a ConstraintLayout root. inflate creates the view and hands it to bind, which checks that
 * all three children exist before building the binding.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class EntryPickaproSpecialtiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView simpledraweeviewPickaprospecialtiesImage;

  @NonNull
  public final TextView textviewPickaprospecialtiesDescriptions;

  @NonNull
  public final TextView textviewPickaprospecialtiesTitle;

  /**
   * Only bind calls this constructor, after each of the three views has been found.
   */
  private EntryPickaproSpecialtiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView simpledraweeviewPickaprospecialtiesImage,
      @NonNull TextView textviewPickaprospecialtiesDescriptions,
      @NonNull TextView textviewPickaprospecialtiesTitle) {
    this.rootView = rootView;
    this.simpledraweeviewPickaprospecialtiesImage = simpledraweeviewPickaprospecialtiesImage;
    this.textviewPickaprospecialtiesDescriptions = textviewPickaprospecialtiesDescriptions;
    this.textviewPickaprospecialtiesTitle = textviewPickaprospecialtiesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds getRoot() to a container
   * later.
   */
  @NonNull
  public static EntryPickaproSpecialtiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryPickaproSpecialtiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the view is never attached twice. When it
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.entry_pickapro_specialties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryPickaproSpecialtiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order image, descriptions, title. If only the title is missing, id ends as
      // textview_pickaprospecialties_title and that name appears in the exception.
      id = R.id.simpledraweeview_pickaprospecialties_image;
      SimpleDraweeView simpledraweeviewPickaprospecialtiesImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewPickaprospecialtiesImage == null) {
        break missingId;
      }

      id = R.id.textview_pickaprospecialties_descriptions;
      TextView textviewPickaprospecialtiesDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaprospecialtiesDescriptions == null) {
        break missingId;
      }

      id = R.id.textview_pickaprospecialties_title;
      TextView textviewPickaprospecialtiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPickaprospecialtiesTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, as this cast assumes.
      return new EntryPickaproSpecialtiesBinding((ConstraintLayout) rootView, simpledraweeviewPickaprospecialtiesImage,
          textviewPickaprospecialtiesDescriptions,
          textviewPickaprospecialtiesTitle);
    }
    // Resolves the failed ID to its resource name for the message. The NullPointerException means
    // bind never returns a binding with absent views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
