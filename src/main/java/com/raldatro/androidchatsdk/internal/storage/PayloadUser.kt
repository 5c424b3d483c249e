package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/**
 * Stored entry for persisted user info: keeps the SDK-facing `RaldatroInternalUser`.
 */
@Serializable
internal class PayloadUser(
  val key: String,
  val value: RaldatroInternalUser,
)
