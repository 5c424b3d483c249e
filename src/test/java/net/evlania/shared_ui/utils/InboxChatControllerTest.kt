/*
 * Drives the inbox chat's message list as a send does: startSending queues a typed message in
 * InboxChatUtils.temporalSendingMessagesList and adds a sending cell, then serverAccepts or
 * serverRefuses hands the outcome to InboxChatController.updateSentMessageStatus, and the tests
 * read the adapter's cell types and message ids. openChat saves the chat in InboxChatUtils and
 * hangs the adapter on an InboxChatFragment set as the controller's inboxChatInstance, and
 * closeChat undoes all of it. Two tests also bind cells to check an avatar and the loading cell.
 */
package net.evlania.shared_ui.utils

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.squareup.picasso.Picasso
import net.evlania.shared_ui.inbox.adapters.InboxChatItemAdapter
import net.evlania.shared_ui.inbox.fragments.chat.InboxChatFragment
import net.evlania.shared_ui.inbox.fragments.chat.InboxChatFragment.Companion.ChatMessageType
import net.evlania.shared_ui.inbox.model.chatModel.ChatGeneralInfo
import net.evlania.shared_ui.inbox.model.chatModel.ChatMessage
import net.evlania.shared_ui.inbox.model.chatModel.ChatParticipant
import net.evlania.shared_ui.inbox.model.chatModel.TypedChatMessageObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A message's way from "sending" to sent, failed, or retried and sent, as the chat screen shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxChatControllerTest {

    /**
     * The other side's message, id 1, that opens every chat; lists only ever get copies of it.
     */
    private val proMessage = message(id = 1, mine = false, text = "See you at 5", at = "2024-05-01T10:00:00.000+0000")
    private lateinit var adapter: InboxChatItemAdapter

    @Before
    fun openChat() {
        // Participants 7 and 9 are the sender ids that message() gives to own and other messages.
        val chat = ChatGeneralInfo(
            42, 0,
            arrayListOf(
                ChatParticipant(7, "client", "Sam", null, true, "2024-05-01T10:00:00.000+0000"),
                ChatParticipant(9, "therapist", "Ana", null, false, "2024-05-01T10:00:00.000+0000"),
            ),
            arrayListOf(proMessage.copy())
        )
        InboxChatUtils.saveChatInfo(chat, null) {}
        // The initial list is one receiver cell for message 1, which is why RECEIVER_MESSAGE_CELL
        // comes first in every expected list; the callbacks do nothing because no test clicks.
        adapter = InboxChatItemAdapter(InboxChatUtils.prepareInitialMessagesList(chat.chats), {}, { _, _ -> }, {})
        // Installed so that updateSentMessageStatus changes the very list the assertions read.
        InboxChatController.inboxChatInstance = InboxChatFragment().also { it.chatMessagesAdapter = adapter }
    }

    @After
    fun closeChat() {
        // These are shared static state that outlives the test object; left set, the next test
        // would start with this fragment, a finished older-message load and this chat.
        InboxChatController.inboxChatInstance = null
        InboxChatFragment.olderMessagesLoadFinished = false
        InboxChatUtils.clearChatInfo()
    }

    @Test
    fun sendingMessageBecomesSentWhenTheServerTakesIt() {
        val typed = startSending("On my way", "2024-05-01T10:03:00.000+0000")
        assertEquals(ChatMessageType.SENDING_MESSAGE_CELL, adapter.adapterItems.last().chatObjectType)

        serverAccepts(typed, message(id = 2, mine = true, text = "On my way", at = "2024-05-01T10:03:01.000+0000"))

        // Two cells, not three: message 2 replaces the sending cell, and message 1 is not added
        // again even though the page repeats it.
        assertEquals(listOf(ChatMessageType.RECEIVER_MESSAGE_CELL, ChatMessageType.SENDER_MESSAGE_CELL), cellTypes())
        assertEquals(2, adapter.adapterItems.last().chatMessage?.messageId)
        assertTrue(InboxChatUtils.temporalSendingMessagesList.isEmpty())
    }

    @Test
    fun sendingMessageBecomesFailedWhenTheSendFails() {
        val typed = startSending("On my way", "2024-05-01T10:03:00.000+0000")

        serverRefuses(typed)

        assertEquals(listOf(ChatMessageType.RECEIVER_MESSAGE_CELL, ChatMessageType.FAILED_MESSAGE_CELL), cellTypes())
        assertEquals("On my way", adapter.adapterItems.last().chatMessage?.message)
        // The failed cell keeps the attempt's text and creation date, which a retry reuses.
        assertEquals("2024-05-01T10:03:00.000+0000", adapter.adapterItems.last().createdTypedMessageDate)
        assertTrue(InboxChatUtils.temporalSendingMessagesList.isEmpty())
    }

    @Test
    fun failedMessageRetriedIsSentOnce() {
        val date = "2024-05-01T10:03:00.000+0000"
        serverRefuses(startSending("On my way", date))

        // "Try again": the failed cell goes and the same text is sent again with its first date
        val failed = adapter.adapterItems.last()
        adapter.adapterItems.remove(failed)
        val retried = startSending(failed.chatMessage!!.message, failed.createdTypedMessageDate)
        assertEquals(listOf(ChatMessageType.RECEIVER_MESSAGE_CELL, ChatMessageType.SENDING_MESSAGE_CELL), cellTypes())

        serverAccepts(retried, message(id = 2, mine = true, text = "On my way", at = "2024-05-01T10:04:00.000+0000"))

        assertEquals(listOf(ChatMessageType.RECEIVER_MESSAGE_CELL, ChatMessageType.SENDER_MESSAGE_CELL), cellTypes())
        assertEquals(listOf(1, 2), adapter.adapterItems.map { it.chatMessage?.messageId })
        assertTrue(InboxChatUtils.temporalSendingMessagesList.isEmpty())
    }

    @Test
    fun messagesOfALaterPageShowOnceAndAsTheirSendersWroteThem() {
        val typed = startSending("On my way", "2024-05-01T10:03:00.000+0000")
        val persisted = TypedChatMessageObject(ChatMessageType.SENDER_MESSAGE_CELL, typed.createdTypedMessageDate, null)
        val reply = message(id = 3, mine = false, text = "Great", at = "2024-05-01T10:04:00.000+0000")

        // the newest page lacks the last message shown, so the next page follows; it starts with that message
        InboxChatController.updateSentMessageStatus(persisted, 1, arrayListOf(reply, message(id = 2, mine = true, text = "On my way", at = "2024-05-01T10:03:01.000+0000")))
        InboxChatController.updateSentMessageStatus(persisted, 0, arrayListOf(proMessage.copy()))

        // Oldest first, although each page lists newest first, and each cell's type follows whose
        // message it is: message 3 is the other side's, so it gets a receiver cell.
        assertEquals(listOf(ChatMessageType.RECEIVER_MESSAGE_CELL, ChatMessageType.SENDER_MESSAGE_CELL, ChatMessageType.RECEIVER_MESSAGE_CELL), cellTypes())
        assertEquals(listOf(1, 2, 3), adapter.adapterItems.map { it.chatMessage?.messageId })
    }

    @Test
    fun aReplyBelowANotDeliveredMessageShowsWhoWroteIt() {
        serverRefuses(startSending("On my way", "2024-05-01T10:03:00.000+0000"))
        val typed = startSending("Are you there?", "2024-05-01T10:06:00.000+0000")
        InboxChatController.updateSentMessageStatus(
            TypedChatMessageObject(ChatMessageType.SENDER_MESSAGE_CELL, typed.createdTypedMessageDate, null), 0, arrayListOf(
                message(id = 3, mine = true, text = "Are you there?", at = "2024-05-01T10:06:01.000+0000"),
                message(id = 2, mine = false, text = "Running late", at = "2024-05-01T10:05:00.000+0000"), proMessage.copy()
            )
        )
        // The failed message, which is in no page, keeps its place after message 1, so the reply
        // at index 2 sits below the user's own cell.
        assertEquals(ChatMessageType.FAILED_MESSAGE_CELL, adapter.adapterItems[1].chatObjectType)

        // setSingletonInstance throws IllegalStateException once Picasso already has a singleton,
        // as it does after an earlier test in the same process, hence the empty catch.
        try { Picasso.setSingletonInstance(Picasso.Builder(RuntimeEnvironment.getApplication()).build()) } catch (e: IllegalStateException) {}
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(2))
        adapter.onBindViewHolder(holder, 2)
        // Visible because the cell above is not the other side's, so nothing above it already
        // shows who wrote the reply.
        assertEquals(View.VISIBLE, (holder as InboxChatItemAdapter.ReceiverViewHolder).binding.chatReceiverMessageAvatar.visibility)
    }

    @Test
    fun aChatGrownPastTenRowsAfterItsOlderMessagesLoadedChangesOnlyAsAnnounced() {
        // the chat's one message is all there is; ten more then arrive and a loading cell is put on top
        InboxChatFragment.olderMessagesLoadFinished = true
        // Ids 2 to 11, e.g. k = 1 gives id 2 at minute 01; with the loading cell and message 1
        // that makes twelve cells.
        adapter.addNewMessages(ArrayList((1..10).map { k ->
            TypedChatMessageObject(ChatMessageType.SENDER_MESSAGE_CELL, null, message(id = 1 + k, mine = true, text = "m$k", at = "2024-05-01T10:%02d:00.000+0000".format(k)))
        }))
        assertEquals(listOf(ChatMessageType.LOADING_MESSAGE_CELL, ChatMessageType.RECEIVER_MESSAGE_CELL), cellTypes().take(2))

        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(2))
        adapter.onBindViewHolder(holder, 2)
        // Still twelve right after the bind: the loading cell goes in a task left on the main
        // looper, not during the bind itself.
        assertEquals(12, adapter.itemCount)
        // the loading cell goes after the bind, notified
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ChatMessageType.RECEIVER_MESSAGE_CELL, ChatMessageType.SENDER_MESSAGE_CELL), cellTypes().take(2))
        assertEquals(11, adapter.itemCount)
    }

    /** What the chat screen does on send: a "sending" cell, queued until the server answers. */
    private fun startSending(text: String, date: String?): TypedChatMessageObject {
        // Only the text is set; id, sender and server date stay at the ChatMessage defaults.
        val typed = TypedChatMessageObject(ChatMessageType.SENDING_MESSAGE_CELL, date, ChatMessage(message = text))
        InboxChatUtils.temporalSendingMessagesList.add(typed)
        adapter.addLocalNewMessage(typed)
        return typed
    }

    /** The host's answer to a sent message: the chat's newest messages first, the sent one among them. */
    private fun serverAccepts(typed: TypedChatMessageObject, persisted: ChatMessage) {
        // The answer holds no message of its own, only the SENDER type and the sending cell's
        // creation date; the persisted message comes inside the page.
        InboxChatController.updateSentMessageStatus(
            TypedChatMessageObject(ChatMessageType.SENDER_MESSAGE_CELL, typed.createdTypedMessageDate, null),
            0, arrayListOf(persisted, proMessage.copy())
        )
    }

    private fun serverRefuses(typed: TypedChatMessageObject) {
        // A refusal carries the typed message itself, and null where an acceptance has its number
        // and page.
        InboxChatController.updateSentMessageStatus(
            TypedChatMessageObject(ChatMessageType.FAILED_MESSAGE_CELL, typed.createdTypedMessageDate, typed.chatMessage),
            null, null
        )
    }

    private fun cellTypes() = adapter.adapterItems.map { it.chatObjectType }

    /**
     * mine gives sender 7 with currentUser true, otherwise sender 9 with currentUser false.
     */
    private fun message(id: Int, mine: Boolean, text: String, at: String) = ChatMessage(
        senderId = if (mine) 7 else 9, name = if (mine) "Sam" else "Ana", currentUser = mine,
        message = text, messageId = id, acceptedMessageDate = at
    )
}
