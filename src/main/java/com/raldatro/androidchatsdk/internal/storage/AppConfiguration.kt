/*
 * Holds the app id, encoded and decoded through kotlinx.serialization.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
data class AppConfiguration(
    val appId: String,
)
