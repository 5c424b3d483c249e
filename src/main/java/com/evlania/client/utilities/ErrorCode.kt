/*
 * Lists the error codes the app can attach to failures. Most are text that already carries a
 * category, such as "Server Error", "Parse Error" or "Local Error", followed by a short code and a
 * number. The grouping comments mark the feature each code belongs to. Most server codes begin
 * with SE, parse codes with PE and local codes with LE.
 */
package com.evlania.client.utilities

/*
 * Error codes for server, parse and local errors
 * */
object ErrorCode {
    // Auth
    const val POST_LOGIN_CODE = "Server Error SEL-1"
    const val POST_REGISTRATION_EMAIL_CODE = "Server Error SER-1"
    const val POST_REGISTRATION_FACEBOOK_CODE = "Server Error SER-2"
    /**
     * Unlike its neighbours, this value has no category prefix or numbered code, so it is a plain
     * phrase rather than a coded string.
     */
    const val NOT_A_CLIENT = "Invalid User"

    const val POST_FORGET_PASSWORD_CODE = "Server Error SEFP-1"
    //Home
    const val GET_APPOINTMENT_LIST_CODE = "Server Error SEGA-1"
    // User
    const val GET_USER_ERROR_CODE = "Server Error SEGU-1"
    const val UPDATE_USER_ERROR_CODE = "Server Error SEUU-2"
    // Generic
    const val POST_PHONE_BRIDGE_SERVER_ERROR = "Server Error SEPB-1"
    const val GET_SUPPORT_NUMBER_CODE = "Server Error SESN-1"
    // Addresses
    const val GET_ADDRESS_LIST_CODE = "Server Error SEAL-1"
    const val POST_ADD_ADDRESS_PARSE_CODE = "Parse Error PEAA-1"
    /**
     * The address server codes share the SEAL prefix and differ only by the trailing number, so
     * GET, PUT and DELETE stay distinct as SEAL-1, SEAL-2 and SEAL-3.
     */
    const val PUT_ADDRESS_CODE = "Server Error SEAL-2"
    const val DELETE_ADDRESS_CODE = "Server Error SEAL-3"
    // Credit cards
    const val GET_CREDIT_CARD_LIST_CODE = "Server Error SECC-1"
    const val PUT_CREDIT_CARD_CODE = "Server Error SECC-2"
    const val DELETE_CREDIT_CARD_CODE = "Server Error SECC-3"
    const val POST_ADD_PAYMENT_CODE = "Server Error SEAC-1"
    // Ratings
    const val POST_THERAPIST_RATING_CODE = "Server Error SETR-1"
    // Promo
    const val POST_ENTER_PROMO_CODE = "Server Error SEP-1"

    // Tipping
    const val POST_THERAPIST_TIPPING_CODE = "Server Error STTC-1"
    // Gift Cards
    const val GET_GIFT_CARD_LIST_CODE = "Server Error SEGC-1"
    // PhoneBridge
    const val POST_PHONE_BRIDGE_PARSE_ERROR = "Server Error PEPB-1"
    // Local Parse Error
    const val LOCAL_USER_PARSE_CODE = "Parse Error PEU-1"
    const val LOCAL_THERAPIST_BIO_PARSE_CODE = "Parse Error PETB-1"
    const val LOCAL_PROMO_CODE_PARSE_CODE = "Parse Error PEP-1"
    const val DELETE_ADDRESS_PARSE_CODE = "Parse Error PEAL-1"
    const val LOCAL_SUPPORT_NUMBER_PARSE_CODE = "Local Error LESN-1"

    // Local Data Errors
    const val LOCAL_GET_ADDRESS_CODE = "Local Error LEAL-2"
    const val LOCAL_PUT_ADDRESS_CODE = "Local Error LEAL-3"
    const val LOCAL_POST_ADD_PAYMENT_CODE = "Local Error LEAC-1"
    const val LOCAL_DELETE_ADDRESS_CODE = "Local Error LEAL-1"
    const val LOCAL_POST_THERAPIST_RATING_CODE = "Local Error LETR-1"
    const val LOCAL_APPOINTMENT_LIST_CODE = "Local Error LEGA-1"
    const val LOCAL_POST_THERAPIST_TIPPING_CODE = "Local Error LETT-1"
    const val LOCAL_CREDIT_CARD_SET_DEFAULT_CODE = "Local Error LECC-2"
    const val LOCAL_CREDIT_CARD_DELETE_CODE = "Local Error LECC-1"
    const val LOCAL_REFER_FRIENDS_CODE = "Local Error LERF-1"
    const val LOCAL_APPOINTMENT_CONFIRMATION = "Local Error LEAR-1"
    const val LOCAL_ERROR_ORDER_SUMMARY_DATETIME = "Local Error LEOS-1"
    const val LOCAL_GENERIC_ADDRESS_CODE = "Local Error LEAL-4"
}
