package com.evlania.client.jobs

import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.host.AppHostTest
import com.google.gson.JsonObject
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Appointment jobs from the app's Bookings tab against the API stand-in, with appointments booked on it. */
class AppointmentJobsTest : AppHostTest() {

    private var token = ""
    private var addressId = 0
    /** Today in Los Angeles, where the stand-in reads the booked dates (the addresses' market). */
    private var today = LocalDate.now(java.time.ZoneId.of("America/Los_Angeles"))

    /** The stand-in's API as another device of the same client would call it. */
    private fun call(method: String, path: String, body: String? = null) = host.call(method, path, body, token)

    /** A client with a complete address, a card and a verified phone on the stand-in. */
    private fun client(email: String = "ada@example.com") {
        host.signUpOnStandIn(email, "password1", "Ada", "Lovelace")
        val session = call("POST", "api/sessions", """{"user":{"email":"$email","password":"password1"}}""")
        token = session.get("session_token").asString
        addressId = call("POST", "api/v7/addresses", """{"address":{"address_line_1":"1 Main St","city":"Los Angeles","state":"CA",""" +
            """"zip_code":"90001","parking_type":"street","flights_of_stairs":"0"}}""").getAsJsonObject("address").get("id").asInt
        call("POST", "api/users/${session.get("user_id").asInt}/credit_cards",
            """{"credit_card":{"number":"4242424242424242","exp_month":12,"exp_year":2040,"cvc":"123"}}""")
        host.api.client(email).apply { addProperty("mobile_number", "+13105550123"); addProperty("phone_verification_required", false) }
    }

    /** A massage booked and paid on the stand-in (as from the client's other device), [days] ahead at [time]; its cart id. */
    private fun booked(days: Long, time: String = "12:00", pro: Int? = null): Int {
        val id = call("POST", "api/v7/carts", """{"cart":{"address_id":$addressId,"product_id":1${if (pro != null) ",\"therapist_id\":$pro" else ""}}}""").getAsJsonObject("cart").get("id").asInt
        call("PUT", "api/v7/carts/$id", """{"cart":{"session_date":"${today.plusDays(days)}","session_time":"$time"}}""")
        call("POST", "api/v7/carts/$id/accept_terms", """{"cart":{"accept":true}}""")
        host.api.billing().setPaid(true)
        call("POST", "api/v7/carts/$id/checkout", "{}")
        host.api.billing().setPaid(false)
        return id
    }

    /** Days from today to the first day from [from] days ahead on that the stand-in's provider [pro] works. */
    private fun workDay(pro: Int, from: Long): Long = generateSequence(from) { it + 1 }.first { host.worksOn(pro, today.plusDays(it)) }

    /** The booking as the stand-in holds it (the cart's v0 display helper). */
    private fun v0(cart: Int): JsonObject =
        call("GET", "api/v7/carts/$cart").getAsJsonObject("cart").getAsJsonObject("display_helpers").getAsJsonObject("v0")

    private fun bookingsTab() {
        host.signInStored("ada@example.com", "password1")
        host.start()
        host.click(R.id.constraintlayout_navbar_bookingsbuttoncontainer, ms = 3_000)
    }

    /** Scrolls the screen until the view [id] shows, as a user scrolls down to a button below the fold. */
    private fun scrollTo(id: Int) {
        val v = host.view<android.view.View>(id)
        host.act { v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true) }
    }

    @Test
    fun upcomingAndPastListsWithPaging() {
        client()
        val carts = (1L..12L).map { booked(it) }
        // the last of them is cancelled
        call("DELETE", "api/carts/${carts.last()}", """{"cart":{"client_cancellation_reason_id":1}}""")
        // two weeks later: those twelve are past, two more are booked
        host.api.setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(14)))
        today = today.plusDays(14)
        booked(2)
        booked(3)
        bookingsTab()
        host.printScreen("appointments-list")
        val upcoming = host.view<RecyclerView>(R.id.recyclerview_appointmentslist_upcomingappointmentsrecyclerview)
        val past = host.view<RecyclerView>(R.id.recyclerview_appointmentslist_pastappointmentsrecyclerview)
        assertEquals(2, upcoming.adapter?.itemCount)
        assertEquals(10, past.adapter?.itemCount)
        // the cancelled one, first in Past, offers no review; the one after it does
        val cta = (0..1).map { past.getChildAt(it).findViewById<TextView>(R.id.textview_pastappt_ctabutton).text.toString() }
        assertTrue(cta.toString(), !cta[0].contains("Review") && cta[1].contains("Review"))
        // scrolling to the end of the list loads the next page of past appointments
        val scroll = host.view<NestedScrollView>(R.id.nested_scroll_view_appointmentslist_nestedscrollview)
        host.act(3_000) { scroll.scrollTo(0, scroll.getChildAt(0).height) }
        assertEquals(12, past.adapter?.itemCount)
    }

    @Test
    fun detailsReceiptAndExtension() {
        client()
        val cart = booked(2)
        bookingsTab()
        host.click(R.id.constraintlayout_upcomingappointmentcard_completeview, ms = 3_000)
        host.printScreen("details")
        assertTrue(host.screenName(), host.screenName().endsWith("AppointmentDetailsFragment"))
        val pro = v0(cart).getAsJsonArray("cart_products")[0].asJsonObject.getAsJsonObject("pro")
        val total = v0(cart).getAsJsonObject("billing").get("price").asString
        val shown = host.screenTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("1 Main St,", "${pro.get("first_name").asString} ${pro.get("last_name").asString[0]}.", "$total (Visa 4242)")))

        scrollTo(R.id.textview_appointmentdetails_getreceipt)
        host.click(R.id.textview_appointmentdetails_getreceipt)
        host.printScreen("details-receipt")
        assertTrue(host.screenTexts().contains("Your receipt was sent to ada@example.com."))
        host.click("OK")

        // 30 more minutes: the card is declined first, then charged
        val length = v0(cart).getAsJsonArray("cart_products")[0].asJsonObject.get("session_length").asInt
        scrollTo(R.id.textview_appointmentdetails_requestappointmentextension)
        host.click(R.id.textview_appointmentdetails_requestappointmentextension)
        host.click(R.id.imageview_appointmentdetails_addbutton)
        host.printScreen("details-extension")
        assertTrue(host.screenTexts().contains("You will be charged \$50 for this extension."))
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("30 minutes"))
        host.click(R.id.textview_appointmentdetails_extendbutton)
        host.printScreen("details-extension-declined")
        assertTrue(host.screenTexts().contains("Your card was declined. Please use another payment method."))
        host.click("OK")
        host.api.billing().setPaid(true)
        host.click(R.id.textview_appointmentdetails_extendbutton, ms = 2_000)
        host.printScreen("details-extended")
        assertEquals(listOf("checkout", "extension"), host.api.billing().charges().map { it.get("what").asString })
        assertEquals(length + 30, v0(cart).getAsJsonArray("cart_products")[0].asJsonObject.get("session_length").asInt)
    }

    @Test
    fun cancelWithAReasonAndTheQuotedFee() {
        client()
        val cart = booked(2)
        // three hours before the appointment a cancellation is charged
        val start = java.time.ZonedDateTime.of(today.plusDays(2), java.time.LocalTime.NOON, java.time.ZoneId.of("America/Los_Angeles"))
        host.api.setClock(Clock.offset(Clock.systemUTC(), Duration.between(java.time.ZonedDateTime.now(), start).minusHours(3)))
        val fee = v0(cart).getAsJsonObject("fees").getAsJsonObject("cancellation").get("amount").asDouble
        assertTrue(fee > 0)
        bookingsTab()
        host.click(R.id.constraintlayout_upcomingappointmentcard_completeview, ms = 3_000)
        scrollTo(R.id.textview_appointmentdetails_cancelbutton)
        host.click(R.id.textview_appointmentdetails_cancelbutton)
        host.printScreen("cancel")
        assertTrue(host.screenTexts().contains("Cancelling within 4 hours of the appointment is charged."))
        host.click(R.id.bottomsheet_blindauction_cancel_appt_cta)
        host.click("I booked by mistake")
        host.printScreen("cancel-reasons")
        host.api.billing().setPaid(true)
        host.click(R.id.bottomsheet_select_reasons_positivebtn, ms = 3_000)
        host.printScreen("cancel-cancelled")
        assertTrue(host.screenName(), host.screenName().contains("ReviewApp"))
        assertEquals("cancelled", v0(cart).get("status").asString)
        assertEquals(listOf("checkout", "cancellation fee"), host.api.billing().charges().map { it.get("what").asString })
        assertEquals(fee, host.api.billing().charges()[1].get("amount").asDouble, 0.001)
        // the home page was fetched again; the list, opened again, has nothing upcoming
        host.click(R.id.textview_appreviews_cancelbutton, ms = 2_000)
        host.click(R.id.constraintlayout_navbar_bookingsbuttoncontainer, ms = 3_000)
        host.printScreen("cancel-list")
        assertTrue(host.screenTexts().contains("No upcoming appointments"))
    }

    @Test
    fun rescheduleRequestAndTheDetailsRefresh() = inLosAngeles { rescheduleRequest() }

    private fun rescheduleRequest() {
        client()
        // Jonah confirms no time at once: a new time is a request to him (booked on a day he works)
        val day = workDay(502, 2)
        val cart = booked(day, pro = 502)
        host.api.proAccepts(cart) // he accepts the booking: it is confirmed
        bookingsTab()
        host.click(R.id.constraintlayout_upcomingappointmentcard_completeview, ms = 3_000)
        scrollTo(R.id.textview_appointmentdetails_reschedulebutton)
        host.click(R.id.textview_appointmentdetails_reschedulebutton, ms = 3_000)
        host.printScreen("reschedule-calendar")
        // the chip of a later day he works (swiped into view), then the last time shown: days ahead, no time is near the clock's now
        val later = workDay(502, day + 1).toInt()
        val days = host.view<RecyclerView>(R.id.recyclerview_reschedulecalendar_datespicker)
        host.act { days.scrollToPosition(later) }
        // the times then scroll to that day: a user waits until they stand still
        host.click(days.findViewHolderForAdapterPosition(later)!!.itemView.findViewById<android.view.View>(R.id.constraintlayout_newcalendar_daymonthcontainer), ms = 2_000)
        host.click(host.screenTexts().last { it.matches(Regex("\\d\\d:\\d\\d [AP]M")) })
        host.click("Confirm details", ms = 2_000)
        host.printScreen("reschedule-confirm")
        host.type(R.id.edittext_confirmreschedule_whytext, "Running late from work")
        host.click(R.id.textview_confirmreschedule_ctabuttonbottom, ms = 2_000)
        host.printScreen("reschedule-sent")
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("If they decline, your appointment keeps its original time."))
        val tracker = call("GET", "api/v7/carts/$cart").getAsJsonObject("cart").getAsJsonObject("info_fields").getAsJsonObject("tracker")
        assertEquals("pro_reschedule_response_required", tracker.get("pending_response").asString)
        host.click(R.id.textview_confirmreschedule_loadingbutton, ms = 3_000)
        host.printScreen("reschedule-details")
        assertTrue(host.screenName(), host.screenName().contains("AppointmentDetailsFragment") && !host.screenName().contains("Reschedule"))
        assertTrue(host.screenTexts().toString(), host.screenTexts().any { it.startsWith("Reschedule requested for") })
    }

    @Test
    fun replyToTheProvidersAlternativeTimes() = inLosAngeles { alternativeTimes() }

    /** Runs [block] with the phone in the appointments' time zone (the app shows and reads times in the phone's zone). */
    private fun inLosAngeles(block: () -> Unit) {
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/Los_Angeles"))
        org.joda.time.DateTimeZone.setDefault(org.joda.time.DateTimeZone.forID("America/Los_Angeles"))
        try { block() } finally {
            java.util.TimeZone.setDefault(zone)
            org.joda.time.DateTimeZone.setDefault(org.joda.time.DateTimeZone.forTimeZone(zone))
        }
    }

    private fun alternativeTimes() {
        client()
        val cart = booked(2)
        // the provider can't come and offers two other times on the next day they work from the third day on
        val pro = v0(cart).getAsJsonArray("cart_products")[0].asJsonObject.getAsJsonObject("pro").get("id").asInt
        val offered = today.plusDays(workDay(pro, 3))
        host.api.proOffersTimes(cart, "${offered}T10:00", "${offered}T15:00")
        bookingsTab()
        host.click(R.id.constraintlayout_upcomingappointmentcard_completeview, ms = 3_000)
        host.printScreen("reschedule-attention")
        host.click(R.id.textview_appointmentdetails_generalctabutton, ms = 2_000)
        host.printScreen("reschedule-response")
        host.click(R.id.textview_confirmreschedule_ctabuttonbottom, ms = 2_000)
        // the offered times of the day, on the provider's clock; the later one is taken
        host.printScreen("reschedule-offered-times")
        assertTrue(host.screenTexts().containsAll(listOf("10:00 AM", "03:00 PM")))
        host.click("03:00 PM")
        // the picked time shows on its cell in the picked colour
        val picked = ArrayList<android.view.View>().also { host.activity.window.decorView.findViewsWithText(it, "03:00 PM", android.view.View.FIND_VIEWS_WITH_TEXT) }
            .first { it.isShown && (it as TextView).text.toString() == "03:00 PM" }
        val cell = android.graphics.Bitmap.createBitmap(picked.width, picked.height, android.graphics.Bitmap.Config.ARGB_8888).also { picked.draw(android.graphics.Canvas(it)) }
        assertEquals(host.activity.getColor(R.color.backgroundAccent), cell.getPixel(1, 1))
        host.click(R.id.textview_dynamiccontinuebuttonv2_continuebutton, ms = 3_000)
        host.printScreen("reschedule-accepted")
        assertTrue(v0(cart).getAsJsonObject("time").get("utc").asString.startsWith("${offered}T15:00"))
        val tracker = call("GET", "api/v7/carts/$cart").getAsJsonObject("cart").getAsJsonObject("info_fields").getAsJsonObject("tracker")
        assertTrue(tracker.get("pending_response").isJsonNull)
        host.click(R.id.textview_modifyspecialrequest_loadingbutton, ms = 3_000)
        host.printScreen("reschedule-after-reply")
        // back on the details, refreshed: the new time and no call to respond
        val newTime = java.time.format.DateTimeFormatter.ofPattern("MMM dd, yyyy 'at' hh:mm a", java.util.Locale.US).format(offered.atTime(15, 0))
        assertTrue(host.screenName(), host.screenName().contains("AppointmentDetailsFragment") && !host.screenName().contains("Reschedule"))
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains(newTime) && !host.screenTexts().contains("Respond now"))
    }

    @Test
    fun switchToInstantConfirm() = inLosAngeles { instantConfirm() }

    /** The same with the phone turned on each of its screens: each keeps the cart, the provider, the time and its fee. */
    @Test
    fun switchToInstantConfirmThroughRotations() = inLosAngeles { instantConfirm(rotate = true) }

    /** Turns the phone; the home screen under the stack, made anew without its page, offers to load it again. */
    private fun turn() {
        host.rotate(3_000)
        if (host.screenTexts().contains("Retry")) host.click("Retry", ms = 3_000)
    }

    private fun instantConfirm(rotate: Boolean = false) {
        client()
        // on a day Maya works: she, the first free, takes it
        val cart = booked(workDay(501, 2))
        host.signInStored("ada@example.com", "password1")
        host.start(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("soothe://app_ic_switch?cart_id=$cart")), 5_000)
        if (rotate) turn()
        host.printScreen("reschedule-ic-pros")
        // another provider who confirms at once
        val pros = host.view<RecyclerView>(R.id.switch_to_ic_pros_list)
        val rosa = (0 until pros.childCount).map { pros.getChildAt(it) }.first { row ->
            row.findViewById<android.widget.TextView>(R.id.switch_ic_pro_name)?.text?.startsWith("Rosa") == true }
        host.click(rosa.findViewById<android.view.View>(R.id.switch_ic_pro_viewavailability), ms = 2_000)
        if (rotate) turn()
        host.printScreen("reschedule-ic-times")
        // tomorrow's first time: today's first ones lie within minutes of the hours of notice a booking needs, too near the clock's now
        val tomorrow = java.time.format.DateTimeFormatter.ofPattern("EEE, MMM d", java.util.Locale.US).format(today.plusDays(1))
        host.scrollTo(host.view(R.id.switch_to_ic_pro_availability_pros_list), tomorrow)
        val hits = ArrayList<android.view.View>()
        host.activity.window.decorView.findViewsWithText(hits, tomorrow, android.view.View.FIND_VIEWS_WITH_TEXT)
        val times = (hits.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == tomorrow }.parent as android.view.View)
            .findViewById<RecyclerView>(R.id.recyclerview_rescheduleblocks_times)
        host.click(times.getChildAt(0).findViewById<TextView>(R.id.textview_rescheduleic_headertitle))
        host.printScreen("reschedule-ic-time-picked")
        host.click(R.id.switch_to_ic_pro_availability_continuebtn, ms = 2_000)
        if (rotate) turn()
        host.printScreen("reschedule-ic-confirm")
        val newDate = host.screenTexts().first { it.startsWith("New date: ") }
        host.click(R.id.switch_to_ic_confirm_cta, ms = 3_000)
        host.printScreen("reschedule-ic-done")
        assertTrue(host.screenTexts().contains("Appointment confirmed"))
        // the stand-in holds the booking with Rosa at the time picked
        assertEquals("Rosa", v0(cart).getAsJsonArray("cart_products")[0].asJsonObject.getAsJsonObject("pro").get("first_name").asString)
        val at = java.time.ZonedDateTime.parse(v0(cart).getAsJsonObject("time").get("utc").asString, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
        assertEquals(newDate, "New date: " + java.time.format.DateTimeFormatter.ofPattern("EEE, MMM dd hh:mm a", java.util.Locale.US).format(at.withZoneSameInstant(java.time.ZoneId.of("America/Los_Angeles"))))
    }

    @Test
    fun findANewProviderFromTheLink() {
        client()
        // New York, next Monday 14:00 (two days ahead or more), asked of Ines, who does not work on Mondays: it stays requested
        addressId = call("POST", "api/v7/addresses", """{"address":{"address_line_1":"5 Broadway","city":"New York","state":"NY",""" +
            """"zip_code":"10001","parking_type":"street","flights_of_stairs":"0"}}""").getAsJsonObject("address").get("id").asInt
        val monday = LocalDate.now(java.time.ZoneId.of("America/New_York")).plusDays(1).with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.MONDAY))
        val cart = call("POST", "api/v7/carts", """{"cart":{"address_id":$addressId,"product_id":1}}""").getAsJsonObject("cart").get("id").asInt
        call("PUT", "api/v7/carts/$cart", """{"cart":{"session_date":"$monday","session_time":"14:00","therapist_id":505}}""")
        call("POST", "api/v7/carts/$cart/accept_terms", """{"cart":{"accept":true}}""")
        host.api.billing().setPaid(true)
        call("POST", "api/v7/carts/$cart/checkout", "{}")
        host.api.billing().setPaid(false)
        assertEquals("requested", v0(cart).get("status").asString)
        host.signInStored("ada@example.com", "password1")
        host.start(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("soothe://app_find_new_provider_sr?cart_id=$cart")), 5_000)
        host.printScreen("reschedule-find-provider")
        assertTrue(host.screenName(), host.screenName().endsWith("FindNewProviderOrBiggerNetwork"))
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(listOf("Find a new provider", "Send request")))
        host.click("Send request", ms = 3_000)
        host.printScreen("reschedule-find-provider-sent")
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(listOf("Request updated", "Your setting changed")))
        // any provider of the network may take it: Theo is free then
        assertEquals("Theo", v0(cart).getAsJsonArray("cart_products")[0].asJsonObject.getAsJsonObject("pro").get("first_name").asString)
        host.click("See details", ms = 3_000)
        host.printScreen("reschedule-find-provider-details")
        assertTrue(host.screenName(), host.screenName().contains("AppointmentDetailsFragment") && !host.screenName().contains("FindNewProvider"))
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("Theo B."))
    }

    /** Self-serve page of a confirmed booking: each action shows its word on the screen; "Find another provider" opens its page. */
    @Test
    fun selfServeOfAConfirmedBooking() {
        client()
        val cart = booked(2)
        host.signInStored("ada@example.com", "password1")
        host.start(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("soothe://app_self_serve?cart_id=$cart")), 5_000)
        host.printScreen("reschedule-self-serve")
        assertTrue(host.screenName(), host.screenName().endsWith("SelfServeFragment"))
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(listOf("Find another provider", "Help center", "See details")))
        host.click("Find another provider", ms = 3_000)
        assertTrue(host.screenName(), host.screenName().endsWith("FindNewProviderOrBiggerNetwork"))
    }

    /** Blind-auction state: a booking asked of two providers with the blind-auction switch on; its self-serve page shows the auction, not the actions. */
    @Test
    fun selfServeShowsTheBlindAuction() {
        client()
        val cart = call("POST", "api/v7/carts", """{"cart":{"address_id":$addressId,"product_id":1}}""").getAsJsonObject("cart").get("id").asInt
        call("PUT", "api/v7/carts/$cart", """{"cart":{"session_date":"${today.plusDays(2)}","session_time":"12:00","blind_auction_switch":true}}""")
        val cp = v0(cart).getAsJsonArray("cart_products")[0].asJsonObject.get("id").asInt
        call("POST", "api/v7/carts/$cart/cart_products/$cp/request_pro", """{"cart_product":{"pro_ids":[501,502]}}""")
        call("POST", "api/v7/carts/$cart/accept_terms", """{"cart":{"accept":true}}""")
        host.api.billing().setPaid(true)
        call("POST", "api/v7/carts/$cart/checkout", "{}")
        host.signInStored("ada@example.com", "password1")
        host.start(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("soothe://app_self_serve?cart_id=$cart")), 5_000)
        host.printScreen("reschedule-self-serve-blind-auction")
        assertTrue(host.screenName(), host.screenName().endsWith("SelfServeFragment"))
        assertTrue(host.screenTexts().contains("We are waiting for providers to respond."))
        assertTrue(host.view<android.view.View>(R.id.self_serve_blind_auction_cta).isShown)
        assertTrue(!host.view<android.view.View>(R.id.self_serve_possible_actions_container).isShown
            && !host.view<android.view.View>(R.id.textview_selfservev2_messagerequestedproviders).isShown)
        host.click(R.id.self_serve_blind_auction_cta, ms = 3_000)
        assertTrue(host.screenName(), host.screenName().endsWith("AppointmentDetailsFragment"))
    }
}
