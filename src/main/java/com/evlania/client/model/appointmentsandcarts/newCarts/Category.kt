/*
 * Holds a category title and description that Gson fills from JSON keys, and passes them between
 * Android components as a Parcelable. Both strings are written and read back in one fixed order.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("category_title")
    var categoryTitle: String? = null,
    @SerializedName("category_description")
    var categoryDescription: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the title and then the description, the same order writeToParcel uses. Swapping either
     * side would put each value into the other field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryTitle)
        parcel.writeString(categoryDescription)
    }

    override fun describeContents(): Int {
        return 0
    }
}
