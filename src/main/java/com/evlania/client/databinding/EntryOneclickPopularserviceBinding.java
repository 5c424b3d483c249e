/*
 * Binds the entry_oneclick_popularservice layout to final fields for a ConstraintLayout card, a
 * Fresco SimpleDraweeView image and a description TextView, plus the ConstraintLayout root.
 * inflate creates the view detached, optionally adds it to the parent, and hands it to bind, which
 * looks the three children up by id in that order and throws a NullPointerException with the first
 * missing id's name, so a returned binding has every field set.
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

public final class EntryOneclickPopularserviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout distinct from rootView; bind finds it by its own id below the root.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutSpotlightadCard;

  @NonNull
  public final SimpleDraweeView simpledraweeviewOneclickpopularserviceImage;

  @NonNull
  public final TextView textviewOneclickpopularserviceDescription;

  private EntryOneclickPopularserviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutSpotlightadCard,
      @NonNull SimpleDraweeView simpledraweeviewOneclickpopularserviceImage,
      @NonNull TextView textviewOneclickpopularserviceDescription) {
    this.rootView = rootView;
    this.constraintlayoutSpotlightadCard = constraintlayoutSpotlightadCard;
    this.simpledraweeviewOneclickpopularserviceImage = simpledraweeviewOneclickpopularserviceImage;
    this.textviewOneclickpopularserviceDescription = textviewOneclickpopularserviceDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryOneclickPopularserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryOneclickPopularserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means only layout params come from the parent here; attaching is the addView
    // call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.entry_oneclick_popularservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryOneclickPopularserviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is card, image, description; for example, with both image and description
    // missing, id holds the image id when the block is left.
    missingId: {
      id = R.id.constraintlayout_spotlightad_card;
      ConstraintLayout constraintlayoutSpotlightadCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSpotlightadCard == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_oneclickpopularservice_image;
      SimpleDraweeView simpledraweeviewOneclickpopularserviceImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewOneclickpopularserviceImage == null) {
        break missingId;
      }

      id = R.id.textview_oneclickpopularservice_description;
      TextView textviewOneclickpopularserviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewOneclickpopularserviceDescription == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
      return new EntryOneclickPopularserviceBinding((ConstraintLayout) rootView, constraintlayoutSpotlightadCard,
          simpledraweeviewOneclickpopularserviceImage,
          textviewOneclickpopularserviceDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
