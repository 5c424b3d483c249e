/*
 * Wraps one BlockProviderBody under the field blockings and parcels it by handing off to the
 * body's own write and read code.
 */
package com.evlania.client.model.blockProvider

import android.os.Parcel
import android.os.Parcelable

data class BlockProviderRequest(
    var blockings: BlockProviderBody
) : Parcelable {
    /**
     * Only the body's fields are written, so they are read straight back through the body's
     * creator with no extra header.
     */
    constructor(parcel: Parcel) : this(
        BlockProviderBody.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        blockings.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockProviderRequest> {
        override fun createFromParcel(parcel: Parcel): BlockProviderRequest {
            return BlockProviderRequest(parcel)
        }

        override fun newArray(size: Int): Array<BlockProviderRequest?> {
            return arrayOfNulls(size)
        }
    }
}
