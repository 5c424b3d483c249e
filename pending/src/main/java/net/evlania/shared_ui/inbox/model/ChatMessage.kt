/*
 * Holds one chat message: sender details, text, id, timestamp string and rejected/seen flags. Gson
 * maps it from JSON, and the parcel carries the fields in declaration order, with booleans as 1/0
 * ints.
 */
package net.evlania.shared_ui.inbox.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChatMessage(
    @SerializedName("sender_id") var senderId: Int = 0,
    @SerializedName("sender_kind") var senderKind: String? = null,
    var name: String? = null,
    @SerializedName("image_url") var avatar: String? = null,
    @SerializedName("current_user") var currentUser: Boolean = false,
    @SerializedName("message_text") var message: String,
    @SerializedName("message_id") var messageId: Int = 0,
    @SerializedName("timestamp") var acceptedMessageDate: String? = null,
    var rejected: Boolean = false,
    var seen: Boolean = false
) : Parcelable {
    /**
     * The message text is read with !!, which matches its non-null type; a null there means the
     * parcel is out of step and throws. The other strings may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * The write order must match the constructor's read order field for field. A new field must be
     * added at the same position on both sides, or every later value is read shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(senderId)
        parcel.writeString(senderKind)
        parcel.writeString(name)
        parcel.writeString(avatar)
        // Booleans are written as 1 or 0 and read back with != 0, so any nonzero int reads as
        // true.
        parcel.writeInt(if (currentUser) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(messageId)
        parcel.writeString(acceptedMessageDate)
        parcel.writeInt(if (rejected) 1 else 0)
        parcel.writeInt(if (seen) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatMessage> {
        override fun createFromParcel(parcel: Parcel): ChatMessage {
            return ChatMessage(parcel)
        }

        override fun newArray(size: Int): Array<ChatMessage?> {
            return arrayOfNulls(size)
        }
    }
}
