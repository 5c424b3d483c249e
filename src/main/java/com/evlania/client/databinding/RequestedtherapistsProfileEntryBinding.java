/*
 * Holds typed references to the five child views of one requested-therapists entry layout: an
 * inner container, an arrow image, a profile picture, a name text and an availability text.
 * inflate inflates the layout without attaching it, optionally adds it to the parent, then calls
 * bind. bind checks each id in field order and throws a NullPointerException naming the first
 * absent one, so a binding either has all five views or is never created. getRoot returns the
 * outer ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class RequestedtherapistsProfileEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root one; the two are separate views, and the outer one
   * is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutRequestedtherapistsContainer;

  @NonNull
  public final ImageView imageviewRequestedtherapistsArrow;

  /**
   * SimpleDraweeView is the Fresco image view, so Fresco must be initialised before this layout is
   * inflated.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewRequestedtherapistsProfilepicture;

  /**
   * Spelled textivew in both the field and the id textivew_requestedtherapists_name, so code and
   * layout have to keep that exact spelling.
   */
  @NonNull
  public final TextView textivewRequestedtherapistsName;

  @NonNull
  public final TextView textviewRequestedtherapistsAvailability;

  private RequestedtherapistsProfileEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutRequestedtherapistsContainer,
      @NonNull ImageView imageviewRequestedtherapistsArrow,
      @NonNull SimpleDraweeView simpledraweeviewRequestedtherapistsProfilepicture,
      @NonNull TextView textivewRequestedtherapistsName,
      @NonNull TextView textviewRequestedtherapistsAvailability) {
    this.rootView = rootView;
    this.constraintlayoutRequestedtherapistsContainer = constraintlayoutRequestedtherapistsContainer;
    this.imageviewRequestedtherapistsArrow = imageviewRequestedtherapistsArrow;
    this.simpledraweeviewRequestedtherapistsProfilepicture = simpledraweeviewRequestedtherapistsProfilepicture;
    this.textivewRequestedtherapistsName = textivewRequestedtherapistsName;
    this.textviewRequestedtherapistsAvailability = textviewRequestedtherapistsAvailability;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestedtherapistsProfileEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestedtherapistsProfileEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated entry itself is returned; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.requestedtherapists_profile_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestedtherapistsProfileEntryBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the id of the lookup that returned null, for example the arrow's id
    // when the container exists but the arrow does not.
    missingId: {
      id = R.id.constraintlayout_requestedtherapists_container;
      ConstraintLayout constraintlayoutRequestedtherapistsContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutRequestedtherapistsContainer == null) {
        break missingId;
      }

      id = R.id.imageview_requestedtherapists_arrow;
      ImageView imageviewRequestedtherapistsArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewRequestedtherapistsArrow == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_requestedtherapists_profilepicture;
      SimpleDraweeView simpledraweeviewRequestedtherapistsProfilepicture = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewRequestedtherapistsProfilepicture == null) {
        break missingId;
      }

      id = R.id.textivew_requestedtherapists_name;
      TextView textivewRequestedtherapistsName = ViewBindings.findChildViewById(rootView, id);
      if (textivewRequestedtherapistsName == null) {
        break missingId;
      }

      id = R.id.textview_requestedtherapists_availability;
      TextView textviewRequestedtherapistsAvailability = ViewBindings.findChildViewById(rootView, id);
      if (textviewRequestedtherapistsAvailability == null) {
        break missingId;
      }

      // All five children were found by this point; the cast still throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new RequestedtherapistsProfileEntryBinding((ConstraintLayout) rootView, constraintlayoutRequestedtherapistsContainer,
          imageviewRequestedtherapistsArrow,
          simpledraweeviewRequestedtherapistsProfilepicture,
          textivewRequestedtherapistsName,
          textviewRequestedtherapistsAvailability);
    }
    // The message carries the id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
