/*
 * Bundles a plan, its price, a points count, a city id and a list of line items, which Gson reads
 * and Android passes between components as a Parcelable. The plan and price are written inline
 * through their own writeToParcel with no type header. They are read back through their CREATORs
 * in the same order, then the two ints, then a length-prefixed list of line items.
 */
package com.evlania.client.model.soothepass.soothePassSubscriptionTier

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SoothePassSubscriptionTier(
    var plan: Plan,
    var price: Price,
    var points: Int,
    @SerializedName("city_id")
    var cityID: Int,
    @SerializedName("line_items")
    var lineItems: ArrayList<SubscriptionLineItem>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        plan.writeToParcel(parcel, flags)
        price.writeToParcel(parcel, flags)
        parcel.writeInt(points)
        parcel.writeInt(cityID)
        // The count tells the reader how many items follow: for two items the parcel holds 2, then
        // the first item's three strings, then the second's.
        parcel.writeInt(lineItems.size)
        for (lineItem in lineItems) {
            lineItem.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SoothePassSubscriptionTier> {
        override fun createFromParcel(parcel: Parcel): SoothePassSubscriptionTier {
            val plan = Plan.CREATOR.createFromParcel(parcel)
            val price = Price.CREATOR.createFromParcel(parcel)
            val points = parcel.readInt()
            val cityID = parcel.readInt()
            val lineItemsSize = parcel.readInt()
            val lineItems = ArrayList<SubscriptionLineItem>(lineItemsSize)
            for (i in 0 until lineItemsSize) {
                val lineItem = SubscriptionLineItem.CREATOR.createFromParcel(parcel)
                lineItems.add(lineItem)
            }
            return SoothePassSubscriptionTier(plan, price, points, cityID, lineItems)
        }

        override fun newArray(size: Int): Array<SoothePassSubscriptionTier?> {
            return arrayOfNulls(size)
        }
    }

}
