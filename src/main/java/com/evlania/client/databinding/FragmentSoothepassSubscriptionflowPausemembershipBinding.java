/*
 * Wraps one inflated layout so callers get typed, non-null references to twelve of its views
 * instead of looking each one up. Both inflate overloads end in bind, which searches the root for
 * every required id in a fixed order. Only once all of them are found does it build the object
 * through the private constructor; otherwise it throws, naming the first absent id. The root must
 * be a ConstraintLayout, since bind casts it. Instances hold only final view references and no
 * other state.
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

public final class FragmentSoothepassSubscriptionflowPausemembershipBinding implements ViewBinding {
  /**
   * Root of the whole layout, handed out by getRoot; every public field below refers to a view
   * somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor. Because bind reaches the
   * constructor only after every lookup succeeded, none of them is null on a built instance.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutPausesoothepassBulletpoints;

  @NonNull
  public final ConstraintLayout constraintlayoutPausesoothepassPausedgroup;

  @NonNull
  public final ConstraintLayout constraintlayoutPausesoothepassPausegroup;

  @NonNull
  public final ImageView imageviewPausesoothepassBackbutton;

  @NonNull
  public final ImageView imageviewPausesoothepassClosebutton;

  @NonNull
  public final TextView textviewPausesoothepassCanceldescription;

  @NonNull
  public final TextView textviewPausesoothepassContinuebutton;

  @NonNull
  public final TextView textviewPausesoothepassDonebutton;

  @NonNull
  public final TextView textviewPausesoothepassExplorefaq;

  @NonNull
  public final TextView textviewPausesoothepassKeepsoothepass;

  @NonNull
  public final TextView textviewPausesoothepassPauseddescription;

  @NonNull
  public final TextView textviewPausesoothepassPausedtitle;

  /**
   * Private, so bind is the only way to create an instance. Argument order must match the call in
   * bind, which passes the children in the same order as the fields are declared.
   */
  private FragmentSoothepassSubscriptionflowPausemembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutPausesoothepassBulletpoints,
      @NonNull ConstraintLayout constraintlayoutPausesoothepassPausedgroup,
      @NonNull ConstraintLayout constraintlayoutPausesoothepassPausegroup,
      @NonNull ImageView imageviewPausesoothepassBackbutton,
      @NonNull ImageView imageviewPausesoothepassClosebutton,
      @NonNull TextView textviewPausesoothepassCanceldescription,
      @NonNull TextView textviewPausesoothepassContinuebutton,
      @NonNull TextView textviewPausesoothepassDonebutton,
      @NonNull TextView textviewPausesoothepassExplorefaq,
      @NonNull TextView textviewPausesoothepassKeepsoothepass,
      @NonNull TextView textviewPausesoothepassPauseddescription,
      @NonNull TextView textviewPausesoothepassPausedtitle) {
    this.rootView = rootView;
    this.constraintlayoutPausesoothepassBulletpoints = constraintlayoutPausesoothepassBulletpoints;
    this.constraintlayoutPausesoothepassPausedgroup = constraintlayoutPausesoothepassPausedgroup;
    this.constraintlayoutPausesoothepassPausegroup = constraintlayoutPausesoothepassPausegroup;
    this.imageviewPausesoothepassBackbutton = imageviewPausesoothepassBackbutton;
    this.imageviewPausesoothepassClosebutton = imageviewPausesoothepassClosebutton;
    this.textviewPausesoothepassCanceldescription = textviewPausesoothepassCanceldescription;
    this.textviewPausesoothepassContinuebutton = textviewPausesoothepassContinuebutton;
    this.textviewPausesoothepassDonebutton = textviewPausesoothepassDonebutton;
    this.textviewPausesoothepassExplorefaq = textviewPausesoothepassExplorefaq;
    this.textviewPausesoothepassKeepsoothepass = textviewPausesoothepassKeepsoothepass;
    this.textviewPausesoothepassPauseddescription = textviewPausesoothepassPauseddescription;
    this.textviewPausesoothepassPausedtitle = textviewPausesoothepassPausedtitle;
  }

  /**
   * Returns the same view that bind received, already cast to ConstraintLayout, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoothepassSubscriptionflowPausemembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoothepassSubscriptionflowPausemembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. Attaching is
    // always false here and is handled just below, so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_soothepass_subscriptionflow_pausemembership, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start from the inflated root, not from parent, so other views already in the parent
    // are never matched.
    return bind(root);
  }

  @NonNull
  public static FragmentSoothepassSubscriptionflowPausemembershipBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is set before each search, so after a break it
    // still names the view that was not found.
    int id;
    // Labeled block: the first lookup that returns null breaks out to the throw below and skips
    // the later lookups. If all of them succeed, the method returns from inside and the throw is
    // never reached.
    missingId: {
      id = R.id.constraintlayout_pausesoothepass_bulletpoints;
      // findChildViewById searches the root's descendants for the id. Its result is cast to the
      // declared type, so a view of another class under this id raises ClassCastException rather
      // than the missing-view error.
      ConstraintLayout constraintlayoutPausesoothepassBulletpoints = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutPausesoothepassBulletpoints == null) {
        break missingId;
      }

      id = R.id.constraintlayout_pausesoothepass_pausedgroup;
      ConstraintLayout constraintlayoutPausesoothepassPausedgroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutPausesoothepassPausedgroup == null) {
        break missingId;
      }

      id = R.id.constraintlayout_pausesoothepass_pausegroup;
      ConstraintLayout constraintlayoutPausesoothepassPausegroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutPausesoothepassPausegroup == null) {
        break missingId;
      }

      id = R.id.imageview_pausesoothepass_backbutton;
      ImageView imageviewPausesoothepassBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPausesoothepassBackbutton == null) {
        break missingId;
      }

      id = R.id.imageview_pausesoothepass_closebutton;
      ImageView imageviewPausesoothepassClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPausesoothepassClosebutton == null) {
        break missingId;
      }

      id = R.id.textview_pausesoothepass_canceldescription;
      TextView textviewPausesoothepassCanceldescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewPausesoothepassCanceldescription == null) {
        break missingId;
      }

      id = R.id.textview_pausesoothepass_continuebutton;
      TextView textviewPausesoothepassContinuebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewPausesoothepassContinuebutton == null) {
        break missingId;
      }

      id = R.id.textview_pausesoothepass_donebutton;
      TextView textviewPausesoothepassDonebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewPausesoothepassDonebutton == null) {
        break missingId;
      }

      id = R.id.textview_pausesoothepass_explorefaq;
      TextView textviewPausesoothepassExplorefaq = ViewBindings.findChildViewById(rootView, id);
      if (textviewPausesoothepassExplorefaq == null) {
        break missingId;
      }

      id = R.id.textview_pausesoothepass_keepsoothepass;
      TextView textviewPausesoothepassKeepsoothepass = ViewBindings.findChildViewById(rootView, id);
      if (textviewPausesoothepassKeepsoothepass == null) {
        break missingId;
      }

      id = R.id.textview_pausesoothepass_pauseddescription;
      TextView textviewPausesoothepassPauseddescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewPausesoothepassPauseddescription == null) {
        break missingId;
      }

      id = R.id.textview_pausesoothepass_pausedtitle;
      TextView textviewPausesoothepassPausedtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPausesoothepassPausedtitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException, even though every child was found.
      return new FragmentSoothepassSubscriptionflowPausemembershipBinding((ConstraintLayout) rootView, constraintlayoutPausesoothepassBulletpoints,
          constraintlayoutPausesoothepassPausedgroup,
          constraintlayoutPausesoothepassPausegroup,
          imageviewPausesoothepassBackbutton,
          imageviewPausesoothepassClosebutton,
          textviewPausesoothepassCanceldescription,
          textviewPausesoothepassContinuebutton,
          textviewPausesoothepassDonebutton,
          textviewPausesoothepassExplorefaq,
          textviewPausesoothepassKeepsoothepass,
          textviewPausesoothepassPauseddescription,
          textviewPausesoothepassPausedtitle);
    }
    // Turns the saved id into its full resource name of package, type and entry. Example: if only
    // the paused group is absent, the block breaks at the second lookup with id set to
    // constraintlayout_pausesoothepass_pausedgroup, and the message ends with that entry after the
    // package and "id" type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
