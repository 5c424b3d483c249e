/*
 * Fetches the list of account-deletion reasons and deletes the current user's account. Both
 * requests go out through the inherited GeneralAPIHelper calls. Results come back through the two
 * inner callback classes, which wrap either the JSON payload or a ServiceError in a
 * ServiceResponse and post it to the matching LiveData that the two accessors expose.
 */
package com.evlania.client.networking.helpers.deleteAccount

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.networking.HttpClient
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.ServiceError
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.utilities.GlobalConstants.LiveDataMapperStatus
import javax.inject.Inject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DeleteAccountHelper @Inject constructor(mClient: HttpClient): GeneralAPIHelper(mClient){
    private val deleteAccountReasonsURL = "api/account_deletion_reasons"
    /**
     * No user id appears in this path, so deleteAccount needs only the reason values in its body.
     */
    private val deleteAccountURL = "api/users/current"
    /**
     * Each LiveData keeps only its latest ServiceResponse, so a repeated request's result replaces
     * the earlier one, and an observer that subscribes later still receives the last result.
     */
    private val mGetDeleteAccountReasonsData = MutableLiveData<ServiceResponse>()
    private val mDeleteAccountData = MutableLiveData<ServiceResponse>()


    fun getDeleteAccountReasonsResponse() : MutableLiveData<ServiceResponse> {
        return this.mGetDeleteAccountReasonsData
    }

    fun getDeleteAccountResponse() : MutableLiveData<ServiceResponse> {
        return this.mDeleteAccountData
    }


    fun getDeleteAccountReasons() {
        this.getWebAPI(deleteAccountReasonsURL)
    }

    /**
     * Builds the body {"reason_id": reasonId, "reason_index": reasonIndex}; for example, 7 and 2
     * give {"reason_id":7,"reason_index":2}, encoded with the HttpClient.JSON media type and
     * handed to deleteWebAPI.
     */
    fun deleteAccount(reasonId:Int, reasonIndex:Int) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("reason_id", reasonId)
        jsonObject.addProperty("reason_index", reasonIndex)

        val body: RequestBody =
            jsonObject.toString()
                .toRequestBody(HttpClient.JSON)
        this.deleteWebAPI(body,deleteAccountURL)
    }

    /**
     * Success posts SUCCESS with the raw JsonObject and no error, and failure posts FAILURE with
     * no payload; postValue lets either run off the main thread.
     */
    inner class GetDeleteAccountReasonsCallback : CallbackInterface<JsonObject> {
        private lateinit var serviceResponse: ServiceResponse

        override fun onOperationComplete(response: JsonObject?) {
            serviceResponse = ServiceResponse(
                LiveDataMapperStatus.SUCCESS, response, null
            )
            mGetDeleteAccountReasonsData.postValue(serviceResponse)
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            serviceResponse =
                ServiceResponse(LiveDataMapperStatus.FAILURE, null, ServiceError(title, message,errorCode))
            mGetDeleteAccountReasonsData.postValue(serviceResponse)
        }
    }

    inner class DeleteAccountCallback : CallbackInterface<JsonObject> {
        /**
         * This lateinit field is assigned in each method before it is posted, so it is never read
         * uninitialized.
         */
        private lateinit var serviceResponse: ServiceResponse

        override fun onOperationComplete(response: JsonObject?) {
            serviceResponse = ServiceResponse(
                LiveDataMapperStatus.SUCCESS, response, null
            )
            mDeleteAccountData.postValue(serviceResponse)
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            serviceResponse =
                ServiceResponse(LiveDataMapperStatus.FAILURE, null, ServiceError(title, message,errorCode))
            mDeleteAccountData.postValue(serviceResponse)
        }
    }
}
