/*
 * Host-side navigation and analytics callbacks for the inbox. InboxFragment.newInstance keeps the
 * implementation in a static field that survives configuration changes and is cleared only when
 * the newest fragment is finally destroyed.
 */
package net.evlania.shared_ui.inbox.callbacks

import net.evlania.shared_ui.inbox.model.analyticModel.AnalyticInboxMessageSend
import net.evlania.shared_ui.inbox.model.analyticModel.AnalyticInboxReportEvent
import net.evlania.shared_ui.inbox.model.analyticModel.AnalyticInboxViewHelpCenter
import net.evlania.shared_ui.inbox.model.chatModel.InboxChatAppointment

interface InboxGlobalEventInterface {
    fun closeInboxInterface()
    fun openCartDetails(cartDetails:InboxChatAppointment)
    fun visitHelpCenter()
    fun navigateToAfterSuccessReportIssue()
    fun openTermsAndConditions()
    fun openRaldatroChat()
    //Analytics events
    fun sendAnalyticEventInboxInitPhoneBridge()
    fun sendAnalyticEventInboxMessageSend(eventObject: AnalyticInboxMessageSend)
    fun sendAnalyticEventInboxInitReport(eventObject: AnalyticInboxReportEvent)
    /**
     * Uses the same event type as the init callback, so both report stages carry the same fields.
     */
    fun sendAnalyticEventInboxFinalizeReport(eventObject: AnalyticInboxReportEvent)
    fun sendAnalyticEventInboxHelpCenterView(eventObject: AnalyticInboxViewHelpCenter)

}
