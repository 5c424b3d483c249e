/*
 * Carries a therapist id, a free-text description and a blocking reason id, with Gson field names
 * for JSON and Parcelable support so the object can pass between Android components.
 */
package com.evlania.client.model.blockProvider

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BlockProviderBody(
    @SerializedName("therapist_id") var therapistId: Int,
    var description: String = "",
    @SerializedName("blocking_reason_id") var blockingReasonsId: Int,
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them (int, string, int); if the string
     * slot holds null, the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(therapistId)
        parcel.writeString(description)
        parcel.writeInt(blockingReasonsId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockProviderBody> {
        override fun createFromParcel(parcel: Parcel): BlockProviderBody {
            return BlockProviderBody(parcel)
        }

        override fun newArray(size: Int): Array<BlockProviderBody?> {
            return arrayOfNulls(size)
        }
    }
}
