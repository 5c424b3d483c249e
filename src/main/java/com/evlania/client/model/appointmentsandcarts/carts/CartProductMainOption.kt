/*
 * Holds one main option of a cart product, with its title, price and member price kept as strings,
 * and passes it between Android components as a Parcelable; Gson maps the JSON key member_price
 * onto memberPrice.
 */
package com.evlania.client.model.appointmentsandcarts.carts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CartProductMainOption(
    var title: String? = null,
    var price: String? = null,

    @SerializedName("member_price")
    var memberPrice: String? = null


) : Parcelable {


    /**
     * Reads the three strings in the same order that writeToParcel writes them, so changing only
     * one of the two orders would swap fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(price)
        parcel.writeString(memberPrice)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CartProductMainOption> {
        override fun createFromParcel(parcel: Parcel): CartProductMainOption {
            return CartProductMainOption(parcel)
        }

        override fun newArray(size: Int): Array<CartProductMainOption?> {
            return arrayOfNulls(size)
        }
    }

}
