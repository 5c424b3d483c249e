/*
 * When this alert is confirmed, it also reports status false to the helper's callback, if one is
 * set.
 */
package com.evlania.client.helper

import com.evlania.client.interfaces.MessageCallback

internal class BookingFailAlertCallback(private val helper: DynamicBookingFlowHelper): MessageCallback {
    override fun onConfirm() {
        helper.callback?.operationStatus(false)
    }
}
