/*
 * Binds the sample_layout view tree to fifteen typed child fields plus its root, so screens read
 * and fill these views without repeated lookups. The inflate overloads create the layout and hand
 * the detached root to bind. bind then looks up every child ID in a fixed order and constructs the
 * instance only when all are present. Either a fully populated binding is returned or an exception
 * is thrown; no partial instance exists. After construction the references never change, so one
 * binding stays tied to one view tree.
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

public final class SampleLayoutBinding implements ViewBinding {
  /**
   * The layout's own root, exposed through getRoot. bind casts whatever view it receives to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constlayoutAppointmentAddressContainer;

  @NonNull
  public final ConstraintLayout constlayoutAppointmentDateContainer;

  @NonNull
  public final ConstraintLayout constlayoutAppointmentProvidersContainer;

  @NonNull
  public final ConstraintLayout constraintlayoutAppointmentdetailsDetailscontainer;

  @NonNull
  public final ImageView imageviewApptprovidersChevron;

  @NonNull
  public final TextView textviewApptAddress1Content;

  @NonNull
  public final TextView textviewApptAddress2Content;

  @NonNull
  public final TextView textviewApptAddress3Content;

  @NonNull
  public final TextView textviewApptCompanyContent;

  @NonNull
  public final TextView textviewApptaddressTitle;

  @NonNull
  public final TextView textviewApptdateContent;

  @NonNull
  public final TextView textviewApptdateTitle;

  @NonNull
  public final TextView textviewApptprovidersContent;

  @NonNull
  public final TextView textviewApptprovidersTitle;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies bind. The other fields
   * require their declared class.
   */
  @NonNull
  public final View viewAddressLine;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each stored reference
   * is non-null.
   */
  private SampleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constlayoutAppointmentAddressContainer,
      @NonNull ConstraintLayout constlayoutAppointmentDateContainer,
      @NonNull ConstraintLayout constlayoutAppointmentProvidersContainer,
      @NonNull ConstraintLayout constraintlayoutAppointmentdetailsDetailscontainer,
      @NonNull ImageView imageviewApptprovidersChevron,
      @NonNull TextView textviewApptAddress1Content, @NonNull TextView textviewApptAddress2Content,
      @NonNull TextView textviewApptAddress3Content, @NonNull TextView textviewApptCompanyContent,
      @NonNull TextView textviewApptaddressTitle, @NonNull TextView textviewApptdateContent,
      @NonNull TextView textviewApptdateTitle, @NonNull TextView textviewApptprovidersContent,
      @NonNull TextView textviewApptprovidersTitle, @NonNull View viewAddressLine) {
    this.rootView = rootView;
    this.constlayoutAppointmentAddressContainer = constlayoutAppointmentAddressContainer;
    this.constlayoutAppointmentDateContainer = constlayoutAppointmentDateContainer;
    this.constlayoutAppointmentProvidersContainer = constlayoutAppointmentProvidersContainer;
    this.constraintlayoutAppointmentdetailsDetailscontainer = constraintlayoutAppointmentdetailsDetailscontainer;
    this.imageviewApptprovidersChevron = imageviewApptprovidersChevron;
    this.textviewApptAddress1Content = textviewApptAddress1Content;
    this.textviewApptAddress2Content = textviewApptAddress2Content;
    this.textviewApptAddress3Content = textviewApptAddress3Content;
    this.textviewApptCompanyContent = textviewApptCompanyContent;
    this.textviewApptaddressTitle = textviewApptaddressTitle;
    this.textviewApptdateContent = textviewApptdateContent;
    this.textviewApptdateTitle = textviewApptdateTitle;
    this.textviewApptprovidersContent = textviewApptprovidersContent;
    this.textviewApptprovidersTitle = textviewApptprovidersTitle;
    this.viewAddressLine = viewAddressLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached instance with no parent, so the root's layout attributes get no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself rather than parent,
    // which is the view bind needs. Passing parent still lets the inflater build matching layout
    // parameters.
    View root = inflater.inflate(R.layout.sample_layout, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break out of this block leaves id
    // holding the first ID that was not found, and success returns from inside the block. Later
    // IDs are never checked, so only one missing ID is reported even when several are absent.
    missingId: {
      id = R.id.constlayout_appointment_address_container;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      ConstraintLayout constlayoutAppointmentAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (constlayoutAppointmentAddressContainer == null) {
        break missingId;
      }

      id = R.id.constlayout_appointment_date_container;
      ConstraintLayout constlayoutAppointmentDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (constlayoutAppointmentDateContainer == null) {
        break missingId;
      }

      id = R.id.constlayout_appointment_providers_container;
      ConstraintLayout constlayoutAppointmentProvidersContainer = ViewBindings.findChildViewById(rootView, id);
      if (constlayoutAppointmentProvidersContainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_appointmentdetails_detailscontainer;
      ConstraintLayout constraintlayoutAppointmentdetailsDetailscontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAppointmentdetailsDetailscontainer == null) {
        break missingId;
      }

      id = R.id.imageview_apptproviders_chevron;
      ImageView imageviewApptprovidersChevron = ViewBindings.findChildViewById(rootView, id);
      if (imageviewApptprovidersChevron == null) {
        break missingId;
      }

      id = R.id.textview_appt_address1_content;
      // If a view is found under this ID but is not a TextView, the assignment fails with a
      // ClassCastException. It does not take the missing-ID path.
      TextView textviewApptAddress1Content = ViewBindings.findChildViewById(rootView, id);
      if (textviewApptAddress1Content == null) {
        break missingId;
      }

      id = R.id.textview_appt_address2_content;
      TextView textviewApptAddress2Content = ViewBindings.findChildViewById(rootView, id);
      if (textviewApptAddress2Content == null) {
        break missingId;
      }

      id = R.id.textview_appt_address3_content;
      TextView textviewApptAddress3Content = ViewBindings.findChildViewById(rootView, id);
      if (textviewApptAddress3Content == null) {
        break missingId;
      }

      id = R.id.textview_appt_company_content;
      TextView textviewApptCompanyContent = ViewBindings.findChildViewById(rootView, id);
      if (textviewApptCompanyContent == null) {
        break missingId;
      }

      id = R.id.textview_apptaddress_title;
      TextView textviewApptaddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewApptaddressTitle == null) {
        break missingId;
      }

      id = R.id.textview_apptdate_content;
      TextView textviewApptdateContent = ViewBindings.findChildViewById(rootView, id);
      if (textviewApptdateContent == null) {
        break missingId;
      }

      id = R.id.textview_apptdate_title;
      TextView textviewApptdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewApptdateTitle == null) {
        break missingId;
      }

      id = R.id.textview_apptproviders_content;
      TextView textviewApptprovidersContent = ViewBindings.findChildViewById(rootView, id);
      if (textviewApptprovidersContent == null) {
        break missingId;
      }

      id = R.id.textview_apptproviders_title;
      TextView textviewApptprovidersTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewApptprovidersTitle == null) {
        break missingId;
      }

      id = R.id.view_address_line;
      View viewAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A root of another type
      // fails with a ClassCastException, not with the missing-ID message.
      return new SampleLayoutBinding((ConstraintLayout) rootView,
          constlayoutAppointmentAddressContainer, constlayoutAppointmentDateContainer,
          constlayoutAppointmentProvidersContainer, constraintlayoutAppointmentdetailsDetailscontainer,
          imageviewApptprovidersChevron, textviewApptAddress1Content, textviewApptAddress2Content,
          textviewApptAddress3Content, textviewApptCompanyContent, textviewApptaddressTitle,
          textviewApptdateContent, textviewApptdateTitle, textviewApptprovidersContent,
          textviewApptprovidersTitle, viewAddressLine);
    }
    // Converts the failing numeric ID into its full package:type/entry resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
