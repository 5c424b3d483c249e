/*
 * Binds the entry_appointmentcard_upcomingb2b layout to typed view references: a root
 * ConstraintLayout plus four children, namely one ConstraintLayout, one SimpleDraweeView and two
 * TextViews. Both inflate overloads build the view tree and hand it to bind. bind resolves every
 * child by ID and calls the private constructor only once all of them are found. A failed lookup
 * ends in a NullPointerException naming the missing ID, so a returned instance always has every
 * field set. The fields are final, which ties one instance to one inflated tree.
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
import com.facebook.drawee.view.SimpleDraweeView;

public final class EntryAppointmentcardUpcomingb2bBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given view to ConstraintLayout, so a layout whose root
   * has another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayoutUpcomingb2bappointmentcardCompleteview;

  @NonNull
  public final SimpleDraweeView simpledrawweeviewUpcomingb2bappointmentcardImage;

  @NonNull
  public final TextView textviewUpcomingb2bappointmentcardApptdescription;

  @NonNull
  public final TextView textviewUpcomingb2bappointmentcardAppttitle;

  private EntryAppointmentcardUpcomingb2bBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayoutUpcomingb2bappointmentcardCompleteview,
      @NonNull SimpleDraweeView simpledrawweeviewUpcomingb2bappointmentcardImage,
      @NonNull TextView textviewUpcomingb2bappointmentcardApptdescription,
      @NonNull TextView textviewUpcomingb2bappointmentcardAppttitle) {
    this.rootView = rootView;
    this.constraintlayoutUpcomingb2bappointmentcardCompleteview = constraintlayoutUpcomingb2bappointmentcardCompleteview;
    this.simpledrawweeviewUpcomingb2bappointmentcardImage = simpledrawweeviewUpcomingb2bappointmentcardImage;
    this.textviewUpcomingb2bappointmentcardApptdescription = textviewUpcomingb2bappointmentcardApptdescription;
    this.textviewUpcomingb2bappointmentcardAppttitle = textviewUpcomingb2bappointmentcardAppttitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryAppointmentcardUpcomingb2bBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryAppointmentcardUpcomingb2bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params. Attaching is
    // done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.entry_appointmentcard_upcomingb2b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryAppointmentcardUpcomingb2bBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID that was not found;
    // with several views missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.constraintlayout_upcomingb2bappointmentcard_completeview;
      ConstraintLayout constraintlayoutUpcomingb2bappointmentcardCompleteview = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutUpcomingb2bappointmentcardCompleteview == null) {
        break missingId;
      }

      id = R.id.simpledrawweeview_upcomingb2bappointmentcard_image;
      SimpleDraweeView simpledrawweeviewUpcomingb2bappointmentcardImage = ViewBindings.findChildViewById(rootView, id);
      if (simpledrawweeviewUpcomingb2bappointmentcardImage == null) {
        break missingId;
      }

      id = R.id.textview_upcomingb2bappointmentcard_apptdescription;
      TextView textviewUpcomingb2bappointmentcardApptdescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpcomingb2bappointmentcardApptdescription == null) {
        break missingId;
      }

      id = R.id.textview_upcomingb2bappointmentcard_appttitle;
      TextView textviewUpcomingb2bappointmentcardAppttitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpcomingb2bappointmentcardAppttitle == null) {
        break missingId;
      }

      return new EntryAppointmentcardUpcomingb2bBinding((ConstraintLayout) rootView, constraintlayoutUpcomingb2bappointmentcardCompleteview,
          simpledrawweeviewUpcomingb2bappointmentcardImage,
          textviewUpcomingb2bappointmentcardApptdescription,
          textviewUpcomingb2bappointmentcardAppttitle);
    }
    // getResourceName gives the package:type/entry form, so when the last lookup fails the message
    // ends in id/textview_upcomingb2bappointmentcard_appttitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
