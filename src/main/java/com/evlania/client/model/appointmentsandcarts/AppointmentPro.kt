/*
 * Describes a pro attached to an appointment, filled by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel writes every field in
 * constructor order, with booleans as 1 or 0 and tip behind a presence flag. CREATOR rebuilds the
 * object by reading values in that same order straight into the positional constructor. Adding or
 * reordering a property means changing the write sequence and the read argument list together.
 */
package com.evlania.client.model.appointmentsandcarts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppointmentPro(
    @JvmField
    var id: Int = 1,
    @JvmField
    @SerializedName("first_name")
    var firstName: String? = null,

    @JvmField
    @SerializedName("last_name")
    var lastName: String? = null,
    @JvmField
    var phone: String? = null,
    @JvmField
    var email: String? = null,
    @JvmField
    var rating: Float = 0f,
    @JvmField
    @SerializedName("number_of_bookings")
    var numberOfBookings: Int = 0,
    @JvmField
    @SerializedName("avatar_url")
    var avatarURL: String? = null,
    @JvmField
    var type: String? = null,
    @JvmField
    var level: String? = null,
    @JvmField
    var rated: Int = 0,
    @JvmField
    var city: String? = null,
    @JvmField
    var suspended: Boolean = false,
    @JvmField
    var bio: String? = null,
    @JvmField
    var modalities: Array<String>? = null,
    @JvmField
    var tip: AppointmentProTip? = null,
    @JvmField
    var blocked: Boolean = false,
    @JvmField
    @SerializedName("therapist_requested_block")

    var therapistRequestedBlock: Boolean = false,

    @JvmField
    @SerializedName("client_requested_block")
    var clientRequestedBlock: Boolean = false,
    @JvmField
    @SerializedName("is_favorite")
    var isFavorite: Boolean = false

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This sequence must match createFromParcel argument for argument; a mismatch shifts every
     * later read onto the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(firstName)

        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeFloat(rating)
        parcel.writeInt(numberOfBookings)
        parcel.writeString(avatarURL)
        parcel.writeString(type)
        parcel.writeString(level)
        parcel.writeInt(rated)
        parcel.writeString(city)
        parcel.writeInt(if (this.suspended) 1 else 0)
        parcel.writeString(bio)
        // A null modalities array is written as such and comes back null from createStringArray.
        parcel.writeStringArray(modalities)
        // A 0 or 1 flag comes first so the reader knows whether tip data follows. For example, a
        // null tip writes just 0, and the reader passes null to the constructor.
        if (tip == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            tip!!.writeToParcel(parcel, flags)
        }

        // The four block and favorite booleans are written in the same order as their constructor
        // parameters.
        parcel.writeInt(if (this.blocked) 1 else 0)

        parcel.writeInt(if (this.therapistRequestedBlock) 1 else 0)
        parcel.writeInt(if (this.clientRequestedBlock) 1 else 0)

        parcel.writeInt(if (this.isFavorite) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AppointmentPro> {
        override fun createFromParcel(parcel: Parcel): AppointmentPro {
            // Kotlin evaluates arguments left to right, so each read lands on the next declared
            // property. For example, the thirteenth read becomes suspended, true if it is 1.
            val appointmentPro = AppointmentPro(
                parcel.readInt(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readFloat(),
                parcel.readInt(), parcel.readString(), parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.createStringArray(),
                if (parcel.readInt() == 0) null else AppointmentProTip.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readInt() != 0,

                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
            return appointmentPro
        }

        override fun newArray(size: Int): Array<AppointmentPro?> {
            return arrayOfNulls(size)
        }

    }


}
