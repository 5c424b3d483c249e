/*
 * Holds one price's display strings, which Gson fills from snake_case JSON keys through the
 * SerializedName annotations, and which Android passes between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel form a pair. The writer emits every field as a string
 * in declaration order, and the reader passes the same number of readString results by position
 * into the constructor, so the two sequences must stay in step.
 */
package com.evlania.client.model.soothepass.soothePassSubscriptionTier

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Price(
    var value: String?,
    var frequency: String? = null,
    @SerializedName("per_period")
    var perPeriod: String? = null,
    @SerializedName("per_period_brief")
    var perPeriodBrief: String? = null,
    @SerializedName("billing_day")
    var billingDay: String? = null,
    @SerializedName("amount_after_discount")
    var amountAfterDiscount: String? = null,
    @SerializedName("discounted_amount")
    var discountedAmount: String? = null,
    @SerializedName("discount_text")
    var discountText: String? = null,
    @SerializedName("discount_type")
    var discountedType: String? = null,
    @SerializedName("discount_percentage")
    var discountPercentage: String? = null,
    @SerializedName("fine_print")
    var finePrint: String? = null,
) : Parcelable {

    /**
     * Writes eleven strings. Adding, removing or reordering a field here needs the same change in
     * createFromParcel, or every later value lands in the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(frequency)
        parcel.writeString(perPeriod)
        parcel.writeString(perPeriodBrief)
        parcel.writeString(billingDay)
        parcel.writeString(amountAfterDiscount)
        parcel.writeString(discountedAmount)
        parcel.writeString(discountText)
        parcel.writeString(discountedType)
        parcel.writeString(discountPercentage)
        parcel.writeString(finePrint)
    }

    /**
     * Zero means this parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price {
            // Arguments bind by position, so the nth readString fills the nth constructor
            // parameter and matches the nth writeString above; a null written there reads back as
            // null.
            return Price(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Price?> {
            return arrayOfNulls(size)
        }
    }

}
