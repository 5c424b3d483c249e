/*
 * Binds the entry_service layout, which has a ConstraintLayout root, a nested ConstraintLayout,
 * two image views (one a Fresco SimpleDraweeView) and three text views. inflate creates the tree
 * without attaching it, adds it to the parent only on request, and always ends in bind. bind
 * resolves the six children in a fixed order and stops at the first missing id. It turns that id
 * into a NullPointerException whose message carries the resource name, so it never returns a
 * partial binding.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

public final class EntryServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutServiceCompleteview;

  @NonNull
  public final ImageView imageviewServiceSide;

  /**
   * The generic lookup result is cast to this declared type at the assignment, so a view of
   * another class at this id fails with ClassCastException inside bind.
   */
  @NonNull
  public final SimpleDraweeView imageviewServiceSideIcon;

  @NonNull
  public final TextView textviewServiceCheckavailability;

  @NonNull
  public final TextView textviewServiceDescription;

  @NonNull
  public final TextView textviewServiceModality;

  private EntryServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutServiceCompleteview,
      @NonNull ImageView imageviewServiceSide,
      @NonNull SimpleDraweeView imageviewServiceSideIcon,
      @NonNull TextView textviewServiceCheckavailability,
      @NonNull TextView textviewServiceDescription,
      @NonNull TextView textviewServiceModality) {
    this.rootView = rootView;
    this.constraintlayoutServiceCompleteview = constraintlayoutServiceCompleteview;
    this.imageviewServiceSide = imageviewServiceSide;
    this.imageviewServiceSideIcon = imageviewServiceSideIcon;
    this.textviewServiceCheckavailability = textviewServiceCheckavailability;
    this.textviewServiceDescription = textviewServiceDescription;
    this.textviewServiceModality = textviewServiceModality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, and parent only provides layout params.
    // Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.entry_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryServiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Each step stores its id before searching, so after a break id names exactly the view that
    // was not found.
    missingId: {
      id = R.id.constraintlayout_service_completeview;
      // findChildViewById searches the root's descendants but not the root itself, and it returns
      // null when nothing matches.
      ConstraintLayout constraintlayoutServiceCompleteview = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutServiceCompleteview == null) {
        break missingId;
      }

      id = R.id.imageview_service_side;
      ImageView imageviewServiceSide = ViewBindings.findChildViewById(rootView, id);
      if (imageviewServiceSide == null) {
        break missingId;
      }

      id = R.id.imageview_service_sideIcon;
      SimpleDraweeView imageviewServiceSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewServiceSideIcon == null) {
        break missingId;
      }

      id = R.id.textview_service_checkavailability;
      TextView textviewServiceCheckavailability = ViewBindings.findChildViewById(rootView, id);
      if (textviewServiceCheckavailability == null) {
        break missingId;
      }

      id = R.id.textview_service_description;
      TextView textviewServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewServiceDescription == null) {
        break missingId;
      }

      id = R.id.textview_service_modality;
      TextView textviewServiceModality = ViewBindings.findChildViewById(rootView, id);
      if (textviewServiceModality == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // but still holds all six children fails here with ClassCastException.
      return new EntryServiceBinding((ConstraintLayout) rootView,
          constraintlayoutServiceCompleteview, imageviewServiceSide, imageviewServiceSideIcon,
          textviewServiceCheckavailability, textviewServiceDescription, textviewServiceModality);
    }
    // For example, if the side icon is absent, id equals R.id.imageview_service_sideIcon and the
    // message ends with its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
