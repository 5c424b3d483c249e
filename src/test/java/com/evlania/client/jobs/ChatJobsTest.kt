/*
 * Checks the inbox screen and the push receiver under Robolectric against an ApiStandIn server
 * that each test starts on a free port, without the app's usual screens around them. setUp points
 * ApiConfig at that server, starts the chat SDK and Fresco, and registers a Navigation recorder on
 * the default EventBus. tearDown undoes these steps. The inbox test signs up over raw HTTP, stores
 * the session where the app reads it, dates messages with a fixed server clock and hosts InboxHome
 * in a bare activity. The push test calls IntentReceiver's callbacks directly and reads the
 * notification they post.
 */
package com.evlania.client.jobs

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.evlania.client.AreaHostActivity
import com.evlania.client.AreaTestApp
import com.evlania.client.CoreTestSupport
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.SplashActivity
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.inbox.InboxHome
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.ApiConfig
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.IntentReceiver
import com.evlania.client.utilities.RaldatroChatUtils
import com.evlania.apistub.ApiStandIn
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.raldatro.androidchatsdk.Raldatro
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.time.Clock
import java.time.ZoneOffset
import java.time.ZonedDateTime

/** Inbox and support push against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AreaTestApp::class, sdk = [35])
class ChatJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A new server for each test, since JUnit creates a test instance per test method.
     */
    private val api = ApiStandIn()
    private val email = "ana@example.com"
    private lateinit var host: String

    /** Where the app's screens ask the main activity to go (EventBus), as MainActivity would receive it. */
    class Navigation {
        val pushed = mutableListOf<Event_PushToBackStackBundle>()
        @Subscribe fun onPush(e: Event_PushToBackStackBundle) { pushed.add(e) }
    }
    private val navigation = Navigation()

    @Before
    fun setUp() {
        // Port 0 lets the server pick a free port, which start returns and which builds the base
        // URL.
        host = "http://127.0.0.1:${api.start(0)}/"
        ApiConfig().apiHost = host
        // The application's start sets up the chat SDK with these settings.
        RaldatroChatUtils.initialize(app)
        com.facebook.drawee.backends.pipeline.Fresco.initialize(app)
        EventBus.getDefault().register(navigation)
    }

    @After
    fun tearDown() {
        // Unregistered so that a later test's recorder does not also receive pushes.
        EventBus.getDefault().unregister(navigation)
        Raldatro.destroy(app)
        api.stop()
    }

    /**
     * Signs up with a plain HTTP POST, then stores the user id and session token under the app's
     * keys and sets the current user from the same response.
     */
    private fun signUp(): JsonObject {
        val c = URL(host + "api/users").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"user":{"email":"$email","password":"password1","first_name":"Ana","last_name":"Lee"}}""".toByteArray()) }
        // Reading inputStream throws if the server answers with an error status, which fails the
        // test here.
        val json = JsonParser.parseString(c.inputStream.readBytes().toString(Charsets.UTF_8)).asJsonObject
        SootheApplication.putValue(User.USER_AUTH_KEY, json["user_id"].asString)
        SootheApplication.putValue(User.USER_SESSION_TOKEN, json["session_token"].asString)
        User.setCurrentUser(Gson().fromJson(json, User::class.java))
        return json
    }

    /**
     * Pins the server's clock to the given day, hour and minute in UTC, in a fixed month and year.
     */
    private fun at(day: Int, hour: Int, minute: Int) =
        api.setClock(Clock.fixed(ZonedDateTime.of(2026, 3, day, hour, minute, 0, 0, ZoneOffset.UTC).toInstant(), ZoneOffset.UTC))

    @Test
    fun inboxListsChatsNewestFirstWithUnreadMarksAndOpensAChat() {
        signUp()
        // Provider 502's only message, sent earliest.
        at(2, 9, 0); api.proMessage(email, 502, "Hello from Jonah")
        // Eleven messages from provider 501 on the same day, at 10:00 through 10:10.
        for (k in 0..10) { at(2, 10, k); api.proMessage(email, 501, "m$k") }
        // Provider 501's newest message, a day later, puts that chat first.
        at(3, 9, 0); api.proMessage(email, 501, "See you tomorrow")
        at(3, 12, 0)

        // The bottom bar's inbox button, as the main activity records it.
        SootheApplication.putValue("click_source", "nav_bar")
        val activity = Robolectric.buildActivity(AreaHostActivity::class.java).setup().get()
        // InboxHome is added straight into the activity's content view, outside the app's usual
        // navigation.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, InboxHome()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerview_inbox_list)
        // Waits on the main looper until the list holds three rows.
        CoreTestSupport.awaitOnMain { list.adapter?.itemCount == 3 }
        // Measured and laid out at 1080 by 1920 by hand, so the holders for the first two
        // positions exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Maya L.", first.findViewById<TextView>(R.id.textview_inboxchatcard_therapistname).text.toString())
        assertEquals("See you tomorrow", first.findViewById<TextView>(R.id.textview_inboxchatcard_message).text.toString())
        // Only the first word of the name is compared.
        assertEquals("Jonah", second.findViewById<TextView>(R.id.textview_inboxchatcard_therapistname).text.toString().substringBefore(' '))
        // The dot marks the newest chat as unread.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.view_inboxchatcard_dot).visibility)

        // Tapping the card asks the main activity for the chat with that chat's participants.
        first.findViewById<View>(R.id.constraintlayout_inboxchatcard_card).performClick()
        // The one push asks for the chat whose participants are the client ("Me") and provider
        // 501's display name.
        assertEquals(listOf("Me", "Maya L."), navigation.pushed.single().bundle.getParcelable<com.evlania.client.model.inbox.InboxChatBundle.ChatList>("chatBundle")!!.participants.map { it.name })
    }

    @Test
    fun supportPushPostsANotificationThatOpensTheChatAndANewTokenIsKept() {
        // Granted so the service can post on SDK 35.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.setupService(IntentReceiver::class.java)
        // A new token is stored at once under GCM_TOKEN_KEY.
        service.onNewToken("fcm-token-2")
        assertEquals("fcm-token-2", SootheApplication.getString(SootheApplication.GCM_TOKEN_KEY))

        // The flag key marks the push as a support chat message, and its body becomes the
        // notification's text.
        service.onMessageReceived(RemoteMessage(bundleOf("RaldatroNotificationKey" to "true", "body" to "Support replied")))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(SootheApplication.SOOTHE_CHANNEL_ID, notification.channelId)
        assertEquals("Support replied", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Tapping the notification starts SplashActivity with the "chat" action extra.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
        assertEquals("chat", opens.getStringExtra(GlobalConstants.INTENT_EXTRA_ACTION))
    }
}
