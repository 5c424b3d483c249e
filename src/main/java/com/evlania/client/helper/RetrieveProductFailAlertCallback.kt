/*
 * When this alert is confirmed, it reports status false to the helper's callback when one is set.
 */
package com.evlania.client.helper

import com.evlania.client.interfaces.MessageCallback

internal class RetrieveProductFailAlertCallback(private val helper: DynamicBookingFlowHelper): MessageCallback {
    override fun onConfirm() {
        helper.callback?.operationStatus(false)
    }
}
