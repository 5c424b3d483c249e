/*
 * Stand-in for the Iterable Android SDK (com.iterable:iterableapi), which no Maven registry
 * serves: the two static hooks the app's own FCM service calls.
 */
package com.iterable.iterableapi;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public class IterableFirebaseMessagingService {
    /** Iterable marks its pushes with this data key. */
    static final String ITERABLE_DATA_KEY = "itbl";

    /** Returns true when the message came from Iterable (and is therefore handled here). */
    public static boolean handleMessageReceived(Context context, RemoteMessage remoteMessage) {
        return remoteMessage.getData().containsKey(ITERABLE_DATA_KEY);
    }

    /** Token registration goes to the Iterable service, which is not here: nothing to do. */
    public static void handleTokenRefresh() {
    }
}
