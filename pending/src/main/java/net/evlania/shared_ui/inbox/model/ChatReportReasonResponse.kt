/*
 * Wraps a server reply that carries two flags and a list of report reasons, which Gson reads from
 * chat_report_reasons, and makes it Parcelable. writeToParcel stores each flag as 1 or 0, then the
 * list size, then each reason through its own writeToParcel. The parcel constructor reads them
 * back in that same order, so the two must change together.
 */
package net.evlania.shared_ui.inbox.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChatReportReasonResponse(
        var success: Boolean,
        var result: Boolean,
        @SerializedName("chat_report_reasons")
        var chatReportReasonsList: ArrayList<ChatReportReason>
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt().let { size ->
                // The list is written as its size followed by each reason
                ArrayList<ChatReportReason>(size).apply {
                    var i = 0
                    // Reads exactly size reasons, so a written size of 0 gives an empty list and
                    // reads nothing further from the parcel.
                    while (i != size) {
                        add(ChatReportReason.createFromParcel(parcel))
                        i++
                    }
                }
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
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

    companion object CREATOR : Parcelable.Creator<ChatReportReasonResponse> {
        override fun createFromParcel(parcel: Parcel): ChatReportReasonResponse {
            return ChatReportReasonResponse(parcel)
        }

        override fun newArray(size: Int): Array<ChatReportReasonResponse?> {
            return arrayOfNulls(size)
        }
    }
}
