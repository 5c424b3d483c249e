/*
 * Describes a product with an id, a title, a display order and a list of images, mapped from JSON
 * and Parcelable. Each nullable field is written after a 1/0 presence int, and the private
 * constructor reads the fields back in the same order: id, title, display order, images.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evlania.client.model.booking.Images

data class AvailableProduct(
    var id: Int? = null,
    var title: String? = null,
    @SerializedName("display_order")
    var displayOrder: Int? = null,
    var images: ArrayList<Images>? = null
):Parcelable
{
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<Images?>(size)
            for (i in 0 until size) {
                list.add(parcel.readParcelable(AvailableProduct::class.java.classLoader))
            }
            // The list is built as ArrayList<Images?> because readParcelable returns a nullable
            // value, and is then cast to the declared non-null element type.
            @Suppress("UNCHECKED_CAST")
            list as ArrayList<Images>
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        val displayOrder = this.displayOrder
        if (displayOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(displayOrder)
        }
        val images = this.images
        // A null list writes only 0, while an empty list writes 1 and then a size of 0, so the two
        // cases stay distinct after the round trip.
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (image in images) {
                parcel.writeParcelable(image, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvailableProduct> {
        override fun createFromParcel(parcel: Parcel): AvailableProduct {
            return AvailableProduct(parcel)
        }

        override fun newArray(size: Int): Array<AvailableProduct?> {
            return arrayOfNulls(size)
        }
    }
}
