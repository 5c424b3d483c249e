/*
 * Binds the entry_therapistprofile_specialty layout, giving direct access to a SimpleDraweeView
 * image and a title text view under a ConstraintLayout root. inflate creates the view tree and
 * passes it to bind, which finds both children by ID. If one is missing, bind throws a
 * NullPointerException naming the first one it cannot find; otherwise it builds the binding
 * through the private constructor.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

public final class EntryTherapistprofileSpecialtyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView simpledraweeviewTherapistprofilespecialtyImage;

  @NonNull
  public final TextView textviewTherapistprofilespecialtyTitle;

  private EntryTherapistprofileSpecialtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView simpledraweeviewTherapistprofilespecialtyImage,
      @NonNull TextView textviewTherapistprofilespecialtyTitle) {
    this.rootView = rootView;
    this.simpledraweeviewTherapistprofilespecialtyImage = simpledraweeviewTherapistprofilespecialtyImage;
    this.textviewTherapistprofilespecialtyTitle = textviewTherapistprofilespecialtyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static EntryTherapistprofileSpecialtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryTherapistprofileSpecialtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent says, so the inflater returns the
    // layout's own root and any attaching happens through the addView call below.
    View root = inflater.inflate(R.layout.entry_therapistprofile_specialty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryTherapistprofileSpecialtyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first, so its ID is the one reported when both views are missing.
      id = R.id.simpledraweeview_therapistprofilespecialty_image;
      SimpleDraweeView simpledraweeviewTherapistprofilespecialtyImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewTherapistprofilespecialtyImage == null) {
        break missingId;
      }

      id = R.id.textview_therapistprofilespecialty_title;
      TextView textviewTherapistprofilespecialtyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistprofilespecialtyTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so the @NonNull fields hold real views.
      return new EntryTherapistprofileSpecialtyBinding((ConstraintLayout) rootView,
          simpledraweeviewTherapistprofilespecialtyImage, textviewTherapistprofilespecialtyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
