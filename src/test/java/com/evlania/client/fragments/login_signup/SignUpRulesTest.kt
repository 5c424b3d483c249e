/*
 * Exercises the e-mail sign-up form inside a real navigation graph. setUp hosts a NavHostFragment
 * in a Robolectric activity, starts the sign-up graph at its first form with an empty e-mail
 * argument, and points the API at a local server that by default answers that nothing is taken.
 * Typing fills fields, settle lets the form's typing timers and server round trips finish, and the
 * tests then read input-layout errors, view visibility and the request URIs the server recorded. A
 * country pick is simulated by writing a code into the form's back-stack saved state while the
 * activity is paused, so the form sees it on resume.
 */
package com.evlania.client.fragments.login_signup

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.evlania.client.AreaHostActivity
import com.evlania.client.AreaTestApp
import com.evlania.client.CoreTestSupport
import com.evlania.client.LocalHttpServer
import com.evlania.client.R
import com.evlania.client.utilities.ApiConfig
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The checks of the e-mail sign-up form: e-mail, password, and the phone number with its country prefix. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AreaTestApp::class)
class SignUpRulesTest {
    private lateinit var server: LocalHttpServer
    private lateinit var controller: ActivityController<AreaHostActivity>
    private lateinit var host: NavHostFragment

    @Before
    fun setUp() {
        server = LocalHttpServer()
        // neither the e-mail nor the number is taken
        server.reply = { LocalHttpServer.Reply(200, """{"success":true,"result":false}""") }
        ApiConfig().apiHost = server.baseUrl
        controller = Robolectric.buildActivity(AreaHostActivity::class.java).setup()
        host = NavHostFragment()
        // commitNow attaches the host at once, so its navController exists on the next line.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        // The start destination is overridden so the graph opens directly on the first sign-up
        // form.
        val graph = host.navController.navInflater.inflate(R.navigation.splash_nav_graph).apply { setStartDestination(R.id.signUp01) }
        host.navController.setGraph(graph, android.os.Bundle().apply { putString("email", "") })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() = server.close()

    /**
     * Resolves the currently shown form each time it is read, so it follows navigation to the
     * second form.
     */
    private val view: View get() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
    private fun type(id: Int, text: String) = view.findViewById<EditText>(id).setText(text)
    private fun layout(id: Int) = view.findViewById<TextInputLayout>(id)

    /** Lets the form's typing pauses (a 1 s timer, a 500 ms delay) pass and the replies arrive. */
    private fun settle(until: () -> Boolean = { true }) {
        // The sleep lets the 1 s timer pass in wall time, and idleFor moves the main looper's
        // clock past the 500 ms delay. awaitOnMain then waits for the condition, which is true by
        // default.
        Thread.sleep(1200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        CoreTestSupport.awaitOnMain(until)
    }

    @Test
    fun emailAndPasswordAreCheckedAndContinueWaitsForBoth() {
        type(R.id.textinputedittext_login_email, "not-an-email")
        type(R.id.edittext_login_password, "short1")
        settle()
        assertEquals("Invalid email", layout(R.id.textinputlayout_login_emaillayout).error)
        val passwordError = layout(R.id.textinputlayout_login_passwordlayout).error.toString()
        // "short1" fails the length, uppercase and special-character rules but has a digit, so the
        // number rule is absent from the error.
        assertTrue(passwordError.contains("12+ characters"))
        assertTrue(passwordError.contains("One uppercase letter"))
        assertTrue(passwordError.contains("One special character"))
        assertFalse(passwordError.contains("One number"))

        // Remembers the request count so the wait below holds until a new check reaches the
        // server.
        val asked = server.requests.size
        type(R.id.textinputedittext_login_email, "new.client@mail.example")
        type(R.id.edittext_login_password, "Relax&Breathe12")
        settle { server.requests.size > asked }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(layout(R.id.textinputlayout_login_emaillayout).error)
        assertNull(layout(R.id.textinputlayout_login_passwordlayout).error)
        // The e-mail check carries the address in the URI with @ percent-encoded as %40.
        assertTrue(server.requests.last().uri.contains("new.client%40mail.example"))

        // a bracket is one of the special characters that the error text asks for
        type(R.id.edittext_login_password, "Relax(Breathe12")
        // Only the special character changes, so a cleared error shows that a bracket is accepted.
        settle()
        assertNull(layout(R.id.textinputlayout_login_passwordlayout).error)
    }

    @Test
    fun phoneIsCheckedInInternationalFormWithThePickedCountrysPrefix() {
        // the country picker leaves its choice in the form's back-stack entry
        controller.pause()
        // With AG picked, the prefix shown is 1-268.
        host.navController.getBackStackEntry(R.id.signUp01).savedStateHandle["code"] = "AG"
        controller.resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1-268", view.findViewById<TextView>(R.id.textview_signup_countrycode).text.toString())
        // outside the US the GDPR consent is asked, not the TCPA one
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.checkbox_signup_gdprcheckbox).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.checkbox_signup_tcpacheckbox).visibility)

        type(R.id.edittext_signup_phonenumber, "(555) 010-0199")
        settle { server.requests.any { it.uri.contains("mobile_number_exists") } }
        val uri = server.requests.first { it.uri.contains("mobile_number_exists") }.uri
        // The typed number is reduced to its digits and prefixed with +1268, encoded as %2B:
        // "(555) 010-0199" becomes %2B12685550100199.
        assertTrue(uri, uri.endsWith("mobile_number=%2B12685550100199"))
    }

    @Test
    fun aNumberCheckedUnderOneCountryIsCheckedAgainWithTheNextCountrysPrefix() {
        // A thread-safe list, because the server's handler adds to it off the test thread.
        val signUps = java.util.concurrent.CopyOnWriteArrayList<String>()
        // the number is free with the US prefix, but taken with the British one
        server.reply = { exchange ->
            if (exchange.requestMethod == "POST") LocalHttpServer.Reply(422, """{"errors":"held"}""").also { signUps.add(exchange.requestURI.toString()) }
            else LocalHttpServer.Reply(200, """{"success":true,"result":${exchange.requestURI.toString().contains("%2B44")}}""")
        }
        // Goes straight to the second form with the fields the first form would pass on.
        host.navController.navigate(R.id.signUp02, android.os.Bundle().apply {
            putString("email", "new.client@mail.example"); putString("password", "Relax&Breathe12"); putString("firstName", "Ada"); putString("lastName", "Lovelace")
        })
        shadowOf(Looper.getMainLooper()).idle()
        type(R.id.edittext_signup_phonenumber, "(555) 010-0199")
        settle { server.requests.any { it.uri.contains("mobile_number_exists") } }
        // Lets the first check's reply land before the country changes, so the later check is a
        // separate request.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        // then the country picker gives Great Britain
        controller.pause()
        host.navController.getBackStackEntry(R.id.signUp02).savedStateHandle["code"] = "GB"
        controller.resume()
        settle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // The number taken under the British prefix must be flagged, even though it passed under
        // the US one.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.textview_signup_accountwithnumberexists).visibility)
        view.findViewById<View>(R.id.textview_signup_signup).performClick()
        settle()
        // No POST may be sent while the number is flagged as taken.
        assertEquals(emptyList<String>(), signUps)
    }
}
