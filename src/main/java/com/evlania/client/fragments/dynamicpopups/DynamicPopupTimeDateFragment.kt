/*
 * Shows a popup where the user picks an appointment day and a quarter-hour time, then saves that
 * choice to the booking flow. onViewCreated runs setupVariables, then setupUI, then setupLogic.
 * The order matters because the date list and the lateinit time bounds must exist before the time
 * picker is first filled. The date picker's value is an index shared by dateInDateFormat,
 * formattedDates and the labels in dates. The Continue button checks the chosen slot against those
 * bounds and a two-hour lead time. It then calls dynamicBookingFlowHelper.updateDate, and on
 * success either refreshes the review screen and closes, or moves the flow on with parseAction.
 */
package com.evlania.client.fragments.dynamicpopups

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.SnackBarHelper
import com.evlania.client.databinding.FragmentDynamicpopupPickerDatetimeBinding
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

class DynamicPopupTimeDateFragment : BaseFragment(), FragmentHelperInterface {
    private var _binding: FragmentDynamicpopupPickerDatetimeBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView, so callbacks that arrive
     * after the view is gone must not touch it.
     */
    private val binding get() = _binding!!
    /**
     * Picker labels such as "Tue, Mar 05", with "Today" or "Tomorrow" in the first slots.
     */
    private lateinit var dates: Array<String>
    /**
     * The same days as yyyy-MM-dd strings, which are passed to updateDate.
     */
    private lateinit var formattedDates: Array<String>
    private lateinit var actualDateRaw: MutableList<String>
    /**
     * One Date per picker index; used to build the bounds and the final appointment DateTime.
     */
    private lateinit var dateInDateFormat: ArrayList<Date>
    /**
     * 07:59:59 of the selected day. It is one second before 08:00 so that a strict isBefore check
     * still accepts exactly 08:00.
     */
    private lateinit var earliestTimeValue: DateTime
    /**
     * 22:01:00 of the selected day, so a strict isAfter check still accepts 22:00.
     */
    private lateinit var latestTimeValue: DateTime
    private var snackBar: Snackbar? = null
    private var fromOrderSummary = false

    companion object {
        /**
         * Hour of the earliest bookable slot; the bounds and the next-day default are derived from
         * it.
         */
        private const val minStagingTimeInHours = 8
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDynamicpopupPickerDatetimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupVariables(view: View) {
        // One indefinite Snackbar is built once, and its text is replaced before each show by the
        // validation branches. The Retry action has an empty body, so tapping it only dismisses
        // the bar.
        snackBar = Snackbar.make(
                requireContext(),
                requireActivity().findViewById(android.R.id.content),
                getString(R.string.dynamicbooking_bookingappointment_later_than_lasttime_message),
                Snackbar.LENGTH_INDEFINITE
        ).setAnimationMode(Snackbar.ANIMATION_MODE_FADE).setAction(R.string.button_retry) { }.apply {
            val snackText = this.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            snackText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            snackText.maxLines = 3
            snackText.typeface = ResourcesCompat.getFont(requireContext(), R.font.new_poppins_medium)
            SnackBarHelper.configSnackBarMainInfo(requireContext(), this)
        }
        // True when opened from the order summary, which switches the popup to its
        // update-and-close mode.
        if (arguments != null && requireArguments().containsKey("fromOrderSummary"))
            fromOrderSummary = requireArguments().getBoolean("fromOrderSummary")
        // Order is required: setupPickers builds the lists, fillPickers needs dates, and the
        // bounds need the picker index, which is 0 at this point.
        setupPickers()
        fillPickers()
        setDefaultTimePickerLimitValues()
    }

    override fun setupUI(view: View) {
        val dynamicBookingFlowHelper = (activity as MainActivity).dynamicBookingFlowHelper
        val address = dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.address
        // Second line is addressLineTwo when present, otherwise "city, state".
        val bookingLocationText = address?.addressLineOne +
                "\n" + (if (address?.addressLineTwo.isNullOrEmpty()) (address?.city + ", " + address?.state) else address?.addressLineTwo)
        // The modality argument wins when non-empty; otherwise the first cart product's title is
        // used.
        val modalityText = arguments?.getString("modality")
                .takeIf { !it.isNullOrEmpty() } ?: (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.get(0)?.product?.title
        binding.textviewDynamicpopuptimedateAddress.text = bookingLocationText
        binding.textviewDynamicpopuptimedateModality.text = modalityText
        // Blocks focus on the picker's inner text field, so the soft keyboard cannot be used to
        // type a date.
        binding.custompickerDynamicpopuptimedateDates.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // Order-summary mode hides the title and shows a dark backdrop that closes the popup when
        // tapped. It also relabels Continue as Update and uses a close icon.
        binding.textviewDynamicpopuptimepickerTitle.visibility =
            if (fromOrderSummary) View.GONE else View.VISIBLE
        binding.viewDynamicpopuptimepickerDarkbackground.visibility =
            if (fromOrderSummary) View.VISIBLE else View.GONE
        if (fromOrderSummary) {
            binding.textviewDynamicpopuptimedateContinuetext.text = getString(R.string.button_update)
            binding.imageviewDynamicpopuptimedateBackbutton.setImageResource(R.drawable.button_close)
        }
    }

    override fun setupLogic(view: View) {
        val dynamicBookingFlowHelper =
            (activity as MainActivity).dynamicBookingFlowHelper

        // tracking
        dynamicBookingFlowHelper!!.processSkippedTrackingUntilStep(3)
        // Relies on the bounds that setupVariables set for index 0.
        setTimePickerTime()
        // Only index 0 gets the computed next-available time. Any later day jumps to 08:00,
        // computed from earliestTimeValue, which this listener does not refresh.
        binding.custompickerDynamicpopuptimedateDates.setOnValueChangedListener { _: NumberPicker? , _: Int, newVal: Int ->
            if (newVal == 0) setTimePickerTime() else setTimePickerTime8AM()
        }
        binding.viewDynamicpopuptimepickerDarkbackground.setOnClickListener {
            popBackStack()
        }
        binding.textviewDynamicpopuptimedateContinuebutton.setOnClickListener {
            // Recomputes the bounds for the day now selected, because the picker may have moved
            // since the last calculation.
            setDefaultTimePickerLimitValues()
            val now = DateTime()
            val appointmentDay = dateInDateFormat[binding.custompickerDynamicpopuptimedateDates.value]
            // Only hour and minute come from the time picker; the date comes from the selected
            // index.
            val appointmentTime = DateTime(appointmentDay)
                    .withTime(
                            binding.customtimepickerDynamicpopuptimedateTimepicker.getHourOfDay(),
                            binding.customtimepickerDynamicpopuptimedateTimepicker.getMinuteOfHour(),
                            0, 0
                    )
            // Checks run in order (future, not before 08:00, not after 22:00, at least two hours
            // ahead), and each failure shows its own Snackbar message. Example: at 14:30, a 16:15
            // slot gives 16:15 - 2h = 14:15, which is not after now, so it is rejected; 16:45
            // passes.
            if (now.isBefore(appointmentTime)) {
                earliestTimeValue = DateTime(appointmentDay).withTime(minStagingTimeInHours - 1, 59, 59, 0)
                latestTimeValue = DateTime(appointmentDay).withTime(22, 1, 0, 0)
                if (earliestTimeValue.isBefore(appointmentTime)) {
                    if (latestTimeValue.isAfter(appointmentTime)) {
                        val twoHoursFromNow = appointmentTime.minusHours(2)
                        if (now.isBefore(twoHoursFromNow)) {
                            // Locale.US keeps the digits ASCII whatever the device locale,
                            // matching the yyyy-MM-dd date string.
                            val simpleTimeFormatter = SimpleDateFormat("HH:mm", Locale.US)
                            val datePicked = formattedDates[binding.custompickerDynamicpopuptimedateDates.value]
                            val timePicked = simpleTimeFormatter.format(binding.customtimepickerDynamicpopuptimedateTimepicker.getTime().toDate())
                            if (fromOrderSummary) {
                                showProgressDialog()
                                val dynamicBookingFlowHelperNow = (activity as MainActivity).dynamicBookingFlowHelper
                                // The result arrives asynchronously. The progress dialog is
                                // dismissed first, and a detached fragment (null activity) stops
                                // there. A false result only dismisses the dialog, so the popup
                                // stays open.
                                dynamicBookingFlowHelperNow!!.updateDate(datePicked, timePicked, object : DynamicCallback {
                                    override fun operationStatus(result: Boolean) {
                                        dismissProgressDialog()
                                        val currentActivity = activity ?: return
                                        hideSoftKeyboard(currentActivity)
                                        if (result) {
                                            val cart: Cart? = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0
                                            val selectedModality = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.get(0)?.product?.title
                                            Tracking.Booking.bookingFlowSchedule("R.layout.fragment_dynamicbooking_datetime", cart, selectedModality, if (User.getCurrentUser().firstTimeBooker) "Yes" else "No", "no", "yes", datePicked, timePicked)
                                            (activity as MainActivity).dynamicBookingFlowHelper!!.trackingStatus.triggeredDateTime = true
                                            // The review screen listens for this event to reload
                                            // the new date, and then this popup closes.
                                            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_REFRESH_REVIEW_SCREEN))
                                            popBackStack()
                                        }
                                    }
                                })
                            } else {
                                // Booking-flow mode: after a successful update, parseAction
                                // advances the flow instead of popping back.
                                showProgressDialog()
                                val dynamicBookingFlowHelperNow = (activity as MainActivity).dynamicBookingFlowHelper
                                dynamicBookingFlowHelperNow!!.updateDate(datePicked, timePicked, object : DynamicCallback {
                                    override fun operationStatus(result: Boolean) {
                                        dismissProgressDialog()
                                        val currentActivity = activity ?: return
                                        hideSoftKeyboard(currentActivity)
                                        if (result) {
                                            val cart: Cart? = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0
                                            val selectedModality = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.get(0)?.product?.title
                                            Tracking.Booking.bookingFlowSchedule("R.layout.fragment_dynamicbooking_datetime", cart, selectedModality, if (User.getCurrentUser().firstTimeBooker) "Yes" else "No", "no", "yes", datePicked, timePicked)
                                            (activity as MainActivity).dynamicBookingFlowHelper!!.trackingStatus.triggeredDateTime = true
                                            (activity as MainActivity).dynamicBookingFlowHelper!!.parseAction()
                                        }
                                    }
                                })
                            }
                        } else {
                            // Slot is within opening hours but less than two hours away.
                            snackBar!!.setText(R.string.message_appointmentmustbebookhourinadvance)
                            snackBar!!.show()
                        }
                    } else {
                        snackBar!!.setText(R.string.dynamicbooking_bookingappointment_later_than_lasttime_message)
                        snackBar!!.show()
                    }
                } else {
                    // Slot is before the 08:00 bound.
                    snackBar!!.setText(R.string.dynamicbooking_bookingappointment_earlier_than_firsttime_message)
                    snackBar!!.show()
                }
            } else {
                // Slot is not in the future.
                snackBar!!.setText(R.string.dynamicbooking_bookappointment_timepassed_message)
                snackBar!!.show()
            }
        }
    }

    /**
     * Builds 60 consecutive days for the date picker, starting today or tomorrow.
     */
    private fun setupPickers() {
        val calendar = GregorianCalendar()
        val curLocale = resources.configuration.locale
        val country = resources.configuration.locale.country
        // US devices get month-before-day labels; all others get day-before-month, in the device's
        // own language.
        val format: DateFormat =
            if (country.uppercase(Locale.ROOT) == "US") {
                SimpleDateFormat("EE, MMM dd", curLocale)
            } else {
                SimpleDateFormat("EE, dd MMM", curLocale)
            }
        val mFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val datesList = ArrayList<String>()
        dateInDateFormat = ArrayList()
        actualDateRaw = ArrayList()
        val now = DateTime()
        // 22:01 today, the same late bound used for any day.
        val lastTimeAllowedToBookNextDay = now.withTime(22, 1, 0, 0)
        val twoHoursFromNow = DateTime().withMillis(System.currentTimeMillis() + 2 * 60 * 60 * 1000)
        // When now + 2h is after 22:01, no slot is left today, so the list starts tomorrow.
        // Example: at 20:30, 22:30 is past 22:01, so index 0 is tomorrow.
        if (twoHoursFromNow.isAfter(lastTimeAllowedToBookNextDay))
            calendar.add(Calendar.DATE, 1)
        // Each pass stores the same day in all three lists before the calendar moves on, keeping
        // the indexes aligned.
        for (x in 0..59) {
            val dateFromCalendar = calendar.time
            dateInDateFormat.add(dateFromCalendar)
            calendar.add(Calendar.DATE, 1)
            datesList.add(format.format(dateFromCalendar))
            actualDateRaw.add(mFormat.format(dateFromCalendar))
        }
        // When the first date counts as today, the first two labels become Today and Tomorrow;
        // otherwise only the first becomes Tomorrow.
        if (Util.isFirstAppointmentToday(actualDateRaw[0])) {
            datesList[0] = "Today"
            datesList[1] = "Tomorrow"
        } else {
            datesList[0] = "Tomorrow"
        }
        dates = datesList.toTypedArray()
        formattedDates = actualDateRaw.toTypedArray()
    }

    private fun fillPickers() {
        // The range 0..59 matches the 60 entries, and displayedValues shows the labels in place of
        // the numbers.
        binding.custompickerDynamicpopuptimedateDates.minValue = 0
        binding.custompickerDynamicpopuptimedateDates.maxValue = dates.size - 1
        binding.custompickerDynamicpopuptimedateDates.displayedValues = dates
        // No wrapping, so scrolling past the last day does not jump back to the first.
        binding.custompickerDynamicpopuptimedateDates.wrapSelectorWheel = false
    }

    /**
     * Presets the time picker for the selected day from a base of now + 1 hour. It uses 08:00 if
     * the day has not opened by then, and 08:00 of the next day if the day has already closed.
     * Otherwise it uses the base plus up to two extra hours, rounded up to a quarter hour.
     */
    private fun setTimePickerTime() {
        val appointmentDay = dateInDateFormat[binding.custompickerDynamicpopuptimedateDates.value]
        val twoHoursFromNowTime = DateTime().withMillis(System.currentTimeMillis() + 60 * 60 * 1000)
        val currentHour = twoHoursFromNowTime.hourOfDay
        if (earliestTimeValue.isAfter(twoHoursFromNowTime)) {
            // earliestTimeValue + 1 s is exactly 08:00:00.
            binding.customtimepickerDynamicpopuptimedateTimepicker.setTime(DateTime(
                earliestTimeValue.millis + 1000
            ), DateTime(
                earliestTimeValue.millis + 1000
            ))
        } else if (latestTimeValue.isBefore(twoHoursFromNowTime)) {
            // Past the late bound, so the default rolls to 08:00 of the day after appointmentDay.
            val myCalendar = Calendar.getInstance()
            myCalendar.time = appointmentDay
            myCalendar.add(Calendar.DAY_OF_MONTH, 1)
            val millis = myCalendar.timeInMillis
            val earliestHour = DateTime(millis).withTime(minStagingTimeInHours, 0, 0, 0)
            binding.customtimepickerDynamicpopuptimedateTimepicker.setTime(earliestHour, earliestHour)
        } else {
            // Adds two hours when base + 2h is still before 22:01, else one hour if base + 1h is,
            // else none.
            var hoursToSkipBasedOnOpeningHours = 0
            val twoHoursFromNow = twoHoursFromNowTime.plus(2 * 60 * 60 * 1000L)
            if (twoHoursFromNow.isBefore(latestTimeValue)) {
                hoursToSkipBasedOnOpeningHours = 2
            } else {
                val oneHourFromNow = twoHoursFromNowTime.plus(60 * 60 * 1000L)
                if (oneHourFromNow.isBefore(latestTimeValue))
                    hoursToSkipBasedOnOpeningHours = 1
            }
            var twoHoursFromNowTimeWithRightHour = twoHoursFromNowTime.plus((60 * 60 * 1000 * hoursToSkipBasedOnOpeningHours).toLong())
            // Hour counter kept apart from the DateTime so the round-up below can bump it.
            var myTime = currentHour + hoursToSkipBasedOnOpeningHours
            val testHour0 = DateTime().withTime(twoHoursFromNowTimeWithRightHour.hourOfDay, 0, 0, 0)
            val testHour15 = DateTime().withTime(twoHoursFromNowTimeWithRightHour.hourOfDay, 15, 0, 0)
            val testHour30 = DateTime().withTime(twoHoursFromNowTimeWithRightHour.hourOfDay, 30, 0, 0)
            val testHour45 = DateTime().withTime(twoHoursFromNowTimeWithRightHour.hourOfDay, 45, 0, 0)
            // Rounds up to :15, :30 or :45 when the minute falls strictly inside a quarter.
            // Anything else, including exactly on the hour or after :45, moves to the next hour at
            // :00. Example: at 13:07 the base is 14:07, two hours are added to give 16:07, and the
            // result is 16:15. At 13:50 the candidate is 16:50, which becomes 17:00.
            val minute = if (
                    (twoHoursFromNowTimeWithRightHour.minuteOfHour == testHour0.minuteOfHour) &&
                    (twoHoursFromNowTimeWithRightHour.minuteOfHour == testHour15.minuteOfHour) &&
                    (twoHoursFromNowTimeWithRightHour.minuteOfHour == testHour30.minuteOfHour) &&
                    (twoHoursFromNowTimeWithRightHour.minuteOfHour == testHour45.minuteOfHour)
            ) twoHoursFromNowTimeWithRightHour.minuteOfHour
            else if (twoHoursFromNowTimeWithRightHour.isAfter(testHour0) && twoHoursFromNowTimeWithRightHour.isBefore(testHour15))
                testHour15.minuteOfHour
            else {
                if (twoHoursFromNowTimeWithRightHour.isAfter(testHour15) && twoHoursFromNowTimeWithRightHour.isBefore(testHour30))
                    testHour30.minuteOfHour
                else if (twoHoursFromNowTimeWithRightHour.isAfter(testHour30) && twoHoursFromNowTimeWithRightHour.isBefore(testHour45))
                    testHour45.minuteOfHour
                else {
                    myTime++
                    0
                }
            }
            // The rounded hour and minute are applied to the selected day, not to the date of the
            // base time.
            twoHoursFromNowTimeWithRightHour =
                DateTime(appointmentDay).withTime(myTime, minute, 0, 0)
            binding.customtimepickerDynamicpopuptimedateTimepicker.setTime(twoHoursFromNowTimeWithRightHour, twoHoursFromNowTimeWithRightHour)
        }
    }

    /**
     * Sets 08:00:00 from earliestTimeValue plus one second; used when a day other than the first
     * is picked.
     */
    private fun setTimePickerTime8AM() {
        binding.customtimepickerDynamicpopuptimedateTimepicker.setTime(DateTime(
            earliestTimeValue.millis + 1000
        ), DateTime(
            earliestTimeValue.millis + 1000
        ))
    }

    /**
     * Both bounds follow the currently selected index. This must run before setTimePickerTime or
     * the Continue checks read earliestTimeValue or latestTimeValue.
     */
    private fun setDefaultTimePickerLimitValues() {
        val appointmentDay = dateInDateFormat[binding.custompickerDynamicpopuptimedateDates.value]
        earliestTimeValue = DateTime(appointmentDay).withTime(minStagingTimeInHours - 1, 59, 59, 0)
        latestTimeValue = DateTime(appointmentDay).withTime(22, 1, 0, 0)
    }
}
