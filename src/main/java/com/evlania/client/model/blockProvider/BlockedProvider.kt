/*
 * Holds one blocked provider's id, first and last name, avatar URL and client rating as
 * Gson-mapped fields. Parcelling writes them in a fixed sequence, and the parcel constructor reads
 * them back in that sequence.
 */
package com.evlania.client.model.blockProvider

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BlockedProvider(
    @SerializedName("pro_id") var proId: Int,
    @SerializedName("first_name") var firstName: String,
    @SerializedName("last_name") var lastName: String,
    @SerializedName("avatar_url") var avatarUrl: String,
    @SerializedName("client_rating") var clientRating: Double
) : Parcelable {
    /**
     * Must mirror writeToParcel exactly (int, three strings, double), because reading out of order
     * would shift every later field. Each !! throws if a string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(proId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(avatarUrl)
        parcel.writeDouble(clientRating)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockedProvider> {
        override fun createFromParcel(parcel: Parcel): BlockedProvider {
            return BlockedProvider(parcel)
        }

        override fun newArray(size: Int): Array<BlockedProvider?> {
            return arrayOfNulls(size)
        }
    }
}
