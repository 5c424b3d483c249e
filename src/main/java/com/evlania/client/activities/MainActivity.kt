/*
 * Runs the client's main screen. A bottom bar switches the home, appointments, favorites and inbox
 * tabs inside one container, and other screens are stacked on a main container by posting
 * back-stack events on EventBus. The central path is the home page request: onResume binds each
 * injected API helper to an inner callback, setupLogic sends the request, and MainActivityCallback
 * stores the response, refreshes the user, profile icon and suspension banner, then reads the jump
 * flags set before the request to decide which tab or flow to open. A pending link, either an
 * attribution map restored from a stored value or a link string, becomes a key that parseDeepLink
 * maps to a screen or to a further request whose callback pushes the result. EventBus actions
 * reach the activity only between onResume and onPause, and most of them set the jump flags and
 * request the home page again.
 */
package com.evlania.client.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.ActivityNewMainActivityBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_ClearBackStack
import com.evlania.client.event_bus.backstack.Event_ClearBackStackOpenFragment
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.event_bus.uiactions.Event_UpdateHomeScreen
import com.evlania.client.fragments.addresses.AddressList
import com.evlania.client.fragments.appointments.AppointmentDetailsFragment
import com.evlania.client.fragments.appointments.AppointmentListFragment
import com.evlania.client.fragments.articles.ArticlesDetails
import com.evlania.client.fragments.articles.ArticlesHome
import com.evlania.client.fragments.b2b.B2B00EnterWorkEmail
import com.evlania.client.fragments.b2b.B2B00VerificationPage
import com.evlania.client.fragments.blockProvider.RestrictedProvidersFragment
import com.evlania.client.fragments.creditcard.PaymentsFragment
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicAnimatedContainer
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicReview
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicPopupModalitiesV2
import com.evlania.client.fragments.fragmenthelpers.favorites.FavoritesHome
import com.evlania.client.fragments.homescreen.CreditsAndMore
import com.evlania.client.fragments.homescreen.HomeScreen
import com.evlania.client.fragments.homescreen.NavigationDrawer
import com.evlania.client.fragments.inbox.InboxHome
import com.evlania.client.fragments.navigation_drawer.PrivacyUpdate
import com.evlania.client.fragments.navigation_drawer.PromoCode
import com.evlania.client.fragments.navigation_drawer.ReferAFriendFragment
import com.evlania.client.fragments.passwords.ResetPassword
import com.evlania.client.fragments.popups.HomeScreenInfoPopup
import com.evlania.client.fragments.profile.AccountPreferences
import com.evlania.client.fragments.profile.AccountSettings
import com.evlania.client.fragments.rebooking.v2.TherapistProfileV2
import com.evlania.client.fragments.selfserve.v2.SelfServeFragment
import com.evlania.client.fragments.soothepass.SoothePassSubscribedMenu
import com.evlania.client.fragments.soothepass.v2.SoothePassNotSubscribedMenu
import com.evlania.client.fragments.terms_and_conditions.TermsAndConditions
import com.evlania.client.fragments.webviews.FragmentWebView
import com.evlania.client.helper.DynamicBookingFlowHelper
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.addresses.Address
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.billingandpayments.CreditCard
import com.evlania.client.model.blog.BlogPost
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.model.cancelandreschedule.ModifySpecialRequestModel
import com.evlania.client.model.homescreen.DynamicHomeScreenData
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.appointmentDetails.AppointmentDetailsHelper
import com.evlania.client.networking.helpers.instantConfirm.InstantConfirmHelper
import com.evlania.client.utilities.AskForPermissions
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.ErrorUtil
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.ParseTipAndReview
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import com.facebook.drawee.view.SimpleDraweeView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.iterable.iterableapi.IterableApi
import com.squareup.picasso.Picasso
import java.util.ArrayList
import javax.inject.Inject
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements MainActivityToolsInterface so fragments can reach tab switching, curtains and the
 * home data. Most fields below are either UI state that the home page callback reads, or API
 * helpers injected in onCreate and bound to callbacks in setupVariables.
 */
class MainActivity : BaseActivity(), MainActivityToolsInterface {
    //----------------------------------------------------------------------------------------------
    // JVM Fields
    //----------------------------------------------------------------------------------------------
    private lateinit var binding: ActivityNewMainActivityBinding
    /**
     * The last parsed home page response. HomeScreen is built from it and setIconState reads its
     * clientAttention. It stays null until the first successful home page response.
     */
    private var homeScreenData: DynamicHomeScreenData? = null
    /**
     * Cart template entries from the home page. They are replaced only when a response carries a
     * non-null list, so a response without them keeps the previous list. The
     * app_cart_template_info link searches this list by id.
     */
    private var cartTemplateInfos: ArrayList<DynamicHomeScreenData.CartTemplateInfo>? = null
    /**
     * Key of a pending link such as app_article: the link text with the scheme prefix, the quotes
     * and any query removed. MainActivityCallback parses it after the home page loads, but only
     * while appStarted is true.
     */
    private var deepLinkLocation: String? = null
    // Raw payload of the last deep link
    private var deepLinkPayload: String? = null
    /**
     * Market name taken from the welcome section of the last home page response. It stays null
     * until a response provides one.
     */
    private var market: String? = null

    // internal holder
    private var refreshing = false
    // Where a self-serve change was started from
    var selfServeFrom: String? = ""

    /**
     * Returns the market stored by setMarket. It is null before the first home page response and
     * when a response has no welcome market.
     */
    fun getMarket(): String? = market

    fun setMarket(market: String?) {
        this.market = market
    }


    // state properties:
    var state = "upcoming"
    /**
     * The tab currently shown in the home container, holding one of the NavigationState values.
     * onResume reloads only when it equals TYPE_HOME, and setNavigationBar uses it to reselect the
     * tab icon when the drawer closes.
     */
    var currentState = NavigationState.TYPE_HOME

    // Booking flow internal settings:
    var storedAttributionData: Map<String, String>? = null
    /**
     * MainActivityCallback reads these flags when the home page arrives. jumpToHomeScreen rebuilds
     * the home tab; when it is false, EVENT_UPDATE_HOMESCREEN_WITHOUT_JUMP is posted instead.
     * jumpToMenu opens the menu tab and jumpToBooking starts the quick booking flow. Each refresh
     * action sets all of them before sending its request, so the values set for the last request
     * decide what the response does.
     */
    private var jumpToHomeScreen = true
    private var jumpToMenu = false
    private var jumpToBooking = false
    private var showTip = true
    /**
     * Set to true on every resume that finds the home tab showing. A stored attribution map is
     * parsed only while it is true, and that path sets it back to false so later refreshes do not
     * parse the map again.
     */
    private var appStarted = true

    // Booking flow helper, created on first access
    var dynamicBookingFlowHelper: DynamicBookingFlowHelper? = null
        get() {
            // The helper is built from context, so the first read must come after onCreate has
            // assigned context; before that, context!! throws. Setting the property to null, as
            // the address-list link does, makes the next read build a fresh helper.
            if (field == null) {
                field = DynamicBookingFlowHelper(this, context!!)
            }
            return field!!
        }

    /**
     * Reading dynamicBookingFlowHelper goes through the getter, which creates the helper when it
     * is absent. The null check therefore always passes, and the result is true exactly when the
     * helper's cartProducts is non-empty.
     */
    val isBookingFlowActive: Boolean
        get() = dynamicBookingFlowHelper != null && dynamicBookingFlowHelper!!.cartProducts.isNotEmpty()

    /**
     * Rebinds initProcessor to RetrieveUserCallBack right before starting its request, so the
     * reloaded user ends up in updateFields.
     */
    override fun updateUser() {
        initProcessor!!.setCallback(context, RetrieveUserCallBack(), false)
        initProcessor!!.getWebAPIAndGCM()
    }

    // Use Dagger to obtain other objects
    @Inject
    @JvmField
    var mMainActivityHelper: GeneralAPIHelper? = null

    /**
     * Used only by updateUser, which gives it its callback right before each request;
     * setupVariables does not bind it.
     */
    @Inject
    @JvmField
    var initProcessor: GeneralAPIHelper? = null

    @Inject
    @JvmField
    var getCart: GeneralAPIHelper? = null

    /**
     * Given its callback inside loadSavedCart, just before the request for the first preferred
     * therapist's profile; setupVariables does not bind it.
     */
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

    /**
     * Requests api/cart_templates/{id} for the app_booking_template link.
     * RetrieveCartTemplateDetails then starts a new cart with the template's first product.
     */
    @Inject
    @JvmField
    var getCartTemplateInfoDetails: GeneralAPIHelper? = null

    @Inject
    @JvmField
    var mEnterPromoCodeCall: GeneralAPIHelper? = null

    /**
     * Bound to a callback defined on the helper itself. fetchCartByIdAndNavigate does not use that
     * callback; it observes the helper's LiveData response.
     */
    @Inject
    @JvmField
    var mAppointmentDetailsHelper: AppointmentDetailsHelper? = null

    @Inject
    @JvmField
    var mICHelper: InstantConfirmHelper? = null

    @Inject
    @JvmField
    var generalAPIHelper: GeneralAPIHelper? = null

    /**
     * Requests api/carts/{id}/immediate for the reschedule event, the negotiation and self-serve
     * links and the automatic cart-attention check. RetrieveModifySpecialRequest then chooses
     * between the appointment details screen and the self-serve screen.
     */
    @Inject
    @JvmField
    var retrieveModifySpecialRequest: GeneralAPIHelper? = null
    /**
     * Returns null until the first successful home page response.
     */
    override fun getHomeScreenData() = homeScreenData

    //----------------------------------------------------------------------------------------------
    // Events
    //----------------------------------------------------------------------------------------------
    override fun hideForceUpdatePassword() {
        // Undoes what MainActivityCallback does when forcePasswordReset is set: it unlocks back
        // navigation and hides the security container and the curtain behind it.
        setBackLockStatus(false)
        binding.constraintlayoutMainactivitySecuritycontainer.visibility = View.GONE
        binding.viewMainactivityProfilefullcurtain.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before the layout is inflated so the views pick it up. Injection
        // must finish before setupUI and onResume touch any injected helper. context must be
        // assigned before dynamicBookingFlowHelper is first read, because its getter uses
        // context!!.
        super.onCreate(savedInstanceState)
        Util.setTheme(this)
        binding = ActivityNewMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sootheComponent = (application as SootheApplication).sootheComponent
        sootheComponent.inject(this)
        context = this
        // amplitude
        Amplitude.getInstance().userId = User.getCurrentUserId().toString() + ""
        setupUI()
    }

    /**
     * Resumes Iterable's in-app auto display, shows the first queued message, then removes every
     * queued message, so messages after the first are dropped rather than shown later.
     * MainActivityCallback calls this on every home page response.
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
        // skip_refresh is stored just before the notification permission prompt or an email
        // chooser takes the screen. When the key is present, this resume only deletes it, so
        // returning from those does not reload anything. Otherwise, while the home tab is showing,
        // the flags are reset as on a cold start, the callbacks are rebound and the home page is
        // requested again.
        super.onResume()
        // Because the activity registers here and unregisters in onPause, actions posted while it
        // is paused never reach onEventMainThread.
        EventBus.getDefault().register(this)
        isVisible = true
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
        // The notification permission check runs on every resume, including the skip_refresh case,
        // so a user who has not granted the permission goes through AskForPermissions each time
        // they return.
        pushNotificationsPermissions()
    }

    private val MY_PUSH_NOTIFICATIONS_PERMISSION = 100
    /**
     * Registered as a property initializer, so the registration happens while the activity is
     * constructed; the Activity Result API requires registering before the activity is STARTED.
     * The result only shows a toast. The request itself is launched from the callback built in
     * pushNotificationsPermissions.
     */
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
        // greenrobot EventBus throws when a subscriber that is already registered registers again,
        // so this unregister must stay paired with the register call in onResume.
        EventBus.getDefault().unregister(this)
        isVisible = false
    }

    // Listener for all actions at this modal:
    @Subscribe
    fun onEventMainThread(actions: Eventbus_Actions) {
        // Each refresh branch sets the jump flags, and sometimes refreshing, before calling
        // getWebAPI, because MainActivityCallback reads them only when the response arrives.
        // Actions without a branch fall through to the empty else.
        when (actions.action) {
            Actions.EVENT_TOGGLE_QUICKNAV -> toggleQuickNav()
            // Only re-shows the profile icon and its badge, and only when the icon is hidden and
            // the user is suspended or still needs phone verification. For other users this action
            // does nothing.
            Actions.EVENT_TOGGLE_PROFILE_ON -> if (User.getCurrentUser().suspension != null && User.getCurrentUser().suspension.suspended) {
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
            // Clears the booking destination, then clears the back stack and switches to the tab
            // named by payload4 through popStackAndOpenTab.
            Actions.EVENT_POPSTACK_OPEN_NAV -> {
                clearDestination()
                popStackAndOpenTab(actions.payload4)
            }
            Actions.EVENT_POP_BACKSTACK -> popBackStack()
            Actions.EVENT_BACKSTACK_NAVDRAWER -> setNavigationBar()
            // NO_TIP and NO_JUMP_BLOCK differ only in showing the progress dialog. Both reload
            // without jumping and leave refreshing as it was, so the response may still open the
            // cart-attention special request.
            Actions.EVENT_UPDATE_HOMESCREEN_NO_TIP -> {
                showTip = false
                jumpToHomeScreen = false
                jumpToMenu = false
                jumpToBooking = false
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            Actions.EVENT_UPDATE_HOMESCREEN_NO_JUMP_BLOCK -> {
                showTip = false
                jumpToHomeScreen = false
                jumpToMenu = false
                jumpToBooking = false
                showProgressDialog()
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            // refreshing = true stops MainActivityCallback from opening the special request screen
            // for a cart that needs attention. It is reset to false at the end of a successful
            // response.
            Actions.EVENT_UPDATE_HOMESCREENDATA, Actions.EVENT_UPDATE_BLOCKEDPROS_IN_HOMEPAGE -> {
                showTip = true
                jumpToHomeScreen = false
                jumpToMenu = false
                jumpToBooking = false

                refreshing = true
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            // Switches to the home tab right away with the current data, then reloads.
            // jumpToHomeScreen stays false, so the response does not rebuild the tab a second
            // time.
            Actions.EVENT_UPDATE_HOMESCREEN_OPEN_HOME -> {
                showTip = true
                jumpToHomeScreen = false
                jumpToMenu = false
                jumpToBooking = false

                refreshing = true
                clickHomeScreenButton()
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            Actions.EVENT_UPDATE_HOMESCREEN -> {
                showTip = true
                jumpToHomeScreen = true
                jumpToMenu = false
                jumpToBooking = false
                refreshing = true
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            // Unlike EVENT_UPDATE_HOMESCREEN, this sets refreshing to false, so the response may
            // open the special request screen for a cart that needs attention.
            Actions.EVENT_UPDATE_HOMESCREEN_OFFLINE -> {
                showTip = true
                jumpToHomeScreen = true
                jumpToMenu = false
                jumpToBooking = false
                refreshing = false
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            // Clears the booking destination, then requests the home page for the address in
            // payload4. Example: a payload4 of 42 gives the path
            // api/v3/pages/home_page?address_id=42.
            Actions.EVENT_UPDATE_HOMESCREEN_WITH_ADDRESS_ID -> {
                showProgressDialog()
                showTip = true
                jumpToHomeScreen = true
                jumpToMenu = false
                jumpToBooking = false
                refreshing = true
                clearDestination()
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page?address_id=" + actions.payload4)
            }
            Actions.EVENT_UPDATE_HOMESCREEN_WITH_BLOCK -> {
                showProgressDialog()
                showTip = true
                jumpToHomeScreen = true
                jumpToMenu = false
                jumpToBooking = false
                refreshing = true
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            Actions.EVENT_CLEAR_BACKSTACK -> clearBackStack()
            Actions.EVENT_CLEAR_BACKSTACK_OPEN_QUICK_NAV -> {
                clearBackStack()
                toggleQuickNav()
            }
            Actions.EVENT_OPEN_QUICK_NAV -> toggleQuickNav()
            Actions.EVENT_CLOSE_APP -> finish()
            // Refreshes and then opens the menu tab through jumpToMenu. No tip and no home jump
            // are requested.
            Actions.EVENT_REFRESH_GOTO_ACCOUNT_MENU -> {
                showProgressDialog()
                showTip = false
                jumpToHomeScreen = false
                jumpToMenu = true
                jumpToBooking = false
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            // Also stores redirect = soothepass. MainActivityCallback only treats a redirect value
            // of chat specially, so with this value deep link handling still runs for the
            // response.
            Actions.EVENT_REFRESH_GOTO_SOOTHE_PASS_MENU -> {
                showProgressDialog()
                showTip = false
                jumpToHomeScreen = false
                jumpToMenu = true
                jumpToBooking = false
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
                SootheApplication.putValue("redirect", "soothepass")
            }
            // Clears the back stack first, so the booking flow started through jumpToBooking opens
            // on an empty stack.
            Actions.EVENT_REFRESH_GOTO_BOOKING -> {
                clearBackStack()
                showProgressDialog()
                showTip = false
                jumpToHomeScreen = false
                jumpToMenu = false
                jumpToBooking = true
                mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
            }
            // Pops entries from the top until the entry named payload4 is on top. Example: with
            // entries a, b, c and payload4 a, i = 2 pops c, i = 1 pops b, and i = 0 finds a and
            // stops. Nothing happens when payload4 is empty or no fragment carries that tag, and
            // names are compared case-sensitively.
            Actions.EVENT_POP_UNTIL_SCREEN -> {
                if (actions.payload4.isNullOrEmpty()) return
                supportFragmentManager.findFragmentByTag(actions.payload4) ?: return
                for (i in -1 + supportFragmentManager.backStackEntryCount downTo 0) {
                    val mEntry = supportFragmentManager.getBackStackEntryAt(i)
                    if (mEntry.name.equals(actions.payload4, ignoreCase = false)) break
                    popBackStack()
                }
            }
            // Records the self-serve source as organic and sets request_alternative_times_event;
            // RetrieveModifySpecialRequest then handles the api/carts/{payload}/immediate
            // response.
            Actions.EVENT_REFRESH_RESCHEDULE_SELF_SERVE -> {
                selfServeFrom = "organic"
                showProgressDialog()
                retrieveModifySpecialRequest?.getWebAPI("api/carts/" + actions.payload + "/immediate")
                SootheApplication.putValue("request_alternative_times_event", true)
            }
            else -> {}
        }
    }

    /**
     * Binds each injected helper, without caching, to the callback that handles its responses, and
     * skips any helper that injection left null. It must run before setupLogic sends the home page
     * request, or the response will not reach MainActivityCallback. It also resets the shared
     * reviewCartProducts list to empty.
     */
    fun setupVariables() {
        val shouldCache = false
        if (mMainActivityHelper != null) mMainActivityHelper!!.setCallback(context, MainActivityCallback(), shouldCache)
        if (mEnterPromoCodeCall != null) mEnterPromoCodeCall!!.setCallback(context, EnterPromoCodeCallback(), shouldCache)
        if (getArticle != null) getArticle!!.setCallback(context, RetrieveArticleCallBack(), shouldCache)
        if (getTipAndReview != null) getTipAndReview!!.setCallback(context, RetrieveTipAndReview(), shouldCache)
        if (getCart != null) getCart!!.setCallback(context, RetrieveCart(), shouldCache)
        if (retrieveModifySpecialRequest != null) retrieveModifySpecialRequest!!.setCallback(context, RetrieveModifySpecialRequest(), shouldCache)
        if (getCartTemplateInfoDetails != null) getCartTemplateInfoDetails!!.setCallback(context, RetrieveCartTemplateDetails(), shouldCache)
        // The appointment-details and instant-confirm helpers receive callbacks defined on those
        // helpers, so their results are handled there and not in this class.
        if (mAppointmentDetailsHelper != null) mAppointmentDetailsHelper!!.setCallback(context, mAppointmentDetailsHelper?.AppointmentDetailsRequestCallback(), shouldCache)
        if (mICHelper != null) mICHelper!!.setCallback(context, mICHelper?.GetICAvailabilityCallback(), shouldCache)
        reviewCartProducts = ArrayList()
    }

    //----------------------------------------------------------------------------------------------
    // Navigation bar, profile icon, permissions
    //----------------------------------------------------------------------------------------------

    fun setupLogic() {

        // Shows the progress dialog that MainActivityCallback dismisses, tags the AppsFlyer user
        // and requests the home page. Each listener assignment below replaces the previous one, so
        // calling this on every resume does not stack listeners.
        showProgressDialog()

        AppsFlyerLib.getInstance().setCustomerUserId(User.getCurrentUserId().toString())

        mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")

        binding.constraintlayoutNavbarHomebuttoncontainer.setOnClickListener {
            clickHomeScreenButton()
        }

        binding.constraintlayoutNavbarBookingsbuttoncontainer.setOnClickListener {
            clickAppointmentsButton()
        }

        binding.constraintlayoutNavbarFavoritesbuttoncontainer.setOnClickListener {
            clickFavoritesButton()
        }

        binding.constraintlayoutNavbarInboxbuttoncontainer.setOnClickListener {
            clickInboxButton()
        }

        binding.imageviewMainactivityProfile.setOnClickListener {
            clickMenuButton()
        }

        // Opens the password reset screen from the forced-reset container with click_source Forced
        // Flow; the reset-password link passes Settings instead.
        binding.textviewMainactivityResetpasswordbutton.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("click_source", "Forced Flow")
            EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            ResetPassword(),
                            "resetPassword",
                            R.anim.enter_from_right,
                            R.anim.exit_to_right,
                            bundle
                    )
            )
        }

        // Opens the password help article in a web view stacked on the main container with a
        // bottom slide.
        binding.constraintlayoutMainactivityLearnmorebutton.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                    "WebURL",
                    "https://help.evlania.com/docs/change-or-reset-your-password"
            )


            EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            FragmentWebView(),
                            "webviewChangeOrResetYourPassword",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom,
                            bundle
                    )
            )

        }

        // Sets bookingStartOrigin to navbar for tracking. A saved cart with products is then
        // loaded; otherwise a new cart starts. cartProductCount is a string, and Integer.parseInt
        // throws if it is not a whole number.
        binding.imageviewNavbarQuicknav.setOnClickListener {

            bookingStartOrigin = "navbar"
            if (User.getCurrentUser().inCompleteCart != null) {
                if (Integer.parseInt(User.getCurrentUser().inCompleteCart.cartProductCount) > 0) {
                    loadSavedCart()
                } else {
                    toggleQuickNav()
                }
            } else {
                toggleQuickNav()
            }
        }

    }


    fun getProfilePictureView(): SimpleDraweeView {
        return binding.imageviewMainactivityProfile
    }

    /**
     * Acts only on API 33 and above, where POST_NOTIFICATIONS is a runtime permission, and only
     * while the permission is not granted. AskForPermissions receives the request callback
     * together with two handler objects.
     */
    private fun pushNotificationsPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // One mutable holder, handed to both handler objects built below.
            val permissionPopup = Ref.ObjectRef<CustomAlertDialog?>()
            val permission = Manifest.permission.POST_NOTIFICATIONS
            if (ContextCompat.checkSelfPermission(
                            this,
                            permission
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                val isGivePermissionManuallyOpen =
                        MainActivityPushNotificationsPermissionsIfPermissionHasBeenGivenManually1(permissionPopup)
                val permissionCallback: AskForPermissions.AskForGooglePermissionCallback =
                        object : AskForPermissions.AskForGooglePermissionCallback {
                            override fun openAskForPermissionDialog(perms: String) {
                                // skip_refresh is stored before the system prompt, so the resume
                                // that follows the prompt does not reload the home page.
                                SootheApplication.putValue("skip_refresh", true)
                                notificationsPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                        }
                val deniedWithNeverAskAgain =
                        MainActivityPushNotificationsPermissionsDeniedWithNeverAskAgain1(permissionPopup, this)
                AskForPermissions.getPermissions(
                        this,
                        arrayOf(permission),
                        permissionCallback,
                        isGivePermissionManuallyOpen,
                        deniedWithNeverAskAgain
                )
            }
        }
    }

    /**
     * First shows the bundled placeholder cropped to a circle. If there is a current user, it then
     * loads the avatar URL over it, falling back to the same placeholder resource when the URL is
     * null or empty. For a known user the profile icon is always made visible.
     */
    private fun displayProfileIcon() {
        val user = User.getCurrentUser()

        val placeHolder = ContextCompat.getDrawable(
                this,
                R.drawable.drawer_profile_icon_unselected
        )
        if (placeHolder != null) {
            Picasso.get()
                    .load(
                            Uri.parse(
                                    "android.resource://com.evlania.client/drawable/drawer_profile_icon_unselected"
                            )
                    )
                    .transform(CropCircleTransformation())
                    .placeholder(placeHolder)
                    .into(binding.imageviewMainactivityProfile)
        }

        if (user != null) {

            var profileURLToLoad: Uri
            val profileURL = user.avatarURL ?: ""
            profileURLToLoad = if (profileURL.isNotEmpty()) {
                Uri.parse(profileURL)
            } else {
                Uri.parse(
                        "android.resource://com.evlania.client/drawable/drawer_profile_icon_unselected"
                )
            }

            val placeholderValue = ContextCompat.getDrawable(
                    this,
                    R.drawable.drawer_profile_icon_unselected
            )

            if (placeholderValue != null) {
                Picasso.get()
                        .load(profileURLToLoad)
                        .transform(CropCircleTransformation())
                        .placeholder(placeholderValue)
                        .into(binding.imageviewMainactivityProfile)
            }

            // Suspension is checked first. The phone-verification check runs only for users who
            // are not suspended, and both cases show the same badge view.
            if (user.suspension != null && user.suspension.suspended) {
                binding.imageviewMainactivityProfile.visibility = View.VISIBLE
                binding.textviewMainactivitySuspendnum.visibility = View.VISIBLE
            } else {
                if (user.abTests.mobilePhoneVerification != null) {
                    if ((user.abTests.mobilePhoneVerification == "needs_verification") &&
                            user.phoneVerificationRequired
                    ) {
                        binding.imageviewMainactivityProfile.visibility = View.VISIBLE
                        binding.textviewMainactivitySuspendnum.visibility = View.VISIBLE
                    } else {
                        binding.imageviewMainactivityProfile.visibility = View.VISIBLE
                    }
                } else {
                    binding.imageviewMainactivityProfile.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Selects the home icon, rebuilds the home tab, and shows the profile icon again. The other
     * tab clicks hide the profile icon.
     */
    private fun clickHomeScreenButton() {
        displayProfileIcon()
        setIconState(true, false, false, false)
        setHomeScreen()
    }

    private fun clickAppointmentsButton() {
        binding.imageviewMainactivityProfile.visibility = View.GONE
        Tracking.Navigation.viewUpcomingAppointments("r.layout.activity_main_activity", "navbar")
        setIconState(false, true, false, false)
        setAppointmentList()
    }

    private fun clickFavoritesButton() {
        binding.imageviewMainactivityProfile.visibility = View.GONE
        setIconState(false, false, true, false)
        setFavorites()
    }

    private fun clickInboxButton() {
        binding.imageviewMainactivityProfile.visibility = View.GONE
        // click_source is set to nav_bar only when nothing stored one earlier, so the deep_link
        // value stored by the app_inbox link survives this call.
        if (!SootheApplication.hasKey("click_source")) SootheApplication.putValue(
                "click_source",
                "nav_bar"
        )
        Tracking.Navigation.viewMenu("r.layout.activity_main_activity")
        setIconState(false, false, false, true)
        setInbox()
    }

    /**
     * Clears every tab selection while setNavigationBar opens or closes the drawer; closing the
     * drawer reselects the tab from currentState.
     */
    private fun clickMenuButton() {
        binding.imageviewMainactivityProfile.visibility = View.GONE
        Tracking.Navigation.viewMenu("r.layout.activity_main_activity")
        setIconState(false, false, false, false)
        setNavigationBar()
    }

    /* Helper Functions */
    fun setIconState(
            homeScreen: Boolean,
            appointmentList: Boolean,
            favorites: Boolean,
            navBar: Boolean
    ) {

        /* Home Button */
        binding.imageviewNavbarHomescreen.setImageResource(if (homeScreen) R.drawable.drawer_home_icon_selected else R.drawable.drawer_home_icon_unselected)
        // Selected items get the sootheContentAccent tint and a visible underline. Unselected
        // items get sootheContentTertiary and an INVISIBLE underline, which still takes up its
        // space in the layout.
        binding.imageviewNavbarHomescreen.setColorFilter(if (homeScreen) sootheContentAccent else sootheContentTertiary, PorterDuff.Mode.SRC_IN)
        binding.textviewNavbarHomescreentext.setTextColor(if (homeScreen) sootheContentAccent else sootheContentTertiary)
        binding.viewNavbarHomescreenline.setVisibility(if (homeScreen) View.VISIBLE else View.INVISIBLE)

        /* Appointments Button */
        if (homeScreenData != null) {
            // When the home page reports that a cart requires client attention, the appointments
            // tab uses selectedAppointmentIcon or unselectedAppointmentIcon and clears the tint so
            // their own colors show. Without that flag, or without home data, the plain icon is
            // used with a tint.
            val clientAttention = homeScreenData?.clientAttention
            if (clientAttention != null && clientAttention.requiresClientAttention) {
                binding.imageviewNavbarAppointmentlist.setImageResource(if (appointmentList) selectedAppointmentIcon else unselectedAppointmentIcon)
                binding.imageviewNavbarAppointmentlist.clearColorFilter()
                binding.textviewNavbarAppointmentlisttext.setTextColor(if (appointmentList) sootheContentAccent else sootheContentTertiary)
                binding.viewNavbarAppointmentlistline.setVisibility(if (appointmentList) View.VISIBLE else View.INVISIBLE)
            } else {
                binding.imageviewNavbarAppointmentlist.setImageResource(if (appointmentList) R.drawable.drawer_appointment_list_selected else R.drawable.drawer_appointment_list_unselected)
                binding.imageviewNavbarAppointmentlist.setColorFilter(if (appointmentList) sootheContentAccent else sootheContentTertiary, PorterDuff.Mode.SRC_IN)
                binding.textviewNavbarAppointmentlisttext.setTextColor(if (appointmentList) sootheContentAccent else sootheContentTertiary)
                binding.viewNavbarAppointmentlistline.setVisibility(if (appointmentList) View.VISIBLE else View.INVISIBLE)
            }
        } else {
            binding.imageviewNavbarAppointmentlist.setImageResource(if (appointmentList) R.drawable.drawer_appointment_list_selected else R.drawable.drawer_appointment_list_unselected)
            binding.imageviewNavbarAppointmentlist.setColorFilter(if (appointmentList) sootheContentAccent else sootheContentTertiary, PorterDuff.Mode.SRC_IN)
            binding.textviewNavbarAppointmentlisttext.setTextColor(if (appointmentList) sootheContentAccent else sootheContentTertiary)
            binding.viewNavbarAppointmentlistline.setVisibility(if (appointmentList) View.VISIBLE else View.INVISIBLE)
        }

        /* Favorites Button */
        binding.imageviewNavbarFavorites.setImageResource(if (favorites) R.drawable.drawer_favorites_icon_selected else R.drawable.drawer_favorites_icon_unselected)
        binding.imageviewNavbarFavorites.setColorFilter(if (favorites) sootheContentAccent else sootheContentTertiary, PorterDuff.Mode.SRC_IN)
        binding.textviewNavbarArticlestext.setTextColor(if (favorites) sootheContentAccent else sootheContentTertiary)
        binding.viewNavbarArticlesline.setVisibility(if (favorites) View.VISIBLE else View.INVISIBLE)

        /* Inbox Button */
        if (User.getCurrentUser().unreadMessages > 0) {
            // With unread messages, the inbox uses inboxIconSelected or inboxIconUnSelected
            // without a tint. Otherwise the plain inbox icon is tinted like the other tabs.
            binding.imageviewNavbarInbox.setImageResource(if (navBar) inboxIconSelected else inboxIconUnSelected)
            binding.imageviewNavbarInbox.clearColorFilter()
        } else {
            binding.imageviewNavbarInbox.setImageResource(R.drawable.drawer_icon_inbox)
            binding.imageviewNavbarInbox.setColorFilter(if (navBar) sootheContentAccent else sootheContentTertiary, PorterDuff.Mode.SRC_IN)
        }
        binding.textviewNavbarSidebartext.setTextColor(if (navBar) sootheContentAccent else sootheContentTertiary)
        binding.viewNavbarSidebarline.setVisibility(if (navBar) View.VISIBLE else View.INVISIBLE)
    }

    fun setHomeScreen() {
        // The home container is always replaced with a new HomeScreen built from the current
        // homeScreenData, so each home page response shows on screen. The other tabs are created
        // only when missing. commitAllowingStateLoss avoids an exception when this runs from a
        // network callback after the activity's state has been saved.
        currentState = NavigationState.TYPE_HOME
        setIconState(true, false, false, false)

        // An open navigation drawer is popped first, so the new tab is not left underneath it.
        if(supportFragmentManager.findFragmentByTag("navigationDrawer") != null) popBackStack()

        val homeScreen = HomeScreen.createInstance(homeScreenData)

        supportFragmentManager.beginTransaction().replace(R.id.framelayout_mainactivity_homescreencontainer, homeScreen, "homeScreen").commitAllowingStateLoss()
    }

    private fun setAppointmentList() {
        currentState = NavigationState.TYPE_APPOINTMENTS

        // sent is set to nav_bar only when absent, so the deep_link value stored by the
        // app_bookings_tab link is kept.
        if(!SootheApplication.hasKey("sent")) SootheApplication.putValue("sent", "nav_bar")

        if(supportFragmentManager.findFragmentByTag("navigationDrawer") != null) popBackStack() //pop the navigation drawer fragment

        // Tapping the tab while the list is already shown leaves it as it is. After another tab
        // has replaced it, a new list is created.
        if(supportFragmentManager.findFragmentByTag("appointmentList") == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.framelayout_mainactivity_homescreencontainer,
                AppointmentListFragment(),
                "appointmentList"
            ).commit()
        }
    }

    private fun setFavorites() {
        // Sets the provider-block click source to favorites for screens opened from this tab.
        Tracking.Favorites.favoriteListView("r.layout.activity_main_activity", "pro")
        Tracking.BlockProvider.clickSource = "favorites"
        currentState = NavigationState.TYPE_FAVORITES

        if(supportFragmentManager.findFragmentByTag("navigationDrawer") != null) popBackStack() //pop the navigation drawer fragment

        if(supportFragmentManager.findFragmentByTag("favoritesHome") == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.framelayout_mainactivity_homescreencontainer,
                FavoritesHome(),
                "favoritesHome"
            ).commit()
        }
    }

    private fun setInbox() {
        Tracking.BlockProvider.clickSource = "inbox"
        currentState = NavigationState.TYPE_INBOX

        if(supportFragmentManager.findFragmentByTag("navigationDrawer") != null) popBackStack() //pop the navigation drawer fragment

        if(supportFragmentManager.findFragmentByTag("inboxHome") == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.framelayout_mainactivity_homescreencontainer,
                InboxHome(),
                "inboxHome"
            ).commit()
        }
    }

    /**
     * Reloads without jumping to the home tab. The other jump flags and refreshing keep whatever
     * values the last request set.
     */
    override fun updateHomeScreenData() {
        showProgressDialog()
        jumpToHomeScreen = false

        mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
    }

    override fun closeApp() {
        finish()
    }

    override fun toggleCoverNavBar(enabled: Boolean) {
        binding.viewNavbarBottomCurtain.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Shows or hides the same bottom curtain that toggleCoverNavBar uses, and also the inbox
     * backdrop.
     */
    override fun toggleInBoxTutorialCurtain(enabled: Boolean) {
        binding.viewNavbarBottomCurtain.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.viewNavbarInboxback.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Always hides the full-screen curtain, then shows or hides the three profile tutorial views
     * together.
     */
    override fun toggleProfileTutorialCurtain(enabled: Boolean) {
        binding.viewMainactivityFullcurtain.visibility = View.GONE
        binding.viewMainactivityProfilefullcurtain.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.viewMainactivityProfilebackground.visibility =  if (enabled) View.VISIBLE else View.GONE
        binding.viewMainactivityProfilecover.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun toggleFullScreenCurtain(enabled: Boolean) {
        binding.viewMainactivityFullcurtain.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Toggles the navigation drawer. If the drawer is open, it is popped, the icon of the tab in
     * currentState is reselected (TYPE_NAV_DRAWER matches no branch), and the profile icon is
     * shown, with its badge for suspended or unverified users. If it is closed, the icon and badge
     * are hidden for those users and the drawer is pushed onto the home container.
     */
    fun setNavigationBar() {
        val navigationDrawerFragment: Fragment? = supportFragmentManager.findFragmentByTag("navigationDrawer")

        if (navigationDrawerFragment != null) {
            popBackStack() //pop the navigation drawer fragment

            when (currentState) {
                NavigationState.TYPE_HOME -> {
                    setIconState(homeScreen = true, appointmentList = false, favorites = false, navBar = false)
                }
                NavigationState.TYPE_APPOINTMENTS -> {
                    setIconState(homeScreen = false, appointmentList = true, favorites = false, navBar = false)
                }
                NavigationState.TYPE_FAVORITES -> {
                    setIconState(homeScreen = false, appointmentList = false, favorites = true, navBar = false)
                }
                NavigationState.TYPE_INBOX -> {
                    setIconState(homeScreen = false, appointmentList = false, favorites = false, navBar = true)
                }
            }

            binding.imageviewMainactivityProfile.visibility = View.VISIBLE

            if (User.getCurrentUser().suspension != null && User.getCurrentUser().suspension.suspended) {
                binding.textviewMainactivitySuspendnum.visibility = View.VISIBLE
            }
            else if (User.getCurrentUser().abTests.mobilePhoneVerification != null &&
                     User.getCurrentUser().abTests.mobilePhoneVerification.equals("needs_verification") &&
                     User.getCurrentUser().phoneVerificationRequired) {
                binding.textviewMainactivitySuspendnum.visibility = View.VISIBLE
            }
        }
        else {
            if ((User.getCurrentUser().suspension != null && User.getCurrentUser().suspension.suspended) ||
                (User.getCurrentUser().abTests.mobilePhoneVerification != null && User.getCurrentUser().abTests.mobilePhoneVerification.equals("needs_verification") && User.getCurrentUser().phoneVerificationRequired)) {
                binding.imageviewMainactivityProfile.visibility = View.GONE
                binding.textviewMainactivitySuspendnum.visibility = View.GONE
            }

            EventBus.getDefault().post(
                Event_PushToBackStack(
                    R.id.framelayout_mainactivity_homescreencontainer,
                    NavigationDrawer(),
                    "navigationDrawer",
                    R.anim.enter_from_top,
                    R.anim.exit_to_top
                )
            )
        }
    }

    /**
     * Does nothing for suspended users. Otherwise it starts a new cart. On success it opens the
     * animated pre-selection container, or the review screen when the cart is ready for checkout,
     * or lets the helper open the incomplete products. On failure it dismisses the progress dialog
     * and pops the top back-stack entry.
     */
    fun toggleQuickNav() {
        if(User.getCurrentUser().suspension == null || !User.getCurrentUser().suspension.suspended) {
            showProgressDialog()

            clearDestination()

            dynamicBookingFlowHelper!!.initializeNewCart(object: DynamicCallback {
                override fun operationStatus(result: Boolean) {
                    if (result) {
                        // requireActionsForPreSelection decides whether the animated pre-selection
                        // container must open before any review.
                        if (dynamicBookingFlowHelper!!.requireActionsForPreSelection()) {
                            EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer, DynamicAnimatedContainer(), "dynamicAnimatedContainer", R.anim.enter_from_bottom, R.anim.exit_to_bottom))
                        }
                        else {
                            //show the review screen if the cart is ready for checkout, otherwise open its incomplete products

                            dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.let { cart ->
                                Tracking.Booking.bookingStart("R.layout.fragment_dynamicbooking_book", bookingStartOrigin, cart, if(User.getCurrentUser().firstTimeBooker) "Yes" else "No")
                            }

                            if (dynamicBookingFlowHelper?.newCart?.infoFields?.readyForCheckout == true) {
                                EventBus.getDefault().post(Event_AddToBackStackBundle (
                                    R.id.framelayout_mainactivity_maincontainer,
                                    DynamicReview(),
                                    "dynamicReview",
                                    R.anim.enter_from_right,
                                    R.anim.exit_to_right,
                                    Bundle()))
                            }
                            else {
                                dynamicBookingFlowHelper!!.parseIncompleteCartProducts()
                            }
                        }
                    }
                    else {
                        dismissProgressDialog()

                        // A cart that could not be created pops the top back-stack entry after the
                        // progress dialog is dismissed.
                        popBackStack()
                    }
                }
            })
        }
    }

    /**
     * Entry point for the nav bar and the saved-cart link: it jumps straight to the saved cart and
     * names no product.
     */
    private fun loadSavedCart() {
        loadSavedCart(true,-1)
    }

    /**
     * After the default back handling, the profile icon is displayed again, since leaving a tab or
     * the drawer may have hidden it.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        displayProfileIcon()
    }

    //region Booking Flow

    private fun loadSavedCart(jumpToSavedCart: Boolean, productId: Int = -1){
        // Does nothing unless the user's saved cart has at least one product. After loading, a
        // rebook cart with therapist preferences first fetches the first preferred therapist's
        // profile and returns, handing jumpToSavedCart and productId to that callback. Any other
        // cart opens the product chooser with the jump flag and the id of its first product, or
        // -1.
        if(User.getCurrentUser().inCompleteCart != null && Integer.parseInt(User.getCurrentUser().inCompleteCart.cartProductCount) > 0) {
            showProgressDialog()

            //load saved cart
            dynamicBookingFlowHelper!!.loadCart(Integer.parseInt(User.getCurrentUser().inCompleteCart.cartID), object: DynamicCallback {
                override fun operationStatus(result: Boolean) {
                    dismissProgressDialog()

                    // isRebookingFlow follows the loaded cart's rebook flag, and a null flag
                    // counts as false.
                    dynamicBookingFlowHelper!!.isRebookingFlow = dynamicBookingFlowHelper?.newCart?.infoFields?.rebook == true

                    Tracking.Booking.bookingStart("R.layout.fragment_dynamicbooking_book", bookingStartOrigin, dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0, if (User.getCurrentUser().firstTimeBooker) "Yes" else "No", "Yes")

                    if (dynamicBookingFlowHelper != null && dynamicBookingFlowHelper!!.isRebookingFlow) {
                        //this means it is a saved cart that was created during a rebooking flow, so set the therapist details

                        if(!dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.therapistPreferences.isNullOrEmpty()) {
                            // The callback is set right before the request, because setupVariables
                            // does not bind getSavedTherapistDetails. The therapist id falls back
                            // to -1 when the first preference has none.
                            getSavedTherapistDetails?.setCallback(context, MainActivityLoadSavedCart1OperationStatus1(this@MainActivity, jumpToSavedCart, productId), false) //====== Get Therapist Details

                            showProgressDialog()

                            getSavedTherapistDetails?.getWebAPI("/api/therapists/${dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.therapistPreferences?.get(0)?.id ?: -1}/pro_profile")
                            return
                        }
                    }

                    val bundle = Bundle()
                    if (jumpToSavedCart) bundle.putBoolean("jump_to_saved_cart", true)

                    // productId goes only to the therapist callback above; this bundle carries the
                    // cart's own first product id.
                    bundle.putInt("save_product_id_if_not_set", dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.get(0)?.product?.id ?: -1)

                    EventBus.getDefault().post(Event_AddToBackStackBundle (
                        R.id.framelayout_mainactivity_maincontainer,
                        DynamicPopupModalitiesV2(),
                        "chooseProduct",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom,
                        bundle))
                }
            })
        }
    }

    //endregion

    enum class AnimationDirection {
        /**
         * Slide directions; getEnterAnimation and getExitAnimation map each one to its pair of
         * animations.
         */
        TOP,
        BOTTOM,
        RIGHT,
        LEFT
    }

    /**
     * Posts a clear-back-stack event, then opens the tab named by the string. Example: menuButtons
     * selects the inbox icon and toggles the navigation drawer. Null or an unknown name only
     * clears the stack.
     */
    private fun popStackAndOpenTab(popStackAction: String?) {
        EventBus.getDefault().post(Event_ClearBackStack())
        when (popStackAction) {
            "homeScreen" -> {
                setIconState(true, false, false, false)
                setHomeScreen()
            }
            "appointmentList" -> {
                setIconState(false, true, false, false)
                setAppointmentList()
            }
            "favoritesHome" -> {
                setIconState(false, false, true, false)
                setFavorites()
            }
            "menuButtons" -> {
                setIconState(false, false, false, true)
                setNavigationBar()
            }
        }
    }

    /**
     * Applies a freshly loaded user. It stores the user, refreshes the Iterable registration, the
     * quick-nav button and the privacy prompt, applies any pending promo code or appointment-list
     * redirect, and shows or hides the suspension banner and badge. Both the home page callback
     * and the user reload callback call it.
     */
    fun updateFields(user: User) {
        User.setCurrentUser(user)

        // Check to see if iterable setup needs updating
        if (!SootheApplication.hasKey("iterableSetID")
            || !SootheApplication.hasKey("iterableRegisteredAppVersion")
            || SootheApplication.hasKey("iterableRegisteredAppVersion")
            && SootheApplication.getInt("iterableRegisteredAppVersion") < 210
        ) {
            // Registration runs when the ID flag or the stored version is missing, or when the
            // stored version is below 210, because && binds tighter than ||. Example: with the
            // flag present and a stored version of 200, the third clause is true, so it registers
            // and writes 210, and on later calls all three clauses are false. A user without an
            // email is not registered, the keys stay unwritten, and the check repeats on the next
            // call.
            if (("" + user.id).isNotEmpty() && !user.email.isNullOrEmpty()) {
                val iterable: IterableApi = IterableApi.getInstance()
                iterable.setUserId("" + user.id)
                iterable.setEmail(user.email)
                SootheApplication.putValue("iterableSetID", true)
                SootheApplication.putInt("iterableRegisteredAppVersion", 210)
            }
        }

        setHomeScreenNavigationButton()

        EventBus.getDefault()
            .post(Event_UpdateHomeScreen(Event_UpdateHomeScreen.Function.UPDATESOOTHEPLUS))

        // A country of UK, GB or DE in any letter case gets the privacy update screen unless
        // optedInToPrivacyPolicy is true, so null counts as not opted in. A null country skips the
        // check.
        user.country?.let {
            when (it.uppercase()) {
                "UK", "GB", "DE" -> {
                    if (user.optedInToPrivacyPolicy != true) {
                        EventBus.getDefault().post(
                            Event_PushToBackStack(
                                R.id.framelayout_mainactivity_maincontainer,
                                PrivacyUpdate(),
                                "privacyupdate",
                                R.anim.enter_from_right,
                                R.anim.exit_to_right
                            )
                        )
                    }
                }
            }
        }

        // checkExtra runs on every user update, so a stored promo code or appointment-list flag is
        // acted on at the next home page or user reload.
        checkExtra()

        // The banner is shown for suspended users. When the support email appears in the
        // suspension text, that part becomes a tappable link.
        val suspension = User.getCurrentUser().suspension
        if (suspension != null && User.getCurrentUser().suspension.suspended) {
            binding.constraintlayoutMainactivitySuspension.visibility = View.VISIBLE
            val text = User.getCurrentUser().suspension.suspendedText

            if (!User.getCurrentUser().suspension.supportEmail.isNullOrEmpty() && text.contains(User.getCurrentUser().suspension.supportEmail)) {
                val supportEmail = User.getCurrentUser().suspension.supportEmail
                val textSpanned = SpannableString(text)
                val span = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The chooser takes the user out of the app, so skip_refresh is stored to
                        // keep the resume on return from reloading the home page.
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.putExtra(
                            Intent.EXTRA_EMAIL,
                            User.getCurrentUser().suspension.supportEmail
                        )
                        intent.type = "message/rfc822"
                        SootheApplication.putValue("skip_refresh", true)
                        startActivity(Intent.createChooser(intent, "Choose an Email client :"))
                    }
                }
                // The span covers the first occurrence of the email. Example: with text Mail help
                // now and supportEmail help, start is 5 and the span ends at 9.
                val start = text.indexOf(supportEmail)

                textSpanned.setSpan(
                    span,
                    start,
                    start + supportEmail!!.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.textviewMainactivitySuspendedtext.text = textSpanned
                // LinkMovementMethod makes the ClickableSpan respond to taps.
                binding.textviewMainactivitySuspendedtext.movementMethod =
                    LinkMovementMethod.getInstance()
            } else {
                binding.textviewMainactivitySuspendedtext.text = text
            }

            // Suspended users see a greyed quick-nav button; toggleQuickNav separately refuses to
            // start a booking for them.
            binding.imageviewNavbarQuicknav.setColorFilter(
                ContextCompat.getColor(context!!, R.color.grey),
                PorterDuff.Mode.SRC_ATOP
            )
            binding.imageviewNavbarQuicknav.backgroundTintList =
                AppCompatResources.getColorStateList(
                    this,
                    R.color.gray_400
                )
        } else {
            binding.constraintlayoutMainactivitySuspension.visibility = View.GONE
            binding.imageviewNavbarQuicknav.setColorFilter(
                ContextCompat.getColor(context!!, R.color.white),
                PorterDuff.Mode.SRC_ATOP
            )
            binding.imageviewNavbarQuicknav.backgroundTintList =
                AppCompatResources.getColorStateList(this, R.color.cactusFlower)
        }

        // The badge follows the same rule as displayProfileIcon: the user is suspended, or the
        // needs_verification test is set together with phoneVerificationRequired.
        if (User.getCurrentUser().suspension != null && User.getCurrentUser().suspension.suspended
            || User.getCurrentUser().abTests.mobilePhoneVerification != null &&
            User.getCurrentUser().abTests.mobilePhoneVerification == "needs_verification"
            && User.getCurrentUser().phoneVerificationRequired
        ) {
            binding.textviewMainactivitySuspendnum.visibility = View.VISIBLE
        } else {
            binding.textviewMainactivitySuspendnum.visibility = View.GONE
        }

        // Closing only hides the banner. The next updateFields shows it again while the user is
        // still suspended.
        binding.imageviewMainactivityClosebutton.setOnClickListener {
            binding.constraintlayoutMainactivitySuspension.visibility = View.GONE
        }
    }

    /**
     * Shows the cart icon with the product count when the saved cart's count is not zero;
     * otherwise it shows the plus icon. toInt throws if the count string is not a whole number.
     */
    private fun setHomeScreenNavigationButton() {
        val user = User.getCurrentUser()
        if (user.inCompleteCart != null && user.inCompleteCart.cartProductCount.toInt() != 0) {
            binding.imageviewNavbarQuicknav.setImageResource(R.drawable.icon_shopping_cart)
            binding.textviewNavbarNumofcarts.visibility = View.VISIBLE
            binding.textviewNavbarNumofcarts.text = user.inCompleteCart.cartProductCount
        } else {
            binding.imageviewNavbarQuicknav.setImageResource(R.drawable.button_add_no_circle)
            binding.textviewNavbarNumofcarts.visibility = View.GONE
        }
    }

    /**
     * Applies one-time values stored in SootheApplication by other code. EnterPromoCodeCallback
     * deletes promo_code_entry on every outcome, so a stored code is posted only once.
     */
    private fun checkExtra() {
        if (SootheApplication.getString("promo_code_entry") != null) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("promo_code", SootheApplication.getString("promo_code_entry"))
            showProgressDialog()
            // The body is a JSON object whose only property is promo_code, holding the stored
            // code.
            mEnterPromoCodeCall!!.postWebAPI(jsonObject.toString(), "client", "api/credits")
        }

        // The flag is deleted before the action is posted, so the redirect to the appointment list
        // happens once.
        if (SootheApplication.getBoolean("enter_appointments_list")) {
            SootheApplication.deleteValue("enter_appointments_list")
            EventBus.getDefault().post(
                Eventbus_Actions(
                    Actions.EVENT_POPSTACK_OPEN_NAV,
                    "appointmentList"
                )
            )
        }
    }

    /**
     * Handles a value stored under deep_link_value and deletes it at the end, so each stored value
     * is handled once. gson.toJson wraps the stored string in JSON quotes and escapes inner quotes
     * with backslashes. HTML escaping is turned off so characters such as = and & stay as they
     * are.
     */
    private fun restoreAppsFlyerDeepLinkData() {
        //-- check for a saved deep link value
        if (SootheApplication.hasKey("deep_link_value")) {
            val gsonBuilder = GsonBuilder()
            gsonBuilder.disableHtmlEscaping()
            val gson = gsonBuilder.create()
            val returnValue = gson.toJson(SootheApplication.getString("deep_link_value"))

            CLog.out.println("--- Returned JSON String: $returnValue")

            // A value with the scheme prefix and without af_dp is read as a link. The prefix and
            // the quotes are removed; when there is a query, the text before ? becomes
            // deepLinkLocation and deepLinkPayload keeps the whole quoted value. Example: a stored
            // link with path app_article?article_id=12 gives the location app_article.
            if (returnValue.contains("soothe://") && !returnValue.contains("af_dp")) {
                deepLinkLocation = returnValue.replace("soothe://", "")
                deepLinkLocation = deepLinkLocation!!.replace("\"", "")
                if (deepLinkLocation!!.contains("=")) {
                    deepLinkPayload = returnValue
                    deepLinkLocation = deepLinkLocation!!.split("?")[0]
                }
            } else {
                // Any other value is read as a JSON object of attribution strings. A quoted value
                // loses its outer quotes and every backslash, which undoes the escaping toJson
                // added. Example: {"deep_link_value":"app_inbox"} becomes a map whose
                // deep_link_value is app_inbox. Malformed JSON is logged, and
                // storedAttributionData keeps its previous value.
                val type = object : TypeToken<Map<String, String>>() {}.type

                try {
                    val mapFromJson: Map<String, String>?
                    mapFromJson = if (returnValue.isNotEmpty() && returnValue[0] == '"') {
                        val swapValue = returnValue.substring(1, returnValue.length - 1)
                        gson.fromJson(swapValue.replace("\\", ""), type)
                    } else {
                        gson.fromJson(returnValue, type)
                    }
                    storedAttributionData = mapFromJson
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }

            // The value is deleted even when parsing failed, so a bad value is not read again.
            SootheApplication.deleteValue("deep_link_value")
        }
    }

    /**
     * Maps a direction to the enter animation from that side. The when covers every enum value, so
     * a new direction needs a branch here and in getExitAnimation.
     */
    private fun getEnterAnimation(direction: AnimationDirection): Int {
        return when (direction) {
            AnimationDirection.TOP -> R.anim.enter_from_top
            AnimationDirection.BOTTOM -> R.anim.enter_from_bottom
            AnimationDirection.RIGHT -> R.anim.enter_from_right
            AnimationDirection.LEFT -> R.anim.enter_from_left
        }
    }

    private fun getExitAnimation(direction: AnimationDirection): Int {
        return when (direction) {
            AnimationDirection.TOP -> R.anim.exit_to_top
            AnimationDirection.BOTTOM -> R.anim.exit_to_bottom
            AnimationDirection.RIGHT -> R.anim.exit_to_right
            AnimationDirection.LEFT -> R.anim.exit_to_left
        }
    }

    /**
     * Pushes the fragment onto the main container with the slide pair for the given direction. The
     * promo, refer-a-friend and at-work links use it.
     */
    private fun redirectFromDeepLink(direction: AnimationDirection, fragment: Fragment, name: String) {
        EventBus.getDefault().post(
            Event_PushToBackStack(
                R.id.framelayout_mainactivity_maincontainer,
                fragment,
                name,
                getEnterAnimation(direction),
                getExitAnimation(direction)
            )
        )
    }

    /**
     * Entry point for a link string supplied by other code. The key is the text after the scheme
     * prefix, with quotes and any query removed. deepLinkPayload ends up holding the raw string,
     * which parseDeepLink reads query parameters from, and the key is parsed without attribution
     * data. A null argument makes deepLinkData!! throw.
     */
    fun setDeepLinkPayloadAndParse(deepLinkData: String?) {
        deepLinkLocation = deepLinkData!!.replace("soothe://", "")
        deepLinkLocation = deepLinkLocation!!.replace("\"", "")
        if (deepLinkLocation!!.contains("=")) {
            deepLinkPayload = deepLinkData
            deepLinkLocation = deepLinkLocation!!.split("?")[0]
        }
        deepLinkPayload = deepLinkData
        CLog.out.println("DeepLink ### $deepLinkData")
        parseDeepLink(deepLinkLocation, null)
    }

    /**
     * Most parseDeepLink branches call this once a link is handled, so later home page responses
     * do not parse the same link again.
     */
    private fun clearDeepLinkPayLoad() {
        // Reset to null, the same as storedAttributionData.
        deepLinkPayload = null
        deepLinkLocation = null
        storedAttributionData = null
    }

    // Deep-link handling: it reads a link's key and attribution data, then opens the matching
    // screen or starts the matching request.
    // Encodes a deep link value as a single segment of an API path
    private fun apiPathSegment(value: String): String = Uri.encode(value).replace(".", "%2E")

    // Opens the screen or starts the request that a deep link key asks for
    private fun parseDeepLink(key: String?, attributionData: Map<String, String?>?) {
        // Most branches read their parameter from the attribution map first, and otherwise from
        // the query of deepLinkPayload, parsed with UrlQuerySanitizer with underscores removed
        // from the value. The payload route only checks that the parameter name appears somewhere
        // in the text. A null or unknown key matches no branch and leaves the payload in place.
        CLog.out.println("Received DeepLink $key")

        when (key) {
            "app_home_page" -> {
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
                // Behaves like the nav-bar button: a saved cart with products is loaded without
                // jumping to it; otherwise a new cart starts.
                bookingStartOrigin = "navbar"
                clearDeepLinkPayLoad()
                if (User.getCurrentUser().inCompleteCart != null) {
                    val cartProductCount = User.getCurrentUser().inCompleteCart.cartProductCount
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
                // -1 means no template id was found. The id comes from the cart_template_id
                // attribution entry or from the query parameter, and toInt throws on an id that is
                // not a number.
                var aTemplateIDMainActivity = -1

                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("cart_template_id"))) {
                    aTemplateIDMainActivity = attributionData["cart_template_id"]?.toInt() ?: -1
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.isNotEmpty()) {
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload)
                        if (urlQuerySanitizer.hasParameter("cart_template_id")) {
                            val parameterValue = urlQuerySanitizer.getValue("cart_template_id").replace("_", "") // Payload
                            aTemplateIDMainActivity = parameterValue.toInt()
                        }
                    }
                }
                clearDeepLinkPayLoad()
                // now aTemplateIDMainActivity will be the one needed.
                if (aTemplateIDMainActivity != -1) {
                    // There's saved cart
                    if (User.getCurrentUser().inCompleteCart != null) {
                        val cartProductCount = User.getCurrentUser().inCompleteCart.cartProductCount
                        if (cartProductCount.toInt() > 0) {
                            // With a non-empty saved cart, the template is applied on top of it
                            // once the cart has loaded. Otherwise the template is fetched and
                            // RetrieveCartTemplateDetails starts a new cart.
                            showProgressDialog()
                            dynamicBookingFlowHelper?.loadCart(User.getCurrentUser().inCompleteCart.cartID.toInt(), object: DynamicCallback {
                                override fun operationStatus(result: Boolean) {
                                    dismissProgressDialog()
                                    dynamicBookingFlowHelper?.loadCartTemplateIDComponentsLoadView(aTemplateIDMainActivity)
                                }
                            })
                        } else {
                            showProgressDialog()
                            getCartTemplateInfoDetails?.getWebAPI("api/cart_templates/$aTemplateIDMainActivity")
                        }
                    } else {
                        showProgressDialog()
                        getCartTemplateInfoDetails?.getWebAPI("api/cart_templates/$aTemplateIDMainActivity")
                    }
                }
            }
            "app_cart_template_info" -> {
                // Looks the id up in cartTemplateInfos from the last home page response, so the
                // list must have been filled first; before that, cartTemplateInfos!! throws. Every
                // matching entry pushes an info popup.
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("id"))) {
                    // A carousel origin that is already stored is kept; any other origin becomes
                    // deep_link.
                    if ((bookingStartOrigin == "home_screen_treatments_carousel") || (bookingStartOrigin == "home_screen_sb_carousel") && !bookingStartOrigin.isNullOrEmpty()) {
                        // Keep the carousel origin.
                    } else {
                        bookingStartOrigin = "deep_link"
                    }

                    for (info: DynamicHomeScreenData.CartTemplateInfo in cartTemplateInfos!!) {
                        if (info.id == attributionData["id"]?.toInt()) {
                            var bundle = Bundle()
                            bundle.putParcelable("cartTemplateInfo", info)

                            EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, HomeScreenInfoPopup(), "cart_template_infopopup", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
                        }
                    }
                    clearDeepLinkPayLoad()
                } else {
                    // The same lookup using the id query parameter. With no attribution id and no
                    // id in the payload, nothing happens and the payload stays.
                    if (deepLinkPayload != null && deepLinkPayload!!.contains("id")) {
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
                // Product id from product_id, or -1 when absent. A non-empty saved cart is loaded
                // with the product id passed on. Otherwise a new cart starts and the product
                // chooser opens with product_id as a string.
                var aProductIDMainActivity = -1

                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("product_id"))) {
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
                clearDeepLinkPayLoad()
                // now aProductIDMainActivity will be the one needed.
                if (aProductIDMainActivity != -1) {

                    // There's saved cart
                    if (User.getCurrentUser().inCompleteCart != null) {
                        val cartProductCount = User.getCurrentUser().inCompleteCart.cartProductCount
                        if (cartProductCount.toInt() > 0) {
                            showProgressDialog()
                            loadSavedCart(false, aProductIDMainActivity)
                        } else {
                            showProgressDialog()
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
                    // apiPathSegment percent-encodes the id as a single path segment, dots
                    // included. Example: 12/../x becomes 12%2F%2E%2E%2Fx, which stays one segment
                    // under api/unified_cart/.
                    getCart?.getWebAPI("api/unified_cart/" + apiPathSegment(attributionData["cart_id"].toString()))
                    // state is assigned after the request is sent and is read by RetrieveCart when
                    // the cart arrives. This value makes it show the requested providers and
                    // resolve state to upcoming or past.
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
                    // check lets RetrieveCart choose upcoming or past from the cart tracker's
                    // state.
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
                // Clears the booking destination and drops the booking helper, so the next read of
                // dynamicBookingFlowHelper builds a new one.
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
                // The gift card page is the API host followed by gift-cards, opened in a web view
                // with the InjectCookie flag set.
                bundle.putString("WebURL", SootheApplication.sootheAppInstance.apiConfig.apiHost + "gift-cards")
                bundle.putBoolean("InjectCookie", true)
                EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, FragmentWebView(), "webviewTermsOfService", R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
                clearDeepLinkPayLoad()
            }
            "app_reset_password" -> {
                // Token and expiry come from attribution data, otherwise from the payload,
                // otherwise empty strings. Underscores are removed from the expiry but not from
                // the token. The screen opens with click_source Settings.
                val urlQuerySanitizer = UrlQuerySanitizer()
                urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                val resetPasswordToken = if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("reset_password_token"))) {
                    attributionData["reset_password_token"]
                } else if (deepLinkPayload != null && deepLinkPayload!!.contains("reset_password_token")) {
                    // A stored link comes back in JSON quotes; the closing one is not the token's.
                    urlQuerySanitizer.parseUrl(deepLinkPayload!!.removeSurrounding("\""))
                    urlQuerySanitizer.getValue("reset_password_token") // Payload
                } else {
                    ""
                }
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
                // Stores the redirect, then opens the menu tab on a cleared back stack. This
                // branch leaves the link payload in place.
                SootheApplication.putValue("redirect", "soothepass")
                popStackAndOpenTab("menuButtons")
            }
            "app_inbox" -> {
                // Overwrites click_source with deep_link, which clickInboxButton then keeps
                // instead of nav_bar.
                SootheApplication.putValue("click_source", "deep_link")
                clickInboxButton()
            }
            "app_inbox_message" -> {
                // The chat id is stored under chat_id_redirect, -1 when the attribution value is
                // null, and then the inbox tab opens. The payload route trims the payload before
                // parsing it.
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("chat_id"))) {
                    attributionData["chat_id"]?.toInt()
                    SootheApplication.putInt("chat_id_redirect", attributionData["chat_id"]?.toInt() ?: -1)
                    clickInboxButton()
                    clearDeepLinkPayLoad()
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.contains("chat_id")) {
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload?.trim())
                        val parameterValue = urlQuerySanitizer.getValue("chat_id").replace("_", "") // Payload
                        SootheApplication.putInt("chat_id_redirect", parameterValue.toInt())
                        clickInboxButton()
                        clearDeepLinkPayLoad()
                    }
                }
            }
            "app_bookings_tab" -> {
                // "sent" is the click source the appointment list reads; promo codes have their own key.
                SootheApplication.putValue("sent", "deep_link")
                // Opens the appointments tab through the EventBus action, which also clears the
                // back stack.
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
                    // The article is handled by RetrieveArticleCallBack, which pushes the article
                    // screen. No progress dialog is shown for this request, unlike the cart
                    // lookups.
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
                // getTipAndReview fetches the cart; its callback passes the cart products to
                // ParseTipAndReview.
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
                    // redirect_to_client_response_reschedule is stored before the cart request,
                    // and RetrieveCart passes the upcoming state through unchanged.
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
                // selfServeFrom becomes deep_link only when nothing set it earlier, so an organic
                // value already stored wins. Unlike the cart links, the id is converted with
                // toInt, which throws on a value that is not a number, and is placed in
                // api/carts/{id}/immediate.
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("cart_id"))) {
                    showProgressDialog()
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
                        showProgressDialog()
                        SootheApplication.putValue("request_alternative_times_event", true)
                        retrieveModifySpecialRequest?.getWebAPI("api/carts/" + parameterValue.toInt().toString() + "/immediate")
                        clearDeepLinkPayLoad()
                    }
                }
            }
            "app_self_serve" -> {
                // Handled like app_negotiation: the immediate special request is fetched and
                // RetrieveModifySpecialRequest chooses the screen.
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("cart_id"))) {
                    showProgressDialog()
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
                // These four keys share one handler. The key itself is stored as a true flag, then
                // the appointment details open for the cart as upcoming with click_source
                // deep_link. Example: app_ic_switch with cart_id 7 stores app_ic_switch = true and
                // passes cart_id 7.
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("cart_id"))) {
                    var bundle = Bundle()
                    bundle.putString("state", "upcoming")
                    bundle.putInt("cart_id", attributionData["cart_id"]?.toInt() ?: -1)
                    bundle.putString("click_source", "deep_link")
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
                        bundle.putInt("cart_id", parameterValue.toInt())
                        bundle.putString("click_source", "deep_link")
                        SootheApplication.putValue(key, true)
                        EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, AppointmentDetailsFragment(), "appointment_details", R.anim.enter_from_right, R.anim.exit_to_right, bundle))
                        clearDeepLinkPayLoad()
                    }
                }
            }
            "app_book_with_provider" -> {
                // Opens the therapist profile for provider_id with favorite_action_check set.
                // bookingStartOrigin becomes deep_link only on the attribution route.
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("provider_id"))) {
                    attributionData["pro_id"]
                    bookingStartOrigin = "deep_link"
                    var bundle = Bundle()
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
                // upcoming and past links pass their state unchanged to the appointment details
                // through RetrieveCart.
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
                // Stores the code under promo_code_prefill and opens the promo code screen. The
                // payload is cleared even when no code was found.
                if ((attributionData != null) && (!attributionData.isEmpty()) && (attributionData.containsKey("promo_code_prefill"))) {
                    val code = attributionData["promo_code_prefill"]
                    SootheApplication.putValue("promo_code_prefill", code)
                    redirectFromDeepLink(AnimationDirection.BOTTOM, PromoCode(), "enterPromoCode")
                } else {
                    if (deepLinkPayload != null && deepLinkPayload!!.isNotEmpty()) {
                        val urlQuerySanitizer = UrlQuerySanitizer()
                        urlQuerySanitizer.setAllowUnregisteredParamaters(true) // We don't know what the param is.
                        urlQuerySanitizer.parseUrl(deepLinkPayload)
                        if (urlQuerySanitizer.hasParameter("promo_code_prefill")) {
                            val parameterValue = urlQuerySanitizer.getValue("promo_code_prefill").replace("_", "") // Payload
                            SootheApplication.putValue("promo_code_prefill", parameterValue)
                            redirectFromDeepLink(AnimationDirection.BOTTOM, PromoCode(), "enterPromoCode")
                        }
                    }
                }
                clearDeepLinkPayLoad()
            }
            "app_add_a_friend" -> {
                redirectFromDeepLink(AnimationDirection.BOTTOM, ReferAFriendFragment(), "referFriends")
                EventBus.getDefault().post(Unit)
                clearDeepLinkPayLoad()
            }
            "app_soothe_at_work" -> {
                // Users with B2B enabled go to the verification page; others go to the work email
                // form after a tracking event. Without a current user, an alert is shown instead.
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
                // Both membership screens share the soothepass_menu tag; the user's subscription
                // decides which one opens.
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
                // Unlike the other links, this one clears the back stack before opening its
                // screen.
                EventBus.getDefault().post(Event_ClearBackStackOpenFragment(R.id.framelayout_mainactivity_maincontainer, RestrictedProvidersFragment(), "restricted_providers_fragment", R.anim.enter_from_right, R.anim.exit_to_right))
                clearDeepLinkPayLoad()
            }
            "app_credits_and_more" -> {
                EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer, CreditsAndMore(), "creditsAndMore", R.anim.enter_from_right, R.anim.exit_to_right))
                clearDeepLinkPayLoad()
            }
        }
    }

    /**
     * Fetches the cart by id through mAppointmentDetailsHelper and pushes the fragment when the
     * LiveData emits. fragment_tag is always added to the bundle; the fetched cart is added only
     * on success, so on failure the fragment opens with the bundle as it was passed in.
     */
    private fun fetchCartByIdAndNavigate(fragment: BaseFragment, fragmentTag: String, cartId: Int, bundle: Bundle) {
        (activity as MainActivity).showProgressDialog()
        bundle.putString("fragment_tag", fragmentTag)
        val cartResponse = mAppointmentDetailsHelper?.getAppointmentDetailsDataResponse()
        // Old observers are removed so that repeated calls do not push the fragment several times.
        cartResponse?.removeObservers(this)
        // A new observer receives the LiveData's current value as soon as it is active. Keeping
        // that value lets the observer skip it by identity and react only to the response to this
        // fetch.
        val staleResponse = cartResponse?.value
        mAppointmentDetailsHelper?.fetchCartByID(cartId)
        cartResponse?.observe(this, Observer {
            if (it === staleResponse) return@Observer
            (activity as MainActivity).dismissProgressDialog()
            // Statuses other than SUCCESS and FAILURE still dismiss the progress dialog, but do
            // not navigate.
            when(it.status) {
                GlobalConstants.LiveDataMapperStatus.SUCCESS ->{
                    val cart = it.response as NewCart
                    bundle.putParcelable("cart", cart)
                    EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, fragment, fragmentTag, R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
                }
                GlobalConstants.LiveDataMapperStatus.FAILURE ->{
                    EventBus.getDefault().post(Event_PushToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, fragment, fragmentTag, R.anim.enter_from_bottom, R.anim.exit_to_bottom, bundle))
                }
                else -> {}
            }
        })
    }

    fun setupUI() {}

    private fun setABTests(abTest: DynamicHomeScreenData.ABTest) {}

    /**
     * Indices of the navigation tabs.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NavigationState {
        /**
         * Plain Int values for the tabs. currentState holds one of them, and setNavigationBar has
         * a branch for every value except TYPE_NAV_DRAWER.
         */
        companion object{
            var TYPE_HOME = 0
            var TYPE_APPOINTMENTS = 1
            var TYPE_FAVORITES = 2
            var TYPE_INBOX = 3
            var TYPE_NAV_DRAWER = 4
        }
    }

    /**
     * Handles the home page response. The user and data are stored first; the forced password
     * reset is then checked, then the tab jump, links, terms and the automatic special request run
     * in turn, and the flags set for the request decide which of them apply.
     */
    private inner class MainActivityCallback : CallbackInterface<JsonObject> {

        /**
         * Retry requests the home page again behind the progress dialog. Close App finishes this
         * activity.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            val customAlertDialog = CustomAlertDialog(context!!,
                    MainActivityMainActivityCallbackOnOperationFailCustomAlertDialog1(this@MainActivity),
                    MainActivityMainActivityCallbackOnOperationFailCustomAlertDialog2(this@MainActivity),
                    true)
            customAlertDialog.displayDoubleAlert(title, message, "Retry", "Close App")
        }

        @Suppress("NAME_SHADOWING")
        override fun onOperationComplete(response: JsonObject?) {

            // Pending Iterable messages are handled before the result flag is checked, so this
            // runs even for a response whose result is false.
            loadIterableIfNotDisplayedYet()


            if (response!!["result"].asBoolean) {
                val gsonBuilder = GsonBuilder()
                // DynamicObject fields need their own deserializer, so a Gson instance with that
                // adapter registered is built here.
                gsonBuilder.registerTypeAdapter(DynamicObject::class.java, DynamicObject.DynamicObjectDeSerializer())
                val gson = gsonBuilder.create()
                val type = object : TypeToken<DynamicHomeScreenData>() {}.type
                homeScreenData = gson.fromJson<Any>(response, type) as DynamicHomeScreenData?
                User.setCurrentUser(homeScreenData?.user)
                CLog.out.println("Home screen data pulled")
                displayProfileIcon()
                // updateFields runs after displayProfileIcon, so its suspension and verification
                // rule decides the final badge state.
                if (homeScreenData?.user != null) {
                    val user = homeScreenData?.user
                    updateFields(user!!)
                }
                // A response without a card resets the default card to the null card, so a removed
                // card is not kept.
                Address.setAddressValue(homeScreenData?.address)
                if(homeScreenData?.card != null) {
                    CreditCard.setDefault(homeScreenData?.card!!)
                }else {
                    CreditCard.setNullCard()
                }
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

                // A pending restart flag from AccountSettings is consumed here and cancels the
                // home-tab jump for this one response.
                try {
                    if (SootheApplication.hasKey(AccountSettings.SOOTHE_RESTARTING_FLAG)) {
                        SootheApplication.deleteValue(AccountSettings.SOOTHE_RESTARTING_FLAG)
                        jumpToHomeScreen = false
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                // A forced password reset shows the security container over a curtain, locks back
                // navigation and cancels the automatic special request. hideForceUpdatePassword
                // undoes it.
                if (User.getCurrentUser().forcePasswordReset != null && User.getCurrentUser().forcePasswordReset) {
                    Tracking.ResetPassword.resetPasswordForcedFlowView("r.layout.activity_main_activity")
                    binding.constraintlayoutMainactivitySecuritycontainer.visibility = View.VISIBLE
                    binding.viewMainactivityProfilefullcurtain.visibility = View.VISIBLE
                    setBackLockStatus(true)
                    dismissProgressDialog()
                    isPostCassation = false


                } else {
                    binding.constraintlayoutMainactivitySecuritycontainer.visibility = View.GONE
                    binding.viewMainactivityProfilefullcurtain.visibility = View.GONE
                }


                // Without a jump, current screens are told to refresh through
                // EVENT_UPDATE_HOMESCREEN_WITHOUT_JUMP instead of being replaced.
                if (jumpToHomeScreen) {
                    setHomeScreen()
                } else {
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN_WITHOUT_JUMP))
                }


                // A chat redirect opens the menu tab with the drawer and skips link handling for
                // this response. The redirect key is not deleted here.
                if (SootheApplication.hasKey("redirect") && SootheApplication.getString("redirect") == "chat") {
                    setIconState(false, false, false, true)
                    setNavigationBar()
                } else {
                    // A restored attribution map takes precedence over a link key. Both are parsed
                    // only while appStarted is true, and both cancel the automatic special request
                    // for this response.
                    restoreAppsFlyerDeepLinkData()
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
                        clearDeepLinkPayLoad()
                        isPostCassation = false
                    }
                }
                val user = homeScreenData?.user
                // Pending terms push the terms screen and skip the automatic special request.
                // Without pending terms, that request is sent only for a cart that needs
                // attention, when no link is pending and the load was not a refresh; the cart id
                // falls back to -1.
                if ((user == null || user.termsConditions == null || user.termsConditions!!.isEmpty())) {
                    if (isPostCassation
                        && deepLinkLocation == null
                        && storedAttributionData == null
                        && !refreshing) {
                        selfServeFrom = "organic"

                        SootheApplication.putValue("request_alternative_times_event", true)
                        showProgressDialog()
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
                // The menu and booking jumps run last, so they open on top of whatever the
                // response has already shown.
                if (jumpToMenu) {
                    popStackAndOpenTab("menuButtons")
                }
                if (jumpToBooking) {
                    toggleQuickNav()
                }

                // refreshing applies only to the response it was set for.
                refreshing = false
                dismissProgressDialog()
            } else {
                CustomAlertDialog(this@MainActivity, null)
                        .displayAlert(getString(R.string_2.title_sorry), getString(R.string_2.generic_local_error))
            }

        }
    }


    /**
     * Handles the promo code posted by checkExtra. promo_code_entry is deleted on every outcome,
     * so a code that fails is not retried at each user update.
     */
    private inner class EnterPromoCodeCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(
            title: String?,
            message: String?,
            errorCode: String?
        ) {
            dismissProgressDialog()
            CustomAlertDialog(context!!, null)
                    .displayAlert(title, message, getString(R.string_2.button_ok))
            SootheApplication.deleteValue("promo_code_entry")
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            try {
                val object_result = response!!
                // This response reports the outcome in success and carries the message text in
                // result. A response without success is shown as a parse error.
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

    /**
     * Handles the user reload that updateUser starts through initProcessor: the client object
     * becomes the current user through updateFields. Responses are ignored once context is null.
     */
    inner class RetrieveUserCallBack : CallbackInterface<JsonObject> {
        override fun onOperationComplete(responseJSON: JsonObject?) {
            if (context != null) {
                dismissProgressDialog()
                try {
                    if (responseJSON != null && responseJSON.has("result")) {
                        val result: Boolean = responseJSON["result"].asBoolean
                        if (result) {
                            val myUser = gson.fromJson(responseJSON["client"], User::class.java)
                            updateFields(myUser!!)
                        } else {
                            val errorString = ErrorUtil.parseError(responseJSON)
                            val errorTitle = ErrorUtil.parseErrorTitle(responseJSON)
                            createErrorDialog(errorTitle, errorString)
                        }


                    } else {
                        this@MainActivity.createErrorDialog(
                            "Parse Error PEU-1",
                            resources.getString(R.string.generic_local_error)
                        )
                    }


                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    this@MainActivity.createErrorDialog(
                        "Parse Error PEU-1",
                        resources.getString(R.string.generic_local_error)
                    )
                }

            }

        }

        override fun onOperationFail(
            responseTitle: String?,
            responseMessage: String?,
            errorCode: String?
        ) {
            if (context != null) {
                dismissProgressDialog()
                createErrorDialog(responseTitle, responseMessage)
            }
        }
    }

    /**
     * Handles the cart fetched by getTipAndReview for the leave-review link and passes its
     * products to ParseTipAndReview.
     */
    inner class RetrieveTipAndReview : CallbackInterface<JsonObject> {
        override fun onOperationComplete(responseJSON: JsonObject?) {
            if (context != null) {
                dismissProgressDialog()
                try {
                    if (responseJSON != null && responseJSON.has("result")) {
                        val result: Boolean = responseJSON["result"].asBoolean
                        if (result) {
                            val cartProducts = gson.fromJson(responseJSON, AppointmentList.AppointmentCart::class.java).cartProducts
                            ParseTipAndReview.parseTipAndReview(cartProducts)
                        } else {
                            val errorString = ErrorUtil.parseError(responseJSON)
                            val errorTitle = ErrorUtil.parseErrorTitle(responseJSON)
                            createErrorDialog(errorTitle, errorString)
                        }
                    } else {
                        this@MainActivity.createErrorDialog(
                            "Parse Error PEU-1",
                            resources.getString(R.string.generic_local_error)
                        )
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    this@MainActivity.createErrorDialog(
                        "Parse Error PEU-1", resources
                            .getString(R.string.generic_local_error)
                    )
                }
            }
        }

        override fun onOperationFail(
            responseTitle: String?,
            responseMessage: String?,
            errorCode: String?
        ) {
            if (context != null) {
                dismissProgressDialog()
                createErrorDialog(responseTitle, responseMessage)
            }
        }
    }

    /**
     * Opens the appointment details for a cart fetched by one of the cart links, using state to
     * pick the list and any extra arguments.
     */
    inner class RetrieveCart : CallbackInterface<JsonObject> {
        override fun onOperationComplete(responseJSON: JsonObject?) {
            if (context != null) {
                dismissProgressDialog()
                try {
                    if (responseJSON != null && responseJSON.has("result")) {
                        val result: Boolean = responseJSON["result"].asBoolean
                        if (result) {
                            val cart =
                                gson.fromJson(responseJSON, AppointmentList.AppointmentCart::class.java)
                            val arguments = Bundle()
                            arguments.putParcelable("cart", cart)
                            // "check" and "show_requested_providers" are one-shot request values.
                            // Both branches overwrite state with "upcoming" or "past"; a link that
                            // names the list ("upcoming" or "past") passes it on as it is.
                            if (state == "check") {
                                state = if ((cart.tracker.state != "complete")) {
                                    "upcoming"
                                } else {
                                    "past"
                                }
                                arguments.putString("state", state)
                                arguments.putString("click_source", "deep_link")
                            } else if (state == "show_requested_providers") {
                                arguments.putBoolean("show_requested_providers", true)
                                state = if (cart.tracker.state != "complete") {
                                    "upcoming"
                                } else {
                                    "past"
                                }
                                arguments.putString("state", state)
                                // For requested providers, the click source is selfServeFrom when
                                // it is set, so an origin recorded earlier is reported; an empty
                                // value falls back to deep_link.
                                arguments.putString(
                                    "click_source", if (!selfServeFrom.isNullOrEmpty()) {
                                        selfServeFrom
                                    } else {
                                        "deep_link"
                                    }
                                )
                            } else {
                                arguments.putString("state", state)
                                arguments.putString("click_source", "deep_link")
                            }
                            EventBus.getDefault()
                                .post(
                                    Event_PushToBackStackBundle(
                                        R.id.framelayout_mainactivity_maincontainer, AppointmentDetailsFragment(),
                                        "appointment_details", R.anim.enter_from_right, R.anim.exit_to_right, arguments
                                    )
                                )
                        } else {
                            val errorString = ErrorUtil.parseError(responseJSON)
                            val errorTitle = ErrorUtil.parseErrorTitle(responseJSON)
                            createErrorDialog(errorTitle, errorString)
                        }
                    } else {
                        this@MainActivity.createErrorDialog(
                            "Parse Error PEU-1",
                            resources.getString(R.string.generic_local_error)
                        )
                    }
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    this@MainActivity.createErrorDialog(
                        "Parse Error PEU-1",
                        resources.getString(R.string.generic_local_error)
                    )
                }
            }
        }

        override fun onOperationFail(
            responseTitle: String?,
            responseMessage: String?,
            errorCode: String?
        ) {
            if (context != null) {
                dismissProgressDialog()
                createErrorDialog(responseTitle, responseMessage)
            }
        }
    }

    /**
     * Pushes the article screen with the post and its list of CSS files. A false result or a parse
     * exception shows nothing beyond the crash report, and the progress dialog is dismissed in
     * either case.
     */
    inner class RetrieveArticleCallBack : CallbackInterface<JsonObject> {
        override fun onOperationComplete(responseJSON: JsonObject?) {
            if (context != null) {
                dismissProgressDialog()
                if (responseJSON != null) {
                    try {
                        if ((responseJSON.has("result")) && (responseJSON["result"].asBoolean)) {
                            val blogPostType = object : TypeToken<BlogPost?>() {}.type
                            val mPost = gson.fromJson(
                                responseJSON["blog_post"],
                                blogPostType
                            ) as BlogPost
                            // Create an ArrayList of String that will contain CSS urls
                            val blogPostCssType = object : TypeToken<ArrayList<String?>?>() {}.type
                            val mCss = gson.fromJson(
                                responseJSON["blog_post_css_files"],
                                blogPostCssType
                            ) as ArrayList<String>
                            EventBus.getDefault()
                                .post(
                                    Event_PushToBackStack(
                                        R.id.framelayout_mainactivity_maincontainer,
                                        ArticlesDetails.createInstance(mPost, mCss),
                                        "blogPostDetails", R.anim.enter_from_bottom, R.anim.exit_to_bottom
                                    )
                                )
                        }
                    } catch (e: java.lang.Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
            }
        }

        override fun onOperationFail(
            responseTitle: String?,
            responseMessage: String?,
            errorCode: String?
        ) {
            if (context != null) {
                dismissProgressDialog()
                createErrorDialog(responseTitle, responseMessage)
            }
        }
    }

    /**
     * Decides where an immediate special request leads. With booking options, it opens the
     * appointment details with the request data, state and selfServeFrom. Without any, it clears
     * request_alternative_times_event, switches click_source to deep_link and fetches the full
     * cart before opening the self-serve screen.
     */
    inner class RetrieveModifySpecialRequest : CallbackInterface<JsonObject> {
        override fun onOperationComplete(responseJSON: JsonObject?) {
            // The dialog is dismissed before the context check, so it closes even when context is
            // null.
            dismissProgressDialog()
            if (context != null) {
                dismissProgressDialog()
                try {
                    if (responseJSON != null && responseJSON.has("result")) {
                        val result: Boolean = responseJSON["result"].asBoolean
                        if (result) {
                            val data =
                                gson.fromJson(responseJSON, ModifySpecialRequestModel::class.java)
                            val arguments = Bundle()
                            arguments.putParcelable(
                                "my_special_request",
                                data
                            )
                            arguments.putString(
                                "appointment_description",
                                data.description
                            )
                            arguments.putString("state", state)
                            arguments.putString(
                                "click_source",
                                selfServeFrom
                            )
                            // The cart id falls back to -1 when the request's cart has none.
                            arguments.putInt("cart_id", data.cart.id ?: -1)
                            if (data.bookingOptions != null && data.bookingOptions.isNotEmpty()) {
                                EventBus.getDefault()
                                    .post(
                                        Event_PushToBackStackBundle(
                                            R.id.framelayout_mainactivity_maincontainer,
                                            AppointmentDetailsFragment(),
                                            "appointment_details",
                                            R.anim.enter_from_right,
                                            R.anim.exit_to_right,
                                            arguments
                                        )
                                    )
                            } else {
                                SootheApplication.deleteValue("request_alternative_times_event")
                                arguments.putString(
                                    "click_source",
                                    "deep_link"
                                )
                                // The request's cart goes into the bundle now; on success
                                // fetchCartByIdAndNavigate overwrites it with the freshly fetched
                                // cart.
                                arguments.putParcelable("cart", data.cart)
                                fetchCartByIdAndNavigate(
                                    SelfServeFragment(),
                                    "modifySpecialRequestv2",
                                    data.cart.id ?: -1,
                                    arguments
                                )
                            }
                        } else {
                            val errorString = ErrorUtil.parseError(responseJSON)
                            val errorTitle = ErrorUtil.parseErrorTitle(responseJSON)
                            createErrorDialog(errorTitle, errorString)
                        }
                    } else {
                        this@MainActivity.createErrorDialog(
                            "Parse Error PEU-1",
                            resources.getString(R.string.generic_local_error)
                        )
                    }
                } catch (e: java.lang.Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    this@MainActivity.createErrorDialog(
                        "Parse Error PEU-1",
                        resources.getString(R.string.generic_local_error)
                    )
                }
            }
        }


        override fun onOperationFail(
            responseTitle: String?,
            responseMessage: String?,
            errorCode: String?
        ) {
            // Dismissed before the context check, as in onOperationComplete, so a failed request
            // never leaves the dialog showing.
            this@MainActivity.dismissProgressDialog()

            if (context != null) {
                dismissProgressDialog()
                createErrorDialog(responseTitle, responseMessage)
            }
        }
    }

    /**
     * Starts a new cart for the first product of a fetched template. An empty products array
     * throws inside the try and is only logged.
     */
    inner class RetrieveCartTemplateDetails : CallbackInterface<JsonObject> {
        override fun onOperationComplete(responseJSON: JsonObject?) {
            if (context != null) {
                dismissProgressDialog()
                if (responseJSON != null) {
                    try {
                        if (responseJSON.has("result") && responseJSON["result"].asBoolean) {
                            val services = responseJSON["products"].asJsonArray
                            val serviceId = services[0].asJsonObject["product_id"].asInt
                            showProgressDialog()
                            val dynamicBookingFlowHelper = dynamicBookingFlowHelper
                            dynamicBookingFlowHelper?.initializeNewCart(
                                MainActivityRetrieveCartTemplateDetailsOnOperationComplete1(
                                    this@MainActivity,
                                    serviceId
                                )
                            )

                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        e.printStackTrace()
                    }
                }
            }
        }

        override fun onOperationFail(
            responseTitle: String?,
            responseMessage: String?,
            errorCode: String?
        ) {
            if (context != null) {
                dismissProgressDialog()
                createErrorDialog(responseTitle, responseMessage)
            }
        }
    }

    /**
     * State shared with other classes. bookingStartOrigin is the tracking origin of the next
     * booking start, set by the nav bar and by links; reviewCartProducts is reset by
     * setupVariables; isVisible is true only between onResume and onPause.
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
