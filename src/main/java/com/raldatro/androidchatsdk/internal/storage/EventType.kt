package com.raldatro.androidchatsdk.internal.storage

/**
 * The kinds of event the chat widget sends through handleEvent; [type] is the value of the
 * event's "type" field.
 */
internal enum class EventType(val type: String) {
    AppInitialized("appInitialized"),
    AuthenticationSuccess("authenticationSuccess"),
    ServerConfiguration("serverConfiguration"),
    Message("message"),
    ClientDisconnected("clientDisconnected"),
    Unknown("unknown"),
}
