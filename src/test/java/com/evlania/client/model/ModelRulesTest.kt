/*
 * Checks the client model classes on their own: how a cart's appointment time is read and compared
 * with checkout or the present, how a day's providers are grouped by time slot, and that carts,
 * appointment lists and users come back equal after a round trip through an Android Parcel. Models
 * are built either with named constructor arguments or from JSON with Gson, so the JSON cases also
 * depend on each model's key mapping. Robolectric supplies the Parcel under a plain Application.
 */
package com.evlania.client.model

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import com.evlania.client.model.addresses.Address
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.model.appointmentsandcarts.AppointmentPro
import com.evlania.client.model.appointmentsandcarts.AppointmentProTip
import com.evlania.client.model.appointmentsandcarts.CartProduct
import com.evlania.client.model.appointmentsandcarts.carts.Billing
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.carts.CartTime
import com.evlania.client.model.billingandpayments.CreditCard
import com.evlania.client.model.pickapro.CalendarBundle
import com.evlania.client.model.pickapro.TherapistIDAndSlotType.SlotType
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.model.usermodels.User
import com.google.gson.Gson
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModelRulesTest {

    /**
     * Prints instants in the same form as the literal utc strings below, with milliseconds and a
     * numeric offset.
     */
    private val isoFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")

    @Test
    fun cartTimeReadsTheStartInTheCartsZoneAndCountsLeadTimeFromCheckout() {
        val time = CartTime(
            utc = "2030-06-01T15:30:00.000+0000",
            timeZone = "America/New_York",
            checkoutTime = "2030-06-01T05:00:00.000+0000"
        )
        // 15:30 UTC is 11:30 in New York at its daylight-saving offset of four hours behind, and
        // the date given is the local one.
        assertEquals("11:30", time.getStartTime())
        assertEquals("2030-06-01", time.getDate())
        // 10 h 30 min from checkout to start, counted in whole hours
        assertEquals(10.0, time.leadTimeInHours(), 0.0)
        assertFalse(time.hasAppointmentAlreadyPassed())
        // A utc value that cannot be parsed gives a null DateTime, not an exception.
        assertNull(CartTime(utc = "tomorrow", timeZone = "UTC").getDateTime())
    }

    @Test
    fun cartTimeWithoutCheckoutCountsFromNowAndKnowsAPassedStart() {
        // With no checkoutTime, lead time counts from now, so a start placed 73 hours in the past
        // gives -73 and counts as passed.
        val time = CartTime(utc = isoFormat.print(DateTime(DateTimeZone.UTC).minusHours(73)), timeZone = "UTC")
        assertTrue(time.hasAppointmentAlreadyPassed())
        assertEquals(-73.0, time.leadTimeInHours(), 0.0)
    }

    @Test
    fun calendarBundleGroupsProvidersBySlotWithInstantConfirmFirst() {
        // ann offers 09:00 both as instant confirm and as general availability, while bo has only
        // a general 09:00.
        val ann = Therapist(id = 1, avatarUrl = "ann.png", instantConfirmSlots = listOf("09:00"),
            generalAvailabilitySlots = listOf("09:00", "10:00", "23:00"))
        val bo = Therapist(id = 2, avatarUrl = "bo.png", generalAvailabilitySlots = listOf("09:00"))
        val bundle = CalendarBundle("2030-06-02", 1)
        // bo is passed first, yet the 09:00 list below puts ann first because her slot there is
        // instant confirm.
        bundle.updateTherapistIDsToDates(arrayListOf(bo, ann))

        // 23:00 is among ann's general slots, yet it is not a key and its size below is 0.
        assertEquals(listOf("09:00", "10:00"), bundle.therapistTimeList.keys.toList())
        val nine = bundle.getProvidersForTimeSlot("09:00")
        assertEquals(listOf(1 to SlotType.INSTANT_CONFIRM_ENTRY, 2 to SlotType.GENERAL_AVAILABILITY_ENTRY),
            nine.map { it.id to it.type })
        // ann's general slot at 09:00 is not counted twice
        assertEquals(2, bundle.getSizeForTime("09:00"))
        assertEquals(0, bundle.getSizeForTime("23:00"))
        // For 10:00, which only ann offers, the false flag gives null and the true flag her one
        // avatar; at 09:00 the true flag gives both avatars in either order, hence the set.
        assertNull(bundle.getTwoRandomProsFromList("10:00", false))
        assertEquals(listOf("ann.png"), bundle.getTwoRandomProsFromList("10:00", true))
        assertEquals(setOf("ann.png", "bo.png"), bundle.getTwoRandomProsFromList("09:00", true)!!.toSet())

        // A second update with only bo replaces the earlier providers instead of adding to them.
        bundle.updateTherapistIDsToDates(arrayListOf(bo))
        assertEquals(listOf(2), bundle.getTherapistBundlesForTime("09:00").map { it.therapist.id })
    }

    @Test
    fun cartSurvivesParcellingWithItsAddressCardAndTip() {
        val cart = Cart(
            id = 7,
            address = Address(id = 3, addressLineOne = "1 Main St", city = "Springfield", cityId = 12, isDefault = true),
            time = CartTime(utc = "2030-06-01T15:30:00.000+0000", timeZone = "UTC"),
            billing = Billing(totalPrice = "$120", creditCard = CreditCard(id = 5, type = "Visa", last4 = "4242",
                expirationMonth = 4, expirationYear = 2031, defaultCreditCard = true)),
            cartProducts = arrayListOf(CartProduct(id = 9, pro = AppointmentPro(id = 4,
                tip = AppointmentProTip(canTip = true, hasTipped = false, amount = 12.5, tipRateOne = 0.15f,
                    currentlySelectedRate = "rate_1"))))
        )
        // Writing leaves the parcel's position at its end, so it is rewound to 0 before the
        // CREATOR reads; recycle hands the parcel back once read.
        val parcel = Parcel.obtain()
        cart.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = Cart.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // Each nested model, the address, card, time and tip, must compare equal to the original
        // after the round trip.
        assertEquals(cart.address, copy.address)
        assertEquals(12, copy.address!!.cityId)
        assertEquals(cart.billing!!.creditCard, copy.billing!!.creditCard)
        assertEquals(cart.time, copy.time)
        assertEquals(cart.cartProducts!![0]!!.pro!!.tip, copy.cartProducts!![0]!!.pro!!.tip)
        assertEquals(9, copy.cartProducts!![0]!!.id)
    }

    /**
     * The same write, rewind and read as above, for any model with a CREATOR.
     */
    private fun <T : Parcelable> parcelled(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun appointmentListKeepsCartAndSlotIdsAndEventsThroughAParcel() {
        // One event cart whose only event pro has a null pro, plus one b2b session slot; the
        // parcel must carry the is_event flag, the event, the pros list with its null pro, and the
        // slot id.
        val list = Gson().fromJson("""{"carts":[{"id":7,"is_event":true,"event":{"event_id":3,"guests_number":20},
            "event_pros":[{"status":"Requested","pro":null}]}],"b2b_session_slots":[{"id":9}]}""", AppointmentList::class.java)
        val copy = parcelled(list, AppointmentList.CREATOR)
        assertEquals(7, copy.carts[0].id)
        assertTrue(copy.carts[0].isEvent)
        assertEquals(list.carts[0].event, copy.carts[0].event)
        assertEquals(list.carts[0].eventPros, copy.carts[0].eventPros)
        assertEquals(9, copy.b2BSessionSlots[0].id)
    }

    @Test
    fun userKeepsReferralsAndPassDiscountThroughAParcel() {
        // Referral totals and the pass discount come from nested snake_case objects, and both must
        // come back equal after parcelling.
        val user = Gson().fromJson("""{"referrals":{"total_clients_invited":3,"total_credits_earned":"$60"},
            "soothe_pass":{"discount":{"has_discount":true,"marketing_text":"20% off"}}}""", User::class.java)
        val copy = parcelled(user, User.CREATOR)
        assertEquals(user.referrals, copy.referrals)
        assertEquals(user.soothePass.discount, copy.soothePass.discount)
    }
}
