/*
 * Implements MessageCallback so that confirming calls loadPayments on the given
 * RescheduleConfirmationScreen.
 */
package com.evlania.client.fragments.cancellationandreschedule

import com.evlania.client.interfaces.MessageCallback

class LoadPaymentsCallback(private val screen: RescheduleConfirmationScreen) : MessageCallback {
    override fun onConfirm() {
        screen.loadPayments()
    }
}
