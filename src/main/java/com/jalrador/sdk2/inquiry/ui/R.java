package com.jalrador.sdk2.inquiry.ui;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int ui_spinner_dropdown_item_padding = 2131166721;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int pi2_bottom_sheet = 2131231651;

    public static int pi2_footer_sheet = 2131231671;

    public static int pi2_inquiry_persona_branding = 2131231695;

    public static int pi2_material_ic_calendar = 2131231698;

    public static int pi2_material_ic_visibility_off = 2131231699;

    public static int pi2_material_ic_visibility_on = 2131231700;

    public static int pi2_ui_loading_spinner = 2131231711;

    private drawable() {
    }
  }

  public static final class id {
    public static int clear_button = 2131362148;

    public static int close_signature_sheet_button = 2131362154;

    public static int container = 2131362426;

    public static int flow_layout = 2131362670;

    public static int footer_container = 2131362674;

    public static int footer_sheet = 2131362676;

    public static int footer_sheet_coordinator_layout = 2131362677;

    public static int footer_sheet_grabber = 2131362678;

    public static int footer_sheet_rectangle = 2131362679;

    public static int footer_sheet_scroll_view = 2131362680;

    public static int imageview_close_input_select_sheet = 2131362899;

    public static int list_content = 2131363246;

    public static int list_content_separator = 2131363247;

    public static int navigation_bar = 2131363384;

    public static int nestedScroll = 2131363393;

    public static int recyclerview_inquiry_select_list = 2131363624;

    public static int root_layout = 2131363782;

    public static int save_button = 2131363792;

    public static int shadow = 2131363853;

    public static int signature_canvas = 2131363868;

    public static int signature_description = 2131363870;

    public static int signature_label = 2131363871;

    public static int signature_sheet = 2131363873;

    public static int textview_input_select_sheet_title = 2131364718;

    public static int ui_step_container = 2131365349;

    public static int bottom_sheet = 2131365888;

    public static int content_container = 2131366003;

    public static int tint_screen = 2131367115;

    private id() {
    }
  }

  public static final class layout {
    public static int pi2_input_select_bottom_sheet = 2131558918;

    public static int pi2_inquiry_ui = 2131558920;

    public static int pi2_signature_bottom_sheet = 2131558929;

    public static int pi2_generic_ui_step_bottom_sheet = 2131559470;

    private layout() {
    }
  }
}
