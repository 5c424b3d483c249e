/*
 * Describes a product identifier: a chosen value, whether it is required, and the values it may
 * take, with the list named allowed_values in JSON. Product parcels it inline, so the write order
 * value, required, allowedValues is the contract that the Parcel constructor mirrors field by
 * field. The Boolean is stored as an int, so every field in the parcel is an int.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductID(
    var value: Int? = null,
    var required: Boolean? = null,
    @SerializedName("allowed_values")
    var allowedValues: ArrayList<Int>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<Int>(size).apply {
                // Elements are read as plain ints, matching writeInt on the write side, so the
                // list never holds null entries.
                repeat(size) { add(parcel.readInt()) }
            }
        }
    )

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val value = this.value
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        val required = this.required
        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (required) 1 else 0)
        }
        val allowedValues = this.allowedValues
        if (allowedValues == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For allowedValues [3, 5] the parcel gets 1, 2, 3, 5: presence, size, then each
            // element in list order.
            parcel.writeInt(allowedValues.size)
            for (number in allowedValues) {
                parcel.writeInt(number)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductID> = object : Parcelable.Creator<ProductID> {
            override fun createFromParcel(parcel: Parcel): ProductID {
                return ProductID(parcel)
            }

            override fun newArray(size: Int): Array<ProductID?> {
                return arrayOfNulls(size)
            }
        }
    }
}
