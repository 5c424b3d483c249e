package com.evlania.client.fragments.appointments

import android.content.Intent
import android.provider.CalendarContract
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evlania.client.R
import com.evlania.client.baseclasses.BaseFragment
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.interfaces.FragmentHelperInterface
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import com.evlania.client.model.appointmentsandcarts.newCarts.V0
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class AppointmentDetailsFragment : BaseFragment(), FragmentHelperInterface {

    /*==============================================================================================
    **
    **  Private Properties / Variables
    **
    **=============================================================================================*/
    private var mState: String? = null
    private var mCart: V0? = null
    private var mB2BSessionSlot: AppointmentList.AppointmentB2BSessionSlot? = null
    /**
     * This is an index into the cart's extension options, where -1 means none is chosen.
     */
    private var mCurrentExtensionChosen = -1
    /**
     * This is an index into mCart.cartProducts. It chooses which product gives the title and
     * length of the calendar event.
     */
    private var mCurrentServicePosition = 0
    private var currencySymbol: String = "$"


    /*==============================================================================================
    **
    **  Private Methods
    **
    **=============================================================================================*/
    /**
     * Adds Carts/Appointment to phone calendar
     */
    private fun addToCalendar() {
        try {
            val cartDateTimeFormat = DateTimeFormat
                    .forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            var appointmentDescription = getString(R.string_2.all_soothemassage) //default description
            val appointmentTitle: String
            val startDateTime: DateTime
            val endDateTime: DateTime
            // "b2b upcoming" takes its data from the B2B session slot. Every other state uses
            // mCart.
            if (mState == "b2b upcoming") {
                appointmentTitle = mB2BSessionSlot?.title ?: ""
                val b2bIncomingDateTimeFormat = DateTimeFormat
                        .forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(DateTimeZone.forID(mB2BSessionSlot!!.startTime.timeZone))
                val b2bDateTime = b2bIncomingDateTimeFormat.parseDateTime(mB2BSessionSlot!!.startTime.dateTime)
                val b2bOutputDateFormat = DateTimeFormat.forPattern("MMM dd, yyyy 'at' hh:mm a")
                val apptDate = b2bOutputDateFormat.print(b2bDateTime)
                // Description: date, street address, city/state/zip and optional location name
                appointmentDescription = apptDate + "\n" + (mB2BSessionSlot?.address?.addressLine1 +
                        (if (mB2BSessionSlot?.address?.aptNumber?.isEmpty() == true) {
                            " "
                        } else {
                            ", " + mB2BSessionSlot?.address?.aptNumber + " "
                        }) + mB2BSessionSlot?.address?.addressLine2) + "\n" +
                        mB2BSessionSlot?.address?.city + ", " + mB2BSessionSlot?.address?.state + " " +
                        mB2BSessionSlot?.address?.zipCode + "\n" +
                        (if (mB2BSessionSlot?.address?.name.isNullOrEmpty()) {
                            ""
                        } else {
                            "\n" + mB2BSessionSlot?.address?.name
                        })

                //Start Date
                val startDate: String = mB2BSessionSlot?.startTime?.dateTime ?: ""
                // The start and end instants come from the offset inside each string. The slot's
                // time zone only changes how the date in the description is printed.
                startDateTime = cartDateTimeFormat.parseDateTime(startDate)

                val endDate: String = mB2BSessionSlot?.endTime?.dateTime ?: ""
                endDateTime = cartDateTimeFormat.parseDateTime(endDate)

            } else {
                val labelMin = getString(R.string_2.calendar_minutesoothemassage)
                val cartService: String = mCart?.cartProducts?.get(mCurrentServicePosition)?.sessionLength.toString() + labelMin
                appointmentTitle = cartService

                val startDate: String = mCart?.time?.utc ?: ""
                startDateTime = cartDateTimeFormat.parseDateTime(startDate)

                // End time is the start time plus the session length
                val cartLength: Int = mCart?.cartProducts?.get(mCurrentServicePosition)?.sessionLength ?: 0
                // For a 10:00 start and a sessionLength of 60, the event ends at 11:00. If no
                // length is found, the end equals the start.
                endDateTime = startDateTime.plusMinutes(cartLength)
            }

            // CalendarContract takes begin and end times as epoch milliseconds.
            val startMillis = startDateTime.millis
            val endMillis = endDateTime.millis

            //Create Intent
            val intent = Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startMillis)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
                    .putExtra(CalendarContract.Events.TITLE, appointmentTitle)
                    .putExtra(CalendarContract.Events.DESCRIPTION, appointmentDescription)
                    .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)

            startActivity(intent)
        } catch (e: NullPointerException) {
            e.printStackTrace()
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(e)
            CustomAlertDialog(mContext!!, null).displayAlert(getString(R.string_2.title_sorry),
                    getString(R.string_2.calendar_erroraddingappointmenttocalendar),
                    getString(R.string_2.button_ok))
        }
    }

    /**
     * Updates UI with current extension time chosen
     */
    private fun setExtensionAndChargedTime() {
        var numberOfExtensions = 0
        var chargedAmount = 0F
        var currencyString: String? = null
        // A value of -1 means no extension is chosen, so the texts show an amount of 0 and 0
        // minutes.
        if (mCurrentExtensionChosen == -1) {
            currencyString = mCart?.billing?.currency
            // For "eur" the symbol goes after the amount ("0" then the symbol). Any other currency
            // puts it before ("$0").
            if (currencyString == "eur") {
                binding.textviewAppointmentdetailsChargedamount.text = resources.getString(R.string_2.appointment_youwillbechargedxforthisextension, String.format("%s%s", chargedAmount.toInt(), currencySymbol))
            } else {
                binding.textviewAppointmentdetailsChargedamount.text = resources.getString(R.string_2.appointment_youwillbechargedxforthisextension, String.format("%s%s", currencySymbol, chargedAmount.toInt()))
            }
            binding.textviewAppointmentdetailsExtensiontime.text = resources.getString(R.string_2._minutes, numberOfExtensions.toInt())
        } else {
            if (mCart?.extensions != null && mCart?.extensions!!.options != null) {
                numberOfExtensions = mCart?.extensions!!.options!!.size
            }
            // When there are no options, numberOfExtensions stays 0 and the labels are left as
            // they were. This check keeps the index inside the options list.
            if (mCurrentExtensionChosen < numberOfExtensions) {
                binding.textviewAppointmentdetailsExtensiontime.text = resources.getString(R.string_2._minutes_string, mCart?.extensions?.options?.get(mCurrentExtensionChosen)
                        ?.title)
                binding.textviewAppointmentdetailsChargedamount.text = resources.getString(R.string_2.appointment_youwillbechargedxforthisextension, mCart?.extensions?.options?.get(mCurrentExtensionChosen)
                        ?.price)

            }
        }
    }

}
