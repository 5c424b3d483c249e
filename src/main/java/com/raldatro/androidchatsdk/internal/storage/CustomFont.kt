/*
 * Serializable font record with a name and two source strings, all required and non-null.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
data class CustomFont(
    val name: String,
    val sourceUrl: String,
    val sourceUrlInAssetsFolder: String,
)
