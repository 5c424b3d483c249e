/*
 * Binds the three child views of the entry_soothepassplan_imageleft layout, an image and two text
 * views, to public final fields so callers reach them without repeated lookups. An instance comes
 * from either inflate overload, which builds the view tree and hands its root to bind, or from
 * bind called on a tree that already exists. bind checks every required child before the private
 * constructor runs, so a returned binding never holds a null field. The first absent id ends the
 * search with a NullPointerException naming that id.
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

public final class EntrySoothepassplanImageleftBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewSoothepassplanImage;

  @NonNull
  public final TextView textviewRedeempointsentryDescription;

  @NonNull
  public final TextView textviewRedeempointsentryTitle;

  private EntrySoothepassplanImageleftBinding(@NonNull ConstraintLayout rootView,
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
   * Passes a null parent and false. With no parent, LayoutInflater creates no LayoutParams for the
   * root, so whoever adds the view later has to supply them.
   */
  @NonNull
  public static EntrySoothepassplanImageleftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, so parent only supplies layout params. The root is
   * then added by hand when asked, which means passing true with a null parent fails at addView.
   */
  @NonNull
  public static EntrySoothepassplanImageleftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_soothepassplan_imageleft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrySoothepassplanImageleftBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // findChildViewById searches the views below the root, not the root itself. The block is left
    // by break at the first null, with id still holding that lookup's resource id, so the code
    // after the block can name it.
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

      return new EntrySoothepassplanImageleftBinding((ConstraintLayout) rootView,
          imageviewSoothepassplanImage, textviewRedeempointsentryDescription,
          textviewRedeempointsentryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
