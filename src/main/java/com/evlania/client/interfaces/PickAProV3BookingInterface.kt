/*
 * Called when a provider is picked; it passes the slot type, the therapist, the request TextView
 * to update and that row's position.
 */
package com.evlania.client.interfaces

import android.widget.TextView

import com.evlania.client.model.pickapro.TherapistIDAndSlotType
import com.evlania.client.model.usermodels.Therapist

interface PickAProV3BookingInterface {

    fun updateRequestSelectedProviders(slotType: TherapistIDAndSlotType.SlotType, therapist: Therapist, requestView: TextView, position: Int)
}
