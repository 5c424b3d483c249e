/*
 * Wraps appointment calls to the server: loading one cart, loading client cancellation reasons and
 * cancelling a cart. It also has checks that decide whether more providers or instant-confirm
 * slots can be offered. Request methods pass URLs and bodies to the inherited getWebAPI and
 * deleteWebAPI. The three callback classes each turn a JSON reply or failure into a
 * ServiceResponse and post it to one of the three MutableLiveData fields. Callers observe the
 * LiveData returned by the matching getter to receive results.
 */
package com.evlania.client.networking.helpers.appointmentDetails

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.model.appointmentsandcarts.carts.NewCart
import com.evlania.client.model.appointmentsandcarts.newCarts.V0
import com.evlania.client.model.cancelandreschedule.ClientCancellationReasons
import com.evlania.client.model.instantConfirm.ICAvailableTherapist
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.networking.HttpClient
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.ServiceError
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.utilities.GlobalConstants
import com.evlania.client.utilities.Tracking
import okhttp3.RequestBody
import java.lang.reflect.Type
import java.util.Locale
import javax.inject.Inject

class AppointmentDetailsHelper @Inject constructor(client: HttpClient) :
    GeneralAPIHelper(client) {

    /**
     * Relative path; fetchCartByID appends the cart id, so id 42 gives "api/v7/carts/42".
     */
    private val fetchCartByIdURL = "api/v7/carts/"
    private val getCancellationReasonsURL = "api/client_cancellation_reasons"
    /**
     * Format pattern that cancelAppointment fills with the cart id.
     */
    private val cancelAppointmentURL = "api/carts/%d"

    /**
     * Each of these holds the latest result for one kind of request. The callback classes post to
     * them with postValue, which may be called off the main thread.
     */
    private val mFetchApptDetailsData = MutableLiveData<ServiceResponse>()
    private val mGetCancellationReasonsData = MutableLiveData<ServiceResponse>()
    private val mCancelAppointmentData = MutableLiveData<ServiceResponse>()

    fun getAppointmentDetailsDataResponse(): MutableLiveData<ServiceResponse> {
        return mFetchApptDetailsData
    }

    fun getCancellationReasonsResponse(): MutableLiveData<ServiceResponse> {
        return mGetCancellationReasonsData
    }

    fun cancelAppointmentData(): MutableLiveData<ServiceResponse> {
        return mCancelAppointmentData
    }

    fun fetchCartByID(cartId: Int) {
        val url = fetchCartByIdURL + "" + cartId
        getWebAPI(url)
    }

    fun fetchCancellationReasons() {
        getWebAPI(getCancellationReasonsURL)
    }

    /**
     * Builds a body shaped as {"cart": {client_cancellation_reason_id, cancellation_index,
     * quoted_fee}} and sends it through deleteWebAPI to the cart's URL.
     */
    fun cancelAppointment(cancelReasonId: Int, cancelReasonIndex: Int, cart: V0?) {
        // A missing cancellation fee, or a zero or negative amount, is sent as 0.0.
        val fee = cart?.fees?.cancellation?.amount?.takeIf { it > 0.0 } ?: 0.0
        val cancelParams = CancelParams()
        cancelParams.client_cancellation_reason_id = cancelReasonId
        cancelParams.cancellation_index = cancelReasonIndex
        cancelParams.quoted_fee = fee

        val jsonObject = JsonObject()
        // Gson serializes CancelParams and the string is parsed again into a JsonObject whose keys
        // are the field names, so it can be nested under "cart".
        val paramsJsonObj =
            JsonParser.parseString(Gson().toJson(cancelParams)).asJsonObject

        jsonObject.add("cart", paramsJsonObj)

        val requestBody = RequestBody.create(
            HttpClient.JSON,
            jsonObject.toString()
        )
        // Tracking runs before the DELETE is sent, so the event is recorded whatever the server
        // answers. Tracking is skipped for a null cart.
        cart?.let {
            Tracking.Appointments.appointmentCanceled(
                "R.layout.fragment_cancellation_pop_up",
                it
            )
        }
        // Locale.US keeps the digits ASCII, so a cart id of 42 becomes "api/carts/42".
        val url = String.format(Locale.US, cancelAppointmentURL, cart?.id)
        deleteWebAPI(requestBody, url)
    }

    /**
     * Sums the time slots over every therapist's availability entries. For example, two therapists
     * with 0 and 3 slots give 3, so the result is true. A null or empty list gives false.
     */
    fun availableICSlotsForSelfServe(icTherapistsList: List<ICAvailableTherapist>?): Boolean {
        var slotsAvailable = 0
        icTherapistsList?.let {
            for (therapist in icTherapistsList) {
                for (slots in therapist.icAvailabilitySlots) {
                    slotsAvailable += slots.icAvailableTimeSlots.size
                }
            }
        }

        return slotsAvailable > 0 && (icTherapistsList?.size ?: 0) > 0
    }

    fun addMoreProvidersAvailable(
        mCart: NewCart?,
        availableListToRequest: ArrayList<Therapist>
    ): Boolean {
        // Only a cart in the "requested" or "partially_confirmed" tracker state can get more
        // providers. Any other state, or a null cart or tracker, returns false.
        if ((mCart?.infoFields?.tracker?.state == "requested" ||
                    mCart?.infoFields?.tracker?.state == "partially_confirmed")
        ) {
            // timeTillAppointment() is multiplied by 60 to give minutes. For example, 2.5 becomes
            // 150.0, which meets the 140.0-minute minimum, while 2.0 gives 120.0 and returns
            // false.
            val minutesTilTime = mCart?.displayHelpers?.v0?.time?.timeTillAppointment()!! * 60
            val minutesTill = 140.0

            return minutesTilTime >= minutesTill && addMoreProsAvailable(mCart, availableListToRequest)
        }
        return false
    }

    private fun addMoreProsAvailable(
        mCart: NewCart?,
        availableListToRequest: ArrayList<Therapist>
    ): Boolean {
        // A null requestProLimitReached counts as reached, since only an explicit false passes
        // this check.
        val isLimitReached = mCart?.displayHelpers?.v0?.requestProLimitReached != false
        // Also requires at most one cart product and at least one therapist to request.
        return !isLimitReached &&
                mCart?.displayHelpers?.v0?.cartProducts?.size!! <= 1 &&
                availableListToRequest.isNotEmpty()
    }

    inner class GetCancellationReasonsRequestCallback :
        CallbackInterface<JsonObject?> {
        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            mGetCancellationReasonsData.postValue(ServiceResponse(
                GlobalConstants.LiveDataMapperStatus.FAILURE,
                null, ServiceError(title, message)
            ))
        }

        override fun onOperationComplete(response: JsonObject?) {
            // Starts empty, so SUCCESS is still posted with an empty list when the reply lacks
            // success true, lacks the reasons key, or holds malformed reasons.
            var cancellationReasonsList = ArrayList<ClientCancellationReasons>()
            if (response!!.has("success") &&
                response.get("success").asBoolean
            ) {
                if (response.has("client_cancellation_reasons")) {
                    val objectType: Type =
                        object : TypeToken<List<ClientCancellationReasons>>() {}.type
                    val clientReasons = response.get("client_cancellation_reasons")
                    clientReasons?.let {
                        try {
                            @Suppress("UNCHECKED_CAST")
                            cancellationReasonsList =
                                Gson().fromJson<Any>(clientReasons, objectType)!! as ArrayList<ClientCancellationReasons>

                        } catch (e: JsonSyntaxException) {
                            // The exception is only printed, and the list stays empty.
                            e.printStackTrace()
                        }
                    }
                }
            }
            mGetCancellationReasonsData.postValue(ServiceResponse(
                GlobalConstants.LiveDataMapperStatus.SUCCESS,
                cancellationReasonsList, null
            ))
        }
    }

    inner class AppointmentDetailsRequestCallback :
        CallbackInterface<JsonObject?> {
        override fun onOperationComplete(response: JsonObject?) {
            val type: Type =
                object : TypeToken<NewCart?>() {}.type
            val gson = Gson()
            // Only the "cart" member of the reply is read and converted to NewCart.
            val mCart = gson.fromJson<Any>(response!!.get("cart"), type) as NewCart
            mFetchApptDetailsData.postValue(ServiceResponse(
                GlobalConstants.LiveDataMapperStatus.SUCCESS,
                mCart, null))
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            mFetchApptDetailsData.postValue(ServiceResponse(GlobalConstants.LiveDataMapperStatus.FAILURE,
                null, ServiceError(title, message)
            ))
        }
    }

    inner class CancelAppointmentRequestCallback :
        CallbackInterface<JsonObject?> {

        override fun onOperationComplete(response: JsonObject?) {
            // The reply object is passed on unchanged as the success payload.
            mCancelAppointmentData.postValue(
                ServiceResponse(GlobalConstants.LiveDataMapperStatus.SUCCESS, response, null)
            )
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            mCancelAppointmentData.postValue(
                ServiceResponse(GlobalConstants.LiveDataMapperStatus.FAILURE, null,
                    ServiceError(title, message))
            )
        }
    }

    /**
     * Gson writes these field names as the JSON keys, so renaming a field changes the request
     * body.
     */
    inner class CancelParams {
        var client_cancellation_reason_id = 0
        var cancellation_index = 0
        var quoted_fee = 0.0
    }
}
