/*
 * A single click callback with no arguments, for an add-address tap.
 */
package com.evlania.client.interfaces

interface AddAddressClickInterface {
    fun onClick()
}
