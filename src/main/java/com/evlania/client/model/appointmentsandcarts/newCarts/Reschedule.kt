/*
 * Carries a reschedule response: the bookable options, a message, a status and an instant-booking
 * flag, with snake_case JSON names mapped by Gson. Unlike the other cart models, booking options
 * go through writeParcelable, which stores each element's class name, and come back through
 * readParcelable. Strings use writeString and readString, which carry null themselves, so only the
 * list and the Boolean get presence ints. The field order in writeToParcel and the Parcel
 * constructor must match.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evlania.client.model.cancelandreschedule.BookingOptions

data class Reschedule(
    @SerializedName("booking_options")
    var bookingOptions: ArrayList<BookingOptions>? = null,
    var message: String? = null,
    var status: String? = null,
    @SerializedName("instant_booking")
    var instantBooking: Boolean? = null
) : Parcelable {
    /**
     * readParcelable returns a nullable value, so the list is built as ArrayList<BookingOptions?>
     * and then cast to the non-null element type; the suppression covers the unchecked warning
     * from that cast.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<BookingOptions?>(size).apply {
                // Reschedule's class loader is passed so readParcelable can load the
                // BookingOptions class named in the parcel.
                repeat(size) { add(parcel.readParcelable(Reschedule::class.java.classLoader)) }
            } as ArrayList<BookingOptions>
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    // Each nullable list or flag is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val bookingOptions = this.bookingOptions
        if (bookingOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bookingOptions.size)
            for (bookingOption in bookingOptions) {
                parcel.writeParcelable(bookingOption, flags)
            }
        }
        // message and status sit between the list and the flag, and the constructor reads them
        // from that same position.
        parcel.writeString(message)
        parcel.writeString(status)
        val instantBooking = this.instantBooking
        if (instantBooking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // instantBooking false writes 1 then 0, while null writes only 0.
            parcel.writeInt(if (instantBooking) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Reschedule> = object : Parcelable.Creator<Reschedule> {
            override fun createFromParcel(parcel: Parcel): Reschedule {
                return Reschedule(parcel)
            }

            override fun newArray(size: Int): Array<Reschedule?> {
                return arrayOfNulls(size)
            }
        }
    }
}
