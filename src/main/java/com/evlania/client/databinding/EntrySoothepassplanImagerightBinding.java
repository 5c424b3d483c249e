/*
 * Binds the entry_soothepassplan_imageright layout the same way: one image view and two text
 * views, found by the same three ids, held in final fields. Either inflate overload inflates the
 * layout and then calls bind. bind can also be applied directly to an existing tree. bind either
 * returns a binding with every field set or throws a NullPointerException naming the first id it
 * could not find.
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

public final class EntrySoothepassplanImagerightBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. It is filled by casting the view passed to bind, so that
   * layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewSoothepassplanImage;

  @NonNull
  public final TextView textviewRedeempointsentryDescription;

  @NonNull
  public final TextView textviewRedeempointsentryTitle;

  private EntrySoothepassplanImagerightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewSoothepassplanImage,
      @NonNull TextView textviewRedeempointsentryDescription,
      @NonNull TextView textviewRedeempointsentryTitle) {
    this.rootView = rootView;
    this.imageviewSoothepassplanImage = imageviewSoothepassplanImage;
    this.textviewRedeempointsentryDescription = textviewRedeempointsentryDescription;
    this.textviewRedeempointsentryTitle = textviewRedeempointsentryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no LayoutParams are made for the root, and the view is returned without
   * being attached anywhere.
   */
  @NonNull
  public static EntrySoothepassplanImagerightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so bind always sees the layout's own root rather than the parent.
   * addView runs only when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static EntrySoothepassplanImagerightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_soothepassplan_imageright, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrySoothepassplanImagerightBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Lookups run image, description, title. If both text views are absent, the exception names
    // the description id, because the block breaks at the first null.
    missingId: {
      id = R.id.imageview_soothepassplan_image;
      ImageView imageviewSoothepassplanImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSoothepassplanImage == null) {
        break missingId;
      }

      id = R.id.textview_redeempointsentry_description;
      TextView textviewRedeempointsentryDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewRedeempointsentryDescription == null) {
        break missingId;
      }

      id = R.id.textview_redeempointsentry_title;
      TextView textviewRedeempointsentryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewRedeempointsentryTitle == null) {
        break missingId;
      }

      return new EntrySoothepassplanImagerightBinding((ConstraintLayout) rootView,
          imageviewSoothepassplanImage, textviewRedeempointsentryDescription,
          textviewRedeempointsentryTitle);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
