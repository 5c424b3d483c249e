/*
 * Signs a client up through AppHost's API, stores the returned session in SessionUser and under
 * the UserAuthKey and UserSessionToken values, then runs MainActivity under Robolectric and waits
 * until the Favorites tab lists the favored provider. setUp must finish before any test, because
 * the test reads the stored token to mark a favorite before the activity starts. await drives the
 * paused main looper while polling the screen, and texts and shown read what a user would see.
 * tearDown closes the host after each test.
 */
package com.evlania.client.jobs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evlania.client.R
import com.evlania.client.model.usermodels.User
import androidx.fragment.app.FragmentActivity
import com.evlania.client.host.AppHost
import com.evlania.client.AreaTestApp
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.model.authentication.SessionUser
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs (home, menu screens, account settings) against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AreaTestApp::class)
class HomeAndAccountJobsTest {
    private lateinit var host: AppHost
    private val email = "jo@mail.test"

    @Before
    fun setUp() {
        // Guarded by hasBeenInitialized so Fresco is set up only once per process, however many
        // tests run setUp.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication())
        // The manifest's Picasso provider does not run before the application under Robolectric
        try { Picasso.setSingletonInstance(Picasso.Builder(RuntimeEnvironment.getApplication()).build()) } catch (e: IllegalStateException) {}
        // A new host per test, so each test starts from an API with no clients.
        host = AppHost()
        // The JSON reply to the sign-up is parsed whole as a SessionUser, so its id and session
        // token come from that reply.
        val user = host.call("POST", "api/users", """{"user":{"email":"$email","password":"secret123","first_name":"Jo","last_name":"Lane"}}""")
        val session = Gson().fromJson(user, SessionUser::class.java)
        SessionUser.setCurrentUser(session)
        // The numeric id is stored as text; an id of 7 is stored as "7".
        SootheApplication.putValue("UserAuthKey", "${session.id}")
        SootheApplication.putValue("UserSessionToken", session.sessionToken)
    }

    @After
    fun tearDown() = host.close()

    /**
     * Polls done until it holds. Each round runs 20 ms of app time on the main looper, then sleeps
     * 20 ms of real time so work on other threads can post back. After 15 s of wall-clock time it
     * fails with "not reached: " plus what.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)) // the app's clock passes: frames come
            check(System.currentTimeMillis() < end) { "not reached: $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Gathers the text of every shown TextView under v, depth first in child order. Hidden views
     * and other leaves add nothing, and a null view gives an empty list.
     */
    private fun texts(v: View?): List<String> = when (v) {
        is TextView -> if (v.isShown) listOf(v.text.toString()) else emptyList()
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A missing tag gives false, as does a fragment that is added but not visible.
     */
    private fun shown(a: FragmentActivity, tag: String) = a.supportFragmentManager.findFragmentByTag(tag)?.isVisible == true

    private fun signedInHome(): MainActivity {
        // setup() moves the activity through create, start and resume before the home fragment is
        // awaited.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await("home screen") { shown(main, "homeScreen") }
        return main
    }

    @Test
    fun favoritesGridFromTheStandIn() {
        // Marked before MainActivity starts, so the favorites screen's first load already includes
        // it.
        host.call("POST", "api/clients/${User.getCurrentUserId()}/favorites", """{"therapist_id":501,"is_favorite":true}""", SootheApplication.getString("UserSessionToken"))
        val main = signedInHome()
        main.findViewById<View>(R.id.constraintlayout_navbar_favoritesbuttoncontainer).performClick()
        await("favorites tab") { shown(main, "favoritesHome") }
        val favorites = main.supportFragmentManager.findFragmentByTag("favoritesHome")!!
        // Polled because the favorites list fills in after the tab appears.
        await("favorite provider") { texts(favorites.view).any { it.contains("Maya") } }
    }
}
