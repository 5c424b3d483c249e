/*
 * Turns the notificationGenerated flag into the notification schema's data, so false gives
 * {"notificationGenerated": false}. toString prints the same flag, as
 * SnowPlowNotificationEvent(false).
 */
package com.raldatro.androidchatsdk.internal.analytics.domain

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

/** A chat push message was received; [notificationGenerated] tells whether it was shown. */
internal class SnowPlowNotificationEvent(val notificationGenerated: Boolean) : SnowPlowEvent {
    override val schema = "iglu:com.raldatro.sidekick.native/notification/jsonschema/1-0-0"

    override fun selfDescribingJson(): SelfDescribingJson {
        return SelfDescribingJson(schema, mapOf("notificationGenerated" to notificationGenerated))
    }

    override fun toString(): String = "SnowPlowNotificationEvent($notificationGenerated)"
}
