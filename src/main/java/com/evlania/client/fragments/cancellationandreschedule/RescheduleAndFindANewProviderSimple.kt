/*
 * Lets the user pick a new day and time for a rescheduled appointment and hands the choice to
 * RescheduleConfirmationScreen. setupVariables builds 60 days as index-aligned lists of Date
 * objects, labels and yyyy-MM-dd strings, and loads the date picker; setupLogic then suggests a
 * start time. earliestTimeValue and latestTimeValue hold the selected day's bookable window and
 * are first set in setupVariables, so it must run before setupLogic. Continue checks the chosen
 * moment against that window and a two-hour lead. On failure it shows one shared Snackbar;
 * otherwise it pushes the confirmation screen with cart, date and time.
 */
package com.evlania.client.fragments.cancellationandreschedule

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.evlania.client.R
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.SnackBarHelper
import com.evlania.client.databinding.FragmentFindanewproviderSimpleBinding
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.utilities.Util
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import org.joda.time.DateTime

class RescheduleAndFindANewProviderSimple : BaseFragment(), FragmentHelperInterface {

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws a NullPointerException if
     * read outside that span.
     */
    private var _binding: FragmentFindanewproviderSimpleBinding? = null
    private val binding get() = _binding!!

    /**
     * dateInDateFormat, dates, formattedDates and actualDateRaw share indices with the date
     * picker's value. Each Date still carries the time of day at which the list was built, so
     * callers apply withTime before using it.
     */
    private lateinit var dateInDateFormat: ArrayList<Date>
    private lateinit var dates: Array<String>
    private lateinit var formattedDates: Array<String>
    private lateinit var actualDateRaw: MutableList<String>
    /**
     * One Snackbar is reused for every validation message; its text is replaced just before each
     * show.
     */
    private var snackBar: Snackbar? = null
    /**
     * Bounds of the selected day, 07:59:59 and 22:01:00, compared strictly, so 08:00 through 22:00
     * are accepted.
     */
    private lateinit var earliestTimeValue: DateTime
    private lateinit var latestTimeValue: DateTime
    private var mNewCart: NewCart? = null
    private var mToolsInterface: MainActivityToolsInterface? = null

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFindanewproviderSimpleBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        showInvisibleProgressDialogTimed(500)

        // Tapping the root view closes the soft keyboard; mActivity must be non-null here.
        view.setOnClickListener {
            hideSoftKeyboard(mActivity!!)
        }
    }

    override fun setupVariables(view: View) {
        // The nullable cast keeps a null activity as null but throws if the activity does not
        // implement MainActivityToolsInterface.
        mToolsInterface = (activity as MainActivityToolsInterface?)
        // requireArguments throws when the fragment has no arguments; a missing "newCart" leaves
        // mNewCart null, and that null is passed on to the confirmation screen.
        mNewCart = requireArguments().getParcelable("newCart")

        snackBar = Snackbar.make(requireContext(), requireActivity().findViewById<View>(android.R.id.content), getString(R.string.dynamicbooking_bookingappointment_later_than_lasttime_message), Snackbar.LENGTH_INDEFINITE)
        snackBar!!.animationMode = BaseTransientBottomBar.ANIMATION_MODE_SLIDE
        snackBar!!.setAction(R.string.button_retry) { }
        val view = snackBar!!.view
        val textView = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // Text is 13 dip and may take up to three lines for longer messages.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        textView.maxLines = 3
        textView.typeface = ResourcesCompat.getFont(requireContext(), R.font.new_poppins_medium)
        SnackBarHelper.configSnackBarMainInfo(requireContext(), snackBar!!)

        // Order matters: fillPickers reads dates, and setDefaultTimePickerLimitValues reads
        // dateInDateFormat at the picker's current index, which is 0 right after filling.
        setupPickers()
        fillPickers()

        setDefaultTimePickerLimitValues()
    }

    override fun setupUI(view: View) {

    }

    override fun setupLogic(view: View) {
        setTimePickerTime()

        // Recomputes the window for the newly chosen day first, because both time setters read it;
        // the first day gets a suggestion near the current time, and any later day gets 08:00.
        binding.custompickerFindanewprovidersimpleDates.setOnValueChangedListener { _: NumberPicker, _: Int, newVal: Int ->
            setDefaultTimePickerLimitValues()
            if (newVal == 0) {
                setTimePickerTime()
            } else {
                setTimePickerTime8AM()
            }
        }

        binding.textviewFindanewprovidersimpleContinue.setOnClickListener {

            setDefaultTimePickerLimitValues()

            val currentDate = DateTime()
            val oldDay = dateInDateFormat[binding.custompickerFindanewprovidersimpleDates.value]
            // Combines the chosen day with the picker's hour and minute, zeroing seconds and
            // milliseconds.
            val newDate = DateTime(oldDay)
                .withTime(binding.customtimepickerFindanewprovidersimpleTimepicker.getHourOfDay(), binding.customtimepickerFindanewprovidersimpleTimepicker.getMinuteOfHour(), 0, 0)

            // Rejects any moment that is not strictly in the future.
            if (!currentDate.isBefore(newDate)) {
                snackBar!!.setText(R.string.dynamicbooking_bookappointment_timepassed_message)
                snackBar!!.show()
                return@setOnClickListener
            }

            earliestTimeValue = DateTime(oldDay).withTime(7, 59, 59, 0)
            latestTimeValue = DateTime(oldDay).withTime(22, 1, 0, 0)

            when {
                // Checks run in order and only the first failure is shown. For a chosen 07:45,
                // 07:59:59 is not before it, so the too-early message appears; 08:00 passes.
                earliestTimeValue.isBefore(newDate).not() -> {
                    snackBar!!.setText(R.string.dynamicbooking_bookingappointment_earlier_than_firsttime_message)
                    snackBar!!.show()
                }
                // 22:01 is not after 22:15, so 22:15 is rejected; 22:00 passes.
                latestTimeValue.isAfter(newDate).not() -> {
                    snackBar!!.setText(R.string.dynamicbooking_bookingappointment_later_than_lasttime_message)
                    snackBar!!.show()
                }
                // Requires strictly more than two hours of lead. At 14:00, a 16:00 slot minus two
                // hours equals now, so it fails, while 16:15 passes.
                currentDate.isBefore(newDate.minusHours(2)).not() -> {
                    snackBar!!.setText(R.string.message_appointmentmustbebookhourinadvance)
                    snackBar!!.show()
                }
                else -> {
                    // sessionDate is the yyyy-MM-dd string at the picker index, not the displayed
                    // label; sessionTime is 24-hour HH:mm formatted with Locale.US.
                    val formattedTime = formattedDates[binding.custompickerFindanewprovidersimpleDates.value]
                    val hour = SimpleDateFormat("HH:mm", Locale.US).format(binding.customtimepickerFindanewprovidersimpleTimepicker.getTime().toDate())
                    val bundle = Bundle()
                    bundle.putParcelable("newCart", mNewCart)
                    bundle.putString("sessionDate", formattedTime)
                    bundle.putString("sessionTime", hour)
                    bundle.putString("reschedule_type", "find_a_new_provider")
                    pushToBackStack(R.id.framelayout_mainactivity_maincontainer, RescheduleConfirmationScreen(), "appointment_reschedule_confirmation", R.anim.enter_from_right, R.anim.exit_to_right, bundle)
                }
            }
        }
    }

    private fun setupPickers() {
        val cal: Calendar = GregorianCalendar()
        val locale: Locale = resources.configuration.locale
        // US devices get month before day and others get day before month, both with names in the
        // device locale.
        val format: DateFormat = if (resources.configuration.locale.country.uppercase() == "US") {
            SimpleDateFormat("EE, MMM dd", locale)
        } else {
            SimpleDateFormat("EE, dd MMM", locale)
        }
        val formatTwo: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val dateList: ArrayList<String> = ArrayList()
        dateInDateFormat = ArrayList()
        actualDateRaw = ArrayList()
        val dateNow = DateTime()
        val startingDay = DateTime().withTime(22, 1, 0, 0)
        // Start from the next day when two hours from now is past today's last bookable time
        if (dateNow.withMillis(System.currentTimeMillis() + 7200000).isAfter(startingDay)) {
            // Example: at 20:30, two hours ahead is 22:30, which is after 22:01, so the list
            // starts tomorrow; at 19:00 it starts today.
            cal.add(Calendar.DATE, 1)
        }
        for (i in 0..59) {
            val date = cal.time
            dateInDateFormat.add(date)
            cal.add(Calendar.DATE, 1)
            val formatted = format.format(date)
            val formattedTwo = formatTwo.format(date)
            dateList.add(formatted)
            actualDateRaw.add(formattedTwo)
        }
        // The first one or two labels are replaced with fixed English words, depending on what
        // Util.isFirstAppointmentToday returns for the first raw date.
        if (Util.isFirstAppointmentToday(actualDateRaw[0])) {
            dateList[0] = "Today"
            dateList[1] = "Tomorrow"
        } else {
            dateList[0] = "Tomorrow"
        }
        dates = dateList.toTypedArray()
        formattedDates = actualDateRaw.toTypedArray()
    }

    private fun fillPickers() {
        binding.custompickerFindanewprovidersimpleDates.apply {
            minValue = 0
            maxValue = dates.size - 1
            displayedValues = dates
            // Without wrapping, scrolling past the first day cannot jump to the 60th.
            wrapSelectorWheel = false
        }
    }

    /**
     * Bases the suggestion on one hour from now. It picks 08:00 if that moment is before the
     * window opens, or 08:00 the next day if the window has closed. Otherwise it moves the hour
     * forward by up to two and rounds it to a quarter hour.
     */
    private fun setTimePickerTime() {
        val currentDate = dateInDateFormat[binding.custompickerFindanewprovidersimpleDates.value]
        val currentTime = DateTime().withMillis(System.currentTimeMillis() + 3600000)
        val startingTime = currentTime.hourOfDay

        if (earliestTimeValue.isAfter(currentTime)) {
            // earliestTimeValue plus one second is exactly 08:00:00.
            binding.customtimepickerFindanewprovidersimpleTimepicker.setTime(DateTime(earliestTimeValue.plus(1000).millis))
        } else if (latestTimeValue.isBefore(currentTime)) {
            Calendar.getInstance().apply {
                time = currentDate
                add(Calendar.DATE, 1)
            }.let {
                binding.customtimepickerFindanewprovidersimpleTimepicker.setTime(DateTime(it.timeInMillis).withTime(8, 0, 0, 0))
            }
        } else {
            // Push the suggestion up to two hours later while it stays before the last bookable time
            val offset = when {
                // Example: at 13:07 currentTime is 14:07; 16:07 is before 22:01, so offset is 2.
                currentTime.plus(2 * 3600000L).isBefore(latestTimeValue) -> 2
                currentTime.plus(1 * 3600000L).isBefore(latestTimeValue) -> 1
                else -> 0
            }

            val date = currentTime.plus(offset * 3600000L)
            val hour = startingTime + offset

            // The quarter marks use today's date at date's hour, so they only bracket date within
            // that hour.
            val firstSession = DateTime().withTime(date.hourOfDay, 0, 0, 0)
            val secondSession = DateTime().withTime(date.hourOfDay, 15, 0, 0)
            val thirdSession = DateTime().withTime(date.hourOfDay, 30, 0, 0)
            val fourthSession = DateTime().withTime(date.hourOfDay, 45, 0, 0)

            // Round up to the next quarter hour
            var minute: Int
            val hourOfDay: Int
            // A date exactly on a quarter keeps its minute and drops its seconds, so 16:15:30
            // stays 16:15. Otherwise it rounds up: 16:07 becomes 16:15, and 16:50 falls to the
            // last branch and becomes 17:00.
            when {
                (date.minuteOfHour == firstSession.minuteOfHour || date.minuteOfHour == secondSession.minuteOfHour || date.minuteOfHour == thirdSession.minuteOfHour || date.minuteOfHour == fourthSession.minuteOfHour) -> {
                    minute = date.minuteOfHour
                    hourOfDay = hour
                }
                (date.isAfter(firstSession) && date.isBefore(secondSession)) -> {
                    minute = secondSession.minuteOfHour
                    hourOfDay = hour
                }
                (date.isAfter(secondSession) && date.isBefore(thirdSession)) -> {
                    minute = thirdSession.minuteOfHour
                    hourOfDay = hour
                }
                (date.isAfter(thirdSession) && date.isBefore(fourthSession)) -> {
                    minute = fourthSession.minuteOfHour
                    hourOfDay = hour
                }
                else -> {
                    minute = 0
                    hourOfDay = hour + 1
                }
            }
            // The rounded time is applied to the selected day, not to today.
            binding.customtimepickerFindanewprovidersimpleTimepicker.setTime(DateTime(currentDate).withTime(hourOfDay, minute, 0, 0))
        }
    }

    private fun setTimePickerTime8AM() {
        // Sets 08:00:00 of the selected day; the window must already be recomputed for that day,
        // as the date listener does.
        binding.customtimepickerFindanewprovidersimpleTimepicker.setTime(DateTime(earliestTimeValue.plus(1000).millis))
    }

    private fun setDefaultTimePickerLimitValues() {
        // Reads the picker's current index, so it must follow setupPickers. The bounds sit one
        // second before 08:00 and one minute after 22:00 so that strict comparisons accept both
        // ends.
        val currentDate = dateInDateFormat[binding.custompickerFindanewprovidersimpleDates.value]
        earliestTimeValue = DateTime(currentDate).withTime(7, 59, 59, 0)
        latestTimeValue = DateTime(currentDate).withTime(22, 1, 0, 0)
    }
}
