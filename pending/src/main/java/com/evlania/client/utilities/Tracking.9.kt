package com.evlania.client.utilities

import android.os.Bundle
import com.evlania.client.SootheApplication
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.newCarts.V0
import java.util.HashMap
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * Event senders grouped by event prefix. Each nested object covers the prefix in its comment, and
 * each method sends one named event with the origin screen name via getSimpleProp.
 */
object Tracking {

    /* se_signup_* */
    object SignUp {

        /**
         * Marks the user as a visitor in Amplitude user properties when sign-up begins.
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
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                // A null locationSkipped removes the key, so the event then carries no
                // location_permission property.
                props.put("location_permission", locationSkipped)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_signup_location_permissions", props)
        }

        @JvmStatic
        fun signupAccountDetails(originVCName: String, email: String, firstName: String, lastName: String, mobile: String) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            props.put("email", email)
            props.put("first_name", firstName)
            props.put("last_name", lastName)
            props.put("phone", mobile)
            SootheApplication.sendAnalytics.amplitudeTracking("se_signup_account_details", props)
        }

        /**
         * Reports one sign-up to Amplitude (event and user properties), AppsFlyer and Google
         * Analytics, each with its own property container and event name.
         */
        @JvmStatic
        fun signupComplete(originVCName: String, userID: Int, registrationMethod: String) {
            val afProps = HashMap<String, Any>()
            val ampUserProps = JSONObject()
            val firebaseAnalyticsProps = Bundle()

            val ampEventProps = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            // All puts share one try, so a failure stops the remaining puts. The four sends below
            // still run with whatever properties were set.
            try {
                ampEventProps.put("user_id", userID)
                ampEventProps.put("registration_method", registrationMethod)

                ampUserProps.put("user_id", userID)
                ampUserProps.put("registration_method", registrationMethod)
                // This overwrites the "visitor" user_type that signupStart set, once registration
                // completes.
                ampUserProps.put("user_type", "registered")

                firebaseAnalyticsProps.putInt("user_id", userID)
                firebaseAnalyticsProps.putString("registration_method", registrationMethod)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Set outside the try, so the AppsFlyer event always carries the registration method.
            afProps["af_registration_method"] = registrationMethod

            // The cohort must be appended before amplitudeTracking so it goes out with this event.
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

        /**
         * The four reset-password steps send the same click_source, logged_in and experiment
         * cohort properties and differ only in event name.
         */
        @JvmStatic
        fun resetPasswordInitiate(originVCName: String, clickSource: String, loggedIn: Boolean) {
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
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            appendExperimentCohortToAmpEventProperties(props)
            SootheApplication.sendAnalytics.amplitudeTracking("se_reset_password_forced_flow_view", props)
        }
    }

    /* se_self_serve_* */
    object SelfServe {

        @JvmStatic
        fun selfServeViewed(originVCName: String, isSpecialRequest: Boolean, clickSource: String, cart: V0? = null) {
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("is_special_request", isSpecialRequest)
                props.put("click_source", clickSource)
                // With no cart only is_special_request and click_source are added. If any cart
                // read throws, the catch keeps what was put so far and the event is still sent.
                cart?.let {
                    // A missing address or market is sent as the literal text "No market found",
                    // not omitted.
                    props.put("market", it.address?.market ?: "No market found")
                    // JSONObject.put with a null value removes the key, so when time is null,
                    // is_today, lead_time_selected and time_til_appointment are left out rather
                    // than sent as null.
                    props.put("is_today", it.time?.isTimeSelectedToday())
                    props.put("lead_time_selected", it.time?.leadTimeInHours())
                    // The elvis binds tighter than the comparison, so a null product list counts
                    // as zero and get(0) is reached only when at least one product exists.
                    if (it.cartProducts?.size ?: 0 > 0) {
                        props.put("number_of_requested_pros", it.cartProducts?.get(0)?.pickAProTherapistPreferences?.size)
                    }
                    props.put("self_serve_type", it.selfServeType)
                    props.put("time_til_appointment", it.time?.timeTillAppointment())
                    // A missing switch is reported as false rather than dropped, so this property
                    // is present on every event that has a cart.
                    props.put("is_blind_auction", it.blindAuctionSwitch ?: false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_self_serve_viewed", props)
        }

        @JvmStatic
        fun tryAnotherTime(originVCName: String, clickSource: String, cart: Cart? = null) {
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
                    props.put("self_serve_type", it.selfServeType)
                    props.put("time_til_appointment", it.time?.timeTillAppointment())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SootheApplication.sendAnalytics.amplitudeTracking("se_try_another_time", props)
        }

        @JvmStatic
        fun viewAppointment(originVCName: String, clickSource: String) {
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
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("click_source", clickSource)
                cart?.let {
                    props.put("market", it.address?.market ?: "No market found")
                    props.put("is_today", it.time?.isTimeSelectedToday())
                    props.put("lead_time_selected", it.time?.leadTimeInHours())
                    // getOrNull gives null on an empty product list, and put then drops the key
                    // instead of throwing.
                    props.put("number_of_requested_pros", it.cartProducts?.getOrNull(0)?.pickAProTherapistPreferences?.size)
                    props.put("time_til_appointment", it.time?.timeTillAppointment())
                    if (it.cartProducts?.size ?: 0 > 0) {
                        props.put("number_of_requested_pros", it.cartProducts?.get(0)?.pickAProTherapistPreferences?.size)
                    }
                    // Fixed value, so every event from this method is tagged as self_serve
                    // whatever the caller passes.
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
            // No extra properties, so no try is needed here.
            SootheApplication.sendAnalytics.amplitudeTracking("se_support_view", getSimpleProp(trackingOriginViewControllerKey, originVCName))
        }

        @JvmStatic
        fun supportContact(originVCName: String, contactMethod: String) {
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
}
