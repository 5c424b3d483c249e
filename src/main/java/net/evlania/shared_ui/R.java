package net.evlania.shared_ui;

/**
 * Central registry of application resources.
 *
 * <p>Includes constants for layouts, drawables, dimensions, strings, and IDs for
 * views and components.
 */
public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int enter_from_bottom = 2130772015;
        public static int enter_from_left = 2130772016;
        public static int enter_from_right = 2130772017;
        public static int enter_from_top = 2130772018;
        public static int exit_to_bottom = 2130772019;
        public static int exit_to_left = 2130772020;
        public static int exit_to_right = 2130772021;
        public static int exit_to_top = 2130772022;
        public static int popup_hide = 2130772047;
        public static int popup_show = 2130772048;
    }

    public static final class attr {
        private attr() {}

        public static int background = 2130968666;
        public static int backgroundAccent = 2130968667;
        public static int backgroundColorProgressEmpty = 2130968669;
        public static int backgroundColorProgressPrimaryBottom = 2130968670;
        public static int backgroundColorProgressPrimaryTop = 2130968671;
        public static int backgroundLightAccent = 2130968677;
        public static int backgroundLightNegative = 2130968678;
        public static int backgroundLightPositive = 2130968679;
        public static int backgroundLightWarning = 2130968680;
        public static int backgroundNegative = 2130968681;
        public static int backgroundOverlayDark = 2130968683;
        public static int backgroundOverlayLight = 2130968684;
        public static int backgroundPositive = 2130968685;
        public static int backgroundPrimary_DarkPrimary = 2130968687;
        public static int backgroundSecondary_DarkSecondary = 2130968689;
        public static int backgroundStateDisabled = 2130968692;
        public static int backgroundTertiary = 2130968693;
        public static int backgroundWarning = 2130968696;
        public static int background_light_transparency_20percent = 2130968697;
        public static int background_transparency_40percent = 2130968698;
        public static int borderAccent = 2130968743;
        public static int borderAccentLight = 2130968744;
        public static int borderNegative = 2130968745;
        public static int borderOpaque_InverseOpaque = 2130968746;
        public static int borderPositive = 2130968747;
        public static int borderSelected_InverseSelected = 2130968750;
        public static int borderStateDisabled = 2130968751;
        public static int borderTransparent_InverseTransparent = 2130968752;
        public static int borderWarning = 2130968753;
        public static int contentAccent = 2130968984;
        public static int contentInversePrimary_DarkPrimary = 2130968992;
        public static int contentNegative = 2130968993;
        public static int contentOnColor = 2130968994;
        public static int contentPositive = 2130969002;
        public static int contentPrimary_DarkPrimary = 2130969004;
        public static int contentSecondary_DarkSecondary = 2130969007;
        public static int contentStateDisabled = 2130969008;
        public static int contentTertiary = 2130969009;
        public static int contentWarning = 2130969011;
        public static int defaultColor = 2130969095;
        public static int dividerLineTertiary_DarkTertiary = 2130969118;
        public static int editTextBackground = 2130969144;
        public static int editTextHintColor = 2130969149;
        public static int editTextTextColor = 2130969153;
        public static int loaderColor = 2130969514;
        public static int sootheBackgroundDarkerBlueLightGray = 2130969927;
        public static int sootheBackgroundLightGrayDarkBlue = 2130969928;
        public static int sootheBackgroundTrueWhiteDarkestBlue = 2130969931;
        public static int sootheBannerPositiveButtonBackground = 2130969934;
        public static int sootheBannerPositiveColor = 2130969935;
        public static int sootheBannerWarningButtonBackground = 2130969936;
        public static int sootheBannerWarningColor = 2130969937;
        public static int sootheBlueButtonColor = 2130969939;
        public static int sootheBulletedList = 2130969940;
        public static int sootheCactusFlowerTappedToCactusFlowerText = 2130969941;
        public static int sootheDarkTextColor = 2130969943;
        public static int sootheDarkTextColorWithTransparency = 2130969944;
        public static int sootheFadedToLightGray = 2130969945;
        public static int sootheGrayTransparentToLightGray = 2130969947;
        public static int sootheInverseTextColor = 2130969950;
        public static int sootheLight2Background = 2130969951;
        public static int sootheLightTextColor = 2130969952;
        public static int sootheLightTextColorWithTransparency = 2130969953;
        public static int sootheLightestBackground = 2130969954;
        public static int sootheNonClickableButtonColor = 2130969957;
        public static int sootheNotAvailableColor = 2130969958;
        public static int soothePrimaryColor = 2130969965;
        public static int soothePrimaryColor2 = 2130969966;
        public static int soothePrimaryColor2Tapped = 2130969968;
        public static int soothePrimaryColorTapped = 2130969972;
        public static int sootheTabIndicator = 2130969976;
        public static int sootheTextColor = 2130969977;
        public static int sootheTextColorOnPrimaryColor2 = 2130969978;
        public static int sootheTextColorWithTransparency = 2130969979;
        public static int sootheToggleButton = 2130969980;
        public static int sootheWarningTextColor = 2130969981;
        public static int textColor = 2130970122;
        public static int timePickerType = 2130970171;
    }

    public static final class color {
        private color() {}

        public static int ash = 2131099678;
        public static int bannerNegativeHighButtonBackground = 2131099687;
        public static int bannerNegativeHighColor = 2131099688;
        public static int bannerPositiveHighButtonBackground = 2131099689;
        public static int bannerPositiveHighColor = 2131099690;
        public static int bannerWarningButtonBackground = 2131099691;
        public static int bannerWarningColor = 2131099692;
        public static int bayou = 2131099693;
        public static int black = 2131099695;
        public static int black_30_transparency = 2131099697;
        public static int black_8_transparency = 2131099698;
        public static int black_overlay = 2131099699;
        public static int black_transparent_40 = 2131099700;
        public static int blueSubtle = 2131099702;
        public static int burntOrange = 2131099714;
        public static int cactusFlower = 2131099718;
        public static int cactusFlowerTapped = 2131099719;
        public static int cactusFlower_50_opacity = 2131099722;
        public static int camera_button_gray = 2131099731;
        public static int checkbox_selector_style = 2131099736;
        public static int chetwodeBlue = 2131099737;
        public static int colorError = 2131099739;
        public static int colorLoader = 2131099740;
        public static int cornFlower = 2131099779;
        public static int cornFlowerSubtle = 2131099780;
        public static int cove = 2131099785;
        public static int darkBlue = 2131099787;
        public static int darkLavender = 2131099792;
        public static int darkerBlue = 2131099793;
        public static int darkerBlue_80_transparency = 2131099794;
        public static int darkestBlue = 2131099796;
        public static int deepBlue = 2131099799;
        public static int deepOrange = 2131099801;
        public static int dividerLine = 2131099856;
        public static int dividerLineGray = 2131099857;
        public static int emptyStateYonderBlue = 2131099862;
        public static int end = 2131099863;
        public static int fadedBlue = 2131099871;
        public static int fadedBlue_50_transparency = 2131099872;
        public static int fadedLightBlue = 2131099873;
        public static int fadedLightBlue_inner_ic_block = 2131099874;
        public static int fadedLightBlue_outer_ic_block = 2131099875;
        public static int gold = 2131099878;
        public static int gray = 2131099879;
        public static int gray100 = 2131099880;
        public static int gray200 = 2131099881;
        public static int gray300 = 2131099882;
        public static int gray400_grey = 2131099883;
        public static int gray500 = 2131099884;
        public static int gray50_lightestGrey = 2131099885;
        public static int gray600_nickel = 2131099886;
        public static int gray700_softBlack = 2131099887;
        public static int gray800 = 2131099888;
        public static int gray900 = 2131099889;
        public static int green200 = 2131099897;
        public static int green300 = 2131099898;
        public static int green400 = 2131099899;
        public static int green50 = 2131099900;
        public static int green500 = 2131099901;
        public static int lavender = 2131099907;

        public static int lavenderSubtle = 2131099910;

        public static int lavenderWhite = 2131099912;
        public static int lightPeriwinkle = 2131099913;

        public static int light_gray = 2131099914;
        public static int lightestBlue = 2131099915;
        public static int lightestGray = 2131099916;
        public static int lightest_gray = 2131099917;
        public static int mediumGray = 2131100518;
        public static int middle = 2131100520;
        public static int peach = 2131100580;
        public static int purple_200 = 2131100616;
        public static int purple_500 = 2131100617;
        public static int purple_700 = 2131100618;
        public static int red200 = 2131100963;
        public static int red300 = 2131100964;
        public static int red400 = 2131100965;
        public static int red50 = 2131100966;
        public static int red500 = 2131100967;
        public static int sherbert = 2131100974;
        public static int sherbet = 2131100975;
        public static int softBlack = 2131100977;
        public static int softBlack_50_transparency = 2131100981;
        public static int sootheBlue = 2131100982;
        public static int soothe_red = 2131100983;
        public static int start = 2131100986;
        public static int statusGreen = 2131100987;
        public static int teal_200 = 2131100995;
        public static int teal_700 = 2131100996;
        public static int transparent = 2131101001;
        public static int trueWhite = 2131101003;
        public static int trueWhite_20_transparency = 2131101006;
        public static int truewhite_50_transparency = 2131101010;
        public static int truewhite_85_transparency = 2131101011;
        public static int white = 2131101027;
        public static int white_transparent_20 = 2131101028;
        public static int yellow200 = 2131101029;
        public static int yellow300 = 2131101030;
        public static int yellow400 = 2131101031;
        public static int yellow50 = 2131101032;
        public static int yonderBlue = 2131101034;
    }

    public static final class dimen {
        private dimen() {}

        public static int activity_horizontal_margin = 2131165286;
        public static int activity_vertical_margin = 2131165288;
        public static int badge_margin = 2131165381;
        public static int body = 2131165391;
        public static int body_spacing = 2131165394;
        public static int button_dimen = 2131165402;
        public static int button_font_size = 2131165403;
        public static int caption = 2131165421;
        public static int choose_massage_date_time_number_picker_margin =
                2131165466;
        public static int close_button_icon_size = 2131165492;
        public static int close_button_layout_margin = 2131165493;
        public static int close_button_padding = 2131165494;
        public static int contact_margin_horizontal = 2131165519;
        public static int continuation_button_height = 2131165520;
        public static int continuation_button_text_size = 2131165521;
        public static int custom_alert_dialog_box_width = 2131165540;
        public static int custom_alert_dialog_description_padding = 2131165541;
        public static int custom_alert_dialog_description_text_size = 2131165542;
        public static int custom_alert_dialog_dismiss_button_text_size =
                2131165543;
        public static int custom_alert_dialog_dismiss_teal_box = 2131165544;
        public static int custom_alert_dialog_margin_top = 2131165545;
        public static int custom_alert_dialog_title_text_size = 2131165546;
        public static int custom_progress_dialog_progress_bar_size =
                2131165547;
        public static int default_10dp = 2131165552;
        public static int default_12dp = 2131165554;
        public static int default_13dp = 2131165555;
        public static int default_14dp = 2131165557;
        public static int default_15dp = 2131165558;
        public static int default_16dp = 2131165559;
        public static int default_17dp = 2131165560;
        public static int default_18dp = 2131165561;
        public static int default_20dp = 2131165563;
        public static int default_22dp = 2131165564;
        public static int default_24dp = 2131165565;
        public static int default_26dp = 2131165566;
        public static int default_28dp = 2131165567;
        public static int default_2dp = 2131165568;
        public static int default_30dp = 2131165569;
        public static int default_32dp = 2131165570;
        public static int default_48dp = 2131165576;
        public static int default_4dp = 2131165577;
        public static int default_56dp = 2131165581;
        public static int default_6dp = 2131165585;
        public static int default_8dp = 2131165591;
        public static int floating_dialog = 2131165662;
        public static int fragment_therapist_profile_icon_size = 2131165720;
        public static int fragment_therapist_profile_rounded_border_width =
                2131165725;
        public static int fragment_therapist_profile_rounded_corner_radius =
                2131165726;
        public static int fragment_title_bottom_margin = 2131165750;
        public static int fragment_title_font_size = 2131165751;
        public static int label_height = 2131165826;
        public static int login_edit_text_height = 2131165828;
        public static int login_edit_text_left_gap = 2131165829;
        public static int login_edit_text_margins = 2131165830;
        public static int login_edit_text_size = 2131165831;
        public static int login_email_and_edit_text_padding_horizontal =
                2131165832;
        public static int login_email_edit_text_height = 2131165833;
        public static int login_email_edit_text_margin_top = 2131165834;
        public static int login_email_edit_text_size = 2131165835;
        public static int login_email_text_size = 2131165836;
        public static int login_icon_size = 2131165847;
        public static int login_password_and_edit_text_margin_top = 2131165853;
        public static int login_password_edit_text_height = 2131165854;
        public static int login_password_edit_text_padding_horizontal =
                2131165856;
        public static int login_password_edit_text_size = 2131165857;
        public static int login_password_edit_text_text_size = 2131165858;
        public static int login_sign_in_button_height = 2131165859;
        public static int login_soothe_text_height = 2131165861;
        public static int login_soothe_text_width = 2131165862;
        public static int login_title_text_size = 2131165863;
        public static int main_navigation_description_text_size = 2131166252;
        public static int main_navigation_menu_button = 2131166253;
        public static int main_navigation_menu_button_margin_start = 2131166254;
        public static int main_navigation_menu_button_padding = 2131166255;
        public static int main_navigation_right_arrow_gap = 2131166256;
        public static int main_navigation_row_length = 2131166257;
        public static int main_navigation_row_padding = 2131166258;
        public static int main_navigation_text_gap = 2131166259;
        public static int main_navigation_title_text_size = 2131166260;
        public static int margin = 2131166261;
        public static int margin_left = 2131166262;
        public static int margin_right = 2131166263;
        public static int navigation_drawer_button_width = 2131166510;
        public static int navigation_drawer_icon_margin_left = 2131166518;
        public static int navigation_drawer_margin_left = 2131166523;
        public static int navigation_drawer_text_size = 2131166526;
        public static int navigation_drawer_width = 2131166527;
        public static int padding = 2131166591;
        public static int padding_extra = 2131166592;
        public static int rounded_radius = 2131166650;
        public static int rounded_square_corner_radius = 2131166651;
        public static int rounder_radius = 2131166653;
        public static int roundest_radius = 2131166654;
        public static int set_gap = 2131166661;
        public static int skinny_margin = 2131166691;
        public static int soothe_logo_size = 2131166694;
        public static int spacing = 2131166695;
        public static int tab_host_box_padding = 2131166704;
        public static int text_margin = 2131166705;
        public static int textsize_default = 2131166706;
        public static int title = 2131166707;
        public static int title_dash_size = 2131166708;
        public static int title_large = 2131166709;
        public static int title_text_size = 2131166710;
        public static int top_logo_margin_from_top = 2131166720;
        public static int universal_top_row_padding_bottom = 2131166722;
        public static int universal_top_row_padding_top = 2131166723;
        public static int view_offer_body_gap = 2131166724;
        public static int view_offer_row_body = 2131166725;
        public static int view_offer_row_cell_height = 2131166726;
    }

    public static final class drawable {
        private drawable() {}

        public static int all_rounded_input_box_border = 2131230868;
        public static int all_rounded_message_bubble_sender = 2131230869;
        public static int all_rounded_square_background = 2131230870;
        public static int all_rounded_truewhite_darkestblue_rectangle =
                2131230871;
        public static int avatar_initial_picture = 2131230877;
        public static int avatar_placeholder = 2131230878;
        public static int avatar_sample = 2131230879;
        public static int back_arrow_incomplete = 2131230885;
        public static int bottom_modal_background = 2131230904;
        public static int chat_up_arrow = 2131230943;
        public static int checkbox_selector_style = 2131230947;
        public static int circled_question_mark_icon = 2131230952;
        public static int close_view_icon = 2131230957;
        public static int contact_authorities_icon = 2131231006;
        public static int custom_ui_image_advice = 2131231010;
        public static int down_arrow = 2131231028;
        public static int edit_text_box_style = 2131231042;
        public static int ic_launcher_background = 2131231352;
        public static int ic_launcher_foreground = 2131231353;
        public static int list_focused_holo = 2131231525;
        public static int list_longpressed_holo = 2131231526;
        public static int list_pressed_holo_dark = 2131231527;
        public static int list_pressed_holo_light = 2131231528;
        public static int list_selector_disabled_holo_dark = 2131231531;
        public static int list_selector_disabled_holo_light = 2131231532;
        public static int menu_dots = 2131231561;
        public static int message_rejected_icon = 2131231562;
        public static int message_sent_icon = 2131231563;
        public static int np_numberpicker_selection_divider = 2131231630;
        public static int phone_icon = 2131231650;
        public static int report_icon = 2131231734;
        public static int right_arrow_incomplete = 2131231735;
        public static int rounded_ripple_effect_on_button = 2131231801;
        public static int roundest_primarycolor_rectangle = 2131231852;
        public static int sootheprimary_cursor = 2131231874;
    }

    public static final class font {
        private font() {}

        public static int lottie_poppins_regular = 2131296256;
        public static int new_poppins_bold = 2131296257;
        public static int new_poppins_light = 2131296258;
        public static int new_poppins_medium = 2131296259;
        public static int new_poppins_regular = 2131296260;
        public static int new_poppins_semibold = 2131296261;
        public static int new_poppins_semibolditalic = 2131296262;
        public static int poppins_bold = 2131296263;
        public static int poppins_light = 2131296264;
        public static int poppins_medium = 2131296265;
        public static int poppins_regular = 2131296266;
        public static int poppins_semibold = 2131296267;
        public static int poppins_semibolditalic = 2131296268;
    }

    public static final class id {
        private id() {}

        public static int OobeAlertDialog = 2131361807;
        public static int OobeSharedAlertDialogScrollView = 2131361808;
        public static int adviceSharedAlertDialog = 2131361908;
        public static int adviceTitle = 2131361909;
        public static int alertCancelButton = 2131361910;
        public static int alertCancelButtonDialogImage = 2131361911;
        public static int alertCancelButtonLinkify = 2131361912;
        public static int alertDescription = 2131361913;
        public static int alertDescriptionAdvice = 2131361914;
        public static int alertDescriptionDialogImage = 2131361915;
        public static int alertDescriptionDual = 2131361916;
        public static int alertDescriptionLinkify = 2131361917;
        public static int alertDescriptionOobe = 2131361918;
        public static int alertOkButton = 2131361919;
        public static int alertOkButtonAdvice = 2131361920;
        public static int alertOkButtonDialogImage = 2131361921;
        public static int alertOkButtonDual = 2131361922;
        public static int alertOkButtonLinkify = 2131361923;
        public static int alertOkButtonOobe = 2131361924;
        public static int alertOkListButton = 2131361925;
        public static int alertRecyclerView = 2131361926;
        public static int alertTitle = 2131361927;
        public static int alertTitleAdvice = 2131361928;
        public static int alertTitleDialogImage = 2131361929;
        public static int alertTitleDual = 2131361930;
        public static int alertTitleLinkify = 2131361931;
        public static int alertTitleList = 2131361932;
        public static int alertTitleOobe = 2131361933;
        public static int avatar_initials = 2131361982;
        public static int avatar_picture = 2131361983;
        public static int bottomBlock = 2131362023;
        public static int bottomBlockDual = 2131362024;
        public static int chat_blocked_message = 2131362100;
        public static int chat_blocked_message_date = 2131362101;
        public static int chat_blocked_message_time = 2131362102;
        public static int chat_loading_messages_indicator = 2131362103;
        public static int chat_receiver_message = 2131362104;
        public static int chat_receiver_message_avatar = 2131362105;
        public static int chat_receiver_message_date = 2131362106;
        public static int chat_receiver_message_member_name = 2131362107;
        public static int chat_receiver_message_time = 2131362108;
        public static int chat_rejected_message = 2131362109;
        public static int chat_rejected_message_icon = 2131362110;
        public static int chat_rejected_summary = 2131362111;
        public static int chat_sender_message = 2131362112;
        public static int chat_sender_message_date = 2131362113;
        public static int chat_sender_message_time = 2131362114;
        public static int chat_up_arrow = 2131362115;
        public static int dualSharedAlertDialog = 2131362518;
        public static int entry_report_selector_container = 2131362591;
        public static int entry_report_selector_label = 2131362592;
        public static int entry_report_selector_view_divider = 2131362593;
        public static int guideline_login_fadinglogo = 2131362723;
        public static int imageAdvice = 2131362795;
        public static int imageview_alertdialog_icon = 2131362820;
        public static int imageview_dialog_image = 2131362915;
        public static int inbox_char_helpcenter_dividerlane = 2131363161;
        public static int inbox_char_report_dividerlane = 2131363162;
        public static int inbox_chat_back_arrow = 2131363163;
        public static int inbox_chat_call_member_avatar = 2131363164;
        public static int inbox_chat_call_member_cell = 2131363165;
        public static int inbox_chat_call_member_chevron = 2131363166;
        public static int inbox_chat_call_member_label = 2131363167;
        public static int inbox_chat_call_members_closebtn = 2131363168;
        public static int inbox_chat_call_members_list = 2131363169;
        public static int inbox_chat_container = 2131363170;
        public static int inbox_chat_fragments_container = 2131363171;
        public static int inbox_chat_header_container = 2131363172;
        public static int inbox_chat_header_guideline = 2131363173;
        public static int inbox_chat_helpcenter_cell = 2131363174;
        public static int inbox_chat_helpcenter_chevron = 2131363175;
        public static int inbox_chat_helpcenter_icon = 2131363176;
        public static int inbox_chat_helpcenter_label = 2131363177;
        public static int inbox_chat_menu = 2131363178;
        public static int inbox_chat_menu_closebtn = 2131363179;
        public static int inbox_chat_messages_list = 2131363180;
        public static int inbox_chat_phone = 2131363181;
        public static int inbox_chat_report_cell = 2131363182;
        public static int inbox_chat_report_chevron = 2131363183;
        public static int inbox_chat_report_icon = 2131363184;
        public static int inbox_chat_report_label = 2131363185;
        public static int inbox_header_last_seen = 2131363186;
        public static int inbox_header_title = 2131363187;
        public static int inbox_preview_messages_container = 2131363188;
        public static int inbox_preview_messages_list = 2131363189;
        public static int inbox_session_card_container = 2131363190;
        public static int inbox_session_descr = 2131363191;
        public static int inbox_session_description_container = 2131363192;
        public static int inbox_session_image = 2131363193;
        public static int inbox_session_rightchevron = 2131363194;
        public static int inbox_session_title = 2131363195;
        public static int input_chat_message_box = 2131363201;
        public static int input_chat_message_edittext = 2131363202;
        public static int large = 2131363217;
        public static int line = 2131363224;
        public static int linear = 2131363227;
        public static int listSharedAlertDialog = 2131363245;
        public static int lottie_dialog_animation = 2131363268;
        public static int lottie_dialog_layout = 2131363269;
        public static int lottie_dialog_text = 2131363270;
        public static int message_sent_action = 2131363315;
        public static int message_sent_desc = 2131363316;
        public static int message_sent_icon = 2131363317;
        public static int message_sent_title = 2131363318;
        public static int myViewFlipper = 2131363365;
        public static int normal = 2131363404;
        public static int np__decrement = 2131363410;
        public static int np__increment = 2131363411;
        public static int oobeDialogCheckmark = 2131363417;
        public static int report_issue_action = 2131363716;
        public static int report_issue_backbtn = 2131363717;
        public static int report_issue_desc = 2131363718;
        public static int report_issue_divider_line = 2131363719;
        public static int report_issue_edit_message_container = 2131363720;
        public static int report_issue_edit_text = 2131363721;
        public static int report_issue_group_report_selected_container =
                2131363722;
        public static int report_issue_group_report_selected_view = 2131363723;
        public static int report_issue_group_reporting_member = 2131363724;
        public static int report_issue_guideline = 2131363725;
        public static int report_issue_list = 2131363726;
        public static int report_issue_message_container = 2131363727;
        public static int report_issue_message_title = 2131363728;
        public static int report_issue_radio_button = 2131363729;
        public static int report_issue_reason = 2131363730;
        public static int report_issue_title = 2131363731;
        public static int report_issue_views_container = 2131363732;
        public static int report_selector_list = 2131363733;
        public static int report_selector_title = 2131363734;
        public static int report_selector_title_divider = 2131363735;
        public static int reported_member_name = 2131363736;
        public static int sharedAlertDialogImage = 2131363854;
        public static int sharedAlertDialogLinkify = 2131363855;
        public static int singleSharedAlertDialog = 2131363942;
        public static int topTextDialogImage = 2131365327;
        public static int view_header_divider = 2131365500;
        public static int view_session_details_divider = 2131365593;
        public static int web_view = 2131365645;
        public static int web_viewDual = 2131365646;
    }

    public static final class layout {
        private layout() {}

        public static int custom_avatar_view = 2131558465;
        public static int entry_blocked_message_inbox_item_view = 2131558510;
        public static int entry_loading_messages_inbox_item_view = 2131558576;
        public static int entry_phone_bridge_participant_view = 2131558602;
        public static int entry_receiver_inbox_item_view = 2131558622;
        public static int entry_report_selector = 2131558628;
        public static int entry_sender_inbox_item_view = 2131558634;
        public static int entry_sending_message_inbox_item_view = 2131558635;
        public static int fragment_chat_call_members_container = 2131558689;
        public static int fragment_chat_menu_container = 2131558690;
        public static int fragment_inbox_chat = 2131558723;
        public static int fragment_inbox_container = 2131558724;
        public static int fragment_inbox_landing = 2131558727;
        public static int fragment_message_info = 2131558731;
        public static int fragment_message_sent = 2131558732;
        public static int fragment_report_issue_container = 2131558763;
        public static int fragment_report_issue_edit_message = 2131558764;
        public static int fragment_report_reasons_list = 2131558765;
        public static int fragment_report_selector = 2131558766;
        public static int layout_custom_alert_dialog = 2131558820;
        public static int layout_lottie_dialog = 2131558821;
        public static int report_issue_entry = 2131558966;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;
    }

    public static final class raw {
        private raw() {}

        public static int confirmed = 2131951616;
        public static int createting_request = 2131951617;
        public static int finishing_up = 2131951618;
        public static int reviewing_payment = 2131951663;
    }

    public static final class string {
        private string() {}

        public static int inbox_chat_message_send_again = 2132018209;
        public static int inbox_chat_message_sending = 2132018210;
        public static int inbox_date_header = 2132018213;
        public static int shorthand_april = 2132019059;
        public static int shorthand_august = 2132019060;
        public static int shorthand_december = 2132019062;
        public static int shorthand_february = 2132019063;
        public static int shorthand_friday = 2132019064;
        public static int shorthand_january = 2132019065;
        public static int shorthand_july = 2132019066;
        public static int shorthand_june = 2132019067;
        public static int shorthand_march = 2132019068;
        public static int shorthand_may = 2132019069;
        public static int shorthand_monday = 2132019070;
        public static int shorthand_november = 2132019072;
        public static int shorthand_october = 2132019073;
        public static int shorthand_saturday = 2132019074;
        public static int shorthand_september = 2132019075;
        public static int shorthand_sunday = 2132019077;
        public static int shorthand_thursday = 2132019080;
        public static int shorthand_tuesday = 2132019081;
        public static int shorthand_wednesday = 2132019082;
    }

    public static final class string_2 {
        private string_2() {}

        public static int advice_highertipswithmoreintake = 2132017352;
        public static int app_name = 2132017478;
        public static int button_back = 2132017819;
        public static int button_done = 2132017862;
        public static int button_next = 2132017899;
        public static int inbox_chat_blocked_message = 2132018206;
        public static int inbox_chat_last_seen_info_label = 2132018207;
        public static int inbox_chat_menu_report_label = 2132018208;
        public static int inbox_chat_message_send_again = 2132018209;
        public static int inbox_chat_message_sending = 2132018210;
        public static int inbox_chat_session_details = 2132018211;
        public static int inbox_chat_visit_help_center_label = 2132018212;
        public static int inbox_date_header = 2132018213;
        public static int oobe_dialog_availability_qualified = 2132018529;
        public static int oobe_dialog_availability_title = 2132018530;
        public static int oobe_dialog_do_not_show_again = 2132018531;
        public static int oobe_dialog_instant_availability_not_qualified =
                2132018532;
        public static int oobe_dialog_instant_availability_qualified =
                2132018533;
        public static int oobe_dialog_instant_availability_qualified_title =
                2132018534;
        public static int oobe_dialog_instant_confirm_locations_description =
                2132018535;
        public static int oobe_dialog_instant_confirm_locations_title =
                2132018536;
        public static int oobe_dialog_instant_confirmation_availability_description =
                2132018537;
        public static int oobe_dialog_instant_confirmation_title = 2132018538;
        public static int report_issue_action_label = 2132018781;
        public static int report_issue_desc = 2132018782;
        public static int report_issue_message_label = 2132018783;
        public static int report_issue_message_sent_desc = 2132018784;
        public static int report_issue_message_sent_title = 2132018785;
        public static int report_issue_risk_desc = 2132018786;
        public static int report_issue_risk_title = 2132018787;
        public static int report_issue_title = 2132018788;
        public static int shorthand_april = 2132019059;
        public static int shorthand_august = 2132019060;
        public static int shorthand_december = 2132019062;
        public static int shorthand_february = 2132019063;
        public static int shorthand_friday = 2132019064;
        public static int shorthand_january = 2132019065;
        public static int shorthand_july = 2132019066;
        public static int shorthand_june = 2132019067;
        public static int shorthand_march = 2132019068;
        public static int shorthand_may = 2132019069;
        public static int shorthand_monday = 2132019070;
        public static int shorthand_november = 2132019072;
        public static int shorthand_october = 2132019073;
        public static int shorthand_saturday = 2132019074;
        public static int shorthand_september = 2132019075;
        public static int shorthand_sms = 2132019076;
        public static int shorthand_sunday = 2132019077;
        public static int shorthand_tbd = 2132019078;
        public static int shorthand_tel = 2132019079;
        public static int shorthand_thursday = 2132019080;
        public static int shorthand_tuesday = 2132019081;
        public static int shorthand_wednesday = 2132019082;
        public static int title_didyouknow = 2132019316;
        public static int who_are_you_reporting_bottom_sheet_label = 2132019398;
        public static int who_are_you_reporting_label = 2132019399;
    }

    public static final class style {
        private style() {}

        public static int AppThemeDark = 2132082701;
        public static int AppThemeLight = 2132082702;
        public static int BaseTheme = 2132082986;
        public static int BottomSheetDialog = 2132082987;
        public static int CustomAutoAdjustEditTextDarkBackground = 2132082995;
        public static int CustomAutoAdjustHeightEditText = 2132082996;
        public static int CustomChatInputEditTextStyle = 2132082998;
        public static int MyTheme_ActionBarStyle = 2132083061;
        public static int MyTheme_ActionBar_TitleTextStyle = 2132083060;
        public static int bottomSheetStyleWrapper = 2132083959;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] CustomTimePickerType = {2130970171};
        public static int CustomTimePickerType_timePickerType = 0;
        public static int[] TransitionButton = {2130968666, 2130969095, 2130969514, 2130970122};
        public static int TransitionButton_background = 0;
        public static int TransitionButton_defaultColor = 1;
        public static int TransitionButton_loaderColor = 2;
        public static int TransitionButton_textColor = 3;
    }
}
