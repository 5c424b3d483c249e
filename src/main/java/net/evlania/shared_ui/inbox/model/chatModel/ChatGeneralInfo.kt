/*
 * Holds a chat's id, its remaining-message count, its participants and its messages; Gson fills it
 * from JSON, and Android passes it between components as a Parcelable. The parcel constructor
 * reads values in exactly the order writeToParcel writes them. Each participant and message is
 * handed to its own CREATOR or writeToParcel, so a field added here or in those classes must go
 * into both the writer and the reader at the same position.
 */
package net.evlania.shared_ui.inbox.model.chatModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChatGeneralInfo(
    @SerializedName("chat_id")
    var chatId: Int,

    @SerializedName("chat_messages_remaining")
    var chatMessagesRemaining: Int?,

    var participants: ArrayList<ChatParticipant>?,
    var chats: ArrayList<ChatMessage?>?

) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag; lists by their size
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ChatParticipant>(size).apply {
                // Participants are non-null elements, so they have no per-item flag and are read
                // back-to-back, size times.
                repeat(size) { add(ChatParticipant.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ChatMessage?>(size).apply {
                repeat(size) {
                    // Message elements may be null, so each one carries its own flag. For example,
                    // the list [m, null] is written as 1, 2, 1, m's fields, 0.
                    add(if (parcel.readInt() == 0) null else ChatMessage.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chatId)
        // A local copy is needed because Kotlin cannot smart-cast a mutable var property after the
        // null check.
        val remaining = chatMessagesRemaining
        if (remaining == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remaining)
        }
        val participantList = participants
        if (participantList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(participantList.size)
            // The reader expects exactly the size written above. Changing the list while this loop
            // runs would break that match.
            for (participant in participantList) {
                participant.writeToParcel(parcel, flags)
            }
        }
        val chatList = chats
        if (chatList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chatList.size)
            for (message in chatList) {
                if (message == null) {
                    parcel.writeInt(0)
                    // Skipping the body for a null entry leaves only the 0 flag, which is what the
                    // reader checks before calling ChatMessage.CREATOR.
                    continue
                }
                parcel.writeInt(1)
                message.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, Kotlin exposes it as a static field on the class,
     * which is where Android's Parcelable lookup finds it.
     */
    companion object CREATOR : Parcelable.Creator<ChatGeneralInfo> {
        override fun createFromParcel(parcel: Parcel): ChatGeneralInfo {
            return ChatGeneralInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChatGeneralInfo?> {
            return arrayOfNulls(size)
        }
    }
}
