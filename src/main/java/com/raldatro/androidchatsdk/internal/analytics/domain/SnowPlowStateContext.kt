/*
 * Packs four state values into one context_state self-describing JSON, keyed by their property
 * names. Only userNotificationsEnabled is nullable, so the map holds null for it whenever the
 * caller passes none.
 */
package com.raldatro.androidchatsdk.internal.analytics.domain

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

/** The SDK's state when an event is tracked. */
internal class SnowPlowStateContext(
    val appId: String,
    val sdkPushNotificationEnabled: Boolean,
    val userNotificationsEnabled: Boolean?,
    val pushTokenRegistered: Boolean,
) : SnowPlowContext {
    override val schema = "iglu:com.raldatro.sidekick.native/context_state/jsonschema/1-0-0"

    override fun selfDescribingJson(): SelfDescribingJson {
        return SelfDescribingJson(schema, mapOf(
            "appId" to appId,
            "sdkPushNotificationEnabled" to sdkPushNotificationEnabled,
            "userNotificationsEnabled" to userNotificationsEnabled,
            "pushTokenRegistered" to pushTokenRegistered
        ))
    }
}
