/*
 * Single callback that receives the ChatReportReason chosen for a report.
 */
package net.evlania.shared_ui.inbox.callbacks

import net.evlania.shared_ui.inbox.model.chatModel.ChatReportReason

interface ReportReasonInterface {
    fun selectReportIssue(chatReportReason: ChatReportReason)
}
