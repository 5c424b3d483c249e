/*
 * Runs when cart template details finish loading. It ignores the result, dismisses the progress
 * dialog and posts an event that shows DynamicPopupModalitiesV2 in the main container under
 * "chooseProduct".
 */
package com.evlania.client.activities

import android.os.Bundle
import com.evlania.client.R
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicPopupModalitiesV2
import com.evlania.client.interfaces.DynamicCallback
import org.greenrobot.eventbus.EventBus

class MainActivityRetrieveCartTemplateDetailsOnOperationComplete1(
    private val mainActivity: MainActivity,
    private val productID: Int
) : DynamicCallback
{
    override fun operationStatus(result: Boolean)
    {
        mainActivity.dismissProgressDialog()
        var bundle = Bundle()
        // Here product_id is put as a String, while MainActivityLoadSavedCart1OperationStatus1
        // puts the same key as an Int.
        bundle.putString("product_id", productID.toString())
        EventBus.getDefault().post(
            Event_AddToBackStackBundle(
                R.id.framelayout_mainactivity_maincontainer,
                DynamicPopupModalitiesV2(),
                "chooseProduct",
                R.anim.enter_from_bottom,
                R.anim.exit_to_bottom,
                bundle
            )
        )
    }
}
