package com.raldatro.androidchatsdk.internal.analytics.domain

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

/**
 * A context attached to analytics events, as a self-describing JSON of its [schema].
 */
internal interface SnowPlowContext {
    val schema: String

    fun selfDescribingJson(): SelfDescribingJson
}
