package com.evlania.client.jobs

import com.evlania.client.R
import com.evlania.client.host.AppHostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A phone of 360 by 740 dp: from the first screen, by touch, the ways in that lie within a few taps
 * (sign-in, sign-up and forgotten-password forms, the main screen's tabs and menu, the booking start);
 * each tap reaches the screen it leads to, and on each screen every control the code uses has a size,
 * lies on the screen and takes the tap meant for it.
 */
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest : AppHostTest() {
    private val faults = linkedMapOf<String, List<String>>()

    private fun visit(name: String, screen: String) {
        host.printScreen("walk-$name")
        assertTrue(host.screenName(), host.screenName().contains(screen))
        host.layoutFaults().takeIf { it.isNotEmpty() }?.let { faults[name] = it }
    }

    @Test
    fun everyScreenNearTheStartCanBeReadAndTapped() {
        host.signUpOnStandIn("ada@example.com", "password1", "Ada", "Lovelace")
        host.start()
        visit("sign-in-start", "SplashScreen")
        host.click(R.id.textview_onboardingsplash_signupbutton)
        visit("sign-up", "SignUp_00_GetStarted")
        host.activity.onBackPressed(); host.run()
        host.click(R.id.textview_onboardingsplash_signinbutton)
        visit("log-in", "LoginFragment")
        host.click(R.id.textview_login_forgotpassword)
        visit("forgot-password", "ForgotPassword")
        host.activity.onBackPressed(); host.run()
        host.type(R.id.edittext_login_email, "ada@example.com")
        host.type(R.id.edittext_login_password, "password1")
        host.click(R.id.textview_login_submitbutton, ms = 3_000)
        visit("home", "HomeScreen")
        host.click(R.id.constraintlayout_navbar_bookingsbuttoncontainer, 2_000)
        visit("bookings", "AppointmentListFragment")
        host.click(R.id.constraintlayout_navbar_favoritesbuttoncontainer, 2_000)
        visit("favorites", "FavoritesHome")
        host.click(R.id.constraintlayout_navbar_inboxbuttoncontainer, 2_000)
        visit("inbox", "InboxHome")
        host.click(R.id.constraintlayout_navbar_homebuttoncontainer, 2_000)
        host.click(R.id.imageview_mainactivity_profile)
        visit("menu", "NavigationDrawer")
        host.activity.onBackPressed(); host.run()
        host.click(R.id.imageview_navbar_quicknav, 2_000)
        visit("booking-start", "AddressesNoAddressOnFile")

        assertEquals("", faults.entries.joinToString("\n") { (screen, list) -> "$screen: ${list.joinToString("; ")}" })
    }
}
