/*
 * Message callback whose confirm action does nothing, for messages needing no follow-up.
 */
package com.evlania.client.fragments.dynamicbookingflow.v1

import com.evlania.client.interfaces.MessageCallback

class CheckoutNoOpMessageCallback : MessageCallback {

    override fun onConfirm() {
        // No operation required
    }
}
