/*
 * Binds the entry_rebooktherapistcircle layout, exposing a card container, a profile picture view
 * and a name text view inside a ConstraintLayout root. bind finds all three by ID and throws on
 * the first one that is missing. The inflate overloads just create the view first.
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

public final class EntryRebooktherapistcircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutRebookcardCard;

  /**
   * Declared as a Fresco SimpleDraweeView, not an ImageView, so Fresco's image-loading calls can
   * be used on it directly.
   */
  @NonNull
  public final SimpleDraweeView imageviewRebookcardProfilepicture;

  @NonNull
  public final TextView textviewRebookcardTherapistname;

  private EntryRebooktherapistcircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutRebookcardCard,
      @NonNull SimpleDraweeView imageviewRebookcardProfilepicture,
      @NonNull TextView textviewRebookcardTherapistname) {
    this.rootView = rootView;
    this.constraintlayoutRebookcardCard = constraintlayoutRebookcardCard;
    this.imageviewRebookcardProfilepicture = imageviewRebookcardProfilepicture;
    this.textviewRebookcardTherapistname = textviewRebookcardTherapistname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryRebooktherapistcircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryRebooktherapistcircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. If attachToParent is true, the view is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.entry_rebooktherapistcircle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryRebooktherapistcircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is card, picture, name. For example, a missing picture leaves id at
      // imageview_rebookcard_profilepicture, and the name view is never searched for.
      id = R.id.constraintlayout_rebookcard_card;
      ConstraintLayout constraintlayoutRebookcardCard = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutRebookcardCard == null) {
        break missingId;
      }

      id = R.id.imageview_rebookcard_profilepicture;
      SimpleDraweeView imageviewRebookcardProfilepicture = ViewBindings.findChildViewById(rootView, id);
      if (imageviewRebookcardProfilepicture == null) {
        break missingId;
      }

      id = R.id.textview_rebookcard_therapistname;
      TextView textviewRebookcardTherapistname = ViewBindings.findChildViewById(rootView, id);
      if (textviewRebookcardTherapistname == null) {
        break missingId;
      }

      // Runs only when all three views were found.
      return new EntryRebooktherapistcircleBinding((ConstraintLayout) rootView, constraintlayoutRebookcardCard,
          imageviewRebookcardProfilepicture,
          textviewRebookcardTherapistname);
    }
    // Builds the message from the resource name of the ID left in id, then throws
    // NullPointerException so that no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
