/*
 * Builds the app context as self-describing JSON of the package name and app version under the
 * context_app schema. A null appVersion goes into the map as a null value.
 */
package com.raldatro.androidchatsdk.internal.analytics.domain

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

/** The host app: its package name and version. */
internal class SnowPlowAppContext(val packageName: String, val appVersion: String?) : SnowPlowContext {
    override val schema = "iglu:com.raldatro.sidekick.native/context_app/jsonschema/1-0-0"

    override fun selfDescribingJson(): SelfDescribingJson {
        return SelfDescribingJson(schema, mapOf(
            "packageName" to packageName,
            "appVersion" to appVersion
        ))
    }
}
