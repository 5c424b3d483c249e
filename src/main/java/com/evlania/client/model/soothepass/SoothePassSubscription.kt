/*
 * Holds a subscription tier's details, parsed from JSON through the Gson field names, and moves
 * them across Android Parcels. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order: four scalars, then the FAQ list, then the two dates. The FAQ list is
 * written as a flag, then its size, then each item through writeParcelable. This keeps a null list
 * and an empty list distinct after reading.
 */
package com.evlania.client.model.soothepass

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SoothePassSubscription(
    @SerializedName("subscription_tier_name")
    var subscriptionTierName: String? = null,
    @SerializedName("subscription_tier_id")
    var subscriptionTierID: Int = 0,
    @SerializedName("subscription_tier_price")
    var subscriptionTierPrice: String? = null,
    @SerializedName("subscription_next_charge_date")
    var subscriptionNextChargeDate: String? = null,
    var faq: ArrayList<SoothePassFAQs>? = null,
    @SerializedName("suspension_date")
    var suspensionDate: String? = null,
    @SerializedName("next_retry_date")
    var retryDate: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(subscriptionTierName)
        writeInt(subscriptionTierID)
        writeString(subscriptionTierPrice)
        writeString(subscriptionNextChargeDate)
        // Presence flag, then size and items
        val faq = faq
        if (faq == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(faq.size)
            for (item in faq) {
                // writeParcelable also records each item's class name, which readParcelable in the
                // Creator resolves with the given class loader.
                writeParcelable(item, flags)
            }
        }
        writeString(suspensionDate)
        writeString(retryDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SoothePassSubscription> {
        override fun createFromParcel(parcel: Parcel): SoothePassSubscription {
            val subscriptionTierName = parcel.readString()
            val subscriptionTierID = parcel.readInt()
            val subscriptionTierPrice = parcel.readString()
            val subscriptionNextChargeDate = parcel.readString()
            val faq: ArrayList<SoothePassFAQs>?
            if (parcel.readInt() == 0) {
                faq = null
            } else {
                val size = parcel.readInt()
                faq = ArrayList(size)
                for (i in 0 until size) {
                    // The !! throws if readParcelable returns null for an item.
                    faq.add(parcel.readParcelable<SoothePassFAQs>(SoothePassSubscription::class.java.classLoader)!!)
                }
            }
            val suspensionDate = parcel.readString()
            val retryDate = parcel.readString()
            return SoothePassSubscription(
                subscriptionTierName,
                subscriptionTierID,
                subscriptionTierPrice,
                subscriptionNextChargeDate,
                faq,
                suspensionDate,
                retryDate
            )
        }

        override fun newArray(size: Int): Array<SoothePassSubscription?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SoothePassSubscription> = Creator()
    }
}
