package com.evlania.client.utilities

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.evlania.client.SootheApplication
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.authentication.SessionUser
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.model.usermodels.User
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object Tracking {
    /**
     * Mutable and shared by every event, so changing it renames the origin property on everything
     * tracked afterwards.
     */
    var trackingOriginViewControllerKey = "Origin View Controller"

    fun appendExperimentCohortToAmpEventProperties(ampEventProps: JSONObject) {
        val gson = Gson()
        var abTestsJSONStringVal: String

        // Only one cohort source is used: the current User's abTests win, and the SessionUser's
        // are read only when there is no User or it has none.
        if(null != User.getCurrentUser() && null != User.getCurrentUser().abTests) {
            abTestsJSONStringVal = gson.toJson(User.getCurrentUser().abTests)
        } else if(null != SessionUser.getCurrentUser() && null != SessionUser.getCurrentUser().abTests) {
            abTestsJSONStringVal = gson.toJson(SessionUser.getCurrentUser().abTests)
        } else {
            // An empty string marks "no cohorts", so the event is sent without any ab_test_ keys.
            abTestsJSONStringVal = ""
        }

        if(abTestsJSONStringVal.isNotEmpty()) {
            // asJsonObject throws if abTests do not serialise to a JSON object. Some callers wrap
            // this call in try/catch; the Account view events do not.
            val jsonObject: JsonObject = JsonParser.parseString(abTestsJSONStringVal).asJsonObject

            for (key in jsonObject.keySet()) {
                val element: JsonElement? = jsonObject.get(key)
                if (element != null) {
                    // Gson elements are stored as they are, not turned into org.json values, and
                    // each key gets an "ab_test_" prefix, so {"checkout":"B"} becomes
                    // "ab_test_checkout". A null value is skipped here rather than removing an
                    // existing key.
                    ampEventProps.put("ab_test_" + key, element)
                }
            }
        }
    }

    /**
     * Returns a new object on each call, so callers can add event-specific keys freely. If the put
     * fails, an empty object is returned and the event is still sent.
     */
    private fun getSimpleProp(key: String, value: String): JSONObject {
        val props = JSONObject()
        try {
            props.put(key, value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return props
    }

    private fun getCartType(cart: Cart?): String {
        // Only the first cart product's therapist preferences decide the type. get(0) has no size
        // check, so a non-null cartProducts list must hold at least one item.
        val blindAuctionPros: ArrayList<Therapist?>?= cart?.cartProducts?.get(0)?.blindAuctionTherapistPreferences
        val pickAProPros: ArrayList<Therapist?>?= cart?.cartProducts?.get(0)?.pickAProTherapistPreferences
        val cartType: String
        // Priority is event, then blind auction, then pick-a-pro ("ga"), then special_request. A
        // cart with an event type and blind-auction pros reports "event", and a null cart reports
        // "N/A".
        if(cart != null) {
            if (null != cart.event && null != cart.event.eventType && cart.event.eventType.isNotEmpty()) {
                cartType = "event"
            } else if (null != blindAuctionPros && blindAuctionPros.isNotEmpty()) {
                cartType = "blind_auction"
            } else if (null != pickAProPros && pickAProPros.isNotEmpty()) {
                cartType = "ga"
            } else {
                cartType = "special_request"
            }
        } else {
            cartType = "N/A"
        }
        return cartType
    }

    /******************************/
    /********** Account ***********/
    /******************************/
    object Account {
        @JvmStatic
        fun accountView(originVCName: String) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            // Assumes a current User; this put is outside any try, so a missing user makes the
            // call throw.
            props.put("phone_otp_verified", !User.getCurrentUser().phoneVerificationRequired)
            appendExperimentCohortToAmpEventProperties(props)

            SootheApplication.sendAnalytics.amplitudeTracking("se_account_view", props)
        }

        @JvmStatic
        fun accountInfoView(originVCName: String) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            // Same precondition as accountView: a current User must exist.
            props.put("phone_otp_verified", !User.getCurrentUser().phoneVerificationRequired)
            appendExperimentCohortToAmpEventProperties(props)

            SootheApplication.sendAnalytics.amplitudeTracking("se_account_info_view", props)
        }

        @JvmStatic
        fun accountPreferencesView(originVCName: String) {
            SootheApplication.sendAnalytics.amplitudeTracking("se_account_pref_view", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun accountSettingsSave(originVCName: String, theme: String) {
            // The theme goes only to the user properties; the event itself carries only the
            // origin.
            val props = JSONObject()
            try {
                props.put("settings_theme", theme)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_account_settings_save", getSimpleProp(trackingOriginViewControllerKey, originVCName))
            SootheApplication.sendAnalytics.amplitudeUpdateUser(props)
        }

        @JvmStatic
        fun accountPreferenceSave(originVCName: String, gender: String, massageType: String, pressure: Int, reasons: ArrayList<String>,
                                  moisturizer: String, scentsToAvoid: ArrayList<String>, music: ArrayList<String>, conversation: Int) {
            // The preferences become user properties; the se_account_pref_save event carries only
            // the origin.
            val props = JSONObject()
            try {
                props.put("pref_massage_gender", gender)
                props.put("pref_massage_type", massageType)
                props.put("pref_massage_pressure", pressure)
                props.put("pref_massage_reason", reasons)
                props.put("pref_massage_moisturizer", moisturizer)
                props.put("pref_scents_to_avoid", scentsToAvoid)
                props.put("pref_music", music)
                props.put("pref_conversation", conversation)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_account_pref_save", getSimpleProp(trackingOriginViewControllerKey, originVCName))
            SootheApplication.sendAnalytics.amplitudeUpdateUser(props)
        }
    }

    /******************************/
    /********* Addresses **********/
    /******************************/
    object Addresses {
        @JvmStatic
        fun addressView(originVCName: String) {
            SootheApplication.sendAnalytics.amplitudeTracking("se_addresses_view", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun addressAdd(originVCName: String, addressID: Int, clickSource: String, market: String?) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("click_source", clickSource)
                props.put("address_id", addressID)
                appendExperimentCohortToAmpEventProperties(props)
                props.put("nearby_address", "no")
                // A missing market is reported as the literal "No market found" so the property is
                // always present.
                props.put("market", market ?: "No market found")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            appendExperimentCohortToAmpEventProperties(props)

            SootheApplication.sendAnalytics.amplitudeTracking("se_addresses_add", props)
        }

        @JvmStatic
        fun addressDelete(originVCName: String) {
            SootheApplication.sendAnalytics.amplitudeTracking("se_addresses_delete", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }
    }

    /******************************/
    /******* Appointments *********/
    /******************************/
    object Appointments {
        @JvmStatic
        fun membershipCancelled(originVCName: String, membershipType: String?, subscriptionTierId: Int, membershipDiscount: Int, membershipLength: Int) { //A member has cancelled a membership
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            // props goes to the event and props1 to the user properties, so membership_id and
            // user_type update the user profile rather than this event.
            val props1 = JSONObject()
            try {
                // A null membershipType removes the key instead of sending null.
                props.put("membership_type", membershipType)
                props.put("membership_discount", membershipDiscount)
                props.put("membership_length", membershipLength)

                //Update props
                props1.put("membership_id", subscriptionTierId) //int id of membership
                props1.put("user_type", "registered")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_cancelled", props)
            SootheApplication.sendAnalytics.amplitudeUpdateUser(props1)
        }

        @JvmStatic
        fun appointmentExtended(originVCName: String, proId: Int, appointmentId: Int, extension: Int, click_source: String, cart: Cart) { // A member's appointment has been extended
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val cartType = getCartType(cart)
            try {
                props.put("pro_id", proId)
                props.put("appointment_id", appointmentId)
                props.put("extension", extension)
                props.put("click_source", click_source)
                props.put("cart_type", cartType)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_appointment_extend", props)
        }

        @JvmStatic
        fun appointmentCanceled(originVCName: String, cart: Cart?) { // User has canceled an appointment.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val cartType = getCartType(cart)
            try {
                // Requires a current User. Without one, the exception is caught and the event is
                // sent with only the origin key.
                props.put("user_id", User.getCurrentUser().id)
                // With a null cart these values are null, and org.json put with a null value
                // removes the key, so appointment_id and state are left out instead of being sent
                // as null.
                props.put("appointment_id", cart?.id)
                props.put("state", cart?.status)
                props.put("cart_type", cartType)
                appendExperimentCohortToAmpEventProperties(props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_appointment_cancelled", props)
        }

        @JvmStatic
        fun viewAppointments(originVCName: String, clickSource: String, state: String) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("clickSource", clickSource)
                props.put("state", state)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_view_appointments", props)
        }

        @JvmStatic
        fun viewAppointmentDetails(originVCName: String, mCart: Cart?, mNewCart: NewCart?, clickSource: String) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val cartType = getCartType(mCart)
            try {
                props.put("clickSource", clickSource)
                // Both lists start empty and are replaced inside the guarded block below.
                var proIds: ArrayList<Int?>? = ArrayList()
                var proOptions: ArrayList<String?>? = ArrayList()
                props.put("appointment_id", mCart?.id)
                var proOptionSelected: String? = null
                val numberOfAtteenders = if(null != mCart && null != mCart.cartProducts) mCart.cartProducts.size else 0
                // pro_id and service_modality are added only when the cart has products, which
                // also keeps the cartProducts[0] read below in range.
                if(numberOfAtteenders > 0) {
                    proIds = ArrayList()
                    proOptions = ArrayList()
                    if (null != mCart && null != mCart.cartProducts) {
                        for (method in mCart.cartProducts) {
                            // Products without a pro add nothing, so with 3 products and one pro
                            // the event has pro_id [42] but service_nb_people 3.
                            if (null != method.pro) {
                                proIds.add(if (null != method.pro) method.pro.id else -1)
                            }
                            if (null != method.cartProductMainOption) {
                                proOptions.add(method.cartProductMainOption.title ?: "")
                            }
                        }
                    }
                    props.put("pro_id", proIds)
                    if (null != mCart && null != mCart.cartProducts && null != mCart.cartProducts[0] && null != mCart.cartProducts[0].cartProductMainOption) {
                        proOptionSelected = mCart.cartProducts[0].cartProductMainOption.title
                    }
                    // When the first product has no main option, this null removes
                    // service_modality from the event.
                    props.put("service_modality", proOptionSelected)
                }

                var state: String? = null
                if (null != mNewCart && null != mNewCart.infoFields && null != mNewCart.infoFields.tracker) {
                    state = mNewCart.infoFields.tracker.state
                }
                // A cart with no tracker leaves status out of the event.
                props.put("status", state)


                var serviceCategory: String? = null
                if (null != mCart && null != mCart.cartProducts && null != mCart.cartProducts[0] && null != mCart.cartProducts[0].product) {
                    serviceCategory = mCart.cartProducts[0].product.title
                }
                props.put("service_category", serviceCategory)
                // Counts every product, including those without a pro, and 0 when there is no cart
                // or product list.
                props.put("service_nb_people", if(null != mCart && null != mCart.cartProducts) mCart.cartProducts.size else 0)
                props.put("click_source", clickSource)
                props.put("cart_type", cartType)
                var isSubscribed = false
                if (null != mNewCart && null != mNewCart.infoFields && null != mNewCart.infoFields.soothePass) {
                    isSubscribed = mNewCart.infoFields.soothePass.subscribed == true
                }
                // Only an explicit subscribed == true counts; false or null reports "visitor".
                props.put("user_type", if (isSubscribed) "subscriber" else "visitor")
                // Requires a current User. The whole property build sits in one try, so a failure
                // part-way still sends the event with the keys put so far.
                props.put("is_rebook", !User.getCurrentUser().firstTimeBooker)
                appendExperimentCohortToAmpEventProperties(props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_view_appointment_details", props)
        }

        @JvmStatic
        fun addToCalendar(originVCName: String, clickSource: String) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("clickSource", clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_add_to_calendar", props)
        }

        @JvmStatic
        fun profileViewed(originVCName: String, clickSource: String, proID: Int, market: String?, ratingValue: Float, bookingsCount: Int, isIC: Boolean? = null) { // When user views Pro profile
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("pro_id", proID)
                props.put("clickSource", clickSource)
                // Same fallback as addressAdd, so a missing market is always shown with the same
                // text.
                props.put("market", market ?: "No market found")
                props.put("rating_value", ratingValue)
                props.put("bookings_count", bookingsCount)
                // is_ic is sent only when known; a null leaves the key out entirely.
                isIC?.let {
                    props.put("is_ic", it)}
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_profile_viewed", props)
        }

        @JvmStatic
        fun providerContact(originVCName: String) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("clickSource", "chat_interface")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_provider_contact", props)
        }

        @JvmStatic
        fun requestReceipt(originVCName: String, clickSource: String) { // Request a physical receipt
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("clickSource", clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_request_receipt", props)
        }

        @JvmStatic
        fun viewPreferences(originVCName: String, clickSource: String) { // View Plan Preferences Clicked
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("clickSource", clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_view_preferences", props)
        }
    }

    /******************************/
    /*********** Checkout *********/
    /******************************/
    object Checkout {

        /* Checkout New Appointment */

        @JvmStatic
        fun addNewAppointment(originVCName: String, clickSource: String?, serviceType: String?, appointmentType: String?, hasPlan: Boolean) { // Add new appointment is tapped
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("clickSource", clickSource)
                props.put("appointment_type", appointmentType)
                props.put("service_type", serviceType)
                props.put("hasplan", hasPlan)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_add_new_appointment", props)
        }

        @JvmStatic
        fun clickCheckOutFromSlots(originVCName: String, mBookingURL: String?) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("pro_id", mBookingURL)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_checkout_from_slots", props)
        }

        @JvmStatic
        fun clickNotifyTherapist(originVCName: String) {
            SootheApplication.sendAnalytics.amplitudeTracking("se_notify_therapist", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun clickNotifyMe() {
            // Sent with an empty property object and no origin key.
            SootheApplication.sendAnalytics.amplitudeTracking("se_notify_me", JSONObject())
        }

        @JvmStatic
        fun clickBook() {
            // Sent with an empty property object and no origin key.
            SootheApplication.sendAnalytics.amplitudeTracking("se_book_click", JSONObject())
        }

        /* Scheduling */
        @JvmStatic
        fun manualTimeClicked(originVCName: String) { // If manual time is chosen
            SootheApplication.sendAnalytics.amplitudeTracking("se_manual_time", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun schedulingSave(originVCName: String, clickSource: String?) { // Scheduling option saved
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("clickSource", clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_scheduling_save", props)
        }

        /* Checkout Item Tracking Events */

        @JvmStatic
        fun attendeeAdd(originVCName: String) { // When clicked to increase attendees in checkout
            SootheApplication.sendAnalytics.amplitudeTracking("se_attendee_add", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun attendeeRemove(originVCName: String) { // When clicked to decrease attendees in checkout
            SootheApplication.sendAnalytics.amplitudeTracking("se_attendee_remove", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun tipSelect(originVCName: String) { // When user clicks tip
            SootheApplication.sendAnalytics.amplitudeTracking("se_tip_select", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun clickAddYourTip(originVCName: String) { // When user clicks to add a tip
            SootheApplication.sendAnalytics.amplitudeTracking("se_add_your_tip", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun couponInput(originVCName: String) { // Coupon input
            SootheApplication.sendAnalytics.amplitudeTracking("se_coupon_input", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun taxRebateCheckBoxSelected(originVCName: String) {
            SootheApplication.sendAnalytics.amplitudeTracking("se_add_tax_exemption_certificate_selected", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun addressSave(originVCName: String, clickSource: String?) { // Address saved
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("clickSource", clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_address_save", props)
        }

        @JvmStatic
        fun removeTaxRebate(originVCName: String) {
            SootheApplication.sendAnalytics.amplitudeTracking("se_remove_tax_exemption_certificate", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun taxRebateCheckBoxViewed(originVCName: String) {
            SootheApplication.sendAnalytics.amplitudeTracking("se_add_tax_exemption_certificate_view", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        /* CHECKOUT */

        @JvmStatic
        fun payClicked(originVCName: String, cart: Cart, getApptType: Int) { // User clicks to pay for appointment
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val cartType = getCartType(cart)
            try {
                // Counts all cart products, one per attendee appointment.
                props.put("appointments_included", cart.cartProducts.size)
                props.put("service_type", getApptType)
                props.put("cart_type", cartType)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_pay_clicked", props)
        }

        @JvmStatic
        fun quoteReceived(originVCName: String, cart: Cart?) { // Quote has been received for appointment
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val cartType = getCartType(cart)
            // This put is outside a try, unlike the other events; the cart type can be "N/A" when
            // no cart is given.
            props.put("cart_type", cartType)
            SootheApplication.sendAnalytics.amplitudeTracking("se_quote_received", props)
        }

        @JvmStatic
        fun quoteRejected(originVCName: String, cart: Cart?) { // Quote has been rejected for appointment
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val cartType = getCartType(cart)
            // Same as quoteReceived: a null cart reports cart_type "N/A".
            props.put("cart_type", cartType)
            SootheApplication.sendAnalytics.amplitudeTracking("se_quote_rejected", props)
        }
    }
}
