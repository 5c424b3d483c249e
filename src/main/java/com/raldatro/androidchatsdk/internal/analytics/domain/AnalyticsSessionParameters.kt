package com.raldatro.androidchatsdk.internal.analytics.domain

import kotlinx.serialization.Serializable

/**
 * @param deviceId - Device Id that is specific to the end user's device
 * @param orgId - The account that is integrating support with raldatro
 * @param sessionId - Session Id that is the unique session number raldatro has for that user's session
 * @param site - The organization specific site that is integrating support with raldatro
 * @param stage - Can represent a dev or production environment
 * @param userId - Optional that can be used to identify an end user with their site
 */
@Serializable
data class AnalyticsSessionParameters(
    val deviceId: String,
    val orgId: String,
    val sessionId: String,
    val site: String,
    val stage: String,
    val userId: String? = null
)
