/*
 * Shared kotlinx.serialization Json instance that skips unknown keys when decoding.
 */
@file:JvmName("EventKt")

package com.raldatro.androidchatsdk.internal.storage

import kotlinx.serialization.json.Json

internal val json = Json { ignoreUnknownKeys = true }
