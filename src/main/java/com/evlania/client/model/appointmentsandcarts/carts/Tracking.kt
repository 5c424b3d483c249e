/*
 * Wraps a single nullable status string that Gson fills from JSON, written to a Parcel with
 * writeString and read back by the private constructor with readString.
 */
package com.evlania.client.model.appointmentsandcarts.carts

import android.os.Parcel
import android.os.Parcelable

data class Tracking(
    var status: String? = null
):Parcelable
{
    private constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    // Any field added later must be written here and read in the constructor at the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tracking> {
        override fun createFromParcel(parcel: Parcel): Tracking {
            return Tracking(parcel)
        }

        override fun newArray(size: Int): Array<Tracking?> {
            return arrayOfNulls(size)
        }
    }
}
