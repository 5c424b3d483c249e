/*
 * Wraps one tracked public API call as self-describing JSON of the api_call schema. For example,
 * ShowChat gives {"name": "showChat"}, and toString shows the same name.
 */
package com.raldatro.androidchatsdk.internal.analytics.domain

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

/** A call of the SDK's public API. */
internal class SnowPlowApiCallEvent(val apiCall: AnalyticsEventEnum) : SnowPlowEvent {
    override val schema = "iglu:com.raldatro.sidekick.native/api_call/jsonschema/1-0-0"

    override fun selfDescribingJson(): SelfDescribingJson {
        return SelfDescribingJson(schema, mapOf("name" to apiCall.value))
    }

    override fun toString(): String = "SnowPlowApiCallEvent(${apiCall.value})"
}
