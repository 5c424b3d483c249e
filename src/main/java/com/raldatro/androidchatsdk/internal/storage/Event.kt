package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Open so typed events override type; unrecognized events decode to this base.
 */
@Serializable
internal open class Event(
  // Not serialized; a decoded base event is always Unknown
  @Transient open val type: EventType = EventType.Unknown
)
