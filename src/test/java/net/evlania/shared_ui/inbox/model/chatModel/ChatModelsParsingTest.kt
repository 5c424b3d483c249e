/*
 * Reads a chat's JSON into ChatGeneralInfo with Gson and checks the key mapping, then turns its
 * messages into display cells through InboxChatUtils and sends the model through a Parcel. One
 * fixture serves all three tests: two participants and three messages listed out of time order,
 * one of them rejected.
 */
package net.evlania.shared_ui.inbox.model.chatModel

import android.app.Application
import android.os.Parcel
import com.google.gson.Gson
import net.evlania.shared_ui.inbox.fragments.chat.InboxChatFragment.Companion.ChatMessageType
import net.evlania.shared_ui.utils.InboxChatUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatModelsParsingTest {

    /**
     * Messages are listed as 103, 101, 102, while their timestamps run 101 at 10:00, 102 at 10:02
     * and 103 at 10:04; the client participant is the current user, the therapist is not.
     */
    private val chatJson = """
        {"chat_id": 42, "chat_messages_remaining": 3,
         "participants": [
           {"user_id": 7, "user_kind": "client", "name": "Sam", "image_url": null, "current_user": true,
            "last_seen": "2024-05-01T09:00:00.000+0000"},
           {"user_id": 9, "user_kind": "therapist", "name": "Ana", "image_url": "https://img.example/ana.png",
            "current_user": false, "last_seen": "2024-05-01T10:05:00.000+0000"}],
         "chats": [
           {"sender_id": 7, "sender_kind": "client", "name": "Sam", "current_user": true, "message_text": "you idiot",
            "message_id": 103, "timestamp": "2024-05-01T10:04:00.000+0000", "rejected": true, "seen": false},
           {"sender_id": 9, "sender_kind": "therapist", "name": "Ana", "image_url": "https://img.example/ana.png",
            "current_user": false, "message_text": "See you at 5", "message_id": 101,
            "timestamp": "2024-05-01T10:00:00.000+0000", "rejected": false, "seen": true},
           {"sender_id": 7, "sender_kind": "client", "name": "Sam", "current_user": true, "message_text": "Great",
            "message_id": 102, "timestamp": "2024-05-01T10:02:00.000+0000", "rejected": false, "seen": true}]}
    """.trimIndent()

    /**
     * Clears InboxChatUtils's chat info after every test so the next one starts without it.
     */
    @After
    fun clearChat() = InboxChatUtils.clearChatInfo()

    @Test
    fun chatJsonReadsIntoTheChatModels() {
        val info = Gson().fromJson(chatJson, ChatGeneralInfo::class.java)

        assertEquals(42, info.chatId)
        assertEquals(3, info.chatMessagesRemaining)
        // Index 1 is the therapist; its snake_case keys reach camelCase fields, with image_url
        // landing in avatar.
        val pro = info.participants!![1]
        assertEquals(9, pro.userId)
        assertEquals("therapist", pro.userKind)
        assertEquals("https://img.example/ana.png", pro.avatar)
        assertEquals("2024-05-01T10:05:00.000+0000", pro.lastSeen)
        assertTrue(info.participants!![0].currentUser)
        // chats keeps the JSON order, so index 1 is message 101, whose message_text and timestamp
        // are read as message and acceptedMessageDate.
        val message = info.chats!![1]!!
        assertEquals("See you at 5", message.message)
        assertEquals(101, message.messageId)
        assertEquals("2024-05-01T10:00:00.000+0000", message.acceptedMessageDate)
        assertEquals(true, info.chats!![0]!!.rejected)
    }

    @Test
    fun parsedMessagesBecomeCellsOldestFirst() {
        val info = Gson().fromJson(chatJson, ChatGeneralInfo::class.java)

        val cells = InboxChatUtils.prepareInitialMessagesList(info.chats)

        // Cells come out oldest first by timestamp, whatever order the JSON lists them in.
        assertEquals(listOf(101, 102, 103), cells.map { it.chatMessage?.messageId })
        // The other party's message becomes a receiver cell, the current user's accepted one a
        // sender cell, and the rejected one a blocked cell.
        assertEquals(
            listOf(ChatMessageType.RECEIVER_MESSAGE_CELL, ChatMessageType.SENDER_MESSAGE_CELL, ChatMessageType.BLOCKED_MESSAGE_CELL),
            cells.map { it.chatObjectType }
        )
        // Each cell carries its message's timestamp as createdTypedMessageDate.
        assertEquals("2024-05-01T10:02:00.000+0000", cells[1].createdTypedMessageDate)
    }

    @Test
    fun chatInfoKeepsMissingCountAndMessagesThroughAParcel() {
        val info = Gson().fromJson(chatJson, ChatGeneralInfo::class.java)
        // A null count and a null entry at index 1 check that the parcel keeps nulls in place;
        // message 101 moves to index 2.
        info.chatMessagesRemaining = null
        info.chats!!.add(1, null)

        val parcel = Parcel.obtain()
        info.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = ChatGeneralInfo.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        // The whole copy must equal the original, including every list entry.
        assertEquals(info, copy)
        assertNull(copy.chatMessagesRemaining)
        assertNull(copy.chats!![1])
        assertEquals("See you at 5", copy.chats!![2]!!.message)
    }
}
