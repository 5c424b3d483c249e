/*
 * Describes one service by title, description and images, and parcels it inline so ServiceCategory
 * can embed it. The image count comes before the images so that createFromParcel knows how many
 * ServiceImage records follow.
 */
package com.evlania.client.model.profile

import android.os.Parcel
import android.os.Parcelable

data class ServiceDetails(var title: String?, var description: String?, var images: List<ServiceImage>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)

        dest.writeInt(images.size)
        for (user in images) {
            user.writeToParcel(dest, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ServiceDetails> = Creator()
    }

    class Creator : Parcelable.Creator<ServiceDetails> {
        override fun createFromParcel(parcel: Parcel): ServiceDetails {
            val title = parcel.readString()
            val description = parcel.readString()
            // A size of 0 leaves images empty, and each loop pass reads one image's three strings
            // through ServiceImage.CREATOR.
            val size = parcel.readInt()

            val images = mutableListOf<ServiceImage>()

            for (c in 0 until size) {
                images.add(ServiceImage.CREATOR.createFromParcel(parcel))
            }

            return ServiceDetails(title, description, images)
        }

        override fun newArray(size: Int): Array<ServiceDetails?> {
            return arrayOfNulls(size)
        }
    }

}
