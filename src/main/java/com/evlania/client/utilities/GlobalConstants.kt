/*
 * Gathers app-wide string keys, intent extras, build flavor names, permission-dialog keys, one
 * boolean flag and four small enums in one object, so every caller shares the same literal values.
 * Nothing here holds state or needs calls in any order. In the code shown, the only use is
 * IntentReceiver putting INTENT_EXTRA_ACTION with "chat" on the splash intent.
 */
package com.evlania.client.utilities

object GlobalConstants {

    private const val TAG = "SootheTherapistGlobals"

    /*Deep Link Constants*/
    const val DEEPLINK_KEY_FIND_NEW_PROVIDER : String = "find_new_provider"
    const val DEEPLINK_KEY_SUGGEST_ALTERNATIVE_TIMES : String = "suggest_alternative_times"
    const val DEEPLINK_KEY_SWITCH_TO_IC : String = "switch_to_ic"
    const val DEEPLINK_KEY_REDIRECT_TO_MODIFY_SPECIAL_REQUESTS_V2 : String = "redirect_to_modify_special_requests_v2"
    const val DEEPLINK_KEY_REQUEST_MORE_PROVIDERS: String = "request_more_providers"

    const val PROVIDER_NEEDS_ATTENTION : String = "needs_attention"
    const val LAST_GEOFENCEREQUEST_SYNC : String = "LastGeofenceRequestSync"
    const val CONTACT_THERAPIST : String = "contact_therapist"
    const val VIEW_THERAPIST_PROFILE : String = "view_profile"
    const val REQUEST_ADDITIONAL_PROS : String = "request_additional_pros"
    const val REQUEST_ALTERNATIVE_TIMES_EVENT : String = "request_alternative_times_event"
    const val CLICK_SOURCE : String = "click_source"
    const val APPT_STATE : String = "state"


    /**
     * Ordinals follow declaration order, so STAGING4 comes before STAGING3 in values() and in any
     * ordinal comparison.
     */
    enum class Environment {
        PRODUCTION,
        DEVELOPMENT,
        LOCAL,
        STAGING,
        STAGING2,
        STAGING4,
        STAGING3,
        TESTING
    }

    enum class LiveDataMapperStatus {
        SUCCESS,
        FAILURE
    }

    enum class PaPProviderListType {
        REQUESTED_PROVIDER_PAP,
        REQUESTED_PROVIDERS_BLIND_AUCTION,
        REQUEST_MORE_PROVIDERS
    }

    enum class OperationScreenState {
        CALENDAR_FAILURE,
        CONFIRMED_OPERATION_DEEPBLUE,
        CONFIRMED_OPERATION_LIGHTESTBLUE
    }

    /**
     * Flavor names are lowercase strings and compare case-sensitively against whatever they are
     * matched with.
     */
    const val LOCAL_FLAVOR = "local"
    const val STAGING_FLAVOR = "staging"
    const val PROD_FLAVOR = "production"


    const val INTENT_EXTRA_REFRESH_APPOINTMENTS = "INTENT_EXTRA_REFRESH_APPOINTMENTS"

    //Another intent attribute
    const val INTENT_EXTRA_ACTION = "INTENT_EXTRA_ACTION"

    const val INTENT_EXTRA_LOGOUT = "INTENT_EXTRA_LOGOUT"


    // PERMISSION DIALOG KEYS
    const val ACCESS_LOCATION_FIRST_TIME = "access_location_first_time"
    const val CAMERA_FIRST_TIME = "access_camera_first_time"
    const val PUSH_NOTIFICATIONS_FIRST_TIME = "access_post_notif_first_time"
    /**
     * This is a compile-time true constant, so any branch testing it is fixed when the app is
     * built.
     */
    const val DISABLE_CHECKIN_RESTRICTION = true

}
