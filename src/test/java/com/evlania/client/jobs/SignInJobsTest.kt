package com.evlania.client.jobs

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.evlania.client.R
import com.evlania.client.host.AppHostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** Social sign-in, and the account banners, from the app's start against the API stand-in. */
class SignInJobsTest : AppHostTest() {

    private val email = "grace@example.com"
    private val password = "First-pass-12"

    private fun signedInClient() {
        host.signUpOnStandIn(email, password, "Grace", "Hopper")
        host.signInStored(email, password)
    }

    private fun addGoogleAccount() {
        val profile = Bundle().apply { putString("given_name", "Grace"); putString("family_name", "Hopper") }
        AccountManager.get(host.app).addAccountExplicitly(Account(email, "com.google"), null, profile)
    }

    /**
     * The activity-name check confirms that the Google button opened the chooser before the
     * account row, found by its e-mail text, is tapped.
     */
    private fun googleSignInFromStart() {
        host.start()
        host.click(R.id.textview_onboardingsplash_signinbutton)
        host.click(R.id.constraintlayout_login_loginwithgoogle)
        assertEquals("SignInChooserActivity", host.activity.javaClass.simpleName)
        host.click(email, 3_000)
    }

    @Test
    fun googleSignInOfANewUserSignsUpWithTheGoogleProfile() {
        addGoogleAccount()
        googleSignInFromStart()
        assertTrue(host.screenName(), host.screenName().contains("SignUp_02_NameandDetails"))
        // Typed formatted; the checks below expect it stored as +15559876543, digits only behind
        // +1.
        host.type(R.id.edittext_signup_phonenumber, "(555) 987-6543")
        Thread.sleep(1_500) // the phone check waits for a pause in typing
        host.run(2_000)
        host.printScreen("social-sign-up")
        // The consent box is set through host.act instead of a tap; the stored client must then
        // carry gdpr_marketing_permissions as true.
        host.act { host.view<CheckBox>(R.id.checkbox_signup_gdprcheckbox).isChecked = true }
        host.click(R.id.textview_signup_signup, 3_000)
        val client = host.api.client(email)
        assertTrue(host.screenTexts().toString(), client != null)
        assertEquals("google", client!!.get("_provider").asString)
        assertEquals("+15559876543", client.get("mobile_number").asString)
        assertEquals("Hopper", client.get("last_name").asString)
        assertTrue(client.get("gdpr_marketing_permissions").asBoolean)
        assertTrue(host.runUntil { host.activity.javaClass.simpleName in setOf("InquiryActivity", "MainActivity") })
    }

    /** The Facebook app on the device (a debug build of this app on an emulator, so the SDK takes any signature), signed in. */
    private fun addFacebookApp() {
        // The value is discarded, so this line matters only for whatever its getter does before
        // the device is altered.
        host.graph
        ShadowBuild.setBrand("generic")
        host.app.applicationInfo.flags = host.app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // Gives the Facebook login button an activity to open; the test then asserts ProxyAuth
        // became the current activity.
        shadowOf(host.app.packageManager).addActivityIfNotPresent(ComponentName("com.facebook.katana", "com.facebook.katana.ProxyAuth"))
        val profile = Bundle().apply { putString("id", "1042"); putString("first_name", "Grace"); putString("last_name", "Hopper") }
        AccountManager.get(host.app).addAccountExplicitly(Account(email, "com.facebook.auth.login"), null, profile)
    }

    @Test
    fun facebookSignInOfANewUserSignsUpWithTheFacebookProfile() {
        addFacebookApp()
        host.start()
        host.click(R.id.textview_onboardingsplash_signinbutton)
        host.click(R.id.constraintlayout_login_loginwithfacebook, 2_000)
        assertEquals("ProxyAuth", host.activity.javaClass.simpleName)
        host.click("Continue as Grace Hopper", 3_000)
        assertTrue(host.screenTexts().toString(), host.runUntil { host.screenName().contains("SignUp_02_NameandDetails") })
        host.type(R.id.edittext_signup_phonenumber, "(555) 987-6543")
        Thread.sleep(1_500)
        host.run(2_000)
        // The consent box is left unchecked here, so this sign-up completes without marketing
        // permission.
        host.click(R.id.textview_signup_signup, 3_000)
        val client = host.api.client(email)
        // Null-tolerant calls let a missing client fail as an inequality; the !! on the next line
        // runs only after this check passes.
        assertEquals("facebook", client?.get("_provider")?.asString)
        assertEquals("Hopper", client!!.get("last_name").asString)
        assertTrue(host.runUntil { host.activity.javaClass.simpleName in setOf("InquiryActivity", "MainActivity") })
    }

    @Test
    fun facebookSignInOfAnExistingClientLandsHome() {
        host.signUpOnStandIn(email, password, "Grace", "Hopper")
        addFacebookApp()
        host.start()
        host.click(R.id.textview_onboardingsplash_signinbutton)
        host.click(R.id.constraintlayout_login_loginwithfacebook, 2_000)
        host.click("Continue as Grace Hopper", 3_000)
        assertTrue(host.screenTexts().toString(), host.runUntil { host.activity.javaClass.simpleName == "MainActivity" })
        assertTrue(host.exits >= 1)
    }

    @Test
    fun googleSignInOfAnExistingClientLandsHome() {
        host.signUpOnStandIn(email, password, "Grace", "Hopper")
        addGoogleAccount()
        googleSignInFromStart()
        assertTrue(host.screenName(), host.runUntil { host.activity.javaClass.simpleName == "MainActivity" })
        assertTrue(host.exits >= 1)
    }

    @Test
    fun forcedPasswordResetBannerLeadsToANewPassword() {
        signedInClient()
        // Set on the stored record after sign-in but before start, so the app meets it at launch;
        // the reset must clear it to false.
        host.api.client(email)!!.addProperty("force_password_reset", true)
        host.start()
        val banner = host.view<View>(R.id.constraintlayout_mainactivity_securitycontainer)
        // The banner is looked up once and polled, and the same View is checked as GONE at the
        // end.
        assertTrue(host.runUntil { banner.visibility == View.VISIBLE })
        host.printScreen("password-security-banner")
        host.click(R.id.textview_mainactivity_resetpasswordbutton)
        host.printScreen("password-change-password")
        host.type(R.id.textinputedittext_resetpassword_currentpassword, password)
        host.type(R.id.textinputedittext_resetpassword_newpassword, "Second-pass-22")
        host.type(R.id.textinputedittext_resetpassword_confirmpassword, "Second-pass-22")
        host.run(1_000)
        host.click(R.id.textview_resetpassword_resetbutton, 2_000)
        assertEquals("Second-pass-22", host.api.client(email)!!.get("_password").asString)
        assertFalse(host.api.client(email)!!.get("force_password_reset").asBoolean)
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun suspendedClientSeesTheSuspensionBannerWithTheSupportAddress() {
        signedInClient()
        // Met while already signed in, this flag shows a banner on the main screen; in
        // StartAndAccountJobsTest the same flag met during login leads to a TemporarilySuspended
        // screen instead.
        host.api.client(email)!!.addProperty("_suspended", true)
        host.start()
        val banner = host.view<View>(R.id.constraintlayout_mainactivity_suspension)
        assertTrue(host.runUntil { banner.visibility == View.VISIBLE })
        host.printScreen("suspended-suspension-banner")
        assertEquals("Your account is suspended. Please write to support@evlania.example.",
            host.view<TextView>(R.id.textview_mainactivity_suspendedtext).text.toString())
        // The close button must hide the banner at once, as the check that follows uses no wait.
        host.click(R.id.imageview_mainactivity_closebutton)
        assertEquals(View.GONE, banner.visibility)
    }
}
