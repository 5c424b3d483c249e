/*
 * Collects ten required views of one inflated layout into typed, final, non-null fields. Both
 * inflate overloads hand the new root to bind, which can also be called on an existing root. bind
 * looks up each id in a fixed order and only then builds the object through the private
 * constructor; on the first missing id it throws with that id's resource name. The root must be a
 * ConstraintLayout.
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

public final class FragmentSoothepassSubscriptionflowResumemembershipBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; each public field refers to a view below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null on a built instance, since the constructor runs only
   * after all lookups in bind succeeded.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutResumesoothepassResumedgroup;

  @NonNull
  public final ConstraintLayout constraintlayoutResumesoothepassToresumegroupbeforepaused;

  @NonNull
  public final ImageView imageviewResumesoothepassBackbutton;

  @NonNull
  public final ImageView imageviewResumesoothepassClosebutton;

  /**
   * Bound from the id textview_pausesoothepass_donebutton, so the layout must contain a view under
   * that id for bind to succeed.
   */
  @NonNull
  public final TextView textviewPausesoothepassDonebutton;

  @NonNull
  public final TextView textviewResumesoothepassExplorefaq;

  @NonNull
  public final TextView textviewResumesoothepassResumebutton;

  @NonNull
  public final TextView textviewResumesoothepassResumedescription;

  @NonNull
  public final TextView textviewResumesoothepassResumetitle;

  @NonNull
  public final TextView textviewResumesoothepassWelcomeback;

  /**
   * Private, so bind is the only way to obtain an instance; the argument order matches the call in
   * bind.
   */
  private FragmentSoothepassSubscriptionflowResumemembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutResumesoothepassResumedgroup,
      @NonNull ConstraintLayout constraintlayoutResumesoothepassToresumegroupbeforepaused,
      @NonNull ImageView imageviewResumesoothepassBackbutton,
      @NonNull ImageView imageviewResumesoothepassClosebutton,
      @NonNull TextView textviewPausesoothepassDonebutton,
      @NonNull TextView textviewResumesoothepassExplorefaq,
      @NonNull TextView textviewResumesoothepassResumebutton,
      @NonNull TextView textviewResumesoothepassResumedescription,
      @NonNull TextView textviewResumesoothepassResumetitle,
      @NonNull TextView textviewResumesoothepassWelcomeback) {
    this.rootView = rootView;
    this.constraintlayoutResumesoothepassResumedgroup = constraintlayoutResumesoothepassResumedgroup;
    this.constraintlayoutResumesoothepassToresumegroupbeforepaused = constraintlayoutResumesoothepassToresumegroupbeforepaused;
    this.imageviewResumesoothepassBackbutton = imageviewResumesoothepassBackbutton;
    this.imageviewResumesoothepassClosebutton = imageviewResumesoothepassClosebutton;
    this.textviewPausesoothepassDonebutton = textviewPausesoothepassDonebutton;
    this.textviewResumesoothepassExplorefaq = textviewResumesoothepassExplorefaq;
    this.textviewResumesoothepassResumebutton = textviewResumesoothepassResumebutton;
    this.textviewResumesoothepassResumedescription = textviewResumesoothepassResumedescription;
    this.textviewResumesoothepassResumetitle = textviewResumesoothepassResumetitle;
    this.textviewResumesoothepassWelcomeback = textviewResumesoothepassWelcomeback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoothepassSubscriptionflowResumemembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoothepassSubscriptionflowResumemembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.fragment_soothepass_subscriptionflow_resumemembership, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoothepassSubscriptionflowResumemembershipBinding bind(@NonNull View rootView) {
    // Id of the lookup in progress, assigned before each search, so after a break it names the
    // missing view.
    int id;
    // Labeled block: the first null lookup breaks to the throw below, skipping later lookups; full
    // success returns from inside the block.
    missingId: {
      id = R.id.constraintlayout_resumesoothepass_resumedgroup;
      // findChildViewById searches the root's descendants, and the result is cast to the declared
      // type. A view of another class under this id causes ClassCastException instead of the
      // missing-view error.
      ConstraintLayout constraintlayoutResumesoothepassResumedgroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutResumesoothepassResumedgroup == null) {
        break missingId;
      }

      id = R.id.constraintlayout_resumesoothepass_toresumegroupbeforepaused;
      ConstraintLayout constraintlayoutResumesoothepassToresumegroupbeforepaused = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutResumesoothepassToresumegroupbeforepaused == null) {
        break missingId;
      }

      id = R.id.imageview_resumesoothepass_backbutton;
      ImageView imageviewResumesoothepassBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewResumesoothepassBackbutton == null) {
        break missingId;
      }

      id = R.id.imageview_resumesoothepass_closebutton;
      ImageView imageviewResumesoothepassClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewResumesoothepassClosebutton == null) {
        break missingId;
      }

      id = R.id.textview_pausesoothepass_donebutton;
      TextView textviewPausesoothepassDonebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewPausesoothepassDonebutton == null) {
        break missingId;
      }

      id = R.id.textview_resumesoothepass_explorefaq;
      TextView textviewResumesoothepassExplorefaq = ViewBindings.findChildViewById(rootView, id);
      if (textviewResumesoothepassExplorefaq == null) {
        break missingId;
      }

      id = R.id.textview_resumesoothepass_resumebutton;
      TextView textviewResumesoothepassResumebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewResumesoothepassResumebutton == null) {
        break missingId;
      }

      id = R.id.textview_resumesoothepass_resumedescription;
      TextView textviewResumesoothepassResumedescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewResumesoothepassResumedescription == null) {
        break missingId;
      }

      id = R.id.textview_resumesoothepass_resumetitle;
      TextView textviewResumesoothepassResumetitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewResumesoothepassResumetitle == null) {
        break missingId;
      }

      id = R.id.textview_resumesoothepass_welcomeback;
      TextView textviewResumesoothepassWelcomeback = ViewBindings.findChildViewById(rootView, id);
      if (textviewResumesoothepassWelcomeback == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout; otherwise this cast throws
      // ClassCastException after all ten children were found.
      return new FragmentSoothepassSubscriptionflowResumemembershipBinding((ConstraintLayout) rootView, constraintlayoutResumesoothepassResumedgroup,
          constraintlayoutResumesoothepassToresumegroupbeforepaused,
          imageviewResumesoothepassBackbutton,
          imageviewResumesoothepassClosebutton,
          textviewPausesoothepassDonebutton,
          textviewResumesoothepassExplorefaq,
          textviewResumesoothepassResumebutton,
          textviewResumesoothepassResumedescription,
          textviewResumesoothepassResumetitle,
          textviewResumesoothepassWelcomeback);
    }
    // Converts the saved id into its full resource name. Example: with only the welcome-back text
    // missing, the nine earlier lookups pass, id stays at textview_resumesoothepass_welcomeback,
    // and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
