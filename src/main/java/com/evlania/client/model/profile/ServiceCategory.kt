/*
 * Groups a category id and title with two lists of ServiceDetails, modalities and addons, and
 * carries the whole tree through an Android Parcel. Each list is written as a count followed by
 * that many nested ServiceDetails records, which in turn write their own images, so
 * createFromParcel must consume the fields in exactly this order.
 */
package com.evlania.client.model.profile

import android.os.Parcel
import android.os.Parcelable

data class ServiceCategory(var id: Int, var title: String?, var modalities: List<ServiceDetails>, var addons: List<ServiceDetails>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)

        // The count tells the reader how many nested records to pull, and an empty list writes
        // only 0.
        dest.writeInt(modalities.size)
        for (content in modalities) {
            content.writeToParcel(dest, flags)
        }

        dest.writeInt(addons.size)
        for (content in addons) {
            content.writeToParcel(dest, flags)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ServiceCategory> = Creator()
    }

    class Creator : Parcelable.Creator<ServiceCategory> {
        override fun createFromParcel(parcel: Parcel): ServiceCategory {
            val id = parcel.readInt()
            val title = parcel.readString()

            var size = parcel.readInt()
            val modalities = mutableListOf<ServiceDetails>()

            for (c in 0 until size) {
                modalities.add(ServiceDetails.CREATOR.createFromParcel(parcel))
            }

            // size is reused for the addons count, which is read only after every modality record
            // has been consumed.
            size = parcel.readInt()
            val addons = mutableListOf<ServiceDetails>()

            for (c in 0 until size) {
                addons.add(ServiceDetails.CREATOR.createFromParcel(parcel))
            }

            return ServiceCategory(id, title, modalities, addons)
        }

        override fun newArray(size: Int): Array<ServiceCategory?> {
            return arrayOfNulls(size)
        }
    }
}
