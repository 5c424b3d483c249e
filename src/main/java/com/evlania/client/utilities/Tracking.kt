/*
 * Builds analytics payloads for user actions in the client app and passes them to the
 * sendAnalytics calls. Most events go out through amplitudeTracking; booking, sign-up, login and
 * subscription events also go to AppsFlyer, Google Analytics or the Facebook logger. Nested
 * objects group the event functions by screen or flow. Most of them start from getSimpleProp,
 * which seeds a JSONObject with the origin screen under trackingOriginViewControllerKey, then add
 * fields inside a try, so a failing put is printed and the partly filled object is still sent.
 * Many also call appendExperimentCohortToAmpEventProperties to copy the user's A/B assignments in
 * as ab_test_ keys, and getCartType labels carts for appointment, checkout and toaster events;
 * BlockProvider, SwitchToIC and the membership functions also keep click-source state between
 * calls, so their call order matters.
 */
package com.evlania.client.utilities

import android.os.Bundle
import android.text.format.DateUtils
import com.evlania.client.SootheApplication
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.appointmentsandcarts.newCarts.V0
import com.evlania.client.model.authentication.SessionUser
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.model.usermodels.User
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.JvmStatic
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject

object Tracking {

    /**
     * Key under which every getSimpleProp-based event stores its origin screen. Almost every
     * function below passes it to getSimpleProp, so renaming it changes that property on nearly
     * all events at once.
     */
    val trackingOriginViewControllerKey = "origin_vc"

    /**
     * Public, so code outside this object can enrich its own payloads too. The A/B assignment map
     * comes from User.getCurrentUser() first; SessionUser is used only when the User or its
     * abTests is null, and when neither has assignments nothing is added. Each top-level key of
     * the serialized map becomes a property with the ab_test_ prefix. For example, a map holding
     * keys checkout and home adds ab_test_checkout and ab_test_home. Because put replaces existing
     * keys, calling this twice on one object with the same user leaves the same result.
     */
    fun appendExperimentCohortToAmpEventProperties(ampEventProps: JSONObject) {
        val gson = Gson()
        var abTestsJSONStringVal: String

        // The User branch wins even when SessionUser also has assignments; the null checks on both
        // the user and its abTests keep the Gson call from receiving null.
        if(null != User.getCurrentUser() && null != User.getCurrentUser().abTests) {
            abTestsJSONStringVal = gson.toJson(User.getCurrentUser().abTests)
        } else if(null != SessionUser.getCurrentUser() && null != SessionUser.getCurrentUser().abTests) {
            abTestsJSONStringVal = gson.toJson(SessionUser.getCurrentUser().abTests)
        } else {
            // An empty string means no assignments, and it makes the block below skip parsing
            // completely.
            abTestsJSONStringVal = ""
        }

        if(abTestsJSONStringVal.isNotEmpty()) {
            // Serializing and then re-parsing turns whatever type abTests has into a generic Gson
            // tree whose keys can be iterated. The serialized value has to be a JSON object; any
            // other shape makes asJsonObject throw IllegalStateException back to the caller.
            val jsonObject: JsonObject = JsonParser.parseString(abTestsJSONStringVal).asJsonObject

            for (key in jsonObject.keySet()) {
                val element: JsonElement? = jsonObject.get(key)
                // Only entries whose lookup returns a non-null element are copied into the
                // payload.
                if (element != null) {
                    // The prefix keeps experiment keys apart from event fields. An experiment
                    // named click_source would land as ab_test_click_source and leave the event's
                    // own click_source untouched.
                    ampEventProps.put("ab_test_" + key, element)
                }
            }
        }
    }

    /**
     * Seeds a payload with one key/value pair and never throws. If put fails (org.json on Android
     * rejects a null key with JSONException), the stack trace is printed and an empty object is
     * returned, so callers can always keep adding fields. A null value leaves the key out, because
     * put with a null value removes the mapping instead of storing it.
     */
    private fun getSimpleProp(key: String?, value: String?): JSONObject {
        return try {
            val props = JSONObject()
            props.put(key, value)
            props
        } catch (exception: Exception) {
            exception.printStackTrace()
            JSONObject()
        }
    }

    /**
     * Classifies a cart by checking, in order, a non-empty event type, blind-auction pros on the
     * first product, then pick-a-pro pros on the first product; the first match wins. Example: a
     * cart with an event type returns event even if it also lists blind-auction pros. A cart with
     * 2 blind-auction and 3 pick-a-pro pros returns blind_auction, and one with only pick-a-pro
     * pros returns ga. A cart with neither list filled returns special_request, and a null cart
     * returns N/A.
     */
    private fun getCartType(cart: Cart?): String {
        // Only the first cart product is read, so preferences on later products never change the
        // type.
        val blindAuctionPros: ArrayList<Therapist>?= cart?.cartProducts?.get(0)?.blindAuctionTherapistPreferences
        val pickAProPros: ArrayList<Therapist>?= cart?.cartProducts?.get(0)?.pickAProTherapistPreferences
        val cartType: String
        if(cart != null) {
            // An empty eventType string counts the same as a missing one, because only a non-empty
            // value compares equal to true.
            if (cart.event?.eventType?.isNotEmpty() == true) {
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
            // The origin screen is the first property; the two added fields follow it.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            // phone_otp_verified is the inverse of phoneVerificationRequired, so a user who still
            // needs verification sends false. The current User is dereferenced directly and
            // outside any try, so a signed-in User is a precondition.
            props.put("phone_otp_verified", !User.getCurrentUser().phoneVerificationRequired)
            // The cohort is appended after the fixed fields and before sending, so the ab_test_
            // keys travel with this event.
            appendExperimentCohortToAmpEventProperties(props)

            SootheApplication.sendAnalytics.amplitudeTracking("se_account_view", props)
        }

        /**
         * Same payload as accountView under a different event name, with the same precondition
         * that User.getCurrentUser() is non-null.
         */
        @JvmStatic
        fun accountInfoView(originVCName: String) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            props.put("phone_otp_verified", !User.getCurrentUser().phoneVerificationRequired)
            appendExperimentCohortToAmpEventProperties(props)

            SootheApplication.sendAnalytics.amplitudeTracking("se_account_info_view", props)
        }

        @JvmStatic
        fun accountPreferencesView(originVCName: String) {
            // Origin-only event; getSimpleProp's object is sent directly with nothing added.
            SootheApplication.sendAnalytics.amplitudeTracking("se_account_pref_view", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        /**
         * Data is split between two calls. The se_account_settings_save event carries only the
         * origin screen, while the chosen theme goes to the user profile through
         * amplitudeUpdateUser as settings_theme. The theme therefore shows up as a user attribute,
         * not as an event field.
         */
        @JvmStatic
        fun accountSettingsSave(originVCName: String, theme: String) {
            val props = JSONObject()
            try {
                props.put("settings_theme", theme)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_account_settings_save", getSimpleProp(trackingOriginViewControllerKey, originVCName))
            SootheApplication.sendAnalytics.amplitudeUpdateUser(props)
        }

        /**
         * Like accountSettingsSave, every preference goes to the user profile, and the
         * se_account_pref_save event carries only the origin. pressure and conversation stay
         * integers; reasons, scentsToAvoid and music are put as ArrayList objects. The event is
         * sent before the profile update.
         */
        @JvmStatic
        fun accountPreferenceSave(originVCName: String, gender: String, massageType: String, pressure: Int, reasons: ArrayList<String>,
                                  moisturizer: String, scentsToAvoid: ArrayList<String>, music: ArrayList<String>, conversation: Int) {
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
            // The event payload is a fresh getSimpleProp object, separate from props, so none of
            // the preferences appear on it.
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
            // Origin-only view event for the address list.
            SootheApplication.sendAnalytics.amplitudeTracking("se_addresses_view", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun addressAdd(originVCName: String, addressID: Int, clickSource: String, market: String?) {
            // Fields are added to the origin payload; a failing put stops the rest of the try, but
            // the event is still sent.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("click_source", clickSource)
                props.put("address_id", addressID)
                appendExperimentCohortToAmpEventProperties(props)
                // nearby_address is always the fixed value "no" for this event, whatever the
                // caller passes.
                props.put("nearby_address", "no")
                // market falls back to the literal "No market found", so the key is present even
                // when the caller has no market.
                props.put("market", market ?: "No market found")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            appendExperimentCohortToAmpEventProperties(props)

            SootheApplication.sendAnalytics.amplitudeTracking("se_addresses_add", props)
        }

        @JvmStatic
        fun addressDelete(originVCName: String) {
            // Origin-only event; no address id is sent on delete.
            SootheApplication.sendAnalytics.amplitudeTracking("se_addresses_delete", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }
    }

    /******************************/
    /******* Appointments *********/
    /******************************/
    object Appointments {
        @JvmStatic
        fun membershipCancelled(originVCName: String, membershipType: String?, subscriptionTierId: Int, membershipDiscount: Int, membershipLength: Int) { //A member has cancelled a membership
            // Two payloads are built. props describes the cancelled plan on the event, and props1
            // updates the user profile. Membership.membershipCancelled sends the same event name
            // but puts membership_id on the event and makes no profile update.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val props1 = JSONObject()
            try {
                props.put("membership_type", membershipType)
                props.put("membership_discount", membershipDiscount)
                // Discount and length are sent as the integers given, with no unit conversion.
                props.put("membership_length", membershipLength)

                //Update props
                props1.put("membership_id", subscriptionTierId) //int id of membership
                // user_type is written to the profile only; the cancellation event itself does not
                // carry it.
                props1.put("user_type", "registered")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_cancelled", props)
            // The profile update is sent after the event.
            SootheApplication.sendAnalytics.amplitudeUpdateUser(props1)
        }

        @JvmStatic
        fun appointmentExtended(originVCName: String, proId: Int, appointmentId: Int, extension: Int, click_source: String, cart: Cart) { // A member's appointment has been extended
            // Every field comes from the caller except cart_type, which getCartType derives from
            // the cart.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            // Evaluated before the try, so an exception while reading the cart's products reaches
            // the caller instead of being printed.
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
            // A null cart is accepted. appointment_id and state are then left out, because put
            // with null drops the key, and cart_type becomes N/A.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val cartType = getCartType(cart)
            try {
                // The current User is dereferenced inside the try, so if it is missing the error
                // is printed and the event is sent with only what was put before this line.
                props.put("user_id", User.getCurrentUser().id)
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
            // Uses the camelCase key clickSource. Navigation and SelfServe events use click_source
            // for the same idea, and the overload further down sends this same event name with
            // state only.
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
            // Builds the fullest appointment payload from two models. The Cart supplies ids, pros,
            // modality, service category and people count, and the NewCart supplies tracker state
            // and pass subscription. Either may be null; anything that throws inside the try stops
            // the remaining puts, but the event is still sent.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val cartType = getCartType(mCart)
            try {
                props.put("clickSource", clickSource)
                // These lists are replaced by fresh ones below when the cart has products.
                var proIds: ArrayList<Int?>? = ArrayList()
                var proOptions: ArrayList<String?>? = ArrayList()
                props.put("appointment_id", mCart?.id)
                var proOptionSelected: String? = null
                // Pro and modality fields are added only when the cart has at least one product;
                // with 0 products neither pro_id nor service_modality is sent.
                val numberOfAtteenders = mCart?.cartProducts?.size ?: 0
                if(numberOfAtteenders > 0) {
                    proIds = ArrayList()
                    proOptions = ArrayList()
                    if (null != mCart && null != mCart.cartProducts) {
                        // filterNotNull drops null product entries first, so proIds gets one entry
                        // per non-null product that has a pro assigned.
                        for (method in mCart.cartProducts!!.filterNotNull()) {
                            if (null != method.pro) {
                                // A pro whose id is null is recorded as -1 instead of being
                                // skipped.
                                proIds.add(method.pro?.id ?: -1)
                            }
                            if (null != method.cartProductMainOption) {
                                proOptions.add(method.cartProductMainOption?.title ?: "")
                            }
                        }
                    }
                    // pro_id holds the whole list of ids, e.g. two products with pros 12 and 40
                    // send [12, 40].
                    props.put("pro_id", proIds)
                    // service_modality comes from the first product only: if products have main
                    // options A and B, only A is sent.
                    if (mCart?.cartProducts?.get(0)?.cartProductMainOption != null) {
                        proOptionSelected = mCart.cartProducts!![0]!!.cartProductMainOption!!.title
                    }
                    props.put("service_modality", proOptionSelected)
                }

                var state: String? = null
                // status stays null, and so is left out, when the NewCart, its infoFields or its
                // tracker is missing.
                if (mNewCart?.infoFields?.tracker != null) {
                    state = mNewCart.infoFields!!.tracker!!.state
                }
                props.put("status", state)


                var serviceCategory: String? = null
                // service_category is the first product's product title; it is omitted when that
                // product has none.
                if (mCart?.cartProducts?.get(0)?.product != null) {
                    serviceCategory = mCart.cartProducts!![0]!!.product!!.title
                }
                props.put("service_category", serviceCategory)
                // Counts null product entries too, unlike the proIds loop, which filters them out.
                props.put("service_nb_people", mCart?.cartProducts?.size ?: 0)
                props.put("click_source", clickSource)
                props.put("cart_type", cartType)
                // user_type defaults to visitor. Only a pass whose subscribed is exactly true
                // gives subscriber; false or null give visitor.
                var isSubscribed = false
                if (mNewCart?.infoFields?.soothePass != null) {
                    isSubscribed = mNewCart.infoFields!!.soothePass!!.subscribed == true
                }
                props.put("user_type", if (isSubscribed) "subscriber" else "visitor")
                // is_rebook is the inverse of the current User's firstTimeBooker flag, so it does
                // not depend on which appointment is being viewed.
                props.put("is_rebook", !User.getCurrentUser().firstTimeBooker)
                appendExperimentCohortToAmpEventProperties(props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_view_appointment_details", props)
        }

        @JvmStatic
        fun addToCalendar(originVCName: String, clickSource: String) {
            // Only the origin and clickSource are sent.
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
            // Shares the se_profile_viewed event name with Booking.bookingProfileViewed, which
            // sends pro_id alone.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("pro_id", proID)
                props.put("clickSource", clickSource)
                // A null market becomes the "No market found" placeholder.
                props.put("market", market ?: "No market found")
                props.put("rating_value", ratingValue)
                props.put("bookings_count", bookingsCount)
                // isIC is optional: when null, the is_ic key is left out entirely instead of being
                // sent as false.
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
                // The click source is fixed to chat_interface and is not a parameter.
                props.put("clickSource", "chat_interface")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_provider_contact", props)
        }

        @JvmStatic
        fun requestReceipt(originVCName: String, clickSource: String) { // Request a physical receipt
            // Only the origin and the caller's clickSource are sent.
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


        @JvmStatic
        fun viewAlternativeTimes(originVCName: String, clickSource: String, mCart: Cart?, blindAuctionOptedIn: Boolean? = false) {

            // Reads rebook, market, timing and pro counts from the cart. Unlike the confirm and
            // dismiss events, is_rebook and is_today default to false, and lead_time_selected and
            // time_til_appointment default to 0.0. Those keys are therefore present even when the
            // cart is null.
            val props = Tracking.getSimpleProp(Tracking.trackingOriginViewControllerKey, originVCName)

            try {
                // Computed inside the try, so a failure while classifying the cart is printed and
                // the event still goes out with the origin only.
                val cartType = getCartType(mCart)
                props.put("clickSource", clickSource)
                props.put("is_rebook", mCart?.rebook == true)
                // The market comes from the cart's address, with the usual placeholder when the
                // cart or address is missing.
                val market = mCart?.address?.market ?: "No market found"
                props.put("market", market)
                props.put("is_special_request", mCart?.rebook == true)
                props.put("is_today", mCart?.time?.isTimeSelectedToday() == true)
                props.put("lead_time_selected", mCart?.time?.leadTimeInHours() ?: 0.0)
                // The three pro counts come from the first cart product only; a null count drops
                // its key.
                props.put("number_of_requested_pros", mCart?.cartProducts?.get(0)?.numberOfRequestedPros)
                props.put("number_of_pros_unavailable", mCart?.cartProducts?.get(0)?.numberOfProsUnavailable)
                props.put("number_of_pros_unresponsive",mCart?.cartProducts?.get(0)?.numberOfProsUnresponsive)
                props.put("time_til_appointment", mCart?.time?.timeTillAppointment() ?: 0.0)
                // blindAuctionOptedIn defaults to false when omitted; an explicit null leaves the
                // key out.
                props.put("blind_auction_opt_in", blindAuctionOptedIn)
                props.put("cart_type", cartType)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking(
                "se_view_alternative_times",
                props
            )
        }

        @JvmStatic
        fun confirmAlternativeTimes(originVCName: String, clickSource: String, mCart: Cart, blindAuctionOptedIn: Boolean? = false) {

            // Same fields as viewAlternativeTimes, but the time-derived values are passed through
            // without defaults. A cart with no time therefore sends no is_today,
            // lead_time_selected or time_til_appointment keys.
            val props = Tracking.getSimpleProp(Tracking.trackingOriginViewControllerKey, originVCName)

            try {
                val cartType = getCartType(mCart)
                props.put("clickSource", clickSource)
                props.put("is_rebook", mCart.rebook)
                val market = mCart.address?.market ?: "No market found"
                props.put("market", market)
                props.put("is_special_request", mCart.rebook)
                props.put("is_today", mCart.time?.isTimeSelectedToday())
                props.put("lead_time_selected", mCart.time?.leadTimeInHours())
                props.put("number_of_requested_pros", mCart.cartProducts?.get(0)?.numberOfRequestedPros)
                props.put("number_of_pros_unavailable", mCart.cartProducts?.get(0)?.numberOfProsUnavailable)
                props.put("number_of_pros_unresponsive",mCart.cartProducts?.get(0)?.numberOfProsUnresponsive)
                props.put("time_til_appointment", mCart.time?.timeTillAppointment())
                props.put("blind_auction_opt_in", blindAuctionOptedIn)
                props.put("cart_type", cartType)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking(
                "se_confirm_alternative_times",
                props
            )
        }

        @JvmStatic
        fun dismissAlternativeTimes(originVCName: String, clickSource: String, mCart: Cart?) {

            // Same fields as confirmAlternativeTimes without blind_auction_opt_in, and the cart
            // may be null. With a null cart only the origin, click source, market placeholder and
            // cart_type N/A remain.
            val props = Tracking.getSimpleProp(Tracking.trackingOriginViewControllerKey, originVCName)

            try {
                val cartType = getCartType(mCart)
                props.put("clickSource", clickSource)
                props.put("is_rebook", mCart?.rebook)
                val market = mCart?.address?.market ?: "No market found"
                props.put("market", market)
                props.put("is_special_request", mCart?.rebook)
                props.put("is_today", mCart?.time?.isTimeSelectedToday())
                props.put("lead_time_selected", mCart?.time?.leadTimeInHours())
                props.put("number_of_requested_pros", mCart?.cartProducts?.get(0)?.numberOfRequestedPros)
                props.put("number_of_pros_unavailable", mCart?.cartProducts?.get(0)?.numberOfProsUnavailable)
                props.put("number_of_pros_unresponsive", mCart?.cartProducts?.get(0)?.numberOfProsUnresponsive)
                props.put("time_til_appointment", mCart?.time?.timeTillAppointment())
                props.put("cart_type", cartType)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking(
                "se_dismiss_alternative_times",
                props
            )
        }

        @JvmStatic
        fun findNewProvider(originVCName: String, isRebook: Boolean, timeTillAppointment: String) {
            // time_til_appointment arrives here as a preformatted String, whereas the
            // alternative-times events put the value returned by timeTillAppointment().
            val props = Tracking.getSimpleProp(Tracking.trackingOriginViewControllerKey, originVCName)
            try {
                props.put("is_rebook", isRebook)
                props.put("time_til_appointment", timeTillAppointment)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking(
                "se_find_new_provider",
                props
            )
        }

        @JvmStatic
        fun appointmentRescheduleInitiate(originVCName: String, mNewCart: NewCart) {
            // Reads the NewCart's v0 display helper; category and modality come from its first
            // cart product. client_id uses User.getCurrentUserId() rather than a User object.
            val props = Tracking.getSimpleProp(Tracking.trackingOriginViewControllerKey, originVCName)
            try {
                props.put("appointment_id", mNewCart.id)
                props.put("state", mNewCart.infoFields?.tracker?.state)
                // A missing displayHelpers, v0, product or title leaves service_category out.
                props.put("service_category", mNewCart.displayHelpers?.v0?.cartProducts?.get(0)?.product?.title) // collects the appropriate pointer to extract the service category, from the object structure
                props.put("service_modality", mNewCart.displayHelpers?.v0?.cartProducts?.get(0)?.cartProductMainOption?.title) // collects the appropriate pointer to extract the service modality, from the object structure
                props.put("client_id", User.getCurrentUserId())
                // cart_product_count is the number of v0 cart products, or absent when that list
                // is null.
                props.put("cart_product_count", mNewCart.displayHelpers?.v0?.cartProducts?.size)
                props.put("cart_type", mNewCart.displayHelpers?.v0?.cartProducts?.size)
                appendExperimentCohortToAmpEventProperties(props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking(
                "se_appointment_reschedule_initiate",
                props
            )
        }

        @JvmStatic
        fun appointmentRescheduleReview(originVCName: String, mNewCart: NewCart, sameDay: Boolean, icUtilized: Boolean, lateReschedule: Boolean, differentPro: Boolean, priceAdjustment: Boolean) {
            // Shares its first six fields with the initiate event and adds five reschedule flags
            // from the caller; no cohort is attached.
            val props = Tracking.getSimpleProp(Tracking.trackingOriginViewControllerKey, originVCName)
            try {
                props.put("appointment_id", mNewCart.id)
                props.put("state", mNewCart.infoFields?.tracker?.state)
                props.put("service_category", mNewCart.displayHelpers?.v0?.cartProducts?.get(0)?.product?.title) // collects the appropriate pointer to extract the service category, from the object structure
                props.put("service_modality", mNewCart.displayHelpers?.v0?.cartProducts?.get(0)?.cartProductMainOption?.title) // collects the appropriate pointer to extract the service modality, from the object structure
                props.put("client_id", User.getCurrentUserId())
                props.put("cart_product_count", mNewCart.displayHelpers?.v0?.cartProducts?.size)
                props.put("same_day", sameDay)
                props.put("ic_utilized", icUtilized)
                props.put("late_reschedule", lateReschedule)
                props.put("different_pro", differentPro)
                props.put("price_adjustment", priceAdjustment)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking(
                "se_appointment_reschedule_review",
                props
            )
        }

        @JvmStatic
        fun appointmentRescheduleReschedule(originVCName: String, mNewCart: NewCart, sameDay: Boolean, icUtilized: Boolean, lateReschedule: Boolean, differentPro: Boolean, priceAdjustment: Boolean, changedPaymentMethod: Boolean) {
            // Same fields as the review event, plus changed_payment_method and
            // number_of_requested_pros.
            val props = Tracking.getSimpleProp(Tracking.trackingOriginViewControllerKey, originVCName)
            try {
                props.put("appointment_id", mNewCart.id)
                props.put("state", mNewCart.infoFields?.tracker?.state)
                props.put("service_category", mNewCart.displayHelpers?.v0?.cartProducts?.get(0)?.product?.title) // collects the appropriate pointer to extract the service category, from the object structure
                props.put("service_modality", mNewCart.displayHelpers?.v0?.cartProducts?.get(0)?.cartProductMainOption?.title) // collects the appropriate pointer to extract the service modality, from the object structure
                props.put("client_id", User.getCurrentUserId())
                props.put("cart_product_count", mNewCart.displayHelpers?.v0?.cartProducts?.size)
                props.put("same_day", sameDay)
                props.put("ic_utilized", icUtilized)
                props.put("late_reschedule", lateReschedule)
                props.put("different_pro", differentPro)
                props.put("price_adjustment", priceAdjustment)
                props.put("changed_payment_method", changedPaymentMethod)
                // Sends 0 when the v0 product list is null or empty. Otherwise it sends the first
                // product's pick-a-pro preference count, e.g. 2 preferred pros give 2; a null
                // preference list drops the key.
                props.put("number_of_requested_pros", if (mNewCart.displayHelpers?.v0?.cartProducts.isNullOrEmpty()) 0 else mNewCart.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.size)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking(
                "se_appointment_reschedule",
                props
            )
        }

        @JvmStatic
        fun viewAppointments(originVCName: String, state: String) {
            // Overload without a click source: same se_view_appointments event as the one above,
            // carrying state only.
            val props = Tracking.getSimpleProp(Tracking.trackingOriginViewControllerKey, originVCName)
            try {
                props.put("state", state)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking(
                "se_view_appointments",
                props
            )
        }


        // Reschedule Request Tracking Hooks
        @JvmStatic
        fun rescheduleRequestView(originVCName: String, multipleTimes: Boolean, sameDay: Boolean) {
            // multiple_times and same_day describe the request being answered. The view, decline
            // and accept events all send these two keys under different event names, while dismiss
            // sends the origin only.
            val params = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                params.put("multiple_times", multipleTimes)
                params.put("same_day", sameDay)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_reschedule_request_view", params)
        }

        @JvmStatic
        fun rescheduleRequestDismiss(originVCName: String) {
            // Origin-only dismissal event.
            SootheApplication.sendAnalytics.amplitudeTracking("se_reschedule_request_dismiss", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun rescheduleRequestDecline(originVCName: String, multipleTimes: Boolean, sameDay: Boolean) {
            // Same two keys as rescheduleRequestView, sent as se_reschedule_request_decline.
            val params = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                params.put("multiple_times", multipleTimes)
                params.put("same_day", sameDay)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_reschedule_request_decline", params)
        }

        @JvmStatic
        fun rescheduleRequestAccept(originVCName: String, multipleTimes: Boolean, sameDay: Boolean) {
            // Same two keys again, sent as se_reschedule_request_accept.
            val params = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                params.put("multiple_times", multipleTimes)
                params.put("same_day", sameDay)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_reschedule_request_accept", params)
        }

        @JvmStatic
        fun requestedProToasterView(originVCName: String, clickSource: String, cart: V0?) {
            // Counts pro responses across both preference lists of the first cart product. Each
            // pro with offerStatus provided_alternate_times adds to number_of_pros_alt_times, each
            // with pending_response adds to number_of_pros_unresponsive, and other statuses are
            // ignored. Example: blind-auction statuses [alternate, pending] plus pick-a-pro
            // statuses [alternate, accepted] give 2 and 1.
            val params = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                // Any failure here, before the first put, leaves the event with the origin
                // property only.
                val cartType = getCartType(cart as Cart)

                val blindAuctionTherapistPreferences = cart.cartProducts?.get(0)?.blindAuctionTherapistPreferences
                val pickAProTherapistPreferences = cart.cartProducts?.get(0)?.pickAProTherapistPreferences
                // check Responses
                var numberOfProsAltTimes = 0

                // A pro listed in both preference lists would be counted once per list.
                if (blindAuctionTherapistPreferences != null && blindAuctionTherapistPreferences.isNotEmpty()) {
                    for (pros in blindAuctionTherapistPreferences) {
                        if (pros.offerStatus == "provided_alternate_times")
                            numberOfProsAltTimes++
                    }
                }
                if (pickAProTherapistPreferences != null && pickAProTherapistPreferences.isNotEmpty()) {
                    for (pros in pickAProTherapistPreferences) {
                        if (pros.offerStatus == "provided_alternate_times")
                            numberOfProsAltTimes++
                    }
                }

                // The second pair of loops scans the same two lists again, this time for the
                // pending status.
                var numberOfProsUnresponsive = 0
                if (blindAuctionTherapistPreferences != null && blindAuctionTherapistPreferences.isNotEmpty()) {
                    for (pros in blindAuctionTherapistPreferences) {
                        if (pros.offerStatus == "pending_response")
                            numberOfProsUnresponsive++
                    }
                }
                if (pickAProTherapistPreferences != null && pickAProTherapistPreferences.isNotEmpty()) {
                    for (pros in pickAProTherapistPreferences) {
                        if (pros.offerStatus == "pending_response")
                            numberOfProsUnresponsive++
                    }
                }

                params.put("is_special_request", cart.rebook)
                params.put("click_source", clickSource)
                // A null address or market becomes the placeholder text.
                params.put("market", cart.address?.market ?: "No market found")
                params.put("is_today", cart.time?.isTimeSelectedToday())
                params.put("lead_time_selected", cart.time?.leadTimeInHours())
                // A null switch is reported as false, so blind_auction_opt_in is always present.
                params.put("blind_auction_opt_in", if (cart.blindAuctionSwitch == null) false else cart.blindAuctionSwitch)
                // number_of_requested_pros counts pick-a-pro preferences only, and only when the
                // cart has products; a null preference list drops the key.
                if (cart.cartProducts?.size ?: 0 > 0) {
                    params.put("number_of_requested_pros", cart.cartProducts?.get(0)?.pickAProTherapistPreferences?.size)
                }
                params.put("time_til_appointment", cart.time?.timeTillAppointment())
                params.put("cart_type", cartType)
                params.put("number_of_pros_alt_times", numberOfProsAltTimes)
                params.put("number_of_pros_unresponsive", numberOfProsUnresponsive)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_requested_pro_toaster_view", params)
        }
    }

    /******************************/
    /*********** Checkout *********/
    /******************************/
    object Checkout {

        /* Checkout New Appointment */

        @JvmStatic
        fun addNewAppointment(originVCName: String, clickSource: String?, serviceType: String?, appointmentType: String?, hasPlan: Boolean) { // Add new appointment is tapped
            // clickSource, serviceType and appointmentType are nullable, and each null drops its
            // key; hasplan is always sent.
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
            // Origin-only event.
            SootheApplication.sendAnalytics.amplitudeTracking("se_notify_therapist", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun clickNotifyMe() {
            // clickNotifyMe and clickBook send an empty JSONObject, so these two events carry no
            // origin property at all.
            SootheApplication.sendAnalytics.amplitudeTracking("se_notify_me", JSONObject())
        }

        @JvmStatic
        fun clickBook() {
            SootheApplication.sendAnalytics.amplitudeTracking("se_book_click", JSONObject())
        }

        /* Scheduling */
        @JvmStatic
        fun manualTimeClicked(originVCName: String) { // If manual time is chosen
            // Origin-only event fired when a manual time is chosen.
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
            // The caller's clickSource is added under the camelCase key clickSource.
            SootheApplication.sendAnalytics.amplitudeTracking("se_scheduling_save", props)
        }

        /* Checkout Item Tracking Events */

        @JvmStatic
        fun attendeeAdd(originVCName: String) { // When clicked to increase attendees in checkout
            // attendeeAdd and attendeeRemove send only the origin; the new attendee count is not
            // included.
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
            // The selected, viewed and removed tax-exemption events all send the origin only.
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
            // Sent as se_address_save; the Addresses object uses se_addresses_add for its own add
            // event.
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
            // getCartType runs outside the try, so an error while reading the cart reaches the
            // caller.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val cartType = getCartType(cart)
            try {
                // appointments_included is the cart's product count; a null product list drops the
                // key.
                props.put("appointments_included", cart.cartProducts?.size)
                // service_type is sent as the integer the caller passes as getApptType.
                props.put("service_type", getApptType)
                props.put("cart_type", cartType)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_pay_clicked", props)
        }

        @JvmStatic
        fun quoteReceived(originVCName: String, cart: Cart?) { // Quote has been received for appointment
            // A null cart is accepted and reported as cart_type N/A. There is no try, since only
            // one fixed key is added.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val cartType = getCartType(cart)
            props.put("cart_type", cartType)
            SootheApplication.sendAnalytics.amplitudeTracking("se_quote_received", props)
        }

        @JvmStatic
        fun quoteRejected(originVCName: String, cart: Cart?) { // Quote has been rejected for appointment
            // Mirror of quoteReceived under the se_quote_rejected event name.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val cartType = getCartType(cart)
            props.put("cart_type", cartType)
            SootheApplication.sendAnalytics.amplitudeTracking("se_quote_rejected", props)
        }
    }

    object Articles {
        fun articlesTagView(originVCName: String, articleCategory: String) {
            val params = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                params.put("article_category", articleCategory)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_articles_tag_view", params)
        }

        @JvmStatic
        fun articlesView(originVCName: String, clickSource: String, articleID: Int, articleName: String) {
            // click_source, article_id and article_name are sent as given; the id keeps its Int
            // type.
            val params = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                params.put("click_source", clickSource)
                params.put("article_id", articleID)
                params.put("article_name", articleName)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_articles_view", params)
        }

        fun articlesShare(originVCName: String, articleName: String, articleID: Int) {
            // Share events carry the article id and name but no click source.
            val params = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                params.put("article_id", articleID)
                params.put("article_name", articleName)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_articles_share", params)
        }
    }

    /**
     * The BlockProvider events read their click source from the shared clickSource field instead
     * of a parameter. A caller must assign it before initiateBlock or blockProComplete; it starts
     * as an empty string and keeps its value between calls until reassigned.
     */
    object BlockProvider {

        // Block Provider Extended Hooks
        var clickSource = ""

        @JvmStatic
        fun initiateBlock(originVCName: String) {
            // click_source is whatever the shared field holds at the moment of the call.
            val params = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                params.put("click_source", clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_block_pro_initiate", params)
        }

        @JvmStatic
        fun blockProComplete(originVCName: String, reason: String, trustAndSafety: Boolean) {
            // reason and trustAndSafety come from the caller; click_source is again read from the
            // shared field.
            val params = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                params.put("click_source", clickSource)
                params.put("reason", reason)
                params.put("trust_and_safety", trustAndSafety)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_block_pro_complete", params)
        }

        @JvmStatic
        fun unblockProComplete(originVCName: String) {
            // The unblock event carries no click source, unlike the two block events.
            SootheApplication.sendAnalytics.amplitudeTracking("se_unblock_pro_complete", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun viewRestrictedPros(originVCName: String, countOfPros: Int) {
            // count_of_pros is the caller's count of restricted pros.
            val params = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                params.put("count_of_pros", countOfPros)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_restricted_pros_view", params)
        }
    }

    object Booking {

        // Booking  Extended Hooks
        fun bookingStart(originVCName: String, tapLocation: String?, mCart: Cart?, firstTime: String, savedCart: String? = "no") {
            // Not @JvmStatic, so Java callers use INSTANCE. service_nb_people and service_nb_pro
            // are always 0 here. Without a cart, request_id is -1, is_rebook is false and market
            // is the placeholder.
            val params = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                params.put("click_source", tapLocation)
                params.put("request_id", mCart?.id ?: -1)
                params.put("is_rebook", mCart?.rebook == true)
                params.put("service_nb_people", 0)
                params.put("service_nb_pro", 0)
                // Locale.ROOT keeps lowercasing independent of the device language, e.g. "Yes" is
                // always sent as yes.
                params.put("first_time_booking", firstTime.lowercase(Locale.ROOT))
                // savedCart defaults to "no" when omitted; an explicit null drops saved_cart.
                params.put("saved_cart", savedCart)
                params.put("market", mCart?.address?.market ?: "No market found")
                appendExperimentCohortToAmpEventProperties(params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            appendExperimentCohortToAmpEventProperties(params)
            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_start", params)
        }

        @JvmStatic
        fun bookingFlowDetails(originVCName: String, mCart: Cart?, productName: String?, isRebook: Boolean, firstTime: String, skipped: String = "no", cartProductCount: Int? = null) {
            // Sends the event plus a user-profile update that sets logged_in to true. request_id
            // falls back to 0 here, versus -1 in bookingStart.
            val params = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            // Set Amplitude user props
            val userProps = JSONObject()
            try {
                params.put("request_id", mCart?.id ?: 0)
                params.put("is_rebook", isRebook)
                // client_identification and service_modality are always sent as empty strings from
                // this function.
                params.put("client_identification", "")
                params.put("service_category", productName?.lowercase(Locale.ROOT))
                params.put("service_modality", "")
                params.put("first_time_booking", firstTime.lowercase(Locale.ROOT))
                params.put("skipped", skipped)
                params.put("market", mCart?.address?.market ?: "No market found")
                userProps.put("logged_in", true)
                // cart_product_count is added only when the caller passes a count.
                cartProductCount?.let {
                    params.put("cart_product_count", it)

                }
                appendExperimentCohortToAmpEventProperties(params)
            } catch (e: Exception) {
                e.printStackTrace()

            }

            // The profile update is sent before the event, and both are sent even if a put failed.
            SootheApplication.sendAnalytics.amplitudeUpdateUser(userProps)
            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_details", params)

        }

        @JvmStatic
        fun viewCartToaster(originVCName: String, savedCart: String, ctaState: String, cartProductCount: Int? = null, market: String?) {
            // saved_cart and cta_state are caller strings. cart_product_count is added only when
            // given, and a null market becomes a literal placeholder string.
            val params = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                params.put("saved_cart", savedCart)
                params.put("cta_state", ctaState)
                cartProductCount?.let {
                    params.put("cart_product_count", it)
                }
                params.put("market", market ?: "No marked found")

                appendExperimentCohortToAmpEventProperties(params)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_view_cart_toaster", params)
        }

        @JvmStatic
        fun  deleteFromCart(originVCName: String, savedCart: String, cartProductCount: Int? = null, market: String?) {
            // click_source is fixed to cart_toaster. The cohort is appended before the later puts,
            // but its keys carry the ab_test_ prefix, so the later fields don't replace them.
            val params = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                params.put("saved_cart", savedCart)
                appendExperimentCohortToAmpEventProperties(params)
                params.put("click_source", "cart_toaster")
                cartProductCount?.let {

                    params.put("cart_product_count", it)
                }
                params.put("market", market ?: "No market found")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_delete_from_cart", params)
        }

        @JvmStatic
        fun bookingAddToCart(originVCName: String, serviceCategory: String? = "", serviceModality: String? = "", clickSource: String, isRebook: Boolean, isSavedCart: Boolean, cartProductCount: Int? = null, market: String? = "No market found") {
            // isRebook becomes the strings "True" or "False" under the key isRebook, and
            // isSavedCart becomes "Yes" or "no". market uses the placeholder only when omitted; an
            // explicit null drops the key.
            val params = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                params.put("service_category", serviceCategory)
                params.put("service_modality", serviceModality)
                params.put("click_source", clickSource)
                params.put("isRebook", if (isRebook) "True" else "False")
                params.put("saved_cart", if (isSavedCart) "Yes" else "no")
                appendExperimentCohortToAmpEventProperties(params)
                cartProductCount?.let {
                    params.put("cart_product_count", it)
                }
                params.put("market", market)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_add_to_cart_from_home", params)
        }


        @JvmStatic
        fun bookingFlowSchedule(
            originVCName: String,
            mCart: Cart?,
            productName: String?,
            firstTime: String,
            skipped: String = "no",
            v2: String = "no",
            date: String? = null,
            time: String? = null
        ) {
            // date and time are copied as given in both branches. is_today is added only on the
            // parsing branch, which any v2 value other than the exact string "no" selects.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("request_id", mCart?.id ?: 0)
                props.put("is_rebook", mCart?.rebook == true)

                // Kotlin's lowercase() is locale-invariant, so the category is lowercased the same
                // way on every device.
                props.put("service_category", productName?.lowercase())

                // People count is the number of cart products, or 0 when the cart or its list is
                // missing.
                props.put("service_nb_people", mCart?.cartProducts?.size ?: 0)
                // Several people need two pros unless the services are booked back to back
                props.put(
                    "service_nb_pro", if ((mCart?.cartProducts?.size ?: 0) > 1 && mCart?.backToBack?.enabled != true) {
                        // Example: 2 products without back-to-back send 2 pros, 2 products with it
                        // send 1, and a single product sends 1.
                        2
                    } else 1)

                props.put("first_time_booking", firstTime.lowercase())

                if (v2 != "no") {
                    props.put("date", date)
                    props.put("time", time)
                    CLog.out.println("-----12345 $date $time")
                    // Expects date as yyyy-MM-dd and time as HH:mm, e.g. time "14:30". A null or
                    // differently shaped value makes parseDateTime throw, and the catch then skips
                    // skipped, market and the cohort for this event. Joda parses in the device's
                    // default time zone.
                    val parsedDate = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm").parseDateTime("$date $time")

                    CLog.out.println("Is today? - ${DateUtils.isToday(parsedDate.millis)}")
                    // DateUtils.isToday compares against the current day in the device's time
                    // zone, the same zone the string was parsed in.
                    props.put("is_today", DateUtils.isToday(parsedDate.millis))
                } else {
                    props.put("date", date)
                    props.put("time", time)
                }

                // skipped defaults to "no" when the caller omits it.
                props.put("skipped", skipped)
                props.put("market", mCart?.address?.market ?: "No market found")
                appendExperimentCohortToAmpEventProperties(props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_schedule", props)
        }

        @JvmStatic
        fun bookingCovidConfirmation(originVCName: String, cart: Cart) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                // Only the cart id is added, as request_id.
                props.put("request_id", cart.id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_book_flow1_covid", props)
        }

        @JvmStatic
        fun bookingSummary(originVCName: String, mCart: Cart, isRebook: Boolean, serviceCategory: String?,
                           firstTimeBooking: String, membershipType: String? = null, membershipID: Int? = null,
                           blindAuctionOptedIn: Boolean?=false) {
            // Later puts of a key replace earlier ones, so each key appears once in the payload.
            // membership_type and membership_id are added only when both are non-null, and
            // default_payment_method is always the fixed text "Saved credit card".
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("request_id", mCart.id)
                props.put("is_rebook", isRebook)
                props.put("service_category", serviceCategory?.lowercase())
                // service_nb_people is the product count; a null product list drops the key.
                props.put("service_nb_people", mCart.cartProducts?.size)
                props.put("first_time_booking", firstTimeBooking.lowercase())
                props.put("request_id", mCart.id)
                props.put("is_rebook", isRebook)
                props.put("service_category", serviceCategory?.lowercase())
                props.put("service_nb_people", mCart.cartProducts?.size)
                props.put("first_time_booking", firstTimeBooking.lowercase())
                props.put("blind_auction_opt_in", blindAuctionOptedIn)
                props.put("default_payment_method", "Saved credit card")
                if (membershipType != null && membershipID != null) {
                    props.put("membership_type", membershipType)
                    props.put("membership_id", membershipID)
                }

                // market is put after the membership fields; the cohort follows as the last step.
                props.put("market", mCart.address?.market ?: "No market found")
                appendExperimentCohortToAmpEventProperties(props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_summary", props)
        }

        @JvmStatic
        fun bookingComplete(originVCName: String, mCart: Cart, isRebook: Boolean, serviceCategory: String?, firstTimeBooking: String, bookingPlan: String?, membershipName: String?, membershipTierID: Int?, isSavedCart: Boolean, numberOfGAProsSelected: Int?, isIC: Boolean?, blindAuctionOptedIn: Boolean?) {
            // Sends a completed booking to four destinations: an Amplitude event (props),
            // AppsFlyer purchase plus first- or repeat-booking events (afProps), Google Analytics
            // events built from Bundles, and a Facebook purchase. The try covers only the
            // Amplitude fields and the first Bundle. Everything after it runs even when a put
            // failed, so the AppsFlyer, Google and Facebook calls still happen.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)

            val properties = Bundle()

            // Starts at -1 and is replaced inside the try by the cart id, or -1 when that id is
            // null, before the Bundle is filled.
            var requestId = -1

            try {
                val cartProductSize = mCart.cartProducts?.size ?: 0

                // Multi-person bookings need one pro per person unless they are back-to-back
                var nb_pros: Int

                // Example: 2 products with back-to-back enabled give 1 pro, 2 products without it
                // give 2, and a single-product or empty cart gives 1.
                if (cartProductSize > 1)
                    nb_pros = if (mCart.backToBack?.enabled == true) 1 else 2
                else {
                    nb_pros = 1
                }

                props.put("request_id", mCart.id)
                props.put("is_rebook", isRebook)
                props.put("service_category", serviceCategory?.lowercase())
                props.put("service_nb_people", mCart.cartProducts?.size)
                props.put("service_nb_pro", nb_pros)
                props.put("first_time_booking", firstTimeBooking.lowercase())
                // The payment plan is lowercased, and a null plan drops booking_payment_plan.
                props.put("booking_payment_plan", bookingPlan?.lowercase())
                // revenue_amount is the subtotal and price is the total, both taken from billing.
                props.put("revenue_amount", mCart.billing?.subtotalPrice)
                props.put("currency_type", mCart.billing?.currency?.lowercase())
                props.put("booking_city", mCart.address?.city?.lowercase())
                props.put("booking_country", mCart.address?.countryCode?.lowercase())
                props.put("price", mCart.billing?.totalPrice)
                props.put("booking_status", mCart.status?.lowercase())
                props.put("blind_auction_opt_in", blindAuctionOptedIn)
                // Three-way label: one product gives False; otherwise an enabled back-to-back
                // gives Back_to_Back and anything else Same_Time.
                props.put("is_couples", if (cartProductSize == 1) "False" else if (mCart.backToBack?.enabled == true) "Back_to_Back" else "Same_Time")

                appendExperimentCohortToAmpEventProperties(props)

                requestId = mCart.id ?: -1

                // The Bundle mirrors the core booking fields with typed puts. Prices are put as
                // strings, as billing delivers them.
                properties.putInt("request_id", requestId)
                properties.putBoolean("is_rebook", isRebook)
                properties.putString("service_category", serviceCategory?.lowercase())
                properties.putInt("service_nb_people", cartProductSize)
                properties.putInt("service_nb_pro", nb_pros)
                properties.putString("revenue_amount", mCart.billing?.subtotalPrice)
                properties.putString("currency_type", mCart.billing?.currency?.lowercase())
                properties.putString("booking_city", mCart.address?.city?.lowercase())
                properties.putString("booking_country", mCart.address?.countryCode?.lowercase())
                properties.putString("price", mCart.billing?.totalPrice)

                // totalPrice is a string: "45.00" gives 45.0 and used_cash true, "0.00" gives
                // false, and a missing price counts as 0.0. A non-numeric string throws
                // NumberFormatException here and ends the try.
                val price = mCart.billing?.totalPrice?.toDouble() ?: 0.0
                val usedCash = price > 0
                props.put("used_cash", usedCash)

                var usedPoints = false

                // used_points becomes true if any top or bottom billing line item title contains
                // "redeem" in any case, e.g. "Redeem points". Items with a null title are skipped
                // with return@forEach, which moves on to the next item only.
                mCart.billing?.topBillingLineItems?.forEach {
                    val itemTitle = it.title ?: return@forEach

                    if (itemTitle.lowercase().contains("redeem")) {
                        usedPoints = true
                    }
                }

                mCart.billing?.bottomBillingLineItems?.forEach {
                    val itemTitle = it.title ?: return@forEach

                    if (itemTitle.lowercase().contains("redeem")) {
                        usedPoints = true
                    }
                }

                props.put("used_points", usedPoints)

                // Membership fields are added only when both the name and the tier id are
                // non-null.
                if (membershipName != null && membershipTierID != null) {
                    props.put("membership_type", membershipName)
                    props.put("membership_id", membershipTierID)
                }

                props.put("market", mCart.address?.market ?: "No market found")

                // is_ic and number_of_ga_pros_selected are added only when given, so bookings
                // without those choices omit the keys.
                if (isIC != null) {
                    props.put("is_ic", isIC)
                }

                if (numberOfGAProsSelected != null) {
                    props.put("number_of_ga_pros_selected", numberOfGAProsSelected)
                }
                // is_today is the last field in the try; a missing time drops it.
                props.put("is_today", mCart.time?.isTimeSelectedToday())

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Built outside the try, so AppsFlyer always gets these six keys from the cart, even
            // when the Amplitude fields failed partway.
            val afProps = HashMap<String, Any?>()
            afProps["af_order_id"] = mCart.id
            afProps["af_revenue"] = mCart.billing?.subtotalPrice
            afProps["af_currency"] = mCart.billing?.currency?.lowercase()
            afProps["af_city"] = mCart.address?.city?.lowercase()
            afProps["af_country"] = mCart.address?.countryCode?.lowercase()
            afProps["af_price"] = mCart.billing?.totalPrice
            // Put after the try, so saved_cart is on the event even when an earlier put failed.
            props.put("saved_cart", if (isSavedCart) "Yes" else "No")

            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_complete", props)
            SootheApplication.sendAnalytics.appsflyerTracking("af_purchase", afProps)
            // Case-insensitive check: "Yes" and "YES" both take the first-booking branch, and
            // anything else counts as a repeat booking.
            if (firstTimeBooking.lowercase() == "yes") {
                SootheApplication.sendAnalytics.appsflyerTracking("af_first_booking", afProps)
                SootheApplication.sendAnalytics.googleAnalyticsLogEvent("first_time_booking", properties)
            } else {
                SootheApplication.sendAnalytics.appsflyerTracking("af_repeat_booking", afProps)
                SootheApplication.sendAnalytics.googleAnalyticsLogEvent("repeat_booking", properties)
            }

            // Added only after the first- or repeat-booking event was logged, so among those
            // Bundle events only general_booking carries first_time_booking, in the caller's
            // original casing.
            properties.putString("first_time_booking", firstTimeBooking)

            SootheApplication.sendAnalytics.googleAnalyticsLogEvent("general_booking", properties)

            // The event name is derived from the category, e.g. "Massage" gives booking_massage.
            // serviceCategory must be non-null here: the !! throws after the earlier events were
            // already sent.
            val name = "booking_${serviceCategory!!.lowercase()}"

            // Exact, case-sensitive match: only "Yes" gives true, unlike the lowercase check
            // above.
            val firsttimebooking: Boolean = firstTimeBooking == "Yes"

            val newBundle = Bundle()
            newBundle.putBoolean("first_time_booking", firsttimebooking)

            SootheApplication.sendAnalytics.googleAnalyticsLogEvent(name, newBundle)
            // The same derived name is also sent to the Facebook tracker, without properties.
            SootheApplication.sendAnalytics.sendFacebookTrackingEventOnly(name)

            // The purchase value is the first subscription tier's amount when the cart has tiers,
            // otherwise 0. The currency is always USD, whatever the billing currency.
            if (!mCart.subscriptions?.subscriptionTiers.isNullOrEmpty()) {
                SootheApplication.facebookEventsLogger.logPurchase(BigDecimal(mCart.subscriptions!!.subscriptionTiers!![0].amount), Currency.getInstance("USD"))
            } else {
                SootheApplication.facebookEventsLogger.logPurchase(BigDecimal(0.0), Currency.getInstance("USD"))
            }
        }

        /**
         * Additional pros booking path
         */
        @JvmStatic
        fun additionalProsRequestPageView(originVCName: String, clickSource: String, numberOfProsDisplayed: Int, numberOfRequestedPros: Int, market: String?) {
            // All counts come from the caller; nothing is read from a cart. The completion event
            // below sends the same keys plus number_of_pros_added.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)

            try {
                props.put("clickSource", clickSource)
                props.put("market", market ?: "No market found")
                props.put("number_of_requested_pros", numberOfRequestedPros)
                props.put("number_of_pros_displayed", numberOfProsDisplayed)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_appointment_add_pros_to_cart_view", props)
        }

        @JvmStatic
        fun additionalProsAddToCompleteCart(originVCName: String, clickSource: String, numberOfProsDisplayed: Int, numberOfRequestedPros: Int, market: String?, numberOfProsAdded: Int) {
            // Same four fields as the page-view event, plus how many pros were added.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)

            try {
                props.put("clickSource", clickSource)
                props.put("market", market ?: "No market found")
                props.put("number_of_requested_pros", numberOfRequestedPros)
                props.put("number_of_pros_displayed", numberOfProsDisplayed)
                props.put("number_of_pros_added", numberOfProsAdded)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_appointment_add_pros_to_cart_complete", props)
        }

        /**
         * Pick a pro events
         */
        fun bookingProfileViewed(originVCName: String, proId: Int) {
            // Sends the same event name as Appointments.profileViewed but with pro_id only, and is
            // not @JvmStatic.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)

            try {
                props.put("pro_id", proId)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_profile_viewed", props)
        }

        /**
         * Pick a pro with time blocks path
         */
        fun bookingProTimeBlockView(originVCName: String, cart: Cart) {
            // Only the cart id is added, under request_id.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)

            try {
                props.put("request_id", cart.id)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_pick_a_pro_time_block_view", props)
        }


        fun bookingSendToGeneral(originVCName: String,cart:Cart){
            // No try here; the puts run directly. number_of_requested_pros is added only when the
            // cart has products. SelfServe.sendToGeneralOffer sends the same event name with
            // click_source and type.
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val market = cart.address?.market
            properties.put("market", market ?: "No market found")
            properties.put(
                "is_today",
                cart.time?.isTimeSelectedToday()
            )
            properties.put("lead_time_selected", cart.time?.leadTimeInHours())
            if ((cart.cartProducts?.size ?: 0) > 0) properties.put(
                "number_of_requested_pros",
                cart.cartProducts?.get(0)?.pickAProTherapistPreferences?.size
            )
            properties.put("time_til_appointment", cart.time?.timeTillAppointment())

            SootheApplication.sendAnalytics.amplitudeTracking("se_send_to_general_offer", properties)
        }

        fun bookingServiceSelect(originVCName: String,cart: Cart?,isRebook:Boolean, serviceCategory:String?, firstTimeBooking:String, skipped:String, serviceModality: String? = null){

            // Also updates the user profile with logged_in true, before the event is sent.
            // serviceModality is added only when non-null, after the cohort, so it is left out
            // rather than sent as null.
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val userProps = JSONObject()
            try {
                properties.put("request_id", cart?.id ?: -1)
                properties.put("is_rebook", isRebook)
                properties.put("service_category",serviceCategory)
                properties.put("first_time_booking", firstTimeBooking)
                properties.put("skipped", skipped)
                properties.put("market", cart?.address?.market ?: -1)

                userProps.put("logged_in", true)

                appendExperimentCohortToAmpEventProperties(properties)

                if(serviceModality != null){
                    properties.put("service_modality",serviceModality)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeUpdateUser(userProps)
            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_service_select", properties)
        }

        fun bookingCartProductCount(originVCName: String, count: Int, selection:String, skipped:String){
            // count is the chosen product count; selection and skipped are caller strings.
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                properties.put("cart_product_count", count)
                properties.put("selection", selection)
                properties.put("skipped", skipped)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_cart_product_count", properties)
        }

        fun bookingAddressDetails(originVCName: String, addressType: String, parkingDetails: String, skipped: String, firstTimeBooking: String, clickSource: String, cart: Cart){
            // market is read from the cart's address with the placeholder fallback; the other
            // fields are caller strings.
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                properties.put("address_type", addressType)
                properties.put("parking_details", parkingDetails)
                properties.put("skipped", skipped)
                properties.put("first_time_booking", firstTimeBooking)
                appendExperimentCohortToAmpEventProperties(properties)
                properties.put("click_source", clickSource)
                val market = cart.address?.market
                properties.put("market", market ?: "No market found")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_address_details", properties)
        }

        fun bookingReview(originVCName: String, cart: Cart?, serviceCategory:String?, firstTimeBooking: String, isIC: Boolean? = null){
            // A null cart gives request_id -1, is_rebook false, service_nb_people 0 and is_today
            // false, and drops lead_time_selected. is_ic appears only when isIC is given.
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                properties.put("request_id", cart?.id ?: -1)
                properties.put("is_rebook", cart?.rebook == true)
                properties.put("service_category",serviceCategory)
                // Null and empty product lists both send 0; otherwise the product count is sent,
                // e.g. 2 for two products.
                properties.put("service_nb_people", if (cart?.cartProducts == null || cart.cartProducts!!.isEmpty()) 0 else cart.cartProducts!!.size)
                properties.put("first_time_booking", firstTimeBooking)
                properties.put("market", cart?.address?.market ?: "No market found")
                isIC?.let { properties.put("is_ic", isIC) }
                properties.put("is_today", cart?.time?.isTimeSelectedToday() == true)
                properties.put("lead_time_selected", cart?.time?.leadTimeInHours())
                appendExperimentCohortToAmpEventProperties(properties)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_review", properties)
        }

        fun bookingPickAProView(originVCName: String, numOfPros: Int, cart: Cart, numOfGAPros: Int = 0, numOfICPros: Int = 0) {
            // numOfGAPros and numOfICPros default to 0, so callers that omit them report zero
            // instead of leaving the keys out.
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                properties.put("request_id", cart.id)
                properties.put("number_of_pros", numOfPros)
                // A cart with a null product list falls through to the back-to-back check, because
                // size == 1 is false for null.
                properties.put("is_couples", if (cart.cartProducts?.size == 1) "False"
                else if (cart.backToBack?.enabled == true) "Back_to_Back"
                else "Same_Time")
                properties.put("market", cart.address?.market ?: "No market found")
                properties.put("number_of_ga_pros", numOfGAPros)
                properties.put("number_of_ic_pros", numOfICPros)
                properties.put("lead_time_selected", cart.time?.leadTimeInHours())
                properties.put("is_today", cart.time?.isTimeSelectedToday())
                appendExperimentCohortToAmpEventProperties(properties)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_pick_a_pro_view", properties)
        }

        fun bookingPickAProConfirm(originVCName: String,proId:Int,listPosition:Int,exactMatch:String, cart: Cart?, isIC: Boolean? = null, numberOfGAPros: Int = 0, numberOfGAProsSelected: Int = 0){
            // The payload depends on isIC and numberOfGAProsSelected. With isIC null and no GA
            // selections (<= 0) it identifies one pro by pro_id, request_id and exact_match;
            // otherwise it sends is_ic, defaulting to false. Example: isIC null with 0 selected
            // sends pro_id and list_position; isIC true with 2 selected sends is_ic true and
            // list_position; isIC null with 3 selected sends is_ic false without list_position.
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                if (isIC == null && numberOfGAProsSelected <= 0) {
                    properties.put("pro_id", proId)
                    properties.put("request_id", cart?.id ?: -1)
                    properties.put("exact_match", exactMatch)
                } else {
                    properties.put("is_ic", isIC ?: false)
                }
                // Edge case: isIC null with -1 selected takes the pro_id branch above but skips
                // list_position, because -1 is not 0.
                if (isIC != null || numberOfGAProsSelected == 0) {
                    // Only set the list_position when isIC is given or no GA pros have been selected yet
                    properties.put("list_position", listPosition)
                }
                properties.put("market", cart?.address?.market ?: "No market found")
                properties.put("number_of_ga_pros", numberOfGAPros)
                properties.put("number_of_ga_pros_selected", numberOfGAProsSelected)
                // A null cart or time gives lead_time_selected 0.0 and is_today false, so both
                // keys are always present.
                properties.put("lead_time_selected",cart?.time?.leadTimeInHours() ?: 0.0)
                properties.put("is_today", cart?.time?.isTimeSelectedToday() == true)
                appendExperimentCohortToAmpEventProperties(properties)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_pick_a_pro_confirm", properties)
        }

        fun bookingAddressSelected(originVCName: String,cart:Cart?,addressID: Int? = -1, skipped:String = "no"){

            // addressID defaults to -1 when omitted; an explicit null drops address_id. skipped
            // defaults to "no".
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                properties.put("request_id", cart?.id ?: -1)
                properties.put("address_id", addressID)
                appendExperimentCohortToAmpEventProperties(properties)
                properties.put("skipped", skipped)
                properties.put("market", cart?.address?.market ?: "No market found")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_address_selected", properties)
        }

        @JvmStatic
        fun bookingUnApplyPoints(originVCName: String,membershipType:String,subscriptionTierID:Int,pointsTitle:String){
            // Sends the membership tier and the points title being unapplied, all as given.
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                properties.put("membership_type", membershipType)
                properties.put("membership_id", subscriptionTierID)
                properties.put("points_title", pointsTitle)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_unapply_points", properties)
        }

        @JvmStatic
        fun bookingExit(originVCName: String, furthestStep:String, serviceCategory: String, serviceSumModalities: ArrayList<String?>,isSavedCart:Boolean, market:String?){
            // serviceSumModalities is put as an ArrayList of possibly null strings. saved_cart
            // uses "Yes"/"No" here.
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                properties.put("furthest_step", furthestStep)
                properties.put("service_category",serviceCategory)
                appendExperimentCohortToAmpEventProperties(properties)
                properties.put("service_sum_modalities", serviceSumModalities)
                properties.put("saved_cart", if (isSavedCart) "Yes" else "No")
                properties.put("market", market ?: "No market found")
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_exit", properties)
        }

        @JvmStatic
        fun bookingScheduleView(originVCName: String,market:String?){

            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                // The same placeholder fallback as the elvis form used elsewhere, written as an if
                // expression.
                properties.put("market", if (market == null) "No market found" else market)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_schedule_view", properties);
        }

        @JvmStatic
        fun pickAProSelect(originVCName: String,market:String?,listPosition:Int,ratingValue:Float,bookingsCount:Int,isIC:Boolean){
            // Position, rating and booking count describe the selected pro in the list; is_ic
            // marks whether it is an IC pro.
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                properties.put("market", market ?: "No market found")
                properties.put("list_position", listPosition)
                properties.put("rating_value", ratingValue)
                properties.put("bookings_count", bookingsCount)
                properties.put("is_ic", isIC)
                appendExperimentCohortToAmpEventProperties(properties)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_pick_a_pro_select", properties)
        }

        @JvmStatic
        fun pickAProUnSelect(originVCName: String,market:String?,listPosition:Int,ratingValue:Float,bookingsCount:Int){
            // Same keys as pickAProSelect minus is_ic.
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                properties.put("market", market ?: "No market found")
                properties.put("list_position", listPosition)
                properties.put("rating_value", ratingValue)
                properties.put("bookings_count", bookingsCount)
                appendExperimentCohortToAmpEventProperties(properties)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_pick_a_pro_unselect", properties);
        }
    }

    object ExploreServices {
        @JvmStatic
        fun exploreCategory(originVCName: String,category:String?){
            // The category is lowercased with Kotlin's locale-invariant lowercase(); a null
            // category leaves service_category out.
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                properties.put("service_category",category?.lowercase())
            }catch (e:Exception){
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_explore_category",properties)
        }

        @JvmStatic
        fun exploreModalityDetails(originVCName: String,category:String?,serviceModality:String?){

            // Both category and modality are lowercased, and each is omitted when null.
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                properties.put("service_category",category?.lowercase())
                properties.put("service_modality",serviceModality?.lowercase())
            }catch (e:Exception){
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_explore_modality_details",properties)
        }

        fun clickAll(originVCName: String,category:String?){
            // Not @JvmStatic; sends se_explore_modality_all with the category only.
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                properties.put("service_category",category?.lowercase())
            }catch (e:Exception){
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_explore_modality_all",properties)
        }
    }

    object HomeScreen {
        fun homeAddressTap(
            originVCName: String,locationType: String?) {

            // locationType is nullable, and a null value leaves location_type out.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("location_type", locationType)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_home_address_tap", props)
        }

        fun homeComingSoonCarouselTap(originVCName: String,listPosition: Int,
                                      serviceModality :String,market: String?,
                                      cartTemplateID: Int) {

            // list_position and cart_template_id identify the tapped carousel card; market falls
            // back to the placeholder.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("list_position", listPosition)
                props.put("service_modality", serviceModality)
                props.put("market",if(market != null) market else "No market found")
                props.put("cart_template_id", cartTemplateID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_home_coming_soon_carousel_tap", props)
        }

        fun homeNotifyMeTap(originVCName: String) {
            // Origin-only tap event.
            SootheApplication.sendAnalytics.amplitudeTracking("se_home_notify_me_tap",
                getSimpleProp(trackingOriginViewControllerKey, originVCName)
            )
        }
    }

    object HomeScreenShortCuts {
        fun homeScreenShortCutsTap(originVCName: String,listPosition: Int,
                                   title :String,cartTemplateID: Int) {

            // Same card fields as the coming-soon carousel, but with a title instead of modality
            // and market.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("list_position", listPosition)
                props.put("title", title)
                props.put("cart_template_id", cartTemplateID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_home_screen_shortcuts_tap", props)
        }
    }

    object GiftCard {
        @JvmStatic
        fun giftCardView(originVCName: String,clickSource: String) {

            // Only the caller's click_source is added.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("click_source", clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_giftcard_view", props)
        }
    }

    object Inbox {
        @JvmStatic
        fun inboxView(originVCName: String,state: String,clickSource: String) {

            // state and click_source come from the caller.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("state", state)
                props.put("click_source", clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_inbox_view", props)
        }

        @JvmStatic
        fun inboxViewMessage(originVCName: String,state: String,clickSource: String,
                             cartProductCount :Int,bookingStatus: String,
                             isRebook: Boolean,serviceCategory: String,
                             serviceModality: String) {

            // Records the opened conversation's booking context from caller values; no cohort or
            // market is attached.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("state", state)
                props.put("click_source",clickSource)
                props.put("cart_product_count",cartProductCount)
                props.put("booking_status",bookingStatus)
                props.put("is_rebook",isRebook)
                props.put("service_category",serviceCategory)
                props.put("service_modality",serviceModality)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_inbox_view_message", props)
        }

        @JvmStatic
        fun inboxSendMessage(originVCName: String,cartProductCount : Int) {

            // cart_product_count is the only field added.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("cart_product_count", cartProductCount)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_inbox_send_message", props)
        }

        @JvmStatic
        fun inboxReportPro(originVCName: String,reason : String) {

            // The report reason is sent as given.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("reason", reason)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_inbox_report_pro", props)
        }

        @JvmStatic
        fun viewHelpCenter(originVCName: String,clickSource : String) {

            // SelfServe.viewHelpCenter sends the same event name with the same key.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("click_source", clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_view_help_center", props)
        }
    }

    object Favorites {

        @JvmStatic
        fun favoriteListView(originVCName: String,
                             listType: String) {

            // list_type is the only field added.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("list_type", listType)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_favorite_list_view", props)
        }

        @JvmStatic
        fun favoriteClick(originVCName: String,
                          favoriteType : String, proID : Int ,
                          clickSource : String) {

            // The pro's id is sent under favorite_id, not pro_id; unFavoriteClick uses the
            // identical keys.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("favorite_type", favoriteType)
                props.put("favorite_id",proID)
                props.put("click_source",clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_favorite_click", props)
        }

        @JvmStatic
        fun unFavoriteClick(originVCName: String,
                          favoriteType : String, proID : Int ,
                          clickSource : String) {

            // Same three keys as favoriteClick, sent as se_unfavorite_click.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("favorite_type", favoriteType)
                props.put("favorite_id",proID)
                props.put("click_source",clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_unfavorite_click", props)
        }
    }

    object Login {
        fun loginStart(originVCName: String){

            SootheApplication.sendAnalytics.amplitudeTracking("se_login_start", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun loginComplete(originVCName: String,userID:Int,loginMethod:
                          String,userType: String){

            // The profile update with user_type is sent before the event. The cohort is appended
            // outside the try, so it is present even if a put failed.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val userProps = JSONObject()
            val eventProps: MutableMap<String, Any> = HashMap()

            try {
                props.put("user_id", userID)
                props.put("login_method", loginMethod)
                userProps.put("user_type", userType)

            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeUpdateUser(userProps)
            appendExperimentCohortToAmpEventProperties(props)
            SootheApplication.sendAnalytics.amplitudeTracking("se_login_complete", props)
            // AppsFlyer receives eventProps, and no login fields are put into it.
            SootheApplication.sendAnalytics.appsflyerTracking("af_login",eventProps)
        }
    }

    object Logout {

        @JvmStatic
        fun logout(originVCName: String){

            // Origin-only event.
            SootheApplication.sendAnalytics.amplitudeTracking("se_logout", getSimpleProp(trackingOriginViewControllerKey, originVCName))

        }
    }

    object Membership {
        /**
         * membershipView stores the click source, and membershipZipInputted, membershipContinue,
         * membershipPlanSelected and membershipComplete read it back with getString under the same
         * key. Those four report a source only if a view call stored one first.
         */
        @JvmStatic
        fun membershipView(originVCName: String,clickSource: String) {

            // Remembered so later membership events can report where the flow started
            SootheApplication.putValue("membership_click_source",clickSource)

            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("click_source", clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_view", props)
        }

        @JvmStatic
        fun viewSoothePassFAQ(originVCName: String,membershipType: String,subscriptionTierID: Int) {

            // Tier name and id are the only fields added.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("membership_type", membershipType)
                props.put("membership_id", subscriptionTierID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_view_soothepass_faq", props)

        }

        @JvmStatic
        fun membershipZipInputted(originVCName: String) {

            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                // Reads back the source stored by a membership view call here or in
                // MembershipAndBooking; whatever getString returns when nothing was stored is sent
                // as it is.
                props.put("click_source", SootheApplication.getString("membership_click_source"))
            } catch (e:Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_zip_inputted", props)

        }

        @JvmStatic
        fun membershipContinue(originVCName: String) {

            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                // Same stored source, attached to the continue event.
                props.put("click_source", SootheApplication.getString("membership_click_source"))
            } catch (e:Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_continue", props)

        }

        @JvmStatic
        fun membershipPlanSelected(originVCName: String,membershipType: String, subscriptionTierID: Int) {

            // Tier fields plus the stored click source.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("membership_type", membershipType)
                props.put("membership_id", subscriptionTierID)
                props.put("click_source", SootheApplication.getString("membership_click_source"))

            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_plan_selected", props)

        }

        @JvmStatic
        fun membershipComplete(originVCName: String,membershipType: String, subscriptionTierID: Int) {

            // Sends fixed placeholder values for the booking-shaped keys: "na" for the strings,
            // false for is_rebook and used_points, 0 people and used_cash true.
            // MembershipAndBooking.memberShipComplete sends the same event name with real cart
            // values.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("membership_type", membershipType)
                props.put("membership_id", subscriptionTierID)
                props.put("click_source", SootheApplication.getString("membership_click_source"))
                props.put("first_time_booking", "na")
                props.put("service_category", "na")
                props.put("booking_city", "na")
                props.put("is_rebook", false)
                props.put("revenue_amount", "na")
                props.put("currency_type", "na")
                props.put("service_nb_people", 0)
                props.put("used_points", false)
                props.put("used_cash", true)

            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_complete", props)

        }

        @JvmStatic
        fun membershipPlanPausedViewed(originVCName: String,membershipType: String, subscriptionTierID: Int) {

            // The paused-view, paused, unpaused, SoothePass view and plan-change functions all
            // send only membership_type and membership_id, each under its own event name.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("membership_type", membershipType)
                props.put("membership_id", subscriptionTierID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_pause_viewed", props)

        }

        @JvmStatic
        fun membershipPlanPaused(originVCName: String,membershipType: String, subscriptionTierID: Int) {

            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("membership_type", membershipType)
                props.put("membership_id", subscriptionTierID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_paused", props)

        }

        @JvmStatic
        fun membershipPlanUnpaused(originVCName: String,membershipType: String, subscriptionTierID: Int) {

            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("membership_type", membershipType)
                props.put("membership_id", subscriptionTierID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_unpaused", props)

        }

        @JvmStatic
        fun accountSoothePassView(originVCName: String,membershipType: String, subscriptionTierID: Int) {

            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("membership_type", membershipType)
                props.put("membership_id", subscriptionTierID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_account_soothepass_view", props)

        }

        @JvmStatic
        fun membershipPlanChangedViewed(originVCName: String,membershipType: String, subscriptionTierID: Int) {

            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("membership_type", membershipType)
                props.put("membership_id", subscriptionTierID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_plan_change_viewed", props)

        }

        @JvmStatic
        fun membershipPlanChanged(originVCName: String,membershipType: String, subscriptionTierID: Int) {

            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("membership_type", membershipType)
                props.put("membership_id", subscriptionTierID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_plan_changed", props)

        }

        @JvmStatic
        fun membershipCancelled(originVCName: String,membershipType: String,subscriptionTierID: Int) {

            // Shares the event name with Appointments.membershipCancelled but sends only the two
            // tier fields, with no profile update.
            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("membership_type", membershipType)
                props.put("membership_id", subscriptionTierID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_cancelled", props)

        }
    }

/**
  * =================================================
  * ===============================Promo Codes
  * ===============================================
  * */
    object PromoCodes{
        @JvmStatic
        fun promoCodesView(originVCName:String){
            SootheApplication.sendAnalytics.amplitudeTracking("se_promo_codes_view", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }
        @JvmStatic
        fun promoCodesAdd(originVCName: String, promoCode:String){
            // The entered code is sent as typed.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("promo_code",promoCode)
            }catch (e: Exception){
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_promo_codes_add", props)
        }
    }
/**
 * =================================================
 * ===============================Payment Methods
 * ===============================================
 * */
    object PaymentMethods{
        @JvmStatic
        fun paymentMethodsView(originVCName:String){
            // All three payment-method events send the origin only.
            SootheApplication.sendAnalytics.amplitudeTracking("se_payment_methods_view", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }
        @JvmStatic
        fun paymentMethodsAdd(originVCName: String){
            SootheApplication.sendAnalytics.amplitudeTracking("se_payment_methods_add", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }
        @JvmStatic
        fun paymentMethodsDelete(originVCName: String){
            SootheApplication.sendAnalytics.amplitudeTracking("se_payment_methods_delete", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }
    }
/**
 * =================================================
 * ===============================Navigation
 * ===============================================
 * */
    object Navigation{
        /**
         * @param userType : user type, sent as a user property
         * @param locationType : user current location
         * @param bannerState : banner(s) state for user currently see in the top home view
         * @param holidayBanner : Banner view
         * */
        @JvmStatic
        fun viewHome(originVCName:String, userType:String, locationType:String?, bannerState:String, holidayBanner:String){
            // Two payloads are built. props carries only user_type and goes to the user profile,
            // while simpleProps carries the screen fields and phone_otp_verified on the event.
            // Reading phoneVerificationRequired needs a current User; if it is missing, the error
            // is caught and the cohort is skipped.
            val simpleProps = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val props = JSONObject()
            try {
                props.put("user_type", userType)
                simpleProps.put("location_type", locationType)
                simpleProps.put("banner_state", bannerState)
                simpleProps.put("holiday_banner", holidayBanner)
                simpleProps.put("phone_otp_verified", !User.getCurrentUser().phoneVerificationRequired)
                appendExperimentCohortToAmpEventProperties(simpleProps)
            }catch (e: Exception){
                e.printStackTrace()
            }
            // The profile update goes first, then the home-view event.
            SootheApplication.sendAnalytics.amplitudeUpdateUser(props)
            SootheApplication.sendAnalytics.amplitudeTracking("se_view_home",simpleProps)
        }
        /**
         * @param clickSource: where the click came from
         * */
        @JvmStatic
        fun viewUpcomingAppointments(originVCName:String, clickSource:String){
            // Uses the snake_case click_source key.
            val simpleProps = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                simpleProps.put("click_source",clickSource)
            }catch (e: Exception){
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_view_appointments_upcoming",simpleProps)
        }
        @JvmStatic
        fun viewArticles(originVCName: String){
            // Origin-only events for the article section and the menu.
            SootheApplication.sendAnalytics.amplitudeTracking("se_view_article_section",getSimpleProp(trackingOriginViewControllerKey,originVCName))
        }
        @JvmStatic
        fun viewMenu(originVCName: String){
            SootheApplication.sendAnalytics.amplitudeTracking("se_view_menu",getSimpleProp(trackingOriginViewControllerKey,originVCName))
        }
        /**
          * @param bannerType banner name
         * @param bannerContent banner content value
         * */
        @JvmStatic
        fun promoBannerClick(originVCName: String,bannerType:String,bannerContent:String){
            // Banner type and content are sent as given.
            val simpleProps = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                simpleProps.put("banner_type",bannerType)
                simpleProps.put("banner_content",bannerContent)
            }catch (e: Exception){
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_promo_banner_click",simpleProps)
        }
        @JvmStatic
        fun popularServicesViewAll(originVCName: String){
            SootheApplication.sendAnalytics.amplitudeTracking("se_popular_services_view_all",getSimpleProp(trackingOriginViewControllerKey,originVCName))
        }
        /**
         * @param clickSource: where the click came from
         * */
        @JvmStatic
        fun rebookProfileView(originVCName: String, clickSource:String){
            // Only click_source is added.
            val simpleProps = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                simpleProps.put("click_source",clickSource)
            }catch (e: Exception){
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_rebook_profile_view",simpleProps)
        }
    }
/**
 * =================================================
 * ===============================Membership And Booking
 * ===============================================
 * */
    object MembershipAndBooking {
        /**
         * @param originVCName: origin view controller name
         * @param membershipType: membership tier name
         * @param subscriptionTierID: membership tier id
         * */
        @JvmStatic
        fun membershipUpsellView(originVCName:String,membershipType:String?,subscriptionTierID:Int?,market:String?){
            // Null membershipType or subscriptionTierID drops its key. The cohort is appended
            // between the puts, and market is added last with the placeholder fallback.
            val simpleProps = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                simpleProps.put("membership_type",membershipType)
                simpleProps.put("membership_id",subscriptionTierID)
                appendExperimentCohortToAmpEventProperties(simpleProps)
                simpleProps.put("market",market ?: "No market found")
            }catch (e: Exception){
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_upsell_view",simpleProps)
        }
        /**
         * @param originVCName: origin view controller name
         * @param membershipType: membership tier name
         * @param subscriptionTierID: membership tier id
         * */
        @JvmStatic
        fun membershipSkip(originVCName: String,membershipType:String?,subscriptionTierID:Int?){
            // Same two membership fields as the upsell view, without cohort or market.
            val simpleProps = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                simpleProps.put("membership_type",membershipType)
                simpleProps.put("membership_id",subscriptionTierID)
            }catch (e: Exception){
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_skip",simpleProps)
        }
        /**
         * @param originVCName: origin view controller name
         * @param membershipType: membership tier name
         * @param subscriptionTierID: membership tier id
         * @param clickSource: where the click came from, stored for later membership events
         * */
        @JvmStatic
        fun membershipView(originVCName: String,membershipType: String? ,subscriptionTierID: Int?, clickSource:String){
            val simpleProps = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            // Stored before the try, so membershipContinue and memberShipComplete can read it back
            // even if a put below fails.
            SootheApplication.putValue("membership_click_source",clickSource)
            try {
                simpleProps.put("membership_type",membershipType)
                simpleProps.put("membership_id",subscriptionTierID)
                simpleProps.put("click_source",clickSource)
            }catch (e: Exception){
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_view",simpleProps)
        }
        @JvmStatic
        fun membershipContinue(originVCName: String,membershipType: String?,subscriptionTierID: Int){
            // -1 means no tier: subscriptionTierID -1 leaves membership_id out, and any other
            // value is sent. A null membershipType is likewise left out. click_source comes from
            // the stored membership source.
            val simpleProps = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                if (membershipType !=null){
                    simpleProps.put("membership_type",membershipType)
                }
                if (subscriptionTierID != -1){
                    simpleProps.put("membership_id",subscriptionTierID)
                }
                simpleProps.put("click_source",SootheApplication.getString("membership_click_source"))
            }catch (e: Exception){
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_continue",simpleProps)
        }
        /**
         * @param originVCName: origin view controller name
         * @param mCart : Cart Object
         * @param isRebook: isRebook
         * @param serviceCategory: service category
         * @param firstTimeBooking : if first time booking
         * @param bookingCity : for what city booking
         * @param membershipName: membership Name
         * @param membershipTierID : membership tier ID
         * */
        @JvmStatic
        fun  memberShipComplete(originVCName: String,mCart: Cart,isRebook:Boolean,serviceCategory: String?,firstTimeBooking:String,bookingCity:String?,membershipName: String?=null,membershipTierID: Int?=null){
            // Builds the membership purchase event from the cart with booking fields like
            // bookingComplete's. It also sends an AppsFlyer af_subscribe whose map receives only
            // af_currency and af_revenue.
            val simpleProps = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val appsflyerParams = HashMap<String,Any?>()
            try {
                simpleProps.put("request_id",mCart.id)
                simpleProps.put("is_rebook",isRebook)
                simpleProps.put("service_category",serviceCategory?.lowercase())
                simpleProps.put("service_nb_people",mCart.cartProducts?.count())
                // Example: 3 products without back-to-back give 2 pros and with it 1; a single
                // product or a missing product list gives 1.
                val nbPro = if (mCart.cartProducts?.count() ?:0 > 1){
                    if (mCart.backToBack?.enabled == true){
                        1
                    }else{
                        2
                    }
                }else{
                    1
                }
                simpleProps.put("service_nb_pro",nbPro)
                simpleProps.put("first_time_booking",firstTimeBooking.lowercase())
                simpleProps.put("booking_city",bookingCity?.lowercase())
                simpleProps.put("revenue_amount",mCart.billing?.subtotalPrice)
                simpleProps.put("currency_type",mCart.billing?.currency?.lowercase())
                simpleProps.put("booking_city",mCart.address?.city?.lowercase())
                simpleProps.put("booking_country",mCart.address?.countryCode?.lowercase())
                simpleProps.put("price",mCart.billing?.totalPrice)
                simpleProps.put("booking_status",mCart.status?.lowercase())
                // e.g. totalPrice "0.00" sends used_cash false and "19.99" sends true; a null
                // price counts as 0.0.
                if ((mCart.billing?.totalPrice?.toDouble() ?: 0.00) > 0.00){
                    simpleProps.put("used_cash",true)
                }else{
                    simpleProps.put("used_cash",false)
                }
                appsflyerParams["af_currency"] = mCart.billing?.currency?.lowercase()
                var usedPoints = false
                // The same redeem-title scan as bookingComplete, here using a null-safe comparison
                // instead of skipping null titles.
                mCart.billing?.topBillingLineItems?.forEach { item->
                    if (item.title?.lowercase()?.contains("redeem")== true){
                        usedPoints = true
                    }
                }
                mCart.billing?.bottomBillingLineItems?.forEach { item->
                    if (item.title?.lowercase()?.contains("redeem")== true){
                        usedPoints = true
                    }
                }
                simpleProps.put("used_points",usedPoints)
                appsflyerParams["af_revenue"] = mCart.billing?.subtotalPrice
                // The stored membership click source is attached only when both membership values
                // are given.
                if (membershipName != null && membershipTierID != null){
                    simpleProps.put("membership_type",membershipName)
                    simpleProps.put("membership_id",membershipTierID)
                    simpleProps.put("click_source",SootheApplication.getString("membership_click_source"))
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_complete",simpleProps)
            simpleProps.put("service_nb_people",mCart.cartProducts?.count())
            // The AppsFlyer map was filled inside the try, so a failure before af_currency or
            // af_revenue sends a map without those keys.
            SootheApplication.sendAnalytics.appsflyerTracking("af_subscribe",appsflyerParams)
        }
    }
/**
 * =================================================
 * ===============================Provider Profile
 * ===============================================
 * */
    object ProviderProfile {
        fun providerAboutView(originVCName:String,cart:Cart?){
            val simpleProps = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                simpleProps.put("request_id",cart?.id ?: -1)
            }catch (e: Exception){
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_bio_about_view",simpleProps)
        }
        fun providerSpecialtiesView(originVCName: String){
            // Origin-only view events for the specialties and bio sections.
            SootheApplication.sendAnalytics.amplitudeTracking("se_specialties_view",getSimpleProp(trackingOriginViewControllerKey,originVCName))
        }
        fun providerBioView(originVCName:String){
            SootheApplication.sendAnalytics.amplitudeTracking("se_bio_view",getSimpleProp(trackingOriginViewControllerKey,originVCName))
        }
    }

    /* se_signup_* */
    object SignUp {

        /**
         * The event is sent first, then the profile is set to user_type visitor; signupComplete
         * later sets it to registered.
         */
        fun signupStart(originVCName: String) {

            // ampEventProps used for tracking user actions (events)
            val ampEventProps = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            // ampUserProps holds user attributes used for segmentation
            val ampUserProps = JSONObject()
            try {
                ampUserProps.put("user_type", "visitor")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_signup_start", ampEventProps)
            SootheApplication.sendAnalytics.amplitudeUpdateUser(ampUserProps)
        }

        @JvmStatic
        fun signupLocationPermissions(originVCName: String, locationSkipped: String?) {
            // The caller's value goes to location_permission, whatever the parameter name
            // suggests.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("location_permission", locationSkipped)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_signup_location_permissions", props)
        }

        @JvmStatic
        fun signupAccountDetails(originVCName: String, email: String, firstName: String, lastName: String, mobile: String) {
            // Puts the entered email, names and phone directly, without a try.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            props.put("email", email)
            props.put("first_name", firstName)
            props.put("last_name", lastName)
            props.put("phone", mobile)
            SootheApplication.sendAnalytics.amplitudeTracking("se_signup_account_details", props)
        }

        @JvmStatic
        fun signupComplete(originVCName: String, userID: Int, registrationMethod: String) {
            // Sends registration to four calls: the Amplitude event, the Amplitude profile
            // (user_type registered), AppsFlyer af_completed_registration with the method, and
            // Google Analytics account_creation with the id and method.
            val afProps = HashMap<String, Any>()
            val ampUserProps = JSONObject()
            val firebaseAnalyticsProps = Bundle()

            val ampEventProps = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                ampEventProps.put("user_id", userID)
                ampEventProps.put("registration_method", registrationMethod)

                ampUserProps.put("user_id", userID)
                ampUserProps.put("registration_method", registrationMethod)
                ampUserProps.put("user_type", "registered")

                firebaseAnalyticsProps.putInt("user_id", userID)
                firebaseAnalyticsProps.putString("registration_method", registrationMethod)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Set outside the try, so AppsFlyer gets the method even if an earlier put failed.
            afProps["af_registration_method"] = registrationMethod

            // The cohort goes onto the event only, not onto the profile update.
            appendExperimentCohortToAmpEventProperties(ampEventProps)
            SootheApplication.sendAnalytics.amplitudeTracking("se_signup_complete", ampEventProps)
            SootheApplication.sendAnalytics.amplitudeUpdateUser(ampUserProps)
            SootheApplication.sendAnalytics.appsflyerTracking("af_completed_registration", afProps)
            SootheApplication.sendAnalytics.googleAnalyticsLogEvent("account_creation", firebaseAnalyticsProps)
        }
    }

    /* se_referral_* */
    object Referral {

        @JvmStatic
        fun referralView(originVCName: String, clickSource: String) {
            // Only click_source is added.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("click_source", clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_referral_view", props)
        }

        fun referralShare(originVCName: String, shareOption: String) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("referral_share_option", shareOption)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_referral_share", props)
        }
    }

    /* se_reset_password_* */
    object ResetPassword {

        @JvmStatic
        fun resetPasswordInitiate(originVCName: String, clickSource: String, loggedIn: Boolean) {
            // The four reset-password steps share one shape: click_source and logged_in, plus the
            // cohort appended after the try so it is present even when a put failed.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("click_source", clickSource)
                props.put("logged_in", loggedIn)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            appendExperimentCohortToAmpEventProperties(props)
            SootheApplication.sendAnalytics.amplitudeTracking("se_reset_password_initiate", props)
        }


        @JvmStatic
        fun resetPasswordEmailSent(originVCName: String, clickSource: String, loggedIn: Boolean) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("click_source", clickSource)
                props.put("logged_in", loggedIn)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            appendExperimentCohortToAmpEventProperties(props)
            SootheApplication.sendAnalytics.amplitudeTracking("se_reset_password_email_sent", props)
        }

        @JvmStatic
        fun resetPasswordFinalScreen(originVCName: String, clickSource: String, loggedIn: Boolean) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("click_source", clickSource)
                props.put("logged_in", loggedIn)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            appendExperimentCohortToAmpEventProperties(props)
            SootheApplication.sendAnalytics.amplitudeTracking("se_reset_password_final_screen", props)
        }

        @JvmStatic
        fun resetPasswordComplete(originVCName: String, clickSource: String, loggedIn: Boolean) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("click_source", clickSource)
                props.put("logged_in", loggedIn)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            appendExperimentCohortToAmpEventProperties(props)
            SootheApplication.sendAnalytics.amplitudeTracking("se_reset_password_complete", props)
        }

        @JvmStatic
        fun resetPasswordForcedFlowView(originVCName: String) {
            // The forced-flow view carries only the origin and the cohort.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            appendExperimentCohortToAmpEventProperties(props)
            SootheApplication.sendAnalytics.amplitudeTracking("se_reset_password_forced_flow_view", props)
        }
    }

    /* se_self_serve_* */
    object SelfServe {

        @JvmStatic
        fun selfServeViewed(originVCName: String, isSpecialRequest: Boolean, clickSource: String, cart: V0? = null) {
            // cart is optional; without it only is_special_request and click_source follow the
            // origin. With a cart, number_of_requested_pros is added only when the cart has
            // products, and is_blind_auction defaults to false. self_serve_type comes from the
            // cart's getSelfServeType().
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("is_special_request", isSpecialRequest)
                props.put("click_source", clickSource)
                cart?.let {
                    props.put("market", it.address?.market ?: "No market found")
                    props.put("is_today", it.time?.isTimeSelectedToday())
                    props.put("lead_time_selected", it.time?.leadTimeInHours())
                    if (it.cartProducts?.size ?: 0 > 0) {
                        props.put("number_of_requested_pros", it.cartProducts?.get(0)?.pickAProTherapistPreferences?.size)
                    }
                    props.put("self_serve_type", it.getSelfServeType())
                    props.put("time_til_appointment", it.time?.timeTillAppointment())
                    props.put("is_blind_auction", it.blindAuctionSwitch ?: false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_self_serve_viewed", props)
        }

        @JvmStatic
        fun tryAnotherTime(originVCName: String, clickSource: String, cart: Cart? = null) {
            // Same cart-derived fields as selfServeViewed, without is_special_request and
            // is_blind_auction; it takes a Cart instead of a V0.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("click_source", clickSource)
                cart?.let {
                    props.put("market", it.address?.market ?: "No market found")
                    props.put("is_today", it.time?.isTimeSelectedToday())
                    props.put("lead_time_selected", it.time?.leadTimeInHours())
                    if (it.cartProducts?.size ?: 0 > 0) {
                        props.put("number_of_requested_pros", it.cartProducts?.get(0)?.pickAProTherapistPreferences?.size)
                    }
                    props.put("self_serve_type", it.getSelfServeType())
                    props.put("time_til_appointment", it.time?.timeTillAppointment())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_try_another_time", props)
        }

        @JvmStatic
        fun viewAppointment(originVCName: String, clickSource: String) {
            // Shares se_view_appointments with the Appointments functions, here keyed
            // click_source.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("click_source", clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_view_appointments", props)
        }

        @JvmStatic
        fun viewHelpCenter(originVCName: String, clickSource: String) {
            // Same event name and key as Inbox.viewHelpCenter.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("click_source", clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_view_help_center", props)
        }

        @JvmStatic
        fun sendToGeneralOffer(originVCName: String, clickSource: String, cart: Cart? = null) {
            // number_of_requested_pros and time_til_appointment are each put twice, and the later
            // put replaces the earlier one. getOrNull(0) in the first put gives null for an empty
            // list instead of throwing. type is fixed to self_serve, which sets these apart from
            // Booking.bookingSendToGeneral events with the same name.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("click_source", clickSource)
                cart?.let {
                    props.put("market", it.address?.market ?: "No market found")
                    props.put("is_today", it.time?.isTimeSelectedToday())
                    props.put("lead_time_selected", it.time?.leadTimeInHours())
                    props.put("number_of_requested_pros", it.cartProducts?.getOrNull(0)?.pickAProTherapistPreferences?.size)
                    props.put("time_til_appointment", it.time?.timeTillAppointment())
                    if (it.cartProducts?.size ?: 0 > 0) {
                        props.put("number_of_requested_pros", it.cartProducts?.get(0)?.pickAProTherapistPreferences?.size)
                    }
                    props.put("type", "self_serve")
                    props.put("time_til_appointment", it.time?.timeTillAppointment())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_send_to_general_offer", props)
        }
    }

    /* ALL amplitude events with 'se_support_* prefix' */
    object Support {

        @JvmStatic
        fun supportView(originVCName: String) {
            // Origin-only support view.
            SootheApplication.sendAnalytics.amplitudeTracking("se_support_view", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun supportContact(originVCName: String, contactMethod: String) {
            // contactMethod is sent as given.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("contact_method", contactMethod)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_support_contact", props)
        }


        @JvmStatic
        fun supportPageView(originVCName: String, supportPage: String) {
            // support_page names the page the caller reports.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("support_page", supportPage)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_support_page_view", props)
        }
    }

    /* ALL amplitude events with 'se_sootheatwork_* prefix */
    object SootheAtWork {

        @JvmStatic
        fun sootheAtWorkFormViewed(originVCName: String, clickSource: String) {
            // Only click_source is added for the form view; the submit event sends the origin
            // only.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("click_source", clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_sootheatwork_form_view", props)
        }

        @JvmStatic
        fun sootheAtWorkFormSubmitted(originVCName: String) {
            SootheApplication.sendAnalytics.amplitudeTracking("se_sootheatwork_form_submitted", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }
    }

    // region Switch to IC
    object SwitchToIC {

        /**
         * Shared click source for all four switch-to-IC events. Set it before switchToICFlowStart;
         * each event reads it at call time, and it keeps its value until reassigned.
         */
        var clickSource: String = ""

        /**
         * apply runs the puts on the new object and returns that same object, so props is the
         * filled payload; the try inside apply keeps a failing put from escaping.
         */
        @Suppress("SameParameterValue")
        @JvmStatic
        fun switchToICFlowStart(
            originVCName: String,
            market: String?,
            numberOfProsRequested: Int,
            isToday: Boolean,
            leadTimeSelected: Int,
            blindAuctioned: Boolean
        ) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName).apply {
                try {
                    put("click_source", clickSource)
                    put("number_of_requested_pros", numberOfProsRequested)
                    put("market", market ?: "No market found")
                    put("is_today", isToday)
                    // leadTimeSelected is taken from the caller as an Int here, not computed from
                    // a cart.
                    put("lead_time_selected", leadTimeSelected)
                    put("blind_auction_opt_in", blindAuctioned)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_appointment_ic_switch_start", props)
        }

        @Suppress("SameParameterValue")
        @JvmStatic
        fun switchToICProSelected(originVCName: String, market: String?, listPosition: Int) {
            // Pro selection adds list_position beside the shared click source and market.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName).apply {
                try {
                    put("click_source", clickSource)
                    put("market", market ?: "No market found")
                    put("list_position", listPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_appointment_ic_pro_selected", props)
        }

        @Suppress("SameParameterValue")
        @JvmStatic
        fun switchToICTimeSelected(originVCName: String, market: String?, differentDate: String) {
            // different_date is a caller string.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName).apply {
                try {
                    put("click_source", clickSource)
                    put("market", market ?: "No market found")
                    put("different_date", differentDate)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_appointment_ic_time_selected", props)
        }

        @Suppress("SameParameterValue")
        @JvmStatic
        fun switchToICComplete(
            originVCName: String,
            market: String?,
            numberOfProsRequested: Int,
            isToday: Boolean,
            differentDate: String,
            leadTimeSelected: Int,
            blindAuctioned: Boolean
        ) {
            // The completion event repeats the start event's fields and adds different_date.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName).apply {
                try {
                    put("click_source", clickSource)
                    put("market", market ?: "No market found")
                    put("number_of_requested_pros", numberOfProsRequested)
                    put("is_today", isToday)
                    put("different_date", differentDate)
                    put("lead_time_selected", leadTimeSelected)
                    put("blind_auction_opt_in", blindAuctioned)
                    // this is the payload apply is building, so the cohort is added inside the
                    // try, on the completion event only.
                    appendExperimentCohortToAmpEventProperties(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_appointment_ic_switch_complete", props)
        }
    }
    // endregion

    // region Terms and Conditions
    object TermsAndConditions {
        @JvmStatic
        fun viewedTermsModal(
            originVCName: String,
            membershipType: String,
            subscriptionTierID: Int,
        ) {
            // Tier name and id, put inside apply.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName).apply {
                try {
                    put("membership_type", membershipType)
                    put("membership_id", subscriptionTierID)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_viewed_terms_modal", props)
        }

        @JvmStatic
        fun termsAccepted(
            originVCName: String,
            membershipType: String,
            subscriptionTierID: Int,
        ) {
            // Same two fields as viewedTermsModal, sent as se_terms_accepted.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName).apply {
                try {
                    put("membership_type", membershipType)
                    put("membership_id", subscriptionTierID)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_terms_accepted", props)
        }
    }
    // endregion

    // region Tip and Review
    object TipAndReview {
        @JvmStatic
        fun clientTip(
            originVCName: String,
            appointmentID: Int,
            therapistID: Int,
            tipAmount: Double
        ) {
            // tipAmount stays a Double, and the therapist id goes under pro_id.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName).apply {
                try {
                    put("appointment_id", appointmentID)
                    put("pro_id", therapistID)
                    put("tip_amount", tipAmount)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_client_tip", props)
        }

        @JvmStatic
        fun clientReview(
            originVCName: String,
            appointmentID: Int,
            therapistID: Int,
            reviewValue: Int
        ) {

            // review_value is the caller's Int rating, beside the appointment and pro ids.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName).apply {
                try {
                    put("appointment_id", appointmentID)
                    put("pro_id", therapistID)
                    put("review_value", reviewValue)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_client_review", props)
        }
    }
    // endregion

    // region Verification
    object Verification {
        @JvmStatic
        fun phoneVerificationInitiate(originVCName: String, clickSource: String) {
            // The click source is put inside apply.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName).apply {
                try {
                    put("click_source", clickSource)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Appended after apply returns and outside its try, the same way in all three
            // verification events.
            appendExperimentCohortToAmpEventProperties(props)

            SootheApplication.sendAnalytics.amplitudeTracking("se_phone_verification_initiate", props)
        }

        @JvmStatic
        fun phoneVerificationSkip(originVCName: String, clickSource: String) {
            // Same shape as phoneVerificationInitiate, sent as se_phone_verification_skip.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName).apply {
                try {
                    put("click_source", clickSource)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            appendExperimentCohortToAmpEventProperties(props)

            SootheApplication.sendAnalytics.amplitudeTracking("se_phone_verification_skip", props)
        }

        @JvmStatic
        fun phoneVerificationComplete(originVCName: String, clickSource: String) {
            // Same shape again, sent as se_phone_verification_complete.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName).apply {
                try {
                    put("click_source", clickSource)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            appendExperimentCohortToAmpEventProperties(props)

            SootheApplication.sendAnalytics.amplitudeTracking("se_phone_verification_complete", props)
        }
    }
}
