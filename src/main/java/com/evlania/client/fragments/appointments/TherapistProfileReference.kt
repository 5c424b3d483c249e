/*
 * Bound one-argument function reference that calls openProfileForAppointmentPro with a Therapist
 * on its receiver. The receiver must be an AppointmentDetailsFragment, or invoke throws
 * ClassCastException when the reference is called.
 */
package com.evlania.client.fragments.appointments

import com.evlania.client.model.usermodels.Therapist
import kotlin.jvm.internal.FunctionReferenceImpl

class TherapistProfileReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        AppointmentDetailsFragment::class.java,
        "openProfileForAppointmentPro",
        "openProfileForAppointmentPro(Lcom/evlania/client/model/usermodels/Therapist;)V",
        0
    ), Function1<com.evlania.client.model.usermodels.Therapist, Any?>
{
        override fun invoke(therapist: com.evlania.client.model.usermodels.Therapist) {
            (this.receiver as AppointmentDetailsFragment).openProfileForAppointmentPro(therapist)
        }
    }
