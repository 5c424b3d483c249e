/*
 * Describes a tracker's state, title and description, plus an optional pending response with
 * details, mapped from JSON by Gson.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Tracker(
    var state: String? = null,
    var title: String? = null,
    @SerializedName("pending_response")
    var pendingResponse: String? = null,
    @SerializedName("pending_response_details")
    var pendingResponseDetails: PendingResponseDetails? = null,
    var description: String? = null
) : Parcelable
