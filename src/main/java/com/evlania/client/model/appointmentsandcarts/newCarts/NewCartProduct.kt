package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/***
 *
 * new format for carts data model
 */
@Parcelize
data class NewCartProduct (
    var id: Int? = null,
    @SerializedName("client_name")
    var clientName: StringData? = null,
    var product: Product? = null,
    var status: String? = null,
    @SerializedName("session_date")
    var sessionDate: String? = null,
    @SerializedName("session_time")
    var sessionTime: String? = null,
    @SerializedName("session_end_time")
    var sessionEndTime: String? = null,
    @SerializedName("base_session_length")
    var baseSessionLength: Int? = null,
    @SerializedName("session_length")
    var sessionLength: Int? = null,
    @SerializedName("parent_id")
    var parentID: Int? = null,
    @SerializedName("checked_in")
    var checkedIn: Boolean? = null
) : Parcelable
