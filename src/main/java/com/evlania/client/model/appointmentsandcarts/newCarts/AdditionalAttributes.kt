/*
 * Carries whether back-to-back booking is available and the error text that goes with it, mapped
 * from JSON and Parcelable. BackToBack writes it inline through writeToParcel and reads it through
 * CREATOR, so the field order here is part of that parent's parcel layout.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdditionalAttributes(
    @SerializedName("back_to_back_available")
    var backToBackAvailable: Boolean? = null,
    @SerializedName("back_to_back_available_error")
    var backToBackAvailableError: String? = null
):Parcelable
{
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied to a local so the smart cast to Boolean holds for the var; null
        // writes 0, and true writes 1 then 1.
        val backToBackAvailable = this.backToBackAvailable
        if (backToBackAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (backToBackAvailable) 1 else 0)
        }
        parcel.writeString(backToBackAvailableError)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalAttributes> {
        override fun createFromParcel(parcel: Parcel): AdditionalAttributes {
            return AdditionalAttributes(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalAttributes?> {
            return arrayOfNulls(size)
        }
    }
}
