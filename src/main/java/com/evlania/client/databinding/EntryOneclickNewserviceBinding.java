/*
 * Binds the entry_oneclick_newservice layout, keeping its Fresco SimpleDraweeView image and title
 * TextView in final fields next to the ConstraintLayout root. The inflate overloads inflate
 * without attaching and forward to bind, which resolves both children by id and either returns a
 * complete binding or throws a NullPointerException that names the missing id.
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

public final class EntryOneclickNewserviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is held here; no code in this class loads an image into it.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewOneclicknewserviceImage;

  @NonNull
  public final TextView textviewOneclicknewserviceTitle;

  private EntryOneclickNewserviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView simpledraweeviewOneclicknewserviceImage,
      @NonNull TextView textviewOneclicknewserviceTitle) {
    this.rootView = rootView;
    this.simpledraweeviewOneclicknewserviceImage = simpledraweeviewOneclicknewserviceImage;
    this.textviewOneclicknewserviceTitle = textviewOneclicknewserviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryOneclickNewserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryOneclickNewserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step; attachToParent true calls
    // addView on it and so needs it non-null.
    View root = inflater.inflate(R.layout.entry_oneclick_newservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryOneclickNewserviceBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the error path with id left at that view's id; the image is
    // checked before the title.
    missingId: {
      id = R.id.simpledraweeview_oneclicknewservice_image;
      SimpleDraweeView simpledraweeviewOneclicknewserviceImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewOneclicknewserviceImage == null) {
        break missingId;
      }

      id = R.id.textview_oneclicknewservice_title;
      TextView textviewOneclicknewserviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewOneclicknewserviceTitle == null) {
        break missingId;
      }

      return new EntryOneclickNewserviceBinding((ConstraintLayout) rootView, simpledraweeviewOneclicknewserviceImage,
          textviewOneclicknewserviceTitle);
    }
    // Reached only by a break; the thrown type is NullPointerException rather than an inflation
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
