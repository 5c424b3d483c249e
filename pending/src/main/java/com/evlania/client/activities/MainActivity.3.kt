package com.evlania.client.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseActivity
import com.evlania.client.databinding.ActivityNewMainActivityBinding
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.fragments.appointments.AppointmentListFragment
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicAnimatedContainer
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicReview
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicPopupModalitiesV2
import com.evlania.client.fragments.fragmenthelpers.favorites.FavoritesHome
import com.evlania.client.fragments.homescreen.HomeScreen
import com.evlania.client.fragments.homescreen.NavigationDrawer
import com.evlania.client.fragments.inbox.InboxHome
import com.evlania.client.helper.DynamicBookingFlowHelper
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.model.homescreen.DynamicHomeScreenData
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Hosts the tab screens in the home screen container and the booking flow screens in the main
 * container. Each screen is found again by its fragment tag.
 */
class MainActivity : BaseActivity(), MainActivityToolsInterface {
    private lateinit var binding: ActivityNewMainActivityBinding

    @Inject
    @JvmField
    var mMainActivityHelper: GeneralAPIHelper? = null

    @Inject
    @JvmField
    var getSavedTherapistDetails: GeneralAPIHelper? = null

    private var jumpToHomeScreen = true
    private var currentState = NavigationState.TYPE_HOME
    private var homeScreenData: DynamicHomeScreenData? = null
    private var dynamicBookingFlowHelper: DynamicBookingFlowHelper? = null

    fun setHomeScreen() {
        currentState = NavigationState.TYPE_HOME
        setIconState(true, false, false, false)

        // The drawer sits on the back stack, so it is popped before the container is replaced.
        // Otherwise it would stay above the new home screen.
        if(supportFragmentManager.findFragmentByTag("navigationDrawer") != null) popBackStack()

        val homeScreen = HomeScreen.createInstance(homeScreenData)

        // commitAllowingStateLoss lets this run even after the activity state was saved, at the
        // cost of the change possibly being lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.framelayout_mainactivity_homescreencontainer, homeScreen, "homeScreen").commitAllowingStateLoss()
    }

    private fun setAppointmentList() {
        currentState = NavigationState.TYPE_APPOINTMENTS

        // "nav_bar" is written only when no source is stored yet, so a source set earlier is kept.
        if(!SootheApplication.hasKey("sent")) SootheApplication.putValue("sent", "nav_bar")

        if(supportFragmentManager.findFragmentByTag("navigationDrawer") != null) popBackStack() //pop the navigation drawer fragment

        // When the list is already shown, no transaction runs, so tapping the tab again keeps the
        // existing fragment.
        if(supportFragmentManager.findFragmentByTag("appointmentList") == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.framelayout_mainactivity_homescreencontainer,
                AppointmentListFragment(),
                "appointmentList"
            ).commit()
        }
    }

    private fun setFavorites() {
        Tracking.Favorites.favoriteListView("r.layout.activity_main_activity", "pro")
        Tracking.BlockProvider.setClickSource("favorites")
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
        Tracking.BlockProvider.setClickSource("inbox")
        currentState = NavigationState.TYPE_FAVORITES

        if(supportFragmentManager.findFragmentByTag("navigationDrawer") != null) popBackStack() //pop the navigation drawer fragment

        if(supportFragmentManager.findFragmentByTag("inboxHome") == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.framelayout_mainactivity_homescreencontainer,
                InboxHome(),
                "inboxHome"
            ).commit()
        }
    }

    override fun updateHomeScreenData() {
        showProgressDialog()
        jumpToHomeScreen = false

        // The !! throws if the helper was not injected.
        mMainActivityHelper!!.getWebAPI("api/v3/pages/home_page")
    }

    override fun closeApp() {
        finish()
    }

    override fun toggleCoverNavBar(enabled: Boolean) {
        binding.viewNavbarBottomCurtain.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun toggleInBoxTutorialCurtain(enabled: Boolean) {
        binding.viewNavbarBottomCurtain.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.viewNavbarInboxback.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun toggleProfileTutorialCurtain(enabled: Boolean) {
        // The full curtain is hidden whether the tutorial is enabled or not, so it never sits over
        // the profile layers.
        binding.viewMainactivityFullcurtain.visibility = View.GONE
        binding.viewMainactivityProfilefullcurtain.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.viewMainactivityProfilebackground.visibility =  if (enabled) View.VISIBLE else View.GONE
        binding.viewMainactivityProfilecover.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun toggleFullScreenCurtain(enabled: Boolean) {
        binding.viewMainactivityFullcurtain.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun setNavigationBar() {
        currentState = NavigationState.TYPE_NAV_DRAWER

        // The drawer's presence decides the toggle: if found it is closed and the icons restored,
        // otherwise it is opened.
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
            }

            // Opening the drawer hides the profile icon for suspended or unverified users, so
            // closing it shows the icon again.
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
            // Uses the same suspended or needs-verification test as the closing branch.
            if ((User.getCurrentUser().suspension != null && User.getCurrentUser().suspension.suspended) ||
                (User.getCurrentUser().abTests.mobilePhoneVerification != null && User.getCurrentUser().abTests.mobilePhoneVerification.equals("needs_verification") && User.getCurrentUser().phoneVerificationRequired)) {
                binding.imageviewMainactivityProfile.visibility = View.GONE
                binding.textviewMainactivitySuspendnum.visibility = View.GONE
            }

            // The drawer goes through the back stack event, which is why popBackStack is what
            // closes it elsewhere.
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

    fun toggleQuickNav() {
        // Suspended users cannot start a booking. A null suspension counts as not suspended.
        if(User.getCurrentUser().suspension == null || !User.getCurrentUser().suspension.suspended) {
            showProgressDialog()

            clearDestination()

            getDynamicBookingFlowHelper()!!.initializeNewCart(object: DynamicCallback {
                override fun operationStatus(result: Boolean) {
                    if (result) {
                        // Carts that need pre-selection go to the animated container. Other carts
                        // go straight to review or to incomplete-product handling.
                        if (getDynamicBookingFlowHelper()!!.requireActionsForPreSelection()) {
                            EventBus.getDefault().post(Event_PushToBackStack(R.id.framelayout_mainactivity_maincontainer, DynamicAnimatedContainer(), "dynamicAnimatedContainer", R.anim.enter_from_bottom, R.anim.exit_to_bottom))
                        }
                        else {
                            //show the review screen if the cart is ready for checkout, otherwise open its incomplete products

                            getDynamicBookingFlowHelper()?.getNewCart()?.getDisplayHelpers()?.getV0()?.let { cart ->
                                Tracking.Booking.bookingStart("R.layout.fragment_dynamicbooking_book", bookingStartOrigin, cart, if(User.getCurrentUser().firstTimeBooker) "Yes" else "No")
                            }

                            // A missing readyForCheckout counts as not ready.
                            if (getDynamicBookingFlowHelper()?.getNewCart()?.getInfoFields()?.getReadyForCheckout() == true) {
                                EventBus.getDefault().post(Event_AddToBackStackBundle (
                                    R.id.framelayout_mainactivity_maincontainer,
                                    DynamicReview(),
                                    "dynamicReview",
                                    R.anim.enter_from_right,
                                    R.anim.exit_to_right,
                                    Bundle()))
                            }
                            else {
                                getDynamicBookingFlowHelper()!!.parseIncompleteCartProducts()
                            }
                        }
                    }
                    else {
                        // On failure the spinner is dismissed and the top back stack entry is
                        // popped.
                        dismissProgressDialog()

                        popBackStack()
                    }
                }
            })
        }
    }

    private fun loadSavedCart() {
        // Jumps to the saved cart, with -1 as the fallback product id.
        loadSavedCart(true,-1)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Runs after super so the profile icon matches whatever screen is on top once the pop is
        // done.
        displayProfileIcon()
    }

    //region Booking Flow

    private fun loadSavedCart(jumpToSavedCart: Boolean, productId: Int){
        // Only carts with at least one product are loaded. parseInt throws NumberFormatException
        // when the count or id text is not a number.
        if(User.getCurrentUser().inCompleteCart != null && Integer.parseInt(User.getCurrentUser().inCompleteCart.cartProductCount) > 0) {
            showProgressDialog()

            //load saved cart
            getDynamicBookingFlowHelper()!!.loadCart(Integer.parseInt(User.getCurrentUser().inCompleteCart.cartID), object: DynamicCallback {
                override fun operationStatus(result: Boolean) {
                    dismissProgressDialog()

                    // A missing rebook flag counts as not a rebooking flow.
                    getDynamicBookingFlowHelper()!!.isRebookingFlow = getDynamicBookingFlowHelper()?.getNewCart()?.getInfoFields()?.getRebook() == true

                    // This call passes an extra "Yes" that the new-cart start in toggleQuickNav
                    // does not.
                    Tracking.Booking.bookingStart("R.layout.fragment_dynamicbooking_book", bookingStartOrigin, getDynamicBookingFlowHelper()?.getNewCart()?.getDisplayHelpers()?.getV0(), if (User.getCurrentUser().firstTimeBooker) "Yes" else "No", "Yes")

                    if (getDynamicBookingFlowHelper() != null && getDynamicBookingFlowHelper()!!.isRebookingFlow) {
                        //this means it is a saved cart that was created during a rebooking flow, so set the therapist details

                        if(!getDynamicBookingFlowHelper()?.getNewCart()?.getDisplayHelpers()?.getV0()?.getTherapistPreferences().isNullOrEmpty()) {
                            getSavedTherapistDetails?.setCallback(context, object : CallbackInterface { //====== Get Therapist Details
                                override fun getCallbackKey(): String {
                                    return ""
                                }

                                override fun onErrorResultSuccess(key: String, success: String) {
                                    dismissProgressDialog()

                                    // Only a "firsttime" result registers for events and sets the
                                    // therapist details. Any other success value just dismisses
                                    // the spinner.
                                    if (success == "firsttime") {
                                        EventBus.getDefault().register(this@MainActivity)

                                        setTherapistDetails()
                                    }
                                }

                                // When the profile fetch fails, this falls back to the same
                                // product chooser as the non-rebooking path.
                                override fun onErrorResultError(key: String, error: String) {
                                    dismissProgressDialog()

                                    val bundle = Bundle()
                                    if (jumpToSavedCart) bundle.putBoolean("jump_to_saved_cart", true)

                                    // If the cart has no product id, the caller's productId is
                                    // used. From the no-argument overload that is -1.
                                    bundle.putInt("save_product_id_if_not_set", getDynamicBookingFlowHelper()?.getNewCart()?.getDisplayHelpers()?.getV0()?.cartProducts?.get(0)?.product?.id ?: productId)

                                    EventBus.getDefault().post(Event_AddToBackStackBundle (
                                        R.id.framelayout_mainactivity_maincontainer,
                                        DynamicPopupModalitiesV2(),
                                        "chooseProduct",
                                        R.anim.enter_from_bottom,
                                        R.anim.exit_to_bottom,
                                        bundle))
                                }
                            }, false)

                            // Shown again because the outer loadCart callback already dismissed
                            // the spinner.
                            showProgressDialog()

                            // If the first preference has no id, -1 is placed in the path.
                            getSavedTherapistDetails?.getWebAPI("/api/therapists/${getDynamicBookingFlowHelper()?.getNewCart()?.getDisplayHelpers()?.getV0()?.getTherapistPreferences()?.get(0)?.getId() ?: -1}/pro_profile")
                            // Returning here keeps the chooser below from opening twice. The
                            // callbacks above decide what opens next.
                            return
                        }
                    }

                    val bundle = Bundle()
                    if (jumpToSavedCart) bundle.putBoolean("jump_to_saved_cart", true)

                    bundle.putInt("save_product_id_if_not_set", getDynamicBookingFlowHelper()?.getNewCart()?.getDisplayHelpers()?.getV0()?.cartProducts?.get(0)?.product?.id ?: -1)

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

    companion object {
        @JvmField
        var bookingStartOrigin: String? = null
    }

    //endregion
}
