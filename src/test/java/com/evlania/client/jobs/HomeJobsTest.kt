package com.evlania.client.jobs

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import android.widget.CompoundButton
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.dynamicadapters.DynamicHomeScreenButtonsAdapter
import com.evlania.client.host.AppHostTest
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evlania.client.model.booking.DynamicObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Jobs (home, links, account gates, credits, promo and gift codes) from the app's start. */
class HomeJobsTest : AppHostTest() {

    /**
     * Every test uses this one client; host.api.client(email) looks up its record.
     */
    private val email = "ada@example.com"

    /**
     * The account must exist on the API before the stored sign-in can use it, hence sign-up first.
     */
    private fun signedIn() {
        host.signUpOnStandIn(email, "password1", "Ada", "Lovelace")
        host.signInStored(email, "password1")
    }

    /** A call to the stand-in as the signed-in client, from another device. */
    private fun call(method: String, path: String, body: String? = null) = host.call(method, path, body, SootheApplication.getString("UserSessionToken"))

    /**
     * Checks the view's own visibility only: GONE and INVISIBLE both give false.
     */
    private fun shown(id: Int) = host.view<View>(id).visibility == View.VISIBLE
    /**
     * Substring match over every visible text, so "$20" also matches a longer line that contains
     * it.
     */
    private fun shows(text: String) = host.screenTexts().any { it.contains(text) }

    /** Taps the menu row showing [text], scrolling the menu down to it. */
    private fun menu(text: String) {
        // Scrolls at most 20 times by 300 px, about 6000 px, each followed by 100 ms of app time.
        // It stops as soon as a visible text equals text exactly. The click then waits 2 s for the
        // chosen screen.
        val list = host.view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview_scrollingnavigation_navigation)
        for (i in 0 until 20) if (!host.screenTexts().contains(text)) host.act(100) { list.scrollBy(0, 300) }
        host.click(text, ms = 2_000)
    }

    /** The underlines of the Home, Bookings, Favorites and Inbox tabs: which one is selected. */
    private fun selectedTabs() = listOf(R.id.view_navbar_homescreenline, R.id.view_navbar_appointmentlistline,
        R.id.view_navbar_articlesline, R.id.view_navbar_sidebarline).map { shown(it) }

    /** A finger's drag down the home page; returns its refresh layout. */
    private fun pullToRefresh(): SwipeRefreshLayout {
        // The gesture is given in dp and multiplied by the density, so the drag covers the same
        // distance on any screen.
        val swipe = host.view<SwipeRefreshLayout>(R.id.swiperefreshlayout_mainactivity_swiperefresh)
        val dp = swipe.resources.displayMetrics.density
        // Each event is sent straight to the refresh layout at x = 100 dp and recycled once
        // dispatched.
        fun touch(action: Int, y: Float) = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100 * dp, y * dp, 0).also { swipe.dispatchTouchEvent(it); it.recycle() }
        // act(0) runs the gesture with no extra app time, so the refresh is still in progress when
        // the caller checks it.
        host.act(0) {
            // Down at 10 dp, then 13 moves in 20 dp steps to 260 dp, then up: a 250 dp drag
            // downward.
            touch(MotionEvent.ACTION_DOWN, 10f)
            for (y in 20..260 step 20) touch(MotionEvent.ACTION_MOVE, y.toFloat())
            touch(MotionEvent.ACTION_UP, 260f)
        }
        return swipe
    }

    @Test
    fun homeFeedRefreshTabsAndMenuDrawer() {
        // The address, cart and favorite below are created before host.start, so the first load of
        // the home screen sees all three.
        signedIn()
        // The city here is what the home banner is later expected to show.
        call("POST", "api/v7/addresses", """{"address":{"address_line_1":"1 Main St","city":"Los Angeles","state":"CA","zip_code":"90001"}}""")
        // The new cart's id is read from the reply's cart object; it is needed to add a second
        // product later.
        val cart = call("POST", "api/v7/carts", """{"cart":{"product_id":1}}""").getAsJsonObject("cart").get("id").asInt
        // The favorites path takes the client's user_id from its record on the API.
        call("POST", "api/clients/${host.api.client(email).get("user_id").asInt}/favorites", """{"therapist_id":501,"is_favorite":true}""")
        host.start()
        host.printScreen("home")
        assertTrue(host.screenName(), host.screenName().startsWith("MainActivity > HomeScreen"))
        assertTrue(host.screenTexts().containsAll(listOf("Welcome, Ada", "Book now", "Quick booking")))
        val feed = host.view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview_dynamichomescreen_dynamicservices)
        // scrollTo returns whether the text was reached; the blog section sits far down the feed.
        assertTrue(host.scrollTo(feed, "From our blog"))
        // Back to the top so the banner and badge checks, and later the upward drags, start from
        // the top of the feed.
        host.act(100) { feed.scrollToPosition(0) }
        // the banner binds through to the address line (the market of the default address, by its name)
        assertEquals("Los Angeles", host.view<android.widget.TextView>(R.id.textview_mainactivity_address).text.toString())
        // One cart exists, so the cart badge reads "1".
        assertEquals("1", host.view<android.widget.TextView>(R.id.textview_navbar_numofcarts).text.toString())
        // Only the Home underline is visible at launch.
        assertEquals(listOf(true, false, false, false), selectedTabs())

        // pull to refresh, a finger's drag down the page: the page is fetched again (a second service in the cart) and the spinner stops
        call("POST", "api/v7/carts/$cart/cart_products", """{"cart_product":{"product_id":2}}""")
        val swipe = pullToRefresh()
        // Checked right after the finger lifts, before any app time has passed.
        assertTrue(swipe.isRefreshing)
        // the spinner's animation ends as the frames draw it; then the layout starts the refresh
        host.run(2_000)
        assertFalse(swipe.isRefreshing)
        assertEquals("2", host.view<android.widget.TextView>(R.id.textview_navbar_numofcarts).text.toString())

        // slow drags up the page (no fling), also where they start on the blog's posts, fold the banner away and bring the last post onto the screen
        val appBar = host.view<com.google.android.material.appbar.AppBarLayout>(R.id.appBarLayout)
        // Same density scaling as pullToRefresh.
        val dp = swipe.resources.displayMetrics.density
        fun drag() {
            // Every event of one drag shares this down time, so the view sees one continuous
            // gesture.
            val down = SystemClock.uptimeMillis()
            // Event i is stamped 16 ms after event i-1, at x = 160 dp, and goes to the window's
            // decor view so the whole screen handles it.
            fun at(i: Int, action: Int, y: Int) = MotionEvent.obtain(down, down + 16L * i, action, 160 * dp, y * dp, 0)
                .also { host.activity.window.decorView.dispatchTouchEvent(it); it.recycle() }
            host.act(200) {
                at(0, MotionEvent.ACTION_DOWN, 380)
                // Twenty moves of 8 dp each carry the finger from 380 dp to 220 dp, 160 dp upward
                // over 320 ms.
                for (i in 1..20) at(i, MotionEvent.ACTION_MOVE, 380 - 8 * i)
                // Ten more moves at 220 dp let the tracked speed fall to zero before the finger
                // lifts, so the drag ends without a fling.
                for (i in 21..30) at(i, MotionEvent.ACTION_MOVE, 220)
                at(31, MotionEvent.ACTION_UP, 220)
            }
        }
        // At most 20 drags, stopping once the last blog post is visible.
        for (i in 0 until 20) if (!shows("Aftercare tips")) drag()
        host.printScreen("home-blog")
        assertTrue(host.screenTexts().toString(), shows("Aftercare tips"))
        // A top equal to minus the total scroll range means the banner is fully folded away.
        assertEquals(-appBar.totalScrollRange, appBar.top)

        // Each tab tap is followed by checks of the fragment shown and of which single underline
        // is visible.
        host.click(R.id.constraintlayout_navbar_bookingsbuttoncontainer, ms = 2_000)
        assertTrue(host.screenName(), host.screenName().endsWith("AppointmentListFragment"))
        assertEquals(listOf(false, true, false, false), selectedTabs())
        host.click(R.id.constraintlayout_navbar_favoritesbuttoncontainer, ms = 2_000)
        assertTrue(host.screenName(), host.screenName().endsWith("FavoritesHome"))
        host.printScreen("home-favorites")
        assertEquals(listOf(false, false, true, false), selectedTabs())
        host.click(R.id.constraintlayout_navbar_inboxbuttoncontainer, ms = 2_000)
        assertTrue(host.screenName(), host.screenName().endsWith("InboxHome"))
        assertEquals(listOf(false, false, false, true), selectedTabs())
        host.click(R.id.constraintlayout_navbar_homebuttoncontainer, ms = 2_000)
        assertTrue(host.screenName(), host.screenName().endsWith("HomeScreen"))

        // the profile icon opens the menu drawer with its rows; closing it selects the Home tab again
        host.click(R.id.imageview_mainactivity_profile, ms = 2_000)
        host.printScreen("home-drawer")
        assertTrue(host.screenName(), host.screenName().endsWith("NavigationDrawer"))
        // the rows below the first screenful are seen as the menu scrolls
        val list = host.view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview_scrollingnavigation_navigation)
        // Starts with the first screenful, then adds each screenful after ten 300 px scrolls.
        val rows = HashSet(host.screenTexts())
        repeat(10) { host.act(100) { list.scrollBy(0, 300) }; rows += host.screenTexts() }
        assertTrue(rows.containsAll(listOf("Account Info", "Credits & more", "Refer a friend", "Gift Cards & Promo Codes")))
        assertEquals(listOf(false, false, false, false), selectedTabs())
        // The back press closes the drawer and brings back the Home underline.
        host.act { host.activity.onBackPressed() }
        assertFalse(host.screenName(), host.screenName().contains("NavigationDrawer"))
        assertEquals(listOf(true, false, false, false), selectedTabs())

        // a new list drops a rebook section with no providers, as the first list does
        val homeFeed = host.view<RecyclerView>(R.id.recyclerview_dynamichomescreen_dynamicservices)
        // Gson builds the entry from "{}", so every field is unset and it names no provider.
        host.act { (homeFeed.adapter as DynamicHomeScreenButtonsAdapter).updateData(arrayListOf(Gson().fromJson("{}", DynamicObject.RebookObject::class.java))) }
        // After taking a list with only that empty entry, the adapter ends with exactly one item.
        assertEquals(1, homeFeed.adapter!!.itemCount)
    }

    @Test
    fun menuDrawerOfASuspendedClientWhoseNoticeNamesNoAddress() {
        signedIn()
        // Written straight into the client's record before launch, so the first load of the drawer
        // reads the suspended state and its text.
        host.api.client(email).addProperty("_suspended", true)
        host.api.client(email).addProperty("_suspended_text", "Your account is suspended. Please call us.")
        host.start()
        host.click(R.id.imageview_mainactivity_profile, ms = 2_000)
        assertTrue(host.screenName(), host.screenName().endsWith("NavigationDrawer"))
        // The notice is shown exactly as stored.
        assertEquals("Your account is suspended. Please call us.",
            host.view<android.widget.TextView>(R.id.textview_scrollingnavigation_suspendedtext).text.toString())
    }

    @Test
    fun linksOpenTheirScreens() {
        signedIn()
        // The link's promo_code_prefill query value is expected to fill the promo code field.
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_promo?promo_code_prefill=SPRING10")))
        host.printScreen("links-promo")
        assertTrue(host.screenName(), host.screenName().endsWith("PromoCode"))
        assertEquals("SPRING10", host.view<android.widget.EditText>(R.id.edittext_promocode_promocode).text.toString())

        // restart relaunches with a new intent, so each link is opened from a fresh start.
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_article?article_id=302")))
        host.printScreen("links-article")
        assertTrue(host.screenName(), host.screenName().endsWith("ArticlesDetails"))

        // a service's card from its link: not offered where the client is yet, so it offers to tell when it is
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_cart_template_info?id=52")))
        // The service card opens from the template id in the link. "Completed" must be absent
        // before the tap so that its later presence shows the request went through.
        host.printScreen("links-template-info")
        assertTrue(host.screenName(), host.screenName().endsWith("HomeScreenInfoPopup"))
        assertFalse(host.screenTexts().toString(), host.screenTexts().contains("Completed"))
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(listOf("Stretch 60*", "*Assisted stretch is not offered in your area yet.")))
        host.click("Notify me when available", ms = 2_000)
        host.printScreen("links-template-info-notified")
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("Completed"))

        // A link with no query values still opens its screen.
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_add_a_friend")))
        assertTrue(host.screenName(), host.screenName().endsWith("ReferAFriendFragment"))

        // an in-app link: the home banner's button
        host.restart()
        // No address is on file at this point: the address below is created only after this check.
        host.click("Book now", ms = 3_000)
        // its link (app_booking_flow) starts a booking: this client has no address yet, so the address step opens
        assertTrue(host.screenName(), host.screenName().contains("DynamicAnimatedContainer, AddressesNoAddressOnFile"))

        // a booked appointment (made from another device) opens from its link
        val uid = host.api.client(email).get("user_id").asInt
        // The address includes parking and stairs details as well as the street.
        val address = call("POST", "api/v7/addresses", """{"address":{"address_line_1":"1 Main St","city":"Los Angeles","state":"CA",""" +
            """"zip_code":"90001","parking_type":"street","flights_of_stairs":"0"}}""").getAsJsonObject("address").get("id").asInt
        call("POST", "api/users/$uid/credit_cards", """{"credit_card":{"number":"4242424242424242","exp_month":12,"exp_year":2040,"cvc":"123"}}""")
        // The cart is tied to the address created above.
        val cart = call("POST", "api/v7/carts", """{"cart":{"product_id":1,"address_id":$address}}""").getAsJsonObject("cart").get("id").asInt
        // Tomorrow in the Los Angeles time zone, the address's zone, so the session lies ahead
        // there whatever zone the machine runs in.
        val day = java.time.LocalDate.now(java.time.ZoneId.of("America/Los_Angeles")).plusDays(1)
        // LocalDate's toString gives the ISO year-month-day form used for session_date.
        call("PUT", "api/v7/carts/$cart", """{"cart":{"session_date":"$day","session_time":"10:00"}}""")
        call("POST", "api/v7/carts/$cart/accept_terms", """{"cart":{"accept":true}}""")
        // Billing is marked paid on the API before the checkout call is made.
        host.api.billing().setPaid(true)
        call("POST", "api/v7/carts/$cart/checkout", "{}")
        // The link names the paid cart by its id.
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_appointment_upcoming?cart_id=$cart")))
        assertTrue(host.screenName(), host.screenName().endsWith("AppointmentDetailsFragment"))
    }

    @Test
    fun inboxLinkOpensTheInboxOnlyOnce() {
        signedIn()
        // Launched straight into the inbox by the link.
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_inbox")))
        assertTrue(host.screenName(), host.screenName().endsWith("InboxHome"))
        // Back to Home by tab, so the refresh below reloads the home page while the launch intent
        // still holds the inbox link.
        host.click(R.id.constraintlayout_navbar_homebuttoncontainer, ms = 2_000)
        // pull to refresh: the home page loads again, and the link already followed is not followed again
        val swipe = pullToRefresh()
        assertTrue(swipe.isRefreshing)
        host.run(2_000)
        assertFalse(swipe.isRefreshing)
        // Still on Home after the reload: the inbox link is not followed a second time.
        assertTrue(host.screenName(), host.screenName().endsWith("HomeScreen"))
        assertEquals(listOf(true, false, false, false), selectedTabs())
    }

    /** The gift card page: the web page of the API host, opened with the session's cookie. */
    private fun giftCardPageWithTheSession() {
        // Shared by the menu row and the link so both paths are checked the same way.
        assertTrue(host.screenName(), host.screenName().endsWith("FragmentWebView"))
        // The shadow WebView records the last URL loaded; it must be the API host's gift-cards
        // page.
        assertEquals(host.apiHost + "gift-cards", shadowOf(host.view<WebView>(R.id.webview_webviewfragment_webviewcontainer)).lastLoadedUrl)
        // The cookie is read for the API host, the same host the page loads from.
        val cookie = CookieManager.getInstance().getCookie(host.apiHost)
        // The cookie must carry the stored session token under _evlania_session.
        assertTrue(cookie, cookie.contains("_evlania_session=" + SootheApplication.getString("UserSessionToken")))
    }

    @Test
    fun giftCardPageFromTheMenuAndItsLink() {
        signedIn()
        host.start()
        host.click(R.id.imageview_mainactivity_profile, ms = 2_000)
        val menu = host.view<RecyclerView>(R.id.recyclerview_scrollingnavigation_navigation)
        // The same scroll-until-visible loop as menu, kept inline here.
        for (i in 0 until 20) if (!host.screenTexts().contains("Send a gift card")) host.act(100) { menu.scrollBy(0, 300) }
        host.click("Send a gift card", ms = 2_000)
        host.printScreen("home-gift-card")
        giftCardPageWithTheSession()

        // The link must lead to the same page with the same cookie as the menu row.
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_gift_card")))
        giftCardPageWithTheSession()
    }

    @Test
    fun forcedUpdateAlert() {
        signedIn()
        // The field named cat of host.api is read by reflection, and a minimum app version of
        // 99.0.0 is written into it before launch. The launch must then show the update alert.
        ReflectionHelpers.getField<JsonObject>(host.api, "cat").addProperty("min_app_version", "99.0.0")
        host.start()
        host.printScreen("gates-update")
        assertTrue(host.screenTexts().contains("Update required"))
    }

    @Test
    fun forcedPasswordResetCurtain() {
        signedIn()
        // Set on the record before launch, so the home screen shows the reset curtain.
        host.api.client(email).addProperty("force_password_reset", true)
        host.start()
        host.printScreen("gates-reset")
        // The curtain is the security container over the home screen.
        assertTrue(shown(R.id.constraintlayout_mainactivity_securitycontainer))
        host.click(R.id.textview_mainactivity_resetpasswordbutton, ms = 2_000)
        assertTrue(host.screenName(), host.screenName().endsWith("ResetPassword"))
    }

    @Test
    fun privacyConsentForUkClients() {
        signedIn()
        // A GB country on the record leads to the privacy update screen at launch.
        host.api.client(email).addProperty("country", "GB")
        host.start()
        host.printScreen("gates-privacy")
        assertTrue(host.screenName(), host.screenName().contains("PrivacyUpdate"))
        // The consent box is ticked inside act so the change happens on the main thread.
        host.act { host.view<CompoundButton>(R.id.checkbox_privacyupdate_privacyupdatecheckbox).isChecked = true }
        host.click(R.id.button_privacyupdate_privacyupdatebutton)
        host.printScreen("gates-privacy-email")
        // The second button, on the e-mail step, completes the flow and closes the screen.
        host.click(R.id.button_privacyupdate_emailupdatebutton, ms = 2_000)
        assertFalse(host.screenName(), host.screenName().contains("PrivacyUpdate"))
        // The consent is saved on the client's record.
        assertTrue(host.api.client(email).get("opted_in_to_privacy_policy").asBoolean)
    }

    @Test
    fun newTermsToAccept() {
        signedIn()
        // A stored accepted-terms value of 1 brings the terms screen up at launch.
        host.api.client(email).addProperty("_accepted_terms", 1)
        host.start()
        host.printScreen("gates-terms")
        assertTrue(host.screenName(), host.screenName().endsWith("TermsAndConditions"))
        host.click(R.id.imageview_termsandconditions_checkboxbutton)
        host.click(R.id.textview_termsandconditions_acceptbutton, ms = 2_000)
        assertFalse(host.screenName(), host.screenName().contains("TermsAndConditions"))
        // Accepting stores 2, one above the value that brought the screen up.
        assertEquals(2, host.api.client(email).get("_accepted_terms").asInt)
    }

    @Test
    fun creditsAndReferAFriend() {
        signedIn()
        // The promo code is applied through the API before launch, so the credits screen shows it
        // at once.
        call("PUT", "api/clients/${host.api.client(email).get("user_id").asInt}/apply_promo_code", """{"client":{"promo_code":"WELCOME20"}}""")
        host.start()
        host.click(R.id.imageview_mainactivity_profile, ms = 2_000)
        menu("Credits & more")
        host.printScreen("credits")
        assertTrue(host.screenName(), host.screenName().endsWith("CreditsAndMore"))
        // In Kotlin a $ before a digit starts no template, so this matches the literal text "$20".
        assertTrue(host.screenTexts().toString(), shows("$20"))

        // Back to the drawer, from which the next row is picked.
        host.act { host.activity.onBackPressed() }
        menu("Refer a friend")
        host.printScreen("credits-refer")
        // The invite code is read from the client's record, so the screen must match what the API
        // holds.
        val code = host.api.client(email).get("invite_code").asString
        assertTrue(shows(code))
        host.click(R.id.referral_code_copybtn)
        // Whatever the copy button placed on the system clipboard.
        val clip = (host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(code, clip.getItemAt(0).text.toString())
        host.click(R.id.refer_a_friend_invitebtn)
        // The newest intent sent outside the app must be a chooser whose wrapped intent carries
        // the code in its text.
        val share = host.outsideIntents.last()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
    }

    @Test
    fun promoCodeAppliedToTheAccount() {
        signedIn()
        host.start()
        // Bookings then Home are tapped first so the promo screen opens after a tab tap; its field
        // must still start empty.
        host.click(R.id.constraintlayout_navbar_bookingsbuttoncontainer, ms = 2_000)
        host.click(R.id.constraintlayout_navbar_homebuttoncontainer, ms = 2_000)
        host.click(R.id.imageview_mainactivity_profile, ms = 2_000)
        menu("Gift Cards & Promo Codes")
        // the Bookings tab's click source ("sent") is not taken for a promo code
        assertEquals("", host.view<android.widget.EditText>(R.id.edittext_promocode_promocode).text.toString())
        // Typed in lower case; the client's credits still reach 20 afterwards.
        host.type(R.id.edittext_promocode_promocode, "welcome20")
        host.click(R.id.textview_promocode_submitbutton, ms = 2_000)
        host.printScreen("promo")
        assertTrue(shows("in credits was added to your account"))
        // Credits compared as a double within 0.001.
        assertEquals(20.0, host.api.client(email).get("credits").asDouble, 0.001)
    }

    @Test
    fun giftCardWithPinAppliedToTheCartAtCheckout() {
        // The same sign-up and sign-in as signedIn, followed by an address, a card and a phone
        // number on file before the restart.
        host.signUpOnStandIn(email, "password1", "Ada", "Lovelace")
        host.signInStored(email, "password1")
        val uid = host.api.client(email).get("user_id").asInt
        call("POST", "api/v7/addresses", """{"address":{"address_line_1":"1 Main St","city":"Los Angeles","state":"CA",""" +
            """"zip_code":"90001","parking_type":"street","flights_of_stairs":"0"}}""")
        call("POST", "api/users/$uid/credit_cards", """{"credit_card":{"number":"4242424242424242","exp_month":12,"exp_year":2040,"cvc":"123"}}""")
        // Both fields are written straight into the record before the app loads it.
        host.api.client(email).apply { addProperty("mobile_number", "+13105550123"); addProperty("phone_verification_required", false) }
        host.restart()
        // the booking up to the order summary (the same steps as the booking job)
        host.click(R.id.imageview_navbar_quicknav, ms = 3_000)
        // findViewsWithText matches any view whose text contains the word, ignoring case. The
        // filter then keeps only a shown TextView whose text is exactly "Swedish", and takes its
        // parent as the row.
        val hits = ArrayList<View>()
        host.activity.window.decorView.findViewsWithText(hits, "Swedish", View.FIND_VIEWS_WITH_TEXT)
        val row = hits.filterIsInstance<android.widget.TextView>().first { it.isShown && it.text.toString() == "Swedish" }.parent as View
        // The tap goes to the row's container, found inside that row.
        host.click(row.findViewById<View>(R.id.constraintlayout_dynamicmodalitiesgroupentry_container)!!, ms = 2_000)
        host.click(R.id.textview_dynamiccontinuebuttonv2_continuebutton, ms = 2_000)
        host.click(R.id.textview_dynamiccartview_ctabottom, ms = 2_000)
        host.click(R.id.textview_dynamicpopuptimepickerv2_timebutton)
        // Sets the picker to 10:00 on the main thread, using a Joda DateTime with today's date.
        host.act { host.view<com.evlania.client.customclasses.CustomTimePicker>(R.id.customtimepicker_dynamicpopuptimepickerv2_timepicker).setTime(org.joda.time.DateTime().withTime(10, 0, 0, 0)) }
        host.click(R.id.textview_dynamicpopuptimepickerv2_continuetext)
        host.click(R.id.textview_dynamicpopuptimepickerv2_savebutton, ms = 3_000)
        host.click(R.id.textview_reviewbooking_continuebutton, ms = 3_000)
        host.click(R.id.textview_dynamicsoothepasspopup_maybelater, ms = 3_000)
        // All earlier steps must end on the order summary.
        assertTrue(host.screenName(), host.screenName().endsWith("Booking_OrderSummaryItems"))

        host.click(R.id.textview_ordersummary_giftcardtitle, ms = 2_000)
        assertTrue(host.screenName(), host.screenName().endsWith("GiftCardApply"))
        host.printScreen("promo-giftcard-apply")
        // Card number and PIN are typed into their two fields before Apply.
        host.type(R.id.edittext_applygiftcard_giftcard, "6006490000000000050")
        host.type(R.id.editttext_applygiftcard_pin, "1234")
        host.click(R.id.textview_applygiftcard_applybutton, ms = 2_000)
        // Dismisses the dialog shown after Apply.
        host.click("OK", ms = 2_000)
        // back up to the billing lines at the summary's top
        host.act(100) { (host.view<View>(R.id.textview_ordersummary_continuebutton).parent.parent as View).scrollTo(0, 0) }
        host.printScreen("promo-giftcard")
        // the stand-in took the code with its PIN; the summary shows the gift card's billing line
        assertTrue(host.screenName(), host.screenName().endsWith("Booking_OrderSummaryItems"))
        // Literal text again: "$50.00" has no Kotlin template in it, since a digit follows the $.
        assertTrue(host.screenTexts().containsAll(listOf("Gift card 6006490000000000050", "-$50.00")))
    }
}
