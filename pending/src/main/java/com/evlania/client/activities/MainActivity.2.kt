package com.evlania.client.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerLib
import com.facebook.drawee.view.SimpleDraweeView
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseActivity
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.ActivityNewMainActivityBinding
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.fragments.passwords.ResetPassword
import com.evlania.client.fragments.webviews.FragmentWebView
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.model.homescreen.DynamicHomeScreenData
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.AskForPermissions
import com.evlania.client.utilities.Tracking
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class MainActivity : BaseActivity(), MainActivityToolsInterface {

    companion object {
        /**
         * This is shared across all instances. It is assigned when the quick-nav button is tapped,
         * and reading it before any assignment throws UninitializedPropertyAccessException.
         */
        lateinit var bookingStartOrigin: String
    }

    private lateinit var binding: ActivityNewMainActivityBinding
    private var homeScreenData: DynamicHomeScreenData? = null

    @Inject
    lateinit var mMainActivityHelper: GeneralAPIHelper
    /**
     * AndroidX requires result launchers to be registered before the activity reaches STARTED, so
     * this is set up at construction. The empty callback means a grant or denial is not acted on
     * here.
     */
    private val notificationsPermissionLauncher: ActivityResultLauncher<String> =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    fun setupLogic() {

        showProgressDialog()

        // This links AppsFlyer events to the current user's id.
        AppsFlyerLib.getInstance().setCustomerUserId(User.getCurrentUserId().toString())

        mMainActivityHelper.getWebAPI("api/v3/pages/home_page")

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

        binding.textviewMainactivityResetpasswordbutton.setOnClickListener {
            val bundle = Bundle()
            // This tags the reset-password screen as opened from the forced flow under
            // click_source.
            bundle.putString("click_source", "Forced Flow")
            // The fragment is pushed onto the back stack in the main container under the tag
            // "resetPassword", entering and leaving on the right.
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

        binding.constraintlayoutMainactivityLearnmorebutton.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                    "WebURL",
                    "https://help.evlania.com/docs/change-or-reset-your-password"
            )


            // This opens the help article in a web view that enters and leaves from the bottom.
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

        binding.imageviewNavbarQuicknav.setOnClickListener {

            // This records where the booking flow began before either branch runs.
            bookingStartOrigin = "navbar"
            // Without an incomplete cart the quick nav is toggled, the same as an empty one.
            if (User.getCurrentUser().inCompleteCart != null) {
                // cartProductCount is held as text. Any count above zero resumes the saved cart,
                // while zero or below opens quick nav. Text that is not a whole number makes
                // parseInt throw NumberFormatException.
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


    /**
     * This gives callers outside the activity access to the profile image view.
     */
    fun getProfilePictureView(): SimpleDraweeView {
        return binding.imageviewMainactivityProfile
    }

    private fun pushNotificationsPermissions() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). On older
        // releases nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            var permissionPopup: CustomAlertDialog? = null
            val permission = Manifest.permission.POST_NOTIFICATIONS
            if (ContextCompat.checkSelfPermission(
                            this,
                            permission
                    ) != PackageManager.PERMISSION_GRANTED
            ) {
                val isGivePermissionManuallyOpen =
                        object : AskForPermissions.IfPermissionHasBeenGivenManually {
                            override fun ifPermissionHasBeenGivenManually() {
                                permissionPopup?.dismiss()
                            }
                        }
                val permissionCallback: AskForPermissions.AskForGooglePermissionCallback =
                        object : AskForPermissions.AskForGooglePermissionCallback {
                            override fun openAskForPermissionDialog(perms: String) {
                                // The flag is stored before the system prompt is launched, so it
                                // is already set while the prompt covers the activity.
                                SootheApplication.putValue("skip_refresh", true)
                                notificationsPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                        }
                // After "never ask again" no prompt can appear, so the user is sent to this app's
                // settings page.
                val deniedWithNeverAskAgain =
                        object : AskForPermissions.PermissionDeniedWithNeverAskAgain {
                            override fun permissionDeniedWithNeverAskAgain(perms: String) {
                                permissionPopup?.dismiss()
                                // Only the app settings screen can grant it after "never ask again"
                                startActivity(
                                        Intent(
                                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.fromParts("package", packageName, null)
                                        )
                                )
                            }
                        }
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

    private fun displayProfileIcon() {
        val user = User.getCurrentUser()

        val placeHolder = ContextCompat.getDrawable(
                this,
                R.drawable.drawer_profile_icon_unselected
        )
        // If the placeholder drawable cannot be resolved, neither load is started and the view
        // keeps its current image.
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
            // A null or empty avatarURL falls back to the bundled default icon, so the view always
            // gets a circular image.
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
                // Picasso cancels the earlier request for the same ImageView, so this load
                // replaces the default-icon load above. Both crop the image to a circle.
                Picasso.get()
                        .load(profileURLToLoad)
                        .transform(CropCircleTransformation())
                        .placeholder(placeholderValue)
                        .into(binding.imageviewMainactivityProfile)
            }

            // A suspension, or a phone verification that is both flagged by the A/B test and
            // required, makes the badge visible. This method only ever shows the badge and never
            // hides it.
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

    private fun clickHomeScreenButton() {
        // The home tab is the only place shown that brings the profile icon back. The other tab
        // handlers hide it with GONE.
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
        // Only a missing click_source is filled in, so a source recorded earlier is kept for
        // tracking.
        if (!SootheApplication.hasKey("click_source")) SootheApplication.putValue(
                "click_source",
                "nav_bar"
        )
        Tracking.Navigation.viewMenu("r.layout.activity_main_activity")
        setIconState(false, false, false, true)
        setInbox()
    }

    private fun clickMenuButton() {
        binding.imageviewMainactivityProfile.visibility = View.GONE
        Tracking.Navigation.viewMenu("r.layout.activity_main_activity")
        // The menu is not a tab, so all four tabs are drawn unselected.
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
        // Each tab follows its flag. Selected means accent tint and a visible underline, and
        // unselected means tertiary tint. INVISIBLE rather than GONE keeps the underline's space,
        // so the bar does not shift.
        binding.imageviewNavbarHomescreen.setColorFilter(if (homeScreen) sootheContentAccent else sootheContentTertiary, PorterDuff.Mode.SRC_IN)
        binding.textviewNavbarHomescreentext.setTextColor(if (homeScreen) sootheContentAccent else sootheContentTertiary)
        binding.viewNavbarHomescreenline.setVisibility(if (homeScreen) View.VISIBLE else View.INVISIBLE)

        /* Appointments Button */
        if (homeScreenData != null) {
            val clientAttention = homeScreenData?.clientAttention
            // When the home data asks for client attention, the alternate appointment icons are
            // drawn with their own colours, so the tint is cleared. Otherwise the standard icon is
            // tinted SRC_IN like the other tabs.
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
            binding.imageviewNavbarInbox.setImageResource(if (navBar) inboxIconSelected else inboxIconUnSelected)
            binding.imageviewNavbarInbox.clearColorFilter()
        } else {
            binding.imageviewNavbarInbox.setImageResource(R.drawable.drawer_icon_inbox)
            binding.imageviewNavbarInbox.setColorFilter(if (navBar) sootheContentAccent else sootheContentTertiary, PorterDuff.Mode.SRC_IN)
        }
        // The navBar flag drives the inbox tab; clickInboxButton is the only caller shown passing
        // it true.
        binding.textviewNavbarSidebartext.setTextColor(if (navBar) sootheContentAccent else sootheContentTertiary)
        binding.viewNavbarSidebarline.setVisibility(if (navBar) View.VISIBLE else View.INVISIBLE)
    }
}
