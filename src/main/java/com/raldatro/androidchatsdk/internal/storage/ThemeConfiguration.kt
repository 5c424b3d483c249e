/*
 * Serializable theme settings in which both the font library and the formats are optional.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
data class ThemeConfiguration(
    val fontLibrary: FontLibrary?,
    val formats: Formats?,
)
