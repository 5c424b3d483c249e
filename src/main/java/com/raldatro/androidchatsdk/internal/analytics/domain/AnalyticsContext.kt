/*
 * Carries app, chat-visibility and push-notification state as one serializable value, with a
 * default for each field.
 */
package com.raldatro.androidchatsdk.internal.analytics.domain

import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx decoding accept input missing any key; only isPushNotificationEnabled may
 * be null.
 */
@Serializable
data class AnalyticsContext(
    val appId: String = "",
    val isChatVisible: Boolean = false,
    val isPushTokenRegistered: Boolean = false,
    val isPushNotificationEnabled: Boolean? = null,
)
