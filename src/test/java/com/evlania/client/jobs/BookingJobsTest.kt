package com.evlania.client.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.customclasses.CustomTimePicker
import org.joda.time.DateTime
import com.evlania.client.host.AppHostTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Booking jobs, each from the app's start against the API stand-in. */
class BookingJobsTest : AppHostTest() {

    /**
     * Set by signedInClient from the session response and sent by call with every request, so
     * setup calls that act as the client must come after the session is made.
     */
    private var token = ""

    /** The stand-in's API as another device of the same client would call it. */
    private fun call(method: String, path: String, body: String? = null) = host.call(method, path, body, token)

    /** A client with a complete address in a served city, a card and a verified phone, signed in. */
    private fun signedInClient(email: String) {
        host.signUpOnStandIn(email, "password1", "Ada", "Lovelace")
        // The session response supplies both the token for the setup calls and the user_id used
        // for the card's path.
        val session = call("POST", "api/sessions", """{"user":{"email":"$email","password":"password1"}}""")
        token = session.get("session_token").asString
        // The address goes in through the API as the client, so the app later finds it as the
        // client's address to book at.
        call("POST", "api/v7/addresses", """{"address":{"address_line_1":"1 Main St","city":"Los Angeles","state":"CA",""" +
            """"zip_code":"90001","parking_type":"street","flights_of_stairs":"0"}}""")
        call("POST", "api/users/${session.get("user_id").asInt}/credit_cards",
            """{"credit_card":{"number":"4242424242424242","exp_month":12,"exp_year":2040,"cvc":"123"}}""")
        host.api.client(email).apply { addProperty("mobile_number", "+13105550123"); addProperty("phone_verification_required", false) }
        // Signs the app itself in, separate from the API token above, so host.start opens on the
        // signed-in home screen.
        host.signInStored(email, "password1")
    }

    /** Clicks the view [id] in the row (the parent) of the visible text [text]. */
    private fun clickRow(text: String, id: Int, ms: Long = 2_000) {
        val root = host.activity.window.decorView
        val hits = ArrayList<View>()
        // findViewsWithText matches case-insensitive substrings, so the next line keeps only shown
        // TextViews whose whole text equals text.
        root.findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT)
        // Takes the first such view and assumes its direct parent holds the view with id; if none
        // matches, first throws, and the !! below fails when the parent lacks id.
        val row = hits.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }.parent as View
        host.click(row.findViewById<View>(id)!!, ms)
    }

    /** From the home screen's "+": the default address is taken, Swedish with its default options goes in the cart. */
    private fun swedishInTheCart() {
        host.click(R.id.imageview_navbar_quicknav, ms = 3_000)
        clickRow("Swedish", R.id.constraintlayout_dynamicmodalitiesgroupentry_container)
        host.click(R.id.textview_dynamiccontinuebuttonv2_continuebutton, ms = 2_000)
        // Confirms the continue landed in the cart, which the callers' next taps expect.
        assertTrue(host.screenName(), host.screenName().endsWith("DynamicCartView"))
    }

    /** Swedish in the cart, 1:00 PM tomorrow (a Los Angeles provider works every day), past the review to the order summary's continue. */
    private fun swedishAtOnePmTomorrowToTheOrderSummary() {
        swedishInTheCart()
        host.click(R.id.textview_dynamiccartview_ctabottom, ms = 2_000)
        host.click(R.id.textview_dynamicpopuptimepickerv2_timebutton)
        // Sets the picker's time directly inside act instead of scrolling it; the callers go on to
        // pick 1:00 PM on the calendar's default day.
        host.act { host.view<CustomTimePicker>(R.id.customtimepicker_dynamicpopuptimepickerv2_timepicker).setTime(DateTime().withTime(13, 0, 0, 0)) }
        host.click(R.id.textview_dynamicpopuptimepickerv2_continuetext)
        host.click(R.id.textview_dynamicpopuptimepickerv2_savebutton, ms = 3_000)
        host.click(R.id.textview_reviewbooking_continuebutton, ms = 3_000)
        // Dismisses the popup shown after the review with its later choice, so the next tap
        // reaches the order summary.
        host.click(R.id.textview_dynamicsoothepasspopup_maybelater, ms = 3_000)
        host.click(R.id.textview_ordersummary_continuebutton, ms = 3_000)
    }

    @Test
    fun bookAnAppointmentEndToEnd() {
        signedInClient("ada@example.com")
        host.start()
        swedishInTheCart()
        host.printScreen("booking-cart")
        host.click(R.id.textview_dynamiccartview_ctabottom, ms = 2_000)
        host.printScreen("booking-date")
        // 10:00 on the day the calendar shows (tomorrow)
        host.click(R.id.textview_dynamicpopuptimepickerv2_timebutton)
        host.act { host.view<CustomTimePicker>(R.id.customtimepicker_dynamicpopuptimepickerv2_timepicker).setTime(DateTime().withTime(10, 0, 0, 0)) }
        host.click(R.id.textview_dynamicpopuptimepickerv2_continuetext)
        host.click(R.id.textview_dynamicpopuptimepickerv2_savebutton, ms = 3_000)
        host.printScreen("booking-review")
        host.click(R.id.textview_reviewbooking_continuebutton, ms = 3_000)
        host.printScreen("booking-offer")
        host.click(R.id.textview_dynamicsoothepasspopup_maybelater, ms = 3_000)
        host.printScreen("booking-summary")
        // a client with a phone on file, scrolling the whole checkout, is asked for none of the phone entry's consents
        val page = host.view<View>(R.id.textview_ordersummary_continuebutton).parent.parent as View
        // Gathers texts while scrolling the checkout page ten times by 300 px, 100 ms apart, so
        // texts below the fold are checked as well.
        val seen = HashSet(host.screenTexts())
        repeat(10) { host.act(100) { page.scrollBy(0, 300) }; seen += host.screenTexts() }
        assertTrue(seen.toString(), seen.none { it in listOf("I agree to the privacy terms", "Subscribe", "Text me about my appointment",
            "Promotional emails", "Texts about your appointment go to your mobile number.") })
        // the card's row opens the payment methods
        host.click(R.id.textview_ordersummary_payment, ms = 2_000)
        assertTrue(host.screenName(), host.screenName().endsWith("PaymentsFragment"))
        // Back returns from the payment methods to the order summary for the first continue.
        host.act { host.activity.onBackPressed() }
        host.click(R.id.textview_ordersummary_continuebutton, ms = 3_000)
        host.printScreen("booking-continue")
        // Long wait: accepting sends the checkout, and with billing still unpaid it ends in the
        // decline dialog.
        host.click("I accept", ms = 10_000)
        host.printScreen("booking-declined")
        assertTrue(host.screenTexts().contains("Your card was declined. Please use another payment method."))
        host.click("OK")
        // After the decline the app stays on the order summary, so the same continue button can be
        // tried again.
        assertTrue(host.screenName().endsWith("DynamicCheckoutFragment > Booking_OrderSummaryItems"))

        host.api.billing().setPaid(true)
        host.click(R.id.textview_ordersummary_continuebutton, ms = 3_000)
        // The terms dialog is clicked only if it shows again on the second try.
        if (host.screenTexts().contains("I accept")) host.click("I accept", ms = 3_000)
        // Lets the checkout finish and the app move to the appointment's details.
        host.run(15_000)
        host.printScreen("booking-booked")
        assertTrue(host.screenName(), host.screenName().endsWith("AppointmentDetailsFragment"))
        val booked = call("GET", "api/clients/appointments/upcoming").getAsJsonArray("carts")
        assertEquals(1, booked.size())
        // One charge in all: the declined try recorded none.
        assertEquals(1, host.api.billing().charges().size)
    }

    @Test
    fun clientWithoutAPhoneAddsOneAtTheCheckoutAndBooks() {
        signedInClient("ada@example.com")
        // Removing the number before the app starts makes the order summary offer to add one
        // instead of verifying it.
        host.api.client("ada@example.com").remove("mobile_number")
        // Billing is paid from the start, so the first accept books at once.
        host.api.billing().setPaid(true)
        host.start()
        swedishAtOnePmTomorrowToTheOrderSummary()
        val add = host.view<TextView>(R.id.textview_ordersummary_verifyphonenumber)
        assertEquals("Add Phone Number", add.text.toString())
        host.click(add)
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("A mobile number is needed to book."))
        host.type(R.id.edittext_ordersummary_mobile, "(310) 555-0199")
        host.click(R.id.textview_ordersummary_addphonenumberbutton, ms = 3_000)
        host.click("I accept", ms = 15_000)
        host.printScreen("booking-phone-added-booked")
        assertTrue(host.screenName(), host.screenName().endsWith("AppointmentDetailsFragment"))
        assertEquals("+13105550199", host.api.client("ada@example.com")["mobile_number"].asString)
        assertEquals(1, call("GET", "api/clients/appointments/upcoming").getAsJsonArray("carts").size())
        assertEquals(1, host.api.billing().charges().size)
    }

    @Test
    fun clientWhosePhoneNeedsVerifyingVerifiesItAtTheCheckout() {
        signedInClient("ada@example.com")
        // The number stays on file but is marked for verification, so the summary offers to verify
        // it.
        host.api.client("ada@example.com").addProperty("phone_verification_required", true)
        host.start()
        swedishAtOnePmTomorrowToTheOrderSummary()
        // the number on file is verified, not asked for again
        val verify = host.view<TextView>(R.id.textview_ordersummary_verifyphonenumber)
        assertEquals("Verify phone number", verify.text.toString())
        host.click(verify, ms = 3_000)
        // Passes once the verification screen's activity is in front; the navigation history is
        // printed if it never is.
        assertTrue(host.history.toString(), host.runUntil { host.activity.javaClass.simpleName == "InquiryActivity" })
    }

    @Test
    fun membersPriceOnTheOptionsFollowsTheChosenLength() {
        signedInClient("ada@example.com")
        host.start()
        host.click(R.id.imageview_navbar_quicknav, ms = 3_000)
        clickRow("Deep tissue", R.id.constraintlayout_dynamicmodalitiesgroupentry_container)
        host.printScreen("booking-deep-tissue-options")
        // Deep tissue is checked at its default length before going back to the list.
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(listOf("$149 Nonmember", "Members pay $119"))) // 90 minutes by default
        host.act { host.activity.onBackPressed() }
        clickRow("Swedish", R.id.constraintlayout_dynamicmodalitiesgroupentry_container)
        // the third length (120 min), swiped into view in its row of bubbles
        val hits = ArrayList<View>()
        // The length bubbles are found through the visible "60 min" text, walking up its parents
        // to the RecyclerView that holds them.
        host.activity.window.decorView.findViewsWithText(hits, "60 min", View.FIND_VIEWS_WITH_TEXT)
        var row: View = hits.first { it.isShown }
        while (row !is RecyclerView) row = row.parent as View
        val lengths = row
        // Scrolls first because findViewHolderForAdapterPosition returns null for a position not
        // laid out, which the !! would turn into a failure.
        host.act { lengths.scrollToPosition(2) }
        host.click(lengths.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.constraintlayout_bubblebutton_container))
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(listOf("$179 Nonmember", "Members pay $143")))
        host.click(R.id.textview_dynamiccontinuebuttonv2_continuebutton, ms = 2_000)
        // The member price for 120 minutes is still shown on the next screen.
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("Members pay $143"))
    }

    @Test
    fun twoClientsChooseHowTheyAreServedAtTheDateStep() {
        signedInClient("ada@example.com")
        host.start()
        host.click(R.id.imageview_navbar_quicknav, ms = 3_000)
        // the address line opens the addresses to book at; the client picks hers again
        host.click(R.id.modalities_address_container, ms = 2_000)
        host.printScreen("booking-addresses")
        assertTrue(host.screenName(), host.screenName().endsWith("DynamicPopupAddressListFragment"))
        // Picks the row at adapter position 1 of the address choices, then goes on to the service
        // list.
        host.click(host.view<RecyclerView>(R.id.recyclerview_dynamicaddresslistpopup_choices).findViewHolderForAdapterPosition(1)!!.itemView, ms = 2_000)
        clickRow("Swedish", R.id.constraintlayout_dynamicmodalitiesgroupentry_container)
        // The plus adds the second client, which is what makes the date step offer Couples and
        // Back to back.
        host.click(R.id.textview_dynamicbookingselectionsv2_plus)
        host.click(R.id.textview_dynamiccontinuebuttonv2_continuebutton, ms = 3_000)
        host.click(R.id.textview_dynamiccartview_ctabottom, ms = 2_000)
        // the pills under the time: Couples, then back to Back to back
        host.click(R.id.constraintlayout_dynamicpopuptimepickerv2_couples)
        host.printScreen("booking-date-two-clients")
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(listOf("Back to back", "One provider", "Couples", "Two providers")))
        host.click(R.id.constraintlayout_dynamicpopuptimepickerv2_backtoback)
    }

    @Test
    fun cartTemplateLinkWithASavedCartOpensTheTemplatesOptions() {
        signedInClient("ada@example.com")
        host.start()
        swedishInTheCart()
        // Restarts from the template link while the cart saved by swedishInTheCart is still held.
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_booking_template?cart_template_id=52")), ms = 5_000)
        host.printScreen("cart-template-link-saved-cart")
        assertTrue(host.screenName(), host.screenName().endsWith("DynamicBookingSelectionsV2"))
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("Full body stretch"))
        // another service than the saved cart's: the app asks before it starts a new cart
        host.click(R.id.textview_dynamiccontinuebuttonv2_continuebutton, ms = 2_000)
        host.printScreen("cart-new-cart-prompt")
        // A different service than the saved cart's makes the app ask before it replaces the cart.
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("Your cart holds another service. Clear it and start a new cart with this one?"))
    }

    @Test
    fun savedCartResumesFromThePlusButton() {
        signedInClient("ada@example.com")
        host.start()
        swedishInTheCart()
        // A plain restart without a link: the cart from before survives it.
        host.restart()
        host.click(R.id.imageview_navbar_quicknav, ms = 3_000)
        host.printScreen("cart-saved-cart")
        assertTrue(host.screenName(), host.screenName().endsWith("DynamicCartView"))
        // The saved Swedish keeps its default length of 90 minutes.
        assertTrue(host.screenTexts().contains("90 min"))
    }

    @Test
    fun quickBookingTileStartsAPrefilledBooking() {
        signedInClient("ada@example.com")
        host.start()
        // The quick booking tile on the home screen starts from a template with its service
        // already chosen.
        host.click(R.id.simpledraweeview_quickbooking_image, ms = 3_000)
        host.printScreen("cart-quick-booking")
        // the template's service and options are in the cart: the booking goes on at the date step
        assertTrue(host.screenName(), host.screenName().endsWith("DynamicPopupTimeDateV2Fragment"))
    }

    @Test
    fun cartTemplateLinkStartsAPrefilledBooking() {
        signedInClient("ada@example.com")
        // Unlike the saved-cart case above, starting fresh from the same link lands on the service
        // list, scrolled to the template's service.
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_booking_template?cart_template_id=52")), ms = 5_000)
        host.printScreen("cart-template-link")
        assertTrue(host.screenName(), host.screenName().endsWith("DynamicPopupModalitiesV2"))
        assertTrue(host.screenTexts().contains("Assisted stretch"))
        // the list has scrolled to the template's service, under its tab
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("Full body stretch"))
    }
}
