/*
 * Holds the billing rows shown above and below a charge total, filled either by Gson from JSON
 * keys or copied from a Subscription, and carried between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel share one layout: for each of the two lists a
 * presence int (0 for null, 1 for present), then its size and each BillingLineItem in order, then
 * the charge total string. Both sides must read and write fields in that same order, or every
 * later value is read from the wrong position.
 */
package com.evlania.client.model.billingandpayments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evlania.client.model.sootheplus.Subscription

data class BillingLineHelper(
    @SerializedName("top_billing_line_items") var topBillingLineItems: List<BillingLineItem>? = null,
    @SerializedName("bottom_billing_line_items") var bottomBillingLineItems: List<BillingLineItem>? = null,
    @SerializedName("charge_total") var chargeTotal: String? = null
) : Parcelable {
    /**
     * Copies each list into a new ArrayList, so changes to this helper's lists do not reach the
     * Subscription's lists. A missing list becomes an empty list rather than null, so it parcels
     * as flag 1 with size 0 and comes back empty.
     */
    constructor(subscription: Subscription) : this() {
        val topBillingLineItems = if (subscription.topBillingLineItems != null)
            ArrayList<BillingLineItem>(subscription.topBillingLineItems)
        else
            ArrayList<BillingLineItem>()
        val bottomBillingLineItems = if (subscription.bottomBillingLineItems != null)
            ArrayList<BillingLineItem>(subscription.bottomBillingLineItems)
        else
            ArrayList<BillingLineItem>()
        val chargeTotal = subscription.chargeTotal
        updateBillingLineHelper(chargeTotal, topBillingLineItems, bottomBillingLineItems)
    }

    /**
     * Assigns all three fields after the primary constructor has set them to null through the
     * default arguments.
     */
    private fun updateBillingLineHelper(chargeTotal: String, topBillingLineItems: ArrayList<BillingLineItem>, bottomBillingLineItems: ArrayList<BillingLineItem>) {
        this.chargeTotal = chargeTotal
        this.topBillingLineItems = topBillingLineItems
        this.bottomBillingLineItems = bottomBillingLineItems
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingLineHelper> {
            override fun createFromParcel(parcel: Parcel): BillingLineHelper {
                // Reads the flag first: 0 means the list was null. Otherwise it reads the count
                // and builds that many items, e.g. 1, 2, item, item gives a two-item list.
                val topBillingLineItems: ArrayList<BillingLineItem>? =
                    if (parcel.readInt() == 0) null
                    else {
                        val size = parcel.readInt()
                        ArrayList<BillingLineItem>(size).also {
                            repeat(size) { _ ->
                                it.add(BillingLineItem.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                // Must come after the top list, matching the write order in writeToParcel.
                val bottomBillingLineItems: ArrayList<BillingLineItem>? =
                    if (parcel.readInt() == 0) null
                    else {
                        val size = parcel.readInt()
                        ArrayList<BillingLineItem>(size).also {
                            repeat(size) { _ ->
                                it.add(BillingLineItem.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                // chargeTotal is read here, after both lists have been consumed, which matches the
                // last write in writeToParcel.
                return BillingLineHelper(
                    topBillingLineItems = topBillingLineItems,
                    bottomBillingLineItems = bottomBillingLineItems,
                    chargeTotal = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BillingLineHelper?> {
                return Array(size) { null }
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The body of run is the whole method, so it returns Unit.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.run {
            if (topBillingLineItems == null)
                writeInt(0)
            else {
                writeInt(1)
                topBillingLineItems!!.run {
                    writeInt(size)
                    // Each item writes its own fields straight into the same parcel, in list
                    // order.
                    forEach { it.writeToParcel(dest, flags) }
                }
            }
            if (bottomBillingLineItems == null)
                writeInt(0)
            else {
                writeInt(1)
                bottomBillingLineItems!!.run {
                    writeInt(size)
                    forEach { it.writeToParcel(dest, flags) }
                }
            }
            // Written last; createFromParcel reads it only after both lists.
            writeString(chargeTotal)
        }
}
