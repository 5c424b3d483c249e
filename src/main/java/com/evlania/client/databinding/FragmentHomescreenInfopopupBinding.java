/*
 * Binds the views of R.layout.fragment_homescreen_infopopup to typed, final fields so callers can
 * reach each view without looking it up themselves. Both inflate overloads build the view tree and
 * pass its root to bind, and bind also serves callers that already hold an inflated root. bind
 * looks up fourteen child views in a fixed order and constructs the binding only after all of them
 * are found. The first view that is absent stops the lookup with a NullPointerException naming its
 * resource. The binding keeps no other state, so an instance stays tied to the one tree it was
 * bound from.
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

public final class FragmentHomescreenInfopopupBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutDynamicinfopopupsContainer;

  @NonNull
  public final ImageView imageviewDynamicinfopopupsBackbutton;

  @NonNull
  public final ImageView imageviewReviewbookingCompletedicon;

  /**
   * Typed as the drawee view class rather than plain ImageView. The layout must declare that class
   * for this id, or assigning the lookup result in bind fails with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewDynamicinfopopupsImage;

  @NonNull
  public final TextView textviewDynamicinfopopupsDescription;

  @NonNull
  public final TextView textviewDynamicinfopopupsModality;

  @NonNull
  public final TextView textviewDynamicinfopopupsSubdecriptionone;

  @NonNull
  public final TextView textviewDynamicinfopopupsSubdecriptiontwo;

  @NonNull
  public final TextView textviewReviewbookingCompleted;

  @NonNull
  public final TextView textviewReviewbookingCompletedtext;

  @NonNull
  public final TextView textviewReviewbookingContinuebutton;

  @NonNull
  public final View viewDynamicinfopopupsDarkbackground;

  @NonNull
  public final View viewDynamicinfopopupsProgressline;

  @NonNull
  public final View viewDynamicinfopopupsProgresslinegray;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Each field is
   * therefore set once to a view found under rootView and is never reassigned.
   */
  private FragmentHomescreenInfopopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutDynamicinfopopupsContainer,
      @NonNull ImageView imageviewDynamicinfopopupsBackbutton,
      @NonNull ImageView imageviewReviewbookingCompletedicon,
      @NonNull SimpleDraweeView simpledraweeviewDynamicinfopopupsImage,
      @NonNull TextView textviewDynamicinfopopupsDescription,
      @NonNull TextView textviewDynamicinfopopupsModality,
      @NonNull TextView textviewDynamicinfopopupsSubdecriptionone,
      @NonNull TextView textviewDynamicinfopopupsSubdecriptiontwo,
      @NonNull TextView textviewReviewbookingCompleted,
      @NonNull TextView textviewReviewbookingCompletedtext,
      @NonNull TextView textviewReviewbookingContinuebutton,
      @NonNull View viewDynamicinfopopupsDarkbackground,
      @NonNull View viewDynamicinfopopupsProgressline,
      @NonNull View viewDynamicinfopopupsProgresslinegray) {
    this.rootView = rootView;
    this.constraintlayoutDynamicinfopopupsContainer = constraintlayoutDynamicinfopopupsContainer;
    this.imageviewDynamicinfopopupsBackbutton = imageviewDynamicinfopopupsBackbutton;
    this.imageviewReviewbookingCompletedicon = imageviewReviewbookingCompletedicon;
    this.simpledraweeviewDynamicinfopopupsImage = simpledraweeviewDynamicinfopopupsImage;
    this.textviewDynamicinfopopupsDescription = textviewDynamicinfopopupsDescription;
    this.textviewDynamicinfopopupsModality = textviewDynamicinfopopupsModality;
    this.textviewDynamicinfopopupsSubdecriptionone = textviewDynamicinfopopupsSubdecriptionone;
    this.textviewDynamicinfopopupsSubdecriptiontwo = textviewDynamicinfopopupsSubdecriptiontwo;
    this.textviewReviewbookingCompleted = textviewReviewbookingCompleted;
    this.textviewReviewbookingCompletedtext = textviewReviewbookingCompletedtext;
    this.textviewReviewbookingContinuebutton = textviewReviewbookingContinuebutton;
    this.viewDynamicinfopopupsDarkbackground = viewDynamicinfopopupsDarkbackground;
    this.viewDynamicinfopopupsProgressline = viewDynamicinfopopupsProgressline;
    this.viewDynamicinfopopupsProgresslinegray = viewDynamicinfopopupsProgresslinegray;
  }

  /**
   * Returns the same view that bind received, so callers can attach or hand back the whole tree
   * through one reference.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to
   * anything. The caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentHomescreenInfopopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomescreenInfopopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because with true inflate returns parent
    // instead of the layout root that bind needs. A non-null parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_homescreen_infopopup, parent, false);
    // A true flag requires a non-null parent. With parent null and the flag true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that was inflated from this layout elsewhere, provided that root is a
   * ConstraintLayout holding all fourteen ids.
   */
  @NonNull
  public static FragmentHomescreenInfopopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in declaration order, so when several views are absent the earliest one is
    // reported. For example, with both the back button and the description missing, id stops at
    // R.id.imageview_dynamicinfopopups_backbutton and the description is never checked.
    missingId: {
      id = R.id.constraintlayout_dynamicinfopopups_container;
      // findChildViewById returns null, without throwing, when no view below rootView carries the
      // id. That null result is what triggers each break.
      ConstraintLayout constraintlayoutDynamicinfopopupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutDynamicinfopopupsContainer == null) {
        break missingId;
      }

      id = R.id.imageview_dynamicinfopopups_backbutton;
      ImageView imageviewDynamicinfopopupsBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDynamicinfopopupsBackbutton == null) {
        break missingId;
      }

      id = R.id.imageview_reviewbooking_completedicon;
      ImageView imageviewReviewbookingCompletedicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewReviewbookingCompletedicon == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_dynamicinfopopups_image;
      SimpleDraweeView simpledraweeviewDynamicinfopopupsImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewDynamicinfopopupsImage == null) {
        break missingId;
      }

      id = R.id.textview_dynamicinfopopups_description;
      TextView textviewDynamicinfopopupsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicinfopopupsDescription == null) {
        break missingId;
      }

      id = R.id.textview_dynamicinfopopups_modality;
      TextView textviewDynamicinfopopupsModality = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicinfopopupsModality == null) {
        break missingId;
      }

      id = R.id.textview_dynamicinfopopups_subdecriptionone;
      TextView textviewDynamicinfopopupsSubdecriptionone = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicinfopopupsSubdecriptionone == null) {
        break missingId;
      }

      id = R.id.textview_dynamicinfopopups_subdecriptiontwo;
      TextView textviewDynamicinfopopupsSubdecriptiontwo = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamicinfopopupsSubdecriptiontwo == null) {
        break missingId;
      }

      id = R.id.textview_reviewbooking_completed;
      TextView textviewReviewbookingCompleted = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewbookingCompleted == null) {
        break missingId;
      }

      id = R.id.textview_reviewbooking_completedtext;
      TextView textviewReviewbookingCompletedtext = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewbookingCompletedtext == null) {
        break missingId;
      }

      id = R.id.textview_reviewbooking_continuebutton;
      TextView textviewReviewbookingContinuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewReviewbookingContinuebutton == null) {
        break missingId;
      }

      id = R.id.view_dynamicinfopopups_darkbackground;
      View viewDynamicinfopopupsDarkbackground = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicinfopopupsDarkbackground == null) {
        break missingId;
      }

      id = R.id.view_dynamicinfopopups_progressline;
      View viewDynamicinfopopupsProgressline = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicinfopopupsProgressline == null) {
        break missingId;
      }

      id = R.id.view_dynamicinfopopups_progresslinegray;
      View viewDynamicinfopopupsProgresslinegray = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicinfopopupsProgresslinegray == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentHomescreenInfopopupBinding((ConstraintLayout) rootView,
          constraintlayoutDynamicinfopopupsContainer, imageviewDynamicinfopopupsBackbutton,
          imageviewReviewbookingCompletedicon, simpledraweeviewDynamicinfopopupsImage,
          textviewDynamicinfopopupsDescription, textviewDynamicinfopopupsModality,
          textviewDynamicinfopopupsSubdecriptionone, textviewDynamicinfopopupsSubdecriptiontwo,
          textviewReviewbookingCompleted, textviewReviewbookingCompletedtext,
          textviewReviewbookingContinuebutton, viewDynamicinfopopupsDarkbackground,
          viewDynamicinfopopupsProgressline, viewDynamicinfopopupsProgresslinegray);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for example
    // ending in id/view_dynamicinfopopups_progressline, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception needs no try block at call sites. A mismatch between layout and
    // binding therefore fails at bind time, not later at a field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
