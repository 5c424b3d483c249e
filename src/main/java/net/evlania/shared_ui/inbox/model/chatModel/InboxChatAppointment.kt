/*
 * Holds one appointment's details and participant list, and converts them to and from an Android
 * Parcel. writeToParcel and Creator.createFromParcel must visit the eight fields in the same
 * order, because a Parcel is read back by position. The participant list sits between
 * modalityImage and phoneBridgeEnabled, so any change to how it or PhoneBridgeParticipantInfo is
 * written shifts every field after it.
 */
package net.evlania.shared_ui.inbox.model.chatModel

import android.os.Parcel
import android.os.Parcelable

data class InboxChatAppointment(
    var apptId: Int,
    var state: String,
    var date: String,
    var modality: String,
    var modalityImage: String,
    var phoneBridgeParticipantInfoList: ArrayList<PhoneBridgeParticipantInfo>,
    var phoneBridgeEnabled: Boolean,
    var timezone: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(apptId)
        parcel.writeString(state)
        parcel.writeString(date)
        parcel.writeString(modality)
        parcel.writeString(modalityImage)
        // The count comes first so the reader knows how many participant entries to read before
        // the flag and timezone.
        parcel.writeInt(phoneBridgeParticipantInfoList.size)
        phoneBridgeParticipantInfoList.forEach {
            it.writeToParcel(
                parcel,
                flags
            )
        }
        parcel.writeInt(if (phoneBridgeEnabled) 1 else 0)
        parcel.writeString(timezone)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InboxChatAppointment> {
        override fun createFromParcel(parcel: Parcel): InboxChatAppointment {
            return InboxChatAppointment(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                run {
                    val size = parcel.readInt()
                    val list = ArrayList<PhoneBridgeParticipantInfo>(size)
                    for (i in 0 until size) {
                        list.add(PhoneBridgeParticipantInfo.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InboxChatAppointment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InboxChatAppointment> = Creator()
    }
}
