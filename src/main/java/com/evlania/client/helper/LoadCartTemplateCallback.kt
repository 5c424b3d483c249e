/*
 * Handles the cart-template JSON response and dismisses the progress dialog on both failure and
 * success. On success it parses the JSON into DynamicBookingData and stores on the helper the
 * product whose id matches the new cart's first cart product. It then finds the product with
 * productID. If that product's first option lists a modality whose id equals jumpToID, it posts an
 * event that pushes DynamicBookingSelectionsV2, with the product and the modality, onto the main
 * container's back stack. If either lookup fails, no screen is opened.
 */
package com.evlania.client.helper

import android.os.Bundle
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicBookingSelectionsV2
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.model.booking.DynamicBookingData
import com.evlania.client.model.booking.DynamicBookingData.Product
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.model.booking.DynamicObject.Option
import com.evlania.client.model.booking.DynamicObject.RadioObject
import com.evlania.client.utilities.CLog
import org.greenrobot.eventbus.EventBus

internal class LoadCartTemplateCallback (private val helper: DynamicBookingFlowHelper,
                                         private val productID: Int,
                                         private val jumpToID: Int): CallbackInterface<JsonObject> {

    override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
        helper.mainActivity.dismissProgressDialog()
    }

    override fun onOperationComplete(result: JsonObject?) {
        helper.mainActivity.dismissProgressDialog()

        val builder = GsonBuilder()
        // The registered deserializer builds DynamicObject entries as their concrete subtypes, and
        // the later cast to RadioObject depends on that.
        builder.registerTypeAdapter(DynamicObject::class.java, DynamicObject.DynamicObjectDeSerializer())
        val gson = builder.create()
        val dynamicBookingData: DynamicBookingData = gson.fromJson(result, DynamicBookingDataTypeToken().type)
        var product: Product? = null
        // The loop does not break, so if ids repeat, the last match wins. If the cart or its first
        // cart product is absent, the compared id is null and helper.product is left unchanged.
        for (p: Product in dynamicBookingData.products) {
            if (p.id == helper.newCart?.displayHelpers?.v0?.cartProducts?.get(0)?.productID) {
                helper.product = p
            }
        }
        // This stops at the first product whose id equals productID. If none matches, product
        // stays null and nothing further happens.
        for (p: Product in dynamicBookingData.products) {
            if (p.id == productID) {
                product = p
                break
            }
        }
        if (product != null) {
            // The first product option is taken to be the modality RadioObject. An empty option
            // list or a different subtype makes this line throw.
            val modalities: RadioObject = product.productOptions[0] as RadioObject
            // Find the modality option matching the jump-to id
            for (option: Option in modalities.options) {
                CLog.out.println("Modality Option: ${option.id}, $jumpToID")
                if (option.id == jumpToID) {
                    // jump to step / load product step in dynamic booking flow
                    val args = Bundle()
                    args.putParcelable("mainProduct", product)
                    args.putParcelable("modality", option)
                    val dynamicBookingSelectionsV2 = DynamicBookingSelectionsV2()
                    EventBus.getDefault().post(
                        Event_AddToBackStackBundle(R.id.framelayout_mainactivity_maincontainer, dynamicBookingSelectionsV2, "dynamicbookingselectionsv2",
                            R.anim.enter_from_right, R.anim.exit_to_right, args)
                    )
                    // Only the first modality whose id matches opens a screen.
                    break
                }
            }
        }
    }
}
