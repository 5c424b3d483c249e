package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/**
 * Generic key-value pair of strings.
 */
@Serializable
internal class PayloadGeneric(
  val key: String,
  val value: String,
)
