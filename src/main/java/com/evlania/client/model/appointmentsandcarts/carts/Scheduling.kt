/*
 * Holds a cart's scheduling amounts, minutes until the session and time-window texts, read from
 * JSON through the Gson field names and passed between Android components as a Parcelable.
 * writeToParcel writes the fields in constructor order, and createFromParcel reads them back in
 * that same order. The two methods must therefore change together.
 */
package com.evlania.client.model.appointmentsandcarts.carts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Scheduling(
    var amount: Double? = null,
    @field:SerializedName("amount_pct")
    var amountPCT: Double? = null,
    @field:SerializedName("mins_until_session")
    var minsUntilSession: Int ? = null,
    @field:SerializedName("mins_until_session_string")
    var minsUntilSessionString: String? = null,
    @field:SerializedName("within_half_an_hour")
    var withinHalfAnHour: String? = null,
    @field:SerializedName("within_an_hour")
    var withinAnHour: String? = null,
    @field:SerializedName("within_two_hours")
    var withinTwoHours: String? = null
) : Parcelable {

    // Each nullable number is preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the property into a local lets Kotlin smart-cast it after the null check, which
        // it cannot do on a mutable var property.
        val amount = amount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        val amountPCT = amountPCT
        if (amountPCT == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amountPCT)
        }
        val minsUntilSession = minsUntilSession
        if (minsUntilSession == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(minsUntilSession)
        }
        // Strings take no presence flag because writeString records null itself and readString
        // returns it as null.
        parcel.writeString(minsUntilSessionString)
        parcel.writeString(withinHalfAnHour)
        parcel.writeString(withinAnHour)
        parcel.writeString(withinTwoHours)
    }

    override fun describeContents(): Int {
        // Returns 0 because nothing written here is a file descriptor.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Scheduling> {
        override fun createFromParcel(parcel: Parcel): Scheduling {
            // Arguments are read by position: a flag int first, then the value only when the flag
            // is nonzero. For example, a null amount with amountPCT 12.5 reads 0, then 1 and 12.5.
            return Scheduling(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Lets the platform build typed arrays for Scheduling; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Scheduling?> {
            return arrayOfNulls(size)
        }
    }
}
