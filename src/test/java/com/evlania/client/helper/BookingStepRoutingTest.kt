/*
 * Checks which screen DynamicBookingFlowHelper.parseAction opens for carts parsed from JSON, by
 * recording the back-stack events it posts on the default EventBus. setUp sets a current user,
 * clears the stored address, builds a MainActivity without running its lifecycle, and registers
 * the recorder. route then sets the cart and the rebooking flag, empties the recorder, calls
 * parseAction and requires exactly one event. tearDown unregisters the recorder so it does not
 * outlive the test.
 */
package com.evlania.client.helper

import com.evlania.client.AreaTestApp
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_ReplaceToBackStackBundle
import com.evlania.client.model.addresses.Address
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.usermodels.User
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which booking step the helper opens next for a cart the server sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AreaTestApp::class)
class BookingStepRoutingTest {
    /** The screen opened: its back-stack name, the container it goes in, and its AddressID argument. */
    data class Step(val name: String, val container: Int, val addressId: Int? = null)

    class Opened {
        val steps = mutableListOf<Step>()
        /**
         * A bundle without AddressID gives the -2 default, which takeIf turns into null; an
         * AddressID stored as -2 would also read as absent.
         */
        @Subscribe fun on(e: Event_ReplaceToBackStackBundle) { steps.add(Step(e.transactionName, e.frameLayoutID, e.bundle.getInt("AddressID", -2).takeIf { it != -2 })) }
        @Subscribe fun on(e: Event_PushToBackStackBundle) { steps.add(Step(e.transactionName, e.frameLayoutID, e.bundle.getInt("AddressID", -2).takeIf { it != -2 })) }
        /**
         * This event has no bundle, so the Step keeps its default null addressId.
         */
        @Subscribe fun on(e: Event_PushToBackStack) { steps.add(Step(e.transactionName, e.frameLayoutID)) }
    }

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh recorder,
     * registered in setUp.
     */
    private val opened = Opened()
    private lateinit var helper: DynamicBookingFlowHelper
    private val animated = R.id.framelayout_dynamicanimatedcontainer_container
    private val main = R.id.framelayout_mainactivity_maincontainer

    @Before
    fun setUp() {
        // The current user is parsed from JSON with user_id 3 and first_time_booker false.
        User.setCurrentUser(Gson().fromJson("""{"user_id":3,"first_time_booker":false}""", User::class.java))
        Address.setAddressValue(null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        helper = DynamicBookingFlowHelper(activity, activity)
        EventBus.getDefault().register(opened)
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(opened)

    private fun route(cartJson: String, rebooking: Boolean = false): Step {
        helper.newCart = Gson().fromJson(cartJson, NewCart::class.java)
        helper.isRebookingFlow = rebooking
        opened.steps.clear()
        helper.parseAction()
        // Fails when parseAction posts no event or more than one, so each cart must lead to a
        // single screen.
        assertEquals(1, opened.steps.size)
        return opened.steps[0]
    }

    /**
     * address_id is null but required, and info_fields is empty.
     */
    private val noAddress = """{"settable_fields":{"address_id":{"value":null,"required":true}},"info_fields":{}}"""

    @Test
    fun addressComesFirstAndAnIncompleteOneIsCompletedNext() {
        assertEquals("noAddressesOnFile", route(noAddress).name)
        // an address chosen earlier sends the client to the address list instead
        SootheApplication.putValue("proceed_with_address_id", "12")
        assertEquals("hasAddressesOnFile", route(noAddress).name)
        // Deleting the key keeps the stored address from reaching the cases below and later tests.
        SootheApplication.deleteValue("proceed_with_address_id")

        val incomplete = """{"settable_fields":{"address_id":{"value":12,"required":true}},"info_fields":{"address_complete":false,"cart_products":[{}]}}"""
        // With address_id 12 and address_complete false, the expected step goes in the animated
        // container and carries 12 as its AddressID.
        assertEquals(Step("DynamicCompleteAddress", animated, 12), route(incomplete))
    }

    @Test
    fun aMissingTimeOpensTheTimePickerAndAFullCartTheReview() {
        // A null time prints as the bare word null in the template, so session_time becomes JSON
        // null; "10:30" becomes the quoted string "10:30".
        fun cart(time: String?, ready: Boolean) = """{"settable_fields":{"address_id":{"value":12,"required":true},
            "session_date":{"value":"2027-03-04","required":true},"session_time":{"value":${time?.let { "\"$it\"" }},"required":true}},
            "info_fields":{"address_complete":true,"ready_for_checkout":$ready,"pick_a_pro_enabled":false,"cart_products":[{}]}}"""
        assertEquals(Step("dynamicPopupTimePicker", animated), route(cart(null, false)))
        // With the time set and ready_for_checkout true, the review goes in the main container,
        // not the animated one.
        assertEquals(Step("dynamicReview", main), route(cart("10:30", true)))
    }

    @Test
    fun aRebookingCartNotYetReadyGoesToTheRebookingCalendarWithItsPro() {
        val cart = """{"settable_fields":{"address_id":{"value":12,"required":true},"session_date":{"value":null,"required":true}},
            "display_helpers":{"v0":{"therapist_preferences":[{"id":44}]}},
            "info_fields":{"address_complete":true,"ready_for_checkout":false,"cart_products":[{}]}}"""
        assertEquals(Step("rebookingChooseDate", main), route(cart, rebooking = true))
        // The rebooked therapist is the id of the first entry in therapist_preferences, 44 here.
        assertEquals(44, helper.rebookedTherapistID)
    }

    @Test
    fun aRebookingCartWithAnEmptyProListGoesToTheRebookingCalendarWithNoPro() {
        val cart = """{"settable_fields":{"address_id":{"value":12,"required":true},"session_date":{"value":null,"required":true}},
            "display_helpers":{"v0":{"therapist_preferences":[]}},
            "info_fields":{"address_complete":true,"ready_for_checkout":false,"cart_products":[{}]}}"""
        assertEquals(Step("rebookingChooseDate", main), route(cart, rebooking = true))
        // An empty preference list leaves rebookedTherapistID at -1, while the screen opened stays
        // the same.
        assertEquals(-1, helper.rebookedTherapistID)
    }
}
