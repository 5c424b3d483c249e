/*
 * Holds a cart's billing summary and flattens it to an Android Parcel: display prices as strings,
 * the original price as a number, points used, two lists of BillingLineItem and an optional
 * CreditCard. Gson fills properties from snake_case keys, and three of them are exposed to Java as
 * plain fields. writeToParcel and the Parcel constructor share one strict order: currency,
 * originalPrice, six strings, pointsUsed, top items, bottom items, credit card. Nested items and
 * the card are written by their own writeToParcel and rebuilt by their CREATOR, so their layouts
 * must stay in step with this one too.
 */
package com.evlania.client.model.appointmentsandcarts.carts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evlania.client.model.billingandpayments.BillingLineItem
import com.evlania.client.model.billingandpayments.CreditCard

import java.util.ArrayList

data class Billing(
    var currency: String? = null,
    @SerializedName("original_price")
    var originalPrice: Double? = null,
    @SerializedName("subtotal_price")
    var subtotalPrice: String? = null,
    @SerializedName("total_price")
    var totalPrice: String? = null,

    @SerializedName("display_original_price")
    @JvmField
    var displayOriginalPrice: String? = null,
    var price: String? = null,
    @SerializedName("price_with_tip")
    var priceWithTip: String? = null,
    var subtotal: String? = null,

    @SerializedName("points_used")
    var pointsUsed: Int? = null,
    @SerializedName("top_billing_line_items")
    @JvmField
    var topBillingLineItems: ArrayList<BillingLineItem>? = null,
    @SerializedName("bottom_billing_line_items")
    @JvmField
    var bottomBillingLineItems: ArrayList<BillingLineItem>? = null,
    @SerializedName("credit_card")
    var creditCard: CreditCard? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            // A flag of 0 means originalPrice was null and no double follows; the six strings
            // after it are read in write order.
            if (it == 0) {
                null
            } else {
                parcel.readDouble()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // pointsUsed uses the same flag then value layout, so 1 then 300 gives 300 points.
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // Items are stored as a size followed by the items, without per-item markers
                val size = parcel.readInt()
                // The size presets the capacity; an empty list arrives as flag 1 and size 0 and
                // comes back empty rather than null.
                ArrayList<BillingLineItem>(size).apply {
                    repeat(size) {
                        add(BillingLineItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // The bottom list has the same layout as the top one and is read right after it.
                val size = parcel.readInt()
                ArrayList<BillingLineItem>(size).apply {
                    repeat(size) {
                        add(BillingLineItem.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // The card's fields are read only after a non-zero flag, consuming exactly what
                // CreditCard.writeToParcel wrote.
                CreditCard.CREATOR.createFromParcel(parcel)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each write here must match the read at the same position in the Parcel constructor.
        parcel.writeString(currency)
        originalPrice?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(subtotalPrice)
        parcel.writeString(totalPrice)
        parcel.writeString(displayOriginalPrice)
        parcel.writeString(price)
        parcel.writeString(priceWithTip)
        parcel.writeString(subtotal)
        pointsUsed?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        topBillingLineItems?.let {
            // Two items, for example, are written as 1, 2 and then each item's own data; a null
            // list writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                // The caller's flags are passed down to each nested item.
                item.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        bottomBillingLineItems?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        creditCard?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Billing> {
        override fun createFromParcel(parcel: Parcel): Billing {
            return Billing(parcel)
        }

        override fun newArray(size: Int): Array<Billing?> {
            return arrayOfNulls(size)
        }
    }
}
