/*
 * Holds the success and result flags plus the reasons under the blocking_reasons JSON key.
 * Parcelling writes two flags as ints (any nonzero reads back as true), then a count, then each
 * reason in turn.
 */
package com.evlania.client.model.blockProvider

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class BlockingReasonsResponse(
    val success: Boolean,
    val result: Boolean,
    @SerializedName("blocking_reasons")
    var blockingReasonsList: ArrayList<BlockingReason>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        mutableListOf<BlockingReason>().apply {
            // The count written before the items says how many reason records follow; a count of 0
            // gives back an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(BlockingReason.CREATOR.createFromParcel(parcel))
            }
        } as ArrayList<BlockingReason>
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(if (result) 1 else 0)
        // The size must come before the items so the reading constructor knows where the list
        // ends, e.g. 3 followed by three reason records.
        parcel.writeInt(blockingReasonsList.size)
        blockingReasonsList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BlockingReasonsResponse> {
        override fun createFromParcel(parcel: Parcel): BlockingReasonsResponse {
            return BlockingReasonsResponse(parcel)
        }

        override fun newArray(size: Int): Array<BlockingReasonsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
