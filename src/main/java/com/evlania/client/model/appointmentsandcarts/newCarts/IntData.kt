/*
 * Holds an optional integer value and an optional required flag and makes them Parcelable, keeping
 * null distinct from 0 and false.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcel
import android.os.Parcelable

data class IntData(
    var value: Int? = null,
    var required: Boolean? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IntData> {
        override fun createFromParcel(parcel: Parcel): IntData {
            return IntData(parcel)
        }

        override fun newArray(size: Int): Array<IntData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each field is read as a presence int and then its payload. For example, value 5 with
     * required null is written as 1, 5, 0 and is read back in that same order.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value!!)
        }

        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0, and the reader turns it back with != 0.
            parcel.writeInt(if (required == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
