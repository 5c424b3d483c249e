package net.evlania.shared_ui.inbox.fragments.reportIssue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import net.evlania.shared_ui.R
import net.evlania.shared_ui.databinding.FragmentMessageInfoBinding
import net.evlania.shared_ui.inbox.fragments.chat.InboxFragment
import net.evlania.shared_ui.inbox.model.chatModel.ReportIssueSuccessContent
import net.evlania.shared_ui.utils.InboxChatUtils

/**
 * Last step of the report flow. Its icon and texts come from
 * InboxChatUtils.reportIssueSuccessContent, which the earlier steps set.
 */
class ReportIssueInfoContentFragment : Fragment() {

    lateinit var binding: FragmentMessageInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = layoutInflater.inflate(R.layout.fragment_message_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentMessageInfoBinding.bind(view)
        setupUI(InboxChatUtils.reportIssueSuccessContent)
        binding.messageSentAction.setOnClickListener {
            // A safety-risk notice pops one entry, back to writing the report. Otherwise
            // backStackEntryCount − 1 pops are queued: with 4 entries the range is 0..2, giving 3
            // pops and leaving the first. With 0 or 1 entries the range is empty.
            if (InboxChatUtils.isSafetyRiskReportFlow)
                parentFragmentManager.popBackStack()
            else {
                // Pop everything except the first back stack entry
                for (i in IntRange(0, parentFragmentManager.backStackEntryCount.minus(2)))
                    parentFragmentManager.popBackStack()
                // Runs after the pops are queued, once the report is sent.
                InboxFragment.globalEventInterface?.navigateToAfterSuccessReportIssue()
            }
        }
    }

    private fun setupUI(reportIssueSuccessContent: ReportIssueSuccessContent) {
        binding.messageSentIcon.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                reportIssueSuccessContent.assetId
            )
        )
        binding.messageSentTitle.text = reportIssueSuccessContent.title
        binding.messageSentDesc.text = reportIssueSuccessContent.description
        binding.messageSentAction.text = reportIssueSuccessContent.actionText
    }
}
