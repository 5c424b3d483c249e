/*
 * Gives typed access to the container, image and title of a picker entry layout that shows an
 * image. inflate builds the tree from R.layout.entry_dynamicpopup_genericpickerwithimage and
 * passes it to bind. bind finds the three children in order and throws a NullPointerException
 * naming the first one that is absent.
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

public final class EntryDynamicpopupGenericpickerwithimageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout distinct from rootView, since the lookup never matches the root
   * itself; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutDynamicgenericpickerwithimageContainer;

  /**
   * A SimpleDraweeView rather than a plain ImageView, so bind throws ClassCastException if the
   * layout holds another view class under this id.
   */
  @NonNull
  public final SimpleDraweeView imageviewDynamicgenericpickerwithimageImage;

  @NonNull
  public final TextView textviewDynamicgenericpickerwithimageTitle;

  private EntryDynamicpopupGenericpickerwithimageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutDynamicgenericpickerwithimageContainer,
      @NonNull SimpleDraweeView imageviewDynamicgenericpickerwithimageImage,
      @NonNull TextView textviewDynamicgenericpickerwithimageTitle) {
    this.rootView = rootView;
    this.constraintlayoutDynamicgenericpickerwithimageContainer = constraintlayoutDynamicgenericpickerwithimageContainer;
    this.imageviewDynamicgenericpickerwithimageImage = imageviewDynamicgenericpickerwithimageImage;
    this.textviewDynamicgenericpickerwithimageTitle = textviewDynamicgenericpickerwithimageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDynamicpopupGenericpickerwithimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDynamicpopupGenericpickerwithimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's LayoutParams from
    // parent; attaching happens only in the branch below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.entry_dynamicpopup_genericpickerwithimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDynamicpopupGenericpickerwithimageBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out of this block with id still holding the id just tried, so lookups run in
    // field order and only the first missing one is reported.
    missingId: {
      id = R.id.constraintlayout_dynamicgenericpickerwithimage_container;
      // The search covers every view under rootView but not rootView itself, and it returns null
      // for a root that is not a ViewGroup.
      ConstraintLayout constraintlayoutDynamicgenericpickerwithimageContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamicgenericpickerwithimageContainer == null) {
        break missingId;
      }

      id = R.id.imageview_dynamicgenericpickerwithimage_image;
      SimpleDraweeView imageviewDynamicgenericpickerwithimageImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicgenericpickerwithimageImage == null) {
        break missingId;
      }

      id = R.id.textview_dynamicgenericpickerwithimage_title;
      TextView textviewDynamicgenericpickerwithimageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicgenericpickerwithimageTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after the lookups, so a wrong root type
      // surfaces only once every child was found.
      return new EntryDynamicpopupGenericpickerwithimageBinding((ConstraintLayout) rootView, constraintlayoutDynamicgenericpickerwithimageContainer,
          imageviewDynamicgenericpickerwithimageImage,
          textviewDynamicgenericpickerwithimageTitle);
    }
    // getResourceName turns the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
