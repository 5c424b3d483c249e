/*
 * Stand-in for the Iterable Android SDK (com.iterable:iterableapi), which no Maven registry
 * serves: the two static hooks the app's own FCM service calls. A push that carries Iterable's
 * payload is shown as the SDK documents it; token registration has no service to go to.
 */
package com.iterable.iterableapi;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class IterableFirebaseMessagingService {
    /** Iterable marks its pushes with this data key. */
    static final String ITERABLE_DATA_KEY = "itbl";
    /** The action of a tap on an Iterable notification ({@link IterableTrampolineActivity}). */
    static final String ACTION_PUSH_ACTION = "com.iterable.push.ACTION_PUSH_ACTION";
    static final String REQUEST_CODE = "requestCode";

    /**
     * Returns true when the message came from Iterable (and is therefore handled here): unless it
     * is a silent ("ghost") push or has no body, it is shown as a notification with the push's
     * "title" (else the app's name) and "body", on the channel named after the app's package; a
     * tap opens {@link IterableTrampolineActivity} with the push's data. Other messages are left
     * alone.
     */
    public static boolean handleMessageReceived(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        if (!data.containsKey(ITERABLE_DATA_KEY)) return false;
        JSONObject itbl;
        try {
            itbl = new JSONObject(data.get(ITERABLE_DATA_KEY));
        } catch (JSONException | NullPointerException e) {
            itbl = new JSONObject();
        }
        String body = data.get("body");
        if (itbl.optBoolean("isGhostPush") || body == null || body.isEmpty()) return true;

        Context app = context.getApplicationContext();
        String appName = app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
        String title = data.containsKey("title") ? data.get("title") : appName;
        String channelId = app.getPackageName();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(new NotificationChannel(channelId, "iterable channel", NotificationManager.IMPORTANCE_HIGH));
        }
        String messageId = itbl.optString("messageId", null);
        int requestCode = Math.abs(messageId != null ? messageId.hashCode() : (int) System.currentTimeMillis());

        Intent tap = new Intent(ACTION_PUSH_ACTION).setClass(app, IterableTrampolineActivity.class);
        for (Map.Entry<String, String> e : data.entrySet()) tap.putExtra(e.getKey(), e.getValue());
        tap.putExtra(REQUEST_CODE, requestCode);
        tap.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        int icon = app.getApplicationInfo().icon != 0 ? app.getApplicationInfo().icon : android.R.drawable.sym_def_app_icon;
        NotificationCompat.Builder notification = new NotificationCompat.Builder(app, channelId)
                .setSmallIcon(icon)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(PendingIntent.getActivity(app, requestCode, tap,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        manager.notify(requestCode, notification.build());
        return true;
    }

    /** Token registration goes to the Iterable service, which is not here: nothing to do. */
    public static void handleTokenRefresh() {
    }
}
