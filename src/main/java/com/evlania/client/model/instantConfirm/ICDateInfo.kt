/*
 * Holds one date string with its slot strings and carries them through an Android Parcel.
 * writeToParcel writes the date and then the slot array, and Creator reads them back in that same
 * order.
 */
package com.evlania.client.model.instantConfirm

import android.os.Parcel
import android.os.Parcelable

data class ICDateInfo(var date: String, var slots: Array<String>) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other?.javaClass != javaClass)
            return false

        other as ICDateInfo

        if (date != other.date)
            return false
        // Array equality would compare references, so the slots are compared element by element,
        // matching contentHashCode below.
        if (!slots.contentEquals(other.slots))
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + slots.contentHashCode()
        return result
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ICDateInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeStringArray(slots)
    }

    class Creator : Parcelable.Creator<ICDateInfo> {
        override fun createFromParcel(parcel: Parcel): ICDateInfo {
            // Throws if the parcel held a null here, since both fields are non-null.
            val date = parcel.readString()!!
            val slots = parcel.createStringArray()!!

            return ICDateInfo(date = date, slots = slots)
        }

        override fun newArray(size: Int): Array<ICDateInfo?> {
            return arrayOfNulls(size)
        }

    }
}
