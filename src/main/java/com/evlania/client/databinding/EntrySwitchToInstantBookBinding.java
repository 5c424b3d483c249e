/*
 * Wraps one inflated instance of the entry_switch_to_instant_book layout and exposes its ten
 * required child views as final fields. Callers either use one of the two inflate overloads or
 * pass an existing view tree to bind, and both paths end in bind. bind looks up each view by ID in
 * a fixed order and calls the private constructor only when all of them were found. A binding
 * therefore exists only when every view is present, and its fields never change afterwards.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

public final class EntrySwitchToInstantBookBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to ConstraintLayout, and getRoot returns this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView switchIcProAvailabletimes;

  @NonNull
  public final TextView switchIcProBio;

  /**
   * Found by ID below the root, so this is a separate view from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout switchIcProCard;

  @NonNull
  public final TextView switchIcProInstantbookLabel;

  @NonNull
  public final TextView switchIcProName;

  @NonNull
  public final SimpleDraweeView switchIcProPhoto;

  @NonNull
  public final TextView switchIcProReview;

  @NonNull
  public final ImageView switchIcProStar1;

  @NonNull
  public final TextView switchIcProViewavailability;

  @NonNull
  public final TextView switchIcProViewprofile;

  /**
   * Private so that bind is the only caller, and bind calls it only after confirming that every
   * argument is non-null.
   */
  private EntrySwitchToInstantBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView switchIcProAvailabletimes, @NonNull TextView switchIcProBio,
      @NonNull ConstraintLayout switchIcProCard, @NonNull TextView switchIcProInstantbookLabel,
      @NonNull TextView switchIcProName, @NonNull SimpleDraweeView switchIcProPhoto,
      @NonNull TextView switchIcProReview, @NonNull ImageView switchIcProStar1,
      @NonNull TextView switchIcProViewavailability, @NonNull TextView switchIcProViewprofile) {
    this.rootView = rootView;
    this.switchIcProAvailabletimes = switchIcProAvailabletimes;
    this.switchIcProBio = switchIcProBio;
    this.switchIcProCard = switchIcProCard;
    this.switchIcProInstantbookLabel = switchIcProInstantbookLabel;
    this.switchIcProName = switchIcProName;
    this.switchIcProPhoto = switchIcProPhoto;
    this.switchIcProReview = switchIcProReview;
    this.switchIcProStar1 = switchIcProStar1;
    this.switchIcProViewavailability = switchIcProViewavailability;
    this.switchIcProViewprofile = switchIcProViewprofile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static EntrySwitchToInstantBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are resolved against it,
   * and attaching is done by the explicit addView. If attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static EntrySwitchToInstantBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.entry_switch_to_instant_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so a break out of the labeled block leaves
   * id naming the view that was not found. The search stops at the first missing view. For
   * example, if switch_ic_pro_bio were absent, availabletimes is found, the bio lookup fails, the
   * other eight are never searched, and the message names bio.
   */
  @NonNull
  public static EntrySwitchToInstantBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_ic_pro_availabletimes;
      TextView switchIcProAvailabletimes = ViewBindings.findChildViewById(rootView, id);
      if (switchIcProAvailabletimes == null) {
        break missingId;
      }

      id = R.id.switch_ic_pro_bio;
      TextView switchIcProBio = ViewBindings.findChildViewById(rootView, id);
      if (switchIcProBio == null) {
        break missingId;
      }

      id = R.id.switch_ic_pro_card;
      ConstraintLayout switchIcProCard = ViewBindings.findChildViewById(rootView, id);
      if (switchIcProCard == null) {
        break missingId;
      }

      id = R.id.switch_ic_pro_instantbook_label;
      TextView switchIcProInstantbookLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchIcProInstantbookLabel == null) {
        break missingId;
      }

      id = R.id.switch_ic_pro_name;
      TextView switchIcProName = ViewBindings.findChildViewById(rootView, id);
      if (switchIcProName == null) {
        break missingId;
      }

      id = R.id.switch_ic_pro_photo;
      SimpleDraweeView switchIcProPhoto = ViewBindings.findChildViewById(rootView, id);
      if (switchIcProPhoto == null) {
        break missingId;
      }

      id = R.id.switch_ic_pro_review;
      TextView switchIcProReview = ViewBindings.findChildViewById(rootView, id);
      if (switchIcProReview == null) {
        break missingId;
      }

      id = R.id.switch_ic_pro_star1;
      ImageView switchIcProStar1 = ViewBindings.findChildViewById(rootView, id);
      if (switchIcProStar1 == null) {
        break missingId;
      }

      id = R.id.switch_ic_pro_viewavailability;
      TextView switchIcProViewavailability = ViewBindings.findChildViewById(rootView, id);
      if (switchIcProViewavailability == null) {
        break missingId;
      }

      id = R.id.switch_ic_pro_viewprofile;
      TextView switchIcProViewprofile = ViewBindings.findChildViewById(rootView, id);
      if (switchIcProViewprofile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // and it runs only after all ten lookups succeed.
      return new EntrySwitchToInstantBookBinding((ConstraintLayout) rootView,
          switchIcProAvailabletimes, switchIcProBio, switchIcProCard, switchIcProInstantbookLabel,
          switchIcProName, switchIcProPhoto, switchIcProReview, switchIcProStar1,
          switchIcProViewavailability, switchIcProViewprofile);
    }
    // Reached only through a break; getResourceName turns the int ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
