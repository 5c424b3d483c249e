/*
 * Queues tip-and-review screens for the eligible products of a cart. It first resets
 * MainActivity's shared review list and counter, then walks the cart from last to first. Each
 * product that can be tipped now, or is unreviewed with no parent, is recorded and gets a
 * TipAndReviewTherapist posted for an immediate back-stack add.
 */
package com.evlania.client.utilities

import android.os.Bundle
import com.evlania.client.R
import com.evlania.client.activities.MainActivity
import com.evlania.client.event_bus.backstack.Event_AddToBackStackImmediateBundle
import com.evlania.client.fragments.tip_and_review.TipAndReviewTherapist
import com.evlania.client.model.appointmentsandcarts.AppointmentList
import org.greenrobot.eventbus.EventBus

object ParseTipAndReview {
    @JvmStatic
    fun parseTipAndReview(detailedCart: ArrayList<AppointmentList.AppointmentCart.AppointmentCartProduct>){
        // Reset first so the list and count reflect only this cart.
        MainActivity.reviewCartProducts = ArrayList()
        MainActivity.reviewCount = 0
        for (i in detailedCart.indices.reversed()) {
            val cartProduct = detailedCart[i]
            val bundle = Bundle()
            bundle.putParcelable("cartProduct", cartProduct)
            val canTipNow: Boolean = cartProduct.pro.tip?.hasTipped != true && cartProduct.pro.tip?.canTip == true
            // This is true when the product was already reviewed or has a parent, so !needsReview
            // selects unreviewed top-level products.
            val needsReview: Boolean = cartProduct.clientReviewedTherapist || cartProduct.parentID != null
            if (canTipNow || !needsReview) {
                MainActivity.reviewCartProducts!!.add(cartProduct)
                // The count tracks the list size. The tag adds i+1 after a literal "0", so index 0
                // gives "tip_and_review_therapist_01" and index 9 gives
                // "tip_and_review_therapist_010".
                MainActivity.reviewCount++
                EventBus.getDefault().post(
                    Event_AddToBackStackImmediateBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        TipAndReviewTherapist(),
                        "tip_and_review_therapist_0" + (i + 1),
                        bundle
                    )
                )
            }
        }
    }
}
