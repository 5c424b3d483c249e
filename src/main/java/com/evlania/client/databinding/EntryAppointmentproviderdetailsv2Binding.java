/*
 * Binds the entry_appointmentproviderdetailsv2 layout to seventeen final references. These are the
 * root ConstraintLayout and sixteen children: ten TextViews, a nested ConstraintLayout, one
 * ImageView, two SimpleDraweeViews and two plain Views. The inflate overloads build the tree and
 * delegate to bind, which fetches the sixteen children by ID in alphabetical order of their ID
 * names. bind builds the object through the private constructor only when every child is present;
 * otherwise it throws a NullPointerException naming the first missing ID in that order. Once
 * built, the binding exposes the views through public fields and getRoot without further checks.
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

public final class EntryAppointmentproviderdetailsv2Binding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to ConstraintLayout only after all children are
   * found, so a root of another class fails at that final step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View; any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View apptdetailsContactProsLine;

  @NonNull
  public final TextView apptdetailsProviderBlockedLabel;

  /**
   * Nested ConstraintLayout, a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout apptdetailsProvidersInfocontainer;

  @NonNull
  public final TextView apptdetailsRequestMorePros;

  @NonNull
  public final TextView apptdetailsSingleProSelectedName;

  @NonNull
  public final TextView apptdetailsV2Readmore;

  /**
   * A TextView although named imageview; bind's assignment to this type throws ClassCastException
   * if the view with this ID is of another class.
   */
  @NonNull
  public final TextView imageviewAppointmentprovidersdetailv2Contact;

  /**
   * ImageView, unlike the two imageview-prefixed fields around it, which are TextViews.
   */
  @NonNull
  public final ImageView imageviewAppointmentprovidersdetailv2Otherproscount;

  @NonNull
  public final TextView imageviewAppointmentprovidersdetailv2Viewfullprofile;

  /**
   * Two Fresco SimpleDraweeViews whose IDs differ only in the final digit; each is looked up and
   * checked on its own, so either one missing stops the binding.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewAppointmentprovidersdetailv2Therapist1;

  @NonNull
  public final SimpleDraweeView simpledraweeviewAppointmentprovidersdetailv2Therapist2;

  /**
   * TextView paired with the plain View switchToIcLabelLine; both are required, so the layout must
   * contain each.
   */
  @NonNull
  public final TextView switchToIcLabel;

  @NonNull
  public final View switchToIcLabelLine;

  /**
   * The last three TextViews are checked at the end of bind, so a layout missing any of them is
   * rejected only after all thirteen earlier children were found.
   */
  @NonNull
  public final TextView textviewAppointmentprovidersdetailv2Otherpros;

  @NonNull
  public final TextView textviewAppointmentprovidersdetailv2Providerbio;

  @NonNull
  public final TextView textviewAppointmentprovidersdetailv2Whoseprovider;

  /**
   * Only bind calls this. Twelve parameters are TextViews or plain Views, so swapping two of them
   * would still compile but put views in the wrong fields.
   */
  private EntryAppointmentproviderdetailsv2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View apptdetailsContactProsLine,
      @NonNull TextView apptdetailsProviderBlockedLabel,
      @NonNull ConstraintLayout apptdetailsProvidersInfocontainer,
      @NonNull TextView apptdetailsRequestMorePros,
      @NonNull TextView apptdetailsSingleProSelectedName,
      @NonNull TextView apptdetailsV2Readmore,
      @NonNull TextView imageviewAppointmentprovidersdetailv2Contact,
      @NonNull ImageView imageviewAppointmentprovidersdetailv2Otherproscount,
      @NonNull TextView imageviewAppointmentprovidersdetailv2Viewfullprofile,
      @NonNull SimpleDraweeView simpledraweeviewAppointmentprovidersdetailv2Therapist1,
      @NonNull SimpleDraweeView simpledraweeviewAppointmentprovidersdetailv2Therapist2,
      @NonNull TextView switchToIcLabel,
      @NonNull View switchToIcLabelLine,
      @NonNull TextView textviewAppointmentprovidersdetailv2Otherpros,
      @NonNull TextView textviewAppointmentprovidersdetailv2Providerbio,
      @NonNull TextView textviewAppointmentprovidersdetailv2Whoseprovider) {
    // Each field is assigned once here and is final, so a binding never points at views from
    // another tree.
    this.rootView = rootView;
    this.apptdetailsContactProsLine = apptdetailsContactProsLine;
    this.apptdetailsProviderBlockedLabel = apptdetailsProviderBlockedLabel;
    this.apptdetailsProvidersInfocontainer = apptdetailsProvidersInfocontainer;
    this.apptdetailsRequestMorePros = apptdetailsRequestMorePros;
    this.apptdetailsSingleProSelectedName = apptdetailsSingleProSelectedName;
    this.apptdetailsV2Readmore = apptdetailsV2Readmore;
    this.imageviewAppointmentprovidersdetailv2Contact = imageviewAppointmentprovidersdetailv2Contact;
    this.imageviewAppointmentprovidersdetailv2Otherproscount = imageviewAppointmentprovidersdetailv2Otherproscount;
    this.imageviewAppointmentprovidersdetailv2Viewfullprofile = imageviewAppointmentprovidersdetailv2Viewfullprofile;
    this.simpledraweeviewAppointmentprovidersdetailv2Therapist1 = simpledraweeviewAppointmentprovidersdetailv2Therapist1;
    this.simpledraweeviewAppointmentprovidersdetailv2Therapist2 = simpledraweeviewAppointmentprovidersdetailv2Therapist2;
    this.switchToIcLabel = switchToIcLabel;
    this.switchToIcLabelLine = switchToIcLabelLine;
    this.textviewAppointmentprovidersdetailv2Otherpros = textviewAppointmentprovidersdetailv2Otherpros;
    this.textviewAppointmentprovidersdetailv2Providerbio = textviewAppointmentprovidersdetailv2Providerbio;
    this.textviewAppointmentprovidersdetailv2Whoseprovider = textviewAppointmentprovidersdetailv2Whoseprovider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static EntryAppointmentproviderdetailsv2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root stays detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryAppointmentproviderdetailsv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView adds the root to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.entry_appointmentproviderdetailsv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryAppointmentproviderdetailsv2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of their ID names, and each sets id first, so a break
    // leaves id at the first missing ID in that order.
    missingId: {
      id = R.id.apptdetails_contact_pros_line;
      View apptdetailsContactProsLine = ViewBindings.findChildViewById(rootView, id);
      if (apptdetailsContactProsLine == null) {
        break missingId;
      }

      id = R.id.apptdetails_provider_blocked_label;
      TextView apptdetailsProviderBlockedLabel = ViewBindings.findChildViewById(rootView, id);
      if (apptdetailsProviderBlockedLabel == null) {
        break missingId;
      }

      id = R.id.apptdetails_providers_infocontainer;
      ConstraintLayout apptdetailsProvidersInfocontainer = ViewBindings.findChildViewById(rootView, id);
      if (apptdetailsProvidersInfocontainer == null) {
        break missingId;
      }

      id = R.id.apptdetails_request_more_pros;
      TextView apptdetailsRequestMorePros = ViewBindings.findChildViewById(rootView, id);
      if (apptdetailsRequestMorePros == null) {
        break missingId;
      }

      id = R.id.apptdetails_single_pro_selected_name;
      TextView apptdetailsSingleProSelectedName = ViewBindings.findChildViewById(rootView, id);
      if (apptdetailsSingleProSelectedName == null) {
        break missingId;
      }

      id = R.id.apptdetails_v2_readmore;
      TextView apptdetailsV2Readmore = ViewBindings.findChildViewById(rootView, id);
      if (apptdetailsV2Readmore == null) {
        break missingId;
      }

      id = R.id.imageview_appointmentprovidersdetailv2_contact;
      TextView imageviewAppointmentprovidersdetailv2Contact = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentprovidersdetailv2Contact == null) {
        break missingId;
      }

      id = R.id.imageview_appointmentprovidersdetailv2_otherproscount;
      ImageView imageviewAppointmentprovidersdetailv2Otherproscount = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentprovidersdetailv2Otherproscount == null) {
        break missingId;
      }

      id = R.id.imageview_appointmentprovidersdetailv2_viewfullprofile;
      TextView imageviewAppointmentprovidersdetailv2Viewfullprofile = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentprovidersdetailv2Viewfullprofile == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_appointmentprovidersdetailv2_therapist1;
      SimpleDraweeView simpledraweeviewAppointmentprovidersdetailv2Therapist1 = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewAppointmentprovidersdetailv2Therapist1 == null) {
        break missingId;
      }

      id = R.id.simpledraweeview_appointmentprovidersdetailv2_therapist2;
      SimpleDraweeView simpledraweeviewAppointmentprovidersdetailv2Therapist2 = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewAppointmentprovidersdetailv2Therapist2 == null) {
        break missingId;
      }

      // switch_to_ic_label is checked before switch_to_ic_label_line, so if both are absent only
      // the label's ID is reported.
      id = R.id.switch_to_ic_label;
      TextView switchToIcLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcLabel == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_label_line;
      View switchToIcLabelLine = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcLabelLine == null) {
        break missingId;
      }

      id = R.id.textview_appointmentprovidersdetailv2_otherpros;
      TextView textviewAppointmentprovidersdetailv2Otherpros = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentprovidersdetailv2Otherpros == null) {
        break missingId;
      }

      id = R.id.textview_appointmentprovidersdetailv2_providerbio;
      TextView textviewAppointmentprovidersdetailv2Providerbio = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentprovidersdetailv2Providerbio == null) {
        break missingId;
      }

      id = R.id.textview_appointmentprovidersdetailv2_whoseprovider;
      TextView textviewAppointmentprovidersdetailv2Whoseprovider = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentprovidersdetailv2Whoseprovider == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups found their view; the argument order mirrors the
      // constructor's parameter list.
      return new EntryAppointmentproviderdetailsv2Binding((ConstraintLayout) rootView, apptdetailsContactProsLine,
          apptdetailsProviderBlockedLabel,
          apptdetailsProvidersInfocontainer,
          apptdetailsRequestMorePros,
          apptdetailsSingleProSelectedName,
          apptdetailsV2Readmore,
          imageviewAppointmentprovidersdetailv2Contact,
          imageviewAppointmentprovidersdetailv2Otherproscount,
          imageviewAppointmentprovidersdetailv2Viewfullprofile,
          simpledraweeviewAppointmentprovidersdetailv2Therapist1,
          simpledraweeviewAppointmentprovidersdetailv2Therapist2,
          switchToIcLabel,
          switchToIcLabelLine,
          textviewAppointmentprovidersdetailv2Otherpros,
          textviewAppointmentprovidersdetailv2Providerbio,
          textviewAppointmentprovidersdetailv2Whoseprovider);
    }
    // getResourceName yields package:type/entry, so a missing therapist2 view gives a message
    // ending in id/simpledraweeview_appointmentprovidersdetailv2_therapist2.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for a missing view, even though nothing null was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
