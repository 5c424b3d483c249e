/*
 * Binds the sixteen child views of R.layout.fragment_app_review to typed final fields: a comment
 * EditText, a guideline, two sets of five star images, a RelativeLayout and three text views.
 * Callers get a binding either from an inflate overload, which inflates the layout and passes its
 * root on, or by calling bind on a root they already hold. bind looks up each view by id in field
 * order and creates the binding only after every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing resource. The class keeps no state beyond the
 * references set once in the private constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentAppReviewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout, and the only view getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as EditText, so the view with this id must be an EditText or a subclass of it. A
   * different type makes the assignment from the generic lookup in bind fail with
   * ClassCastException rather than report a missing view.
   */
  @NonNull
  public final EditText edittextAppreviewsComments;

  @NonNull
  public final Guideline guidelineAppreviewsWholetopline;

  /**
   * Filled star images, numbered 1 to 5. Each has its own field, so code that treats them as a
   * sequence must list them itself.
   */
  @NonNull
  public final ImageView imageviewAppreviewsTherapistStar1;

  @NonNull
  public final ImageView imageviewAppreviewsTherapistStar2;

  @NonNull
  public final ImageView imageviewAppreviewsTherapistStar3;

  @NonNull
  public final ImageView imageviewAppreviewsTherapistStar4;

  @NonNull
  public final ImageView imageviewAppreviewsTherapistStar5;

  /**
   * Empty star images, numbered 1 to 5 like the filled ones. The binding only holds both sets and
   * sets no visibility or image on either.
   */
  @NonNull
  public final ImageView imageviewAppreviewsTherapistStarEmpty1;

  @NonNull
  public final ImageView imageviewAppreviewsTherapistStarEmpty2;

  @NonNull
  public final ImageView imageviewAppreviewsTherapistStarEmpty3;

  @NonNull
  public final ImageView imageviewAppreviewsTherapistStarEmpty4;

  @NonNull
  public final ImageView imageviewAppreviewsTherapistStarEmpty5;

  @NonNull
  public final RelativeLayout relativelayoutAppreviewsStars;

  @NonNull
  public final TextView textviewAppreviewsCancelbutton;

  @NonNull
  public final TextView textviewAppreviewsReviewdescription;

  @NonNull
  public final TextView textviewAppreviewsSavebutton;

  private FragmentAppReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edittextAppreviewsComments,
      @NonNull Guideline guidelineAppreviewsWholetopline,
      @NonNull ImageView imageviewAppreviewsTherapistStar1,
      @NonNull ImageView imageviewAppreviewsTherapistStar2,
      @NonNull ImageView imageviewAppreviewsTherapistStar3,
      @NonNull ImageView imageviewAppreviewsTherapistStar4,
      @NonNull ImageView imageviewAppreviewsTherapistStar5,
      @NonNull ImageView imageviewAppreviewsTherapistStarEmpty1,
      @NonNull ImageView imageviewAppreviewsTherapistStarEmpty2,
      @NonNull ImageView imageviewAppreviewsTherapistStarEmpty3,
      @NonNull ImageView imageviewAppreviewsTherapistStarEmpty4,
      @NonNull ImageView imageviewAppreviewsTherapistStarEmpty5,
      @NonNull RelativeLayout relativelayoutAppreviewsStars,
      @NonNull TextView textviewAppreviewsCancelbutton,
      @NonNull TextView textviewAppreviewsReviewdescription,
      @NonNull TextView textviewAppreviewsSavebutton) {
    // Only bind calls this constructor, after all sixteen lookups returned non-null views. The
    // argument order in bind must match this parameter list exactly: ten parameters share the
    // ImageView type, so a swapped pair would still compile and would bind the wrong star.
    this.rootView = rootView;
    this.edittextAppreviewsComments = edittextAppreviewsComments;
    this.guidelineAppreviewsWholetopline = guidelineAppreviewsWholetopline;
    this.imageviewAppreviewsTherapistStar1 = imageviewAppreviewsTherapistStar1;
    this.imageviewAppreviewsTherapistStar2 = imageviewAppreviewsTherapistStar2;
    this.imageviewAppreviewsTherapistStar3 = imageviewAppreviewsTherapistStar3;
    this.imageviewAppreviewsTherapistStar4 = imageviewAppreviewsTherapistStar4;
    this.imageviewAppreviewsTherapistStar5 = imageviewAppreviewsTherapistStar5;
    this.imageviewAppreviewsTherapistStarEmpty1 = imageviewAppreviewsTherapistStarEmpty1;
    this.imageviewAppreviewsTherapistStarEmpty2 = imageviewAppreviewsTherapistStarEmpty2;
    this.imageviewAppreviewsTherapistStarEmpty3 = imageviewAppreviewsTherapistStarEmpty3;
    this.imageviewAppreviewsTherapistStarEmpty4 = imageviewAppreviewsTherapistStarEmpty4;
    this.imageviewAppreviewsTherapistStarEmpty5 = imageviewAppreviewsTherapistStarEmpty5;
    this.relativelayoutAppreviewsStars = relativelayoutAppreviewsStars;
    this.textviewAppreviewsCancelbutton = textviewAppreviewsCancelbutton;
    this.textviewAppreviewsReviewdescription = textviewAppreviewsReviewdescription;
    this.textviewAppreviewsSavebutton = textviewAppreviewsSavebutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root instead of parent.
    // The manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_app_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups happen after attaching, so a failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAppReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the constructor call and reaches the throw with id on the failed lookup. For
    // example, if imageview_appreviews_therapistStar4 is absent, the first five lookups succeed,
    // the sixth breaks out, and the ten views after it are never looked up.
    missingId: {
      id = R.id.edittext_appreviews_comments;
      EditText edittextAppreviewsComments = ViewBindings.findChildViewById(rootView, id);
      if (edittextAppreviewsComments == null) {
        break missingId;
      }

      id = R.id.guideline_appreviews_wholetopline;
      Guideline guidelineAppreviewsWholetopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAppreviewsWholetopline == null) {
        break missingId;
      }

      id = R.id.imageview_appreviews_therapistStar1;
      ImageView imageviewAppreviewsTherapistStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppreviewsTherapistStar1 == null) {
        break missingId;
      }

      id = R.id.imageview_appreviews_therapistStar2;
      ImageView imageviewAppreviewsTherapistStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppreviewsTherapistStar2 == null) {
        break missingId;
      }

      id = R.id.imageview_appreviews_therapistStar3;
      ImageView imageviewAppreviewsTherapistStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppreviewsTherapistStar3 == null) {
        break missingId;
      }

      id = R.id.imageview_appreviews_therapistStar4;
      ImageView imageviewAppreviewsTherapistStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppreviewsTherapistStar4 == null) {
        break missingId;
      }

      id = R.id.imageview_appreviews_therapistStar5;
      ImageView imageviewAppreviewsTherapistStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppreviewsTherapistStar5 == null) {
        break missingId;
      }

      // Empty stars are looked up after all five filled ones, so a report naming an empty star
      // means every filled star was found.
      id = R.id.imageview_appreviews_therapistStarEmpty1;
      ImageView imageviewAppreviewsTherapistStarEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppreviewsTherapistStarEmpty1 == null) {
        break missingId;
      }

      id = R.id.imageview_appreviews_therapistStarEmpty2;
      ImageView imageviewAppreviewsTherapistStarEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppreviewsTherapistStarEmpty2 == null) {
        break missingId;
      }

      id = R.id.imageview_appreviews_therapistStarEmpty3;
      ImageView imageviewAppreviewsTherapistStarEmpty3 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppreviewsTherapistStarEmpty3 == null) {
        break missingId;
      }

      id = R.id.imageview_appreviews_therapistStarEmpty4;
      ImageView imageviewAppreviewsTherapistStarEmpty4 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppreviewsTherapistStarEmpty4 == null) {
        break missingId;
      }

      id = R.id.imageview_appreviews_therapistStarEmpty5;
      ImageView imageviewAppreviewsTherapistStarEmpty5 = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppreviewsTherapistStarEmpty5 == null) {
        break missingId;
      }

      // The remaining four lookups follow the field order, ending with the save button; only when
      // it is found is the binding built.
      id = R.id.relativelayout_appreviews_stars;
      RelativeLayout relativelayoutAppreviewsStars = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutAppreviewsStars == null) {
        break missingId;
      }

      id = R.id.textview_appreviews_cancelbutton;
      TextView textviewAppreviewsCancelbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppreviewsCancelbutton == null) {
        break missingId;
      }

      id = R.id.textview_appreviews_reviewdescription;
      TextView textviewAppreviewsReviewdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppreviewsReviewdescription == null) {
        break missingId;
      }

      id = R.id.textview_appreviews_savebutton;
      TextView textviewAppreviewsSavebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppreviewsSavebutton == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentAppReviewBinding((ConstraintLayout) rootView, edittextAppreviewsComments,
          guidelineAppreviewsWholetopline, imageviewAppreviewsTherapistStar1,
          imageviewAppreviewsTherapistStar2, imageviewAppreviewsTherapistStar3,
          imageviewAppreviewsTherapistStar4, imageviewAppreviewsTherapistStar5,
          imageviewAppreviewsTherapistStarEmpty1, imageviewAppreviewsTherapistStarEmpty2,
          imageviewAppreviewsTherapistStarEmpty3, imageviewAppreviewsTherapistStarEmpty4,
          imageviewAppreviewsTherapistStarEmpty5, relativelayoutAppreviewsStars,
          textviewAppreviewsCancelbutton, textviewAppreviewsReviewdescription,
          textviewAppreviewsSavebutton);
    }
    // getResourceName gives the full "package:type/entry" name of the first id whose lookup
    // returned null, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
