/*
 * Binds the inbox card layout, which shows two profile images, three text views and a dot view.
 * inflate builds the view tree from the layout and passes it to bind. bind looks up each child by
 * ID in a fixed order, stops at the first missing one and throws with its resource name. Otherwise
 * it returns an instance whose fields all point into that tree. The card field and the root are
 * the same ConstraintLayout object, so changes made through either affect the same view.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.evlania.client.R;

public final class EntryInboxCouplestherapistcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutInboxchatcardCard;

  @NonNull
  public final SimpleDraweeView simpledraweeviewInboxchatcardTherapistprofileicon1;

  @NonNull
  public final SimpleDraweeView simpledraweeviewInboxchatcardTherapistprofileicon2;

  @NonNull
  public final TextView textviewInboxchatcardAppointmentdetails;

  @NonNull
  public final TextView textviewInboxchatcardMessage;

  @NonNull
  public final TextView textviewInboxchatcardTherapistname;

  @NonNull
  public final View viewInboxchatcardDot;

  private EntryInboxCouplestherapistcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutInboxchatcardCard,
      @NonNull SimpleDraweeView simpledraweeviewInboxchatcardTherapistprofileicon1,
      @NonNull SimpleDraweeView simpledraweeviewInboxchatcardTherapistprofileicon2,
      @NonNull TextView textviewInboxchatcardAppointmentdetails,
      @NonNull TextView textviewInboxchatcardMessage,
      @NonNull TextView textviewInboxchatcardTherapistname,
      @NonNull View viewInboxchatcardDot) {
    this.rootView = rootView;
    this.constraintlayoutInboxchatcardCard = constraintlayoutInboxchatcardCard;
    this.simpledraweeviewInboxchatcardTherapistprofileicon1 = simpledraweeviewInboxchatcardTherapistprofileicon1;
    this.simpledraweeviewInboxchatcardTherapistprofileicon2 = simpledraweeviewInboxchatcardTherapistprofileicon2;
    this.textviewInboxchatcardAppointmentdetails = textviewInboxchatcardAppointmentdetails;
    this.textviewInboxchatcardMessage = textviewInboxchatcardMessage;
    this.textviewInboxchatcardTherapistname = textviewInboxchatcardTherapistname;
    this.viewInboxchatcardDot = viewInboxchatcardDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryInboxCouplestherapistcardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Form with no parent, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryInboxCouplestherapistcardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater uses parent only for layout params; the
    // caller's flag is applied by the addView below.
    View root = inflater.inflate(R.layout.entry_inbox_couplestherapistcard, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryInboxCouplestherapistcardBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, so this step cannot hit the missing-view
      // break; a root that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout constraintlayoutInboxchatcardCard = (ConstraintLayout) rootView;

      // From here on, each lookup searches the views under rootView. For example, if only the
      // second profile image is absent, id holds that image's ID when the break fires, and the
      // error names that view.
      id = R.id.simpledraweeview_inboxchatcard_therapistprofileicon1;
      SimpleDraweeView simpledraweeviewInboxchatcardTherapistprofileicon1 = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewInboxchatcardTherapistprofileicon1 == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_inboxchatcard_therapistprofileicon2;
      SimpleDraweeView simpledraweeviewInboxchatcardTherapistprofileicon2 = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewInboxchatcardTherapistprofileicon2 == null) {
        break missingId;
      }

      id = R.id.textview_inboxchatcard_appointmentdetails;
      TextView textviewInboxchatcardAppointmentdetails = ViewBindings.findChildViewById(rootView, id);
      if (textviewInboxchatcardAppointmentdetails == null) {
        break missingId;
      }

      id = R.id.textview_inboxchatcard_message;
      TextView textviewInboxchatcardMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewInboxchatcardMessage == null) {
        break missingId;
      }

      id = R.id.textview_inboxchatcard_therapistname;
      TextView textviewInboxchatcardTherapistname = ViewBindings.findChildViewById(rootView, id);
      if (textviewInboxchatcardTherapistname == null) {
        break missingId;
      }

      id = R.id.view_inboxchatcard_dot;
      View viewInboxchatcardDot = ViewBindings.findChildViewById(rootView, id);
      if (viewInboxchatcardDot == null) {
        break missingId;
      }

      // The root and the card argument receive the same cast view.
      return new EntryInboxCouplestherapistcardBinding((ConstraintLayout) rootView,
          constraintlayoutInboxchatcardCard, simpledraweeviewInboxchatcardTherapistprofileicon1,
          simpledraweeviewInboxchatcardTherapistprofileicon2,
          textviewInboxchatcardAppointmentdetails, textviewInboxchatcardMessage,
          textviewInboxchatcardTherapistname, viewInboxchatcardDot);
    }
    // Reached only via a break, so id names the view that was not found, and the thrown message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
