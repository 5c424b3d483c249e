/*
 * Holds chat header settings: title, ARGB header and status bar colors, and close text and which
 * side it sits on.
 */
package com.raldatro.androidchatsdk.models

import android.graphics.Color
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding accepts input that omits any key.
 */
@Serializable
class UIHeaderConfiguration(
    val titleText: String = "Sidekick Chat",
    val backgroundColor: Int = Color.argb(255, 0, 255, 0), // green
    val statusBarColor: Int = Color.argb(255, 0, 255, 0), // green
    val closeText: String = "",
    val closeAlignmentLeft: Boolean = true
)
