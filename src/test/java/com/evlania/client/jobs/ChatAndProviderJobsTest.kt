/*
 * Drives the client app through chat, phone, tip-and-review and blocking flows against the API
 * server run by AppHostTest's host, then checks both the screens and the server's records. Most
 * tests first build a booked client with bookedClient. It sends HTTP calls carrying the session
 * token kept in token, then launches the app with host.start and steers it with clicks, typing and
 * reads of the screen's texts. at moves the server's clock to date messages and bookings, and it
 * is always set back to the system UTC clock before the app starts. Outages come from stopping the
 * server and restarting it on the port read from host.apiHost.
 */
package com.evlania.client.jobs

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.R
import com.evlania.client.host.AppHostTest
import com.google.gson.JsonObject
import net.evlania.shared_ui.R as UI
import java.net.URL
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Chat with a provider, phone bridge, tip and review, blocking from the app's start. */
class ChatAndProviderJobsTest : AppHostTest() {

    /**
     * The one account every test signs up, signs in and looks up in the server's records with
     * host.api.client.
     */
    private val email = "ada@example.com"
    /**
     * Set by bookedClient from the sign-in response, and sent by call with each request, so tests
     * use call only after bookedClient.
     */
    private var token = ""

    /** The stand-in's API as another device of the same client would call it. */
    private fun call(method: String, path: String, body: String? = null) = host.call(method, path, body, token)

    /**
     * Pins the server's clock to the instant of t. Whatever the server stamps afterwards (sign-up,
     * messages, booking) carries that instant until setClock is called again.
     */
    private fun at(t: ZonedDateTime) = host.api.setClock(Clock.fixed(t.toInstant(), ZoneId.of("UTC")))

    /**
     * A client with an address and a card who booked Rosa (503) for 14:00 Los Angeles time
     * [days] from now (negative: an appointment already over), then signed in on this device.
     * Returns the booked cart.
     */
    private fun bookedClient(days: Long): JsonObject {
        // Times are built in Los Angeles time because that is the city of the address the cart is
        // booked at.
        val la = ZoneId.of("America/Los_Angeles")
        // With days = 2 the session is at 14:00:00.000 Los Angeles time two calendar days after
        // today there. With days = -1 it is yesterday at 14:00, so it is already over by real
        // time.
        val session = ZonedDateTime.now(la).plusDays(days).withHour(14).withMinute(0).withSecond(0).withNano(0)
        // The server's clock sits one day before the session, so the booking is still in the
        // future at checkout even when days is negative.
        at(session.minusDays(1))
        host.signUpOnStandIn(email, "password1", "Ada", "Lovelace")
        // The sign-in response gives both the session token and the user_id used for the card path
        // below.
        val s = call("POST", "api/sessions", """{"user":{"email":"$email","password":"password1"}}""")
        token = s.get("session_token").asString
        val address = call("POST", "api/v7/addresses", """{"address":{"address_line_1":"1 Main St","city":"Los Angeles","state":"CA",""" +
            """"zip_code":"90001","parking_type":"street","flights_of_stairs":"0"}}""").getAsJsonObject("address")
        call("POST", "api/users/${s.get("user_id").asInt}/credit_cards",
            """{"credit_card":{"number":"4242424242424242","exp_month":12,"exp_year":2040,"cvc":"123"}}""")
        // Sets these fields straight on the server's client record rather than through screens, so
        // checkout needs no phone or terms step.
        host.api.client(email).apply {
            addProperty("mobile_number", "+13105550123"); addProperty("phone_verification_required", false); addProperty("_client_terms", true)
        }
        // The cart's address is the one just created, with product 1 and provider 503. Only its id
        // is kept for the calls that follow.
        val cart = call("POST", "api/v7/carts", """{"cart":{"address_id":${address.get("id")},"product_id":1,"therapist_id":503}}""")
            .getAsJsonObject("cart").get("id").asInt
        // The date is the session's local date in Los Angeles, so it matches the 14:00 slot
        // computed above.
        call("PUT", "api/v7/carts/$cart", """{"cart":{"session_date":"${session.toLocalDate()}","session_time":"14:00"}}""")
        // Billing succeeds only while paid is true, so it is on just around checkout. Tests that
        // charge a tip later must set it again.
        host.api.billing().setPaid(true)
        val booked = call("POST", "api/v7/carts/$cart/checkout").getAsJsonObject("cart")
        host.api.billing().setPaid(false)
        // Back to real time before the app runs, so the app's requests are not stamped with the
        // fixed day.
        host.api.setClock(Clock.systemUTC())
        // Stores the sign-in on the device, so host.start opens the app already signed in.
        host.signInStored(email, "password1")
        return booked
    }

    /** Clicks the view [id] in the row (the parent) of the visible text [text]. */
    private fun clickRow(text: String, id: Int, ms: Long = 1_000) {
        val hits = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given text, ignoring case.
        // The filter below keeps only an exact, visible match.
        host.activity.window.decorView.rootView.findViewsWithText(hits, text, View.FIND_VIEWS_WITH_TEXT)
        // first throws if no shown TextView has exactly this text. The TextView's direct parent is
        // taken as the row.
        val row = hits.filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }.parent as View
        // The !! fails the test if the row does not hold a view with this id.
        host.click(row.findViewById<View>(id)!!, ms)
    }

    /** The inbox tab, then the chat whose card shows [lastMessage]. */
    private fun openChat(lastMessage: String) {
        host.click(R.id.constraintlayout_navbar_inboxbuttoncontainer, ms = 3_000)
        host.printScreen("inbox")
        // The chat card is found by the text of its newest message, so callers pass the last
        // message the provider sent.
        host.click(lastMessage, ms = 3_000)
        assertTrue(host.screenName(), host.screenName().endsWith("InboxContainer > InboxFragment > InboxChatFragment"))
    }

    /**
     * Formats in the device's default zone with a US locale (weekday, abbreviated month, day
     * without a leading zero), so it matches the headers the app groups by in the phone's zone.
     */
    private fun dayHeader(t: ZonedDateTime) = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US).format(t.withZoneSameInstant(ZoneId.systemDefault()))

    @Test
    fun chatWithAProviderSendsPagesAndReports() {
        // A client booked two days ahead with provider 503, so a chat with that provider can
        // exist.
        bookedClient(2)
        // the provider wrote the day before yesterday and yesterday, from noon on in the phone's zone: each day's messages stay on their day
        val noon = ZonedDateTime.now().truncatedTo(java.time.temporal.ChronoUnit.DAYS).withHour(12)
        // Eight messages two days back, at 12:00 through 12:07.
        for (k in 0..7) { at(noon.minusDays(2).plusMinutes(k.toLong())); host.api.proMessage(email, 503, "earlier $k") }
        // Four messages yesterday, at 12:00 through 12:03. "later 3" is the newest and shows on
        // the inbox card.
        for (k in 0..3) { at(noon.minusDays(1).plusMinutes(k.toLong())); host.api.proMessage(email, 503, "later $k") }
        host.api.setClock(Clock.systemUTC())
        host.start()
        openChat("later 3")
        host.printScreen("inbox-chat")
        // the latest page, grouped by day: a day's first message carries the day's header
        var texts = host.screenTexts()
        assertTrue(texts.containsAll(listOf("Rosa A.", "later 0", "later 3")))
        // The header sits directly above "later 0", the first of yesterday's messages.
        assertEquals(dayHeader(noon.minusDays(1)), texts[texts.indexOf("later 0") - 1])
        // "later 1" is not the first of its day, so no header precedes it.
        assertTrue(texts[texts.indexOf("later 1") - 1] != dayHeader(noon.minusDays(1)))

        // Taken before sending, so the check below can accept this day or the next one if midnight
        // passes meanwhile.
        val sending = ZonedDateTime.now()
        host.type(UI.id.input_chat_message_edittext, "See you then")
        // The second message is refused: the Terms notice asserted below appears under it.
        host.click(UI.id.chat_up_arrow, ms = 3_000)
        host.type(UI.id.input_chat_message_edittext, "oh heck")
        host.click(UI.id.chat_up_arrow, ms = 3_000)
        host.printScreen("inbox-sent")
        texts = host.screenTexts()
        // the header of the day it was sent (the day after, should midnight have passed while it was being sent)
        assertTrue(texts[texts.indexOf("See you then") - 1] in listOf(dayHeader(sending), dayHeader(ZonedDateTime.now())))
        assertTrue(texts.contains("Not delivered: this message goes against our Terms & Conditions."))
        val chat = call("GET", "api/chats").getAsJsonArray("chat_list")[0].asJsonObject
        // The server's first chat holds "See you then" as its first message, not the refused one.
        assertEquals("See you then", chat.getAsJsonArray("chats")[0].asJsonObject.get("message_text").asString)

        // scrolled to the top: the older page comes in
        val list = host.view<RecyclerView>(UI.id.inbox_chat_messages_list)
        // Scrolled twice. The first scroll reaches the top of the latest page and lets the older
        // page load. The second reaches the top of the longer list.
        host.act(3_000) { list.smoothScrollToPosition(0) }
        host.act(3_000) { list.smoothScrollToPosition(0) }
        host.printScreen("inbox-older")
        assertTrue(host.screenTexts().contains("earlier 0"))

        // Reports the open chat's provider. The notice's action then leads to the restricted
        // providers list.
        report("Rude messages", "Rude replies")
        host.printScreen("inbox-report-sent")
        assertTrue(host.screenTexts().contains("Message sent"))
        host.click(UI.id.message_sent_action, ms = 3_000)
        host.printScreen("inbox-restricted")
        assertTrue(host.screenName(), host.screenName().endsWith("RestrictedProvidersFragment"))
        // The restricted list shows the provider's full name, not the short form used in the chat.
        assertTrue(host.screenTexts().contains("Rosa Almeida"))
    }

    @Test
    fun aMessageNotDeliveredIsSentAgainWithTryAgain() {
        bookedClient(2)
        host.api.proMessage(email, 503, "Any questions?")
        host.start()
        openChat("Any questions?")
        // The port is kept so the server can come back at the same address the app already uses.
        val port = URL(host.apiHost).port
        host.api.stop() // the server can't be reached
        host.type(UI.id.input_chat_message_edittext, "Is parking free?")
        host.click(UI.id.chat_up_arrow, ms = 3_000)
        host.printScreen("inbox-not-delivered")
        val failed = host.view<TextView>(UI.id.chat_rejected_summary)
        // The failed message's summary carries the retry link as a clickable span.
        assertEquals("Not delivered. Try again", failed.text.toString())

        host.api.start(port)
        // The retry is triggered by calling the span's onClick directly. single() fails unless the
        // summary holds exactly one ClickableSpan.
        host.act(3_000) { (failed.text as Spanned).getSpans(0, failed.text.length, ClickableSpan::class.java).single().onClick(failed) }
        host.printScreen("inbox-sent-again")
        assertTrue(host.screenTexts().contains("Is parking free?"))
        assertTrue(!host.screenTexts().contains("Not delivered. Try again"))
        val chat = call("GET", "api/chats").getAsJsonArray("chat_list")[0].asJsonObject
        // The message reached the server on the retry and is the first message of its first chat.
        assertEquals("Is parking free?", chat.getAsJsonArray("chats")[0].asJsonObject.get("message_text").asString)
    }

    @Test
    fun aSafetyReportShowsTheRiskNoticeThenLetsTheClientWriteIt() {
        openReportReasons()
        // Choosing the unsafe reason opens a risk notice before the report can be written.
        clickRow("I feel unsafe", UI.id.report_issue_radio_button)
        host.printScreen("inbox-risk")
        assertTrue(host.screenTexts().contains("Are you in danger?"))
        host.click("Next", ms = 2_000)
        host.printScreen("inbox-safety-write")
        // back to writing the report, still in the chat
        assertTrue(host.screenName(), host.screenName().endsWith("ReportIssueEditFragment > ReportIssueReasonsListContentFragment, ReportIssueEditMessageContentFragment"))
        host.type(UI.id.report_issue_edit_text, "Threatening messages")
        host.click(UI.id.report_issue_action, ms = 3_000)
        assertTrue(host.screenTexts().contains("Message sent"))
        // Sending a safety report also puts provider 503 first in the client's blocked list on the
        // server.
        assertEquals(503, call("GET", "api/clients/${host.api.client(email).get("user_id")}/restricted_pros").getAsJsonArray("blocked")[0].asJsonObject.get("pro_id").asInt)
    }

    @Test
    fun aReasonCheckedAfterAnotherIsTheOnlyOneChecked() {
        openReportReasons()
        clickRow("I feel unsafe", UI.id.report_issue_radio_button)
        host.click("Next", ms = 2_000)
        clickRow("Rude messages", UI.id.report_issue_radio_button)
        val list = host.view<RecyclerView>(UI.id.report_issue_list)
        // Only the rows currently attached to the list are checked. Both reasons are among the
        // visible rows.
        val checked = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<android.widget.RadioButton>(UI.id.report_issue_radio_button).isChecked }
            .map { it.findViewById<TextView>(UI.id.report_issue_reason).text.toString() }
        assertEquals(listOf("Rude messages"), checked)
    }

    /** A booked client opens the chat that provider 503 began, then its menu's report reasons. */
    private fun openReportReasons() {
        bookedClient(2)
        // The provider writes first, so the inbox has a chat card to open.
        host.api.proMessage(email, 503, "Open the door")
        host.start()
        openChat("Open the door")
        host.click(UI.id.inbox_chat_menu)
        host.printScreen("inbox-chat-menu")
        host.click(UI.id.inbox_chat_report_cell)
        host.printScreen("inbox-report-reasons")
    }

    /** Report [reason] with [notes] from the open chat's menu. */
    private fun report(reason: String, notes: String) {
        // Leaves the flow on whatever comes after sending, such as the "Message sent" notice or
        // the unchanged editor if sending failed.
        host.click(UI.id.inbox_chat_menu)
        host.click(UI.id.inbox_chat_report_cell)
        clickRow(reason, UI.id.report_issue_radio_button)
        host.type(UI.id.report_issue_edit_text, notes)
        host.click(UI.id.report_issue_action, ms = 3_000)
    }

    @Test
    fun aLaterReportWaitsForItsOwnAnswer() {
        bookedClient(2)
        host.api.proMessage(email, 503, "Hello")
        host.start()
        openChat("Hello")
        report("Rude messages", "First report")
        // "Message sent"'s action leaves the report screens.
        host.click(UI.id.message_sent_action, ms = 3_000)
        // Done leads on to the restricted providers; back returns to the inbox
        assertTrue(host.screenName(), host.screenName().endsWith("RestrictedProvidersFragment"))
        // Back from the restricted list returns to the inbox, so the chat can be opened again.
        host.act { host.activity.onBackPressed() }
        openChat("Hello")
        // Stopped after the chat has opened, so only the second report's request fails.
        host.api.stop() // this report gets no answer
        report("Rude messages", "Second report")
        host.printScreen("inbox-second-report")
        // The first report's success must not count for the second one, so no "Message sent"
        // notice appears.
        assertTrue(!host.screenTexts().contains("Message sent"))
        // The client stays on the editor, where the report can be sent again.
        assertTrue(host.screenName(), host.screenName().endsWith("ReportIssueEditMessageContentFragment"))
    }

    @Test
    fun aReportThatFailedIsSentAgainOnce() {
        bookedClient(2)
        host.api.proMessage(email, 503, "Hello")
        host.start()
        openChat("Hello")
        val port = URL(host.apiHost).port
        host.api.stop() // the first try can't reach the server
        report("Rude messages", "Rude replies")
        assertTrue(!host.screenTexts().contains("Message sent"))
        host.api.start(port)
        // The same submit button sends the report again once the server is back.
        host.click(UI.id.report_issue_action, ms = 3_000)
        host.printScreen("inbox-report-sent-again")
        // sent this time, and its notice shown once
        assertEquals(host.screenName(), 1, Regex("ReportIssueInfoContentFragment").findAll(host.screenName()).count())
        // The second try reached the server and blocked provider 503.
        assertEquals(503, call("GET", "api/clients/${host.api.client(email).get("user_id")}/restricted_pros").getAsJsonArray("blocked")[0].asJsonObject.get("pro_id").asInt)
    }

    @Test
    fun theProvidersOwnNumberIsDialledWithoutABridge() {
        bookedClient(2)
        host.api.proMessage(email, 503, "Call me")
        // With the provider's own number set, the call goes straight to it.
        host.api.setProPhone(503, "+13105550999")
        host.start()
        openChat("Call me")
        host.click(UI.id.inbox_chat_phone, ms = 3_000)
        // The dial intent carries the number without its leading plus.
        assertEquals("tel:13105550999", host.outsideIntents.last().dataString)
    }

    @Test
    fun phoneBridgeCallFromTheChat() {
        val cart = bookedClient(2)
        host.api.proMessage(email, 503, "Call me if you need")
        // With no number of the provider's own, the app asks the server for a bridge.
        host.api.setProPhone(503, null) // no number of the provider's own: the app asks for a bridge
        host.start()
        openChat("Call me if you need")
        host.click(UI.id.inbox_chat_phone, ms = 3_000)
        host.printScreen("phone-call")
        val dial = host.outsideIntents.last()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dialled number is the one the server returns for the bridge.
        assertEquals("tel:15550100200", dial.dataString)
    }

    @Test
    fun tipAndReviewFromALink() {
        // A booking one day in the past, so the appointment is over and can be tipped and
        // reviewed.
        val cart = bookedClient(-1)
        // Opens the tip-and-review screen through the review link for this cart's id.
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_leave_review?cart_id=${cart.get("id")}")), ms = 5_000)
        host.printScreen("tip-review")
        assertTrue(host.screenName(), host.screenName().endsWith("TipAndReviewTherapist"))
        // The tip option's label is read before clicking. It is compared below with the charge's
        // amount formatted as "$%.2f".
        val tip = host.view<TextView>(R.id.textview_tipandreviewtherapist_tiptwo).text.toString()
        host.click(R.id.textview_tipandreviewtherapist_tiptwo)
        host.act { host.view<RatingBar>(R.id.ratingbar_tipandreviewtherapist_stars).rating = 5f }
        host.type(R.id.edittext_tipandreviewtherapist_comment, "Wonderful")
        // Turned on just before submitting, so the tip charge succeeds.
        host.api.billing().setPaid(true)
        host.click(R.id.textview_tipandreviewtherapist_submit, ms = 3_000)
        host.printScreen("tip-done")
        assertTrue(host.screenName(), !host.screenName().contains("TipAndReviewTherapist"))
        val charged = host.api.billing().charges().last()
        // The last charge is a tip, and its amount printed with two decimals equals the chosen
        // option's label.
        assertEquals("tip" to tip, charged.get("what").asString to "$%.2f".format(Locale.US, charged.get("amount").asDouble))
        val review = call("GET", "api/therapists/503/pro_profile/reviews").getAsJsonArray("reviews")[0].asJsonObject
        assertEquals(5, review.get("rating").asInt)
        assertEquals("Wonderful", review.get("body").asString)
    }

    @Test
    fun aTipAboveTheMaximumIsRefused() {
        val cart = bookedClient(-1)
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_leave_review?cart_id=${cart.get("id")}")), ms = 5_000)
        // A custom tip of $100 is typed, above the allowed maximum.
        host.type(R.id.edittext_tipandreviewtherapist_customtip, "100")
        host.api.billing().setPaid(true)
        host.click(R.id.textview_tipandreviewtherapist_submit, ms = 3_000)
        // at most half the price ($139.00)
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("You have exceeded the maximum tip of $69.50 (50%)."))
        assertTrue(host.screenName().endsWith("TipAndReviewTherapist"))
        // Only the checkout charge from bookedClient exists, so the tip was never charged.
        assertEquals(listOf("checkout"), host.api.billing().charges().map { it.get("what").asString })
    }

    @Test
    fun aCustomTipTypedAndThenDeletedIsNotCharged() {
        val cart = bookedClient(-1)
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_leave_review?cart_id=${cart.get("id")}")), ms = 5_000)
        host.type(R.id.edittext_tipandreviewtherapist_customtip, "20")
        // Clearing the field must drop the $20 typed before.
        host.type(R.id.edittext_tipandreviewtherapist_customtip, "")
        host.act { host.view<RatingBar>(R.id.ratingbar_tipandreviewtherapist_stars).rating = 5f }
        host.api.billing().setPaid(true)
        host.click(R.id.textview_tipandreviewtherapist_submit, ms = 3_000)
        assertTrue(host.screenName(), !host.screenName().contains("TipAndReviewTherapist"))
        // No tip charge follows the checkout charge, but the 5-star review below is still saved.
        assertEquals(listOf("checkout"), host.api.billing().charges().map { it.get("what").asString })
        assertEquals(5, call("GET", "api/therapists/503/pro_profile/reviews").getAsJsonArray("reviews")[0].asJsonObject.get("rating").asInt)
    }

    @Test
    fun blockAProviderFromTheProfileAndUnblock() {
        // A past booking, so provider 503 can be reached from the home screen.
        bookedClient(-1)
        host.start()
        host.printScreen("block-home")
        // Scrolls the home screen's service list until provider 503's card is on screen.
        host.scrollTo(host.view(R.id.recyclerview_dynamichomescreen_dynamicservices), "Rosa A.")
        host.click("Rosa A.", ms = 3_000)
        host.printScreen("block-profile")
        host.click(R.id.textview_therapistprofilev2_blockprovider, ms = 3_000)
        host.printScreen("block-reasons")
        // Picking a reason moves on to the screen for more details.
        clickRow("Provider was late", R.id.entry_blocking_reasons_selector, ms = 2_000)
        host.printScreen("block-details")
        host.type(R.id.block_pro_moredetails_comments, "Late twice")
        host.click(R.id.block_pro_moredetails_cta, ms = 3_000)
        host.printScreen("block-blocked")
        assertTrue(host.screenName(), host.screenName().endsWith("RestrictedProvidersFragment"))
        assertTrue(host.screenTexts().containsAll(listOf("Rosa is blocked", "Rosa Almeida")))
        // Leaves the confirmation, and the blocked list on the server is then checked.
        host.click("Done")
        val blocked = call("GET", "api/clients/${host.api.client(email).get("user_id")}/restricted_pros").getAsJsonArray("blocked")
        // single() also proves that only one provider is blocked.
        assertEquals(503, blocked.single().asJsonObject.get("pro_id").asInt)

        // unblocked from the list, after the confirmation
        host.click(R.id.favorites_remove_pro)
        // The confirmation dialog's button carries out the unblock.
        host.click("Unblock", ms = 3_000)
        host.printScreen("block-unblocked")
        assertTrue(host.screenTexts().contains("You have no restricted providers."))
        // The server's blocked list is empty after the unblock.
        assertEquals(0, call("GET", "api/clients/${host.api.client(email).get("user_id")}/restricted_pros").getAsJsonArray("blocked").size())
    }

    /** Each blocking step turned with the device on the way: the provider is still the one blocked. */
    @Test
    fun blockAProviderWithTheDeviceTurned() {
        bookedClient(-1)
        host.start()
        host.scrollTo(host.view(R.id.recyclerview_dynamichomescreen_dynamicservices), "Rosa A.")
        host.click("Rosa A.", ms = 3_000)
        host.click(R.id.textview_therapistprofilev2_blockprovider, ms = 3_000)
        // after each turn the home screen underneath asks to load again
        host.rotate(3_000)
        host.click("Retry", ms = 3_000)
        clickRow("Provider was late", R.id.entry_blocking_reasons_selector, ms = 2_000)
        host.rotate()
        host.click("Retry", ms = 3_000)
        // No comment is typed, so blocking goes through with only the reason chosen before the
        // turns.
        host.click(R.id.block_pro_moredetails_cta, ms = 3_000)
        assertTrue(host.screenName(), host.screenName().endsWith("RestrictedProvidersFragment"))
        val blocked = call("GET", "api/clients/${host.api.client(email).get("user_id")}/restricted_pros").getAsJsonArray("blocked")
        // The provider blocked after the turns is still 503, and only 503.
        assertEquals(503, blocked.single().asJsonObject.get("pro_id").asInt)
    }

    @Test
    fun phoneBridgeTextWhileARescheduleWaitsForTheProvider() {
        val cart = bookedClient(2)
        // The id of the booking's first cart product, which the reschedule request targets.
        val cp = cart.getAsJsonObject("info_fields").getAsJsonArray("cart_products")[0].asJsonObject.get("id").asInt
        // the client asked Rosa for 16:00 instead (from another device of theirs)
        val la = ZoneId.of("America/Los_Angeles")
        // 16:00 Los Angeles time on the booked day, two hours after the booked 14:00.
        val asked = ZonedDateTime.now(la).plusDays(2).withHour(16).withMinute(0).withSecond(0).withNano(0)
        // The pattern's Z writes the zone offset as +HHMM. The datetime is sent as a one-element
        // array.
        call("POST", "api/cart_products/$cp/reschedule", """{"cart_product":{"datetime":["${DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(asked)}"]}}""")
        host.start()
        host.click(R.id.constraintlayout_navbar_bookingsbuttoncontainer, ms = 3_000)
        host.click(R.id.constraintlayout_upcomingappointmentcard_completeview, ms = 3_000)
        host.click(R.id.textview_appointmentdetails_rescheduleviewbutton, ms = 3_000)
        host.printScreen("phone-pending")
        // The pending reschedule opens its waiting screen instead of the reschedule picker.
        assertTrue(host.screenName(), host.screenName().endsWith("ReschedulePendingScreen"))
        host.click("Text Rosa", ms = 3_000)
        // the bridge answers with its text number only for this booking's own cart and service
        val sms = host.outsideIntents.last()
        // A text is sent by a VIEW intent with the SMS MIME type, not by a dial intent.
        assertEquals(Intent.ACTION_VIEW to "vnd.android-dir/mms-sms", sms.action to sms.type)
        // The recipient is given in the "address" extra, as returned by the bridge.
        assertEquals("15550100201", sms.getStringExtra("address"))
    }
}
