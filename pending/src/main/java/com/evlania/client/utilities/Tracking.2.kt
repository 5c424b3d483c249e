package com.evlania.client.utilities

import com.evlania.client.SootheApplication
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.usermodels.User

object Tracking {

    object Appointments {

        /**
         * JvmStatic lets Java call this on Appointments directly; without JvmOverloads, Java
         * callers must still pass blindAuctionOptedIn, and it may be passed as null.
         */
        @JvmStatic
        fun viewAlternativeTimes(originVCName: String, clickSource: String, mCart: Cart?, blindAuctionOptedIn: Boolean? = false) {

            // props is built outside the try so the event is still sent when a put fails; only the
            // keys from the failing line onward are left out.
            val props = Tracking.getSimpleProp(Tracking.trackingOriginViewControllerKey, originVCName)

            try {
                // cartType is resolved first, so if getCartType throws, none of the cart
                // properties are added.
                val cartType = getCartType(mCart)
                props.put("clickSource", clickSource)
                // The `== true` comparisons and 0.0 fallbacks make a missing cart or time report
                // false and 0.0, while the confirm and dismiss events pass null for the same keys.
                props.put("is_rebook", mCart?.rebook == true)
                val market = mCart?.address?.market ?: "No market found"
                props.put("market", market)
                props.put("is_special_request", mCart?.rebook == true)
                props.put("is_today", mCart?.time?.isTimeSelectedToday() == true)
                props.put("lead_time_selected", mCart?.time?.leadTimeInHours() ?: 0.0)
                // get(0) throws on an empty cartProducts list, and the catch then drops this key
                // and every key after it, including blind_auction_opt_in and cart_type.
                props.put("number_of_requested_pros", mCart?.cartProducts?.get(0)?.numberOfRequestedPros)
                props.put("number_of_pros_unavailable", mCart?.cartProducts?.get(0)?.numberOfProsUnavailable)
                props.put("number_of_pros_unresponsive",mCart?.cartProducts?.get(0)?.numberOfProsUnresponsive)
                props.put("time_til_appointment", mCart?.time?.timeTillAppointment() ?: 0.0)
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

            val props = Tracking.getSimpleProp(Tracking.trackingOriginViewControllerKey, originVCName)

            try {
                val cartType = getCartType(mCart)
                props.put("clickSource", clickSource)
                props.put("is_rebook", mCart.rebook)
                val market = mCart.address?.market ?: "No market found"
                props.put("market", market)
                props.put("is_special_request", mCart.rebook)
                // These time values have no fallback, so they go in as null when the cart has no
                // time.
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

            val props = Tracking.getSimpleProp(Tracking.trackingOriginViewControllerKey, originVCName)

            try {
                val cartType = getCartType(mCart)
                props.put("clickSource", clickSource)
                // Same keys as viewAlternativeTimes, but nullable values pass through unchanged
                // and blind_auction_opt_in is not recorded.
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
            val props = Tracking.getSimpleProp(Tracking.trackingOriginViewControllerKey, originVCName)
            try {
                props.put("is_rebook", isRebook)
                // Stored as the caller's string, unlike the numeric time_til_appointment in the
                // alternative-times events.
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
            val props = Tracking.getSimpleProp(Tracking.trackingOriginViewControllerKey, originVCName)
            try {
                props.put("appointment_id", mNewCart.id)
                props.put("state", mNewCart.infoFields?.tracker?.state)
                // get(0) throws on an empty product list, which skips every key after this one,
                // including the experiment cohort appended below.
                props.put("service_category", mNewCart.displayHelpers?.v0?.cartProducts?.get(0)?.product?.title) // collects the appropriate pointer to extract the service category, from the object structure
                props.put("service_modality", mNewCart.displayHelpers?.v0?.cartProducts?.get(0)?.cartProductMainOption?.title) // collects the appropriate pointer to extract the service modality, from the object structure
                props.put("client_id", User.getCurrentUserId())
                props.put("cart_product_count", mNewCart.displayHelpers?.v0?.cartProducts?.size)
                props.put("cart_type", mNewCart.displayHelpers?.v0?.cartProducts?.size)
                // Runs last inside the try, so any earlier failure leaves the cohort off the
                // event.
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
            val props = Tracking.getSimpleProp(Tracking.trackingOriginViewControllerKey, originVCName)
            try {
                props.put("appointment_id", mNewCart.id)
                props.put("state", mNewCart.infoFields?.tracker?.state)
                // An empty product list throws here and drops client_id, cart_product_count and
                // all the flag properties passed in.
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
                // The null-or-empty check keeps an empty product list from throwing and reports 0;
                // a null preferences list on the first product still yields null.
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
    }
}
