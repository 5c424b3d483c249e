/*
 * Handles the confirm action on the update-user alert by showing progress and calling acceptTerms.
 * On success it records a tracking event for the cart and goes on to the checkout call. On failure
 * it only hides the progress dialog, so the user stays on the order summary.
 */
package com.evlania.client.fragments.dynamicbookingflow.v1

import com.evlania.client.activities.MainActivity
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.interfaces.MessageCallback
import com.evlania.client.utilities.Tracking

class UpdateUserAlertConfirmCallback(private val fragment: DynamicCheckoutFragment) :
    MessageCallback {
    override fun onConfirm() {
        // show progress
        fragment.showProgressDialog()
        // Accept Terms Api Call
        val dynamicBookingFlowHelper =
            (fragment.activity!! as MainActivity).dynamicBookingFlowHelper
        dynamicBookingFlowHelper!!.acceptTerms(object : DynamicCallback {
            override fun operationStatus(result: Boolean) {
                if (result) {
                    Tracking.Booking.bookingCovidConfirmation(
                        "R.layout.fragment_order_summary",
                        fragment.cart!!)
                    // Progress is not dismissed here, since the checkout call that follows
                    // continues with the same progress dialog.
                    fragment.checkoutAppointmentAPICall()
                } else {
                    fragment.dismissProgressDialog()
                }
            }
        })
    }
}
