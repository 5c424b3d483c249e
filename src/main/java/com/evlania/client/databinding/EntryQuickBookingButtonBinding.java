/*
 * Binds the entry_quick_booking_button layout, giving direct access to its Fresco image view and
 * its description and subtitle text views. The inflate overloads delegate to bind, which finds
 * each view by ID and refuses to build a binding if any is absent.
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

public final class EntryQuickBookingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView simpledraweeviewQuickbookingImage;

  @NonNull
  public final TextView textviewQuickbookingDescription;

  @NonNull
  public final TextView textviewQuickbookingSubtitle;

  /**
   * Reached only from bind, so every argument is a view already found under rootView.
   */
  private EntryQuickBookingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView simpledraweeviewQuickbookingImage,
      @NonNull TextView textviewQuickbookingDescription,
      @NonNull TextView textviewQuickbookingSubtitle) {
    this.rootView = rootView;
    this.simpledraweeviewQuickbookingImage = simpledraweeviewQuickbookingImage;
    this.textviewQuickbookingDescription = textviewQuickbookingDescription;
    this.textviewQuickbookingSubtitle = textviewQuickbookingSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryQuickBookingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryQuickBookingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false and attaching happens in the next step, so bind sees
    // the same root whether or not it was added to parent.
    View root = inflater.inflate(R.layout.entry_quick_booking_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryQuickBookingButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is image, then description, then subtitle. A missing description stops here with
      // id pointing at textview_quickbooking_description, so the subtitle is never looked up.
      id = R.id.simpledraweeview_quickbooking_image;
      SimpleDraweeView simpledraweeviewQuickbookingImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewQuickbookingImage == null) {
        break missingId;
      }

      id = R.id.textview_quickbooking_description;
      TextView textviewQuickbookingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewQuickbookingDescription == null) {
        break missingId;
      }

      id = R.id.textview_quickbooking_subtitle;
      TextView textviewQuickbookingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewQuickbookingSubtitle == null) {
        break missingId;
      }

      return new EntryQuickBookingButtonBinding((ConstraintLayout) rootView, simpledraweeviewQuickbookingImage,
          textviewQuickbookingDescription,
          textviewQuickbookingSubtitle);
    }
    // id still holds the failed lookup, so the message names exactly that view, and the
    // NullPointerException passes to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
