package com.evlania.client;

/**
 * Generated resource-id class R, holding the nested drawable constants.
 */
public final class R {
    public static final class drawable {
    public static int flag_ls=0x7f0801cf;
    public static int flag_lt=0x7f0801d0;
    public static int flag_lu=0x7f0801d1;
    public static int flag_lv=0x7f0801d2;
    public static int flag_ly=0x7f0801d3;
    public static int flag_ma=0x7f0801d4;
    public static int flag_mc=0x7f0801d5;
    public static int flag_md=0x7f0801d6;
    public static int flag_me=0x7f0801d7;
    public static int flag_mf=0x7f0801d8;
    public static int flag_mg=0x7f0801d9;
    public static int flag_mh=0x7f0801da;
    public static int flag_mk=0x7f0801db;
    public static int flag_ml=0x7f0801dc;
    public static int flag_mm=0x7f0801dd;
    public static int flag_mn=0x7f0801de;
    public static int flag_mo=0x7f0801df;
    public static int flag_mp=0x7f0801e0;
    public static int flag_mq=0x7f0801e1;
    public static int flag_mr=0x7f0801e2;
    public static int flag_ms=0x7f0801e3;
    public static int flag_mt=0x7f0801e4;
    public static int flag_mu=0x7f0801e5;
    public static int flag_mv=0x7f0801e6;
    public static int flag_mw=0x7f0801e7;
    public static int flag_mx=0x7f0801e8;
    public static int flag_my=0x7f0801e9;
    public static int flag_mz=0x7f0801ea;
    public static int flag_na=0x7f0801eb;
    public static int flag_nc=0x7f0801ec;
    public static int flag_ne=0x7f0801ed;
    public static int flag_nf=0x7f0801ee;
    public static int flag_ng=0x7f0801ef;
    public static int flag_ni=0x7f0801f0;
    public static int flag_nl=0x7f0801f1;
    public static int flag_no=0x7f0801f2;
    public static int flag_np=0x7f0801f3;
    public static int flag_nr=0x7f0801f4;
    public static int flag_nu=0x7f0801f5;
    public static int flag_nz=0x7f0801f6;
    public static int flag_om=0x7f0801f7;
    public static int flag_pa=0x7f0801f8;
    public static int flag_pe=0x7f0801f9;
    public static int flag_pf=0x7f0801fa;
    public static int flag_pg=0x7f0801fb;
    public static int flag_ph=0x7f0801fc;
    public static int flag_pk=0x7f0801fd;
    public static int flag_pl=0x7f0801fe;
    public static int flag_pm=0x7f0801ff;
    public static int flag_pn=0x7f080200;
    public static int flag_pr=0x7f080201;
    public static int flag_ps=0x7f080202;
    public static int flag_pt=0x7f080203;
    public static int flag_pw=0x7f080204;
    public static int flag_py=0x7f080205;
    public static int flag_qa=0x7f080206;
    public static int flag_re=0x7f080207;
    public static int flag_ro=0x7f080208;
    public static int flag_rs=0x7f080209;
    public static int flag_ru=0x7f08020a;
    public static int flag_rw=0x7f08020b;
    public static int flag_sa=0x7f08020c;
    public static int flag_sb=0x7f08020d;
    public static int flag_sc=0x7f08020e;
    public static int flag_sd=0x7f08020f;
    public static int flag_se=0x7f080210;
    public static int flag_sg=0x7f080211;
    public static int flag_sh=0x7f080212;
    public static int flag_si=0x7f080213;
    public static int flag_sj=0x7f080214;
    public static int flag_sk=0x7f080215;
    public static int flag_sl=0x7f080216;
    public static int flag_sm=0x7f080217;
    public static int flag_sn=0x7f080218;
    public static int flag_so=0x7f080219;
    public static int flag_sr=0x7f08021a;
    public static int flag_st=0x7f08021b;
    public static int flag_sv=0x7f08021c;
    public static int flag_sy=0x7f08021d;
    public static int flag_sz=0x7f08021e;
    public static int flag_tc=0x7f08021f;
    public static int flag_td=0x7f080220;
    public static int flag_tf=0x7f080221;
    public static int flag_tg=0x7f080222;
    public static int flag_th=0x7f080223;
    public static int flag_tj=0x7f080224;
    public static int flag_tk=0x7f080225;
    public static int flag_tl=0x7f080226;
    public static int flag_tm=0x7f080227;
    public static int flag_tn=0x7f080228;
    public static int flag_to=0x7f080229;
    public static int flag_tr=0x7f08022a;
    public static int flag_tt=0x7f08022b;
    public static int flag_tv=0x7f08022c;
    public static int flag_tw=0x7f08022d;
    public static int flag_tz=0x7f08022e;
    public static int flag_ua=0x7f08022f;
    public static int flag_ug=0x7f080230;
    public static int flag_um=0x7f080231;
    public static int flag_us=0x7f080232;
    public static int flag_uy=0x7f080233;
    public static int flag_uz=0x7f080234;
    public static int flag_va=0x7f080235;
    public static int flag_vc=0x7f080236;
    public static int flag_ve=0x7f080237;
    public static int flag_vg=0x7f080238;
    public static int flag_vi=0x7f080239;
    public static int flag_vn=0x7f08023a;
    public static int flag_vu=0x7f08023b;
    public static int flag_wf=0x7f08023c;
    public static int flag_ws=0x7f08023d;
    public static int flag_xk=0x7f08023e;
    public static int flag_ye=0x7f08023f;
    public static int flag_yt=0x7f080240;
    public static int flag_yu=0x7f080241;
    public static int flag_za=0x7f080242;
    public static int flag_zm=0x7f080243;
    public static int flag_zw=0x7f080244;
    public static int free_blank=0x7f080245;
    public static int group_center_backgroundaccent_background=0x7f080248;
    public static int group_center_backgroundtertiary_background=0x7f080249;
    public static int group_roundest_all_backgroundaccent_background=0x7f08024a;
    public static int group_roundest_all_backgroundtertiary_background=0x7f08024b;
    public static int group_roundest_left_backgroundaccent_background=0x7f08024c;
    public static int group_roundest_left_backgroundtertiary_background=0x7f08024d;
    public static int group_roundest_right_backgroundaccent_background=0x7f08024e;
    public static int group_roundest_right_backgroundtertiary_background=0x7f08024f;
    public static int ic_card_amex=0x7f08025d;
    public static int ic_card_cartes_bancaires=0x7f08025e;
    public static int ic_card_default=0x7f08025f;
    public static int ic_card_diners=0x7f080260;
    public static int ic_card_discover=0x7f080261;
    public static int ic_card_jcb=0x7f080262;
    public static int ic_card_mastercard=0x7f080263;
    public static int ic_card_unionpay=0x7f080264;
    public static int ic_card_visa=0x7f080265;
    public static int ic_launcher_background=0x7f080278;
    public static int ic_money_off_custom=0x7f08027f;
    public static int ic_soothe_icon=0x7f080287;
    public static int icon_account_info=0x7f08028d;
    public static int icon_add_client_dark=0x7f08028e;
    public static int icon_add_client_light=0x7f08028f;
    public static int icon_add_person=0x7f080290;
    public static int icon_add_promo_code=0x7f080291;
    public static int icon_addaddress=0x7f080292;
    public static int icon_addons=0x7f080293;
    public static int icon_address=0x7f080294;
    public static int icon_address_book=0x7f080295;
    public static int icon_addtocalendar=0x7f080296;
    public static int icon_alert=0x7f080297;
    public static int icon_appointment_time=0x7f080298;
    public static int icon_appointments_dark_mode_selected=0x7f080299;
    public static int icon_appointments_dark_mode_unselected=0x7f08029a;
    public static int icon_appointments_light_mode_selected=0x7f08029b;
    public static int icon_appointments_light_mode_unselected=0x7f08029c;
    public static int icon_appointments_star=0x7f08029d;
    public static int icon_appointments_star_empty=0x7f08029e;
    public static int icon_appygiftcode=0x7f08029f;
    public static int icon_arrow_forward_cornflower=0x7f0802a0;
    public static int icon_articles=0x7f0802a1;
    public static int icon_ballwithstar=0x7f0802a2;
    public static int icon_big_rightarrow=0x7f0802a3;
    public static int icon_black_flag=0x7f0802a4;
    public static int icon_call=0x7f0802a5;
    public static int icon_call_support=0x7f0802a6;
    public static int icon_camera=0x7f0802a7;
    public static int icon_cancel=0x7f0802a8;
    public static int icon_cancel_filled=0x7f0802a9;
    public static int icon_cancelanytime=0x7f0802aa;
    public static int icon_cancelappointment=0x7f0802ab;
    public static int icon_cancellation_disclaimer=0x7f0802ac;
    public static int icon_changeplan=0x7f0802ad;
    public static int icon_chat_with_support=0x7f0802ae;
    public static int icon_check=0x7f0802af;
    public static int icon_check_circle=0x7f0802b0;
    public static int icon_checkavailability=0x7f0802b1;
    public static int icon_checkmark=0x7f0802b2;
    public static int icon_chevron_back=0x7f0802b3;
    public static int icon_clock=0x7f0802b4;
    public static int icon_contactprovider=0x7f0802b5;
    public static int icon_coronavirus=0x7f0802b6;
    public static int icon_couples_b2b=0x7f0802b7;
    public static int icon_couples_solo=0x7f0802b8;
    public static int icon_couples_twotherapists=0x7f0802b9;
    public static int icon_coverage_areas=0x7f0802ba;
    public static int icon_credit_card=0x7f0802bb;
    public static int icon_credit_card_new=0x7f0802bc;
    public static int icon_default_card=0x7f0802bd;
    public static int icon_dollarslash=0x7f0802be;
    public static int icon_editappointment=0x7f0802bf;
    public static int icon_editbutton=0x7f0802c0;
    public static int icon_email_support=0x7f0802c1;
    public static int icon_error=0x7f0802c2;
    public static int icon_extendappointment=0x7f0802c3;
    public static int icon_eye=0x7f0802c4;
    public static int icon_facebook=0x7f0802c5;
    public static int icon_faq=0x7f0802c6;
    public static int icon_faqbutton=0x7f0802c7;
    public static int icon_favorite_off=0x7f0802c8;
    public static int icon_favorite_on=0x7f0802c9;
    public static int icon_googlesso=0x7f0802ca;
    public static int icon_groupchat=0x7f0802cb;
    public static int icon_hairoffer=0x7f0802cc;
    public static int icon_heart_empty=0x7f0802cd;
    public static int icon_heart_filled=0x7f0802ce;
    public static int icon_help_center=0x7f0802cf;
    public static int icon_helpcenter=0x7f0802d0;
    public static int icon_inbox_darkmode_selected=0x7f0802d1;
    public static int icon_inbox_darkmode_unselected=0x7f0802d2;
    public static int icon_inbox_lightmode_selected=0x7f0802d3;
    public static int icon_inbox_lightmode_unselected=0x7f0802d4;
    public static int icon_lighting=0x7f0802d5;
    public static int icon_logout=0x7f0802d6;
    public static int icon_magnifying_glass=0x7f0802d7;
    public static int icon_massageshand=0x7f0802d8;
    public static int icon_membership=0x7f0802d9;
    public static int icon_membership_shield=0x7f0802da;
    public static int icon_menu_freemassages=0x7f0802db;
    public static int icon_menu_giftcards=0x7f0802dc;
    public static int icon_menu_logout=0x7f0802dd;
    public static int icon_menu_paymentmethods=0x7f0802de;
    public static int icon_menu_promocodes=0x7f0802df;
    public static int icon_menu_support=0x7f0802e0;
    public static int icon_new_release=0x7f0802e1;
    public static int icon_new_trash=0x7f0802e2;
    public static int icon_no_tip=0x7f0802e3;
    public static int icon_no_tip_selected=0x7f0802e4;
    public static int icon_pausemembership=0x7f0802e5;
    public static int icon_payment_method=0x7f0802e6;
    public static int icon_pending_therapist=0x7f0802e7;
    public static int icon_plusone=0x7f0802e8;
    public static int icon_preferences=0x7f0802e9;
    public static int icon_privacy_policy=0x7f0802ea;
    public static int icon_promocode=0x7f0802eb;
    public static int icon_quotes=0x7f0802ec;
    public static int icon_rebook=0x7f0802ed;
    public static int icon_receipt=0x7f0802ee;
    public static int icon_refer_a_friend=0x7f0802ef;
    public static int icon_reschedule=0x7f0802f0;
    public static int icon_reschedule_appointment_details=0x7f0802f1;
    public static int icon_resumeplan=0x7f0802f2;
    public static int icon_review_cta=0x7f0802f3;
    public static int icon_reviewbooking_calendar=0x7f0802f4;
    public static int icon_reviewbooking_location=0x7f0802f5;
    public static int icon_right_arrow=0x7f0802f6;
    public static int icon_right_regular_arrow=0x7f0802f7;
    public static int icon_rollover=0x7f0802f8;
    public static int icon_searching_therapist=0x7f0802f9;
    public static int icon_self=0x7f0802fa;
    public static int icon_send_gift_card=0x7f0802fb;
    public static int icon_sharebutton=0x7f0802fc;
    public static int icon_shopping_cart=0x7f0802fd;
    public static int icon_someoneelse=0x7f0802fe;
    public static int icon_soothe_pass=0x7f0802ff;
    public static int icon_soothepass_maximize=0x7f080300;
    public static int icon_soothepass_minimize=0x7f080301;
    public static int icon_sootheplus=0x7f080302;
    public static int icon_star=0x7f080303;
    public static int icon_stars_outline=0x7f080304;
    public static int icon_static_loading=0x7f080305;
    public static int icon_support=0x7f080306;
    public static int icon_terms_and_conditions=0x7f080307;
    public static int icon_text=0x7f080308;
    public static int icon_timer=0x7f080309;
    public static int icon_tip_15=0x7f08030a;
    public static int icon_tip_15_selected=0x7f08030b;
    public static int icon_tip_20=0x7f08030c;
    public static int icon_tip_20_selected=0x7f08030d;
    public static int icon_tip_25=0x7f08030e;
    public static int icon_tip_25_selected=0x7f08030f;
    public static int icon_tipandreview=0x7f080310;
    public static int icon_trashcan=0x7f080311;
    public static int icon_trustandsafety=0x7f080312;
    public static int icon_try_another_date=0x7f080313;
    public static int icon_update_profile=0x7f080314;
    public static int icon_upgradepreferences=0x7f080315;
    public static int icon_verified_selected=0x7f080316;
    public static int icon_verified_unselected=0x7f080317;
    public static int icon_view_request=0x7f080318;
    public static int icon_viewfullprofile=0x7f080319;
    public static int icon_warning=0x7f08031a;
    public static int icon_warning_amber=0x7f08031b;
    public static int icon_warning_exclamation=0x7f08031c;
    public static int image_offer_accepted=0x7f08031d;
    public static int lightestgray_bottombar_shadow=0x7f080321;
    public static int lightestgray_topbar_shadow=0x7f080322;
    public static int lighttheme_roundest_border_button=0x7f080323;
    public static int lighttheme_roundest_button=0x7f080324;
    public static int location_none=0x7f08032d;
    public static int location_verified=0x7f08032e;
    public static int location_verify=0x7f08032f;
    public static int lock_icon=0x7f080330;
    public static int lottie_file_placeholder=0x7f080331;
    public static int mainarticles_full_overlay=0x7f08033d;
    public static int mainarticles_overlay=0x7f08033e;
    public static int menu_dots=0x7f080349;
    public static int message_rejected_icon=0x7f08034a;
    public static int message_sent_icon=0x7f08034b;
    public static int minus=0x7f080355;
    public static int modalities_chair=0x7f080356;
    public static int modalities_deeptissue=0x7f080357;
    public static int modalities_prenatal=0x7f080358;
    public static int modalities_sport=0x7f080359;
    public static int modalities_swedish=0x7f08035a;
    public static int on_boarding_screen_four=0x7f08038f;
    public static int on_boarding_screen_one=0x7f080390;
    public static int on_boarding_screen_three=0x7f080391;
    public static int on_boarding_screen_two=0x7f080392;
    public static int onboarding_goals_background=0x7f080393;
    public static int onboarding_howoften_background=0x7f080394;
    public static int onboarding_initial_screen=0x7f080395;
    public static int onboarding_modality_background=0x7f080396;
    public static int onboarding_pressure_background=0x7f080397;
    public static int onboarding_status_five=0x7f080398;
    public static int onboarding_status_four=0x7f080399;
    public static int onboarding_status_one=0x7f08039a;
    public static int onboarding_status_three=0x7f08039b;
    public static int onboarding_status_two=0x7f08039c;
    public static int onboarding_top_wave=0x7f08039d;
    public static int one_therapist=0x7f08039e;
    public static int overlay_service=0x7f08039f;
    public static int password_forgot_sent=0x7f0803a0;
    public static int percussive=0x7f0803a1;
    public static int phone_icon=0x7f0803a2;
    public static int piggy_bank=0x7f0803e0;
    public static int placeholder_profile_icon_transparent=0x7f0803e1;
    public static int preference_diclaimer_image=0x7f0803e9;
    public static int preload_image_dark=0x7f0803ea;
    public static int preload_image_light=0x7f0803eb;
    public static int profile_icon_with_background_dark=0x7f0803ec;
    public static int profile_icon_with_background_light=0x7f0803ed;
    public static int promotional_cancel_icon=0x7f0803ee;
    public static int promotional_money_off_icon=0x7f0803ef;
    public static int promotional_refrtesh_icon=0x7f0803f0;
    public static int promotional_star_icon=0x7f0803f1;
    public static int report_icon=0x7f0803f6;
    public static int right_arrow_incomplete=0x7f0803f7;
    public static int right_arrow_primary_color=0x7f0803f8;
    public static int ripple_button_color_off=0x7f0803f9;
    public static int ripple_button_color_on=0x7f0803fa;
    public static int ripple_cornflower_color_on=0x7f0803fb;
    public static int ripple_ctabutton_color_off=0x7f0803fc;
    public static int ripple_ctabutton_color_on=0x7f0803fd;
    public static int ripple_rounded_bottom_right_ctabutton_color_on=0x7f0803fe;
    public static int ripple_rounded_full_right_ctabutton_color_on=0x7f0803ff;
    public static int ripple_rounded_top_right_ctabutton_color_on=0x7f080400;
    public static int round_ripple_button_on=0x7f080401;
    public static int round_transparent_rectangle_lightgrey_boarder=0x7f080402;
    public static int rounded_accentlight_rectangle_with_backgroundstate_border=0x7f080403;
    public static int rounded_backgroundaccent_background=0x7f080404;
    public static int rounded_backgrounddarksecondary_rectangle=0x7f080405;
    public static int rounded_backgroundtertiary_background=0x7f080406;
    public static int rounded_corner_shape_small_padding=0x7f080407;
    public static int rounded_cornflower_rectangle_with_padding=0x7f080408;
    public static int rounded_curtaintransparency_rectangle_with=0x7f080409;
    public static int rounded_dark_yellow_background_rectangle_for_warnings=0x7f08040a;
    public static int rounded_darktheme_background=0x7f08040b;
    public static int rounded_darktheme_background_no_padding=0x7f08040c;
    public static int rounded_darktheme_background_with_border=0x7f08040d;
    public static int rounded_darktheme_background_with_gray_border=0x7f08040e;
    public static int rounded_darktheme_background_with_primarycolor2_border=0x7f08040f;
    public static int rounded_darktheme_background_with_thin_border=0x7f080410;
    public static int rounded_darktheme_edittext=0x7f080411;
    public static int rounded_darktheme_edittext_boundary=0x7f080412;
    public static int rounded_edittext_negative=0x7f080413;
    public static int rounded_edittext_regular=0x7f080414;
    public static int rounded_errorcodeblue_rectangle_darkmode=0x7f080415;
    public static int rounded_errorcodeblue_rectangle_lightmode=0x7f080416;
    public static int rounded_facebookblue_rectangle_with_padding=0x7f080417;
    public static int rounded_graycolor_rectangle_with_less_padding=0x7f080418;
    public static int rounded_less_lightestblue_rectangle=0x7f080419;
    public static int rounded_light_yellow_background_rectangle_for_warnings=0x7f08041a;
    public static int rounded_lightestblue_background_light_padding=0x7f08041b;
    public static int rounded_lightgrey_rectangle=0x7f08041c;
    public static int rounded_lighttheme_background=0x7f08041d;
    public static int rounded_lighttheme_background_no_padding=0x7f08041e;
    public static int rounded_lighttheme_background_no_padding_no_border=0x7f08041f;
    public static int rounded_lighttheme_background_rectangle=0x7f080420;
    public static int rounded_lighttheme_background_rectangle_for_warnings=0x7f080421;
    public static int rounded_lighttheme_background_rectangle_leftside=0x7f080422;
    public static int rounded_lighttheme_background_rectangle_rightside=0x7f080423;
    public static int rounded_lighttheme_background_with_border=0x7f080424;
    public static int rounded_lighttheme_background_with_gray_border=0x7f080425;
    public static int rounded_lighttheme_background_with_primarycolor2_border=0x7f080426;
    public static int rounded_lighttheme_background_with_thin_border=0x7f080427;
    public static int rounded_lighttheme_edittext=0x7f080428;
    public static int rounded_lighttheme_edittext_boundary=0x7f080429;
    public static int rounded_navmenucolor_rectangle_with_transparency=0x7f08042a;
    public static int rounded_primarycolor2_border=0x7f08042b;
    public static int rounded_primarycolor2_rectangle=0x7f08042c;
    public static int rounded_primarycolor2_rectangle_with_padding=0x7f08042d;
    public static int rounded_primarycolor2_rectangle_with_transparency=0x7f08042e;
    public static int rounded_primarycolor2_tapped_left_rectangle=0x7f08042f;
    public static int rounded_primarycolor_border_rectangle=0x7f080430;
    public static int rounded_primarycolor_border_with_less_padding=0x7f080431;
    public static int rounded_primarycolor_rectangle=0x7f080432;
    public static int rounded_primarycolor_rectangle_leftside=0x7f080433;
    public static int rounded_primarycolor_rectangle_rightside=0x7f080434;
    public static int rounded_primarycolor_rectangle_with_clear_margins=0x7f080435;
    public static int rounded_primarycolor_rectangle_with_less_padding=0x7f080436;
    public static int rounded_primarycolor_rectangle_with_padding=0x7f080437;
    public static int rounded_red_background_rectangle_for_warnings=0x7f080438;
    public static int rounded_transparent_rectangle_primarycolor2_border_with_padding=0x7f08043a;
    public static int rounded_truewhite_rectangle_with_transparency_header=0x7f08043b;
    public static int rounded_truewhite_rectangle_with_transparency_left=0x7f08043c;
    public static int rounded_truewhite_rectangle_with_transparency_right=0x7f08043d;
    public static int rounded_warninglight_rectangle=0x7f08043e;
    public static int rounded_white_primarycolor2_rectangle=0x7f08043f;
    public static int rounded_white_rectangle=0x7f080440;
    public static int rounder_and_roundest_inbetween_softblack_35_transparent_background_rectangle=0x7f080441;
    public static int rounder_darktheme_background=0x7f080442;
    public static int rounder_darktheme_background2=0x7f080443;
    public static int rounder_darktheme_background_with_thin_border=0x7f080444;
    public static int rounder_darktheme_edittext=0x7f080445;
    public static int rounder_darktheme_negative_edittext=0x7f080446;
    public static int rounder_lavendersubtle_background=0x7f080447;
    public static int rounder_lavenderwhite_background=0x7f080448;
    public static int rounder_lighttheme_background=0x7f080449;
    public static int rounder_lighttheme_background_no_padding=0x7f08044a;
    public static int rounder_lighttheme_background_with_thin_border=0x7f08044b;
    public static int rounder_lighttheme_edittext=0x7f08044c;
    public static int rounder_lighttheme_negative_edittext=0x7f08044d;
    public static int rounder_soothe_teal_border_rectangle=0x7f08044e;
    public static int rounder_soothe_teal_rectangle=0x7f08044f;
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

    public static int back_arrow=0x7f0800a4;
    public static int block_icon=0x7f0800b7;
    public static int bottom_rounder_backgroundaccent=0x7f0800d4;
    public static int bottom_rounder_soothebackground2=0x7f0800d5;
    public static int button_add_no_circle=0x7f0800d6;
    public static int button_arrow_down=0x7f0800d7;
    public static int button_arrow_up=0x7f0800d8;
    public static int button_close=0x7f0800d9;
    public static int categories_featured_background=0x7f0800da;
    public static int categories_personal_wellness_background=0x7f0800db;
    public static int categories_soothe_network_background=0x7f0800dc;
    public static int categories_soothe_news_background=0x7f0800dd;
    public static int categories_workplace_wellness_background=0x7f0800de;
    public static int checkbox_off=0x7f0800e1;
    public static int checkbox_on=0x7f0800e2;
    public static int circular_checkbox_off=0x7f0800eb;
    public static int circular_checkbox_on=0x7f0800ec;
    public static int close_view_icon=0x7f0800ed;
    public static int ctabutton_color_off=0x7f080121;
    public static int divider=0x7f080133;
    public static int drawer_appointment_list_selected=0x7f08013a;
    public static int drawer_appointment_list_unselected=0x7f08013b;
    public static int drawer_favorites_icon_selected=0x7f08013c;
    public static int drawer_favorites_icon_unselected=0x7f08013d;
    public static int drawer_home_icon_selected=0x7f08013e;
    public static int drawer_home_icon_unselected=0x7f08013f;
    public static int drawer_icon_inbox=0x7f080140;
    public static int drawer_profile_icon_unselected=0x7f080141;
    public static int flag_ac=0x7f08014f;
    public static int flag_ad=0x7f080150;
    public static int flag_ae=0x7f080151;
    public static int flag_af=0x7f080152;
    public static int flag_ag=0x7f080153;
    public static int flag_ai=0x7f080154;
    public static int flag_al=0x7f080155;
    public static int flag_am=0x7f080156;
    public static int flag_an=0x7f080157;
    public static int flag_ao=0x7f080158;
    public static int flag_aq=0x7f080159;
    public static int flag_ar=0x7f08015a;
    public static int flag_as=0x7f08015b;
    public static int flag_at=0x7f08015c;
    public static int flag_au=0x7f08015d;
    public static int flag_aw=0x7f08015e;
    public static int flag_ax=0x7f08015f;
    public static int flag_az=0x7f080160;
    public static int flag_ba=0x7f080161;
    public static int flag_bb=0x7f080162;
    public static int flag_bd=0x7f080163;
    public static int flag_be=0x7f080164;
    public static int flag_bf=0x7f080165;
    public static int flag_bg=0x7f080166;
    public static int flag_bh=0x7f080167;
    public static int flag_bi=0x7f080168;
    public static int flag_bj=0x7f080169;
    public static int flag_bm=0x7f08016a;
    public static int flag_bn=0x7f08016b;
    public static int flag_bo=0x7f08016c;
    public static int flag_br=0x7f08016d;
    public static int flag_bs=0x7f08016e;
    public static int flag_bt=0x7f08016f;
    public static int flag_bw=0x7f080170;
    public static int flag_by=0x7f080171;
    public static int flag_bz=0x7f080172;
    public static int flag_ca=0x7f080173;
    public static int flag_cc=0x7f080174;
    public static int flag_cd=0x7f080175;
    public static int flag_cf=0x7f080176;
    public static int flag_cg=0x7f080177;
    public static int flag_ch=0x7f080178;
    public static int flag_ci=0x7f080179;
    public static int flag_ck=0x7f08017a;
    public static int flag_cl=0x7f08017b;
    public static int flag_cm=0x7f08017c;
    public static int flag_cn=0x7f08017d;
    public static int flag_co=0x7f08017e;
    public static int flag_cr=0x7f08017f;
    public static int flag_cs=0x7f080180;
    public static int flag_cu=0x7f080181;
    public static int flag_cv=0x7f080182;
    public static int flag_cx=0x7f080183;
    public static int flag_cy=0x7f080184;
    public static int flag_cz=0x7f080185;
    public static int flag_de=0x7f080186;
    public static int flag_dj=0x7f080187;
    public static int flag_dk=0x7f080188;
    public static int flag_dm=0x7f080189;
    public static int flag_do=0x7f08018a;
    public static int flag_dz=0x7f08018b;
    public static int flag_ec=0x7f08018c;
    public static int flag_ee=0x7f08018d;
    public static int flag_eg=0x7f08018e;
    public static int flag_eh=0x7f08018f;
    public static int flag_er=0x7f080190;
    public static int flag_es=0x7f080191;
    public static int flag_et=0x7f080192;
    public static int flag_fi=0x7f080193;
    public static int flag_fj=0x7f080194;
    public static int flag_fk=0x7f080195;
    public static int flag_fm=0x7f080196;
    public static int flag_fo=0x7f080197;
    public static int flag_fr=0x7f080198;
    public static int flag_ga=0x7f080199;
    public static int flag_gb=0x7f08019a;
    public static int flag_gd=0x7f08019b;
    public static int flag_ge=0x7f08019c;
    public static int flag_gf=0x7f08019d;
    public static int flag_gg=0x7f08019e;
    public static int flag_gh=0x7f08019f;
    public static int flag_gi=0x7f0801a0;
    public static int flag_gl=0x7f0801a1;
    public static int flag_gm=0x7f0801a2;
    public static int flag_gn=0x7f0801a3;
    public static int flag_gp=0x7f0801a4;
    public static int flag_gq=0x7f0801a5;
    public static int flag_gr=0x7f0801a6;
    public static int flag_gt=0x7f0801a7;
    public static int flag_gu=0x7f0801a8;
    public static int flag_gw=0x7f0801a9;
    public static int flag_gy=0x7f0801aa;
    public static int flag_hk=0x7f0801ab;
    public static int flag_hn=0x7f0801ac;
    public static int flag_hr=0x7f0801ad;
    public static int flag_ht=0x7f0801ae;
    public static int flag_hu=0x7f0801af;
    public static int flag_id=0x7f0801b0;
    public static int flag_ie=0x7f0801b1;
    public static int flag_il=0x7f0801b2;
    public static int flag_im=0x7f0801b3;
    public static int flag_in=0x7f0801b4;
    public static int flag_io=0x7f0801b5;
    public static int flag_iq=0x7f0801b6;
    public static int flag_ir=0x7f0801b7;
    public static int flag_is=0x7f0801b8;
    public static int flag_it=0x7f0801b9;
    public static int flag_je=0x7f0801ba;
    public static int flag_jm=0x7f0801bb;
    public static int flag_jo=0x7f0801bc;
    public static int flag_jp=0x7f0801bd;
    public static int flag_ke=0x7f0801be;
    public static int flag_kg=0x7f0801bf;
    public static int flag_kh=0x7f0801c0;
    public static int flag_ki=0x7f0801c1;
    public static int flag_km=0x7f0801c2;
    public static int flag_kn=0x7f0801c3;
    public static int flag_kp=0x7f0801c4;
    public static int flag_kr=0x7f0801c5;
    public static int flag_kw=0x7f0801c6;
    public static int flag_ky=0x7f0801c7;
    public static int flag_kz=0x7f0801c8;
    public static int flag_la=0x7f0801c9;
    public static int flag_lb=0x7f0801ca;
    public static int flag_lc=0x7f0801cb;
    public static int flag_li=0x7f0801cc;
    public static int flag_lk=0x7f0801cd;
    public static int flag_lr=0x7f0801ce;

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
        public static int guideline_tipandreviewtherapist_pagetwotopline=0x7f0a03be;
        public static int guideline_tipandreviewtherapist_topline=0x7f0a03bf;
        public static int guideline_tipandreviewtherapist_wholetopline=0x7f0a03c0;
        public static int guideline_tiptherapist_topline=0x7f0a03c1;
        public static int guideline_tiptherapist_wholetopline=0x7f0a03c2;
        public static int guideline_webview_topline=0x7f0a03c3;
        public static int horizontalscrollview_accountsettings_massagebuttonrow=0x7f0a03d6;
        public static int image_soothepassfaq_button=0x7f0a03ee;
        public static int imageview_aboutpro_licenseicon=0x7f0a03f1;
        public static int imageview_accountsettings_closebutton=0x7f0a03f2;
        public static int imageview_accountsettings_countryspinner=0x7f0a03f3;
        public static int imageview_accountsettings_darkcheckbox=0x7f0a03f4;
        public static int imageview_accountsettings_emailcheckbox=0x7f0a03f5;
        public static int imageview_accountsettings_emailclosebutton=0x7f0a03f6;
        public static int imageview_accountsettings_erroricon=0x7f0a03f7;
        public static int imageview_accountsettings_lightcheckbox=0x7f0a03f8;
        public static int imageview_accountsettings_nameclosebutton=0x7f0a03f9;
        public static int imageview_accountsettings_phonecheckmark=0x7f0a03fa;
        public static int imageview_accountsettings_profilepicture=0x7f0a03fb;
        public static int imageview_accountsettings_themeclosebutton=0x7f0a03fc;
        public static int imageview_addcreditcard_closebutton=0x7f0a03fd;
        public static int imageview_addcreditcard_flag=0x7f0a03fe;
        public static int imageview_addresscard_addressicon=0x7f0a03ff;
        public static int imageview_addresscard_deleteicon=0x7f0a0400;
        public static int imageview_addresses_cancelbutton=0x7f0a0401;
        public static int imageview_addresses_closebutton=0x7f0a0402;
        public static int imageview_addresses_subtract=0x7f0a0403;
        public static int imageview_alertdialog_icon=0x7f0a0404;
        public static int imageview_appointmentcard_bottomButtonIcon=0x7f0a0405;
        public static int imageview_appointmentcard_topButtonIcon=0x7f0a0406;
        public static int imageview_appointmentcarddetails_favoriteicon=0x7f0a0407;
        public static int imageview_appointmentdetailcard_icon=0x7f0a0408;
        public static int imageview_appointmentdetails_addbutton=0x7f0a0409;
        public static int imageview_appointmentdetails_addtocalendar=0x7f0a040a;
        public static int imageview_appointmentdetails_areyousurebackbutton=0x7f0a040b;
        public static int imageview_appointmentdetails_b2bcancelclosebutton=0x7f0a040c;
        public static int imageview_appointmentdetails_closebutton=0x7f0a040d;
        public static int imageview_appointmentdetails_completeempty=0x7f0a040e;
        public static int imageview_appointmentdetails_confirmedempty=0x7f0a040f;
        public static int imageview_appointmentdetails_confirmedwarning=0x7f0a0410;
        public static int imageview_appointmentdetails_contact=0x7f0a0411;
        public static int imageview_appointmentdetails_edittip=0x7f0a0412;
        public static int imageview_appointmentdetails_onthewayempty=0x7f0a0413;
        public static int imageview_appointmentdetails_requested=0x7f0a0414;
        public static int imageview_appointmentdetails_statusicon=0x7f0a0415;
        public static int imageview_appointmentdetails_viewfullprofile=0x7f0a0416;
        public static int imageview_appointmentdetailss_minusbutton=0x7f0a0417;
        public static int imageview_appointmentprovidersdetailv2_contact=0x7f0a0418;
        public static int imageview_appointmentprovidersdetailv2_otherproscount=0x7f0a0419;
        public static int imageview_appointmentprovidersdetailv2_viewfullprofile=0x7f0a041a;
        public static int imageview_appreviews_therapistStar1=0x7f0a041b;
        public static int imageview_appreviews_therapistStar2=0x7f0a041c;
        public static int imageview_appreviews_therapistStar3=0x7f0a041d;
        public static int imageview_appreviews_therapistStar4=0x7f0a041e;
        public static int imageview_appreviews_therapistStar5=0x7f0a041f;
        public static int imageview_appreviews_therapistStarEmpty1=0x7f0a0420;
        public static int imageview_appreviews_therapistStarEmpty2=0x7f0a0421;
        public static int imageview_appreviews_therapistStarEmpty3=0x7f0a0422;
        public static int imageview_appreviews_therapistStarEmpty4=0x7f0a0423;
        public static int imageview_appreviews_therapistStarEmpty5=0x7f0a0424;
        public static int imageview_apptproviders_chevron=0x7f0a0425;
        public static int imageview_areasoffocus_backbutton=0x7f0a0426;
        public static int imageview_areasoffocus_chestbubble=0x7f0a0427;
        public static int imageview_areasoffocus_glutesbubble=0x7f0a0428;
        public static int imageview_areasoffocus_hamstringsbubble=0x7f0a0429;
        public static int imageview_areasoffocus_headbubble=0x7f0a042a;
        public static int imageview_areasoffocus_hipbubble=0x7f0a042b;
        public static int imageview_areasoffocus_leftarmbubble=0x7f0a042c;
        public static int imageview_areasoffocus_leftcalfbubble=0x7f0a042d;
        public static int imageview_areasoffocus_leftfootbubble=0x7f0a042e;
        public static int imageview_areasoffocus_lefthandbubble=0x7f0a042f;
        public static int imageview_areasoffocus_leftlegbubble=0x7f0a0430;
        public static int imageview_areasoffocus_lowerbackbubble=0x7f0a0431;
        public static int imageview_areasoffocus_neckbubble=0x7f0a0432;
        public static int imageview_areasoffocus_rightarmbubble=0x7f0a0433;
        public static int imageview_areasoffocus_rightcalfbubble=0x7f0a0434;
        public static int imageview_areasoffocus_rightfootbubble=0x7f0a0435;
        public static int imageview_areasoffocus_righthandbubble=0x7f0a0436;
        public static int imageview_areasoffocus_rightlegbubble=0x7f0a0437;
        public static int imageview_areasoffocus_shoulderbubble=0x7f0a0438;
        public static int imageview_areasoffocus_upperbackbubble=0x7f0a0439;
        public static int imageview_areasoffocusback_body=0x7f0a043a;
        public static int imageview_areasoffocusfront_body=0x7f0a043b;
        public static int imageview_articledetails_backbutton=0x7f0a043c;
        public static int imageview_articledetails_bookmarkbutton=0x7f0a043d;
        public static int imageview_articledetails_curve=0x7f0a043e;
        public static int imageview_articledetails_image=0x7f0a043f;
        public static int imageview_articledetails_sharebutton=0x7f0a0440;
        public static int imageview_articleshome_backbutton=0x7f0a0441;
        public static int imageview_availability_locationnone=0x7f0a0442;
        public static int imageview_availability_locationverified=0x7f0a0443;
        public static int imageview_availability_locationverify=0x7f0a0444;
        public static int imageview_availability_soothelogo=0x7f0a0445;
        public static int imageview_b2bcard_therapisticon=0x7f0a0446;
        public static int imageview_b2bordersummary_addressicon=0x7f0a0447;
        public static int imageview_b2bordersummary_appointmenttimeicon=0x7f0a0448;
        public static int imageview_b2bordersummary_billingicon=0x7f0a0449;
        public static int imageview_b2bordersummary_closebutton=0x7f0a044a;
        public static int imageview_benefitsadapterview_icon=0x7f0a044b;
        public static int imageview_billinglineitems_arrow=0x7f0a044c;
        public static int imageview_billinglineitems_icon=0x7f0a044d;
        public static int imageview_bookingcarousel_image=0x7f0a044e;
        public static int imageview_cancelandreschedule_banner=0x7f0a044f;
        public static int imageview_cancellationreasons_closebutton=0x7f0a0450;
        public static int imageview_cartview_trashbutton=0x7f0a0451;
        public static int imageview_changedatetimev2_backbutton=0x7f0a0452;
        public static int imageview_confirmationcard_addonicons=0x7f0a0454;
        public static int imageview_confirmationcard_addressicon=0x7f0a0455;
        public static int imageview_confirmationcard_appointmenttimeicon=0x7f0a0456;
        public static int imageview_confirmationcard_sootheplusicon=0x7f0a0457;
        public static int imageview_confirmationcard_therapistphoto=0x7f0a0458;
        public static int imageview_confirmreschedule_appointmentdetailsicon=0x7f0a0459;
        public static int imageview_confirmreschedule_closebutton=0x7f0a045a;
        public static int imageview_confirmreschedule_datetimeicon=0x7f0a045b;
        public static int imageview_confirmreschedule_lottiecontainerclosebutton=0x7f0a045c;
        public static int imageview_confirmreschedule_messagefromicon=0x7f0a045d;
        public static int imageview_confirmreschedule_needtoknowicon=0x7f0a045e;
        public static int imageview_confirmreschedule_totalarrow=0x7f0a045f;
        public static int imageview_confirmreschedule_totalicon=0x7f0a0460;
        public static int imageview_confirmreschedule_totalinfo=0x7f0a0461;
        public static int imageview_dialog_image=0x7f0a0463;
        public static int imageview_dynamicaddclient_actionbutton=0x7f0a0464;
        public static int imageview_dynamicaddresslistpopup_backbutton=0x7f0a0465;
        public static int imageview_dynamicbookingselectionsv2_closebutton=0x7f0a0466;
        public static int imageview_dynamiccartview_closebutton=0x7f0a0467;
        public static int imageview_dynamiccheckboxbutton_checkboxbutton=0x7f0a0468;
        public static int imageview_dynamiccheckboxbutton_image=0x7f0a0469;
        public static int imageview_dynamiccontainer_subtitleicon=0x7f0a046a;
        public static int imageview_dynamicfulllengthcontainer_subtitleicon=0x7f0a046b;
        public static int imageview_dynamicfulllengthcontainerv2_subtitleicon=0x7f0a046c;
        public static int imageview_dynamicgenericpickerwithimage_image=0x7f0a046d;
        public static int imageview_dynamicgenericpickerwithimage_selectionbutton=0x7f0a046e;
        public static int imageview_dynamichomescreen_banner=0x7f0a046f;
        public static int imageview_dynamichomescreen_headerbuttonarrow=0x7f0a0470;
        public static int imageview_dynamicinfopopups_backbutton=0x7f0a0471;
        public static int imageview_dynamiclearnmore_backbutton=0x7f0a0472;
        public static int imageview_dynamicmodalitiesgroupentry_image=0x7f0a0473;
        public static int imageview_dynamicnumofproviderspopup_2providers=0x7f0a0474;
        public static int imageview_dynamicnumofproviderspopup_b2b=0x7f0a0475;
        public static int imageview_dynamicpopupaddresslist_addaddressicon=0x7f0a0476;
        public static int imageview_dynamicpopupaddresslist_editbutton=0x7f0a0477;
        public static int imageview_dynamicpopupaddresslist_icon=0x7f0a0478;
        public static int imageview_dynamicpopuptimedate_backbutton=0x7f0a0479;
        public static int imageview_dynamicpopuptimepickerv2_closebutton=0x7f0a047a;
        public static int imageview_dynamicpopuptimepickerv2_containerclosebutton=0x7f0a047b;
        public static int imageview_dynamicradiobutton_image=0x7f0a047c;
        public static int imageview_dynamicradiobutton_radiobutton=0x7f0a047d;
        public static int imageview_dynamicsoothepasspopup_closebutton=0x7f0a047e;
        public static int imageview_edittextinstructionslarge_check=0x7f0a047f;
        public static int imageview_enhancementslearnmore_backbutton=0x7f0a0480;
        public static int imageview_enhancementupsell_checkbox=0x7f0a0481;
        public static int imageview_enterpromo_promocodeicon=0x7f0a0482;
        public static int imageview_eventpros_backbtn=0x7f0a0483;
        public static int imageview_exploreall_backgroundimage=0x7f0a0484;
        public static int imageview_exploreall_icon=0x7f0a0485;
        public static int imageview_exploresoothebutton_buttononeimage=0x7f0a0486;
        public static int imageview_exploresoothebutton_buttonthreeimage=0x7f0a0487;
        public static int imageview_exploresoothebutton_buttontwoimage=0x7f0a0488;
        public static int imageview_exploresoothehome_image=0x7f0a0489;
        public static int imageview_favoritescard_therapiststar=0x7f0a048a;
        public static int imageview_forgotpassword_backbutton=0x7f0a048b;
        public static int imageview_forgotpassword_sentimage=0x7f0a048c;
        public static int imageview_getstarted_facebookicon=0x7f0a048d;
        public static int imageview_getstarted_googlesso=0x7f0a048e;
        public static int imageview_headergroup_subtitleicon=0x7f0a0491;
        public static int imageview_inbox_errorimage=0x7f0a0492;
        public static int imageview_infopopup_buttonclose=0x7f0a0493;
        public static int imageview_infopopups_backbutton=0x7f0a0494;
        public static int imageview_login_emailcheck=0x7f0a0495;
        public static int imageview_login_facebookicon=0x7f0a0496;
        public static int imageview_login_googlesso=0x7f0a0497;
        public static int imageview_loginsuspended_backbutton=0x7f0a0498;
        public static int imageview_mainArticles_image=0x7f0a0499;
        public static int imageview_mainactivity_closebutton=0x7f0a049a;
        public static int imageview_mainactivity_enhancedaccountsecuritydescriptionlearnmoreicon=0x7f0a049b;
        public static int imageview_mainactivity_profile=0x7f0a049c;
        public static int imageview_mainactivity_suspendedicon=0x7f0a049d;
        public static int imageview_modalitieslist_closebutton=0x7f0a049e;
        public static int imageview_modalitieslist_shoppingcart=0x7f0a049f;
        public static int imageview_modifyspecialrequest_buttonclose=0x7f0a04a0;
        public static int imageview_modifyspecialrequest_lottiecontainerclosebutton=0x7f0a04a1;
        public static int imageview_modifyspecialrequestareyousure_backbutton=0x7f0a04a2;
        public static int imageview_navbar_appointmentlist=0x7f0a04a3;
        public static int imageview_navbar_favorites=0x7f0a04a4;
        public static int imageview_navbar_homescreen=0x7f0a04a5;
        public static int imageview_navbar_inbox=0x7f0a04a6;
        public static int imageview_navbar_quicknav=0x7f0a04a7;
        public static int imageview_navigation_exclamation=0x7f0a04a8;
        public static int imageview_navigation_profilepicture=0x7f0a04a9;
        public static int imageview_navigation_soothepassbackground=0x7f0a04aa;
        public static int imageview_navigationbutongroup_erroricon=0x7f0a04ab;
        public static int imageview_navigationbuttongroup_icon=0x7f0a04ac;
        public static int imageview_navigationfooter_logouticon=0x7f0a04ad;
        public static int imageview_navmenu_icon=0x7f0a04ae;
        public static int imageview_navmenu_profilepicture=0x7f0a04af;
        public static int imageview_newhomescreen_tutorialclosebutton=0x7f0a04b0;
        public static int imageview_onboardingsplash_animatedlogo=0x7f0a04b1;
        public static int imageview_onboardingsplash_backgroundimage=0x7f0a04b2;
        public static int imageview_onboardingsplash_soothelogo=0x7f0a04b3;
        public static int imageview_ordersummary_applygiftcard=0x7f0a04b4;
        public static int imageview_ordersummary_changepaymentarrow=0x7f0a04b5;
        public static int imageview_ordersummary_closebutton=0x7f0a04b6;
        public static int imageview_ordersummary_countryspinner=0x7f0a04b7;
        public static int imageview_ordersummary_enterphonenumbericon=0x7f0a04b8;
        public static int imageview_ordersummary_erroricon=0x7f0a04b9;
        public static int imageview_ordersummary_giftcardicon=0x7f0a04ba;
        public static int imageview_ordersummary_paymenticon=0x7f0a04bb;
        public static int imageview_ordersummary_summarybanner=0x7f0a04bc;
        public static int imageview_ordersummary_verifyphonenumber=0x7f0a04bd;
        public static int imageview_ordersummarycard_addonicons=0x7f0a04be;
        public static int imageview_ordersummarycard_appointmenttimeicon=0x7f0a04bf;
        public static int imageview_ordersummarycard_sootheplusicon=0x7f0a04c0;
        public static int imageview_ordersummarycard_therapistphoto=0x7f0a04c1;
        public static int imageview_ordersummarycard_trashicon=0x7f0a04c2;
        public static int imageview_parkinginstructions_addbutton=0x7f0a04c3;
        public static int imageview_parkinginstructions_informationbutton=0x7f0a04c4;
        public static int imageview_parkinginstructions_minusbutton=0x7f0a04c5;
        public static int imageview_parkinginstructions_parkingimage=0x7f0a04c6;
        public static int imageview_pausesoothepass_backbutton=0x7f0a04c7;
        public static int imageview_pausesoothepass_closebutton=0x7f0a04c8;
        public static int imageview_pausesoothepass_lottieplaceholder=0x7f0a04c9;
        public static int imageview_payments_addbutton=0x7f0a04ca;
        public static int imageview_payments_closebutton=0x7f0a04cb;
        public static int imageview_payments_creditcardicon=0x7f0a04cc;
        public static int imageview_payments_donebutton=0x7f0a04cd;
        public static int imageview_payments_subtractbutton=0x7f0a04ce;
        public static int imageview_pendingreschedule_closebutton=0x7f0a04cf;
        public static int imageview_pendingreschedule_messagefromicon=0x7f0a04d0;
        public static int imageview_pickapro_banner=0x7f0a04d1;
        public static int imageview_pickapro_closebutton=0x7f0a04d2;
        public static int imageview_pickapro_emptystar1=0x7f0a04d3;
        public static int imageview_pickapro_emptystar2=0x7f0a04d4;
        public static int imageview_pickapro_emptystar3=0x7f0a04d5;
        public static int imageview_pickapro_emptystar4=0x7f0a04d6;
        public static int imageview_pickapro_emptystar5=0x7f0a04d7;
        public static int imageview_pickapro_star1=0x7f0a04d8;
        public static int imageview_pickapro_star2=0x7f0a04d9;
        public static int imageview_pickapro_star3=0x7f0a04da;
        public static int imageview_pickapro_star4=0x7f0a04db;
        public static int imageview_pickapro_star5=0x7f0a04dc;
        public static int imageview_pickaprodateandproviders_otherproscount=0x7f0a04dd;
        public static int imageview_pickaprotimeblock_arrow=0x7f0a04de;
        public static int imageview_preferences_logo=0x7f0a04df;
        public static int imageview_preferences_topimage=0x7f0a04e0;
        public static int imageview_preferences_topwave=0x7f0a04e1;
        public static int imageview_rebookcard_favoritesicon=0x7f0a04e2;
        public static int imageview_rebookcard_profilepicture=0x7f0a04e3;
        public static int imageview_rebookcard_star=0x7f0a04e4;
        public static int imageview_rebookdeeplink_therapiststar1=0x7f0a04e5;
        public static int imageview_rebookdeeplink_therapiststar2=0x7f0a04e6;
        public static int imageview_rebookdeeplink_therapiststar3=0x7f0a04e7;
        public static int imageview_rebookdeeplink_therapiststar4=0x7f0a04e8;
        public static int imageview_rebookdeeplink_therapiststar5=0x7f0a04e9;
        public static int imageview_redeempoints_icon=0x7f0a04ea;
        public static int imageview_requestedproviders_buttonclose=0x7f0a04eb;
        public static int imageview_requestedtherapists_arrow=0x7f0a04ec;
        public static int imageview_rescheduler_closebutton=0x7f0a04ed;
        public static int imageview_resetpassword_backbutton=0x7f0a04ee;
        public static int imageview_resetpassword_linkexpiredicon=0x7f0a04ef;
        public static int imageview_resetpassword_sentimage=0x7f0a04f0;
        public static int imageview_resumesoothepass_backbutton=0x7f0a04f1;
        public static int imageview_resumesoothepass_closebutton=0x7f0a04f2;
        public static int imageview_resumesoothepass_image=0x7f0a04f3;
        public static int imageview_resumesoothepass_resumedimage=0x7f0a04f4;
        public static int imageview_review_therapistStar1=0x7f0a04f5;
        public static int imageview_review_therapistStar2=0x7f0a04f6;
        public static int imageview_review_therapistStar3=0x7f0a04f7;
        public static int imageview_review_therapistStar4=0x7f0a04f8;
        public static int imageview_review_therapistStar5=0x7f0a04f9;
        public static int imageview_review_therapistStarEmpty1=0x7f0a04fa;
        public static int imageview_review_therapistStarEmpty2=0x7f0a04fb;
        public static int imageview_review_therapistStarEmpty3=0x7f0a04fc;
        public static int imageview_review_therapistStarEmpty4=0x7f0a04fd;
        public static int imageview_review_therapistStarEmpty5=0x7f0a04fe;
        public static int imageview_reviewbooking_addressicon=0x7f0a04ff;
        public static int imageview_reviewbooking_changeaddress=0x7f0a0500;
        public static int imageview_reviewbooking_changedate=0x7f0a0501;
        public static int imageview_reviewbooking_completedicon=0x7f0a0502;
        public static int imageview_reviewbooking_dateicon=0x7f0a0503;
        public static int imageview_reviews_backbutton=0x7f0a0504;
        public static int imageview_scrollingnavigation_suspendedicon=0x7f0a0505;
        public static int imageview_selfserve_addressicon=0x7f0a0507;
        public static int imageview_selfserve_cancelarrow=0x7f0a0508;
        public static int imageview_selfserve_reschedulearrow=0x7f0a0509;
        public static int imageview_selfserve_sendsomeoneelsearrow=0x7f0a050a;
        public static int imageview_selfservefooter_messageprovidersicon=0x7f0a050b;
        public static int imageview_selfservefooter_tryanothertimedateicon=0x7f0a050c;
        public static int imageview_selfservefooter_viewrequesticon=0x7f0a050d;
        public static int imageview_selfservev2_buttonclose=0x7f0a050e;
        public static int imageview_service_side=0x7f0a050f;
        public static int imageview_service_sideIcon=0x7f0a0510;
        public static int imageview_signup_countryspinner=0x7f0a0511;
        public static int imageview_signup_firstnamecheck=0x7f0a0512;
        public static int imageview_signup_firstnamenegative=0x7f0a0513;
        public static int imageview_signup_lastnamecheck=0x7f0a0514;
        public static int imageview_signup_lastnamenegative=0x7f0a0515;
        public static int imageview_signup_phonecheck=0x7f0a0516;
        public static int imageview_signup_phonenegative=0x7f0a0517;
        public static int imageview_simplifiedtherapistcard_emptystar1=0x7f0a0518;
        public static int imageview_simplifiedtherapistcard_emptystar2=0x7f0a0519;
        public static int imageview_simplifiedtherapistcard_emptystar3=0x7f0a051a;
        public static int imageview_simplifiedtherapistcard_emptystar4=0x7f0a051b;
        public static int imageview_simplifiedtherapistcard_emptystar5=0x7f0a051c;
        public static int imageview_simplifiedtherapistcard_star1=0x7f0a051d;
        public static int imageview_simplifiedtherapistcard_star2=0x7f0a051e;
        public static int imageview_simplifiedtherapistcard_star3=0x7f0a051f;
        public static int imageview_simplifiedtherapistcard_star4=0x7f0a0520;
        public static int imageview_simplifiedtherapistcard_star5=0x7f0a0521;
        public static int imageview_soothepasscancellation_back=0x7f0a0522;
        public static int imageview_soothepasscancellation_closebutton=0x7f0a0523;
        public static int imageview_soothepasscancellation_exit=0x7f0a0524;
        public static int imageview_soothepassmenu_cancellationarrow=0x7f0a0525;
        public static int imageview_soothepassmenu_cancellationicon=0x7f0a0526;
        public static int imageview_soothepassmenu_changeplanarrow=0x7f0a0527;
        public static int imageview_soothepassmenu_changeplanicon=0x7f0a0528;
        public static int imageview_soothepassmenu_faqicon=0x7f0a0529;
        public static int imageview_soothepassmenu_pauseplanarrow=0x7f0a052a;
        public static int textview_pendingreschedule_newday = 0x7f0a0c17;
        public static int textview_pendingreschedule_newtime = 0x7f0a0c18;
        public static int textview_pendingreschedule_newtitle = 0x7f0a0c19;
        public static int textview_pendingreschedule_originalday = 0x7f0a0c1a;
        public static int textview_pendingreschedule_originaltime = 0x7f0a0c1b;
        public static int textview_pendingreschedule_originaltitle = 0x7f0a0c1c;
        public static int textview_pendingreschedule_texttherapist = 0x7f0a0c1d;
        public static int textview_pendingreschedule_title = 0x7f0a0c1e;
        public static int textview_pickapro_bookings = 0x7f0a0c1f;
        public static int textview_pickapro_name = 0x7f0a0c20;
        public static int textview_pickapro_oopstitle = 0x7f0a0c21;
        public static int textview_pickapro_requesttherapist = 0x7f0a0c22;
        public static int textview_pickapro_review = 0x7f0a0c23;
        public static int textview_pickapro_sorrypickanothertherapist = 0x7f0a0c24;
        public static int textview_pickapro_therapisttaken = 0x7f0a0c25;
        public static int textview_pickapro_title = 0x7f0a0c26;
        public static int textview_pickapro_viewothertherapists = 0x7f0a0c27;
        public static int textview_pickaprocalendarandtimev3_calltherapist = 0x7f0a0c28;
        public static int textview_pickaprocalendarandtimev3_cancelphonebridge = 0x7f0a0c29;
        public static int textview_pickaprocalendarandtimev3_contacttherapist_ = 0x7f0a0c2a;
        public static int textview_pickaprocalendarandtimev3_date = 0x7f0a0c2b;
        public static int textview_pickaprocalendarandtimev3_header = 0x7f0a0c2c;
        public static int textview_pickaprocalendarandtimev3_noprovidersavailable = 0x7f0a0c2d;
        public static int textview_pickaprocalendarandtimev3_texttherapist = 0x7f0a0c2e;
        public static int textview_pickaprodateandproviders_otherpros = 0x7f0a0c2f;
        public static int textview_pickaprodateandproviders_providersavailable = 0x7f0a0c30;
        public static int textview_pickaprodateandproviders_time = 0x7f0a0c31;
        public static int textview_pickaprolist_exit = 0x7f0a0c32;
        public static int textview_pickaprolist_sendrequesttoall = 0x7f0a0c33;
        public static int textview_pickaprolist_skip = 0x7f0a0c34;
        public static int textview_pickaprolist_strugglingdescription = 0x7f0a0c35;
        public static int textview_pickaprolist_strugglingtodecide = 0x7f0a0c36;
        public static int textview_pickaprolistv2_exit = 0x7f0a0c37;
        public static int textview_pickaprolistv2_protip = 0x7f0a0c38;
        public static int textview_pickaprolistv2_requestsdescription = 0x7f0a0c39;
        public static int textview_pickaprolistv2_sendrequesttoall = 0x7f0a0c3a;
        public static int textview_pickaprolistv2_skip = 0x7f0a0c3b;
        public static int textview_pickaprolistv2_strugglingdescription = 0x7f0a0c3c;
        public static int textview_pickaprolistv2_strugglingtodecide = 0x7f0a0c3d;
        public static int textview_pickaprospecialties_descriptions = 0x7f0a0c3e;
        public static int textview_pickaprospecialties_title = 0x7f0a0c3f;
        public static int textview_pickaprotimeblock_prosavailable = 0x7f0a0c40;
        public static int textview_pickaprotimeblock_time = 0x7f0a0c41;
        public static int textview_pickaprotimeblock_viewmore = 0x7f0a0c42;
        public static int textview_pickaprov2_selected_date = 0x7f0a0c43;
        public static int textview_preferencecell_text = 0x7f0a0c44;
        public static int textview_preferences_description = 0x7f0a0c45;
        public static int textview_preferences_frequencyquestion = 0x7f0a0c46;
        public static int textview_preferences_greeting = 0x7f0a0c47;
        public static int textview_preferences_massagepressurequestion = 0x7f0a0c48;
        public static int textview_preferences_reasonsquestion = 0x7f0a0c49;
        public static int textview_preferences_skipbutton = 0x7f0a0c4a;
        public static int textview_privacyupdate_acceptemails = 0x7f0a0c4b;
        public static int textview_privacyupdate_acceptpolicy = 0x7f0a0c4c;
        public static int textview_privacyupdate_description = 0x7f0a0c4d;
        public static int textview_privacyupdate_emaildescription = 0x7f0a0c4e;
        public static int textview_privacyupdate_emailtitle = 0x7f0a0c4f;
        public static int textview_privacyupdate_privacypolicy = 0x7f0a0c50;
        public static int textview_privacyupdate_title = 0x7f0a0c51;
        public static int textview_probio_languagesdescription = 0x7f0a0c52;
        public static int textview_productandservices_title = 0x7f0a0c53;
        public static int textview_productsandservices_notavailable = 0x7f0a0c54;
        public static int textview_promocode_promocode = 0x7f0a0c55;
        public static int textview_promocode_submitbutton = 0x7f0a0c56;
        public static int textview_quickbooking_description = 0x7f0a0c57;
        public static int textview_quickbooking_subtitle = 0x7f0a0c58;
        public static int textview_quicknav_address = 0x7f0a0c59;
        public static int textview_quicknav_bookaservice = 0x7f0a0c5a;
        public static int textview_radiobuttonlitentry_title = 0x7f0a0c5b;
        public static int textview_reasonsformassage_addareason = 0x7f0a0c5c;
        public static int textview_reasonsformassage_savebutton = 0x7f0a0c5d;
        public static int textview_reasonsformassage_title = 0x7f0a0c5e;
        public static int textview_rebookcard_appointmentsbooked = 0x7f0a0c5f;
        public static int textview_rebookcard_therapistname = 0x7f0a0c60;
        public static int textview_rebookcard_therapistrating = 0x7f0a0c61;
        public static int textview_rebookdeeplink_minutes120 = 0x7f0a0c62;
        public static int textview_rebookdeeplink_minutes60 = 0x7f0a0c63;
        public static int textview_rebookdeeplink_minutes90 = 0x7f0a0c64;
        public static int textview_rebookdeeplink_rebookbutton = 0x7f0a0c65;
        public static int textview_rebookdeeplink_therapistname = 0x7f0a0c66;
        public static int textview_rebookingchoosetime_rebookamassage = 0x7f0a0c67;
        public static int textview_rebookingtime_requestname = 0x7f0a0c68;
        public static int textview_rebookingtime_time = 0x7f0a0c69;
        public static int textview_rebooktherapistlist_notherapists = 0x7f0a0c6a;
        public static int textview_rebooktherapistlist_rebookamassage = 0x7f0a0c6b;
        public static int textview_rebooktherapistlist_tapheretobook = 0x7f0a0c6c;
        public static int textview_redeempoints_description = 0x7f0a0c6d;
        public static int textview_redeempoints_status = 0x7f0a0c6e;
        public static int textview_redeempoints_title = 0x7f0a0c6f;
        public static int textview_redeempointsentry_description = 0x7f0a0c70;
        public static int textview_redeempointsentry_title = 0x7f0a0c71;
        public static int textview_requestedproviders_informationtitle = 0x7f0a0c72;
        public static int textview_requestedtherapists_availability = 0x7f0a0c73;
        public static int textview_rescheduleblocks_contacttherapist_ = 0x7f0a0c74;
        public static int textview_rescheduleblocks_date = 0x7f0a0c75;
        public static int textview_rescheduleblocks_findanotherprovider = 0x7f0a0c76;
        public static int textview_rescheduleblocks_footerdescription = 0x7f0a0c77;
        public static int textview_rescheduleblocks_footertitle = 0x7f0a0c78;
        public static int textview_reschedulecalendar_calltherapist = 0x7f0a0c79;
        public static int textview_reschedulecalendar_cancelphonebridge = 0x7f0a0c7a;
        public static int textview_reschedulecalendar_contacttherapist_ = 0x7f0a0c7b;
        public static int textview_reschedulecalendar_header = 0x7f0a0c7c;
        public static int textview_reschedulecalendar_service = 0x7f0a0c7d;
        public static int textview_reschedulecalendar_texttherapist = 0x7f0a0c7e;
        public static int textview_rescheduleic_headerdescription = 0x7f0a0c7f;
        public static int textview_rescheduleic_headertitle = 0x7f0a0c80;
        public static int textview_rescheduler_choosenewdatetime = 0x7f0a0c81;
        public static int textview_rescheduler_reschedulebutton = 0x7f0a0c82;
        public static int textview_rescheduler_therapistquestion = 0x7f0a0c83;
        public static int textview_rescheduleresponse_title = 0x7f0a0c84;
        public static int textview_resetpassword_backtosettingsbutton = 0x7f0a0c85;
        public static int textview_resetpassword_confirmpassword = 0x7f0a0c86;
        public static int textview_resetpassword_continue = 0x7f0a0c87;
        public static int textview_resetpassword_currentpassword = 0x7f0a0c88;
        public static int textview_resetpassword_expiredbacktosettingsbutton = 0x7f0a0c89;
        public static int textview_resetpassword_expiredresendlink = 0x7f0a0c8a;
        public static int textview_resetpassword_forgotpasswordbutton = 0x7f0a0c8b;
        public static int textview_resetpassword_linkexpired = 0x7f0a0c8c;
        public static int textview_resetpassword_linkexpireddisclaimer = 0x7f0a0c8d;
        public static int textview_resetpassword_newpassword = 0x7f0a0c8e;
        public static int textview_resetpassword_passwordrequires = 0x7f0a0c8f;
        public static int textview_resetpassword_passwordresetcomplete = 0x7f0a0c90;
        public static int textview_resetpassword_passwordsent = 0x7f0a0c91;
        public static int textview_resetpassword_passwordsentdisclaimer = 0x7f0a0c92;
        public static int textview_resetpassword_resendlink = 0x7f0a0c93;
        public static int textview_resetpassword_resetbutton = 0x7f0a0c94;
        public static int textview_resetpassword_resetpassword = 0x7f0a0c95;
        public static int textview_resumesoothepass_accessyourbenefits = 0x7f0a0c96;
        public static int textview_resumesoothepass_accessyourbenefitsbulletpoint = 0x7f0a0c97;
        public static int textview_resumesoothepass_donebutton = 0x7f0a0c98;
        public static int textview_resumesoothepass_explorefaq = 0x7f0a0c99;
        public static int textview_resumesoothepass_resumebutton = 0x7f0a0c9a;
        public static int textview_resumesoothepass_resumedescription = 0x7f0a0c9b;
        public static int textview_resumesoothepass_resumetitle = 0x7f0a0c9c;
        public static int textview_resumesoothepass_welcomeback = 0x7f0a0c9d;
        public static int textview_reviewbooking_addresslineone = 0x7f0a0c9e;
        public static int textview_reviewbooking_addresslinetwo = 0x7f0a0c9f;
        public static int textview_reviewbooking_addresstitle = 0x7f0a0ca0;
        public static int textview_reviewbooking_completed = 0x7f0a0ca1;
        public static int textview_reviewbooking_completedtext = 0x7f0a0ca2;
        public static int textview_reviewbooking_continuebutton = 0x7f0a0ca3;
        public static int textview_reviewbooking_datedetails = 0x7f0a0ca4;
        public static int textview_reviewbooking_datetitle = 0x7f0a0ca5;
        public static int textview_reviewbooking_exit = 0x7f0a0ca6;
        public static int textview_reviewbooking_planname = 0x7f0a0ca7;
        public static int textview_reviewbooking_planprice = 0x7f0a0ca8;
        public static int textview_reviewbooking_price = 0x7f0a0ca9;
        public static int textview_reviewbooking_servicedetails = 0x7f0a0caa;
        public static int textview_reviewbooking_soothepasstm = 0x7f0a0cab;
        public static int textview_reviews_comments = 0x7f0a0cac;
        public static int textview_reviews_maybe = 0x7f0a0cad;
        public static int textview_reviews_no = 0x7f0a0cae;
        public static int textview_reviews_reviewdescription = 0x7f0a0caf;
        public static int textview_reviews_reviewtitle = 0x7f0a0cb0;
        public static int textview_reviews_savebutton = 0x7f0a0cb1;
        public static int textview_reviews_skipbutton = 0x7f0a0cb2;
        public static int textview_reviews_title = 0x7f0a0cb3;
        public static int textview_reviews_yes = 0x7f0a0cb4;
        public static int textview_scentstoavoid_addascent = 0x7f0a0cb5;
        public static int textview_scentstoavoid_savebutton = 0x7f0a0cb6;
        public static int textview_scentstoavoid_title = 0x7f0a0cb7;
        public static int textview_scrollingnavigation_suspendedtext = 0x7f0a0cb8;
        public static int textview_selfserve_addresslineone = 0x7f0a0cbe;
        public static int textview_selfserve_addresslinetwo = 0x7f0a0cbf;
        public static int textview_selfserve_alternativedatetime = 0x7f0a0cc0;
        public static int textview_selfserve_bookingoptionstitle = 0x7f0a0cc1;
        public static int textview_selfserve_cancel = 0x7f0a0cc2;
        public static int textview_selfserve_contactsoothe = 0x7f0a0cc3;
        public static int textview_selfserve_dateandtime = 0x7f0a0cc4;
        public static int textview_selfserve_description = 0x7f0a0cc5;
        public static int textview_selfserve_help = 0x7f0a0cc6;
        public static int textview_selfserve_moreoptions = 0x7f0a0cc7;
        public static int textview_selfserve_reschedule = 0x7f0a0cc8;
        public static int textview_selfserve_selectnewtime = 0x7f0a0cc9;
        public static int textview_selfserve_sendsomeoneelse = 0x7f0a0cca;
        public static int textview_selfserve_sessionminutes = 0x7f0a0ccb;
        public static int textview_selfserve_showmoretimes = 0x7f0a0ccc;
        public static int textview_selfserve_title = 0x7f0a0ccd;
        public static int textview_selfserve_totalprice = 0x7f0a0cce;
        public static int textview_selfservefooter_messageproviders = 0x7f0a0ccf;
        public static int textview_selfservefooter_tryanothertime = 0x7f0a0cd0;
        public static int textview_selfservefooter_viewrequest = 0x7f0a0cd1;
        public static int textview_selfservev2_findanotherprovider = 0x7f0a0cd2;
        public static int textview_selfservev2_messagerequestedproviders = 0x7f0a0cd3;
        public static int textview_selfservev2_switch_to_ic = 0x7f0a0cd4;
        public static int textview_selfservev2_tryanothertime = 0x7f0a0cd5;
        public static int textview_service_checkavailability = 0x7f0a0cd6;
        public static int textview_service_description = 0x7f0a0cd7;
        public static int textview_service_modality = 0x7f0a0cd8;
        public static int textview_signup_accountwithnumberexists = 0x7f0a0cd9;
        public static int textview_signup_and = 0x7f0a0cda;
        public static int textview_signup_byselecting = 0x7f0a0cdb;
        public static int textview_signup_continuebutton = 0x7f0a0cdc;
        public static int textview_signup_countrycode = 0x7f0a0cdd;
        public static int textview_signup_facebookbutton = 0x7f0a0cde;
        public static int textview_signup_or = 0x7f0a0cdf;
        public static int textview_signup_plus = 0x7f0a0ce0;
        public static int textview_signup_privacypolicy = 0x7f0a0ce1;
        public static int textview_signup_promotionalemails = 0x7f0a0ce2;
        public static int textview_signup_registration = 0x7f0a0ce3;
        public static int textview_signup_registrationdisclaimer = 0x7f0a0ce4;
        public static int textview_signup_signup = 0x7f0a0ce5;
        public static int textview_signup_support = 0x7f0a0ce6;
        public static int textview_signup_tcpadisclosure = 0x7f0a0ce7;
        public static int textview_signup_tcpashortdisclosure = 0x7f0a0ce8;
        public static int textview_signup_termsandconditions = 0x7f0a0ce9;
        public static int textview_simplifiedtherapistcard_bookings = 0x7f0a0cea;
        public static int textview_simplifiedtherapistcard_name = 0x7f0a0ceb;
        public static int textview_simplifiedtherapistcard_review = 0x7f0a0cec;
        public static int textview_sootheenhancements_continuebutton = 0x7f0a0ced;
        public static int textview_sootheenhancements_enhancements = 0x7f0a0cee;
        public static int textview_soothepasscancellation_cancellationdescription = 0x7f0a0cef;
        public static int textview_soothepasscancellation_cancellationtitle = 0x7f0a0cf0;
        public static int textview_soothepasscancellation_cancelsoothepass = 0x7f0a0cf1;
        public static int textview_soothepasscancellation_closuredescription = 0x7f0a0cf2;
        public static int textview_soothepasscancellation_continue = 0x7f0a0cf3;
        public static int textview_soothepasscancellation_done = 0x7f0a0cf4;
        public static int textview_soothepasscancellation_keepsoothepass = 0x7f0a0cf5;
        public static int textview_soothepasscancellation_keepsoothepass2 = 0x7f0a0cf6;
        public static int textview_soothepasscancellation_reasonforcancellation = 0x7f0a0cf7;
        public static int textview_soothepasscancellation_sorrytoseeyougo = 0x7f0a0cf8;
        public static int textview_soothepassfaq_description = 0x7f0a0cf9;
        public static int textview_soothepassfaq_entrytitle = 0x7f0a0cfa;
        public static int textview_soothepassfaq_title = 0x7f0a0cfb;
        public static int textview_soothepassfeatures_continuebutton = 0x7f0a0cfc;
        public static int textview_soothepassfeatures_title = 0x7f0a0cfd;
        public static int textview_soothepassmenu_cancellation = 0x7f0a0cfe;
        public static int textview_soothepassmenu_changeplan = 0x7f0a0cff;
        public static int textview_soothepassmenu_faqs = 0x7f0a0d00;
        public static int textview_soothepassmenu_nextpayment = 0x7f0a0d01;
        public static int textview_soothepassmenu_pauseplan = 0x7f0a0d02;
        public static int textview_soothepassmenu_plandetails = 0x7f0a0d03;
        public static int textview_soothepassmenu_plantitle = 0x7f0a0d04;
        public static int textview_soothepassmenu_resumeplan = 0x7f0a0d05;
        public static int textview_soothepasssubscriptionconfirmation_continue = 0x7f0a0d06;
        public static int textview_soothepasssubscriptionconfirmation_description = 0x7f0a0d07;
        public static int textview_soothepasssubscriptionconfirmation_nameinitials = 0x7f0a0d08;
        public static int textview_soothepasssubscriptionconfirmation_title = 0x7f0a0d09;
        public static int textview_soothepasssubscriptionconfirmation_youvegot = 0x7f0a0d0a;
        public static int textview_soothepasssubscriptionconfirmation_youvegotpoints = 0x7f0a0d0b;
        public static int textview_soothepasssubscriptionflowpopup_addpaymentmethod = 0x7f0a0d0c;
        public static int textview_soothepasssubscriptionflowpopup_cardexpiration = 0x7f0a0d0d;
        public static int textview_soothepasssubscriptionflowpopup_cardname = 0x7f0a0d0e;
        public static int textview_soothepasssubscriptionflowpopup_changecard = 0x7f0a0d0f;
        public static int textview_soothepasssubscriptionflowpopup_continuebutton = 0x7f0a0d10;
        public static int textview_soothepasssubscriptionflowpopup_disclaimer = 0x7f0a0d11;
        public static int textview_soothepasssubscriptionflowpopup_warningtext = 0x7f0a0d12;
        public static int textview_sootheplusoption_badge = 0x7f0a0d13;
        public static int textview_sootheplusoption_descriptionone = 0x7f0a0d14;
        public static int textview_sootheplusoption_frequency = 0x7f0a0d15;
        public static int textview_sootheplusoption_name = 0x7f0a0d16;
        public static int textview_sootheplusoption_price = 0x7f0a0d17;
        public static int textview_sootheplusoptionslist_continuebutton = 0x7f0a0d18;
        public static int textview_sootheplusoptionslist_description = 0x7f0a0d19;
        public static int textview_sootheplusoptionslist_sootheplus = 0x7f0a0d1a;
        public static int textview_sootheplusoptionslist_sootheplusdescription = 0x7f0a0d1b;
        public static int textview_spotlightad_button = 0x7f0a0d1c;
        public static int textview_spotlightad_description = 0x7f0a0d1d;
        public static int textview_spotlightad_title = 0x7f0a0d1e;
        public static int textview_subscriptionflowzipcode_enterzipcode = 0x7f0a0d1f;
        public static int textview_subscriptionflowzipcode_enterzipcodedescription = 0x7f0a0d20;
        public static int textview_subscriptionflowzipcode_notavailable = 0x7f0a0d21;
        public static int textview_subscriptiontab_continuebutton = 0x7f0a0d22;
        public static int textview_subscriptiontab_description = 0x7f0a0d23;
        public static int textview_subscriptiontier_description = 0x7f0a0d24;
        public static int textview_subscriptiontier_perperiod = 0x7f0a0d25;
        public static int textview_subscriptiontier_points = 0x7f0a0d26;
        public static int textview_subscriptiontier_price = 0x7f0a0d27;
        public static int textview_subscriptiontier_title = 0x7f0a0d28;
        public static int textview_support_callhelpline = 0x7f0a0d29;
        public static int textview_support_coverageareas = 0x7f0a0d2a;
        public static int textview_support_emailhelpline = 0x7f0a0d2b;
        public static int textview_support_findsoothenearyou = 0x7f0a0d2c;
        public static int textview_support_here247 = 0x7f0a0d2d;
        public static int textview_support_howcanwehelp = 0x7f0a0d2e;
        public static int textview_support_inapptextchat = 0x7f0a0d2f;
        public static int textview_support_listofareas = 0x7f0a0d30;
        public static int textview_support_privacypolicy = 0x7f0a0d31;
        public static int textview_support_support = 0x7f0a0d32;
        public static int textview_support_termsofservice = 0x7f0a0d33;
        public static int textview_support_version = 0x7f0a0d34;
        public static int textview_termsandconditions_acceptbutton = 0x7f0a0d35;
        public static int textview_termsandconditions_accepttermstext = 0x7f0a0d36;
        public static int textview_termsandconditions_subtitle = 0x7f0a0d37;
        public static int textview_termsandconditions_termsdetails = 0x7f0a0d38;
        public static int textview_termsandconditions_title = 0x7f0a0d39;
        public static int textview_termsandconditions_viewfullterms = 0x7f0a0d3a;
        public static int textview_termsandconditions_viewfulltermsbottom = 0x7f0a0d3b;
        public static int textview_termsbulletpoint_detail = 0x7f0a0d3c;
        public static int textview_termsbulletpoint_point = 0x7f0a0d3d;
        public static int textview_thankyou_appreciatedfeedback = 0x7f0a0d3e;
        public static int textview_thankyou_closebutton = 0x7f0a0d3f;
        public static int textview_thankyou_feedbacktext = 0x7f0a0d40;
        public static int textview_thankyou_header = 0x7f0a0d41;
        public static int textview_therapistcard_bookat = 0x7f0a0d42;
        public static int textview_therapistcard_description = 0x7f0a0d43;
        public static int textview_therapistcard_name = 0x7f0a0d44;
        public static int textview_therapistcard_review = 0x7f0a0d45;
        public static int textview_therapistcard_viewprofile = 0x7f0a0d46;
        public static int textview_therapistcardv2_bookat = 0x7f0a0d47;
        public static int textview_therapistcardv2_description = 0x7f0a0d48;
        public static int textview_therapistcardv2_instantbook = 0x7f0a0d49;
        public static int textview_therapistcardv2_name = 0x7f0a0d4a;
        public static int textview_therapistcardv2_newprovider = 0x7f0a0d4b;
        public static int textview_therapistcardv2_review = 0x7f0a0d4c;
        public static int textview_therapistcardv2_viewprofile = 0x7f0a0d4d;
        public static int textview_therapistprofile_about = 0x7f0a0d4e;
        public static int textview_therapistprofile_address = 0x7f0a0d4f;
        public static int textview_therapistprofile_completedbookings = 0x7f0a0d50;
        public static int textview_therapistprofile_description = 0x7f0a0d51;
        public static int textview_therapistprofile_keepcurrentaddress = 0x7f0a0d52;
        public static int textview_therapistprofile_profiletitle = 0x7f0a0d53;
        public static int textview_therapistprofile_rating = 0x7f0a0d54;
        public static int textview_therapistprofile_rebookservice = 0x7f0a0d55;
        public static int textview_therapistprofile_selectaservice = 0x7f0a0d56;
        public static int textview_therapistprofile_therapistdescription = 0x7f0a0d57;
        public static int textview_therapistprofile_therapistname = 0x7f0a0d58;
        public static int textview_therapistprofile_title = 0x7f0a0d59;
        public static int textview_therapistprofile_updateaddress = 0x7f0a0d5a;
        public static int textview_therapistprofilespecialty_title = 0x7f0a0d5b;
        public static int textview_therapistprofilev2_about = 0x7f0a0d5c;
        public static int textview_therapistprofilev2_address = 0x7f0a0d5d;
        public static int textview_therapistprofilev2_clientcompliments = 0x7f0a0d5e;
        public static int textview_therapistprofilev2_completedbookings = 0x7f0a0d5f;
        public static int textview_therapistprofilev2_continuebutton = 0x7f0a0d60;
        public static int textview_therapistprofilev2_description = 0x7f0a0d61;
        public static int textview_therapistprofilev2_joinedon = 0x7f0a0d62;
        public static int textview_therapistprofilev2_keepcurrentaddress = 0x7f0a0d63;
        public static int textview_therapistprofilev2_profiletitle = 0x7f0a0d64;
        public static int textview_therapistprofilev2_rating = 0x7f0a0d65;
        public static int textview_therapistprofilev2_rebookservice = 0x7f0a0d66;
        public static int textview_therapistprofilev2_reviews = 0x7f0a0d67;
        public static int textview_therapistprofilev2_seemorereviews = 0x7f0a0d68;
        public static int textview_therapistprofilev2_selectaservice = 0x7f0a0d69;
        public static int textview_therapistprofilev2_sendmessage = 0x7f0a0d6a;
        public static int textview_therapistprofilev2_specialties = 0x7f0a0d6b;
        public static int imageview_therapistprofilev2_close = 0x7f0a3000;
        public static int imageview_therapistprofilev2_favoriteicon = 0x7f0a3001;
        public static int simpledraweeview_therapistprofilev2_therapistphoto = 0x7f0a3002;
        public static int textview_therapistprofilev2_therapistname = 0x7f0a3003;
        public static int ratingbar_therapistprofilev2_therapiststars = 0x7f0a3004;
        public static int recyclerview_therapistprofilev2_clientcompliments = 0x7f0a3005;
        public static int recyclerview_therapistprofilev2_specialties = 0x7f0a3006;
        public static int recyclerview_therapistprofilev2_reviews = 0x7f0a3007;
        public static int textview_therapistprofilev2_blockprovider = 0x7f0a3008;

        private id() {}
    }

    public static final class navigation {
        public static int splash_nav_graph=0x7f110000;

        private navigation() {}
    }

    public static final class raw {
        public static int loop_book_now_calender=0x7f130006;
        public static int loop_levitate_meditate_peace_and_love=0x7f130007;
        public static int loop_piggybank=0x7f130008;
        public static int loop_processing=0x7f130009;
        public static int loop_reschedule_succeeded=0x7f13000a;
        public static int loop_tutorial=0x7f13000b;
        public static int lottie_calendar_failure=0x7f13000c;
        public static int lottie_confirmation_deepblue=0x7f13000d;
        public static int lottie_confirmation_lightestblue=0x7f13000e;
        public static int lottie_refer_a_friend=0x7f13000f;
        public static int sample_video=0x7f130030;
        public static int waving_hand=0x7f130031;

        private raw() {}
    }

    public static final class string_2 {
        public static int _minutes=0x7f140000;
        public static int _minutes_string=0x7f140001;
        public static int _percent_discount=0x7f140002;
        public static int account_credits=0x7f140025;
        public static int account_deletion_hold_to_delete=0x7f140026;
        public static int accountpreferences_conversationdescription=0x7f140027;
        public static int accountpreferences_conversationpreferences=0x7f140028;
        public static int accountpreferences_lotion=0x7f140029;
        public static int accountpreferences_massagetype=0x7f14002a;
        public static int accountpreferences_moisturizerpreferences=0x7f14002b;
        public static int accountpreferences_oil=0x7f14002c;
        public static int accountpreferences_preferredpressure=0x7f14002d;
        public static int accountpreferences_quietplease=0x7f14002e;
        public static int accountpreferences_somechatting=0x7f14002f;
        public static int accountpreferences_talktome=0x7f140030;
        public static int accountpreferences_therapistpreferredgender=0x7f140031;
        public static int accountsettings_account=0x7f140032;
        public static int accountsettings_accountinfo=0x7f140033;
        public static int accountsettings_accountsettings=0x7f140034;
        public static int accountsettings_automatic=0x7f140035;
        public static int accountsettings_credits=0x7f140036;
        public static int accountsettings_editprofileimage=0x7f140037;
        public static int accountsettings_emaildescription=0x7f140038;
        public static int accountsettings_firstname=0x7f140039;
        public static int accountsettings_lastname=0x7f14003a;
        public static int accountsettings_minutecredits=0x7f14003b;
        public static int accountsettings_mobile=0x7f14003c;
        public static int accountsettings_preferences=0x7f14003d;
        public static int accountsettings_settings=0x7f14003e;
        public static int accountsettings_toggledescription=0x7f14003f;
        public static int accountsettings_update=0x7f140040;
        public static int accountsettings_usedeviceappearance=0x7f140041;
        public static int accountsettings_whatisthis=0x7f140042;
        public static int add__add_plus_symbol_=0x7f140043;
        public static int addname=0x7f140045;
        public static int addnotes_cats=0x7f140046;
        public static int addnotes_dogs=0x7f140047;
        public static int addnotes_equipment=0x7f140048;
        public static int addnotes_equipmentdescription=0x7f140049;
        public static int addnotes_flights=0x7f14004a;
        public static int addnotes_gatedoorcode=0x7f14004b;
        public static int addnotes_hotelroom=0x7f14004c;
        public static int addnotes_medicalinformation=0x7f14004d;
        public static int addnotes_medicalinformationnotes=0x7f14004e;
        public static int addnotes_one=0x7f14004f;
        public static int addnotes_pets=0x7f140050;
        public static int addnotes_rebookdescription=0x7f140051;
        public static int addnotes_stairs=0x7f140052;
        public static int addnotes_threeplus=0x7f140053;
        public static int addnotes_title=0x7f140054;
        public static int addnotes_two=0x7f140055;
        public static int address_aptsuitehotelname=0x7f140056;
        public static int address_confirmaddress=0x7f140058;
        public static int address_creation_title=0x7f14005a;
        public static int address_servicenotavailable=0x7f140081;
        public static int addressandparkinginstructions_1_flight=0x7f140086;
        public static int addressandparkinginstructions_2_flights=0x7f140087;
        public static int addressandparkinginstructions__addressnotes=0x7f140088;
        public static int addressandparkinginstructions__addresstype=0x7f140089;
        public static int addressandparkinginstructions__cats=0x7f14008a;
        public static int addressandparkinginstructions__dogs=0x7f14008b;
        public static int addressandparkinginstructions__entryinstructions=0x7f14008c;
        public static int addressandparkinginstructions__equipment=0x7f14008d;
        public static int addressandparkinginstructions__flightsofstairs=0x7f14008e;
        public static int addressandparkinginstructions__hotelname=0x7f14008f;
        public static int addressandparkinginstructions__hotelroomnumber=0x7f140090;
        public static int addressandparkinginstructions__ihavemyownsheets=0x7f140091;
        public static int addressandparkinginstructions__ihavemyowntable=0x7f140092;
        public static int addressandparkinginstructions__parking=0x7f140093;
        public static int addressandparkinginstructions__parkingnotesmandatory=0x7f140094;
        public static int addressandparkinginstructions__pets=0x7f140095;
        public static int addressandparkinginstructions_additionalcharges=0x7f140096;
        public static int addressandparkinginstructions_addmorearrivalnotes=0x7f140097;
        public static int addressandparkinginstructions_address=0x7f140098;
        public static int addressandparkinginstructions_addressbook=0x7f140099;
        public static int addressandparkinginstructions_addressebook=0x7f14009a;
        public static int addressandparkinginstructions_addresses=0x7f14009b;
        public static int addressandparkinginstructions_addressestitle=0x7f14009c;
        public static int addressandparkinginstructions_addresstag=0x7f14009d;
        public static int addressandparkinginstructions_businessoffice=0x7f14009e;
        public static int addressandparkinginstructions_catsquestion=0x7f14009f;
        public static int addressandparkinginstructions_city=0x7f1400a0;
        public static int addressandparkinginstructions_country=0x7f1400a1;
        public static int addressandparkinginstructions_detailedparkinginstructions=0x7f1400a2;
        public static int addressandparkinginstructions_dogsquestion=0x7f1400a3;
        public static int addressandparkinginstructions_doorgatecode=0x7f1400a4;
        public static int addressandparkinginstructions_doyouhaveequipment=0x7f1400a5;
        public static int addressandparkinginstructions_doyouhavepets=0x7f1400a6;
        public static int addressandparkinginstructions_doyouhavestairs=0x7f1400a7;
        public static int addressandparkinginstructions_emptyaddressline=0x7f1400a8;
        public static int addressandparkinginstructions_emptycitystate=0x7f1400a9;
        public static int addressandparkinginstructions_emptyzipcode=0x7f1400aa;
        public static int addressandparkinginstructions_havetochooseparking=0x7f1400ab;
        public static int addressandparkinginstructions_hotel=0x7f1400ac;
        public static int addressandparkinginstructions_hotelinformation=0x7f1400ad;
        public static int addressandparkinginstructions_hotelname=0x7f1400ae;
        public static int addressandparkinginstructions_icon=0x7f1400af;
        public static int addressandparkinginstructions_isthereentrancecode=0x7f1400b0;
        public static int addressandparkinginstructions_mapsservicesnotavailable=0x7f1400b1;
        public static int addressandparkinginstructions_newaddress=0x7f1400b2;
        public static int addressandparkinginstructions_nickname=0x7f1400b3;
        public static int addressandparkinginstructions_parking=0x7f1400b4;
        public static int addressandparkinginstructions_parkingdisclosureifnofreeparking=0x7f1400b5;
        public static int addressandparkinginstructions_parkinginstructionscannotbeempty=0x7f1400b6;
        public static int addressandparkinginstructions_parkingreceiptdescription=0x7f1400b7;
        public static int addressandparkinginstructions_privateresidence=0x7f1400b8;
        public static int addressandparkinginstructions_roomnumber=0x7f1400b9;
        public static int addressandparkinginstructions_setasdefault=0x7f1400ba;
        public static int addressandparkinginstructions_sheets=0x7f1400bb;
        public static int addressandparkinginstructions_stairstitle=0x7f1400bc;
        public static int addressandparkinginstructions_stateprovince=0x7f1400bd;
        public static int addressandparkinginstructions_table=0x7f1400be;
        public static int addressandparkinginstructions_unit=0x7f1400bf;
        public static int addressandparkinginstructions_unitnumber=0x7f1400c0;
        public static int addressandparkinginstructions_wheretopark=0x7f1400c1;
        public static int addressandparkinginstructions_zippostalcode=0x7f1400c2;
        public static int addresses_searchforanaddress=0x7f1400c3;
        public static int addresslist_areyousure=0x7f1400c4;
        public static int addresslist_areyousure_service=0x7f1400c5;
        public static int addresslist_selectanaddress=0x7f1400c6;
        public static int addresslist_servicesvary=0x7f1400c7;
        public static int alert_camera_permission_description=0x7f1400c9;
        public static int alert_camera_permission_title=0x7f1400ca;
        public static int alert_location_permission_description=0x7f1400cb;
        public static int alert_location_permission_title=0x7f1400cc;
        public static int alert_push_notification_description=0x7f1400cd;
        public static int alert_push_notification_title=0x7f1400ce;
        public static int alert_storage_permission_description=0x7f1400cf;
        public static int alert_storage_permission_title=0x7f1400d0;
        public static int all_0=0x7f1400d1;
        public static int all_120=0x7f1400d2;
        public static int all_60=0x7f1400d3;
        public static int all_90=0x7f1400d4;
        public static int all__add_=0x7f1400d5;
        public static int all__min=0x7f1400d6;
        public static int all__plus_=0x7f1400d7;
        public static int all_add_person=0x7f1400d8;
        public static int all_addaddresstoappointment=0x7f1400d9;
        public static int all_addpayment=0x7f1400da;
        public static int all_addtocalendar=0x7f1400db;
        public static int all_and=0x7f1400dc;
        public static int all_apptheme=0x7f1400dd;
        public static int all_areyousure=0x7f1400de;
        public static int all_at_=0x7f1400df;
        public static int all_automatic=0x7f1400e0;
        public static int all_basic=0x7f1400e1;
        public static int all_booking=0x7f1400e2;
        public static int all_call_=0x7f1400e3;
        public static int all_canceledappointment=0x7f1400e4;
        public static int all_cardendingin_=0x7f1400e5;
        public static int all_choosedate=0x7f1400e6;
        public static int all_choosedate_and_provider=0x7f1400e7;
        public static int all_clientname=0x7f1400e8;
        public static int all_corporateappointment=0x7f1400e9;
        public static int all_creditsandmore=0x7f1400ea;
        public static int all_custom=0x7f1400eb;
        public static int all_darkmode=0x7f1400ec;
        public static int all_dash=0x7f1400ed;
        public static int all_date=0x7f1400ee;
        public static int all_details=0x7f1400ef;
        public static int all_dot=0x7f1400f0;
        public static int all_duetoday=0x7f1400f1;
        public static int all_email=0x7f1400f2;
        public static int all_emailaddress=0x7f1400f3;
        public static int all_empty=0x7f1400f4;
        public static int all_endinginstars_=0x7f1400f5;
        public static int all_enteryourcreditcard=0x7f1400f6;
        public static int all_exploreallservices=0x7f1400f7;
        public static int all_faqs=0x7f1400f8;
        public static int all_favorites=0x7f1400f9;
        public static int all_finishaccountinfo=0x7f1400fa;
        public static int all_frequentlyaskedquestions=0x7f1400fb;
        public static int all_getstarted=0x7f1400fc;
        public static int all_howtoprepare=0x7f1400fd;
        public static int all_inbox=0x7f1400fe;
        public static int all_lightmode=0x7f1400ff;
        public static int all_location=0x7f140100;
        public static int all_login=0x7f140101;
        public static int all_manageappointments=0x7f140102;
        public static int all_massagelength=0x7f140103;
        public static int all_membership=0x7f140104;
        public static int all_minutes=0x7f140105;
        public static int all_mode=0x7f140106;
        public static int all_name=0x7f140107;
        public static int all_nocreditcardaddone=0x7f140108;
        public static int all_nocreditcardonfile=0x7f140109;
        public static int all_nocreditcardonfileaddone=0x7f14010a;
        public static int all_nodefaultcreditcard=0x7f14010b;
        public static int all_none=0x7f14010c;
        public static int all_nonmember=0x7f14010d;
        public static int all_nopaymentcardselected=0x7f14010e;
        public static int all_optional=0x7f14010f;
        public static int all_or=0x7f140110;
        public static int all_ordersummary=0x7f140111;
        public static int all_other=0x7f140112;
        public static int all_parking=0x7f140113;
        public static int all_password=0x7f140114;
        public static int all_pastappointment=0x7f140115;
        public static int all_payment=0x7f140116;
        public static int all_paymentdetails=0x7f140117;
        public static int all_paymentinfo=0x7f140118;
        public static int all_payrolldeduction=0x7f140119;
        public static int all_phone=0x7f14011a;
        public static int all_pickaprovider=0x7f14011b;
        public static int all_plus=0x7f14011c;
        public static int all_plus_min=0x7f14011d;
        public static int all_review=0x7f14011e;
        public static int all_seeavailability=0x7f14011f;
        public static int all_selectalocation=0x7f140120;
        public static int all_selectyourproviders=0x7f140121;
        public static int all_services=0x7f140122;
        public static int all_signup=0x7f140123;
        public static int all_soothemassage=0x7f140124;
        public static int all_soothemassageat=0x7f140125;
        public static int all_soothepass=0x7f140126;
        public static int all_sootheplus=0x7f140127;
        public static int all_sootheplustm_members=0x7f140128;
        public static int all_soothesupport=0x7f140129;
        public static int all_star=0x7f14012a;
        public static int all_subtotal=0x7f14012b;
        public static int all_support=0x7f14012c;
        public static int all_text_=0x7f14012d;
        public static int all_thankyou=0x7f14012e;
        public static int all_theme=0x7f14012f;
        public static int all_therapistname=0x7f140130;
        public static int all_total=0x7f140131;
        public static int all_totaldue=0x7f140132;
        public static int all_unabletocancelappointmentcontactsupport=0x7f140133;
        public static int all_unabletogetinboxmessages=0x7f140134;
        public static int all_unabletograbfavorites=0x7f140135;
        public static int all_upcoming=0x7f140136;
        public static int all_usecode=0x7f140137;
        public static int all_verificationneeded=0x7f140138;
        public static int all_viewall=0x7f140139;
        public static int all_yourcardisexpired=0x7f14013a;
        public static int all_yournewtotal=0x7f14013b;
        public static int all_yourprovider=0x7f14013c;
        public static int all_yoursootheatworkmassage=0x7f14013d;
        public static int alternative_times_proposed_general_pros=0x7f14013e;
        public static int alternative_times_proposed_rebook=0x7f14013f;
        public static int alternative_times_warning_label=0x7f140140;
        public static int api_host=0x7f140143;
        public static int app_facebook_client_token=0x7f140144;
        public static int app_facebook_id=0x7f140145;
        public static int app_name=0x7f140146;
        public static int app_terms_and_conditions_url=0x7f140147;
        public static int apply_changes_and_restart=0x7f140149;
        public static int appointment__minutes=0x7f14014a;
        public static int appointment__minutesoothemassage=0x7f14014b;
        public static int appointment_addtocalendar=0x7f14014c;
        public static int appointment_appointments=0x7f14014d;
        public static int appointment_book_massage=0x7f14014e;
        public static int appointment_companypaid=0x7f14014f;
        public static int appointment_completed_with_=0x7f140150;
        public static int appointment_completed_with_and_=0x7f140151;
        public static int appointment_confirmed_with_=0x7f140152;
        public static int appointment_confirmed_with_and_=0x7f140153;
        public static int appointment_confirming=0x7f140154;
        public static int appointment_confirmingtherapist=0x7f140155;
        public static int appointment_confirmingtherapists=0x7f140156;
        public static int appointment_contactnumber=0x7f140157;
        public static int appointment_contactsootheaboutappointment=0x7f140158;
        public static int appointment_contacttherapist=0x7f140159;
        public static int appointment_couplesmassages=0x7f14015a;
        public static int appointment_covid19guidelines=0x7f14015b;
        public static int appointment_date_time_mins=0x7f14015c;
        public static int appointment_editappointment=0x7f14015d;
        public static int appointment_editappointmentgoals=0x7f14015e;
        public static int appointment_editareaoffocus=0x7f14015f;
        public static int appointment_extendappointment=0x7f140160;
        public static int appointment_freemassages=0x7f140161;
        public static int appointment_getreceipt=0x7f140162;
        public static int appointment_groupchatwithproviders=0x7f140163;
        public static int appointment_havingissues=0x7f140164;
        public static int appointment_helpcenter=0x7f140165;
        public static int appointment_idliketocancelappointment=0x7f140166;
        public static int appointment_idliketorescheduleappointment=0x7f140167;
        public static int appointment_inofficemassage=0x7f140168;
        public static int appointment_lookingforaprovider=0x7f140169;
        public static int appointment_noappointments=0x7f14016a;
        public static int appointment_payment=0x7f14016b;
        public static int appointment_pleaseselectextensionlength=0x7f14016c;
        public static int appointment_rebook=0x7f14016d;
        public static int appointment_rebookwith=0x7f14016e;
        public static int appointment_requestappointmentextension=0x7f14016f;
        public static int appointment_rescheduleappointment=0x7f140170;
        public static int appointment_reschedulewith=0x7f140171;
        public static int appointment_soothemassageat=0x7f140172;
        public static int appointment_sureyouwanttocancel=0x7f140173;
        public static int appointment_trustandsafety=0x7f140174;
        public static int appointment_type_massage=0x7f140175;
        public static int appointment_type_massage_and_=0x7f140176;
        public static int appointment_unavailable=0x7f140177;
        public static int appointment_updatepreferences=0x7f140178;
        public static int appointment_whathappensnext=0x7f140179;
        public static int appointment_whathappensshort=0x7f14017a;
        public static int appointment_yourappointment=0x7f14017b;
        public static int appointment_yoursootheatworkmassage=0x7f14017c;
        public static int appointment_youwillbechargedxforthisextension=0x7f14017d;
        public static int appointmentdetails_clients_pro_reference=0x7f14017e;
        public static int appointmentdetails_confirming_rebooking_with__=0x7f14017f;
        public static int appointmentdetails_date_time=0x7f140180;
        public static int appointmentdetails_groupappointment_message=0x7f140181;
        public static int appointmentdetails_totalprice_cardtype=0x7f140182;
        public static int appointmentgoals_flexibility=0x7f140183;
        public static int appointmentgoals_painrelief=0x7f140184;
        public static int appointmentgoals_relaxation=0x7f140185;
        public static int appointmentgoals_sleep=0x7f140186;
        public static int appointmentgoals_stressrelief=0x7f140187;
        public static int appointmentgoals_title=0x7f140188;
        public static int appointmentlist_attentionrequired=0x7f140189;
        public static int appointmentlist_pendingconfirmation=0x7f14018a;
        public static int appointmentlist_reschedulepending=0x7f14018b;
        public static int appointmentlist_reschedulerequested=0x7f14018c;
        public static int appointmentproviders_searchingtext=0x7f14018d;
        public static int appointments_massageslivehere=0x7f14018e;
        public static int appointments_message=0x7f14018f;
        public static int appointments_noupcomingappts=0x7f140190;
        public static int appointments_pastmessage=0x7f140191;
        public static int appointmentsummarycard_sootheplusformatting=0x7f140192;
        public static int appt_details_provider_multiple_pros_title=0x7f140193;
        public static int appt_details_provider_single_pros_title=0x7f140194;
        public static int appt_provider_notes_title=0x7f140195;
        public static int apptcard_providerpending=0x7f140196;
        public static int apptobject_confirmingtherapist=0x7f140197;
        public static int apptobject_couples=0x7f140198;
        public static int apptobject_single=0x7f140199;
        public static int apptproviderdetailsv2_youhave1provider=0x7f14019a;
        public static int apptproviderdetailsv2_youhave1provider_no_request_pros_available=0x7f14019b;
        public static int apptproviderdetailsv2_youhavexprovider=0x7f14019c;
        public static int apptproviderdetailsv2_youhavexprovider_no_request_pros_available=0x7f14019d;
        public static int areasoffocus_areasoffocus=0x7f14019e;
        public static int areasoffocus_backbody=0x7f14019f;
        public static int areasoffocus_chest=0x7f1401a0;
        public static int areasoffocus_description=0x7f1401a1;
        public static int areasoffocus_disclaimer=0x7f1401a2;
        public static int areasoffocus_frontbody=0x7f1401a3;
        public static int areasoffocus_fullbody=0x7f1401a4;
        public static int areasoffocus_glutes=0x7f1401a5;
        public static int areasoffocus_hamstrings=0x7f1401a6;
        public static int areasoffocus_head=0x7f1401a7;
        public static int areasoffocus_hips=0x7f1401a8;
        public static int areasoffocus_leftarm=0x7f1401a9;
        public static int areasoffocus_leftcalf=0x7f1401aa;
        public static int areasoffocus_leftfoot=0x7f1401ab;
        public static int areasoffocus_lefthand=0x7f1401ac;
        public static int areasoffocus_leftleg=0x7f1401ad;
        public static int areasoffocus_lowerback=0x7f1401ae;
        public static int areasoffocus_neck=0x7f1401af;
        public static int areasoffocus_rightarm=0x7f1401b0;
        public static int areasoffocus_rightcalf=0x7f1401b1;
        public static int areasoffocus_rightfoot=0x7f1401b2;
        public static int areasoffocus_righthand=0x7f1401b3;
        public static int areasoffocus_rightleg=0x7f1401b4;
        public static int areasoffocus_shoulders=0x7f1401b5;
        public static int areasoffocus_upperback=0x7f1401b6;
        public static int article_nosearchresultsdescription=0x7f1401b7;
        public static int articles_articles=0x7f1401b8;
        public static int articles_initialsearchdescription=0x7f1401b9;
        public static int articles_latestpost=0x7f1401ba;
        public static int articles_lookingforsomething=0x7f1401bb;
        public static int articles_searchbykeyword=0x7f1401bc;
        public static int articles_toparticles=0x7f1401bd;
        public static int availability_cannotdetermineavailability=0x7f1401be;
        public static int availability_continue=0x7f1401bf;
        public static int availability_currentlocationfailed=0x7f1401c0;
        public static int availability_emailaddresstext=0x7f1401c1;
        public static int availability_enteremail=0x7f1401c2;
        public static int availability_enterzipcode=0x7f1401c3;
        public static int availability_enterziptext=0x7f1401c4;
        public static int availability_nolocationprovided=0x7f1401c5;
        public static int availability_notavailabledescription=0x7f1401c6;
        public static int availability_notavailabletext=0x7f1401c7;
        public static int availability_sharelocation=0x7f1401c8;
        public static int availability_submit=0x7f1401c9;
        public static int availability_thanks=0x7f1401ca;
        public static int availability_thanksdescription=0x7f1401cb;
        public static int availability_title_locationservices=0x7f1401cc;
        public static int availability_try_another_location=0x7f1401cd;
        public static int availability_unabletodetermineemail=0x7f1401ce;
        public static int availability_verifieddescription=0x7f1401cf;
        public static int availability_verifydescription=0x7f1401d0;
        public static int availability_zipcodetext=0x7f1401d1;
        public static int b2b_atworkconfirmation=0x7f1401d2;
        public static int b2b_atworkphonenumber=0x7f1401d3;
        public static int b2b_callsupport=0x7f1401d4;
        public static int b2b_cancelled_message=0x7f1401d5;
        public static int b2b_canonlychooseoneslot=0x7f1401d6;
        public static int b2b_chair=0x7f1401d7;
        public static int b2b_choosecity=0x7f1401d8;
        public static int testing_tester = 2132019228;
        public static int text_therapist_ = 2132019229;
        public static int thanks_for_your_interest = 2132019230;
        public static int thankyou_appreciatedfeedback = 2132019231;
        public static int thankyou_pleasecomeagain = 2132019232;
        public static int therapistcard_booked = 2132019233;
        public static int therapistcard_instantbook = 2132019234;
        public static int therapistcard_newprovider = 2132019235;
        public static int therapistcard_select = 2132019236;
        public static int therapistcard_selected = 2132019237;
        public static int therapistprofile_about = 2132019238;
        public static int therapistprofile_clientcompliments = 2132019239;
        public static int therapistprofile_needdefaultaddress = 2132019240;
        public static int therapistprofile_rebooktherapist = 2132019241;
        public static int therapistprofile_reviews = 2132019242;
        public static int therapistprofile_specialties = 2132019243;
        public static int therapistprofile_therapistprofile = 2132019244;
        public static int timepicker_selectatime = 2132019245;
        public static int tipandreview_addatip = 2132019246;
        public static int tipandreview_appointmenttotal__ = 2132019247;
        public static int tipandreview_for__s_provider = 2132019248;
        public static int tipandreview_howwasyour__ = 2132019249;
        public static int tippingandreview_addcustomamount = 2132019250;
        public static int tippingandreview_beganatexpectedtime = 2132019251;
        public static int tippingandreview_canbebookedagain = 2132019252;
        public static int tippingandreview_cannotbebookedagain = 2132019253;
        public static int tippingandreview_comments = 2132019254;
        public static int tippingandreview_communicationdemeanor = 2132019255;
        public static int tippingandreview_confirmationtitle = 2132019256;
        public static int tippingandreview_enteramount = 2132019257;
        public static int tippingandreview_equipment = 2132019258;
        public static int tippingandreview_howdidtherapistdo = 2132019259;
        public static int tippingandreview_howdidwedo = 2132019260;
        public static int tippingandreview_howwas_sessionwith_ = 2132019261;
        public static int tippingandreview_howwasyourappointmentwith = 2132019262;
        public static int tippingandreview_issueprocessingtipcallsupport = 2132019263;
        public static int tippingandreview_leaveacomment = 2132019264;
        public static int tippingandreview_lovedit = 2132019265;
        public static int tippingandreview_massageperformance = 2132019266;
        public static int tippingandreview_massagequalitypressure = 2132019267;
        public static int tippingandreview_maxtip = 2132019268;
        public static int tippingandreview_notip = 2132019269;
        public static int tippingandreview_noupper = 2132019270;
        public static int tippingandreview_optionalcomments = 2132019271;
        public static int tippingandreview_optionalcommentsdescription = 2132019272;
        public static int tippingandreview_pleasechooseone = 2132019273;
        public static int tippingandreview_pleaseenteranamountabove = 2132019274;
        public static int tippingandreview_pleasereviewallfields = 2132019275;
        public static int tippingandreview_proceeds = 2132019276;
        public static int tippingandreview_processingtakeslessthan1dollar = 2132019277;
        public static int tippingandreview_professionalism = 2132019278;
        public static int tippingandreview_rateyourtherapist = 2132019279;
        public static int tippingandreview_saythankyou = 2132019280;
        public static int tippingandreview_separatecharge = 2132019281;
        public static int tippingandreview_servicefor = 2132019282;
        public static int tippingandreview_servicetotal = 2132019283;
        public static int tippingandreview_settomax = 2132019284;
        public static int tippingandreview_sheetsoilstablefacecradle = 2132019285;
        public static int tippingandreview_starttime = 2132019286;
        public static int tippingandreview_technique = 2132019287;
        public static int tippingandreview_thanksforrating = 2132019288;
        public static int tippingandreview_thanksfortipping = 2132019289;
        public static int tippingandreview_therapistwaslate = 2132019290;
        public static int tippingandreview_tip = 2132019291;
        public static int tippingandreview_tipping_with_ = 2132019292;
        public static int tippingandreview_wanttoskipreviewing = 2132019293;
        public static int tippingandreview_wasnotpolite = 2132019294;
        public static int tippingandreview_weappreciatethefeedback = 2132019295;
        public static int tippingandreview_whatsthereason = 2132019296;
        public static int tippingandreview_wouldtobookwith_again = 2132019297;
        public static int tippingandreview_wouldyoubookagain = 2132019298;
        public static int tippingandreview_youhaveexceededthemaximumaountof = 2132019299;
        public static int tippingandreview_yourrating = 2132019300;
        public static int tippingandreview_youvetipped = 2132019301;
        public static int title_alert = 2132019304;
        public static int title_appointmentdetails = 2132019305;
        public static int title_areyousure = 2132019306;
        public static int title_attention = 2132019307;
        public static int title_blankform = 2132019308;
        public static int title_bookingmultipleclients = 2132019309;
        public static int title_cancel = 2132019310;
        public static int title_cancelerror = 2132019311;
        public static int title_carderror = 2132019312;
        public static int title_contacttherapist = 2132019313;
        public static int title_couplesmassage = 2132019314;
        public static int title_date = 2132019315;
        public static int title_emptyaddress = 2132019317;
        public static int title_emptyfield = 2132019318;
        public static int title_emptypayment = 2132019319;
        public static int title_enhancementspecialties = 2132019320;
        public static int title_error = 2132019321;
        public static int title_facebookerror = 2132019322;
        public static int title_formerror = 2132019323;
        public static int title_havepreviouscartwannarebook = 2132019324;
        public static int title_information = 2132019325;
        public static int title_invalidemail = 2132019326;
        public static int title_invalidinput = 2132019327;
        public static int title_issue = 2132019328;
        public static int title_leavetip = 2132019329;
        public static int title_let_knowwhyyouneedtoreschedule = 2132019330;
        public static int title_makesootheyours = 2132019331;
        public static int title_messagefrom = 2132019332;
        public static int title_needtoknow = 2132019333;
        public static int title_new = 2132019334;
        public static int title_notice = 2132019335;
        public static int title_original = 2132019336;
        public static int title_past_appointments_completed = 2132019337;
        public static int title_paymentoptions = 2132019339;
        public static int title_phonebridgeerror = 2132019340;
        public static int title_phoneunavailable = 2132019341;
        public static int title_pickaplan = 2132019342;
        public static int title_pronotavailableincurrentlocation = 2132019343;
        public static int title_propreference = 2132019344;
        public static int title_requestedproviders = 2132019345;
        public static int title_requestupdated = 2132019346;
        public static int title_rescheduleerror = 2132019347;
        public static int title_selectdate = 2132019349;
        public static int title_selectpicture = 2132019350;
        public static int title_sorry = 2132019351;
        public static int title_specialties = 2132019352;
        public static int title_success = 2132019353;
        public static int title_suggestion = 2132019354;
        public static int title_tapphotototherapistprofile = 2132019355;
        public static int title_tapphototoviewtherapistprofile = 2132019356;
        public static int title_theragunmassage = 2132019357;
        public static int title_time = 2132019358;
        public static int title_total = 2132019359;
        public static int title_upcoming = 2132019360;
        public static int title_warning = 2132019361;
        public static int title_whoops = 2132019362;
        public static int title_wouldyouprefercbd = 2132019363;
        public static int title_wouldyoupreferpercussive = 2132019364;
        public static int title_wouldyoupreferrmt = 2132019365;
        public static int title_xx_upcoming = 2132019366;
        public static int total_earned_label = 2132019369;
        public static int type_cbd = 2132019370;
        public static int type_chair = 2132019371;
        public static int type_deep = 2132019372;
        public static int type_description_cbd = 2132019373;
        public static int type_description_chair = 2132019374;
        public static int type_description_deep = 2132019375;
        public static int type_description_percussive = 2132019376;
        public static int type_description_prenatal = 2132019377;
        public static int type_description_rmt = 2132019378;
        public static int type_description_sports = 2132019379;
        public static int type_description_swedish = 2132019380;
        public static int type_past = 2132019381;
        public static int type_percussive = 2132019382;
        public static int type_prenatal = 2132019383;
        public static int type_rmt = 2132019384;
        public static int type_sports = 2132019385;
        public static int type_swedish = 2132019386;
        public static int type_upcoming = 2132019387;
        public static int unblock_pro_confirmation_desc = 2132019388;
        public static int unblock_pro_confirmation_negativebtn = 2132019389;
        public static int unblock_pro_confirmation_positivebtn = 2132019390;
        public static int unblock_pro_confirmation_title = 2132019391;
        public static int unselect_all_label = 2132019392;
        public static int update_now_label = 2132019393;
        public static int version_code_format = 2132019395;
        public static int view_availability_label = 2132019396;
        public static int webview_unabletoloadurl = 2132019397;
        public static int your_referral_code_label = 2132019400;

        public static int b2b_companypaid__=0x7f140275;
        public static int b2b_employeepaid__=0x7f14027e;
        public static int b2b_paidby=0x7f140284;
        public static int b2b_paidby_=0x7f140285;
        public static int b2b_payrolldeduction=0x7f140287;
        public static int booking_onetime=0x7f140292;
        public static int booking_onetimebilling=0x7f140293;
        public static int button_add=0x7f140296;
        public static int button_change=0x7f1402bc;
        public static int button_confirm=0x7f1402be;
        public static int button_continue=0x7f1402c3;
        public static int button_done=0x7f1402c6;
        public static int button_gotoreview=0x7f1402e6;
        public static int button_ok=0x7f1403d8;
        public static int button_read_less=0x7f1403d9;
        public static int button_read_more=0x7f1403da;
        public static int button_tryagain=0x7f1403ec;
        public static int button_undo=0x7f1403ef;
        public static int calendar_erroraddingappointmenttocalendar=0x7f1403f4;
        public static int calendar_minutesoothemassage=0x7f1403f5;
        public static int error_persona=0x7f14040d;
        public static int generic_local_error=0x7f140416;
        public static int message_theinternetconnectionappearstobeoffline=0x7f14054f;
        public static int myappointment_rescheduleerror=0x7f140557;
        public static int persona_template_id=0x7f140644;
        public static int provider_blocked_desc=0x7f140659;
        public static int provider_blocked_title=0x7f14065a;
        public static int reschedule_appointmentsuccess=0x7f14074b;
        public static int reschedule_failedtitle=0x7f140752;
        public static int reschedule_successfullyrescheduled=0x7f14075c;
        public static int server_error_message=0x7f14076d;
        public static int shorthand_april=0x7f140773;
        public static int shorthand_august=0x7f140774;
        public static int shorthand_december=0x7f140776;
        public static int shorthand_february=0x7f140777;
        public static int shorthand_january=0x7f140779;
        public static int shorthand_july=0x7f14077a;
        public static int shorthand_june=0x7f14077b;
        public static int shorthand_march=0x7f14077c;
        public static int shorthand_may=0x7f14077d;
        public static int shorthand_november=0x7f140780;
        public static int shorthand_october=0x7f140781;
        public static int shorthand_september=0x7f140783;
        public static int something_went_wrong=0x7f1407f4;
        public static int soothepass_discount_ab_test_service_label=0x7f1407f8;
        public static int soothepass_no_discount_promotion_description=0x7f1407fb;
        public static int soothepass_no_discount_promotion_title=0x7f1407fc;
        public static int soothepass_payment_suspended=0x7f1407ff;
        public static int soothepass_price__with_soothepass=0x7f140800;
        public static int soothepass_promotion_limited_label=0x7f140801;
        public static int soothepass_reduce_members_price=0x7f140802;
        public static int subscriptionchooser_single=0x7f14080d;

        private string_2() {}
    }

    public static final class style {
        public static int AppThemeDark = 2132082701;
        public static int AppThemeLight = 2132082702;
        public static int AppTheme_AppBarOverlay = 2132082699;
        public static int AppTheme_Splash = 2132082700;
        public static int BottomSheetDialog = 2132082987;
        public static int CardWidgetStyle = 2132082991;
        public static int CollapsedToolbarUI = 2132082992;
        public static int CollapsingToolbarUI = 2132082993;
        public static int CursorColor = 2132082994;
        public static int CustomAutoAdjustEditTextDarkBackground = 2132082995;
        public static int CustomAutoAdjustHeightEditText = 2132082996;
        public static int CustomCalendarMonth = 2132082997;
        public static int CustomChatInputEditTextStyle = 2132082998;
        public static int CustomTimePicker = 2132082999;
        public static int CustomTimePickerLarge = 2132083000;
        public static int DialogTheme = 2132083001;
        public static int EditTextOverride = 2132083005;
        public static int EditTextTextInputLayoutStyle = 2132083006;
        public static int MaterialComponent_TextInputLayout_ErrorAppearance = 2132083029;
        public static int MyBackButton = 2132083044;
        public static int MyBookNowButton = 2132083045;
        public static int MyBookNowButtonBlue = 2132083046;
        public static int MyButton = 2132083047;
        public static int MyContinueButton = 2132083048;
        public static int MyContinueButton_Disabled = 2132083049;
        public static int MyCustomTextAppearance = 2132083050;
        public static int MyDatePickerDialogTheme = 2132083051;
        public static int MyDatePickerStyle = 2132083052;
        public static int MyEditText = 2132083053;
        public static int MyEditTextRounder = 2132083054;
        public static int MyListView = 2132083055;
        public static int MyRadioButton = 2132083056;
        public static int MyShapeAppearance = 2132083057;
        public static int MyShapeAppearanceBottomRight = 2132083058;
        public static int MyShapeAppearanceTopRight = 2132083059;
        public static int MyTheme_ActionBarStyle = 2132083061;
        public static int MyTheme_ActionBar_TitleTextStyle = 2132083060;
        public static int NumberPickerText = 2132083066;
        public static int NumberPickerTextSmall = 2132083067;
        public static int PasswordTextInputLayoutStyle = 2132083068;
        public static int RatingBar = 2132083114;
        public static int ReviewDetailDescription = 2132083115;
        public static int ReviewDetailHeader = 2132083116;
        public static int SCBSwitch = 2132083134;
        public static int SelfServeButtons = 2132083135;
        public static int SootheCheckbox = 2132083198;
        public static int TextAppearance = 2132083202;
        public static int ThemeActionBar = 2132083440;
        public static int Theme_CustomProgressDialog = 2132083352;
        public static int Theme_CustomProgressDialogInvisible = 2132083353;
        public static int Theme_EndpointConfig = 2132083360;
        public static int TitleBarImage = 2132083555;
        public static int ViewLine = 2132083557;
        public static int Widget_AppTheme_Button_IconButton_BottomRight = 2132083636;
        public static int Widget_AppTheme_Button_IconButton_TopRight = 2132083637;
        public static int Widget_App_SnackbarButton_Dark = 2132083561;
        public static int Widget_App_SnackbarButton_Light = 2132083562;
        public static int Widget_App_Snackbar_Dark = 2132083559;
        public static int Widget_App_Snackbar_Light = 2132083560;
        public static int WindowAnimationTransition = 2132083957;
        public static int WindowTitleBackground = 2132083958;
        public static int bottomSheetStyleWrapper = 2132083959;
        public static int frequencyQuestionStyle = 2132083968;
        public static int tab_text = 2132083969;
        public static int tab_text_products = 2132083970;

        private style() {}
    }

    public static final class styleable {
        public static int CustomTimePickerType_timePickerType = 0;
        public static int[] CustomTimePickerType = {2130970171};
        public static int[] TransitionButton = {2130968666, 2130969095, 2130969514, 2130970122};
        public static int TransitionButton_background = 0;
        public static int TransitionButton_defaultColor = 1;
        public static int TransitionButton_loaderColor = 2;
        public static int TransitionButton_textColor = 3;

        private styleable() {}
    }

    public static final class xml {
        public static int file_paths = 2132213762;
        public static int global_tracker = 2132213764;
        public static int network_security_config = 2132213766;
        public static int provider_paths = 2132213769;

        private xml() {}
    }

    public static final class anim {
        public static int enter_from_bottom=0x7f01002f;
        public static int enter_from_left=0x7f010030;
        public static int enter_from_right=0x7f010031;
        public static int enter_from_top=0x7f010032;
        public static int exit_to_bottom=0x7f010033;
        public static int exit_to_left=0x7f010034;
        public static int exit_to_right=0x7f010035;
        public static int exit_to_top=0x7f010036;
        public static int fade_in=0x7f01004d;
        public static int fade_out=0x7f01004e;

        private anim() {}
    }

    public static final class array {
        public static int b2b_cities_array=0x7f030000;
        public static int coverage_cities=0x7f030001;

        private array() {}
    }

    public static final class array_2 {
        public static int daysOfTheWeek=0x7f030002;

        private array_2() {}
    }

    public static final class attr {
        public static int backgroundAccent=0x7f04005b;
        public static int backgroundPrimary=0x7f04006e;
        public static int backgroundSecondary=0x7f040070;
        public static int backgroundSecondary_DarkSecondary=0x7f040071;
        public static int borderOpaque_InverseOpaque=0x7f0400aa;
        public static int buttonTextChosen=0x7f040195;
        public static int buttonTextUnChosen=0x7f040196;
        public static int cardBackground=0x7f040197;
        public static int contentAccent=0x7f040198;
        public static int contentPrimary=0x7f0401ab;
        public static int contentPrimary_DarkPrimary=0x7f0401ac;
        public static int contentSecondary=0x7f0401ae;
        public static int contentSecondary_DarkSecondary=0x7f0401af;
        public static int contentStateDisabled=0x7f0401b0;
        public static int contentTertiary=0x7f0401b1;
        public static int editTextBackground=0x7f040238;
        public static int editTextBackgroundLessRounded=0x7f04023c;
        public static int editTextNegative=0x7f04023f;
        public static int editTextOrangeBoundary=0x7f040240;
        public static int pillBackgroundChosen=0x7f04053a;
        public static int pillBackgroundNotChosen=0x7f04053b;
        public static int pillButtonTextChosen=0x7f04053c;
        public static int pillButtonTextNotChosen=0x7f04053d;
        public static int roundedBackground=0x7f04053e;
        public static int roundedBackgroundPrimary2Border=0x7f04053f;
        public static int roundedBackgroundPrimaryBorder=0x7f040540;
        public static int roundedBackgroundThinGrayBorder=0x7f040541;
        public static int roundestBackgroundButton=0x7f040542;
        public static int roundestBorderButton=0x7f040543;
        public static int sootheAppointmentsIconNotSelected=0x7f040544;
        public static int sootheAppointmentsIconSelected=0x7f040545;
        public static int sootheBackground=0x7f040546;
        public static int sootheDarkTextColor=0x7f040557;
        public static int sootheGrayTextColor=0x7f04055a;
        public static int sootheGrayTransparentToLightGray=0x7f04055b;
        public static int sootheInboxIconNotSelected=0x7f04055c;
        public static int sootheInboxIconSelected=0x7f04055d;
        public static int sootheLightTextColor=0x7f040560;
        public static int soothePrimaryColor=0x7f04056d;
        public static int soothePrimaryColor2=0x7f04056e;
        public static int soothePrimaryColor3=0x7f040572;
        public static int soothePrimaryColor3_30percent=0x7f040573;
        public static int sootheTextColor=0x7f040579;
        public static int squareBackground=0x7f040608;
        public static int squareChosenBackground=0x7f040609;

        private attr() {}
    }

    public static final class color {
        public static int backgroundAccent=0x7f060025;
        public static int backgroundStateWarning=0x7f060026;
        public static int bannerPositiveHighButtonBackground=0x7f060029;
        public static int bayou_30_percent=0x7f06002e;
        public static int black=0x7f06002f;
        public static int cactusFlower=0x7f060046;
        public static int cactusFlowerTapped_70_percent=0x7f060049;
        public static int color_positive=0x7f060082;
        public static int cornflower_light=0x7f060088;
        public static int cove=0x7f060089;
        public static int darkLavender=0x7f060090;
        public static int darkestBlue=0x7f060094;
        public static int deepBlue=0x7f060097;
        public static int deepBlue_v2=0x7f060098;
        public static int delete_end=0x7f0600cf;
        public static int end=0x7f0600d7;
        public static int error_red=0x7f0600de;
        public static int gray400_grey=0x7f0600eb;
        public static int gray500=0x7f0600ec;
        public static int gray50_lightestGrey=0x7f0600ed;
        public static int gray_400=0x7f0600f8;
        public static int green300=0x7f0600fa;
        public static int green50=0x7f0600fc;
        public static int green500=0x7f0600fd;
        public static int grey=0x7f060102;
        public static int lavenderSubtle=0x7f060106;
        public static int lavenderWhite=0x7f060108;
        public static int lightestBlue=0x7f06010b;
        public static int lightestGray=0x7f06010c;
        public static int middle=0x7f060368;
        public static int red=0x7f060522;
        public static int red300=0x7f060524;
        public static int red400=0x7f060525;
        public static int red50=0x7f060526;
        public static int softBlack=0x7f060531;
        public static int soothe_red=0x7f060537;
        public static int transparent=0x7f060549;
        public static int trueWhite=0x7f06054b;
        public static int trueWhite_30_percent=0x7f060550;
        public static int trueWhite_50_percent=0x7f060551;
        public static int warning_yellow=0x7f060562;
        public static int white=0x7f060563;
        public static int yellow300=0x7f060566;
        public static int yellow400=0x7f060567;
        public static int yellow50=0x7f060568;

        private color() {}
    }

    public static final class dimen {
        public static int default_4dp=0x7f070189;

        private dimen() {}
    }

    public static final class string {
        public static int add__add_plus_symbol_=0x7f140043;
        public static int addressandparkinginstructions_havetochooseparking=0x7f1400ab;
        public static int addressandparkinginstructions_parkingdisclosureifnofreeparking=0x7f1400b5;
        public static int addressandparkinginstructions_parkinginstructionscannotbeempty=0x7f1400b6;
        public static int alert_camera_permission_description=0x7f1400c9;
        public static int alert_camera_permission_title=0x7f1400ca;
        public static int alert_location_permission_description=0x7f1400cb;
        public static int alert_location_permission_title=0x7f1400cc;
        public static int alert_push_notification_description=0x7f1400cd;
        public static int alert_push_notification_title=0x7f1400ce;
        public static int all__add_=0x7f1400d5;
        public static int all_addaddresstoappointment=0x7f1400d9;
        public static int all_canceledappointment=0x7f1400e4;
        public static int all_choosedate=0x7f1400e6;
        public static int all_choosedate_and_provider=0x7f1400e7;
        public static int all_clientname=0x7f1400e8;
        public static int all_corporateappointment=0x7f1400e9;
        public static int all_faqs=0x7f1400f8;
        public static int all_minutes=0x7f140105;
        public static int all_nodefaultcreditcard=0x7f14010b;
        public static int all_nopaymentcardselected=0x7f14010e;
        public static int all_payment=0x7f140116;
        public static int all_pickaprovider=0x7f14011b;
        public static int all_seeavailability=0x7f14011f;
        public static int all_soothepass=0x7f140126;
        public static int all_unabletocancelappointmentcontactsupport=0x7f140133;
        public static int all_unabletogetinboxmessages=0x7f140134;
        public static int all_unabletograbfavorites=0x7f140135;
        public static int all_yourcardisexpired=0x7f14013a;
        public static int alternative_times_proposed_general_pros=0x7f14013e;
        public static int alternative_times_proposed_rebook=0x7f14013f;
        public static int app_terms_and_conditions_url=0x7f140147;
        public static int appointment_companypaid=0x7f14014f;
        public static int appointment_date_time_mins=0x7f14015c;
        public static int appointment_reschedulewith=0x7f140171;
        public static int appointmentlist_pendingconfirmation=0x7f14018a;
        public static int appointmentlist_reschedulepending=0x7f14018b;
        public static int appointmentlist_reschedulerequested=0x7f14018c;
        public static int appointmentproviders_searchingtext=0x7f14018d;
        public static int appointmentsummarycard_sootheplusformatting=0x7f140192;
        public static int appt_details_provider_single_pros_title=0x7f140194;
        public static int apptcard_providerpending=0x7f140196;
        public static int apptobject_couples=0x7f140198;
        public static int apptproviderdetailsv2_youhavexprovider_no_request_pros_available=0x7f14019d;
        public static int article_nosearchresultsdescription=0x7f1401b7;
        public static int articles_initialsearchdescription=0x7f1401b9;
        public static int articles_lookingforsomething=0x7f1401bb;
        public static int b2b_atworkphonenumber=0x7f1401d3;
        public static int b2b_cancelled_message=0x7f1401d5;
        public static int b2b_canonlychooseoneslot=0x7f1401d6;
        public static int b2b_chair=0x7f1401d7;
        public static int b2b_email_enteraphonenumber=0x7f140276;
        public static int b2b_email_entercompanyname=0x7f140277;
        public static int b2b_email_enteremailaddress=0x7f140278;
        public static int b2b_email_enterfirstname=0x7f140279;
        public static int b2b_email_enterlastname=0x7f14027a;
        public static int b2b_email_issueprocessingform=0x7f14027b;
        public static int b2b_email_successfullysubmitted=0x7f14027c;
        public static int b2b_email_unabletoprocesssubmission=0x7f14027d;
        public static int b2b_errorpopulatingtimes=0x7f14027f;
        public static int b2b_massage=0x7f140280;
        public static int b2b_minimumoftenminutes=0x7f140281;
        public static int b2b_noappointmentsavailable=0x7f140282;
        public static int b2b_notherapistsavailableonthisdate=0x7f140283;
        public static int b2b_paidbycompany=0x7f140286;
        public static int b2b_slottaken=0x7f140288;
        public static int b2b_stretch=0x7f140289;
        public static int b2b_table=0x7f14028a;
        public static int b2b_unabletoverifyatworkstatus=0x7f14028b;
        public static int b2b_youcanonlychooseconnectingslots=0x7f14028c;
        public static int b2b_youdidnotchooseanyslots=0x7f14028d;
        public static int blind_auction_offers_count_description=0x7f14028e;
        public static int blind_auction_request_providers_desc=0x7f14028f;
        public static int blind_auction_request_providers_title=0x7f140290;
        public static int block_pro_confirmation_title=0x7f140291;
        public static int build_name_format=0x7f140294;
        public static int button_accept=0x7f140295;
        public static int button_add=0x7f140296;
        public static int button_addaddress=0x7f140297;
        public static int button_addtocart=0x7f140298;
        public static int button_applied=0x7f140299;
        public static int button_apply=0x7f14029a;
        public static int button_backtosignin=0x7f1402b5;
        public static int button_book_instantly=0x7f1402b6;
        public static int button_bookagain=0x7f1402b7;
        public static int button_booknow=0x7f1402b8;
        public static int button_cancel=0x7f1402b9;
        public static int button_cancel__=0x7f1402ba;
        public static int button_cancelsoothepass=0x7f1402bb;
        public static int button_close=0x7f1402bd;
        public static int button_confirm=0x7f1402be;
        public static int button_confirmdetails=0x7f1402bf;
        public static int button_contactprovider=0x7f1402c0;
        public static int button_contactproviders=0x7f1402c1;
        public static int button_contacttherapist_=0x7f1402c2;
        public static int button_continue=0x7f1402c3;
        public static int button_decline=0x7f1402c4;
        public static int button_dismiss=0x7f1402c5;
        public static int button_done=0x7f1402c6;
        public static int button_findnewprovider=0x7f1402e4;
        public static int button_goto_settings=0x7f1402e5;
        public static int button_gotoreview=0x7f1402e6;
        public static int button_iaccept=0x7f1402e7;
        public static int button_instantbook=0x7f1402e8;
        public static int button_keepsoothepass=0x7f1402e9;
        public static int button_modify=0x7f1402ea;
        public static int button_ok=0x7f1403d8;
        public static int button_read_less=0x7f1403d9;
        public static int button_read_more=0x7f1403da;
        public static int button_rebook=0x7f1403db;
        public static int button_remove=0x7f1403dc;
        public static int button_request=0x7f1403dd;
        public static int button_requestappointment=0x7f1403de;
        public static int button_requestbooking=0x7f1403df;
        public static int button_reschedule=0x7f1403e0;
        public static int button_rescheduleappointment=0x7f1403e1;
        public static int button_rescheduleinstantly=0x7f1403e2;
        public static int button_respondnow=0x7f1403e3;
        public static int button_resumemembership=0x7f1403e4;
        public static int button_retry=0x7f1403e5;
        public static int button_review=0x7f1403e6;
        public static int button_seedetails=0x7f1403e7;
        public static int button_sendrequest=0x7f1403e8;
        public static int button_sendreschedulerequest=0x7f1403e9;
        public static int button_subscribe_and_request=0x7f1403ea;
        public static int button_subscribeandrequest=0x7f1403eb;
        public static int button_tryagain=0x7f1403ec;
        public static int button_tryanotheroption=0x7f1403ed;
        public static int button_tryanothertime=0x7f1403ee;
        public static int button_update=0x7f1403f0;
        public static int button_viewproviderprofile=0x7f1403f1;
        public static int button_viewproviderprofiles=0x7f1403f2;
        public static int button_viewtimes=0x7f1403f3;
        public static int call_therapist_=0x7f1403f6;
        public static int cancel_appointment_blindauction_desc_no_cancelling_charge=0x7f1403f7;
        public static int cancel_appointment_filled_2_hours_charge=0x7f1403f8;
        public static int cancel_appointment_filled_4_hours_charge=0x7f1403f9;
        public static int cancel_appointment_pap_desc_no_cancelling_charge=0x7f1403fa;
        public static int channel_description=0x7f1403fb;
        public static int channel_name=0x7f1403fc;
        public static int contact_therapist_title=0x7f1403fd;
        public static int creditsandmore_currencycreditdescription=0x7f1403fe;
        public static int creditsandmore_currencycredittitle=0x7f1403ff;
        public static int creditsandmore_minutecredittitle=0x7f140400;
        public static int creditsandmore_minutesdescription=0x7f140401;
        public static int creditsandmore_pointsdescription=0x7f140402;
        public static int creditsandmore_pointstitle=0x7f140403;
        public static int denied_push_notification_permission_description=0x7f140404;
        public static int description_clearrebook_or_continue=0x7f140405;
        public static int dynamicbooking_bookappointment_timepassed_message=0x7f140406;
        public static int dynamicbooking_bookingappointment_earlier_than_firsttime_message=0x7f140407;
        public static int dynamicbooking_bookingappointment_later_than_lasttime_message=0x7f140408;
        public static int dynamicbooking_clientname=0x7f140409;
        public static int dynamicbooking_entername=0x7f14040a;
        public static int dynamicbooking_namewhy=0x7f14040b;
        public static int error_facebookloginissues=0x7f14040c;
        public static int error_persona=0x7f14040d;
        public static int findanotherprovider_changedsetting=0x7f14040e;
        public static int findanotherprovidersorrymessage=0x7f14040f;
        public static int force_update_buttontext=0x7f140410;
        public static int force_update_description=0x7f140411;
        public static int force_update_title=0x7f140412;
        public static int formerror_makechoices_single=0x7f140413;
        public static int formerror_mobile=0x7f140414;
        public static int formerror_password=0x7f140415;
        public static int generic_local_error=0x7f140416;
        public static int generic_server_error=0x7f140417;
        public static int generic_server_error_title=0x7f140418;
        public static int giftcard_blankgiftcard=0x7f140419;
        public static int giftcard_success=0x7f14041a;
        public static int google_maps_api_key=0x7f14041b;
        public static int google_sso_be_key=0x7f14041c;
        public static int ic_length_and_service=0x7f14041d;
        public static int invalid_url_format=0x7f140541;
        public static int loginandsignup_facebookerror=0x7f140542;
        public static int loginandsignup_wrongappgettherapistapp=0x7f140543;
        public static int lovesoothe_leavereview=0x7f140544;
        public static int mainactivity_postareview=0x7f140545;
        public static int mandatory_request_more_pros_desc=0x7f140546;
        public static int menu_x_points=0x7f140547;
        public static int menu_youvegot=0x7f140548;
        public static int message_appointmentmustbebookhourinadvance=0x7f140549;
        public static int message_choosecancellationreason=0x7f14054a;
        public static int message_noextensionsavailable=0x7f14054b;
        public static int message_pushpermissiondenied=0x7f14054c;
        public static int message_pushpermissiongranted=0x7f14054d;
        public static int message_reschedule_requiredtext=0x7f14054e;
        public static int modalities_availableservices=0x7f140550;
        public static int modalities_group_cartfull=0x7f140551;
        public static int modalities_group_unavailable=0x7f140552;
        public static int modifyselfserve_findanotherprovider=0x7f140553;
        public static int modifyspecialrequest_blind_footer_description=0x7f140554;
        public static int modifyspecialrequest_pap_footer_description=0x7f140555;
        public static int modifyspecialrequestareyousure_description=0x7f140556;
        public static int myappointment_rescheduleerror=0x7f140557;
        public static int myreschedule_selectatimetoreschedule=0x7f140558;
        public static int navigation_version=0x7f140559;
        public static int no_phone_available_message=0x7f14055a;
        public static int no_sms_available_message=0x7f14055b;
        public static int no_sms_available_title=0x7f14055c;
        public static int onboarding_1=0x7f14055d;
        public static int onboarding_2=0x7f14055e;
        public static int onboarding_3=0x7f14055f;
        public static int onboarding_4=0x7f140560;
        public static int ordersummary_youhavexpoints=0x7f140641;
        public static int payments_starsending_short=0x7f140642;
        public static int payments_starsendingin=0x7f140643;
        public static int persona_template_id=0x7f140644;
        public static int pick_a_pro_book_instantly=0x7f140645;
        public static int pick_a_pro_ga_header_desc=0x7f140646;
        public static int pick_a_pro_ga_header_title=0x7f140647;
        public static int pick_a_pro_ic_header_desc=0x7f140648;
        public static int pick_a_pro_ic_header_title=0x7f140649;
        public static int pick_a_pro_select_pros_title=0x7f14064a;
        public static int pickapro__completedbookings=0x7f14064b;
        public static int pickapro__hasbeentaken=0x7f14064c;
        public static int pickapro_bookingscount=0x7f14064d;
        public static int pickapro_bookwith=0x7f14064e;
        public static int pickapro_manyprosavailable=0x7f14064f;
        public static int pickapro_noprosavailable=0x7f140650;
        public static int pickapro_singleproavailable=0x7f140651;
        public static int pickaproabout_abitmoreabouttitle=0x7f140652;
        public static int preferences_successfullyupdatedpreferences=0x7f140653;
        public static int privacyupdate_youmustaccept=0x7f140654;
        public static int promocode_apply_success_desc=0x7f140655;
        public static int promocode_pin=0x7f140656;
        public static int promocode_pin_or_value=0x7f140657;
        public static int promocode_status=0x7f140658;
        public static int quicknav_addaddress=0x7f14065b;
        public static int rebooking_notavailable=0x7f14065c;
        public static int request_providers_dynamic_multiple_cta=0x7f140743;
        public static int request_providers_dynamic_single_cta=0x7f140744;
        public static int requested_therapists_title=0x7f140745;
        public static int requestedproviderslist_seeavailabletimes=0x7f140746;
        public static int requestedproviderslist_unavailable=0x7f140747;
        public static int requestedproviderslist_waiting_for_response=0x7f140748;
        public static int reschedule_appointmentasoriginallybooked=0x7f140749;
        public static int reschedule_appointmentquestion=0x7f14074a;
        public static int reschedule_choose_date_time=0x7f14074c;
        public static int reschedule_choosenewdatetime=0x7f14074d;
        public static int reschedule_confirm_changes_title=0x7f14074e;
        public static int reschedule_disclaimer=0x7f14074f;
        public static int reschedule_errorrescheduling=0x7f140750;
        public static int reschedule_faileddescription=0x7f140751;
        public static int reschedule_failedtitle=0x7f140752;
        public static int reschedule_findinganewtimewithreplace_=0x7f140753;
        public static int reschedule_findnewprovider_generic=0x7f140754;
        public static int reschedule_highdemandfee_disclaimer=0x7f140755;
        public static int reschedule_latereschedule_disclaimer=0x7f140756;
        public static int reschedule_messagefrom_=0x7f140757;
        public static int reschedule_multipletimesavailable=0x7f140758;
        public static int reschedule_request_iftheydeclinemessage=0x7f140759;
        public static int reschedule_request_sent_to_=0x7f14075a;
        public static int reschedule_successdescription=0x7f14075b;
        public static int reschedule_successfullyrescheduled=0x7f14075c;
        public static int reschedule_successtitle=0x7f14075d;
        public static int reschedule_sucessfullyrescheduled=0x7f14075e;
        public static int reschedule_trytokeep=0x7f14075f;
        public static int reschedule_yourappointmentispending=0x7f140760;
        public static int reviewapp_successful=0x7f140761;
        public static int reviews_badreview=0x7f140762;
        public static int reviews_cancellationheader=0x7f140763;
        public static int reviews_greatreview=0x7f140764;
        public static int save_as_default_label=0x7f140765;
        public static int save_label=0x7f140766;
        public static int select_all_label=0x7f140767;
        public static int self_serve_blind_auction_pros_busy_desc=0x7f140768;
        public static int self_serve_blind_auction_pros_busy_title=0x7f140769;
        public static int self_serve_blind_auction_pros_pending_desc=0x7f14076a;
        public static int self_serve_blind_auction_pros_pending_title=0x7f14076b;
        public static int server_error=0x7f14076c;
        public static int server_error_message=0x7f14076d;
        public static int service__addons=0x7f14076e;
        public static int service__modality=0x7f14076f;
        public static int servicebutton_viewallservices=0x7f140770;
        public static int servicebutton_viewlessservices=0x7f140771;
        public static int share_referral_code=0x7f140772;
        public static int shorthand_april=0x7f140773;
        public static int shorthand_august=0x7f140774;
        public static int shorthand_day=0x7f140775;
        public static int shorthand_december=0x7f140776;
        public static int shorthand_february=0x7f140777;
        public static int shorthand_friday=0x7f140778;
        public static int shorthand_january=0x7f140779;
        public static int shorthand_july=0x7f14077a;
        public static int shorthand_june=0x7f14077b;
        public static int shorthand_march=0x7f14077c;
        public static int shorthand_may=0x7f14077d;
        public static int shorthand_monday=0x7f14077e;
        public static int shorthand_month=0x7f14077f;
        public static int shorthand_november=0x7f140780;
        public static int shorthand_october=0x7f140781;
        public static int shorthand_saturday=0x7f140782;
        public static int shorthand_september=0x7f140783;
        public static int shorthand_sunday=0x7f140785;
        public static int shorthand_tbd=0x7f140786;
        public static int shorthand_thursday=0x7f140788;
        public static int shorthand_tuesday=0x7f140789;
        public static int shorthand_wednesday=0x7f14078a;
        public static int soothepass_bookingflow_confirmation_cta=0x7f1407f5;
        public static int soothepass_bookingflow_confirmation_desc=0x7f1407f6;
        public static int soothepass_bookingflow_confirmation_title=0x7f1407f7;
        public static int soothepass_hereistonewestmember=0x7f1407f9;
        public static int soothepass_members_price=0x7f1407fa;
        public static int soothepass_pause_pauseddescriptionwithdate=0x7f1407fd;
        public static int soothepass_pause_pausedtitlewithdate=0x7f1407fe;
        public static int soothepass_promotion_limited_label=0x7f140801;
        public static int soothepass_reduce_members_price=0x7f140802;
        public static int soothepass_subscriptionplandescription=0x7f140803;
        public static int soothepass_successfully_added_to_Cart=0x7f140804;
        public static int soothepass_tiername_and_points=0x7f140805;
        public static int soothepass_welcometoyournew_plan=0x7f140806;
        public static int soothepassresume_description_v2=0x7f140807;
        public static int soothepassresume_welcomeback=0x7f140808;
        public static int soothepasssubscription_thatsneoughfor=0x7f140809;
        public static int sootheplusplan_descriptiontemplate=0x7f14080a;
        public static int subscription_clickcheckboxtoverifyannualsubscription=0x7f14080b;
        public static int subscription_issuesubmittingrequesttryagain=0x7f14080c;
        public static int success_operation_providers_requested=0x7f14080e;
        public static int support_au_number=0x7f14080f;
        public static int support_conciergeemail=0x7f140810;
        public static int support_default_number=0x7f140811;
        public static int support_emailconcierge=0x7f140812;
        public static int support_gb_number=0x7f140813;
        public static int switch_to_ic_appointment_confirmed=0x7f140814;
        public static int switch_to_ic_availability_label=0x7f140815;
        public static int switch_to_ic_empty_error_state_desc=0x7f140816;
        public static int switch_to_ic_empty_error_state_title=0x7f140817;
        public static int switch_to_ic_please_try_again=0x7f140818;
        public static int switch_to_ic_pro_availability=0x7f140819;
        public static int switch_to_ic_provider_already_unavailable=0x7f14081a;
        public static int telephone_telshorthand=0x7f14081b;
        public static int text_therapist_=0x7f14081d;
        public static int therapistcard_selected=0x7f140825;
        public static int therapistprofile_needdefaultaddress=0x7f140828;
        public static int tipandreview_for__s_provider=0x7f140830;
        public static int tippingandreview_canbebookedagain=0x7f140834;
        public static int tippingandreview_cannotbebookedagain=0x7f140835;
        public static int tippingandreview_howwasyourappointmentwith=0x7f14083e;
        public static int tippingandreview_lovedit=0x7f140841;
        public static int tippingandreview_wouldtobookwith_again=0x7f140861;
        public static int tippingandreview_youhaveexceededthemaximumaountof=0x7f140863;
        public static int title_alert=0x7f140868;
        public static int title_attention=0x7f14086b;
        public static int title_carderror=0x7f140870;
        public static int title_emptyaddress=0x7f140875;
        public static int title_error=0x7f140879;
        public static int title_facebookerror=0x7f14087a;
        public static int title_formerror=0x7f14087b;
        public static int title_invalidemail=0x7f14087e;
        public static int title_invalidinput=0x7f14087f;
        public static int title_let_knowwhyyouneedtoreschedule=0x7f140882;
        public static int title_notice=0x7f140887;
        public static int title_phonebridgeerror=0x7f14088c;
        public static int title_phoneunavailable=0x7f14088d;
        public static int title_requestupdated=0x7f140892;
        public static int title_sorry=0x7f140897;
        public static int title_success=0x7f140899;
        public static int title_upcoming=0x7f1408a0;
        public static int title_whoops=0x7f1408a2;
        public static int title_xx_upcoming=0x7f1408a6;
        public static int type_chair=0x7f1408ab;
        public static int type_deep=0x7f1408ac;
        public static int type_percussive=0x7f1408b6;
        public static int type_prenatal=0x7f1408b7;
        public static int type_rmt=0x7f1408b8;
        public static int type_sports=0x7f1408b9;
        public static int type_swedish=0x7f1408ba;
        public static int unselect_all_label=0x7f1408c0;
        public static int version_code_format=0x7f1408c3;
        public static int webview_unabletoloadurl=0x7f1408c5;

        private string() {}
    }

    private R() {}
}
