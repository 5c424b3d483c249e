/*
 * A callback that reports which list position the user selected.
 */
package com.evlania.client.interfaces

interface SelectedReasonInterface {

    fun sendPositionSelected(pos: Int)

}
