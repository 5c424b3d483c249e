/*
 * Describes one blocking reason by id, slug, text, kind and routing. These fields have no
 * SerializedName, so Gson matches JSON keys to the property names as written.
 */
package com.evlania.client.model.blockProvider

import android.os.Parcel
import android.os.Parcelable

data class BlockingReason(
    var id: Int,
    var slug: String,
    var reason: String,
    var kind: String,
    var routing: String,
) : Parcelable {
    /**
     * Reads an int and then four strings, matching writeToParcel, so BlockingReasonsResponse can
     * read several reasons one after another from a shared parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(slug)
        parcel.writeString(reason)
        parcel.writeString(kind)
        parcel.writeString(routing)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockingReason> {
        override fun createFromParcel(parcel: Parcel): BlockingReason {
            return BlockingReason(parcel)
        }

        override fun newArray(size: Int): Array<BlockingReason?> {
            return arrayOfNulls(size)
        }
    }
}
