/*
 * Serializable device token, plus its registration flag and registering customer id.
 */
package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

@Serializable
internal data class DeviceToken(
  val value: String,
  val registeredWithCustomerId: String? = null,
  val registered: Boolean = false
)
