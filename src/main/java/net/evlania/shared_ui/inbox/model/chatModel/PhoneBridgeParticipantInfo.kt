/*
 * Holds one chat participant's phone-bridge call details and packs them into an Android Parcel, so
 * they can be passed between components. writeToParcel writes the fields in constructor order, and
 * Creator reads them back in that same order, so a new field must go in the same position in both
 * methods.
 */
package net.evlania.shared_ui.inbox.model.chatModel

import android.os.Parcel
import android.os.Parcelable

data class PhoneBridgeParticipantInfo(
    var name: String,
    var partnerProId: Int = -1,
    var callPhoneNumber: String? = null,
    var phoneBridgeExists: Boolean = false,
    var avatarUrl: String? = null,
    var userKind: String,
    var appointmentId: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(partnerProId)
        parcel.writeString(callPhoneNumber)
        // Written as 1 or 0. The reader treats any nonzero int as true.
        parcel.writeInt(if (phoneBridgeExists) 1 else 0)
        parcel.writeString(avatarUrl)
        parcel.writeString(userKind)
        parcel.writeInt(appointmentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PhoneBridgeParticipantInfo> {
        override fun createFromParcel(parcel: Parcel): PhoneBridgeParticipantInfo {
            // Reads must match the write order exactly. The !! on name and userKind is safe
            // because both are non-null properties and were written as non-null strings.
            return PhoneBridgeParticipantInfo(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PhoneBridgeParticipantInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneBridgeParticipantInfo> = Creator()
    }
}
