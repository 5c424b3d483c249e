/*
 * Builds and drives the app's home screen: a header banner drawn from a welcome block, a vertical
 * list of service items, and a tappable address label. On view creation it injects its
 * dependencies, then runs setupVariables, setupUI and setupLogic in that order, because the later
 * steps read the home data and location client that setupVariables stores. Between onResume and
 * onPause it is registered on EventBus, so an update action can rebuild the list and banner while
 * it is visible. It shares flags with the rest of the app through SootheApplication keys: onPause
 * sets one to skip the next view tracking, and the address tap sets another so the address list
 * opens on the next resume after the permission prompt.
 */
package com.evlania.client.fragments.homescreen

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.Geocoder
import android.os.Bundle
import android.text.format.DateUtils
import android.util.ArrayMap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.AppBarLayout
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.dynamicadapters.DynamicHomeScreenButtonsAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentDynamicHomescreenBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_ReplaceToBackStackBundle
import com.evlania.client.fragments.dynamicpopups.DynamicPopupAddressListFragment
import com.evlania.client.fragments.profile.AccountSettings
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.homescreen.DynamicHomeScreenData
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.ParseInternalLink
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.getAddress

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Fragment whose header colours change as the app bar collapses; all view access goes through
 * mBinding, so nothing touching views may run before onViewCreated.
 */
class HomeScreen : BaseFragment() {

    /**
     * Stays null when setupUI takes the missing-data branch, which is why the event handler checks
     * it before updating.
     */
    private var adapter: DynamicHomeScreenButtonsAdapter? = null
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Snapshot taken from the host activity in setupVariables; the event handler and onResume read
     * the activity again instead of this field.
     */
    private var homeScreenData: DynamicHomeScreenData? = null
    /**
     * Set in onCreate from the host activity and used for closeApp and fresh home data; null when
     * there is no activity at that point.
     */
    private var mMainActivityInterface: MainActivityToolsInterface? = null
    /**
     * Kept so each new banner bind can remove the previous listener before adding its own.
     */
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var mBinding: FragmentDynamicHomescreenBinding

    /**
     * Filled by the application component's inject call in onViewCreated, so it is unset before
     * that.
     */
    @Inject
    lateinit var mTutorialAPI: GeneralAPIHelper

    companion object {
        /**
         * Key names for values kept in the SootheApplication store; they are read and cleared
         * across lifecycle calls.
         */
        var ONRESUME_EXCEPTION_KEY = "exceptionSkipOnResume"
        var PERMISSIONS_ASKED_DENIED_PER_VERSION = "permissionAskedButDeniedPerVersion"
        var OPEN_ADDRESSLIST_ON_RESUME = "openAddressListOnResume"

        /**
         * Puts the given data (null allowed) into the fragment arguments under "homeScreenData" so
         * it travels with the fragment's saved state.
         */
        fun createInstance(homeScreenData: DynamicHomeScreenData?): HomeScreen {
            val homeScreen = HomeScreen()
            val args = Bundle()
            args.putParcelable("homeScreenData", homeScreenData)
            homeScreen.arguments = args
            return homeScreen
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast yields null when no activity is attached.
        mMainActivityInterface = activity as MainActivityToolsInterface?
        val subscribeMap: MutableMap<String, Boolean> = ArrayMap()
        subscribeMap["logged_in"] = true
        subscribeMap["logged_out"] = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dynamic_homescreen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the already inflated layout, so the binding always matches the view returned by
        // onCreateView.
        mBinding = FragmentDynamicHomescreenBinding.bind(view)
        val activity = activity
        // Without an activity nothing can be injected or set up, so the user only gets an alert
        // whose confirm closes the app.
        if (activity != null) {
            (activity.application as SootheApplication).getSootheComponent().inject(this)
            setupVariables(view,activity)
            setupUI(activity)
            setupLogic(activity)
        } else {
            CustomAlertDialog(requireContext(), object : MessageCallback {
                override fun onConfirm() {
                    if (mMainActivityInterface != null) {
                        // Prefers the host interface; when it is null the close request is posted
                        // as an event for another subscriber to handle.
                        mMainActivityInterface?.closeApp()
                    } else {
                        EventBus.getDefault().post(
                            Eventbus_Actions(
                                Actions.EVENT_CLOSE_APP
                            )
                        )
                    }
                }
            }).displayAlert(
                "Sorry",
                "Something went wrong. Please try again later."
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // The key is present only when onPause saw another fragment on the back stack, so
        // returning from it skips one tracking call and clears the flag.
        if (!SootheApplication.hasKey(ONRESUME_EXCEPTION_KEY)) {
            // Tracking reads the activity's current data rather than the field, so it reflects any
            // refresh since setup.
            val homeScreenData = (getActivity() as? MainActivity)?.getHomeScreenData()
            // A subscribed user is tracked as "subscribed", anyone else as "registered".
            val userSubscribeStatus = if (User.getCurrentUser().subscribed) "subscribed" else "registered"
            val marketKey = (getActivity() as MainActivity).getMarket()
            // Campaign and banner keys stay empty strings when the welcome block, its slug, the
            // abTests block or its holidayBanner value is missing.
            var marketingCampaignKey = ""
            val welcome = homeScreenData?.welcome
            if (welcome != null) {
                marketingCampaignKey = welcome.slug ?: ""
            }

            var holidayBannerKey = ""
            if (homeScreenData?.abTests != null) {
                holidayBannerKey = homeScreenData.abTests!!.holidayBanner ?: ""
            }

            Tracking.Navigation.viewHome(
                "R.layout.fragment_new_homescreen",
                userSubscribeStatus,
                marketKey,
                marketingCampaignKey,
                holidayBannerKey
            )
        } else {
            SootheApplication.deleteValue(ONRESUME_EXCEPTION_KEY)
        }

        // Registration is paired with unregister in onPause, so events are received only while the
        // fragment is resumed.
        EventBus.getDefault().register(this)

        // Set by the address tap just before the permission request; deleting it first means the
        // address list opens once, on the first resume after the prompt.
        if (SootheApplication.hasKey(OPEN_ADDRESSLIST_ON_RESUME)) {
            SootheApplication.deleteValue(OPEN_ADDRESSLIST_ON_RESUME)
            val bundle = Bundle()
            bundle.putBoolean("fromHomeScreen", true)
            val dynamicPopup: DynamicPopupAddressListFragment = DynamicPopupAddressListFragment()

            // Stores the same "fromHomeScreen" marker that goes into the bundle.
            destination = "fromHomeScreen"
            // Unlike the address tap, which posts a replace event, this adds the address list on
            // top of the current back stack entry.
            EventBus.getDefault().post(
                Event_AddToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    dynamicPopup,
                    "dynamicPopupChangeAddressFromHomeScreen",
                    R.anim.enter_from_bottom,
                    R.anim.exit_to_bottom,
                    bundle
                )
            )
        }
    }

    // Skip the next onResume tracking when another fragment is on the back stack
    override fun onPause() {
        super.onPause()
        // A missing activity counts as zero entries, so the skip flag is not set.
        if ((activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0) {
            SootheApplication.putValue(ONRESUME_EXCEPTION_KEY, true)
        }
        // Must mirror the register call in onResume so EventBus holds no reference to a paused
        // fragment.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reacts only to EVENT_UPDATE_HOMESCREEN_WITHOUT_JUMP; any other action is ignored.
     */
    @Subscribe
    fun onEventMainThread(eventbus_actions: Eventbus_Actions) {
        val action = eventbus_actions.action
        if (action == Actions.EVENT_UPDATE_HOMESCREEN_WITHOUT_JUMP) {
            if (adapter != null) {
                // Pulls fresh items from the host; a missing page or item list becomes an empty
                // list, which clears the rows rather than keeping the old ones.
                adapter!!.updateData(mMainActivityInterface?.getHomeScreenData()
                    ?.pageTemplateItems ?: ArrayList())
            }
            // Rebinding the banner also swaps the app bar listener, closes the progress dialog and
            // stops the refresh spinner.
            getActivity()?.let {
                bindWelcomeBanner(mMainActivityInterface?.getHomeScreenData()?.welcome, it)
            }
        }
    }

    fun setupVariables(view: View?, activity: FragmentActivity) {
        homeScreenData = mMainActivityInterface?.getHomeScreenData()
        // Created here so setupUI can query the last known location right after.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)

    }

    /**
     * With data it builds the list and may warn about distance; without data it offers retry or
     * close; in both cases pull to refresh is wired.
     */
    fun setupUI(activity: FragmentActivity) {
        //Ideally, there is never supposed to be a null page, but if there is one, then application would just crash if we process it
        //so show them error message and fallback to offer "refresh" and closeApp option
        if (homeScreenData == null) {
            // When the ignore-retry key is set, no dialog is shown: the key is cleared and a
            // refresh is posted, so a second null page in a row does show the dialog.
            if (!SootheApplication.hasKey(AccountSettings.SOOTHE_IGNORE_RETRY)) {
                CustomAlertDialog(activity,
                    object : MessageCallback {
                        override fun onConfirm() {
                            // Retry asks for the home screen to be reloaded through EventBus
                            // rather than reloading here.
                            EventBus.getDefault().post(
                                Eventbus_Actions(
                                    Actions.EVENT_UPDATE_HOMESCREEN
                                )
                            )
                        }
                    },
                    object : MessageCallback {
                        override fun onConfirm() {
                            if (mMainActivityInterface != null) {
                                mMainActivityInterface?.closeApp()
                            } else {
                                EventBus.getDefault().post(
                                    Eventbus_Actions(
                                        Actions.EVENT_CLOSE_APP
                                    )
                                )
                            }
                        }
                    }
                    , true
                ).displayDoubleAlert(
                    getString(R.string_2.title_sorry),
                    getString(R.string_2.generic_local_error),
                    "Retry",
                    "Close App"
                )
            } else {
                SootheApplication.deleteValue(AccountSettings.SOOTHE_IGNORE_RETRY)
                EventBus.getDefault().post(
                    Eventbus_Actions(
                        Actions.EVENT_UPDATE_HOMESCREEN
                    )
                )
            }
        } else {
            // Vertical and not reversed, so items appear top to bottom in list order.
            val covidLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            // A missing item list yields an empty adapter instead of skipping the list.
            adapter = DynamicHomeScreenButtonsAdapter(this, homeScreenData?.pageTemplateItems ?: ArrayList())

            mBinding.recyclerviewDynamichomescreenDynamicservices.setLayoutManager(covidLayoutManager)
            mBinding.recyclerviewDynamichomescreenDynamicservices.setAdapter(adapter)

            // Either fine or coarse access is enough to try the last known location.
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Repeats the same fine-or-coarse test through the fragment context and also logs
                // both permission results.
                if (hasLocationPermissions()) {
                    // The task stays null when the client is null, and its success listener can
                    // still receive a null location when none is cached.
                    val lastLocation = mFusedLocationClient?.getLastLocation()
                    lastLocation?.addOnSuccessListener { location ->
                        run {
                            if (location != null) {
                                // The device location is first turned into an address; the
                                // distance is measured from that address's coordinates, not from
                                // the raw fix.
                                Geocoder(
                                    activity,
                                    Locale.getDefault()
                                ).getAddress(location.latitude, location.longitude) { address ->
                                    if (address != null) {
                                        val locationA = Location("Current Location")
                                        locationA.latitude = address.latitude
                                        locationA.longitude = address.longitude

                                        val locationB = Location("Address")

                                        // The user's selected address; with none selected no
                                        // distance is computed and no warning appears.
                                        val currentAddress = com.evlania.client.model.addresses.Address.currentAddress
                                        if (currentAddress != null) {
                                            // A missing coordinate is replaced by -1.0 before
                                            // measuring.
                                            locationB.latitude =
                                                if (currentAddress.latitude != null) currentAddress.latitude!! else -1.0
                                            locationB.longitude =
                                                if (currentAddress.longitude != null) currentAddress.longitude!! else -1.0

                                            // distanceTo returns metres; for example 51 m passes
                                            // the check below while exactly 50 m does not.
                                            val distance = locationA.distanceTo(locationB)

                                            // Warn at most once a day when the device is far from the chosen address
                                            if (distance > 50) {
                                                // The stored value is the epoch milliseconds of the
                                                // last warning, so a timestamp from yesterday fails
                                                // isToday and allows a new warning.
                                                if (!SootheApplication.hasKey("distance_disclaimer") || !DateUtils.isToday(
                                                        SootheApplication.getLong("distance_disclaimer")
                                                    )
                                                ) {
                                                    // The timestamp is written before the visibility
                                                    // checks, so the day's warning counts as used even
                                                    // when the balloon is not shown.
                                                    SootheApplication.putValue("distance_disclaimer", Calendar.getInstance().getTime().getTime())
                                                    // The geocoder callback is asynchronous, so the
                                                    // fragment may be detached or covered by then; zero
                                                    // back stack entries means the home screen is on
                                                    // top.
                                                    if (isAdded && view != null && requireActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
                                                        val annotation = getDisplayAnnotation(
                                                            activity,
                                                            "Looks like you are a little far away. Is this the right address?"
                                                        )
                                                        // Tapping the balloon closes it; otherwise it stays
                                                        // until dismissed elsewhere.
                                                        annotation.setOnBalloonClickListener { annotation.dismiss() }
                                                        annotation.showAlignBottom(mBinding.textviewMainactivityAddress)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Pull to refresh only posts a data update event; the spinner and progress dialog are
        // stopped later in bindWelcomeBanner when the new data is bound.
        mBinding.swiperefreshlayoutMainactivitySwiperefresh.setOnRefreshListener {
            showProgressDialog()
            mBinding.swiperefreshlayoutMainactivitySwiperefresh.setRefreshing(true)
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREENDATA))
        }
    }

    /**
     * Builds a tooltip balloon with its arrow on top at the centre; the font is asserted non-null,
     * so a missing font resource throws here.
     */
    fun getDisplayAnnotation(activity: FragmentActivity, message: String): Balloon {
        val poppinsMedium = ResourcesCompat.getFont(activity, R.font.new_poppins_medium)
        return Balloon.Builder(activity)
            .setArrowSize(10)
            .setText(message)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPosition(0.5f)
            .setCornerRadius(4f)
            .setMargin(16)
            .setPadding(16)
            .setTextTypeface(poppinsMedium!!)
            .setTextGravity(Gravity.START)
            .setTextColorResource(R.color.trueWhite)
            .setBackgroundColorResource(R.color.darkestBlue)
            .setBalloonAnimation(BalloonAnimation.CIRCULAR)
            .build()
    }

    /**
     * Applies the welcome block to the header: texts, colours tied to the app bar scroll position,
     * banner background, header button and address label actions.
     */
    private fun bindWelcomeBanner(
        welcome: DynamicHomeScreenData.BannerMessage?,
        activity: FragmentActivity
    ) {
        // Ends the progress dialog shown by pull to refresh, since arriving here means new data
        // has been bound.
        dismissProgressDialog()
        val appBarLayout = mBinding.appBarLayout
        // Without this removal every rebind would add another listener and all of them would keep
        // recolouring the header.
        offsetListener?.let { appBarLayout.removeOnOffsetChangedListener(it) }
        val listener = AppBarLayout.OnOffsetChangedListener { appBarLayout1, verticalOffset ->
            val seekPosition = appBarLayout1.totalScrollRange + verticalOffset
            // Fully collapsed: profile icon, address text and its compound drawables all take the
            // app text colour.
            if (seekPosition == 0) {
                // The profile picture is only tinted when there is no avatar to show
                if (User.getCurrentUser() == null || User.getCurrentUser()!!.avatarURL.isNullOrEmpty()) {
                    (activity as MainActivity).getProfilePictureView()
                        .setColorFilter(sootheTextColor, PorterDuff.Mode.SRC_IN)
                }
                mBinding.textviewMainactivityAddress
                    .setTextColor(sootheTextColor)
                for (drawable in mBinding.textviewMainactivityAddress
                    .getCompoundDrawables()) {
                    if (drawable != null) {
                        drawable.colorFilter =
                            PorterDuffColorFilter(
                                sootheTextColor,
                                PorterDuff.Mode.SRC_IN
                            )
                    }
                }
            } else if (welcome != null) {
                // Partly expanded with a welcome block: the same views take the welcome dark or
                // light text colour depending on the theme setting; without a welcome block
                // nothing changes.
                if (SootheApplication.getInt(AccountSettings.SOOTHE_THEME_SETTING) == 0) { // dark mode
                    if (User.getCurrentUser() == null || User.getCurrentUser()!!.avatarURL.isNullOrEmpty()) {
                        (activity as MainActivity).getProfilePictureView()
                            .setColorFilter(Color.parseColor(welcome?.darkTextColor))
                    }
                    mBinding.textviewMainactivityAddress
                        .setTextColor(Color.parseColor(welcome?.darkTextColor))
                    for (drawable in mBinding.textviewMainactivityAddress
                        .getCompoundDrawables()) {
                        if (drawable != null) {
                            drawable.colorFilter =
                                PorterDuffColorFilter(
                                    Color.parseColor(welcome?.darkTextColor),
                                    PorterDuff.Mode.SRC_IN
                                )
                        }
                    }
                } else {
                    if (User.getCurrentUser() == null || User.getCurrentUser()!!.avatarURL.isNullOrEmpty()) {
                        (activity as MainActivity).getProfilePictureView()
                            .setColorFilter(Color.parseColor(welcome?.textColor))
                    }
                    mBinding.textviewMainactivityAddress
                        .setTextColor(Color.parseColor(welcome?.textColor))
                    for (drawable in mBinding.textviewMainactivityAddress
                        .getCompoundDrawables()) {
                        if (drawable != null) {
                            drawable.colorFilter =
                                PorterDuffColorFilter(
                                    Color.parseColor(welcome?.textColor),
                                    PorterDuff.Mode.SRC_IN
                                )
                        }
                    }
                }
            }
        }
        // Stored so the next bind can remove exactly this listener.
        offsetListener = listener
        appBarLayout.addOnOffsetChangedListener(listener)
        mBinding.swiperefreshlayoutMainactivitySwiperefresh.setRefreshing(false)
        // Falls back to fixed greeting texts when no welcome block is present.
        mBinding.textviewDynamichomescreenHeadliner.text = if (welcome != null) welcome.title else "Hello."
        mBinding.textviewDynamichomescreenHeadlinerdescription.text = if (welcome != null) welcome.description else "It's a nice time to unwind."
        // Without a welcome block only the fallback texts show
        if (welcome == null) return
        mBinding.textviewDynamichomescreenHeaderbutton.text = welcome.button.title
        // Only "solid_color" and "background_image" are handled; any other display type leaves
        // both banner views as they were, and a null background throws.
        if (welcome.background!!.displayType.equals("solid_color")) {
            if (SootheApplication.getInt(AccountSettings.SOOTHE_THEME_SETTING) == 0) { //dark
                val sdImageShadowColors = GradientDrawable()
                // Four evenly spaced stops at 0, one third, two thirds and the end, so the banner
                // colour is solid for the top two thirds and then fades into the page background.
                sdImageShadowColors.colors = intArrayOf(
                    Color.parseColor(welcome.background!!.darkBackgroundColor),
                    Color.parseColor(welcome.background!!.darkBackgroundColor),
                    Color.parseColor(welcome.background!!.darkBackgroundColor),
                    sootheBackground
                )
                sdImageShadowColors.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                sdImageShadowColors.gradientType = GradientDrawable.LINEAR_GRADIENT
                sdImageShadowColors.shape = GradientDrawable.RECTANGLE
                mBinding.imageviewDynamichomescreenBanner
                    .background = sdImageShadowColors
                mBinding.textviewDynamichomescreenHeadliner
                    .setTextColor(Color.parseColor(welcome.darkTextColor))
                mBinding.textviewDynamichomescreenHeadlinerdescription
                    .setTextColor(Color.parseColor(welcome.darkTextColor))
            } else { //light
                val sdImageShadowColors = GradientDrawable()
                sdImageShadowColors.colors = intArrayOf(
                    Color.parseColor(welcome.background!!.backgroundColor),
                    Color.parseColor(welcome.background!!.backgroundColor),
                    Color.parseColor(welcome.background!!.backgroundColor),
                    sootheBackground
                )
                sdImageShadowColors.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                sdImageShadowColors.gradientType = GradientDrawable.LINEAR_GRADIENT
                sdImageShadowColors.shape = GradientDrawable.RECTANGLE
                mBinding.imageviewDynamichomescreenBanner
                    .background = sdImageShadowColors
                mBinding.textviewDynamichomescreenHeadliner
                    .setTextColor(Color.parseColor(welcome.textColor))
                mBinding.textviewDynamichomescreenHeadlinerdescription
                    .setTextColor(Color.parseColor(welcome.textColor))
            }
            // The image banner is hidden with GONE here, while the other branch keeps the plain
            // banner INVISIBLE so it still takes up layout space.
            mBinding.simpledraweeviewDynamichomescreenImagebanner
                .setVisibility(View.GONE)
            mBinding.imageviewDynamichomescreenBanner
                .setVisibility(View.VISIBLE)
        } else if (welcome.background!!.displayType.equals("background_image")) {
            // The image is loaded from the welcome background URL into the drawee view, which is
            // then shown.
            mBinding.simpledraweeviewDynamichomescreenImagebanner
                .setImageURI(welcome.background!!.imageURL)
            mBinding.simpledraweeviewDynamichomescreenImagebanner
                .setVisibility(View.VISIBLE)
            mBinding.imageviewDynamichomescreenBanner
                .setVisibility(View.INVISIBLE)
        }
        // The button container's current background is wrapped so it can be tinted with the
        // welcome button colour.
        val unwrappedDrawable =
            mBinding.constraintlayoutDynamichomescreenHeaderbuttonbackground
                .getBackground()
        val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable)
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(welcome.button.buttonBackgroundColor))
        // The address label shows the welcome market text, not the selected address.
        mBinding.textviewMainactivityAddress.setText(welcome.market)
        mBinding.textviewMainactivityAddress
            .setOnClickListener { // Ask for location permissions unless they were already denied for this app version
                // A request is made only when neither permission is granted and the stored denial
                // value is absent or differs from 210; otherwise the address list opens directly.
                if (!hasLocationPermissions() && (!SootheApplication.hasKey(
                        PERMISSIONS_ASKED_DENIED_PER_VERSION
                    ) || SootheApplication.getInt(
                        PERMISSIONS_ASKED_DENIED_PER_VERSION
                    ) != 210)
                ) {
                    // Both flags are set before the prompt so the resume that follows it opens the
                    // address list; skip_refresh is stored for other code to read.
                    SootheApplication.putValue(OPEN_ADDRESSLIST_ON_RESUME, true)
                    SootheApplication.putValue("skip_refresh", true)
                    // Asks for fine and coarse location together with request code 99; the address
                    // list opens from onResume, not from a result callback.
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ), 99
                    )
                } else {
                    // Records the tap with the layout name and current market before opening the
                    // list.
                    Tracking.HomeScreen.homeAddressTap(
                        "fragment_dynamic_homescreen",
                        (activity as MainActivity).getMarket()
                    )
                    val bundle = Bundle()
                    bundle.putBoolean("fromHomeScreen", true)
                    val dynamicPopup = DynamicPopupAddressListFragment()

                    destination = "fromHomeScreen"
                    // Replaces the current container content rather than adding over it, unlike
                    // the onResume path.
                    EventBus.getDefault().post(
                        Event_ReplaceToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            dynamicPopup,
                            "dynamicPopupChangeAddressFromHomeScreen",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom,
                            bundle
                        )
                    )
                }
            }
        // Puts the tinted wrapper back on the container so the tint shows.
        mBinding.constraintlayoutDynamichomescreenHeaderbuttonbackground
            .setBackground(wrappedDrawable)
        mBinding.textviewDynamichomescreenHeaderbutton
            .setTextColor(Color.parseColor(welcome.button.buttonTextColor))
        mBinding.imageviewDynamichomescreenHeaderbuttonarrow
            .setColorFilter(Color.parseColor(welcome.button.buttonTextColor), PorterDuff.Mode.SRC_IN)
        // Prints the action type, then hands the button's action type and URL to the internal link
        // parser on the main activity.
        mBinding.constraintlayoutDynamichomescreenHeaderbuttonbackground
            .setOnClickListener { println(welcome.button.actionType)
                ParseInternalLink.parseAction(activity as MainActivity, welcome.button.actionType, welcome.button.actionUrl)
            }
    }

    /**
     * Binds the banner only when data exists; with none, setupUI has already shown the retry path
     * and the header keeps its layout defaults.
     */
    fun setupLogic(activity: FragmentActivity) {
        if (homeScreenData != null) {
            bindWelcomeBanner(homeScreenData?.welcome, activity)
        }
    }

    /**
     * Logs both permission states, then returns true when either fine or coarse location is
     * granted; requireContext throws if the fragment is detached.
     */
    private fun hasLocationPermissions(): Boolean {
        CLog.out.println(
            "Fine: " + ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )
        CLog.out.println(
            "Course: " + ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
}
