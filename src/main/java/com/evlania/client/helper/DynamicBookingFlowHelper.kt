/*
 * Drives a booking cart through the server's cart endpoints and decides which booking screen the
 * user sees next. Most request methods set a shared action string and callback, build a JSON body
 * and send it through the injected mAuthProcessor. BookingCallback then reads action to choose how
 * to parse the reply, usually replacing newCart and rebuilding cartProducts before it notifies the
 * stored DynamicCallback. Because action and callback are single fields read only when a reply
 * arrives, keep one request in flight at a time. parseAction inspects newCart and posts EventBus
 * fragment transactions. RetrieveProductCallback fetches a product, trims and pre-selects its
 * options from a cart product, and opens the selection screen, while enhancement and product
 * updates are sent one per reply in chains counted by apiCounter.
 */
package com.evlania.client.helper

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.evlania.client.R
import com.evlania.client.SootheApplication
import com.evlania.client.activities.MainActivity
import com.evlania.client.customclasses.CustomAlertDialog
import com.evlania.client.event_bus.Actions
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.event_bus.backstack.Event_AddToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_PushToBackStack
import com.evlania.client.event_bus.backstack.Event_PushToBackStackBundle
import com.evlania.client.event_bus.backstack.Event_ReplaceToBackStackBundle
import com.evlania.client.fragments.addresses.AddressCreationDynamic
import com.evlania.client.fragments.addresses.AddressesNoAddressOnFile
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicCheckoutFragment
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicPickATherapistList
import com.evlania.client.fragments.dynamicbookingflow.v1.DynamicReview
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicBookingSelectionsV2
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicPopupModalitiesV2
import com.evlania.client.fragments.dynamicbookingflow.v2.DynamicPopupTimeDateV2Fragment
import com.evlania.client.fragments.dynamicbookingflow.v3.DynamicPickAProCalendarAndTimes
import com.evlania.client.fragments.dynamicpopups.DynamicPopupAddressListFragment
import com.evlania.client.fragments.dynamicpopups.DynamicPopupNumOfClientsFragment
import com.evlania.client.fragments.dynamicpopups.DynamicPopupTherapistsSelectionFragment
import com.evlania.client.fragments.rebooking.v2.RebookingChooseDateV2
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.interfaces.CartProductEnhancementsAdd
import com.evlania.client.interfaces.DynamicCallback
import com.evlania.client.model.addresses.Address
import com.evlania.client.model.appointmentsandcarts.CartProduct
import com.evlania.client.model.appointmentsandcarts.carts.Cart
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.appointmentsandcarts.newCarts.NewCartProduct
import com.evlania.client.model.booking.DynamicBookingData
import com.evlania.client.model.booking.DynamicObject
import com.evlania.client.model.booking.PaPTherapist
import com.evlania.client.model.profile.PickAProTherapistProfile
import com.evlania.client.model.soothepass.SoothePassDiscount
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.HttpClient
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.utilities.CLog
import com.evlania.client.utilities.ErrorUtil
import com.evlania.client.utilities.Tracking
import javax.inject.Inject
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

/**
 * Holds the booking-flow state for one MainActivity: the current cart (newCart, or the older cart
 * field), cartProducts, pending selections and tracking flags. The activity supplies the progress
 * and error dialogs and the application component used for injection, and context is passed to
 * every setCallback call and alert dialog.
 */
class DynamicBookingFlowHelper(
    val mainActivity: MainActivity,
    private val context: Context
) : CartProductEnhancementsAdd {

    /**
     * Position choice for billing line items, held in the companion below with UP as its default.
     */
    enum class LineItemsPosition{
        UP, DOWN
    }

    companion object {
        /**
         * JvmField on a companion var makes this a static field, so one value is shared by every
         * helper instance in the process, and a change made from one screen is seen by all of
         * them.
         */
        @JvmField
        var billingLineItemsPosition = LineItemsPosition.UP
        /**
         * Static country code that defaults to US. Like billingLineItemsPosition, none of the cart
         * initialization methods here reset it.
         */
        @JvmField
        var countryCode : String = "US"
    }

    //region New Stuff - Initializing With Cart Id/Cart Template Id
    inner class RetrieveCartTemplateDetails: CallbackInterface<JsonObject> {
        /**
         * On failure the spinner started by initializeBookingWithCartTemplateIDV2 is closed and
         * the server's title and message are shown. isSavedCart keeps the false value set by that
         * method.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            mainActivity.dismissProgressDialog()
            mainActivity.createErrorDialog(title, message)
        }

        /**
         * Success path. The template reply is read for its first product and that product's first
         * option, and those seed a fresh cart. The spinner is dismissed first and shown again just
         * before the cart request.
         */
        override fun onOperationComplete(response: JsonObject?) {
            mainActivity.dismissProgressDialog()
            try {
                // A reply without result, or with result false, ends the flow quietly once the
                // spinner is gone. Neither a callback nor a dialog is triggered.
                if (response!!.has("result") && response["result"].asBoolean) {
                    // Only the first product and its first option id are used, and any further
                    // products or options in the template are ignored. A missing key makes the
                    // chained accessors throw NullPointerException, which the catch blocks below
                    // record.
                    val productID = response["products"].asJsonArray[0].asJsonObject["product_id"].asInt
                    val optionID = response["products"].asJsonArray[0].asJsonObject["options"].asJsonArray[0].asInt
                    isSavedCart = false
                    // initializeNewCart does not open a spinner itself, so one is reopened here to
                    // cover the cart creation request.
                    mainActivity.showProgressDialog()
                    // initializeNewCart clears the cart state and repoints mAuthProcessor from
                    // this callback to bookingCallback. The create_new_cart reply is therefore
                    // parsed by BookingCallback and then handed to RetrieveCartTemplateCallback
                    // through operationStatus.
                    initializeNewCart(
                        RetrieveCartTemplateCallback(
                            this@DynamicBookingFlowHelper,
                            productID,
                            optionID
                        )
                    )
                }
            } catch (e: JsonIOException) {
                // Only JsonIOException, NullPointerException and UnsupportedOperationException are
                // caught. Each is reported to Firebase Crashlytics and printed, and because the
                // spinner is already gone the user sees nothing. Other exceptions propagate out of
                // the callback.
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            } catch (e: NullPointerException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            } catch (e: UnsupportedOperationException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                e.printStackTrace()
            }
        }
    }

    /**
     * Performs the same template fetch as RetrieveCartTemplateDetails but restores a saved cart.
     * Instead of creating a cart, it loads the product catalogue for the relevant address and
     * hands the first product and option ids to LoadCartTemplateCallback.
     */
    inner class LoadCartTemplateDetails: CallbackInterface<JsonObject> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            mainActivity.dismissProgressDialog()
            mainActivity.createErrorDialog(title, message)
        }

        override fun onOperationComplete(response: JsonObject?) {
            mainActivity.dismissProgressDialog()
            // A null reply only closes the spinner. There is no force-unwrap here, unlike
            // RetrieveCartTemplateDetails, so nothing is thrown.
            if (response != null) {
                try {
                    if (response.has("result") && response["result"].asBoolean) {
                        val productID = response["products"].asJsonArray[0].asJsonObject["product_id"].asInt
                        val optionID = response["products"].asJsonArray[0].asJsonObject["options"].asJsonArray[0].asInt
                        // Set again here even though loadCartTemplateIDComponentsLoadView already
                        // set it, so the saved-cart flag stays true while the catalogue request
                        // runs.
                        isSavedCart = true
                        mainActivity.showProgressDialog()
                        // Chooses the catalogue path by address source, in this order: the current
                        // newCart's address when it has a city id, then the stored default
                        // address, otherwise the bare path. Example: a cart address with city 7
                        // and id 42 gives /api/products?city_id=7&address_id=42.
                        // loadCartTemplateIDComponentsLoadView does not clear newCart, so this
                        // reads whichever cart was loaded last.
                        val cityID: String = if (newCart?.displayHelpers?.v0?.address?.cityId != null) {
                            val cityID = newCart?.displayHelpers?.v0?.address?.cityId
                            val addressID = newCart?.displayHelpers?.v0?.address?.id
                            "/api/products?city_id=$cityID&address_id=$addressID"
                        } else if (Address.hasDefaultAddress()) {
                            val cityID = Address.defaultAddressCityID
                            val addressID = Address.defaultAddressID
                            "/api/products?city_id=$cityID&address_id=$addressID"
                        } else {
                            "/api/products"
                        }
                        // The catalogue request uses its own processor, so setting this callback
                        // does not change where mAuthProcessor replies go.
                        mRetrieveProductsAndServices?.setCallback(
                            context,
                            LoadCartTemplateCallback(this@DynamicBookingFlowHelper, productID, optionID), false
                        )
                        // The value named cityID holds the whole request path built above.
                        mRetrieveProductsAndServices!!.getWebAPI(cityID)
                    }
                } catch (e: JsonIOException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                } catch (e: UnsupportedOperationException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Starts a booking from a cart template. It fetches the template with mAuthProcessor routed to
     * RetrieveCartTemplateDetails, which then creates a new cart. mAuthProcessor must have been
     * injected, or the force-unwrap throws.
     */
    fun initializeBookingWithCartTemplateIDV2(cartTemplateID: Int) {
        isSavedCart = false
        mainActivity.showProgressDialog()
        mAuthProcessor!!.setCallback(context, RetrieveCartTemplateDetails(), false)
        mAuthProcessor!!.getWebAPI("api/cart_templates/$cartTemplateID")
    }

    /**
     * Restores a saved cart from its template, with replies going to LoadCartTemplateDetails.
     * Unlike the cart-creation methods, it leaves newCart, action and callback as they were.
     */
    fun loadCartTemplateIDComponentsLoadView(cartTemplateID: Int) {
        isSavedCart = true
        mainActivity.showProgressDialog()
        mAuthProcessor!!.setCallback(context, LoadCartTemplateDetails(), false)
        mAuthProcessor!!.getWebAPI("api/cart_templates/$cartTemplateID")
    }

    //endregion

    //region New Stuff - Interfacing With Cart

    fun initializeOneClickBooking(cartTemplateID: Int, cb: DynamicCallback?) {
        // Resets the per-cart state before the request: the previous cart, cart products,
        // selections and stored product are dropped, and the rebooking and tracking flags are
        // reset. storedProductID is not cleared, so a product id set before this call still steers
        // parseAction. initializeCartTemplateBooking sends the same request.
        isSavedCart = false
        mAuthProcessor?.setCallback(context, bookingCallback, false)
        action = "create_new_cart"
        callback = cb
        newCart = null
        cartProducts = ArrayList()
        selections = ArrayList()
        storedProduct = null

        //Creating the Object
        val jsonObject = JsonObject()
        // The template id goes in the create body, so the server builds the cart from the template
        // in this one call. BookingCallback's create_new_cart branch then stores the reply as
        // newCart.
        jsonObject.addProperty("cart_template_id", cartTemplateID)
        // Without a default address, the body has no address_id. The new cart's address then has
        // no value, and parseAction routes that case to the address screens.
        if (Address.hasDefaultAddress()) {
            jsonObject.addProperty("address_id", Address.defaultAddressID)
        }

        //If Rebooking
        isRebookingFlow = false

        //Resetting the Tracking Status Checks
        trackingStatus = TrackingStatus()

        //Calling API
        mAuthProcessor!!.postURLAPI(jsonObject.toString(), "cart", "api/v7/carts")
    }

    /**
     * Sends the same reset and create request as initializeOneClickBooking. The only difference is
     * that this one force-unwraps mAuthProcessor when setting the callback.
     */
    fun initializeCartTemplateBooking(cartTemplateID: Int, cb: DynamicCallback?) {
        isSavedCart = false
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "create_new_cart"
        callback = cb
        newCart = null
        cartProducts = ArrayList()
        selections = ArrayList()
        storedProduct = null

        //Creating the Object
        val jsonObject = JsonObject()
        jsonObject.addProperty("cart_template_id", cartTemplateID)
        if (Address.hasDefaultAddress()) {
            jsonObject.addProperty("address_id", Address.defaultAddressID)
        }

        //If Rebooking
        isRebookingFlow = false

        //Resetting the Tracking Status Checks
        trackingStatus = TrackingStatus()

        //Calling API
        mAuthProcessor!!.postURLAPI(jsonObject.toString(), "cart", "api/v7/carts")
    }

    /**
     * Loads an existing saved cart by id with an empty POST. The reply goes through the
     * load_existing_cart branch, which refreshes newCart and cartProducts. Unlike the create
     * methods, it does not reset trackingStatus, so steps already reported stay marked.
     */
    fun loadCart(cartID: Int, cb: DynamicCallback?) {
        isSavedCart = true
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "load_existing_cart"
        callback = cb
        newCart = null
        cartProducts = ArrayList()
        selections = ArrayList()
        storedProduct = null

        //If Rebooking
        isRebookingFlow = false

        //Calling API
        mAuthProcessor!!.postWebNoParamsAPIString("api/v7/carts/$cartID/saved_cart")
    }

    /**
     * Creates a cart with no template, tied to the default address when one exists. The template
     * flow calls it after the template is read, passing its own callback.
     */
    fun initializeNewCart(cb: DynamicCallback?) {
        isSavedCart = false
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "create_new_cart"
        callback = cb
        newCart = null
        cartProducts = ArrayList()
        selections = ArrayList()
        storedProduct = null

        //Creating the Object
        val jsonObject = JsonObject()
        // The address is the only field the body can carry, so without a default address an empty
        // JSON object is posted.
        if (Address.hasDefaultAddress()) {
            jsonObject.addProperty("address_id", Address.defaultAddressID)
        }

        //If Rebooking
        isRebookingFlow = false

        //Resetting the Tracking Status Checks
        trackingStatus = TrackingStatus()

        //Calling API
        mAuthProcessor!!.postURLAPI(jsonObject.toString(), "cart", "api/v7/carts")
    }

    /**
     * Creates a cart preset to one therapist. Unlike initializeNewCart, it sets isRebookingFlow to
     * true. That makes updateAddressWithTherapist resend therapist_id and changes which branches
     * parseAction takes.
     */
    fun initializeNewCartWithTherapistID(therapistID: Int, cb: DynamicCallback?) {
        isSavedCart = false
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "create_new_cart"
        callback = cb
        newCart = null
        cartProducts = ArrayList()
        selections = ArrayList()
        storedProduct = null

        //Creating the Object
        val jsonObject = JsonObject()
        jsonObject.addProperty("therapist_id", therapistID)
        if (Address.hasDefaultAddress()) {
            jsonObject.addProperty("address_id", Address.defaultAddressID)
        }

        //If Rebooking
        isRebookingFlow = true

        //Resetting the Tracking Status Checks
        trackingStatus = TrackingStatus()

        //Calling API
        mAuthProcessor!!.postURLAPI(jsonObject.toString(), "cart", "api/v7/carts")
    }

    /**
     * Asks the server to assign a chosen pro to the first cart product for the given date and
     * time. It does not set the processor callback, so mAuthProcessor must still route to
     * bookingCallback from an earlier call. The request_pro branch refreshes the cart, and a
     * failure reply calls back false instead of showing an alert.
     */
    fun requestPro(sessionDate: String?, sessionTime: String?, proID: Int, cb: DynamicCallback?, isReqCall: Boolean = false) {
        action = "request_pro"
        mainActivity.showProgressDialog()
        callback = cb

        //Object
        val cart = JsonObject()
        val cartProduct = JsonObject()
        cartProduct.addProperty("session_date", sessionDate)
        cartProduct.addProperty("session_time", sessionTime)
        cartProduct.addProperty("remove_enhancements", true)
        cartProduct.addProperty("pro_id", proID)
        // When isReqCall is true the body asks to drop existing therapist preferences. The body
        // always asks to remove enhancements.
        cartProduct.addProperty("remove_therapist_preferences", isReqCall)
        cart.add("cart_product", cartProduct)
        // Targets cartProducts[0], so cartProducts must be non-empty. With several cart products,
        // only the first one is sent.
        val parentIDValue = cartProducts[0].parentIDValue
        mAuthProcessor!!.postWebAPI(cart.toString(), "api/v7/carts/" + newCart!!.id + "/cart_products/" + parentIDValue + "/request_pro")
    }

    /**
     * Changes the session date and time on the cart. Like requestPro, it relies on mAuthProcessor
     * already routing to bookingCallback, and the update_date branch replaces newCart with the
     * reply.
     */
    fun updateDate(date: String?, time: String?, cb: DynamicCallback?) {
        action = "update_date"
        mainActivity.showProgressDialog()
        callback = cb

        //Object
        val cart = JsonObject()
        cart.addProperty("session_date", date)
        cart.addProperty("session_time", time)

        //Calling API
        mAuthProcessor!!.putWebAPI(cart.toString(), "cart", cartHeader() + newCart!!.id)
    }

    /**
     * Sends the date, the time and the back-to-back flag in one PUT, and records the chosen pro
     * count locally.
     */
    fun updateDateAndNumTherapists(date: String?, time: String?, numPros: Int, cb: DynamicCallback?) {
        action = "update_date"
        mainActivity.showProgressDialog()
        callback = cb

        //Object
        val cart = JsonObject()
        cart.addProperty("session_date", date)
        cart.addProperty("session_time", time)
        // back_to_back is true only when there are two or more cart products and exactly one pro.
        // Example: 2 products with numPros 1 gives true. 2 products with numPros 2, or 1 product
        // with any count, gives false.
        cart.addProperty("back_to_back", (cartProducts.size > 1) && numPros == 1)
        // Stored before the request is sent, so it holds the new count even if the request fails.
        numProsSetInCart = numPros

        //Calling API
        mAuthProcessor!!.putWebAPI(cart.toString(), "cart", cartHeader() + newCart!!.id)
    }

    /**
     * Fetches the providers for one cart product of newCart. The get_available_therapists branch
     * stores them in pickAProTherapists, calls back, and then opens either the therapist list or
     * the review screen.
     */
    fun getAvailableTherapists(date: String?, cartProductID: Int, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "get_available_therapists"
        callback = cb

        mAuthProcessor!!.getWebAPI("api/v7/carts/" + newCart!!.id + "/cart_products/" + cartProductID + "/available_providers")
    }

    /**
     * Deletes all cart products of newCart. The new_clear_cartproducts branch then rebuilds
     * cartProducts from the returned cart.
     */
    fun clearCartProductsV7(cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "new_clear_cartproducts"
        callback = cb

        mAuthProcessor!!.deleteWebAPI("api/v7/carts/" + newCart!!.id + "/cart_products/clear_all")
    }

    /**
     * Adds a cart product for a named client with an empty option list. createCartProductInCart
     * sends the same request with a given option list, under the same action.
     */
    fun addClientv7(name: String?, productID: Int, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "new_add_client"
        callback = cb

        //Object
        val jsonObject = JsonObject()
        jsonObject.addProperty("product_id", productID)
        jsonObject.add("option_ids", JsonArray())
        jsonObject.addProperty("client_name", name)

        mAuthProcessor!!.postWebAPI(jsonObject.toString(), "cart_product", cartHeader() + newCart!!.id + "/cart_products")
    }

    fun createCartProductInCart(clientName: String?, productID: Int, productOptionSelections: ArrayList<Int>, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "new_add_client"
        callback = cb

        //Object
        val jsonObject = JsonObject()
        val jsonArray = JsonArray()
        val size = productOptionSelections.size
        // Copies the option ids in order into the JSON array. An empty list sends an empty
        // option_ids array.
        for (x in 0 until size) {
            jsonArray.add(productOptionSelections[x])
        }
        jsonObject.addProperty("product_id", productID)
        jsonObject.add("option_ids", jsonArray)
        jsonObject.addProperty("client_name", clientName)
        mAuthProcessor!!.postWebAPI(jsonObject.toString(), "cart_product", cartHeader() + newCart!!.id + "/cart_products")
    }

    /**
     * Replaces a cart product's product id, client name and option list in one PUT. The list is
     * sent whole rather than as a change.
     */
    fun updateCartProductV7(productID: Int, name: String, productCartProductID: Int, productOptionSelections: ArrayList<Int>, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "new_update_cartproduct"
        callback = cb

        //Array of the option selections
        val jsonArray = JsonArray()
        val size = productOptionSelections.size
        for (x in 0 until size) {
            jsonArray.add(productOptionSelections[x])
        }

        //Object
        val jsonObject = JsonObject()
        jsonObject.addProperty("product_id", productID)
        jsonObject.addProperty("client_name", name)
        jsonObject.add("option_ids", jsonArray)
        mAuthProcessor!!.putWebAPI(jsonObject.toString(), "cart_product", cartHeader() + newCart!!.id + "/cart_products/" + productCartProductID)
    }

    /**
     * Requests a tax calculation for newCart and stores the returned cart in the
     * calculate_sales_tax branch. The spinner shown here is closed by BookingCallback on any reply
     * or failure.
     */
    fun calculateSalesTax(cb: DynamicCallback?) {
        action = "calculate_sales_tax"
        mainActivity.showProgressDialog()
        callback = cb

        mAuthProcessor!!.getWebAPI("api/v7/carts/" + newCart!!.id + "/calculate_sales_tax")
    }

    /**
     * Applies a subscription tier to the cart with an unwrapped body. Like updateDate, it relies
     * on mAuthProcessor already routing to bookingCallback.
     */
    fun addSoothePass(soothePassTierID: Int, cb: DynamicCallback?) {
        action = "new_add_soothe_pass"
        mainActivity.showProgressDialog()
        callback = cb

        //Object
        val jsonObject = JsonObject()
        jsonObject.addProperty("soothe_subscription_tier_id", soothePassTierID)
        mAuthProcessor!!.postWebAPI(jsonObject.toString(), "cart", cartHeader() + newCart!!.id + "/apply_subscription")
    }

    /**
     * Removes the tier with a DELETE that carries a body. Unlike the apply request, the tier id is
     * wrapped in a cart object.
     */
    fun removeSoothePass(soothePassTierID: Int, cb: DynamicCallback?) {
        action = "new_remove_soothe_pass"
        mainActivity.showProgressDialog()
        callback = cb

        //Object
        val jsonObject = JsonObject()
        jsonObject.addProperty("soothe_subscription_tier_id", soothePassTierID)
        val jsonObject1 = JsonObject()
        jsonObject1.add("cart", jsonObject)
        val body: RequestBody? = RequestBody.create(HttpClient.JSON, jsonObject1.toString())
        mAuthProcessor!!.deleteWebAPI(body, cartHeader() + newCart!!.id + "/remove_subscription")
    }

    /**
     * Sends only back_to_back, using the same rule as updateDateAndNumTherapists, but leaves
     * numProsSetInCart unchanged.
     */
    fun updateNumOfTherapists(numTherapists: Int, cb: DynamicCallback?) {
        action = "new_update_cart"
        mainActivity.showProgressDialog()
        callback = cb

        //Object
        val jsonObject = JsonObject()
        jsonObject.addProperty("back_to_back", (cartProducts.size > 1) && numTherapists == 1)
        mAuthProcessor!!.putWebAPI(jsonObject.toString(), "cart", cartHeader() + newCart!!.id)
    }

    /**
     * Replaces any pending enhancement choices with an empty map, so a following addEnhancements
     * has a map to read even before any modifyEnhancement call.
     */
    fun resetEnhancements() {
        addEnhancementSelections = LinkedHashMap()
    }

    /**
     * Pending enhancement choices: each key is a cart product id, and its value is the option ids
     * to send for that cart product. LinkedHashMap keeps insertion order, which fixes the order of
     * the PUT requests in updateEnhancements.
     */
    var addEnhancementSelections: LinkedHashMap<Int, ArrayList<Int>>? = null
    /**
     * Index of the next request in a chained update. updateEnhancements and updateProducts share
     * it, and it advances only in BookingCallback after a successful reply.
     */
    private var apiCounter = 0

    /**
     * Sets the cart's address with a PUT to the path built from newCart's id. The
     * new_update_address branch stores the returned cart.
     */
    fun updateAddress(addressID: Int, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "new_update_address"
        callback = cb
        val jsonObject = JsonObject()
        jsonObject.addProperty("address_id", addressID)

        //Calling API
        mAuthProcessor!!.putWebAPI(jsonObject.toString(), "cart", cartHeaderWithID())
    }

    /**
     * Works like updateAddress, but in the rebooking flow it also sends therapist_id. Outside that
     * flow, the therapistID argument is not sent.
     */
    fun updateAddressWithTherapist(addressID: Int, therapistID: Int, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "new_update_address"
        callback = cb
        val jsonObject = JsonObject()
        jsonObject.addProperty("address_id", addressID)
        if (isRebookingFlow) {
            jsonObject.addProperty("therapist_id", therapistID)
        }

        //Calling API
        mAuthProcessor!!.putWebAPI(jsonObject.toString(), "cart", cartHeaderWithID())
    }

    /**
     * Attaches a saved card to the cart. This is the only setCallback call here that passes true
     * as the last argument; the reply goes through the new_update_credit_card branch like the
     * other cart calls.
     */
    fun updateCreditCard(creditCardID: Int, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, true)
        action = "new_update_credit_card"
        callback = cb
        val jsonObject = JsonObject()
        jsonObject.addProperty("credit_card_id", creditCardID)

        //Calling API
        mAuthProcessor!!.postWebAPI(jsonObject.toString(), "cart", cartHeaderWithID() + "/use_credit_card")
    }

    /**
     * Records one enhancement toggle locally; nothing is sent until addEnhancements. Example,
     * starting from an empty map: (12, 5, true) stores 12 -> [5], then (12, 6, true) gives [5, 6],
     * (12, 5, false) leaves [6], and a repeated (12, 6, true) changes nothing.
     */
    override fun modifyEnhancement(cartID: Int?, enhancementID: Int?, added: Boolean) {
        // Created lazily, so toggles work even when resetEnhancements was never called.
        if (addEnhancementSelections == null) {
            addEnhancementSelections = LinkedHashMap()
        }
        if (addEnhancementSelections != null && (cartID != null) && addEnhancementSelections!!.containsKey(cartID)) {
            val proEnhancementSelections = addEnhancementSelections!![cartID]
            if (added) {
                // An id already in the list is not added a second time, so switching on the same
                // enhancement twice keeps a single entry.
                if ((proEnhancementSelections == null) || proEnhancementSelections.contains(enhancementID).not()) {
                    if (enhancementID != null) {
                        proEnhancementSelections?.add(enhancementID)
                    }
                }
            } else {
                if (enhancementID != null) {
                    proEnhancementSelections?.remove(enhancementID)
                }
            }
            addEnhancementSelections!![cartID] = proEnhancementSelections!!
        } else {
            // First touch for this cart product. An add stores a one-element list, while a removal
            // stores an empty list, which later sends an empty option_ids array for that cart
            // product.
            val proEnhancementSelections = ArrayList<Int>()
            if (added) {
                if (enhancementID != null) {
                    proEnhancementSelections.add(enhancementID)
                }
            } else {
                if (enhancementID != null) {
                    proEnhancementSelections.remove(enhancementID)
                }
            }
            // A null cartID is stored under -1. updateEnhancements looks up each key among the
            // cart product ids.
            addEnhancementSelections!![cartID ?: -1] = proEnhancementSelections
        }
    }

    /**
     * Starts the chained enhancement upload from the first key. Each successful reply reaches the
     * add_enhancements branch, which refreshes the cart, advances apiCounter and sends the next
     * key. After the last key, the callback gets true and the checkout summary is added to the
     * back stack.
     */
    fun addEnhancements(cb: DynamicCallback?) {
        action = "add_enhancements"
        callback = cb
        apiCounter = 0
        updateEnhancements(apiCounter)
    }

    /**
     * Runs the same chain as addEnhancements. The different action only stops the checkout summary
     * from opening at the end.
     */
    fun addEnhancementsSkipReview(cb: DynamicCallback?) {
        action = "add_enhancements_skip_review"
        callback = cb
        apiCounter = 0
        updateEnhancements(apiCounter)
    }

    /**
     * Sends the PUT for the key at position count, or finishes when count has passed the last key.
     * Example: keys [12, 15] send for 12 at count 0 and for 15 at count 1, and count 2 calls back
     * true. An empty map finishes on the first call, and the map itself must exist, which
     * resetEnhancements or modifyEnhancement ensures.
     */
    private fun updateEnhancements(count: Int) {
        // Keys are read again on each step, so changing the map while the chain runs shifts which
        // entry a count points to.
        val ids = addEnhancementSelections!!.keys.toIntArray()
        if (count < ids.size) {
            val enhancementSelections = addEnhancementSelections!![ids[count]]
            val jsonArray = JsonArray()
            for (i in enhancementSelections!!) {
                jsonArray.add(i)
            }
            // Looks up the cart product with this id in cartProducts, which the previous reply has
            // just rebuilt. If ids repeat, the last match wins, and a key with no matching cart
            // product reaches the force-unwrap below.
            var cartProductName: CartProduct? = null
            for (cp in cartProducts) {
                if (cp.id == ids[count]) {
                    cartProductName = cp
                }
            }
            val jsonObject = JsonObject()
            // Product id and client name are copied from the current cart product, so only the
            // option list changes for it.
            jsonObject.addProperty("product_id", cartProductName!!.productID)
            jsonObject.addProperty("client_name", cartProductName.clientName)
            jsonObject.add("option_ids", jsonArray)
            val header = cartHeaderWithID() + "/cart_products/" + cartProductName.id
            mAuthProcessor!!.putWebAPI(jsonObject.toString(), "cart_product", header)
        } else {
            // End of the chain. callback must be non-null here, which both entry methods ensure by
            // setting it.
            callback!!.operationStatus(true)
            // Only the plain variant posts the checkout summary, added to the main container's
            // back stack.
            if (action != "add_enhancements_skip_review") {
                EventBus.getDefault().post(
                    Event_AddToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        DynamicCheckoutFragment(),
                        "dynamicOrderSummary",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right,
                        Bundle()
                    )
                )
            }
        }
    }

    /**
     * pos is an index into cartProducts, not a cart product id, and must be in range. The reply
     * rebuilds cartProducts, so any positions the caller holds may shift afterwards.
     */
    fun deleteProductFromCart(pos: Int, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "new_delete_user"
        callback = cb

        //Calling API
        mAuthProcessor!!.deleteWebAPI(cartHeaderWithID() + "/cart_products/" + cartProducts[pos].id)
    }

    /**
     * Uses the same position lookup as deleteProductFromCart, but the DELETE goes to that cart
     * product's request_pro path. The reply uses the same new_delete_user branch.
     */
    fun deleteProductWithProFromCart(pos: Int, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "new_delete_user"
        callback = cb

        //Calling API
        mAuthProcessor!!.deleteWebAPI(cartHeaderWithID() + "/cart_products/" + cartProducts[pos].id + "/request_pro")
    }

    /**
     * Checks out the current cart with an empty POST. The new_checkout branch stores the returned
     * cart before calling back true.
     */
    fun checkout(cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "new_checkout"
        callback = cb

        //Calling API
        mAuthProcessor!!.postWebNoParamsAPIString(cartHeaderWithID() + "/checkout")
    }

    /**
     * Applies a gift code. The overload below also sends a PIN as svs_pin, and both share the
     * new_add_gift_code branch.
     */
    fun addGiftCard(code: String?, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "new_add_gift_code"
        callback = cb

        //Creating the Object
        val jsonObject = JsonObject()
        jsonObject.addProperty("gift_code", code)

        //Calling API
        mAuthProcessor!!.postWebAPI(jsonObject.toString(), "cart", cartHeaderWithID() + "/apply_gift_code")
    }

    fun addGiftCard(code: String?, pinCode: String?, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "new_add_gift_code"
        callback = cb

        //Creating the Object
        val jsonObject = JsonObject()
        jsonObject.addProperty("gift_code", code)
        jsonObject.addProperty("svs_pin", pinCode)

        //Calling API
        mAuthProcessor!!.postWebAPI(jsonObject.toString(), "cart", cartHeaderWithID() + "/apply_gift_code")
    }

    /**
     * Posts accept true for the cart's terms. The returned cart replaces newCart.
     */
    fun acceptTerms(cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "new_accept_terms"
        callback = cb

        //Creating the Object
        val jsonObject = JsonObject()
        jsonObject.addProperty("accept", true)

        //Calling API
        mAuthProcessor!!.postWebAPI(jsonObject.toString(), "cart", cartHeaderWithID() + "/accept_terms")
    }

    /**
     * Fetches a cart by the given id, which need not be newCart's, and the new_show branch makes
     * that cart the current newCart.
     */
    fun showCart(cartID: Int, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "new_show"
        callback = cb

        //Calling API
        mAuthProcessor!!.getWebAPI(cartHeader() + cartID)
    }

    /**
     * Sets a tip on one cart product, with amount and percentage_of_original inside a tip object.
     * Gson sends a null amount or percentage as JSON null. This call uses the two-argument post,
     * like the review calls, and the new_tipInSummary branch refreshes newCart.
     */
    fun tipInOrderSummary(amount: Double?, cartProductID: Int, percentage : String?, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "new_tipInSummary"
        callback = cb

        //Creating the Object
        val jsonObject1 = JsonObject()
        val jsonObject2 = JsonObject()
        jsonObject1.addProperty("amount", amount)
        jsonObject1.addProperty("percentage_of_original", percentage)
        jsonObject2.add("tip", jsonObject1)

        //Calling API
        mAuthProcessor!!.postWebAPI(jsonObject2.toString(), cartHeader() + newCart!!.id + "/cart_products/" + cartProductID + "/tip")
    }

    /**
     * Redeems points for one option on a cart product. Null ids are sent as JSON null, and the
     * returned cart replaces newCart.
     */
    fun addPointRedemption(cartProductID: Int?, optionID: Int?, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "add_point_redemption"
        callback = cb

        //Object
        val jsonObject = JsonObject()
        jsonObject.addProperty("cart_product_id", cartProductID)
        jsonObject.addProperty("option_id", optionID)

        //Calling API
        mAuthProcessor!!.postWebAPI(jsonObject.toString(), "cart", cartHeader() + newCart!!.id + "/apply_points")
    }

    /**
     * Mirrors addPointRedemption but sends a DELETE, with the ids wrapped in a cart object.
     */
    fun removePointRedemption(cartProductID: Int?, optionID: Int?, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "remove_point_redemption"
        callback = cb

        //Object
        val jsonObject1 = JsonObject()
        jsonObject1.addProperty("cart_product_id", cartProductID)
        jsonObject1.addProperty("option_id", optionID)
        val jsonObject2 = JsonObject()
        jsonObject2.add("cart", jsonObject1)
        val body: RequestBody? = RequestBody.create(HttpClient.JSON, jsonObject2.toString())
        mAuthProcessor!!.deleteWebAPI(body, cartHeader() + newCart!!.id + "/remove_points")
    }

    /**
     * Sends the same body as updateDateAndNumTherapists but does not store numProsSetInCart. It is
     * handled by the new_update_cart branch instead of update_date, and both branches refresh
     * newCart the same way.
     */
    fun updateCart(date: String?, time: String?, numPros: Int, cb: DynamicCallback?) {
        action = "new_update_cart"
        mainActivity.showProgressDialog()
        callback = cb

        //Object
        val cart = JsonObject()
        cart.addProperty("session_date", date)
        cart.addProperty("session_time", time)
        cart.addProperty("back_to_back", (cartProducts.size > 1) && numPros == 1)

        //Calling API
        mAuthProcessor!!.putWebAPI(cart.toString(), "cart", cartHeader() + newCart!!.id)
    }

    //endregion

    //region Rebooking

    var rebookedTherapistID: Int = 0

    /**
     * Creates a cart for rebooking one therapist, with the given product and the current user's
     * first name as the client. It clears the older cart field rather than newCart, and keeps
     * trackingStatus and storedProduct as they were.
     */
    fun initializeRebookATherapist(addressID: Int, proID: Int, productID: Int, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "book_a_therapist"
        callback = cb
        cart = null
        cartProducts = ArrayList()
        selections = ArrayList()
        isRebookingFlow = true
        rebookedTherapistID = proID

        //Creating the Object
        val jsonObject = JsonObject()
        jsonObject.addProperty("address_id", addressID)
        jsonObject.addProperty("therapist_id", proID)
        jsonObject.addProperty("product_id", productID)
        jsonObject.addProperty("client_name", User.getCurrentUser().firstName)

        //Calling API
        mAuthProcessor!!.postWebAPI(jsonObject.toString(), "cart", "api/v7/carts/")
    }

    //endregion

    var trackingStatus = TrackingStatus()

    /**
     * Reports booking steps the user skipped, up to step future: 1 address, 2 product, 3 number of
     * people, 4 date and time, 5 appointment details. Each step is reported at most once per
     * trackingStatus instance. Example: with only the address already reported, future 3 sends the
     * product and number-of-people events and marks both.
     */
    fun processSkippedTrackingUntilStep(future : Int){
        if(future >= 1 && !trackingStatus.triggeredAddress){
            CLog.out.println("--> Triggered Skip Address")
            Tracking.Booking.bookingAddressSelected("fragment_dynamicpopup_addresslist", newCart?.displayHelpers?.v0, newCart?.settableFields?.addressID?.value, "yes")
            trackingStatus.triggeredAddress = true
        }
        if(future >= 2 && !trackingStatus.triggeredProduct){
            CLog.out.println("--> Triggered Skip Choose Product")
            Tracking.Booking.bookingServiceSelect("fragment_dynamicpopup_modalitieslist", newCart?.displayHelpers?.v0, newCart?.displayHelpers?.v0?.rebook == true, newCart?.displayHelpers?.v0?.cartProducts?.get(0)?.product?.title, if(User.getCurrentUser().firstTimeBooker) "Yes" else "No" , "yes")
            trackingStatus.triggeredProduct = true
        }
        if(future >= 3 && !trackingStatus.triggeredNumOfPeople){
            CLog.out.println("--> Triggered Skip Num of People")
            // Number of people is reported with a fixed count of 1 and its fixed label.
            Tracking.Booking.bookingCartProductCount("fragment_dynamicpopup_numberofclients", 1, "Just me", "yes")
            trackingStatus.triggeredNumOfPeople = true
        }
        if(future >= 4 && !trackingStatus.triggeredDateTime){
            CLog.out.println("--> Triggered Skip DateTime")
            Tracking.Booking.bookingFlowSchedule("R.layout.fragment_dynamicbooking_datetime", newCart?.displayHelpers?.v0, newCart?.displayHelpers?.v0?.cartProducts?.get(0)?.product?.title, if(User.getCurrentUser().firstTimeBooker) "Yes" else "No", "yes")
            trackingStatus.triggeredDateTime = true
        }
        // Step 5 fires only when the info cart products number exactly one or two, each count with
        // its own flag. Any other count sends nothing and leaves both flags false.
        if(future >= 5 && !trackingStatus.triggeredAppointmentOne && newCart?.infoFields?.cartProducts?.size == 1){
            CLog.out.println("--> Triggered Skip Appointment Details 1")
            Tracking.Booking.bookingFlowDetails("R.layout.fragment_dynamicbooking_book", newCart?.displayHelpers?.v0, newCart?.displayHelpers?.v0?.cartProducts?.get(0)?.product?.title, false, if(User.getCurrentUser().firstTimeBooker) "Yes" else "No", "yes")
            trackingStatus.triggeredAppointmentOne = true
        }
        if(future >= 5 && !trackingStatus.triggeredAppointmentTwo && newCart?.infoFields?.cartProducts?.size == 2){
            CLog.out.println("--> Triggered Skip Appointment Details 2")
            Tracking.Booking.bookingFlowDetails("R.layout.fragment_dynamicbooking_book", newCart?.displayHelpers?.v0, newCart?.displayHelpers?.v0?.cartProducts?.get(0)?.product?.title, false, if(User.getCurrentUser().firstTimeBooker) "Yes" else "No", "yes")
            trackingStatus.triggeredAppointmentTwo = true
        }
    }

    /**
     * The current cart as last returned by the server. Most cart requests read its id, and
     * BookingCallback replaces it from each reply that carries a cart.
     */
    var newCart : NewCart? = null

    /**
     *    Returns whether a required address, session date or session time is still missing,
     *    or the cart has no cart products yet.
     */
    fun requireActionsForPreSelection() : Boolean{
        // With no cart loaded, each required check compares null with true and fails, so the final
        // test sees null cart products and returns true.
        return if(newCart?.settableFields?.addressID?.value == null && newCart?.settableFields?.addressID?.required == true) {
            true
        } else if (newCart?.settableFields?.sessionDate?.value == null && newCart?.settableFields?.sessionDate?.required == true){
            true
        } else if (newCart?.settableFields?.sessionTime?.value == null && newCart?.settableFields?.sessionTime?.required == true){
            true
        } else newCart?.infoFields?.cartProducts == null || newCart?.infoFields?.cartProducts?.isEmpty() == true
    }

    /**
     * Null when there is no cart, no pass info or no discount.
     */
    fun getSoothePassDiscount(): SoothePassDiscount? {
        return newCart?.infoFields?.soothePass?.discount
    }

    /**
     * True when the tier is applied to the cart, when the user is subscribed, or when subscribed
     * is explicitly false while an end date exists. The end date comes from the cart and falls
     * back to the current user's pass. Example: subscribed false, no cart end date and a non-empty
     * user end date gives true. When subscribed is null and nothing is applied, the result is
     * false whatever the date.
     */
    fun hasSoothePassForBooking(): Boolean {
        val soothePassEndDate = newCart?.infoFields?.soothePass?.subscriptionMembershipEndsDate ?: User.getCurrentUser().soothePass.subscriptionMembershipEndsDate
        return newCart?.infoFields?.soothePass?.subscriptionAppliedToCart == true || newCart?.infoFields?.soothePass?.subscribed == true || (newCart?.infoFields?.soothePass?.subscribed == false && !soothePassEndDate.isNullOrEmpty())
    }

    /**
     * Fetches the full product for one cart product, scoped by the cart address's zip code and
     * address id. A fresh RetrieveProductCallback receives the reply, holding that cart product
     * and its 1-based appointment number. The call uses mRetreiveProductProcessor, so
     * mAuthProcessor's routing is untouched.
     */
    private fun getProductAndMergeWithOptions(cartProduct : NewCartProduct, productNum : Int){
        val mRetreiveProductThread = RetrieveProductCallback()
        mRetreiveProductThread.setDataContentObject(cartProduct, productNum)
        mRetreiveProductProcessor!!.setCallback(context, mRetreiveProductThread, false)
        mRetreiveProductProcessor!!.getWebAPI("/api/v7/products/" + cartProduct.product?.id?.value + "?zip_code=" + newCart?.displayHelpers?.v0?.address?.zipCode  + "&address_id=" + newCart?.displayHelpers?.v0?.address?.id)
    }

    /**
     * Order summary variant. It takes a 0-based index, converts it to the 1-based appointment
     * number, shows a spinner, and marks the editor to open from the order summary.
     */
    fun getProductAndMergeWithOptionsFromOrderSummary(newCartProductNum : Int){
        mainActivity.showProgressDialog()
        val fromCheckout = true
        val cartProduct = newCart?.infoFields?.cartProducts?.get(newCartProductNum)
        val mRetreiveProductThread = RetrieveProductCallback()
        mRetreiveProductThread.setDataContentObject(cartProduct, newCartProductNum + 1, fromCheckout)
        mRetreiveProductProcessor!!.setCallback(context, mRetreiveProductThread, false)
        mRetreiveProductProcessor!!.getWebAPI("/api/v7/products/" + cartProduct?.product?.id?.value + "?zip_code=" + newCart?.displayHelpers?.v0?.address?.zipCode + "&address_id=" + newCart?.displayHelpers?.v0?.address?.id)

    }

    //New Interfacing
    fun parseAction() {
        // Routes to the next screen by checking newCart in a fixed order, and the first matching
        // branch opens one screen, either directly or through a request. A missing cart also
        // counts as a missing address, so later branches can treat newCart as loaded.
        if (newCart?.settableFields?.addressID?.value == null) {
            val bundle = Bundle()
            bundle.putBoolean("firstTimeBooker", User.getCurrentUser().firstTimeBooker)
            bundle.putBoolean("fromHomeScreen", true)
            // The no-address screen is shown only when there is no default address and the
            // application holds neither proceed_with_address_id nor edit_address_id. Otherwise the
            // address list is shown. Both replace the animated container's content with the same
            // bundle.
            if (!Address.hasDefaultAddress() && !SootheApplication.hasKey("proceed_with_address_id") && !SootheApplication.hasKey("edit_address_id")) {
                CLog.out.println("--- PARSE ACTION --- NEW CART ADDRESS_ID == null")
                EventBus.getDefault().post(
                    Event_ReplaceToBackStackBundle(
                        R.id.framelayout_dynamicanimatedcontainer_container,
                        AddressesNoAddressOnFile(),
                        "noAddressesOnFile",
                        R.anim.fade_in,
                        R.anim.fade_out,
                        bundle
                    )
                )
            } else {
                EventBus.getDefault().post(
                    Event_ReplaceToBackStackBundle(
                        R.id.framelayout_dynamicanimatedcontainer_container,
                        DynamicPopupAddressListFragment(),
                        "hasAddressesOnFile",
                        R.anim.fade_in,
                        R.anim.fade_out,
                        bundle
                    )
                )
            }
        } else if (newCart?.infoFields?.addressComplete == false && !User.getCurrentUser().firstTimeBooker) {
            // Address set but incomplete, for returning bookers only; first-time bookers reach
            // address completion later, in the checkout branch. The three variants differ in
            // container and transaction type, and each passes -1 when the address id is missing.
            val addressID: Int
            when {
                // In the rebooking flow the completion screen is pushed onto the main container's
                // back stack instead of replacing the popup.
                isRebookingFlow -> {
                    CLog.out.println("--- PARSE ACTION --- NEW CART ADDRESS_COMPLETE == false AND FIRST_TIME_BOOKER == false")
                    val bundle = Bundle()
                    addressID = newCart?.settableFields?.addressID?.value ?: -1
                    bundle.putInt("AddressID", addressID)
                    EventBus.getDefault().post(
                        Event_PushToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            AddressCreationDynamic(),
                            "DynamicCompleteAddress",
                            R.anim.fade_in,
                            R.anim.fade_out,
                            bundle
                        )
                    )
                }
                // In the normal flow the animated popup container is replaced.
                mainActivity.destination != "fromReview" && mainActivity.destination != "fromPAPv3" -> {
                    CLog.out.println("--- PARSE ACTION --- MAIN_ACTIVITY DESTINATION != FROM REVIEW AND != FROM PAP V3")
                    val bundle = Bundle()
                    addressID = newCart?.settableFields?.addressID?.value ?: -1
                    bundle.putInt("AddressID", addressID)
                    EventBus.getDefault().post(
                        Event_ReplaceToBackStackBundle(
                            R.id.framelayout_dynamicanimatedcontainer_container,
                            AddressCreationDynamic(),
                            "DynamicCompleteAddress",
                            R.anim.fade_in,
                            R.anim.fade_out,
                            bundle
                        )
                    )
                }
                else -> {
                    CLog.out.println("--- PARSE ACTION --- MAIN_ACTIVITY DESTINATION == FROM REVIEW OR DESTINATION == FROM PAP V3")
                    // Coming from the review or the pick-a-pro calendar, the destination is
                    // cleared before the main container is replaced, so outside rebooking the next
                    // pass takes the previous branch.
                    mainActivity.destination = ""
                    val bundle = Bundle()
                    addressID = newCart?.settableFields?.addressID?.value ?: -1
                    bundle.putInt("AddressID", addressID)
                    EventBus.getDefault().post(
                        Event_ReplaceToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            AddressCreationDynamic(),
                            "DynamicCompleteAddress",
                            R.anim.fade_in,
                            R.anim.fade_out,
                            bundle
                        )
                    )
                }
            }
        } else if (newCart!!.infoFields!!.cartProducts.isNullOrEmpty() && storedProduct == null && storedProductID == null) {
            // No cart products and no preselected product. The start of booking is tracked and the
            // product chooser opens. newCart is loaded by this point, but infoFields must also be
            // non-null for the force-unwrap above.
            val tracking = newCart?.displayHelpers?.v0
            val firstTimeBooker = if(User.getCurrentUser().firstTimeBooker) "Yes" else "No"
            Tracking.Booking.bookingStart("R.layout.fragment_dynamicbooking_book", "navbar", tracking, firstTimeBooker)
            val fragmentContainerRouter = getDynamicProductSelections()
            EventBus.getDefault().post(
                Event_ReplaceToBackStackBundle(
                    R.id.framelayout_dynamicanimatedcontainer_container,
                    fragmentContainerRouter,
                    "chooseProduct",
                    R.anim.fade_in,
                    R.anim.fade_out,
                    Bundle()
                )
            )
        } else if (storedProduct != null || storedProductID != null) {
            // A product picked before the flow skips the chooser and goes straight to the
            // number-of-clients screen.
            CLog.out.println("--- PARSE ACTION --- STORED PRODUCT OR STORED PRODUCT ID != null")
            val bundle = Bundle()
            if (storedProduct != null) {
                CLog.out.println("--- PARSE ACTION --- STORED_PRODUCT != null OR STORED_PRODUCT_ID != null")
                bundle.putString("modality", storedProduct!!.title)
                bundle.putInt("productID", storedProduct!!.id)
                productTitle = storedProduct!!.title
            } else if (storedProductID != null) {
                CLog.out.println("--- PARSE ACTION --- STORED_PRODUCT_ID != null")
                // Looks the id up among the cart's available products. If none matches, the bundle
                // lacks modality and productID, and productTitle keeps its earlier value.
                newCart?.displayHelpers?.v0?.availableProducts?.forEach { product ->
                    if (product.id == storedProductID) {
                        bundle.putString("modality", product.title)
                        bundle.putInt("productID", storedProductID!!)
                        productTitle = product.title
                    }
                }
            }
            // Marks the product step as reported, so processSkippedTrackingUntilStep does not send
            // a skipped-product event for it.
            trackingStatus.triggeredProduct = true
            EventBus.getDefault().post(
                Event_ReplaceToBackStackBundle(
                    R.id.framelayout_dynamicanimatedcontainer_container,
                    DynamicPopupNumOfClientsFragment(),
                    "numOfClientsFragment",
                    R.anim.fade_in,
                    R.anim.fade_out,
                    bundle
                )
            )
        } else if (((
                    newCart?.settableFields?.sessionDate?.value.isNullOrEmpty() &&
                            newCart?.settableFields?.sessionDate?.required == true
            ) || (
                    newCart?.settableFields?.sessionTime?.value.isNullOrEmpty() &&
                            newCart?.settableFields?.sessionTime?.required == true
            )) && !isRebookingFlow) {
            // Required date or time missing outside rebooking. Marketplace carts push the
            // pick-a-pro calendar onto the main container, and other carts replace the popup with
            // the time picker. Rebooking carts pass over this branch.
            val marketPlaceEnabled = newCart?.infoFields?.marketPlaceEnabled == true
            if(marketPlaceEnabled){
                CLog.out.println("--- PARSE ACTION --- New cart NO REBOOK - SESSION DATE OR TIME NULL AND REQUIRED - MARKETPLACE ENABLED")
                EventBus.getDefault().post(
                    Event_PushToBackStack(
                        R.id.framelayout_mainactivity_maincontainer,
                        DynamicPickAProCalendarAndTimes(newCart),
                        "PickAProV3",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right
                    )
                )
            } else {
                EventBus.getDefault().post(
                    Event_ReplaceToBackStackBundle(
                        R.id.framelayout_dynamicanimatedcontainer_container,
                        getDynamicTimeDate(),
                        "dynamicPopupTimePicker",
                        R.anim.fade_in,
                        R.anim.fade_out,
                        Bundle()
                    )
                )
            }
        } else if (newCart?.infoFields?.readyForCheckout == true || !isRebookingFlow) {
            // Entered by every non-rebooking cart that gets this far, and by rebooking carts the
            // server marks ready for checkout. The checks run in order: address completion for
            // first-time bookers, then pick-a-pro, then the back-to-back choice, and finally the
            // review.
            when {
                newCart?.infoFields?.addressComplete != true && User.getCurrentUser().firstTimeBooker -> {
                    val bundle = Bundle()
                    bundle.putInt("AddressID", newCart?.settableFields?.addressID?.value ?: -1)
                    EventBus.getDefault().post(
                        Event_PushToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            AddressCreationDynamic(),
                            "DynamicCompleteAddress",
                            R.anim.fade_in,
                            R.anim.fade_out,
                            bundle
                        )
                    )
                }
                // Pick-a-pro is offered only when there are no therapist preferences yet and
                // exactly one display cart product.
                newCart?.infoFields?.pickAProEnabled == true && newCart?.displayHelpers?.v0?.therapistPreferences?.size == 0 && newCart?.displayHelpers?.v0?.cartProducts?.size == 1 -> {
                    val marketPlaceEnabled = newCart?.infoFields?.marketPlaceEnabled
                    if (marketPlaceEnabled != null && newCart?.infoFields?.marketPlaceEnabled == true) {
                        EventBus.getDefault().post(
                            Event_PushToBackStack(
                                R.id.framelayout_mainactivity_maincontainer,
                                DynamicPickAProCalendarAndTimes(newCart),
                                "PickAProV3",
                                R.anim.enter_from_right,
                                R.anim.exit_to_right
                            )
                        )
                    } else {
                        // Without marketplace, the available therapists for cartProducts[0] are
                        // fetched, so cartProducts must be non-empty. The get_available_therapists
                        // branch then opens the therapist list, or the review when the list is
                        // empty, and this inline callback only closes the spinner.
                        val userID = cartProducts[0].parentIDValue
                        mainActivity.showProgressDialog()
                        getAvailableTherapists(
                            newCart?.displayHelpers?.v0?.date?.utc,
                            userID ?: -1,
                            object : DynamicCallback {
                                override fun operationStatus(status: Boolean) {
                                    mainActivity.dismissProgressDialog()
                                }
                            }
                        )
                    }
                }
                // Exactly two cart products with back-to-back available, outside a rebook, open
                // the selector popup from the bottom.
                cartProducts.size == 2 && newCart?.displayHelpers?.v0?.backToBack?.available == true && newCart?.displayHelpers?.v0?.rebook != true -> {
                    EventBus.getDefault().post(
                        Event_PushToBackStackBundle(
                            R.id.framelayout_mainactivity_maincontainer,
                            DynamicPopupTherapistsSelectionFragment(),
                            "backToBackSelector",
                            R.anim.enter_from_bottom,
                            R.anim.exit_to_bottom,
                            Bundle()
                        )
                    )
                }
                else -> EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        DynamicReview(),
                        "dynamicReview",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right,
                        Bundle()
                    )
                )
            }
        } else if (isRebookingFlow) {
            // Rebooking cart not yet ready. The first therapist preference becomes
            // rebookedTherapistID, or -1 when there is none, before the date screen opens.
            rebookedTherapistID = newCart?.displayHelpers?.v0?.therapistPreferences?.firstOrNull()?.id ?: -1
            EventBus.getDefault().post(
                Event_PushToBackStackBundle(
                    R.id.framelayout_mainactivity_maincontainer,
                    RebookingChooseDateV2(),
                    "rebookingChooseDate",
                    R.anim.enter_from_right,
                    R.anim.exit_to_right,
                    Bundle()
                )
            )
        }
    }

    /**
     * Opens the options editor for the first cart product that still needs input, then stops, so
     * each call starts at most one product fetch. Requires newCart's info cart products, and each
     * product's options list, to be non-null.
     */
    fun parseIncompleteCartProducts() {
        for (cartProductIndex in newCart?.infoFields?.cartProducts?.indices!!) {
            val cartProduct = newCart?.infoFields?.cartProducts?.get(cartProductIndex)
            // A required client name counts as missing when it is null or empty.
            if (cartProduct != null && cartProduct.clientName?.required == true && cartProduct.clientName?.value.isNullOrEmpty()) {
                getProductAndMergeWithOptions(cartProduct, cartProductIndex + 1)
                return
            }
            for (optionIndex in cartProduct!!.product?.productOptions?.indices!!) {
                val productOption = cartProduct.product?.productOptions?.get(optionIndex)
                // A required option counts as missing only when its value list exists and is
                // empty. A null value list is passed over.
                if (productOption?.options?.required == true && productOption.options?.value?.isEmpty() == true){
                    getProductAndMergeWithOptions(cartProduct, cartProductIndex + 1)
                    return
                }
            }
        }
    }

    /**
     * Reply handler for one product fetch. A new instance is made for each fetch and must receive
     * its cart product and appointment number through setDataContentObject before the request is
     * sent.
     */
    inner class RetrieveProductCallback : CallbackInterface<JsonObject> {
        private var dataContent: NewCartProduct? = null
        private var appointmentNumber = 0
        private var startInDynamic = false
        /**
         * apptNum is 1-based and indexes cartProducts as apptNum - 1. isForDynamic marks entry
         * from the order summary.
         */
        fun setDataContentObject(newContent: NewCartProduct? , apptNum: Int, isForDynamic: Boolean = false) {
            dataContent = newContent
            appointmentNumber = apptNum
            startInDynamic = isForDynamic
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            mainActivity.dismissProgressDialog()
            // On failure the spinner closes and an alert shows the server message, with the
            // alert's outcome passed to RetrieveProductFailAlertCallback.
            CustomAlertDialog(context, RetrieveProductFailAlertCallback(this@DynamicBookingFlowHelper)).displayAlert(SootheApplication.getAppContext().getString(R.string.title_sorry), message)
        }

        override fun onOperationComplete(response: JsonObject?) {
            // The casts below rely on the registered DynamicObject deserializer producing the
            // subclass that matches each option's displayType.
            val gsonBuilder = GsonBuilder()
            gsonBuilder.registerTypeAdapter(
                DynamicObject::class.java,
                DynamicObject.DynamicObjectDeSerializer()
            )
            val gson = gsonBuilder.create()
            val productType = RetrieveProductTypeToken().type
            val product : DynamicBookingData.Product =
                gson.fromJson(if (response!= null && response["product"] != null) response["product"].asJsonObject else null, productType)

            // Drop the product options that are not part of the cart product
            for (productIndex in product.productOptions?.indices!!.reversed()){

                // Example: fetched options [A, B, C] against a cart product holding [A, C].
                // Walking indices 2, 1, 0 keeps C, removes B and keeps A, leaving [A, C]. Walking
                // backwards stops removeAt from shifting indices not yet visited. With no cart
                // product, or one without options, every option is removed.
                var belongsToDataContent = false

                if (dataContent != null && dataContent?.product?.productOptions != null){
                    dataContent?.product?.productOptions?.forEach {
                        if (it.id == product.productOptions!![productIndex].id){
                            belongsToDataContent = true
                        }
                    }
                }

                if (!belongsToDataContent){
                    product.productOptions!!.removeAt(productIndex)
                }
            }

            // Carry the cart product's current selections over to the product options
            if (dataContent?.product?.productOptions != null) {
                dataContent?.product?.productOptions!!.forEach { userOption ->
                    product.productOptions!!.forEach { productOption ->
                        if (userOption.id == productOption.id) {
                            // Options are matched by id. Bubble and detailed radio take the first
                            // option whose id is among the user's selections, or the first default
                            // option when the user has none. Checkbox marks every selected option
                            // as chosen. Other display types are left as fetched.
                            when (productOption.displayType) {
                                "bubble" -> {
                                    (productOption as DynamicObject.BubbleObject).also {
                                        for (i in it.options.indices) {
                                            // When selections exist but none of them matches,
                                            // mCurrentChosen keeps its deserialized value.
                                            // Defaults apply only when there are no selections at
                                            // all.
                                            if ((userOption.options?.value?.size ?: 0) > 0) {
                                                if (userOption.options!!.value!!.any { selection -> selection == it.options[i].id }) {
                                                    it.mCurrentChosen = i
                                                    break
                                                }
                                            } else if (it.options[i].defaultModality) {
                                                it.mCurrentChosen = i
                                                break
                                            }
                                        }
                                    }
                                }
                                "detailed_radio" -> {
                                    (productOption as DynamicObject.RadioObject).also {
                                        for (i in it.options.indices) {
                                            if ((userOption.options?.value?.size ?: 0) > 0) {
                                                if (userOption.options!!.value!!.any { selection -> selection == it.options[i].id }) {
                                                    it.mCurrentChosen = i
                                                    break
                                                }
                                            } else if (it.options[i].defaultModality) {
                                                it.mCurrentChosen = i
                                                break
                                            }
                                        }
                                    }
                                }
                                "detailed_checkbox" -> {
                                    (productOption as DynamicObject.CheckBoxObject).also {
                                        // Checkbox options are only set to chosen here, never
                                        // cleared.
                                        for (i in it.options.indices) {
                                            if ((userOption.options?.value?.size ?: 0) > 0) {
                                                userOption.options!!.value!!.forEach { selection ->
                                                    if (selection == it.options[i].id) {
                                                        it.options[i].isChosen = true
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            mainActivity.dismissProgressDialog()
            // The merged product becomes the helper's current product before the editor opens.
            this@DynamicBookingFlowHelper.product = product

            // product and mainProduct carry the same merged object.
            val bundle = Bundle()
            bundle.putParcelable("product", product)
            bundle.putParcelable("mainProduct", product)
            // For radio options, the option whose id is among the cart product's optionIDs goes in
            // as modality. With several matches, the last one wins.
            product.productOptions!!.forEach { prodOption ->
                if (prodOption.displayType == "detailed_radio") {
                    cartProducts[appointmentNumber - 1].optionIDs?.forEach { optionInt ->
                        (prodOption as DynamicObject.RadioObject).options.forEach { obj ->
                            if (optionInt == obj.id) {
                                bundle.putParcelable("modality", obj)
                            }
                        }
                    }
                }
            }

            // The number is shown only when there are several cart products. Example: two products
            // and appointment 2 give Appointment 2, while one product gives Appointment followed
            // by a space.
            bundle.putString("title", "Appointment " + if (cartProducts.size > 1) appointmentNumber.toString() else "")
            bundle.putString("clientName", dataContent?.clientName?.value)
            // -1 marks a fetch made without cart product data.
            bundle.putInt("cartProductID", dataContent?.id ?: -1)
            bundle.putInt("position", appointmentNumber)

            // Order summary edits push from the bottom with an edit tag and fromOrderSummary,
            // while the normal flow pushes from the right. Both tags include the appointment
            // number, so each cart product's screen has its own tag.
            if (startInDynamic){

                bundle.putBoolean("fromOrderSummary", true)

                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        getDynamicBookingSelections(),
                        "editDynamicBookingCart$appointmentNumber",
                        R.anim.enter_from_bottom,
                        R.anim.exit_to_bottom,
                        bundle
                    )
                )
            } else {
                // Normal Flow
                EventBus.getDefault().post(
                    Event_PushToBackStackBundle(
                        R.id.framelayout_mainactivity_maincontainer,
                        getDynamicBookingSelections(),
                        "dynamicBookingCart$appointmentNumber",
                        R.anim.enter_from_right,
                        R.anim.exit_to_right,
                        bundle
                    )
                )
            }
        }

    }

    /**
     * Shared reply handler for the cart calls on mAuthProcessor. It closes the spinner, branches
     * on the action string set by the last request, and reports to the callback stored with that
     * request.
     */
    inner class BookingCallback : CallbackInterface<JsonObject> {
        /**
         * Failures reported by the processor show an alert, and the stored callback is not called.
         */
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            mainActivity.dismissProgressDialog()
            val cad = CustomAlertDialog(context, BookingFailAlertCallback(this@DynamicBookingFlowHelper))
            cad.displayAlert(SootheApplication.getAppContext().getString(R.string.title_sorry), message)
        }

        override fun onOperationComplete(response: JsonObject?) {
            CLog.out.println("Action: $action")
            mainActivity.dismissProgressDialog()
            // A reply counts as success when result or success is true. Example: a reply with
            // success true under action tip passes here, but the tip branch then reports result,
            // which is absent, so the callback gets false.
            if (response != null && ((response.has("result") && response["result"].asBoolean) || (response.has("success") && response["success"].asBoolean))) {
                val gson = Gson()
                val cartType = CartTypeToken().type
                val newCartType = NewCartTypeToken().type
                // An action with no branch does nothing after the spinner closes, so any new
                // action string needs a branch here.
                when (action) {
                    "create_cart" -> {
                        cart = gson.fromJson(response, cartType)
                        callback?.operationStatus(true)
                    }
                    "create_new_cart" -> {
                        // Only newCart is set here. cartProducts stays as the create method left
                        // it until a later cart reply rebuilds it. startedWithAddress becomes true
                        // when the server attached an address, and the create methods do not reset
                        // it.
                        newCart = gson.fromJson(response["cart"].asJsonObject, newCartType)
                        if (newCart?.settableFields?.addressID?.value != null) {
                            startedWithAddress = true
                        }
                        callback?.operationStatus(true)
                    }
                    "update_products" -> {
                        cart = gson.fromJson(response, cartType)
                        // Older-cart chain: each reply advances updateProducts to the next
                        // selection.
                        apiCounter++
                        updateProducts(apiCounter)
                    }
                    "get_available_therapists" -> {
                        val sessionsType = PickAProSessionsTypeToken().type
                        // providers is parsed into pickAProTherapists before the callback runs. An
                        // empty list opens the review instead of the therapist list.
                        pickAProTherapists = gson.fromJson(response["providers"].asJsonArray, sessionsType)
                        callback?.operationStatus(true)
                        if (pickAProTherapists?.isEmpty() == true) {
                            EventBus.getDefault().post(
                                Event_AddToBackStackBundle(
                                    R.id.framelayout_mainactivity_maincontainer,
                                    DynamicReview(),
                                    "dynamicReview",
                                    R.anim.enter_from_right,
                                    R.anim.exit_to_right,
                                    Bundle()
                                )
                            )
                        } else {
                            val bundle = Bundle()
                            bundle.putParcelableArrayList("therapists", pickAProTherapists)
                            EventBus.getDefault().post(
                                Event_AddToBackStackBundle(
                                    R.id.framelayout_mainactivity_maincontainer,
                                    DynamicPickATherapistList(),
                                    "dynamicPickATherapist",
                                    R.anim.enter_from_right,
                                    R.anim.exit_to_right,
                                    bundle
                                )
                            )
                        }
                    }
                    "tip", "review", "skip_review", "start_booking_flow_with_cart_template_id" ->
                        callback?.operationStatus(response.has("result") && response["result"].asBoolean)
                    "new_update_cartproduct", "new_remove_soothe_pass", "new_add_gift_code", "new_add_soothe_pass",
                    "add_point_redemption", "update_date", "calculate_sales_tax", "book_a_therapist",
                    "new_update_address", "new_checkout", "load_existing_cart", "new_clear_cartproducts",
                    "new_tipInSummary", "new_delete_user", "remove_point_redemption", "new_update_credit_card",
                    "new_update_cart", "new_show", "new_add_client", "new_accept_terms", "remove_all_pros",
                    "skip_pap" -> {
                        // Most cart actions share this step. The returned cart replaces newCart,
                        // and cartProducts is rebuilt from the display cart products with nulls
                        // dropped, or left empty when there are none.
                        newCart = gson.fromJson(response["cart"].asJsonObject, newCartType)
                        cartProducts = ArrayList(newCart?.displayHelpers?.v0?.cartProducts?.filterNotNull() ?: emptyList())
                        callback?.operationStatus(true)
                    }
                    "request_pro" -> {
                        newCart = gson.fromJson(response["cart"].asJsonObject, newCartType)
                        cartProducts = ArrayList(newCart?.displayHelpers?.v0?.cartProducts?.filterNotNull() ?: emptyList())
                        callback?.operationStatus(true)
                    }
                    "new_get_product" -> {
                        val productGSON = GsonBuilder()
                        productGSON.registerTypeAdapter(
                            DynamicObject::class.java,
                            DynamicObject.DynamicObjectDeSerializer()
                        )
                        val gson2 = productGSON.create()
                        val type = BookingProductTypeToken().type
                        // Parsed with the DynamicObject adapter, as in RetrieveProductCallback,
                        // and stored in product.
                        product = gson2.fromJson(response["product"].asJsonObject, type)
                        callback?.operationStatus(true)
                    }
                    "add_enhancements", "add_enhancements_skip_review" -> {
                        newCart = gson.fromJson(response["cart"].asJsonObject, newCartType)
                        cartProducts = ArrayList(newCart?.displayHelpers?.v0?.cartProducts?.filterNotNull() ?: emptyList())
                        // Refresh first, then advance, because updateEnhancements looks up the
                        // next key in the cartProducts just rebuilt.
                        apiCounter++
                        updateEnhancements(apiCounter)
                    }
                }
            } else {
                // Failure reply. The parsed message is shown as an alert, except for request_pro,
                // which only calls back false, and book_a_therapist, which posts the message for
                // the update-address button and calls back false. The alert path does not call the
                // callback.
                CLog.out.println("AAAAHHHH?!")
                if (response != null) {
                    val message = ErrorUtil.parseError(response)
                    if (action == "request_pro"){
                        callback?.operationStatus(false)
                    } else if (action == "book_a_therapist") {
                        EventBus.getDefault().post(Eventbus_Actions(Actions.EVENT_SHOW_UPDATE_ADDRESS_BUTTON, message))
                        callback?.operationStatus(false)
                    } else {
                        CustomAlertDialog(context, BookingCompleteAlertCallback(this@DynamicBookingFlowHelper))
                            .displayAlert(SootheApplication.getAppContext().getString(R.string.title_sorry), message)
                    }
                } else {
                    // A null reply reports false without a message.
                    callback?.operationStatus(false)
                }
            }
        }
    }

    /**
     * One shared instance receives the replies of all cart calls and reads the current action and
     * callback fields.
     */
    private val bookingCallback: BookingCallback = BookingCallback()
    /**
     * Processor for cart calls. The request methods point its callback at bookingCallback, and the
     * template methods point it at their own handlers. It is filled by injection in init.
     */
    @Inject
    @JvmField
    var mAuthProcessor: GeneralAPIHelper? = null
    /**
     * Separate processor for product fetches, so their replies go to RetrieveProductCallback
     * without changing cart routing.
     */
    @Inject
    @JvmField
    var mRetreiveProductProcessor: GeneralAPIHelper? = null
    /**
     * Third processor, for the product catalogue used when loading a saved cart template.
     */
    @Inject
    @JvmField
    var mRetrieveProductsAndServices: GeneralAPIHelper? = null
    /**
     * Caller's callback for the request in flight. Each request method replaces it, so only the
     * latest caller is notified.
     */
    var callback: DynamicCallback? = null
    @JvmField
    var isInstantConfirm = false
    @JvmField
    var isRebookingFlow = false
    /**
     * Cart products of the current cart, rebuilt from each cart reply. Several methods index it by
     * position, so it must match the last reply.
     */
    var cartProducts = ArrayList<CartProduct>()
    var startedWithAddress = false
    var pickAProTherapists: ArrayList<PaPTherapist>? = null
    var isSavedCart = false
    var product: DynamicBookingData.Product? = null
    var cart: Cart? = null
    /**
     * Option ids per cart product for the older updateProducts chain, aligned by index with
     * cartProducts.
     */
    var selections: ArrayList<ArrayList<Int>>? = null
    /**
     * Product chosen before the flow starts; when set, parseAction skips the product chooser. The
     * create and load methods clear it, except initializeRebookATherapist, and storedProductID is
     * left alone.
     */
    var storedProduct : DynamicObject.DeepLinkBubbleButtons.DeepLinkBubbleData? = null
    var storedProductID : Int? = null
    var productTitle : String? = ""
    /**
     * Key of the last request; BookingCallback chooses its branch from it.
     */
    private var action: String = ""

    var furthestStep : String = ""

    var currentCartProductCounter = 0
    /**
     * Pro count last sent by updateDateAndNumTherapists, starting at 1.
     */
    @JvmField
    var numProsSetInCart = 1

    var rebookabletherapist : PickAProTherapistProfile? = null

    /**
     * Injection runs here, after the property initializers declared above it, so the processors'
     * null defaults are overwritten. Moving this block above those declarations would let the
     * initializers reset them to null.
     */
    init {
        (mainActivity.application as SootheApplication).sootheComponent.inject(this)
    }

    /**
     * Older chain for the cart field. It sends one PUT per selections entry, using the cart
     * product at the same index and the api/carts path, and the update_products branch calls it
     * again with the next count. Example: two selections produce PUTs at counts 0 and 1, then
     * count 2 calls back true.
     */
    fun updateProducts(count: Int) {
        if (count < selections!!.size) {
            val jsonArray = JsonArray()
            val productSelections = selections!![count]
            for (i in productSelections.indices) {
                jsonArray.add(productSelections[i])
            }
            val jsonObject = JsonObject()
            jsonObject.addProperty("product_id", cartProducts[count].productID)
            jsonObject.addProperty("client_name", cartProducts[count].clientName)
            jsonObject.add("option_ids", jsonArray)
            mAuthProcessor!!.putWebAPI(jsonObject.toString(), "cart_product", "api/carts/" + cart!!.id + "/cart_products/" + cartProducts[count].id)
        } else {
            callback!!.operationStatus(true)
        }
    }

    /**
     * Posts a rating, text, tags and a block request for a finished cart product. The review
     * branch only passes the reply's result flag to the callback and leaves newCart unchanged.
     */
    fun reviewAppointmentSimple(value: Int, body: String?, isPrivate: Boolean, privateBody: String?, isBlocking: Boolean, blockDescription: String?, cartProductID: Int, chosen: JsonArray?, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "review"
        callback = cb

        //Object
        val review = JsonObject()
        review.addProperty("value", value)
        review.addProperty("body", body)
        review.addProperty("private", isPrivate)
        review.addProperty("private_body", privateBody)
        review.add("tag_ids", chosen)
        val blocking = JsonObject()
        blocking.addProperty("request_block", isBlocking)
        blocking.addProperty("description", blockDescription)
        val jsonObject = JsonObject()
        jsonObject.add("review", review)
        jsonObject.add("blocking", blocking)

        //Calling API
        mAuthProcessor!!.postWebAPI(jsonObject.toString(), "api/cart_products/" + cartProductID + "/review")
    }

    /**
     * Sends a review that only sets skip_review, with a non-blocking request and an empty
     * description.
     */
    fun skipReview(cartProductID: Int, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "skip_review"
        callback = cb

        //Object
        val review = JsonObject()
        review.addProperty("skip_review", true)
        val blocking = JsonObject()
        blocking.addProperty("request_block", false)
        blocking.addProperty("description", "")
        val jsonObject = JsonObject()
        jsonObject.add("review", review)
        jsonObject.add("blocking", blocking)

        //Calling API
        mAuthProcessor!!.postWebAPI(jsonObject.toString(), "api/cart_products/" + cartProductID + "/review")
    }

    /**
     * Clears the pro requests for the whole cart. The remove_all_pros branch refreshes newCart.
     */
    fun removeAllProsFromCart(cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "remove_all_pros"
        callback = cb

        //Calling API
        mAuthProcessor!!.deleteWebAPI("api/v7/carts/" + newCart!!.id + "/remove_pro_requests")
    }

    /**
     * Drops the pro request on one cart product. It shares the skip_pap branch with
     * removeTherapistFromPickAPro.
     */
    fun removePickAPro(cartProductID: Int, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "skip_pap"
        callback = cb

        //Calling API
        mAuthProcessor!!.deleteWebAPI("api/v7/carts/" + newCart!!.id + "/cart_products/" + cartProductID + "/remove_pro_request")
    }

    /**
     * Removes one therapist from a cart product's request, with therapist_id carried in the DELETE
     * body.
     */
    fun removeTherapistFromPickAPro(therapistID: Int, cartProductID: Int, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "skip_pap"
        callback = cb

        //Object
        val jsonObject = JsonObject()
        jsonObject.addProperty("therapist_id", therapistID)
        val body: RequestBody? = RequestBody.create(HttpClient.JSON, jsonObject.toString())

        //Calling API
        mAuthProcessor!!.deleteWebAPI(body, "api/v7/carts/" + newCart!!.id + "/cart_products/" + cartProductID + "/remove_pro_request")
    }

    /**
     * Sends only a tip to review_and_tip. The tip branch reports the result flag to the callback.
     */
    fun tip(amount: Double, cartProductID: Int, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "tip"
        callback = cb

        //Object
        val tip = JsonObject()
        tip.addProperty("amount", amount)
        val jsonObject = JsonObject()
        jsonObject.add("tip", tip)

        //Calling API
        mAuthProcessor!!.postWebAPI(jsonObject.toString(), "api/cart_products/" + cartProductID + "/review_and_tip")
    }

    /**
     * Tip with an explicit skip of the review, in the same request.
     */
    fun tipSkipReview(amount: Double, cartProductID: Int, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "tip"
        callback = cb

        //Object
        val tip = JsonObject()
        tip.addProperty("amount", amount)
        val review = JsonObject()
        review.addProperty("skip_review", true)
        val jsonObject = JsonObject()
        jsonObject.add("tip", tip)
        jsonObject.add("review", review)

        //Calling API
        mAuthProcessor!!.postWebAPI(jsonObject.toString(), "api/cart_products/" + cartProductID + "/review_and_tip")
    }

    /**
     * Tip with a review. With value 0 or less, no rating, tags or block flag are sent and the
     * blocking object stays empty, while body and the private fields are sent in every case.
     */
    fun tipAndReview(amount: Double, cartProductID: Int, value: Int, body: String?, isBlocking: Boolean, chosen: JsonArray?, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "tip"
        callback = cb

        //Object
        val tip = JsonObject()
        tip.addProperty("amount", amount)
        val review = JsonObject()
        val blocking = JsonObject()
        if (value > 0) {
            review.addProperty("value", value)
            review.add("tag_ids", chosen)
            blocking.addProperty("request_block", isBlocking)
        }
        review.addProperty("body", body)
        review.addProperty("private", false)
        review.addProperty("private_body", "")
        val jsonObject = JsonObject()
        jsonObject.add("review", review)
        jsonObject.add("blocking", blocking)
        jsonObject.add("tip", tip)

        //Calling API
        mAuthProcessor!!.postWebAPI(jsonObject.toString(), "api/cart_products/" + cartProductID + "/review_and_tip")
    }

    /**
     * Sends the same review body as tipAndReview without the tip. The safe calls send nothing when
     * the processor was not injected.
     */
    fun reviewOnly(cartProductID: Int, value: Int, body: String?, isBlocking: Boolean, chosen: JsonArray?, cb: DynamicCallback?) {
        mAuthProcessor!!.setCallback(context, bookingCallback, false)
        action = "tip"
        callback = cb

        //Object
        val review = JsonObject()
        val blocking = JsonObject()
        if (value > 0) {
            review.addProperty("value", value)
            review.add("tag_ids", chosen)
            blocking.addProperty("request_block", isBlocking)
        }
        review.addProperty("body", body)
        review.addProperty("private", false)
        review.addProperty("private_body", "")
        val jsonObject = JsonObject()
        jsonObject.add("review", review)
        jsonObject.add("blocking", blocking)

        //Calling API
        mAuthProcessor?.postWebAPI(jsonObject.toString(), "api/cart_products/" + cartProductID + "/review_and_tip")
    }

    /**
     * Deletes the tip on a cart product. The reply goes through the tip branch.
     */
    fun skipTip(cartProductID: Int, cb: DynamicCallback?) {
        mAuthProcessor?.setCallback(context, bookingCallback, false)
        action = "tip"
        callback = cb

        //Calling API
        mAuthProcessor?.deleteWebAPI("api/cart_products/" + cartProductID + "/tip")
    }

    //Add To Cart Header
    private fun cartHeader() : String {
        // Base path for the v7 cart calls. Callers append the cart id and sub-paths.
        return  "api/v7/carts/"
    }

    /**
     * Appends newCart's id, so a cart must have been loaded first.
     */
    private fun cartHeaderWithID(): String {
        return "${cartHeader()}${newCart?.id}"
    }

    /**
     * These factories return a new fragment on each call, so a fragment is never reused between
     * transactions.
     */
    fun getDynamicBookingSelections(): Fragment {
        return DynamicBookingSelectionsV2()
    }

    fun getDynamicProductSelections(): Fragment {
        return DynamicPopupModalitiesV2()
    }

    fun getDynamicTimeDate(): Fragment {
        return DynamicPopupTimeDateV2Fragment()
    }

    /**
     * Flags for booking steps already reported. The cart creation methods assign a fresh instance
     * so steps can be reported again.
     */
    class TrackingStatus {
        var triggeredAddress: Boolean = false
        var triggeredProduct: Boolean = false
        var triggeredNumOfPeople: Boolean = false
        var triggeredDateTime: Boolean = false

        /**
         * Kept separate for carts with one and with two cart products, because
         * processSkippedTrackingUntilStep checks each by count.
         */
        var triggeredAppointmentOne: Boolean = false
        var triggeredAppointmentTwo: Boolean = false

    }
}
