/*
 * Binds the get-started layout: fifteen required views, including three nested ConstraintLayouts,
 * an email EditText, a guideline, icons, text views and two plain Views, are each looked up once
 * and kept as final fields. inflate builds the tree from the layout resource and always ends in
 * bind. bind checks every id in a fixed order and constructs the binding only when all of them
 * resolve; otherwise it throws with the first missing id's resource name. Screen code then reads
 * the public fields and getRoot instead of searching the tree again.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentGetStartedBinding implements ViewBinding {
  /**
   * Root of the tree as given to bind; it is cast to ConstraintLayout, so any other root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the two fields below are nested layouts inside the root; bind treats each of them as
   * a required child like any other view.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutGetstartedCompleteview;

  @NonNull
  public final ConstraintLayout constraintlayoutGetstartedGetstartedwithfacebook;

  @NonNull
  public final ConstraintLayout constraintlayoutGetstartedGetstartedwithgoogle;

  @NonNull
  public final EditText edittextLoginEmail;

  @NonNull
  public final Guideline guidelineGetstartedTopline;

  @NonNull
  public final ImageView imageviewGetstartedFacebookicon;

  @NonNull
  public final ImageView imageviewGetstartedGooglesso;

  @NonNull
  public final TextView textviewGetstartedContinuewithfacebook;

  @NonNull
  public final TextView textviewGetstartedContinuewithgoogle;

  @NonNull
  public final TextView textviewGetstartedGetstarted;

  @NonNull
  public final TextView textviewGetstartedSubmitbutton;

  @NonNull
  public final TextView textviewLoginEmail;

  @NonNull
  public final TextView textviewLoginOr;

  /**
   * The two line views are kept as plain View, since bind looks them up with no narrower type.
   */
  @NonNull
  public final View viewLoginLeftline;

  @NonNull
  public final View viewLoginRightline;

  /**
   * Receives fifteen references that bind has already checked and only stores them; no lookup or
   * validation happens here.
   */
  private FragmentGetStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutGetstartedCompleteview,
      @NonNull ConstraintLayout constraintlayoutGetstartedGetstartedwithfacebook,
      @NonNull ConstraintLayout constraintlayoutGetstartedGetstartedwithgoogle,
      @NonNull EditText edittextLoginEmail, @NonNull Guideline guidelineGetstartedTopline,
      @NonNull ImageView imageviewGetstartedFacebookicon,
      @NonNull ImageView imageviewGetstartedGooglesso,
      @NonNull TextView textviewGetstartedContinuewithfacebook,
      @NonNull TextView textviewGetstartedContinuewithgoogle,
      @NonNull TextView textviewGetstartedGetstarted,
      @NonNull TextView textviewGetstartedSubmitbutton, @NonNull TextView textviewLoginEmail,
      @NonNull TextView textviewLoginOr, @NonNull View viewLoginLeftline,
      @NonNull View viewLoginRightline) {
    this.rootView = rootView;
    this.constraintlayoutGetstartedCompleteview = constraintlayoutGetstartedCompleteview;
    this.constraintlayoutGetstartedGetstartedwithfacebook = constraintlayoutGetstartedGetstartedwithfacebook;
    this.constraintlayoutGetstartedGetstartedwithgoogle = constraintlayoutGetstartedGetstartedwithgoogle;
    this.edittextLoginEmail = edittextLoginEmail;
    this.guidelineGetstartedTopline = guidelineGetstartedTopline;
    this.imageviewGetstartedFacebookicon = imageviewGetstartedFacebookicon;
    this.imageviewGetstartedGooglesso = imageviewGetstartedGooglesso;
    this.textviewGetstartedContinuewithfacebook = textviewGetstartedContinuewithfacebook;
    this.textviewGetstartedContinuewithgoogle = textviewGetstartedContinuewithgoogle;
    this.textviewGetstartedGetstarted = textviewGetstartedGetstarted;
    this.textviewGetstartedSubmitbutton = textviewGetstartedSubmitbutton;
    this.textviewLoginEmail = textviewLoginEmail;
    this.textviewLoginOr = textviewLoginOr;
    this.viewLoginLeftline = viewLoginLeftline;
    this.viewLoginRightline = viewLoginRightline;
  }

  /**
   * Gives back the root field directly, so layout changes made through it affect the displayed
   * tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching, so the root gets no
   * parent layout params.
   */
  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches afterwards; the parent only supplies layout params
   * for the root. When attachToParent is true the parent must not be null, because addView is
   * called on it.
   */
  @NonNull
  public static FragmentGetStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_get_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is handed to bind whether or not it was attached, so a missing view is reported the
    // same way in both cases.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. Each lookup that returns null leaves the labelled
   * block at once, so later ids are never searched.
   */
  @NonNull
  public static FragmentGetStartedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checking starts with the outer layouts: if the complete view is absent, the exception
      // names it even when every later view is present too.
      id = R.id.constraintlayout_getstarted_completeview;
      ConstraintLayout constraintlayoutGetstartedCompleteview = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutGetstartedCompleteview == null) {
        break missingId;
      }

      id = R.id.constraintlayout_getstarted_getstartedwithfacebook;
      ConstraintLayout constraintlayoutGetstartedGetstartedwithfacebook = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutGetstartedGetstartedwithfacebook == null) {
        break missingId;
      }

      id = R.id.constraintlayout_getstarted_getstartedwithgoogle;
      ConstraintLayout constraintlayoutGetstartedGetstartedwithgoogle = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutGetstartedGetstartedwithgoogle == null) {
        break missingId;
      }

      id = R.id.edittext_login_email;
      EditText edittextLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (edittextLoginEmail == null) {
        break missingId;
      }

      id = R.id.guideline_getstarted_topline;
      Guideline guidelineGetstartedTopline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineGetstartedTopline == null) {
        break missingId;
      }

      id = R.id.imageview_getstarted_facebookicon;
      ImageView imageviewGetstartedFacebookicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewGetstartedFacebookicon == null) {
        break missingId;
      }

      id = R.id.imageview_getstarted_googlesso;
      ImageView imageviewGetstartedGooglesso = ViewBindings.findChildViewById(rootView, id);
      if (imageviewGetstartedGooglesso == null) {
        break missingId;
      }

      id = R.id.textview_getstarted_continuewithfacebook;
      TextView textviewGetstartedContinuewithfacebook = ViewBindings.findChildViewById(rootView, id);
      if (textviewGetstartedContinuewithfacebook == null) {
        break missingId;
      }

      id = R.id.textview_getstarted_continuewithgoogle;
      TextView textviewGetstartedContinuewithgoogle = ViewBindings.findChildViewById(rootView, id);
      if (textviewGetstartedContinuewithgoogle == null) {
        break missingId;
      }

      id = R.id.textview_getstarted_getstarted;
      TextView textviewGetstartedGetstarted = ViewBindings.findChildViewById(rootView, id);
      if (textviewGetstartedGetstarted == null) {
        break missingId;
      }

      id = R.id.textview_getstarted_submitbutton;
      TextView textviewGetstartedSubmitbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewGetstartedSubmitbutton == null) {
        break missingId;
      }

      // Ids from here on follow the same pattern; reaching this point means the first eleven views
      // were all found.
      id = R.id.textview_login_email;
      TextView textviewLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginEmail == null) {
        break missingId;
      }

      id = R.id.textview_login_or;
      TextView textviewLoginOr = ViewBindings.findChildViewById(rootView, id);
      if (textviewLoginOr == null) {
        break missingId;
      }

      id = R.id.view_login_leftline;
      View viewLoginLeftline = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginLeftline == null) {
        break missingId;
      }

      id = R.id.view_login_rightline;
      View viewLoginRightline = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginRightline == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups succeeded, so the constructor never receives null.
      return new FragmentGetStartedBinding((ConstraintLayout) rootView,
          constraintlayoutGetstartedCompleteview, constraintlayoutGetstartedGetstartedwithfacebook,
          constraintlayoutGetstartedGetstartedwithgoogle, edittextLoginEmail,
          guidelineGetstartedTopline, imageviewGetstartedFacebookicon, imageviewGetstartedGooglesso,
          textviewGetstartedContinuewithfacebook, textviewGetstartedContinuewithgoogle,
          textviewGetstartedGetstarted, textviewGetstartedSubmitbutton, textviewLoginEmail,
          textviewLoginOr, viewLoginLeftline, viewLoginRightline);
    }
    // id keeps the last value assigned before the break, for example R.id.view_login_rightline
    // when only the right line is absent. That id is turned into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
