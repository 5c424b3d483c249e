/*
 * Holds a chat's id, its remaining-message count and optional lists of participants and messages.
 * Gson maps it from JSON, and as a Parcelable it can be passed between Android components. In the
 * parcel it is two ints, then each list in turn: a flag (1 present, 0 null), and when present a
 * count followed by each element's own parcel fields. The Parcel constructor reads in exactly this
 * order, and CREATOR calls it.
 */
package net.evlania.shared_ui.inbox.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChatGeneralInfo(
    @SerializedName("chat_id") var chatId: Int,
    @SerializedName("chat_messages_remaining") var chatMessagesRemaining: Int,
    var participants: ArrayList<ChatParticipant>?,
    var chats: ArrayList<ChatMessage>?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() != 0) parcel.run {
            // The size is read only when the flag is nonzero, so a flag of 0 gives null rather
            // than an empty list.
            val size = readInt()
            val participantList = mutableListOf<ChatParticipant>()
            repeat(size) {
                // Each element reads its fields from the shared parcel position, so this stays
                // aligned only if ChatParticipant reads exactly what its writeToParcel wrote.
                participantList.add(ChatParticipant.CREATOR.createFromParcel(parcel))
            }
            ArrayList(participantList)
        } else null,
        if (parcel.readInt() != 0) parcel.run {
            val size = readInt()
            val chatMessagesList = mutableListOf<ChatMessage>()
            repeat(size) {
                chatMessagesList.add(ChatMessage.CREATOR.createFromParcel(parcel))
            }
            ArrayList(chatMessagesList)
        } else null,


        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chatId)
        parcel.writeInt(chatMessagesRemaining)
        // A null list writes just 0, while an empty list writes 1 then 0, so both come back
        // unchanged: null stays null and empty stays empty.
        participants?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            fun write(participant: ChatParticipant) {
                participant.writeToParcel(parcel, flags)
            }

            it.forEach { write(it) }
        } ?: parcel.writeInt(0)
        // The messages come after the participants because the constructor reads them second.
        chats?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            fun write(participant: ChatMessage) {
                participant.writeToParcel(parcel, flags)
            }

            it.forEach { write(it) }
        } ?: parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatGeneralInfo> {

        override fun createFromParcel(parcel: Parcel): ChatGeneralInfo {
            return ChatGeneralInfo(parcel)
        }

        override fun newArray(size: Int): Array<ChatGeneralInfo?> {
            return arrayOfNulls(size)
        }
    }
}
