/*
 * Wraps one chat entry (a ChatMessageType tag, an optional date string and an optional
 * ChatMessage) so it can pass through an Android Parcel. writeToParcel and the Parcel constructor
 * must use the same field order: type name, date, presence flag, then the nested message.
 */
package net.evlania.shared_ui.inbox.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import net.evlania.shared_ui.inbox.fragments.chat.InboxChatFragment

data class TypedChatMessageObject(
    var chatObjectType: InboxChatFragment.Companion.ChatMessageType,
    var createdTypedMessageDate: String? = null,
    var chatMessage: ChatMessage? = null,
): Parcelable {
    /**
     * valueOf throws if the stored name matches no ChatMessageType constant. The nested message is
     * read only when the flag is nonzero, so a null chatMessage round-trips as null.
     */
    constructor(parcel: Parcel) : this(
        InboxChatFragment.Companion.ChatMessageType.valueOf(parcel.readString()!!),
        parcel.readString(),
        if (parcel.readInt() != 0)
            ChatMessage.CREATOR.createFromParcel(parcel)
        else
            null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chatObjectType.name)
        parcel.writeString(createdTypedMessageDate)

        val isChatMessageNull = chatMessage == null

        // The flag tells the reader whether nested message data follows the date; 0 means nothing
        // more is written for this object.
        parcel.writeInt(if (isChatMessageNull) 0 else 1)
        if(!isChatMessageNull) {
            chatMessage?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    @SuppressLint("ParcelCreator")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypedChatMessageObject> = object : Parcelable.Creator<TypedChatMessageObject> {
            override fun createFromParcel(parcel: Parcel): TypedChatMessageObject {
                return TypedChatMessageObject(parcel)
            }

            override fun newArray(size: Int): Array<TypedChatMessageObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
