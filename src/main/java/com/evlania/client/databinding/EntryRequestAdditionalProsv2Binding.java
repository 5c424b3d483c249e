/*
 * Binds the entry_request_additional_prosv2 layout: a root ConstraintLayout with five TextViews
 * (description, name, review, select, view profile) and one ImageView for a photo. The inflate
 * overloads inflate the layout without attaching it, optionally add the root to the parent, and
 * pass it to bind. bind looks up the six children in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names it. Otherwise it hands all six to the
 * private constructor.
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

public final class EntryRequestAdditionalProsv2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView requestAdditionalProDescription;

  @NonNull
  public final TextView requestAdditionalProName;

  @NonNull
  public final ImageView requestAdditionalProPhoto;

  @NonNull
  public final TextView requestAdditionalProReview;

  @NonNull
  public final TextView requestAdditionalProSelect;

  @NonNull
  public final TextView requestAdditionalProViewprofile;

  /**
   * Only bind calls this, after every lookup has succeeded, so all six final public fields stay
   * non-null for as long as the binding exists.
   */
  private EntryRequestAdditionalProsv2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView requestAdditionalProDescription,
      @NonNull TextView requestAdditionalProName,
      @NonNull ImageView requestAdditionalProPhoto,
      @NonNull TextView requestAdditionalProReview,
      @NonNull TextView requestAdditionalProSelect,
      @NonNull TextView requestAdditionalProViewprofile) {
    this.rootView = rootView;
    this.requestAdditionalProDescription = requestAdditionalProDescription;
    this.requestAdditionalProName = requestAdditionalProName;
    this.requestAdditionalProPhoto = requestAdditionalProPhoto;
    this.requestAdditionalProReview = requestAdditionalProReview;
    this.requestAdditionalProSelect = requestAdditionalProSelect;
    this.requestAdditionalProViewprofile = requestAdditionalProViewprofile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryRequestAdditionalProsv2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryRequestAdditionalProsv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by the explicit addView below,
    // which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.entry_request_additional_prosv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryRequestAdditionalProsv2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.request_additional_pro_description;
      TextView requestAdditionalProDescription = ViewBindings.findChildViewById(rootView, id);
      if (requestAdditionalProDescription == null) {
        break missingId;
      }

      id = R.id.request_additional_pro_name;
      TextView requestAdditionalProName = ViewBindings.findChildViewById(rootView, id);
      if (requestAdditionalProName == null) {
        break missingId;
      }

      id = R.id.request_additional_pro_photo;
      // The lookup is generic, so the declared ImageView type decides the cast. A view with this
      // id but an incompatible type fails with ClassCastException here instead of taking the
      // missing-view path.
      ImageView requestAdditionalProPhoto = ViewBindings.findChildViewById(rootView, id);
      if (requestAdditionalProPhoto == null) {
        break missingId;
      }

      id = R.id.request_additional_pro_review;
      TextView requestAdditionalProReview = ViewBindings.findChildViewById(rootView, id);
      if (requestAdditionalProReview == null) {
        break missingId;
      }

      id = R.id.request_additional_pro_select;
      TextView requestAdditionalProSelect = ViewBindings.findChildViewById(rootView, id);
      if (requestAdditionalProSelect == null) {
        break missingId;
      }

      id = R.id.request_additional_pro_viewprofile;
      TextView requestAdditionalProViewprofile = ViewBindings.findChildViewById(rootView, id);
      if (requestAdditionalProViewprofile == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout top element. The arguments are positional and
      // must follow the constructor's parameter order.
      return new EntryRequestAdditionalProsv2Binding((ConstraintLayout) rootView, requestAdditionalProDescription,
          requestAdditionalProName,
          requestAdditionalProPhoto,
          requestAdditionalProReview,
          requestAdditionalProSelect,
          requestAdditionalProViewprofile);
    }
    // Example: if the description and name are found but the photo is absent, id holds
    // request_additional_pro_photo, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
