/*
 * Callbacks that report how many providers are selected for a slot type, or that send the request
 * to all of them.
 */
package com.evlania.client.interfaces

import com.evlania.client.model.pickapro.TherapistIDAndSlotType

interface PickAProV3Interface {

    fun updateRequestSelectedProviders(slotType: TherapistIDAndSlotType.SlotType, prosSelected: Int)

    fun sendRequestToAll()

}
