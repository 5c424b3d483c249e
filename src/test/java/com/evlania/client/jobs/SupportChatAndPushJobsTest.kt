/*
 * Drives the signed-in app from its start into the support chat, and into a chat opened from a
 * push notification, checking screens, the chat page and the notification list along the way. Each
 * test first creates the account through host.signUpOnStandIn and then reaches the home screen
 * through signedInHome, so a chat or push is only touched after sign-in. The chat test acts as the
 * page's script itself: it calls the WebView's JavaScript bridge by reflection and talks to the
 * widget and agent endpoints over plain HTTP through call.
 */
package com.evlania.client.jobs

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.host.AppHostTest
import com.evlania.client.utilities.IntentReceiver
import com.evlania.client.utilities.RaldatroChatUtils
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Support chat and push notifications from the app's start. */
class SupportChatAndPushJobsTest : AppHostTest() {

    private val email = "ada@example.com"
    private val password = "password1"

    /**
     * The credentials are stored before start so the app opens signed in, and the assert needs
     * host.runUntil to report that MainActivity became the current activity.
     */
    private fun signedInHome() {
        host.signInStored(email, password)
        host.start()
        assertTrue(host.runUntil { host.activity.javaClass.simpleName == "MainActivity" })
    }

    /** An HTTP call as the chat widget in the page (or the support side) makes it. */
    private fun call(method: String, url: String, body: String? = null): JsonObject {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        // doOutput is set before the body is written, and only when there is a body, so a GET
        // opens no output stream.
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
        // A 4xx or 5xx status makes HttpURLConnection.inputStream throw, so an error reply fails
        // the calling test instead of being parsed.
        return JsonParser.parseString(c.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject
    }

    @Test
    fun supportChatFromTheMenuReachesTheChatServiceThroughTheApiHost() {
        host.signUpOnStandIn(email, password, "Ada", "Lovelace")
        signedInHome()
        host.click(R.id.imageview_mainactivity_profile)
        val menu = host.view<RecyclerView>(R.id.recyclerview_scrollingnavigation_navigation)
        // The navigation list is scrolled 300 px at a time, at most 20 times, until the support
        // row's text is on screen.
        for (i in 0 until 20) if (!host.screenTexts().contains("Chat with Support")) host.act(100) { menu.scrollBy(0, 300) }
        host.click("Chat with Support", 2_000)
        host.printScreen("support-chat")
        assertEquals("ChatActivity", host.activity.javaClass.simpleName)

        // the chat page is loaded at the app's API host, and the widget comes from there too
        val web = host.view<WebView>(com.raldatro.androidchatsdk.R.id.webView)
        // apiHost ends with a slash, as the cdn check below shows by appending a path straight to
        // it, so the slash is dropped to form the origin the page and widget routes are built on.
        val origin = host.apiHost.removeSuffix("/")
        val page = shadowOf(web).lastLoadDataWithBaseURL.baseUrl
        // The page must be loaded at the origin itself, followed directly by its query string.
        assertTrue(page, page.startsWith("$origin?"))
        val bridge = shadowOf(web).getJavascriptInterface("AndroidInterface")
        // Finds the bridge method by name among the object's public methods and calls it with
        // string arguments, as the page's script would through AndroidInterface.
        fun bridge(name: String, vararg args: String) =
            bridge.javaClass.methods.first { it.name == name }.apply { isAccessible = true }.invoke(bridge, *args)
        val config = JsonParser.parseString(bridge("getConfiguration") as String).asJsonObject
        assertEquals(host.apiHost + "chat-sdk/widget.js", config["cdn"].asString)
        val user = config["platformConfiguration"].asJsonObject["storedState"].asJsonObject["user"].asJsonObject
        assertEquals(email, user["email"].asString)
        // The served widget script must call back into the bridge for its configuration, which
        // ties it to the settings checked above.
        assertTrue(URL(config["cdn"].asString).readText().contains("AndroidInterface.getConfiguration()"))

        // What the widget does in the page (the host's WebView runs no script): it opens the user's
        // session at the page's origin, reads the conversation, and hands each message to the SDK.
        val session = call("POST", "$origin/widget/sessions", """{"appId":"${config["appConfiguration"].asJsonObject["appId"].asString}","user":$user}""")
        val customer = session["customerId"].asString
        // Once the bridge has this event, the loading overlay must be gone.
        host.act { bridge("handleEvent", """{"type":"appInitialized","payload":{}}""") }
        assertEquals(View.GONE, host.view<View>(com.raldatro.androidchatsdk.R.id.loadingLayout).visibility)

        // Posting to the chat service's agent route plays the support side's reply; reading it
        // back through the widget route at the origin shows both reach the same conversation.
        call("POST", "${host.api.chatService().baseUrl}/agent/customers/$customer/messages", """{"body":"Hi Ada, how can we help?"}""")
        val message = call("GET", "$origin/widget/customers/$customer/messages")["messages"].asJsonArray.single().asJsonObject
        assertEquals("Hi Ada, how can we help?", message["body"].asString)
        host.act {
            bridge("handleEvent", """{"type":"message","payload":{"id":"${message["id"]}","isUser":false,"content":{"body":"${message["body"].asString}"}}}""")
        }
        // The SDK's handling of a message from the other side is observed only through its log
        // line under the app's tag.
        assertTrue(ShadowLog.getLogsForTag("SootheClientApp").any { it.msg == "Chat message received" })
    }

    @Test
    fun aLinkInTheChatThatNoAppOpensLeavesTheChatOpen() {
        host.signUpOnStandIn(email, password, "Ada", "Lovelace")
        signedInHome()
        host.act(2_000) { RaldatroChatUtils.showChat(host.activity) }
        assertEquals("ChatActivity", host.activity.javaClass.simpleName)
        // With activity checking on, starting an activity that nothing resolves raises an error
        // instead of passing silently, so the link below meets the no-handler path.
        shadowOf(host.app).checkActivities(true)
        val web = host.view<WebView>(com.raldatro.androidchatsdk.R.id.webView)
        // The client is called directly, as the WebView would on a page navigation; the chat must
        // still be the current activity afterwards.
        host.act { shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "unknown-scheme://page") }
        assertEquals("ChatActivity", host.activity.javaClass.simpleName)
    }

    @Test
    fun anIterablePushForAChatMessageOpensThatChat() {
        host.signUpOnStandIn(email, password, "Ada", "Lovelace")
        // The pro's message is created before sign-in, and the chat id it returns is what the
        // push's deep link names.
        val chatId = host.api.proMessage(email, 503, "Running 5 minutes late")
        signedInHome()

        // IntentReceiver runs as a messaging service so RemoteMessage objects can be fed straight
        // to onMessageReceived.
        val service = Robolectric.setupService(IntentReceiver::class.java)
        // The itbl payload's default action opens the inbox-message deep link with that chat id;
        // title and body travel as their own data keys and must become the notification's title
        // and text.
        val itbl = """{"campaignId":1,"templateId":2,"messageId":"m-1","isGhostPush":false,""" +
            """"defaultAction":{"type":"openUrl","data":"soothe://app_inbox_message?chat_id=$chatId"}}"""
        host.act { service.onMessageReceived(RemoteMessage(bundleOf("itbl" to itbl, "title" to "Rosa A.", "body" to "Running 5 minutes late"))) }
        // a push without Iterable's payload is not Iterable's to show
        host.act { service.onMessageReceived(RemoteMessage(bundleOf("title" to "Other", "body" to "Not Iterable's"))) }
        val notifications = shadowOf(host.app.getSystemService(NotificationManager::class.java))
        // single() requires that only the first of the two pushes produced a notification.
        val notification = notifications.allNotifications.single()
        assertEquals("Rosa A.", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Running 5 minutes late", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // Sending the content intent stands for tapping the notification, which must open the
        // inbox chat fragment for that chat.
        host.act(3_000) { notification.contentIntent.send() }
        assertTrue(host.screenName(), host.runUntil { host.screenName().endsWith("InboxChatFragment") })
        host.printScreen("push-opens-the-chat")
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(listOf("Rosa A.", "Running 5 minutes late")))
        // The notification must be gone once its chat has been opened.
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
