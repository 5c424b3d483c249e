/*
 * Logs each AnalyticsService call and forwards it unchanged to the TrackerManager singleton, so
 * every instance drives the same shared tracker state. Construction pushes the device and session
 * ids into TrackerManager before any call can run.
 */
package com.raldatro.androidchatsdk.internal.analytics

import android.content.Context
import android.util.Log

import com.raldatro.androidchatsdk.internal.analytics.domain.AnalyticsContext
import com.raldatro.androidchatsdk.internal.analytics.domain.SnowPlowEvent

import java.util.UUID

class AnalyticsServiceImpl(
   deviceId: String,
   sessionId: String = UUID.randomUUID().toString(),
): AnalyticsService {

   /**
    * Runs before any event can be built, since TrackerManager reads these lateinit ids; a second
    * instance overwrites both for all callers.
    */
   init {
      TrackerManager.setDeviceId(deviceId = deviceId)
      TrackerManager.setSessionId(sessionId = sessionId)
   }

   companion object {
      const val TAG = "AnalyticsServiceImpl"
   }

   override fun set(context: Context, userId: String?) {
      Log.d(TAG, "set: userId: $userId")
      TrackerManager.set(context, userId)
   }

   override fun set(context: Context, orgId: String, raldatroSite: String, raldatroStage: String, eventHost: String) {
      Log.d(TAG, "set: orgId: $orgId raldatroSite: $raldatroSite raldatroStage: $raldatroStage eventHost: $eventHost")
      TrackerManager.set(context, orgId, raldatroSite, raldatroStage, eventHost)
   }

   override fun track(context: Context, event: SnowPlowEvent, analyticsContext: AnalyticsContext) {
      Log.d(TAG, "track: $event")
      TrackerManager.track(context, event, analyticsContext)
   }
}
