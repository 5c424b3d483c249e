/*
 * Shows one inbox conversation: a scrolling message list, an optional appointment summary with a
 * phone-call button, a header naming the other participants, and an input box that sends messages.
 * Chat and appointment data are read from the shared state in InboxChatUtils, and outgoing actions
 * go through the static interfaces on InboxFragment. A sent message is first added locally as a
 * sending cell, then handed to the chat event interface. Scrolling to the top asks for older pages
 * until the remaining count reaches zero.
 */
package net.evlania.shared_ui.inbox.fragments.chat

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso

import net.evlania.shared_ui.R
import net.evlania.shared_ui.databinding.FragmentInboxChatBinding
import net.evlania.shared_ui.inbox.adapters.InboxChatCallMembersAdapter
import net.evlania.shared_ui.inbox.adapters.InboxChatItemAdapter
import net.evlania.shared_ui.inbox.fragments.reportIssue.ReportIssueEditFragment
import net.evlania.shared_ui.inbox.model.analyticModel.AnalyticInboxMessageSend
import net.evlania.shared_ui.inbox.model.analyticModel.AnalyticInboxViewHelpCenter
import net.evlania.shared_ui.inbox.model.chatModel.ChatMessage
import net.evlania.shared_ui.inbox.model.chatModel.TypedChatMessageObject
import net.evlania.shared_ui.utils.InboxChatUtils
import net.evlania.shared_ui.utils.InboxDateUtils

import org.joda.time.DateTime

class InboxChatFragment : Fragment() {

    companion object {
        /**
         * Kinds of list cells; outgoing messages start as SENDING_MESSAGE_CELL in
         * prepareLocalMessageAndSend.
         */
        enum class ChatMessageType {
            SENDER_MESSAGE_CELL,
            RECEIVER_MESSAGE_CELL,
            LOADING_MESSAGE_CELL,
            SENDING_MESSAGE_CELL,
            FAILED_MESSAGE_CELL,
            BLOCKED_MESSAGE_CELL
        }

        /**
         * Lives in the companion, so every instance shares it; onViewCreated resets it so a new
         * chat can page again.
         */
        var olderMessagesLoadFinished: Boolean = false
    }

    lateinit var binding: FragmentInboxChatBinding
    lateinit var chatMessagesAdapter: InboxChatItemAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_inbox_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentInboxChatBinding.bind(view)

        val layoutManager: LinearLayoutManager = LinearLayoutManager(requireActivity())
        // Stacking from the end shows the newest messages at the bottom when the list first
        // appears.
        layoutManager.stackFromEnd = true

        // The session formatters are set to the appointment's timezone first, because the
        // appointment date below is parsed with them.
        InboxChatUtils.chatAppt?.let {apt ->
            apt.timezone?.let { timeZone ->
                InboxDateUtils.initSessionDateFormattersWithTimezone(timeZone)
            }
        }

        binding.inboxChatMessagesList.layoutManager = layoutManager
        olderMessagesLoadFinished = false
        val messagesList = InboxChatUtils.prepareInitialMessagesList(InboxChatUtils.chatInfo?.chats)
        // The adapter gets three callbacks: scroll to the last item, resend through
        // prepareLocalMessageAndSend, and open the terms and conditions.
        chatMessagesAdapter = InboxChatItemAdapter(messagesList, {
            // Scroll to bottom
            if (chatMessagesAdapter.getListOfItemsSize() > 1) {
                binding.inboxChatMessagesList.smoothScrollToPosition(chatMessagesAdapter.getListOfItemsSize() - 1)
            }
        }, ::prepareLocalMessageAndSend, {
            InboxFragment.globalEventInterface?.openTermsAndConditions()
        })

        binding.inboxChatMessagesList.adapter = chatMessagesAdapter

        binding.inboxChatMessagesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Index 0 fully visible means the user has reached the oldest loaded message, so
                // the next page is requested.
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    checkRemainingMessagesAndLoad()
                }
            }
        })

        // Check if appointment part is visible or not { if chat has no apt, we should hide it }
        if(InboxChatUtils.chatAppt != null) {
            // Show appointment part
            binding.inboxSessionDescriptionContainer.visibility = View.VISIBLE
            Picasso.get()
                .load(Uri.parse(InboxChatUtils.chatAppt?.modalityImage ?: ""))
                .resize(400, 400)
                .onlyScaleDown()
                .into(binding.inboxSessionImage)
            val time = InboxDateUtils.mSessionFullTimeFormatter.parseDateTime(InboxChatUtils.chatAppt?.date)
            Log.d(InboxChatUtils::class.java.toString() + ": ", InboxChatUtils.chatAppt?.date ?: "No date")
            binding.inboxSessionTitle.text = InboxChatUtils.chatAppt?.modality
            binding.inboxSessionDescr.text = getString(
                R.string_2.inbox_chat_session_details,
                InboxChatUtils.chatAppt?.state?.replaceFirstChar {
                    it.titlecase()
                },
                InboxDateUtils.getDayOfWeek(time, requireActivity()),
                InboxDateUtils.getMonthOfYear(time, requireActivity()),
                time.dayOfMonth().get().toString(),
                InboxDateUtils.getShortFormatTime(time, requireActivity())
            )
            Log.d("Inbox chat fragment - appt status: ", InboxChatUtils.chatAppt?.state ?: "No state")
            // The call button is shown only when the flag is exactly true; a null flag hides it.
            if (InboxChatUtils.chatAppt?.phoneBridgeEnabled == true) {
                binding.inboxChatPhone.visibility = View.VISIBLE
            } else {
                binding.inboxChatPhone.visibility = View.GONE
            }
        } else {
            // Hide appointment part
            binding.inboxSessionDescriptionContainer.visibility = View.GONE
            binding.inboxChatPhone.visibility = View.GONE
        }

        binding.inputChatMessageEdittext.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The send listener is set again on every non-empty change, and empty text hides
                // the arrow, so cleared input cannot be sent.
                if (s.toString().isNotEmpty()) {
                    binding.chatUpArrow.visibility = View.VISIBLE
                    binding.chatUpArrow.setOnClickListener(View.OnClickListener {
                        Log.d("EventInfo", "Send event in preparation")
                        // Pre-emptive scroll to bottom
                        if (chatMessagesAdapter.getListOfItemsSize() > 1) {
                            binding.inboxChatMessagesList.smoothScrollToPosition(chatMessagesAdapter.getListOfItemsSize() - 1)
                        }
                        prepareLocalMessageAndSend(s.toString(), null)
                    })
                } else {
                    binding.chatUpArrow.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.inboxChatMenu.setOnClickListener {
            createMenuModalFragment()
        }

        // Shared chat info is cleared before leaving; with no global interface the fragment pops
        // itself off the activity back stack.
        binding.inboxChatBackArrow.setOnClickListener {
            InboxFragment.hideSoftKeyboard(requireActivity())
            InboxChatUtils.clearChatInfo()
            if (InboxFragment.globalEventInterface != null) {
                InboxFragment.globalEventInterface?.closeInboxInterface()
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

        binding.inboxSessionDescriptionContainer.setOnClickListener {
            InboxChatUtils.chatAppt?.let { InboxFragment.globalEventInterface?.openCartDetails(it) }
        }

        binding.inboxChatPhone.setOnClickListener {
            InboxFragment.globalEventInterface?.sendAnalyticEventInboxInitPhoneBridge()
            // More than two participants opens a picker; otherwise the first bridge participant
            // whose kind is not "therapist" is called, and nothing happens if none matches.
            if(InboxChatUtils.chatInfo?.participants != null && InboxChatUtils.chatInfo?.participants!!.size > 2) {
                // Let the user pick the member to call
                createCallGroupMemberModal()
            } else {
                // Call the first non-therapist participant
                InboxChatUtils.chatAppt?.phoneBridgeParticipantInfoList?.find { participant -> participant.userKind != "therapist" }?.let { InboxChatUtils.createPhoneBridgeFn(it) }
            }
        }

        // A null participant list takes the group branch below.
        if(InboxChatUtils.chatInfo?.participants != null && InboxChatUtils.chatInfo?.participants!!.size <= 2) {
            // One to one chat
            binding.inboxHeaderLastSeen.visibility = View.VISIBLE
            binding.inboxHeaderLastSeen.text = getString(
                R.string_2.inbox_chat_last_seen_info_label,
                InboxChatUtils.chatInfo?.participants?.find { participant -> !participant.currentUser }?.lastSeen
            )
            binding.inboxHeaderTitle.text = (InboxChatUtils.chatInfo?.participants?.find { participant -> !participant.currentUser }?.name).toString()
        } else {
            // Group chat
            val participants = InboxChatUtils.chatInfo?.participants?.filter { participant -> !participant.currentUser }
            // Builds a comma-joined title from the other participants, e.g. A, B and C give "A, B,
            // C"; the last-seen line is hidden for groups.
            binding.inboxHeaderTitle.text = participants?.get(0)?.name
            participants?.subList(1, participants.size)?.forEach { participant ->
                binding.inboxHeaderTitle.text = "${binding.inboxHeaderTitle.text}, ${participant.name}"
            }
            binding.inboxHeaderLastSeen.visibility = View.GONE
        }
    }

    /**
     * Builds the outgoing message, shows it, sends it and logs analytics; the input box and the
     * adapter's retry callback both call it. A null date means the current time formatted with
     * mTimeFormatter. The message goes into temporalSendingMessagesList before it is shown and
     * sent. A missing chat id is sent as -1. In the analytics event, the first value is true when
     * some other participant is a therapist. The second is 0 with no chat info, 2 with more than
     * two participants, and 1 otherwise, so three participants give 2.
     */
    fun prepareLocalMessageAndSend(message: String, date: String?) {
        // Prepare new message
        val messageObject = TypedChatMessageObject(
            ChatMessageType.SENDING_MESSAGE_CELL,
            date ?: InboxDateUtils.mTimeFormatter.print(DateTime()),
            ChatMessage(
                message = message
            )
        )

        // Push message to temporal sending list
        InboxChatUtils.temporalSendingMessagesList.add(messageObject)

        // Add message to view
        addNewMessage(messageObject)

        // Event
        InboxFragment.chatEventInterface?.sendMessage(
            InboxChatUtils.chatInfo?.chatId ?: -1,
            messageObject
        )
        // Analytics
        InboxFragment.globalEventInterface?.sendAnalyticEventInboxMessageSend(
            AnalyticInboxMessageSend(
                InboxChatUtils.chatInfo?.participants?.find { participant ->
                    participant.userKind == "therapist" && !participant.currentUser
                } != null,
                if (InboxChatUtils.chatInfo == null) 0 else if ((InboxChatUtils.chatInfo?.participants?.size ?: 0) > 2) 2 else 1
            )
        )
    }

    /**
     * Clearing the text fires onTextChanged with empty text, which hides the send arrow; the list
     * then scrolls to the new last index.
     */
    private fun addNewMessage(newLocalMessage: TypedChatMessageObject) {
        chatMessagesAdapter.addLocalNewMessage(newLocalMessage)
        binding.inputChatMessageEdittext.setText("")
        binding.inboxChatMessagesList.smoothScrollToPosition(chatMessagesAdapter.getListOfItemsSize() - 1)
    }

    /**
     * Requests the page before the oldest loaded message, using the smallest messageId among
     * loaded chats with null ids counted as 0. For example, loaded ids 40, 41 and 42 send 40. With
     * no remaining count, or a count of zero or less, it sets the finished flag and passes an
     * empty list with that flag to the adapter. Later calls then do nothing until onViewCreated
     * resets the flag.
     */
    internal fun checkRemainingMessagesAndLoad() {
        Log.d("InboxChatFragment", "Messages remaining: ${InboxChatUtils.chatInfo?.chatMessagesRemaining.toString()}")
        if (!olderMessagesLoadFinished) {
            if (InboxChatUtils.chatInfo?.chatMessagesRemaining != null && (InboxChatUtils.chatInfo?.chatMessagesRemaining!! > 0)) {
                olderMessagesLoadFinished = false
                InboxFragment.chatEventInterface?.loadOlderMessagesByPage(
                    InboxChatUtils.chatInfo?.chatId ?: -1,
                    InboxChatUtils.chatInfo?.chats?.map { message ->
                        message?.messageId ?: 0
                    }?.minOrNull()
                )
            } else {
                olderMessagesLoadFinished = true
                chatMessagesAdapter.addOlderMessages(ArrayList(), olderMessagesLoadFinished)
            }
        }
    }

    /**
     * Menu bottom sheet; each view lookup may return null, so its listener is set only if the view
     * exists.
     */
    private fun createMenuModalFragment() {
        val dialog = BottomSheetDialog(requireActivity() , R.style.BottomSheetDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_chat_menu_container)

        val reportIssue = dialog.findViewById<ConstraintLayout>(R.id.inbox_chat_report_cell)
        val helpCenter = dialog.findViewById<ConstraintLayout>(R.id.inbox_chat_helpcenter_cell)
        val closeButton = dialog.findViewById<ImageView>(R.id.inbox_chat_menu_closebtn)

        reportIssue?.setOnClickListener {
            // Navigate to report issue view
            (parentFragment as InboxFragment).updateContent(
                ReportIssueEditFragment(),
                "report_issue_fragment"
            )
            // Dismiss
            dialog.dismiss()
        }

        // Opens the help center and sends its analytics event before closing the sheet.
        helpCenter?.setOnClickListener {
            // Visit help center
            InboxFragment.globalEventInterface?.visitHelpCenter()
            InboxFragment.globalEventInterface?.sendAnalyticEventInboxHelpCenterView(AnalyticInboxViewHelpCenter())
            // Dismiss
            dialog.dismiss()
        }

        closeButton?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Lists the appointment's phone-bridge participants so the user can choose whom to call; the
     * phone button opens this only for chats with more than two participants.
     */
    private fun createCallGroupMemberModal() {
        val dialog = BottomSheetDialog(requireActivity() , R.style.BottomSheetDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.fragment_chat_call_members_container)

        val membersList = dialog.findViewById<RecyclerView>(R.id.inbox_chat_call_members_list)
        val closeButton = dialog.findViewById<ImageView>(R.id.inbox_chat_call_members_closebtn)

        membersList?.layoutManager = LinearLayoutManager(requireActivity())
        membersList?.adapter = InboxChatCallMembersAdapter(InboxChatUtils.chatAppt?.phoneBridgeParticipantInfoList)
        closeButton?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
