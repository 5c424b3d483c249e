/*
 * Serializable UI options nested in Settings; the secondary font and the time and date formats
 * default to null.
 */
package com.raldatro.androidchatsdk.models

import kotlinx.serialization.Serializable

@Serializable
class UIConfiguration(
    val font: String = "",
    val secondaryFont: String? = null,
    val timeFormat: String? = null,
    val dateFormat: String? = null,
    val headerConfiguration: UIHeaderConfiguration = UIHeaderConfiguration(),
)
