/*
 * Holds the state of one open inbox chat in a process-wide object and turns raw chat messages into
 * typed list cells for the chat screen. saveChatInfo fills the user, chat and appointment fields
 * and clearChatInfo resets them, while the message methods share typedChatMessagesList as the
 * record of shown cells and the temporal lists as staging areas. prepareInitialMessagesList seeds
 * the record, prepareOlderMessagesList inserts older pages after index 0, and
 * checkForNextMessagesPaginationNeedAndContinue with prepareNewMessagesList stage newer messages
 * against the newest shown one. Incoming ChatMessage objects are classed by currentUser and
 * rejected into sender, blocked or receiver cells.
 */
package net.evlania.shared_ui.utils

import android.util.Log
import net.evlania.shared_ui.inbox.fragments.chat.InboxChatFragment.Companion.ChatMessageType.BLOCKED_MESSAGE_CELL
import net.evlania.shared_ui.inbox.fragments.chat.InboxChatFragment.Companion.ChatMessageType.FAILED_MESSAGE_CELL
import net.evlania.shared_ui.inbox.fragments.chat.InboxChatFragment.Companion.ChatMessageType.LOADING_MESSAGE_CELL
import net.evlania.shared_ui.inbox.fragments.chat.InboxChatFragment.Companion.ChatMessageType.RECEIVER_MESSAGE_CELL
import net.evlania.shared_ui.inbox.fragments.chat.InboxChatFragment.Companion.ChatMessageType.SENDER_MESSAGE_CELL
import net.evlania.shared_ui.inbox.model.chatModel.ChatGeneralInfo
import net.evlania.shared_ui.inbox.model.chatModel.ChatMessage
import net.evlania.shared_ui.inbox.model.chatModel.ChatReportReason
import net.evlania.shared_ui.inbox.model.chatModel.CurrentUserInfo
import net.evlania.shared_ui.inbox.model.chatModel.InboxChatAppointment
import net.evlania.shared_ui.inbox.model.chatModel.PhoneBridgeParticipantInfo
import net.evlania.shared_ui.inbox.model.chatModel.ReportIssueSuccessContent
import net.evlania.shared_ui.inbox.model.chatModel.TypedChatMessageObject

/**
 * As an object, its fields live for the whole process and are shared by every caller until
 * clearChatInfo resets them.
 */
object InboxChatUtils {

    var currentUserInfo: CurrentUserInfo? = null
    var chatInfo: ChatGeneralInfo? = null
    var chatAppt: InboxChatAppointment? = null
    var isSafetyRiskReportFlow: Boolean = false
    var reportReason: String = ""
    var reportReasonIdSelected = -1
    var listOfReportReasons = ArrayList<ChatReportReason>()
    /**
     * Reading either lateinit property before it is assigned throws
     * UninitializedPropertyAccessException; saveChatInfo assigns createPhoneBridgeFn.
     */
    lateinit var reportIssueSuccessContent: ReportIssueSuccessContent
    lateinit var createPhoneBridgeFn: (PhoneBridgeParticipantInfo) -> Unit

    /**
     * New cells collect here across calls and only clearChatInfo empties it, so
     * prepareNewMessagesList returns everything accepted so far, not just the latest batch.
     */
    var temporalAcceptedMessagesList = ArrayList<TypedChatMessageObject>()
    /**
     * After getMostRecentPersistedMessage runs, this is ordered newest first behind any loading
     * cell at index 0, even though prepareInitialMessagesList fills it oldest first.
     */
    var typedChatMessagesList = ArrayList<TypedChatMessageObject>()
    /**
     * Entries are matched and removed by createdTypedMessageDate, so two messages with the same
     * date are removed together.
     */
    var temporalSendingMessagesList = ArrayList<TypedChatMessageObject>()
    var temporalFailedMessagesList = ArrayList<TypedChatMessageObject>()

    fun saveChatInfo(chatGeneralInfo: ChatGeneralInfo, inboxChatAppointment: InboxChatAppointment?, createPhoneBridgeFn: (PhoneBridgeParticipantInfo) -> Unit) {
        // With null participants or none flagged currentUser, the user info falls back to id -1
        // and an empty kind and name.
        val currentUser = chatGeneralInfo.participants?.find { it.currentUser }
        currentUserInfo = CurrentUserInfo(
            currentUser?.userId ?: -1,
            currentUser?.userKind ?: "",
            currentUser?.name ?: ""
        )

        chatInfo = chatGeneralInfo
        // Built from the argument's fields rather than stored directly; a null argument leaves
        // chatAppt null.
        chatAppt = inboxChatAppointment?.let {
            InboxChatAppointment(
                it.apptId,
                it.state,
                it.date,
                it.modality,
                it.modalityImage,
                it.phoneBridgeParticipantInfoList,
                it.phoneBridgeEnabled,
                it.timezone
            )
        }

        Log.d("${InboxChatUtils::class.java}: ", chatAppt?.date ?: "No date")

        this.createPhoneBridgeFn = createPhoneBridgeFn
    }

    /**
     * The report fields and both lateinit properties are left as they are, so they keep their
     * values into the next chat.
     */
    fun clearChatInfo() {
        currentUserInfo = null
        chatInfo = null
        chatAppt = null
        isSafetyRiskReportFlow = false
        typedChatMessagesList.clear()
        temporalAcceptedMessagesList.clear()
        temporalSendingMessagesList.clear()
        temporalFailedMessagesList.clear()
    }

    /* * * * * */
    /* Managing and preparing messages */
    /* * * * * */
    fun prepareInitialMessagesList(listOfChatMessages: List<ChatMessage?>?): ArrayList<TypedChatMessageObject> {
        val messagesList = ArrayList<TypedChatMessageObject>()
        typeChatMessages(listOfChatMessages, messagesList)

        // Sorting newest first and then reversing leaves the page oldest first: dates 10:02,
        // 10:00, 10:01 become 10:00, 10:01, 10:02, and equal dates end in reverse input order.
        if (messagesList.size > 1) messagesList.sortByDescending { typedMessage -> InboxDateUtils.mTimeFormatter.parseDateTime(typedMessage.createdTypedMessageDate) }
        messagesList.reverse()
        // The loading cell added here is what makes getMostRecentPersistedMessage skip index 0
        // when looking for a real message.
        if (messagesList.size >= 10)
            messagesList.add(0, TypedChatMessageObject(LOADING_MESSAGE_CELL, null))

        // The record gets the same cells, loading cell included, while the caller gets this
        // separate ArrayList.
        typedChatMessagesList.addAll(messagesList)

        return messagesList
    }

    fun prepareOlderMessagesList(listOfOldMessages: ArrayList<ChatMessage>?): ArrayList<TypedChatMessageObject> {
        val messagesList = ArrayList<TypedChatMessageObject>()
        typeChatMessages(listOfOldMessages, messagesList)

        // Older pages stay newest first and are not reversed, unlike the initial page.
        if (messagesList.size > 1) messagesList.sortByDescending { typedMessage -> InboxDateUtils.mTimeFormatter.parseDateTime(typedMessage.createdTypedMessageDate) }

        // Index 1 puts them right after the first cell, the loading cell when present; an empty
        // typedChatMessagesList makes this throw IndexOutOfBoundsException.
        typedChatMessagesList.addAll(1, messagesList)

        return messagesList
    }

    // Queues the incoming messages unless the most recent persisted message is already among them
    // (or, with nothing persisted, the chat reports no remaining messages)
    fun checkForNextMessagesPaginationNeedAndContinue(listOfNewMessages: ArrayList<ChatMessage>?): Boolean {
        val mostRecentPersistedMessage = getMostRecentPersistedMessage()
        if (mostRecentPersistedMessage == null) {
            // A null chatInfo compares unequal to 0, so the messages are still queued.
            if (chatInfo?.chatMessagesRemaining == 0)
                return false

            typeChatMessages(listOfNewMessages, temporalAcceptedMessagesList)
        } else {
            // contains relies on ChatMessage equality; finding the shown message means the batch
            // overlaps what is on screen, so nothing is queued.
            if (listOfNewMessages?.contains(mostRecentPersistedMessage.chatMessage) == true)
                return false

            typeChatMessages(listOfNewMessages, temporalAcceptedMessagesList)
        }

        return true
    }

    fun prepareNewMessagesList(
        persistedSendingMessage: TypedChatMessageObject,
        listOfNewMessages: ArrayList<ChatMessage>?
    ): ArrayList<TypedChatMessageObject> {
        val mostRecentPersistedMessage = getMostRecentPersistedMessage()
        // Blocked and failed sends move straight from the sending list to the accepted list; any
        // type other than these and SENDER_MESSAGE_CELL changes nothing before the final sort.
        when (persistedSendingMessage.chatObjectType) {
            BLOCKED_MESSAGE_CELL,
            FAILED_MESSAGE_CELL -> {
                temporalSendingMessagesList.removeAll { it.createdTypedMessageDate == persistedSendingMessage.createdTypedMessageDate }
                temporalAcceptedMessagesList.add(persistedSendingMessage)
            }

            SENDER_MESSAGE_CELL -> mergeNewAndPendingMessagesAndUpdate(
                persistedSendingMessage, listOfNewMessages, mostRecentPersistedMessage
            )

            else -> ""
        }

        // The staging list ends oldest first and the field itself is returned, so a caller that
        // changes the result changes the staged state.
        if (temporalAcceptedMessagesList.size > 1) temporalAcceptedMessagesList.sortByDescending { typedMessage -> InboxDateUtils.mTimeFormatter.parseDateTime(typedMessage.createdTypedMessageDate) }
        temporalAcceptedMessagesList.reverse()

        return temporalAcceptedMessagesList
    }

    private fun mergeNewAndPendingMessagesAndUpdate(
        persistedSendingMessage: TypedChatMessageObject,
        listOfNewMessages: ArrayList<ChatMessage>?,
        mostRecentPersistedMessage: TypedChatMessageObject?
    ) {
        // The !! throws NullPointerException when listOfNewMessages is null; with no shown
        // message, indexOf gets null and returns -1 because the list holds no null elements.
        val lastMessageIndex = listOfNewMessages?.indexOf(mostRecentPersistedMessage?.chatMessage)!!
        // Messages before the shown one count as new, which assumes the batch is newest first:
        // batch m5, m4, m3 with shown m4 gives index 1 and keeps only m5, and an absent shown
        // message keeps the whole batch.
        val newPendingMessages =
            if (lastMessageIndex >= 0) listOfNewMessages?.subList(0, lastMessageIndex)
            else listOfNewMessages

        newPendingMessages!!.forEach { chatMessage ->
            if (chatMessage?.currentUser == true) {
                if (chatMessage.rejected) {
                    temporalAcceptedMessagesList.add(
                        TypedChatMessageObject(BLOCKED_MESSAGE_CELL, chatMessage.acceptedMessageDate,  chatMessage)
                    )
                } else {
                    temporalAcceptedMessagesList.add(
                        TypedChatMessageObject(SENDER_MESSAGE_CELL,  chatMessage.acceptedMessageDate,  chatMessage)
                    )
                }
            } else {
                temporalAcceptedMessagesList.add(
                    TypedChatMessageObject(RECEIVER_MESSAGE_CELL,  chatMessage?.acceptedMessageDate, chatMessage)
                )
            }
        }
        // Every staged cell, including ones queued by earlier calls, is appended to the record
        // before any sending cells are added.
        typedChatMessagesList.addAll(temporalAcceptedMessagesList)
        temporalSendingMessagesList.removeAll { it.createdTypedMessageDate == persistedSendingMessage.createdTypedMessageDate }
        // Remaining in-flight messages join the staging list only, so they are returned with
        // accepted cells without entering typedChatMessagesList.
        temporalAcceptedMessagesList.addAll(temporalSendingMessagesList)
    }

    private fun typeChatMessages(
        originList: List<ChatMessage?>?,
        destinationList: ArrayList<TypedChatMessageObject>
    ) {
        // A null origin list adds nothing; a null element becomes a RECEIVER_MESSAGE_CELL with
        // null date and message, as does any message whose currentUser is false.
        originList?.forEach { chatMessage ->
            if (chatMessage?.currentUser == true) {
                if (chatMessage.rejected) {
                    destinationList.add(
                        TypedChatMessageObject(BLOCKED_MESSAGE_CELL,  chatMessage.acceptedMessageDate,  chatMessage)
                    )
                } else {
                    destinationList.add(
                        TypedChatMessageObject(SENDER_MESSAGE_CELL,  chatMessage.acceptedMessageDate,  chatMessage)
                    )
                }
            } else {
                destinationList.add(
                    TypedChatMessageObject(RECEIVER_MESSAGE_CELL,  chatMessage?.acceptedMessageDate, chatMessage)
                )
            }
        }
    }

    // Sorts in place; when the first cell is the loading cell it is skipped through a subList view
    private fun getMostRecentPersistedMessage() =
        if (typedChatMessagesList.isEmpty()) null
        else if (typedChatMessagesList[0].chatObjectType != LOADING_MESSAGE_CELL) {
            if (typedChatMessagesList.size > 1) typedChatMessagesList.sortByDescending { typedMessage -> InboxDateUtils.mTimeFormatter.parseDateTime(typedMessage.createdTypedMessageDate) }
            typedChatMessagesList[0]
        } else {
            // prepareInitialMessagesList puts the loading cell at index 0 only when it received 10
            // or more messages, and this branch skips index 0 only when that cell is there.
            // Sorting the view reorders the backing list from index 1 onward.
            val filteredMessageList = typedChatMessagesList.subList(1, typedChatMessagesList.size)
            if (filteredMessageList.size > 1) filteredMessageList.sortByDescending { typedMessage -> InboxDateUtils.mTimeFormatter.parseDateTime(typedMessage.createdTypedMessageDate) }
            // With only the loading cell present, the view is empty and this throws
            // IndexOutOfBoundsException.
            filteredMessageList[0]
        }
}
