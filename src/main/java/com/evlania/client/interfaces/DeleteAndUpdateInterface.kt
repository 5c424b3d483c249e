/*
 * Adapter-to-owner callbacks that delete a row or rename its client, both by position.
 */
package com.evlania.client.interfaces

interface DeleteAndUpdateInterface {

    fun delete(pos: Int)
    fun updateClientName(pos: Int, name: String)
}
