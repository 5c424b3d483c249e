/*
 * Describes a therapist whose JSON keys are mapped by Gson through SerializedName, including a
 * list of per-day ICOnlyDateInfo entries, and makes it Parcelable. writeToParcel emits the id,
 * twelve strings, the slot count and then each slot. The Parcel constructor must consume them in
 * exactly this order, because any reordering on either side shifts every later field.
 */
package com.evlania.client.model.instantConfirm

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evlania.client.model.booking.ICOnlyDateInfo

data class ICAvailableTherapist(
    var id: Int,
    @SerializedName("first_name")
    var firstName: String,
    @SerializedName("last_name")
    var lastName: String,
    @SerializedName("phone")
    var phone: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("rating")
    var rating: String,
    @SerializedName("number_of_bookings")
    var bookings: String,
    @SerializedName("avatar_url")
    var avatarUrl: String?,
    @SerializedName("type")
    var type: String,
    @SerializedName("level")
    var level: String,
    @SerializedName("rated")
    var rated: String,
    @SerializedName("suspended")
    var suspended: String,
    @SerializedName("bio")
    var bio: String,
    @SerializedName("multi_days_ic_slots")
    var icAvailabilitySlots: ArrayList<ICOnlyDateInfo>
) : Parcelable {
    /**
     * Only avatarUrl is read without !!, since it is the one nullable string. Each other
     * readString is asserted non-null and throws on a null entry.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<ICOnlyDateInfo>().apply {
                // This reads the size prefix that writeToParcel writes. For example, a size of 3
                // consumes three consecutive ICOnlyDateInfo records through its CREATOR.
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(ICOnlyDateInfo.CREATOR.createFromParcel(parcel))
                }
            } as ArrayList<ICOnlyDateInfo>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(rating)
        parcel.writeString(bookings)
        // writeString accepts null here, and the constructor reads that value back without a
        // non-null assertion.
        parcel.writeString(avatarUrl)
        parcel.writeString(type)
        parcel.writeString(level)
        parcel.writeString(rated)
        parcel.writeString(suspended)
        parcel.writeString(bio)
        // The count goes before the elements so that the reader knows how many slot records to
        // rebuild.
        parcel.writeInt(icAvailabilitySlots.size)
        // Each slot appends its own fields to the same parcel, so its layout has to match
        // ICOnlyDateInfo.CREATOR.
        for (it in icAvailabilitySlots){
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ICAvailableTherapist> {
        override fun createFromParcel(parcel: Parcel): ICAvailableTherapist {
            return ICAvailableTherapist(parcel)
        }

        override fun newArray(size: Int): Array<ICAvailableTherapist?> {
            return arrayOfNulls(size)
        }
    }

}
