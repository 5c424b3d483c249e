/*
 * Collects a written report, and in group chats the member being reported, then sends it through
 * InboxFragment.chatEventInterface together with the reason id stored earlier in InboxChatUtils. A
 * text watcher and saveReportSelection both call checkReportActionVisibility, so the send button
 * shows only once the required inputs are filled. createReportMemberSelector opens a bottom sheet
 * of the other participants, and a pick lands in reportMember. After sending, the code writes the
 * success-screen content into InboxChatUtils and waits on
 * InboxChatController.publishReportSubmissionState before moving the parent
 * ReportIssueEditFragment to ReportIssueInfoContentFragment.
 */
package net.evlania.shared_ui.inbox.fragments.reportIssue

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog

import net.evlania.shared_ui.R
import net.evlania.shared_ui.databinding.FragmentReportIssueEditMessageBinding
import net.evlania.shared_ui.inbox.adapters.ReportIssueGroupMembersAdapter
import net.evlania.shared_ui.inbox.fragments.chat.InboxFragment
import net.evlania.shared_ui.inbox.model.analyticModel.AnalyticInboxReportEvent
import net.evlania.shared_ui.inbox.model.chatModel.ChatParticipant
import net.evlania.shared_ui.inbox.model.chatModel.ReportIssueSuccessContent
import net.evlania.shared_ui.utils.InboxChatController
import net.evlania.shared_ui.utils.InboxChatUtils

/**
 * isGroupChatReportFlow is fixed when this object is built, from the chatInfo held at that moment.
 * A null chatInfo or participant list gives false, so the one-to-one path is taken.
 */
class ReportIssueEditMessageContentFragment : Fragment() {

    // A chat with more than two participants is a group chat
    private val isGroupChatReportFlow: Boolean =
        InboxChatUtils.chatInfo?.participants?.let { it.size > 2 } ?: run { false }
    /**
     * Bound in onViewCreated; every listener and helper below reads it, so none may run before the
     * view exists.
     */
    lateinit var binding: FragmentReportIssueEditMessageBinding
    /**
     * Stays null until a member is picked in the bottom sheet, and is read only in the group flow.
     */
    private var reportMember: ChatParticipant? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        R.layout.fragment_report_issue_edit_message,
        container, false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReportIssueEditMessageBinding.bind(view)
        binding.reportIssueEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkReportActionVisibility()
            }
        })

        // Only the group flow lets the user choose whom to report. The one-to-one flow always
        // reports the participant who is not the current user.
        if (isGroupChatReportFlow) {
            binding.reportIssueGroupReportSelectedContainer.visibility = View.VISIBLE
            binding.reportIssueGroupReportingMember.visibility = View.VISIBLE
            binding.reportIssueGroupReportSelectedContainer.setOnClickListener {
                createReportMemberSelector()
            }
        } else {
            binding.reportIssueGroupReportSelectedContainer.visibility = View.GONE
            binding.reportIssueGroupReportingMember.visibility = View.GONE
        }

        binding.reportIssueAction.setOnClickListener {
            // The button is already hidden while the text is empty, so the toast branch is reached
            // only if the button is tapped in that state.
            if (binding.reportIssueEditText.text?.isNotEmpty() == true) {
                InboxFragment.hideSoftKeyboard(requireActivity())
                val reportedUser = run {
                    if (isGroupChatReportFlow) reportMember else
                        InboxChatUtils.chatInfo?.participants?.find { !it.currentUser }
                }
                // A report sent earlier in this process left true here: only this one's answer counts.
                InboxChatController.publishReportSubmissionState.value = false
                // If no reported user is found, such as a one-to-one chat whose participants are
                // all the current user, the id sent is -1.
                InboxFragment.chatEventInterface?.reportIssue(
                    reportedUser?.userId ?: -1,
                    InboxChatUtils.reportReasonIdSelected,
                    binding.reportIssueEditText.text.toString()
                )
                InboxFragment.globalEventInterface?.sendAnalyticEventInboxFinalizeReport(
                    AnalyticInboxReportEvent(
                        InboxChatUtils.reportReason,
                        reportedUser?.userKind == "therapist"
                    )
                )
                // This replaces any content the reasons screen set, including the
                // contact-authorities notice for the "emergency" route, so the info screen always
                // shows the sent message.
                InboxChatUtils.reportIssueSuccessContent = ReportIssueSuccessContent(
                    R.drawable.message_sent_icon, getString(R.string_2.report_issue_message_sent_title),
                    getString(R.string_2.report_issue_message_sent_desc), getString(R.string_2.button_done)
                )
                // Cleared so that the info screen's button pops back to the first back stack entry
                // instead of a single entry.
                InboxChatUtils.isSafetyRiskReportFlow = false
                // Navigation happens only once the published state reports the submission as
                // stored on the server. One observer per view, so a report sent again after a
                // failure navigates once.
                InboxChatController.publishReportSubmissionState.removeObservers(viewLifecycleOwner)
                InboxChatController.publishReportSubmissionState.observe(viewLifecycleOwner, { isReportOnServer ->
                    if (isReportOnServer)
                        (parentFragment as ReportIssueEditFragment).navigateTo(
                            ReportIssueInfoContentFragment(),
                            "report_issue_info_content_fragment"
                        )
                    // Any answer, a failure (false) included, lets the user send again.
                    binding.reportIssueAction.isEnabled = true
                })
                // Disabled until the answer, so a second tap sends no second report. This comes
                // after observe, which hands over the false set above at once.
                binding.reportIssueAction.isEnabled = false
            } else {
                Toast.makeText(
                    requireActivity(),
                    "Please add some details before to continue.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The !! throws if chatInfo or its participants are null. The list is copied into a new
     * ArrayList that leaves out the current user.
     */
    private fun createReportMemberSelector() {
        BottomSheetDialog(
            requireActivity(),
            R.style.BottomSheetDialog
        ).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.fragment_report_selector)
            val listMembers: RecyclerView? = findViewById(R.id.report_selector_list)
            listMembers?.layoutManager = LinearLayoutManager(requireActivity())
            val membersList = InboxChatUtils.chatInfo?.participants!!.filterTo(ArrayList<ChatParticipant?>()) { !it.currentUser }
            // A tap stores the member and updates the button before the sheet closes.
            listMembers?.adapter = ReportIssueGroupMembersAdapter(membersList, selectMemberFn = {
                saveReportSelection(it)
                dismiss()
            })
        }.show()
    }

    /**
     * INVISIBLE keeps the button's layout space, so the screen does not shift as it appears.
     * Example: in the group flow with text typed but no member chosen, the name is empty and the
     * button stays hidden.
     */
    private fun checkReportActionVisibility() {
        if (isGroupChatReportFlow)
            binding.reportIssueAction.visibility =
                if (binding.reportedMemberName.text.toString().isNotEmpty() && binding.reportIssueEditText.text.toString().isNotEmpty())
                    View.VISIBLE else View.INVISIBLE
        else
            binding.reportIssueAction.visibility =
                if (binding.reportIssueEditText.text.toString().isNotEmpty())
                    View.VISIBLE else View.INVISIBLE
    }


    /**
     * A null selection empties the name, which hides the button again in the group flow.
     */
    private fun saveReportSelection(selectedMember: ChatParticipant?) {
        binding.reportedMemberName.text = selectedMember?.name
        reportMember = selectedMember
        checkReportActionVisibility()
    }

}
