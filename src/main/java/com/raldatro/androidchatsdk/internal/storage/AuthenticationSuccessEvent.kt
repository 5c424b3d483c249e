package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/**
 * raldatroCustomerId defaults to empty, so decoding succeeds when that field is absent.
 */
@Serializable
internal data class AuthenticationSuccessEvent(
    val raldatroCustomerId: String = ""
) : Event() {
    override val type: EventType = EventType.AuthenticationSuccess
}
