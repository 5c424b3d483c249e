/*
 * Holds a report reason and partnerPro flag for an inbox report analytics event, and moves them
 * through a Parcel as a string followed by an int flag. Reading must follow that order.
 */
package net.evlania.shared_ui.inbox.model.analyticModel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class AnalyticInboxReportEvent(
    var reason: String,
    var partnerPro: Boolean = false,
) : Parcelable {
    /**
     * The !! makes a missing reason string throw a NullPointerException instead of producing an
     * object with a null reason.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
        parcel.writeInt(if (partnerPro) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    @SuppressLint("ParcelCreator")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticInboxReportEvent> = object : Parcelable.Creator<AnalyticInboxReportEvent> {
            override fun createFromParcel(parcel: Parcel): AnalyticInboxReportEvent {
                return AnalyticInboxReportEvent(parcel)
            }

            override fun newArray(size: Int): Array<AnalyticInboxReportEvent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
