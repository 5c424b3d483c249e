package com.evlania.client.model.addresses

import com.google.gson.annotations.SerializedName

/**
 * One entry of the booking flow's address list (GET api/v7/addresses): the lines shown in the
 * picker and whether the cart may use it.
 */
data class AddressMini(
    val id: Int = 0,
    @SerializedName("address_line_one")
    val addressLineOne: String? = null,
    @SerializedName("address_line_two")
    val addressLineTwo: String? = null,
    val city: String? = null,
    val state: String? = null,
    @SerializedName("zip_code")
    val zipCode: String? = null,
    val market: String? = null,
    val selectability: Selectability = Selectability()
) {
    /** False when the address can't be used for the current cart (shown greyed out). */
    data class Selectability(val selectable: Boolean = true)
}
