/*
 * Describes one chat participant: id, kind, name, optional avatar, current-user flag and last-seen
 * value. writeToParcel and the parcel constructor share a single fixed field order.
 */
package net.evlania.shared_ui.inbox.model.chatModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChatParticipant(
    @SerializedName("user_id")
    var userId: Int,

    @SerializedName("user_kind")
    var userKind: String,

    var name: String,

    @SerializedName("image_url")
    var avatar: String? = null,

    @SerializedName("current_user")
    var currentUser: Boolean,

    @SerializedName("last_seen")
    var lastSeen: String

) : Parcelable {

    /**
     * Only avatar may be null. userKind, name and lastSeen are read with !!, so a missing value
     * throws NullPointerException during unparcelling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(userKind)
        parcel.writeString(name)
        parcel.writeString(avatar)
        // The flag is stored as 1 or 0 and read back as != 0.
        parcel.writeInt(if (currentUser) 1 else 0)
        parcel.writeString(lastSeen)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatParticipant> {
        override fun createFromParcel(parcel: Parcel): ChatParticipant {
            return ChatParticipant(parcel)
        }

        override fun newArray(size: Int): Array<ChatParticipant?> {
            return arrayOfNulls(size)
        }
    }


}
