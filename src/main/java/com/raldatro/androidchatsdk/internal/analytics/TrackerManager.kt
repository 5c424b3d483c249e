/*
 * Holds process-wide analytics state and turns SDK events into Snowplow self-describing events.
 * Configuration arrives in pieces through the two set overloads, and preInit merges each piece
 * into trackerConfig. Until a non-blank eventHost is known, track only queues snapshots. Once a
 * host exists, preInit rebuilds the emitter and global Tracker if the host changed, refreshes the
 * subject and global contexts, marks the tracker ready and flushes the queue.
 */
package com.raldatro.androidchatsdk.internal.analytics

import android.content.Context
import android.util.Log

import com.raldatro.androidchatsdk.internal.analytics.domain.AnalyticsContext
import com.raldatro.androidchatsdk.internal.analytics.domain.AnalyticsSessionParameters
import com.raldatro.androidchatsdk.internal.analytics.domain.SnowPlowAppContext
import com.raldatro.androidchatsdk.internal.analytics.domain.SnowPlowEvent
import com.raldatro.androidchatsdk.internal.analytics.domain.SnowPlowRaldatroContext
import com.raldatro.androidchatsdk.internal.analytics.domain.SnowPlowSdkContext
import com.raldatro.androidchatsdk.internal.analytics.domain.SnowPlowStateContext
import com.snowplowanalytics.snowplow.tracker.DevicePlatforms
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.emitter.BufferOption
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod
import com.snowplowanalytics.snowplow.tracker.emitter.RequestCallback
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity
import com.snowplowanalytics.snowplow.tracker.events.Event
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing

import java.util.concurrent.TimeUnit

object TrackerManager: AnalyticsService {

   private const val TAG = "TrackerManager"
   /**
    * Both ids are lateinit, so reading them in preInit or getRaldatroContext before setDeviceId
    * and setSessionId throws.
    */
   private lateinit var deviceId: String
   private lateinit var sessionId: String
   /**
    * Turns true on the first preInit that reaches a host and never resets; track uses it to choose
    * between sending and queuing.
    */
   private var trackerInitialized = false
   /**
    * Has no size limit and is emptied only when preInit gets past the eventHost check.
    */
   private val eventQueue: MutableList<EventSnapshot> = mutableListOf()
   private var trackerConfig : TrackerConfig = TrackerConfig()
   /**
    * Host the current Tracker was built for; it starts empty, so the first non-blank host always
    * builds one. A later call with the same host skips the rebuild but still refreshes the
    * contexts.
    */
   private var currEventHost = ""

   fun preInit(context: Context, trackerConfig: TrackerConfig) {
      Log.d(TAG, "TrackerManager: preInit")
      // Merging keeps earlier values: set(userId = "u1") followed by the org overload yields a
      // config with userId "u1" plus the org fields. A null userId never clears an existing one,
      // because combine only overrides with non-null values.
      this.trackerConfig = this.trackerConfig.combine(trackerConfig)

      val tcEventHost = this.trackerConfig.eventHost
      // A blank host returns just as a null one does, leaving trackerInitialized false and the
      // queue untouched.
      if (tcEventHost.isNullOrBlank()) {
         Log.d(TAG, "No eventHost yet! Events Queued: ${eventQueue.size}")
         return
      }

      Log.d(TAG, "Initializing Tracker! pointing to eventHost: $tcEventHost")
      if (currEventHost != tcEventHost) {
         Log.d(TAG, "Emitter: eventHost changed! (Re)creating Emitter... $currEventHost -> $tcEventHost")
         val emitter = Emitter.EmitterBuilder(
            tcEventHost,
            context.applicationContext
         )
            .method(HttpMethod.POST)
            .option(BufferOption.DefaultGroup)
            .security(RequestSecurity.HTTPS)
            .callback(object : RequestCallback {
               // Only logs; nothing here re-queues events that failed to send.
               override fun onSuccess(successCount: Int) {
                  Log.d(TAG, "Emitter ($tcEventHost): onSuccess: $successCount")
               }

               override fun onFailure(successCount: Int, failureCount: Int) {
                  Log.d(TAG, "Emitter ($tcEventHost): onFailure: success: $successCount failure: $failureCount")
               }
            })
            .emitTimeout(300)
            .tick(15)
            .timeUnit(TimeUnit.SECONDS)
            .build()

         // The previous global Tracker is closed before the new one is initialized on the rebuilt
         // emitter.
         Tracker.close()
         Tracker.init(
            Tracker
               .TrackerBuilder(emitter, "cf", "sidekick-android", context.applicationContext)
               .base64(false)
               .platform(DevicePlatforms.Mobile)
               .subject(Subject.SubjectBuilder().context(context.applicationContext).build())
               .installTracking(true)
               .sessionContext(true)
               .mobileContext(true)
               .applicationContext(true)
               .applicationCrash(true)
               .build()
         )

         Log.d(TAG, "Emitter: emitter.emitterUri: " + emitter.emitterUri)
         currEventHost = tcEventHost
      }

      // Reached on every preInit that has a host, even without a rebuild, so the subject and
      // global contexts are refreshed each time.
      val tracker: Tracker = Tracker.instance()
      with(tracker.session) {
         Log.d(TAG, "tracker: sessionId: $firstId")
      }
      val subject = tracker.subject
      // Reads the lateinit deviceId, so setDeviceId must already have run.
      subject.setDomainUserId(deviceId)

      val packageName: String = context.applicationContext.packageName
      val versionName: String? = context.applicationContext.packageManager.getPackageInfo(packageName, 0).versionName
      // Clearing first keeps repeated preInit calls from stacking duplicate SDK and app contexts.
      tracker.clearGlobalContexts()
      tracker.addGlobalContexts(
         listOf(
            SnowPlowSdkContext().selfDescribingJson(),
            SnowPlowAppContext(packageName = packageName, appVersion = versionName).selfDescribingJson()
         )
      )

      // From here on, track sends directly instead of queuing.
      trackerInitialized = true
      Log.d(TAG, "eventQueue: Emptying ${eventQueue.size} events!")
      eventQueue.forEach {
         // Queued events are built now, so their timestamp and Raldatro context reflect flush time
         // and the current config, not the moment they were tracked.
         val e = buildEventToSend(it.snowPlowEvent, it.analyticsContext)
         Log.d(TAG, "e: contexts:                  ${e.context.size}")
         Log.d(TAG, "e: trackerConfig.raldatroStage: ${trackerConfig.raldatroStage}")

         tracker.track(e)
      }

      // Emptied so that a later preInit does not resend the same events.
      eventQueue.clear()
   }

   fun setDeviceId(deviceId: String){
      this.deviceId = deviceId
      Log.d(TAG, "setDeviceId: $deviceId")
   }

   fun setSessionId(sessionId: String){
      this.sessionId = sessionId
      Log.d(TAG, "setSessionId: $sessionId")
   }

   /**
    * Passes only userId, so combine keeps any existing org, site, stage and host. If a host is
    * already set, this also re-runs the refresh and the flush.
    */
   override fun set(context: Context, userId: String?) {
      Log.d(TAG, "set: userId: $userId")
      preInit(
         context, TrackerConfig(
            userId = userId
         )
      )
   }
   /**
    * Of the two set overloads, only this one supplies eventHost, so the tracker can be built only
    * after it has been called.
    */
   override fun set(context: Context, orgId: String, raldatroSite: String, raldatroStage: String, eventHost: String) {
      Log.d(TAG, "set: eventHost: $eventHost orgId: $orgId raldatroSite: $raldatroSite raldatroStage: $raldatroStage")
      preInit(
         context, TrackerConfig(
            orgId = orgId,
            raldatroSite = raldatroSite,
            raldatroStage = raldatroStage,
            eventHost = eventHost,
         )
      )
   }

   /**
    * Until the tracker is ready, only the inputs are stored; the event is built later, at flush
    * time.
    */
   override fun track(context: Context, event: SnowPlowEvent, analyticsContext: AnalyticsContext) {
      if (trackerInitialized) {
         Tracker.instance().track(buildEventToSend(event, analyticsContext))
      } else {
         eventQueue.add(EventSnapshot(event, analyticsContext))
      }
   }

   /**
    * Adds the state and Raldatro contexts to each event, on top of the global SDK and app contexts
    * from preInit. The timestamp is taken when the event is built, not when it was tracked.
    */
   private fun buildEventToSend(snowPlowEvent: SnowPlowEvent, analyticsContext: AnalyticsContext): Event {
      return SelfDescribing.builder()
         .eventData(snowPlowEvent.selfDescribingJson())
         .deviceCreatedTimestamp(System.currentTimeMillis())
         .customContext(
            listOf(
               getSnowPlowStateContext(analyticsContext).selfDescribingJson(),
               getRaldatroContext().selfDescribingJson()
            )
         )
         .build()
   }

   /**
    * Both notification fields come from the same flag. sdkPushNotificationEnabled turns null into
    * false, while userNotificationsEnabled keeps the nullable value.
    */
   private fun getSnowPlowStateContext(analyticsContext: AnalyticsContext): SnowPlowStateContext {
      return SnowPlowStateContext(
         appId = analyticsContext.appId,
         sdkPushNotificationEnabled = analyticsContext.isPushNotificationEnabled == true,
         userNotificationsEnabled = analyticsContext.isPushNotificationEnabled,
         pushTokenRegistered = analyticsContext.isPushTokenRegistered
      )
   }

   /**
    * A missing org, site or stage becomes an empty string, while userId stays nullable.
    */
   private fun getRaldatroContext(): SnowPlowRaldatroContext {
      return SnowPlowRaldatroContext(
         sessionParameters = AnalyticsSessionParameters(
            deviceId = deviceId,
            orgId = trackerConfig.orgId ?: "",
            sessionId = sessionId,
            site = trackerConfig.raldatroSite ?: "",
            stage = trackerConfig.raldatroStage ?: "",
            userId = trackerConfig.userId
         )
      )
   }

   /**
    * Keeps the raw inputs so that queued events can be built with whatever config is current at
    * flush time.
    */
   private data class EventSnapshot(
      val snowPlowEvent: SnowPlowEvent,
      val analyticsContext: AnalyticsContext,
   )
}
