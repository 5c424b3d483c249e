/*
 * Binds the entry_appointmentproviderdetails layout to fourteen final references. These are the
 * root ConstraintLayout and thirteen children: six TextViews, a nested ConstraintLayout, two
 * ImageViews, a SimpleDraweeView and three plain Views. Both inflate overloads create the view
 * tree and pass it to bind, which looks up the thirteen children by ID in a fixed order. Only when
 * every lookup succeeds does bind call the private constructor, which stores each reference once;
 * otherwise it throws a NullPointerException naming the first missing ID. Callers then reach the
 * views through the public fields and getRoot.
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

public final class EntryAppointmentproviderdetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; a root of any other class fails that cast
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first lookup in bind, so when this view is missing no later lookup runs.
   */
  @NonNull
  public final TextView appointmentProviderDetailsBlockedpro;

  /**
   * A ConstraintLayout nested below the root, and a distinct object from rootView even though both
   * share the class.
   */
  @NonNull
  public final ConstraintLayout apptProviderInfocintainer;

  /**
   * Declared as TextView despite its imageview prefix; bind assigns the found view to this type,
   * so the view with this ID must be a TextView or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView imageviewAppointmentdetailsContact;

  /**
   * ImageView, so the view found for this ID must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView imageviewAppointmentdetailsEdittip;

  @NonNull
  public final ImageView imageviewAppointmentdetailsViewfullprofile;

  /**
   * A Fresco SimpleDraweeView, found by ID and null-checked like the other children.
   */
  @NonNull
  public final SimpleDraweeView simpledrawweeviewUpcomingappointmentcardProviderphototwo;

  @NonNull
  public final TextView textviewAppointmentproviderdetailAboutprovider;

  @NonNull
  public final TextView textviewAppointmentproviderdetailProviderbio;

  @NonNull
  public final TextView textviewAppointmentproviderdetailReadmore;

  @NonNull
  public final TextView textviewAppointmentproviderdetailWhoseprovider;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewAppointmentdetailsEdittipline;

  @NonNull
  public final View viewAppointmentdetailsViewfullprofileline;

  @NonNull
  public final View viewAppointmentproviderdetailBioline;

  /**
   * Private, so instances come only from bind. The argument order matches the field order and the
   * order of lookups in bind.
   */
  private EntryAppointmentproviderdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentProviderDetailsBlockedpro,
      @NonNull ConstraintLayout apptProviderInfocintainer,
      @NonNull TextView imageviewAppointmentdetailsContact,
      @NonNull ImageView imageviewAppointmentdetailsEdittip,
      @NonNull ImageView imageviewAppointmentdetailsViewfullprofile,
      @NonNull SimpleDraweeView simpledrawweeviewUpcomingappointmentcardProviderphototwo,
      @NonNull TextView textviewAppointmentproviderdetailAboutprovider,
      @NonNull TextView textviewAppointmentproviderdetailProviderbio,
      @NonNull TextView textviewAppointmentproviderdetailReadmore,
      @NonNull TextView textviewAppointmentproviderdetailWhoseprovider,
      @NonNull View viewAppointmentdetailsEdittipline,
      @NonNull View viewAppointmentdetailsViewfullprofileline,
      @NonNull View viewAppointmentproviderdetailBioline) {
    this.rootView = rootView;
    this.appointmentProviderDetailsBlockedpro = appointmentProviderDetailsBlockedpro;
    this.apptProviderInfocintainer = apptProviderInfocintainer;
    this.imageviewAppointmentdetailsContact = imageviewAppointmentdetailsContact;
    this.imageviewAppointmentdetailsEdittip = imageviewAppointmentdetailsEdittip;
    this.imageviewAppointmentdetailsViewfullprofile = imageviewAppointmentdetailsViewfullprofile;
    this.simpledrawweeviewUpcomingappointmentcardProviderphototwo = simpledrawweeviewUpcomingappointmentcardProviderphototwo;
    this.textviewAppointmentproviderdetailAboutprovider = textviewAppointmentproviderdetailAboutprovider;
    this.textviewAppointmentproviderdetailProviderbio = textviewAppointmentproviderdetailProviderbio;
    this.textviewAppointmentproviderdetailReadmore = textviewAppointmentproviderdetailReadmore;
    this.textviewAppointmentproviderdetailWhoseprovider = textviewAppointmentproviderdetailWhoseprovider;
    this.viewAppointmentdetailsEdittipline = viewAppointmentdetailsEdittipline;
    this.viewAppointmentdetailsViewfullprofileline = viewAppointmentdetailsViewfullprofileline;
    this.viewAppointmentproviderdetailBioline = viewAppointmentproviderdetailBioline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryAppointmentproviderdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is not attached, and its root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryAppointmentproviderdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches; parent, when given,
    // still decides the root's layout params. Attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.entry_appointmentproviderdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryAppointmentproviderdetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path; id is
    // assigned before each lookup, so it always names the view being searched for.
    missingId: {
      id = R.id.appointment_provider_details_blockedpro;
      TextView appointmentProviderDetailsBlockedpro = ViewBindings.findChildViewById(rootView, id);
      if (appointmentProviderDetailsBlockedpro == null) {
        break missingId;
      }

      id = R.id.appt_provider_infocintainer;
      ConstraintLayout apptProviderInfocintainer = ViewBindings.findChildViewById(rootView, id);
      if (apptProviderInfocintainer == null) {
        break missingId;
      }

      id = R.id.imageview_appointmentdetails_contact;
      TextView imageviewAppointmentdetailsContact = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentdetailsContact == null) {
        break missingId;
      }

      id = R.id.imageview_appointmentdetails_edittip;
      ImageView imageviewAppointmentdetailsEdittip = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentdetailsEdittip == null) {
        break missingId;
      }

      id = R.id.imageview_appointmentdetails_viewfullprofile;
      ImageView imageviewAppointmentdetailsViewfullprofile = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentdetailsViewfullprofile == null) {
        break missingId;
      }

      id = R.id.simpledrawweeview_upcomingappointmentcard_providerphototwo;
      SimpleDraweeView simpledrawweeviewUpcomingappointmentcardProviderphototwo = ViewBindings.findChildViewById(rootView, id);
      if (simpledrawweeviewUpcomingappointmentcardProviderphototwo == null) {
        break missingId;
      }

      id = R.id.textview_appointmentproviderdetail_aboutprovider;
      TextView textviewAppointmentproviderdetailAboutprovider = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentproviderdetailAboutprovider == null) {
        break missingId;
      }

      id = R.id.textview_appointmentproviderdetail_providerbio;
      TextView textviewAppointmentproviderdetailProviderbio = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentproviderdetailProviderbio == null) {
        break missingId;
      }

      id = R.id.textview_appointmentproviderdetail_readmore;
      TextView textviewAppointmentproviderdetailReadmore = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentproviderdetailReadmore == null) {
        break missingId;
      }

      id = R.id.textview_appointmentproviderdetail_whoseprovider;
      TextView textviewAppointmentproviderdetailWhoseprovider = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentproviderdetailWhoseprovider == null) {
        break missingId;
      }

      // The three plain-View lookups come last, so a missing line view is reported only when all
      // ten earlier children were found.
      id = R.id.view_appointmentdetails_edittipline;
      View viewAppointmentdetailsEdittipline = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointmentdetailsEdittipline == null) {
        break missingId;
      }

      id = R.id.view_appointmentdetails_viewfullprofileline;
      View viewAppointmentdetailsViewfullprofileline = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointmentdetailsViewfullprofileline == null) {
        break missingId;
      }

      id = R.id.view_appointmentproviderdetail_bioline;
      View viewAppointmentproviderdetailBioline = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointmentproviderdetailBioline == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. Several parameters share a
      // type, so a different argument order would still compile but place views in the wrong
      // fields.
      return new EntryAppointmentproviderdetailsBinding((ConstraintLayout) rootView, appointmentProviderDetailsBlockedpro,
          apptProviderInfocintainer,
          imageviewAppointmentdetailsContact,
          imageviewAppointmentdetailsEdittip,
          imageviewAppointmentdetailsViewfullprofile,
          simpledrawweeviewUpcomingappointmentcardProviderphototwo,
          textviewAppointmentproviderdetailAboutprovider,
          textviewAppointmentproviderdetailProviderbio,
          textviewAppointmentproviderdetailReadmore,
          textviewAppointmentproviderdetailWhoseprovider,
          viewAppointmentdetailsEdittipline,
          viewAppointmentdetailsViewfullprofileline,
          viewAppointmentproviderdetailBioline);
    }
    // Maps the int ID back to its name. For example, if
    // textview_appointmentproviderdetail_readmore and view_appointmentproviderdetail_bioline are
    // both absent, the message names only the readmore ID, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
