/*
 * Confirming the message makes the given AppointmentDetailsFragment pop its back stack.
 */
package com.evlania.client.fragments.appointments

import com.evlania.client.interfaces.MessageCallback

class PopBackStackMessageCallback(private val fragment: AppointmentDetailsFragment) : MessageCallback {
    override fun onConfirm() {
        fragment.popBackStack()
    }
}
