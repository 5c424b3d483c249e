/*
 * Carries a date as two nullable strings, utc and display, and parcels them in that order.
 * createFromParcel must read them back in the same order.
 */
package com.evlania.client.model.appointmentsandcarts.carts

import android.os.Parcel
import android.os.Parcelable

data class CartDate(
    var utc: String? = null,
    var display: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(utc)
        parcel.writeString(display)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CartDate> {
        override fun createFromParcel(parcel: Parcel): CartDate {
            // Kotlin evaluates arguments left to right, so the first read fills utc and the second
            // fills display.
            return CartDate(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CartDate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartDate> = Creator()
    }
}
