/*
 * Holds a status string and an optional Therapist and carries both through an Android Parcel.
 * writeToParcel writes the status, then a presence flag and the therapist's own fields, and
 * CREATOR reads them back in that order, so both sides must change together.
 */
package com.evlania.client.model.appointmentsandcarts

import android.os.Parcel
import android.os.Parcelable
import com.evlania.client.model.usermodels.Therapist

/**
 * Both defaults are non-null, so pro is null only when passed explicitly or read back from a
 * parcel whose flag is 0.
 */
data class EventPro(
    var status: String? = "Confirmed",
    var pro: Therapist? = Therapist(2167,"James", "Bond", preferenceType = "REQUESTED_PROVIDERS_BLIND_AUCTION")
):Parcelable{

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<EventPro> = object : Parcelable.Creator<EventPro> {
            override fun createFromParcel(source: Parcel): EventPro =
                EventPro(
                    source.readString(),
                    if(source.readInt() == 0) null else Therapist.CREATOR.createFromParcel(source)
                )

            override fun newArray(size: Int): Array<EventPro?> = arrayOfNulls(size)
        }
    }

    override fun describeContents()  = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(status)
            // a leading 1 marks a present therapist, 0 a null one
            if(pro != null){
                writeInt(1)
                pro!!.writeToParcel(this,flags)
            }else{
                writeInt(0)
            }
        }
    }
}
