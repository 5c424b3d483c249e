/*
 * Groups the current user's id, kind and name into one value.
 */
package net.evlania.shared_ui.inbox.model

data class CurrentUserInfo(
        var currentUserId: Int,
        var currentUserKind: String,
        var currentUserName: String
)
