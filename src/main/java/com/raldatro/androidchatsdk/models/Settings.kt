/*
 * Serializable settings; every field has a default, so any field may be omitted when decoding.
 */
package com.raldatro.androidchatsdk.models

import kotlinx.serialization.Serializable

@Serializable
data class Settings(
    val appId: String = "",
    val environment: String = PROD,
    val uiConfiguration: UIConfiguration = UIConfiguration(),
)
