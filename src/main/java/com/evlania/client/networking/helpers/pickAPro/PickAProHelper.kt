/*
 * Builds cart-scoped endpoint paths and sends them through the GET, POST and PATCH helpers
 * inherited from GeneralAPIHelper. Outcomes are wrapped by inner callback classes in a
 * ServiceResponse with SUCCESS or FAILURE status and posted to one of five MutableLiveData fields.
 * Callers read those fields through the getter methods and observe them for results. Because
 * postValue is used, a callback may run on any thread.
 */
package com.evlania.client.networking.helpers.pickAPro

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.event_bus.Eventbus_Actions
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.model.usermodels.Therapist
import com.evlania.client.networking.HttpClient
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.ServiceError
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.utilities.GlobalConstants.LiveDataMapperStatus.FAILURE
import com.evlania.client.utilities.GlobalConstants.LiveDataMapperStatus.SUCCESS

import java.util.Locale

import javax.inject.Inject

class PickAProHelper @Inject constructor(client: HttpClient) : GeneralAPIHelper(client) {
    /**
     * The %d placeholders are filled in argument order with Locale.US, so digits stay ASCII;
     * cartId 12 and cartProductId 5 give api/v7/carts/12/cart_products/5/request_pro.
     */
    private val mRequestAdditionalProsURL = "api/v7/carts/%d/cart_products/%d/request_pro"
    private val mUpdateBlindAuctionURL = "api/v7/carts/%d"
    private val mFetchAdditionalProsListURL = "api/v7/carts/%d/cart_products/%d/recommended_providers"
    private val mRescheduleApptURL = "api/carts/%d/reschedule"
    private val mRescheduleAcceptApptURL = "api/cart_products/%d/reschedule/accept"
    private val mAlternativeTimesURL = "api/carts/%d/immediate"

    /**
     * Each LiveData holds only the latest response for its operation, so a newer post replaces an
     * older one before an observer sees it.
     */
    private val mFetchAdditionalProsData = MutableLiveData<ServiceResponse>()
    private val mUpdateBlindAuctionOptionData = MutableLiveData<ServiceResponse>()
    private val mRequestAdditionalProsData = MutableLiveData<ServiceResponse>()
    private val mRescheduleApptData = MutableLiveData<ServiceResponse>()
    private val mAlternativeTimesData = MutableLiveData<ServiceResponse>()

    /**
     * Nothing in this class reads or writes this field; it is left for callers to set and check.
     */
    var pendingAction: Eventbus_Actions? = null

    fun getFetchAdditionalProsDataResponse(): MutableLiveData<ServiceResponse> {
        return mFetchAdditionalProsData
    }

    fun getBlindAuctionUpdateResponse(): MutableLiveData<ServiceResponse> {
        return mUpdateBlindAuctionOptionData
    }

    fun getRequestAdditionalProsResponse(): MutableLiveData<ServiceResponse> {
        return mRequestAdditionalProsData
    }

    fun getRescheduleApptDataResponse(): MutableLiveData<ServiceResponse> {
        return mRescheduleApptData
    }

    fun getAlternativeTimesResponse(): MutableLiveData<ServiceResponse> {
        return mAlternativeTimesData
    }

    fun fetchAdditionalPros(cartId: Int?, cartProductId: Int?) {
        // Both ids are nullable here, and a null argument to %d is formatted as the text null in
        // the path.
        val apiUrl = String.format(Locale.US, mFetchAdditionalProsListURL, cartId, cartProductId)
        getWebAPI(apiUrl)
    }

    fun requestAdditionalPros(cartId: Int, cartProductId: Int, jsonObject: String) {
        val apiUrl = String.format(Locale.US, mRequestAdditionalProsURL, cartId, cartProductId)
        postWebAPI(jsonObject, apiUrl)
    }

    fun updateBlindAuctionOption(cartId: Int, jsonObject: String) {
        val apiUrl = String.format(Locale.US, mUpdateBlindAuctionURL, cartId)
        patchWebAPI(jsonObject, apiUrl)
    }

    fun rescheduleAppt(cartId: Int, jsonObject: String) {
        val apiUrl = String.format(Locale.US, mRescheduleApptURL, cartId)
        postWebAPI(jsonObject, apiUrl)
    }

    fun rescheduleAcceptAppt(cartProductId: Int, jsonObject: String) {
        val apiUrl = String.format(Locale.US, mRescheduleAcceptApptURL, cartProductId)
        postWebAPI(jsonObject, apiUrl)
    }

    //Fetch alternative times from pros by cart ID if applicable
    fun getAlternativeTimesFromPros(cartId: Int, therapistId: Int? = null, cartProductId: Int? = null) {
        // When either optional id is missing, both are ignored and only the cart path is used;
        // cartId 3 gives api/carts/3/immediate.
        if ((therapistId == null) || (cartProductId == null)) {
            val apiUrl = String.format(Locale.US, mAlternativeTimesURL, cartId)
            getWebAPI(apiUrl)
        } else {
            // The query placeholders are appended to the unformatted template, so one format call
            // fills all three.
            val apiUrl: String = mAlternativeTimesURL + "?cart_product_id=%d&therapist_id=%d"
            // The argument order follows the placeholders, which is cart, cart product, then
            // therapist; cartId 3, cartProductId 4 and therapistId 9 give
            // api/carts/3/immediate?cart_product_id=4&therapist_id=9.
            val formattedURL = String.format(Locale.US, apiUrl, cartId, cartProductId, therapistId)
            getWebAPI(formattedURL)
        }
    }

    /**
     * Turns the therapists array of a response into a Therapist list and posts it to
     * mFetchAdditionalProsData.
     */
    inner class FetchAdditionalProvidersListCallback : CallbackInterface<JsonObject> {
        /**
         * Assigned on every path before it is posted, so it is never read while uninitialised.
         */
        private lateinit var serviceResponse: ServiceResponse

        override fun onOperationComplete(response: JsonObject?) {
            val listType = object : TypeToken<List<Therapist>>() {}.type
            // The TypeToken keeps the generic element type for Gson. A null response, or a missing
            // therapists key, throws before anything is posted.
            var mTherapistList: ArrayList<Therapist?> = Gson().fromJson(
                response!!["therapists"].asJsonArray,
                listType
            )

            // An empty list is still reported as SUCCESS, so observers must tell "no pros" apart
            // from a failure by checking the list size.
            val isValuePresent = (!mTherapistList.isEmpty())
            if (isValuePresent) {
                serviceResponse = ServiceResponse(SUCCESS, mTherapistList)
            }else {
                mTherapistList = ArrayList<Therapist?>()
                // In the empty case a new empty list is posted with an explicit null third
                // argument, instead of the list that was parsed.
                serviceResponse = ServiceResponse(SUCCESS, mTherapistList, null)
            }
            mFetchAdditionalProsData.postValue(serviceResponse)
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            // Failures carry no data, only a ServiceError built from the three values the caller
            // passes in.
            serviceResponse = ServiceResponse(FAILURE, null, ServiceError(title, message, errorCode))
            mFetchAdditionalProsData.postValue(serviceResponse)
        }
    }

    inner class FetchAlternativeTimesByIDCallback : CallbackInterface<JsonObject> {
        private lateinit var serviceResponse: ServiceResponse

        override fun onOperationComplete(response: JsonObject?) {
            // The raw JsonObject is passed on unparsed, so observers must read its fields
            // themselves.
            serviceResponse = ServiceResponse(SUCCESS, response)
            mAlternativeTimesData.postValue(serviceResponse)
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            serviceResponse = ServiceResponse(FAILURE, null, ServiceError(title, message, errorCode))
            mAlternativeTimesData.postValue(serviceResponse)
        }
    }

    inner class RequestAdditionalProsCallback : CallbackInterface<JsonObject> {
        private lateinit var serviceResponse: ServiceResponse

        override fun onOperationComplete(response: JsonObject?) {
            // Like the alternative-times callback, this one forwards the whole response object as
            // data.
            serviceResponse = ServiceResponse(SUCCESS, response)
            mRequestAdditionalProsData.postValue(serviceResponse)
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            serviceResponse = ServiceResponse(FAILURE, null, ServiceError(title, message, errorCode))
            mRequestAdditionalProsData.postValue(serviceResponse)
        }
    }

    inner class RescheduleApptCallback : CallbackInterface<JsonObject> {
        private lateinit var serviceResponse: ServiceResponse

        override fun onOperationComplete(response: JsonObject?) {
            // Any response body is discarded; observers only learn that the reschedule succeeded.
            serviceResponse = ServiceResponse(SUCCESS, null)
            mRescheduleApptData.postValue(serviceResponse)
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            serviceResponse = ServiceResponse(FAILURE, null, ServiceError(title, message, errorCode))
            mRescheduleApptData.postValue(serviceResponse)
        }
    }

    inner class UpdateBlindAuctionCartOptionCallback : CallbackInterface<JsonObject> {
        private lateinit var serviceResponse: ServiceResponse

        override fun onOperationComplete(response: JsonObject?) {
            // Only success is signalled, with null data, because nothing from the PATCH response
            // is kept.
            serviceResponse = ServiceResponse(SUCCESS, null)
            mUpdateBlindAuctionOptionData.postValue(serviceResponse)
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            serviceResponse = ServiceResponse(FAILURE, null, ServiceError(title, message, errorCode))
            mUpdateBlindAuctionOptionData.postValue(serviceResponse)
        }
    }
}
