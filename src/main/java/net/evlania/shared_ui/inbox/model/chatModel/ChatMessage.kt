/*
 * Represents one chat message whose JSON keys Gson maps to fields through SerializedName. The
 * rejected and seen flags have no annotation, so Gson matches them by field name. Every field is
 * written to and read from a parcel in declaration order.
 */
package net.evlania.shared_ui.inbox.model.chatModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChatMessage(
    @SerializedName("sender_id")
    var senderId: Int = 0,

    @SerializedName("sender_kind")
    var senderKind: String? = null,

    var name: String? = null,

    @SerializedName("image_url")
    var avatar: String? = null,


    @SerializedName("current_user")
    var currentUser: Boolean = false,

    @SerializedName("message_text")

    var message: String,

    @SerializedName("message_id")
    var messageId: Int = 0,

    @SerializedName("timestamp")
    var acceptedMessageDate: String? = null,

    //field for rejected message
    var rejected: Boolean = false,

    //field for seen message
    var seen: Boolean = false

) : Parcelable {
    /**
     * Values are read in the same order writeToParcel writes them. Only message uses !!, so a null
     * string in that slot throws NullPointerException instead of building a message.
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(senderId)
        parcel.writeString(senderKind)
        parcel.writeString(name)
        parcel.writeString(avatar)
        // Booleans travel as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (currentUser) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(messageId)
        parcel.writeString(acceptedMessageDate)
        // Rejected and seen are parcelled with the rest, so these local states are kept when the
        // message is passed through a Bundle or Intent.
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
