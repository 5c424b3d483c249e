/*
 * Serializable boot settings: a CDN string plus app, platform and custom font configuration.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/**
 * Only cdn has a default, so decoding fails if any other field is absent.
 */
@Serializable
internal data class BootOptions(
    val cdn: String = "",
    val appConfiguration: AppConfiguration,
    val platformConfiguration: PlatformConfiguration,
    val customFonts: List<CustomFont>
)
