/*
 * Serializable storage event carrying server configuration; every field defaults to an empty
 * string, and eventHost uses the snowplowEndpoint key.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ServerConfigurationEvent(
    val clusterUrl: String = "",
    @SerialName("snowplowEndpoint") val eventHost: String = "",
    val raldatroSite: String = "",
    val raldatroStage: String = "",
    val orgId: String = "",
    val providerId: String = "",
) : Event() {
    /**
     * Fixed tag marking this event's kind.
     */
    override val type = EventType.ServerConfiguration
}
