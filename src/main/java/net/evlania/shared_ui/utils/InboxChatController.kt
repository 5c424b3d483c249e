/*
 * Routes chat data from the host app into the shared inbox UI and keeps some of it in static
 * state. getInboxChatInstance stores the report reasons in InboxChatUtils and builds the
 * InboxFragment that carries the event callbacks. updateSentMessageStatus and addOlderMessages
 * merge incoming messages into InboxChatUtils.chatInfo and pass prepared lists to the adapter of
 * the fragment held in inboxChatInstance; while that field is null, the adapter calls are skipped.
 * Report submission results reach observers through a LiveData.
 */
package net.evlania.shared_ui.utils

import android.util.Log
import androidx.lifecycle.MutableLiveData
import net.evlania.shared_ui.inbox.callbacks.InboxChatEventInterface
import net.evlania.shared_ui.inbox.callbacks.InboxGlobalEventInterface
import net.evlania.shared_ui.inbox.fragments.chat.InboxChatFragment
import net.evlania.shared_ui.inbox.fragments.chat.InboxFragment
import net.evlania.shared_ui.inbox.model.chatModel.ChatGeneralInfo
import net.evlania.shared_ui.inbox.model.chatModel.ChatMessage
import net.evlania.shared_ui.inbox.model.chatModel.ChatReportReason
import net.evlania.shared_ui.inbox.model.chatModel.InboxChatAppointment
import net.evlania.shared_ui.inbox.model.chatModel.PhoneBridgeParticipantInfo
import net.evlania.shared_ui.inbox.model.chatModel.TypedChatMessageObject

object InboxChatController {

    /**
     * While null, message updates still change InboxChatUtils.chatInfo, but nothing is added to
     * any adapter.
     */
    var inboxChatInstance: InboxChatFragment? = null

    fun getInboxChatInstance(
        chatInfo: ChatGeneralInfo,
        apptDetails: InboxChatAppointment?,
        reportReasonsList: ArrayList<ChatReportReason>,
        chatEventInterface: InboxChatEventInterface,
        createPhoneBridgeFn: (participantInfo: PhoneBridgeParticipantInfo) -> Unit,
        globalEventInterface: InboxGlobalEventInterface
    ): InboxFragment {

        Log.d("EventInfo", "Callback received: $chatEventInterface")

        // This replaces any list from an earlier call, because it is held globally rather than
        // passed to the fragment.
        InboxChatUtils.listOfReportReasons = reportReasonsList

        return InboxFragment.newInstance(
            chatInfo,
            apptDetails,
            chatEventInterface,
            globalEventInterface,
            createPhoneBridgeFn
        )
    }

    /**
     * Fed by updateReportStatus through postValue, which may be called off the main thread; if
     * several values are posted before the main thread runs, observers get only the last.
     */
    var publishReportSubmissionState: MutableLiveData<Boolean> = MutableLiveData()

    fun updateSentMessageStatus(
        persistedTypedMessage: TypedChatMessageObject,
        remainingMessages: Int?,
        newChatList: ArrayList<ChatMessage>?
    ) {

        // A null count leaves the stored value as it was, and nothing changes at all while
        // chatInfo is null.
        if (remainingMessages != null) {
            InboxChatUtils.chatInfo?.chatMessagesRemaining = remainingMessages
        }

        if (newChatList != null) {
            InboxChatUtils.chatInfo?.chats?.addAll(newChatList)
        }

        /**
         * When the response carries new messages and more pages are pending, ask the client
         * to load the following page starting from the lowest accepted message id.
         */
        if (!newChatList.isNullOrEmpty() && InboxChatUtils.checkForNextMessagesPaginationNeedAndContinue(newChatList)) {

            // In the paging branch the adapter is not touched; the client is asked for the next
            // page starting at the smallest messageId in temporalAcceptedMessagesList. For
            // example, accepted ids 41, 38 and 40 give 38. A missing chat id, a missing message id
            // or an empty list becomes -1.
            InboxFragment.chatEventInterface?.loadFollowingPageForNewMessages(
                InboxChatUtils.chatInfo?.chatId ?: -1,
                InboxChatUtils.temporalAcceptedMessagesList.minOfOrNull { recordToBeMessage ->
                    recordToBeMessage.chatMessage?.messageId ?: -1
                } ?: -1,
                persistedTypedMessage
            )
        } else {
            // This runs when there are no new messages or no further page is needed; clearing the
            // accepted list afterwards means the next response starts from an empty list.
            val preparedList: ArrayList<TypedChatMessageObject> =
                InboxChatUtils.prepareNewMessagesList(persistedTypedMessage, newChatList)
            inboxChatInstance?.chatMessagesAdapter?.addNewMessages(preparedList)
            InboxChatUtils.temporalAcceptedMessagesList.clear()
        }
    }

    fun addOlderMessages(listOfMessages: ArrayList<ChatMessage>, remainingMessages: Int) {
        InboxChatUtils.chatInfo?.chatMessagesRemaining = remainingMessages
        InboxChatUtils.chatInfo?.chats?.addAll(listOfMessages)

        val preparedList: ArrayList<TypedChatMessageObject> = InboxChatUtils.prepareOlderMessagesList(
            listOfMessages
        )

        // The flag is static on InboxChatFragment and this method only ever sets it to true, so a
        // later nonzero count leaves an earlier true in place.
        if (remainingMessages == 0) {
            InboxChatFragment.olderMessagesLoadFinished = true
        }

        inboxChatInstance?.chatMessagesAdapter?.addOlderMessages(
            preparedList,
            InboxChatFragment.olderMessagesLoadFinished
        )
    }

    fun updateReportStatus(reportSubmissionStatus: Boolean) {
        publishReportSubmissionState.postValue(reportSubmissionStatus)
    }
}
