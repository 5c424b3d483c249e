/*
 * A single callback with no arguments that asks the implementer to request a therapist.
 */
package com.evlania.client.interfaces

interface PickAProInterface {

    fun requestTherapist()
}
