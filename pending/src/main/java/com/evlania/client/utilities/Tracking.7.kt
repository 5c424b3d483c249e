package com.evlania.client.utilities

import com.evlania.client.SootheApplication
import java.util.HashMap
import org.json.JSONObject

/**
 * One method per analytics event. Each builds a JSONObject starting from the origin screen name,
 * adds event-specific keys, and hands it to sendAnalytics. JSON failures are printed and never
 * thrown to the caller.
 */
object Tracking {

    /**
     * Key under which every event in this object records the name of the screen that fired it.
     * Changing it renames that property on all events at once.
     */
    val trackingOriginViewControllerKey = "origin_vc"

    /**
     * Builds the base property object that every event here starts from. org.json rejects a null
     * key by throwing, and the catch then returns an empty object, so the event is still sent,
     * just without the origin entry. A null value is not an error: org.json's put treats it as a
     * removal, so the key is simply absent.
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
    fun appendExperimentCohortToAmpEventProperties(ampEventProps: JSONObject) {
    }

    object HomeScreen {
        fun homeAddressTap(
            originVCName: String,locationType: String?) {

            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                // A null locationType makes org.json drop location_type from the event rather than
                // store a null.
                props.put("location_type", locationType)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_home_address_tap", props)
        }

        fun homeComingSoonCarouselTap(originVCName: String,listPosition: Int,
                                      serviceModality :String,market: String?,
                                      cartTemplateID: Int) {

            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            // All puts share one try. If one throws, the puts after it are skipped, but the event
            // is still sent below with whatever was added before the failure.
            try {
                props.put("list_position", listPosition)
                props.put("service_modality", serviceModality)
                // A null market is replaced with a fixed placeholder so the market key is always
                // present. This differs from location_type in homeAddressTap, where a null drops
                // the key.
                props.put("market",if(market != null) market else "No market found")
                props.put("cart_template_id", cartTemplateID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_home_coming_soon_carousel_tap", props)
        }

        fun homeNotifyMeTap(originVCName: String) {
            // Only the origin screen name is sent, so this event has no try block of its own. A
            // JSON failure is handled inside getSimpleProp.
            SootheApplication.sendAnalytics.amplitudeTracking("se_home_notify_me_tap",
                getSimpleProp(trackingOriginViewControllerKey, originVCName)
            )
        }

    }

    object HomeScreenShortCuts {
        fun homeScreenShortCutsTap(originVCName: String,listPosition: Int,
                                   title :String,cartTemplateID: Int) {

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

            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                // The state argument is sent as the state property. Both inbox view events use the
                // same key.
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

            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("state", state)
                props.put("click_source",clickSource)
                // cart_product_count is sent as given. Zero or negative values are not checked
                // here.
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

            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("favorite_type", favoriteType)
                // proID is reported as favorite_id. unFavoriteClick sends the same three keys, so
                // favorite and unfavorite events line up field for field.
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

            // Event properties and user properties are built separately. login_method and user_id
            // go only to the login event, while user_type goes only to the user profile update.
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

            // The user profile update is issued before the login event is tracked. Keep this order
            // if the event should follow the user_type change.
            SootheApplication.sendAnalytics.amplitudeUpdateUser(userProps)
            appendExperimentCohortToAmpEventProperties(props)
            SootheApplication.sendAnalytics.amplitudeTracking("se_login_complete", props)
            // eventProps is never filled, so af_login always carries an empty map. The login
            // details go only to Amplitude.
            SootheApplication.sendAnalytics.appsflyerTracking("af_login",eventProps)
        }

    }

    object Logout {

        @JvmStatic
        fun logout(originVCName: String){

            SootheApplication.sendAnalytics.amplitudeTracking("se_logout", getSimpleProp(trackingOriginViewControllerKey, originVCName))

        }
    }

    object Membership {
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

            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("membership_type", membershipType)
                // The tier id is reported under the key membership_id. All membership events below
                // use the same key, so they can be joined on it.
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
                // Reads the click source that membershipView last stored. This file only ever sets
                // it there, so the value carries over into every later membership event until
                // membershipView runs again.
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
                props.put("click_source", SootheApplication.getString("membership_click_source"))
            } catch (e:Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_continue", props)

        }

        @JvmStatic
        fun membershipPlanSelected(originVCName: String,membershipType: String, subscriptionTierID: Int) {

            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                props.put("membership_type", membershipType)
                props.put("membership_id", subscriptionTierID)
                // Same stored click source as in membershipZipInputted, so the plan choice is tied
                // to the screen where the membership flow began.
                props.put("click_source", SootheApplication.getString("membership_click_source"))

            } catch (e: Exception) {
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_membership_plan_selected", props)

        }

        @JvmStatic
        fun membershipComplete(originVCName: String,membershipType: String, subscriptionTierID: Int) {

            val props: JSONObject = getSimpleProp(trackingOriginViewControllerKey, originVCName)
            try {
                // The booking-style keys below get constant values ("na", 0, false, true) that
                // never depend on the arguments. Only membership_type, membership_id and
                // click_source vary between calls.
                props.put("membership_type", membershipType)
                props.put("membership_id", subscriptionTierID)
                props.put("click_source", SootheApplication.getString("membership_click_source"))
                props.put("first_time_booking", "na")
                props.put("service_category", "na")
                props.put("booking_city", "na")
                // is_rebook is always false for a membership purchase, while inboxViewMessage
                // reports the caller's value under the same key.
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

}
