package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/** Serializable pair of `primary` and `secondary` font names. */
@Serializable
data class FontLibrary(
    val primary: String?,
    val secondary: String?,
)
