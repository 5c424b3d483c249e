/*
 * Gives typed access to an entry_client_compliment row made of a SimpleDraweeView image and two
 * text views, a badge and a name. Either inflate overload reads the layout and hands the root to
 * bind, which finds each child by ID in a fixed order and either builds the binding or throws for
 * the first one absent.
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

/**
 * View binding for the {@code entry_client_compliment} layout.
 */
public final class EntryClientComplimentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A SimpleDraweeView from the Fresco image library; the layout must declare a compatible class
   * under this ID or the assignment in bind fails.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewClientcomplimentImage;

  @NonNull
  public final TextView textviewClientcomplimentBadge;

  @NonNull
  public final TextView textviewClientcomplimentName;

  private EntryClientComplimentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView simpledraweeviewClientcomplimentImage,
      @NonNull TextView textviewClientcomplimentBadge, @NonNull TextView textviewClientcomplimentName) {
    this.rootView = rootView;
    this.simpledraweeviewClientcomplimentImage = simpledraweeviewClientcomplimentImage;
    this.textviewClientcomplimentBadge = textviewClientcomplimentBadge;
    this.textviewClientcomplimentName = textviewClientcomplimentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryClientComplimentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row with no parent; the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryClientComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_client_compliment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing child still throws even though the
    // row is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static EntryClientComplimentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // Example: image and badge found, name absent, so the third check breaks with id equal to
    // textview_clientcompliment_name and that resource name goes into the message.
    missingId: {
      id = R.id.simpledraweeview_clientcompliment_image;
      SimpleDraweeView simpledraweeviewClientcomplimentImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewClientcomplimentImage == null) {
        break missingId;
      }

      id = R.id.textview_clientcompliment_badge;
      TextView textviewClientcomplimentBadge = ViewBindings.findChildViewById(rootView, id);
      if (textviewClientcomplimentBadge == null) {
        break missingId;
      }

      id = R.id.textview_clientcompliment_name;
      TextView textviewClientcomplimentName = ViewBindings.findChildViewById(rootView, id);
      if (textviewClientcomplimentName == null) {
        break missingId;
      }

      return new EntryClientComplimentBinding((ConstraintLayout) rootView,
          simpledraweeviewClientcomplimentImage, textviewClientcomplimentBadge,
          textviewClientcomplimentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
