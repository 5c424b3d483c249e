package com.evlania.client.activities

import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseActivity
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_ClearBackStackOpenFragment
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.addresses.AddressList
import com.evlania.client.fragments.appointments.AppointmentDetailsFragment
import com.evlania.client.fragments.articles.ArticlesHome
import com.evlania.client.fragments.b2b.B2B00EnterWorkEmail
import com.evlania.client.fragments.b2b.B2B00VerificationPage
import com.evlania.client.fragments.blockProvider.RestrictedProvidersFragment
import com.evlania.client.fragments.creditcard.PaymentsFragment
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicPopupModalitiesV2
import com.evlania.client.fragments.homescreen.CreditsAndMore
import com.evlania.client.fragments.navigation_drawer.PromoCode
import com.evlania.client.fragments.navigation_drawer.ReferAFriendFragment
import com.evlania.client.fragments.passwords.ResetPassword
import com.evlania.client.fragments.popups.HomeScreenInfoPopup
import com.evlania.client.fragments.profile.AccountPreferences
import com.evlania.client.fragments.profile.AccountSettings
import com.evlania.client.fragments.rebooking.v2.TherapistProfileV2
import com.evlania.client.fragments.soothepass.SoothePassSubscribedMenu
import com.evlania.client.fragments.soothepass.v2.SoothePassNotSubscribedMenu
import com.evlania.client.fragments.webviews.FragmentWebView
import com.evlania.client.helper.DynamicBookingFlowHelper
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.model.homescreen.DynamicHomeScreenData
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.Tracking
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

// Deep-link handling of MainActivity: it reads a link's key and attribution data, then opens
// the matching screen or starts the matching request. Members used here but declared
// elsewhere in this class:
//   private fun clickFavoritesButton()
//   private fun clickInboxButton()
//   fun toggleQuickNav()
//   private fun loadSavedCart()
//   private fun loadSavedCart(jumpToSavedCart: Boolean, productId: Int)
//   private fun popStackAndOpenTab(destination: String)
//   private fun redirectFromDeepLink(direction: AnimationDirection, fragment: Fragment, locationName: String)
//   private fun clearDeepLinkPayLoad()
class MainActivity : BaseActivity(), MainActivityToolsInterface {
    // Dynamic booking flow helper
    var dynamicBookingFlowHelper: DynamicBookingFlowHelper? = null

    // Raw payload of the last deep link
    private var deepLinkPayload: String? = null

    // Where the current booking flow was started from
    companion object {
        @JvmField
        var bookingStartOrigin = ""
    }

    // Appointment state: upcoming, past, check or show_requested_providers
    private var state = "upcoming"
    // Where a self-serve change was started from
    private var selfServeFrom: String? = ""

    // API helpers
    @JvmField @Inject var getCart: GeneralAPIHelper? = null // Get Cart Info API
    @JvmField @Inject var getArticle: GeneralAPIHelper? = null // Get Article
    @JvmField @Inject var retrieveModifySpecialRequest: GeneralAPIHelper? = null // This help with self service appointment changes.
    @JvmField @Inject var getCartTemplateInfoDetails: GeneralAPIHelper? = null // Get Cart Template Info Details
    /**
     * This must be filled before an "app_cart_template_info" link is handled, because that branch
     * dereferences it with !!.
     */
    private var cartTemplateInfos: ArrayList<DynamicHomeScreenData.CartTemplateInfo>? = null
    @JvmField @Inject var getTipAndReview: GeneralAPIHelper? = null // Get Cart Info API

    // Enum for the animation direction for fragment redirect.
    enum class AnimationDirection {
        TOP, BOTTOM, RIGHT, LEFT
    }

    // Encodes a deep link value as a single segment of an API path
    private fun apiPathSegment(value: String): String = Uri.encode(value).replace(".", "%2E")

    // Opens the screen or starts the request that a deep link key asks for
    private fun parseDeepLink(key: String?, attributionData: Map<String?, String?>?) {
        CLog.out.println("Received DeepLink $key")

        // There is no else branch. An unknown or null key does nothing, and the payload is left in
        // place.
        when (key) {
            "app_home_page" -> {
                // The home page needs no navigation here, so the link is only consumed.
                clearDeepLinkPayLoad()
            }
            "app_profile_settings" -> {
                EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer, AccountSettings(), "accountSettings", R.anim.enter_from_bottom, R.anim.exit_to_bottom))
                clearDeepLinkPayLoad()
            }
            "app_profile_preferences" -> {
                EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer, AccountPreferences(), "accountPreferences", R.anim.enter_from_bottom, R.anim.exit_to_bottom))
                clearDeepLinkPayLoad()
            }
            "app_booking_flow" -> {
                // The origin is set before the cart check, so both the saved-cart path and the
                // quick-nav path see "navbar".
                bookingStartOrigin = "navbar"
                clearDeepLinkPayLoad()
                if (User.getCurrentUser().inCompleteCart != null) {
                    val cartProductCount = User.getCurrentUser().inCompleteCart.cartProductCount
                    // A cart with zero products is treated the same as no cart and opens quick
                    // nav.
                    if (cartProductCount.toInt() > 0) {
                        loadSavedCart(false)
                    } else {
                        toggleQuickNav()
                    }
                } else {
                    toggleQuickNav()
                }
            }
            "app_booking_template" -> {
                // -1 means no template id was found. Nothing is loaded or fetched while it stays
                // -1.
                var aTemplateIDMainActivity = -1

                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("cart_template_id"))) {
                    // toInt() throws NumberFormatException for a non-integer value. A key that is
                    // present with a null value gives -1, which the check below treats as no
                    // template.
                    aTemplateIDMainActivity = attributionData["cart_template_id"]?.toInt() ?: -1
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.isNotEmpty()) {
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        // Without this, parseUrl keeps only registered parameters, and getValue
                        // would return null for every key read here.
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload)
                        if (urlQuerySanitizer.hasParameter("cart_template_id")) {
                            // The sanitizer puts "_" in place of characters it rejects, and the
                            // replace drops those, so "12_3" reads as "123". toInt() then throws
                            // NumberFormatException if what is left is not an integer.
                            val parameterValue = urlQuerySanitizer.getValue("cart_template_id").replace("_", "") // Payload
                            aTemplateIDMainActivity = parameterValue.toInt()
                        }
                    }
                }
                // The id has already been copied into a local, so the payload can be cleared
                // before the cart work below. It is cleared even when no id was found.
                clearDeepLinkPayLoad()
                // now aTemplateIDMainActivity will be the one needed.
                if (aTemplateIDMainActivity != -1) {
                    // There's saved cart
                    if (User.getCurrentUser().inCompleteCart != null) {
                        val cartProductCount = User.getCurrentUser().inCompleteCart.cartProductCount
                        if (cartProductCount.toInt() > 0) {
                            showProgressDialog()
                            // The saved cart is loaded first, and the template is applied to it
                            // afterwards. The callback runs the template step whatever result it
                            // reports.
                            dynamicBookingFlowHelper?.loadCart(User.getCurrentUser().inCompleteCart.cartID.toInt(), object: DynamicCallback {
                                override fun operationStatus(result: Boolean) {
                                    dismissProgressDialog()
                                    dynamicBookingFlowHelper?.loadCartTemplateIDComponentsLoadView(aTemplateIDMainActivity)
                                }
                            })
                        } else {
                            showProgressDialog()
                            // When the saved cart has no products, only the template details are
                            // fetched.
                            getCartTemplateInfoDetails?.getWebAPI("api/cart_templates/$aTemplateIDMainActivity")
                        }
                    } else {
                        showProgressDialog()
                        // With no saved cart at all, the template details are fetched the same way
                        // as for an empty cart.
                        getCartTemplateInfoDetails?.getWebAPI("api/cart_templates/$aTemplateIDMainActivity")
                    }
                }
            }
            "app_cart_template_info" -> {
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("id"))) {
                    // && binds tighter than ||, so this reads A || (B && not empty). Either
                    // carousel origin is kept, and every other value, including "", becomes
                    // "deep_link".
                    if ((bookingStartOrigin == "home_screen_treatments_carousel") || (bookingStartOrigin == "home_screen_sb_carousel") && !bookingStartOrigin.isNullOrEmpty()) {
                        // Keep the carousel origin.
                    } else {
                        bookingStartOrigin = "deep_link"
                    }

                    // cartTemplateInfos must be non-null here, or !! throws NullPointerException.
                    // There is no break, so every entry whose id matches pushes its own popup.
                    // When nothing matches, nothing is pushed, but the payload is still cleared.
                    for (info: DynamicHomeScreenData.CartTemplateInfo in cartTemplateInfos!!) {
                        if (info.id == attributionData["id"]?.toInt()) {
                            var bundle = Bundle()
                            bundle.putParcelable("cartTemplateInfo", info)

                            EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, HomeScreenInfoPopup(), "cart_template_infopopup", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
                        }
                    }
                    clearDeepLinkPayLoad()
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.contains("id")) {
                        // Same precedence as above: either carousel origin is kept, and anything
                        // else becomes "deep_link".
                        if ((bookingStartOrigin == "home_screen_treatments_carousel") || bookingStartOrigin == "home_screen_sb_carousel" && !bookingStartOrigin.isNullOrEmpty()) {
                        } else {
                            bookingStartOrigin = "deep_link"
                        }

                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload)
                        val parameterValue = urlQuerySanitizer.getValue("id").replace("_", "") // Payload
                        for (info: DynamicHomeScreenData.CartTemplateInfo in cartTemplateInfos!!) {
                            if (info.id == parameterValue.toInt()) {
                                var bundle = Bundle()
                                bundle.putParcelable("cartTemplateInfo", info)

                                EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, HomeScreenInfoPopup(), "cart_template_infopopup", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
                            }
                        }
                        clearDeepLinkPayLoad()
                    }
                }
            }
            "app_booking_product" -> {
                var aProductIDMainActivity = -1

                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("product_id"))) {
                    // A null product_id value gives -1, so nothing is loaded. A non-integer value
                    // throws NumberFormatException.
                    aProductIDMainActivity = attributionData["product_id"]?.toInt() ?: -1
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.isNotEmpty()) {
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload)
                        if (urlQuerySanitizer.hasParameter("product_id")) {
                            val parameterValue = urlQuerySanitizer.getValue("product_id").replace("_", "") // Payload
                            aProductIDMainActivity = parameterValue.toInt()
                        }
                    }
                }
                // The id is already held in a local, so the payload can be cleared before any cart
                // work. It is cleared even when no product id was found.
                clearDeepLinkPayLoad()
                // now aProductIDMainActivity will be the one needed.
                if (aProductIDMainActivity != -1) {

                    // There's saved cart
                    if (User.getCurrentUser().inCompleteCart != null) {
                        val cartProductCount = User.getCurrentUser().inCompleteCart.cartProductCount
                        if (cartProductCount.toInt() > 0) {
                            showProgressDialog()
                            // A saved cart with products keeps its contents; the product id is
                            // handed to the saved-cart load instead of starting a new cart.
                            loadSavedCart(false, aProductIDMainActivity)
                        } else {
                            showProgressDialog()
                            // A new cart is created first. The product chooser opens with the id
                            // as a string once the callback fires, whatever result it reports.
                            dynamicBookingFlowHelper?.initializeNewCart(object: DynamicCallback {
                                override fun operationStatus(result: Boolean) {
                                    dismissProgressDialog()
                                    val bundle = Bundle()
                                    bundle.putString("product_id", aProductIDMainActivity.toString())
                                    EventBus.getDefault().post(Event_AddToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, DynamicPopupModalitiesV2(), "chooseProduct", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
                                }
                            })
                        }
                    } else {
                        showProgressDialog()
                        // Same as the empty-cart case: with no saved cart, a new cart is created
                        // before the chooser opens.
                        dynamicBookingFlowHelper?.initializeNewCart(object: DynamicCallback {
                            override fun operationStatus(result: Boolean) {
                                dismissProgressDialog()
                                val bundle = Bundle()
                                bundle.putString("product_id", aProductIDMainActivity.toString())
                                EventBus.getDefault().post(Event_AddToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, DynamicPopupModalitiesV2(), "chooseProduct", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
                            }
                        })
                    }
                }
            }
            "app_requested_providers" -> {
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("cart_id"))) {
                    showProgressDialog()
                    // apiPathSegment percent-encodes the id so it stays one path segment. For
                    // example, "12/3" becomes "12%2F3", and ".." becomes "%2E%2E", which
                    // Uri.encode alone would leave as a dot-segment. The other unified_cart and
                    // blog lookups below use the same helper.
                    getCart?.getWebAPI("api/unified_cart/" + apiPathSegment(attributionData["cart_id"].toString()))
                    state = "show_requested_providers"
                    clearDeepLinkPayLoad()
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.contains("cart_id")) {
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload)
                        val parameterValue = urlQuerySanitizer.getValue("cart_id").replace("_", "") // Payload
                        showProgressDialog()
                        getCart?.getWebAPI("api/unified_cart/" + apiPathSegment(parameterValue))
                        state = "show_requested_providers"
                        clearDeepLinkPayLoad()
                    }
                }
            }
            "app_specific_appointment" -> {
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("cart_id"))) {
                    showProgressDialog()
                    getCart?.getWebAPI("api/unified_cart/" + apiPathSegment(attributionData["cart_id"].toString()))
                    state = "check"
                    clearDeepLinkPayLoad()
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.contains("cart_id")) {
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload)
                        val parameterValue = urlQuerySanitizer.getValue("cart_id").replace("_", "") // Payload
                        showProgressDialog()
                        getCart?.getWebAPI("api/unified_cart/" + apiPathSegment(parameterValue))
                        state = "check"
                        clearDeepLinkPayLoad()
                    }
                }
            }
            "app_address_list" -> {
                destination = ""
                (activity as MainActivity).dynamicBookingFlowHelper = null

                EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer, AddressList(), "addresses", R.anim.enter_from_bottom, R.anim.exit_to_bottom))
                clearDeepLinkPayLoad()
            }
            "app_payments_list" -> {
                EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer, PaymentsFragment(), "payments", R.anim.enter_from_bottom, R.anim.exit_to_bottom))
                clearDeepLinkPayLoad()
            }
            "app_articles_list" -> {
                EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer, ArticlesHome(), "articlesHome", R.anim.enter_from_right, R.anim.exit_to_right))
                clearDeepLinkPayLoad()
            }
            "app_gift_card" -> {
                var bundle = Bundle()
                // apiHost is joined with no separator, so it must end with "/" for the path to
                // come out as ".../gift-cards".
                bundle.putString("WebURL", SootheApplication.sootheAppInstance.apiConfig.apiHost + "gift-cards")
                bundle.putBoolean("InjectCookie", true)
                EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, FragmentWebView(), "webviewTermsOfService", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
                clearDeepLinkPayLoad()
            }
            "app_reset_password" -> {
                val urlQuerySanitizer = UrlQuerySanitizer()
                urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                // One sanitizer serves both values, and each branch parses the payload again, so
                // the token and the expiry can come from different sources. A value that is absent
                // from both becomes "".
                val resetPasswordToken = if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("reset_password_token"))) {
                    attributionData["reset_password_token"]
                } else if (deepLinkPayload != null && deepLinkPayload!!.contains("reset_password_token")) {
                    urlQuerySanitizer.parseUrl(deepLinkPayload)
                    urlQuerySanitizer.getValue("reset_password_token").replace("_", "") // Payload
                } else {
                    ""
                }
                // An attribution key with a null value is passed to the bundle as null, not as "".
                val tokenExpiry = if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("token_expiry"))) {
                    attributionData["token_expiry"]
                } else if (deepLinkPayload != null && deepLinkPayload!!.contains("token_expiry")) {
                    urlQuerySanitizer.parseUrl(deepLinkPayload)
                    urlQuerySanitizer.getValue("token_expiry").replace("_", "") // Payload
                } else {
                    ""
                }
                val bundle = Bundle()
                bundle.putString("token_expiry", tokenExpiry)
                bundle.putString("reset_password_token", resetPasswordToken)
                bundle.putString("click_source", "Settings")
                EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, ResetPassword(), "resetPassword", R.anim.enter_from_right, R.anim.exit_to_right, bundle))
                clearDeepLinkPayLoad()
            }
            "app_soothepass" -> {
                // This key and "app_inbox" do not clear the payload here, unlike most of the other
                // keys.
                SootheApplication.putValue("redirect", "soothepass")
                popStackAndOpenTab("menuButtons")
            }
            "app_inbox" -> {
                SootheApplication.putValue("click_source", "deep_link")
                clickInboxButton()
            }
            "app_inbox_message" -> {
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("chat_id"))) {
                    attributionData["chat_id"]?.toInt()
                    // A chat_id key with a null value stores -1.
                    SootheApplication.putInt("chat_id_redirect", attributionData["chat_id"]?.toInt() ?: -1)
                    clickInboxButton()
                    clearDeepLinkPayLoad()
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.contains("chat_id")) {
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        // Only this branch trims the payload before parsing it.
                        urlQuerySanitizer.parseUrl(deepLinkPayload?.trim())
                        val parameterValue = urlQuerySanitizer.getValue("chat_id").replace("_", "") // Payload
                        SootheApplication.putInt("chat_id_redirect", parameterValue.toInt())
                        clickInboxButton()
                        clearDeepLinkPayLoad()
                    }
                }
            }
            "app_bookings_tab" -> {
                // "sent" is the same key the "app_promo" branch uses for the promo code, so each
                // overwrites the other.
                SootheApplication.putValue("sent", "deep_link")
                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_POPSTACK_OPEN_NAV, "appointmentList"))
                clearDeepLinkPayLoad()
            }
            "app_favorites_list" -> {
                clickFavoritesButton()
                clearDeepLinkPayLoad()
            }
            "app_saved_cart" -> {
                loadSavedCart()
                clearDeepLinkPayLoad()
            }
            "app_article" -> {
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("article_id"))) {
                    getArticle?.getWebAPI("api/blogs/posts/" + apiPathSegment(attributionData["article_id"].toString()))
                    clearDeepLinkPayLoad()
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.contains("article_id")) {
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload)
                        val parameterValue = urlQuerySanitizer.getValue("article_id").replace("_", "") // Payload
                        getArticle?.getWebAPI("api/blogs/posts/" + apiPathSegment(parameterValue))
                        clearDeepLinkPayLoad()
                    }
                }
            }
            "app_leave_review" -> {
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("cart_id"))) {
                    showProgressDialog()
                    getTipAndReview?.getWebAPI("api/unified_cart/" + apiPathSegment(attributionData["cart_id"].toString()))
                    clearDeepLinkPayLoad()
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.contains("cart_id")) {
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload)
                        val parameterValue = urlQuerySanitizer.getValue("cart_id").replace("_", "") // Payload
                        showProgressDialog()
                        getTipAndReview?.getWebAPI("api/unified_cart/" + apiPathSegment(parameterValue))
                        clearDeepLinkPayLoad()
                    }
                }
            }
            "app_reschedule_request" -> {
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("cart_id"))) {
                    SootheApplication.putValue("redirect_to_client_response_reschedule", true)
                    showProgressDialog()
                    getCart?.getWebAPI("api/unified_cart/" + apiPathSegment(attributionData["cart_id"].toString()))
                    state = "upcoming"
                    clearDeepLinkPayLoad()
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.contains("cart_id")) {
                        SootheApplication.putValue("redirect_to_client_response_reschedule", true)
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload)
                        val parameterValue = urlQuerySanitizer.getValue("cart_id").replace("_", "") // Payload
                        showProgressDialog()
                        getCart?.getWebAPI("api/unified_cart/" + apiPathSegment(parameterValue))
                        state = "upcoming"
                        clearDeepLinkPayLoad()
                    }
                }
            }
            "app_negotiation" -> {
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("cart_id"))) {
                    showProgressDialog()
                    // The origin is set only while it is still empty, so an origin recorded
                    // earlier is kept. A null origin stays null.
                    if (selfServeFrom != null && selfServeFrom!!.isEmpty()) {
                        selfServeFrom = "deep_link"
                    }
                    showProgressDialog()
                    SootheApplication.putValue("request_alternative_times_event", true)
                    // Here the id goes through toInt() instead of apiPathSegment. A non-numeric
                    // value throws NumberFormatException before the request is sent, and "0042" is
                    // sent as "42".
                    retrieveModifySpecialRequest?.getWebAPI("api/carts/" + attributionData["cart_id"]?.toInt().toString() + "/immediate")
                    clearDeepLinkPayLoad()
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.contains("cart_id")) {
                        showProgressDialog()
                        if (selfServeFrom != null && selfServeFrom!!.isEmpty()) {
                            selfServeFrom = "deep_link"
                        }
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload)
                        val parameterValue = urlQuerySanitizer.getValue("cart_id").replace("_", "") // Payload
                        showProgressDialog()
                        SootheApplication.putValue("request_alternative_times_event", true)
                        // Same integer step as the attribution path: "0042" becomes "42", and a
                        // non-numeric value throws before any request.
                        retrieveModifySpecialRequest?.getWebAPI("api/carts/" + parameterValue.toInt().toString() + "/immediate")
                        clearDeepLinkPayLoad()
                    }
                }
            }
            "app_self_serve" -> {
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("cart_id"))) {
                    showProgressDialog()
                    // Same rule as the negotiation branch: only an empty origin becomes
                    // "deep_link".
                    if (selfServeFrom != null && selfServeFrom!!.isEmpty()) {
                        selfServeFrom = "deep_link"
                    }
                    showProgressDialog()
                    SootheApplication.putValue("request_alternative_times_event", true)
                    retrieveModifySpecialRequest?.getWebAPI("api/carts/" + attributionData["cart_id"]?.toInt().toString() + "/immediate")
                    clearDeepLinkPayLoad()
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.contains("cart_id")) {
                        showProgressDialog()
                        if (selfServeFrom != null && selfServeFrom!!.isEmpty()) {
                            selfServeFrom = "deep_link"
                        }
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload)
                        val parameterValue = urlQuerySanitizer.getValue("cart_id").replace("_", "") // Payload
                        SootheApplication.putValue("request_alternative_times_event", true)
                        showProgressDialog()
                        retrieveModifySpecialRequest?.getWebAPI("api/carts/" + parameterValue.toInt().toString() + "/immediate")
                        clearDeepLinkPayLoad()
                    }
                }
            }
            "app_find_new_provider_sr", "app_ic_switch", "app_request_more_pros", "app_alt_times_suggested_sr" -> {
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("cart_id"))) {
                    var bundle = Bundle()
                    bundle.putString("state", "upcoming")
                    // A cart_id key with a null value is passed on as -1.
                    bundle.putInt("cart_id", attributionData["cart_id"]?.toInt() ?: -1)
                    bundle.putString("click_source", "deep_link")
                    // The flag is stored under the matched key itself. It is the only thing that
                    // differs between these four keys, since the bundle is the same for all of
                    // them.
                    SootheApplication.putValue(key, true)
                    EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, AppointmentDetailsFragment(), "appointment_details", R.anim.enter_from_right, R.anim.exit_to_right, bundle))
                    clearDeepLinkPayLoad()
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.contains("cart_id")) {
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload)
                        val parameterValue = urlQuerySanitizer.getValue("cart_id").replace("_", "") // Payload
                        var bundle = Bundle()
                        bundle.putString("state", "upcoming")
                        // toInt() throws NumberFormatException if the cleaned value is not an
                        // integer, so nothing is pushed in that case.
                        bundle.putInt("cart_id", parameterValue.toInt())
                        bundle.putString("click_source", "deep_link")
                        SootheApplication.putValue(key, true)
                        EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, AppointmentDetailsFragment(), "appointment_details", R.anim.enter_from_right, R.anim.exit_to_right, bundle))
                        clearDeepLinkPayLoad()
                    }
                }
            }
            "app_book_with_provider" -> {
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("provider_id"))) {
                    attributionData["pro_id"]
                    bookingStartOrigin = "deep_link"
                    var bundle = Bundle()
                    // Only "provider_id" is read here. A null value passes -1 as the therapist id.
                    bundle.putInt("therapistID", attributionData["provider_id"]?.toInt() ?: -1)
                    bundle.putBoolean("favorite_action_check", true)
                    Tracking.Navigation.rebookProfileView("R.layout.fragment_dynamic_homescreen", "home_rebook")
                    EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, TherapistProfileV2(), "therapistProfile", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
                    clearDeepLinkPayLoad()
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.contains("provider_id")) {
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload)
                        val parameterValue = urlQuerySanitizer.getValue("provider_id").replace("_", "") // Payload
                        var bundle = Bundle()
                        bundle.putInt("therapistID", parameterValue.toInt())
                        bundle.putBoolean("favorite_action_check", true)
                        Tracking.Navigation.rebookProfileView("R.layout.fragment_dynamic_homescreen", "home_rebook")
                        EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, TherapistProfileV2(), "therapistProfile", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
                        clearDeepLinkPayLoad()
                    }
                }
            }
            "app_appointment_upcoming" -> {
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("cart_id"))) {
                    showProgressDialog()
                    getCart?.getWebAPI("api/unified_cart/" + apiPathSegment(attributionData["cart_id"].toString()))
                    state = "upcoming"
                    clearDeepLinkPayLoad()
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.contains("cart_id")) {
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload)
                        val parameterValue = urlQuerySanitizer.getValue("cart_id").replace("_", "") // Payload
                        showProgressDialog()
                        getCart?.getWebAPI("api/unified_cart/" + apiPathSegment(parameterValue))
                        state = "upcoming"
                        clearDeepLinkPayLoad()
                    }
                }
            }
            "app_appointment_past" -> {
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("cart_id"))) {
                    showProgressDialog()
                    getCart?.getWebAPI("api/unified_cart/" + apiPathSegment(attributionData["cart_id"].toString()))
                    state = "past"
                    clearDeepLinkPayLoad()
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.contains("cart_id")) {
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload)
                        val parameterValue = urlQuerySanitizer.getValue("cart_id").replace("_", "") // Payload
                        showProgressDialog()
                        getCart?.getWebAPI("api/unified_cart/" + apiPathSegment(parameterValue))
                        state = "past"
                        clearDeepLinkPayLoad()
                    }
                }
            }
            "app_promo" -> {
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("promo_code_prefill"))) {
                    val code = attributionData["promo_code_prefill"]
                    SootheApplication.putValue("sent", code)
                    redirectFromDeepLink(AnimationDirection.BOTTOM, PromoCode(), "enterPromoCode")
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.isNotEmpty()) {
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload)
                        if (urlQuerySanitizer.hasParameter("promo_code_prefill")) {
                            // Codes read from the payload lose their underscores, so "SAVE_10"
                            // arrives as "SAVE10". A code taken from attribution data is stored
                            // unchanged.
                            val parameterValue = urlQuerySanitizer.getValue("promo_code_prefill").replace("_", "") // Payload
                            SootheApplication.putValue("sent", parameterValue)
                            redirectFromDeepLink(AnimationDirection.BOTTOM, PromoCode(), "enterPromoCode")
                        }
                    }
                }
                // This runs whether or not a code was found, so a promo link without
                // promo_code_prefill is consumed with no screen opened.
                clearDeepLinkPayLoad()
            }
            "app_add_a_friend" -> {
                redirectFromDeepLink(AnimationDirection.BOTTOM, ReferAFriendFragment(), "referFriends")
                EventBus.getDefault().post(Unit)
                clearDeepLinkPayLoad()
            }
            "app_soothe_at_work" -> {
                // Only this key checks for a signed-in user. Without one, it shows an alert
                // instead of opening a screen, and the payload is still cleared.
                if (User.hasCurrentUser()) {
                    if (User.getCurrentUser().isB2BEnabled) {
                        redirectFromDeepLink(AnimationDirection.RIGHT, B2B00VerificationPage(), "b2bVerificationPage")
                    } else {
                        Tracking.SootheAtWork.sootheAtWorkFormViewed("R.layout.activity_main_activity", "homepage")
                        redirectFromDeepLink(AnimationDirection.RIGHT, B2B00EnterWorkEmail(), "b2bSalesForceForm")
                    }
                } else {
                    var sootheAlert = CustomAlertDialog(this@MainActivity, null)
                    sootheAlert.displayAlert(getString(R.string.title_sorry), getString(R.string.b2b_unabletoverifyatworkstatus))
                }
                clearDeepLinkPayLoad()
            }
            "app_soothe_plus" -> {
                // Both branches clear the payload before navigating and record the same tracking
                // view. Only the menu fragment differs.
                if (User.getCurrentUser().soothePass.soothePassSubscribed){
                    clearDeepLinkPayLoad()
                    Tracking.Membership.membershipView("activity_main_activity", "home_screen")
                    EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer, SoothePassSubscribedMenu(), "soothepass_menu", R.anim.enter_from_right, R.anim.exit_to_right))

                }else {
                    clearDeepLinkPayLoad()
                    Tracking.Membership.membershipView("activity_main_activity", "home_screen")
                    EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer, SoothePassNotSubscribedMenu(), "soothepass_menu", R.anim.enter_from_right, R.anim.exit_to_right))
                }
            }
            "app_restricted_providers" -> {
                // This key clears the back stack before opening the screen, while the others push
                // on top of it.
                EventBus.getDefault().post(Event_ClearBackStackOpenFragment(R.id.framelayout_mainactivity_maincontainer, RestrictedProvidersFragment(), "restricted_providers_fragment", R.anim.enter_from_right, R.anim.exit_to_right))
                clearDeepLinkPayLoad()
            }
            "app_credits_and_more" -> {
                EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer, CreditsAndMore(), "creditsAndMore", R.anim.enter_from_right, R.anim.exit_to_right))
                clearDeepLinkPayLoad()
            }
        }
    }
}
