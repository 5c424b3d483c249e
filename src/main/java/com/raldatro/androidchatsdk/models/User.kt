/*
 * Serializable user record of email and name, either of which decoding may omit.
 */
package com.raldatro.androidchatsdk.models

import kotlinx.serialization.Serializable

@Serializable
data class User(val email: String = "", val name: String = "")
