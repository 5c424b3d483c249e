/*
 * Carries the two response flags and the list of report reasons, filled by Gson from JSON and
 * writable to an Android Parcel. Each reason is written inline by its own writeToParcel and read
 * back through ChatReportReason.CREATOR, so the field orders of both classes must match.
 */
package net.evlania.shared_ui.inbox.model.chatModel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChatReportReasonResponse(
    var success: Boolean,
    var result: Boolean,
    @SerializedName("chat_report_reasons")
    var chatReportReasonsList: ArrayList<ChatReportReason>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go in as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(if (result) 1 else 0)
        parcel.writeInt(chatReportReasonsList.size)
        for (reason in chatReportReasonsList) {
            reason.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChatReportReasonResponse> {
        override fun createFromParcel(parcel: Parcel): ChatReportReasonResponse {
            val success = parcel.readInt() != 0
            val result = parcel.readInt() != 0
            // The list is written as its size followed by each entry
            val size = parcel.readInt()
            val list = ArrayList<ChatReportReason>(size)
            // With two reasons, size is 2 and the loop reads two groups of id, slug, reason and
            // routing in turn.
            for (i in 0 until size) {
                list.add(ChatReportReason.CREATOR.createFromParcel(parcel))
            }
            return ChatReportReasonResponse(success, result, list)
        }

        override fun newArray(size: Int): Array<ChatReportReasonResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatReportReasonResponse> = Creator()
    }
}
