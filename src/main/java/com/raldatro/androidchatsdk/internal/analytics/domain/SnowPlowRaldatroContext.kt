/*
 * Turns session parameters into a Snowplow self-describing context tagged with the fixed Iglu
 * schema.
 */
package com.raldatro.androidchatsdk.internal.analytics.domain

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

internal class SnowPlowRaldatroContext(val sessionParameters: AnalyticsSessionParameters) : SnowPlowContext {
    override val schema = "iglu:com.raldatro/context_raldatro/jsonschema/1-0-0"

    override fun selfDescribingJson(): SelfDescribingJson {
        // Only orgId, site and stage go into the payload; deviceId, sessionId and userId are left
        // out.
        return SelfDescribingJson(schema, mapOf(
            "orgId" to sessionParameters.orgId,
            "site" to sessionParameters.site,
            "stage" to sessionParameters.stage
        ))
    }
}
