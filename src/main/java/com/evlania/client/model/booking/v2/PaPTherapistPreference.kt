/*
 * Holds one therapist preference, filled from JSON through the Gson field names and passed between
 * Android components as a Parcelable. writeToParcel writes every field in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two must always change
 * together. Booleans travel as ints 1 or 0. displayName builds a short label from the first name
 * and the last initial.
 */
package com.evlania.client.model.booking.v2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * When not passed, blocked defaults to false and preferenceType defaults to the fixed
 * requested-provider value.
 */
data class PaPTherapistPreference(
        var id: Int,
        @SerializedName("first_name") var firstName: String?,
        @SerializedName("last_name") var lastName: String?,
        var phone: String?,
        var email: String?,
        var rating: Double,
        @SerializedName("number_of_bookings") var numberOfBookings: Int,
        @SerializedName("avatar_url") var avatarUrl: String?,
        var type: String?,
        var level: String?,
        var city: String?,
        @SerializedName("city_id") var cityId: Int,
        var suspended: Boolean,
        var bio: String?,
        var modalities: Array<String>?,
        @JvmField @SerializedName("offer_status") var offerStatus: String?,
        var blocked: Boolean = false,
        var preferenceType: String = "REQUESTED_PROVIDER_PAP"
) : Parcelable {

        class Creator : Parcelable.Creator<PaPTherapistPreference> {
                override fun createFromParcel(source: Parcel): PaPTherapistPreference {
                        // Each read must match the type and position of the write in
                        // writeToParcel. The final !! relies on preferenceType being non-null, so
                        // writeToParcel always writes a real string there.
                        return PaPTherapistPreference(
                                source.readInt(),
                                source.readString(),
                                source.readString(),
                                source.readString(),
                                source.readString(),
                                source.readDouble(),
                                source.readInt(),
                                source.readString(),
                                source.readString(),
                                source.readString(),
                                source.readString(),
                                source.readInt(),
                                source.readInt() != 0,
                                source.readString(),
                                source.createStringArray(),
                                source.readString(),
                                source.readInt() != 0,
                                source.readString()!!
                        )
                }

                /**
                 * Returns an empty slot array of the requested size for the framework to fill.
                 */
                override fun newArray(size: Int): Array<PaPTherapistPreference?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PaPTherapistPreference> = Creator()
        }

        /**
         * For example, "Ana" and "Lee" give "Ana L.". A missing first name gives " L." with a
         * leading space, and two missing names give "".
         */
        fun displayName(): String {
                var name = ""
                if (!firstName.isNullOrEmpty()) {
                        name += firstName
                }
                if (!lastName.isNullOrEmpty()) {
                        name += " ${lastName!![0]}."
                }
                return name
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeInt(id)
                writeString(firstName)
                writeString(lastName)
                writeString(phone)
                writeString(email)
                writeDouble(rating)
                writeInt(numberOfBookings)
                writeString(avatarUrl)
                writeString(type)
                writeString(level)
                writeString(city)
                writeInt(cityId)
                // Stored as 1 or 0 and turned back into a Boolean by the != 0 check in
                // createFromParcel.
                writeInt((if (suspended) 1 else 0))
                writeString(bio)
                // A null array is written as a marker, and createStringArray then returns null.
                writeStringArray(modalities)
                writeString(offerStatus)
                writeInt((if (blocked) 1 else 0))
                writeString(preferenceType)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents() = 0
}
