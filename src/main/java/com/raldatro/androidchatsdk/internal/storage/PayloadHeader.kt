package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.Serializable

/**
 * Header-only envelope (without payload) that holds just the entry's key.
 */
@Serializable
internal class PayloadHeader(
  val key: String,
)
