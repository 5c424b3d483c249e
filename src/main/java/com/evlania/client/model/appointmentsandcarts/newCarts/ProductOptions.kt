/*
 * Pairs an option id with its nested Options and parcels both, each behind a presence int, in
 * id-then-options order that the Parcel constructor reads back. Options is written inline by its
 * own writeToParcel and read through Options.CREATOR, so those two methods must also agree on
 * their format.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcel
import android.os.Parcelable

data class ProductOptions(
    var id: Int? = null,
    var options: Options? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Options.CREATOR.createFromParcel(parcel)
    )

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For id 7 with null options the parcel holds 1, 7, 0.
            parcel.writeInt(id)
        }
        val options = this.options
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            options.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductOptions> = object : Parcelable.Creator<ProductOptions> {
            override fun createFromParcel(parcel: Parcel): ProductOptions {
                return ProductOptions(parcel)
            }

            override fun newArray(size: Int): Array<ProductOptions?> {
                return arrayOfNulls(size)
            }
        }
    }
}
