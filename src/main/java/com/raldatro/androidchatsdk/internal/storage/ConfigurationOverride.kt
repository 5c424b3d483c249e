/*
 * Serializable with kotlinx.serialization, wrapping a single theme configuration that may be null.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
data class ConfigurationOverride(
    val theme: ThemeConfiguration?
)
