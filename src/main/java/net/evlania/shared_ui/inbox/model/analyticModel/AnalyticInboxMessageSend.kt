/*
 * Carries the partnerPro flag and cart product count for an inbox message-sent analytics event,
 * and writes them to and reads them from a Parcel. Both values are stored as ints in the same
 * order on both sides.
 */
package net.evlania.shared_ui.inbox.model.analyticModel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class AnalyticInboxMessageSend(
    var partnerPro: Boolean = false,
    var cartProductCount: Int = 0

) : Parcelable {
    /**
     * partnerPro comes back true for any nonzero int, so the 1 or 0 written by writeToParcel
     * restores it exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (partnerPro) 1 else 0)
        parcel.writeInt(cartProductCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    @SuppressLint("ParcelCreator")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticInboxMessageSend> = object : Parcelable.Creator<AnalyticInboxMessageSend> {
            override fun createFromParcel(parcel: Parcel): AnalyticInboxMessageSend {
                return AnalyticInboxMessageSend(parcel)
            }

            override fun newArray(size: Int): Array<AnalyticInboxMessageSend?> {
                return arrayOfNulls(size)
            }
        }
    }
}
