package com.evlania.client.activities

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.amplitude.api.Amplitude
import com.iterable.iterableapi.IterableApi
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseActivity
import com.evlania.client.databinding.ActivityNewMainActivityBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.helper.DynamicBookingFlowHelper
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.model.homescreen.DynamicHomeScreenData
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper
import com.evlania.client.networking.helpers.instantConfirm.InstantConfirmHelper
import com.evlania.client.utilities.Util
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseActivity(), MainActivityToolsInterface {
    //----------------------------------------------------------------------------------------------
    // JVM Fields
    //----------------------------------------------------------------------------------------------
    private lateinit var binding: ActivityNewMainActivityBinding
    private var homeScreenData: DynamicHomeScreenData? = null
    private var cartTemplateInfos: ArrayList<DynamicHomeScreenData.CartTemplateInfo>? = null
    private var deepLinkLocation: String? = null
    private var deepLinkPayload: String? = null
    var market: String? = null

    // internal holder
    private var refreshing = false
    var selfServeFrom: String? = ""

    // state properties:
    var state = "upcoming"
    var currentState = NavigationState.TYPE_HOME

    // Booking flow internal settings:
    var storedAttributionData: Map<String, String>? = null
    private var jumpToHomeScreen = true
    private var jumpToMenu = false
    private var jumpToBooking = false
    private var showTip = true
    private var appStarted = true

    // Booking flow helper, created on first access
    var dynamicBookingFlowHelper: DynamicBookingFlowHelper? = null
        get() {
            if (field == null) {
                field = DynamicBookingFlowHelper(this, context!!)
            }
            return field!!
        }

    /**
     * Reading the property here creates the helper if none exists yet. The result therefore
     * depends only on whether cartProducts has any items.
     */
    fun isBookingFlowActive(): Boolean {
        return dynamicBookingFlowHelper != null && dynamicBookingFlowHelper!!.cartProducts.isNotEmpty()
    }

    override fun updateUser() {
        // The callback is attached before the request starts, so the response is handled by
        // RetrieveUserCallBack.
        initProcessor!!.setCallback(context, RetrieveUserCallBack(), false)
        initProcessor!!.getWebAPIAndGCM()
    }

    // Use Dagger to obtain other objects
    @Inject
    @JvmField
    var mMainActivityHelper: GeneralAPIHelper? = null

    @Inject
    @JvmField
    var initProcessor: GeneralAPIHelper? = null

    @Inject
    @JvmField
    var getCart: GeneralAPIHelper? = null

    @Inject
    @JvmField
    var getSavedTherapistDetails: GeneralAPIHelper? = null

    @Inject
    @JvmField
    var getArticle: GeneralAPIHelper? = null

    @Inject
    @JvmField
    var getTipAndReview: GeneralAPIHelper? = null

    @Inject
    @JvmField
    var retrieveTipAndReviewAPIHelper: GeneralAPIHelper? = null

    @Inject
    @JvmField
    var getCartTemplateInfoDetails: GeneralAPIHelper? = null

    @Inject
    @JvmField
    var mEnterPromoCodeCall: GeneralAPIHelper? = null

    @Inject
    @JvmField
    var mAppointmentDetailsHelper: AppointmentDetailsHelper? = null

    @Inject
    @JvmField
    var mICHelper: InstantConfirmHelper? = null

    @Inject
    @JvmField
    var generalAPIHelper: GeneralAPIHelper? = null

    @Inject
    @JvmField
    var retrieveModifySpecialRequest: GeneralAPIHelper? = null
    override fun getHomeScreenData() = homeScreenData

    //----------------------------------------------------------------------------------------------
    // Events
    //----------------------------------------------------------------------------------------------
    override fun hideForceUpdatePassword() {
        setBackLockStatus(false)
        binding.constraintlayoutMainactivitySecuritycontainer.visibility = View.GONE
        binding.viewMainactivityProfilefullcurtain.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Util.setTheme(this)
        binding = ActivityNewMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sootheComponent = (application as SootheApplication).sootheComponent
        // Injection must run before setupUI and onResume, because both use the injected helpers
        // through non-null assertions.
        sootheComponent.inject(this)
        // context must be assigned before anything reads dynamicBookingFlowHelper or calls
        // setupVariables, since both pass it on.
        context = this
        // amplitude
        Amplitude.getInstance().userId = User.getCurrentUserId().toString() + ""
        setupUI()
    }

    /**
     * Auto display is resumed, and only the first queued message is shown. Every message, shown or
     * not, is then removed, so none stay queued.
     */
    private fun loadIterableIfNotDisplayedYet() {
        IterableApi.getInstance().inAppManager.setAutoDisplayPaused(false)
        with(IterableApi.getInstance().inAppManager) {
            if (messages.size > 0) {
                showMessage(messages[0])
            }
            messages.forEach {
                removeMessage(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registration here is paired with unregistration in onPause, so events arrive only while
        // the activity is in the foreground. Keep the two calls paired.
        EventBus.getDefault().register(this)
        // isVisible lives in the companion object, so it is shared by every instance of this
        // activity.
        isVisible = true
        // "skip_refresh" suppresses a single refresh and is deleted right after, so the next
        // resume refreshes normally.
        if (!SootheApplication.hasKey("skip_refresh")) {
            checkForUpdates()
            // check user at home screen
            if (currentState == NavigationState.TYPE_HOME) {
                jumpToHomeScreen = true
                jumpToMenu = false
                jumpToBooking = false
                showTip = true
                appStarted = true
                setupVariables()
                setupLogic()
            }
        } else {
            SootheApplication.deleteValue("skip_refresh")
        }
        // notificationsPermissionLauncher is registered in a field initializer. That satisfies the
        // rule that registerForActivityResult is called before the activity is started.
        pushNotificationsPermissions()
    }

    private val MY_PUSH_NOTIFICATIONS_PERMISSION = 100
    private val notificationsPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            // Permission is granted.
            Toast.makeText(activity, getString(R.string.message_pushpermissiongranted), Toast.LENGTH_LONG).show()
        } else {
            // Permission was denied by the user.
            Toast.makeText(activity, getString(R.string.message_pushpermissiondenied), Toast.LENGTH_LONG).show()
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
        isVisible = false
    }

    // Listener for all actions at this modal:
    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        when (actions.action) {
            Actions.MM_CLEAR_BACK_LOCK -> toggleQuickNav()
            // The profile icon and count are only switched on here, never hidden. They show for a
            // suspended user or for one who still needs phone verification.
            Actions.MM_SHOW_PROFILE_ICON -> if (User.getCurrentUser().suspension != null && User.getCurrentUser().suspension.suspended) {
                if (binding.imageviewMainactivityProfile.visibility == View.GONE) {
                    binding.imageviewMainactivityProfile.visibility = View.VISIBLE
                    binding.textviewMainactivitySuspendnum.visibility = View.VISIBLE
                }
            } else if (User.getCurrentUser().abTests.mobilePhoneVerification != null && User.getCurrentUser().abTests.mobilePhoneVerification.equals("needs_verification") &&
                    User.getCurrentUser().phoneVerificationRequired) {
                if (binding.imageviewMainactivityProfile.visibility == View.GONE) {
                    binding.imageviewMainactivityProfile.visibility = View.VISIBLE
                    binding.textviewMainactivitySuspendnum.visibility = View.VISIBLE
                }
            }
            Actions.MM_BACK_TO_HOME -> {
                clearDestination()
                popStackAndOpenTab(actions.payload4)
            }
            Actions.MM_POP_BACK_STACK -> popBackStack()
            Actions.MM_SET_DEFAULT_BOTTOM_NAV -> setNavigationBar()
            // In each refresh case the flags are set before the home_page request is sent, so they
            // are already in place when its callback runs.
            Actions.MM_REFRESH_HOMESCREEN -> {
                showTip = false
                jumpToHomeScreen = false
                jumpToMenu = false
                jumpToBooking = false
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            Actions.MM_REFRESH_HOMESCREEN_WITH_PROGRESS -> {
                showTip = false
                jumpToHomeScreen = false
                jumpToMenu = false
                jumpToBooking = false
                showProgressDialog()
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            Actions.MM_REFRESH_PAGE -> {
                showTip = true
                jumpToHomeScreen = false
                jumpToMenu = false
                jumpToBooking = false

                refreshing = true
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            Actions.MM_REFRESH_PAGE_HOME -> {
                showTip = true
                jumpToHomeScreen = false
                jumpToMenu = false
                jumpToBooking = false

                refreshing = true
                clickHomeScreenButton()
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            Actions.MM_REFRESH_TO_RT -> {
                showTip = true
                jumpToHomeScreen = true
                jumpToMenu = false
                jumpToBooking = false
                refreshing = true
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            Actions.MM_REFRESH_TO_RT_OFFLINE -> {
                showTip = true
                jumpToHomeScreen = true
                jumpToMenu = false
                jumpToBooking = false
                refreshing = false
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            Actions.MM_REFRESH_TO_RT_WITH_ID -> {
                showProgressDialog()
                showTip = true
                jumpToHomeScreen = true
                jumpToMenu = false
                jumpToBooking = false
                refreshing = true
                clearDestination()
                // payload4 is appended as the address_id query value exactly as received.
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page?address_id=" + actions.payload4)
            }
            Actions.MM_REFRESH_TO_RT_PROGRESS -> {
                showProgressDialog()
                showTip = true
                jumpToHomeScreen = true
                jumpToMenu = false
                jumpToBooking = false
                refreshing = true
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            Actions.MM_POP_TO_ROOT -> clearBackStack()
            Actions.MM_SHOW_QUICKNAV_S2 -> {
                clearBackStack()
                toggleQuickNav()
            }
            Actions.MM_SHOW_QUICKNAV -> toggleQuickNav()
            Actions.MM_CLOSE_ACTIVITY -> finish()
            Actions.MM_OPEN_MENUPAGE -> {
                showProgressDialog()
                showTip = false
                jumpToHomeScreen = false
                jumpToMenu = true
                jumpToBooking = false
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            Actions.MM_OPEN_SOOTHEPASS_MENUPAGE -> {
                showProgressDialog()
                showTip = false
                jumpToHomeScreen = false
                jumpToMenu = true
                jumpToBooking = false
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
                // The "redirect" value is stored after the request has been started.
                SootheApplication.putValue("redirect", "soothepass")
            }
            Actions.MM_OPEN_MENUPAGE_S2 -> {
                clearBackStack()
                showProgressDialog()
                showTip = false
                jumpToHomeScreen = false
                jumpToMenu = false
                jumpToBooking = true
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            Actions.MM_POP_TO_SPECIFY_FRAG -> {
                // Nothing is popped if payload4 is empty or no fragment carries that tag.
                if (actions.payload4.isNullOrEmpty()) return
                supportFragmentManager.findFragmentByTag(actions.payload4) ?: return
                // The loop walks from the top entry down and pops until it reaches the entry whose
                // name matches exactly, case-sensitive. That entry stays. Example: entries A, B, C
                // with target "A" pops C, then B, and stops at A. Indexes come from the count
                // taken before the first pop.
                for (i in -1 + supportFragmentManager.backStackEntryCount downTo 0) {
                    val mEntry = supportFragmentManager.getBackStackEntryAt(i)
                    if (mEntry.name.equals(actions.payload4, ignoreCase = false)) break
                    popBackStack()
                }
            }
            Actions.REQUEST_ALTERNATIVE_TIMES_EVENT -> {
                selfServeFrom = "organic"
                showProgressDialog()
                // The cart id comes from payload. The request is skipped silently if
                // retrieveModifySpecialRequest was not injected.
                retrieveModifySpecialRequest?.getWebAPI("api/carts/" + actions.payload + "/immediate")
                SootheApplication.putValue("request_alternative_times_event", true)
            }
            else -> {}
        }
    }

    fun setupVariables() {
        // Every helper below is registered without caching.
        val shouldCache = false
        if (mMainActivityHelper != null) mMainActivityHelper!!.setCallback(context, MainActivityCallback(), shouldCache)
        if (mEnterPromoCodeCall != null) mEnterPromoCodeCall!!.setCallback(context, EnterPromoCodeCallback(), shouldCache)
        if (getArticle != null) getArticle!!.setCallback(context, RetrieveArticleCallBack(), shouldCache)
        if (getTipAndReview != null) getTipAndReview!!.setCallback(context, RetrieveTipAndReview(), shouldCache)
        if (getCart != null) getCart!!.setCallback(context, RetrieveCart(), shouldCache)
        if (retrieveModifySpecialRequest != null) retrieveModifySpecialRequest!!.setCallback(context, RetrieveModifySpecialRequest(), shouldCache)
        if (getCartTemplateInfoDetails != null) getCartTemplateInfoDetails!!.setCallback(context, RetrieveCartTemplateDetails(), shouldCache)
        // The appointment details and instant confirm helpers get callbacks created by their own
        // inner classes.
        if (mAppointmentDetailsHelper != null) mAppointmentDetailsHelper!!.setCallback(context, mAppointmentDetailsHelper?.AppointmentDetailsRequestCallback(), shouldCache)
        if (mICHelper != null) mICHelper!!.setCallback(context, mICHelper?.GetICAvailabilityCallback(), shouldCache)
        // This replaces the shared list in the companion object on every call, discarding any
        // products collected earlier.
        reviewCartProducts = ArrayList()
    }

    /**
     * These values are static. They are shared by all MainActivity instances and outlive activity
     * recreation within the same process.
     */
    companion object {
        val TAG = MainActivity::class.java.name
        @JvmField
        var bookingStartOrigin = ""
        @JvmField
        var SOOTHE_SHOW_GOOGLE_REVIEW_SCREEN = "soothe_show_google_review_screen"
        @JvmField
        var SOOTHE_SHOW_APP_REVIEW_SCREEN = "soothe_show_app_review_screen"
        var reviewCartProducts: ArrayList<AppointmentList.AppointmentCart.AppointmentCartProduct>? = null
        var reviewCount = 0
        var isVisible = false
    }
}
