package com.evlania.client.utilities

import com.evlania.client.SootheApplication
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * Each method starts from the origin-view property, adds its own keys, and sends one Amplitude
 * event. Where a try is present, a failing put is only printed, and the event still goes out with
 * the keys added before the failure.
 */
object Tracking{

    object Booking {

        fun bookingSendToGeneral(originVCName: String,cart:Cart){
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val market = cart.address?.market
            // org.json drops a key whose value is null. Every other nullable value here is simply
            // left out, but market always gets the "No market found" text.
            properties.put("market", market ?: "No market found")
            properties.put(
                "is_today",
                cart.time?.isTimeSelectedToday
            )
            properties.put("lead_time_selected", cart.time?.leadTimeInHours())
            // This key is only set when the cart has at least one product. The count comes from
            // the first product's preferences alone, and a null list leaves the key out.
            if ((cart.cartProducts?.size ?: 0) > 0) properties.put(
                "number_of_requested_pros",
                cart.cartProducts?.get(0)?.pickAProTherapistPreferences?.size
            )
            properties.put("time_til_appointment", cart.time?.timeTillAppointment())

            // This method has no try, so an exception from put reaches the caller and no event is
            // sent.
            SootheApplication.sendAnalytics.amplitudeTracking("se_send_to_general_offer", properties)
        }

        fun bookingServiceSelect(originVCName: String,cart: Cart?,isRebook:Boolean, serviceCategory:String?, firstTimeBooking:String, skipped:String, serviceModality: String? = null){

            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            val userProps = JSONObject()
            try {
                // A cart without an id sends -1.
                properties.put("request_id", cart?.id ?: -1)
                properties.put("is_rebook", isRebook)
                properties.put("service_category",serviceCategory)
                properties.put("first_time_booking", firstTimeBooking)
                properties.put("skipped", skipped)
                // Here a missing market is sent as the number -1, not the "No market found" text
                // used by the other events.
                properties.put("market", cart?.address?.market ?: -1)

                // Always true here. If a put above throws first, userProps is sent empty.
                userProps.put("logged_in", true)

                appendExperimentCohortToAmpEventProperties(properties)

                if(serviceModality != null){
                    properties.put("service_modality",serviceModality)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

            // The user update is sent before the event, even when the try above failed.
            SootheApplication.sendAnalytics.amplitudeUpdateUser(userProps)
            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_service_select", properties)
        }

        fun bookingCartProductCount(originVCName: String, count: Int, selection:String, skipped:String){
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
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                properties.put("request_id", cart?.id ?: -1)
                // The comparison with true turns a missing cart or rebook flag into false.
                properties.put("is_rebook", cart?.rebook == true)
                properties.put("service_category",serviceCategory)
                // A null or empty product list both give 0.
                properties.put("service_nb_people", if (cart?.cartProducts == null || cart.cartProducts!!.isEmpty()) 0 else cart.cartProducts!!.size)
                properties.put("first_time_booking", firstTimeBooking)
                properties.put("market", cart?.address?.market ?: "No market found")
                // is_ic is only sent when the caller passes it.
                isIC?.let { properties.put("is_ic", isIC) }
                // Comparing with true sends false when the time is missing. The pick-a-pro view
                // event leaves is_today out in that case instead.
                properties.put("is_today", cart?.time?.isTimeSelectedToday == true)
                properties.put("lead_time_selected", cart?.time?.leadTimeInHours())
                appendExperimentCohortToAmpEventProperties(properties)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_review", properties)
        }

        fun bookingPickAProView(originVCName: String, numOfPros: Int, cart: Cart, numOfGAPros: Int = 0, numOfICPros: Int = 0) {
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                properties.put("request_id", cart.id)
                properties.put("number_of_pros", numOfPros)
                // A single product gives "False". Otherwise, including a null product list, the
                // result is "Back_to_Back" when back-to-back is enabled and "Same_Time" if not.
                properties.put("is_couples", if (cart.cartProducts?.size == 1) "False"
                else if (cart.backToBack?.enabled == true) "Back_to_Back"
                else "Same_Time")
                properties.put("market", cart.address?.market ?: "No market found")
                properties.put("number_of_ga_pros", numOfGAPros)
                properties.put("number_of_ic_pros", numOfICPros)
                properties.put("lead_time_selected", cart.time?.leadTimeInHours())
                properties.put("is_today", cart.time?.isTimeSelectedToday)
                appendExperimentCohortToAmpEventProperties(properties)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_pick_a_pro_view", properties)
        }

        fun bookingPickAProConfirm(originVCName: String,proId:Int,listPosition:Int,exactMatch:String, cart: Cart?, isIC: Boolean? = null, numberOfGAPros: Int = 0, numberOfGAProsSelected: Int = 0){
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                // Pro-specific keys are only sent when isIC is absent and no GA pros are selected.
                // Otherwise only is_ic is sent, falling back to false. For example, isIC = null
                // with 2 selected sends is_ic = false and no list_position.
                if (isIC == null && numberOfGAProsSelected <= 0) {
                    properties.put("pro_id", proId)
                    properties.put("request_id", cart?.id ?: -1)
                    properties.put("exact_match", exactMatch)
                } else {
                    properties.put("is_ic", isIC ?: false)
                }
                // This test differs from the one above. With isIC = null and
                // numberOfGAProsSelected = -1, pro_id is sent but list_position is not.
                if (isIC != null || numberOfGAProsSelected == 0) {
                    // Only set the list_position when isIC is given or no GA pros have been selected yet
                    properties.put("list_position", listPosition)
                }
                properties.put("market", cart?.address?.market ?: "No market found")
                properties.put("number_of_ga_pros", numberOfGAPros)
                properties.put("number_of_ga_pros_selected", numberOfGAProsSelected)
                // A missing time sends 0.0 here, while the other events leave lead_time_selected
                // out.
                properties.put("lead_time_selected",cart?.time?.leadTimeInHours() ?: 0.0)
                properties.put("is_today", cart?.time?.isTimeSelectedToday == true)
                appendExperimentCohortToAmpEventProperties(properties)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_pick_a_pro_confirm", properties)
        }

        /**
         * An explicit null addressID leaves address_id out, while the default sends -1.
         */
        fun bookingAddressSelected(originVCName: String,cart:Cart?,addressID: Int? = -1, skipped:String = "no"){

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
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                properties.put("furthest_step", furthestStep)
                properties.put("service_category",serviceCategory)
                appendExperimentCohortToAmpEventProperties(properties)
                properties.put("service_sum_modalities", serviceSumModalities)
                // The flag is sent as the text "Yes" or "No", not as a boolean.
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
                properties.put("market", if (market == null) "No market found" else market)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_booking_schedule_view", properties);
        }

        @JvmStatic
        fun pickAProSelect(originVCName: String,market:String?,listPosition:Int,ratingValue:Float,bookingsCount:Int,isIC:Boolean){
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
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                // lowercase() is locale-independent, so the value does not vary with the device
                // language. A null category leaves the key out.
                properties.put("service_category",category?.lowercase())
            }catch (e:Exception){
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_explore_category",properties)
        }

        @JvmStatic
        fun exploreModalityDetails(originVCName: String,category:String?,serviceModality:String?){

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
            val properties = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                properties.put("service_category",category?.lowercase())
            }catch (e:Exception){
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_explore_modality_all",properties)
        }
    }
}
