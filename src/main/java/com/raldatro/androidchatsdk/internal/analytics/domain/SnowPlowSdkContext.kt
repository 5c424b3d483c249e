/*
 * Builds a Snowplow context carrying the SDK version under a fixed Iglu schema.
 */
package com.raldatro.androidchatsdk.internal.analytics.domain

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

internal class SnowPlowSdkContext : SnowPlowContext {
    override val schema = "iglu:com.raldatro.sidekick.native/context_sdk/jsonschema/1-0-0"

    override fun selfDescribingJson(): SelfDescribingJson {
        // The version is a literal, so it changes only when this source is edited.
        return SelfDescribingJson(schema, mapOf(
            "version" to "1.6.0"
        ))
    }
}
