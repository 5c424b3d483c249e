/*
 * Wraps one optional V0 value, mapped by Gson from the "v0" key, and makes it Parcelable.
 * writeToParcel puts an int flag before the nested V0 data, so the private constructor knows
 * whether to pass the rest of the parcel to V0's creator.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DisplayHelpers(
    @SerializedName("v0")
    var v0: V0? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<DisplayHelpers> {
        override fun createFromParcel(parcel: Parcel): DisplayHelpers {
            return DisplayHelpers(parcel)
        }

        override fun newArray(size: Int): Array<DisplayHelpers?> {
            return arrayOfNulls(size)
        }
    }

    // A leading 0/1 marks whether v0 follows
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else V0.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied to a local because v0 is a mutable property, which would not smart-cast after the
        // null check.
        val v0 = v0
        if (v0 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            v0.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
