package com.evlania.client.jobs

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.host.AppHostTest
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.model.appointmentsandcarts.newCarts.V0
import com.evlania.client.model.booking.DynamicBookingData
import com.evlania.client.model.booking.DynamicObject
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.time.temporal.TemporalAdjusters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Booking jobs (pick a provider, provider profile and rebooking, business booking) against the API stand-in. */
class BookingMoreJobsTest : AppHostTest() {

    private var token = ""
    private var addressId = 0

    private fun call(method: String, path: String, body: String? = null) = host.call(method, path, body, token)

    /** A client with an address in [city], a card and a verified phone, signed in. */
    private fun signedInClient(email: String, city: String = "Los Angeles,CA,90001"): Int {
        host.signUpOnStandIn(email, "password1", "Ada", "Lovelace")
        val session = call("POST", "api/sessions", """{"user":{"email":"$email","password":"password1"}}""")
        token = session.get("session_token").asString
        val (name, state, zip) = city.split(",")
        addressId = call("POST", "api/v7/addresses", """{"address":{"address_line_1":"1 Main St","city":"$name","state":"$state",""" +
            """"zip_code":"$zip","parking_type":"street","flights_of_stairs":"0"}}""")
            .getAsJsonObject("address").get("id").asInt
        val uid = session.get("user_id").asInt
        call("POST", "api/users/$uid/credit_cards", """{"credit_card":{"number":"4242424242424242","exp_month":12,"exp_year":2040,"cvc":"123"}}""")
        host.api.client(email).apply { addProperty("mobile_number", "+13105550123"); addProperty("phone_verification_required", false) }
        host.signInStored(email, "password1")
        return uid
    }

    /** Clicks the view [id] in the row (the parent) of the visible text [text], or the row itself. */
    private fun clickRow(text: String, id: Int? = null, ms: Long = 2_000) {
        val hits = ArrayList<View>()
        host.activity.window.decorView.findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT)
        val row = hits.filterIsInstance<TextView>().filter { it.isShown && it.text.toString() == text }.map { it.parent as View }
            .first { id == null || it.findViewById<View>(id) != null }
        host.click(if (id == null) row else row.findViewById<View>(id)!!, ms)
    }

    /** The text is laid out on the screen (maybe scrolled out of sight). */
    private fun shows(text: String): Boolean {
        val hits = ArrayList<View>()
        host.activity.window.decorView.findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT)
        return hits.any { it.isShown && (it as TextView).text.toString() == text }
    }

    private val main get() = host.activity as MainActivity

    /** From the home screen's "+": the default address is taken, Swedish with its default options goes in the cart. */
    private fun swedishInTheCart() {
        host.click(R.id.imageview_navbar_quicknav, ms = 3_000)
        assertTrue(shows("Members price: $79") && shows("$99-$179 NonMember"))
        clickRow("Swedish", R.id.constraintlayout_dynamicmodalitiesgroupentry_container)
        assertTrue(shows("$139 Nonmember")) // 90 minutes by default
        host.click(R.id.textview_dynamiccontinuebuttonv2_continuebutton, ms = 2_000)
        assertTrue(host.screenName(), host.screenName().endsWith("DynamicCartView"))
        assertTrue(shows("$139 Nonmember") && shows("Members pay $111"))
    }

    @Test
    fun marketplaceCalendarBooksAProviderInstantly() {
        signedInClient("ada@example.com", "New York,NY,10001")
        host.start()
        swedishInTheCart()
        host.click(R.id.textview_dynamiccartview_ctabottom, ms = 4_000)
        assertTrue(host.screenName(), host.screenName().endsWith("DynamicPickAProCalendarAndTimes"))
        host.printScreen("pick-pro-calendar")
        clickRow("10:00 AM", ms = 4_000)
        host.printScreen("pick-pro-providers")
        assertTrue(host.screenTexts().contains("Theo B."))
        host.click(R.id.pick_a_pro_ic_card_book, ms = 4_000)
        assertTrue(host.screenName(), host.screenName().endsWith("DynamicReview"))
        host.printScreen("pick-pro-review")
        val cart = cartV0(main.dynamicBookingFlowHelper!!.newCart!!.id!!)
        assertEquals("10:00 AM", cart.getAsJsonObject("time").get("display").asString)
        assertEquals(504, cart.getAsJsonArray("therapist_preferences")[0].asJsonObject.get("id").asInt)
    }

    /** The phone turned on the calendar: it lists the cart's providers for the day again. */
    @Test
    fun marketplaceCalendarKeptThroughARotation() {
        signedInClient("ada@example.com", "New York,NY,10001")
        host.start()
        swedishInTheCart()
        host.click(R.id.textview_dynamiccartview_ctabottom, ms = 4_000)
        host.rotate(4_000)
        // the home screen under the stack, made anew without its page, offers to load it again
        if (host.screenTexts().contains("Retry")) host.click("Retry", ms = 3_000)
        assertTrue(host.screenName(), host.screenName().contains("DynamicPickAProCalendarAndTimes"))
        assertTrue(host.screenTexts().toString(), shows("10:00 AM"))
    }

    @Test
    fun providerProfileFavouriteAndRebooking() {
        val uid = signedInClient("ada@example.com")
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_book_with_provider?provider_id=501")), ms = 5_000)
        assertTrue(host.screenName(), host.screenName().endsWith("TherapistProfileV2"))
        assertTrue(host.runUntil { shows("Maya L.") && shows("Wonderful pressure, right on time.") && shows("Book with Maya") })
        host.printScreen("profile")
        host.click(R.id.imageview_therapistprofilev2_favoriteicon, ms = 2_000)
        assertEquals(501, call("GET", "api/clients/$uid/favorites").getAsJsonArray("therapists")[0].asJsonObject.get("id").asInt)
        host.click(R.id.textview_therapistprofilev2_continuebutton, ms = 4_000)
        host.printScreen("profile-services")
        clickRow("Swedish", R.id.constraintlayout_dynamicmodalitiesgroupentry_container)
        host.printScreen("profile-options")
        host.click(R.id.textview_dynamiccontinuebuttonv2_continuebutton, ms = 3_000)
        host.printScreen("profile-cart")
        assertTrue(host.screenTexts().contains("90 min Swedish with Maya"))
        host.click(R.id.textview_dynamiccartview_ctabottom, ms = 3_000)
        assertTrue(host.screenName(), host.screenName().endsWith("RebookingChooseDateV2"))
        host.printScreen("profile-choose-time")
        // she confirms at once: the free times of her working days read "Instant book", not "Request"
        val days = host.view<RecyclerView>(R.id.recyclerview_reschedulecalendar_dayandtimepicker)
        for (i in 0 until 60) if (!shows("Instant book")) host.act(50) { days.scrollBy(0, 400) }
        assertTrue(shows("Instant book"))
        host.act { days.scrollToPosition(0) }
        // the first 10:00 AM listed (today's is gone once its time is too near)
        assertTrue(host.scrollTo(days, "10:00 AM"))
        clickRow("10:00 AM", R.id.constraintlayout_rescheduleic_container, ms = 4_000)
        assertTrue(host.screenName(), host.screenName().endsWith("DynamicReview"))
        val cart = cartV0(main.dynamicBookingFlowHelper!!.newCart!!.id!!)
        assertEquals("10:00 AM", cart.getAsJsonObject("time").get("display").asString)
        assertEquals(501, cart.getAsJsonArray("therapist_preferences")[0].asJsonObject.get("id").asInt)
    }

    /** A rebooking for two clients: at the review neither client's service can be removed, as neither can be edited. */
    @Test
    fun rebookingForTwoClientsOffersNoRemovalAtTheReview() {
        signedInClient("ada@example.com")
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_book_with_provider?provider_id=501")), ms = 5_000)
        assertTrue(host.runUntil { shows("Book with Maya") })
        host.click(R.id.textview_therapistprofilev2_continuebutton, ms = 4_000)
        clickRow("Swedish", R.id.constraintlayout_dynamicmodalitiesgroupentry_container)
        host.click(R.id.textview_dynamicbookingselectionsv2_plus)
        host.click(R.id.textview_dynamiccontinuebuttonv2_continuebutton, ms = 3_000)
        host.click(R.id.textview_dynamiccartview_ctabottom, ms = 3_000)
        // 10:00 on the day the calendar shows (tomorrow), one after the other
        host.click(R.id.textview_dynamicpopuptimepickerv2_timebutton)
        host.act { host.view<com.evlania.client.customclasses.CustomTimePicker>(R.id.customtimepicker_dynamicpopuptimepickerv2_timepicker)
            .setTime(org.joda.time.DateTime().withTime(10, 0, 0, 0)) }
        host.click(R.id.textview_dynamicpopuptimepickerv2_continuetext)
        host.click(R.id.textview_dynamicpopuptimepickerv2_savebutton, ms = 3_000)
        host.printScreen("profile-rebook-two-review")
        assertTrue(host.screenName(), host.screenName().endsWith("DynamicReview"))
        val rows = host.view<RecyclerView>(R.id.recyclerview_reviewbooking_enhancements)
        assertEquals(2, rows.adapter!!.itemCount)
        for (i in 0 until 2) assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(i)!!.itemView
            .findViewById<View>(R.id.constraintlayout_enhancementsupsell_deletecartproduct).visibility)
    }

    @Test
    fun businessBookingFromWorkEmailToOrderSummary() {
        // the stand-in's clock at 06:00 of its day in Los Angeles: the sessions of the nearest day (10:00 to 13:00 there) are all ahead
        val now = java.time.ZonedDateTime.now(ZoneId.of("America/Los_Angeles"))
        host.api.setClock(java.time.Clock.offset(java.time.Clock.systemUTC(), java.time.Duration.between(now, now.truncatedTo(java.time.temporal.ChronoUnit.DAYS).withHour(6))))
        signedInClient("ada@acme.example")
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_soothe_at_work")), ms = 5_000)
        assertTrue(host.screenTexts().contains("Acme HQ"))
        host.printScreen("business-buildings")
        host.click("Acme HQ", ms = 4_000)
        // the date tabs run from the nearest day on, and the nearest is the one chosen first
        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
        val tabs = all(host.view(R.id.viewpager_b2bchoosetime_datepager)).filter { it.id == R.id.textview_datetab_dayofmonth }
            .sortedBy { IntArray(2).also { at -> it.getLocationOnScreen(at) }[0] }.map { (it as TextView).text.toString() }
        val dates = call("GET", "api/b2b_appointments/dates").getAsJsonArray("dates").map { LocalDate.parse(it.asJsonObject.get("datetime").asString.take(10)) }.sorted()
        assertTrue(tabs.toString(), tabs.size > 1 && tabs == dates.take(tabs.size).map { it.dayOfMonth.toString() })
        clickRow("10:00 AM", R.id.textview_b2btimeadapter_selection)
        host.printScreen("business-choose-time")
        host.click(R.id.textview_b2bchoosetime_continuebutton, ms = 4_000)
        assertTrue(host.screenName(), host.screenName().endsWith("B2B02OrderSummary"))
        host.printScreen("business-summary")
        assertTrue(host.screenTexts().containsAll(listOf("Acme Corp", "100 Main St", "Rosa A.")))
        assertTrue(host.screenTexts().any { it.contains("| 10:00 AM | 15 Min") })
        assertTrue(host.screenTexts().contains(DateTimeFormatter.ofPattern("EEE, MMM dd | hh:mm a | 15 'Min'", Locale.US).format(dates[0].atTime(10, 0))))
        host.click(R.id.textview_b2bordersummary_continuebutton)
        // the button's animations and the booking animation's loop run on the app's clock first
        assertTrue(host.screenName(), host.runUntil(20_000) { host.screenName().endsWith("AppointmentDetailsFragment") })
        assertEquals(1, call("GET", "api/clients/appointments/upcoming").getAsJsonArray("b2b_session_slots").size())
    }

    /** Business booking for a client whose e-mail is no company's: the business contact form, read top to bottom, asks for the first name first. */
    @Test
    fun businessContactFormForAnotherEmail() {
        signedInClient("ada@example.com")
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_soothe_at_work")), ms = 5_000)
        assertTrue(host.screenName(), host.screenName().endsWith("B2B00EnterWorkEmail"))
        host.printScreen("business-contact-form")
        val submit = host.view<View>(R.id.textview_b2bform_submitbutton)
        host.act { submit.requestRectangleOnScreen(android.graphics.Rect(0, 0, submit.width, submit.height)) }
        host.printScreen("business-contact-form-submit")
        host.click("Submit")
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("Enter a first name"))
    }

    /** Placed from another device: next Monday 14:00, asking a provider who does not work on Mondays; the app opened on its request-more link. */
    private fun moreProvidersOffered(): Int {
        signedInClient("ada@example.com", "New York,NY,10001")
        val monday = LocalDate.now(ZoneId.of("America/New_York")).with(TemporalAdjusters.next(DayOfWeek.MONDAY))
        val id = call("POST", "api/v7/carts", """{"cart":{"address_id":$addressId,"product_id":1}}""").getAsJsonObject("cart").get("id").asInt
        call("PUT", "api/v7/carts/$id", """{"cart":{"session_date":"$monday","session_time":"14:00"}}""")
        val cpId = cartV0(id).getAsJsonArray("cart_products")[0].asJsonObject.get("id").asInt
        call("POST", "api/v7/carts/$id/cart_products/$cpId/request_pro", """{"cart_product":{"pro_id":505}}""")
        call("POST", "api/v7/carts/$id/accept_terms", """{"cart":{"accept":true}}""")
        host.api.billing().setPaid(true)
        call("POST", "api/v7/carts/$id/checkout", "{}")
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_request_more_pros?cart_id=$id")), ms = 6_000)
        return id
    }

    @Test
    fun moreProvidersRequestedForAPlacedBooking() {
        val id = moreProvidersOffered()
                assertTrue(host.screenName(), host.screenName().endsWith("RequestAdditionalProvidersFragment"))
        assertTrue(host.screenTexts().containsAll(listOf("Theo B.", "Request 1 provider"))) // the recommended provider comes selected
        host.printScreen("pick-pro-more-providers")
        host.click(R.id.request_pros_bottom_fullscreen_cta, ms = 4_000)
        assertEquals(listOf(505, 504), cartV0(id).getAsJsonArray("therapist_preferences").map { it.asJsonObject.get("id").asInt })
    }

    /** Two clients, each asking a provider by name (no instant confirm) who has still to answer: a row's profile is the provider it shows. */
    @Test
    fun requestedBookingOpensTheProfileOfTheProviderShown() {
        signedInClient("ada@example.com")
        val today = LocalDate.now(ZoneId.of("America/Los_Angeles"))
        val day = (1L..7L).map { today.plusDays(it) }.first { host.worksOn(505, it) && host.worksOn(502, it) }
        val id = call("POST", "api/v7/carts", """{"cart":{"address_id":$addressId,"product_id":1}}""").getAsJsonObject("cart").get("id").asInt
        call("POST", "api/v7/carts/$id/cart_products", """{"cart_product":{"product_id":1,"client_name":"Bo"}}""")
        call("PUT", "api/v7/carts/$id", """{"cart":{"session_date":"$day","session_time":"14:00"}}""")
        val cps = cartV0(id).getAsJsonArray("cart_products").map { it.asJsonObject.get("id").asInt }
        call("POST", "api/v7/carts/$id/cart_products/${cps[0]}/request_pro", """{"cart_product":{"pro_id":505}}""")
        call("POST", "api/v7/carts/$id/cart_products/${cps[1]}/request_pro", """{"cart_product":{"pro_id":502}}""")
        call("POST", "api/v7/carts/$id/accept_terms", """{"cart":{"accept":true}}""")
        host.api.billing().setPaid(true)
        call("POST", "api/v7/carts/$id/checkout", "{}")

        host.start()
        host.click(R.id.constraintlayout_navbar_bookingsbuttoncontainer, ms = 3_000)
        host.click(R.id.constraintlayout_upcomingappointmentcard_completeview, ms = 3_000)
        host.printScreen("pick-pro-requested-two")
        val rows = host.view<RecyclerView>(R.id.recyclerview_appointmentdetails_providers)
        assertEquals(2, rows.adapter!!.itemCount)
        host.act { rows.scrollToPosition(1) }
        host.click(rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imageview_appointmentdetails_viewfullprofile), ms = 3_000)
        assertTrue(host.screenName(), host.screenName().endsWith("TherapistProfileV2"))
        assertEquals("Ines D.", host.view<TextView>(R.id.textview_therapistprofilev2_therapistname).text.toString())
    }

    /** The confirmation that providers were requested, turned with the device: it still shows, then leaves. */
    @Test
    fun moreProvidersConfirmationTurnedWithTheDevice() {
        moreProvidersOffered()
        host.click(R.id.request_pros_bottom_fullscreen_cta, ms = 1_500)
        host.rotate()
        assertTrue(host.screenName(), host.screenName().contains("SuccessOperationFragment"))
        assertTrue(host.screenTexts().contains("Providers requested"))
        host.run(3_000)
        assertTrue(host.screenName(), !host.screenName().contains("SuccessOperationFragment"))
    }

    @Test
    fun marketplaceCalendarSendsTheRequestToAllProviders() {
        signedInClient("ada@example.com", "New York,NY,10001")
        host.start()
        swedishInTheCart()
        host.click(R.id.textview_dynamiccartview_ctabottom, ms = 4_000)
        clickRow("10:00 AM", ms = 4_000)
        // the footer shows one of its two forms: the other's texts go with their container
        host.act { host.view<View>(R.id.find_provider_action_alignstart).let { it.requestRectangleOnScreen(android.graphics.Rect(0, 0, it.width, it.height), true) } }
        host.printScreen("pick-pro-find-provider")
        assertEquals(1, ArrayList<View>().also { host.activity.window.decorView.findViewsWithText(it, "We send your request to available providers", View.FIND_VIEWS_WITH_TEXT) }.count { it.isShown })
        host.click(R.id.find_provider_action_alignstart, ms = 4_000)
        assertTrue(host.screenName(), host.screenName().endsWith("DynamicReview"))
        val cart = cartV0(main.dynamicBookingFlowHelper!!.newCart!!.id!!)
        assertEquals("10:00 AM", cart.getAsJsonObject("time").get("display").asString)
        assertEquals(0, cart.getAsJsonArray("therapist_preferences").size())
    }

    /** A booking cart travels in bundles (as NewCart's display helper, V0): parcelling keeps its Cart fields. */
    @Test
    fun bookingCartsKeepTheirFieldsThroughAParcel() {
        val v0 = Gson().fromJson("""{"id":7,"status":"requested","rebook":true,"blind_auction_switch":true,""" +
            """"therapist_preferences":[{"id":504,"first_name":"Theo"}]}""", V0::class.java)
        val back = Parcel.obtain().run { v0.writeToParcel(this, 0); setDataPosition(0); V0.CREATOR.createFromParcel(this) }
        assertEquals(listOf<Any?>(7, "requested", true, 504, true),
            listOf(back.id, back.status, back.rebook, back.therapistPreferences!![0].id, back.blindAuctionSwitch))
        // an appointment's products, each with its tip, one after the other
        val cart = Gson().fromJson("""{"id":8,"cart_products":[{"id":1,"tip":{"amount":12.5}},{"id":2,"tip":{"amount":3.0}}]}""",
            AppointmentList.AppointmentCart::class.java)
        val read = Parcel.obtain().run { cart.writeToParcel(this, 0); setDataPosition(0); AppointmentList.AppointmentCart.CREATOR.createFromParcel(this) }
        assertEquals(listOf(1 to 12.5, 2 to 3.0), read.cartProducts.map { it.id to it.tip.amount })
    }

    /** A product travels in the options screen's arguments: parcelling keeps each option's own sections and what follows them. */
    @Test
    fun bookingProductsKeepTheirOptionsThroughAParcel() {
        val product = GsonBuilder().registerTypeAdapter(DynamicObject::class.java, DynamicObject.DynamicObjectDeSerializer()).create().fromJson(
            """{"id":1,"title":"Massage","product_options":[{"id":10,"display_type":"detailed_radio","title":"Choose your massage",""" +
            """"options":[{"id":101,"title":"Swedish","sub_product_options":[{"id":11,"display_type":"bubble","title":"Length",""" +
            """"options":[{"id":111,"title":"60 min"}]}]}]}],"what_to_expects":[{"id":1,"body":"Your provider arrives early."}]}""",
            DynamicBookingData.Product::class.java)
        val back = Parcel.obtain().run { product.writeToParcel(this, 0); setDataPosition(0); DynamicBookingData.Product.CREATOR.createFromParcel(this) }
        val swedish = (back.productOptions[0] as DynamicObject.RadioObject).options[0]
        val length = swedish.subProductObjects[0] as DynamicObject.BubbleObject
        assertEquals(listOf<Any?>("Swedish", "Length", "60 min", "Your provider arrives early."),
            listOf(swedish.title, length.title, length.options[0].title, back.whatToExpectData[0].body))
    }

    private fun cartV0(id: Int) = call("GET", "api/v7/carts/$id").getAsJsonObject("cart").getAsJsonObject("display_helpers").getAsJsonObject("v0")

    /** Swedish at 10:00 AM on a day Ines works, with Ines (no instant confirm) chosen on the calendar: the review. */
    private fun inesAtTheReview() {
        signedInClient("ada@example.com", "New York,NY,10001")
        host.start()
        swedishInTheCart()
        host.click(R.id.textview_dynamiccartview_ctabottom, ms = 4_000)
        // a day Ines works, as she does the day before (the calendar counts its days from the day it opened, yesterday should midnight have
        // passed since); the calendar opens on tomorrow
        val today = LocalDate.now()
        val day = (1..7).first { host.worksOn(505, today.plusDays(it.toLong())) && host.worksOn(505, today.plusDays(it - 1L)) }
        val dates = host.view<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview_pickaprocalendarandtimev3_datespicker)
        host.act { dates.scrollToPosition(day) }
        if (day > 1) host.click(dates.findViewHolderForAdapterPosition(day)!!.itemView.findViewById<View>(R.id.constraintlayout_newcalendar_daymonthcontainer), ms = 4_000)
        clickRow("10:00 AM", ms = 4_000)
        clickRow("Ines D.", R.id.pick_a_pro_ic_card_book)
        host.click(R.id.textview_appointmentdetails_generalctabutton, ms = 4_000)
        assertTrue(host.screenName(), host.screenName().endsWith("DynamicReview"))
    }

    /** Paid at the order summary, the membership offer declined. */
    private fun paid() {
        host.api.billing().setPaid(true)
        host.click("Maybe later", ms = 3_000)
        host.click(R.id.textview_ordersummary_continuebutton, ms = 3_000)
        if (host.screenTexts().contains("I accept")) host.click("I accept", ms = 3_000)
    }

    /**
     * Blind-auction choice: a client asking a provider (no instant confirm) unticks "request more providers" at the review;
     * the booking then shows as requested until the provider accepts.
     */
    @Test
    fun blindAuctionChoiceUntickedAtTheReview() {
        inesAtTheReview()
        val choice = host.view<android.widget.CheckBox>(R.id.checkbox_automatically_request_pros_desc_control)
        assertTrue(choice.isShown && choice.isChecked)
        assertEquals("If no provider accepts within 2 hours, we will request more providers.", choice.text.toString())
        host.click(choice)
        host.click(R.id.textview_reviewbooking_continuebutton, ms = 3_000)
        host.printScreen("reschedule-blind-auction-off")
        assertTrue(host.screenName(), !host.screenName().endsWith("DynamicReview"))
        val cart = cartV0(main.dynamicBookingFlowHelper!!.newCart!!.id!!)
        assertEquals(false, cart.get("blind_auction_switch").asBoolean)
        assertEquals(505, cart.getAsJsonArray("cart_products")[0].asJsonObject.getAsJsonArray("pap_therapist_preferences")[0].asJsonObject.get("id").asInt)
        // booked: Ines confirms no time at once, so the booking stays requested until she accepts
        paid()
        host.run(15_000)
        host.printScreen("pick-pro-requested")
        assertTrue(host.screenName(), host.screenName().endsWith("AppointmentDetailsFragment"))
        assertEquals("Requested", host.view<TextView>(R.id.textview_appointmentdetails_cardtitle).text.toString())
        // she accepts: the appointment, opened again from the Appointments tab, reads confirmed
        host.api.proAccepts(main.dynamicBookingFlowHelper!!.newCart!!.id!!)
        host.act { host.activity.onBackPressed() }
        host.click(R.id.constraintlayout_navbar_bookingsbuttoncontainer, ms = 3_000)
        host.click(R.id.constraintlayout_upcomingappointmentcard_completeview, ms = 3_000)
        host.printScreen("pick-pro-confirmed")
        assertEquals("Confirmed", host.view<TextView>(R.id.textview_appointmentdetails_cardtitle).text.toString())
    }

    /**
     * A client books Ines (no instant confirm) with "request more providers" left on: Ines is asked, the booking is requested,
     * and the app offers to request more providers.
     */
    @Test
    fun providerAskedByNameWithMoreProvidersOn() {
        inesAtTheReview()
        assertTrue(host.view<android.widget.CheckBox>(R.id.checkbox_automatically_request_pros_desc_control).isChecked)
        host.click(R.id.textview_reviewbooking_continuebutton, ms = 3_000)
        paid()
        host.run(15_000)
        host.printScreen("pick-pro-request-more")
        assertTrue(host.screenName(), host.screenName().endsWith("RequestAdditionalProvidersFragment"))
        assertTrue(host.screenTexts().containsAll(listOf("Theo B.", "Request 1 provider")))
        host.click(R.id.additional_pros_closebtn_popup, ms = 4_000)
        assertEquals("Requested", host.view<TextView>(R.id.textview_appointmentdetails_cardtitle).text.toString())
    }
}
