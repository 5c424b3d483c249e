/*
 * Builds the payment API paths and request bodies, sends them through the request methods
 * inherited from GeneralAPIHelper, and turns replies into ServiceResponse values for the screen.
 * Each inner callback class parses one kind of JSON reply and posts either a SUCCESS or a FAILURE
 * ServiceResponse to its own private MutableLiveData, which callers observe through the matching
 * public getter. Because postValue is used, callbacks may run on any thread, but if several posts
 * land before the main thread runs, observers see only the last one. The two prepare methods shape
 * card lists for an adapter, and prepareCreditCardList also records the selected card in
 * mSelectedCreditCard.
 */
package com.evlania.client.networking.helpers.payments

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.model.billingandpayments.CreditCard
import com.evlania.client.model.billingandpayments.SoothePassUpdateMethodRequest
import com.evlania.client.model.billingandpayments.SoothePassUpdateMethodSubscriptionBody
import com.evlania.client.model.billingandpayments.TypedPaymentObject
import com.evlania.client.model.usermodels.User
import com.evlania.client.networking.HttpClient
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.ServiceError
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.utilities.GlobalConstants
import java.util.Locale
import javax.inject.Inject

class PaymentsHelper @Inject constructor(httpClient: HttpClient) : GeneralAPIHelper(httpClient) {

    /**
     * Path templates take integer ids through %d. mDefaultCreditCardURL is shared by the update
     * and delete calls.
     */
    private val mGetCreditCardListURL = "api/users/%d/credit_cards"
    private val mDefaultCreditCardURL = "api/credit_cards/%d"
    private val mUpdateSoothePassPaymentMethodURL = "api/clients/%d/soothe_pass/%d/update_payment_method"
    private val mGetUserProfileURL = "api/clients/%d"

    var mIsSetAsDefaultSelected = false
    var mSelectedCreditCard: CreditCard? = null

    private var mFetchCreditCardListData= MutableLiveData<ServiceResponse>()
    val creditCardListDataResponse: MutableLiveData<ServiceResponse>
        get() = mFetchCreditCardListData

    private var mUpdateDefaultCreditCardData= MutableLiveData<ServiceResponse>()
    val updateDefaultCreditCardDataResponse: MutableLiveData<ServiceResponse>
        get() = mUpdateDefaultCreditCardData

    private var mDeleteCreditCardData= MutableLiveData<ServiceResponse>()
    val deleteCreditCardDataResponse: MutableLiveData<ServiceResponse>
        get() = mDeleteCreditCardData

    private var mSetDefaultCreditCardAndCloseData = MutableLiveData<ServiceResponse>()
    val setDefaultCreditCardAndCloseDataResponse: MutableLiveData<ServiceResponse>
        get() = mSetDefaultCreditCardAndCloseData

    private var mUpdateSoothePassPaymentMethodData = MutableLiveData<ServiceResponse>()
    val updateSoothePassPaymentMethodResponse: MutableLiveData<ServiceResponse>
        get() = mUpdateSoothePassPaymentMethodData

    private var mFetchUserProfileData = MutableLiveData<ServiceResponse>()
    val userProfileDataResponse: MutableLiveData<ServiceResponse>
        get() = mFetchUserProfileData

    fun getCreditCardList(userId: Int){
        // Locale.US keeps the id in ASCII digits whatever the device locale is, so userId 42
        // always gives api/users/42/credit_cards.
        val endPoint =  String.format(Locale.US, mGetCreditCardListURL, userId)
        getWebAPI(endPoint)
    }

    fun updateDefaultCreditCard(creditCardId: Int){
        // The body sent is the string {"default":1}.
        val updateCreditCard = JsonObject().apply {
            addProperty("default", 1)
        }

        val endPoint = String.format(Locale.US, mDefaultCreditCardURL, creditCardId)

        putWebAPI(updateCreditCard.toString(),
            "credit_card",
            endPoint)
    }

    fun deleteCreditCard(creditCardId: Int?){
        // creditCardId is nullable, and String.format writes a null argument for %d as the text
        // null, giving api/credit_cards/null.
        val endPoint = String.format(Locale.US, mDefaultCreditCardURL, creditCardId)
        deleteWebAPI(endPoint)
    }

    fun getUserProfile(userId: Int) {
        val endPoint = String.format(Locale.US, mGetUserProfileURL, userId)
        getWebAPI(endPoint)
    }

    fun updateSoothePassPaymentMethod(creditCardId: Int?){
        // Only the card id goes into the body, wrapped twice as request to subscription body.
        val updateMethodBody = SoothePassUpdateMethodSubscriptionBody(creditCardId)
        val updateMethodRequest = SoothePassUpdateMethodRequest(updateMethodBody)

        val json = Gson().toJson(updateMethodRequest).toString()

        // Both path ids come from the current user at call time, not from the argument, so the
        // current user and its soothePass must already be loaded.
        val endPoint = String.format(Locale.US, mUpdateSoothePassPaymentMethodURL, User.getCurrentUserId(), User.getCurrentUser().soothePass.soothePassSubscriptionID)

        postWebAPI(json,
            endPoint)
    }

    /**
     * Wraps each card as a list item, selected when its id equals selectedPaymentId. A null card
     * has a null id and is never selected. Null or empty input gives an empty list.
     */
    fun prepareCreditCardsForAdapter(response: List<CreditCard?>?, selectedPaymentId: Int): List<TypedPaymentObject> {
        val creditCardsItemList = if (response != null && response.isNotEmpty()){
            response.map {
                // For example, cards with ids 5 and 7 and selectedPaymentId 7 give items with
                // selected false and then true.
                TypedPaymentObject(TypedPaymentObject.Companion.TypedPayment.PAYMENT_LIST_ITEM, it, it?.id == selectedPaymentId)
            }.toMutableList()
        }else{
            mutableListOf()
        }

        // Mark the first card as default when none is
        if (creditCardsItemList.isNotEmpty() && creditCardsItemList.none { it.creditCard?.defaultCreditCard == true }){
            // This changes the CreditCard object passed in, so the caller's card also becomes
            // default. In the example above, card 5 is flagged default. If the first entry is a
            // null card, nothing is flagged.
            creditCardsItemList.first().creditCard?.defaultCreditCard = true
        }

        return creditCardsItemList
    }

    /**
     * Orders items for display: the first default card goes first, the non-default cards follow in
     * their input order, and a footer always goes last. Null input gives a list holding only the
     * footer.
     */
    fun prepareCreditCardList(creditCardList: List<TypedPaymentObject?>?): List<TypedPaymentObject> {
        val prepareCardList = mutableListOf<TypedPaymentObject>()

        creditCardList?.firstOrNull { it?.creditCard?.defaultCreditCard == true }
            ?.let { prepareCardList.add(it) }

        // Only items whose flag is exactly false are added here. A second default card, a null
        // item or an item with no card is left out. For example, [A default, B not, C default]
        // gives [A, B, footer].
        creditCardList?.let { cards -> prepareCardList.addAll(cards.filter { it?.creditCard?.defaultCreditCard == false }.filterNotNull())

        }

        prepareCardList.add(
            TypedPaymentObject(
                TypedPaymentObject.Companion.TypedPayment.PAYMENT_FOOTER
            )
        )

        // Set to the card of the first item marked selected, or to null when no item is marked
        // selected.
        mSelectedCreditCard = creditCardList?.firstOrNull { it?.isSelected == true }?.creditCard

        return prepareCardList
    }



    inner class GetUserProfileCallback : CallbackInterface<JsonObject> {

        /**
         * Every path through both methods assigns this before it is read, so the lateinit value is
         * always set before postValue.
         */
        private lateinit var serviceResponse: ServiceResponse

        override fun onOperationComplete(response: JsonObject?) {
            try {
                val clientObj = response?.getAsJsonObject("client")
                // If the reply or its client key is null, Gson returns null, and the else branch
                // below reports a parse failure.
                val user = Gson().fromJson(clientObj, User::class.java)

                if (user != null) {
                    // User data successfully parsed
                    serviceResponse = ServiceResponse(GlobalConstants.LiveDataMapperStatus.SUCCESS, response = user)
                } else {
                    // User data is null, report a parse failure
                    serviceResponse = ServiceResponse(
                        GlobalConstants.LiveDataMapperStatus.FAILURE,
                        error = ServiceError("Error", "Failed to parse user data", "USER_PARSE_ERROR")
                    )
                }
            } catch (e: Exception) {
                // Catch any errors during parsing
                serviceResponse = ServiceResponse(
                    GlobalConstants.LiveDataMapperStatus.FAILURE,
                    error = ServiceError("Error", "Failed to parse user data", "USER_PARSE_ERROR")
                )
            }

            // Post the result to the LiveData
            mFetchUserProfileData.postValue(serviceResponse)
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            // Handle failure case
            serviceResponse = ServiceResponse(
                GlobalConstants.LiveDataMapperStatus.FAILURE,
                error = ServiceError(title, message, errorCode)
            )
            // Passes the server's title, message and code through unchanged.
            mFetchUserProfileData.postValue(serviceResponse)
        }

    }

    inner class GetCreditCardListCallback : CallbackInterface<JsonObject> {

        private lateinit var serviceResponse: ServiceResponse

        override fun onOperationComplete(response: JsonObject?) {
            try {
                val listType = object : TypeToken<List<CreditCard>>() {}.type
                // A null reply or a missing credit_cards key throws here and lands in the catch
                // below as a FAILURE.
                val creditCardList: ArrayList<CreditCard> = Gson().fromJson(response!!["credit_cards"].asJsonArray, listType)
                // Both branches report SUCCESS. An empty reply list is replaced with a new empty
                // ArrayList, so observers get an empty list rather than an error.
                serviceResponse = if (creditCardList.isNotEmpty()) {
                    ServiceResponse(GlobalConstants.LiveDataMapperStatus.SUCCESS, response = creditCardList)
                } else {
                    ServiceResponse(GlobalConstants.LiveDataMapperStatus.SUCCESS, response = arrayListOf<CreditCard>())
                }

            } catch (e: Exception) {
                // This reuses the USER_PARSE_ERROR code for card list failures.
                serviceResponse = ServiceResponse(
                    GlobalConstants.LiveDataMapperStatus.FAILURE,
                    error = ServiceError("Error", "Failed to retrieve credit cards", "USER_PARSE_ERROR")
                )
            }

            mFetchCreditCardListData.postValue(serviceResponse)
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            serviceResponse = ServiceResponse(
                GlobalConstants.LiveDataMapperStatus.FAILURE,
                error = ServiceError(title, message, errorCode))
            mFetchCreditCardListData.postValue(serviceResponse)
        }

    }

    inner class UpdateDefaultCreditCardCallback : CallbackInterface<JsonObject> {
        private lateinit var serviceResponse: ServiceResponse

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            serviceResponse = ServiceResponse(
                GlobalConstants.LiveDataMapperStatus.FAILURE,
                error = ServiceError(title, message, errorCode)
            )
            mUpdateDefaultCreditCardData.postValue(serviceResponse)
        }

        override fun onOperationComplete(response: JsonObject?) {
            serviceResponse = ServiceResponse(
                GlobalConstants.LiveDataMapperStatus.SUCCESS,
                response = response!!["success"].asBoolean
            )
            mUpdateDefaultCreditCardData.postValue(serviceResponse)
        }
    }

    inner class DeleteCreditCardCallback : CallbackInterface<JsonObject> {
        private lateinit var serviceResponse: ServiceResponse

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            serviceResponse = ServiceResponse(
                GlobalConstants.LiveDataMapperStatus.FAILURE,
                error = ServiceError(title, message, errorCode)
            )
            mDeleteCreditCardData.postValue(serviceResponse)
        }

        override fun onOperationComplete(response: JsonObject?) {
            serviceResponse = ServiceResponse(
                GlobalConstants.LiveDataMapperStatus.SUCCESS,
                response = response!!["success"].asBoolean
            )
            mDeleteCreditCardData.postValue(serviceResponse)
        }

    }

    inner class SetDefaultCreditCardAndCloseCallback : CallbackInterface<JsonObject> {

        private lateinit var serviceResponse: ServiceResponse

        override fun onOperationComplete(response: JsonObject?) {
            // This parses the same credit_cards array as GetCreditCardListCallback but without a
            // try block, so a bad reply throws instead of posting FAILURE.
            val listType = object : TypeToken<List<CreditCard>>() {}.type
            val creditCardList: ArrayList<CreditCard> =
                Gson().fromJson(response!!["credit_cards"].asJsonArray, listType)
            serviceResponse = if (creditCardList.isNotEmpty()) {
                ServiceResponse(
                    GlobalConstants.LiveDataMapperStatus.SUCCESS,
                    response = creditCardList
                )
            } else {
                ServiceResponse(
                    GlobalConstants.LiveDataMapperStatus.SUCCESS,
                    response = arrayListOf<CreditCard>()
                )
            }
            mSetDefaultCreditCardAndCloseData.postValue(serviceResponse)
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            serviceResponse = ServiceResponse(
                GlobalConstants.LiveDataMapperStatus.FAILURE,
                error = ServiceError(title, message, errorCode)
            )
            mSetDefaultCreditCardAndCloseData.postValue(serviceResponse)
        }

    }

    inner class UpdateSoothePassPaymentCreditCardCallback : CallbackInterface<JsonObject> {
        private lateinit var serviceResponse: ServiceResponse

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            serviceResponse = ServiceResponse(
                GlobalConstants.LiveDataMapperStatus.FAILURE,
                error = ServiceError(title, message, errorCode))
            mUpdateSoothePassPaymentMethodData.postValue(serviceResponse)
        }

        override fun onOperationComplete(response: JsonObject?) {
            serviceResponse = ServiceResponse(
                GlobalConstants.LiveDataMapperStatus.SUCCESS, response = response)
            mUpdateSoothePassPaymentMethodData.postValue(serviceResponse)
        }

    }

}
