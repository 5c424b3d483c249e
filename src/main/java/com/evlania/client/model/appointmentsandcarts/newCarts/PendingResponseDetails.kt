/*
 * Wraps an optional Reschedule so that pending-response data can pass through a Parcel. The single
 * field is written as a presence flag followed by the Reschedule's own fields, and the constructor
 * reads them back in that order.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcel
import android.os.Parcelable

data class PendingResponseDetails(
    var reschedule: Reschedule? = null,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else Reschedule.CREATOR.createFromParcel(this) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A null reschedule writes only 0, so the reader consumes just one Int and never calls
            // Reschedule.CREATOR.
            reschedule?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<PendingResponseDetails> {
            override fun createFromParcel(parcel: Parcel): PendingResponseDetails = PendingResponseDetails(parcel)
            override fun newArray(size: Int): Array<PendingResponseDetails?> = arrayOfNulls(size)
        }
    }
}
