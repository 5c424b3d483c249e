package com.evlania.client

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.host.AppHostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The start: the launcher activity (SplashActivity) routes a fresh install to the sign-in
 * screen and a signed-in user to the home screen filled from the API's home page; a soothe:// link
 * is kept through the splash for the main screen. Also the README's start command: each test
 * prints what the screen shows and saves a screenshot under target/screens/.
 */
class StartTest : AppHostTest() {

    @Test
    fun freshInstallStartsOnTheSignInScreen() {
        host.start()
        host.printScreen("start-fresh-install")

        assertEquals(listOf("SplashActivity", "SignInAndRegistration"), host.history)
        assertEquals("SignInAndRegistration > NavHostFragment > SplashScreen", host.screenName())
        assertTrue(host.screenTexts().containsAll(listOf("Log in", "Sign up")))
    }

    @Test
    fun signedInUserStartsOnTheHomeScreenFilledFromTheApi() {
        host.signUpOnStandIn("ada@example.com", "password1", "Ada", "Lovelace")
        host.start()
        // the app's own login; after it the app ends its process and comes up on the main screen
        host.click(R.id.textview_onboardingsplash_signinbutton)
        host.type(R.id.edittext_login_email, "ada@example.com")
        host.type(R.id.edittext_login_password, "password1")
        host.click(R.id.textview_login_submitbutton, ms = 3_000)
        assertEquals(1, host.exits)
        assertEquals("MainActivity", host.history.last())

        // the next start, signed in
        host.history.clear()
        host.restart()
        host.printScreen("start-signed-in")

        assertEquals(listOf("SplashActivity", "MainActivity"), host.history)
        assertTrue(host.screenName(), host.screenName().startsWith("MainActivity > HomeScreen"))
        // the home page's welcome block and sections, as the stand-in serves them for this client
        assertTrue(host.screenTexts().containsAll(listOf("Welcome, Ada", "Quick booking")))
        val feed = host.view<RecyclerView>(R.id.recyclerview_dynamichomescreen_dynamicservices)
        val seen = host.screenTexts().toMutableSet()
        repeat(10) { host.act(100) { feed.scrollBy(0, 150) }; seen += host.screenTexts() }
        assertTrue(seen.toString(), seen.contains("From our blog"))
    }

    @Test
    fun linkGivenAtTheStartOpensOnTheMainScreen() {
        host.signUpOnStandIn("grace@example.com", "password1", "Grace", "Hopper")
        host.signInStored("grace@example.com", "password1")

        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_articles_list")))
        host.printScreen("start-with-link")

        assertEquals(listOf("SplashActivity", "MainActivity"), host.history)
        assertTrue(host.screenName(), host.screenName().endsWith("ArticlesHome"))
    }
}
