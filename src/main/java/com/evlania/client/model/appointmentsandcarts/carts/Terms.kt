/*
 * Holds the terms text, its title and whether the client must accept them, mapped from JSON by
 * Gson's field names and passed between Android components as a Parcelable. The private parcel
 * constructor and writeToParcel must handle the same fields in the same order: the acceptance
 * flag, then the terms, then the title.
 */
package com.evlania.client.model.appointmentsandcarts.carts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Terms(
    @SerializedName("client_needs_to_accepted_terms")
    var clientNeedsToAcceptTerms: Boolean? = null,
    @SerializedName("client_terms")
    var clientTerms: String? = null,
    @SerializedName("client_title_terms")
    var clientTitleTerms: String? = null
):Parcelable
{
    // A presence int comes first, so null is written as a single 0 and false as 1 then 0; when the
    // presence int reads 0, the result is null and no second int is read.
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val clientNeedsToAcceptTerms = this.clientNeedsToAcceptTerms
        if (clientNeedsToAcceptTerms == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (clientNeedsToAcceptTerms) 1 else 0)
        }
        parcel.writeString(clientTerms)
        parcel.writeString(clientTitleTerms)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Terms> {
        override fun createFromParcel(parcel: Parcel): Terms {
            return Terms(parcel)
        }

        override fun newArray(size: Int): Array<Terms?> {
            return arrayOfNulls(size)
        }
    }
}
