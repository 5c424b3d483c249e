package com.evlania.client.model.addresses

import com.google.gson.annotations.SerializedName

/**
 * One row of the address list offered while booking (GET api/v7/addresses): the address lines and
 * whether the current cart can use it.
 */
class AddressMini(
    val id: Int = 0,
    @SerializedName("address_line_1") val addressLineOne: String? = null,
    @SerializedName("address_line_2") val addressLineTwo: String? = null,
    val city: String? = null,
    val state: String? = null,
    @SerializedName("zip_code") val zipCode: String? = null,
    val market: String? = null,
    val selectability: Selectability = Selectability()
) {
    /** Whether the address can be booked for, and why not when it cannot. */
    class Selectability(val selectable: Boolean = true, val reason: String? = null)
}
