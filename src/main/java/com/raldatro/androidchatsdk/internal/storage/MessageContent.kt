/*
 * Serializable holder for a message's text; the body may be null or missing.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
internal data class MessageContent(
    val body: String? = null
)
