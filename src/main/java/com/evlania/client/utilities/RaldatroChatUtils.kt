package com.evlania.client.utilities

import android.content.Context
import android.util.Log
import com.raldatro.androidchatsdk.Raldatro
import com.raldatro.androidchatsdk.models.EventInterface
import com.raldatro.androidchatsdk.models.Settings
import com.raldatro.androidchatsdk.models.SidekickError
import com.raldatro.androidchatsdk.models.SidekickEvent
import com.raldatro.androidchatsdk.models.User

/**
 * The app's one door to the support-chat SDK: set up once from the application, then sign the
 * current user in and open the chat window from the support screens.
 */
object RaldatroChatUtils {
    private const val TAG = "RaldatroChatUtils"
    private const val APP_ID = "evlania-client-android"

    /**
     * The chat widget is loaded from the app's own API host (the SDK takes any URL as its
     * environment).
     */
    fun initialize(context: Context) {
        try {
            Raldatro.initialize(
                context,
                Settings(appId = APP_ID, environment = ApiConfig().apiHost + "chat-sdk/widget.js"),
                object : EventInterface {
                    override fun onError(error: SidekickError) {
                        Log.e(TAG, "Chat error: $error")
                    }

                    override fun onMessageReceived(text: String) {
                        CLog.out.println("Chat message received")
                    }

                    override fun onEvent(event: SidekickEvent) {
                        CLog.out.println("Chat event: $event")
                    }
                })
        } catch (e: Exception) {
            // The SDK throws when its settings or Firebase set-up are refused; the app runs on
            // without the support chat.
            Log.e(TAG, "Chat set-up failed", e)
        }
    }

    fun loginAs(context: Context, email: String?, fullName: String?) {
        try {
            Raldatro.setUser(context, User(email ?: "", fullName ?: ""))
        } catch (e: Exception) {
            // Not set up, or the chat window is open with a user already.
            Log.e(TAG, "Chat sign-in failed", e)
        }
    }

    fun showChat(context: Context) {
        try {
            Raldatro.showChat(context)
        } catch (e: Exception) {
            Log.e(TAG, "Chat not set up", e)
        }
    }
}
