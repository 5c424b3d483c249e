/*
 * Raldatro is the single entry point of the chat SDK, holding shared state in one object.
 * initialize checks the settings, starts an asynchronous Firebase push-token fetch, builds the
 * analytics service from the stored device token and configuration, creates the notification
 * channel and saves the settings, and only then sets the initialized flag. Most later calls check
 * that flag first: some throw, some return quietly, and some still update storage but skip
 * analytics. Each tracked action sends an event whose context is read back from storage, so the
 * settings saved by initialize must exist before any tracking happens.
 */
package com.raldatro.androidchatsdk

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.util.Log
import com.raldatro.androidchatsdk.internal.ChatActivity
import com.raldatro.androidchatsdk.internal.analytics.AnalyticsService
import com.raldatro.androidchatsdk.internal.analytics.AnalyticsServiceImpl
import com.raldatro.androidchatsdk.internal.analytics.domain.AnalyticsContext
import com.raldatro.androidchatsdk.internal.analytics.domain.AnalyticsEventEnum
import com.raldatro.androidchatsdk.internal.analytics.domain.SnowPlowApiCallEvent
import com.raldatro.androidchatsdk.internal.messaging.NotificationUtils
import com.raldatro.androidchatsdk.internal.storage.RaldatroInternalUser
import com.raldatro.androidchatsdk.internal.storage.Storage
import com.raldatro.androidchatsdk.models.EventInterface
import com.raldatro.androidchatsdk.models.RaldatroError
import com.raldatro.androidchatsdk.models.NotificationConfig
import com.raldatro.androidchatsdk.models.Settings
import com.raldatro.androidchatsdk.models.SidekickError
import com.raldatro.androidchatsdk.models.SidekickEvent
import com.raldatro.androidchatsdk.models.User
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

object Raldatro {
    private const val TAG = "Raldatro"
    /**
     * Guards every public call. It becomes true only as the last step of initialize and false
     * again in destroy.
     */
    private var initialized = false
    /**
     * It is assigned outside this object. destroy, handleOnTrimMemory and getUnreadCount read it
     * to finish the open chat window or detect it.
     */
    internal var chatActivity: ChatActivity? = null
    /**
     * Logs until initialize replaces it with the caller's interface. Errors such as the
     * missing-network report from showChat go to whichever interface is current.
     */
    internal var eventInterface: EventInterface =
        object : EventInterface {
            override fun onEvent(event: SidekickEvent) {
                Log.d(TAG, "Default EventInterface: onEvent: $event")
            }

            override fun onError(error: SidekickError) {
                Log.e(TAG, "Default EventInterface: onError: $error")
            }

            override fun onMessageReceived(text: String) {
                Log.i(TAG, "Default EventInterface: onMessageReceived: $text")
            }
        }
    /**
     * setPushNotificationConfig replaces it even before initialize, so a config set early is kept.
     */
    internal var notificationConfig: NotificationConfig = NotificationConfig()

    /**
     * URISyntaxException comes from verify when a custom environment is not a valid URI. Settings
     * that fail validation throw RaldatroError instead.
     */
    @Throws(PackageManager.NameNotFoundException::class, URISyntaxException::class)
    fun initialize(
        context: Context,
        settings: Settings,
        ei: EventInterface,
    ) {
        Log.d(TAG, "Raldatro Chat SDK Version Information ${version}")

        // A second call returns here, so its settings and ei are ignored until destroy clears the
        // flag.
        if (initialized) {
            Log.d(TAG, "Raldatro Chat already initialized...")
            return
        }

        if (!verify(settings)) {
            throw RaldatroError.InternalError("Invalid settings")
        }

        // The token arrives asynchronously, so it may be saved after initialize has already
        // returned.
        try {
            FirebaseApp.initializeApp(context.applicationContext)
            val instance = FirebaseMessaging.getInstance()
            instance.token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w(TAG, "getInstanceId failed", task.exception)
                    return@addOnCompleteListener
                }

                // A successful task with a null token saves nothing.
                task.result?.let { token ->
                    Storage.savePushToken(context.applicationContext, token)
                }
            }
        } catch (e: IllegalStateException) {
            // No Firebase app (no Firebase configuration): no push token, as when the fetch fails.
            Log.w(TAG, "Failed to initialize Firebase. Please double check your firebase configuration details.", e)
        }

        // This is the first assignment of the lateinit service. Tracking is reached only after the
        // initialized check, and the flag is set after this line, so tracking never sees the
        // service unassigned. A repeat initialize after destroy builds a fresh service.
        analyticsService = AnalyticsServiceImpl(Storage.loadDeviceToken(context).value)

        // On a first run there is no stored configuration, so only the customer id below is
        // applied. Null fields become empty strings.
        Storage.loadConfiguration(context)?.let { config ->

            // load up analytics service config from stored config
            analyticsService.set(
                context,
                orgId = config.orgId ?: "",
                raldatroSite = config.raldatroSite ?: "",
                raldatroStage = config.raldatroStage ?: "",
                eventHost = getEventHostname(config.eventHost) ?: "",
            )
        }
        // load up analytics with possible existing customer id
        analyticsService.set(context, Storage.loadUser(context).raldatroCustomerId)

        NotificationUtils.createNotificationChannel(context.applicationContext)

        // This must come before the track call below: getAnalyticsContext loads these settings and
        // dereferences them with !!.
        Storage.saveSettings(context.applicationContext, settings)

        // The caller's interface is installed first so that it, not the default, receives
        // SDKInitialized.
        eventInterface = ei
        ei.onEvent(SidekickEvent.SDKInitialized)
        analyticsService.track(
            context,
            SnowPlowApiCallEvent(AnalyticsEventEnum.Initialize),
            getAnalyticsContext(context),
        )
        // Set last, so if any step above throws, the SDK stays uninitialized and initialize can be
        // called again.
        initialized = true
    }

    /**
     * Finishes any open chat, tracks the event and clears the flag. The event interface, analytics
     * service and stored user data are kept.
     */
    fun destroy(context: Context) {
        Log.d(TAG, "destroy")
        if (!initialized) {
            Log.d(TAG, "Cannot be destroyed! Not initialized!")
            return
        }

        chatActivity?.finish()
        analyticsService.track(
            context,
            SnowPlowApiCallEvent(AnalyticsEventEnum.Destroy),
            getAnalyticsContext(context),
        )
        initialized = false
    }

    /**
     * If [level] is at least [ComponentCallbacks2.TRIM_MEMORY_BACKGROUND], then the chat window is finished.
     * Otherwise ignored.
     */
    fun handleOnTrimMemory(
        context: Context,
        level: Int,
    ) {
        Log.d(TAG, "Received memory trim level: $level")
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            Log.d(TAG, "Freeing unnecessary memory...")
            chatActivity?.finish()
        }
    }

    /**
     * Throws when not initialized or while the chat window is shown. Otherwise it stores the user
     * wrapped as an internal user.
     */
    fun setUser(
        context: Context,
        user: User,
    ) {
        Log.d(TAG, "setUser")
        if (!initialized) {
            throw RaldatroError.NotInitialized("Cannot setUser when not initialized!")
        }

        if (ChatActivity.chatActivityShown) {
            throw RaldatroError.UserAlreadyDefined("User already defined!")
        }

        Storage.updateUser(context.applicationContext, RaldatroInternalUser(user))
        analyticsService.track(
            context,
            SnowPlowApiCallEvent(AnalyticsEventEnum.SetUser),
            getAnalyticsContext(context),
        )
    }

    /**
     * The storage clears below run even when not initialized, which only logs an error. The
     * analytics event is sent only when initialized.
     */
    fun logout(context: Context) {
        Log.d(TAG, "logout")
        if (!initialized) {
            Log.e(TAG, "Cannot logout when not initialized!")
        }

        Storage.unregisterDeviceID(context.applicationContext)
        Storage.deleteUser(context.applicationContext)
        Storage.clearMessages(context)
        if (!initialized) return
        analyticsService.track(
            context,
            SnowPlowApiCallEvent(AnalyticsEventEnum.Logout),
            getAnalyticsContext(context),
        )
    }

    /**
     * The ShowChat event is tracked before the connectivity check, so offline attempts are
     * recorded too.
     */
    fun showChat(context: Context) {
        Log.d(TAG, "showChat")
        if (!initialized) {
            throw RaldatroError.NotInitialized("Cannot showChat when not initialized!")
        }
        analyticsService.track(
            context,
            SnowPlowApiCallEvent(AnalyticsEventEnum.ShowChat),
            getAnalyticsContext(context),
        )
        if (isOnline(context.applicationContext)) {
            val intent = Intent(context.applicationContext, ChatActivity::class.java)
            // If a ChatActivity already sits in the task, the activities above it are cleared
            // instead of stacking a second chat screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        } else {
            Log.d(TAG, "showChat: No network connectivity...")
            eventInterface.onError(SidekickError.NoNetworkConnectivityError)
        }
    }

    /**
     * The token is stored whether or not the SDK is initialized. Only the analytics event depends
     * on the flag.
     */
    fun registerPushToken(
        context: Context,
        deviceToken: String,
    ) {
        Log.d(TAG, "registerPushToken $deviceToken")
        Storage.savePushToken(context.applicationContext, deviceToken)
        if (!initialized) return
        analyticsService.track(
            context,
            SnowPlowApiCallEvent(AnalyticsEventEnum.RegisterToken),
            getAnalyticsContext(context),
        )
    }

    /**
     * Deletes the stored token and device registration regardless of the flag. Tracking happens
     * only when initialized.
     */
    fun unregisterPushToken(context: Context) {
        Log.d(TAG, "unregisterPushToken")
        Storage.deletePushToken(context.applicationContext)
        Storage.unregisterDeviceID(context.applicationContext)
        if (!initialized) return
        analyticsService.track(
            context,
            SnowPlowApiCallEvent(AnalyticsEventEnum.UnregisterToken),
            getAnalyticsContext(context),
        )
    }

    /**
     * Quietly does nothing before initialize.
     */
    fun clearPushNotifications(context: Context) {
        Log.d(TAG, "clearPushNotifications")
        if (!initialized) {
            return
        }
        NotificationUtils.clearPushNotifications(context)
        analyticsService.track(
            context,
            SnowPlowApiCallEvent(AnalyticsEventEnum.ClearPushNotifications),
            getAnalyticsContext(context),
        )
    }

    /**
     * Quietly does nothing before initialize.
     */
    fun clearUnreadMessages(context: Context) {
        Log.d(TAG, "clearUnreadMessages")
        if (!initialized) {
            return
        }
        NotificationUtils.clearUnreadMessages(context)
        analyticsService.track(
            context,
            SnowPlowApiCallEvent(AnalyticsEventEnum.ClearUnreadMessages),
            getAnalyticsContext(context),
        )
    }

    /**
     * Returns false without touching the message when not initialized. Otherwise it returns
     * whatever NotificationUtils reports.
     */
    fun handleMessageReceived(
        context: Context,
        remoteMessage: RemoteMessage,
        suppressNotifications: Boolean = false,
    ): Boolean {
        if (!initialized) {
            return false
        }
        return NotificationUtils.handleMessageReceived(context, remoteMessage, suppressNotifications)
    }

    fun setPushNotificationConfig(
        context: Context,
        config: NotificationConfig,
    ) {
        notificationConfig = config
        if (!initialized) return
        analyticsService.track(
            context,
            SnowPlowApiCallEvent(AnalyticsEventEnum.SetPushNotificationConfig),
            getAnalyticsContext(context),
        )
    }

    /**
     * Returns 0 when not initialized or while a chat activity is held. Otherwise it returns the
     * number of stored messages, and only this path is tracked.
     */
    fun getUnreadCount(context: Context): Int {
        return if (!initialized || chatActivity != null) {
            0
        } else {
            val messages = Storage.getMessages(context).messages
            analyticsService.track(
                context,
                SnowPlowApiCallEvent(AnalyticsEventEnum.GetUnreadCount),
                getAnalyticsContext(context),
            )
            messages.size
        }
    }

    fun openNotificationChannelSettings(context: Context) {
        if (!initialized) {
            return
        }
        // Tracked before the settings screen opens, so the event is sent even if opening fails.
        analyticsService.track(
            context,
            SnowPlowApiCallEvent(AnalyticsEventEnum.OpenChannelNotificationSettings),
            getAnalyticsContext(context),
        )
        NotificationUtils.openNotificationChannelSettings(context)
    }

    @Throws(URISyntaxException::class)
    private fun verify(settings: Settings): Boolean {
        return if (settings.appId.isEmpty()) {
            false
        } else {
            when (settings.environment) {
                "STAGING" -> true
                "PROD" -> true
                // An empty environment is invalid.
                "" -> false
                else -> {
                    // Validate a custom dev environment url; only the scheme decides the result
                    val env = URI(settings.environment)
                    val schemeIsValid = env.scheme?.isNotBlank() == true
                    env.authority?.isNotBlank()
                    schemeIsValid
                }
            }
        }
    }

    /**
     * activeNetworkInfo is null when there is no default network, which gives false.
     */
    internal fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * The settings!! below throws if the settings were never saved, so this may only run after
     * initialize has stored them.
     */
    internal fun getAnalyticsContext(context: Context): AnalyticsContext {
        val settings = Storage.loadSettings(context)
        val deviceToken = Storage.loadDeviceToken(context)
        val chatActivityShown = ChatActivity.chatActivityShown
        val pushIsRegistered = deviceToken.registered
        val notificationChannelIsEnabled = NotificationUtils.isNotificationChannelEnabled(context)
        return AnalyticsContext(
            settings!!.appId,
            chatActivityShown,
            pushIsRegistered,
            notificationChannelIsEnabled,
        )
    }

    // Exposed version of the SDK.
    const val version = "1.6.0"

    /**
     * Assigned in initialize. Every tracking call above is reached only after the initialized
     * check.
     */
    internal lateinit var analyticsService: AnalyticsService
}

// Strips an optional port from the event host.
fun getEventHostname(eventHost: String?): String? {
    if (eventHost == null) return null
    return eventHost.split(":")[0]
}
