/*
 * A single callback that asks the implementer to switch to the tab at a given position.
 */
package com.evlania.client.interfaces

interface AppointmentDetailsInterface {

    fun updateTab(pos: Int)

}
