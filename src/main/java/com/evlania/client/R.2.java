package com.evlania.client;

public final class R {

  public static final class drawable {
    public static int rounder_top_only_primarycolor2_rectangle = 2131231824;
    public static int rounder_unicolor_notselectedbutton = 2131231825;
    public static int rounder_unicolor_selectedbutton = 2131231826;
    public static int rounder_warning_background = 2131231827;
    public static int rounder_white_rectangle_black_border_with_padding = 2131231828;
    public static int rounder_white_rectangle_clear = 2131231829;
    public static int rounder_white_rectangle_with_padding = 2131231830;
    public static int rounder_yellow_warning_background = 2131231831;
    public static int roundest_backgroundaccent_background = 2131231832;
    public static int roundest_borderwarning_rectangle = 2131231833;
    public static int roundest_button_accentlight_rectangle_with_padding = 2131231834;
    public static int roundest_button_border_with_padding = 2131231835;
    public static int roundest_button_date_selected_no_padding = 2131231836;
    public static int roundest_button_rectangle_with_padding = 2131231837;
    public static int roundest_corn_flower_rectangle_with_padding = 2131231838;
    public static int roundest_darktheme_background_no_padding = 2131231839;
    public static int roundest_gray_rectangle_with_padding = 2131231840;
    public static int roundest_lavendersubtle_background = 2131231841;
    public static int roundest_lavenderwhite_background = 2131231842;
    public static int roundest_lightcornflower_rectangle_with_padding = 2131231843;
    public static int roundest_lighttheme_background_no_padding = 2131231844;
    public static int roundest_primarycolor2_rectangle = 2131231845;
    public static int roundest_primarycolor2_rectangle_chonky = 2131231846;
    public static int roundest_primarycolor2_rectangle_no_horizontal_padding = 2131231847;
    public static int roundest_primarycolor2_rectangle_with_padding = 2131231848;
    public static int roundest_primarycolor_border_with_padding = 2131231849;
    public static int roundest_primarycolor_bottom_right_rectangle_with_padding = 2131231850;
    public static int roundest_primarycolor_full_right_rectangle_with_padding = 2131231851;
    public static int roundest_primarycolor_rectangle = 2131231852;
    public static int roundest_primarycolor_rectangle_with_padding = 2131231853;
    public static int roundest_primarycolor_top_right_rectangle_with_padding = 2131231854;
    public static int roundest_primarycolor_top_rounded_with_padding = 2131231855;
    public static int roundest_sherbet_color_rectangle_with_padding = 2131231856;
    public static int roundest_slategrey_rectangle_with_padding = 2131231857;
    public static int roundest_transparent_rectangle_lightgrey_border_with_padding = 2131231858;
    public static int sample_beyond_soothe = 2131231859;
    public static int sample_card = 2131231860;
    public static int sample_enhancement = 2131231861;
    public static int sample_main_articles_image = 2131231862;
    public static int sample_profile_image = 2131231863;
    public static int sample_proprofilepicture = 2131231864;
    public static int search_icon = 2131231865;
    public static int shade_exploresoothearticles = 2131231866;
    public static int social_button_email = 2131231868;
    public static int social_button_fb = 2131231869;
    public static int social_button_sms = 2131231870;
    public static int social_button_tw = 2131231871;
    public static int soothe_white_small = 2131231872;
    public static int soothepass_promotion_gradient = 2131231873;
    public static int sootheprimary_cursor = 2131231874;
    public static int splash_logo = 2131231875;
    public static int splash_logo_with_text = 2131231876;
    public static int square_darktheme_background = 2131231877;
    public static int square_darktheme_background_with_border = 2131231878;
    public static int square_darktheme_chosen_background = 2131231879;
    public static int square_lighttheme_background = 2131231880;
    public static int square_lighttheme_background_with_border = 2131231881;
    public static int square_lighttheme_chosen_background = 2131231882;
    public static int swap_arrows = 2131231883;
    public static int thicker_divider = 2131231885;
    public static int top_elevation_effect_view = 2131231888;
    public static int top_rounded_soothebackground = 2131231889;
    public static int top_rounded_soothebackground_noborder = 2131231890;
    public static int track_bar_end = 2131231891;
    public static int track_bar_left = 2131231892;
    public static int track_bar_middle = 2131231893;
    public static int track_bar_middle_empty = 2131231894;
    public static int track_bar_right = 2131231895;
    public static int track_bar_right_empty = 2131231896;
    public static int track_bar_start = 2131231897;
    public static int truewhite_bottombar_shadow = 2131231898;
    public static int two_therapist = 2131231899;
    public static int unlock_icon = 2131231900;
    public static int unlocksoothepass_placeholder_image = 2131231901;
    public static int updated_soothe_logo = 2131231903;
    public static int what_to_expect_icon_music_solid = 2131231911;
    public static int what_to_expect_icon_oil_solid = 2131231912;
    public static int what_to_expect_icon_ruler_solid = 2131231913;
    public static int what_to_expect_icon_table_solid = 2131231914;

    private drawable() {}
  }

  public static final class font {
    public static int new_poppins_bold = 0x7f090001;
    public static int new_poppins_light = 0x7f090002;
    public static int new_poppins_medium = 0x7f090003;
    public static int new_poppins_regular = 0x7f090004;
    public static int new_poppins_semibold = 0x7f090005;
    public static int new_poppins_semibolditalic = 0x7f090006;
    public static int poppins_bold = 0x7f090007;
    public static int poppins_light = 0x7f090008;
    public static int poppins_medium = 0x7f090009;
    public static int poppins_regular = 0x7f09000a;
    public static int poppins_semibold = 0x7f09000b;
    public static int poppins_semibolditalic = 0x7f09000c;

    private font() {}
  }

  public static final class id {
    public static int BottomContent = 2131361795;

    public static int CloseButton = 2131361797;

    public static int DateInfoAndTotal = 2131361800;

    public static int MiddleContent = 2131361804;

    public static int NoAppointmentsDescriptionTextView = 2131361806;

    public static int SoothePlusListView = 2131361814;

    public static int SplashScreenBackground = 2131361815;

    public static int TermsOfService = 2131361818;

    public static int accountsettings_closeoptions = 2131361854;

    public static int accountsettings_deleteaccount = 2131361855;

    public static int add_payment_icon = 2131361882;

    public static int add_payment_label = 2131361883;

    public static int add_pros_request_selected_fullscreen_container = 2131361884;

    public static int add_pros_request_selected_popup_container = 2131361885;

    public static int additional_pros_closebtn_popup = 2131361889;

    public static int additional_pros_main_content = 2131361890;

    public static int additional_pros_title_dividerline_popup = 2131361891;

    public static int additional_pros_title_popup = 2131361892;

    public static int adds_pro_info_label_section_popup = 2131361900;

    public static int adds_pro_info_section_fullscreen = 2131361901;

    public static int adds_pro_info_section_fullscreen_label = 2131361902;

    public static int adds_pro_info_section_popup = 2131361903;

    public static int adds_pro_select_unselect_all_fullscreen = 2131361904;

    public static int adds_pro_select_unselect_all_popup = 2131361905;

    public static int alertCancelButton = 2131361910;

    public static int alertDescription = 2131361913;

    public static int alertOkButton = 2131361919;

    public static int alertTitle = 2131361927;

    public static int animationView = 2131361942;

    public static int api_host_input = 2131361948;

    public static int api_host_input_layout = 2131361949;

    public static int appBarLayout = 2131361950;

    public static int appbarlayout_findanewprovider_toolbar = 2131361951;

    public static int appointment_provider_details_blockedpro = 2131361952;

    public static int appointmentdetails_requested_icon = 2131361953;

    public static int appointmentdetails_statusicon_container = 2131361954;

    public static int appointmentprovidersdetailv2_request_pros_checkbox = 2131361955;

    public static int appointmentprovidersdetailv2_request_pros_checkbox_desc = 2131361956;

    public static int appt_provider_infocintainer = 2131361957;

    public static int apptcard_upcomingapptcard_small_container = 2131361958;

    public static int apptdetails_contact_pros_line = 2131361959;

    public static int apptdetails_provider_blocked_label = 2131361960;

    public static int apptdetails_providers_desc_container = 2131361961;

    public static int apptdetails_providers_infocontainer = 2131361962;

    public static int apptdetails_request_more_pros = 2131361963;

    public static int apptdetails_single_pro_selected_name = 2131361964;

    public static int apptdetails_v2_readmore = 2131361965;

    public static int apptdetils_bottom_cta_view = 2131361966;

    public static int banner_actionbtn = 2131361995;

    public static int banner_actioncontainer = 2131361996;

    public static int banner_actionicon = 2131361997;

    public static int banner_description = 2131361998;

    public static int banner_icon = 2131361999;

    public static int barrier_accountsettings_typesbarrier = 2131362001;

    public static int barrier_ordersummary_typesbarrier = 2131362002;

    public static int barrier_ordersummarycard_typesbarrier = 2131362003;

    public static int billinglineitem_info_icon = 2131362008;

    public static int block_pro_details_backbtn = 2131362010;

    public static int block_pro_details_desc = 2131362011;

    public static int block_pro_details_reasons = 2131362012;

    public static int block_pro_details_title = 2131362013;

    public static int block_pro_moredetails_backbtn = 2131362014;

    public static int block_pro_moredetails_comments = 2131362015;

    public static int block_pro_moredetails_cta = 2131362016;

    public static int block_pro_moredetails_desc = 2131362017;

    public static int block_pro_moredetails_title = 2131362018;

    public static int block_pro_moredetais_detailslabel = 2131362019;

    public static int bottom_ctabackground = 2131362025;

    public static int bottomsheet_blindauction_cancel_appt_cta = 2131362028;

    public static int bottomsheet_blindauction_cancel_appt_desc = 2131362029;

    public static int bottomsheet_blindauction_go_back_cta = 2131362030;

    public static int bottomsheet_cancel_appt_blind_container = 2131362031;

    public static int bottomsheet_cancel_appt_closebtn = 2131362032;

    public static int bottomsheet_cancel_appt_dividerline = 2131362033;

    public static int bottomsheet_cancel_appt_pap_container = 2131362034;

    public static int bottomsheet_cancel_appt_selectreasons_closebtn = 2131362035;

    public static int bottomsheet_cancel_appt_selectreasons_dividerline = 2131362036;

    public static int bottomsheet_cancel_appt_selectreasons_title = 2131362037;

    public static int bottomsheet_cancel_appt_title = 2131362038;

    public static int bottomsheet_closebtn = 2131362039;

    public static int bottomsheet_desc = 2131362040;

    public static int bottomsheet_negativebtn = 2131362041;

    public static int bottomsheet_pap_cancel_appt_cta = 2131362042;

    public static int bottomsheet_pap_cancel_appt_desc = 2131362043;

    public static int bottomsheet_pap_contact_requested_providers = 2131362044;

    public static int bottomsheet_pap_contact_requested_providers_dividerline = 2131362045;

    public static int bottomsheet_pap_go_back_cta = 2131362046;

    public static int bottomsheet_pap_request_more_pros = 2131362047;

    public static int bottomsheet_pap_request_more_pros_dividerline = 2131362048;

    public static int bottomsheet_pap_reschedule_appointment = 2131362049;

    public static int bottomsheet_positivebtn = 2131362050;

    public static int bottomsheet_select_reasons_list = 2131362051;

    public static int bottomsheet_select_reasons_negativebtn = 2131362052;

    public static int bottomsheet_select_reasons_positivebtn = 2131362053;

    public static int bottomsheet_title = 2131362054;

    public static int build_info_card = 2131362065;

    public static int build_name_text = 2131362066;

    public static int button_appointmentcard_bottomButton = 2131362069;

    public static int button_appointmentcard_topButton = 2131362070;

    public static int button_privacyupdate_emailupdatebutton = 2131362071;

    public static int button_privacyupdate_privacyupdatebutton = 2131362072;

    public static int button_productandservices_image = 2131362073;

    public static int calendarview_dynamicpopuptimepickerv2_calendar = 2131362075;

    public static int cardview_navmenu_appointmentbutton = 2131362085;

    public static int cardwidget_addcreditcard_widget = 2131362086;

    public static int change_payment_method_arrow = 2131362096;

    public static int change_payment_method_icon = 2131362097;

    public static int change_payment_method_label = 2131362098;

    public static int change_payment_method_view = 2131362099;

    public static int checkbox_accountsettings_gdprcheckbox = 2131362117;

    public static int checkbox_accountsettings_tcpacheckbox = 2131362118;

    public static int checkbox_automatically_request_pros_desc_control = 2131362119;

    public static int checkbox_cancellationreasons_select = 2131362120;

    public static int checkbox_ordersummary_gdprcheckbox = 2131362121;

    public static int checkbox_ordersummary_subscriptioncheckbox = 2131362122;

    public static int checkbox_ordersummary_tcpacheckbox = 2131362123;

    public static int checkbox_parkinginstructions_cats = 2131362124;

    public static int checkbox_parkinginstructions_dogs = 2131362125;

    public static int checkbox_parkinginstructions_freestreetparking = 2131362126;

    public static int checkbox_parkinginstructions_meteredstreetparking = 2131362127;

    public static int checkbox_parkinginstructions_parkinglotorgarage = 2131362128;

    public static int checkbox_parkinginstructions_sheets = 2131362129;

    public static int checkbox_parkinginstructions_table = 2131362130;

    public static int checkbox_parkinginstructions_valet = 2131362131;

    public static int checkbox_privacyupdate_emailcheckbox = 2131362132;

    public static int checkbox_privacyupdate_privacyupdatecheckbox = 2131362133;

    public static int checkbox_signup_gdprcheckbox = 2131362134;

    public static int checkbox_signup_tcpacheckbox = 2131362135;

    public static int checkboxbutton_checklistbuttonentry_button = 2131362136;

    public static int checkboxbutton_soothepasssubscriptionflowpopup_checkboxbutton = 2131362137;

    public static int checkout_contractor_provider_container = 2131362139;

    public static int checkout_contractor_provider_desc = 2131362140;

    public static int circlepagerindicator_onboardingsplash_indicator = 2131362147;

    public static int collapsingtoolbarlayout_accountsettings_toolbar = 2131362158;

    public static int collapsingtoolbarlayout_b2bverificationandbuildingsscreen_toolbar = 2131362159;

    public static int collapsingtoolbarlayout_creditsandmore_toolbar = 2131362160;

    public static int collapsingtoolbarlayout_dynamicappointmenttab_toolbar = 2131362161;

    public static int collapsingtoolbarlayout_favorites_toolbar = 2131362162;

    public static int collapsingtoolbarlayout_findanewprovider_toolbar = 2131362163;

    public static int collapsingtoolbarlayout_inbox_toolbar = 2131362164;

    public static int collapsingtoolbarlayout_ordersummary_toolbar = 2131362165;

    public static int collapsingtoolbarlayout_pickaprolist_toolbar = 2131362166;

    public static int collapsingtoolbarlayout_pickaprolistv2_toolbar = 2131362167;

    public static int collapsingtoolbarlayout_reviewbooking_toolbar = 2131362168;

    public static int collapsingtoolbarlayout_soothepassfaqview_toolbar = 2131362169;

    public static int confirmreschedule_title = 2131362187;

    public static int constaintlayout_pickaprocalendarandtimev3_phonebridgecontainer = 2131362188;

    public static int constaintlayout_reschedulecalendar_phonebridgecontainer = 2131362189;

    public static int constlayout_appointment_address_container = 2131362190;

    public static int constlayout_appointment_date_container = 2131362191;

    public static int constlayout_appointment_providers_container = 2131362192;

    public static int constlayout_appointment_providersnotes_container = 2131362193;

    public static int constrainlayout_pickaprotimeblock_complete = 2131362194;

    public static int constraintgroup_availability_manualzipcodeone = 2131362196;

    public static int constraintgroup_availability_manualzipcodethree = 2131362197;

    public static int constraintgroup_availability_manualzipcodetwo = 2131362198;

    public static int constraintgroup_availability_verifiedgroup = 2131362199;

    public static int constraintgroup_availability_verifygroup = 2131362200;

    public static int constraintlayout_aboutpro_stats = 2131362201;

    public static int constraintlayout_accountsettings_editname = 2131362202;

    public static int constraintlayout_accountsettings_emailgroup = 2131362203;

    public static int constraintlayout_accountsettings_enternumbergroup = 2131362204;

    public static int constraintlayout_accountsettings_themegroup = 2131362205;

    public static int constraintlayout_addresscard_addressentry = 2131362206;

    public static int constraintlayout_appointmentcard_completeview = 2131362207;

    public static int constraintlayout_appointmentdetailcard_container = 2131362208;

    public static int constraintlayout_appointmentdetails_appointmentdetailslayer = 2131362209;

    public static int constraintlayout_appointmentdetails_b2bcancelcontainer = 2131362210;

    public static int constraintlayout_appointmentdetails_b2bcancelfirstscreen = 2131362211;

    public static int constraintlayout_appointmentdetails_b2bcancelsecondscreen = 2131362212;

    public static int constraintlayout_appointmentdetails_bannerlayer = 2131362213;

    public static int constraintlayout_appointmentdetails_detailscontainer = 2131362214;

    public static int constraintlayout_appointmentdetails_extensiondialogwindow = 2131362215;

    public static int constraintlayout_appointmentdetails_howtopreparelayer = 2131362216;

    public static int constraintlayout_appointmentdetails_maincontainer = 2131362217;

    public static int constraintlayout_appointmentdetails_paymentinfocontainer = 2131362218;

    public static int constraintlayout_appointmentdetails_pizzatracker = 2131362219;

    public static int constraintlayout_appointmentdetails_servicescontainer = 2131362220;

    public static int constraintlayout_appointmentdetails_statuswindow = 2131362221;

    public static int constraintlayout_appointmentdetails_supportcontainer = 2131362222;

    public static int constraintlayout_appointmentdetails_whathappensnext = 2131362223;

    public static int constraintlayout_appointmentslist_noappointmentsconstraintview = 2131362224;

    public static int constraintlayout_appointmentslist_noupcomingappointmentsview = 2131362225;

    public static int constraintlayout_articleshome_container = 2131362226;

    public static int constraintlayout_b2bbuilding_container = 2131362227;

    public static int constraintlayout_b2bcard_container = 2131362228;

    public static int constraintlayout_b2bordersummary_appointmentdetails = 2131362229;

    public static int constraintlayout_b2bverificationandbuildingsscreen_verificationgroup = 2131362230;

    public static int constraintlayout_banner_container = 2131362231;

    public static int constraintlayout_billinglineitems_container = 2131362232;

    public static int constraintlayout_bookingcarousel_content = 2131362233;

    public static int constraintlayout_bubblebutton_container = 2131362234;

    public static int constraintlayout_cancellationreasons_completelayout = 2131362235;

    public static int constraintlayout_changedatetimev2_buttoncontainer = 2131362236;

    public static int constraintlayout_changedatetimev2_container = 2131362237;

    public static int constraintlayout_checklistbuttonentry_container = 2131362238;

    public static int constraintlayout_clientname_container = 2131362239;

    public static int constraintlayout_confirmreschedule_finalconfirm = 2131362240;

    public static int constraintlayout_confirmreschedule_loadingstate = 2131362241;

    public static int constraintlayout_confirmreschedule_lottiecontainer = 2131362242;

    public static int constraintlayout_confirmreschedule_phonebridgecontainer = 2131362243;

    public static int constraintlayout_datetab_tab = 2131362244;

    public static int constraintlayout_dynamicaddresslistpopup_areyousurecontainer = 2131362245;

    public static int constraintlayout_dynamicaddresslistpopup_container = 2131362246;

    public static int constraintlayout_dynamicbookingselectionsv2_quantitygroup = 2131362247;

    public static int constraintlayout_dynamicbookingselectionsv2_startnewcart = 2131362248;

    public static int constraintlayout_dynamiccartview_container = 2131362249;

    public static int constraintlayout_dynamiccartview_fullcontainer = 2131362250;

    public static int constraintlayout_dynamiccheckboxbutton_maincontainer = 2131362251;

    public static int constraintlayout_dynamicclientnamepopup_container = 2131362252;

    public static int constraintlayout_dynamicgenericpickerwithimage_container = 2131362253;

    public static int constraintlayout_dynamichomescreen_exploresoothecontainer = 2131362254;

    public static int constraintlayout_dynamichomescreen_headerbuttonbackground = 2131362255;

    public static int constraintlayout_dynamicinfopopups_container = 2131362256;

    public static int constraintlayout_dynamiclearnmore_container = 2131362257;

    public static int constraintlayout_dynamicmodalitiesgroupentry_container = 2131362258;

    public static int constraintlayout_dynamicmodalitiespopup_container = 2131362259;

    public static int constraintlayout_dynamicnumofclients_container = 2131362260;

    public static int constraintlayout_dynamicnumofproviderspopup_backtoback = 2131362261;

    public static int constraintlayout_dynamicnumofproviderspopup_twopros = 2131362262;

    public static int constraintlayout_dynamicpopupaddresslist_addaddresscontainer = 2131362263;

    public static int constraintlayout_dynamicpopupaddresslist_button = 2131362264;

    public static int constraintlayout_dynamicpopuptimepicker_container = 2131362265;

    public static int constraintlayout_dynamicpopuptimepickerv2_backtoback = 2131362266;

    public static int constraintlayout_dynamicpopuptimepickerv2_container = 2131362267;

    public static int constraintlayout_dynamicpopuptimepickerv2_couples = 2131362268;

    public static int constraintlayout_dynamicradiobutton_bottomcontainer = 2131362269;

    public static int constraintlayout_dynamicradiobutton_maincontainer = 2131362270;

    public static int constraintlayout_enhancementsupsell_container = 2131362271;

    public static int constraintlayout_enhancementsupsell_deletecartproduct = 2131362272;

    public static int constraintlayout_enhancementsupsell_editdetails = 2131362273;

    public static int constraintlayout_exploresoothehome_card = 2131362274;

    public static int constraintlayout_favoritescard_card = 2131362275;

    public static int constraintlayout_findanewprovider_loadingstate = 2131362276;

  }
}
