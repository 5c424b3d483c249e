/*
 * Carries a reschedule's time, date, rebook value and quoted fee across Parcel boundaries.
 * writeToParcel and createFromParcel must use the same order, three strings and then one double,
 * or the fields are read back shifted.
 */
package com.evlania.client.fragments.selfserve

import android.os.Parcel
import android.os.Parcelable

data class RescheduleParams(
    var session_time: String? = null,
    var session_date: String? = null,
    var rebook: String? = null,
    var quoted_fee: Double = 0.0
): Parcelable {
    /**
     * No file descriptors are written, so this returns zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(session_time)
        out.writeString(session_date)
        out.writeString(rebook)
        out.writeDouble(quoted_fee)
    }

    companion object CREATOR: Parcelable.Creator<RescheduleParams> {
        override fun createFromParcel(parcel: Parcel): RescheduleParams {
           return  RescheduleParams(
                parcel.readString(),
               parcel.readString(),
               parcel.readString(),
               parcel.readDouble()
           )
        }

        override fun newArray(size: Int): Array<RescheduleParams?> {
            return arrayOfNulls(size)
        }

    }
}
