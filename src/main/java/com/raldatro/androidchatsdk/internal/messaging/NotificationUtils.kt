/*
 * Handles incoming push messages that carry the SDK's flag. Each one is stored as an agent
 * message, then, if the chat screen is not showing and the caller has not suppressed
 * notifications, one notification is rebuilt listing recent agent messages, and an analytics event
 * is recorded either way. The channel helpers all read one channel id from string resources, so
 * creating the channel, opening its settings and checking whether it is enabled all act on the
 * same channel. Posting and clearing share one fixed notification id, so each new message replaces
 * the previous notification.
 */
package com.raldatro.androidchatsdk.internal.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.raldatro.androidchatsdk.Raldatro
import com.raldatro.androidchatsdk.R
import com.raldatro.androidchatsdk.internal.ChatActivity
import com.raldatro.androidchatsdk.internal.analytics.domain.SnowPlowNotificationEvent
import com.raldatro.androidchatsdk.internal.storage.Message
import com.raldatro.androidchatsdk.internal.storage.Messages
import com.raldatro.androidchatsdk.internal.storage.Storage
import com.raldatro.androidchatsdk.models.NotificationConfig
import com.google.firebase.messaging.RemoteMessage

internal object NotificationUtils {
    private const val TAG = "NotificationUtils"

    /**
     * Fixed id, so each notify call replaces the earlier notification and clearPushNotifications
     * cancels it by the same value.
     */
    private const val notificationId = 44

    fun createNotificationChannel(context: Context) {
        // Create notification channel if required
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val name = context.getString(R.string.default_notification_channel_name)
            val channelId = getChannelId(context)
            // On Android O and later, the channel importance, not the builder priority, decides
            // whether messages pop up as heads-up notifications.
            val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH).apply {
                this.description = "Messages from Agents"
                this.setShowBadge(true)
                this.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun openNotificationChannelSettings(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getChannelId(context)
            Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                this.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                this.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                context.startActivity(this)
            }
        }
    }

    fun handleMessageReceived(context: Context, remoteMessage: RemoteMessage, suppressNotifications: Boolean): Boolean {
        // toBoolean is true only for the text "true", ignoring case; a missing key or any other
        // value returns false so the caller can handle the message itself.
        val isRaldatroMessage = remoteMessage.data["RaldatroNotificationKey"]?.toBoolean() ?: false
        if (isRaldatroMessage) {
            val text = remoteMessage.data["body"]!!

            Storage.addMessage(context, Message(text, false))

            // The message is stored even when no notification is shown, so it still appears in the
            // list the next time a notification is built.
            val shouldShowNotification = !ChatActivity.chatActivityShown && !suppressNotifications

            if(shouldShowNotification) {
                createNotificationWithMessages(context, Raldatro.notificationConfig, Storage.getMessages(context))
            }
            // The event is sent whether or not a notification was shown, and the flag records
            // which case happened.
            Raldatro.analyticsService.track(
                context = context,
                message = SnowPlowNotificationEvent(notificationGenerated = shouldShowNotification),
                raldatroContext = Raldatro.getAnalyticsContext(context)
            )
            return true
        }
        return false
    }

    fun clearPushNotifications(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Cancels only the SDK's notification; stored messages remain until clearUnreadMessages
        // runs.
        notificationManager.cancel(notificationId)
    }

    fun clearUnreadMessages(context: Context) {
        Storage.clearMessages(context)
    }

    fun isNotificationChannelEnabled(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel: NotificationChannel = notificationManager.getNotificationChannel(getChannelId(context))
            // On O and later the user can block this one channel, and IMPORTANCE_NONE means it is
            // blocked; older versions fall back to the app-wide setting.
            return channel.importance != NotificationManager.IMPORTANCE_NONE
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    private fun getChannelId(context: Context): String {
        return context.getString(R.string.default_notification_channel_id)
    }

    private fun createNotificationWithMessages(context: Context, config: NotificationConfig, messages: Messages) {
        val channelId = getChannelId(context)

        val mainIntent = Intent(context, ChatActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses a ChatActivity already on top and delivers the
            // intent to it instead of stacking a second instance.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("FromPushNotification", true)
        }
        // FLAG_ONE_SHOT lets the intent be sent only once, and Android 12 and later require a
        // mutability flag such as FLAG_IMMUTABLE.
        val mainPendingIntent = PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val inboxStyle = NotificationCompat.InboxStyle()

        // Blank title or summary text is left unset so the style's defaults apply.
        if (config.contentTitle.isNotBlank()) {
            inboxStyle.setBigContentTitle(config.contentTitle)
        }
        if (config.summaryText.isNotBlank()) {
            inboxStyle.setSummaryText(config.summaryText)
        }
        var messagesAdded = 0
        // Example: with messages [A1, U1, A2, A3] and recentMessageCount 2, the filter keeps [A1,
        // A2, A3], takeLast gives [A2, A3], and reversing lists A3 first, so messagesAdded is 2.
        messages.messages.filter { !it.isUser }.takeLast(config.recentMessageCount).asReversed().forEach { message ->
            inboxStyle.addLine(message.body)
            messagesAdded++
        }

        val notificationBuilder = NotificationCompat.Builder(context, channelId)
            .setAutoCancel(true)
            .setContentIntent(mainPendingIntent)
            .setSmallIcon(config.smallIcon)
            .setContentText(messages.messages.last().body)
            .setStyle(inboxStyle)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setNumber(messagesAdded)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
