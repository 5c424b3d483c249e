/*
 * Lists the report reasons from InboxChatUtils.listOfReportReasons and acts as the adapter's
 * ReportReasonInterface callback when one is tapped. The chosen id and text are stored in
 * InboxChatUtils, where the message edit screen reads them later. The reason's routing value
 * decides the next screen: the risk notice path, the support chat, or the plain message editor.
 */
package net.evlania.shared_ui.inbox.fragments.reportIssue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import net.evlania.shared_ui.R
import net.evlania.shared_ui.databinding.FragmentReportReasonsListBinding
import net.evlania.shared_ui.inbox.adapters.ReportIssueReasonsAdapter
import net.evlania.shared_ui.inbox.callbacks.ReportReasonInterface
import net.evlania.shared_ui.inbox.fragments.chat.InboxChatFragment
import net.evlania.shared_ui.inbox.fragments.chat.InboxFragment
import net.evlania.shared_ui.inbox.model.analyticModel.AnalyticInboxReportEvent
import net.evlania.shared_ui.inbox.model.chatModel.ChatReportReason
import net.evlania.shared_ui.inbox.model.chatModel.ReportIssueSuccessContent
import net.evlania.shared_ui.utils.InboxChatUtils

class ReportIssueReasonsListContentFragment : Fragment(), ReportReasonInterface {

    lateinit var binding: FragmentReportReasonsListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_report_reasons_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReportReasonsListBinding.bind(view)
        binding.reportIssueList.visibility = View.VISIBLE
        binding.reportIssueList.layoutManager = LinearLayoutManager(requireActivity())
        // Passing this fragment as the callback makes selectReportIssue run for each tap in the
        // list.
        binding.reportIssueList.adapter = ReportIssueReasonsAdapter(
            InboxChatUtils.listOfReportReasons,
            this@ReportIssueReasonsListContentFragment
        )
    }

    /**
     * The id and reason are stored before routing, so every route, support chat included, leaves
     * them set for later screens and for the analytic event below.
     */
    override fun selectReportIssue(chatReportReason: ChatReportReason) {
        InboxChatUtils.reportReasonIdSelected = chatReportReason.id
        InboxChatUtils.reportReason = chatReportReason.reason

        when (chatReportReason.routing) {
            "emergency" -> {
                InboxChatUtils.reportIssueSuccessContent = ReportIssueSuccessContent(
                    R.drawable.contact_authorities_icon, getString(R.string_2.report_issue_risk_title),
                    getString(R.string_2.report_issue_risk_desc), getString(R.string_2.button_next)
                )
                (parentFragment as ReportIssueEditFragment).displayMessageEditContent(true)
            }
            "support_chat" -> {
                // This route sets no success content, so whatever an earlier report left in
                // InboxChatUtils stays.
                InboxFragment.globalEventInterface?.openRaldatroChat()
                (parentFragment as ReportIssueEditFragment).navigateTo(
                    InboxChatFragment(),
                    "fragment_chat_container"
                )
            }
            else -> {
                // Any routing value other than the two above, unknown ones included, takes this
                // path.
                InboxChatUtils.reportIssueSuccessContent = ReportIssueSuccessContent(
                    R.drawable.message_sent_icon, getString(R.string_2.report_issue_message_sent_title),
                    getString(R.string_2.report_issue_message_sent_desc), getString(R.string_2.button_done)
                )
                (parentFragment as ReportIssueEditFragment).displayMessageEditContent(false)
            }
        }

        // Sent once for every route, after the navigation call, carrying only the reason text.
        InboxFragment.globalEventInterface?.sendAnalyticEventInboxInitReport(
            AnalyticInboxReportEvent(
                InboxChatUtils.reportReason
            )
        )
    }
}
