/*
 * Dismisses the progress dialog whatever the status is. Only when the status is true does it also
 * post an event that slides DynamicPopupModalitiesV2 up from the bottom onto the back stack. The
 * event carries productID and jumpToID converted to strings, under the keys "product_id" and
 * "jump_to_item".
 */
package com.evlania.client.helper

import android.os.Bundle
import com.evlania.client.R
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicPopupModalitiesV2
import com.evlania.client.interfaces.DynamicCallback
import org.greenrobot.eventbus.EventBus

internal class RetrieveCartTemplateCallback (private val helper: DynamicBookingFlowHelper, private val productID: Int, private val jumpToID: Int): DynamicCallback {
    override fun operationStatus(status: Boolean) {
        if (status) {
            helper.mainActivity.dismissProgressDialog()

            val args = Bundle()
            args.putString("product_id", productID.toString())
            args.putString("jump_to_item", jumpToID.toString())
            EventBus.getDefault().post(
                    Event_AddToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, DynamicPopupModalitiesV2(), "chooseProduct",
                            R.anim.enter_from_bottom, R.anim.exit_to_bottom, args)
            )
        } else {
            helper.mainActivity.dismissProgressDialog()
        }
    }
}
