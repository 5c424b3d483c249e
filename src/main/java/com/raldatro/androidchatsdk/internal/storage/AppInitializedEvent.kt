/*
 * A serializable event whose type is always fixed to AppInitialized.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
internal class AppInitializedEvent() : Event() {
    override val type: EventType = EventType.AppInitialized

}
