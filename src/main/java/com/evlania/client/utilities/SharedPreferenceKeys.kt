/*
 * Groups compile-time string constants: a branch data key, a block of DEEP_LINK_ names, a nested
 * Keys object with two time keys, and two keys under the AskToReview heading. Each const val is
 * inlined into its callers at compile time, so changing a value means rebuilding all code that
 * uses it.
 */
package com.evlania.client.utilities

object SharedPreferenceKeys {
    const val BRANCH_DATA_KEY = "Branch_Data"

    /**
     * At runtime only the string values exist, so code that compares against these sees the quoted
     * text, not the constant names.
     */
    const val DEEP_LINK_DISPLAY_KEY = "display_view"
    const val DEEP_LINK_APPOINTMENTS = "appointments"
    const val DEEP_LINK_PACKAGES = "packages"
    const val DEEP_LINK_PACKAGES_DEFAULT = "package_zip"
    const val DEEP_LINK_SINGLE_BOOKING = "singles_booking"
    const val DEEP_LINK_COUPLES_BOOKING = "couples_booking"
    const val DEEP_LINK_SUPPORT = "support"
    const val DEEP_LINK_INVITE = "free_massages"
    const val DEEP_LINK_ENTER_PROMO = "referral_entry"
    /**
     * Unlike the neighbouring values, this one is the short token sscid rather than a lowercase
     * phrase.
     */
    const val DEEP_LINK_SHARE_A_SALE = "sscid"
    const val DEEP_LINK_EDIT_PARKING = "edit_parking_for_address"
    const val DEEP_LINK_PAYMENTS_LIST = "payment_list"
    const val DEEP_LINK_ADDRESS_LIST = "address_list"
    const val DEEP_LINK_PREFERENCES = "preferences"
    const val DEEP_LINK_AT_WORK = "at_work"
    const val DEEP_LINK_PACKAGE_SPECIAL = "package_special"
    const val DEEP_LINK_SUBSCRIPTIONS = "subscriptions"
    const val DEEP_LINK_REBOOK_LIST = "rebook_list"
    const val DEEP_LINK_REBOOK_THERAPIST = "therapist_rebook_id"
    const val DEEP_LINK_GIFT_CARD = "gift_card"

    /**
     * Being nested, these are reached as SharedPreferenceKeys.Keys.KEY_SHARE_A_SALE_START_TIME and
     * not directly on the outer object.
     */
    object Keys {
        const val KEY_SHARE_A_SALE_START_TIME = "shareasale_start_time"
        const val KEY_SHARE_A_SALE_END_TIME = "shareasale_end_time"
    }

    //AskToReview
    const val REBOOKING_COUNTER_FOR_REVIEW_KEY = "rebooking_counter_key"
    const val ASK_TO_REVIEW_KEY = "ask_to_review"

}
