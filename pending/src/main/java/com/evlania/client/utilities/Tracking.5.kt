package com.evlania.client.utilities

import android.os.Bundle

import com.evlania.client.SootheApplication
import com.evlania.client.model.appointmentsandcarts.carts.Cart

import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap

import kotlin.jvm.JvmStatic

object Tracking {

    object Booking {
        @JvmStatic
        fun bookingComplete(originVCName: String, mCart: Cart, isRebook: Boolean, serviceCategory: String?, firstTimeBooking: String, bookingPlan: String?, membershipName: String?, membershipTierID: Int?, isSavedCart: Boolean, numberOfGAProsSelected: Int?, isIC: Boolean?, blindAuctionOptedIn: Boolean?) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)

            val properties = Bundle()

            var requestId = -1

            // Any exception inside this block is only printed. The events below are still sent,
            // with whatever properties were set before the failure, and requestId stays -1.
            try {
                val cartProductSize = mCart.cartProducts?.size ?: 0

                // Multi-person bookings need one pro per person unless they are back-to-back
                var nb_pros: Int

                if (cartProductSize > 1)
                    // Counts at most two pros. For example, three people not back-to-back gives 2,
                    // and any back-to-back cart gives 1.
                    nb_pros = if (mCart.backToBack?.enabled == true) 1 else 2
                else {
                    nb_pros = 1
                }

                props.put("request_id", mCart.id)
                props.put("is_rebook", isRebook)
                props.put("service_category", serviceCategory?.lowercase())
                // Amplitude gets null when the cart has no product list, while the Bundle below
                // gets 0 for the same case.
                props.put("service_nb_people", mCart.cartProducts?.size)
                props.put("service_nb_pro", nb_pros)
                props.put("first_time_booking", firstTimeBooking.lowercase())
                props.put("booking_payment_plan", bookingPlan?.lowercase())
                props.put("revenue_amount", mCart.billing?.subtotalPrice)
                props.put("currency_type", mCart.billing?.currency?.lowercase())
                props.put("booking_city", mCart.address?.city?.lowercase())
                props.put("booking_country", mCart.address?.countryCode?.lowercase())
                props.put("price", mCart.billing?.totalPrice)
                props.put("booking_status", mCart.status?.lowercase())
                props.put("blind_auction_opt_in", blindAuctionOptedIn)
                // Sends "False" for a single person, otherwise "Back_to_Back" or "Same_Time",
                // depending on the back-to-back flag.
                props.put("is_couples", if (cartProductSize == 1) "False" else if (mCart.backToBack?.enabled == true) "Back_to_Back" else "Same_Time")

                appendExperimentCohortToAmpEventProperties(props)

                // A missing cart id is sent to Google Analytics as -1.
                requestId = mCart.id ?: -1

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

                // totalPrice is parsed as a number, so a non-numeric value throws and skips every
                // property after this point. used_cash is true only for a total above zero.
                val price = mCart.billing?.totalPrice?.toDouble() ?: 0.0
                val usedCash = price > 0
                props.put("used_cash", usedCash)

                var usedPoints = false

                // A title containing "redeem" in any case, in either the top or the bottom line
                // items, marks points as used. Items without a title are skipped.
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

                // Membership properties are sent only when both the name and the tier id are
                // present.
                if (membershipName != null && membershipTierID != null) {
                    props.put("membership_type", membershipName)
                    props.put("membership_id", membershipTierID)
                }

                props.put("market", mCart.address?.market ?: "No market found")

                if (isIC != null) {
                    props.put("is_ic", isIC)
                }

                if (numberOfGAProsSelected != null) {
                    props.put("number_of_ga_pros_selected", numberOfGAProsSelected)
                }
                props.put("is_today", mCart.time?.isTimeSelectedToday())

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Built outside the try, so AppsFlyer still gets these values when the block above
            // fails part way.
            val afProps = HashMap<String, Any?>()
            afProps["af_order_id"] = mCart.id
            afProps["af_revenue"] = mCart.billing?.subtotalPrice
            afProps["af_currency"] = mCart.billing?.currency?.lowercase()
            afProps["af_city"] = mCart.address?.city?.lowercase()
            afProps["af_country"] = mCart.address?.countryCode?.lowercase()
            afProps["af_price"] = mCart.billing?.totalPrice
            // Set outside the try, so it is sent even when an earlier property fails.
            props.put("saved_cart", if (isSavedCart) "Yes" else "No")

            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_complete", props)
            SootheApplication.sendAnalytics.appsflyerTracking("af_purchase", afProps)
            if (firstTimeBooking.lowercase() == "yes") {
                SootheApplication.sendAnalytics.appsflyerTracking("af_first_booking", afProps)
                SootheApplication.sendAnalytics.googleAnalyticsLogEvent("first_time_booking", properties)
            } else {
                SootheApplication.sendAnalytics.appsflyerTracking("af_repeat_booking", afProps)
                SootheApplication.sendAnalytics.googleAnalyticsLogEvent("repeat_booking", properties)
            }

            // Added after the first and repeat events are logged, so only general_booking carries
            // it, and with its original casing.
            properties.putString("first_time_booking", firstTimeBooking)

            SootheApplication.sendAnalytics.googleAnalyticsLogEvent("general_booking", properties)

            // Requires a non-null serviceCategory; a null throws here, after the Amplitude,
            // AppsFlyer and earlier Google Analytics events have already been sent.
            val name = "booking_${serviceCategory!!.lowercase()}"

            // An exact match on "Yes", unlike the case-insensitive check used to choose the first
            // or repeat events, so "yes" gives false here.
            val firsttimebooking: Boolean = firstTimeBooking == "Yes"

            val newBundle = Bundle()
            newBundle.putBoolean("first_time_booking", firsttimebooking)

            SootheApplication.sendAnalytics.googleAnalyticsLogEvent(name, newBundle)
            SootheApplication.sendAnalytics.sendFacebookTrackingEventOnly(name)

            // Reports the first subscription tier's amount, always in USD. A cart without tiers
            // logs a zero purchase.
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
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)

            try {
                props.put("request_id", cart.id)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_pick_a_pro_time_block_view", props)
        }
    }
}
