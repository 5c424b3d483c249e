/*
 * Checks the rules of four screens using parsed JSON and adapters and fragments driven directly.
 * AppointmentList.getMergedList interleaves carts and workplace session slots by start instant, in
 * the requested direction. Rows of AppointmentListAdapter and PaymentsAdapter are created and
 * bound by hand, with a holder reused where recycling matters. SoothePassSubscribedMenu is added
 * to a fresh activity for each membership state, after the current user is replaced. The only
 * server is a local one that the menu's API host points at.
 */
package com.evlania.client.appointments

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlania.client.AreaHostActivity
import com.evlania.client.AreaTestApp
import com.evlania.client.LocalHttpServer
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.appointments.v1.AppointmentListAdapter
import com.evlania.client.adapters.billing.PaymentsAdapter
import com.evlania.client.fragments.soothepass.SoothePassSubscribedMenu
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.model.billingandpayments.CreditCard
import com.evlania.client.model.billingandpayments.TypedPaymentObject
import com.evlania.client.model.billingandpayments.TypedPaymentObject.Companion.TypedPayment
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.ApiConfig
import com.evlania.client.utilities.views.createPartialClickableText
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The appointment list's order, how a card's expiry shows, and what the membership menu offers per state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AreaTestApp::class)
class ListCardAndMembershipRulesTest {

    @Test
    fun cartsAndWorkplaceSessionsMergeByTheirStartInstant() {
        // Gives a cart's date_time fragment, or nothing when the start is null, so a cart can lack
        // a start.
        fun at(iso: String?) = iso?.let { ""","date_time":{"datetime":"$it"}""" } ?: ""
        // As instants, cart 1 is 17:00Z, cart 2 is 19:00Z, session 7 is 18:00Z and session 8 is
        // 19:00Z. Ascending gives 1, then 7, then the 19:00Z tie, where session 8 goes ahead of
        // cart 2. Cart 3, with no start, is dropped.
        fun list(carts: List<Pair<Int, String?>>, slots: List<Pair<Int, String>>) = Gson().fromJson(
            """{"carts":[${carts.joinToString { "{\"id\":${it.first}${at(it.second)}}" }}],
            "b2b_session_slots":[${slots.joinToString { "{\"id\":${it.first},\"start_time\":{\"datetime\":\"${it.second}\"}}" }}]}""",
            AppointmentList::class.java)
        // the session at 18:00Z is 10:00 at the carts' -08:00, between the two carts
        val upcoming = list(listOf(1 to "2027-03-04T09:00:00.000-08:00", 2 to "2027-03-04T11:00:00.000-08:00", 3 to null),
            listOf(7 to "2027-03-04T18:00:00.000Z", 8 to "2027-03-04T19:00:00.000Z"))
        // a tie goes to the session; a trailing cart without a start is left out
        assertEquals(listOf(1, 7, 8, 2), upcoming.getMergedList("ascending").map { it.id })

        // Descending, the same instants give cart 2 at 19:00Z, then session 7 at 18:00Z, then cart
        // 1 at 17:00Z.
        val past = list(listOf(2 to "2027-03-04T11:00:00.000-08:00", 1 to "2027-03-04T09:00:00.000-08:00"),
            listOf(7 to "2027-03-04T18:00:00.000Z"))
        assertEquals(listOf(2, 7, 1), past.getMergedList("descending").map { it.id })
    }

    @Test
    fun aCartWithoutAStartIsSkippedWhileSessionsRemain() {
        // Here the cart without a start comes first and is still left out. The session after it
        // remains: cart 2 at 17:00Z, then session 7 at 18:00Z.
        val list = Gson().fromJson("""{"carts":[{"id":1},{"id":2,"date_time":{"datetime":"2027-03-04T09:00:00.000-08:00"}}],
            "b2b_session_slots":[{"id":7,"start_time":{"datetime":"2027-03-04T18:00:00.000Z"}}]}""", AppointmentList::class.java)
        assertEquals(listOf(2, 7), list.getMergedList("ascending").map { it.id })
    }

    @Test
    fun aRecycledPastRowOffersReviewWhenItsFirstProductHasNoPro() {
        val activity = Robolectric.buildActivity(AreaHostActivity::class.java).setup().get()
        com.facebook.drawee.backends.pipeline.Fresco.initialize(activity)
        // Each cart is complete, dated in the past list's zone, and carries the given products as
        // cart_products.
        fun cart(id: Int, products: String) = Gson().fromJson("""{"id":$id,"title":"Massage","tracker":{"state":"complete"},
            "date_time":{"datetime":"2027-03-04T09:00:00.000-08:00","time_zone":"America/Los_Angeles"},"cart_products":[$products]}""",
            AppointmentList.AppointmentCart::class.java)
        val pro = """"pro":{"id":4,"first_name":"Bo"}"""
        // the first row, two reviewed products, offers no rebook; its holder then shows a cart with a pro to review
        val adapter = AppointmentListAdapter(activity, arrayListOf<AppointmentList.AppointmentChildBaseObject>(
            cart(1, """{"client_reviewed_therapist":true,$pro},{"client_reviewed_therapist":true,$pro}"""), cart(2, """{},{$pro}""")), "past")
        // The holder is created for position 0's view type, then bound to cart 1 and cart 2 in
        // turn, as a recycled row would be.
        val holder = adapter.onCreateViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        val cta = holder.itemView.findViewById<TextView>(R.id.textview_pastappt_ctabutton)
        // Cart 2's first product has no pro, but its second has one. The call to action still
        // reads Review and shows, so nothing left over from cart 1's binding hides it.
        assertEquals("Review" to View.VISIBLE, cta.text.toString() to cta.visibility)
    }

    @Test
    fun anExpiredCardSaysSoAndIsVeiled() {
        val activity = Robolectric.buildActivity(AreaHostActivity::class.java).setup().get()
        // Both cards expire in 4/2024 and differ only in is_expired. So the wording and the veil
        // follow that flag, not a date comparison.
        fun card(expired: Boolean) = TypedPaymentObject(TypedPayment.PAYMENT_LIST_ITEM,
            Gson().fromJson("""{"id":5,"type":"visa","last4":"4242","expiration_month":4,"expiration_year":2024,"is_expired":$expired}""", CreditCard::class.java))
        // The three callbacks do nothing, because the test only binds rows.
        val adapter = PaymentsAdapter(activity, listOf(card(true), card(false)), {}, {}, {})
        val rows = (0..1).map { position ->
            adapter.onCreateViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }.itemView
        }
        // The month shows without a leading zero.
        assertEquals(listOf("Expired 4/2024", "Expires 4/2024"), rows.map { it.findViewById<TextView>(R.id.payment_expire_date).text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.payment_card_disable_veil).visibility })
    }

    @Test
    fun aPlanWithoutTermsLeavesTheDisclaimerEmpty() {
        val disclaimer = TextView(RuntimeEnvironment.getApplication())
        // Null text and null terms, with 0, leave the text empty.
        disclaimer.createPartialClickableText(null, null, 0)
        assertEquals("", disclaimer.text.toString())
    }

    @Test
    fun membershipMenuOffersTheActionsOfTheMembershipState() {
        // The server is the API host for anything the menu fragment requests. It is closed after
        // all four states are read.
        LocalHttpServer().use { server ->
            ApiConfig().apiHost = server.baseUrl
            // The auth key and session token are stored for user 3, the same id as the current
            // user set in menu.
            SootheApplication.putValue(User.USER_AUTH_KEY, "3")
            SootheApplication.putValue(User.USER_SESSION_TOKEN, "session-3")
            fun menu(state: String): List<Int> {
                // Each call replaces the current user with a subscribed membership in the given
                // state. It then builds a new activity and adds the menu with commitNow, so the
                // fragment's view exists when it is read.
                User.setCurrentUser(Gson().fromJson("""{"user_id":3,"soothe_pass":{"soothe_pass_subscribed":true,"state":"$state","city_id":1}}""", User::class.java))
                val activity = Robolectric.buildActivity(AreaHostActivity::class.java).setup().get()
                val fragment = SoothePassSubscribedMenu()
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
                // Visibilities are read in this order: change, pause, cancel, resume, payment
                // method.
                return listOf(R.id.constraintlayout_soothepassmenu_changeplan, R.id.constraintlayout_soothepassmenu_pauseplan,
                    R.id.constraintlayout_soothepassmenu_cancelplan, R.id.constraintlayout_soothepassmenu_resumeplan,
                    R.id.constraintlayout_soothepassmenu_changepayment_method).map { fragment.requireView().findViewById<View>(it).visibility }
            }
            val (on, off) = View.VISIBLE to View.GONE
            // change, pause, cancel, resume, payment method
            assertEquals(listOf(on, on, on, off, on), menu("active"))
            // A paused membership drops change and pause and offers resume, while cancel and
            // payment method stay.
            assertEquals(listOf(off, off, on, on, on), menu("paused"))
            assertEquals(listOf(off, off, on, on, on), menu("paused_pending"))
            // canceled_pending hides all five, including the payment method.
            assertEquals(listOf(off, off, off, off, off), menu("canceled_pending"))
        }
    }
}
