/*
 * Parses an attribution JSON string into typed fields when the object is built. The init block
 * parses rawData, stores the result in the inherited jsonObject, and then reads each key through
 * the BaseDeserializer getters. Keys with the +, $ and ~ prefixes are looked up exactly as
 * written. Because parsing comes first, any failure there leaves every field at its default.
 */
package com.evlania.client.model

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonParser
import com.evlania.client.customclasses.BaseDeserializer

class BranchAttribution(rawData: String?) : BaseDeserializer() {

    var therapist_rebook_id_key: String? = null
    var utm_source: String? = null
    var utm_campaign: String? = null
    var utm_medium: String? = null
    var utm_term: String? = null
    var utm_content: String? = null
    /**
     * The private setter means only this class can assign the value, so outside code sees the
     * parsed flag as read-only.
     */
    var is_first_session = false
        private set
    var isClicked_branch_link = false
    var isMatch_guaranteed = false
    var desktop_deepview: String? = null
    var desktop_url: String? = null
    var marketing_title: String? = null
    var one_time_use: String? = null
    var channel: String? = null
    /**
     * Int fields start at 0 and stay 0 if parsing fails.
     */
    var creation_source = 0
    var feature: String? = null
    var id: String? = null
    var isMarketing = false
    var click_timestamp = 0
    var referring_link: String? = null

    // Runs after the property initializers so parsed values are not reset
    init {

        try {
            // For valid JSON that is not an object, such as an array, asJsonObject throws, and
            // control jumps to the catch block before any field is read.
            jsonObject = JsonParser.parseString(rawData).asJsonObject

            therapist_rebook_id_key = getJsonString("therapist_rebook_id_key")
            utm_source = getJsonString("utm_source")
            utm_campaign = getJsonString("utm_campaign")
            utm_medium = getJsonString("utm_medium")
            utm_term = getJsonString("utm_term")
            utm_content = getJsonString("utm_content")
            // The plus sign is part of the key name, so "+is_first_session" and "is_first_session"
            // are different keys.
            is_first_session = getJsonBoolean("+is_first_session")
            isClicked_branch_link = getJsonBoolean("+clicked_branch_link")
            isMatch_guaranteed = getJsonBoolean("+match_guaranteed")
            // The backslash only escapes Kotlin string templates, so the key looked up starts with
            // a plain dollar sign.
            desktop_deepview = getJsonString("\$desktop_deepview")
            desktop_url = getJsonString("\$desktop_url")
            marketing_title = getJsonString("\$marketing_title")
            one_time_use = getJsonString("\$one_time_use")
            channel = getJsonString("channel")
            // The tilde is part of the key, in the same way as "~referring_link" below.
            creation_source = getJsonInt("~creation_source")


            feature = getJsonString("feature")
            id = getJsonString("id")
            isMarketing = getJsonBoolean("marketing")
            click_timestamp = getJsonInt("+click_timestamp")
            referring_link = getJsonString("~referring_link")
        } catch (e: java.lang.Exception) {
            // The exception is recorded and printed but not rethrown, so the constructor returns
            // with whatever fields were set before the failure.
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }
}
