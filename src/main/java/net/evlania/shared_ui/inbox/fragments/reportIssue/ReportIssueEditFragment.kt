package net.evlania.shared_ui.inbox.fragments.reportIssue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.evlania.shared_ui.R
import net.evlania.shared_ui.databinding.FragmentReportIssueContainerBinding
import net.evlania.shared_ui.inbox.fragments.chat.InboxFragment
import net.evlania.shared_ui.utils.InboxChatUtils

/**
 * Must be hosted in InboxFragment's child manager, because its navigation casts parentFragment to
 * InboxFragment.
 */
class ReportIssueEditFragment : Fragment() {

    private lateinit var binding:FragmentReportIssueContainerBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_report_issue_container, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentReportIssueContainerBinding.bind(view)

        binding.reportIssueBackbtn.setOnClickListener {
            // This pops the parent's stack, so the whole report screen closes at once rather than
            // one inner step.
            parentFragmentManager.popBackStack()
        }

        if (childFragmentManager.findFragmentByTag("report_issue_reasons_list_fragment") == null) {
            displayListContent()
        }
    }

    /**
     * Displays the available reasons to report an issue
     * */
    private fun displayListContent(){
        // It is not put on the back stack, so the reason list stays as the base of this screen's
        // inner stack.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
            .add(R.id.report_issue_views_container,ReportIssueReasonsListContentFragment(),"report_issue_reasons_list_fragment")
            .commit()
    }

    /**
     * Called from the child fragment, to switch to edit message content
     * @param showSafetyRiskInfo when true, also marks the safety risk report flow
     * and shows the info content in the parent fragment
     * */
    fun displayMessageEditContent(showSafetyRiskInfo:Boolean){
        childFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_right)
            .add(R.id.report_issue_views_container,ReportIssueEditMessageContentFragment(),"report_issue_edit_list_fragment")
            .commit()
        // The edit content is added in both cases. With the flag set, the info screen is also
        // pushed over this whole screen.
        if(showSafetyRiskInfo){
            //Navigate to the info content
            InboxChatUtils.isSafetyRiskReportFlow = true
            (parentFragment as InboxFragment).updateContent(ReportIssueInfoContentFragment(),"report_issue_info_content_fragment")
        }
    }

    /**
     * @param [fragment] that will be displayed
     * @param [fragmentTag] tag of the fragment that will be used for tracking
     * */
    fun navigateTo(fragment: Fragment, fragmentTag:String){
        // The count is read once, and each call only queues a pop. This clears the inner steps
        // before the new screen opens in InboxFragment.
        for (count in 0 until childFragmentManager.backStackEntryCount) {
            childFragmentManager.popBackStack()
        }
        (parentFragment as InboxFragment).updateContent(fragment,fragmentTag)
    }

}
