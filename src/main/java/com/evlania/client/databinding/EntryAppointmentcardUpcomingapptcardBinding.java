/*
 * Binds entry_appointmentcard_upcomingapptcard: two inner ConstraintLayouts, a warning ImageView,
 * three SimpleDraweeView images and four text views, ten views in all, each kept in a public final
 * field. inflate builds the view tree from the layout and hands it to bind, which finds every view
 * by id and either returns a complete binding or throws, naming the first view it could not find.
 * Callers then fill the card through these fields and place getRoot in their container.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class EntryAppointmentcardUpcomingapptcardBinding implements ViewBinding {
  /**
   * Holds the same object getRoot returns: the layout's top view, cast once in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutUpcomingappointmentcardCompleteview;

  @NonNull
  public final ConstraintLayout constraintlayoutUpcomingappointmentcardStatusbackground;

  @NonNull
  public final ImageView imageviewUpcomingappointmentcardWarning;

  @NonNull
  public final SimpleDraweeView simpledrawweeviewUpcomingappointmentcardImage;

  @NonNull
  public final SimpleDraweeView simpledrawweeviewUpcomingappointmentcardProviderphotoone;

  @NonNull
  public final SimpleDraweeView simpledrawweeviewUpcomingappointmentcardProviderphototwo;

  @NonNull
  public final TextView textviewUpcomingappointmentcardApptdescription;

  @NonNull
  public final TextView textviewUpcomingappointmentcardAppttitle;

  @NonNull
  public final TextView textviewUpcomingappointmentcardProviderstats;

  @NonNull
  public final TextView textviewUpcomingappointmentcardStatus;

  /**
   * Private, so a binding comes only from bind, which passes in order the same ten views it found.
   * Arguments are positional, so two views of the same type swapped here would bind to the wrong
   * fields without any error.
   */
  private EntryAppointmentcardUpcomingapptcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutUpcomingappointmentcardCompleteview,
      @NonNull ConstraintLayout constraintlayoutUpcomingappointmentcardStatusbackground,
      @NonNull ImageView imageviewUpcomingappointmentcardWarning,
      @NonNull SimpleDraweeView simpledrawweeviewUpcomingappointmentcardImage,
      @NonNull SimpleDraweeView simpledrawweeviewUpcomingappointmentcardProviderphotoone,
      @NonNull SimpleDraweeView simpledrawweeviewUpcomingappointmentcardProviderphototwo,
      @NonNull TextView textviewUpcomingappointmentcardApptdescription,
      @NonNull TextView textviewUpcomingappointmentcardAppttitle,
      @NonNull TextView textviewUpcomingappointmentcardProviderstats,
      @NonNull TextView textviewUpcomingappointmentcardStatus) {
    this.rootView = rootView;
    this.constraintlayoutUpcomingappointmentcardCompleteview = constraintlayoutUpcomingappointmentcardCompleteview;
    this.constraintlayoutUpcomingappointmentcardStatusbackground = constraintlayoutUpcomingappointmentcardStatusbackground;
    this.imageviewUpcomingappointmentcardWarning = imageviewUpcomingappointmentcardWarning;
    this.simpledrawweeviewUpcomingappointmentcardImage = simpledrawweeviewUpcomingappointmentcardImage;
    this.simpledrawweeviewUpcomingappointmentcardProviderphotoone = simpledrawweeviewUpcomingappointmentcardProviderphotoone;
    this.simpledrawweeviewUpcomingappointmentcardProviderphototwo = simpledrawweeviewUpcomingappointmentcardProviderphototwo;
    this.textviewUpcomingappointmentcardApptdescription = textviewUpcomingappointmentcardApptdescription;
    this.textviewUpcomingappointmentcardAppttitle = textviewUpcomingappointmentcardAppttitle;
    this.textviewUpcomingappointmentcardProviderstats = textviewUpcomingappointmentcardProviderstats;
    this.textviewUpcomingappointmentcardStatus = textviewUpcomingappointmentcardStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryAppointmentcardUpcomingapptcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryAppointmentcardUpcomingapptcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view by hand keeps root as the layout's top view; inflate
    // with attach set would return the parent, which bind would then search and cast.
    View root = inflater.inflate(R.layout.entry_appointmentcard_upcomingapptcard, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent cannot be accepted since
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryAppointmentcardUpcomingapptcardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one failure path: each sets id first, so a break leaves id on the first
    // view not found, and the remaining views are not searched.
    missingId: {
      id = R.id.constraintlayout_upcomingappointmentcard_completeview;
      // findChildViewById looks among the children of rootView and their descendants, so an id
      // placed on the top view itself would not be found.
      ConstraintLayout constraintlayoutUpcomingappointmentcardCompleteview = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutUpcomingappointmentcardCompleteview == null) {
        break missingId;
      }

      id = R.id.constraintlayout_upcomingappointmentcard_statusbackground;
      ConstraintLayout constraintlayoutUpcomingappointmentcardStatusbackground = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutUpcomingappointmentcardStatusbackground == null) {
        break missingId;
      }

      // The warning icon is a plain ImageView, unlike the three image fields below, which are
      // SimpleDraweeView. The layout must declare these exact view types, or the assignment fails
      // at runtime with ClassCastException.
      id = R.id.imageview_upcomingappointmentcard_warning;
      ImageView imageviewUpcomingappointmentcardWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageviewUpcomingappointmentcardWarning == null) {
        break missingId;
      }

      id = R.id.simpledrawweeview_upcomingappointmentcard_image;
      SimpleDraweeView simpledrawweeviewUpcomingappointmentcardImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledrawweeviewUpcomingappointmentcardImage == null) {
        break missingId;
      }

      id = R.id.simpledrawweeview_upcomingappointmentcard_providerphotoone;
      SimpleDraweeView simpledrawweeviewUpcomingappointmentcardProviderphotoone = ViewBindings.findChildViewById(rootView, id);
      if (simpledrawweeviewUpcomingappointmentcardProviderphotoone == null) {
        break missingId;
      }

      id = R.id.simpledrawweeview_upcomingappointmentcard_providerphototwo;
      SimpleDraweeView simpledrawweeviewUpcomingappointmentcardProviderphototwo = ViewBindings.findChildViewById(rootView, id);
      if (simpledrawweeviewUpcomingappointmentcardProviderphototwo == null) {
        break missingId;
      }

      id = R.id.textview_upcomingappointmentcard_apptdescription;
      TextView textviewUpcomingappointmentcardApptdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpcomingappointmentcardApptdescription == null) {
        break missingId;
      }

      id = R.id.textview_upcomingappointmentcard_appttitle;
      TextView textviewUpcomingappointmentcardAppttitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpcomingappointmentcardAppttitle == null) {
        break missingId;
      }

      id = R.id.textview_upcomingappointmentcard_providerstats;
      TextView textviewUpcomingappointmentcardProviderstats = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpcomingappointmentcardProviderstats == null) {
        break missingId;
      }

      id = R.id.textview_upcomingappointmentcard_status;
      TextView textviewUpcomingappointmentcardStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpcomingappointmentcardStatus == null) {
        break missingId;
      }

      // A top view that is not a ConstraintLayout fails this cast with ClassCastException; by then
      // all ten views have been found.
      return new EntryAppointmentcardUpcomingapptcardBinding((ConstraintLayout) rootView, constraintlayoutUpcomingappointmentcardCompleteview,
          constraintlayoutUpcomingappointmentcardStatusbackground,
          imageviewUpcomingappointmentcardWarning,
          simpledrawweeviewUpcomingappointmentcardImage,
          simpledrawweeviewUpcomingappointmentcardProviderphotoone,
          simpledrawweeviewUpcomingappointmentcardProviderphototwo,
          textviewUpcomingappointmentcardApptdescription,
          textviewUpcomingappointmentcardAppttitle,
          textviewUpcomingappointmentcardProviderstats,
          textviewUpcomingappointmentcardStatus);
    }
    // For example, if the status background is missing, lookups stop at the second id and the
    // message ends in package:id/constraintlayout_upcomingappointmentcard_statusbackground;
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
