/*
 * Binds the fragment_detail_appointmentview layout to 85 typed child views. The fields are ordered
 * the same way as the lookups in bind and the constructor parameters. By type there are 43
 * TextViews, 13 nested ConstraintLayouts, 13 plain Views, 12 ImageViews, 2 RecyclerViews, a
 * ScrollView and a SimpleDraweeView. inflate passes the new tree to bind. bind looks the ids up in
 * alphabetical order of their names. It stops at the first missing one and throws
 * NullPointerException naming it. Otherwise it passes all 85 views to the private constructor.
 * This class only holds references and sets no text, visibility or listener on any view.
 */
package com.evlania.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlania.client.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class FragmentDetailAppointmentviewBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind(), so the layout root must be a ConstraintLayout.
   * Otherwise bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of the 85 lookups in bind. If it is missing, the error names it, whatever else is also
   * missing.
   */
  @NonNull
  public final ImageView appointmentdetailsRequestedIcon;

  /**
   * Declared as ConstraintLayout. If the view with this id is another type, bind fails with
   * ClassCastException when it assigns the result, not with the missing-id message.
   */
  @NonNull
  public final ConstraintLayout appointmentdetailsStatusiconContainer;

  /**
   * Declared as plain View, so bind only checks that some view with this id exists, whatever its
   * type. The spelling of the field follows the id exactly.
   */
  @NonNull
  public final View apptdetilsBottomCtaView;

  /**
   * The first of two "constlayout" containers. Their id prefix differs from the "constraintlayout"
   * ids, so they sort, and are checked, before all of those.
   */
  @NonNull
  public final ConstraintLayout constlayoutAppointmentProvidersContainer;

  /**
   * The second "constlayout" container, parameter 6 of the constructor.
   */
  @NonNull
  public final ConstraintLayout constlayoutAppointmentProvidersnotesContainer;

  /**
   * The "first screen" and "second screen" containers are separate required views, so bind throws
   * if either one is absent.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutAppointmentdetailsB2bcancelfirstscreen;

  @NonNull
  public final ConstraintLayout constraintlayoutAppointmentdetailsB2bcancelsecondscreen;

  /**
   * Like every ConstraintLayout field here, it must be exactly that type or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutAppointmentdetailsDetailscontainer;

  /**
   * Looked up ninth. The binding never hides or shows it; it only holds the reference.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutAppointmentdetailsExtensiondialogwindow;

  @NonNull
  public final ConstraintLayout constraintlayoutAppointmentdetailsHowtopreparelayer;

  /**
   * A nested container found by id, not the root. getRoot() returns a different object.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutAppointmentdetailsMaincontainer;

  /**
   * Named as its id stands. It is looked up twelfth, between the maincontainer and
   * servicescontainer ids.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutAppointmentdetailsPizzatracker;

  @NonNull
  public final ConstraintLayout constraintlayoutAppointmentdetailsServicescontainer;

  @NonNull
  public final ConstraintLayout constraintlayoutAppointmentdetailsStatuswindow;

  /**
   * Last of the 13 ConstraintLayout fields. The next lookup, the ImageView addbutton, is the 16th.
   */
  @NonNull
  public final ConstraintLayout constraintlayoutAppointmentdetailsWhathappensnext;

  /**
   * First of the 11 fields whose ids start with "imageview". They are checked as positions 16 to
   * 26.
   */
  @NonNull
  public final ImageView imageviewAppointmentdetailsAddbutton;

  /**
   * An ImageView whose matching divider is the plain View viewAppointmentdetailsAddtocalendarline.
   * That divider is checked much later, at position 76.
   */
  @NonNull
  public final ImageView imageviewAppointmentdetailsAddtocalendar;

  @NonNull
  public final ImageView imageviewAppointmentdetailsAreyousurebackbutton;

  @NonNull
  public final ImageView imageviewAppointmentdetailsB2bcancelclosebutton;

  /**
   * The "completeempty", "confirmedempty" and "onthewayempty" ImageViews are three separate
   * required views, checked at positions 20, 21 and 23.
   */
  @NonNull
  public final ImageView imageviewAppointmentdetailsCompleteempty;

  @NonNull
  public final ImageView imageviewAppointmentdetailsConfirmedempty;

  @NonNull
  public final ImageView imageviewAppointmentdetailsConfirmedwarning;

  @NonNull
  public final ImageView imageviewAppointmentdetailsOnthewayempty;

  /**
   * A different view from appointmentdetailsRequestedIcon and from the TextView
   * textviewAppointmentdetailsRequested. Each has its own id and lookup.
   */
  @NonNull
  public final ImageView imageviewAppointmentdetailsRequested;

  @NonNull
  public final ImageView imageviewAppointmentdetailsStatusicon;

  /**
   * The doubled "ss" is part of the id itself, imageview_appointmentdetailss_minusbutton. bind
   * looks up that exact spelling, and it sorts last among the imageview ids.
   */
  @NonNull
  public final ImageView imageviewAppointmentdetailssMinusbutton;

  /**
   * Neither RecyclerView gets an adapter or layout manager in this class. The owning code must set
   * both before items appear.
   */
  @NonNull
  public final RecyclerView recyclerviewAppointmentdetailsHowtoprepare;

  /**
   * Looked up 28th, right after the howtoprepare list.
   */
  @NonNull
  public final RecyclerView recyclerviewAppointmentdetailsProviders;

  /**
   * Found by id under the root. Being a ScrollView, it can hold only one direct child, which is a
   * rule of the layout rather than of this class.
   */
  @NonNull
  public final ScrollView scrollviewAppointmentdetailsScrollview;

  /**
   * Its type, SimpleDraweeView, comes from the imported com.facebook.drawee.view package. A plain
   * ImageView with this id would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView simpledraweeviewAppointmentdetailsBanner;

  /**
   * Declared as TextView, so any subclass of TextView with this id passes bind, a Switch included.
   */
  @NonNull
  public final TextView switchToIcBlindauction;

  /**
   * Plain View, checked only for presence. It sorts right after the id without "_line" and is
   * looked up 32nd.
   */
  @NonNull
  public final View switchToIcBlindauctionLine;

  /**
   * First of 35 TextViews whose ids start with "textview_appointmentdetails_". They are checked as
   * positions 33 to 67.
   */
  @NonNull
  public final TextView textviewAppointmentdetailsCancel;

  /**
   * A separate id from textviewAppointmentdetailsCancel. Both must exist for bind to succeed.
   */
  @NonNull
  public final TextView textviewAppointmentdetailsCancelbutton;

  @NonNull
  public final TextView textviewAppointmentdetailsCanceleddescription;

  /**
   * Checked 36th, after the canceleddescription TextView, because "canceled..." sorts before
   * "cancelex...".
   */
  @NonNull
  public final TextView textviewAppointmentdetailsCancelextensionbutton;

  @NonNull
  public final TextView textviewAppointmentdetailsCarddescription;

  @NonNull
  public final TextView textviewAppointmentdetailsCardtitle;

  /**
   * Held only as a TextView reference. Formatting any amount into it is done elsewhere.
   */
  @NonNull
  public final TextView textviewAppointmentdetailsChargedamount;

  @NonNull
  public final TextView textviewAppointmentdetailsComplete;

  @NonNull
  public final TextView textviewAppointmentdetailsConfirmed;

  /**
   * The digits in the id do not change the lookup. It is checked 42nd in plain alphabetical order.
   */
  @NonNull
  public final TextView textviewAppointmentdetailsCovid19guidelines;

  @NonNull
  public final TextView textviewAppointmentdetailsDone;

  /**
   * The "extendappt_greyedout" TextView sorts before "extendbutton" because "a" comes before "b",
   * so it is looked up one step earlier.
   */
  @NonNull
  public final TextView textviewAppointmentdetailsExtendapptGreyedout;

  @NonNull
  public final TextView textviewAppointmentdetailsExtendbutton;

  /**
   * Looked up 46th. Its id has no separate greyed-out counterpart among these fields.
   */
  @NonNull
  public final TextView textviewAppointmentdetailsExtensiontime;

  @NonNull
  public final TextView textviewAppointmentdetailsGeneralctabutton;

  /**
   * Matched by the plain View divider viewAppointmentdetailsGetreceiptline, which is checked 78th.
   */
  @NonNull
  public final TextView textviewAppointmentdetailsGetreceipt;

  /**
   * Matched by the plain View divider viewAppointmentdetailsGroupchatline, which is checked 79th.
   */
  @NonNull
  public final TextView textviewAppointmentdetailsGroupchatbutton;

  @NonNull
  public final TextView textviewAppointmentdetailsHelpcenter;

  @NonNull
  public final TextView textviewAppointmentdetailsKeepappointment;

  /**
   * Named exactly as its id, textview_appointmentdetails_otw. It is looked up 52nd.
   */
  @NonNull
  public final TextView textviewAppointmentdetailsOtw;

  @NonNull
  public final TextView textviewAppointmentdetailsPayment;

  /**
   * Has a divider, viewAppointmentdetailsRequestextensionline, whose name does not match it letter
   * for letter. The two are separate lookups.
   */
  @NonNull
  public final TextView textviewAppointmentdetailsRequestappointmentextension;

  @NonNull
  public final TextView textviewAppointmentdetailsRequested;

  /**
   * One of four "reschedule" TextViews (button, greyedout, message, viewbutton), checked as
   * positions 56 to 59. All four are required.
   */
  @NonNull
  public final TextView textviewAppointmentdetailsReschedulebutton;

  @NonNull
  public final TextView textviewAppointmentdetailsReschedulegreyedout;

  @NonNull
  public final TextView textviewAppointmentdetailsReschedulemessage;

  @NonNull
  public final TextView textviewAppointmentdetailsRescheduleviewbutton;

  @NonNull
  public final TextView textviewAppointmentdetailsSeepolicy;

  /**
   * Exactly two service TextViews exist, serviceone and servicetwo. No field is declared for a
   * third.
   */
  @NonNull
  public final TextView textviewAppointmentdetailsServiceone;

  @NonNull
  public final TextView textviewAppointmentdetailsServicetwo;

  /**
   * Named as its id stands and checked 63rd.
   */
  @NonNull
  public final TextView textviewAppointmentdetailsSoothepass;

  @NonNull
  public final TextView textviewAppointmentdetailsTips;

  /**
   * Looked up 65th, after tips and before trustandsafety.
   */
  @NonNull
  public final TextView textviewAppointmentdetailsTopcta;

  @NonNull
  public final TextView textviewAppointmentdetailsTrustandsafety;

  /**
   * Last of the "appointmentdetails" TextViews, at position 67. Its divider
   * viewAppointmentdetailsUpdatepreferencesline is checked at 83.
   */
  @NonNull
  public final TextView textviewAppointmentdetailsUpdatepreferences;

  /**
   * First of three numbered address TextViews. Each has its own id, so a layout with only two of
   * them makes bind throw, naming textview_appt_address3_content.
   */
  @NonNull
  public final TextView textviewApptAddress1Content;

  @NonNull
  public final TextView textviewApptAddress2Content;

  @NonNull
  public final TextView textviewApptAddress3Content;

  /**
   * Its id sorts after the address ids because "c" follows "a", so it is checked 71st.
   */
  @NonNull
  public final TextView textviewApptCompanyContent;

  /**
   * Its id is textview_apptdate_content, with no underscore between "appt" and "date". It sorts
   * after textview_appt_company_content and is checked 72nd.
   */
  @NonNull
  public final TextView textviewApptdateContent;

  @NonNull
  public final TextView textviewApptprovidersContent;

  /**
   * Checked 74th. It is the last TextView before the plain View lines that close the list.
   */
  @NonNull
  public final TextView textviewApptprovidersNotesContent;

  /**
   * First of 11 fields whose ids start with "view_". All are typed View, so bind checks only that
   * each one exists.
   */
  @NonNull
  public final View viewAddressLine;

  @NonNull
  public final View viewAppointmentdetailsAddtocalendarline;

  /**
   * Plain View, so it can be any widget type. This class applies no alpha or colour to it.
   */
  @NonNull
  public final View viewAppointmentdetailsBannertransparency;

  @NonNull
  public final View viewAppointmentdetailsGetreceiptline;

  @NonNull
  public final View viewAppointmentdetailsGroupchatline;

  @NonNull
  public final View viewAppointmentdetailsRequestextensionline;

  @NonNull
  public final View viewAppointmentdetailsRescheduleline;

  /**
   * The only divider whose id contains "section". It is checked 82nd.
   */
  @NonNull
  public final View viewAppointmentdetailsSectionLine;

  @NonNull
  public final View viewAppointmentdetailsUpdatepreferencesline;

  /**
   * Looked up 84th, just before the final lookup.
   */
  @NonNull
  public final View viewAppointmentdetailsVeil;

  /**
   * Its id view_apptprovider_line sorts after every view_appointmentdetails_ id, so it is the 85th
   * and last lookup.
   */
  @NonNull
  public final View viewApptproviderLine;

  /**
   * Takes 86 parameters: the root, then the 85 child views in the same order as the fields. bind
   * passes its locals by position, so adding, removing or reordering a view needs the parameter
   * list, the assignments and the call in bind changed together.
   */
  private FragmentDetailAppointmentviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appointmentdetailsRequestedIcon,
      @NonNull ConstraintLayout appointmentdetailsStatusiconContainer,
      @NonNull View apptdetilsBottomCtaView,
      @NonNull ConstraintLayout constlayoutAppointmentProvidersContainer,
      @NonNull ConstraintLayout constlayoutAppointmentProvidersnotesContainer,
      @NonNull ConstraintLayout constraintlayoutAppointmentdetailsB2bcancelfirstscreen,
      @NonNull ConstraintLayout constraintlayoutAppointmentdetailsB2bcancelsecondscreen,
      @NonNull ConstraintLayout constraintlayoutAppointmentdetailsDetailscontainer,
      @NonNull ConstraintLayout constraintlayoutAppointmentdetailsExtensiondialogwindow,
      @NonNull ConstraintLayout constraintlayoutAppointmentdetailsHowtopreparelayer,
      @NonNull ConstraintLayout constraintlayoutAppointmentdetailsMaincontainer,
      @NonNull ConstraintLayout constraintlayoutAppointmentdetailsPizzatracker,
      @NonNull ConstraintLayout constraintlayoutAppointmentdetailsServicescontainer,
      @NonNull ConstraintLayout constraintlayoutAppointmentdetailsStatuswindow,
      @NonNull ConstraintLayout constraintlayoutAppointmentdetailsWhathappensnext,
      @NonNull ImageView imageviewAppointmentdetailsAddbutton,
      @NonNull ImageView imageviewAppointmentdetailsAddtocalendar,
      @NonNull ImageView imageviewAppointmentdetailsAreyousurebackbutton,
      @NonNull ImageView imageviewAppointmentdetailsB2bcancelclosebutton,
      @NonNull ImageView imageviewAppointmentdetailsCompleteempty,
      @NonNull ImageView imageviewAppointmentdetailsConfirmedempty,
      @NonNull ImageView imageviewAppointmentdetailsConfirmedwarning,
      @NonNull ImageView imageviewAppointmentdetailsOnthewayempty,
      @NonNull ImageView imageviewAppointmentdetailsRequested,
      @NonNull ImageView imageviewAppointmentdetailsStatusicon,
      @NonNull ImageView imageviewAppointmentdetailssMinusbutton,
      @NonNull RecyclerView recyclerviewAppointmentdetailsHowtoprepare,
      @NonNull RecyclerView recyclerviewAppointmentdetailsProviders,
      @NonNull ScrollView scrollviewAppointmentdetailsScrollview,
      @NonNull SimpleDraweeView simpledraweeviewAppointmentdetailsBanner,
      @NonNull TextView switchToIcBlindauction,
      @NonNull View switchToIcBlindauctionLine,
      @NonNull TextView textviewAppointmentdetailsCancel,
      @NonNull TextView textviewAppointmentdetailsCancelbutton,
      @NonNull TextView textviewAppointmentdetailsCanceleddescription,
      @NonNull TextView textviewAppointmentdetailsCancelextensionbutton,
      @NonNull TextView textviewAppointmentdetailsCarddescription,
      @NonNull TextView textviewAppointmentdetailsCardtitle,
      @NonNull TextView textviewAppointmentdetailsChargedamount,
      @NonNull TextView textviewAppointmentdetailsComplete,
      @NonNull TextView textviewAppointmentdetailsConfirmed,
      @NonNull TextView textviewAppointmentdetailsCovid19guidelines,
      @NonNull TextView textviewAppointmentdetailsDone,
      @NonNull TextView textviewAppointmentdetailsExtendapptGreyedout,
      @NonNull TextView textviewAppointmentdetailsExtendbutton,
      @NonNull TextView textviewAppointmentdetailsExtensiontime,
      @NonNull TextView textviewAppointmentdetailsGeneralctabutton,
      @NonNull TextView textviewAppointmentdetailsGetreceipt,
      @NonNull TextView textviewAppointmentdetailsGroupchatbutton,
      @NonNull TextView textviewAppointmentdetailsHelpcenter,
      @NonNull TextView textviewAppointmentdetailsKeepappointment,
      @NonNull TextView textviewAppointmentdetailsOtw,
      @NonNull TextView textviewAppointmentdetailsPayment,
      @NonNull TextView textviewAppointmentdetailsRequestappointmentextension,
      @NonNull TextView textviewAppointmentdetailsRequested,
      @NonNull TextView textviewAppointmentdetailsReschedulebutton,
      @NonNull TextView textviewAppointmentdetailsReschedulegreyedout,
      @NonNull TextView textviewAppointmentdetailsReschedulemessage,
      @NonNull TextView textviewAppointmentdetailsRescheduleviewbutton,
      @NonNull TextView textviewAppointmentdetailsSeepolicy,
      @NonNull TextView textviewAppointmentdetailsServiceone,
      @NonNull TextView textviewAppointmentdetailsServicetwo,
      @NonNull TextView textviewAppointmentdetailsSoothepass,
      @NonNull TextView textviewAppointmentdetailsTips,
      @NonNull TextView textviewAppointmentdetailsTopcta,
      @NonNull TextView textviewAppointmentdetailsTrustandsafety,
      @NonNull TextView textviewAppointmentdetailsUpdatepreferences,
      @NonNull TextView textviewApptAddress1Content,
      @NonNull TextView textviewApptAddress2Content,
      @NonNull TextView textviewApptAddress3Content,
      @NonNull TextView textviewApptCompanyContent,
      @NonNull TextView textviewApptdateContent,
      @NonNull TextView textviewApptprovidersContent,
      @NonNull TextView textviewApptprovidersNotesContent,
      @NonNull View viewAddressLine,
      @NonNull View viewAppointmentdetailsAddtocalendarline,
      @NonNull View viewAppointmentdetailsBannertransparency,
      @NonNull View viewAppointmentdetailsGetreceiptline,
      @NonNull View viewAppointmentdetailsGroupchatline,
      @NonNull View viewAppointmentdetailsRequestextensionline,
      @NonNull View viewAppointmentdetailsRescheduleline,
      @NonNull View viewAppointmentdetailsSectionLine,
      @NonNull View viewAppointmentdetailsUpdatepreferencesline,
      @NonNull View viewAppointmentdetailsVeil,
      @NonNull View viewApptproviderLine) {
    // Each parameter is stored unchanged in the field of the same name. Nothing is copied or
    // checked here, because bind has already null-checked every view.
    this.rootView = rootView;
    this.appointmentdetailsRequestedIcon = appointmentdetailsRequestedIcon;
    this.appointmentdetailsStatusiconContainer = appointmentdetailsStatusiconContainer;
    this.apptdetilsBottomCtaView = apptdetilsBottomCtaView;
    this.constlayoutAppointmentProvidersContainer = constlayoutAppointmentProvidersContainer;
    this.constlayoutAppointmentProvidersnotesContainer = constlayoutAppointmentProvidersnotesContainer;
    this.constraintlayoutAppointmentdetailsB2bcancelfirstscreen = constraintlayoutAppointmentdetailsB2bcancelfirstscreen;
    this.constraintlayoutAppointmentdetailsB2bcancelsecondscreen = constraintlayoutAppointmentdetailsB2bcancelsecondscreen;
    this.constraintlayoutAppointmentdetailsDetailscontainer = constraintlayoutAppointmentdetailsDetailscontainer;
    this.constraintlayoutAppointmentdetailsExtensiondialogwindow = constraintlayoutAppointmentdetailsExtensiondialogwindow;
    this.constraintlayoutAppointmentdetailsHowtopreparelayer = constraintlayoutAppointmentdetailsHowtopreparelayer;
    this.constraintlayoutAppointmentdetailsMaincontainer = constraintlayoutAppointmentdetailsMaincontainer;
    this.constraintlayoutAppointmentdetailsPizzatracker = constraintlayoutAppointmentdetailsPizzatracker;
    this.constraintlayoutAppointmentdetailsServicescontainer = constraintlayoutAppointmentdetailsServicescontainer;
    this.constraintlayoutAppointmentdetailsStatuswindow = constraintlayoutAppointmentdetailsStatuswindow;
    this.constraintlayoutAppointmentdetailsWhathappensnext = constraintlayoutAppointmentdetailsWhathappensnext;
    this.imageviewAppointmentdetailsAddbutton = imageviewAppointmentdetailsAddbutton;
    this.imageviewAppointmentdetailsAddtocalendar = imageviewAppointmentdetailsAddtocalendar;
    this.imageviewAppointmentdetailsAreyousurebackbutton = imageviewAppointmentdetailsAreyousurebackbutton;
    this.imageviewAppointmentdetailsB2bcancelclosebutton = imageviewAppointmentdetailsB2bcancelclosebutton;
    this.imageviewAppointmentdetailsCompleteempty = imageviewAppointmentdetailsCompleteempty;
    this.imageviewAppointmentdetailsConfirmedempty = imageviewAppointmentdetailsConfirmedempty;
    this.imageviewAppointmentdetailsConfirmedwarning = imageviewAppointmentdetailsConfirmedwarning;
    this.imageviewAppointmentdetailsOnthewayempty = imageviewAppointmentdetailsOnthewayempty;
    this.imageviewAppointmentdetailsRequested = imageviewAppointmentdetailsRequested;
    this.imageviewAppointmentdetailsStatusicon = imageviewAppointmentdetailsStatusicon;
    this.imageviewAppointmentdetailssMinusbutton = imageviewAppointmentdetailssMinusbutton;
    this.recyclerviewAppointmentdetailsHowtoprepare = recyclerviewAppointmentdetailsHowtoprepare;
    this.recyclerviewAppointmentdetailsProviders = recyclerviewAppointmentdetailsProviders;
    this.scrollviewAppointmentdetailsScrollview = scrollviewAppointmentdetailsScrollview;
    this.simpledraweeviewAppointmentdetailsBanner = simpledraweeviewAppointmentdetailsBanner;
    this.switchToIcBlindauction = switchToIcBlindauction;
    this.switchToIcBlindauctionLine = switchToIcBlindauctionLine;
    this.textviewAppointmentdetailsCancel = textviewAppointmentdetailsCancel;
    this.textviewAppointmentdetailsCancelbutton = textviewAppointmentdetailsCancelbutton;
    this.textviewAppointmentdetailsCanceleddescription = textviewAppointmentdetailsCanceleddescription;
    this.textviewAppointmentdetailsCancelextensionbutton = textviewAppointmentdetailsCancelextensionbutton;
    this.textviewAppointmentdetailsCarddescription = textviewAppointmentdetailsCarddescription;
    this.textviewAppointmentdetailsCardtitle = textviewAppointmentdetailsCardtitle;
    this.textviewAppointmentdetailsChargedamount = textviewAppointmentdetailsChargedamount;
    this.textviewAppointmentdetailsComplete = textviewAppointmentdetailsComplete;
    this.textviewAppointmentdetailsConfirmed = textviewAppointmentdetailsConfirmed;
    this.textviewAppointmentdetailsCovid19guidelines = textviewAppointmentdetailsCovid19guidelines;
    this.textviewAppointmentdetailsDone = textviewAppointmentdetailsDone;
    this.textviewAppointmentdetailsExtendapptGreyedout = textviewAppointmentdetailsExtendapptGreyedout;
    this.textviewAppointmentdetailsExtendbutton = textviewAppointmentdetailsExtendbutton;
    this.textviewAppointmentdetailsExtensiontime = textviewAppointmentdetailsExtensiontime;
    this.textviewAppointmentdetailsGeneralctabutton = textviewAppointmentdetailsGeneralctabutton;
    this.textviewAppointmentdetailsGetreceipt = textviewAppointmentdetailsGetreceipt;
    this.textviewAppointmentdetailsGroupchatbutton = textviewAppointmentdetailsGroupchatbutton;
    this.textviewAppointmentdetailsHelpcenter = textviewAppointmentdetailsHelpcenter;
    this.textviewAppointmentdetailsKeepappointment = textviewAppointmentdetailsKeepappointment;
    this.textviewAppointmentdetailsOtw = textviewAppointmentdetailsOtw;
    this.textviewAppointmentdetailsPayment = textviewAppointmentdetailsPayment;
    this.textviewAppointmentdetailsRequestappointmentextension = textviewAppointmentdetailsRequestappointmentextension;
    this.textviewAppointmentdetailsRequested = textviewAppointmentdetailsRequested;
    this.textviewAppointmentdetailsReschedulebutton = textviewAppointmentdetailsReschedulebutton;
    this.textviewAppointmentdetailsReschedulegreyedout = textviewAppointmentdetailsReschedulegreyedout;
    this.textviewAppointmentdetailsReschedulemessage = textviewAppointmentdetailsReschedulemessage;
    this.textviewAppointmentdetailsRescheduleviewbutton = textviewAppointmentdetailsRescheduleviewbutton;
    this.textviewAppointmentdetailsSeepolicy = textviewAppointmentdetailsSeepolicy;
    this.textviewAppointmentdetailsServiceone = textviewAppointmentdetailsServiceone;
    this.textviewAppointmentdetailsServicetwo = textviewAppointmentdetailsServicetwo;
    this.textviewAppointmentdetailsSoothepass = textviewAppointmentdetailsSoothepass;
    this.textviewAppointmentdetailsTips = textviewAppointmentdetailsTips;
    this.textviewAppointmentdetailsTopcta = textviewAppointmentdetailsTopcta;
    this.textviewAppointmentdetailsTrustandsafety = textviewAppointmentdetailsTrustandsafety;
    this.textviewAppointmentdetailsUpdatepreferences = textviewAppointmentdetailsUpdatepreferences;
    this.textviewApptAddress1Content = textviewApptAddress1Content;
    this.textviewApptAddress2Content = textviewApptAddress2Content;
    this.textviewApptAddress3Content = textviewApptAddress3Content;
    this.textviewApptCompanyContent = textviewApptCompanyContent;
    this.textviewApptdateContent = textviewApptdateContent;
    this.textviewApptprovidersContent = textviewApptprovidersContent;
    this.textviewApptprovidersNotesContent = textviewApptprovidersNotesContent;
    this.viewAddressLine = viewAddressLine;
    this.viewAppointmentdetailsAddtocalendarline = viewAppointmentdetailsAddtocalendarline;
    this.viewAppointmentdetailsBannertransparency = viewAppointmentdetailsBannertransparency;
    this.viewAppointmentdetailsGetreceiptline = viewAppointmentdetailsGetreceiptline;
    this.viewAppointmentdetailsGroupchatline = viewAppointmentdetailsGroupchatline;
    this.viewAppointmentdetailsRequestextensionline = viewAppointmentdetailsRequestextensionline;
    this.viewAppointmentdetailsRescheduleline = viewAppointmentdetailsRescheduleline;
    this.viewAppointmentdetailsSectionLine = viewAppointmentdetailsSectionLine;
    this.viewAppointmentdetailsUpdatepreferencesline = viewAppointmentdetailsUpdatepreferencesline;
    this.viewAppointmentdetailsVeil = viewAppointmentdetailsVeil;
    this.viewApptproviderLine = viewApptproviderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object the binding was built from. Callers use it as the fragment's
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentDetailAppointmentviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and without parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAppointmentviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflation never attaches the root. With attachToParent true, the addView
    // below does the attaching, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_detail_appointmentview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so inflating a layout that lacks any of the 85 ids throws
    // at this point.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAppointmentviewBinding bind(@NonNull View rootView) {
    int id;
    // Each of the 85 steps sets id before its lookup. A null result breaks out of this block, so
    // the code after it knows exactly which id failed.
    missingId: {
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id.
      id = R.id.appointmentdetails_requested_icon;
      ImageView appointmentdetailsRequestedIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentdetailsRequestedIcon == null) {
        break missingId;
      }

      // The generic result is cast to ConstraintLayout on assignment. A view of another type with
      // this id throws ClassCastException here, before the null check runs.
      id = R.id.appointmentdetails_statusicon_container;
      ConstraintLayout appointmentdetailsStatusiconContainer = ViewBindings.findChildViewById(rootView, id);
      if (appointmentdetailsStatusiconContainer == null) {
        break missingId;
      }

      // Typed View, so this step can fail only through absence, never through a type mismatch.
      id = R.id.apptdetils_bottom_cta_view;
      View apptdetilsBottomCtaView = ViewBindings.findChildViewById(rootView, id);
      if (apptdetilsBottomCtaView == null) {
        break missingId;
      }

      // Step 4. The two "constlayout" ids come before every "constraintlayout" id because "constl"
      // sorts before "constr".
      id = R.id.constlayout_appointment_providers_container;
      ConstraintLayout constlayoutAppointmentProvidersContainer = ViewBindings.findChildViewById(rootView, id);
      if (constlayoutAppointmentProvidersContainer == null) {
        break missingId;
      }

      id = R.id.constlayout_appointment_providersnotes_container;
      ConstraintLayout constlayoutAppointmentProvidersnotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (constlayoutAppointmentProvidersnotesContainer == null) {
        break missingId;
      }

      // Steps 6 and 7 check the "first screen" and "second screen" containers. A layout with only
      // one of them stops at whichever is missing.
      id = R.id.constraintlayout_appointmentdetails_b2bcancelfirstscreen;
      ConstraintLayout constraintlayoutAppointmentdetailsB2bcancelfirstscreen = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAppointmentdetailsB2bcancelfirstscreen == null) {
        break missingId;
      }

      id = R.id.constraintlayout_appointmentdetails_b2bcancelsecondscreen;
      ConstraintLayout constraintlayoutAppointmentdetailsB2bcancelsecondscreen = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAppointmentdetailsB2bcancelsecondscreen == null) {
        break missingId;
      }

      id = R.id.constraintlayout_appointmentdetails_detailscontainer;
      ConstraintLayout constraintlayoutAppointmentdetailsDetailscontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAppointmentdetailsDetailscontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_appointmentdetails_extensiondialogwindow;
      ConstraintLayout constraintlayoutAppointmentdetailsExtensiondialogwindow = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAppointmentdetailsExtensiondialogwindow == null) {
        break missingId;
      }

      id = R.id.constraintlayout_appointmentdetails_howtopreparelayer;
      ConstraintLayout constraintlayoutAppointmentdetailsHowtopreparelayer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAppointmentdetailsHowtopreparelayer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_appointmentdetails_maincontainer;
      ConstraintLayout constraintlayoutAppointmentdetailsMaincontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAppointmentdetailsMaincontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_appointmentdetails_pizzatracker;
      ConstraintLayout constraintlayoutAppointmentdetailsPizzatracker = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAppointmentdetailsPizzatracker == null) {
        break missingId;
      }

      id = R.id.constraintlayout_appointmentdetails_servicescontainer;
      ConstraintLayout constraintlayoutAppointmentdetailsServicescontainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAppointmentdetailsServicescontainer == null) {
        break missingId;
      }

      id = R.id.constraintlayout_appointmentdetails_statuswindow;
      ConstraintLayout constraintlayoutAppointmentdetailsStatuswindow = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAppointmentdetailsStatuswindow == null) {
        break missingId;
      }

      id = R.id.constraintlayout_appointmentdetails_whathappensnext;
      ConstraintLayout constraintlayoutAppointmentdetailsWhathappensnext = ViewBindings.findChildViewById(rootView, id);
      if (constraintlayoutAppointmentdetailsWhathappensnext == null) {
        break missingId;
      }

      // Step 16 begins the ImageView lookups. A view here that is not an ImageView fails its cast.
      id = R.id.imageview_appointmentdetails_addbutton;
      ImageView imageviewAppointmentdetailsAddbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentdetailsAddbutton == null) {
        break missingId;
      }

      id = R.id.imageview_appointmentdetails_addtocalendar;
      ImageView imageviewAppointmentdetailsAddtocalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentdetailsAddtocalendar == null) {
        break missingId;
      }

      id = R.id.imageview_appointmentdetails_areyousurebackbutton;
      ImageView imageviewAppointmentdetailsAreyousurebackbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentdetailsAreyousurebackbutton == null) {
        break missingId;
      }

      id = R.id.imageview_appointmentdetails_b2bcancelclosebutton;
      ImageView imageviewAppointmentdetailsB2bcancelclosebutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentdetailsB2bcancelclosebutton == null) {
        break missingId;
      }

      id = R.id.imageview_appointmentdetails_completeempty;
      ImageView imageviewAppointmentdetailsCompleteempty = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentdetailsCompleteempty == null) {
        break missingId;
      }

      id = R.id.imageview_appointmentdetails_confirmedempty;
      ImageView imageviewAppointmentdetailsConfirmedempty = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentdetailsConfirmedempty == null) {
        break missingId;
      }

      id = R.id.imageview_appointmentdetails_confirmedwarning;
      ImageView imageviewAppointmentdetailsConfirmedwarning = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentdetailsConfirmedwarning == null) {
        break missingId;
      }

      id = R.id.imageview_appointmentdetails_onthewayempty;
      ImageView imageviewAppointmentdetailsOnthewayempty = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentdetailsOnthewayempty == null) {
        break missingId;
      }

      // This imageview_appointmentdetails_requested id is distinct from
      // appointmentdetails_requested_icon (step 1) and textview_appointmentdetails_requested (step
      // 55).
      id = R.id.imageview_appointmentdetails_requested;
      ImageView imageviewAppointmentdetailsRequested = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentdetailsRequested == null) {
        break missingId;
      }

      id = R.id.imageview_appointmentdetails_statusicon;
      ImageView imageviewAppointmentdetailsStatusicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentdetailsStatusicon == null) {
        break missingId;
      }

      // Must match the id with the doubled "ss" exactly, or this lookup returns null and bind
      // throws naming imageview_appointmentdetailss_minusbutton.
      id = R.id.imageview_appointmentdetailss_minusbutton;
      ImageView imageviewAppointmentdetailssMinusbutton = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAppointmentdetailssMinusbutton == null) {
        break missingId;
      }

      // Steps 27 and 28 find the two RecyclerViews. Any view with these ids that is not a
      // RecyclerView fails its cast.
      id = R.id.recyclerview_appointmentdetails_howtoprepare;
      RecyclerView recyclerviewAppointmentdetailsHowtoprepare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAppointmentdetailsHowtoprepare == null) {
        break missingId;
      }

      id = R.id.recyclerview_appointmentdetails_providers;
      RecyclerView recyclerviewAppointmentdetailsProviders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAppointmentdetailsProviders == null) {
        break missingId;
      }

      id = R.id.scrollview_appointmentdetails_scrollview;
      ScrollView scrollviewAppointmentdetailsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewAppointmentdetailsScrollview == null) {
        break missingId;
      }

      // The assignment casts to SimpleDraweeView, so a plain ImageView or other view with this id
      // fails here with ClassCastException.
      id = R.id.simpledraweeview_appointmentdetails_banner;
      SimpleDraweeView simpledraweeviewAppointmentdetailsBanner = ViewBindings.findChildViewById(rootView, id);
      if (simpledraweeviewAppointmentdetailsBanner == null) {
        break missingId;
      }

      // Accepted if the view is a TextView or any subclass of it.
      id = R.id.switch_to_ic_blindauction;
      TextView switchToIcBlindauction = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcBlindauction == null) {
        break missingId;
      }

      id = R.id.switch_to_ic_blindauction_line;
      View switchToIcBlindauctionLine = ViewBindings.findChildViewById(rootView, id);
      if (switchToIcBlindauctionLine == null) {
        break missingId;
      }

      // Step 33 begins the 35 "textview_appointmentdetails_" lookups, which run through step 67.
      id = R.id.textview_appointmentdetails_cancel;
      TextView textviewAppointmentdetailsCancel = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsCancel == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_cancelbutton;
      TextView textviewAppointmentdetailsCancelbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsCancelbutton == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_canceleddescription;
      TextView textviewAppointmentdetailsCanceleddescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsCanceleddescription == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_cancelextensionbutton;
      TextView textviewAppointmentdetailsCancelextensionbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsCancelextensionbutton == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_carddescription;
      TextView textviewAppointmentdetailsCarddescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsCarddescription == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_cardtitle;
      TextView textviewAppointmentdetailsCardtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsCardtitle == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_chargedamount;
      TextView textviewAppointmentdetailsChargedamount = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsChargedamount == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_complete;
      TextView textviewAppointmentdetailsComplete = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsComplete == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_confirmed;
      TextView textviewAppointmentdetailsConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsConfirmed == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_covid19guidelines;
      TextView textviewAppointmentdetailsCovid19guidelines = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsCovid19guidelines == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_done;
      TextView textviewAppointmentdetailsDone = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsDone == null) {
        break missingId;
      }

      // Step 44. The greyed-out TextView is checked before the extend button because "extenda"
      // sorts before "extendb".
      id = R.id.textview_appointmentdetails_extendappt_greyedout;
      TextView textviewAppointmentdetailsExtendapptGreyedout = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsExtendapptGreyedout == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_extendbutton;
      TextView textviewAppointmentdetailsExtendbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsExtendbutton == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_extensiontime;
      TextView textviewAppointmentdetailsExtensiontime = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsExtensiontime == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_generalctabutton;
      TextView textviewAppointmentdetailsGeneralctabutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsGeneralctabutton == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_getreceipt;
      TextView textviewAppointmentdetailsGetreceipt = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsGetreceipt == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_groupchatbutton;
      TextView textviewAppointmentdetailsGroupchatbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsGroupchatbutton == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_helpcenter;
      TextView textviewAppointmentdetailsHelpcenter = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsHelpcenter == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_keepappointment;
      TextView textviewAppointmentdetailsKeepappointment = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsKeepappointment == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_otw;
      TextView textviewAppointmentdetailsOtw = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsOtw == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_payment;
      TextView textviewAppointmentdetailsPayment = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsPayment == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_requestappointmentextension;
      TextView textviewAppointmentdetailsRequestappointmentextension = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsRequestappointmentextension == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_requested;
      TextView textviewAppointmentdetailsRequested = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsRequested == null) {
        break missingId;
      }

      // Steps 56 to 59 check the four reschedule TextViews. The message names whichever of them is
      // the first one missing.
      id = R.id.textview_appointmentdetails_reschedulebutton;
      TextView textviewAppointmentdetailsReschedulebutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsReschedulebutton == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_reschedulegreyedout;
      TextView textviewAppointmentdetailsReschedulegreyedout = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsReschedulegreyedout == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_reschedulemessage;
      TextView textviewAppointmentdetailsReschedulemessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsReschedulemessage == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_rescheduleviewbutton;
      TextView textviewAppointmentdetailsRescheduleviewbutton = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsRescheduleviewbutton == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_seepolicy;
      TextView textviewAppointmentdetailsSeepolicy = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsSeepolicy == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_serviceone;
      TextView textviewAppointmentdetailsServiceone = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsServiceone == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_servicetwo;
      TextView textviewAppointmentdetailsServicetwo = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsServicetwo == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_soothepass;
      TextView textviewAppointmentdetailsSoothepass = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsSoothepass == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_tips;
      TextView textviewAppointmentdetailsTips = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsTips == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_topcta;
      TextView textviewAppointmentdetailsTopcta = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsTopcta == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_trustandsafety;
      TextView textviewAppointmentdetailsTrustandsafety = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsTrustandsafety == null) {
        break missingId;
      }

      id = R.id.textview_appointmentdetails_updatepreferences;
      TextView textviewAppointmentdetailsUpdatepreferences = ViewBindings.findChildViewById(rootView, id);
      if (textviewAppointmentdetailsUpdatepreferences == null) {
        break missingId;
      }

      // Steps 68 to 70 check the three numbered address TextViews, in the order 1, 2, 3.
      id = R.id.textview_appt_address1_content;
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

      id = R.id.textview_apptdate_content;
      TextView textviewApptdateContent = ViewBindings.findChildViewById(rootView, id);
      if (textviewApptdateContent == null) {
        break missingId;
      }

      id = R.id.textview_apptproviders_content;
      TextView textviewApptprovidersContent = ViewBindings.findChildViewById(rootView, id);
      if (textviewApptprovidersContent == null) {
        break missingId;
      }

      id = R.id.textview_apptproviders_notes_content;
      TextView textviewApptprovidersNotesContent = ViewBindings.findChildViewById(rootView, id);
      if (textviewApptprovidersNotesContent == null) {
        break missingId;
      }

      // Step 75 begins the 11 plain View lookups, which fail only if their id is absent.
      id = R.id.view_address_line;
      View viewAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressLine == null) {
        break missingId;
      }

      id = R.id.view_appointmentdetails_addtocalendarline;
      View viewAppointmentdetailsAddtocalendarline = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointmentdetailsAddtocalendarline == null) {
        break missingId;
      }

      id = R.id.view_appointmentdetails_bannertransparency;
      View viewAppointmentdetailsBannertransparency = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointmentdetailsBannertransparency == null) {
        break missingId;
      }

      id = R.id.view_appointmentdetails_getreceiptline;
      View viewAppointmentdetailsGetreceiptline = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointmentdetailsGetreceiptline == null) {
        break missingId;
      }

      id = R.id.view_appointmentdetails_groupchatline;
      View viewAppointmentdetailsGroupchatline = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointmentdetailsGroupchatline == null) {
        break missingId;
      }

      id = R.id.view_appointmentdetails_requestextensionline;
      View viewAppointmentdetailsRequestextensionline = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointmentdetailsRequestextensionline == null) {
        break missingId;
      }

      id = R.id.view_appointmentdetails_rescheduleline;
      View viewAppointmentdetailsRescheduleline = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointmentdetailsRescheduleline == null) {
        break missingId;
      }

      id = R.id.view_appointmentdetails_section_line;
      View viewAppointmentdetailsSectionLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointmentdetailsSectionLine == null) {
        break missingId;
      }

      id = R.id.view_appointmentdetails_updatepreferencesline;
      View viewAppointmentdetailsUpdatepreferencesline = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointmentdetailsUpdatepreferencesline == null) {
        break missingId;
      }

      id = R.id.view_appointmentdetails_veil;
      View viewAppointmentdetailsVeil = ViewBindings.findChildViewById(rootView, id);
      if (viewAppointmentdetailsVeil == null) {
        break missingId;
      }

      // Step 85, the last lookup. Passing this check means all 85 views were found.
      id = R.id.view_apptprovider_line;
      View viewApptproviderLine = ViewBindings.findChildViewById(rootView, id);
      if (viewApptproviderLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Neighbouring
      // arguments of the same type, for example two TextViews, would compile if swapped but would
      // then fill the wrong fields.
      return new FragmentDetailAppointmentviewBinding((ConstraintLayout) rootView, appointmentdetailsRequestedIcon, appointmentdetailsStatusiconContainer, apptdetilsBottomCtaView, constlayoutAppointmentProvidersContainer, constlayoutAppointmentProvidersnotesContainer, constraintlayoutAppointmentdetailsB2bcancelfirstscreen, constraintlayoutAppointmentdetailsB2bcancelsecondscreen, constraintlayoutAppointmentdetailsDetailscontainer, constraintlayoutAppointmentdetailsExtensiondialogwindow, constraintlayoutAppointmentdetailsHowtopreparelayer, constraintlayoutAppointmentdetailsMaincontainer, constraintlayoutAppointmentdetailsPizzatracker, constraintlayoutAppointmentdetailsServicescontainer, constraintlayoutAppointmentdetailsStatuswindow, constraintlayoutAppointmentdetailsWhathappensnext, imageviewAppointmentdetailsAddbutton, imageviewAppointmentdetailsAddtocalendar, imageviewAppointmentdetailsAreyousurebackbutton, imageviewAppointmentdetailsB2bcancelclosebutton, imageviewAppointmentdetailsCompleteempty, imageviewAppointmentdetailsConfirmedempty, imageviewAppointmentdetailsConfirmedwarning, imageviewAppointmentdetailsOnthewayempty, imageviewAppointmentdetailsRequested, imageviewAppointmentdetailsStatusicon, imageviewAppointmentdetailssMinusbutton, recyclerviewAppointmentdetailsHowtoprepare, recyclerviewAppointmentdetailsProviders, scrollviewAppointmentdetailsScrollview, simpledraweeviewAppointmentdetailsBanner, switchToIcBlindauction, switchToIcBlindauctionLine, textviewAppointmentdetailsCancel, textviewAppointmentdetailsCancelbutton, textviewAppointmentdetailsCanceleddescription, textviewAppointmentdetailsCancelextensionbutton, textviewAppointmentdetailsCarddescription, textviewAppointmentdetailsCardtitle, textviewAppointmentdetailsChargedamount, textviewAppointmentdetailsComplete, textviewAppointmentdetailsConfirmed, textviewAppointmentdetailsCovid19guidelines, textviewAppointmentdetailsDone, textviewAppointmentdetailsExtendapptGreyedout, textviewAppointmentdetailsExtendbutton, textviewAppointmentdetailsExtensiontime, textviewAppointmentdetailsGeneralctabutton, textviewAppointmentdetailsGetreceipt, textviewAppointmentdetailsGroupchatbutton, textviewAppointmentdetailsHelpcenter, textviewAppointmentdetailsKeepappointment, textviewAppointmentdetailsOtw, textviewAppointmentdetailsPayment, textviewAppointmentdetailsRequestappointmentextension, textviewAppointmentdetailsRequested, textviewAppointmentdetailsReschedulebutton, textviewAppointmentdetailsReschedulegreyedout, textviewAppointmentdetailsReschedulemessage, textviewAppointmentdetailsRescheduleviewbutton, textviewAppointmentdetailsSeepolicy, textviewAppointmentdetailsServiceone, textviewAppointmentdetailsServicetwo, textviewAppointmentdetailsSoothepass, textviewAppointmentdetailsTips, textviewAppointmentdetailsTopcta, textviewAppointmentdetailsTrustandsafety, textviewAppointmentdetailsUpdatepreferences, textviewApptAddress1Content, textviewApptAddress2Content, textviewApptAddress3Content, textviewApptCompanyContent, textviewApptdateContent, textviewApptprovidersContent, textviewApptprovidersNotesContent, viewAddressLine, viewAppointmentdetailsAddtocalendarline, viewAppointmentdetailsBannertransparency, viewAppointmentdetailsGetreceiptline, viewAppointmentdetailsGroupchatline, viewAppointmentdetailsRequestextensionline, viewAppointmentdetailsRescheduleline, viewAppointmentdetailsSectionLine, viewAppointmentdetailsUpdatepreferencesline, viewAppointmentdetailsVeil, viewApptproviderLine);
    }
    // If both view_appointmentdetails_veil (step 84) and appointmentdetails_requested_icon (step
    // 1) are missing, the message names only appointmentdetails_requested_icon, in the form
    // <package>:id/appointmentdetails_requested_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
