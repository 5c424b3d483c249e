/*
 * Holds an image's url, content type and kind, all declared non-null, and parcels them as three
 * strings in that order.
 */
package com.evlania.client.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServiceImage(var url: String, @SerializedName("content_type") var contentType: String, var kind: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(contentType)
        dest.writeString(kind)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ServiceImage> = Creator()
    }

    class Creator : Parcelable.Creator<ServiceImage> {
        override fun createFromParcel(parcel: Parcel): ServiceImage {
            // The !! assertions match the non-null fields, so a null read at any of the three
            // positions throws here.
            return ServiceImage(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ServiceImage?> {
            return arrayOfNulls(size)
        }
    }

}
