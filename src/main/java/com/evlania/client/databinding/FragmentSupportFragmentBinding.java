/*
 * Binds the support screen's layout, R.layout.fragment_support_fragment, to typed view fields.
 * inflate builds the view tree and hands its root to bind, which looks up fourteen required child
 * views by id and passes them with the root to the private constructor. bind can also wrap a tree
 * inflated elsewhere, provided its root is a ConstraintLayout and every id is present. All fields
 * are final and set once, so each binding belongs to exactly one inflated tree, and inflating
 * again gives a new binding with new views.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

/**
 * Holds one final reference per required view of the support layout; instances are created only by
 * bind, because the constructor is private.
 */
public final class FragmentSupportFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which meets the ViewBinding interface with the
   * narrower ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framelayoutSupportFullscreenlayout;

  /**
   * The guideline draws nothing, yet bind requires it like any other view, so removing it from the
   * layout makes every bind call throw.
   */
  @NonNull
  public final Guideline guidelineSupportGuideline;

  @NonNull
  public final ImageView imageviewSupportClosebutton;

  @NonNull
  public final ImageView imageviewSupportSupporticon;

  @NonNull
  public final TextView textviewSupportCallhelpline;

  @NonNull
  public final TextView textviewSupportCoverageareas;

  @NonNull
  public final TextView textviewSupportEmailhelpline;

  @NonNull
  public final TextView textviewSupportHere247;

  @NonNull
  public final TextView textviewSupportHowcanwehelp;

  @NonNull
  public final TextView textviewSupportInapptextchat;

  @NonNull
  public final TextView textviewSupportPrivacypolicy;

  @NonNull
  public final TextView textviewSupportSupport;

  @NonNull
  public final TextView textviewSupportTermsofservice;

  @NonNull
  public final TextView textviewSupportVersion;

  private FragmentSupportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framelayoutSupportFullscreenlayout,
      @NonNull Guideline guidelineSupportGuideline, @NonNull ImageView imageviewSupportClosebutton,
      @NonNull ImageView imageviewSupportSupporticon,
      @NonNull TextView textviewSupportCallhelpline,
      @NonNull TextView textviewSupportCoverageareas,
      @NonNull TextView textviewSupportEmailhelpline, @NonNull TextView textviewSupportHere247,
      @NonNull TextView textviewSupportHowcanwehelp, @NonNull TextView textviewSupportInapptextchat,
      @NonNull TextView textviewSupportPrivacypolicy, @NonNull TextView textviewSupportSupport,
      @NonNull TextView textviewSupportTermsofservice, @NonNull TextView textviewSupportVersion) {
    this.rootView = rootView;
    this.framelayoutSupportFullscreenlayout = framelayoutSupportFullscreenlayout;
    this.guidelineSupportGuideline = guidelineSupportGuideline;
    this.imageviewSupportClosebutton = imageviewSupportClosebutton;
    this.imageviewSupportSupporticon = imageviewSupportSupporticon;
    this.textviewSupportCallhelpline = textviewSupportCallhelpline;
    this.textviewSupportCoverageareas = textviewSupportCoverageareas;
    this.textviewSupportEmailhelpline = textviewSupportEmailhelpline;
    this.textviewSupportHere247 = textviewSupportHere247;
    this.textviewSupportHowcanwehelp = textviewSupportHowcanwehelp;
    this.textviewSupportInapptextchat = textviewSupportInapptextchat;
    this.textviewSupportPrivacypolicy = textviewSupportPrivacypolicy;
    this.textviewSupportSupport = textviewSupportSupport;
    this.textviewSupportTermsofservice = textviewSupportTermsofservice;
    this.textviewSupportVersion = textviewSupportVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root itself, so any change made through it, or through a field, affects
    // the views on screen.
    return rootView;
  }

  @NonNull
  public static FragmentSupportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when a parent is given: the inflater still builds layout
    // params from parent, but returns the layout's own root instead of parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.fragment_support_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break, with
    // id holding the resource id of the first missing view.
    missingId: {
      // Lookups run in alphabetical order of id name; with fourteen required views, a missing
      // coverage-areas text stops at the sixth lookup, and the eight after it are never tried.
      id = R.id.framelayout_support_fullscreenlayout;
      // findChildViewById searches only the descendants of rootView, so an id on rootView itself
      // is not matched, and a rootView that is not a ViewGroup makes this first lookup fail.
      FrameLayout framelayoutSupportFullscreenlayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutSupportFullscreenlayout == null) {
        break missingId;
      }

      id = R.id.guideline_support_guideline;
      Guideline guidelineSupportGuideline = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSupportGuideline == null) {
        break missingId;
      }

      id = R.id.imageview_support_closebutton;
      ImageView imageviewSupportClosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSupportClosebutton == null) {
        break missingId;
      }

      id = R.id.imageview_support_supporticon;
      ImageView imageviewSupportSupporticon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewSupportSupporticon == null) {
        break missingId;
      }

      id = R.id.textview_support_callhelpline;
      TextView textviewSupportCallhelpline = ViewBindings.findChildViewById(rootView, id);
      if (textviewSupportCallhelpline == null) {
        break missingId;
      }

      id = R.id.textview_support_coverageareas;
      TextView textviewSupportCoverageareas = ViewBindings.findChildViewById(rootView, id);
      if (textviewSupportCoverageareas == null) {
        break missingId;
      }

      id = R.id.textview_support_emailhelpline;
      TextView textviewSupportEmailhelpline = ViewBindings.findChildViewById(rootView, id);
      if (textviewSupportEmailhelpline == null) {
        break missingId;
      }

      id = R.id.textview_support_here247;
      TextView textviewSupportHere247 = ViewBindings.findChildViewById(rootView, id);
      if (textviewSupportHere247 == null) {
        break missingId;
      }

      id = R.id.textview_support_howcanwehelp;
      TextView textviewSupportHowcanwehelp = ViewBindings.findChildViewById(rootView, id);
      if (textviewSupportHowcanwehelp == null) {
        break missingId;
      }

      id = R.id.textview_support_inapptextchat;
      TextView textviewSupportInapptextchat = ViewBindings.findChildViewById(rootView, id);
      if (textviewSupportInapptextchat == null) {
        break missingId;
      }

      id = R.id.textview_support_privacypolicy;
      TextView textviewSupportPrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (textviewSupportPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.textview_support_support;
      TextView textviewSupportSupport = ViewBindings.findChildViewById(rootView, id);
      if (textviewSupportSupport == null) {
        break missingId;
      }

      id = R.id.textview_support_termsofservice;
      TextView textviewSupportTermsofservice = ViewBindings.findChildViewById(rootView, id);
      if (textviewSupportTermsofservice == null) {
        break missingId;
      }

      id = R.id.textview_support_version;
      TextView textviewSupportVersion = ViewBindings.findChildViewById(rootView, id);
      if (textviewSupportVersion == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a layout whose root is not a ConstraintLayout passes
      // every check and then fails here with ClassCastException.
      return new FragmentSupportFragmentBinding((ConstraintLayout) rootView,
          framelayoutSupportFullscreenlayout, guidelineSupportGuideline,
          imageviewSupportClosebutton, imageviewSupportSupporticon, textviewSupportCallhelpline,
          textviewSupportCoverageareas, textviewSupportEmailhelpline, textviewSupportHere247,
          textviewSupportHowcanwehelp, textviewSupportInapptextchat, textviewSupportPrivacypolicy,
          textviewSupportSupport, textviewSupportTermsofservice, textviewSupportVersion);
    }
    // getResourceName gives the full name, for example
    // "com.evlania.client:id/textview_support_version" when the version text is the first view
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it; the message joins the fixed prefix to the
    // full resource name, never the bare integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
