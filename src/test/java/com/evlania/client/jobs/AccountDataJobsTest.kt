package com.evlania.client.jobs

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.widget.CheckBox
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.stripe.android.view.CardInputWidget
import java.util.Calendar
import org.robolectric.shadows.ShadowDialog
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.customclasses.CustomProgressDialog
import com.evlania.client.host.AppHostTest
import com.evlania.client.model.usermodels.User
import java.util.Locale
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Addresses, payment methods and the membership, each from the app's start (signed in,
 * opened through the app's own links) against the API stand-in.
 */
@Config(shadows = [AccountDataJobsTest.KnownPlaces::class])
class AccountDataJobsTest : AppHostTest() {

    /** The platform geocoder of the test device: it knows two places, one of them without a zip code. */
    @Implements(Geocoder::class)
    class KnownPlaces {
        /**
         * The locality is the second comma-separated part of the line, for example "200 N Spring
         * St, Los Angeles, CA 90012, USA" gives "Los Angeles" and the Avalon line gives "Avalon".
         * The zip may be null, which is how the second place comes without one.
         */
        private fun place(line: String, zip: String?, lat: Double, lng: Double) = Address(Locale.US).apply {
            setAddressLine(0, line)
            locality = line.split(", ")[1]
            adminArea = "California"
            postalCode = zip
            latitude = lat
            longitude = lng
        }
        private val places = listOf(place("200 N Spring St, Los Angeles, CA 90012, USA", "90012", 34.0537, -118.2427),
            place("1 Pier Rd, Avalon, CA, USA", null, 33.3428, -118.3267))

        /**
         * Returns every place whose first address line starts with the query, so "200 N Spring St"
         * yields only the Los Angeles place. Any other query yields an empty list, and max is not
         * applied.
         */
        @Implementation
        fun getFromLocationName(name: String, max: Int): List<Address> = places.filter { it.getAddressLine(0).startsWith(name) }

        /**
         * Matches on latitude alone, within 1e-4 degrees. For example, 34.0537 finds the Los
         * Angeles place whatever the longitude is.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> = places.filter { Math.abs(it.latitude - latitude) < 1e-4 }
    }

    private fun signedInAt(link: String) {
        host.signUpOnStandIn("ada@example.com", "password1", "Ada", "Lovelace")
        host.signInStored("ada@example.com", "password1")
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://$link")))
    }

    /** The stand-in's API as the signed-in client (its own session). */
    private fun call(method: String, path: String, body: String? = null) = host.call(method, path, body, SootheApplication.getString("UserSessionToken"))

    private fun addresses() = call("GET", "api/users/${host.api.client("ada@example.com")!!["user_id"].asInt}/addresses")["addresses"].asJsonArray

    /** Taps the choice titled [title] in the details form. */
    private fun choose(form: RecyclerView, title: String) {
        // Depth-first search for a TextView whose text equals title exactly. It returns the first
        // match in child order.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == title -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // On a miss, the form is scrolled to each position in turn and searched again, stopping
        // once the label is found. If no position shows it, label!! throws.
        var label = find(form)
        for (i in 0 until form.adapter!!.itemCount) if (label == null) { host.act(100) { form.scrollToPosition(i) }; label = find(form) }
        // Climbs from the label through its parents until it reaches the group that contains the
        // radio button, which is the choice's row.
        var row = label!!.parent as ViewGroup
        while (row.findViewById<View>(R.id.radiobutton_radiobuttonlistentry_button) == null) row = row.parent as ViewGroup
        host.click(row.findViewById<View>(R.id.radiobutton_radiobuttonlistentry_button), ms = 200)
    }

    /** Taps the menu row showing [text], scrolling the menu down to it. */
    private fun menu(text: String, ms: Long = 1_000) {
        // The menu is opened from the profile image. It is scrolled at most 20 times by 300 px, so
        // up to 6,000 px; once the text is on screen, the remaining passes do nothing.
        host.click(R.id.imageview_mainactivity_profile)
        val list = host.view<RecyclerView>(R.id.recyclerview_scrollingnavigation_navigation)
        for (i in 0 until 20) if (!host.screenTexts().contains(text)) host.act(100) { list.scrollBy(0, 300) }
        host.click(text, ms)
    }

    @Test
    fun addressAddedFromTheAddressBookRefusedIncompleteParkingEditedAndDeleted() {
        signedInAt("app_home_page")
        menu("Address book", 2_000)
        // printScreen only records the screen under a name; the checks are the assertions.
        host.printScreen("addresses")
        host.click(R.id.textview_addresses_addaddress, ms = 2_000)
        host.printScreen("addresses-search")

        host.searchPlace("200 N Spring St")
        host.printScreen("addresses-address-details")
        assertEquals("Los Angeles", addresses()[0].asJsonObject["city"].asString)
        assertEquals("CA", addresses()[0].asJsonObject["state"].asString)

        // the details form refuses to go on while required answers are missing
        val form = host.view<RecyclerView>(R.id.recyclerview_addresscreationdynamic_container)
        // The continue button is reached by scrolling the form to its last row first.
        host.act(100) { form.scrollToPosition(form.adapter!!.itemCount - 1) }
        host.click(R.id.textview_dynamiccontinuebutton_continuebutton)
        assertTrue(host.screenTexts().toString(), host.screenTexts().any { it.contains("choice", ignoreCase = true) })
        host.click("OK")
        assertFalse(addresses()[0].asJsonObject.has("parking_type"))

        // answered, the details go with the address
        choose(form, "Free street parking")
        choose(form, "None")
        host.printScreen("addresses-choices")
        host.act(100) { form.scrollToPosition(form.adapter!!.itemCount - 1) }
        host.click(R.id.textview_dynamiccontinuebutton_continuebutton, ms = 2_000)
        // The label "Free street parking" reaches the API as the value free_street_parking.
        assertEquals("free_street_parking", addresses()[0].asJsonObject["parking_type"].asString)
        // back on the address book's list, which shows it, with no error
        host.printScreen("addresses-address-book")
        assertTrue(host.screenName(), host.screenName().endsWith("AddressList"))
        assertTrue(host.screenTexts().toString(), host.screenTexts().any { it.contains("200 N Spring St") })
        assertFalse(host.screenTexts().toString(), host.screenTexts().any { it.contains("Sorry") || it.contains("Error") })

        // from the list: its parking instructions edited, then the address deleted
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_address_list")))
        host.click(R.id.textview_addresscard_editparking, ms = 2_000)
        host.printScreen("addresses-parking")
        // The parking screen starts from the saved type, so the free street box is already
        // checked.
        assertTrue(host.view<CheckBox>(R.id.checkbox_parkinginstructions_freestreetparking).isChecked)
        // Setting the checkbox inside act runs its listeners on the main looper. The saved type
        // then becomes valet_service, with the typed text as parking_info.
        host.act { host.view<CheckBox>(R.id.checkbox_parkinginstructions_valet).isChecked = true }
        host.type(R.id.edittext_parkinginstructions_instructions, "Valet at the lobby")
        host.click(R.id.textview_parkinginstructions_savebutton, ms = 2_000)
        host.printScreen("addresses-parking-saved")
        val saved = addresses()[0].asJsonObject
        assertEquals(listOf("valet_service", "Valet at the lobby"), listOf(saved["parking_type"].asString, saved["parking_info"].asString))
        // The subtract icon switches the list into delete mode, where tapping a row deletes that
        // address.
        host.click(R.id.imageview_addresses_subtract)
        host.printScreen("addresses-delete-mode")
        val list = host.view<RecyclerView>(R.id.recyclerview_addresses_addresslistview)
        // Child 0 is the only address the list holds at this point.
        host.click(list.getChildAt(0), ms = 2_000)
        assertEquals(0, addresses().size())
    }

    private fun cards() = call("GET", "api/users/${host.api.client("ada@example.com")!!["user_id"].asInt}/credit_cards")["credit_cards"].asJsonArray

    /**
     * All three card fields are set in one act, and the CVC is always 123. The zip is typed, then
     * save is tapped with 2 s for the reply.
     */
    private fun enterCard(number: String, expiry: String) {
        val widget = host.view<CardInputWidget>(R.id.cardwidget_addcreditcard_widget)
        host.act(100) {
            widget.cardNumberEditText.setText(number)
            widget.expiryDateEditText.setText(expiry)
            widget.cvcEditText.setText("123")
        }
        host.type(R.id.edittext_addcreditcard_zipcode, "90012")
        host.click(R.id.textview_addcreditcard_savepayment, ms = 2_000)
    }

    @Test
    fun cardAddedThroughCardEntryMadeDefaultAndDeleted() {
        // Two years ahead as a two-digit year for the MM/YY field, for example 2025 gives 27, so
        // the expiry dates below stay in the future.
        val year = (Calendar.getInstance().get(Calendar.YEAR) + 2) % 100
        signedInAt("app_payments_list")
        host.printScreen("cards-payments")
        host.click(R.id.payment_method_add_payment_container)
        host.printScreen("cards-add-card")

        // an expired card is refused before anything is sent
        enterCard("4242 4242 4242 4242", "01/20")
        // The refusal is shown in a dialog, which is dismissed directly so the card screen takes
        // taps again.
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("Enter your credit card"))
        host.act { ShadowDialog.getLatestDialog().dismiss() }
        assertEquals(0, cards().size())

        // After each save the card screen is left, so the add row is tapped again before the
        // second card.
        enterCard("4242 4242 4242 4242", "04/$year")
        host.click(R.id.payment_method_add_payment_container)
        enterCard("5555 5555 5555 4444", "05/$year")
        host.printScreen("cards")
        // Cards come back in the order they were added, and the first card added is the default.
        assertEquals(listOf("4242", "4444"), cards().map { it.asJsonObject["last4"].asString })
        assertTrue(cards()[0].asJsonObject["default"].asBoolean)

        // the second card becomes the default, on the menu's "Payment method" (for a client without a membership)
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_home_page")))
        menu("Payment method", 2_000)
        // Payment rows show the last four digits after a masked prefix, so the row is found by its
        // ending.
        host.click(host.screenTexts().first { it.endsWith("•••• 4444") })
        host.act { host.view<CheckBox>(R.id.payment_save_as_default_box).isChecked = true }
        host.printScreen("cards-default")
        host.click(R.id.payment_methods_save_selection, ms = 2_000)
        host.printScreen("cards-default-saved")
        assertFalse(host.screenTexts().toString(), host.screenTexts().any { it.contains("Sorry") })
        // The default flag moves from the first card to the second.
        assertEquals(listOf(false, true), cards().map { it.asJsonObject["default"].asBoolean })

        // the first one is deleted by a tap on its trash icon
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_payments_list")))
        // Only the list's current children are searched, so the 4242 row must be on screen at this
        // point.
        val row = host.view<RecyclerView>(R.id.payment_methods_list).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.endsWith("•••• 4242") } }
        }
        host.click(row.findViewById<View>(R.id.payment_delete_icon), ms = 2_000)
        host.printScreen("cards-card-deleted")
        assertEquals(listOf("4444"), cards().map { it.asJsonObject["last4"].asString })

        // as a member: a card added on the menu's "Payment method" goes on the membership, and the screen settles
        host.api.billing().setPaid(true)
        // The membership is created through the API, not the screens, on the only remaining card.
        call("POST", "api/clients/${host.api.client("ada@example.com")!!["user_id"].asInt}/soothe_pass",
            """{"subscription":{"subscription_tier_id":71,"city_id":0,"credit_card_id":${cards()[0].asJsonObject["id"].asInt}}}""")
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_home_page")))
        menu("Payment method", 2_000)
        host.click(R.id.payment_method_add_payment_container)
        enterCard("4000 0566 5566 5556", "06/$year")
        // Lets the replies of the card save and the membership update arrive before the screen is
        // read.
        host.run(3_000)
        host.printScreen("cards-member-card-added")
        // A progress dialog still showing here would mean the screen never finished its work.
        assertFalse(ShadowDialog.getShownDialogs().any { it is CustomProgressDialog && it.isShowing })
        // The membership now points at the card just added, which is last in the list.
        assertEquals(cards().last().asJsonObject["id"].asInt, membership()["credit_card_id"].asInt)
    }

    /**
     * Collects the text of every TextView under v, depth-first in child order. Views without text
     * add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The membership is the soothe_pass object inside the client record.
     */
    private fun membership() = call("GET", "api/clients/${host.api.client("ada@example.com")!!["user_id"].asInt}")["client"].asJsonObject["soothe_pass"].asJsonObject

    /** The texts that the plans page's Compose list shows, scrolled through to its end (screenTexts reads views only). */
    private fun plansPageTexts(): Set<String> {
        // The ComposeView's first child is its Compose root, which exposes the semantics tree.
        val root = host.view<ComposeView>(R.id.soothepass_unlock_compose_view).getChildAt(0) as RootForTest
        // Keeps texts in the order they were first seen and drops the repeats seen again after
        // each scroll.
        val texts = LinkedHashSet<String>()
        // Records the texts of each node as a side effect and returns the whole subtree flattened,
        // so the caller can pick out the scrollable node.
        fun walk(node: SemanticsNode): List<SemanticsNode> {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            return listOf(node) + node.children.flatMap { walk(it) }
        }
        // Five scrolls of 300 px, 1,500 px in all, each followed by 200 ms for recomposition. The
        // scrollable node is looked up again each time because recomposition replaces the tree.
        repeat(5) {
            val list = walk(root.semanticsOwner.unmergedRootSemanticsNode).first { it.config.contains(SemanticsActions.ScrollBy) }
            host.act(200) { list.config[SemanticsActions.ScrollBy].action!!(0f, 300f) }
        }
        // This last walk records the texts at the final scroll position.
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return texts
    }

    /**
     * Adds a card through the API, skipping the card screen. It uses a four-digit year two years
     * ahead and returns the new card's id.
     */
    private fun apiAddCard(number: String): Int {
        val year = Calendar.getInstance().get(Calendar.YEAR) + 2
        return call("POST", "api/users/${host.api.client("ada@example.com")!!["user_id"].asInt}/credit_cards",
            """{"credit_card":{"number":"$number","exp_month":4,"exp_year":$year,"cvc":"123"}}""")["credit_card"].asJsonObject["id"].asInt
    }

    @Test
    fun membershipSubscribedPausedResumedCardChangedAndCancelled() {
        host.signUpOnStandIn("ada@example.com", "password1", "Ada", "Lovelace")
        host.signInStored("ada@example.com", "password1")
        // A card exists before launch, so the subscription flow has one to charge.
        apiAddCard("4242424242424242")
        // a non-member's membership links open the plans page: its header, benefits and FAQ
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_soothepass")))
        assertTrue(host.screenName(), host.screenName().endsWith("SoothePassNotSubscribedMenu"))
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_soothe_plus")))
        assertTrue(host.screenName(), host.screenName().endsWith("SoothePassNotSubscribedMenu"))
        val shown = plansPageTexts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Unlock SoothePass™", "Members only pricing", "Cancel anytime", "FAQs", "Can I pause?")))

        // the menu's membership row opens it too; its "Explore plans" asks for the zip code
        host.restart()
        host.click(R.id.imageview_mainactivity_profile)
        val list = host.view<RecyclerView>(R.id.recyclerview_scrollingnavigation_navigation)
        // The same bounded scroll as menu, for the membership row.
        for (i in 0 until 20) if (!host.screenTexts().contains("SoothePass™")) host.act(100) { list.scrollBy(0, 300) }
        host.click("SoothePass™", ms = 2_000)
        host.printScreen("membership-plans-page")
        assertTrue(host.screenName(), host.screenName().endsWith("SoothePassNotSubscribedMenu"))
        host.click("Explore plans", ms = 2_000)
        host.printScreen("membership-zipcode")
        host.type(R.id.edittext_subscriptionflowzipcode_zipcodeentry, "90012")
        host.click(R.id.imageview_subscriptionflowzipcode_edittextenter, ms = 2_000)
        host.printScreen("membership-plans")
        host.click("Monthly 90")
        host.printScreen("membership-plan-chosen")
        host.click("Continue")
        // The popup's checkbox is set directly before continuing.
        host.act { host.view<CheckBox>(R.id.checkboxbutton_soothepasssubscriptionflowpopup_checkboxbutton).isChecked = true }
        host.printScreen("membership-payment")

        // the charge is declined until the billing part is set paid
        host.click(R.id.textview_soothepasssubscriptionflowpopup_continuebutton, ms = 2_000)
        assertFalse(membership()["soothe_pass_subscribed"].asBoolean)
        assertTrue(host.screenTexts().toString(), host.screenTexts().any { it.contains("declined") })
        // The decline dialog is dismissed so the popup's continue button can be tapped again.
        host.act { ShadowDialog.getLatestDialog().dismiss() }
        host.api.billing().setPaid(true)
        host.click(R.id.textview_soothepasssubscriptionflowpopup_continuebutton, ms = 2_000)
        host.printScreen("membership-subscribed")
        assertTrue(membership()["soothe_pass_subscribed"].asBoolean)
        assertEquals("Monthly 90", membership()["subscription_tier_name"].asString)

        // the subscribed menu: its FAQ, then pause
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_soothe_plus")))
        assertTrue(host.screenName(), host.screenName().endsWith("SoothePassSubscribedMenu"))
        host.printScreen("membership-menu")
        host.click(R.id.textview_soothepassmenu_faqs)
        assertTrue(host.screenName(), host.screenName().endsWith("SoothePassFAQsView"))
        // runUntil waits for the FAQ list to arrive and returns whether it did, so a timeout fails
        // the assertion.
        assertTrue(host.screenTexts().toString(), host.runUntil { host.screenTexts().any { it.contains("Can I pause?") } })
        host.printScreen("membership-faq")
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_soothe_plus")))
        host.click(R.id.constraintlayout_soothepassmenu_pauseplan)
        host.printScreen("membership-pause")
        host.click(R.id.textview_pausesoothepass_continuebutton, ms = 2_000)
        host.printScreen("membership-paused")
        assertEquals("paused", membership()["state"].asString)
        // a pass with no FAQ list still opens the FAQ screen from the paused view
        host.act { User.setCurrentUser(User.getCurrentUser().apply { soothePass!!.faq = null }) }
        host.click(R.id.textview_pausesoothepass_explorefaq)
        assertTrue(host.screenName(), host.screenName().endsWith("SoothePassFAQsView"))

        // resume; the paused membership shows no failed-payment banner
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_soothe_plus")))
        host.printScreen("membership-paused")
        assertEquals(View.GONE, host.view<View>(R.id.soothepassmenu_payment_suspended_container).visibility)
        host.click(R.id.constraintlayout_soothepassmenu_resumeplan)
        host.printScreen("membership-resume")
        host.click(R.id.textview_resumesoothepass_resumebutton, ms = 2_000)
        host.printScreen("membership-resume-payment")
        host.act { host.view<CheckBox>(R.id.checkboxbutton_soothepasssubscriptionflowpopup_checkboxbutton).isChecked = true }
        host.click(R.id.textview_soothepasssubscriptionflowpopup_continuebutton, ms = 2_000)
        assertEquals("active", membership()["state"].asString)

        // its payment method: another card chosen on the payments screen
        val second = apiAddCard("5555555555554444")
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_soothe_plus")))
        host.click(R.id.constraintlayout_soothepassmenu_changepayment_method, ms = 2_000)
        host.printScreen("membership-change-card")
        host.click(host.screenTexts().first { it.endsWith("•••• 4444") })
        host.click(R.id.payment_methods_save_selection, ms = 2_000)
        assertEquals(second, membership()["credit_card_id"].asInt)

        // cancelled with a reason, past the offer to pause
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_soothe_plus")))
        host.click(R.id.constraintlayout_soothepassmenu_cancelplan)
        host.printScreen("membership-cancel-offer")
        // On this offer screen, the button with this id leads on to the cancellation reasons.
        host.click(R.id.textview_pausesoothepass_keepsoothepass, ms = 2_000)
        host.printScreen("membership-cancel-reasons")
        host.click("Moving away")
        host.click(R.id.textview_soothepasscancellation_continue)
        host.printScreen("membership-cancel-confirm")
        host.click(R.id.textview_soothepasscancellation_cancelsoothepass, ms = 2_000)
        host.printScreen("membership-cancelled")
        assertEquals("canceled", membership()["state"].asString)
        assertEquals(3, host.api.client("ada@example.com")!!["_membership"].asJsonObject["cancellation_reason_id"].asInt)
        // the member menu no longer offers to change, pause or resume the plan
        host.restart(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_soothe_plus")))
        host.printScreen("membership-menu-cancelled")
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(R.id.constraintlayout_soothepassmenu_changeplan,
            R.id.constraintlayout_soothepassmenu_pauseplan, R.id.constraintlayout_soothepassmenu_resumeplan).map { host.view<View>(it).visibility })
    }

    @Test
    fun pauseReplyThatComesAfterTheScreenWasRebuiltIsNoCrash() {
        host.signUpOnStandIn("ada@example.com", "password1", "Ada", "Lovelace")
        host.signInStored("ada@example.com", "password1")
        // The membership is set up through the API, with billing paid, before the app starts.
        host.api.billing().setPaid(true)
        call("POST", "api/clients/${host.api.client("ada@example.com")!!["user_id"].asInt}/soothe_pass",
            """{"subscription":{"subscription_tier_id":71,"city_id":0,"credit_card_id":${apiAddCard("4242424242424242")}}}""")
        host.start(Intent(Intent.ACTION_VIEW, Uri.parse("soothe://app_soothe_plus")))
        host.click(R.id.constraintlayout_soothepassmenu_pauseplan)
        // The pause screen is found by its fragment tag, so its lifecycle can be watched from the
        // other thread.
        val screen = (host.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("soothepass_pausemembership_screen")!!
        // the stand-in answers the pause only once the system has rebuilt the screen (the device turned)
        val busy = CountDownLatch(1)
        // The latch is counted down only while the lock on host.api is held, so await returns with
        // the lock taken. The loop sleeps up to 1,000 times 10 ms, 10 s in all, until the old
        // screen is destroyed; after that, its passes end at once and the lock is released.
        thread { synchronized(host.api) { busy.countDown(); repeat(1_000) { if (screen.lifecycle.currentState != Lifecycle.State.DESTROYED) Thread.sleep(10) } } }
        busy.await()
        // performClick sends the pause request without running the looper, so the request is still
        // held when the rotation starts.
        host.view<View>(R.id.textview_pausesoothepass_continuebutton).performClick()
        // The rotation destroys the old screen, which frees the lock. The reply then reaches the
        // rebuilt one, and the 2 s let it be handled.
        host.rotate(2_000)
        assertEquals("paused", membership()["state"].asString)
        assertTrue(host.screenName(), host.screenName().contains("SoothePassPauseMembership"))
    }
}
