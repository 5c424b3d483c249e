package com.evlania.client.networking.helpers.therapistProfile

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.evlania.client.interfaces.CallbackInterface
import com.evlania.client.networking.HttpClient
import com.evlania.client.networking.helpers.GeneralAPIHelper
import com.evlania.client.networking.helpers.ServiceError
import com.evlania.client.networking.helpers.ServiceResponse
import com.evlania.client.utilities.GlobalConstants
import java.util.Locale
import javax.inject.Inject

class TherapistProfileHelper @Inject constructor(client: HttpClient) : GeneralAPIHelper(client) {

    /**
     * Each %d is filled by String.format in argument order; getMoreReviews(12, 3) gives
     * "/api/therapists/12/pro_profile/reviews?page=3".
     */
    private val mSeeMoreReviewsURL = "/api/therapists/%d/pro_profile/reviews?page=%d"
    private val mGetTherapistProfileURL = "/api/therapists/%d/pro_profile"
    private val mGetSavedCartURL = "api/v7/carts/%d/saved_cart"
    private val mSaveFavoritesURL = "api/clients/%d/favorites"
    private val mGetBlockingReasonsURL = "/api/blocking_reasons"
    private val  mBlockProURL = "/api/clients/%d/blockings"
    private val mUnblockProURL = "/api/clients/%d/blockings/unblock"
    private val mFetchRestrictedProsURL = "/api/clients/%d/restricted_pros"

    /**
     * Live data for more reviews
     */
    var mGetMoreReviewsData = MutableLiveData<ServiceResponse>()

    /**
     * Live data for therapist profile
     */
    var mGetTherapistProfileData = MutableLiveData<ServiceResponse>()

    /**
     * Live data for fetching saved cart
     */
    var mGetSavedCartData = MutableLiveData<ServiceResponse>()

    var mSaveFavoritesData = MutableLiveData<ServiceResponse>()

    /**
     * Live data for fetching blocking reasons
     */
    var mGetBlockingReasonsData = MutableLiveData<ServiceResponse>()

    /**
     * Live data for blocking pro
     */
    var mBlockProData = MutableLiveData<ServiceResponse>()

    /**
     * Live data for unblocking pro
     */
    var mUnblockProData = MutableLiveData<ServiceResponse>()

    var mFetchRestrictedProsData = MutableLiveData<ServiceResponse>()

    /**
     * fetches more reviews
     */
    fun getMoreReviews(therapistId: Int, currentPage: Int) {
        getWebAPI(String.format(Locale.US, mSeeMoreReviewsURL, therapistId, currentPage))
    }

    /**
     * fetches therapist profile
     */
    fun getTherapistProfile(therapistId: Int) {
        getWebAPI(String.format(Locale.US, mGetTherapistProfileURL, therapistId))
    }

    /**
     * Fetches saved cart
     * @param cartId: unique id of cart
     */
    fun getSavedCart(cartId: Int) {
        // This is sent as a POST with no body, even though it reads a cart.
        postWebNoParamsAPIString(String.format(Locale.US, mGetSavedCartURL, cartId))
    }

    /**
     * Saves therapist to favorites
     * @param userId: unique id of user
     * @param payload: json having data for making api call
     */
    fun saveToFavorites(userId: Int, payload: String) {
        postWebAPI(payload, String.format(Locale.US, mSaveFavoritesURL, userId))
    }

    /**
     * Fetches blocking reasons
     */
    fun getBlockingReasons() {
        getWebAPI(mGetBlockingReasonsURL)
    }

    /**
     * Blocks pro
     * @param clientId: unique id of client
     * @param blockProJson: json having data for making api call
     */
    fun blockPro(clientId: Int, blockProJson: String) {
        postWebAPI(blockProJson, String.format(Locale.US, mBlockProURL, clientId))
    }

    /**
     * Unblocks pro
     * @param clientId: unique id of client
     * @param unblockProJson: json having data for making api call
     */
    fun unblockPro(clientId: Int, unblockProJson: String) {
        postWebAPI(unblockProJson, String.format(Locale.US, mUnblockProURL, clientId))
    }

    fun fetchRestrictedPros(clientId: Int) {
        getWebAPI(String.format(Locale.US, mFetchRestrictedProsURL, clientId))
    }

    /**
     * These return the same instance held in the public var, not a copy. If that var is
     * reassigned, observers attached to the old instance stop receiving results.
     */
    fun getMoreReviewsResponse() = mGetMoreReviewsData

    fun getTherapistProfileResponse() = mGetTherapistProfileData

    fun getSavedCartResponse() = mGetSavedCartData

    fun getSaveFavoritesResponse() = mSaveFavoritesData

    fun getBlockingReasonsResponse() = mGetBlockingReasonsData

    fun getBlockProResponse() = mBlockProData

    fun getUnblockProResponse() = mUnblockProData

    fun getListOfRestrictedProsResponse() = mFetchRestrictedProsData

    /**
     * Turns one API outcome into a ServiceResponse and posts it to the given LiveData. A null
     * liveData means the outcome is dropped. As an inner class it keeps a reference to the
     * enclosing helper.
     */
    inner class GenericTherapistProfileCallback(val liveData: MutableLiveData<ServiceResponse>?) : CallbackInterface<JsonObject> {

        private var serviceResponse: ServiceResponse? = null

        override fun onOperationComplete(response: JsonObject?) {
            // The body is passed through as-is, so a SUCCESS response can still carry a null
            // JsonObject.
            val mServiceResponse = ServiceResponse(
                    GlobalConstants.LiveDataMapperStatus.SUCCESS,
                    response,
                    null
            )
            serviceResponse = mServiceResponse

            // Uses postValue, so this may run off the main thread. If several posts land before
            // the main thread dispatches, observers see only the last one.
            liveData?.postValue(mServiceResponse)
        }

        override fun onOperationFail(title: String?, message: String?, errorCode: String?) {
            // A failure carries no body. Title, message and errorCode are passed through and may
            // each be null.
            val mServiceResponse = ServiceResponse(
                    GlobalConstants.LiveDataMapperStatus.FAILURE,
                    null,
                    ServiceError(title, message, errorCode)
            )
            serviceResponse = mServiceResponse

            liveData?.postValue(mServiceResponse)
        }
    }
}
