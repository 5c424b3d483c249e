/*
 * Exposes the views of one entry_client_review row: a SimpleDraweeView image and text views for
 * date-time, description and name. Instances are produced only by bind, which either inflate
 * overload reaches after reading the layout; bind resolves the four children under the root in a
 * fixed order, throws for the first one missing, and passes the rest to a private constructor.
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
 * View binding for the {@code entry_client_review} layout.
 */
public final class EntryClientReviewBinding implements ViewBinding {
  /**
   * The row's root, narrowed to ConstraintLayout by the cast in bind and returned as that type by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView simpledraweeviewClientreviewImage;

  @NonNull
  public final TextView textviewClientreviewDatetime;

  @NonNull
  public final TextView textviewClientreviewDescription;

  @NonNull
  public final TextView textviewClientreviewName;

  private EntryClientReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView simpledraweeviewClientreviewImage,
      @NonNull TextView textviewClientreviewDatetime, @NonNull TextView textviewClientreviewDescription,
      @NonNull TextView textviewClientreviewName) {
    this.rootView = rootView;
    this.simpledraweeviewClientreviewImage = simpledraweeviewClientreviewImage;
    this.textviewClientreviewDatetime = textviewClientreviewDatetime;
    this.textviewClientreviewDescription = textviewClientreviewDescription;
    this.textviewClientreviewName = textviewClientreviewName;
  }

  /**
   * Returns the narrowed type rather than View, which the ViewBinding interface allows through a
   * covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryClientReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryClientReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed per class; passing another root to bind instead would fail
    // unless it has the same child IDs and a ConstraintLayout root.
    View root = inflater.inflate(R.layout.entry_client_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryClientReviewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception.
    int id;
    // Each lookup writes id before searching, which is what lets the single throw after the block
    // report whichever child was absent.
    missingId: {
      id = R.id.simpledraweeview_clientreview_image;
      SimpleDraweeView simpledraweeviewClientreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewClientreviewImage == null) {
        break missingId;
      }

      id = R.id.textview_clientreview_datetime;
      TextView textviewClientreviewDatetime = ViewBindings.findChildViewById(rootView, id);
      if (textviewClientreviewDatetime == null) {
        break missingId;
      }

      id = R.id.textview_clientreview_description;
      TextView textviewClientreviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewClientreviewDescription == null) {
        break missingId;
      }

      id = R.id.textview_clientreview_name;
      TextView textviewClientreviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewClientreviewName == null) {
        break missingId;
      }

      // All four views are known non-null here, matching the @NonNull fields.
      return new EntryClientReviewBinding((ConstraintLayout) rootView,
          simpledraweeviewClientreviewImage, textviewClientreviewDatetime,
          textviewClientreviewDescription, textviewClientreviewName);
    }
    // Only reached after a break; the successful path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
