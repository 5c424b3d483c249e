/*
 * Checks two unrelated screen rules under a plain Application. The first is that the article
 * detail fragment loads its post body, decoded from Base64 and preceded by the given styles, into
 * its WebView. The second is that the support number follows the signed-in user's country. A
 * nested host activity stands in for the main activity by implementing the helper interface with
 * inert members and by providing the main container id. setUp installs the app statics and a
 * Picasso singleton before each test, so that code relying on them finds them set.
 */
package com.evlania.client.fragments

import android.app.Application
import android.os.Bundle
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.evlania.client.CoreTestSupport
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.fragments.articles.ArticlesDetails
import com.evlania.client.interfaces.ActivityHelperInterface
import com.evlania.client.model.blog.BlogPost
import com.evlania.client.model.support.SupportAndHelp
import com.evlania.client.model.usermodels.User
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Rules the sign-in, home, menu and article screens hold.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenRulesTest {

    /** Hosts a screen the way MainActivity does: themed, with the helper interface. */
    class HostActivity : AppCompatActivity(), ActivityHelperInterface {
        /**
         * Each interface member either only holds a value or does nothing, so the screen under
         * test can call into its host without side effects.
         */
        override var destination: String? = null
        override fun hasDestination() = destination != null
        override fun clearDestination() { destination = null }
        override var trigger = false
        override var bookingCreateSuccess = false
        override fun setBackLockStatus(locked: Boolean) {}
        override var therapistReviewsLeft = 0
        override fun decreaseTherapistReviewsLeft() {}
        override fun hideForceUpdatePassword() {}

        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme must be set before super.onCreate so themed attributes resolve when views
            // are inflated.
            setTheme(R.style.AppThemeLight)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.framelayout_mainactivity_maincontainer })
        }
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        CoreTestSupport.installAppStatics(app)
        // Picasso otherwise takes its context from its provider
        try {
            // Picasso accepts its singleton only once per process; a second call throws
            // IllegalStateException, which the catch swallows.
            Picasso.setSingletonInstance(Picasso.Builder(app).build())
        } catch (e: IllegalStateException) {
            // already set by an earlier test in this JVM
        }
    }

    @Test
    fun articleShowsTheDecodedContentWithItsStyles() {
        // The server sends the post body Base64-encoded ("<p>Relax &amp; breathe</p>")
        val post = Gson().fromJson(
            """{"id":7,"title":"Breathe","content":"PHA+UmVsYXggJmFtcDsgYnJlYXRoZTwvcD4=","hero":"https://img.example/h.png"}""",
            BlogPost::class.java
        )
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.framelayout_mainactivity_maincontainer, ArticlesDetails.createInstance(post, arrayListOf("p{color:red}")))
            .commitNow()

        val webView = activity.findViewById<WebView>(R.id.webview_articledetails_webview)
        // The Robolectric shadow records the data of the last loadDataWithBaseURL call, which is
        // the page the fragment built.
        val html = shadowOf(webView).lastLoadDataWithBaseURL.data
        // Each style string is wrapped in a style element ahead of the decoded body; the expected
        // text has one style because one was passed.
        assertEquals("<style>p{color:red}</style><p>Relax &amp; breathe</p>", html)
        // Guards against the encoded body leaking into the page, since the Base64 text begins with
        // that prefix.
        assertFalse(html.contains("PHA+"))
        assertTrue(activity.findViewById<android.widget.TextView>(R.id.textview_articledetails_title).text == "Breathe")
    }

    @Test
    fun supportCallDialsTheNumberOfTheUsersCountry() {
        val res = SootheApplication.getAppContext().resources
        // Replaces the current user with one from the given country, then asks a fresh
        // SupportAndHelp for its number, so each call sees only that country.
        fun numberFor(country: String): String {
            User.setCurrentUser(Gson().fromJson("""{"user_id":3,"country":"$country"}""", User::class.java))
            return SupportAndHelp().getHardCodedSupportNumber()
        }
        assertEquals(res.getString(R.string.support_gb_number), numberFor("gb"))
        // Both lowercase and uppercase codes are expected to match; any other country, here US or
        // FR, falls back to the default number.
        assertEquals(res.getString(R.string.support_au_number), numberFor("AU"))
        assertEquals(res.getString(R.string.support_default_number), numberFor("US"))
        assertEquals(res.getString(R.string.support_default_number), numberFor("FR"))
    }
}
