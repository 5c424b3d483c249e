/*
 * Binds the views of the fragment_reschedule_pending layout to typed, non-null fields so callers
 * can reach them without repeated lookups. Callers use inflate, or bind on a view they already
 * inflated; inflate builds the view tree and then hands it to bind. bind looks up each required
 * view by ID under the given root and stops at the first one that is missing. Only bind calls the
 * private constructor, and it does so after every lookup has succeeded, so a finished instance
 * never holds a null field. After that the object only holds the references, and getRoot returns
 * the ConstraintLayout that was passed to bind.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;

public final class FragmentReschedulePendingBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is kept private and exposed through getRoot, which is what
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested ConstraintLayout inside the root, not the root itself. It is looked up by its
   * own ID like the text views.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutPendingreschedulePhonebridgecontainer;

  @NonNull
  public final TextView textviewPendingrescheduleCalltherapist;

  @NonNull
  public final TextView textviewPendingrescheduleCancelphonebridge;

  @NonNull
  public final TextView textviewPendingrescheduleContacttherapist;

  @NonNull
  public final TextView textviewPendingrescheduleMessagefromdescription;

  @NonNull
  public final TextView textviewPendingrescheduleMessagefromtitle;

  @NonNull
  public final TextView textviewPendingrescheduleNewday;

  @NonNull
  public final TextView textviewPendingrescheduleNewtime;

  @NonNull
  public final TextView textviewPendingrescheduleOriginalday;

  @NonNull
  public final TextView textviewPendingrescheduleOriginaltime;

  @NonNull
  public final TextView textviewPendingrescheduleTexttherapist;

  @NonNull
  public final TextView textviewPendingrescheduleTitle;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewPendingrescheduleCurtain;

  /**
   * Private so that bind is the only way to get an instance. Every argument has already been
   * checked for null there, and the fields are final, so they are set exactly once.
   */
  private FragmentReschedulePendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutPendingreschedulePhonebridgecontainer,
      @NonNull TextView textviewPendingrescheduleCalltherapist,
      @NonNull TextView textviewPendingrescheduleCancelphonebridge,
      @NonNull TextView textviewPendingrescheduleContacttherapist,
      @NonNull TextView textviewPendingrescheduleMessagefromdescription,
      @NonNull TextView textviewPendingrescheduleMessagefromtitle,
      @NonNull TextView textviewPendingrescheduleNewday,
      @NonNull TextView textviewPendingrescheduleNewtime,
      @NonNull TextView textviewPendingrescheduleOriginalday,
      @NonNull TextView textviewPendingrescheduleOriginaltime,
      @NonNull TextView textviewPendingrescheduleTexttherapist,
      @NonNull TextView textviewPendingrescheduleTitle,
      @NonNull View viewPendingrescheduleCurtain) {
    this.rootView = rootView;
    this.constraintlayoutPendingreschedulePhonebridgecontainer = constraintlayoutPendingreschedulePhonebridgecontainer;
    this.textviewPendingrescheduleCalltherapist = textviewPendingrescheduleCalltherapist;
    this.textviewPendingrescheduleCancelphonebridge = textviewPendingrescheduleCancelphonebridge;
    this.textviewPendingrescheduleContacttherapist = textviewPendingrescheduleContacttherapist;
    this.textviewPendingrescheduleMessagefromdescription = textviewPendingrescheduleMessagefromdescription;
    this.textviewPendingrescheduleMessagefromtitle = textviewPendingrescheduleMessagefromtitle;
    this.textviewPendingrescheduleNewday = textviewPendingrescheduleNewday;
    this.textviewPendingrescheduleNewtime = textviewPendingrescheduleNewtime;
    this.textviewPendingrescheduleOriginalday = textviewPendingrescheduleOriginalday;
    this.textviewPendingrescheduleOriginaltime = textviewPendingrescheduleOriginaltime;
    this.textviewPendingrescheduleTexttherapist = textviewPendingrescheduleTexttherapist;
    this.textviewPendingrescheduleTitle = textviewPendingrescheduleTitle;
    this.viewPendingrescheduleCurtain = viewPendingrescheduleCurtain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind cast and stored, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentReschedulePendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that attach the view themselves, such as a fragment's onCreateView
    // returning getRoot(). It passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReschedulePendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it never attaches the view itself. A non-null parent
    // is still passed so the root's layout parameters are created for that parent type.
    View root = inflater.inflate(R.layout.fragment_reschedule_pending, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing ID throws only after the view has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReschedulePendingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID of the failed lookup is still readable after
    // the break.
    int id;
    // Each lookup that returns null breaks out of this block to the throw below. Only the first
    // missing view is reported, and later IDs are not checked.
    missingId: {
      // The ID is stored before the lookup, so a break always leaves id naming the view that was
      // not found.
      id = R.id.constraintlayout_pendingreschedule_phonebridgecontainer;
      ConstraintLayout constraintlayoutPendingreschedulePhonebridgecontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutPendingreschedulePhonebridgecontainer == null) {
        break missingId;
      }

      id = R.id.textview_pendingreschedule_calltherapist;
      TextView textviewPendingrescheduleCalltherapist = ViewBindings.findChildViewById(rootView, id);
      if (textviewPendingrescheduleCalltherapist == null) {
        break missingId;
      }

      id = R.id.textview_pendingreschedule_cancelphonebridge;
      TextView textviewPendingrescheduleCancelphonebridge = ViewBindings.findChildViewById(rootView, id);
      if (textviewPendingrescheduleCancelphonebridge == null) {
        break missingId;
      }

      id = R.id.textview_pendingreschedule_contacttherapist;
      TextView textviewPendingrescheduleContacttherapist = ViewBindings.findChildViewById(rootView, id);
      if (textviewPendingrescheduleContacttherapist == null) {
        break missingId;
      }

      id = R.id.textview_pendingreschedule_messagefromdescription;
      TextView textviewPendingrescheduleMessagefromdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewPendingrescheduleMessagefromdescription == null) {
        break missingId;
      }

      id = R.id.textview_pendingreschedule_messagefromtitle;
      TextView textviewPendingrescheduleMessagefromtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPendingrescheduleMessagefromtitle == null) {
        break missingId;
      }

      id = R.id.textview_pendingreschedule_newday;
      TextView textviewPendingrescheduleNewday = ViewBindings.findChildViewById(rootView, id);
      if (textviewPendingrescheduleNewday == null) {
        break missingId;
      }

      id = R.id.textview_pendingreschedule_newtime;
      TextView textviewPendingrescheduleNewtime = ViewBindings.findChildViewById(rootView, id);
      if (textviewPendingrescheduleNewtime == null) {
        break missingId;
      }

      id = R.id.textview_pendingreschedule_originalday;
      TextView textviewPendingrescheduleOriginalday = ViewBindings.findChildViewById(rootView, id);
      if (textviewPendingrescheduleOriginalday == null) {
        break missingId;
      }

      id = R.id.textview_pendingreschedule_originaltime;
      TextView textviewPendingrescheduleOriginaltime = ViewBindings.findChildViewById(rootView, id);
      if (textviewPendingrescheduleOriginaltime == null) {
        break missingId;
      }

      id = R.id.textview_pendingreschedule_texttherapist;
      TextView textviewPendingrescheduleTexttherapist = ViewBindings.findChildViewById(rootView, id);
      if (textviewPendingrescheduleTexttherapist == null) {
        break missingId;
      }

      id = R.id.textview_pendingreschedule_title;
      TextView textviewPendingrescheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewPendingrescheduleTitle == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all thirteen views were
      // found.
      id = R.id.view_pendingreschedule_curtain;
      View viewPendingrescheduleCurtain = ViewBindings.findChildViewById(rootView, id);
      if (viewPendingrescheduleCurtain == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // would fail here with a ClassCastException, not with the missing-view error.
      return new FragmentReschedulePendingBinding((ConstraintLayout) rootView, constraintlayoutPendingreschedulePhonebridgecontainer,
          textviewPendingrescheduleCalltherapist,
          textviewPendingrescheduleCancelphonebridge,
          textviewPendingrescheduleContacttherapist,
          textviewPendingrescheduleMessagefromdescription,
          textviewPendingrescheduleMessagefromtitle,
          textviewPendingrescheduleNewday,
          textviewPendingrescheduleNewtime,
          textviewPendingrescheduleOriginalday,
          textviewPendingrescheduleOriginaltime,
          textviewPendingrescheduleTexttherapist,
          textviewPendingrescheduleTitle,
          viewPendingrescheduleCurtain);
    }
    // Turns the numeric ID into its full resource name, for example
    // "com.evlania.client:id/textview_pendingreschedule_newday", so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break. It is thrown as a NullPointerException so the failure
    // shows up where the binding is created, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
