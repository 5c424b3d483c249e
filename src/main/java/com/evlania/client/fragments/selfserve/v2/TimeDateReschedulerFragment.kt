/*
 * Lets the user pick a new date and time for the appointment in a passed-in cart and sends a
 * reschedule request for it. onViewCreated injects the helpers, then setupVariables builds the
 * 60-day date list and the time bounds, and only then can setupLogic preset the time picker and
 * wire the date picker and continue button. On continue, three checks run against the picker
 * values; the first failure shows a reused snackbar. Otherwise the new session goes to
 * PickAProHelper, whose LiveData reply mRescheduleObs turns into a success or error dialog.
 * earliestTimeValue and latestTimeValue are shared bounds, recomputed whenever the chosen date is
 * read.
 */
package com.evlania.client.fragments.selfserve.v2

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.customclasses.SnackBarHelper
import com.evlania.client.databinding.FragmentTimedatereschedulerBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.networking.helpers.pickAPro.PickAProHelper
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.Util
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

class TimeDateReschedulerFragment : BaseFragment(), FragmentHelperInterface {
    /**
     * Labels shown in the date picker; index i matches formattedDates[i] and dateInDateFormat[i],
     * which is the picker's value.
     */
    private lateinit var dates: Array<String>
    /**
     * The same days as yyyy-MM-dd strings, sent as session_date.
     */
    private lateinit var formattedDates: Array<String>
    /**
     * The same days as Date objects; they keep the time of day at which the list was built, so
     * users always reset it with withTime.
     */
    private lateinit var dateInDateFormat: ArrayList<Date>
    private lateinit var actualDateRaw: MutableList<String>
    /**
     * 07:59:59 on the selected date. A time counts as allowed only when it is strictly after this,
     * so the earliest valid minute is 08:00.
     */
    private lateinit var earliestTimeValue: DateTime
    /**
     * 22:01:00 on the selected date. A time counts as allowed only when it is strictly before
     * this, so the latest valid minute is 22:00.
     */
    private lateinit var latestTimeValue: DateTime
    private var mCart: NewCart? = null
    /**
     * A single snackbar, built once and reused; its text is swapped for whichever check failed.
     */
    private var snackBar: Snackbar? = null

    @Inject
    @JvmField
    var mProcessor: GeneralAPIHelper? = null

    @Inject
    @JvmField
    var mPickAProHelper: PickAProHelper? = null

    private var _binding: FragmentTimedatereschedulerBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, which clears _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTimedatereschedulerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        // Order matters: setupVariables fills dateInDateFormat and the time bounds that
        // setTimePickerTime in setupLogic reads, and lateinit fields throw if read first.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)

        // Registers the helper's reschedule callback with the activity once the view is ready.
        mPickAProHelper?.setCallback(requireActivity(), mPickAProHelper?.RescheduleApptCallback(), false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {
        snackBar = Snackbar
            .make(
                requireContext(), requireActivity().findViewById(android.R.id.content),
                getString(R.string.dynamicbooking_bookingappointment_later_than_lasttime_message),
                Snackbar.LENGTH_INDEFINITE
            )
            .setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
            .setAction(R.string.button_retry) {}

        // Restyles the snackbar's own text view: 13dp text, up to three lines and a custom font,
        // so longer messages are not cut off.
        snackBar!!.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).run {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            maxLines = 3
            typeface = ResourcesCompat.getFont(requireContext(), R.font.new_poppins_medium)
        }
        SnackBarHelper.configSnackBarMainInfo(requireContext(), snackBar!!)

        // The cart may be absent; later uses go through mCart?. and fall back to -1 for the id.
        mCart = requireArguments().getParcelable("cart")

        // Pickers must be filled before setDefaultTimePickerLimitValues, which reads the date at
        // the picker's current value.
        setupPickers()
        fillPickers()

        setDefaultTimePickerLimitValues()
    }

    override fun setupUI(view: View) {
        // Stops the date picker's child views from taking focus.
        binding.custompickerTimedatereschedulerDates.descendantFocusability =
            ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    override fun setupLogic(view: View) {
        // Presets the time for the first date, which is the one selected at start.
        setTimePickerTime()

        // Changing the date refreshes the bounds first, then presets either a time derived from
        // now (first entry) or 08:00 on the chosen day (any other entry).
        binding.custompickerTimedatereschedulerDates.setOnValueChangedListener { picker, oldVal, newVal ->
            setDefaultTimePickerLimitValues()
            when (newVal) {
                0 -> setTimePickerTime()
                else -> setTimePickerTime8AM()
            }
        }

        binding.viewTimedatereschedulerDarkbackground.setOnClickListener {
            popBackStack()
        }

        binding.textviewTimedatereschedulerContinuebutton.setOnClickListener {
            setDefaultTimePickerLimitValues()

            //check 1: selected time has not passed
            val timeNow = DateTime()
            // The chosen day with the picker's hour and minute and zero seconds. For example,
            // 18:30 on the third entry gives that day at 18:30:00.
            val dateSelected = DateTime(dateInDateFormat[binding.custompickerTimedatereschedulerDates.value])
                .withTime(
                    binding.customtimepickerTimedatereschedulerTimepicker.getHourOfDay(),
                    binding.customtimepickerTimedatereschedulerTimepicker.getMinuteOfHour(),
                    0,
                    0
                )
            if (timeNow.isBefore(dateSelected)) {
                //check 2: selected time is within the allowed hours
                val formattedDate = DateTime(dateInDateFormat[binding.custompickerTimedatereschedulerDates.value])
                // Recomputed here from the current picker value so the checks never use stale
                // bounds.
                earliestTimeValue = formattedDate.withTime(7,59,59,0)
                latestTimeValue = formattedDate.withTime(22,1,0,0)

                // Check 2 passes only for 08:00 through 22:00 inclusive, given whole-minute picks.
                if (earliestTimeValue.isBefore(dateSelected)) {
                    if (latestTimeValue.isAfter(dateSelected)) {
                        //check 3: selected time is at least 2 hours in advance
                        if (timeNow.isBefore(dateSelected.minusHours(2))) {
                            showProgressDialog()

                            // Locale.US keeps the digits ASCII whatever the device locale is.
                            val sdfTime = SimpleDateFormat("HH:mm", Locale.US)

                            val formattedDate = formattedDates[binding.custompickerTimedatereschedulerDates.value]
                            val formattedTime = sdfTime.format(binding.customtimepickerTimedatereschedulerTimepicker.getTime().toDate())

                            val sessionObject = JsonObject().apply {
                                addProperty("session_date", formattedDate)
                                addProperty("session_time", formattedTime)
                                // "any_therapist" only when the first cart product has no
                                // therapist preferences and the activity is not in a rebooking
                                // flow; otherwise "same_therapist".
                                addProperty("rebook", if (mCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences.isNullOrEmpty() && (requireActivity() as MainActivity).dynamicBookingFlowHelper?.isRebookingFlow != true) "any_therapist" else "same_therapist")
                                addProperty("quoted_fee", 0)
                            }

                            // The body is wrapped as {"cart": {session_date, session_time, rebook,
                            // quoted_fee}}.
                            val cartObject = JsonObject().apply {
                                add("cart", sessionObject)
                            }

                            mPickAProHelper?.rescheduleAppt(mCart?.id ?: -1, cartObject.toString())
                            // Observed with viewLifecycleOwner, so the observer is dropped when
                            // the view is destroyed.
                            mPickAProHelper?.getRescheduleApptDataResponse()?.observe(viewLifecycleOwner, mRescheduleObs)
                        } else {
                            snackBar!!.setText(R.string.message_appointmentmustbebookhourinadvance)
                            snackBar!!.show()
                        }
                    } else {
                        snackBar!!.setText(R.string.dynamicbooking_bookingappointment_later_than_lasttime_message)
                        snackBar!!.show()
                    }
                } else {
                    snackBar!!.setText(R.string.dynamicbooking_bookingappointment_earlier_than_firsttime_message)
                    snackBar!!.show()
                }
            } else {
                snackBar!!.setText(R.string.dynamicbooking_bookappointment_timepassed_message)
                snackBar!!.show()
            }
        }
    }

    private fun setupPickers() {
        val calendar: Calendar = GregorianCalendar()
        val locale = resources.configuration.locale
        val country = resources.configuration.locale.country
        // US locales show the month before the day; other locales show the day first. Both start
        // with the short weekday name.
        val sdfDate:SimpleDateFormat=
            if (country.uppercase(Locale.ROOT)=="US")
            {
                SimpleDateFormat("EE, MMM dd", locale)
            }
            else
            {
                SimpleDateFormat("EE, dd MMM", locale)
            }

        // Locale.US fixes the yyyy-MM-dd form for the server and for Util.isFirstAppointmentToday.
        val sdfRaw = SimpleDateFormat("yyyy-MM-dd",Locale.US)
        val actualDate: MutableList<String> = ArrayList()
        dateInDateFormat = ArrayList()
        actualDateRaw = ArrayList()

        // 22:01 today, the same upper bound as latestTimeValue.
        val latestTimeProtocol = DateTime().withTime(22,1,0,0)

        //Setting Up Date (available for 60 days)
        if(DateTime().withMillis(System.currentTimeMillis() + 3600000 * 2).isAfter(latestTimeProtocol)) {
            // If two hours from now is past 22:01 today, the list starts tomorrow. For example, at
            // 20:30, 22:30 is past 22:01, so today is skipped.
            calendar.add(Calendar.DATE, 1)
        }

        var i = 0
        // Builds 60 consecutive days, advancing the calendar after each date is taken.
        while (i < 30*2) {
            val date = calendar.time
            dateInDateFormat.add(date)
            calendar.add(Calendar.DATE, 1)
            val sDate = sdfDate.format(date)
            actualDate.add(sDate)
            actualDateRaw.add(sdfRaw.format(date))
            i++
        }

        // Relabels the first entries by what Util.isFirstAppointmentToday reports for the first
        // raw date. When it is true, the labels read "Today" and "Tomorrow"; otherwise only the
        // first label reads "Tomorrow".
        if (Util.isFirstAppointmentToday(
                actualDateRaw[0]
            )) {
            actualDate[0] = "Today"
            actualDate[1] = "Tomorrow"
        } else {
            actualDate[0] = "Tomorrow"
        }

        dates = actualDate.toTypedArray()
        formattedDates = actualDateRaw.toTypedArray()
    }

    private fun fillPickers() {
        binding.custompickerTimedatereschedulerDates.minValue = 0
        // The value range matches the array indices, so the value can index all three date arrays
        // directly.
        binding.custompickerTimedatereschedulerDates.maxValue = dates.size -1
        binding.custompickerTimedatereschedulerDates.displayedValues = dates
        binding.custompickerTimedatereschedulerDates.wrapSelectorWheel = false
    }

    private fun setTimePickerTime() {
        val dateSelected = dateInDateFormat[binding.custompickerTimedatereschedulerDates.value]
        // The reference point is one hour from now; all later steps work from this shifted time.
        val timeNow = DateTime().withMillis(System.currentTimeMillis() + 3600000 * 1)
        var dayToSet:Int
        var hourToSet = 0
        var minuteToSet = 0
        val hourNow = timeNow.hourOfDay

        // Before 06:59:59 today (earliest minus one hour), the preset is the day's opening time.
        // Adding one second turns 07:59:59 into 08:00:00.
        if (earliestTimeValue.isAfter(timeNow)) {
            //select earliestTimeProtocol if it is later than now plus 1 hour
            val plus1Seconds = earliestTimeValue.millis + 1000
            val newEarliestTime = DateTime(plus1Seconds)
            binding.customtimepickerTimedatereschedulerTimepicker.setTime(newEarliestTime)
        } else {
            //select next day 8AM if now plus 1 hour is past the latest time
            if (latestTimeValue.isBefore(timeNow)) {
                val calendar = Calendar.getInstance()
                calendar.time = dateSelected
                calendar.add(Calendar.DATE, 1)
                val midnightStamp = calendar.timeInMillis

                val defaultTime = DateTime(midnightStamp).withTime(8,0,0,0)
                binding.customtimepickerTimedatereschedulerTimepicker.setTime(defaultTime)
            } else {
                var timeToAdd = 0
                // Adds 2 hours if that still ends before 22:01, else 1 hour if that does, else 0.
                // The preset then sits about three hours from now when there is room.
                if (timeNow.plus(3600000L*2).isBefore(latestTimeValue)) {
                    timeToAdd = 2
                } else {
                    if (timeNow.plus(3600000L*1).isBefore(latestTimeValue)) {
                        timeToAdd = 1
                    }
                }

                val timeNowPlus = timeNow.plus(3600000L * timeToAdd)

                // dayToSet holds an hour, not a day: the hour of the shifted time plus the added
                // hours.
                dayToSet = hourNow + timeToAdd

                //round up to the next quarter hour
                val exact = DateTime().withTime(timeNowPlus.hourOfDay, 0, 0, 0)
                val quarter = DateTime().withTime(timeNowPlus.hourOfDay, 15, 0, 0)
                val halfHour = DateTime().withTime(timeNowPlus.hourOfDay, 30, 0, 0)
                val threeQuarter = DateTime().withTime(timeNowPlus.hourOfDay, 45, 0, 0)

                // A minute of exactly 0, 15, 30 or 45 is kept as it is; otherwise the minute is
                // rounded up to the next quarter. For example, at 14:07 the shifted time is 15:07,
                // adding 2 gives 17:07, and the preset becomes 17:15.
                if (timeNowPlus.minuteOfHour == exact.minuteOfHour || timeNowPlus.minuteOfHour == quarter.minuteOfHour || timeNowPlus.minuteOfHour == halfHour.minuteOfHour || timeNowPlus.minuteOfHour == threeQuarter.minuteOfHour) {
                    minuteToSet = timeNowPlus.minuteOfHour
                } else if (timeNowPlus.isAfter(exact) && timeNowPlus.isBefore(
                        quarter
                    )
                ) {
                    minuteToSet = quarter.minuteOfHour
                } else if (timeNowPlus.isAfter(quarter) && timeNowPlus.isBefore(
                        halfHour
                    )
                ) {
                    minuteToSet = halfHour.minuteOfHour
                } else if (timeNowPlus.isAfter(halfHour) && timeNowPlus.isBefore(
                        threeQuarter
                    )
                ) {
                    minuteToSet = threeQuarter.minuteOfHour
                } else {
                    // Past :45, the preset rolls to the next hour with minute 0. For example,
                    // 17:50 becomes 18:00.
                    dayToSet++
                }

                hourToSet = dayToSet
                // Applies the computed hour and minute to the selected date, not to today.
                val defaultTime = DateTime(dateSelected).withTime(hourToSet,minuteToSet,0,0)
                binding.customtimepickerTimedatereschedulerTimepicker.setTime(defaultTime)
            }
        }
    }

    private fun setTimePickerTime8AM() {
        // Gives 08:00:00 on the selected date. It relies on the bounds having just been refreshed
        // for that date.
        val plus1Seconds = earliestTimeValue.millis + 1000
        val newEarliestTime = DateTime(plus1Seconds)
        binding.customtimepickerTimedatereschedulerTimepicker.setTime(newEarliestTime)
    }

    private fun setDefaultTimePickerLimitValues() {
        val dateSelected = dateInDateFormat[binding.custompickerTimedatereschedulerDates.value]

        // The bounds sit one second before 08:00 and one minute after 22:00, so that the strict
        // isBefore and isAfter checks accept 08:00 and 22:00.
        val earliestDateTime = DateTime(dateSelected).withTime(7, 59, 59, 0)
        earliestTimeValue = earliestDateTime

        val latestDate = DateTime(dateSelected).withTime(22, 1, 0, 0)
        latestTimeValue = latestDate
    }

    private val mRescheduleObs = Observer<ServiceResponse> {
        // Dismissed before the status is read, so the dialog closes for every reply, including
        // statuses that fall to else.
        dismissProgressDialog()

        // status must be non-null here; the !! throws otherwise.
        when (it.status!!) {
            GlobalConstants.LiveDataMapperStatus.SUCCESS -> {
                CustomAlertDialog(requireActivity(), object : MessageCallback {
                    override fun onConfirm() {
                        //refresh appointment details and home screen
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_APPOINTMENT_DETAILS))
                        // These events prompt other screens to reload the appointment details and
                        // the home screen.
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN))

                        //pop two screens back
                        popBackStack()
                        popBackStack()
                    }
                }).displayAlert(
                    getString(R.string.title_requestupdated),
                    getString(R.string.findanotherprovider_changedsetting),
                    getString(R.string.button_ok),
                )
            }

            GlobalConstants.LiveDataMapperStatus.FAILURE -> {
                // Shows the server's error title and message; either may be null if the reply has
                // no error.
                CustomAlertDialog(requireActivity(), null).displayAlert(
                    it.error?.errorTitle, it.error?.errorMessage
                )
            }

            else -> {}
        }
    }
}
