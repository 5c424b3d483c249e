package com.raldatro.androidchatsdk.internal.analytics.domain

import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

/**
 * An analytics event, sent as a self-describing event of its [schema].
 */
interface SnowPlowEvent {
    val schema: String

    fun selfDescribingJson(): SelfDescribingJson
}
