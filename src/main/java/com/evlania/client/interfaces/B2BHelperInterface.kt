/*
 * A callback that gives the implementer a subtotal already formatted as a String.
 */
package com.evlania.client.interfaces

interface B2BHelperInterface {

    fun updateSubtotal(subtotal: String)
}
