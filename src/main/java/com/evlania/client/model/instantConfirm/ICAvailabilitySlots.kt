/*
 * Holds a time string, an optional Joda DateTime and a fee, and makes them Parcelable. They are
 * written as a string, then a serialized object, then a double, and the Parcel constructor reads
 * them back in that same order.
 */
package com.evlania.client.model.instantConfirm

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.DateTime

data class ICAvailabilitySlots(
        var time: String,
        var dateTime: DateTime?,
        var fee: Double
) : Parcelable {
    /**
     * The !! holds because time is a non-null String when written. dateTime goes through Java
     * serialization, so a null written value comes back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readSerializable() as DateTime?,
            parcel.readDouble())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeSerializable(dateTime)
        parcel.writeDouble(fee)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ICAvailabilitySlots> {
        override fun createFromParcel(parcel: Parcel): ICAvailabilitySlots {
            return ICAvailabilitySlots(parcel)
        }

        override fun newArray(size: Int): Array<ICAvailabilitySlots?> {
            return arrayOfNulls(size)
        }
    }
}
