/*
 * Handles the reply to a saved-cart load for MainActivity. Both outcomes dismiss the progress
 * dialog, and failure does nothing more. On success, Gson parses the response's "therapist" member
 * into a PickAProTherapistProfile, which is stored on dynamicBookingFlowHelper. A Bundle of flags
 * and ids is then built, and an Event_AddToBackStackBundle is posted to show
 * DynamicPopupModalitiesV2 in the main container under "chooseProduct", sliding from the bottom.
 */
package com.evlania.client.activities

import android.os.Bundle
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicPopupModalitiesV2
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.model.profile.PickAProTherapistProfile
import org.greenrobot.eventbus.EventBus

class MainActivityLoadSavedCart1OperationStatus1(
    private val mainActivity: MainActivity,
    private val jumpToSavedCart: Boolean,
    private val productId: Int
) : CallbackInterface<JsonObject>
{
    override fun onOperationFail(title: String?, message: String?, errorCode: String?)
    {
        mainActivity.dismissProgressDialog()
    }

    override fun onOperationComplete(response: JsonObject?)
    {
        mainActivity.dismissProgressDialog()
        val listType =
            MainActivityLoadSavedCart1OperationStatus1OnOperationCompletePickAProTherapistProfileClass1().type
        // response and dynamicBookingFlowHelper are asserted non-null, so a null either way throws
        // after the dialog is already dismissed.
        val pickAProTherapistProfile: PickAProTherapistProfile =
            mainActivity.gson.fromJson<PickAProTherapistProfile>(response!!.get("therapist"), listType)
        mainActivity.dynamicBookingFlowHelper!!.rebookabletherapist = pickAProTherapistProfile
        val bundle = Bundle()
        // When not jumping, the key is left out rather than set to false.
        if (jumpToSavedCart)
        {
            bundle.putBoolean("jump_to_saved_cart", true)
        }
        // -1 means no product: 42 puts product_id 42, while -1 puts nothing.
        if (productId != -1)
        {
            bundle.putInt("product_id", productId)
        }
        // Falls back to -1 when any link in the chain is null or the cartProducts list is
        // empty.
        bundle.putInt(
            "save_product_id_if_not_set",
            mainActivity.dynamicBookingFlowHelper?.newCart?.displayHelpers?.v0?.cartProducts?.firstOrNull()?.product?.id ?: -1
        )
        // The fragment is not added here; it is added by whichever subscriber handles this event.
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
