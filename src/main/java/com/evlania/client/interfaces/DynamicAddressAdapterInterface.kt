package com.evlania.client.interfaces

/**
 * Lets the address adapter hand the selection back to its host as a reason String.
 */
interface DynamicAddressAdapterInterface {

    // When an address is selected by the client
    fun continueInterface(addressReason: String)
}
