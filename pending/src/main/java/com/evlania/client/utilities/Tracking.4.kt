package com.evlania.client.utilities

import android.text.format.DateUtils
import com.evlania.client.SootheApplication
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import org.joda.time.format.DateTimeFormat

// Booking analytics helpers: build the property sets for booking events and send them to Amplitude.
object Tracking {

    object Booking {

        @JvmStatic
        fun bookingFlowSchedule(
            originVCName: String,
            mCart: Cart?,
            productName: String?,
            firstTime: String,
            skipped: String,
            v2: String,
            date: String?,
            time: String
        ) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                // A missing cart is reported as request id 0.
                props.put("request_id", mCart?.id ?: 0)
                props.put("is_rebook", mCart?.rebook == true)

                props.put("service_category", productName?.lowercase())

                props.put("service_nb_people", mCart?.cartProducts?.size ?: 0)
                // Several people need two pros unless the services are booked back to back
                props.put(
                    "service_nb_pro", if ((mCart?.cartProducts?.size ?: 0) > 1 && mCart?.backToBack?.enabled != true) {
                        2
                    } else 1)

                props.put("first_time_booking", firstTime.lowercase())

                // Any value other than exactly "no" takes this path and adds is_today.
                if (v2 != "no") {
                    props.put("date", date)
                    props.put("time", time)
                    CLog.out.println("-----12345 $date $time")
                    // A null or malformed date makes this parse throw, so is_today, skipped,
                    // market and the cohort are left out, while date and time are already set.
                    val parsedDate = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm").parseDateTime("$date $time")

                    CLog.out.println("Is today? - ${DateUtils.isToday(parsedDate.millis)}")
                    // Both the parse and this check use the device's local time zone.
                    props.put("is_today", DateUtils.isToday(parsedDate.millis))
                } else {
                    props.put("date", date)
                    props.put("time", time)
                }

                props.put("skipped", skipped)
                // A missing address or market is sent as this placeholder, not left out.
                props.put("market", mCart?.address?.market ?: "No market found")
                appendExperimentCohortToAmpEventProperties(props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This runs outside the try, so the event is always sent, even with only the
            // properties added before a failure.
            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_schedule", props)
        }

        @JvmStatic
        fun bookingCovidConfirmation(originVCName: String, cart: Cart) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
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
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("request_id", mCart.id)
                props.put("is_rebook", isRebook)
                props.put("service_category", serviceCategory?.lowercase())
                props.put("service_nb_people", mCart.cartProducts?.size)
                props.put("first_time_booking", firstTimeBooking.lowercase())
                props.put("request_id", mCart.id)
                props.put("is_rebook", isRebook)
                props.put("service_category", serviceCategory?.lowercase())
                props.put("service_nb_people", mCart.cartProducts?.size)
                props.put("first_time_booking", firstTimeBooking.lowercase())
                props.put("blind_auction_opt_in", blindAuctionOptedIn)
                props.put("default_payment_method", "Saved credit card")
                // Membership is only recorded when both the type and the id are present.
                if (membershipType != null && membershipID != null) {
                    props.put("membership_type", membershipType)
                    props.put("membership_id", membershipID)
                }

                props.put("market", mCart.address?.market ?: "No market found")
                appendExperimentCohortToAmpEventProperties(props)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_summary", props)
        }
    } // End Booking

}
