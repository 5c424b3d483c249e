/*
 * Provides a shared base Android activity that injects its API helpers, prepares progress dialogs
 * and theme colors, and routes fragment navigation through the default EventBus. Callers post
 * back-stack events, and the @Subscribe handlers here turn each one into a FragmentManager
 * transaction, skipping adds or replaces whose tag is already present. onBackPressed reads a
 * destination string and a back-lock flag, both set through the ActivityHelperInterface members.
 * It uses them to decide which events to post and how many entries to pop, and falls back to
 * tag-based rules when no destination is set. Logout and forced-update checks go through injected
 * helpers whose callbacks clear the session or open the store page. onCreate must run setup before
 * any dialog or preference helper is used, because those members dereference the fields it fills.
 */
package com.evlania.client.baseclasses

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.facebook.login.LoginManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.SignInAndRegistration
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.customclasses.CustomProgressDialog
import com.evlania.client.customclasses.InvisibleProgressDialog
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStack
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_AddToBackStackImmediate
import com.evlania.client.event_bus.backstack.Event_AddToBackStackImmediateBundle
import com.evlania.client.event_bus.backstack.Event_AltPushToBackStack
import com.evlania.client.event_bus.backstack.Event_AltPushToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_ClearBackStack
import com.evlania.client.event_bus.backstack.Event_ClearBackStackOpenFragment
import com.evlania.client.event_bus.backstack.Event_ClearBackStackOpenFragmentBundle
import com.evlania.client.event_bus.backstack.Event_DeleteFromBackStack
import com.evlania.client.event_bus.backstack.Event_Logout
import com.evlania.client.event_bus.backstack.Event_NavigateBackToSpecificFragByStackID
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_ReplaceToBackStack
import com.evlania.client.event_bus.backstack.Event_ReplaceToBackStackBundle
import com.evlania.client.interfaces.ActivityHelperInterface
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.addresses.Address
import com.evlania.client.model.authentication.SessionUser
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.SootheCookieManager
import com.evlania.client.networking.helpers.AuthenticationAPIHelper
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.Tracking

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import android.util.ArrayMap
import java.util.Objects

/**
 * Subclasses inherit the back-press routing and all event handlers; only the Event_PopBackStack
 * handler is open, so a subclass can change how a single pop is done.
 */
open class BaseActivity : AppCompatActivity(), ActivityHelperInterface {

    /**
     * setup replaces this with a fresh instance, so the initializer value only lives until
     * onCreate.
     */
    var gson: Gson = Gson()

    /**
     * Both fields hold this activity once setup runs and are null before that;
     * clearSharedPreferences dereferences context with !!, and onBackPressed passes activity to
     * hideSoftKeyboard.
     */
    var context: Context? = null
    var activity: FragmentActivity? = null

    /**
     * Holds the resolved data of the theme attribute, such as a color value; it stays 0 until
     * setupColors runs or when the theme lacks the attribute.
     */
    var sootheContentAccent: Int = 0

    var sootheContentTertiary: Int = 0

    /**
     * Unlike the two fields above, this and the three below hold the attribute's resourceId rather
     * than its data.
     */
    var selectedAppointmentIcon: Int = 0

    var unselectedAppointmentIcon: Int = 0

    var inboxIconSelected: Int = 0

    var inboxIconUnSelected: Int = 0
    /**
     * Both dialogs are built non-cancelable in setup; the show and dismiss helpers use !! and
     * throw if setup has not run.
     */
    private var progressDialog: CustomProgressDialog? = null
    private var invisibleProgressDialog: InvisibleProgressDialog? = null

    /**
     * When true, back presses are ignored unless a destination is set; it changes only through
     * setBackLockStatus.
     */
    private var lockType = false

    /**
     * The destination setter keeps this flag in step: it is true after any value other than an
     * empty string and false after an empty one. onBackPressed checks this flag, not the string,
     * to choose the destination branch.
     */
    private var hasDestination = false

    /**
     * Both lateinit helpers are filled by the component inject call in onCreate; reading them
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var processor: AuthenticationAPIHelper

    @Inject
    lateinit var mAppUpdateHelper: GeneralAPIHelper

    override fun onCreate(savedInstanceState: Bundle?) {

        // The order matters: injection fills the lateinit helpers, setup builds the dialogs the
        // later helpers dereference, and setupColors reads the theme.
        super.onCreate(savedInstanceState)

        (application as SootheApplication).sootheComponent.inject(this)

        setup()
        setupColors()

        // The action bar is hidden only when the theme supplies one; the null check keeps the !!
        // from throwing.
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
    }
    fun setupColors() {

        sootheContentAccent = retrieveColor(R.attr.contentAccent)
        sootheContentTertiary = retrieveColor(R.attr.contentTertiary)
        selectedAppointmentIcon = retrieveColorResourceID(R.attr.sootheAppointmentsIconSelected)
        unselectedAppointmentIcon = retrieveColorResourceID(R.attr.sootheAppointmentsIconNotSelected)
        inboxIconSelected = retrieveColorResourceID(R.attr.sootheInboxIconSelected)
        inboxIconUnSelected = retrieveColorResourceID(R.attr.sootheInboxIconNotSelected)
    }

    /**
     * resolveAttribute with resolveRefs true follows references to the final value, so data holds
     * that value; an unresolved attribute leaves the fresh TypedValue at 0.
     */
    private fun retrieveColor(attr: Int): Int {
        val typedValue = TypedValue()
        theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    /**
     * Same lookup, but returns resourceId, which is 0 when the attribute resolves to a literal
     * value or is missing.
     */
    private fun retrieveColorResourceID(attr: Int): Int {
        val typedValue = TypedValue()
        theme.resolveAttribute(attr, typedValue, true)
        return typedValue.resourceId
    }


    /**
     * Unregisters from the default bus before destruction so no event handler runs against a
     * destroyed activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Gives callers the plain framework back behavior, bypassing all of the routing in
     * onBackPressed below.
     */
    fun baseOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Checks run in order: the lock, then destination routing, then the homeScreen tag rules, then
     * the navigation drawer, then the fallback rules. Each super.onBackPressed pops one fragment
     * back-stack entry when there is one; otherwise the framework finishes the activity. The
     * inboxHome check at the end runs after every branch except the lock return.
     */
    override fun onBackPressed() {
        // The keyboard is hidden first, even when the lock then ignores the press.
        hideSoftKeyboard(activity)
        // If back is locked and no destination is set, ignore the press.

        if (lockType && !hasDestination) {
            // A set destination overrides the lock, so a locked screen can still be left once a
            // destination is stored.
            return
        }

        CLog.out.println("---- 1 " + supportFragmentManager.backStackEntryCount + " CCC")

        // if there's a destination set, handle that first

        if (hasDestination) {
            // The count is only logged; branches that need it read the manager again.
            val backStackEntryCount = supportFragmentManager.backStackEntryCount
            CLog.out.println("---- 1 " + destination + " " + backStackEntryCount + " CCC")
            // The match is on the exact stored string, and each name runs its own sequence of
            // events and pops.
            when (destination) {
                "selfServe" -> {
                    clearDestination()
                    popBackStack()
                }

                "appointmentList" -> {
                    // Rewrites the destination instead of clearing it, so after this pop the next
                    // back press takes the mainActivity branch, which clears the stack and closes
                    // quick nav.
                    destination = "mainActivity"
                    popBackStack()
                }

                "b2bOrderSummary" -> {
                    // The payment type posted depends on the stored b2bIsCreditCard flag and is
                    // sent before going back.
                    if (SootheApplication.getBoolean("b2bIsCreditCard")) {
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_PAYMENT, Actions.TYPE.B2B_EMPLOYEE_PAID_CC))
                    }
                    else {
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_PAYMENT, Actions.TYPE.B2B_EMPLOYEE_PAID_PAYROLL))
                    }
                    // The framework pop runs directly here rather than through the pop event, and
                    // only then is the destination cleared.
                    super.onBackPressed()
                    clearDestination()
                }

                "soothepassmenu" -> {

                    // Clear the fragment backstack

                    EventBus.getDefault().post(Event_ClearBackStack())

                    // Close the quick nav

                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_CLOSE_QUICK_NAV))

                    // Once the fragment's been removed, undo the destination.

                    clearDestination()

                    // After all of that is done, go to the Soothe Pass menu

                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_GOTO_SOOTHE_PASS_MENU))

                }

                "quickNav" -> {

                    // If we have more than the Homescreen in the backstack, pop it back

                    if (supportFragmentManager.backStackEntryCount > 1) {
                        // With one entry or none, the press toggles quick nav instead. This branch
                        // never clears the destination, so every later press comes back here.
                        popBackStack()
                    } else {

                        // Toggle the quick nav

                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_TOGGLE_QUICKNAV))
                    }
                }

                "orderSummary" -> {

                    // Unlock the buttons and refresh the subscription details.

                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UNLOCK_BUTTONS))
                    // The subscription refresh is posted before the framework pop, and the
                    // destination is cleared last.
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_SUBSCRIPTION_DETAILS))
                    super.onBackPressed()
                    clearDestination()
                }

                "menu" -> {

                    // Clear the fragment backstack

                    EventBus.getDefault().post(Event_ClearBackStack())

                    // Close the quick nav

                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_CLOSE_QUICK_NAV))

                    // Once the fragment's been removed, undo the destination.

                    clearDestination()

                    // After all of that is done, go to the account menu screen

                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_GOTO_ACCOUNT_MENU))

                }

                "subscription" -> {

                    // Without a default address, go back before refreshing the subscription details; otherwise after.

                    if (!Address.hasDefaultAddress()) {
                        super.onBackPressed()
                    }

                    // This branch never clears the destination, so each later back press repeats
                    // the same refresh-and-pop sequence.
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SET_SUBSCRIPTION_DETAILS))

                    if (Address.hasDefaultAddress()) {
                        super.onBackPressed()
                    }
                }

                "couplesChooseMassage" -> {

                    // Only the chooser close event is posted; this press pops no fragment.
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_CLOSE_COUPLES_CHOOSER))
                    clearDestination()
                }

                "mainActivity" -> {

                    // Clear the fragment backstack
                    EventBus.getDefault().post(Event_ClearBackStack())

                    // Close the quick nav
                    EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_CLOSE_QUICK_NAV))

                    // Once the fragment's been removed, undo the destination.
                    clearDestination()
                }

                "reschedule_confirmation_screen_back_trigger" -> {

                    CLog.out.println("Close reschedule_confirmation_screen_back_trigger")
                    clearDestination()
                    // Tracking runs after the destination is cleared and before the pop event is
                    // posted.
                    Tracking.Appointments.rescheduleRequestDismiss("fragment_reschedule_confirmation")

                    popBackStack()
                }

                else                                          -> {
                    // Unknown names pop once and keep the destination, so hasDestination stays
                    // true for the next press.
                    super.onBackPressed()
                }
            }
        }
        else if (supportFragmentManager.findFragmentByTag("homeScreen") != null) {

            val backStackEntryCount = supportFragmentManager.backStackEntryCount
            CLog.out.println("---- 1 " + destination + " " + backStackEntryCount + " BBB")
            // Each rule in this chain pops two entries at once when the count and the present tags
            // match; for example, with two entries and dynamicAnimatedContainer present, the
            // double super call leaves the stack empty.
            if (backStackEntryCount == 2 && supportFragmentManager.findFragmentByTag("dynamicAnimatedContainer") != null) {
                super.onBackPressed()
                super.onBackPressed()
            } else if (backStackEntryCount == 3 && supportFragmentManager.findFragmentByTag("dynamicAnimatedContainer") != null && supportFragmentManager.findFragmentByTag("therapistProfile") != null) {
                super.onBackPressed()
                super.onBackPressed()
            } else if (backStackEntryCount == 3 && supportFragmentManager.findFragmentByTag("cart_template_infopopup") != null) {
                super.onBackPressed()
                super.onBackPressed()
            } else if (backStackEntryCount == 4 && supportFragmentManager.findFragmentByTag("dynamicAnimatedContainer") != null && supportFragmentManager.findFragmentByTag("therapistProfile") != null && supportFragmentManager.findFragmentByTag("appointment_details") != null) {
                super.onBackPressed()
                super.onBackPressed()
            } else if (backStackEntryCount == 1 && supportFragmentManager.findFragmentByTag("navigationDrawer") != null) {
                // Closing the drawer restores the tab icons and the profile icon
                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_BACKSTACK_NAVDRAWER))
            } else {
                super.onBackPressed()
            }
        }
        // If we're in the menu page, pressing back is the same as pressing the back drawer
        else if (supportFragmentManager.findFragmentByTag("navigationDrawer") != null) {
            // Here homeScreen is absent and the drawer is showing, so the press only posts the
            // drawer event and pops nothing.
            CLog.out.println("--- This one? " + supportFragmentManager.backStackEntryCount)
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_BACKSTACK_NAVDRAWER))
        } else {
            // If there's nothing in the stack at this point, return to the home screen.
            val backStackEntryCount = supportFragmentManager.backStackEntryCount
            CLog.out.println("---- 1 " + destination + " " + backStackEntryCount + " AAA")
            // With an empty stack and no home screen, the press posts EVENT_POPSTACK_OPEN_NAV with
            // homeScreen instead of letting the framework finish the activity.
            if (backStackEntryCount == 0 && supportFragmentManager.findFragmentByTag("homeScreen") == null) {
                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_POPSTACK_OPEN_NAV, "homeScreen"))
            } else if (backStackEntryCount == 2 && supportFragmentManager.findFragmentByTag("dynamicAnimatedContainer") != null) {
                super.onBackPressed()
                super.onBackPressed()
            } else if (backStackEntryCount == 4 && supportFragmentManager.findFragmentByTag("dynamicAnimatedContainer") != null && supportFragmentManager.findFragmentByTag("therapistProfile") != null && supportFragmentManager.findFragmentByTag("appointment_details") != null) {
                super.onBackPressed()
                super.onBackPressed()
            } else {
                // When every fragment has a back-stack entry, for example 3 entries for 3
                // fragments, a pop event is posted before the framework press. With exactly 1
                // fragment, only the framework press runs.
                if (supportFragmentManager.backStackEntryCount == supportFragmentManager.fragments.size && supportFragmentManager.fragments.size != 1) {
                    popBackStack()
                }
                super.onBackPressed()
            }
        }

        // Checked after every branch, so whichever screen back leads to, an inboxHome fragment
        // that is present gets an update event.
        if (supportFragmentManager.findFragmentByTag("inboxHome") != null) {
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_INBOX))
        }
    }

    // Global setup called from onCreate

    fun setup() {

        // Both references point at this instance, so code holding either gets the same activity.
        context = this
        activity = this

        // The dialogs are created once per activity and reused by every later show and dismiss
        // call.
        progressDialog = CustomProgressDialog(this)
        progressDialog!!.setCancelable(false)

        invisibleProgressDialog = InvisibleProgressDialog(this)
        invisibleProgressDialog!!.setCancelable(false)

        gson = Gson()
    }

    /**
     * The result arrives through the callback: only a response whose force_update is true shows
     * the alert, and failures are ignored.
     */
    fun checkForUpdates() {

        // The callback is set before the request so it is already in place when the response comes
        // back.
        mAppUpdateHelper.setCallback(this, object : CallbackInterface<JsonObject> {

            override fun onOperationComplete(response: JsonObject?) {

                if (response != null) {

                    if (response.has("force_update")) {

                        if (response.get("force_update").asBoolean) {
                            displayUpdateAlert()

                        }
                    }

                }

            }

            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {

                // Do nothing


            }

        }, false)

        mAppUpdateHelper.getWebAPI("/api/clients/force_update")

    }

    private fun displayUpdateAlert() {

        val alertObject = CustomAlertDialog(this, object : MessageCallback {

            override fun onConfirm() {

                val packageName = packageName

                try {
                    // Tries the store app's market URI first. If nothing handles it, the exception
                    // is recorded and the web page for the same package id opens instead.
                    startActivity( Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (e: ActivityNotFoundException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    startActivity( Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                }
            }

        })

        alertObject.displaySingleAlert(
                getString(R.string.force_update_title),
                getString(R.string.force_update_description),
                getString(R.string.force_update_buttontext)
        )

    }

    // Shows the invisible progress dialog for the given number of milliseconds.

    fun showInvisibleProgressDialogTimed(time: Int) {

        // The timer gets the full time with a 1000 ms tick that does nothing; only onFinish acts,
        // dismissing after time ms, for example after 500 ms when INVISIBLE_PROGRESS_TIMER is
        // passed.
        invisibleProgressDialog!!.show()

        object : CountDownTimer(time.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                invisibleProgressDialog!!.dismiss()
            }
        }.start()
    }

    fun showProgressDialog() {
        progressDialog!!.show()
    }

    fun dismissProgressDialog() {
        progressDialog!!.dismiss()
    }

    /**
     * Needs context from setup; PREFS_NAME and COOKIE_PREFS name the two files that are emptied.
     */
    fun clearSharedPreferences() {

        // commit() writes synchronously, so both files are empty when this
        // returns.
        val settings = context!!.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.clear()
        editor.commit()

        val cookieEditor = context!!.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE)
        val editorCookie = cookieEditor.edit()
        editorCookie.clear()
        editorCookie.commit()
    }

    /**
     * Goes through the destination setter with an empty string, so the flag drops but the getter
     * still returns the previous name.
     */
    override fun clearDestination() {
        hasDestination = false
        destination = ""
    }

    override fun setBackLockStatus(lockType: Boolean) {
        // The parameter shadows the field, so this. is needed to store it.
        this.lockType = lockType
    }

    override fun hideForceUpdatePassword() {

    }

    override fun decreaseTherapistReviewsLeft() {
        // Lowers the count by one with no bound, so 0 becomes -1.
        therapistReviewsLeft = therapistReviewsLeft - 1
    }

    override var trigger = false

    override var therapistReviewsLeft: Int = 0

    // An empty destination only clears the flag and keeps the last stored value.
    override var destination: String? = ""
        set(destination) {
            // The check compares with the empty string only, so null counts as a real destination:
            // the flag becomes true and the field becomes null.
            if (destination == "") {
                hasDestination = false
            } else {
                hasDestination = true
                field = destination
            }
        }

    /**
     * Exposes the private flag that the destination setter maintains.
     */
    override fun hasDestination(): Boolean {
        return hasDestination
    }

    override var bookingCreateSuccess = false

    /**
     * SERVER is the only case; it shows a single-button alert with the server error strings.
     */
    fun createErrorDialog(errorType: ERROR) {

        val alertObject = CustomAlertDialog(this, null)
        if (errorType == ERROR.SERVER) {
            alertObject.displaySingleAlert(
                    resources.getString(R.string.server_error),
                    resources.getString(R.string.server_error_message),
                    resources.getString(R.string.button_confirm)
            )
        }

    }

    /**
     * Every overload ends in the three-argument form, passing an empty title when none is given
     * and a null callback when none is given.
     */
    fun createErrorDialog(message: String?) {
        createErrorDialog("", message, null)
    }

    fun createErrorDialog(title: String?, message: String?) {
        createErrorDialog(title, message, null)
    }

    fun createErrorDialog(message: String?, callback: MessageCallback?) {
        createErrorDialog("", message, callback)
    }

    fun createErrorDialog(errorTitle: String?, message: String?, callback: MessageCallback?) {
        // Each call builds a new CustomAlertDialog and hands it the callback, if any.
        CustomAlertDialog(this, callback).displayAlert(errorTitle, message)
    }

    enum class ERROR {
        SERVER
    }


    // FRAGMENT ACTIONS
    fun clearBackStack() {
        // Goes through the bus like the other fragment actions, so subscribers to
        // Event_ClearBackStack, such as the handler below, do the work.
        EventBus.getDefault().post(Event_ClearBackStack())
    }

    /**
     * Hides the view and then runs the full back routing, not just a single pop.
     */
    fun popBackStack(view: View) {
        view.visibility = View.GONE
        onBackPressed()
    }

    fun popBackStack() {
        // Posts the event instead of popping directly; the handler in this class pops
        // synchronously.
        EventBus.getDefault().post(Event_PopBackStack())
    }

    // ADD FRAGMENTS
    fun pushToBackStack(frameLayout_ID: Int, fragment: Fragment?, name: String?, entrance_animation: Int, exit_animation: Int) {
        // The !! calls throw NullPointerException before anything is posted when fragment or name
        // is null.
        EventBus.getDefault().post(Event_PushToBackStack(frameLayout_ID, fragment!!, name!!, entrance_animation, exit_animation))
    }

    fun pushToBackStack(frameLayout_ID: Int, fragment: Fragment?, name: String?, entrance_animation: Int, exit_animation: Int, bundle: Bundle?) {
        // Same as above, and bundle must also be non-null.
        EventBus.getDefault().post(Event_PushToBackStackBundle(frameLayout_ID, fragment!!, name!!, entrance_animation, exit_animation, bundle!!))
    }

    private fun existsInBackStack(transactionName: String?): Boolean {
        // The transaction name is used as both tag and back-stack name, so posting the same name
        // twice adds the fragment only once.
        return supportFragmentManager.findFragmentByTag(transactionName) != null
    }

    @Subscribe
    fun onEventMainThread(event: Event_ClearBackStack?) {
        CLog.out.println("Event $event")
        // The count is read once before popping because each popBackStackImmediate lowers it; for
        // example, 3 entries give 3 synchronous pops.
        val backStackEntries = supportFragmentManager.backStackEntryCount
        for (i in 0 until backStackEntries) {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    @Subscribe
    fun onEventMainThread(event: Event_ClearBackStackOpenFragment) {

        // First clear the backstack

        val backStackEntries = supportFragmentManager.backStackEntryCount
        // Same synchronous clear as above, so the add that follows starts from an empty stack.
        for (i in 0 until backStackEntries) {
            supportFragmentManager.popBackStackImmediate()
        }

        // Now add the desired fragment

        supportFragmentManager.beginTransaction().setCustomAnimations(event.entranceAnimation, event.exitAnimation, event.entranceAnimation, event.exitAnimation).add(event.frameLayoutID, event.transactionFragment, event.transactionName).addToBackStack(event.transactionName).commit()
    }

    @Subscribe
    fun onEventMainThread(event: Event_ClearBackStackOpenFragmentBundle) {

        // First clear the backstack

        val backStackEntries = supportFragmentManager.backStackEntryCount
        for (i in 0 until backStackEntries) {
            supportFragmentManager.popBackStackImmediate()
        }

        // Now add the desired fragment with bundle

        event.transactionFragment.arguments = event.bundle
        // Animations are set for both directions, and the name serves as tag and back-stack name.
        // commit is asynchronous, so the fragment appears after this handler returns.
        supportFragmentManager.beginTransaction().setCustomAnimations(event.entranceAnimation, event.exitAnimation, event.entranceAnimation, event.exitAnimation).add(event.frameLayoutID, event.transactionFragment, event.transactionName).addToBackStack(event.transactionName).commit()
    }

    @Subscribe
    open fun onEventMainThread(event: Event_PopBackStack?) {
        CLog.out.println("Event $event")
        // Pops one entry synchronously; on an empty stack it returns false and nothing changes.
        supportFragmentManager.popBackStackImmediate()
    }

    @Subscribe
    fun onEventMainThread(event: Event_NavigateBackToSpecificFragByStackID?) {
        CLog.out.println("Event $event")
        // The flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named entry is popped
        // together with everything above it.
        supportFragmentManager.popBackStack(event?.fragStackName, 1)
    }

    @Subscribe
    fun onEventMainThread(event: Event_AddToBackStack) {

        // Check if the transaction name exists

        if (!existsInBackStack(event.transactionName)) {
            // The exit slot is 0, so the outgoing side of the forward transaction has no
            // animation; the pop animations still use both values.
            supportFragmentManager.beginTransaction().setCustomAnimations(event.entranceAnimation, 0, event.entranceAnimation, event.exitAnimation).addToBackStack(event.transactionName).add(event.frameLayoutID, event.transactionFragment, event.transactionName).commit()
        }
    }

    @Subscribe
    fun onEventMainThread(event: Event_AddToBackStackBundle) {

        // First add the fragment bundle

        event.transactionFragment.arguments = event.bundle

        // Now check if the transaction name exists

        if (!existsInBackStack(event.transactionName)) {
            // Arguments are set before the tag check, so they are assigned even when the add is
            // skipped.
            supportFragmentManager.beginTransaction().setCustomAnimations(event.entranceAnimation, event.exitAnimation, event.entranceAnimation, event.exitAnimation).addToBackStack(event.transactionName).add(event.frameLayoutID, event.transactionFragment, event.transactionName).commit()
        }
    }

    @Subscribe
    fun onEventMainThread(event: Event_ReplaceToBackStack) {

        // Check if the transaction name exists

        if (!existsInBackStack(event.transactionName)) {
            // replace removes the fragments now in that container, and the back-stack entry lets a
            // pop restore them.
            supportFragmentManager.beginTransaction().setCustomAnimations(event.entranceAnimation, event.exitAnimation, event.entranceAnimation, event.exitAnimation).addToBackStack(event.transactionName).replace(event.frameLayoutID, event.transactionFragment, event.transactionName).commit()
        }
    }

    @Subscribe
    fun onEventMainThread(event: Event_ReplaceToBackStackBundle) {

        // First add the fragment bundle

        event.transactionFragment.arguments = event.bundle

        // Now check if the transaction name exists

        if (!existsInBackStack(event.transactionName)) {
            supportFragmentManager.beginTransaction().setCustomAnimations(event.entranceAnimation, event.exitAnimation, event.entranceAnimation, event.exitAnimation).addToBackStack(event.transactionName).replace(event.frameLayoutID, event.transactionFragment, event.transactionName).commit()
        }
    }

    @Subscribe
    fun onEventMainThread(event: Event_PushToBackStack) {

        // Check if the transaction name exists

        if (!existsInBackStack(event.transactionName)) {
            // pushToBackStack posts this event; the fragment is added on top of the container
            // rather than replacing it.
            supportFragmentManager.beginTransaction().setCustomAnimations(event.entranceAnimation, event.exitAnimation, event.entranceAnimation, event.exitAnimation).addToBackStack(event.transactionName).add(event.frameLayoutID, event.transactionFragment, event.transactionName).commit()
        }
    }

    @Subscribe
    fun onEventMainThread(event: Event_PushToBackStackBundle) {

        event.transactionFragment.arguments = event.bundle

        // Now check if the transaction name exists

        if (!existsInBackStack(event.transactionName)) {
            supportFragmentManager.beginTransaction().setCustomAnimations(event.entranceAnimation, event.exitAnimation, event.entranceAnimation, event.exitAnimation).addToBackStack(event.transactionName).add(event.frameLayoutID, event.transactionFragment, event.transactionName).commit()
        }
    }

    @Subscribe
    fun onEventMainThread(event: Event_AddToBackStackImmediateBundle) {

        // First add the fragment bundle

        event.transactionFragment.arguments = event.bundle

        // Now check if the transaction name exists

        if (!existsInBackStack(event.transactionName)) {
            // Neither of these two handlers sets custom animations, and both still use the
            // asynchronous commit.
            supportFragmentManager.beginTransaction().addToBackStack(event.transactionName).add(event.frameLayoutID, event.transactionFragment, event.transactionName).commit()
        }

    }

    @Subscribe
    fun onEventMainThread(event: Event_AddToBackStackImmediate) {

        // Check if the transaction name exists

        if (!existsInBackStack(event.transactionName)) {
            supportFragmentManager.beginTransaction().addToBackStack(event.transactionName).add(event.frameLayoutID, event.transactionFragment, event.transactionName).commit()
        }
    }

    @Subscribe
    fun onEventMainThread(event: Event_AltPushToBackStack) {

        // Check if the transaction name exists

        if (!existsInBackStack(event.transactionName)) {
            // Same transaction as the Event_PushToBackStack handler.
            supportFragmentManager.beginTransaction().setCustomAnimations(event.entranceAnimation, event.exitAnimation, event.entranceAnimation, event.exitAnimation).addToBackStack(event.transactionName).add(event.frameLayoutID, event.transactionFragment, event.transactionName).commit()
        }
    }

    @Subscribe
    fun onEventMainThread(event: Event_AltPushToBackStackBundle) {

        event.transactionFragment.arguments = event.bundle

        // now check if the transaction name exists

        if (!existsInBackStack(event.transactionName)) {
            supportFragmentManager.beginTransaction().setCustomAnimations(event.entranceAnimation, event.exitAnimation, event.entranceAnimation, event.exitAnimation).addToBackStack(event.transactionName).add(event.frameLayoutID, event.transactionFragment, event.transactionName).commit()
        }
    }

    @Subscribe
    fun onEventMainThread(event: Event_DeleteFromBackStack) {
        // The !! throws when no fragment carries deleteTag. The removal is not added to the back
        // stack, so back cannot restore it.
        val fragment = supportFragmentManager.findFragmentByTag(event.deleteTag)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.remove(fragment!!).commit()
    }


    // Logout from anywhere

    @Subscribe
    fun onEventMainThread(event: Event_Logout) {

        // The callback is set before logout() starts the request so the reply finds it.
        processor.setCallBack(this, object : CallbackInterface<SessionUser> {

            override fun onOperationComplete(response: SessionUser?) {

                // On success, all local session state is dropped in sequence before the sign-in
                // screen opens.
                User.setCurrentUser(null as User?)

                // Clear the user preferences

                SootheApplication.putValue("UserAuthKey", null)
                SootheApplication.deleteValue("iterableSetID")
                SootheApplication.deleteValue("iterableRegisteredAppVersion")

                // Remove all instances of the cookie storage

                val manager = SootheCookieManager(Objects.requireNonNull<Context>(SootheApplication.getAppContext()))
                manager.removeAll()

                // Log out of Facebook

                LoginManager.getInstance().logOut()

                val extras: MutableMap<String, Any> = ArrayMap()
                extras["logged_in"] = false
                extras["logged_out"] = true

                // Get the signin screen.
                val loginActivity = Intent(this@BaseActivity, SignInAndRegistration::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing sign-in activity in the task to the
                // top and finishes the activities above it.
                loginActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(loginActivity)

                // Rebuild the graph.
                SootheApplication.sootheAppInstance.setupGraph()

                // This activity closes only after the sign-in screen is started and the graph is
                // rebuilt.
                finish()
                
            }

            // On failure nothing is cleared, so the local session stays in place and only a log
            // line is written.
            override fun onOperationFail(title: String?, message: String?, errorCode: String?) {

                CLog.out.println("FAILED! $event")
            }

        }, false)

        processor.logout() //backend log out

    }


    companion object {

        const val INVISIBLE_PROGRESS_TIMER = 500

        /**
         * Names of the two preference files that clearSharedPreferences empties.
         */
        const val PREFS_NAME = "SoothePrefsFile"
        const val COOKIE_PREFS = "CookiePrefsFile"


        /**
         * Kept in the companion so any caller can pass an activity without an instance of this
         * class.
         */
        fun hideSoftKeyboard(activity: Activity?) {

            try {

                val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // When no view has focus, the !! throws, and the catch logs it instead of
                // crashing.
                inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)

            } catch (e: NullPointerException) {
                CLog.out.println("Exception: $e")
            }

        }

    }

}
