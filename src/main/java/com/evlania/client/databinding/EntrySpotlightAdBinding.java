/*
 * Binds the entry_spotlight_ad layout: a card that is the root itself, a Fresco SimpleDraweeView
 * image and three text views for button, description and title. The inflate overloads inflate the
 * layout detached, add it to a parent only on request, and pass the root to bind. bind casts the
 * root for the card, finds the other four views by id in order, and either returns a binding with
 * every field set or throws a NullPointerException naming the first absent id.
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

public final class EntrySpotlightAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root rather than by lookup. It is never the
   * cause of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutSpotlightadCard;

  /**
   * A Fresco image view. bind requires it just as it requires the text views, and it is the first
   * id looked up.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewSpotlightadImage;

  @NonNull
  public final TextView textviewSpotlightadButton;

  @NonNull
  public final TextView textviewSpotlightadDescription;

  @NonNull
  public final TextView textviewSpotlightadTitle;

  private EntrySpotlightAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutSpotlightadCard,
      @NonNull SimpleDraweeView simpledraweeviewSpotlightadImage,
      @NonNull TextView textviewSpotlightadButton,
      @NonNull TextView textviewSpotlightadDescription,
      @NonNull TextView textviewSpotlightadTitle) {
    this.rootView = rootView;
    this.constraintlayoutSpotlightadCard = constraintlayoutSpotlightadCard;
    this.simpledraweeviewSpotlightadImage = simpledraweeviewSpotlightadImage;
    this.textviewSpotlightadButton = textviewSpotlightadButton;
    this.textviewSpotlightadDescription = textviewSpotlightadDescription;
    this.textviewSpotlightadTitle = textviewSpotlightadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntrySpotlightAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only inflation uses parent, for layout params. Attaching is done by addView afterwards, so
   * true with a null parent throws.
   */
  @NonNull
  public static EntrySpotlightAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_spotlight_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntrySpotlightAdBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // The card cast runs before id is assigned. A root that is not a ConstraintLayout throws a
    // ClassCastException, not the named NullPointerException.
    missingId: {
      ConstraintLayout constraintlayoutSpotlightadCard = (ConstraintLayout) rootView;

      id = R.id.simpledraweeview_spotlightad_image;
      SimpleDraweeView simpledraweeviewSpotlightadImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewSpotlightadImage == null) {
        break missingId;
      }

      // If both the button and the title are absent, the break happens here, so the exception
      // names the button id.
      id = R.id.textview_spotlightad_button;
      TextView textviewSpotlightadButton = ViewBindings.findChildViewById(rootView, id);
      if (textviewSpotlightadButton == null) {
        break missingId;
      }

      id = R.id.textview_spotlightad_description;
      TextView textviewSpotlightadDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewSpotlightadDescription == null) {
        break missingId;
      }

      id = R.id.textview_spotlightad_title;
      TextView textviewSpotlightadTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSpotlightadTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is passed both as rootView and as
      // the card.
      return new EntrySpotlightAdBinding((ConstraintLayout) rootView,
          constraintlayoutSpotlightadCard, simpledraweeviewSpotlightadImage,
          textviewSpotlightadButton, textviewSpotlightadDescription, textviewSpotlightadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
