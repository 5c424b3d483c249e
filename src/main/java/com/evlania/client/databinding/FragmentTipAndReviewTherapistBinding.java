/*
 * Holds typed references to every view of the tip and review layout. inflate inflates the layout
 * without attaching it, optionally adds it to the parent, then hands the root to bind. bind looks
 * up each required id in field order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The private constructor sets each
 * final field once, so a binding can only be had through inflate or bind, and getRoot gives back
 * the root ConstraintLayout.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import com.evlania.client.R;

/**
 * Views of the tip and review screen (fragment_tip_and_review_therapist).
 */
public final class FragmentTipAndReviewTherapistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LinearLayout although its name starts with constraintlayout, so the layout must hold a
   * LinearLayout under this id or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintlayoutTipandreviewtherapistReviewgroup;

  /**
   * Like the review group, the view under this id must be a LinearLayout despite the
   * constraintlayout prefix.
   */
  @NonNull
  public final LinearLayout constraintlayoutTipandreviewtherapistTipgroup;

  /**
   * The binding only holds the two text fields; reading or validating their text is up to the code
   * that uses the binding.
   */
  @NonNull
  public final EditText edittextTipandreviewtherapistComment;

  @NonNull
  public final EditText edittextTipandreviewtherapistCustomtip;

  @NonNull
  public final ImageView imageviewTipandreviewtherapistClosebutton;

  @NonNull
  public final ImageView imageviewTipandreviewtherapistFavorite;

  @NonNull
  public final RatingBar ratingbarTipandreviewtherapistStars;

  /**
   * SimpleDraweeView belongs to the Fresco image library, which has to be initialised before a
   * layout containing it is inflated.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewTipandreviewtherapistPhoto;

  @NonNull
  public final TextView textviewTipandreviewtherapistNotip;

  @NonNull
  public final TextView textviewTipandreviewtherapistSubmit;

  /**
   * bind looks up the three tip views in the order one, three, two, which follows the field order;
   * this only decides which id a failure reports when several are missing.
   */
  @NonNull
  public final TextView textviewTipandreviewtherapistTipone;

  @NonNull
  public final TextView textviewTipandreviewtherapistTipthree;

  @NonNull
  public final TextView textviewTipandreviewtherapistTiptwo;

  @NonNull
  public final TextView textviewTipandreviewtherapistTitle;

  /**
   * Private so that bind is the only caller, and it passes a view for every parameter only after
   * checking each one for null.
   */
  private FragmentTipAndReviewTherapistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintlayoutTipandreviewtherapistReviewgroup,
      @NonNull LinearLayout constraintlayoutTipandreviewtherapistTipgroup,
      @NonNull EditText edittextTipandreviewtherapistComment,
      @NonNull EditText edittextTipandreviewtherapistCustomtip,
      @NonNull ImageView imageviewTipandreviewtherapistClosebutton,
      @NonNull ImageView imageviewTipandreviewtherapistFavorite,
      @NonNull RatingBar ratingbarTipandreviewtherapistStars,
      @NonNull SimpleDraweeView simpledraweeviewTipandreviewtherapistPhoto,
      @NonNull TextView textviewTipandreviewtherapistNotip,
      @NonNull TextView textviewTipandreviewtherapistSubmit,
      @NonNull TextView textviewTipandreviewtherapistTipone,
      @NonNull TextView textviewTipandreviewtherapistTipthree,
      @NonNull TextView textviewTipandreviewtherapistTiptwo,
      @NonNull TextView textviewTipandreviewtherapistTitle) {
    this.rootView = rootView;
    this.constraintlayoutTipandreviewtherapistReviewgroup = constraintlayoutTipandreviewtherapistReviewgroup;
    this.constraintlayoutTipandreviewtherapistTipgroup = constraintlayoutTipandreviewtherapistTipgroup;
    this.edittextTipandreviewtherapistComment = edittextTipandreviewtherapistComment;
    this.edittextTipandreviewtherapistCustomtip = edittextTipandreviewtherapistCustomtip;
    this.imageviewTipandreviewtherapistClosebutton = imageviewTipandreviewtherapistClosebutton;
    this.imageviewTipandreviewtherapistFavorite = imageviewTipandreviewtherapistFavorite;
    this.ratingbarTipandreviewtherapistStars = ratingbarTipandreviewtherapistStars;
    this.simpledraweeviewTipandreviewtherapistPhoto = simpledraweeviewTipandreviewtherapistPhoto;
    this.textviewTipandreviewtherapistNotip = textviewTipandreviewtherapistNotip;
    this.textviewTipandreviewtherapistSubmit = textviewTipandreviewtherapistSubmit;
    this.textviewTipandreviewtherapistTipone = textviewTipandreviewtherapistTipone;
    this.textviewTipandreviewtherapistTipthree = textviewTipandreviewtherapistTipthree;
    this.textviewTipandreviewtherapistTiptwo = textviewTipandreviewtherapistTiptwo;
    this.textviewTipandreviewtherapistTitle = textviewTipandreviewtherapistTitle;
  }

  /**
   * The ConstraintLayout that bind received, suitable as the view a fragment returns from
   * onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static FragmentTipAndReviewTherapistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipAndReviewTherapistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply layout params, and the call
    // returns the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_tip_and_review_therapist, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it contains all fourteen ids and its root
   * is a ConstraintLayout.
   */
  @NonNull
  public static FragmentTipAndReviewTherapistBinding bind(@NonNull View rootView) {
    // The first missing view ends the block and is named in the exception.
    int id;
    missingId: {
      // Lookups run one after another; if both groups exist but the comment field is missing, the
      // block is left with id set to edittext_tipandreviewtherapist_comment and the later ids are
      // never looked up.
      id = R.id.constraintlayout_tipandreviewtherapist_reviewgroup;
      LinearLayout constraintlayoutTipandreviewtherapistReviewgroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutTipandreviewtherapistReviewgroup == null) {
        break missingId;
      }

      id = R.id.constraintlayout_tipandreviewtherapist_tipgroup;
      LinearLayout constraintlayoutTipandreviewtherapistTipgroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutTipandreviewtherapistTipgroup == null) {
        break missingId;
      }

      id = R.id.edittext_tipandreviewtherapist_comment;
      EditText edittextTipandreviewtherapistComment = ViewBindings.findChildViewById(rootView, id);
      if (edittextTipandreviewtherapistComment == null) {
        break missingId;
      }

      id = R.id.edittext_tipandreviewtherapist_customtip;
      EditText edittextTipandreviewtherapistCustomtip = ViewBindings.findChildViewById(rootView, id);
      if (edittextTipandreviewtherapistCustomtip == null) {
        break missingId;
      }

      id = R.id.imageview_tipandreviewtherapist_closebutton;
      ImageView imageviewTipandreviewtherapistClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTipandreviewtherapistClosebutton == null) {
        break missingId;
      }

      id = R.id.imageview_tipandreviewtherapist_favorite;
      ImageView imageviewTipandreviewtherapistFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTipandreviewtherapistFavorite == null) {
        break missingId;
      }

      id = R.id.ratingbar_tipandreviewtherapist_stars;
      RatingBar ratingbarTipandreviewtherapistStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarTipandreviewtherapistStars == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_tipandreviewtherapist_photo;
      SimpleDraweeView simpledraweeviewTipandreviewtherapistPhoto = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewTipandreviewtherapistPhoto == null) {
        break missingId;
      }

      id = R.id.textview_tipandreviewtherapist_notip;
      TextView textviewTipandreviewtherapistNotip = ViewBindings.findChildViewById(rootView, id);
      if (textviewTipandreviewtherapistNotip == null) {
        break missingId;
      }

      id = R.id.textview_tipandreviewtherapist_submit;
      TextView textviewTipandreviewtherapistSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textviewTipandreviewtherapistSubmit == null) {
        break missingId;
      }

      id = R.id.textview_tipandreviewtherapist_tipone;
      TextView textviewTipandreviewtherapistTipone = ViewBindings.findChildViewById(rootView, id);
      if (textviewTipandreviewtherapistTipone == null) {
        break missingId;
      }

      id = R.id.textview_tipandreviewtherapist_tipthree;
      TextView textviewTipandreviewtherapistTipthree = ViewBindings.findChildViewById(rootView, id);
      if (textviewTipandreviewtherapistTipthree == null) {
        break missingId;
      }

      id = R.id.textview_tipandreviewtherapist_tiptwo;
      TextView textviewTipandreviewtherapistTiptwo = ViewBindings.findChildViewById(rootView, id);
      if (textviewTipandreviewtherapistTiptwo == null) {
        break missingId;
      }

      id = R.id.textview_tipandreviewtherapist_title;
      TextView textviewTipandreviewtherapistTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTipandreviewtherapistTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws a ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentTipAndReviewTherapistBinding((ConstraintLayout) rootView, constraintlayoutTipandreviewtherapistReviewgroup, constraintlayoutTipandreviewtherapistTipgroup, edittextTipandreviewtherapistComment, edittextTipandreviewtherapistCustomtip, imageviewTipandreviewtherapistClosebutton, imageviewTipandreviewtherapistFavorite, ratingbarTipandreviewtherapistStars, simpledraweeviewTipandreviewtherapistPhoto, textviewTipandreviewtherapistNotip, textviewTipandreviewtherapistSubmit, textviewTipandreviewtherapistTipone, textviewTipandreviewtherapistTipthree, textviewTipandreviewtherapistTiptwo, textviewTipandreviewtherapistTitle);
    }
    // getResourceName returns the full name of the id in package:type/entry form, so the message
    // names the exact layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a null from ever reaching one of the @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
