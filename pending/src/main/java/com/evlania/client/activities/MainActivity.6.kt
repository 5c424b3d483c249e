package com.evlania.client.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.ActivityNewMainActivityBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.profile.AccountSettings
import com.evlania.client.fragments.terms_and_conditions.TermsAndConditions
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.addresses.Address
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.billingandpayments.CreditCard
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.model.homescreen.DynamicHomeScreenData
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.ErrorUtil
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.Tracking
import java.util.ArrayList
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

public class MainActivity : BaseActivity(),
        MainActivityToolsInterface {
    private fun fetchCartByIdAndNavigate(fragment: BaseFragment, fragmentTag: String, cartId: Int, bundle: Bundle) {
        (activity as MainActivity).showProgressDialog()
        // The tag is stored before the fetch so both the success and failure paths carry it.
        bundle.putString("fragment_tag", fragmentTag)
        mAppointmentDetailsHelper?.fetchCartByID(cartId)
        mAppointmentDetailsHelper?.appointmentDetailsDataResponse?.observe(this, Observer {
            (activity as MainActivity).dismissProgressDialog()
            when(it.status) {
                GlobalConstants.LiveDataMapperStatus.SUCCESS ->{
                    val cart = it.response as NewCart
                    bundle.putParcelable("cart", cart)
                    EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, fragment, fragmentTag, R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
                }
                GlobalConstants.LiveDataMapperStatus.FAILURE ->{
                    // Failure still navigates, but the bundle carries no "cart" entry, so the
                    // destination must cope without one.
                    EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, fragment, fragmentTag, R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
                }
                else -> {}
            }
        })
    }
    private lateinit var binding: ActivityNewMainActivityBinding
    private var cartTemplateInfos: ArrayList<DynamicHomeScreenData.CartTemplateInfo>? = null
    private var deepLinkLocation: String? = null
    private var homeScreenData: DynamicHomeScreenData? = null
    private var jumpToBooking: Boolean = false
    private var jumpToMenu: Boolean = false
    private var market: String? = null
    private var refreshing: Boolean = false
    private var storedAttributionData: Map<String, String>? = null
    private var jumpToHomeScreen: Boolean = true
    private var appStarted: Boolean = true

    enum class AnimationDirection {
        TOP,
        BOTTOM,
        RIGHT,
        LEFT
    }

    fun setupUI() {}

    private fun setABTests(abTest: DynamicHomeScreenData.ABTest) {}

    /********** INJECTION SETUP **********/
    @Inject
    @JvmField
    var retrieveModifySpecialRequest: GeneralAPIHelper? = null
    @Inject
    @JvmField
    var mAppointmentDetailsHelper: AppointmentDetailsHelper? = null

    /**
     * Indices of the navigation tabs.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NavigationState {
        /**
         * Tab indices 0 to 4; these are vars, so they can be reassigned at runtime.
         */
        companion object{
            var TYPE_HOME = 0
            var TYPE_APPOINTMENTS = 1
            var TYPE_FAVORITES = 2
            var TYPE_INBOX = 3
            var TYPE_NAV_DRAWER = 4
        }
    }

    private inner class MainActivityCallback : CallbackInterface<JsonObject> {

        /**
         * Retry recreates the whole activity to reload. Close App calls finishAffinity, ending
         * every activity in the task.
         */
        override fun onOperationFail(title: String, message: String, errorCode: String) {
            dismissProgressDialog()
            val customAlertDialog = CustomAlertDialog(context!!,
                    object : MessageCallback {
                        override fun onMessageCallback() {
                            this@MainActivity.recreate()
                        }
                    },
                    object : MessageCallback {
                        override fun onMessageCallback() {
                            this@MainActivity.finishAffinity()
                        }
                    },
                    true)
            customAlertDialog.displayDoubleAlert(title, message, "Retry", "Close App")
        }

        @Suppress("NAME_SHADOWING")
        override fun onOperationComplete(response: JsonObject?) {

            loadIterableIfNotDisplayedYet()


            // A null response throws here, and "result" must be a JSON boolean. A missing key also
            // throws rather than falling to the error branch.
            if (response!!["result"].asBoolean) {
                val gsonBuilder = GsonBuilder()
                // Fields typed DynamicObject need this custom deserializer. Without it Gson would
                // try plain reflection on them.
                gsonBuilder.registerTypeAdapter(DynamicObject::class.java, DynamicObject.DynamicObjectDeSerializer())
                val gson = gsonBuilder.create()
                val type = object : TypeToken<DynamicHomeScreenData>() {}.type
                homeScreenData = gson.fromJson<Any>(response, type) as DynamicHomeScreenData?
                User.setCurrentUser(homeScreenData?.user)
                CLog.out.println("Home screen data pulled")
                displayProfileIcon()
                if (homeScreenData?.user != null) {
                    val user = homeScreenData?.user
                    updateFields(user!!)
                }
                Address.setAddressValue(homeScreenData?.address)
                // With no card in the response the default is cleared, so a card from an earlier
                // load does not linger.
                if(homeScreenData?.card != null) {
                    CreditCard.setDefault(homeScreenData?.card!!)
                }else {
                    CreditCard.setNullCard()
                }
                // Absent template infos keep the values from the previous load.
                if (homeScreenData?.cartTemplateInfos != null) {
                    cartTemplateInfos = homeScreenData?.cartTemplateInfos
                }
                if (homeScreenData?.abTests != null) {
                    val ABTests: DynamicHomeScreenData.ABTest = homeScreenData?.abTests!!
                    setABTests(ABTests)
                }


                //  Stores the market information
                setMarket(homeScreenData?.welcome?.market)

                // Whether the client has a cart that needs attention
                var isPostCassation: Boolean = homeScreenData?.clientAttention != null && homeScreenData?.clientAttention?.needsAttentionFlag == true

                // The restart flag is deleted when read, so it suppresses the home-screen jump
                // once. A storage exception is only recorded and does not stop loading.
                try {
                    if (SootheApplication.hasKey(AccountSettings.SOOTHE_RESTARTING_FLAG)) {
                        SootheApplication.deleteValue(AccountSettings.SOOTHE_RESTARTING_FLAG)
                        jumpToHomeScreen = false
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                // forcePasswordReset is nullable, so it is null-checked first. This reads the user
                // stored by setCurrentUser above, so that call must stay earlier.
                if (User.getCurrentUser().forcePasswordReset != null && User.getCurrentUser().forcePasswordReset) {
                    Tracking.ResetPassword.resetPasswordForcedFlowView("r.layout.activity_main_activity")
                    binding.constraintlayoutMainactivitySecuritycontainer.visibility = View.VISIBLE
                    binding.viewMainactivityProfilefullcurtain.visibility = View.VISIBLE
                    setBackLockStatus(true)
                    dismissProgressDialog()
                    // A forced reset locks back navigation and cancels the cart-attention flow.
                    isPostCassation = false


                } else {
                    binding.constraintlayoutMainactivitySecuritycontainer.visibility = View.GONE
                    binding.viewMainactivityProfilefullcurtain.visibility = View.GONE
                }


                // jumpToHomeScreen is never set back to true, so once the restart flag is seen,
                // later loads in this instance also update without jumping.
                if (jumpToHomeScreen) {
                    setHomeScreen()
                } else {
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN_WITHOUT_JUMP))
                }


                // A chat redirect takes precedence, so pending deep-link data is neither parsed
                // nor cleared on this pass.
                if (SootheApplication.hasKey("redirect") && SootheApplication.getString("redirect") == "chat") {
                    setIconState(false, false, false, true)
                    setNavigationBar()
                } else {
                    restoreAppsFlyerDeepLinkData()
                    // AppsFlyer attribution data wins over deepLinkLocation. Clearing it and
                    // appStarted makes the link open once, not again on later loads.
                    if (appStarted && storedAttributionData != null) {
                        parseDeepLink(
                            storedAttributionData!!["deep_link_value"],
                            storedAttributionData!!
                        )
                        storedAttributionData = null
                        appStarted = false
                        isPostCassation = false
                    } else if (appStarted && deepLinkLocation != null) {
                        parseDeepLink(deepLinkLocation, null)
                        isPostCassation = false
                    }
                }
                val user = homeScreenData?.user
                // A non-empty termsConditions pushes the terms screen instead of the attention
                // flow.
                if ((user == null || user.termsConditions == null || user.termsConditions!!.isEmpty())) {
                    // isPostCassation was cleared above by a forced password reset or a consumed
                    // deep link. The attention request runs only when neither happened, no deep
                    // link or attribution data is still pending, and this is not a refresh.
                    if (isPostCassation
                        && deepLinkLocation == null
                        && storedAttributionData == null
                        && !refreshing) {
                        setSelfServeFrom("organic")

                        SootheApplication.putValue("request_alternative_times_event", true)
                        showProgressDialog()
                        // A missing cartID yields the path "api/carts/-1/immediate". A cartID of
                        // 42 gives "api/carts/42/immediate".
                        retrieveModifySpecialRequest?.getWebAPI("api/carts/" + (homeScreenData?.clientAttention?.cartID ?: -1) + "/immediate")
                    }
                } else {
                    EventBus.getDefault().post(Event_PushToBackStack(
                            R.id.framelayout_mainactivity_maincontainer,
                            TermsAndConditions(),
                            "terms_and_conditions",
                            R.anim.enter_from_right,
                            R.anim.exit_to_right
                    ))
                }
                if (jumpToMenu) {
                    popStackAndOpenTab("menuButtons")
                }
                if (jumpToBooking) {
                    toggleQuickNav()
                }

                // Reset only after the attention check above, so a refresh never triggers it but
                // the next load can.
                refreshing = false
                dismissProgressDialog()
            } else {
                // Unlike onOperationFail, this offers no retry.
                CustomAlertDialog(this@MainActivity, null)
                        .displayAlert(getString(R.string_2.title_sorry), getString(R.string_2.generic_local_error))
            }

        }
    }


    private inner class EnterPromoCodeCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(
            title: String,
            message: String,
            errorCode: String
        ) {
            dismissProgressDialog()
            CustomAlertDialog(context!!, null)
                    .displayAlert(title, message, getString(R.string_2.button_ok))
            // promo_code_entry is deleted on every outcome, so a stored code is not applied again.
            SootheApplication.deleteValue("promo_code_entry")
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            try {
                val object_result = response!!
                // A missing "success" key, a null response or a non-boolean value all end in the
                // PEU-1 dialog.
                if (object_result.has("success")) {
                    val result = object_result["success"].asBoolean
                    if (result) {
                        val message = object_result["result"].asString
                        CustomAlertDialog(context!!, null)
                                .displayAlert(getString(R.string_2.title_success), message, getString(R.string_2.button_ok))
                        SootheApplication.deleteValue("promo_code_entry")
                    } else {
                        val errorMessage = ErrorUtil.parseError(response)
                        val errorTitle = ErrorUtil.parseErrorTitle(response)
                        createErrorDialog(errorTitle, errorMessage)
                        SootheApplication.deleteValue("promo_code_entry")
                    }
                } else {
                    createErrorDialog("Parse Error PEU-1", resources.getString(R.string_2.generic_local_error))
                    SootheApplication.deleteValue("promo_code_entry")
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                createErrorDialog("Parse Error PEU-1", resources.getString(R.string_2.generic_local_error))
                SootheApplication.deleteValue("promo_code_entry")
            }
        }


    }

    companion object {

        val TAG: String = MainActivity::class.java.name
        /**
         * Companion fields are shared by every MainActivity instance for the life of the process.
         */
        var isVisible = false
        var reviewCount = 0
        var reviewCartProducts: ArrayList<AppointmentList.AppointmentCart.AppointmentCartProduct>? = null


    }
}
