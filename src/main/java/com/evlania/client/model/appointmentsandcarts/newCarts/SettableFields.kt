/*
 * Holds the cart fields a client can set (address, credit card, session date and time), read from
 * snake_case JSON keys by Gson and passed between Android components as a Parcelable.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so a key missing from the JSON stays null.
 */
@Parcelize
data class SettableFields(
        @SerializedName("address_id")
        var addressID: IntData? = null,
        @SerializedName("credit_card_id")
        var creditCardID: IntData? = null,
        @SerializedName("session_date")
        var sessionDate: StringData? = null,
        @SerializedName("session_time")
        var sessionTime: StringData? = null,
) : Parcelable
