/*
 * Serializable user record whose fields all default to null, buildable from a public User through
 * a secondary constructor.
 */
package com.raldatro.androidchatsdk.internal.storage

import com.raldatro.androidchatsdk.models.User
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
internal data class RaldatroInternalUser(
    val id: String? = null,
    val email: String? = null,
    val name: String? = null,
    val raldatroCustomerId: String? = null,
    val token: String? = null,
    val userId: String? = null
) {
    internal constructor(user: User) : this(
        id = if (user.email.isNotBlank() && user.name.isNotBlank()) {
            UUID.randomUUID().toString()
        } else {
            null
        },
        email = if (user.email.isNotBlank()) {
            user.email
        } else {
            null
        },
        name = if (user.name.isNotBlank()) {
            user.name
        } else {
            null
        }
    )
}
