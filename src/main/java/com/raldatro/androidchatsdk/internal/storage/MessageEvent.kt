/*
 * Serializable message event holding an id, whether the user sent it, and optional content; its
 * type is always EventType.Message.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
internal data class MessageEvent(
    val id: String,
    val isUser: Boolean,
    val content: MessageContent? = null
) : Event() {
    override val type = EventType.Message
}
