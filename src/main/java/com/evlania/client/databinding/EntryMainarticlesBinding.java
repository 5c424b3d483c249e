/*
 * Binds the main articles entry layout: a container ConstraintLayout, an image view and three text
 * views, all found under a root ConstraintLayout. The inflate overloads create the tree and call
 * bind. bind checks each ID in order, stops at the first missing one and throws with its resource
 * name. Otherwise it returns an instance with every field set.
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

public final class EntryMainarticlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the inbox card bindings, this container is found by searching under rootView rather
   * than taken from the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutMainArticlesMaincontainer;

  @NonNull
  public final SimpleDraweeView imageviewMainArticlesImage;

  @NonNull
  public final TextView textviewMainArticlesAuthorandtime;

  @NonNull
  public final TextView textviewMainArticlesTitle;

  @NonNull
  public final TextView textviewMainArticlesType;

  private EntryMainarticlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutMainArticlesMaincontainer,
      @NonNull SimpleDraweeView imageviewMainArticlesImage,
      @NonNull TextView textviewMainArticlesAuthorandtime,
      @NonNull TextView textviewMainArticlesTitle, @NonNull TextView textviewMainArticlesType) {
    this.rootView = rootView;
    this.constraintlayoutMainArticlesMaincontainer = constraintlayoutMainArticlesMaincontainer;
    this.imageviewMainArticlesImage = imageviewMainArticlesImage;
    this.textviewMainArticlesAuthorandtime = textviewMainArticlesAuthorandtime;
    this.textviewMainArticlesTitle = textviewMainArticlesTitle;
    this.textviewMainArticlesType = textviewMainArticlesType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryMainarticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryMainarticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; parent only shapes layout params, and the flag
    // below decides whether addView runs.
    View root = inflater.inflate(R.layout.entry_mainarticles, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryMainarticlesBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // The container is the first lookup, so if it is missing, none of the later views are
      // searched and the error names the container.
      id = R.id.constraintlayout_mainArticles_maincontainer;
      ConstraintLayout constraintlayoutMainArticlesMaincontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutMainArticlesMaincontainer == null) {
        break missingId;
      }

      // For example, if the container is found but the image is not, id has just been set to the
      // image's ID, so the break reports the image.
      id = R.id.imageview_mainArticles_image;
      SimpleDraweeView imageviewMainArticlesImage = ViewBindings.findChildViewById(rootView, id);
      if (imageviewMainArticlesImage == null) {
        break missingId;
      }

      id = R.id.textview_mainArticles_authorandtime;
      TextView textviewMainArticlesAuthorandtime = ViewBindings.findChildViewById(rootView, id);
      if (textviewMainArticlesAuthorandtime == null) {
        break missingId;
      }

      id = R.id.textview_mainArticles_title;
      TextView textviewMainArticlesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewMainArticlesTitle == null) {
        break missingId;
      }

      id = R.id.textview_mainArticles_type;
      TextView textviewMainArticlesType = ViewBindings.findChildViewById(rootView, id);
      if (textviewMainArticlesType == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; another root type throws a
      // ClassCastException here instead of the missing-view error.
      return new EntryMainarticlesBinding((ConstraintLayout) rootView,
          constraintlayoutMainArticlesMaincontainer, imageviewMainArticlesImage,
          textviewMainArticlesAuthorandtime, textviewMainArticlesTitle, textviewMainArticlesType);
    }
    // Reached only after a break, so id is the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
