/*
 * Gives typed access to the views of the entry_pickapro_simplifiedtherapistcard layout: a card
 * container, five star images, a Fresco photo view and three text views. Both inflate overloads
 * end in bind, and bind also accepts a root that was inflated elsewhere. bind looks up each
 * required child by ID in a fixed order, then either returns a fully populated binding or throws
 * on the first ID it cannot find.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class EntryPickaproSimplifiedtherapistcardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the passed root to ConstraintLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutSimplifiedtherapistcardTherapistcard;

  /**
   * The stars are five separate fields numbered 1 to 5, with no array over them, so code that
   * changes the stars must address each field by name.
   */
  @NonNull
  public final ImageView imageviewSimplifiedtherapistcardStar1;

  @NonNull
  public final ImageView imageviewSimplifiedtherapistcardStar2;

  @NonNull
  public final ImageView imageviewSimplifiedtherapistcardStar3;

  @NonNull
  public final ImageView imageviewSimplifiedtherapistcardStar4;

  @NonNull
  public final ImageView imageviewSimplifiedtherapistcardStar5;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView, so the photo is normally supplied
   * through Fresco calls such as setImageURI.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewSimplifiedtherapistcardTherapistphoto;

  @NonNull
  public final TextView textviewSimplifiedtherapistcardBookings;

  @NonNull
  public final TextView textviewSimplifiedtherapistcardName;

  @NonNull
  public final TextView textviewSimplifiedtherapistcardReview;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private EntryPickaproSimplifiedtherapistcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutSimplifiedtherapistcardTherapistcard,
      @NonNull ImageView imageviewSimplifiedtherapistcardStar1,
      @NonNull ImageView imageviewSimplifiedtherapistcardStar2,
      @NonNull ImageView imageviewSimplifiedtherapistcardStar3,
      @NonNull ImageView imageviewSimplifiedtherapistcardStar4,
      @NonNull ImageView imageviewSimplifiedtherapistcardStar5,
      @NonNull SimpleDraweeView simpledraweeviewSimplifiedtherapistcardTherapistphoto,
      @NonNull TextView textviewSimplifiedtherapistcardBookings,
      @NonNull TextView textviewSimplifiedtherapistcardName,
      @NonNull TextView textviewSimplifiedtherapistcardReview) {
    this.rootView = rootView;
    this.constraintlayoutSimplifiedtherapistcardTherapistcard = constraintlayoutSimplifiedtherapistcardTherapistcard;
    this.imageviewSimplifiedtherapistcardStar1 = imageviewSimplifiedtherapistcardStar1;
    this.imageviewSimplifiedtherapistcardStar2 = imageviewSimplifiedtherapistcardStar2;
    this.imageviewSimplifiedtherapistcardStar3 = imageviewSimplifiedtherapistcardStar3;
    this.imageviewSimplifiedtherapistcardStar4 = imageviewSimplifiedtherapistcardStar4;
    this.imageviewSimplifiedtherapistcardStar5 = imageviewSimplifiedtherapistcardStar5;
    this.simpledraweeviewSimplifiedtherapistcardTherapistphoto = simpledraweeviewSimplifiedtherapistcardTherapistphoto;
    this.textviewSimplifiedtherapistcardBookings = textviewSimplifiedtherapistcardBookings;
    this.textviewSimplifiedtherapistcardName = textviewSimplifiedtherapistcardName;
    this.textviewSimplifiedtherapistcardReview = textviewSimplifiedtherapistcardReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent the inflater cannot turn the root's
   * layout_ attributes into layout params, so the view gets default params when it is later added
   * to a container.
   */
  @NonNull
  public static EntryPickaproSimplifiedtherapistcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout params. Attaching is
   * always done here with addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static EntryPickaproSimplifiedtherapistcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_pickapro_simplifiedtherapistcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child ID is missing, the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static EntryPickaproSimplifiedtherapistcardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the ID of the failed lookup after a
    // break.
    int id;
    missingId: {
      // Lookups follow this fixed order and stop at the first miss. If star1 and star2 are found
      // but star3 is absent, id is left at imageview_simplifiedtherapistcard_star3, the later
      // lookups and the constructor are skipped, and only that ID is reported.
      id = R.id.constraintlayout_simplifiedtherapistcard_therapistcard;
      ConstraintLayout constraintlayoutSimplifiedtherapistcardTherapistcard = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutSimplifiedtherapistcardTherapistcard == null) {
        break missingId;
      }

      id = R.id.imageview_simplifiedtherapistcard_star1;
      ImageView imageviewSimplifiedtherapistcardStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSimplifiedtherapistcardStar1 == null) {
        break missingId;
      }

      id = R.id.imageview_simplifiedtherapistcard_star2;
      ImageView imageviewSimplifiedtherapistcardStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSimplifiedtherapistcardStar2 == null) {
        break missingId;
      }

      id = R.id.imageview_simplifiedtherapistcard_star3;
      ImageView imageviewSimplifiedtherapistcardStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSimplifiedtherapistcardStar3 == null) {
        break missingId;
      }

      id = R.id.imageview_simplifiedtherapistcard_star4;
      ImageView imageviewSimplifiedtherapistcardStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSimplifiedtherapistcardStar4 == null) {
        break missingId;
      }

      id = R.id.imageview_simplifiedtherapistcard_star5;
      ImageView imageviewSimplifiedtherapistcardStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSimplifiedtherapistcardStar5 == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_simplifiedtherapistcard_therapistphoto;
      SimpleDraweeView simpledraweeviewSimplifiedtherapistcardTherapistphoto = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewSimplifiedtherapistcardTherapistphoto == null) {
        break missingId;
      }

      id = R.id.textview_simplifiedtherapistcard_bookings;
      TextView textviewSimplifiedtherapistcardBookings = ViewBindings.findChildViewById(rootView, id);
      if (textviewSimplifiedtherapistcardBookings == null) {
        break missingId;
      }

      id = R.id.textview_simplifiedtherapistcard_name;
      TextView textviewSimplifiedtherapistcardName = ViewBindings.findChildViewById(rootView, id);
      if (textviewSimplifiedtherapistcardName == null) {
        break missingId;
      }

      id = R.id.textview_simplifiedtherapistcard_review;
      TextView textviewSimplifiedtherapistcardReview = ViewBindings.findChildViewById(rootView, id);
      if (textviewSimplifiedtherapistcardReview == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new EntryPickaproSimplifiedtherapistcardBinding((ConstraintLayout) rootView, constraintlayoutSimplifiedtherapistcardTherapistcard,
          imageviewSimplifiedtherapistcardStar1,
          imageviewSimplifiedtherapistcardStar2,
          imageviewSimplifiedtherapistcardStar3,
          imageviewSimplifiedtherapistcardStar4,
          imageviewSimplifiedtherapistcardStar5,
          simpledraweeviewSimplifiedtherapistcardTherapistphoto,
          textviewSimplifiedtherapistcardBookings,
          textviewSimplifiedtherapistcardName,
          textviewSimplifiedtherapistcardReview);
    }
    // Turns the numeric ID into its full resource name, so in the example above the message ends
    // in id/imageview_simplifiedtherapistcard_star3. A NullPointerException is thrown instead of
    // returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
