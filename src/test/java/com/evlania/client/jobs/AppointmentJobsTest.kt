package com.evlania.client.jobs

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.host.AppHostTest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Appointment jobs J25-J28 from the app's Bookings tab against the API stand-in, with appointments booked on it. */
class AppointmentJobsTest : AppHostTest() {

    private var token = ""
    private var addressId = 0
    private var today = LocalDate.now()

    /** The stand-in's API as another device of the same client would call it. */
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
    private fun booked(days: Long, time: String = "12:00"): Int {
        val id = call("POST", "api/v7/carts", """{"cart":{"address_id":$addressId,"product_id":1}}""").getAsJsonObject("cart").get("id").asInt
        call("PUT", "api/v7/carts/$id", """{"cart":{"session_date":"${today.plusDays(days)}","session_time":"$time"}}""")
        call("POST", "api/v7/carts/$id/accept_terms", """{"cart":{"accept":true}}""")
        host.api.billing().setPaid(true)
        call("POST", "api/v7/carts/$id/checkout", "{}")
        host.api.billing().setPaid(false)
        return id
    }

    private fun bookingsTab() {
        host.signInStored("ada@example.com", "password1")
        host.start()
        host.click(R.id.constraintlayout_navbar_bookingsbuttoncontainer, ms = 3_000)
    }

    @Test
    fun upcomingAndPastListsWithPaging() {
        client()
        for (day in 1L..12L) booked(day)
        // two weeks later: those twelve are past, two more are booked
        host.api.setClock(Clock.offset(Clock.systemUTC(), Duration.ofDays(14)))
        today = today.plusDays(14)
        booked(2)
        booked(3)
        bookingsTab()
        host.printScreen("j25-list")
        val upcoming = host.view<RecyclerView>(R.id.recyclerview_appointmentslist_upcomingappointmentsrecyclerview)
        val past = host.view<RecyclerView>(R.id.recyclerview_appointmentslist_pastappointmentsrecyclerview)
        assertEquals(2, upcoming.adapter?.itemCount)
        assertEquals(10, past.adapter?.itemCount)
        // scrolling to the end of the list loads the next page of past appointments
        val scroll = host.view<NestedScrollView>(R.id.nested_scroll_view_appointmentslist_nestedscrollview)
        host.act(3_000) { scroll.scrollTo(0, scroll.getChildAt(0).height) }
        assertEquals(12, past.adapter?.itemCount)
    }
}
