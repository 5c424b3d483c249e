/*
 * Lets the user pick a date and a 15-minute slot to rebook the therapist held by the activity's
 * booking flow helper. Setup builds tab headers for a 60-day window with two filler days on each
 * side, then requests the therapist's times. The response fills three availability sets and shows
 * today's slots. Selecting a pager page rebuilds the slot list through setToday or setOtherDay,
 * both of which feed setTimes. Tapping a slot sends that page's date and the slot's 24-hour time
 * to updateCart, and the result hands control back to the booking flow helper.
 */
package com.evlania.client.deprecated

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.adapters.booking.BookingTimeAdapter
import com.evlania.client.adapters.generaluse.DateTabAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.databinding.FragmentRebookingChooseTimeBinding
import com.evlania.client.interfaces.B2BDateInterface
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.booking.DateInfo
import com.evlania.client.model.booking.RebookableTherapist
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.Tracking
import com.evlania.client.utilities.Util
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Passes itself to DateTabAdapter as the B2BDateInterface, so tab fragments move the pager through
 * updateDateTab. The Parcelable members (describeContents, writeToParcel and CREATOR) write and
 * restore nothing.
 */
class RebookingChooseDate : BaseFragment(), FragmentHelperInterface, B2BDateInterface {
    /**
     * Holds the dates today through today+59 as yyyy-MM-dd strings. The list is indexed by pager
     * position, so index 0 is today.
     */
    private lateinit var mActualDateRaw: MutableList<String>
    /**
     * This map and the next two serve as sets. addToHashMap stores an empty string for each slot
     * start, and setTimes only ever calls containsKey on them.
     */
    private lateinit var mGeneralAvailabilityHash: MutableMap<DateTime, String>
    private lateinit var mInstantAvailabilityHash: MutableMap<DateTime, String>
    private lateinit var mTherapistNotAvailableHash: MutableMap<DateTime, String>
    private lateinit var mBookingTimeAdapter: BookingTimeAdapter
    private lateinit var mFormattedDates: Array<String>
    private lateinit var mTimeZone: TimeZone
    private var mRebookTherapistDetails: RebookableTherapist? = null
    private var mCurrentTimes: Array<String>? = null
    /**
     * Runs parallel to the rows given to mBookingTimeAdapter. The clicked row index picks the
     * HH:mm time sent to updateCart.
     */
    private lateinit var mCurrentTimeS24Hour: Array<String>
    /**
     * Falls back to 0 when the helper is null. The value is put straight into the times request
     * path.
     */
    private var mTherapistID = 0
    /**
     * Holds the session length in minutes of the first cart product. setTimes divides it by 15 to
     * get how many consecutive instant slots must exist for "book_now".
     */
    private var mDurationChosen = 0
    /**
     * Records the last pager page whose slots were built. onPageSelected compares against it to
     * skip rebuilding the same page.
     */
    private var mCurrentPosition = 0
    private var _binding: FragmentRebookingChooseTimeBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    // format for the time wanted
    private val shortTimeFormat = DateTimeFormat.forPattern("KK:mm a")
    /**
     * Used for display when the device uses 24-hour time, and always for the time passed to
     * updateCart.
     */
    private val shortTimeFormat24 = DateTimeFormat.forPattern("HH:mm")
    /**
     * Parses the "datetime" values in the availability response, which include milliseconds and a
     * zone offset.
     */
    private val fullTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    /**
     * Produces the date strings in mActualDateRaw. These strings are sent to updateCart and
     * reparsed by setOtherDay.
     */
    private val rawDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    // day keys of the availability response
    private val days = arrayListOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        _binding = FragmentRebookingChooseTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication).sootheComponent.inject(this)
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupVariables(view: View) {
        // The casts here and below require the host activity to be a MainActivity.
        mTherapistID = (activity as MainActivity).dynamicBookingFlowHelper?.rebookedTherapistID ?: 0
        mDurationChosen = (activity as MainActivity).dynamicBookingFlowHelper?.cartProducts?.get(0)?.sessionLength ?: 0
        mTimeZone = Calendar.getInstance().timeZone
        val currentDate = GregorianCalendar()

        mGeneralAvailabilityHash = HashMap()
        mInstantAvailabilityHash = HashMap()
        mTherapistNotAvailableHash = HashMap()
        val headerData: MutableList<DateInfo> = ArrayList()
        val fillerHeaderData: MutableList<DateInfo> = ArrayList()
        val fillerHeaderData2: MutableList<DateInfo> = ArrayList()
        // this one is raw for rightnow format
        mActualDateRaw = ArrayList()

        // create a header for the datetabs
        // add the previous days
        currentDate.add(Calendar.DATE, -2)
        // The calendar starts at today-2, so this adds today-2 and then today-1 as the before-side
        // filler tabs.
        for (i in 0..1) {
            val day = getDayOfWeek(currentDate[Calendar.DAY_OF_WEEK])
            val month = getMonth(currentDate[Calendar.MONTH])
            val date = currentDate[Calendar.DATE]
            fillerHeaderData.add(DateInfo(day, month, date))
            currentDate.add(Calendar.DATE, 1)
        }

        // for the 2month period
        currentDate.time = GregorianCalendar().time
        // Resets to today and adds 60 days, today through today+59. The date is captured before
        // the increment, so the header entry and the raw entry describe the same day.
        for (i in 0..59) {
            val currentDateDate = currentDate.time
            val day = getDayOfWeek(currentDate[Calendar.DAY_OF_WEEK])
            val month = getMonth(currentDate[Calendar.MONTH])
            val date = currentDate[Calendar.DATE]
            headerData.add(DateInfo(day, month, date))
            currentDate.add(Calendar.DATE, 1)

            // RAW Date
            val actualDate = rawDateFormat.format(currentDateDate)
            mActualDateRaw.add(actualDate)
        }

        // for next 2 days
        // The calendar sits at today+60 after the main loop, so this adds today+60 and then
        // today+61, in ascending order, the order DateTabAdapter reads the after-side previews in.
        for (i in 2 downTo 1) {
            val day = getDayOfWeek(currentDate[Calendar.DAY_OF_WEEK])
            val month = getMonth(currentDate[Calendar.MONTH])
            val date = currentDate[Calendar.DATE]
            fillerHeaderData2.add(DateInfo(day, month, date))
            currentDate.add(Calendar.DATE, 1)
        }

        // the formated days array
        mFormattedDates = mActualDateRaw.toTypedArray()

        // The list that is show in the view
        val bookingTimeHolder: MutableList<String> = ArrayList<String>()

        // Set up the adapters
        mBookingTimeAdapter = BookingTimeAdapter(mContext!!, R.layout.entry_booking_date, bookingTimeHolder, requireActivity())
        binding.listviewRebookingchoosetimeListview.adapter = mBookingTimeAdapter
        // The three header lists go to DateTabAdapter separately, and its page positions line up
        // with the indexes of mActualDateRaw.
        val dateTabAdapter = DateTabAdapter(childFragmentManager, headerData, fillerHeaderData, fillerHeaderData2, this)
        binding.viewpagerRebookingchoosetimeDatetabs.adapter = dateTabAdapter

        // Set the Margin for the pager
        binding.viewpagerRebookingchoosetimeDatetabs.pageMargin = Util.convertToDp(requireActivity(), 1)
        // The callback is registered here, before setupLogic issues the request that will invoke
        // it.
        mRetrieveDateTimes.setCallback(mContext, RetrieveDateTimesCallback(), false)
    }

    override fun setupLogic(view: View) {
        binding.viewpagerRebookingchoosetimeDatetabs.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Page 0 is rebuilt even when it is already current, so today's slots are
                // recomputed from the present time each time it is selected.
                if (mCurrentPosition != position || mCurrentPosition == 0) { // so that we don't update too much
                    if (position == 0) {
                        setToday()
                        binding.listviewRebookingchoosetimeListview.smoothScrollToPosition(0)
                        mCurrentPosition = position
                    } else if (position < mFormattedDates.size) {
                        setOtherDay(mActualDateRaw.get(position))
                        binding.listviewRebookingchoosetimeListview.smoothScrollToPosition(0)
                        mCurrentPosition = position
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Uses the current pager page for the date and the clicked row index i for the time, both
        // read at click time.
        binding.listviewRebookingchoosetimeListview.onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, i, l ->
            showProgressDialog()
            // Disabling the list blocks further taps until the cart update answers; the callback
            // enables it again.
            binding.listviewRebookingchoosetimeListview.isClickable = false
            binding.listviewRebookingchoosetimeListview.isEnabled = false
            showProgressDialog()
            (activity as MainActivity).dynamicBookingFlowHelper!!.updateCart(mFormattedDates[binding.viewpagerRebookingchoosetimeDatetabs.currentItem],
                    mCurrentTimeS24Hour[i], 1, object : DynamicCallback {
                // The result flag is not checked. Tracking, re-enabling and parseAction run the
                // same way for success and failure.
                override fun operationStatus(result: Boolean) {
                    dismissProgressDialog()
                    val finalCart = (activity as MainActivity?)?.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0
                    val productTitle = (activity as MainActivity?)?.dynamicBookingFlowHelper?.product?.title
                    Tracking.Booking.bookingFlowSchedule("R.layout.fragment_dynamicbooking_datetime",
                            finalCart!!,
                            productTitle,
                            if (User.getCurrentUser().firstTimeBooker) "Yes" else "No")

                    binding.listviewRebookingchoosetimeListview.isClickable = true
                    binding.listviewRebookingchoosetimeListview.isEnabled = true
                    (activity as MainActivity).dynamicBookingFlowHelper!!.parseAction()
                }
            })
        }
        // Both RetrieveDateTimesCallback paths dismiss this dialog.
        showProgressDialog()
        val location = (activity as MainActivity).dynamicBookingFlowHelper?.newCart?.settableFields?.addressID?.value
        mRetrieveDateTimes.getWebAPI("/api/therapists/$mTherapistID/times?address_id=$location")
    }

    // sets the booking times for today
    private fun setToday() {
        val now = DateTime()
        var startCheck = now
        var endCheck: DateTime
        when {
            // Before 8:00 am, slots start at 8:00 with no lead time and run until the 10:15 pm
            // cutoff.
            now.isBefore(now.withTime(8, 0, 0, 0)) -> { // if the time now is before 8:00 am
                startCheck = now.withTime(8, 0, 0, 0)
                // until 10:15 pm
                endCheck = startCheck.plusHours(14).plusMinutes(15)
                // set the actual time array to the current one
                setTimes(startCheck, endCheck, ArrayList())
            }
            else -> {
                // This rounds up to the next quarter hour, then adds a two-hour lead. At 10:07,
                // 60-7=53, 53/15=3, 4-3=1, so the minute is 15 and the start is 12:15. At 10:45,
                // 15/15=1 gives 45, so the start is 12:45.
                var startMinute = 60 - now.minuteOfHour
                var startHour = 0
                // round up to the next quarter hour
                startMinute = 4 - startMinute / 15
                startMinute *= 15
                // At 10:46 to 10:59, the remainder is under 15, so 4*15=60. That becomes minute 0
                // of the next hour, and the start is 13:00.
                if (startMinute == 60) {
                    startMinute = 0
                    startHour++
                }
                startHour += 2
                // set the increment for the date
                startCheck = now.plusHours(startHour).withMinuteOfHour(startMinute).withSecondOfMinute(0).withMillisOfSecond(0)
                // 10:15 pm today
                endCheck = now.plusDays(1).withTime(0, 0, 0, 0).minusHours(1).minusMinutes(45)
                // When the start falls after 10:15 pm, setting it equal to the end makes setTimes
                // produce no slots. That empty list triggers the move to the next day.
                if (startCheck.isAfter(endCheck)) {
                    startCheck = endCheck
                    setTimes(startCheck, endCheck, ArrayList())
                } else {
                    setTimes(startCheck, endCheck, ArrayList())
                }
            }
        }
    }

    // set the time for others
    private fun setOtherDay(date: String) {
        // Builds 8:00 am on the given date in the default zone. Each day therefore offers 8:00
        // through 10:00 pm, which is 57 slots.
        val startCheck = DateTimeFormat.forPattern("YYYY'-'MM'-'dd h:mm aa").withLocale(Locale.ENGLISH).parseDateTime("$date 08:00 am")
        val endCheck = startCheck.plusHours(14).plusMinutes(15) // 8:00 am till 10:15pm (10:00pm)
        setTimes(startCheck, endCheck, ArrayList())
    }

    // sets the currently available hours in mCurrentTimes
    private fun setTimes(startTime: DateTime, endTime: DateTime, bookingTimes: MutableList<String>) {
        val s24BookingTimes: MutableList<String> = ArrayList()
        var tempDateTime = startTime
        // The end is exclusive, so the last slot offered is 15 minutes before endTime.
        while (tempDateTime.isBefore(endTime)) {
            val unavailKey = ",not_available"
            val reqBookKey = ",request_booking"
            // Checks run in priority order: therapist_unavailable wins, then instant availability,
            // and anything else is "request_booking".
            val pass = when {
                mTherapistNotAvailableHash.containsKey(tempDateTime) -> unavailKey
                mInstantAvailabilityHash.containsKey(tempDateTime) -> {
                    // check each for this duration in 15 minutes interval
                    val size = mDurationChosen / 15
                    // For a 60-minute session, size is 4, so t, t+15, t+30 and t+45 must all be
                    // instant slots to give "book_now". With a duration under 15, size is 0, any()
                    // is false, and every instant slot becomes "book_now".
                    val reqOrBook = if ((0 until size).any { !mInstantAvailabilityHash.containsKey(tempDateTime.plusMinutes(it * 15)) }) {
                        "request_booking"
                    } else {
                        "book_now"
                    }
                    ",$reqOrBook"
                }
                mGeneralAvailabilityHash.containsKey(tempDateTime) -> reqBookKey
                else -> reqBookKey
            }
            if (android.text.format.DateFormat.is24HourFormat(SootheApplication.getAppContext())) {
                bookingTimes.add(shortTimeFormat24.print(tempDateTime) + pass)
            } else {
                val availableTime = shortTimeFormat.print(tempDateTime)
                // KK counts hours 0 to 11, so 12:30 pm prints as "00:30 PM". The replace turns it
                // into "12:30 PM". Only the hour can produce "00:", because a space follows the
                // minutes.
                bookingTimes.add(availableTime.replace("00:", "12:") + pass)
            }
            // The 24-hour list is filled in the same step as the display list, so the two stay
            // index-aligned for the click handler.
            val s24Time = shortTimeFormat24.print(tempDateTime)
            s24BookingTimes.add(s24Time)
            tempDateTime = tempDateTime.plusMinutes(15)
        }
        mCurrentTimes = bookingTimes.toTypedArray()
        mCurrentTimeS24Hour = s24BookingTimes.toTypedArray()
        // Use the current time for that day
        mBookingTimeAdapter.updateEntries(bookingTimes)
        // An empty day moves the pager forward one page and loads that date. The call recurses
        // through setOtherDay until a day has slots or the limit is reached.
        if (mBookingTimeAdapter.getSize() == 0) {
            // if the booking is of size 0, iterate through the next day up until 1 day before last day until all booking times were found
            val newPos = binding.viewpagerRebookingchoosetimeDatetabs.currentItem + 1
            // Advancing stops at index size-2, which is 58 for a 60-day window, so the last date
            // is never reached automatically.
            if (newPos < mFormattedDates.size - 1) {
                // set the current item
                binding.viewpagerRebookingchoosetimeDatetabs.currentItem = binding.viewpagerRebookingchoosetimeDatetabs.currentItem + 1
                setOtherDay(mActualDateRaw[newPos])
                binding.listviewRebookingchoosetimeListview.smoothScrollToPosition(0)
                mCurrentPosition = newPos
            }
        }
    }

    // returns the day of the week (in strings)
    private fun getDayOfWeek(day: Int): String {
        // Values are Calendar.DAY_OF_WEEK constants. Anything outside them gets the generic
        // shorthand.
        return when (day) {
            Calendar.SUNDAY -> getString(R.string.shorthand_sunday)
            Calendar.MONDAY -> getString(R.string.shorthand_monday)
            Calendar.TUESDAY -> getString(R.string.shorthand_tuesday)
            Calendar.WEDNESDAY -> getString(R.string.shorthand_wednesday)
            Calendar.THURSDAY -> getString(R.string.shorthand_thursday)
            Calendar.FRIDAY -> getString(R.string.shorthand_friday)
            Calendar.SATURDAY -> getString(R.string.shorthand_saturday)
            else -> getString(R.string.shorthand_day)
        }
    }

    // return the month in string format
    private fun getMonth(month: Int): String {
        // Values are zero-based Calendar.MONTH constants (JANUARY is 0). Anything outside them
        // gets the generic shorthand.
        return when (month) {
            Calendar.JANUARY -> getString(R.string.shorthand_january)
            Calendar.FEBRUARY -> getString(R.string.shorthand_february)
            Calendar.MARCH -> getString(R.string.shorthand_march)
            Calendar.APRIL -> getString(R.string.shorthand_april)
            Calendar.MAY -> getString(R.string.shorthand_may)
            Calendar.JUNE -> getString(R.string.shorthand_june)
            Calendar.JULY -> getString(R.string.shorthand_july)
            Calendar.AUGUST -> getString(R.string.shorthand_august)
            Calendar.SEPTEMBER -> getString(R.string.shorthand_september)
            Calendar.OCTOBER -> getString(R.string.shorthand_october)
            Calendar.NOVEMBER -> getString(R.string.shorthand_november)
            Calendar.DECEMBER -> getString(R.string.shorthand_december)
            else -> getString(R.string.shorthand_month)
        }
    }

    // sets the new tab (fragment) to update the respective booking times
    override fun updateDateTab(position: Int) {
        // Requests outside the adapter's page range are ignored. In-range requests scroll with
        // animation, which fires onPageSelected.
        if (position >= 0 && position < binding.viewpagerRebookingchoosetimeDatetabs.adapter!!.count) {
            binding.viewpagerRebookingchoosetimeDatetabs.setCurrentItem(position, true)
        }
    }

    /**
     * Reads the object under the given key, then only the seven weekday arrays named in days. A
     * missing key or a missing day is skipped without error.
     */
    private fun parseData(response: JsonObject, value: String, map: MutableMap<DateTime, String>) {
        if (response.has(value)) {
            val data = response.get(value).asJsonObject
            for (i in days) {
                if (data.has(i)) {
                    val dayTime = data.get(i).asJsonArray
                    addToHashMap(dayTime, map)
                }
            }
        }
    }

    private fun addToHashMap(array: JsonArray, map: MutableMap<DateTime, String>) {
        for (i in 0 until array.size()) {
            val dayTime = array[i].asJsonObject
            if (dayTime.has("datetime")) {
                // Joda's parseDateTime throws IllegalArgumentException when a value does not match
                // fullTimeFormat. Entries without "datetime" are skipped.
                val time = fullTimeFormat.parseDateTime(dayTime.get("datetime").asString)
                map[time] = ""
            }
        }
    }

    companion object {
        const val THERAPIST_ID_KEY = "Therapist_ID"

        @JvmField
        val CREATOR: Parcelable.Creator<*> = object : Parcelable.Creator<Any?> {
            override fun createFromParcel(source: Parcel): Any? {
                return null
            }

            override fun newArray(size: Int): Array<Any?> {
                return arrayOfNulls(0)
            }
        }
    }

    @Inject lateinit var mRetrieveDateTimes: GeneralAPIHelper

    protected inner class RetrieveDateTimesCallback : CallbackInterface<JsonObject> {
        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            // A null response throws here. The "therapist" element is deserialized with the
            // fragment's gson into mRebookTherapistDetails.
            val rebookDataElement = response!!["therapist"]
            val rebookDataType = object : TypeToken<RebookableTherapist?>() {}.type
            mRebookTherapistDetails = gson.fromJson(rebookDataElement, rebookDataType)
            parseData(response, "general_availability", mGeneralAvailabilityHash)
            parseData(response, "instant_availability", mInstantAvailabilityHash)
            parseData(response, "therapist_unavailable", mTherapistNotAvailableHash)
            // Runs only after all three sets are filled, because setTimes reads them to label each
            // slot.
            setToday()
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            dismissProgressDialog()
            // On failure the sets stay empty and no slot list is built.
            createErrorDialog(title, message)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * All view setup happens in setupVariables and setupLogic, so this is left empty.
     */
    override fun setupUI(view: View) {}

    /**
     * Nothing is written, which matches CREATOR restoring nothing.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {}
}
