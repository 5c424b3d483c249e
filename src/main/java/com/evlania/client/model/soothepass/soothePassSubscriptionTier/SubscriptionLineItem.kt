/*
 * One entry of SoothePassSubscriptionTier.lineItems, holding a title, subtitle and amount string.
 * It is parcelled by writing those three strings in order and rebuilt by reading them back by
 * position, so both sides must keep the same sequence.
 */
package com.evlania.client.model.soothepass.soothePassSubscriptionTier

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionLineItem(
    var title: String? = null,
    var subtitle: String? = null,
    var amount: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionLineItem> {
        override fun createFromParcel(parcel: Parcel): SubscriptionLineItem {
            return SubscriptionLineItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubscriptionLineItem?> {
            return arrayOfNulls(size)
        }
    }


}
