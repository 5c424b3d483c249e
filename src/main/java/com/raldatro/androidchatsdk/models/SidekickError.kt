package com.raldatro.androidchatsdk.models

/**
 * Errors reported to the host through [EventInterface.onError].
 */
sealed class SidekickError {
    /** showChat was called without network connectivity. */
    object NoNetworkConnectivityError : SidekickError()

    /** The chat widget reported an error, or one of its events could not be handled. */
    object JavascriptError : SidekickError()

    /** The device could not be registered for push notifications. */
    object PushTokenRegistrationError : SidekickError()

    /** The device registration could not be deleted. */
    object PushTokenDeleteError : SidekickError()

    override fun toString(): String = javaClass.simpleName
}
