/*
 * Serializable persisted state holding a mutable user, which defaults to null.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
internal data class StoredState(
    var user: RaldatroInternalUser? = null
)
