/*
 * Binds the entry_deeplink_bubblebutton_button layout, exposing its SimpleDraweeView image and its
 * title text view. inflate creates the view and passes the root to bind, which checks the image id
 * before the title id. bind returns the binding when both are present and throws otherwise, naming
 * the first id it could not find.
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

public final class EntryDeeplinkBubblebuttonButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView simpledraweeviewDeeplinkbubblebuttonImage;

  @NonNull
  public final TextView textviewDeeplinkbubblebuttonTitle;

  private EntryDeeplinkBubblebuttonButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView simpledraweeviewDeeplinkbubblebuttonImage,
      @NonNull TextView textviewDeeplinkbubblebuttonTitle) {
    this.rootView = rootView;
    this.simpledraweeviewDeeplinkbubblebuttonImage = simpledraweeviewDeeplinkbubblebuttonImage;
    this.textviewDeeplinkbubblebuttonTitle = textviewDeeplinkbubblebuttonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryDeeplinkBubblebuttonButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryDeeplinkBubblebuttonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent and returns the inflated
    // view rather than parent.
    View root = inflater.inflate(R.layout.entry_deeplink_bubblebutton_button, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryDeeplinkBubblebuttonButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing image view breaks out before the title is looked up, so id then holds the image id
    // and the title is never checked.
    missingId: {
      id = R.id.simpledraweeview_deeplinkbubblebutton_image;
      SimpleDraweeView simpledraweeviewDeeplinkbubblebuttonImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewDeeplinkbubblebuttonImage == null) {
        break missingId;
      }

      id = R.id.textview_deeplinkbubblebutton_title;
      TextView textviewDeeplinkbubblebuttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDeeplinkbubblebuttonTitle == null) {
        break missingId;
      }

      // Reached only with both views found; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new EntryDeeplinkBubblebuttonButtonBinding((ConstraintLayout) rootView,
          simpledraweeviewDeeplinkbubblebuttonImage, textviewDeeplinkbubblebuttonTitle);
    }
    // The message uses the resource name, for example
    // com.evlania.client:id/textview_deeplinkbubblebutton_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
