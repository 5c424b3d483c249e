/*
 * Pairs the cancellation and reschedule fee rules, each a Scheduling, and parcels them with a
 * presence flag before each one.
 */
package com.evlania.client.model.appointmentsandcarts.carts

import android.os.Parcel
import android.os.Parcelable

data class Fees(
    var cancellation: Scheduling? = null,
    var reschedule: Scheduling? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Scheduling.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Scheduling.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(cancellation == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            // Writes the Scheduling's fields inline rather than through writeParcelable, so no
            // class name is stored. The constructor must therefore read them back with
            // Scheduling.CREATOR directly, in the same cancellation-then-reschedule order.
            cancellation!!.writeToParcel(parcel, flags)
        }

        if(reschedule == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            reschedule!!.writeToParcel(parcel, flags)
        }

    }



    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Fees> {
        override fun createFromParcel(parcel: Parcel): Fees {
            return Fees(parcel)
        }

        override fun newArray(size: Int): Array<Fees?> {
            return arrayOfNulls(size)
        }
    }



}
