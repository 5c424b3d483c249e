/*
 * Holds an add-on's id, title and two image URLs, with Gson mapping the snake_case image keys onto
 * them, and flattens it to an Android Parcel. The Parcel constructor must read fields in the same
 * order writeToParcel writes them: id flag and value, title, imageURL, webImageURL.
 */
package com.evlania.client.model.appointmentsandcarts.carts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AddOns(

    var id: Int? = null,
    var title: String? = null,
    @SerializedName("image_url")
    var imageURL: String? = null,
    @SerializedName("web_image_url")
    var webImageURL: String? = null

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            // A flag of 0 means id was null and no second int is read; otherwise the next int is
            // the id, so 1 then 42 gives id 42.
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            // The flag keeps a null id distinct from a real id of 0.
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        parcel.writeString(imageURL)
        parcel.writeString(webImageURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddOns> {
        override fun createFromParcel(parcel: Parcel): AddOns {
            return AddOns(parcel)
        }

        override fun newArray(size: Int): Array<AddOns?> {
            return arrayOfNulls(size)
        }
    }

}
