/*
 * Holds the click source of an inbox help-center view analytics event and stores it as a single
 * string in a Parcel.
 */
package net.evlania.shared_ui.inbox.model.analyticModel

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class AnalyticInboxViewHelpCenter(
    var clickSource: String = "inbox_message",
) : Parcelable {
    /**
     * The "inbox_message" default applies only when this is built in Kotlin code. Here the written
     * string is taken as is, and a null read throws through the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clickSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    @SuppressLint("ParcelCreator")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticInboxViewHelpCenter> = object : Parcelable.Creator<AnalyticInboxViewHelpCenter> {
            override fun createFromParcel(parcel: Parcel): AnalyticInboxViewHelpCenter {
                return AnalyticInboxViewHelpCenter(parcel)
            }

            override fun newArray(size: Int): Array<AnalyticInboxViewHelpCenter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
