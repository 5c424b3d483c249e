/*
 * Lets the user pick an appointment day on a calendar and a start time on a time picker, checks
 * the pair against fixed daily hours and a three-hour lead time, and hands it to the activity's
 * dynamicBookingFlowHelper. onViewCreated runs setupVariables, setupUI and setupLogic in that
 * order, because the first fills the lateinit earliestTimeValue and latestTimeValue that the
 * time-picker helpers read. mChosenDate holds the selected day; the calendar listener rewrites it,
 * re-derives that day's bounds and places a default time. The save button builds the final
 * DateTime from mChosenDate plus the picker's hour and minute. From the order summary it only
 * updates the date and pops back; otherwise it also sends the provider count and moves on to the
 * review screen.
 */
package com.evlania.client.fragments.dynamicbookingflow.v2

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.SnackBarHelper
import com.evlania.client.databinding.FragmentDynamicpopupPickerDatetimeV2Binding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicReview
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.usermodels.User
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import com.evlania.client.utilities.views.gone
import com.evlania.client.utilities.views.visible
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DynamicPopupTimeDateV2Fragment : BaseFragment(), FragmentHelperInterface {
    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroy, so reading
     * binding before the view exists or after destruction throws a NullPointerException.
     */
    private var _binding: FragmentDynamicpopupPickerDatetimeV2Binding? = null
    private val binding get() = _binding!!
    /**
     * Lower bound of the chosen day's window; lateinit, so setDefaultTimePickerLimitValues must
     * run before any helper reads it.
     */
    private lateinit var earliestTimeValue: DateTime
    /**
     * Upper bound of the chosen day's window, read by setTimePickerTime to decide whether a slot
     * is still left on that day.
     */
    private lateinit var latestTimeValue: DateTime
    /**
     * The day picked in the calendar; only its date part matters when saving, because the save
     * handler replaces its time with the picker's hour and minute.
     */
    private var mChosenDate: DateTime? = null
    /**
     * Set once the user closes the same-day banner, and it keeps the banner hidden for later
     * same-day picks while this fragment lives.
     */
    private var mHeadsupBannerDismissed: Boolean = false
    /**
     * One indefinite snackbar is reused for every validation message, with its text swapped by
     * setText before each show.
     */
    private var snackBar: Snackbar? = null
    /**
     * Provider count sent with a new booking's date: 1 for the back-to-back pill, 2 for the
     * couples pill; the default of 1 matches the initial pill styling.
     */
    private var mNumOfPros: Int = 1
    /**
     * True only when the arguments carry fromOrderSummary=true; it switches saving from
     * updateDateAndNumTherapists plus navigation to updateDate plus popBackStack.
     */
    private var fromOrderSummary = false
    /**
     * Gate for the save handler; it starts true and the continue button sets it true again.
     */
    private var hasChosenTime: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDynamicpopupPickerDatetimeV2Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).dynamicBookingFlowHelper!!.furthestStep = "date_time"

        // Order matters: setupVariables sets the time bounds that setupLogic's call to
        // setTimePickerTime reads, and setupUI sets mChosenDate to tomorrow before setupLogic
        // runs.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun setupVariables(view: View) {
        // LENGTH_INDEFINITE keeps each message up until it is dismissed or replaced; the snackbar
        // is anchored on the activity's content view rather than on this fragment's layout.
        snackBar = Snackbar.make(
            requireContext(),
            requireActivity().findViewById<View>(android.R.id.content),
            getString(R.string.dynamicbooking_bookingappointment_later_than_lasttime_message),
            Snackbar.LENGTH_INDEFINITE
        )
            .setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
            .setAction(R.string.button_retry) {

            }

        // Starts as now; setupUI overwrites it with tomorrow, and setDefaultTimePickerLimitValues
        // at the end of this method derives its bounds from this value.
        mChosenDate = DateTime()

        // Restyles the snackbar's own text view with 13dp text, up to three lines and the app
        // font, so longer validation messages fit.
        snackBar!!.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).also {
            it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
            it.maxLines = 3
            it.typeface = ResourcesCompat.getFont(requireContext(), R.font.new_poppins_medium)
        }
        SnackBarHelper.configSnackBarMainInfo(requireContext(), snackBar!!)

        // fromOrderSummary stays false when there are no arguments or the key is absent.
        if (arguments != null) {
            if (requireArguments().containsKey("fromOrderSummary")) {
                fromOrderSummary = requireArguments().getBoolean("fromOrderSummary")
            }
        }
        // Must run here, because it fills the lateinit bounds before setupLogic calls
        // setTimePickerTime.
        setDefaultTimePickerLimitValues()
    }

    override fun setupUI(view: View) {
        // When opened from the order summary, the continue label reads as an update and the close
        // button gets a different image.
        if (fromOrderSummary) {
            binding.textviewDynamicpopuptimepickerv2Continuetext.text =
                getString(R.string.button_update)
            binding.imageviewDynamicpopuptimepickerv2Closebutton.setImageResource(R.drawable.button_close)
        }

        binding.datetimecalendarHeadsupBanner.gone()
        val currentTime = DateTime()
        val tomorrowDate = DateTime().plusDays(1)

        // The calendar accepts days from today up to 60 days ahead and opens on tomorrow;
        // mChosenDate is set to match, so the save path uses the shown day even if the user never
        // touches the calendar.
        binding.calendarviewDynamicpopuptimepickerv2Calendar.minDate = currentTime.millis
        binding.calendarviewDynamicpopuptimepickerv2Calendar.maxDate =
            (DateTime().plusDays(60)).millis
        binding.calendarviewDynamicpopuptimepickerv2Calendar.date = tomorrowDate.millis
        mChosenDate = tomorrowDate
        // Runs each time the user picks a day; the month argument is zero-based, hence the month +
        // 1 passed to Joda below.
        binding.calendarviewDynamicpopuptimepickerv2Calendar.setOnDateChangeListener { calendarView, year, month, dayOfMonth ->

            val timeNow = DateTime()

            CLog.out.println("Year: ${year}, Month: ${month}, DayOfMonth ${dayOfMonth}")
            CLog.out.println("Current Time Month of Year: ${timeNow.monthOfYear().get()}")

            // DateTime() supplies the current time of day and withDate swaps in the picked day,
            // shifting the zero-based month by one, so month 0 becomes Joda month 1.
            mChosenDate = DateTime().withDate(year, month + 1, dayOfMonth)
            // Re-derives the 07:59:59 and 22:01:00 bounds on the new day, so the helpers below
            // compare against that day's window.
            setDefaultTimePickerLimitValues()

            // Same-day check compares month, day and year against currentTime, which was captured
            // when setupUI ran; the heads-up banner shows only for that day and only while it has
            // not been dismissed.
            if (DateTime(mChosenDate).monthOfYear() == currentTime.monthOfYear() && DateTime(
                    mChosenDate
                ).dayOfMonth() == currentTime.dayOfMonth() && DateTime(
                    mChosenDate
                ).year() == currentTime.year() && !mHeadsupBannerDismissed
            ) {
                binding.datetimecalendarHeadsupBanner.visible()
                binding.datetimecalendarHeadsupClosebannerIcon.imageTintList =
                    ContextCompat.getColorStateList(requireContext(), R.color.black)
                // Dismissal is remembered in mHeadsupBannerDismissed, so later picks of the same
                // day keep the banner hidden.
                binding.datetimecalendarHeadsupClosebannerIcon.setOnClickListener {
                    mHeadsupBannerDismissed = true
                    binding.datetimecalendarHeadsupBanner.gone()
                }
            } else {
                binding.datetimecalendarHeadsupBanner.gone()
            }

            // Today, judged by timeNow, gets the nearest allowed slot from setTimePickerTime; any
            // other day starts at 08:00 through setTimePickerTime8AM.
            if (timeNow.dayOfMonth().get() == dayOfMonth && timeNow.monthOfYear()
                    .get() == month + 1 && timeNow.year().get() == year
            ) {
                setTimePickerTime()
            } else {
                setTimePickerTime8AM()
            }
        }

        // check if there are multiple therapists needed
        val mNumOfTherapistsNeeded = if (!fromOrderSummary) {
            // The cart's product count decides whether the provider options appear. It is counted
            // only outside the order summary and outside a rebooking flow, and a missing helper,
            // cart or product list counts as 0.
            if ((activity as MainActivity).dynamicBookingFlowHelper == null || !(activity as MainActivity).dynamicBookingFlowHelper!!.isRebookingFlow) {
                (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.size
                    ?: 0
            } else 0
        } else 0

        // Two or more products show the back-to-back and couples choices; zero or one product
        // hides them.
        if (mNumOfTherapistsNeeded > 1) {
            binding.textviewDynamicpopuptimepickerv2Howwouldyoulikeit.visibility = View.VISIBLE
            binding.constraintlayoutDynamicpopuptimepickerv2Backtoback.visibility = View.VISIBLE
            binding.constraintlayoutDynamicpopuptimepickerv2Couples.visibility = View.VISIBLE
        } else {
            binding.textviewDynamicpopuptimepickerv2Howwouldyoulikeit.visibility = View.GONE
            binding.constraintlayoutDynamicpopuptimepickerv2Backtoback.visibility = View.GONE
            binding.constraintlayoutDynamicpopuptimepickerv2Couples.visibility = View.GONE
        }

        // A rebooking flow hides the provider choices whatever the product count.
        if ((activity as MainActivity).dynamicBookingFlowHelper != null && (activity as MainActivity).dynamicBookingFlowHelper!!.isRebookingFlow) {
            binding.textviewDynamicpopuptimepickerv2Howwouldyoulikeit.visibility = View.GONE
            binding.constraintlayoutDynamicpopuptimepickerv2Backtoback.visibility = View.GONE
            binding.constraintlayoutDynamicpopuptimepickerv2Couples.visibility = View.GONE
        }

        // Hide "How would you like it?" section when editing date/time from Order Summary
        if (fromOrderSummary) {
            binding.textviewDynamicpopuptimepickerv2Howwouldyoulikeit.visibility = View.GONE
            binding.constraintlayoutDynamicpopuptimepickerv2Backtoback.visibility = View.GONE
            binding.constraintlayoutDynamicpopuptimepickerv2Couples.visibility = View.GONE
        }

        // Initial styling marks back-to-back as chosen, which matches mNumOfPros = 1.
        binding.constraintlayoutDynamicpopuptimepickerv2Backtoback.backgroundTintList =
            ColorStateList.valueOf(
                backgroundAccent,
            )
        binding.constraintlayoutDynamicpopuptimepickerv2Couples.backgroundTintList =
            ColorStateList.valueOf(
                backgroundSecondary,
            )
        binding.textviewDynamicpopuptimepickerv2Backtoback.setTextColor(chosenTextColor)
        binding.textviewDynamicpopuptimepickerv2Oneprovider.setTextColor(chosenTextColor)
        binding.textviewDynamicpopuptimepickerv2Couples.setTextColor(pillUnChosenTextColor)
        binding.textviewDynamicpopuptimepickerv2Twoproviders.setTextColor(
            pillUnChosenTextColor,
        )
        // Save starts grey; setupLogic switches it to the primary style once a default time is
        // placed.
        binding.textviewDynamicpopuptimepickerv2Savebutton.setBackgroundResource(R.drawable.roundest_gray_rectangle_with_padding)
        binding.textviewDynamicpopuptimepickerv2Savebutton.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.gray_400,
            ),
        )
    }

    override fun setupLogic(view: View) {
        (activity as MainActivity).dynamicBookingFlowHelper?.processSkippedTrackingUntilStep(3)
        // Needs the limits from setupVariables. On first display mChosenDate is the day the
        // calendar shows (tomorrow), so the nearest slot for that day is used.
        setTimePickerTime()
        // Mirrors the picker's time string onto the button that opens the picker panel.
        binding.textviewDynamicpopuptimepickerv2Timebutton.text =
            binding.customtimepickerDynamicpopuptimepickerv2Timepicker.getTimeString()

        binding.textviewDynamicpopuptimepickerv2Savebutton.setBackgroundResource(R.drawable.roundest_primarycolor_rectangle_with_padding)
        binding.textviewDynamicpopuptimepickerv2Savebutton.setTextColor(
            Util.getColorByAttributeId(
                requireContext(),
                R.attr.sootheLightTextColor,
            ),
        )

        // Tapping the curtain closes the picker panel together with the curtain itself.
        binding.viewDynamicpopuptimepickerv2Curtain.setOnClickListener {
            binding.viewDynamicpopuptimepickerv2Curtain.visibility = View.GONE
            binding.constraintlayoutDynamicpopuptimepickerv2Container.visibility = View.GONE
        }

        // Back-to-back pill: this pill gets the accent tint and chosen text colours, the couples
        // pill gets the secondary tint and unchosen colours, and one provider is recorded.
        binding.constraintlayoutDynamicpopuptimepickerv2Backtoback.setOnClickListener {
            binding.constraintlayoutDynamicpopuptimepickerv2Backtoback.backgroundTintList =
                ColorStateList.valueOf(
                    backgroundAccent,
                )
            binding.constraintlayoutDynamicpopuptimepickerv2Couples.backgroundTintList =
                ColorStateList.valueOf(
                    backgroundSecondary,
                )

            binding.textviewDynamicpopuptimepickerv2Backtoback.setTextColor(chosenTextColor)
            binding.textviewDynamicpopuptimepickerv2Oneprovider.setTextColor(chosenTextColor)
            binding.textviewDynamicpopuptimepickerv2Couples.setTextColor(
                pillUnChosenTextColor,
            )
            binding.textviewDynamicpopuptimepickerv2Twoproviders.setTextColor(
                pillUnChosenTextColor,
            )

            mNumOfPros = 1
        }

        // Couples pill: mirror image of the back-to-back handler, recording two providers.
        binding.constraintlayoutDynamicpopuptimepickerv2Couples.setOnClickListener {
            binding.constraintlayoutDynamicpopuptimepickerv2Backtoback.backgroundTintList =
                ColorStateList.valueOf(
                    backgroundSecondary,
                )
            binding.constraintlayoutDynamicpopuptimepickerv2Couples.backgroundTintList =
                ColorStateList.valueOf(
                    backgroundAccent,
                )

            binding.textviewDynamicpopuptimepickerv2Backtoback.setTextColor(
                pillUnChosenTextColor,
            )
            binding.textviewDynamicpopuptimepickerv2Oneprovider.setTextColor(
                pillUnChosenTextColor,
            )
            binding.textviewDynamicpopuptimepickerv2Couples.setTextColor(chosenTextColor)
            binding.textviewDynamicpopuptimepickerv2Twoproviders.setTextColor(chosenTextColor)

            mNumOfPros = 2
        }

        // Opens the time picker panel over a curtain; every handler in this method shows or hides
        // the panel and the curtain together.
        binding.textviewDynamicpopuptimepickerv2Timebutton.setOnClickListener {
            binding.constraintlayoutDynamicpopuptimepickerv2Container.visibility = View.VISIBLE
            binding.viewDynamicpopuptimepickerv2Curtain.visibility = View.VISIBLE
        }

        binding.imageviewDynamicpopuptimepickerv2Containerclosebutton.setOnClickListener {
            binding.constraintlayoutDynamicpopuptimepickerv2Container.visibility = View.GONE
            binding.viewDynamicpopuptimepickerv2Curtain.visibility = View.GONE
        }

        binding.viewDynamicpopuptimepickerv2Curtain.setOnClickListener {
            binding.constraintlayoutDynamicpopuptimepickerv2Container.visibility = View.GONE
            binding.viewDynamicpopuptimepickerv2Curtain.visibility = View.GONE
        }

        // Validates the chosen day and picker time in three stages, each with its own snackbar
        // message: the time must be in the future, fall within 08:00 to 22:00 of that day, and be
        // more than three hours after now.
        binding.textviewDynamicpopuptimepickerv2Savebutton.setOnClickListener {
            if (hasChosenTime) {
                // Recomputes the limits for the currently chosen day.
                setDefaultTimePickerLimitValues()

                val currentTime = DateTime()
                // Seconds and millis are zeroed, so the checks below work at minute granularity;
                // for example, day D with the picker at 09:30 gives D 09:30:00.000.
                val chosenDate = DateTime(mChosenDate).withTime(
                    binding.customtimepickerDynamicpopuptimepickerv2Timepicker.getHourOfDay(),
                    binding.customtimepickerDynamicpopuptimepickerv2Timepicker.getMinuteOfHour(),
                    0, 0
                )
                // Anything not strictly after now, including the current minute, falls through to
                // the time-passed message.
                if (currentTime.isBefore(chosenDate)) {
                    // These are the same bounds as in setDefaultTimePickerLimitValues, reassigned
                    // for the chosen day.
                    earliestTimeValue = DateTime(mChosenDate).withTime(7, 59, 59, 0)
                    latestTimeValue = DateTime(mChosenDate).withTime(22, 1, 0, 0)

                    // Strict comparisons against 07:59:59 and 22:01:00 accept 08:00 through 22:00
                    // inclusive, while 07:59 and 22:01 fail.
                    if (earliestTimeValue.isBefore(chosenDate) && latestTimeValue.isAfter(
                            chosenDate
                        )
                    ) {
                        // Lead-time rule: the chosen time minus three hours must still be after
                        // now. With now at 10:00:30, 13:00 fails because 10:00:00 is not after
                        // 10:00:30, while 13:15 passes.
                        if (currentTime.isBefore(chosenDate.minusHours(3))) {
                            // The date comes from mChosenDate as yyyy-MM-dd and the time from the
                            // picker as 24-hour HH:mm, formatted with Locale.US so the digits do
                            // not follow the device locale.
                            val formater24 = SimpleDateFormat("HH:mm", Locale.US)
                            val mDateTemp = DateTimeFormat.forPattern("yyyy-MM-dd")
                                .print(mChosenDate)
                            val mTime = formater24.format(
                                binding.customtimepickerDynamicpopuptimepickerv2Timepicker.getTime()!!
                                    .toDate()
                            )
                            // From the order summary only the date and time are updated; the
                            // provider count is not sent.
                            if (fromOrderSummary) {
                                showProgressDialog()
                                (activity as MainActivity).dynamicBookingFlowHelper!!.updateDate(
                                    mDateTemp,
                                    mTime,
                                    object : DynamicCallback {
                                        // Runs after the helper's update. The progress dialog is
                                        // dismissed on both outcomes, but tracking, the refresh
                                        // event and leaving the screen happen only on success, so
                                        // a failed update leaves the user here.
                                        override fun operationStatus(result: Boolean) {
                                            dismissProgressDialog()
                                            hideSoftKeyboard(requireActivity())
                                            if (result) {
                                                Tracking.Booking.bookingFlowSchedule(
                                                    "R.layout.fragment_dynamicbooking_datetime",
                                                    (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0 as Cart?,
                                                    (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.get(
                                                        0
                                                    )?.product?.title,
                                                    if (User.getCurrentUser().firstTimeBooker == true) "Yes" else "No",
                                                    "no", "yes", mDateTemp, mTime
                                                )
                                                (activity as MainActivity).dynamicBookingFlowHelper!!.trackingStatus.triggeredDateTime =
                                                    true

                                                // refresh ordersummary
                                                EventBus.getDefault()
                                                    .post(Eventbus_Actions(Actions.EVENT_REFRESH_REVIEW_SCREEN))

                                                // Leaves this screen only after the refresh event
                                                // has been posted.
                                                popBackStack()
                                            }
                                        }
                                    },
                                )
                            } else {
                                // New bookings also send mNumOfPros, as chosen through the pills
                                // above.
                                showProgressDialog()
                                (activity as MainActivity).dynamicBookingFlowHelper!!.updateDateAndNumTherapists(
                                    mDateTemp,
                                    mTime,
                                    mNumOfPros,
                                    object : DynamicCallback {
                                        // Handles the outcome the same way as the order-summary
                                        // path, except that success moves forward to the review
                                        // screen instead of popping back.
                                        override fun operationStatus(result: Boolean) {
                                            dismissProgressDialog()
                                            hideSoftKeyboard(requireActivity())
                                            if (result) {
                                                Tracking.Booking.bookingFlowSchedule(
                                                    "R.layout.fragment_dynamicbooking_datetime",
                                                    (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0 as Cart?,
                                                    (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.get(
                                                        0
                                                    )?.product?.title,
                                                    if (User.getCurrentUser().firstTimeBooker == true) "Yes" else "No",
                                                    "no", "yes", mDateTemp, mTime
                                                )
                                                (activity as MainActivity).dynamicBookingFlowHelper!!.trackingStatus.triggeredDateTime =
                                                    true
                                                navigateToReview()
                                            }
                                        }
                                    },
                                )
                            }
                        } else {
                            // Reached when the time is within opening hours but no more than three
                            // hours from now.
                            snackBar!!.setText(R.string.message_appointmentmustbebookhourinadvance)
                            snackBar!!.show()
                        }
                    } else if (!earliestTimeValue.isBefore(chosenDate)) {
                        // Outside hours and not after 07:59:59 means earlier than 08:00; the
                        // remaining case is later than 22:00.
                        snackBar!!.setText(R.string.dynamicbooking_bookingappointment_earlier_than_firsttime_message)
                        snackBar!!.show()
                    } else {
                        snackBar!!.setText(R.string.dynamicbooking_bookingappointment_later_than_lasttime_message)
                        snackBar!!.show()
                    }
                } else {
                    snackBar!!.setText(R.string.dynamicbooking_bookappointment_timepassed_message)
                    snackBar!!.show()
                }
            }
        }

        // Confirms the time in the panel: it closes the panel, copies the picker's time onto the
        // time button and gives save its active style.
        binding.textviewDynamicpopuptimepickerv2Continuetext.setOnClickListener {
            binding.constraintlayoutDynamicpopuptimepickerv2Container.visibility = View.GONE
            binding.viewDynamicpopuptimepickerv2Curtain.visibility = View.GONE
            hasChosenTime = true
            binding.textviewDynamicpopuptimepickerv2Timebutton.text =
                binding.customtimepickerDynamicpopuptimepickerv2Timepicker.getTimeString()

            binding.textviewDynamicpopuptimepickerv2Savebutton.setBackgroundResource(R.drawable.roundest_primarycolor_rectangle_with_padding)
            binding.textviewDynamicpopuptimepickerv2Savebutton.setTextColor(
                Util.getColorByAttributeId(
                    requireContext(),
                    R.attr.sootheLightTextColor,
                ),
            )
        }
    }

    /**
     * Posts a back-stack request on the default EventBus for a new DynamicReview in the main
     * container, tagged dynamicReview, with right-slide animations and an empty bundle. The
     * fragment transaction itself is left to whichever subscriber handles
     * Event_AddToBackStackBundle.
     */
    private fun navigateToReview() {
        EventBus.getDefault().post(
            Event_AddToBackStackBundle(
                R.id.framelayout_mainactivity_maincontainer, DynamicReview(), "dynamicReview",
                R.anim.enter_from_right,
                R.anim.exit_to_right,
                Bundle()
            )
        )
    }

    /**
     * Places the picker at the first slot that can be offered on mChosenDate, measured from a
     * reference time one hour after now, and mirrors that time onto the time button. If the
     * reference is before the window it picks 08:00, if it is past the window it picks 08:00 on
     * the next day, and otherwise it adds a lead and rounds up to a quarter hour.
     */
    private fun setTimePickerTime() {
        val chosenDate = mChosenDate
        // One hour from now
        val currentTime = DateTime().withMillis((System.currentTimeMillis()) + (3600 * 1000))
        val currentHour = currentTime.hourOfDay

        // Window not reached yet: earliestTimeValue plus one second is exactly 08:00:00.
        if (earliestTimeValue.isAfter(currentTime)) {
            binding.customtimepickerDynamicpopuptimepickerv2Timepicker.setTime(
                DateTime(
                    earliestTimeValue.millis + 1000
                )
            )
            binding.textviewDynamicpopuptimepickerv2Timebutton.text =
                binding.customtimepickerDynamicpopuptimepickerv2Timepicker.getTimeString()
        } else if (latestTimeValue.isBefore(currentTime)) {
            // Past the 22:01 bound, Calendar adds one day to mChosenDate and withTime sets 08:00;
            // for example, now at 21:30 gives a reference of 22:30, so the picker shows 08:00 on
            // the following day.
            val cal = Calendar.getInstance()
            cal.time = chosenDate!!.toDate()
            cal.add(Calendar.DATE, 1)

            val dateToday = cal.timeInMillis
            binding.customtimepickerDynamicpopuptimepickerv2Timepicker.setTime(
                DateTime(dateToday).withTime(
                    8,
                    0,
                    0,
                    0
                )
            )

            binding.textviewDynamicpopuptimepickerv2Timebutton.text =
                binding.customtimepickerDynamicpopuptimepickerv2Timepicker.getTimeString()
        } else {
            // The lead is 3 hours if the reference plus three is still before the upper bound,
            // otherwise 2 if that fits, otherwise 0. For example, now at 18:50 gives a reference
            // of 19:50; 22:50 is too late but 21:50 fits, so the lead is 2.
            val hoursToAdd = if (currentTime.plus(3600L * 1000 * 3)
                    .isBefore(latestTimeValue)
            ) 3 else if (currentTime.plus(3600L * 1000 * 2).isBefore(latestTimeValue)
            ) 2
            else 0
            val timeToChange = currentTime.plus(3600L * 1000 * hoursToAdd)
            // The hour is kept apart from timeToChange so that rounding past :45 can bump it.
            var hourToChange = currentHour + hoursToAdd
            // Quarter marks built on today for timeToChange's hour; only their minute values and
            // their order are used below.
            val zeroMinutes = DateTime().withTime(timeToChange.hourOfDay, 0, 0, 0)
            val fifteenMinutes = DateTime().withTime(timeToChange.hourOfDay, 15, 0, 0)
            val thirtyMinutes = DateTime().withTime(timeToChange.hourOfDay, 30, 0, 0)
            val fortyFiveMinutes = DateTime().withTime(timeToChange.hourOfDay, 45, 0, 0)
            // Rounds the minute up to the next quarter: an exact 0, 15, 30 or 45 stays, anything
            // in between moves up, and anything past 45 rolls to the next hour at 0. Continuing
            // the 21:50 example gives 22:00; now at 09:07 gives reference 10:07, a lead of 3 and
            // 13:07, which rounds to 13:15.
            val minuteToChange: Int =
                if (timeToChange.minuteOfHour == zeroMinutes.minuteOfHour || timeToChange.minuteOfHour == fifteenMinutes.minuteOfHour || timeToChange.minuteOfHour == thirtyMinutes.minuteOfHour || timeToChange.minuteOfHour == fortyFiveMinutes.minuteOfHour) timeToChange.minuteOfHour else if (timeToChange.isAfter(
                        zeroMinutes
                    ) &&
                    timeToChange.isBefore(
                        fifteenMinutes
                    )
                ) fifteenMinutes.minuteOfHour else if (timeToChange.isAfter(
                        fifteenMinutes
                    ) &&
                    timeToChange.isBefore(
                        thirtyMinutes
                    )
                ) thirtyMinutes.minuteOfHour else if (timeToChange.isAfter(
                        thirtyMinutes
                    ) &&
                    timeToChange.isBefore(
                        fortyFiveMinutes
                    )
                ) fortyFiveMinutes.minuteOfHour else {
                    hourToChange++
                    0
                }

            // The rounded hour and minute are applied to mChosenDate's day, not to the reference
            // time's day.
            binding.customtimepickerDynamicpopuptimepickerv2Timepicker.setTime(
                DateTime(chosenDate).withTime(
                    hourToChange,
                    minuteToChange,
                    0,
                    0,
                ),
            )
            binding.textviewDynamicpopuptimepickerv2Timebutton.text =
                binding.customtimepickerDynamicpopuptimepickerv2Timepicker.getTimeString()
        }
    }

    /**
     * Places the picker at 08:00:00, one second past earliestTimeValue, so callers must first
     * refresh the bounds for the chosen day, as the calendar listener does.
     */
    private fun setTimePickerTime8AM() {
        binding.customtimepickerDynamicpopuptimepickerv2Timepicker.setTime(
            DateTime(
                earliestTimeValue.millis + 1000
            )
        )
        binding.textviewDynamicpopuptimepickerv2Timebutton.text =
            binding.customtimepickerDynamicpopuptimepickerv2Timepicker.getTimeString()
    }

    /**
     * Derives the chosen day's booking window from mChosenDate; the one-second and one-minute
     * margins let strict isBefore and isAfter checks include 08:00 and 22:00.
     */
    private fun setDefaultTimePickerLimitValues() {
        earliestTimeValue = DateTime(mChosenDate).withTime(
            7,
            59,
            59,
            0
        )
        latestTimeValue = DateTime(mChosenDate).withTime(
            22,
            1,
            0,
            0
        )
    }
}
