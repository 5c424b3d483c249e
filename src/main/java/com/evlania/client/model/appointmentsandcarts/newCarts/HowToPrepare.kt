/*
 * Carries a title and an optional list of Category items as a Parcelable. writeToParcel emits the
 * title, a presence flag for the list, the count and then each category in turn. The private
 * constructor reads the same sequence back, so both sides must change together.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcel
import android.os.Parcelable

data class HowToPrepare(
    var title: String? = null,
    var categories: ArrayList<Category>? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HowToPrepare> {
        override fun createFromParcel(parcel: Parcel): HowToPrepare {
            return HowToPrepare(parcel)
        }

        override fun newArray(size: Int): Array<HowToPrepare?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<Category>(size)
            for (i in 0 until size) {
                list.add(Category.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        val categories = categories
        if (categories == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            for (category in categories) {
                category.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
