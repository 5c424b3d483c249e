/*
 * Serializable chat message pairing its text with a flag marking whether the user sent it.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
internal data class Message(
    val body: String,
    val isUser: Boolean
)
