/*
 * Stores how long a profile has existed as whole years plus months, parcels both ints in that
 * fixed order, and turns them into a join label.
 */
package com.evlania.client.model.profile

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

data class ProfileSince(var years: Int, var months: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(years)
        dest.writeInt(months)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileSince> = Creator()
    }

    class Creator : Parcelable.Creator<ProfileSince> {
        override fun createFromParcel(parcel: Parcel): ProfileSince {
            return ProfileSince(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ProfileSince?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Subtracts the span from the current clock time, so the result depends on when it is called.
     * With years 1 and months 2 it names the month and year fourteen months back, printed as
     * Joined followed by the short month and year.
     */
    fun joinedTime(): String {
        val joinedDateTime = DateTime()
                .minusYears(years)
                .minusMonths(months)

        val fmt: DateTimeFormatter = DateTimeFormat.forPattern("MMM YYYY")
        return "Joined ${fmt.print(joinedDateTime)}"
    }

}
