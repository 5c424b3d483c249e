/*
 * Gson-mapped tip details for one appointment that can pass through an Android Parcel. Every field
 * is nullable, so writeToParcel sends the boxed values with writeValue, which records a type tag
 * and carries null. The two strings use writeString. createFromParcel reads the same eleven values
 * in the same order and casts each back to its boxed type, so the two methods must stay in step.
 */
package com.evlania.client.model.appointmentsandcarts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The tip state of a provider on an appointment: whether the client may tip, what was tipped
 * and the rates the tipping screen offers.
 */
data class AppointmentProTip(
    @JvmField
    @SerializedName("can_tip")
    var canTip: Boolean? = null,
    @JvmField
    @SerializedName("has_tipped")
    var hasTipped: Boolean? = null,
    @JvmField
    @SerializedName("tip_changes_allowed")
    var tipChangesAllowed: Boolean? = null,
    @JvmField
    var amount: Double? = null,
    @JvmField
    @SerializedName("original_price")
    var originalPrice: Double? = null,
    @JvmField
    @SerializedName("currency_symbol")
    var currencySymbol: String? = null,
    @JvmField
    @SerializedName("tip_rate_one")
    var tipRateOne: Float? = null,
    @JvmField
    @SerializedName("tip_rate_two")
    var tipRateTwo: Float? = null,
    @JvmField
    @SerializedName("tip_rate_three")
    var tipRateThree: Float? = null,
    @JvmField
    @SerializedName("max_tip_rate")
    var maxTipRate: Float? = null,
    @JvmField
    @SerializedName("currently_selected_rate")
    var currentlySelectedRate: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue rather than writeInt keeps the difference between null, false and true for
        // each Boolean, and between null and a number for the amounts and rates.
        parcel.writeValue(canTip)
        parcel.writeValue(hasTipped)
        parcel.writeValue(tipChangesAllowed)
        parcel.writeValue(amount)
        parcel.writeValue(originalPrice)
        parcel.writeString(currencySymbol)
        parcel.writeValue(tipRateOne)
        parcel.writeValue(tipRateTwo)
        parcel.writeValue(tipRateThree)
        parcel.writeValue(maxTipRate)
        parcel.writeString(currentlySelectedRate)
    }

    companion object CREATOR : Parcelable.Creator<AppointmentProTip> {
        private val loader = AppointmentProTip::class.java.classLoader

        /**
         * Each cast expects the type written at the same position. Reordering either side would
         * misread the stream or fail a cast at read time.
         */
        override fun createFromParcel(parcel: Parcel): AppointmentProTip = AppointmentProTip(
            parcel.readValue(loader) as Boolean?, parcel.readValue(loader) as Boolean?,
            parcel.readValue(loader) as Boolean?, parcel.readValue(loader) as Double?,
            parcel.readValue(loader) as Double?, parcel.readString(),
            parcel.readValue(loader) as Float?, parcel.readValue(loader) as Float?,
            parcel.readValue(loader) as Float?, parcel.readValue(loader) as Float?,
            parcel.readString()
        )

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator expects for typed
         * arrays.
         */
        override fun newArray(size: Int): Array<AppointmentProTip?> = arrayOfNulls(size)
    }
}
