/*
 * Pairs a chat item type from InboxChatFragment with an optional date string and an optional
 * ChatMessage, and makes the pair Parcelable. The type travels as its enum name and is restored
 * with valueOf, which throws if the name read matches no constant.
 */
package net.evlania.shared_ui.inbox.model

import android.os.Parcel
import android.os.Parcelable

import net.evlania.shared_ui.inbox.fragments.chat.InboxChatFragment

data class ChatTypedObject(
        var chatObjectType: InboxChatFragment.Companion.ChatMessageType,
        var createdTypedMessageDate: String? = null,
        var chatMessage: ChatMessage? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            InboxChatFragment.Companion.ChatMessageType.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else ChatMessage.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatObjectType.name)
        parcel.writeString(createdTypedMessageDate)
        // A 0 or 1 marker comes before the message so the constructor knows whether a ChatMessage
        // follows. It checks that marker before calling ChatMessage.createFromParcel.
        if (chatMessage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chatMessage?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatTypedObject> {
        override fun createFromParcel(parcel: Parcel): ChatTypedObject {
            return ChatTypedObject(parcel)
        }

        override fun newArray(size: Int): Array<ChatTypedObject?> {
            return arrayOfNulls(size)
        }
    }
}
