package com.raldatro.androidchatsdk.models

/**
 * Interface to implement for the Sidekick SDK.
 * Handles errors, events and new messages.
 */
interface EventInterface {
    fun onError(error: SidekickError)
    /**
     * Only the message text is delivered; no other message fields reach the implementer.
     */
    fun onMessageReceived(text: String)
    fun onEvent(event: SidekickEvent)
}
