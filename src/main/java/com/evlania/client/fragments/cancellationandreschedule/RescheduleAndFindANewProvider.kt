/*
 * Lets the user pick a day and time, then either reschedules the cart's appointment through the
 * API or passes the choice to a confirmation screen for finding a new provider. onViewCreated
 * injects dependencies and then runs setupVariables (reads arguments, builds the shared snackbar,
 * fills a 60-day date list and sets that day's 8 AM to 10 PM limits), setupUI (texts chosen by
 * mode) and setupLogic (picker and continue listeners). The picker index is used in dates,
 * formattedDates and dateInDateFormat alike, so the three lists must keep the same order and
 * length. On continue, the chosen moment is checked against the current time and the day's window.
 * A single-product reschedule posts to the API, and RescheduleUpcomingAppointmentCallback turns
 * the screen into a success or failure state.
 */
package com.evlania.client.fragments.cancellationandreschedule

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.SnackBarHelper
import com.evlania.client.databinding.FragmentFindanewproviderBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MainActivityToolsInterface
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.ErrorUtil
import com.evlania.client.utilities.Util
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

class RescheduleAndFindANewProvider : BaseFragment(), FragmentHelperInterface {

    private var mToolsInterface: MainActivityToolsInterface? = null
    /**
     * Labels shown by the date picker. They are built in setupPickers and index-aligned with
     * formattedDates and dateInDateFormat.
     */
    private lateinit var dates: Array<String>
    /**
     * yyyy-MM-dd strings for each picker index; the selected one is sent as the session date.
     */
    private lateinit var formattedDates: Array<String>
    /**
     * Date for each picker index, used to build day limits, default times and the chosen moment on
     * continue.
     */
    private lateinit var dateInDateFormat: ArrayList<Date>
    /**
     * yyyy-MM-dd strings built alongside dateInDateFormat; formattedDates is copied from this
     * list.
     */
    private lateinit var actualDateRaw: ArrayList<String>
    /**
     * One indefinite snackbar reused for every validation message; each failed check swaps its
     * text before showing it, and its retry action has an empty handler.
     */
    private lateinit var snackBar: Snackbar
    /**
     * Latest allowed moment for the selected day (22:01), refreshed by
     * setDefaultTimePickerLimitValues whenever the day changes or continue is tapped.
     */
    private lateinit var latestTimeValue: DateTime
    /**
     * Earliest bound for the selected day (7:59:59); setTimePickerTime and setTimePickerTime8AM
     * read it, so the limits must be set first.
     */
    private lateinit var earliestTimeValue: DateTime
    private var mNewCart: NewCart? = null
    /**
     * "reschedule" and "try_another_time" select reschedule wording; any other value selects
     * find-a-new-provider wording and flow.
     */
    private var rescheduleOrFindNewProvider: String? = ""
    @Inject
    lateinit var mRescheduleAppointmentProcessor: GeneralAPIHelper
    /**
     * Filled on continue and serialized in makeRescheduleAPICall; the try-again button resends
     * whatever it holds at that moment.
     */
    private var completeRescheduleParameters: RescheduleParams? = null

    private var _binding: FragmentFindanewproviderBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so asynchronous callbacks test _binding
     * before touching views.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFindanewproviderBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Injection must come before setup, and setupVariables must run first because setupLogic reads
     * the date lists and limits it creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)

        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        showInvisibleProgressDialogTimed(500)



        // A tap on the empty background closes the soft keyboard.
        view.setOnClickListener { hideSoftKeyboard(mActivity!!) }
    }

    override fun setupVariables(view: View) {
        mToolsInterface = activity as MainActivityToolsInterface?
        mNewCart = requireArguments().getParcelable("newCart")
        rescheduleOrFindNewProvider = requireArguments().getString("reschedule_or_findnewprovider")

        snackBar = Snackbar.make(
            requireContext(),
            requireActivity().findViewById(android.R.id.content),
            getString(R.string.dynamicbooking_bookingappointment_later_than_lasttime_message),
            Snackbar.LENGTH_INDEFINITE
        )
            .setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
            .setAction(R.string.button_retry) { }
        val snackbarView = snackBar.view
        // Restyles the snackbar's own text view: 13dp text, at most three lines, custom font.
        val textView = snackbarView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        textView.maxLines = 3
        textView.typeface = ResourcesCompat.getFont(requireContext(), R.font.new_poppins_medium)
        SnackBarHelper.configSnackBarMainInfo(requireContext(), snackBar)

        // setupPickers must run before fillPickers and setDefaultTimePickerLimitValues, which both
        // read the lists it builds.
        setupPickers()
        completeRescheduleParameters = RescheduleParams()
        /* FILL THE DATES SPINNER */
        fillPickers()
        // Uses the picker's current value, which is 0 right after fillPickers, so the first limits
        // belong to the first listed day.
        setDefaultTimePickerLimitValues()
    }

    override fun setupUI(view: View) {
        // Event carts get a different description; both reschedule modes share the button and
        // title text.
        if (rescheduleOrFindNewProvider == "reschedule" || rescheduleOrFindNewProvider == "try_another_time") {
            binding.textviewFindanewproviderContinue.text = getString(R.string.button_rescheduleappointment)
            binding.collapsingtoolbarlayoutFindanewproviderToolbar.title = "Reschedule"
            if (mNewCart?.displayHelpers?.v0?.isEvent == true) {
                binding.textviewFindanewproviderDescription.text = getString(R.string.reschedule_choose_date_time)
            } else {
                binding.textviewFindanewproviderDescription.text = getString(R.string.reschedule_choosenewdatetime)
            }
        } else {
            binding.collapsingtoolbarlayoutFindanewproviderToolbar.title =
                getString(R.string.button_findnewprovider)
            binding.textviewFindanewproviderContinue.text =
                getString(R.string.button_findnewprovider)
            // Inserts the first name of the first cart product's pro; if any part of that chain is
            // missing, null is passed to the format.
            binding.textviewFindanewproviderDescription.text =
                getString(R.string.reschedule_findinganewtimewithreplace_,
                    mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pro?.firstName)
        }
    }

    override fun setupLogic(view: View) {
        setTimePickerTime()

        // Limits are recomputed before choosing a default time because both time setters read
        // them. The first day gets a time derived from now, while any later day starts at 8 AM.
        binding.custompickerFindanewproviderDates.setOnValueChangedListener { picker, oldVal, newVal ->
            setDefaultTimePickerLimitValues()
            if (newVal == 0) {
                setTimePickerTime()
            } else {
                setTimePickerTime8AM()
            }
        }

        // Checks run in order: the moment is in the future, after 7:59:59, before 22:01, and more
        // than two hours from now. Each failure shows its own snackbar text. Example: now 14:10
        // and chosen 16:00 gives 16:00 minus 2h = 14:00, which is not after 14:10, so the
        // advance-booking message appears.
        binding.textviewFindanewproviderContinue.setOnClickListener {
            setDefaultTimePickerLimitValues()
            // Despite its name, this holds the current time with no hour added.
            val nowMoreOneHour = DateTime()
            val datePickerDate: Date = dateInDateFormat[binding.custompickerFindanewproviderDates.value]
            val datePickerDatePlusTime = DateTime(datePickerDate).withTime(
                binding.customtimepickerFindanewproviderTimepicker.getHourOfDay(),
                binding.customtimepickerFindanewproviderTimepicker.getMinuteOfHour(),
                0,
                0
            )
            // These day bounds repeat the values set by setDefaultTimePickerLimitValues for the
            // selected day.
            val earliestTimeValuePlusDate = DateTime(datePickerDate).withTime(7, 59, 59, 0)
            val latestTimeValuePlusDate = DateTime(datePickerDate).withTime(22, 1, 0, 0)

            if (nowMoreOneHour.isBefore(datePickerDatePlusTime)) {
                if (earliestTimeValuePlusDate.isBefore(datePickerDatePlusTime)) {
                    if (latestTimeValuePlusDate.isAfter(datePickerDatePlusTime)) {
                        if (nowMoreOneHour.isBefore(datePickerDatePlusTime.minusHours(2))) {

                            // Time is formatted as 24-hour HH:mm in Locale.US, so the string does
                            // not depend on device locale.
                            val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.US)
                            val sessionDate = formattedDates[binding.custompickerFindanewproviderDates.value]
                            val sessionTime = simpleDateFormat.format(binding.customtimepickerFindanewproviderTimepicker.getTime().toDate())


                            // The API is called directly only for "reschedule" on a cart with
                            // exactly one product. try_another_time, find-a-new-provider and
                            // multi-product carts go to the confirmation screen instead.
                            if (rescheduleOrFindNewProvider == "reschedule" && mNewCart?.displayHelpers?.v0?.cartProducts?.size == 1) {
                                completeRescheduleParameters?.session_time = sessionTime
                                completeRescheduleParameters?.session_date = sessionDate
                                completeRescheduleParameters?.quoted_fee = 0.0
                                // "same_therapist" is chosen when the first product has pick-a-pro
                                // preferences or MainActivity's booking helper reports a rebooking
                                // flow; otherwise rebook stays null.
                                val rebook =
                                    if (mNewCart?.displayHelpers?.v0?.cartProducts?.get(0)?.pickAProTherapistPreferences?.isNotEmpty() == true) "same_therapist"
                                    else
                                        if ((context as? MainActivity)?.dynamicBookingFlowHelper?.isRebookingFlow == true) "same_therapist"
                                        else null
                                completeRescheduleParameters?.rebook = rebook
                                makeRescheduleAPICall()
                            } else {
                                val bundle = Bundle()
                                bundle.putParcelable( "newCart", mNewCart)
                                bundle.putString( "sessionDate", sessionDate)
                                bundle.putString( "sessionTime", sessionTime)
                                bundle.putString("reschedule_type", "find_a_new_provider")
                                // The type is always "find_a_new_provider", including for
                                // try_another_time and multi-product reschedules.
                                pushToBackStack(R.id.framelayout_mainactivity_maincontainer, RescheduleConfirmationScreen(), "appointment_reschedule_confirmation", R.anim.enter_from_right, R.anim.exit_to_right, bundle);
                            }

                        } else {
                            snackBar.setText(R.string.message_appointmentmustbebookhourinadvance)
                            snackBar.show()
                        }
                    } else {
                        snackBar.setText(R.string.dynamicbooking_bookingappointment_later_than_lasttime_message)
                        snackBar.show()
                    }

                } else {
                    snackBar.setText(R.string.dynamicbooking_bookingappointment_earlier_than_firsttime_message)
                    snackBar.show()
                }
            } else {
                snackBar.setText(R.string.dynamicbooking_bookappointment_timepassed_message)
                snackBar.show()
            }
        }

    }

    /**
     * Request body for the reschedule call, serialized with gson; the snake_case property names
     * become the JSON keys under gson's default field naming.
     */
    private class RescheduleParams {
        var session_time: String? = null
        var session_date: String? = null
        var quoted_fee = 0.0
        var rebook: String? = null
    }

    /**
     * Receives the reschedule API result. Both paths dismiss the progress dialog first, then draw
     * the outcome on the overlay.
     */
    private inner class RescheduleUpcomingAppointmentCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            // The view may already be destroyed when the response arrives; without this check
            // binding would throw.
            if (_binding == null) return
            // A null message throws here.
            showFailedLottie(message!!)
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()

            try {
                val result = response!!
                // Success when either "result" or "success" is true. Any other body uses the
                // parsed error text, or the default failure text when ErrorUtil returns null.
                if ((result.has("result") && result.get("result").asBoolean) || (result.has("success") && result.get("success").asBoolean)) {
                    /* THINGS NEEDED FOR DONE BUTTON
                    * first - clear all appointment details screens and any screens on stack
                    * second - reopen nav bar with arg opening appointments section
                    * third- update appointments CurrentFragment automatically */

                    val successDescription = getString(R.string.reschedule_successdescription)
                    showSuccessLottie(successDescription)

                } else {
                    /* HANDLE ERROR MESSAGE REPONSE*/
                    val errorMessage = ErrorUtil.parseError(result) ?: getString(R.string.reschedule_faileddescription)
                    showFailedLottie(errorMessage)
                }
            } catch (exception: NullPointerException) {
                if (_binding == null) return
                /* HANDLE ERROR IF SUCCESS FALSE WASNT RETURNED CORRECTLY */
                val failedDescription = getString(R.string.reschedule_faileddescription)
                showFailedLottie(failedDescription)
            }
        }
    }

    /**
     * Shows progress, converts RescheduleParams to a JSON object through gson, registers a new
     * callback and posts to api/carts/{cart id}/reschedule; a null cart throws here.
     */
    private fun makeRescheduleAPICall() {
        showProgressDialog()
        val rescheduleParametersJson = JsonParser.parseString(gson.toJson(completeRescheduleParameters)).asJsonObject
        // The callback has to be registered before postWebAPI so the response reaches this
        // fragment's handler.
        mRescheduleAppointmentProcessor.setCallback(mContext, RescheduleUpcomingAppointmentCallback(), false)
        mRescheduleAppointmentProcessor.postWebAPI(rescheduleParametersJson.toString(), "cart", "api/carts/${mNewCart!!.id}/reschedule")
    }

    /**
     * Covers the form with the success overlay and hides continue. The home-screen refresh event
     * is posted right away, while the other refreshes wait for Done.
     */
    private fun showSuccessLottie(successDescription: String) {
        binding.constraintlayoutFindanewproviderLoadingstate.visibility = View.VISIBLE
        binding.lottieFindanewproviderFailed.visibility = View.GONE
        binding.lottieFindanewproviderSucceeded.visibility = View.VISIBLE
        binding.textviewFindanewproviderContinue.visibility = View.GONE

        binding.textviewFindanewproviderLoadingtitle.text = getString(R.string.reschedule_successtitle)
        binding.textviewFindanewproviderLoadingdescription.text = successDescription
        binding.textviewFindanewproviderLoadingbutton.text = getString(R.string.button_done)
        // Done posts the appointment refresh events. It then pops back to the appointment details
        // screen if one is tagged in this fragment manager; otherwise it asks for the stack to be
        // cleared and the appointment list opened.
        binding.textviewFindanewproviderLoadingbutton.setOnClickListener {
            /* THINGS NEEDED FOR DONE BUTTON
* first - clear all appointment details screens and any screens on stack
* second - reopen nav bar with arg opening appointments section
* third - update appointments CurrentFragment automatically */

            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_UPCOMING_APPOINTMENTS))
            EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_APPOINTMENT_DETAILS))
            val appointmentDetailsFragment  = parentFragmentManager.findFragmentByTag("appointment_details");
            if (appointmentDetailsFragment == null) {
                EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_POPSTACK_OPEN_NAV, "appointmentList"))
            } else {
                popBackStack();
            }

        }
        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN))
    }

    /**
     * Shows the failure overlay. Try again calls makeRescheduleAPICall with the same stored
     * parameters, without going back to the pickers.
     */
    private fun showFailedLottie(failedDescription: String) {
        binding.constraintlayoutFindanewproviderLoadingstate.visibility = View.VISIBLE
        binding.lottieFindanewproviderFailed.visibility = View.VISIBLE
        binding.lottieFindanewproviderSucceeded.visibility = View.GONE
        binding.textviewFindanewproviderContinue.visibility = View.GONE

        binding.textviewFindanewproviderLoadingtitle.text = getString(R.string.reschedule_failedtitle)
        binding.textviewFindanewproviderLoadingdescription.text = failedDescription
        binding.textviewFindanewproviderLoadingbutton.text = getString(R.string.button_tryagain)
        binding.textviewFindanewproviderLoadingbutton.setOnClickListener { makeRescheduleAPICall() }
    }

    /**
     * Builds 60 consecutive days starting today, or tomorrow when now plus two hours is past
     * 22:01. Example: at 20:30, now plus two hours is 22:30, which is after 22:01, so the list
     * starts tomorrow.
     */
    private fun setupPickers() {
        val calendar: Calendar = GregorianCalendar()

        val locale = resources.configuration.locale
        // A US locale country shows month before day, as in "Tue, Mar 05"; other countries show
        // the day first.
        val dateFormat =
            if (resources.configuration.locale.country.uppercase() == "US") SimpleDateFormat("EE, MMM dd", locale) else SimpleDateFormat("EE, dd MMM", locale)
        val simpleDateFormatRaw = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        val dateList = ArrayList<String>()
        dateInDateFormat = ArrayList()
        actualDateRaw = ArrayList()

        val minimumTimePickerTimeUpperLimit = DateTime().withTime(22, 1, 0, 0)
        val nowPlusTwoHours = DateTime().withMillis(System.currentTimeMillis() + (1000L * 60 * 60 * 2))
        if (nowPlusTwoHours.isAfter(minimumTimePickerTimeUpperLimit)) {
            calendar.add(Calendar.DATE, 1)
        }

        for (i in 0..59) {
            val date = calendar.time
            dateInDateFormat.add(date)
            // The calendar moves one day forward only after the date is captured, so index 0 is
            // the starting day.
            calendar.add(Calendar.DATE, 1)
            val dayFormat = dateFormat.format(date)
            dateList.add(dayFormat)
            actualDateRaw.add(simpleDateFormatRaw.format(date))
        }

        /* TRYING FOR HEADER TODAY AND TOMORROW */
        if (Util.isFirstAppointmentToday(actualDateRaw[0])) {
            dateList[0] = "Today"
            dateList[1] = "Tomorrow"
        } else {
            dateList[0] = "Tomorrow"
        }

        dates = dateList.toTypedArray()
        formattedDates = actualDateRaw.toTypedArray()
    }

    /**
     * Picker range is 0 to 59 with no wrapping, so picker values always index the 60-element
     * lists.
     */
    private fun fillPickers() {
        binding.custompickerFindanewproviderDates.minValue = 0
        binding.custompickerFindanewproviderDates.maxValue = dates.size - 1
        binding.custompickerFindanewproviderDates.displayedValues = dates
        binding.custompickerFindanewproviderDates.wrapSelectorWheel = false
    }

    /**
     * Picks a default time from now plus one hour. If that is before the selected day's 7:59:59,
     * it shows 8:00:00; if it is after 22:01, it shows 8 AM of the next day. Otherwise it adds
     * two, one or zero hours and rounds up to a quarter hour.
     */
    private fun setTimePickerTime() {
        val datePickerDate = dateInDateFormat[binding.custompickerFindanewproviderDates.value]
        val nowMoreOneHour = DateTime().withMillis(System.currentTimeMillis() + (1000L * 60 * 60 * 1))
        val currentHour = nowMoreOneHour.hourOfDay

        // CURRENT TIME IS  BETWEEN MIDNIGHT AND 8 AM (MIDNIGHT WILL BE ONLY CONSIDERED SINCE THAT CHANGES THE DATE
        if (earliestTimeValue.isAfter(nowMoreOneHour)) {
            // SHOW EARLIEST FIRST AVAILABLE TIME SLOT 8 AM + MINUTE
            binding.customtimepickerFindanewproviderTimepicker.setTime(DateTime(earliestTimeValue.millis + 1000))

        } else {  // CURRENT TIME IS BETWEEN 8 AM AND 10 PM
            if (nowMoreOneHour.isAfter(latestTimeValue)) {
                val calendar = Calendar.getInstance()
                calendar.time = datePickerDate
                calendar.add(Calendar.DATE, 1)
                val nextDay = calendar.timeInMillis
                // show 8 am of the day after the selected date
                binding.customtimepickerFindanewproviderTimepicker.setTime(DateTime(nextDay).withTime(8, 0, 0, 0))
            } else {

                var addOp = 1
                // Adds two hours when now plus three hours is still before 22:01, one when now
                // plus two hours is, and none otherwise.
                if (nowMoreOneHour.plus(1000L * 60 * 60 * 2).isBefore(latestTimeValue)) {
                    addOp = 2
                } else {
                    if (!nowMoreOneHour.plus((1000L * 60 * 60 * 1)).isBefore(latestTimeValue)) {
                        addOp = 0
                    }
                }

                val finalTime = nowMoreOneHour.plus((1000 * 60 * 60 * addOp).toLong())

                // ADJUST THE MINUTES SETTING
                var hourToDisplay = currentHour+addOp
                val finalTimePlusZeroMinutes = DateTime().withTime(finalTime.hourOfDay, 0, 0, 0)
                val finalTimePlusFifteenMinutes = DateTime().withTime(finalTime.hourOfDay, 15, 0, 0)
                val finalTimePlusThirtyMinutes = DateTime().withTime(finalTime.hourOfDay, 30, 0, 0)
                val finalTimePlusFortyFiveMinutes = DateTime().withTime(finalTime.hourOfDay, 45, 0, 0)
                val minutesToSet: Int
                // Exact quarter minutes are kept. A minute from 46 to 59 reaches the last branch,
                // which moves to the next hour at :00; for example, 16:50 becomes 17:00.
                if (finalTime.minuteOfHour == finalTimePlusZeroMinutes.minuteOfHour || finalTime.minuteOfHour == finalTimePlusFifteenMinutes.minuteOfHour || finalTime.minuteOfHour == finalTimePlusThirtyMinutes.minuteOfHour || finalTime.minuteOfHour == finalTimePlusFortyFiveMinutes.minuteOfHour) {
                    minutesToSet = finalTime.minuteOfHour
                } else if (finalTime.isAfter(finalTimePlusZeroMinutes) && finalTime.isBefore(finalTimePlusFifteenMinutes)) {
                    minutesToSet = finalTimePlusFifteenMinutes.minuteOfHour

                } else if (finalTime.isAfter(finalTimePlusFifteenMinutes) && finalTime.isBefore(finalTimePlusThirtyMinutes)) {
                    minutesToSet = finalTimePlusThirtyMinutes.minuteOfHour

                } else if (finalTime.isAfter(finalTimePlusThirtyMinutes) && finalTime.isBefore(finalTimePlusFortyFiveMinutes)) {
                    minutesToSet = finalTimePlusFortyFiveMinutes.minuteOfHour
                } else {
                    /* SPECIAL CASE WHEN BETWEEN CURRENT TIME AND 2 HOURS FROM NOW THERE'S A ONE O CLOCK TIME ONLY WITH NOTHING AFTER THAT IT NEEDS TO GO ONE HOUR MORE AT 0 MINUTES */
                    minutesToSet = 0
                    hourToDisplay++
                }
                // The hour and minute are applied to the selected date, not necessarily today.
                binding.customtimepickerFindanewproviderTimepicker.setTime(DateTime(datePickerDate).withTime(hourToDisplay, minutesToSet, 0, 0))
            }
        }

    }

    private fun setTimePickerTime8AM() {
        // Adding one second to 7:59:59 gives 8:00:00 on the selected day.
        binding.customtimepickerFindanewproviderTimepicker.setTime(DateTime(earliestTimeValue.millis + 1000))
    }

    /**
     * Bounds of 7:59:59 and 22:01 let the strict isBefore and isAfter checks accept 8:00 and 22:00
     * themselves.
     */
    private fun setDefaultTimePickerLimitValues() {
        val datePickerDate = dateInDateFormat[binding.custompickerFindanewproviderDates.value]
        earliestTimeValue = DateTime(datePickerDate).withTime(7, 59, 59, 0) // 8am
        latestTimeValue = DateTime(datePickerDate).withTime(22, 1, 0, 0)// 10pm
    }
}
