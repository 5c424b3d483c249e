package com.evlania.client.fragments.appointments

import com.evlania.client.model.usermodels.Therapist

/**
 * Row tap of the event pros sheet: opens the tapped pro's profile through the details screen. A row
 * without a pro opens nothing.
 */
class EventProClickListener(private val fragment: AppointmentDetailsFragment) : (Therapist?) -> Unit {
    override fun invoke(pro: Therapist?) {
        if (pro != null) fragment.openProfileForAppointmentPro(pro)
    }
}
