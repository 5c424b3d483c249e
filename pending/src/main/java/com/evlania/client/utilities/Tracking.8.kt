package com.evlania.client.utilities

import com.evlania.client.SootheApplication
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.usermodels.User
import java.util.HashMap
import org.json.JSONObject

/**
 * This classis using for tracking event. We can add some event base on business requirement
 */
object Tracking {

/**
  * =================================================
  * ===============================Promo Codes
  * ===============================================
  * */
    object PromoCodes{
        @JvmStatic
        fun promoCodesView(originVCName:String){
            SootheApplication.sendAnalytics.amplitudeTracking("se_promo_codes_view", getSimpleProp(getTrackingOriginViewControllerKey(), originVCName))
        }
        @JvmStatic
        fun promoCodesAdd(originVCName: String, promoCode:String){
            val props = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
            // The put is wrapped so that a failure to add the code still lets the add event be
            // sent with the origin view property.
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
            SootheApplication.sendAnalytics.amplitudeTracking("se_payment_methods_view", getSimpleProp(getTrackingOriginViewControllerKey(), originVCName))
        }
        @JvmStatic
        fun paymentMethodsAdd(originVCName: String){
            SootheApplication.sendAnalytics.amplitudeTracking("se_payment_methods_add", getSimpleProp(getTrackingOriginViewControllerKey(), originVCName))
        }
        @JvmStatic
        fun paymentMethodsDelete(originVCName: String){
            SootheApplication.sendAnalytics.amplitudeTracking("se_payment_methods_delete", getSimpleProp(getTrackingOriginViewControllerKey(), originVCName))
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
            // user_type goes into a separate object that is sent as a user property. The remaining
            // values ride on the se_view_home event.
            val simpleProps = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
            val props = JSONObject()
            try {
                props.put("user_type", userType)
                simpleProps.put("location_type", locationType)
                simpleProps.put("banner_state", bannerState)
                simpleProps.put("holiday_banner", holidayBanner)
                // This is the inverse of phoneVerificationRequired. If the current user lookup
                // throws, the event is still sent with the properties added before it.
                simpleProps.put("phone_otp_verified", !User.getCurrentUser().phoneVerificationRequired)
                appendExperimentCohortToAmpEventProperties(simpleProps)
            }catch (e: Exception){
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeUpdateUser(props)
            SootheApplication.sendAnalytics.amplitudeTracking("se_view_home",simpleProps)
        }
        /**
         * @param clickSource: where the click came from
         * */
        @JvmStatic
        fun viewUpcomingAppointments(originVCName:String, clickSource:String){
            // Every event starts from the origin view controller property, and extra keys are
            // added on top of it.
            val simpleProps = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
            try {
                simpleProps.put("click_source",clickSource)
            }catch (e: Exception){
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_view_appointments_upcoming",simpleProps)
        }
        @JvmStatic
        fun viewArticles(originVCName: String){
            SootheApplication.sendAnalytics.amplitudeTracking("se_view_article_section",getSimpleProp(getTrackingOriginViewControllerKey(),originVCName))
        }
        @JvmStatic
        fun viewMenu(originVCName: String){
            SootheApplication.sendAnalytics.amplitudeTracking("se_view_menu",getSimpleProp(getTrackingOriginViewControllerKey(),originVCName))
        }
        /**
          * @param bannerType banner name
         * @param bannerContent banner content value
         * */
        @JvmStatic
        fun promoBannerClick(originVCName: String,bannerType:String,bannerContent:String){
            val simpleProps = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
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
            SootheApplication.sendAnalytics.amplitudeTracking("se_popular_services_view_all",getSimpleProp(getTrackingOriginViewControllerKey(),originVCName))
        }
        /**
         * @param clickSource: where the click came from
         * */
        @JvmStatic
        fun rebookProfileView(originVCName: String, clickSource:String){
            val simpleProps = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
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
            val simpleProps = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
            try {
                // With Android's JSONObject, putting a null value removes the key, so a null type
                // or tier id leaves that property absent.
                simpleProps.put("membership_type",membershipType)
                simpleProps.put("membership_id",subscriptionTierID)
                appendExperimentCohortToAmpEventProperties(simpleProps)
                // Market falls back to a fixed text, so this property is always present on the
                // event.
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
            val simpleProps = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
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
            val simpleProps = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
            // This is stored before the try block so membershipContinue and memberShipComplete can
            // attach the same click source later, even if building the props fails.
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
            val simpleProps = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
            try {
                // A null membership type is skipped, so the event has no membership_type key.
                if (membershipType !=null){
                    simpleProps.put("membership_type",membershipType)
                }
                // A tier id of -1 means there is no tier, so the key is left out rather than sent
                // as -1.
                if (subscriptionTierID != -1){
                    simpleProps.put("membership_id",subscriptionTierID)
                }
                // This reads the source stored by membershipView. If membershipView did not run
                // first, the value comes from whatever SootheApplication.getString returns for
                // that key.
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
            val simpleProps = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
            // AppsFlyer receives only currency and subtotal revenue. If an earlier put throws,
            // af_subscribe is still sent with whatever was filled in.
            val appsflyerParams = HashMap<String,Any?>()
            try {
                // Any exception in this block is printed and swallowed. Both events are still sent
                // with the properties set so far.
                simpleProps.put("request_id",mCart.id)
                simpleProps.put("is_rebook",isRebook)
                // Text values are lowercased so the same category, city or status always reports
                // one spelling.
                simpleProps.put("service_category",serviceCategory?.lowercase())
                simpleProps.put("service_nb_people",mCart.cartProducts?.count())
                // The number of pros depends on the cart. More than one product with back-to-back
                // enabled counts as 1 pro, and more than one product without it counts as 2. One
                // product, or a null product list (counted as 0), gives 1. For example, 2 products
                // with backToBack.enabled true gives 1, and with it false gives 2.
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
                // revenue_amount carries the subtotal, while price below carries the total.
                simpleProps.put("revenue_amount",mCart.billing?.subtotalPrice)
                simpleProps.put("currency_type",mCart.billing?.currency?.lowercase())
                simpleProps.put("booking_city",mCart.address?.city?.lowercase())
                simpleProps.put("booking_country",mCart.address?.countryCode?.lowercase())
                simpleProps.put("price",mCart.billing?.totalPrice)
                simpleProps.put("booking_status",mCart.status?.lowercase())
                // A null total is treated as 0.00, so used_cash is true only for a positive total.
                // A cart fully covered by credits reports false.
                if ((mCart.billing?.totalPrice?.toDouble() ?: 0.00) > 0.00){
                    simpleProps.put("used_cash",true)
                }else{
                    simpleProps.put("used_cash",false)
                }
                appsflyerParams["af_currency"] = mCart.billing?.currency?.lowercase()
                var usedPoints = false
                // used_points becomes true if any top or bottom billing line title contains
                // "redeem", ignoring case. Null titles never match.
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
                // Membership fields are added only when both name and tier id are given.
                // click_source is read back from the value membershipView stored.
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
            val simpleProps = getSimpleProp(getTrackingOriginViewControllerKey(), originVCName)
            try {
                // With no cart, request_id is sent as -1 instead of being dropped.
                simpleProps.put("request_id",cart?.id ?: -1)
            }catch (e: Exception){
                e.printStackTrace()
            }
            SootheApplication.sendAnalytics.amplitudeTracking("se_bio_about_view",simpleProps)
        }
        fun providerSpecialtiesView(originVCName: String){
            SootheApplication.sendAnalytics.amplitudeTracking("se_specialties_view",getSimpleProp(getTrackingOriginViewControllerKey(),originVCName))
        }
        fun providerBioView(originVCName:String){
            SootheApplication.sendAnalytics.amplitudeTracking("se_bio_view",getSimpleProp(getTrackingOriginViewControllerKey(),originVCName))
        }
    }
}
