package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/* Data class used to store configuration values.
 * */
@Serializable
data class Configuration (
    val clusterUrl: String? = "",
    val raldatroSite: String? = "",
    val raldatroStage: String? = "",
    val eventHost: String? = "",
    val orgId: String? = "",
    val providerId: String? = ""
)
