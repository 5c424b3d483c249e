package com.evlania.client.utilities

import com.evlania.client.SootheApplication
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.newCarts.V0
import java.util.Locale
import org.json.JSONObject

/**
 * Analytics hooks grouped by feature. Each hook starts from the origin-screen property, adds its
 * own fields inside a try, and then always sends the event, so a failed put only drops properties
 * and never drops the event.
 */
object Tracking {

    object Appointments {

        // Reschedule Request Tracking Hooks
        @JvmStatic
        fun rescheduleRequestView(originVCName: String, multipleTimes: Boolean, sameDay: Boolean) {
            val params = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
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
            SootheApplication.sendAnalytics.amplitudeTracking("se_reschedule_request_dismiss", getSimpleProp(getTrackingOriginViewControllerKey(), originVCName))
        }

        @JvmStatic
        fun rescheduleRequestDecline(originVCName: String, multipleTimes: Boolean, sameDay: Boolean) {
            val params = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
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
            val params = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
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
            val params = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
            try {
                // A null cart, or one that is not a Cart, makes this cast throw. The catch then
                // sends the event with only the origin property.
                val cartType = getCartType(cart as Cart)

                // Only the first cart product's preferences are counted. An empty product list
                // makes get(0) throw, and the event then goes out with only the origin property,
                // because nothing else has been put yet.
                val blueAuctionTherapistPreferences = cart.cartProducts?.get(0)?.blindAuctionTherapistPreferences
                val pickAProTherapistPreferences = cart.cartProducts?.get(0)?.pickAProTherapistPreferences
                // check Responses
                var numberOfProsAltTimes = 0

                // Both lists add to one total. For example, blind-auction statuses
                // [provided_alternate_times, pending_response] and pick-a-pro
                // [provided_alternate_times] give 2 alt-time pros and 1 unresponsive.
                if (blueAuctionTherapistPreferences != null && blueAuctionTherapistPreferences.isNotEmpty()) {
                    for (pros in blueAuctionTherapistPreferences) {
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

                var numberOfProsUnresponsive = 0
                if (blueAuctionTherapistPreferences != null && blueAuctionTherapistPreferences.isNotEmpty()) {
                    for (pros in blueAuctionTherapistPreferences) {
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

                // org.json's put removes the key when the value is null, so any nullable value
                // below that is null leaves its property out of the event rather than sending
                // null.
                params.put("is_special_request", cart.rebook)
                params.put("click_source", clickSource)
                params.put("market", cart.address?.market ?: "No market found")
                params.put("is_today", cart.time?.isTimeSelectedToday)
                params.put("lead_time_selected", cart.time?.leadTimeInHours())
                // A missing switch is reported as false, so this property is always present.
                params.put("blind_auction_opt_in", if (cart.blindAuctionSwitch == null) false else cart.blindAuctionSwitch)
                // The requested-pro count is only sent when the cart has at least one product. It
                // counts pick-a-pro preferences only.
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

    object Articles {
        fun articlesTagView(originVCName: String, articleCategory: String) {
            val params = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
            try {
                params.put("article_category", articleCategory)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_articles_tag_view", params)
        }

        @JvmStatic
        fun articlesView(originVCName: String, clickSource: String, articleID: Int, articleName: String) {
            val params = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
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
            val params = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
            try {
                params.put("article_id", articleID)
                params.put("article_name", articleName)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_articles_share", params)
        }

    }

    object BlockProvider {

        // Block Provider Extended Hooks
        var clickSource = ""

        @JvmStatic
        fun initiateBlock(originVCName: String) {
            val params = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
            try {
                params.put("click_source", clickSource)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_block_pro_initiate", params)
        }

        @JvmStatic
        fun blockProComplete(originVCName: String, reason: String, trustAndSafety: Boolean) {
            val params = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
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
            SootheApplication.sendAnalytics.amplitudeTracking("se_unblock_pro_complete", getSimpleProp(getTrackingOriginViewControllerKey(), originVCName))
        }

        @JvmStatic
        fun viewRestrictedPros(originVCName: String, countOfPros: Int) {
            val params = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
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
            val params = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
            try {
                params.put("click_source", tapLocation)
                // request_id is -1 when there is no cart.
                params.put("request_id", mCart?.id ?: -1)
                params.put("is_rebook", mCart?.rebook == true)
                params.put("service_nb_people", 0)
                params.put("service_nb_pro", 0)
                // Locale.ROOT keeps the lowercased value the same on every device locale, for
                // example a Turkish locale would otherwise change how "I" lowercases.
                params.put("first_time_booking", firstTime.lowercase(Locale.ROOT))
                params.put("saved_cart", savedCart)
                params.put("market", mCart?.address?.market ?: "No market found")
                appendExperimentCohortToAmpEventProperties(params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This runs again after the try so the cohort properties are attached even when a put
            // above threw.
            appendExperimentCohortToAmpEventProperties(params)
            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_start", params)
        }

        @JvmStatic
        fun bookingFlowDetails(originVCName: String, mCart: Cart?, productName: String?, isRebook: Boolean, firstTime: String, skipped: String = "no", cartProductCount: Int? = null) {
            val params = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
            // Set Amplitude user props
            val userProps = JSONObject()
            try {
                // request_id is 0 when there is no cart.
                params.put("request_id", mCart?.id ?: 0)
                params.put("is_rebook", isRebook)
                params.put("client_identification", "")
                params.put("service_category", productName?.lowercase(Locale.ROOT))
                params.put("service_modality", "")
                params.put("first_time_booking", firstTime.lowercase(Locale.ROOT))
                params.put("skipped", skipped)
                params.put("market", mCart?.address?.market ?: "No market found")
                // userProps only ever holds logged_in.
                userProps.put("logged_in", true)
                // cart_product_count is sent only when a count is given.
                cartProductCount?.let {
                    params.put("cart_product_count", it)

                }
                appendExperimentCohortToAmpEventProperties(params)
            } catch (e: Exception) {
                e.printStackTrace()

            }

            // The user update goes out before the event so the event is logged with logged_in
            // already set.
            SootheApplication.sendAnalytics.amplitudeUpdateUser(userProps)
            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_details", params)

        }

        @JvmStatic
        fun viewCartToaster(originVCName: String, savedCart: String, ctaState: String, cartProductCount: Int? = null, market: String?) {
            val params = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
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
            val params = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
            try {
                params.put("saved_cart", savedCart)
                // Cohort properties are added before the remaining puts, so a throw in those still
                // leaves the cohort data attached.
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
            val params = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
            try {
                params.put("service_category", serviceCategory)
                params.put("service_modality", serviceModality)
                params.put("click_source", clickSource)
                // Values are sent as the strings "True"/"False" and "Yes"/"no", in this exact
                // casing, not as booleans. The key is isRebook, unlike is_rebook in the other
                // booking events.
                params.put("isRebook", if (isRebook) "True" else "False")
                params.put("saved_cart", if (isSavedCart) "Yes" else "no")
                appendExperimentCohortToAmpEventProperties(params)
                cartProductCount?.let {
                    params.put("cart_product_count", it)
                }
                // The default fallback applies only when market is omitted. An explicit null drops
                // the market property entirely.
                params.put("market", market)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_add_to_cart_from_home", params)
        }
    }
}
