/*
 * Binds the entry_beyond_booking_button layout, a ConstraintLayout with a Fresco SimpleDraweeView
 * image and title and description text views. The inflate overloads build the tree and call bind.
 * bind verifies the three children in a fixed order and returns a binding only when all of them
 * exist, so none of its fields is ever null.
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

public final class EntryBeyondBookingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Fresco SimpleDraweeView, so images are typically loaded into it by URI rather than set as a
   * bitmap; bind only finds it.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewBeyondbookingImage;

  @NonNull
  public final TextView textviewBeyondbookingDescription;

  @NonNull
  public final TextView textviewBeyondbookingTitle;

  private EntryBeyondBookingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView simpledraweeviewBeyondbookingImage,
      @NonNull TextView textviewBeyondbookingDescription,
      @NonNull TextView textviewBeyondbookingTitle) {
    this.rootView = rootView;
    this.simpledraweeviewBeyondbookingImage = simpledraweeviewBeyondbookingImage;
    this.textviewBeyondbookingDescription = textviewBeyondbookingDescription;
    this.textviewBeyondbookingTitle = textviewBeyondbookingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryBeyondBookingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryBeyondBookingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, if asked for,
    // happens next.
    View root = inflater.inflate(R.layout.entry_beyond_booking_button, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryBeyondBookingButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.simpledraweeview_beyondbooking_image;
      // The order is image, then description, then title; the first of these found missing is the
      // one named in the exception.
      SimpleDraweeView simpledraweeviewBeyondbookingImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewBeyondbookingImage == null) {
        break missingId;
      }

      id = R.id.textview_beyondbooking_description;
      TextView textviewBeyondbookingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewBeyondbookingDescription == null) {
        break missingId;
      }

      id = R.id.textview_beyondbooking_title;
      TextView textviewBeyondbookingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewBeyondbookingTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once all three lookups succeed, and a root of
      // another type throws ClassCastException.
      return new EntryBeyondBookingButtonBinding((ConstraintLayout) rootView,
          simpledraweeviewBeyondbookingImage, textviewBeyondbookingDescription,
          textviewBeyondbookingTitle);
    }
    // Resolves the int id of the failed lookup to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
