/*
 * Gives fragments a common base that, in onCreate, takes the host activity as context, builds two
 * non-cancelable progress dialogs, reads theme attributes into color and resource-id fields, and
 * casts the activity to ActivityHelperInterface. The trigger, destination and back-lock calls pass
 * straight through to that interface, so they work only after onCreate has run. Navigation never
 * touches the FragmentManager here: each back stack method posts an event object to the default
 * EventBus for a subscriber to act on. The error and message helpers wrap CustomAlertDialog, and
 * the keyboard helpers go through InputMethodManager.
 */
package com.evlania.client.baseclasses

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.evlania.client.R
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.customclasses.CustomProgressDialog
import com.evlania.client.event_bus.backstack.Event_AddToBackStackImmediate
import com.evlania.client.event_bus.backstack.Event_AddToBackStackImmediateBundle
import com.evlania.client.event_bus.backstack.Event_ClearBackStack
import com.evlania.client.event_bus.backstack.Event_NavigateBackToSpecificFragByStackID
import com.evlania.client.event_bus.backstack.Event_PopBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.interfaces.ActivityHelperInterface
import com.evlania.client.interfaces.MessageCallback
import org.greenrobot.eventbus.EventBus

/**
 * BaseFragment
 *
 * Shared base for fragments: progress and alert dialogs, theme colors,
 * back stack navigation events and keyboard helpers.
 */
open class BaseFragment : Fragment() {
    /**
     * mContext and mActivity both hold the same host activity from requireActivity(), and reading
     * either before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    lateinit var mActivity: FragmentActivity
    /**
     * Created in onCreate with setCancelable(false), so the user cannot close it with back; only
     * dismissProgressDialog closes it.
     */
    private var progressDialog: CustomProgressDialog? = null
    /**
     * Also non-cancelable; it is shown by showInvisibleProgressDialogTimed and closed only by that
     * method's timer.
     */
    private var invisibleProgressDialog: com.evlania.client.customclasses.InvisibleProgressDialog? = null
    var packageName: String? = null

    @JvmField
    var gson = Gson()

    /**
     * Reads and writes go straight through the activity helper, and before onCreate assigns
     * activityHelperInterface the !! throws NullPointerException.
     */
    var trigger: Boolean
        get() = activityHelperInterface!!.trigger
        set(trigger) {
            activityHelperInterface!!.trigger = trigger
        }

    /**
     * Setting null throws at the !! before the helper is reached, so null is only possible on the
     * read side.
     */
    var destination: String?
        get() = activityHelperInterface!!.destination
        set(destination) {
            activityHelperInterface!!.destination = destination!!
        }

    fun hasDestination(): Boolean {
        return activityHelperInterface!!.hasDestination()
    }

    /**
     * Assigned in onCreate from the host activity; every member above that forwards to it
     * dereferences it with !!.
     */
    private var activityHelperInterface: ActivityHelperInterface? = null
    /**
     * This field and all the ones below it stay 0 until setupColors runs; each holds either a
     * packed ARGB color or a resource id, depending on which retrieve helper fills it.
     */
    @JvmField
    var chosenTextColor = 0
    var sootheDarkTextColor = 0
    var sootheGrayTextColor = 0
    @JvmField
    var unChosenTextColor = 0
    @JvmField
    var soothePrimaryColor = 0
    @JvmField
    var soothePrimaryColor2 = 0
    @JvmField
    var soothePrimaryColor3 = 0
    @JvmField
    var soothePrimaryColor3Transparency30 = 0
    @JvmField
    var sootheTextColor = 0
    var sootheLightTextColor = 0
    var sootheBackground = 0

    var pillChosenTextColor = 0
    var pillUnChosenTextColor = 0
    /**
     * The edit-text, button and square fields are filled through retrieveColorResourceID, so they
     * must be used as resource references, not as color values.
     */
    var editTextBackground = 0
    var editTextBackgroundLessRounded = 0
    var editTextNegativeBackground = 0
    var editTextOrangeBackground = 0
    var roundestBackgroundButton = 0
    var roundestBorderButton = 0
    var squareBackground = 0
    var squareChosenBackground = 0

    var contentAccent = 0
    var backgroundAccent = 0
    var backgroundSecondary = 0
    var sootheGrayNotSelectedColor = 0

    var contentSecondary = 0



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = requireActivity()
        mActivity = requireActivity()
        packageName = mActivity.packageName
        progressDialog = CustomProgressDialog(mContext)
        progressDialog!!.setCancelable(false)
        invisibleProgressDialog =
            com.evlania.client.customclasses.InvisibleProgressDialog(mContext)
        invisibleProgressDialog!!.setCancelable(false)

        // Must come after the fragment is attached, because both retrieve helpers call
        // requireActivity().
        setupColors()

        // The cast throws ClassCastException if the host activity does not implement
        // ActivityHelperInterface.
        activityHelperInterface = activity as ActivityHelperInterface?
        gson = Gson()

    }


    /**
     * Resolves each attribute against the current activity theme; unChosenTextColor reads the same
     * attribute as sootheDarkTextColor, so the two always end up equal.
     */
    fun setupColors() {

        soothePrimaryColor = retrieveColor(R.attr.soothePrimaryColor)
        soothePrimaryColor2 = retrieveColor(R.attr.soothePrimaryColor2)
        soothePrimaryColor3 = retrieveColor(R.attr.soothePrimaryColor3)
        soothePrimaryColor3Transparency30 = retrieveColor(R.attr.soothePrimaryColor3_30percent)

        sootheTextColor = retrieveColor(R.attr.sootheTextColor)
        sootheLightTextColor = retrieveColor(R.attr.sootheLightTextColor)
        sootheDarkTextColor = retrieveColor(R.attr.sootheDarkTextColor)
        chosenTextColor = retrieveColor(R.attr.buttonTextChosen)
        unChosenTextColor = retrieveColor(R.attr.sootheDarkTextColor)
        sootheBackground = retrieveColor(R.attr.sootheBackground)

        contentAccent = retrieveColor(R.attr.contentAccent)
        backgroundAccent = retrieveColor(R.attr.backgroundAccent)
        backgroundSecondary = retrieveColor(R.attr.backgroundSecondary)

        pillChosenTextColor = retrieveColor(R.attr.pillButtonTextChosen)
        pillUnChosenTextColor = retrieveColor(R.attr.pillButtonTextNotChosen)

        editTextBackground = retrieveColorResourceID(R.attr.editTextBackground)
        editTextBackgroundLessRounded = retrieveColorResourceID(R.attr.editTextBackgroundLessRounded)
        editTextNegativeBackground = retrieveColorResourceID(R.attr.editTextNegative)
        editTextOrangeBackground = retrieveColorResourceID(R.attr.editTextOrangeBoundary)

        roundestBackgroundButton = retrieveColorResourceID(R.attr.roundestBackgroundButton)
        roundestBorderButton = retrieveColorResourceID(R.attr.roundestBorderButton)

        squareBackground = retrieveColorResourceID(R.attr.squareBackground)
        squareChosenBackground = retrieveColorResourceID(R.attr.squareChosenBackground)

        // These two go through the resource-id helper, so in spite of their color-like names they
        // hold resource ids, not packed colors.
        sootheGrayTextColor = retrieveColorResourceID(R.attr.sootheGrayTransparentToLightGray)
        sootheGrayNotSelectedColor = retrieveColorResourceID(R.attr.sootheGrayTextColor)

        contentSecondary = retrieveColorResourceID(R.attr.contentSecondary_DarkSecondary)

    }

    /**
     * With resolveRefs set to true, references are followed to the final value, and data holds the
     * packed ARGB int when that value is a color; if the theme lacks the attribute, the fresh
     * TypedValue keeps data at 0.
     */
    private fun retrieveColor(attr: Int): Int {
        val typedValue = TypedValue()
        requireActivity().theme.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    /**
     * Returns the id of the resource the attribute points to; an attribute that resolves to a
     * literal with no resource behind it gives 0.
     */
    private fun retrieveColorResourceID(attr: Int): Int {
        val typedValue = TypedValue()
        requireActivity().theme.resolveAttribute(attr, typedValue, true)
        return typedValue.resourceId
    }


    /**
     * time is in milliseconds, and the 1000 ms tick does nothing because onTick is empty, so with
     * INVISIBLE_PROGRESS_TIMER (500) the dialog closes after about 500 ms. A second call before
     * then starts another timer, and whichever timer finishes first dismisses the dialog.
     */
    fun showInvisibleProgressDialogTimed(time: Int) {
        invisibleProgressDialog!!.show()

        object : CountDownTimer(time.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {}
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

    enum class ERROR {
        FORM, SERVER, GENERAL, PARSECODE, SERVERCODE, CARD, SORRY
    }

    /**
     * Only ERROR.SERVER displays anything, a single-button alert built from the server error
     * strings; any other value, or null, creates the dialog object but shows nothing.
     */
    fun createErrorDialog(errorType: ERROR?) {
        val dialog = CustomAlertDialog(mContext, null)
        if (errorType == ERROR.SERVER) dialog.displaySingleAlert(
            resources.getString(R.string.server_error),
            resources.getString(R.string.server_error_message),
            getString(R.string.button_confirm),
        )
    }

    /**
     * Overloads without a title use R.string.title_sorry, and all the string overloads end in the
     * three-argument version.
     */
    fun createErrorDialog(message: String?) {
        createErrorDialog(getString(R.string.title_sorry), message, null)
    }

    fun createErrorDialog(title: String?, message: String?) {
        createErrorDialog(title, message, null)
    }

    fun createErrorDialog(message: String?, callback: MessageCallback?) {
        createErrorDialog(getString(R.string.title_sorry), message, callback)
    }

    fun createErrorDialog(errorTitle: String?, message: String?, callback: MessageCallback?) {
        val dialog = CustomAlertDialog(mContext, callback)
        dialog.displayAlert(errorTitle, message)
    }

    @JvmOverloads
    fun createDialog(title: String?, message: String?, callback: MessageCallback? = null) {
        val dialog = CustomAlertDialog(mContext, callback)
        dialog.displayAlert(title, message)
    }

    fun setBackLockStatus(status: Boolean) {
        activityHelperInterface!!.setBackLockStatus(status)
    }


    /**
     * The back stack methods only post events, so nothing happens unless a subscriber is
     * registered on the default EventBus at the moment of posting.
     */
    fun clearBackStack() {
        EventBus.getDefault().post(Event_ClearBackStack())
    }

    fun popBackStack(){
        EventBus.getDefault().post(Event_PopBackStack())
    }

    fun openSpecificFragByStackName(fragStackName: String) {
        EventBus.getDefault().post(Event_NavigateBackToSpecificFragByStackID(fragStackName))
    }

    /**
     * A null fragment or name throws NullPointerException at the !! before any event is posted.
     */
    fun pushToBackStack(
        frameLayout_ID: Int,
        fragment: Fragment?,
        name: String?,
        entrance_animation: Int,
        exit_animation: Int,
    ) {
        EventBus.getDefault().post(
            Event_PushToBackStack(
                frameLayout_ID,
                fragment!!,
                name!!,
                entrance_animation,
                exit_animation,
            ),
        )
    }

    /**
     * Same as above, but a null bundle also throws, so pass an empty Bundle when there are no
     * arguments.
     */
    fun pushToBackStack(
        frameLayout_ID: Int,
        fragment: Fragment?,
        name: String?,
        entrance_animation: Int,
        exit_animation: Int,
        bundle: Bundle?,
    ) {
        EventBus.getDefault().post(
            Event_PushToBackStackBundle(
                frameLayout_ID,
                fragment!!,
                name!!,
                entrance_animation,
                exit_animation,
                bundle!!,
            ),
        )
    }

    /**
     * Posts the immediate-add event variant, and here too fragment, name and bundle must be
     * non-null.
     */
    fun pushToBackStackImmediate(
        frameLayout_ID: Int,
        fragment: Fragment?,
        name: String?,
        bundle: Bundle?,
    ) {
        EventBus.getDefault().post(
            Event_AddToBackStackImmediateBundle(
                frameLayout_ID,
                fragment!!,
                name!!,
                bundle!!,
            ),
        )
    }

    fun pushToBackStackImmediate(frameLayout_ID: Int, fragment: Fragment?, name: String?) {
        EventBus.getDefault().post(Event_AddToBackStackImmediate(frameLayout_ID, fragment!!, name!!))
    }

    /**
     * setOnClickListener replaces any listener the view already had, so afterwards a tap on it
     * only hides the keyboard.
     */
    fun setHideKeyboard(view: View, activity: FragmentActivity) {
        view.setOnClickListener { hideSoftKeyboard(activity) }
    }

    /**
     * Gets the service from the fragment's own activity and uses the edit text's window token,
     * which is null if the edit text is not attached to a window.
     */
    fun hideKeyBoardEdt(activity: Activity, edt: EditText) {
        val inputMethodManager =
            requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(edt.windowToken, 0)
    }

    companion object {
        /*Timers for invisible progress dialogs*/
        const val INVISIBLE_PROGRESS_TIMER = 500

        /**
         * With no focused view, the window token passed is null; a NullPointerException raised
         * here is caught and printed instead of reaching the caller.
         */
        @JvmStatic
        fun hideSoftKeyboard(activity: FragmentActivity?) {
            try {
                val inputMethodManager = (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE)) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(activity!!.currentFocus?.windowToken, 0)
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }
}
