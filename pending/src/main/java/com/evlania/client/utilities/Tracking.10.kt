package com.evlania.client.utilities

import com.evlania.client.SootheApplication
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * Each nested object groups one feature's events. Every method builds a JSONObject and hands it to
 * amplitudeTracking under a fixed event name.
 */
object Tracking {

    // region Switch to IC
    object SwitchToIC {

        /**
         * Shared by all four SwitchToIC events and read when each one is sent, so it must be set
         * before the flow starts. It keeps its last value until reassigned, even into a later
         * flow.
         */
        var clickSource: String = ""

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
            // Each event starts from the origin view controller name under the shared key, and the
            // event-specific keys are added on top.
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName).apply {
                // Any put that throws ends the block early. Keys already added stay, later ones
                // are lost, and the event is still sent.
                try {
                    put("click_source", clickSource)
                    put("number_of_requested_pros", numberOfProsRequested)
                    // A null market becomes a fixed placeholder, so every SwitchToIC event always
                    // carries a market value.
                    put("market", market ?: "No market found")
                    put("is_today", isToday)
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
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName).apply {
                try {
                    put("click_source", clickSource)
                    put("market", market ?: "No market found")
                    put("number_of_requested_pros", numberOfProsRequested)
                    put("is_today", isToday)
                    put("different_date", differentDate)
                    put("lead_time_selected", leadTimeSelected)
                    put("blind_auction_opt_in", blindAuctioned)
                    // This runs inside the try, so anything it throws is caught here and the
                    // completion event is still sent.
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
            // This builds the same properties as termsAccepted, so the viewed and accepted events
            // carry matching membership fields.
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
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName).apply {
                try {
                    put("appointment_id", appointmentID)
                    put("pro_id", therapistID)
                    // JSONObject.put throws JSONException for NaN or infinite doubles, so such a
                    // tip drops this key. The catch below still lets the event go out with the
                    // appointment and pro ids.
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
            val props = getSimpleProp(trackingOriginViewControllerKey, originVCName).apply {
                try {
                    put("click_source", clickSource)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // This runs outside the try, so anything it throws is not caught here and the event
            // below is not sent.
            appendExperimentCohortToAmpEventProperties(props)

            SootheApplication.sendAnalytics.amplitudeTracking("se_phone_verification_initiate", props)
        }

        @JvmStatic
        fun phoneVerificationSkip(originVCName: String, clickSource: String) {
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
    // endregion

}
