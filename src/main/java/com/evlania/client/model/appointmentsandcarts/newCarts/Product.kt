/*
 * Holds a cart product made of an id descriptor and a list of product options, filled from JSON by
 * Gson and passed between Android components as a Parcelable. writeToParcel writes the id first,
 * then the option count and each option, and the Parcel constructor, reached through CREATOR, must
 * read them back in exactly that order. ProductID and ProductOptions write themselves inline
 * instead of through writeParcelable, so no class name is stored and each is rebuilt through its
 * own CREATOR.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Product(
    var id: ProductID? = null,
    @SerializedName("product_options")
    var productOptions: ArrayList<ProductOptions>? = null
) : Parcelable {
    /**
     * Reads follow the write order exactly, so two options come back as flag 1, size 2, then two
     * inline ProductOptions records; one read out of step shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ProductID.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ProductOptions>(size).apply {
                repeat(size) { add(ProductOptions.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            id.writeToParcel(parcel, flags)
        }
        val productOptions = this.productOptions
        if (productOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many records to consume;
            // an empty list writes 1 then 0 and reads back as an empty list, not null.
            parcel.writeInt(productOptions.size)
            for (options in productOptions) {
                options.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}
