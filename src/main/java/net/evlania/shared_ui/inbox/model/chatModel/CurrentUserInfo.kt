/*
 * Groups a user's numeric id, kind and name in one mutable value.
 */
package net.evlania.shared_ui.inbox.model.chatModel

data class CurrentUserInfo(
    var currentUserId: Int,
    var currentUserKind: String,
    var currentUserName: String
)
