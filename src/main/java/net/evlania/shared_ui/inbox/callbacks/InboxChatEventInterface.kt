/*
 * Chat-level callbacks for loading message pages, sending and reporting; InboxFragment.newInstance
 * stores the host's implementation statically, and the newest fragment's final onDestroy clears
 * it.
 */
package net.evlania.shared_ui.inbox.callbacks

import net.evlania.shared_ui.inbox.model.chatModel.TypedChatMessageObject

interface InboxChatEventInterface {
    fun loadOlderMessagesByPage(chatId:Int,page:Int?)
    fun loadFollowingPageForNewMessages(chatId:Int,page:Int,typedMessage:TypedChatMessageObject)
    //Inbox events
    fun sendMessage(chatId:Int,typedMessage:TypedChatMessageObject)
    fun reportIssue(reportedId:Int,chatReportReasonId:Int,reporterNotes:String)
}
