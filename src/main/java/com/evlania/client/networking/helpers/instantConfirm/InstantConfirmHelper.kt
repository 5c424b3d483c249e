/*
 * Checks instant-confirm availability for a product in a cart and submits a reschedule of that
 * cart. Both requests go through the inherited GeneralAPIHelper calls. The inner callbacks turn
 * each outcome into a ServiceResponse and post it to a LiveData that callers read from the two
 * accessors. A separate pure helper labels a new session date against an old one.
 */
package com.evlania.client.networking.helpers.instantConfirm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.evlania.client.fragments.selfserve.RescheduleParams
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.networking.HttpClient
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.ServiceError
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.utilities.GlobalConstants.LiveDataMapperStatus
import java.util.Locale
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class InstantConfirmHelper @Inject constructor(mClient: HttpClient): GeneralAPIHelper(mClient){
    /**
     * Both URL templates take integer ids through %d, filled in with Locale.US so the digits
     * always stay ASCII.
     */
    private val mGetICAvailabilityURL = "api/v7/carts/%d/cart_products/%d/ic_availability"
    private val mSubmitRescheduleURL = "/api/v7/carts/%d/reschedule"
    private val mGetICAvailabilityData = MutableLiveData<ServiceResponse>()
    private val mSubmitRescheduleData = MutableLiveData<ServiceResponse>()

    fun getICAvailabilityResponse(): MutableLiveData<ServiceResponse> {
        return mGetICAvailabilityData
    }

    fun submitRescheduleResponse(): MutableLiveData<ServiceResponse> {
        return mSubmitRescheduleData
    }

    fun getICAvailability(cartId: Int?, cartProductId: Int?) {
        // For example, cartId 12 and cartProductId 34 give
        // "api/v7/carts/12/cart_products/34/ic_availability".
        this.getWebAPI(String.format(Locale.US, mGetICAvailabilityURL, cartId, cartProductId))
    }

    fun submitReschedule(cartId: Int?, sessionDateTime: DateTime?, highDemandFee: Double?, therapistId: Int) {
        // RescheduleParams is serialized with Gson and parsed back into a JsonObject so it can be
        // nested under "cart" as an object, not as an escaped string.
        var jsonElement = RescheduleParams()
                                                .apply {
                                                    // The date goes out as yyyy-MM-dd, and the time as
                                                    // 24-hour HH:mm, taken from the same DateTime.
                                                    this.session_date = DateTimeFormat.forPattern("yyyy-MM-dd").print(sessionDateTime)
                                                    this.session_time = DateTimeFormat.forPattern("HH:mm").print(sessionDateTime)
                                                    this.rebook = "ic_self_serve_therapist"
                                                    // A null fee is sent as 0.0.
                                                    this.quoted_fee = highDemandFee ?: 0.0
                                                }
                                                .let{
                                                    Gson().toJson(it)
                                                }.let {
                                                    JsonParser.parseString(it).asJsonObject
                                                }

        // The final body is {"cart": {...reschedule fields...}, "therapist_id": therapistId},
        // posted as a String rather than a RequestBody.
        val cartString = JsonObject()
            .apply {
                this.add("cart", jsonElement)
                this.addProperty("therapist_id", therapistId)
            }
            .toString()

        this.postWebAPI(cartString, String.format(Locale.US, mSubmitRescheduleURL, cartId))
    }

    // Compares only the day of the year of both dates
    fun getDateComparisonWithNewSubmission(newDate: DateTime?, oldDate: DateTime?) : String {
        return when {
            // Only the LocalDate parts are compared, so two times on the same calendar day give
            // "Same Date". If both dates are null, they count as equal. If exactly one is null,
            // the !! on the next branch throws a NullPointerException.
            newDate?.toLocalDate() == oldDate?.toLocalDate() -> {
                "Same Date"
            }
            newDate!!.toLocalDate() > oldDate!!.toLocalDate() -> {
                "Later Date"
            }
            newDate.toLocalDate() < oldDate.toLocalDate() -> {
                "Earlier Date"
            }
            else -> {
                ""
            }
        }
    }

    inner class GetICAvailabilityCallback : CallbackInterface<JsonObject> {
        private lateinit var serviceResponse: ServiceResponse

        /**
         * Unlike the failure path, this uses the two-argument ServiceResponse constructor, passing
         * only the status and the payload.
         */
        override fun onOperationComplete(response: JsonObject?) {
            serviceResponse = ServiceResponse(
                LiveDataMapperStatus.SUCCESS, response
            )
            mGetICAvailabilityData.postValue(serviceResponse)
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            serviceResponse =
                ServiceResponse(LiveDataMapperStatus.FAILURE, null, ServiceError(title, message,errorCode))
            mGetICAvailabilityData.postValue(serviceResponse)
        }
    }

    inner class SubmitRescheduleCallback : CallbackInterface<JsonObject> {
        private lateinit var serviceResponse: ServiceResponse

        override fun onOperationComplete(response: JsonObject?) {
            serviceResponse = ServiceResponse(
                LiveDataMapperStatus.SUCCESS, response
            )
            mSubmitRescheduleData.postValue(serviceResponse)
        }

        /**
         * These parameters are forwarded to ServiceError in the same order the other callbacks
         * use, so their names here don't match the ServiceError slots they fill.
         */
        override fun onOperationFail(errorCode: String?, message: String?, code: String?) {
            serviceResponse =
                ServiceResponse(LiveDataMapperStatus.FAILURE, null, ServiceError(errorCode, message, code))
            mSubmitRescheduleData.postValue(serviceResponse)
        }
    }
}
