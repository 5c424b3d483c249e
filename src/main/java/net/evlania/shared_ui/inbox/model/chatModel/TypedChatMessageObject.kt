/*
 * Wraps one chat list entry for Parcel transfer: its ChatMessageType from InboxChatFragment, an
 * optional date string and an optional ChatMessage. The enum travels by name and is restored with
 * valueOf. The nested message is written inline after a presence flag.
 */
package net.evlania.shared_ui.inbox.model.chatModel

import android.os.Parcel
import android.os.Parcelable

import net.evlania.shared_ui.inbox.fragments.chat.InboxChatFragment

data class TypedChatMessageObject(
    var chatObjectType: InboxChatFragment.Companion.ChatMessageType,
    var createdTypedMessageDate: String? = null,
    var chatMessage: ChatMessage? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatObjectType.name)
        parcel.writeString(createdTypedMessageDate)
        // The flag is needed because ChatMessage is written inline with its own writeToParcel, not
        // as a self-describing parcelable. The reader must know whether message data follows.
        parcel.writeInt(if (chatMessage != null) 1 else 0)
        chatMessage?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TypedChatMessageObject> {
        override fun createFromParcel(parcel: Parcel): TypedChatMessageObject {
            return TypedChatMessageObject(
                InboxChatFragment.Companion.ChatMessageType.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // Reads the nested fields from the current parcel position, in the order
                    // ChatMessage wrote them.
                    ChatMessage.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<TypedChatMessageObject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypedChatMessageObject> = Creator()
    }
}
