/*
 * Defines eight singleton events, each printing as its own simple class name through the shared
 * toString. For example, ChatClientClosed appears as "ChatClientClosed" in the host's "Chat event"
 * log line.
 */
package com.raldatro.androidchatsdk.models

/**
 * Events reported to the host through [EventInterface.onEvent].
 */
sealed class SidekickEvent {
    object SDKInitialized : SidekickEvent()
    object ChatClientOpened : SidekickEvent()
    object ChatClientOpenedFromPushNotification : SidekickEvent()
    object ChatClientLoaded : SidekickEvent()
    object ChatClientClosed : SidekickEvent()
    object ChatClientDestroyed : SidekickEvent()
    object PushTokenRegistered : SidekickEvent()
    object PushTokenUnregistered : SidekickEvent()

    override fun toString(): String = javaClass.simpleName
}
