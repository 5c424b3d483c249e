/*
 * Pairs a Therapist with a selection flag so the pair can be passed as a Parcelable. writeToParcel
 * writes the therapist and then the flag. createFromParcel reads them back in the same order, so
 * the two methods must change together.
 */
package com.evlania.client.model.usermodels

import android.os.Parcel
import android.os.Parcelable

data class AdditionalFlowTherapist constructor(
    var therapist: Therapist,
    var therapistSelected: Boolean) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AdditionalFlowTherapist> {
        override fun createFromParcel(parcel: Parcel): AdditionalFlowTherapist {
            return AdditionalFlowTherapist(
                Therapist.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AdditionalFlowTherapist?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        therapist.writeToParcel(parcel, flags)
        parcel.writeInt(if (therapistSelected) 1 else 0)
    }
}
