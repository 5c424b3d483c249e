/*
 * Holds the asset id and the three texts of a report-issue success screen, and packs them into a
 * Parcel for transfer between components. The int is written first, then title, description and
 * actionText.
 */
package net.evlania.shared_ui.inbox.model.chatModel

import android.os.Parcel
import android.os.Parcelable

data class ReportIssueSuccessContent(
    var assetId: Int,
    var title: String,
    var description: String,
    var actionText: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(actionText)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReportIssueSuccessContent> {
        override fun createFromParcel(parcel: Parcel): ReportIssueSuccessContent {
            // Reads follow the write order. The !! calls hold because every string property is
            // non-null and is always written.
            return ReportIssueSuccessContent(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReportIssueSuccessContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportIssueSuccessContent> = Creator()
    }
}
