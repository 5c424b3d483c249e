package com.evlania.client.event_bus

/**
 * Each constant names one event carried in Eventbus_Actions.action. Any extra data travels in that
 * class's type and payload fields. The constants marked "MainActivity:" are handled by
 * MainActivity's Eventbus_Actions subscriber, which does what the mark says.
 */
enum class Actions {

    // ADDRESS LISTS
    EVENT_UPDATE_ADDRESS_LIST,
    EVENT_UPDATE_ADDRESS_LIST_NO_POP,
    EVENT_UPDATE_MODALITIES_ADDRESS,

    // HOMESCREEN
    EVENT_UPDATE_HOMESCREENDATA, // MainActivity: home page reload in place (no jump)
    EVENT_UPDATE_BLOCKEDPROS_IN_HOMEPAGE, // MainActivity: home page reload in place (no jump)
    EVENT_UPDATE_HOMESCREEN_WITHOUT_JUMP,
    EVENT_UPDATE_HOMESCREEN, // MainActivity: home page reload, then back to the home screen
    /**
     * Variants such as _WITH_BLOCK and _NO_TIP are separate constants, not flags, so a receiver
     * must match each one it handles.
     */
    EVENT_UPDATE_HOMESCREEN_WITH_BLOCK, // MainActivity: home page reload behind the progress dialog, then back to the home screen
    EVENT_UPDATE_HOMESCREEN_CHECK_IMMEDIATE,
    EVENT_UPDATE_HOMESCREEN_NO_TIP, // MainActivity: silent home page reload (no tip, no jump)
    EVENT_UPDATE_HOMESCREEN_WITH_ADDRESS_ID, // MainActivity: home page reload for the address id in payload4, then back to the home screen
    EVENT_UPDATE_HOMESCREEN_OPEN_HOME, // MainActivity: home page reload (no jump) with the home tab opened
    EVENT_UPDATE_HOMESCREEN_OFFLINE, // MainActivity: home page reload, then back to the home screen, not counted as a refresh
    EVENT_REFRESH_RESCHEDULE_SELF_SERVE, // MainActivity: alternative-times request for the cart id in payload

    EVENT_CLOSE_QUICK_NAV,
    EVENT_CLOSE_APP, // MainActivity: finish()

    EVENT_UPDATES_UPDATE_CART_ADDRESS_FROM_PRODUCT_SELECTION,
    EVENT_POP_UNTIL_SCREEN, // MainActivity: pop down to the entry tagged payload4
    EVENT_CLEAR_BACKSTACK, // MainActivity: clear the back stack
    EVENT_CLEAR_BACKSTACK_OPEN_QUICK_NAV, // MainActivity: clear the back stack, then toggleQuickNav()
    EVENT_OPEN_QUICK_NAV, // MainActivity: toggleQuickNav()
    EVENT_POP_BACKSTACK, // MainActivity: popBackStack()

    EVENT_UPDATE_CURRENT_USER,
    EVENT_UPDATE_CURRENT_USER_WITH_BLOCK,
    EVENT_UPDATE_PAYMENTS_LIST,
    EVENT_UPDATE_PAYMENTS_AND_CLOSE,

    EVENT_UPDATE_MAIN_APPOINTMENTS,
    EVENT_UPDATE_APPOINTMENTS_LIST,

    EVENT_UPDATE_FAVORITES_LIST,

    EVENT_UPDATE_INBOX,

    EVENT_UPDATE_UPCOMING_APPOINTMENTS,
    EVENT_UPDATE_PAST_APPOINTMENTS,

    EVENT_INITIALIZE_PAST_APPOINTMENTS_LIST,
    EVENT_UPDATE_PAST_APPOINTMENTS_LIST,
    EVENT_UPDATE_PAST_APPOINTMENTS_LIST_BACKGROUND,

    EVENT_UPDATE_UPCOMING_APPOINTMENTS_LIST,



    EVENT_SET_CURRENT_ADDRESS,
    EVENT_REFRESH_ORDER_SUMMARY,
    EVENT_SET_GIFT_CODE,
    EVENT_SET_PAYMENT,
    EVENT_SET_SUBSCRIPTION_DETAILS,
    EVENT_SET_DATE_LINE,

    //BOTTOMSHEET
    EVENT_SHOW_VEIL,
    EVENT_HIDE_VEIL,
    EVENT_UNLOCK_BUTTONS,

    EVENT_TOGGLE_FULLBODYFRONT,
    EVENT_TOGGLE_FULLBODYBACK,
    EVENT_TOGGLE_FULLBODYSINGLEFRONT,
    EVENT_TOGGLE_FULLBODYSINGLEBACK,
    EVENT_CLOSE_COUPLES_CHOOSER,
    EVENT_SET_B2B_DATE_MAIN,
    EVENT_SET_B2B_THERAPIST_MAIN,
    EVENT_SET_MASSAGE_TYPE,
    EVENT_SET_CHOSEN,

    //Curtains
    EVENT_HIDE_CURTAINS,
    EVENT_TOGGLE_QUICKNAV, // MainActivity: toggleQuickNav()

    // PROFILE
    EVENT_TOGGLE_PROFILE_ON, // MainActivity: show the profile icon
    EVENT_UPDATE_REBOOK_ADDRESS,
    EVENT_SHOW_UPDATE_ADDRESS_BUTTON,
    EVENT_TOGGLE_VEIL,
    EVENT_POPSTACK_OPEN_NAV, // MainActivity: pop and open the tab tagged payload4
    EVENT_BACKSTACK_NAVDRAWER, // MainActivity: setNavigationBar() (toggle the menu drawer)

    //Profile
    EVENT_UPDATE_PROFILE_PICTURE,
    EVENT_UPDATE_CURRENT_USER_DETAILS,


    //Details
    EVENT_FETCH_ACCOUNT_SETTINGS_USER,
    EVENT_OPEN_ADD_MOBILE,

    //SERVICE LOCATIONS
    EVENT_TOGGLE_UPDATE_PROS,
    EVENT_UPDATE_SERVICE_LOCATIONS,
    EVENT_UPDATE_PICK_A_PRO_THERAPISTS,
    EVENT_PICK_A_PRO_NOT_AVAILABLE,

    //QUICK NAV VALUES
    EVENT_UPDATE_APPOINTMENTLIST_COUNT,
    EVENT_UPDATE_APPOINTMENT_DETAILS,

    // ACCOUNT SETTINGS SOOTHE PASS
    EVENT_RESET_SHOW_SOOTHE_PASS,

    //NAV SCREEN BY EVENT
    EVENT_REFRESH_REVIEW_SCREEN,
    EVENT_REFRESH_SOOTHE_PASS_APPLIED,
    EVENT_REFRESH_GOTO_ACCOUNT_MENU, // MainActivity: home page reload, then the menu drawer
    EVENT_REFRESH_GOTO_SOOTHE_PASS_MENU, // MainActivity: home page reload, then the membership menu
    EVENT_REFRESH_GOTO_BOOKING, // MainActivity: clear the back stack, home page reload, then the booking flow
    EVENT_REFRESH_MODALITIES,
    EVENT_REFRESH_ACCOUNT_SETTINGS,

    //POPUPS
    EVENT_UPDATE_POPUP_MODALITIES,

    /**
     * This semicolon ends the constant list and is required because the nested TYPE enum follows.
     * New constants go before it.
     */
    EVENT_UPDATE_HOMESCREEN_NO_JUMP_BLOCK; // MainActivity: home page reload behind the progress dialog (no jump)

    /**
     * Qualifies an action. Eventbus_Actions defaults it to DEFAULT except in the String and
     * backstack-bundle constructors, which leave it null. TRUE and FALSE let a yes/no value ride
     * in the same slot.
     */
    enum class TYPE {
        DEFAULT,
        B2B_EMPLOYEE_PAID_CC,
        B2B_EMPLOYEE_PAID_PAYROLL,
        TRUE,
        FALSE,
        GIFT_CARD
    }

}
