package com.evlania.client.model.profile

import android.os.Parcel
import android.os.Parcelable

data class TherapistProfile(var result: Boolean?, var therapist: PickAProTherapistProfile?): Parcelable {

    class Creator: Parcelable.Creator<TherapistProfile> {
        override fun createFromParcel(parcel: Parcel): TherapistProfile? {

            // Read order must mirror writeToParcel: presence flag, then the value only if the flag
            // is non-zero, then therapist. A 0 flag means no value int follows.
            val result: Boolean? = when (parcel.readInt()) {
                0 ->{
                    null
                }
                else -> {
                    parcel.readInt() != 0 // True if the integer is non zero (ie 1)
                }
            }

            return TherapistProfile(
                result,
                parcel.readParcelable<PickAProTherapistProfile>(TherapistProfile::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<TherapistProfile?> {
            // Empty array of TherapistProfile object nulls
            return arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable boolean is written as a presence flag followed by its value

        when (result) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // Parcel has no nullable boolean, so true is written as 1 and false as 0. The
                // reader treats any non-zero as true.
                val intResult = (if (result!!) 1 else 0)
                parcel.writeInt(intResult)
            }
        }

        // Must stay last, after the boolean ints, to match createFromParcel.
        parcel.writeParcelable(therapist, flags)
    }

    companion object {

        // this is used to regenerate your object. All Parcelables must have a CREATOR that implements these two methods
        @JvmField val CREATOR: Parcelable.Creator<TherapistProfile> = Creator()
    }

}
