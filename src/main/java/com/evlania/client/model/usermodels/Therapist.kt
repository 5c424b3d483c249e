/*
 * Holds a therapist record that Gson fills from JSON through the SerializedName keys, and that
 * Android passes between components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in exactly that order, so any field added,
 * removed or reordered must change in both places. The two name helpers build display strings from
 * firstName and lastName.
 */
package com.evlania.client.model.usermodels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evlania.client.model.profile.PickAProTherapistProfile

data class Therapist(
    var id: Int = 0,
    @SerializedName("first_name")
    var firstName: String = "",
    @SerializedName("last_name")
    var lastName: String = "",
    var phone: String = "",
    var email: String = "",
    var rating: Float = 0f,
    @SerializedName("avatar_url")
    var avatarUrl: String? = null,
    var type: String = "",
    var level: String = "",
    var rated: Int = 0,
    var city: String = "",
    @SerializedName("city_id")
    var cityID: Int = 0,
    var suspended: Boolean = false,
    var bio: String? = null,
    var modalities: ArrayList<String> = ArrayList(),
    @SerializedName("is_favorite")
    var isFavorite: Boolean = false,
    @SerializedName("client_compliments")
    var clientCompliments: ArrayList<PickAProTherapistProfile.Compliments> = ArrayList(),
    @SerializedName("last_booked_at")
    var lastBookedAt: String = "",
    @SerializedName("number_of_bookings")
    var numberOfBookings: Int = 0,
    @SerializedName("instant_confirm_slots")
    var instantConfirmSlots: List<String> = listOf(),
    @SerializedName("offer_status")
    @JvmField
    var offerStatus: String? = null,
    var blocked: Boolean = false,
    var preferenceType: String = "REQUESTED_PROVIDER_PAP",
    @SerializedName("general_availability_slots")
    var generalAvailabilitySlots: List<String>? = listOf(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeFloat(rating)
        parcel.writeString(avatarUrl)
        parcel.writeString(type)
        parcel.writeString(level)
        parcel.writeInt(rated)
        parcel.writeString(city)
        parcel.writeInt(cityID)
        // A Boolean is written as the int 1 or 0, and the reader turns it back with readInt() !=
        // 0; suspended, isFavorite and blocked all follow this pattern.
        parcel.writeInt(if (suspended) 1 else 0)
        parcel.writeString(bio)
        parcel.writeStringList(modalities)
        parcel.writeInt(if (isFavorite) 1 else 0)
        // Compliments are written as a count followed by each parcelable
        parcel.writeInt(clientCompliments.size)
        // Each compliment goes through its own Parcelable code with the same flags, and the reader
        // reads back exactly the count written just before.
        for (compliment in clientCompliments) {
            parcel.writeParcelable(compliment, flags)
        }
        parcel.writeString(lastBookedAt)
        parcel.writeInt(numberOfBookings)
        parcel.writeStringList(instantConfirmSlots)
        parcel.writeString(offerStatus)
        parcel.writeInt(if (blocked) 1 else 0)
        parcel.writeString(preferenceType)
        parcel.writeStringList(generalAvailabilitySlots)
    }

    /**
     * Returns 0 to mark that no file descriptors are among the written fields.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Joins the two parts with one space, so an empty lastName leaves a trailing space: "Ana" and
     * "" give "Ana ".
     */
    fun getFullName(): String {
        return "$firstName $lastName"
    }

    fun getDisplayName(): String {
        // lastName[0] throws on an empty lastName, and the catch then returns firstName alone:
        // "Ana" and "Lee" give "Ana L.", while "Ana" and "" give "Ana".
        return try {
            "$firstName ${lastName[0]}."
        } catch (e: Exception) {
            firstName
        }
    }

    class Creator : Parcelable.Creator<Therapist> {
        /**
         * The suppression covers the cast of the nullable compliment list to a non-null element
         * list when the Therapist is built below.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Therapist {
            val id = parcel.readInt()
            // The !! holds because these fields are non-null Strings on the writing side, so
            // writeString never wrote null for them; a parcel written in another order would throw
            // here.
            val firstName = parcel.readString()!!
            val lastName = parcel.readString()!!
            val phone = parcel.readString()!!
            val email = parcel.readString()!!
            val rating = parcel.readFloat()
            val avatarUrl = parcel.readString()
            val type = parcel.readString()!!
            val level = parcel.readString()!!
            val rated = parcel.readInt()
            val city = parcel.readString()!!
            val cityID = parcel.readInt()
            val suspended = parcel.readInt() != 0
            val bio = parcel.readString()
            // createStringArrayList returns null only when a null list was written, which the
            // non-null modalities field cannot produce.
            val modalities = parcel.createStringArrayList()!!
            val isFavorite = parcel.readInt() != 0
            val complimentCount = parcel.readInt()
            // readParcelable is typed as able to return null, so the list is built with nullable
            // elements and the count is used as its starting capacity.
            val clientCompliments = ArrayList<PickAProTherapistProfile.Compliments?>(complimentCount)
            for (i in 0 until complimentCount) {
                clientCompliments.add(
                    parcel.readParcelable<PickAProTherapistProfile.Compliments>(Therapist::class.java.classLoader)
                )
            }
            val lastBookedAt = parcel.readString()!!
            val numberOfBookings = parcel.readInt()
            val instantConfirmSlots = parcel.createStringArrayList()!!
            val offerStatus = parcel.readString()
            val blocked = parcel.readInt() != 0
            val preferenceType = parcel.readString()!!
            // No !! is used here because generalAvailabilitySlots is nullable, so a null written
            // list comes back as null.
            val generalAvailabilitySlots = parcel.createStringArrayList()
            return Therapist(
                id,
                firstName,
                lastName,
                phone,
                email,
                rating,
                avatarUrl,
                type,
                level,
                rated,
                city,
                cityID,
                suspended,
                bio,
                modalities,
                isFavorite,
                clientCompliments as ArrayList<PickAProTherapistProfile.Compliments>,
                lastBookedAt,
                numberOfBookings,
                instantConfirmSlots,
                offerStatus,
                blocked,
                preferenceType,
                generalAvailabilitySlots
            )
        }

        /**
         * Android fills the returned array of nulls when it reads an array of Therapist.
         */
        override fun newArray(size: Int): Array<Therapist?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Therapist> = Creator()
    }
}
