package com.evlania.client.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.EndpointConfigurationActivity
import com.evlania.client.host.AppHostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Account jobs from the app's start, against the API stand-in. */
class StartAndAccountJobsTest : AppHostTest() {

    /**
     * Used for every seeded client except the one that holds the taken phone number.
     */
    private val email = "ada@example.com"
    private val password = "First-pass-12"

    /**
     * Substring match over every text on screen, so a message inside a longer string still counts.
     */
    private fun shows(text: String) = host.screenTexts().any { it.contains(text) }

    /**
     * pw defaults to the seeded password, so callers pass another only to test a refusal.
     */
    private fun logInFromStart(pw: String = password) {
        host.start()
        host.click(R.id.textview_onboardingsplash_signinbutton)
        host.type(R.id.edittext_login_email, email)
        host.type(R.id.edittext_login_password, pw)
        host.click(R.id.textview_login_submitbutton, 3_000)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStaysSignedOut() {
        host.signUpOnStandIn(email, password, "Ada", "Lovelace")
        logInFromStart("not-the-password")
        host.printScreen("login-wrong-password")
        assertTrue(host.screenTexts().toString(), shows("Invalid email or password."))
        assertEquals("SignInAndRegistration", host.activity.javaClass.simpleName)
    }

    @Test
    fun logInWithPhoneVerificationLandsOnHome() {
        host.signUpOnStandIn(email, password, "Ada", "Lovelace")
        // Added after sign-up and before login, so login is expected to open InquiryActivity; the
        // test taps Verify and expects the flag cleared to false.
        host.api.client(email)!!.addProperty("phone_verification_required", true)
        logInFromStart()
        assertTrue(host.runUntil { host.activity.javaClass.simpleName == "InquiryActivity" })
        host.printScreen("login-phone-verification")
        host.click("Verify", 3_000)
        assertTrue(host.runUntil { host.activity.javaClass.simpleName == "MainActivity" })
        assertFalse(host.api.client(email)!!.get("phone_verification_required").asBoolean)
    }

    @Test
    fun logInLandsOnHomeAfterTheRestart() {
        host.signUpOnStandIn(email, password, "Ada", "Lovelace")
        logInFromStart()
        assertTrue(host.runUntil { host.activity.javaClass.simpleName == "MainActivity" })
        assertTrue(host.exits >= 1)
    }

    @Test
    fun suspendedAccountGoesToTheSuspendedScreen() {
        host.signUpOnStandIn(email, password, "Ada", "Lovelace")
        host.api.client(email)!!.addProperty("_suspended", true)
        logInFromStart()
        host.printScreen("suspended")
        assertTrue(host.screenName(), host.screenName().contains("TemporarilySuspended"))
    }

    @Test
    fun endpointScreenRefusesABadHostAndStoresAGoodOne() {
        // The config is read directly so the test can seed an old host and later compare it with
        // what the screen stores.
        val config = SootheApplication.sootheAppInstance.apiConfig
        config.apiHost = "http://old.invalid/"
        host.start(Intent(host.app, EndpointConfigurationActivity::class.java))
        host.printScreen("endpoint")
        // Two inputs are refused, an empty field and text that is no host; after both, the old
        // host is kept and the screen does not move on.
        host.type(R.id.api_host_input, "")
        host.click(R.id.continue_button)
        host.type(R.id.api_host_input, "not a host")
        host.click(R.id.continue_button)
        assertEquals("http://old.invalid/", config.apiHost)
        assertEquals("EndpointConfigurationActivity", host.activity.javaClass.simpleName)
        host.type(R.id.api_host_input, " ${host.apiHost} ")
        host.click(R.id.continue_button, 3_000)
        assertEquals(host.apiHost, config.apiHost)
        // The history is checked instead of the current activity, as the sign-in screen only has
        // to have appeared after continuing.
        assertTrue(host.history.toString(), host.history.contains("SignInAndRegistration"))
    }

    @Test
    fun logOutFromTheMenuEndsTheSessionAndReturnsToSignIn() {
        host.signUpOnStandIn(email, password, "Ada", "Lovelace")
        // The stored session lets start open MainActivity directly, as asserted before the menu is
        // opened.
        host.signInStored(email, password)
        host.start()
        host.printScreen("logout-home")
        assertEquals("MainActivity", host.activity.javaClass.simpleName)
        host.click(R.id.imageview_mainactivity_profile)
        val menu = host.view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview_scrollingnavigation_navigation)
        // The log-out button sits in the menu's footer, so the list is scrolled to its last item
        // to bring it into view before the click.
        host.act { menu.scrollToPosition(menu.adapter!!.itemCount - 1) }
        host.click(R.id.constraintlayout_navigationfooter_logoutbutton, 3_000)
        assertTrue(host.runUntil { host.activity.javaClass.simpleName == "SignInAndRegistration" })
        host.printScreen("logout-signed-out")
        // A fresh launch must still open the sign-in screen, showing that the sign-out outlasts
        // the process.
        host.restart()
        assertEquals("SignInAndRegistration", host.activity.javaClass.simpleName)
    }

    @Test
    fun signUpWithEmailCreatesTheClientAndSignsIn() {
        host.signUpOnStandIn("taken@example.com", password, "Tom", "Taken")
        // Gives a second client the number +16465550100, so the (646) 555-0100 typed below clashes
        // with an existing account.
        host.api.client("taken@example.com")!!.addProperty("mobile_number", "+16465550100")
        host.start()
        host.click(R.id.textview_onboardingsplash_signupbutton)
        host.type(R.id.edittext_login_email, email)
        host.printScreen("signup-get-started")
        host.click(R.id.textview_getstarted_submitbutton, 2_000)
        host.type(R.id.edittext_login_password, "Sturdy-pass-99")
        host.type(R.id.textinputedittext_login_firstname, "Ada")
        host.type(R.id.textinputedittext_login_lastname, "Lovelace")
        // a number another client holds is refused
        host.type(R.id.edittext_signup_phonenumber, "(646) 555-0100")
        Thread.sleep(1_500)
        host.run(2_000)
        // On the clash, the error row must be visible with its message and the phone check mark
        // hidden.
        val exists = host.view<TextView>(R.id.textview_signup_accountwithnumberexists)
        assertEquals(listOf(View.VISIBLE, "An account with this number already exists.", View.GONE),
            listOf(exists.visibility, exists.text.toString(), host.view<View>(R.id.imageview_signup_phonecheck).visibility))
        // A free number replaces the taken one; the new client must be stored with +15551234567.
        host.type(R.id.edittext_signup_phonenumber, "(555) 123-4567")
        Thread.sleep(1_500) // the form's e-mail and phone checks wait for a pause in typing
        host.run(2_000)
        host.act { host.view<CheckBox>(R.id.checkbox_signup_gdprcheckbox).isChecked = true }
        host.printScreen("signup-sign-up-form")
        // The e-mail form finishes on textview_signup_continuebutton, while the social flows in
        // SignInJobsTest click textview_signup_signup.
        host.click(R.id.textview_signup_continuebutton, 3_000)
        val client = host.api.client(email)
        assertTrue(host.screenTexts().toString(), client != null)
        assertTrue(client!!.get("gdpr_marketing_permissions").asBoolean)
        assertEquals("+15551234567", client.get("mobile_number").asString)
        assertTrue(host.runUntil { host.activity.javaClass.simpleName in setOf("InquiryActivity", "MainActivity") })
    }

    @Test
    fun forgotPasswordThenResetLinkSetsANewPassword() {
        host.signUpOnStandIn(email, password, "Ada", "Lovelace")
        host.start()
        host.click(R.id.textview_onboardingsplash_signinbutton)
        host.printScreen("password-login")
        host.click(R.id.textview_login_forgotpassword)
        host.type(R.id.edittext_forgotpassword_email, email)
        host.printScreen("password-forgot-password")
        host.click(R.id.textview_forgotpassword_resetbutton, 2_000)
        host.printScreen("password-reset-link-sent")
        val token = host.api.client(email)!!.get("_reset_token").asString
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse(
            "soothe://reset_password?reset_password_token=$token&token_expiry=2099-01-01T00:00:00.000%2B0000")))
        host.printScreen("password-reset-password")
        for (pw in listOf(password, "Second-pass-22")) {
            host.type(R.id.textinputedittext_resetpassword_newpassword, pw)
            host.type(R.id.textinputedittext_resetpassword_confirmpassword, pw)
            host.run(1_000)
            host.click(R.id.textview_resetpassword_resetbutton, 2_000)
            if (pw == password) assertEquals("Your new password must be different from current password.",
                host.view<TextInputLayout>(R.id.textinputlayout_resetpassword_newpassword).error.toString())
        }
        assertEquals("Second-pass-22", host.api.client(email)!!.get("_password").asString)
        // isShown is true only if the view and all its ancestors are visible, so the success panel
        // has to be on screen, not just present.
        assertTrue(host.view<android.view.View>(R.id.constraintlayout_resetpassword_successfullyreset).isShown)
        host.printScreen("password-reset")
    }

    /** A reset link's token, URL-safe, may hold underscores: signed out (sign-in screen), then signed in (main screen). */
    @Test
    fun resetLinksKeepTheUnderscoresOfTheirToken() {
        host.signUpOnStandIn(email, password, "Ada", "Lovelace")
        // Puts the token and an expiry of Long.MAX_VALUE on the record itself, relaunches through
        // the given link path and resets; the stored password must then equal pw.
        fun resetThrough(link: String, token: String, pw: String) {
            host.api.client(email)!!.addProperty("_reset_token", token)
            host.api.client(email)!!.addProperty("_reset_expires", Long.MAX_VALUE)
            host.restart(Intent(Intent.ACTION_VIEW, Uri.parse(
                "soothe://$link?reset_password_token=$token&token_expiry=2099-01-01T00:00:00.000%2B0000")))
            host.type(R.id.textinputedittext_resetpassword_newpassword, pw)
            host.type(R.id.textinputedittext_resetpassword_confirmpassword, pw)
            host.run(1_000)
            host.click(R.id.textview_resetpassword_resetbutton, 2_000)
            assertEquals(pw, host.api.client(email)!!.get("_password").asString)
        }
        resetThrough("reset_password", "Ab_12_cd", "Second-pass-22")
        // A session is stored between the links, so the second one, on its own path, arrives while
        // signed in.
        host.signInStored(email, "Second-pass-22")
        resetThrough("app_reset_password", "Ef_34_gh", "Third-pass-33")
    }

    @Test
    fun signUpWebViewCloseReturnsToTheForm() {
        host.start()
        host.click(R.id.textview_onboardingsplash_signupbutton)
        host.type(R.id.edittext_login_email, email)
        host.click(R.id.textview_getstarted_submitbutton, 2_000)
        // The terms link opens a web view over the sign-up form; closing it must leave only
        // SignUp_01 on screen.
        host.click(R.id.textview_signup_termsandconditions)
        assertTrue(host.screenName(), host.screenName().contains("FragmentWebView"))
        host.click(R.id.imageview_webviewfragment_closebutton)
        assertTrue(host.screenName(), host.screenName().contains("SignUp_01") && !host.screenName().contains("FragmentWebView"))
        // From the sign-up form, the login link must lead to the login fragment.
        host.click(R.id.textview_login_login)
        assertTrue(host.screenName(), host.screenName().contains("LoginFragment"))
    }
}
