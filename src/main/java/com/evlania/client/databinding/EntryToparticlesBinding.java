/*
 * Binds the entry_toparticles layout, exposing an inner container, an image and two text labels
 * under a ConstraintLayout root. The views come either from inflate, which creates the tree from
 * the layout resource, or from an existing tree passed to bind. bind looks up the four children by
 * ID in a fixed order and builds the binding only when all of them are present.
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

public final class EntryToparticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID below the root, so this container is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutTopArticlesMaincontainer;

  @NonNull
  public final SimpleDraweeView imageviewTopArticlesImage;

  @NonNull
  public final TextView textviewTopArticlesTitle;

  @NonNull
  public final TextView textviewTopArticlesType;

  private EntryToparticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutTopArticlesMaincontainer,
      @NonNull SimpleDraweeView imageviewTopArticlesImage,
      @NonNull TextView textviewTopArticlesTitle, @NonNull TextView textviewTopArticlesType) {
    this.rootView = rootView;
    this.constraintlayoutTopArticlesMaincontainer = constraintlayoutTopArticlesMaincontainer;
    this.imageviewTopArticlesImage = imageviewTopArticlesImage;
    this.textviewTopArticlesTitle = textviewTopArticlesTitle;
    this.textviewTopArticlesType = textviewTopArticlesType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryToparticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation rather than by the inflater.
   */
  @NonNull
  public static EntryToparticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_toparticles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryToparticlesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is container, image, title, type; the first lookup that fails ends the
      // search, and its ID is the one named in the exception.
      id = R.id.constraintlayout_topArticles_maincontainer;
      ConstraintLayout constraintlayoutTopArticlesMaincontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutTopArticlesMaincontainer == null) {
        break missingId;
      }

      id = R.id.imageview_topArticles_image;
      SimpleDraweeView imageviewTopArticlesImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTopArticlesImage == null) {
        break missingId;
      }

      id = R.id.textview_topArticles_title;
      TextView textviewTopArticlesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTopArticlesTitle == null) {
        break missingId;
      }

      id = R.id.textview_topArticles_type;
      TextView textviewTopArticlesType = ViewBindings.findChildViewById(rootView, id);
      if (textviewTopArticlesType == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // be.
      return new EntryToparticlesBinding((ConstraintLayout) rootView,
          constraintlayoutTopArticlesMaincontainer, imageviewTopArticlesImage,
          textviewTopArticlesTitle, textviewTopArticlesType);
    }
    // getResourceName gives the full resource name for the ID, so the message points at the exact
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
