/*
 * Pairs a display text with a link and parcels both as two strings, which the Creator reads back
 * in the same order.
 */
package com.evlania.client.model.soothepass.soothePassSubscriptionTier

import android.os.Parcel
import android.os.Parcelable

data class LinkableText(var text: String, var link: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(text)
        writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LinkableText> {
        override fun createFromParcel(parcel: Parcel): LinkableText {
            // Both fields are non-null, so !! throws if either string read back is null.
            return LinkableText(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LinkableText?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkableText> = Creator()
    }
}
