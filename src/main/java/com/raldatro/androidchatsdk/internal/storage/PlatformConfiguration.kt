/*
 * Serializable record of device and SDK details plus stored state, with platform defaulting to
 * ANDROID and most other fields optional.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/**
 * configurationOverride has no default, so every constructor call must pass it, even as null.
 */
@Serializable
internal data class PlatformConfiguration(
    val platform: String = "ANDROID",
    val deviceId: String? = null,
    val configurationOverride: ConfigurationOverride?,
    val storedState: StoredState = StoredState(),
    val deviceManufacturer: String? = null,
    val deviceModel: String? = null,
    val sdkVersion: String? = null,
    val os: String? = null,
    val osVersion: String? = null
)
