/*
 * Shows a popup in which the user picks a new date and time for a cart's appointment and, for a
 * single product with an assigned pro, whether to keep that pro, then posts a reschedule request.
 * onViewCreated injects the API helper and then runs setupVariables, setupUI and setupLogic in
 * that order. setupVariables reads the cart and calls setupPickers, which fills the date arrays
 * and the first day's times that setupLogic binds to the two pickers. The reschedule button calls
 * onCallRescheduleAPI, which posts RescheduleParams as JSON; RescheduleUpcomingAppointmentCallback
 * shows the result dialog and posts EventBus refresh events.
 */
package com.evlania.client.deprecated

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentReschedulePopUpBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.ActivityHelperInterface
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.ErrorUtil
import com.evlania.client.utilities.Util
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class AppointmentReschedulePopup : BaseFragment(), FragmentHelperInterface {

    private var _binding: FragmentReschedulePopUpBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because onDestroyView clears
     * _binding to release the view hierarchy.
     */
    private val binding get() = _binding!!

    private var mActivityHelperInterface: ActivityHelperInterface? = null

    private var mCart: Cart? = null
    /**
     * Set at the end of setupVariables from the cart's product count, or 0 when the cart or its
     * product list is null.
     */
    private var mCartSize = 0
    private var mToolsInterface: MainActivityToolsInterface? = null

    @Inject
    lateinit var mAuthProcessor: GeneralAPIHelper

    /**
     * Set only by setPaidButtonPrices and sent as quoted_fee; it stays 0.0 when onResume shows the
     * plain reschedule text.
     */
    private var mQuotedFee = 0.0
    /**
     * Always prints two fraction digits and no forced integer digit, so 25.5 gives "25.50" and 0.5
     * gives ".50".
     */
    private val format = DecimalFormat("##.00")

    private var completeRescheduleParameters: RescheduleParams? = null
    /**
     * Index-aligned with the date picker: dates[i] is the label for a day, formattedDates[i] and
     * actualDateRaw[i] hold the same day as yyyy-MM-dd, and times holds the slots for the selected
     * day only.
     */
    private lateinit var times: Array<String>
    private lateinit var dates: Array<String>
    private lateinit var formattedDates: Array<String>
    private var actualDateRaw: MutableList<String>? = null

    /**
     * With exactly one product, the fee text needs that product's pro; with any other count it
     * needs the first two products to both have a pro.
     */
    override fun onResume() {
        super.onResume()
        if (mCartSize == 1) {
            if (this.mCart?.cartProducts?.get(0)?.pro != null) {
                setPaidButtonPrices()
            } else {
                binding.textviewReschedulerReschedulebutton.setText(R.string.button_reschedule)
            }
        } else {
            if (this.mCart?.cartProducts?.get(0)?.pro != null && this.mCart?.cartProducts?.get(1)?.pro != null) {
                setPaidButtonPrices()
            } else {
                binding.textviewReschedulerReschedulebutton.setText(R.string.button_reschedule)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the hide event in onStop, so the veil is shown only while the popup is
        // started.
        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SHOW_VEIL))
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_HIDE_VEIL))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReschedulePopUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mApplication = requireActivity().application as SootheApplication
        mApplication.sootheComponent.inject(this)
        // setupVariables must run before setupLogic, because setupPickers fills the lateinit dates
        // and times arrays that setupLogic reads.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        showInvisibleProgressDialogTimed(500)
        // Tapping the background of the popup closes the soft keyboard.
        view.setOnClickListener { BaseFragment.hideSoftKeyboard(mActivity!!) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The following override functions are used to setup the in-class variables
     * (usually passed from the parent fragment)
     */
    override fun setupVariables(view: View) {
        // A plain cast to a nullable type throws ClassCastException if the host activity does not
        // implement these interfaces.
        mActivityHelperInterface = activity as ActivityHelperInterface?
        mToolsInterface = activity as MainActivityToolsInterface?

        mCart = arguments!!.getParcelable(
            "cart"
        )
        // popBackStack does not stop this method; with a null cart the safe calls below fall into
        // the else branch and the pickers are still built.
        if (mCart == null) {
            popBackStack()
        }
        // compareTo(1) == 0 means exactly one product; only then, with an assigned pro, is the
        // choice offered, titled with the pro's first name.
        if (mCart?.cartProducts?.size?.compareTo(1) == 0 && mCart?.cartProducts?.get(
                0
            )?.pro != null
        ) {
            val title = getString(
                R.string.reschedule_trytokeep,
                mCart?.cartProducts?.get(0)?.pro?.firstName
            )
            binding.radiobuttonReschedulerTrytokeep.text = title
            binding.radiogroupReschedulerReschedulechoices.setVisibility(View.VISIBLE)
            binding.textviewReschedulerTherapistquestion.setVisibility(View.VISIBLE)
            binding.textviewReschedulerChoosenewdatetime.setVisibility(View.VISIBLE)
            binding.textviewReschedulerChoosenewdatetime.setVisibility(View.VISIBLE)
            binding.textviewReschedulerTherapistquestion.setText(R.string.reschedule_appointmentquestion)
        } else {
            // The choices are hidden here; onCallRescheduleAPI still reads the group and sends a
            // null rebook when no button is checked.
            binding.radiogroupReschedulerReschedulechoices.setVisibility(View.GONE)
            binding.textviewReschedulerChoosenewdatetime.setVisibility(View.GONE)
            binding.textviewReschedulerChoosenewdatetime.setVisibility(View.GONE)
            binding.textviewReschedulerTherapistquestion.setText(R.string.reschedule_choosenewdatetime)
        }
        setupPickers()
        // Created once and reused, so each tap of the button overwrites the same object's fields.
        completeRescheduleParameters = RescheduleParams()
        mCartSize = this.mCart?.cartProducts?.size ?: 0
    }

    override fun setupUI(view: View) {}

    /**
     * The following functions are involved in the setup of logic and interactions
     * between the UI elements
     */
    override fun setupLogic(view: View) {
        binding.customnumberpickerReschedulerDatepicker.minValue = 0
        binding.customnumberpickerReschedulerDatepicker.maxValue = dates.size - 1
        binding.customnumberpickerReschedulerDatepicker.displayedValues = dates
        binding.customnumberpickerReschedulerTimepicker.minValue = 0
        binding.customnumberpickerReschedulerTimepicker.maxValue = times.size - 1
        // The picker shows local-converted labels, while times keeps the raw strings that are sent
        // to the server.
        binding.customnumberpickerReschedulerTimepicker.displayedValues = Util.convertTimesToLocal(times)
        binding.customnumberpickerReschedulerTimepicker.wrapSelectorWheel = false
        Util.setNumberPickerTextColor(binding.customnumberpickerReschedulerDatepicker, sootheTextColor)
        Util.setNumberPickerTextColor(binding.customnumberpickerReschedulerTimepicker, sootheTextColor)
        Util.setDividerColor(binding.customnumberpickerReschedulerDatepicker, 0)
        Util.setDividerColor(binding.customnumberpickerReschedulerTimepicker, 0)
        // When the day changes, the time slots are rebuilt for that day.
        binding.customnumberpickerReschedulerDatepicker.setOnValueChangedListener { _, _, newVal ->

            times = loadTime(newVal)
            // displayedValues is cleared before maxValue changes, because NumberPicker fails when
            // the displayed array is shorter than the new range.
            binding.customnumberpickerReschedulerTimepicker.displayedValues = null
            binding.customnumberpickerReschedulerTimepicker.maxValue = times.size - 1
            binding.customnumberpickerReschedulerTimepicker.displayedValues =
                Util.convertTimesToLocal(times)
            binding.customnumberpickerReschedulerTimepicker.value = times.size - 1
            binding.customnumberpickerReschedulerTimepicker.value = 0
            binding.customnumberpickerReschedulerTimepicker.wrapSelectorWheel = false
            binding.customnumberpickerReschedulerTimepicker.displayedValues = null
            binding.customnumberpickerReschedulerTimepicker.maxValue = times.size - 1
            binding.customnumberpickerReschedulerTimepicker.displayedValues =
                Util.convertTimesToLocal(times)
            binding.customnumberpickerReschedulerTimepicker.value = times.size - 1
            binding.customnumberpickerReschedulerTimepicker.value = 0
            binding.customnumberpickerReschedulerTimepicker.wrapSelectorWheel = false
        }
        // Sets the process-wide Joda default zone to the device zone, then parses the selected raw
        // date plus the selected time string.
        binding.customnumberpickerReschedulerTimepicker.setOnValueChangedListener { _, _, _ ->
            DateTimeZone.setDefault(DateTimeZone.forID(Calendar.getInstance().timeZone.id))
            val formattedDate = DateTimeFormat.forPattern("yyyy-MM-dd h:mm aa")
                .withLocale(Locale.ENGLISH)
            val dateTime = formattedDate.parseDateTime(
                actualDateRaw!![binding.customnumberpickerReschedulerDatepicker.value] + " " + times
                [binding.customnumberpickerReschedulerTimepicker.value]
            )
        }
        binding.customnumberpickerReschedulerDatepicker.wrapSelectorWheel = false
        binding.customnumberpickerReschedulerTimepicker.wrapSelectorWheel = false
        // Index 8 is 10:00 AM when slots start at 08:00; with wrapping off, NumberPicker clamps it
        // to maxValue when fewer slots exist.
        binding.customnumberpickerReschedulerTimepicker.value = 8

        /**
         * Button Listeners
         */
        binding.imageviewReschedulerClosebutton.setOnClickListener { popBackStack() }
        // Tapping the outer layout dismisses the popup just as the close button does.
        binding.relativelayoutReschedulerCompletelayout.setOnClickListener { popBackStack() }
        binding.textviewReschedulerReschedulebutton.setOnClickListener { onCallRescheduleAPI() }
    }

    /**
     * This function sets the reschedule button text to show the cancellation fee
     * when that fee is greater than zero.
     */
    private fun setPaidButtonPrices() {
        val currencyType = Util.getCurrencySymbol(mCart?.billing?.currency)
        val buttonText: String
        // For example, a cancellation amount of 25.5 and a "$" symbol put "$25.50" into the button
        // text and store 25.5 as the quoted fee.
        if ((mCart?.fees?.cancellation?.amount ?: 0.0) > 0.0) {
            buttonText = getString(
                R.string.button_cancel__,
                currencyType + format.format(
                    mCart?.fees?.cancellation?.amount
                )
            )
            mQuotedFee = mCart?.fees?.cancellation?.amount ?: 0.0
        } else {
            buttonText = getString(R.string.button_reschedule)
            mQuotedFee = 0.0
        }
        binding.textviewReschedulerReschedulebutton.text = buttonText
    }

    /**
     * This function which casts the API request to reschedule a user's upcoming appointment
     */
    private fun onCallRescheduleAPI() {
        // The raw time string and the yyyy-MM-dd date are read at the current indices of the two
        // pickers, not the displayed labels.
        completeRescheduleParameters!!.session_time =
            times[binding.customnumberpickerReschedulerTimepicker.value]
        completeRescheduleParameters!!.session_date =
            formattedDates[binding.customnumberpickerReschedulerDatepicker.value]
        completeRescheduleParameters!!.quoted_fee = mQuotedFee
        val selectedId = binding.radiogroupReschedulerReschedulechoices.checkedRadioButtonId
        val radioButton: View? = binding.radiogroupReschedulerReschedulechoices.findViewById(selectedId)
        // Index 0 keeps the same therapist, 2 asks for a different one, and 1, no selection (-1)
        // or any other index sends a null rebook.
        val idx: Int = binding.radiogroupReschedulerReschedulechoices.indexOfChild(radioButton)
        when (idx) {
            0 -> completeRescheduleParameters!!.rebook = "same_therapist"
            1 -> completeRescheduleParameters!!.rebook = null
            2 -> completeRescheduleParameters!!.rebook = "different_therapist"
            else -> completeRescheduleParameters!!.rebook = null
        }

        // show the progress dialog while the request runs
        showProgressDialog()

        // convert java object to json
        val json = gson.toJson(completeRescheduleParameters)

        // Send the new request to the server
        mAuthProcessor.setCallback(mContext, RescheduleUpcomingAppointmentCallback(), false)
        val jsonObject = JsonParser.parseString(json).asJsonObject
        val jsonObjectAsString = jsonObject.toString()
        // mCart!! throws here if the cart argument was null.
        mAuthProcessor.postWebAPI(
            jsonObjectAsString,
            "cart",
            "api/carts/" + mCart!!.id + "/reschedule"
        )
    }

    /**
     * This function sets the variable dates and times with the appropriate selections in
     * their respective pickers in the user interface
     */
    private fun setupPickers() {
        val calendar = GregorianCalendar()
        // The display format follows the device locale, while the raw format uses Locale.US so the
        // server always gets ASCII digits and a fixed layout.
        val currentLocale = resources.configuration.locale
        val simpleDateFormat1 = SimpleDateFormat("EE, MMM dd", currentLocale)
        val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val datesToDisplay: MutableList<String> = ArrayList()
        actualDateRaw = ArrayList()
        // Builds 60 consecutive days; the date is read before the calendar advances, so the first
        // entry is today.
        for (i in 0..59) {
            val date = calendar.time
            calendar.add(Calendar.DATE, 1)
            val dataToDisplay = simpleDateFormat1.format(date)
            datesToDisplay.add(dataToDisplay)
            val actualDate = simpleDateFormat2.format(date)
            actualDateRaw!!.add(actualDate)
        }
        times = loadTime(0)
        // If today has no slots left, today is removed from both lists, so index 0 becomes
        // tomorrow, and times is reloaded for it.
        if (times.isEmpty()) {
            actualDateRaw!!.removeAt(0)
            datesToDisplay.removeAt(0)
            times = loadTime(0)
        }
        dates = datesToDisplay.toTypedArray()
        formattedDates = actualDateRaw!!.toTypedArray()
    }

    /**
     * This function builds the available times for the time picker
     * for the user to be able to choose from.
     * @param pickerIndex is the current index of the currently selected datetime picker
     */
    private fun loadTime(pickerIndex: Int): Array<String> {
        val simpleDateFormat = SimpleDateFormat("KK:mm a", Locale.US)
        val timeIntervals: MutableList<String> = ArrayList()
        // Parses the picked yyyy-MM-dd day only to compare its year and day of year with now.
        val formattedDate = DateTimeFormat.forPattern("yyyy-MM-dd").withOffsetParsed()
        val currentDate = formattedDate.parseDateTime(
            actualDateRaw!![pickerIndex]
        ).toGregorianCalendar()
        val currentTime = GregorianCalendar()
        val startTime = GregorianCalendar()
        // Only when the picked day is today and it is 07:00 or later do slots start from the
        // current time; any other day, or today before 07:00, starts at 08:00.
        if (currentDate[Calendar.YEAR] == currentTime[Calendar.YEAR] &&
            currentDate[Calendar.DAY_OF_YEAR] == currentTime[Calendar.DAY_OF_YEAR] &&
            currentTime[Calendar.HOUR_OF_DAY] >= 7
        ) {
            // Rounds the minute up to a quarter hour by integer division: 20 gives (4 - 40/15) *
            // 15 = 30, 0 gives 0, and 50 gives 60, which the lenient calendar rolls to the next
            // hour. Adding an hour turns 14:20 into 15:30 and 14:50 into 16:00.
            startTime[Calendar.MINUTE] =
                (4 - (60 - startTime[Calendar.MINUTE]) / 15) * 15 // get new time
            startTime.add(Calendar.HOUR, 1) // add one hour
        } else {
            startTime[Calendar.HOUR_OF_DAY] = 8
            startTime[Calendar.MINUTE] = 0
            startTime[Calendar.SECOND] = 0
            startTime[Calendar.MILLISECOND] = 0
        }
        // Start and end use today's calendar date; only their time of day matters, since the slots
        // are formatted as hours and minutes only.
        val endTime = GregorianCalendar()
        endTime[Calendar.HOUR_OF_DAY] = 22
        endTime[Calendar.MINUTE] = 15
        endTime[Calendar.SECOND] = 0
        endTime[Calendar.MILLISECOND] = 0
        // The end of 22:15 is exclusive, so the last slot is 22:00, and a day from 08:00 gets 57
        // slots. At 21:20 the start becomes 22:30, so today gets no slots.
        while (startTime.before(endTime)) {
            var time = simpleDateFormat.format(startTime.time)
            // KK prints hours 00 to 11, so noon comes out as "00:15 PM" and is rewritten as "12:15
            // PM".
            time = time.replace("00:", "12:")
            timeIntervals.add(time)
            startTime.add(Calendar.MINUTE, 15)
        }
        return timeIntervals.toTypedArray()
    }

    /*     PRIVATE CLASSES     */
    /**
     * This private class is used to submit reschedule results to the appropriate API
     * with the appropriate JSON request structure.
     */
    private class RescheduleParams {
        /**
         * These field names become the JSON keys of the reschedule request body.
         */
        var session_time: String? = null
        var session_date: String? = null
        var rebook: String? = null
        var quoted_fee = 0.0
    }

    /**
     * This private class is used to capture the response JSON from the API call to check
     * whether the reschedule was successful or not.
     */
    private inner class RescheduleUpcomingAppointmentCallback : CallbackInterface<JsonObject?> {
        override fun onOperationComplete(response: JsonObject?) {
            // The progress dialog shown in onCallRescheduleAPI is dismissed before any result
            // dialog appears.
            dismissProgressDialog()
            try {
                // A true "result" or a true "success" flag counts as success; a null response
                // throws here and is handled by the catch below.
                if (response!!.has("result") && response["result"].asBoolean ||
                    response.has("success") && response["success"].asBoolean
                ) {
                    val alertDialog = CustomAlertDialog(
                        mContext!!,
                        object : MessageCallback {
                            override fun onConfirm() {
                                // On confirm, the back lock is released and upcoming appointments
                                // and appointment details are told to refresh.
                                mActivityHelperInterface!!.setBackLockStatus(false)
                                EventBus.getDefault().post(
                                    Eventbus_Actions(
                                        Actions.EVENT_UPDATE_UPCOMING_APPOINTMENTS
                                    )
                                )
                                EventBus.getDefault()
                                    .post(Eventbus_Actions(Actions.EVENT_UPDATE_APPOINTMENT_DETAILS))
                                // Without an appointment_details fragment in the parent manager,
                                // navigation returns to the appointment list; otherwise this popup
                                // is popped.
                                if (parentFragmentManager.findFragmentByTag("appointment_details") == null) {
                                    EventBus.getDefault().post(
                                        Eventbus_Actions(
                                            Actions.EVENT_POPSTACK_OPEN_NAV,
                                            "appointmentList"
                                        )
                                    )
                                } else {
                                    popBackStack()
                                }
                            }
                        }
                    )
                    // Home screen data is refreshed as soon as the response arrives, before the
                    // user confirms the dialog.
                    mToolsInterface!!.updateHomeScreenData()
                    alertDialog.displayAlert(
                        getString(R.string.title_success),
                        getString(R.string.reschedule_successfullyrescheduled)
                    )
                } else {
                    val alertDialog = CustomAlertDialog(
                        mContext!!,
                        object : MessageCallback {
                            override fun onConfirm() {
                                mActivityHelperInterface!!.setBackLockStatus(false)
                                EventBus.getDefault().post(
                                    Eventbus_Actions(
                                        Actions.EVENT_UPDATE_UPCOMING_APPOINTMENTS
                                    )
                                )
                            }
                        }
                    )
                    mToolsInterface!!.updateHomeScreenData()
                    alertDialog.displayAlert(
                        getString(R.string.title_sorry),
                        ErrorUtil.parseError(response) ?: getString(R.string.reschedule_errorrescheduling)
                    )
                }
            } catch (e: NullPointerException) {
                // This dialog has no callback, so confirming it does not release the back lock or
                // post refresh events.
                val alertDialog = CustomAlertDialog(mContext!!, null)
                alertDialog.displayAlert(
                    getString(R.string.title_sorry),
                    getString(R.string.reschedule_errorrescheduling),
                    getString(R.string.button_ok)
                )
            }
        }

        /**
         * Called on request failure; it shows the given title and message in an error dialog.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            createErrorDialog(title, message)
            Log.i(
                TAG,
                "onOperationFail"
            )
        }
    }

    companion object {
        private val TAG = AppointmentReschedulePopup::class.java.name
    }
}
