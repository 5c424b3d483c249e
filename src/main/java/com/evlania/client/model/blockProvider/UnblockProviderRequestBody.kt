/*
 * Wraps an UnblockProviderBody under the field name blockings and parcels it by handing the work
 * to the inner body, adding no marker or field of its own.
 */
package com.evlania.client.model.blockProvider

import android.os.Parcel
import android.os.Parcelable

data class UnblockProviderRequestBody(var blockings: UnblockProviderBody): Parcelable {
    /**
     * Reads straight through the inner creator, so the parcel layout equals UnblockProviderBody's
     * and blockings is never null.
     */
    constructor(parcel: Parcel) : this(UnblockProviderBody.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        blockings.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UnblockProviderRequestBody> {
        override fun createFromParcel(parcel: Parcel): UnblockProviderRequestBody {
            return UnblockProviderRequestBody(parcel)
        }

        override fun newArray(size: Int): Array<UnblockProviderRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
