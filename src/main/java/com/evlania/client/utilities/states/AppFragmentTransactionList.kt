/*
 * Collects string tags as compile-time constants in one flat object. The deeper indentation of
 * some entries groups them visually but has no effect in Kotlin: every constant is a direct
 * member, referenced as AppFragmentTransactionList.NAME.
 */
package com.evlania.client.utilities.states

object AppFragmentTransactionList {
    const val APPSTATE_CREDITS_AND_MORE = "creditsAndMore"
        const val APPSTATE_QUICKNAVIGATION = "quickNavigation"
            const val APPSTATE_ADDRESSES = "addresses"
            const val APPSTATE_ACCOUNT_INFO = "accountInfo"
            const val APPSTATE_APPOINTMENTS = "appointmentList"
            const val APPSTATE_PAYMENT_METHODS = "payments"

                const val APPSTATE_GIFT_CARDS = "giftCards"
                const val APPSTATE_PROMO_CODES = "enterPromoCode"

            const val APPSTATE_REFER_FRIEND = "referFriends"

            const val APPSTATE_MEMBERSHIP = "membership"
            const val APPSTATE_FAVORITES = "favoritesHome"

    const val APPSTATE_TERMS_AND_CONDITIONS = "termsAndConditions"
    const val APPSTATE_PRIVACY_POLICY = "privacyPolicy"

    /**
     * The value is all lowercase, unlike the camelCase values around it, so code matching it must
     * use helpcenter exactly.
     */
    const val APPSTATE_HELP_CENTER = "helpcenter"

    /**
     * This value equals SharedPreferenceKeys.DEEP_LINK_SUPPORT, so code that mixes strings from
     * both objects cannot tell the two apart by value.
     */
    const val APPSTATE_SUPPORT = "support"
        const val APPSTATE_CALL_SUPPORT = "callSupport"

        const val APPSTATE_CHAT_WITH_SUPPORT = "chatWithSupport"
            const val APPSTATE_COVERAGE_AREAS = "coverageAreas"
            const val APPSTATE_RESTRICTED_PROS = "restrictedPros"
        const val APPSTATE_EMAIL_SUPPORT = "emailSupport"

    const val APPSTATE_ACCOUNT_PREFERENCES = "accountPreferences"
    const val APPSTATE_MENU = "menuButtons"
    const val APPSTATE_BLOGS = "articlesHome"
    const val APPSTATE_HOMESCREEN = "homeScreen"

    /**
     * The name and value differ: this holds soothePlus, while APPSTATE_BLOGS holds articlesHome.
     */
    const val APPSTATE_SOOTHE_ARTICLES = "soothePlus"
}
