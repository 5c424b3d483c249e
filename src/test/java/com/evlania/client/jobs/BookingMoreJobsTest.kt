package com.evlania.client.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.host.AppHostTest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Booking jobs J22-J24 (pick a provider, provider profile and rebooking, business booking) against the API stand-in. */
class BookingMoreJobsTest : AppHostTest() {

    private var token = ""

    private fun call(method: String, path: String, body: String? = null): JsonObject {
        val c = URL(host.apiHost + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("session-token", token)
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
        val reply = (if (c.responseCode < 400) c.inputStream else c.errorStream).use { it.readBytes().toString(Charsets.UTF_8) }
        check(c.responseCode < 400) { "$path refused: $reply" }
        return JsonParser.parseString(reply).asJsonObject
    }

    /** A client with an address in [city], a card and a verified phone, signed in. */
    private fun signedInClient(email: String, city: String = "Los Angeles,CA,90001"): Int {
        host.signUpOnStandIn(email, "password1", "Ada", "Lovelace")
        val session = call("POST", "api/sessions", """{"user":{"email":"$email","password":"password1"}}""")
        token = session.get("session_token").asString
        val (name, state, zip) = city.split(",")
        call("POST", "api/v7/addresses", """{"address":{"address_line_1":"1 Main St","city":"$name","state":"$state",""" +
            """"zip_code":"$zip","parking_type":"street","flights_of_stairs":"0"}}""")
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
        host.act(ms) { (if (id == null) row else row.findViewById<View>(id)!!).performClick() }
    }

    private val main get() = host.activity as MainActivity

    /** From the home screen's "+": the default address is taken, Swedish with its default options goes in the cart. */
    private fun swedishInTheCart() {
        host.click(R.id.imageview_navbar_quicknav, ms = 3_000)
        clickRow("Swedish", R.id.constraintlayout_dynamicmodalitiesgroupentry_container)
        host.click(R.id.textview_dynamiccontinuebuttonv2_continuebutton, ms = 2_000)
        assertTrue(host.screenName(), host.screenName().endsWith("DynamicCartView"))
    }

    @Test
    fun marketplaceCalendarBooksAProviderInstantly() {
        signedInClient("ada@example.com", "New York,NY,10001")
        host.start()
        swedishInTheCart()
        host.click(R.id.textview_dynamiccartview_ctabottom, ms = 4_000)
        assertTrue(host.screenName(), host.screenName().endsWith("DynamicPickAProCalendarAndTimes"))
        clickRow("10:00 AM", ms = 4_000)
        assertTrue(host.screenTexts().contains("Theo B."))
        host.click(R.id.pick_a_pro_ic_card_book, ms = 4_000)
        host.printScreen("j22-instant")
        assertTrue(host.screenName(), host.screenName().endsWith("DynamicReview"))
        val cart = call("GET", "api/v7/carts/${main.dynamicBookingFlowHelper!!.newCart!!.id}")
            .getAsJsonObject("cart").getAsJsonObject("display_helpers").getAsJsonObject("v0")
        assertEquals("10:00 AM", cart.getAsJsonObject("time").get("display").asString)
        assertEquals(504, cart.getAsJsonArray("therapist_preferences")[0].asJsonObject.get("id").asInt)
    }

    @Test
    fun providerProfileFavouriteAndRebooking() {
        val uid = signedInClient("ada@example.com")
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_book_with_provider?provider_id=501")), ms = 5_000)
        assertTrue(host.screenName(), host.screenName().endsWith("TherapistProfileV2"))
        assertTrue(host.runUntil { host.screenTexts().containsAll(listOf("Maya L.", "Wonderful pressure, right on time.")) })
        host.click(R.id.imageview_therapistprofilev2_favoriteicon, ms = 2_000)
        assertEquals(501, call("GET", "api/clients/$uid/favorites").getAsJsonArray("therapists")[0].asJsonObject.get("id").asInt)
        host.click(R.id.textview_therapistprofilev2_continuebutton, ms = 4_000)
        clickRow("Swedish", R.id.constraintlayout_dynamicmodalitiesgroupentry_container)
        host.click(R.id.textview_dynamiccontinuebuttonv2_continuebutton, ms = 3_000)
        assertTrue(host.screenTexts().contains("90 min Swedish with Maya"))
        host.click(R.id.textview_dynamiccartview_ctabottom, ms = 3_000)
        assertTrue(host.screenName(), host.screenName().endsWith("RebookingChooseDateV2"))
        clickRow("10:00 AM", R.id.constraintlayout_rescheduleic_container, ms = 4_000)
        host.printScreen("j23-rebooked")
        assertTrue(host.screenName(), host.screenName().endsWith("DynamicReview"))
        val cart = call("GET", "api/v7/carts/${main.dynamicBookingFlowHelper!!.newCart!!.id}")
            .getAsJsonObject("cart").getAsJsonObject("display_helpers").getAsJsonObject("v0")
        assertEquals("10:00 AM", cart.getAsJsonObject("time").get("display").asString)
        assertEquals(501, cart.getAsJsonArray("therapist_preferences")[0].asJsonObject.get("id").asInt)
    }

    @Test
    fun businessBookingFromWorkEmailToOrderSummary() {
        signedInClient("ada@acme.example")
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_soothe_at_work")), ms = 5_000)
        assertTrue(host.screenTexts().contains("Acme HQ"))
        host.click("Acme HQ", ms = 4_000)
        clickRow("10:00 AM", R.id.textview_b2btimeadapter_selection)
        host.click(R.id.textview_b2bchoosetime_continuebutton, ms = 4_000)
        host.printScreen("j24-summary")
        assertTrue(host.screenName(), host.screenName().endsWith("B2B02OrderSummary"))
        assertTrue(host.screenTexts().containsAll(listOf("Acme Corp", "100 Main St", "Rosa A.")))
        host.click(R.id.textview_b2bordersummary_continuebutton, ms = 6_000)
        assertTrue(host.screenName(), host.screenName().endsWith("AppointmentDetailsFragment"))
        assertEquals(1, call("GET", "api/clients/appointments/upcoming").getAsJsonArray("b2b_session_slots").size())
    }
}
