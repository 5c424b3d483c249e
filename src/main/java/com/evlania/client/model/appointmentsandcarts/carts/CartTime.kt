/*
 * Wraps an appointment's time strings from the server and turns them into Joda DateTime values for
 * display and scheduling checks. Every getter parses through parseTime, so its result depends on
 * both the timestamp string and the timeZone field. isTimeSelectedToday,
 * hasAppointmentAlreadyPassed and leadTimeInHours catch failures, report them to Crashlytics and
 * return false or 0.0. The plain getters let parse exceptions escape, except getDateTime, which
 * returns null instead.
 */
package com.evlania.client.model.appointmentsandcarts.carts

import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Minutes
import org.joda.time.format.DateTimeFormat

data class CartTime(
    var utc: String? = null,
    var display: String? = null,

    @SerializedName("session_end_time")
    var sessionEndTime: String? = null,

    @SerializedName("timezone")
    var timeZone: String? = null,

    @SerializedName("short_timezone")
    var shortTimeZone: String? = null,

    @SerializedName("checkout_time")
    var checkoutTime: String? = null

) : Parcelable {


    /**
     * Reads the six strings in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(utc)
        parcel.writeString(display)
        parcel.writeString(sessionEndTime)
        parcel.writeString(timeZone)
        parcel.writeString(shortTimeZone)
        parcel.writeString(checkoutTime)
    }


    fun getStartTime(): String{
        return DateTimeFormat.forPattern("HH:mm").print(parseTime(utc))
    }

    fun getParsedStartTime(): DateTime {
        return parseTime(utc)
    }

    /**
     * The parsed instant comes from the offset in the string, but withZone makes the DateTime
     * report its fields in timeZone; for example, 14:30 at +0000 with a zone two hours ahead
     * prints as 16:30 in getStartTime.
     */
    private fun parseTime(time: String?): DateTime{
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .withZone(DateTimeZone.forID(timeZone))
            .parseDateTime(time)
    }

    fun getDate(): String{
        return DateTimeFormat.forPattern("yyyy-MM-dd").print(parseTime(utc))
    }


    fun getCheckoutTime_2(): DateTime {

        return parseTime(checkoutTime)
    }

    /**
     * Unlike getParsedStartTime, this swallows any parsing failure and returns null.
     */
    fun getDateTime(): DateTime? {

        var dateTime: DateTime? = null

        try {
            dateTime = parseTime(utc)
        } catch (e: java.lang.Exception){

        }
        return dateTime
    }

    fun isTimeSelectedToday(): Boolean {

        return try {

            // When a checkout time exists, it alone decides the answer and the start time is not
            // examined.
            if (checkoutTime != null) {
                return DateUtils.isToday(getCheckoutTime_2().millis)
            }

            getDateTime() != null && DateUtils.isToday(getDateTime()!!.millis)

        } catch (e: Exception){
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
    }

    fun hasAppointmentAlreadyPassed(): Boolean {

        return try {

            getParsedStartTime().isBefore(DateTime())

        } catch (e: Exception){

            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }

    }


    fun leadTimeInHours(): Double {

        return try {

            if (checkoutTime != null) {

                // Counts whole minutes from checkout to start, and the integer division then drops
                // the remainder, so 150 minutes gives 2.0, not 2.5.
                val minutes = Minutes.minutesBetween(getCheckoutTime_2(), getDateTime()).minutes

                (minutes / 60).toDouble()

            } else {

                timeTillAppointment()
            }

        } catch (e: Exception){

            FirebaseCrashlytics.getInstance().recordException(e)
            0.0
        }
    }

    /**
     * Gives hours from now until the start, truncated toward zero in the same way, so an
     * appointment 90 minutes ago gives -1.0.
     */
    fun timeTillAppointment(): Double {

        val minutes = Minutes.minutesBetween(DateTime(), getDateTime()).minutes

        return (minutes / 60).toDouble()

    }


    override fun describeContents(): Int {
        return 0
    }



    companion object CREATOR : Parcelable.Creator<CartTime> {
        override fun createFromParcel(parcel: Parcel): CartTime {
            return CartTime(parcel)
        }

        override fun newArray(size: Int): Array<CartTime?> {
            return arrayOfNulls(size)
        }
    }

}
