/*
 * Binds the entry_pickapro_therapistcard layout: a Fresco photo view plus five text views for
 * booking, description, name, review and profile, all under a ConstraintLayout root. inflate
 * builds the view tree, and bind locates the six children by ID, failing on the first one that is
 * absent. The fields are final and public, so callers read them directly after binding.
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

/**
 * Each instance belongs to one inflated card, and its references stay fixed to the views found at
 * bind time.
 */
public final class EntryPickaproTherapistcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView simpledraweeviewTherapistcardTherapistphoto;

  @NonNull
  public final TextView textviewTherapistcardBookat;

  @NonNull
  public final TextView textviewTherapistcardDescription;

  @NonNull
  public final TextView textviewTherapistcardName;

  @NonNull
  public final TextView textviewTherapistcardReview;

  @NonNull
  public final TextView textviewTherapistcardViewprofile;

  /**
   * All six children must already be resolved by bind before this runs.
   */
  private EntryPickaproTherapistcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView simpledraweeviewTherapistcardTherapistphoto,
      @NonNull TextView textviewTherapistcardBookat,
      @NonNull TextView textviewTherapistcardDescription,
      @NonNull TextView textviewTherapistcardName,
      @NonNull TextView textviewTherapistcardReview,
      @NonNull TextView textviewTherapistcardViewprofile) {
    this.rootView = rootView;
    this.simpledraweeviewTherapistcardTherapistphoto = simpledraweeviewTherapistcardTherapistphoto;
    this.textviewTherapistcardBookat = textviewTherapistcardBookat;
    this.textviewTherapistcardDescription = textviewTherapistcardDescription;
    this.textviewTherapistcardName = textviewTherapistcardName;
    this.textviewTherapistcardReview = textviewTherapistcardReview;
    this.textviewTherapistcardViewprofile = textviewTherapistcardViewprofile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, leaving placement of the root to the caller.
   */
  @NonNull
  public static EntryPickaproTherapistcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent still shapes the root's layout params through the
   * inflater, but the view is not added. When it is true, addView runs before bind, and parent
   * must not be null.
   */
  @NonNull
  public static EntryPickaproTherapistcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_pickapro_therapistcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryPickaproTherapistcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The photo view is tried first and textview_therapistcard_viewprofile last. If the photo is
      // present but textview_therapistcard_bookat is absent, id stays at the bookat ID and the
      // four later lookups never run.
      id = R.id.simpledraweeview_therapistcard_therapistphoto;
      SimpleDraweeView simpledraweeviewTherapistcardTherapistphoto = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewTherapistcardTherapistphoto == null) {
        break missingId;
      }

      id = R.id.textview_therapistcard_bookat;
      TextView textviewTherapistcardBookat = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistcardBookat == null) {
        break missingId;
      }

      id = R.id.textview_therapistcard_description;
      TextView textviewTherapistcardDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistcardDescription == null) {
        break missingId;
      }

      id = R.id.textview_therapistcard_name;
      TextView textviewTherapistcardName = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistcardName == null) {
        break missingId;
      }

      id = R.id.textview_therapistcard_review;
      TextView textviewTherapistcardReview = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistcardReview == null) {
        break missingId;
      }

      id = R.id.textview_therapistcard_viewprofile;
      TextView textviewTherapistcardViewprofile = ViewBindings.findChildViewById(rootView, id);
      if (textviewTherapistcardViewprofile == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. rootView is cast to ConstraintLayout here, so
      // any other root type throws ClassCastException.
      return new EntryPickaproTherapistcardBinding((ConstraintLayout) rootView, simpledraweeviewTherapistcardTherapistphoto,
          textviewTherapistcardBookat,
          textviewTherapistcardDescription,
          textviewTherapistcardName,
          textviewTherapistcardReview,
          textviewTherapistcardViewprofile);
    }
    // Converts the ID saved before the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
