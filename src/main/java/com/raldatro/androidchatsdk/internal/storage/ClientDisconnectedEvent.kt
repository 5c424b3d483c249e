/*
 * Serializable event whose type field always reports ClientDisconnected.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
internal class ClientDisconnectedEvent : Event() {
    override val type: EventType = EventType.ClientDisconnected
}
