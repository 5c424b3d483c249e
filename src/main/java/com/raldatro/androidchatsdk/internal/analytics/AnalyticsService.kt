package com.raldatro.androidchatsdk.internal.analytics

import android.content.Context
import com.raldatro.androidchatsdk.internal.analytics.domain.AnalyticsContext
import com.raldatro.androidchatsdk.internal.analytics.domain.SnowPlowEvent

/**
 * Analytics of the SDK: the user and the server configuration it is sent with, and the events.
 */
interface AnalyticsService {
    fun set(context: Context, userId: String?)

    fun set(context: Context, orgId: String, raldatroSite: String, raldatroStage: String, eventHost: String)

    fun track(context: Context, message: SnowPlowEvent, raldatroContext: AnalyticsContext)
}
