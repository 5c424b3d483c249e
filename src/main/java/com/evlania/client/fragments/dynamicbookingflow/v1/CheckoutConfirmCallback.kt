/*
 * Handles the result of a checkout confirmation step: on success it closes the progress dialog,
 * logs a tracking event with the fragment's cart (which must be non-null) and starts the checkout
 * appointment call; on failure it only closes the dialog.
 */
package com.evlania.client.fragments.dynamicbookingflow.v1

import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.utilities.Tracking

class CheckoutConfirmCallback(private val fragment: DynamicCheckoutFragment) : DynamicCallback {
    override fun operationStatus(result: Boolean) {
        if (result) {
            this.fragment.dismissProgressDialog()
            val cart: Cart = fragment.cart!!
            Tracking.Booking.bookingCovidConfirmation("R.layout.fragment_order_summary", cart)
            this.fragment.checkoutAppointmentAPICall()
        } else {
            this.fragment.dismissProgressDialog()
        }
    }
}
