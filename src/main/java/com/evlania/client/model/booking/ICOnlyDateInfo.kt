/*
 * Holds one day's instant-confirm data as Gson delivers it, a yyyy-MM-dd date string and slots
 * with 24-hour times, and turns it into display-ready slots. Each read of icAvailableTimeSlots
 * rebuilds the list: it attaches each slot time to the day, keeps those more than three hours
 * ahead, formats them per the device's 12/24-hour setting, sorts them and drops duplicates.
 * getBlockDateTime parses such a display string back into a DateTime on the same day. The parcel
 * layout is the date string, a presence marker, then the size and each slot.
 */
package com.evlania.client.model.booking

import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateFormat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import com.evlania.client.SootheApplication
import com.evlania.client.model.instantConfirm.ICAvailabilitySlots

import java.util.ArrayList
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class ICOnlyDateInfo(
    @SerializedName("date") private var dateTime: String,
    @SerializedName("slots") private var icAvailableTimes: List<ICAvailabilitySlots>?
) :
    Parcelable {


    /**
     * Parsed again on every access; a string not in yyyy-MM-dd form throws from Joda's parser.
     */
    private val dateFormatted: LocalDate
        get() = DateTimeFormat.forPattern("yyyy-MM-dd").parseLocalDate(dateTime)

    val date: String
        get() = dateTime
    val blockDate: String
        get() = DateTimeFormat.forPattern("E, MMM d").withLocale(Locale.US)
            .print(dateFormatted)


    val icAvailableTimeSlots: MutableList<ICAvailabilitySlots>
    get() {
        val availableTimeList: MutableList<ICAvailabilitySlots> =
            ArrayList<ICAvailabilitySlots>()

        // 14:30 displays as 14:30 or as 02:30 PM; getBlockDateTime picks the same pattern when
        // parsing it back.
        val outputDateFmt: DateTimeFormatter =
            if (DateFormat.is24HourFormat(SootheApplication.getAppContext()))
                DateTimeFormat.forPattern("HH:mm").withLocale(Locale.US)
            else
                DateTimeFormat.forPattern("hh:mm a").withLocale(Locale.US)
        // Slot times arrive in 24-hour format
        val inputDateFmt: DateTimeFormatter =
            DateTimeFormat.forPattern("HH:mm").withLocale(Locale.US)
        if (icAvailableTimes != null) for (time in icAvailableTimes!!) {
            val isoTime = inputDateFmt.parseDateTime(time.time)
            // Starts from the current instant in the default zone and replaces date, hour and
            // minute, so the seconds and milliseconds of now remain.
            val blockDateTime = DateTime()
                .withDate(dateFormatted)
                .withHourOfDay(isoTime.hourOfDay)
                .withMinuteOfHour(isoTime.minuteOfHour)
            if (blockDateTime != null) {

                try {
                    // Only slots starting more than three hours from now are offered
                    if (blockDateTime.minusHours(3) != null && blockDateTime.minusHours(3)
                            .isAfter(DateTime())
                    ) {
                        // The real DateTime is stored next to the display text so sorting uses the
                        // instant, since text under hh:mm a would put 01:00 PM before 11:00 AM.
                        availableTimeList.add(
                            ICAvailabilitySlots(
                                outputDateFmt.print(blockDateTime),
                                blockDateTime, time.fee
                            )
                        )

                    }


                } catch (e: Exception) {
                    // A failing slot is recorded and skipped, and the rest still load.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        if (availableTimeList.size > 1) {
            // Ascending by instant, so the earliest slot comes first.
            availableTimeList.sortBy {
                it.dateTime
            }
        }


        // Of slots whose display text matches, only the first is kept; two 09:00 entries with
        // different fees leave only the first one's fee.
        val uniqueListItems = availableTimeList.distinctBy {
            it.time
        }
        return uniqueListItems as MutableList<ICAvailabilitySlots>
    }

    /**
     * Builds the block date time in the device's local timezone from the given entry time.
     */
    fun getBlockDateTime(entryTime: String?): DateTime? {
        // Must match the pattern icAvailableTimeSlots displays with, or parsing its strings fails.
        val output24Hour: DateTimeFormatter
        if (DateFormat.is24HourFormat(SootheApplication.getAppContext())) {
            output24Hour = DateTimeFormat.forPattern("HH:mm").withLocale(Locale.US)
        } else {
            output24Hour = DateTimeFormat.forPattern("hh:mm a").withLocale(Locale.US)
        }
        if (entryTime != null) {
            // For example 02:30 PM yields 14:30 on this object's date, again carrying the seconds
            // of now.
            val localTime = output24Hour.parseDateTime(entryTime)
            return DateTime()
                .withDate(dateFormatted)
                .withHourOfDay(localTime.hourOfDay)
                .withMinuteOfHour(localTime.minuteOfHour)
        }
        // A null entry time gives null rather than a DateTime.
        return null
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order must match the protected Parcel constructor: date string first, then the slot
        // block.
        dest.writeString(dateTime)
        // Presence marker, then the size and each slot
        val icAvailableTimes = icAvailableTimes
        if (icAvailableTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(icAvailableTimes.size)
            for (slots in icAvailableTimes) {
                slots.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ICOnlyDateInfo> = object : Parcelable.Creator<ICOnlyDateInfo> {
            override fun createFromParcel(source: Parcel): ICOnlyDateInfo {
                return ICOnlyDateInfo(source)
            }

            override fun newArray(size: Int): Array<ICOnlyDateInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * dateTime is non-null when written, so reading it back with !! holds for parcels this class
     * wrote.
     */
    protected constructor(`in`: Parcel) : this(
        `in`.readString()!!,
        if (`in`.readInt() == 0) null else {
            val size = `in`.readInt()
            ArrayList<ICAvailabilitySlots>(size).apply {
                repeat(size) { add(ICAvailabilitySlots.CREATOR.createFromParcel(`in`)) }
            }
        }
    ) {}
}
