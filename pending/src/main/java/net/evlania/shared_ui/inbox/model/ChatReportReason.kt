/*
 * Holds one reason a chat can be reported for. Gson fills it from JSON, where the slug arrives
 * under reason_slug, and it moves between Android components as a Parcelable. The parcel
 * constructor and writeToParcel must keep the same field order: id, slug, reason, routing.
 */
package net.evlania.shared_ui.inbox.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChatReportReason(
        var id: Int,
        @SerializedName("reason_slug")
        var reasonSlug: String,
        var reason: String,
        var routing: String
) : Parcelable {
    /**
     * Throws a NullPointerException if any of the three strings was written as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(reasonSlug)
        parcel.writeString(reason)
        parcel.writeString(routing)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatReportReason> {
        override fun createFromParcel(parcel: Parcel): ChatReportReason {
            return ChatReportReason(parcel)
        }

        override fun newArray(size: Int): Array<ChatReportReason?> {
            return arrayOfNulls(size)
        }
    }
}
