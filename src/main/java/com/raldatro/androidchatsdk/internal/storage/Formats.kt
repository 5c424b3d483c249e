package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/** Serializable pair of `time` and `date` format strings. */
@Serializable
data class Formats(
    val time: String?,
    val date: String?,
)
