/*
 * Declared as a fun interface, so a Kotlin lambda that takes a Boolean can implement it.
 */
package com.evlania.client.interfaces

fun interface DynamicCallback {

    fun operationStatus(result: Boolean)
}
