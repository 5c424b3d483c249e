/*
 * Confirming the message unlocks back navigation through the fragment's activity helper. It then
 * posts three events on the default EventBus: refresh upcoming appointments, refresh the home
 * screen, and pop the stack to open "appointmentList".
 */
package com.evlania.client.fragments.appointments

import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.MessageCallback
import org.greenrobot.eventbus.EventBus

class CancelAppointmentMessageCallback(private val fragment: AppointmentDetailsFragment) : MessageCallback {
    override fun onConfirm() {
        fragment.mActivityHelperInterface!!.setBackLockStatus(false)
        EventBus.getDefault()
            .post(Eventbus_Actions(Actions.EVENT_UPDATE_UPCOMING_APPOINTMENTS))
        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_UPDATE_HOMESCREEN))
        EventBus.getDefault()
            .post(Eventbus_Actions(Actions.EVENT_POPSTACK_OPEN_NAV, "appointmentList"))
    }
}
