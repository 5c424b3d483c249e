/*
 * Wraps the fragment_reviews layout in one object that holds a typed, final reference to each of
 * its 26 required child views plus the root. Callers reach it through either inflate overload, and
 * both of those end in bind; a caller can also pass an already inflated root straight to bind.
 * bind resolves every id in a fixed order and calls the private constructor only once all of them
 * are found. The first id that resolves to nothing aborts the whole bind with a
 * NullPointerException that names it. Once built, the object only stores these references and
 * changes nothing on the views.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentReviewsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a root of any other type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind enforces each field's declared type when it assigns the lookup result to its typed local.
   * A view found under this id that is not a ConstraintLayout fails there with ClassCastException,
   * and the same applies to every typed field below.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutReviewsComments;

  @NonNull
  public final ConstraintLayout constraintlayoutReviewsReview;

  @NonNull
  public final EditText edittextReviewsComments;

  /**
   * The five filled-star views are separate fields, not an array, so code that handles them by
   * position has to list all five itself. Nothing here links them to the empty-star fields.
   */
  @NonNull
  public final ImageView imageviewReviewTherapistStar1;

  @NonNull
  public final ImageView imageviewReviewTherapistStar2;

  @NonNull
  public final ImageView imageviewReviewTherapistStar3;

  @NonNull
  public final ImageView imageviewReviewTherapistStar4;

  @NonNull
  public final ImageView imageviewReviewTherapistStar5;

  /**
   * The empty-star views pair with the filled ones only through the trailing digit in their names.
   */
  @NonNull
  public final ImageView imageviewReviewTherapistStarEmpty1;

  @NonNull
  public final ImageView imageviewReviewTherapistStarEmpty2;

  @NonNull
  public final ImageView imageviewReviewTherapistStarEmpty3;

  @NonNull
  public final ImageView imageviewReviewTherapistStarEmpty4;

  @NonNull
  public final ImageView imageviewReviewTherapistStarEmpty5;

  @NonNull
  public final ImageView imageviewReviewsBackbutton;

  /**
   * Both RecyclerViews are only stored here; the binding sets no adapter or other state on them.
   */
  @NonNull
  public final RecyclerView recyclerviewReviewsReviewschosen;

  @NonNull
  public final RecyclerView recyclerviewReviewsReviewsnotchosen;

  @NonNull
  public final RelativeLayout relativelayoutReviewStars;

  /**
   * SimpleDraweeView comes from the Fresco image library; the binding only stores the reference
   * and loads nothing into it.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewReviewsTherapisticon;

  @NonNull
  public final TextView textviewReviewsMaybe;

  @NonNull
  public final TextView textviewReviewsNo;

  @NonNull
  public final TextView textviewReviewsReviewdescription;

  @NonNull
  public final TextView textviewReviewsReviewtitle;

  @NonNull
  public final TextView textviewReviewsSavebutton;

  @NonNull
  public final TextView textviewReviewsSkipbutton;

  @NonNull
  public final TextView textviewReviewsYes;

  /**
   * Declared as plain View, so its lookup accepts any view type found under that id.
   */
  @NonNull
  public final View viewReviewsReviewsline;

  /**
   * Private, so bind is the sole way to get an instance. Many parameters share a type, so the
   * argument order in bind must match this list exactly: swapping two ImageView or TextView
   * arguments would still compile but wire fields to the wrong views.
   */
  private FragmentReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutReviewsComments,
      @NonNull ConstraintLayout constraintlayoutReviewsReview,
      @NonNull EditText edittextReviewsComments,
      @NonNull ImageView imageviewReviewTherapistStar1,
      @NonNull ImageView imageviewReviewTherapistStar2,
      @NonNull ImageView imageviewReviewTherapistStar3,
      @NonNull ImageView imageviewReviewTherapistStar4,
      @NonNull ImageView imageviewReviewTherapistStar5,
      @NonNull ImageView imageviewReviewTherapistStarEmpty1,
      @NonNull ImageView imageviewReviewTherapistStarEmpty2,
      @NonNull ImageView imageviewReviewTherapistStarEmpty3,
      @NonNull ImageView imageviewReviewTherapistStarEmpty4,
      @NonNull ImageView imageviewReviewTherapistStarEmpty5,
      @NonNull ImageView imageviewReviewsBackbutton,
      @NonNull RecyclerView recyclerviewReviewsReviewschosen,
      @NonNull RecyclerView recyclerviewReviewsReviewsnotchosen,
      @NonNull RelativeLayout relativelayoutReviewStars,
      @NonNull SimpleDraweeView simpledraweeviewReviewsTherapisticon,
      @NonNull TextView textviewReviewsMaybe,
      @NonNull TextView textviewReviewsNo,
      @NonNull TextView textviewReviewsReviewdescription,
      @NonNull TextView textviewReviewsReviewtitle,
      @NonNull TextView textviewReviewsSavebutton,
      @NonNull TextView textviewReviewsSkipbutton,
      @NonNull TextView textviewReviewsYes,
      @NonNull View viewReviewsReviewsline) {
    this.rootView = rootView;
    this.constraintlayoutReviewsComments = constraintlayoutReviewsComments;
    this.constraintlayoutReviewsReview = constraintlayoutReviewsReview;
    this.edittextReviewsComments = edittextReviewsComments;
    this.imageviewReviewTherapistStar1 = imageviewReviewTherapistStar1;
    this.imageviewReviewTherapistStar2 = imageviewReviewTherapistStar2;
    this.imageviewReviewTherapistStar3 = imageviewReviewTherapistStar3;
    this.imageviewReviewTherapistStar4 = imageviewReviewTherapistStar4;
    this.imageviewReviewTherapistStar5 = imageviewReviewTherapistStar5;
    this.imageviewReviewTherapistStarEmpty1 = imageviewReviewTherapistStarEmpty1;
    this.imageviewReviewTherapistStarEmpty2 = imageviewReviewTherapistStarEmpty2;
    this.imageviewReviewTherapistStarEmpty3 = imageviewReviewTherapistStarEmpty3;
    this.imageviewReviewTherapistStarEmpty4 = imageviewReviewTherapistStarEmpty4;
    this.imageviewReviewTherapistStarEmpty5 = imageviewReviewTherapistStarEmpty5;
    this.imageviewReviewsBackbutton = imageviewReviewsBackbutton;
    this.recyclerviewReviewsReviewschosen = recyclerviewReviewsReviewschosen;
    this.recyclerviewReviewsReviewsnotchosen = recyclerviewReviewsReviewsnotchosen;
    this.relativelayoutReviewStars = relativelayoutReviewStars;
    this.simpledraweeviewReviewsTherapisticon = simpledraweeviewReviewsTherapisticon;
    this.textviewReviewsMaybe = textviewReviewsMaybe;
    this.textviewReviewsNo = textviewReviewsNo;
    this.textviewReviewsReviewdescription = textviewReviewsReviewdescription;
    this.textviewReviewsReviewtitle = textviewReviewsReviewtitle;
    this.textviewReviewsSavebutton = textviewReviewsSavebutton;
    this.textviewReviewsSkipbutton = textviewReviewsSkipbutton;
    this.textviewReviewsYes = textviewReviewsYes;
    this.viewReviewsReviewsline = viewReviewsReviewsline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view object that bind received, so changes made through either reference
    // affect the same view tree.
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // parent and the addView branch is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The inflater still uses
    // parent to build the root's layout params, while attaching is done by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is absent the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. That root must be a ConstraintLayout whose tree contains
   * every id checked below.
   */
  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed; the code after the block turns that id into a name.
    int id;
    // The labeled block acts as a forward jump: each null lookup breaks to the error path after
    // it, and only the return inside leaves normally. Checks run in field order, so the first
    // absent id is reported. If both textview_reviews_no and view_reviews_reviewsline were absent,
    // the break at the textview_reviews_no check fires first and the later id is never looked up.
    missingId: {
      // Each step assigns id before its lookup. Dropping that assignment from one step would make
      // a failure there report the previous step's id.
      id = R.id.constraintlayout_reviews_comments;
      // findChildViewById returns null when no view with the id is found under rootView, and that
      // is the only case that takes the break.
      ConstraintLayout constraintlayoutReviewsComments = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutReviewsComments == null) {
        break missingId;
      }

      id = R.id.constraintlayout_reviews_review;
      ConstraintLayout constraintlayoutReviewsReview = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutReviewsReview == null) {
        break missingId;
      }

      id = R.id.edittext_reviews_comments;
      EditText edittextReviewsComments = ViewBindings.findChildViewById(rootView, id);
      if (edittextReviewsComments == null) {
        break missingId;
      }

      // Ten star lookups follow, filled then empty, each with its own null check, so a layout that
      // defines fewer than five of either kind cannot be bound.
      id = R.id.imageview_review_therapistStar1;
      ImageView imageviewReviewTherapistStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReviewTherapistStar1 == null) {
        break missingId;
      }

      id = R.id.imageview_review_therapistStar2;
      ImageView imageviewReviewTherapistStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReviewTherapistStar2 == null) {
        break missingId;
      }

      id = R.id.imageview_review_therapistStar3;
      ImageView imageviewReviewTherapistStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReviewTherapistStar3 == null) {
        break missingId;
      }

      id = R.id.imageview_review_therapistStar4;
      ImageView imageviewReviewTherapistStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReviewTherapistStar4 == null) {
        break missingId;
      }

      id = R.id.imageview_review_therapistStar5;
      ImageView imageviewReviewTherapistStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReviewTherapistStar5 == null) {
        break missingId;
      }

      id = R.id.imageview_review_therapistStarEmpty1;
      ImageView imageviewReviewTherapistStarEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReviewTherapistStarEmpty1 == null) {
        break missingId;
      }

      id = R.id.imageview_review_therapistStarEmpty2;
      ImageView imageviewReviewTherapistStarEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReviewTherapistStarEmpty2 == null) {
        break missingId;
      }

      id = R.id.imageview_review_therapistStarEmpty3;
      ImageView imageviewReviewTherapistStarEmpty3 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReviewTherapistStarEmpty3 == null) {
        break missingId;
      }

      id = R.id.imageview_review_therapistStarEmpty4;
      ImageView imageviewReviewTherapistStarEmpty4 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReviewTherapistStarEmpty4 == null) {
        break missingId;
      }

      id = R.id.imageview_review_therapistStarEmpty5;
      ImageView imageviewReviewTherapistStarEmpty5 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReviewTherapistStarEmpty5 == null) {
        break missingId;
      }

      id = R.id.imageview_reviews_backbutton;
      ImageView imageviewReviewsBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReviewsBackbutton == null) {
        break missingId;
      }

      id = R.id.recyclerview_reviews_reviewschosen;
      RecyclerView recyclerviewReviewsReviewschosen = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewReviewsReviewschosen == null) {
        break missingId;
      }

      id = R.id.recyclerview_reviews_reviewsnotchosen;
      RecyclerView recyclerviewReviewsReviewsnotchosen = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewReviewsReviewsnotchosen == null) {
        break missingId;
      }

      id = R.id.relativelayout_review_stars;
      RelativeLayout relativelayoutReviewStars = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutReviewStars == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_reviews_therapisticon;
      SimpleDraweeView simpledraweeviewReviewsTherapisticon = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewReviewsTherapisticon == null) {
        break missingId;
      }

      id = R.id.textview_reviews_maybe;
      TextView textviewReviewsMaybe = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewsMaybe == null) {
        break missingId;
      }

      id = R.id.textview_reviews_no;
      TextView textviewReviewsNo = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewsNo == null) {
        break missingId;
      }

      id = R.id.textview_reviews_reviewdescription;
      TextView textviewReviewsReviewdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewsReviewdescription == null) {
        break missingId;
      }

      id = R.id.textview_reviews_reviewtitle;
      TextView textviewReviewsReviewtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewsReviewtitle == null) {
        break missingId;
      }

      id = R.id.textview_reviews_savebutton;
      TextView textviewReviewsSavebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewsSavebutton == null) {
        break missingId;
      }

      id = R.id.textview_reviews_skipbutton;
      TextView textviewReviewsSkipbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewsSkipbutton == null) {
        break missingId;
      }

      id = R.id.textview_reviews_yes;
      TextView textviewReviewsYes = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewsYes == null) {
        break missingId;
      }

      id = R.id.view_reviews_reviewsline;
      View viewReviewsReviewsline = ViewBindings.findChildViewById(rootView, id);
      if (viewReviewsReviewsline == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned views; the arguments follow the constructor's
      // parameter order one for one.
      return new FragmentReviewsBinding((ConstraintLayout) rootView, constraintlayoutReviewsComments,
          constraintlayoutReviewsReview,
          edittextReviewsComments,
          imageviewReviewTherapistStar1,
          imageviewReviewTherapistStar2,
          imageviewReviewTherapistStar3,
          imageviewReviewTherapistStar4,
          imageviewReviewTherapistStar5,
          imageviewReviewTherapistStarEmpty1,
          imageviewReviewTherapistStarEmpty2,
          imageviewReviewTherapistStarEmpty3,
          imageviewReviewTherapistStarEmpty4,
          imageviewReviewTherapistStarEmpty5,
          imageviewReviewsBackbutton,
          recyclerviewReviewsReviewschosen,
          recyclerviewReviewsReviewsnotchosen,
          relativelayoutReviewStars,
          simpledraweeviewReviewsTherapisticon,
          textviewReviewsMaybe,
          textviewReviewsNo,
          textviewReviewsReviewdescription,
          textviewReviewsReviewtitle,
          textviewReviewsSavebutton,
          textviewReviewsSkipbutton,
          textviewReviewsYes,
          viewReviewsReviewsline);
    }
    // Resources.getResourceName gives the id's full name in package:type/entry form, so the
    // message reads as the layout id rather than a bare integer. The local reuses the label's
    // name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps bind's @NonNull return promise. Callers see
    // the failure at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
