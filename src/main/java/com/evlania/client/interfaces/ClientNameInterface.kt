/*
 * A callback that reports a new name for the item at an adapter position.
 */
package com.evlania.client.interfaces

interface ClientNameInterface {

    fun updateName(adapterPosition: Int, name: String)
}
