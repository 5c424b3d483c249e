/*
 * Carries a success flag and a list of therapists through an Android Parcel. writeToParcel writes
 * the flag as 1 or 0, then the list size, then each therapist's own fields. The parcel constructor
 * reads them back in that same order, so the two sides must change together.
 */
package com.evlania.client.model.instantConfirm

import android.os.Parcel
import android.os.Parcelable

data class ICAvailabilityResponse(
    var success: Boolean = false,
    var therapists: ArrayList<ICAvailableTherapist>
) : Parcelable {
    /**
     * Any nonzero int reads back as true, which matches the 1 or 0 written in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        mutableListOf<ICAvailableTherapist>().apply {
            // The count says how many therapist records follow, and each is rebuilt by
            // ICAvailableTherapist.CREATOR; a count of 0 yields an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(ICAvailableTherapist.CREATOR.createFromParcel(parcel))
            }
        } as ArrayList<ICAvailableTherapist>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(therapists.size)
        for (it in therapists){
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ICAvailabilityResponse> {
        override fun createFromParcel(parcel: Parcel): ICAvailabilityResponse {
            return ICAvailabilityResponse(parcel)
        }

        override fun newArray(size: Int): Array<ICAvailabilityResponse?> {
            return arrayOfNulls(size)
        }
    }
}
