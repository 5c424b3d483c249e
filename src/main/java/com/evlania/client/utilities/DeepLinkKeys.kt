/*
 * Holds the string keys of the deeplink events the app knows, each a compile-time constant whose
 * value starts with "app_", so other code can name an event through a constant instead of
 * repeating its raw text. Because they are const val, the strings are inlined wherever they are
 * used.
 */
package com.evlania.client.utilities

/*
 * Keys for possible defined deeplink events
 * */

object DeepLinkKeys {
    const val EVENT_HOME_SCREEN = "app_home_page"
    const val EVENT_SPECIFIC_APPOINTMENT = "app_specific_appointment"
    const val EVENT_APPOINTMENT_PAST = "app_appointment_past"
    const val EVENT_APPOINTMENT_UPCOMING = "app_appointment_upcoming"
    const val EVENT_PAYMENT_LIST = "app_payments_list"
    const val EVENT_INBOX_TAB = "app_inbox"
    const val EVENT_APP_BOOKINGS_TAB = "app_bookings_tab"
    const val EVENT_MESSAGE_THREAD_IN_INBOX_TAB = "app_inbox_message"
    const val EVENT_PROFILE_SETTINGS = "app_profile_settings"
    const val EVENT_PROFILE_PREFERENCES = "app_profile_preferences"
    const val EVENT_APP_CREDITS_AND_MORE = "app_credits_and_more"
    const val EVENT_ARTICLES_LIST = "app_articles_list"
    const val EVENT_ARTICLE = "app_article"
    const val EVENT_ALT_TIMES_SUGGESTED_SR = "app_alt_times_suggested_sr"
    /**
     * The name and the string differ here, and any comparison with an incoming event key sees only
     * "app_negotiation". Renaming the constant changes nothing at runtime, but changing the string
     * does.
     */
    const val EVENT_MODIFY_SPECIAL_REQUEST = "app_negotiation"
    const val EVENT_LEAVE_REVIEW = "app_leave_review"
    const val EVENT_REQUEST_MORE_PROVIDERS = "app_request_more_pros"
    const val EVENT_RESCHEDULE_REQUEST = "app_reschedule_request"
    const val EVENT_FIND_TIMES_SUGGESTED_SR = "app_find_new_provider_sr"
    const val EVENT_RESET_PASSWORD = "app_reset_password"
    const val EVENT_QUICK_BOOKING = "app_booking_template"
    const val EVENT_SAVED_CART = "app_saved_cart"
    const val EVENT_BOOKING_PRODUCT = "app_booking_product"
    /**
     * The name says therapist while the string says provider. The string, not the name, is what
     * reaches any code that reads this constant.
     */
    const val EVENT_BOOK_WITH_THERAPIST = "app_book_with_provider"
    const val EVENT_TRIGGER_SELF_SERVE = "app_self_serve"
    const val EVENT_BOOKING_FLOW_START = "app_booking_flow"
    const val EVENT_REFERRALS = "app_add_a_friend"
    const val EVENT_ADDRESS_LIST = "app_address_list"
    const val EVENT_FAVORITES_LIST = "app_favorites_list"
    const val EVENT_VIEW_RESTRICTED_PROVIDERS = "app_restricted_providers"
    const val EVENT_REQUESTED_PROVIDERS = "app_requested_providers"
    const val EVENT_PROMO_CODE = "app_promo"
    const val EVENT_CART_TEMPLATE_INFO = "app_cart_template_info"
    const val EVENT_PURCHASE_GIFT_CARD = "app_gift_card"
    const val EVENT_SOOTHE_AT_WORK = "app_soothe_at_work"
    const val EVENT_SOOTHE_PLUS = "app_soothe_plus"
    const val EVENT_SOOTHEPASS_PURCHASE = "app_soothepass"
    const val EVENT_SWITCH_TO_IC = "app_ic_switch"
}
