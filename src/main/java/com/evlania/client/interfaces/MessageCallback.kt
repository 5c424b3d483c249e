package com.evlania.client.interfaces

/**
 * Interface definition for a callback to be invoked when a Message is confirmed.
 */
interface MessageCallback {

    /**
     * Called when the message is confirmed.
     */
    fun onConfirm()

}
