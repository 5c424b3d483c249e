/*
 * Parcelable response pairing a success flag with an optional list of blocked providers. The
 * Parcel constructor reads fields in exactly the order writeToParcel writes them: success as an
 * int, a presence marker, then the size and each provider through BlockedProvider's creator. A
 * change on one side needs the same change on the other.
 */
package com.evlania.client.model.blockProvider

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class RestrictedProsResponse(
    val success: Boolean,
    var blocked: ArrayList<BlockedProvider>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<BlockedProvider>(size).apply {
                repeat(size) { add(BlockedProvider.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        // Presence marker, then the size and each provider
        val blocked = blocked
        if (blocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(blocked.size)
            for (provider in blocked) {
                provider.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RestrictedProsResponse> {
        override fun createFromParcel(parcel: Parcel): RestrictedProsResponse {
            return RestrictedProsResponse(parcel)
        }

        override fun newArray(size: Int): Array<RestrictedProsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
