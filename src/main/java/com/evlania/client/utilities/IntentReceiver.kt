package com.evlania.client.utilities

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.raldatro.androidchatsdk.Raldatro
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.activities.SplashActivity
import com.evlania.client.fragments.navigation_drawer.support.Support
import org.joda.time.DateTime

/**
 * Manages the FCM used for the Client app
 */
class IntentReceiver : FirebaseMessagingService() {

    /**
     * A refreshed token must reach both Iterable and Raldatro, or either service keeps pushing to
     * the stale token.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Sign-in, sign-up and log out send this token to the API.
        SootheApplication.putValue(SootheApplication.GCM_TOKEN_KEY, token)
        IterableFirebaseMessagingService.handleTokenRefresh()
        Raldatro.registerPushToken(this, token)
    }

    /**
     * Iterable sees every message first; only Raldatro payloads get any further handling here.
     */
    override fun onMessageReceived(returnedMessage: RemoteMessage) {
        super.onMessageReceived(returnedMessage)
        IterableFirebaseMessagingService.handleMessageReceived(this, returnedMessage)
        val data = returnedMessage.data
        val rawData = returnedMessage.rawData


        CLog.out.println(
            "Received: $data, $rawData"
        )

        // The id keeps the low 28 bits of the current millis, so it fits a non-negative Int and
        // repeats about every 3.1 days (268,435,455 ms); two messages in the same millisecond
        // replace each other.
        val generalPushNotificationMessage: String?
        val notificationId = (DateTime.now().millis and 0xfffffff).toInt()

        // The value arrives as a string; only "true" (any case) counts, anything else is ignored.
        if (returnedMessage.data.containsKey("RaldatroNotificationKey")) {

            val raldatroNotificationKey =
                returnedMessage.data["RaldatroNotificationKey"]?.toBoolean()

            if (raldatroNotificationKey == true) {
                // A system notification is posted only when neither the main screen nor Support is
                // visible; with Support open nothing is shown.
                if (Support.isVisible || !MainActivity.isVisible) {
                    generalPushNotificationMessage = returnedMessage.data["body"]
                    if (generalPushNotificationMessage != null) {
                        if (!Support.isVisible) {
                            CLog.out.println("Handled Push Notifications")
                            handlePushNotifications(
                                generalPushNotificationMessage, notificationId
                            )
                        }
                    }
                } else { // When app already visible and support not visible
                    // App in the foreground outside Support: the Raldatro SDK takes over the message
                    // instead of a system notification.
                    Raldatro.handleMessageReceived(this, returnedMessage, false)

                }
            }
        }


    }

    private fun handlePushNotifications(
        mGeneralPushNotificationMessage: String?,
        notificationId: Int
    ) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The splash keeps the action, and the main screen then opens the support chat.
        intent.putExtra(GlobalConstants.INTENT_EXTRA_ACTION, "chat")
        // A time-based request code keeps each PendingIntent distinct rather than reusing an
        // earlier one.
        val pendingIntent = PendingIntent.getActivity(
            this,
            (System.currentTimeMillis() and 0xfffffff).toInt(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // On API 26+ this channel must already be registered or the notification is dropped.
        val builder =
            NotificationCompat.Builder(this, "soothe_channel_id")
        builder.setContentText(mGeneralPushNotificationMessage)
        builder.setStyle(
            NotificationCompat.BigTextStyle().bigText(
                mGeneralPushNotificationMessage
            )
        )
        builder.priority = NotificationCompat.PRIORITY_DEFAULT
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        builder.setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_soothe_icon)
        val notificationCompat = NotificationManagerCompat.from(this)
        // Without POST_NOTIFICATIONS granted the notification is silently skipped.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {

            return
        }
        notificationCompat.notify(notificationId, builder.build())
    }
}
