/*
 * Request body that names the credit card to charge for a subscription, serialized as
 * credit_card_id. Its parcel holds a presence flag and then the id only when there is one.
 */
package com.evlania.client.model.billingandpayments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SoothePassUpdateMethodSubscriptionBody (
    @SerializedName("credit_card_id") val creditCardId: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SoothePassUpdateMethodSubscriptionBody> {
            override fun createFromParcel(parcel: Parcel): SoothePassUpdateMethodSubscriptionBody {
                return SoothePassUpdateMethodSubscriptionBody(
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }
            override fun newArray(size: Int): Array<SoothePassUpdateMethodSubscriptionBody?> {
                return Array(size) { null }
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (creditCardId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(creditCardId)
        }
    }
}
