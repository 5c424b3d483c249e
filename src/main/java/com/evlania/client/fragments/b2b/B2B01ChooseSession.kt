/*
 * Runs a booking screen where the user picks a date, then a therapist session, then a run of time
 * slots, and sends the choice to a summary endpoint. Control passes through a chain of server
 * calls, each started by the previous callback: dates, then appointments for the selected date,
 * then sessions for each appointment one after another, then the summary request. The therapist
 * list, the date strings and the slot adapter are shared state that each step rebuilds or reads.
 * The tab and slot adapters call back into this fragment for subtotal, date and therapist changes.
 * A successful summary response opens the order summary fragment with the selections in its
 * arguments.
 */
package com.evlania.client.fragments.b2b

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.adapters.b2b.B2BBookingTimeAdapter
import com.evlania.client.adapters.b2b.TherapistAdapter
import com.evlania.client.adapters.generaluse.DateTabAdapter
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.databinding.FragmentB2bChooseTimeBinding
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.B2BDateInterface
import com.evlania.client.interfaces.B2BHelperInterface
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.CustomTabInterface
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.model.b2b.B2BLocation
import com.evlania.client.model.b2b.B2BSessionData
import com.evlania.client.model.b2b.B2BSessionTime
import com.evlania.client.model.booking.DateInfo
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.ErrorUtil
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * The adapters created in setupVariables get this fragment as their listener, which is how
 * updateSubtotal, updateDateTab and updateTab are reached.
 */
open class B2B01ChooseSession : BaseFragment(), FragmentHelperInterface, B2BHelperInterface,
    B2BDateInterface, CustomTabInterface {
    /**
     * Each of the four injected helpers is given its own response callback in setupVariables
     * before any request is sent.
     */
    @Inject
    lateinit var getDatesAPIHelper: GeneralAPIHelper

    @Inject
    lateinit var getAppointmentsAPIHelper: GeneralAPIHelper

    @Inject
    lateinit var getSessionsFromAppointmentID: GeneralAPIHelper

    @Inject
    lateinit var submitSession: GeneralAPIHelper

    private var bookingTimeAdapter: B2BBookingTimeAdapter? = null
    /**
     * Index in dates of the last date whose appointments were requested. It starts at 0 because
     * setupDateTabs fetches dates[0] itself, so the first page selection does not request it
     * again.
     */
    private var startingPage = 0
    /**
     * Optional location from the arguments. When set, its addressID is added to the dates and
     * appointments requests.
     */
    private var building: B2BLocation.CityLocation.Building? = null
    /**
     * A single list instance, shared by reference with every TherapistAdapter built here. It is
     * cleared in place and appended to, never reassigned after setupVariables.
     */
    private var therapistInfo: MutableList<B2BSessionData>? = null
    /**
     * Index into appointmentsList of the next appointment whose sessions are to be fetched by
     * loadTherapists.
     */
    private var currentAppointmentSession = 0
    private var appointmentsList: JsonArray? = null
    /**
     * Session chosen at the last Continue tap. submitData reads its date string when building the
     * start time.
     */
    private var currentTherapist: B2BSessionData? = null
    /**
     * Position in therapistInfo of the therapist whose slots are shown. Continue reads it, and it
     * is reset to 0 when the date changes.
     */
    private var therapistCurrentPosition = 0
    /**
     * Set from the shown therapist in setTherapistTimes and used as the prefix in updateSubtotal.
     */
    private var currencySymbol = ""
    /**
     * yyyy-MM-dd strings in tab order, filled by setupDateTabs. They are null until the dates
     * response arrives.
     */
    private var dates: MutableList<String>? = null
    protected var action: String? = null

    private var postParams: PostParams? = null

    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentB2bChooseTimeBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentB2bChooseTimeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().application as SootheApplication?)!!
            .sootheComponent.inject(this)
        // The order matters here. setupLogic sends the first request and wires the Continue
        // button, so it needs the callbacks, the slot adapter and building from setupVariables.
        setupVariables(view)
        setupUI(view)
        setupLogic(view)
        SootheApplication.sendAnalytics.sendBasicFacebookTrackingEvent("b2b_landing")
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
        getDatesAPIHelper!!.setCallback(mContext, GetDatesCallback(), false)
        getAppointmentsAPIHelper!!.setCallback(mContext, GetAppointmentsCallback(), false)
        getSessionsFromAppointmentID!!
            .setCallback(mContext, GetSessionsCallback(), false)
        submitSession!!.setCallback(mContext, SubmitSelectionsCallback(), false)

        bookingTimeAdapter = B2BBookingTimeAdapter(
            mContext!!, R.layout.entry_b2b_booking_date,
            ArrayList(), this
        )
        // The slot list starts empty and is filled through updateEntries once a therapist is
        // shown.
        binding.listviewB2bchoosetimeBillinglineitemslistview.adapter = bookingTimeAdapter
        binding.listviewB2bchoosetimeBillinglineitemslistview.isClickable = false

        therapistInfo = ArrayList()

        // The therapist list is empty at this point. setTherapists replaces this adapter after all
        // sessions for a date have loaded.
        val adapter = TherapistAdapter(mContext!!, therapistInfo!!, this)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.viewpagerB2bchoosetimeTherapistpager.layoutManager = layoutManager
        binding.viewpagerB2bchoosetimeTherapistpager.adapter = adapter

        if (requireArguments().containsKey("building")) {
            building = requireArguments().getParcelable("building")
        }
    }

    override fun setupLogic(view: View) {
        binding.viewpagerB2bchoosetimeDatepager
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // The current item is clamped to the last index of dates. For example, with 3
                    // dates and current item 4, the position becomes 2.
                    var adapterPosition = binding.viewpagerB2bchoosetimeDatepager.currentItem
                    if (adapterPosition >= dates!!.size) {
                        adapterPosition = dates!!.size - 1
                    }
                    // Appointments are requested only when the selected date changes. The event
                    // below still runs on every selection.
                    if (startingPage != adapterPosition) {
                        if (adapterPosition < dates!!.size) {
                            val appointmentsParameters = AppointmentsParameters()
                            // Requests appointments for the newly selected date. The progress
                            // dialog is dismissed in GetAppointmentsCallback.
                            appointmentsParameters.date = dates!![adapterPosition]
                            if (building != null) {
                                appointmentsParameters.address_id = building!!.addressID.toString()
                            }
                            val data = gson.toJson(appointmentsParameters)
                            getAppointmentsAPIHelper!!.postWebAPI(
                                data,
                                "/api/b2b_appointments/fetch_by_date"
                            )
                            showProgressDialog()
                        }
                        // The therapist list is about to be rebuilt for another date, so the
                        // selection goes back to the first therapist.
                        therapistCurrentPosition = 0
                    }
                    EventBus.getDefault()
                        .post(
                            Eventbus_Actions(
                                Actions.EVENT_SET_B2B_DATE_MAIN,
                                adapterPosition
                            )
                        )
                    // Recording the page here keeps the check above from requesting the same date
                    // twice in a row.
                    startingPage = adapterPosition
                }

                override fun onPageScrolled(
                    i: Int, v: Float,
                    i1: Int,
                ) {
                }

                override fun onPageScrollStateChanged(i: Int) {}
            })

        binding.textviewB2bchoosetimeContinuebutton
            .setOnClickListener(View.OnClickListener { view1: View? ->
                val choices = bookingTimeAdapter!!.getChosenSlots()
                val dialog = CustomAlertDialog(mContext!!, null)
                // Uses whichever therapist updateTab last recorded, or the first one after a date
                // change.
                currentTherapist = therapistInfo!![therapistCurrentPosition]
                val appointmentID = "" + currentTherapist!!.appointmentID
                val sessionID = "" + currentTherapist!!.sessionID
                val url =
                    "api/b2b_appointments/" + appointmentID + "/b2b_sessions/" + sessionID + "/summary"
                postParams = PostParams()
                postParams!!.b2b_session_slot_ids = choices
                val data = gson.toJson(postParams)
                if (choices.isNotEmpty()) {
                    if (hasValidChoices(choices)) {
                        // The comparison ignores case, so paidBy values of "Company" and "COMPANY"
                        // both take the one-slot rule.
                        if ((currentTherapist!!.paidBy.lowercase(Locale.US) == "company")
                            && choices.size > 1
                        ) {
                            dialog.displayAlert(
                                getString(R.string.title_sorry),
                                resources.getString(R.string.b2b_canonlychooseoneslot),
                                getString(R.string.button_ok)
                            )
                        } else {
                            if (currentTherapist!!.paidBy.lowercase(Locale.US) != "company"
                                && !bookingTimeAdapter!!
                                    .hasAtLeast10Minutes()
                            ) {
                                dialog.displayAlert(
                                    getString(R.string.title_sorry),
                                    resources.getString(R.string.b2b_minimumoftenminutes),
                                    getString(R.string.button_ok)
                                )
                            } else {
                                // The progress dialog shown here stays up until submitData or the
                                // failure paths of SubmitSelectionsCallback dismiss it.
                                submitSession!!.postWebAPI(data, url)
                                showProgressDialog()
                            }
                        }
                    } else {
                        dialog
                            .displayAlert(
                                getString(R.string.title_sorry),
                                resources
                                    .getString(R.string.b2b_youcanonlychooseconnectingslots),
                                getString(R.string.button_ok)
                            )
                    }
                } else {
                    dialog
                        .displayAlert(
                            getString(R.string.title_sorry),
                            resources
                                .getString(R.string.b2b_youdidnotchooseanyslots),
                            getString(R.string.button_ok)
                        )
                }
            })

        // With a building, the dates request goes through the helper's path-segment form with
        // address_id as a query parameter. Without one, a plain path is used.
        if (building != null) {
            val urlStringArrayList = ArrayList<String>()
            urlStringArrayList.add("api")
            urlStringArrayList.add("b2b_appointments")
            urlStringArrayList.add("dates")
            val params = HashMap<String, String>()
            params["address_id"] = building!!.addressID.toString()
            getDatesAPIHelper!!.getWebAPI(urlStringArrayList, params)
        } else {
            getDatesAPIHelper!!.getWebAPI("/api/b2b_appointments/dates")
        }

        // Dismissed in GetDatesCallback, which then hands the response to setupDateTabs.
        showProgressDialog()
    }

    /**
     * Builds three tab lists. beforeTwo holds the two days before today. datesTab holds the server
     * dates in reverse response order; the server lists the furthest date first. afterTwo holds
     * the two days after the first response date, counting up. For response days D+2, D+1, D with
     * today T, you get beforeTwo [T-2, T-1], datesTab [D, D+1, D+2], afterTwo [D+3, D+4].
     */
    private fun setupDateTabs(response: JsonObject) {

        val beforeTwo = mutableListOf<DateInfo>()
        val datesTab = mutableListOf<DateInfo>()
        val afterTwo = mutableListOf<DateInfo>()
        dates = ArrayList()
        // Starts two days before today. Each loop pass records the date and then moves one day
        // forward, giving T-2 and then T-1.
        val minCal = GregorianCalendar()
        minCal.add(Calendar.DATE, -2)
        for (x in 0 until 2) {
            val day = getDayOfWeek(minCal[Calendar.DAY_OF_WEEK])
            val month = getMonth(minCal[Calendar.MONTH] + 1)
            val date = minCal[Calendar.DAY_OF_MONTH]
            beforeTwo.add(DateInfo(day, month, date))
            minCal.add(Calendar.DATE, 1)
        }
        val maxCal = GregorianCalendar()
        var dateArrayTemp: JsonArray
        try {
            // If the response has no "dates" key, the lookup yields null and asJsonArray throws.
            // The catch turns that into an empty array, so the screen falls through to the
            // no-appointments dialog below.
            dateArrayTemp = response["dates"].asJsonArray
        } catch (e: NullPointerException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
            dateArrayTemp = JsonArray()
        }
        // Walks the response from its last element to its first, so both datesTab and dates come
        // out in reverse response order.
        for (i in dateArrayTemp.size() -1  downTo 0) {
            // Each element needs day_of_week, month, day and datetime. A missing key throws here,
            // and nothing in this method catches that.
            val day = dateArrayTemp[i].asJsonObject["day_of_week"].asString
            val d1 = getDayOfWeek(day)
            val m1 = getMonth(dateArrayTemp[i].asJsonObject["month"].asInt)
            val dt1 = dateArrayTemp[i].asJsonObject["day"].asInt
            val dateInfo = DateInfo(d1, m1, dt1)
            datesTab.add(dateInfo)
            // Keeps only the part of the datetime before "T", which is then split on "-" into
            // year, month and day.
            val dateTemp = dateArrayTemp[i].asJsonObject["datetime"].asString
                .split("T".toRegex()).toTypedArray()
            dates!!.add(dateTemp[0])
            val dateParts = dateTemp[0].split("-".toRegex()).toTypedArray()
            val year = dateParts[0].toInt()
            // Calendar months start at 0, so a month part of 03 is stored as 2, which is March.
            val month = dateParts[1].toInt() - 1
            val dayInt = dateParts[2].toInt()
            // Sets year, month and day on maxCal. After the loop it holds the date of response
            // element 0, the last one visited.
            maxCal[year, month] = dayInt
        }
        // Moves to the day after the final tab date, so afterTwo holds D+1 and D+2 of that date.
        // With no dates, maxCal is still today, and the two days become tomorrow and the day
        // after.
        maxCal.add(Calendar.DATE, 1)
        for (x in 2 downTo 1) {
            val day = getDayOfWeek(maxCal[Calendar.DAY_OF_WEEK])
            val month = getMonth(maxCal[Calendar.MONTH] + 1)
            val date = maxCal[Calendar.DAY_OF_MONTH]
            afterTwo.add(DateInfo(day, month, date))
            maxCal.add(Calendar.DATE, 1)
        }
        val adapter = DateTabAdapter(
            childFragmentManager,
            datesTab,
            beforeTwo,
            afterTwo,
            this
        )
        binding.viewpagerB2bchoosetimeDatepager.adapter = adapter

        // Loads appointments for dates[0], which matches the startingPage default of 0.
        if (dateArrayTemp.size() > 0) {
            val appointmentsParameters = AppointmentsParameters()
            appointmentsParameters.date = dates!![0]
            if (building != null) {
                appointmentsParameters.address_id = building!!.addressID.toString()
            }
            val data = gson.toJson(appointmentsParameters)
            getAppointmentsAPIHelper!!.postWebAPI(data, "/api/b2b_appointments/fetch_by_date")
            showProgressDialog()
        } else {
            // Confirming this dialog leaves the screen, because there is no date to book on.
            val dialog = CustomAlertDialog(mContext!!,
                object: MessageCallback {
                    override fun onConfirm() {
                        popBackStack()
                    }
                })
            // Shows the server's error text when ErrorUtil finds one in the response, and
            // otherwise a generic no-appointments message.
            if (ErrorUtil.parseError(response) != null) {
                dialog.displayAlert(getString(R.string.title_sorry),
                    ErrorUtil.parseError(response),
                    getString(R.string.button_ok)
                )
            } else {
                dialog.displayAlert(getString(R.string.title_sorry),
                    getString(R.string.b2b_noappointmentsavailable),
                    getString(R.string.button_ok)
                )
            }
        }
    }

    /**
     * Fetches sessions for one appointment at a time. GetSessionsCallback appends the results,
     * advances currentAppointmentSession and calls this method again. Once the index passes the
     * end, setTherapists shows the accumulated list. For example, with 3 appointments there are 3
     * requests and then one call to setTherapists.
     */
    private fun loadTherapists() {
        try {
            // appointmentsList is null until GetAppointmentsCallback sets it. The catch below
            // records that case, or any parse failure, instead of crashing.
            if (currentAppointmentSession < appointmentsList!!.size()) {
                val appointmentID = appointmentsList!![currentAppointmentSession]
                    .asJsonObject["id"].asInt
                getSessionsFromAppointmentID!!.getWebAPI(
                    "/api/b2b_appointments/" + appointmentID
                            + "/b2b_sessions"
                )
                showProgressDialog()
            } else {
                setTherapists()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
    }

    /**
     * Installs a fresh adapter over the same therapistInfo list, now fully loaded. It then either
     * shows the first therapist's slots and enables Continue, or clears the slots and disables
     * Continue.
     */
    private fun setTherapists() {
        val adapter = TherapistAdapter(mContext!!, therapistInfo!!, this)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The old adapter is detached before the layout manager is replaced and the new adapter is
        // attached.
        binding.viewpagerB2bchoosetimeTherapistpager.adapter = null
        binding.viewpagerB2bchoosetimeTherapistpager.layoutManager = layoutManager
        binding.viewpagerB2bchoosetimeTherapistpager.adapter = adapter
        if (therapistInfo!!.size > 0) {
            setTherapistTimes(0)
            binding
                .textviewB2bchoosetimeNoslotsavailable
                .visibility = View.GONE
            binding.linearlayoutB2bchoosetimeTherapistselector
                .visibility = View.VISIBLE
            binding.textviewB2bchoosetimeContinuebutton
                .background = ContextCompat
                .getDrawable(mContext!!, R.drawable.ripple_ctabutton_color_on)
            binding.textviewB2bchoosetimeContinuebutton.isClickable = true
        } else {
            val emptyValues: MutableList<B2BSessionTime> = ArrayList()
            // Clears any slots left from a previous date, with zero cost and zero slot length.
            bookingTimeAdapter!!.updateEntries(emptyValues, 0.0, 0)
            val dialog = CustomAlertDialog(mContext!!, null)
            dialog
                .displayAlert(
                    getString(R.string.title_sorry),
                    resources
                        .getString(R.string.b2b_notherapistsavailableonthisdate),
                    getString(R.string.button_ok)
                )
            binding
                .textviewB2bchoosetimeNoslotsavailable
                .visibility = View.VISIBLE
            binding.linearlayoutB2bchoosetimeTherapistselector
                .visibility = View.INVISIBLE
            // Shows the subtotal label, paid-by text and value again. A company-paid therapist
            // shown earlier may have hidden them.
            setSubTotal(View.VISIBLE)
            binding.textviewB2bchoosetimeContinuebutton
                .background = ContextCompat
                .getDrawable(mContext!!, R.drawable.roundest_slategrey_rectangle_with_padding)
            binding.textviewB2bchoosetimeContinuebutton.isClickable = false
        }
    }

    private fun setSubTotal(visibility: Int) {
        binding.textviewB2bchoosetimeSubtotallabel.visibility = visibility
        binding.textviewB2bchoosetimePaidby.visibility = visibility
        binding.textviewB2bchoosetimeSubtotalvalue.visibility = visibility
    }

    /**
     * Positions outside 0 until therapistInfo.size return without changing the slot list.
     */
    private fun setTherapistTimes(pos: Int) {
        if (pos <= -1) {
            return
        }
        try {
            if (pos >= therapistInfo!!.size) {
                return
            }
            // This local shadows the field of the same name, so from here on therapistInfo means
            // the selected B2BSessionData.
            val therapistInfo = therapistInfo!![pos]
            val bookingTimes: MutableList<B2BSessionTime> = ArrayList()
            // Set before the slots are parsed, so updateSubtotal uses this therapist's currency
            // even if parsing fails further on.
            currencySymbol = therapistInfo.currencySymbol
            val times = therapistInfo.getSessionTimes()
            // When there are no session times, the adapter keeps whatever entries it held before.
            if (times != null) {
                val TIMES_SIZE = times.size()
                for (i in 0 until TIMES_SIZE) {
                    val timeJSON = times[i].asJsonObject
                    // Each slot needs start_time.time, end_time.time, is_available and id. If any
                    // is missing, the whole list is dropped, and the catch below shows the error
                    // dialog.
                    val start = timeJSON["start_time"].asJsonObject["time"].asString
                    val end = timeJSON["end_time"].asJsonObject["time"].asString
                    val isAvailable = timeJSON["is_available"].asBoolean
                    val id = timeJSON["id"].asInt
                    bookingTimes.add(B2BSessionTime(start, end, isAvailable, id))
                }
                if (bookingTimes.size <= 0) {
                    binding.textviewB2bchoosetimeNoslotsavailable.visibility =
                        View.VISIBLE
                } else {
                    binding.textviewB2bchoosetimeNoslotsavailable.visibility =
                        View.GONE
                }
                // Gives the adapter the parsed slots with this therapist's cost per five minutes
                // and slot length. It is the adapter that works out the subtotal and calls
                // updateSubtotal.
                bookingTimeAdapter!!.updateEntries(
                    bookingTimes, therapistInfo.costPerFiveMinutes,
                    therapistInfo.slotLength
                )
            }
            // Company-paid sessions hide the price fields and show the paid-by text. Other
            // sessions show the subtotal reset to "$0" until slots are chosen.
            if (therapistInfo.paidBy.lowercase(Locale.US) == "company") {
                binding.textviewB2bchoosetimeSubtotallabel.visibility =
                    View.INVISIBLE
                binding.textviewB2bchoosetimeSubtotalvalue.visibility =
                    View.INVISIBLE
                binding.textviewB2bchoosetimePaidby.visibility = View.VISIBLE
                binding.textviewB2bchoosetimePaidby
                    .setText(R.string.b2b_paidbycompany)
            } else {
                binding.textviewB2bchoosetimeSubtotallabel.visibility = View.VISIBLE
                binding.textviewB2bchoosetimeSubtotalvalue.visibility = View.VISIBLE
                binding.textviewB2bchoosetimeSubtotalvalue.text = "$0"
                binding.textviewB2bchoosetimePaidby.visibility = View.INVISIBLE
                binding.textviewB2bchoosetimePaidby.text = ""
            }
        } catch (npe: Exception) {
            FirebaseCrashlytics.getInstance().recordException(npe)
            npe.printStackTrace()
            val tempDialog = CustomAlertDialog(
                mContext!!, null
            )
            tempDialog.displayAlert(
                getString(R.string.title_sorry),
                resources.getString(R.string.b2b_errorpopulatingtimes),
                getString(R.string.button_ok)
            )
        }
    }

    /**
     * Takes a Calendar day constant (Calendar.SUNDAY is 1 and Calendar.SATURDAY is 7) and returns
     * the short localized name. Any other number gives the literal "day".
     */
    private fun getDayOfWeek(dayNumber: Int): String {
        when (dayNumber) {
            Calendar.MONDAY -> return Objects.requireNonNull(SootheApplication.getAppContext()).getString(
                R.string.shorthand_monday
            )
            Calendar.TUESDAY -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_tuesday)
            Calendar.WEDNESDAY -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_wednesday)
            Calendar.THURSDAY -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_thursday)
            Calendar.FRIDAY -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_friday)
            Calendar.SATURDAY -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_saturday)
            Calendar.SUNDAY -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_sunday)
            else -> return "day"
        }
    }

    /**
     * Matches full English day names exactly and with case. For example, "Monday" maps to the
     * short Monday string, while "monday" falls through to "day".
     */
    private fun getDayOfWeek(day: String): String {
        when (day) {
            "Monday" -> return Objects.requireNonNull(SootheApplication.getAppContext()).getString(
                R.string.shorthand_monday
            )
            "Tuesday" -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_tuesday)
            "Wednesday" -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_wednesday)
            "Thursday" -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_thursday)
            "Friday" -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_friday)
            "Saturday" -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_saturday)
            "Sunday" -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_sunday)
            else -> return "day"
        }
    }

    /**
     * Expects a month numbered 1 to 12 and subtracts 1 to compare with Calendar's zero-based
     * constants. For example, 3 becomes 2, which is Calendar.MARCH. Values outside 1 to 12 give
     * "month".
     */
    private fun getMonth(monthNumber: Int): String {
        when (monthNumber - 1) {
            Calendar.JANUARY -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_january)
            Calendar.FEBRUARY -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_february)
            Calendar.MARCH -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_march)
            Calendar.APRIL -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_april)
            Calendar.MAY -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_may)
            Calendar.JUNE -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_june)
            Calendar.JULY -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_july)
            Calendar.AUGUST -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_august)
            Calendar.SEPTEMBER -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_september)
            Calendar.OCTOBER -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_october)
            Calendar.NOVEMBER -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_november)
            Calendar.DECEMBER -> return Objects.requireNonNull(SootheApplication.getAppContext())
                .getString(R.string.shorthand_december)
            else -> return "month"
        }
    }

    // Chosen slot ids must be consecutive.
    private fun hasValidChoices(chosenValues: IntArray): Boolean {
        // The caller has already rejected an empty selection, so index 0 exists here.
        var prev = chosenValues[0]
        val chosenValuesSize = chosenValues.size
        for (i in 1 until chosenValuesSize) {
            val current = chosenValues[i]
            // Each id must be exactly one more than the one before, in the order the adapter
            // returns them. For example, [4, 5, 6] passes, [4, 6] fails at 6 because 4 != 5, and
            // [6, 5] also fails.
            if (prev != current - 1) {
                return false
            }
            prev = current
        }
        return true
    }

    /**
     * Receives the summary response as a string and forwards it, together with the slot selection,
     * to the order summary fragment.
     */
    private fun submitData(jsonObject: String) {
        val chosenValues = bookingTimeAdapter!!.getChosenSlots()
        // Reuses this fragment's own arguments when there are any, so entries such as building
        // carry over alongside the new keys.
        val bundle = arguments ?: Bundle()
        bundle.putString("jsonObject", jsonObject)
        bundle.putString("summaryTimeLabel", bookingTimeAdapter!!.getSummaryTimeSlot())
        bundle.putIntArray("chosenSlots", chosenValues)
        bundle.putLong(
            "startTimeInMilli",
            bookingTimeAdapter!!
                .getStartTimeInMilli(currentTherapist!!.getDateString())
        )
        bundle.putInt("length", bookingTimeAdapter!!.getLength())
        if (building != null) {
            bundle.putParcelable("building", building)
        }
        pushToBackStack(
            R.id.framelayout_mainactivity_maincontainer,
            B2B02OrderSummary(),
            "b2bOrderSummary", R.anim.enter_from_right, R.anim.exit_to_right, bundle
        )
        // Closes the progress dialog that was left open when the summary request was sent.
        dismissProgressDialog()
    }

    override fun updateSubtotal(subtotal: String) {
        // currencySymbol comes from the therapist last passed to setTherapistTimes.
        binding.textviewB2bchoosetimeSubtotalvalue.text = "" + currencySymbol + subtotal
    }

    /**
     * Called by the date tab adapter. Positions outside the pager's item count are ignored, and a
     * valid one animates the pager, which in turn fires onPageSelected.
     */
    override fun updateDateTab(position: Int) {
        if (position >= 0
            && position < binding.viewpagerB2bchoosetimeDatepager.adapter!!.count
        ) {
            binding.viewpagerB2bchoosetimeDatepager.setCurrentItem(position, true)
        }
    }

    /**
     * Called by the therapist adapter. Slots are reloaded only when the position changes, and the
     * position is recorded either way so that Continue submits for this therapist.
     */
    override fun updateTab(position: Int) {
        // Scrolls the therapist list to the item after the given position.
        binding.viewpagerB2bchoosetimeTherapistpager.scrollToPosition(position + 1)
        if (therapistCurrentPosition != position) {
            setTherapistTimes(position)
        }
        therapistCurrentPosition = position
    }

    /**
     * Serialized with gson into the body of the fetch_by_date request. The property names are the
     * JSON keys.
     */
    private class AppointmentsParameters {
        var date: String? = null
        var address_id: String? = null
    }

    /**
     * Serialized with gson into the summary request body under the key b2b_session_slot_ids.
     */
    private inner class PostParams {
        lateinit var b2b_session_slot_ids: IntArray
    }

    /**
     * On failure, confirming the dialog leaves the screen, because nothing else can be loaded
     * without dates.
     */
    inner class GetDatesCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(errorTitle: String?, errorMessage: String?, statusCode: String?) {
            dismissProgressDialog()
            val errorDialog = CustomAlertDialog(mContext!!, object :
                MessageCallback {
                override fun onConfirm() {
                    popBackStack()
                }
            })
            errorDialog.displayAlert(errorTitle, errorMessage, getString(R.string.button_ok))
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            setupDateTabs(response!!)
        }
    }

    /**
     * A successful response restarts the session chain for the new date. A failed call, a false
     * result or an error in the body all disable Continue.
     */
    private inner class GetAppointmentsCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(errorTitle: String?, errorMessage: String?, statusCode: String?) {
            dismissProgressDialog()
            val noAppointmentsDialog = CustomAlertDialog(mContext!!, null)
            noAppointmentsDialog.displayAlert(
                errorTitle, errorMessage,
                getString(R.string.button_ok)
            )
            binding.textviewB2bchoosetimeContinuebutton
                .background = ContextCompat
                .getDrawable(mContext!!, R.drawable.roundest_slategrey_rectangle_with_padding)
            binding.textviewB2bchoosetimeContinuebutton.isClickable = false
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            if (response!!["result"].asBoolean) {
                try {
                    appointmentsList = response["b2b_appointments"].asJsonArray
                    currentAppointmentSession = 0
                    if (therapistInfo!!.size > 0) {
                        // Clears the shared list in place, so the adapter already holding it sees
                        // the empty list instead of a stale copy.
                        therapistInfo!!.subList(0, therapistInfo!!.size).clear()
                    }
                    binding.textviewB2bchoosetimeContinuebutton
                        .background = ContextCompat
                        .getDrawable(mContext!!, R.drawable.ripple_ctabutton_color_on)
                    // Continue is enabled before the sessions arrive. setTherapists disables it
                    // again if no therapist is found.
                    binding.textviewB2bchoosetimeContinuebutton.setClickable(true)
                    loadTherapists()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            } else {
                val errorDialog = CustomAlertDialog(
                    mContext!!, null
                )
                try {
                    // Shows the message of the first entry in "errors". If that structure is
                    // missing, a fixed fallback text is shown instead.
                    val error = response["errors"].asJsonArray[0].asJsonObject
                    val errMsg = error["message"].asString
                    errorDialog.displayAlert(
                        getString(R.string.title_sorry), errMsg,
                        getString(R.string.button_ok)
                    )
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    errorDialog.displayAlert(
                        getString(R.string.title_sorry), "Other Error",
                        getString(R.string.button_ok)
                    )
                }
                binding.textviewB2bchoosetimeContinuebutton
                    .background = ContextCompat
                    .getDrawable(
                        mContext!!,
                        R.drawable.roundest_transparent_rectangle_lightgrey_border_with_padding
                    )
                binding.textviewB2bchoosetimeContinuebutton.isClickable = false
            }
        }
    }

    /**
     * Each successful response adds its sessions and moves the chain forward. A failure disables
     * Continue, and it ends the chain without calling setTherapists.
     */
    private inner class GetSessionsCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(errorTitle: String?, errorMessage: String?, statusCode: String?) {
            dismissProgressDialog()
            val therapistSessionResponseError = CustomAlertDialog(mContext!!, null)
            therapistSessionResponseError.displayAlert(
                errorTitle, errorMessage,
                getString(R.string.button_ok)
            )
            binding.textviewB2bchoosetimeContinuebutton
                .background = ContextCompat
                .getDrawable(mContext!!, R.drawable.roundest_slategrey_rectangle_with_padding)
            binding.textviewB2bchoosetimeContinuebutton.isClickable = false
        }

        override fun onOperationComplete(response: JsonObject?) {
            dismissProgressDialog()
            val sessionsJSONArray = response!!["b2b_sessions"].asJsonArray
            val sessionArraySize = sessionsJSONArray.size()
            // Every session row is stored with the same company and appointment objects from this
            // response. Zero sessions add nothing, but the chain still advances.
            for (i in 0 until sessionArraySize) {
                val b2bCompanyJSONObject = response["b2b_company"].asJsonObject
                val b2bAppointmentJSONObject = response["b2b_appointment"].asJsonObject
                val sessionJSONObject = sessionsJSONArray[i].asJsonObject
                therapistInfo!!
                    .add(
                        B2BSessionData(
                            b2bCompanyJSONObject.toString(),
                            b2bAppointmentJSONObject.toString(),
                            sessionJSONObject.toString()
                        )
                    )
            }
            // Advancing before the recursive call is what makes loadTherapists request the next
            // appointment, or finish.
            currentAppointmentSession += 1
            loadTherapists()
        }
    }

    private inner class SubmitSelectionsCallback : CallbackInterface<JsonObject> {
        override fun onOperationFail(errorTitle: String?, errorMessage: String?, statusCode: String?) {
            dismissProgressDialog()
            val therapistSessionResponseError = CustomAlertDialog(mContext!!, null)
            therapistSessionResponseError.displayAlert(
                errorTitle,
                errorMessage,
                getString(R.string.button_ok)
            )
        }

        /**
         * When result is true, the progress dialog stays open until submitData has pushed the
         * summary screen.
         */
        override fun onOperationComplete(response: JsonObject?) {
            if (response!!["result"].asBoolean) {
                submitData(response.toString())
            } else {
                dismissProgressDialog()
                val summaryErrorDialog = CustomAlertDialog(mContext!!, null)
                summaryErrorDialog.displayAlert(
                    getString(R.string.title_sorry),
                    ErrorUtil.parseError(response),
                    getString(R.string.button_ok))
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun setupUI(view: View) {}

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = object : Parcelable.Creator<Any> {
            override fun createFromParcel(parcel: Parcel): Any? {
                return null
            }

            override fun newArray(size: Int): Array<Any?> {
                return arrayOfNulls(0)
            }
        }
    }
}
