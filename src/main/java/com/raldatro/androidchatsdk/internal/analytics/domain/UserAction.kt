package com.raldatro.androidchatsdk.internal.analytics.domain

/** What the user did in the chat window; [value] is the name sent with the event. */
internal enum class UserAction(val value: String) {
    CloseChat("closeChat"),
}
