package com.evlania.client.interfaces

/**
 * Returns a Boolean so callers can branch on the outcome of the fragment's continue handling.
 */
interface DynamicBookingSelectorInterface {

    // Taking care of continue listener within the fragment
    fun continueInterface(): Boolean
}
