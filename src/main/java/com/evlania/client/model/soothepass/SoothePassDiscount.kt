/*
 * Describes a pass discount that Gson fills from snake_case JSON and Parcelize passes between
 * components.
 */
package com.evlania.client.model.soothepass

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * With every default kept, a discount reads as hasDiscount false with all texts null; only
 * serviceTitle can change after creation.
 */
@Parcelize
data class SoothePassDiscount(
    @SerializedName("has_discount") val hasDiscount: Boolean = false,
    @SerializedName("fine_print") val finePrint: String? = null,
    @SerializedName("discount_type") val discountType: String? = null,
    @SerializedName("marketing_text") val marketingText: String? = null,
    @SerializedName("service_text") val serviceText: String? = null,
    @SerializedName("service_title") var serviceTitle: String? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("applied_at") val appliedAt: String? = null
): Parcelable
