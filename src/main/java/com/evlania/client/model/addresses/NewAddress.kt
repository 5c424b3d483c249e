package com.evlania.client.model.addresses

import com.evlania.client.model.booking.DynamicObject
import com.google.gson.annotations.SerializedName

/**
 * An address as api/v7/addresses gives it: its id, the map position, and the form that completes
 * it (the header lines and the dynamic entries of display_helpers.v0).
 */
data class NewAddress(
    val id: Int = 0,
    @SerializedName("info_fields")
    val infoFields: InfoFields = InfoFields(),
    @SerializedName("display_helpers")
    val displayHelper: DisplayHelpers = DisplayHelpers()
) {
    data class InfoFields(
        val latitude: Double = 0.0,
        val longitude: Double = 0.0
    )

    data class DisplayHelpers(val v0: V0 = V0()) {
        data class V0(
            @SerializedName("display_headers")
            val displayHeaders: DisplayHeader = DisplayHeader(),
            @SerializedName("display_array")
            val displayArray: ArrayList<DynamicObject>? = null
        )

        /** The address lines shown above the form; only the apartment number is edited there. */
        data class DisplayHeader(
            @SerializedName("address_line_1")
            val addressLine1: Line = Line(),
            @SerializedName("address_line_2")
            val addressLine2: Line = Line(),
            val city: Line = Line(),
            val state: Line = Line(),
            @SerializedName("zip_code")
            val zipCode: Line = Line(),
            @SerializedName("apt_number")
            val aptNumber: AptNumber = AptNumber()
        )

        data class Line(val value: String? = null)

        data class AptNumber(
            var value: String? = null,
            @SerializedName("additional_attributes")
            val additionalAttributes: AdditionalAttributes = AdditionalAttributes()
        )

        data class AdditionalAttributes(val title: String? = null)
    }
}
