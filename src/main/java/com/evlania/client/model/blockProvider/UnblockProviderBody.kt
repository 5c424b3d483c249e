/*
 * Request body carrying one provider id, which Gson serializes under provider_id and which parcels
 * as a single int.
 */
package com.evlania.client.model.blockProvider

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UnblockProviderBody(@SerializedName("provider_id")var providerId: Int):Parcelable {
    /**
     * Reads back the single int written by writeToParcel, which is the whole parcel layout of this
     * type.
     */
    constructor(parcel: Parcel) : this(parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(providerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnblockProviderBody> {
        override fun createFromParcel(parcel: Parcel): UnblockProviderBody {
            return UnblockProviderBody(parcel)
        }

        override fun newArray(size: Int): Array<UnblockProviderBody?> {
            return arrayOfNulls(size)
        }
    }
}
