/*
 * Seven compile-time string constants for membership states; canceled and paused each also have a
 * separate _pending value, which does not match the plain one.
 */
package com.evlania.client.utilities

object SoothePassStates {
    const val SOOTHEPASS_ACTIVE_MEMBER = "active"
    const val SOOTHEPASS_CANCELED = "canceled"
    const val SOOTHEPASS_CANCELED_PENDING = "canceled_pending"
    const val SOOTHEPASS_NEVER_MEMBER = "never_member"
    const val SOOTHEPASS_PAUSED = "paused"
    const val SOOTHEPASS_PAUSED_PENDING = "paused_pending"
    const val SOOTHEPASS_SUSPENDED = "suspended"
}
