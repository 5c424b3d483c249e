/*
 * Pairs a Therapist with the slot type it is offered under.
 */
package com.evlania.client.model.pickapro

import com.evlania.client.model.usermodels.Therapist

class TherapistBundle(
    var therapist: Therapist,
    var type: TherapistIDAndSlotType.SlotType
)
