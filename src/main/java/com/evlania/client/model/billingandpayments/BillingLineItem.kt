/*
 * Describes one billing row: a title, an amount, an optional subtitle and struck-through text, and
 * an optional tooltip whose text can carry linked spans. Gson fills it using the annotated keys,
 * and it is nested inside BillingLineHelper's parcel. Its parcel layout is six strings in
 * declaration order, then a presence flag, a count and each LinkableText.
 */
package com.evlania.client.model.billingandpayments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evlania.client.model.soothepass.soothePassSubscriptionTier.LinkableText

data class BillingLineItem(
    var title: String? = null,
    var amount: String? = null,
    var subtitle: String? = null,
    @SerializedName("strike_through_text")
    var strikeThroughText: String? = null,
    @SerializedName("tooltip_title")
    var tooltipTitle: String? = null,
    @SerializedName("tooltip_text")
    var tooltipText: String? = null,
    @SerializedName("tooltip_text_links")
    var tooltipDynamicLinks: ArrayList<LinkableText>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingLineItem> {
            override fun createFromParcel(parcel: Parcel): BillingLineItem {
                // Named arguments are evaluated in the order written, so this list must keep the
                // same order as the writes in writeToParcel. Swapping two lines would put each
                // value into the wrong field.
                return BillingLineItem(
                    title = parcel.readString(),
                    amount = parcel.readString(),
                    subtitle = parcel.readString(),
                    strikeThroughText = parcel.readString(),
                    tooltipTitle = parcel.readString(),
                    tooltipText = parcel.readString(),
                    tooltipDynamicLinks = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<LinkableText>(size).also {
                            repeat(size) { _ ->
                                it.add(LinkableText.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<BillingLineItem?> {
                return Array(size) { null }
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
        dest.run {
            writeString(title)
            writeString(amount)
            writeString(subtitle)
            writeString(strikeThroughText)
            writeString(tooltipTitle)
            writeString(tooltipText)
            // Null and empty are kept apart: null writes only 0, while an empty list writes 1 then
            // 0.
            if (tooltipDynamicLinks == null)
                writeInt(0)
            else {
                writeInt(1)
                tooltipDynamicLinks!!.run {
                    writeInt(size)
                    forEach { it.writeToParcel(dest, flags) }
                }
            }
        }
}
