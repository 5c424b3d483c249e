/*
 * Carries whether back-to-back is enabled and available, plus an error text, and flattens them to
 * an Android Parcel. Each nullable Boolean becomes a presence int followed by 1 or 0, and the
 * Parcel constructor reads that same sequence in the same order, so both sides must change
 * together.
 */
package com.evlania.client.model.appointmentsandcarts.carts

import android.os.Parcel
import android.os.Parcelable

data class BackToBack(

    var enabled: Boolean? = null,
    var available: Boolean? = null,
    var error: String? = null

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A flag of 0 gives null and nothing more is read; otherwise the next int is the
            // value, so 1 then 0 gives false.
            if (it == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
        },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        enabled?.let {
            // Two ints are needed for three states, since a single int could not tell null from
            // false.
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }

        available?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(error)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackToBack> {
        override fun createFromParcel(parcel: Parcel): BackToBack {
            return BackToBack(parcel)
        }

        override fun newArray(size: Int): Array<BackToBack?> {
            return arrayOfNulls(size)
        }
    }
}
