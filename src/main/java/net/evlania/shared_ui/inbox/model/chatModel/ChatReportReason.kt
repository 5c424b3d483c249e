/*
 * Holds one report reason that Gson fills from JSON and that can be written to and rebuilt from an
 * Android Parcel; writeToParcel and Creator.createFromParcel must handle the four fields in the
 * same order.
 */
package net.evlania.shared_ui.inbox.model.chatModel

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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(reasonSlug)
        parcel.writeString(reason)
        parcel.writeString(routing)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChatReportReason> {
        override fun createFromParcel(parcel: Parcel): ChatReportReason {
            // Reads the fields in the order writeToParcel wrote them; a null string in the parcel
            // makes the non-null assertions throw here.
            return ChatReportReason(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChatReportReason?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatReportReason> = Creator()
    }
}
