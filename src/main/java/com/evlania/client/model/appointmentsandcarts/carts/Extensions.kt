/*
 * Holds a cart item's extension settings: whether extensions are available, how many are allowed
 * and which options are offered. It writes them to a Parcel with a flag int before each nullable
 * field so that null survives the round trip.
 */
package com.evlania.client.model.appointmentsandcarts.carts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evlania.client.model.booking.DynamicObject

import java.util.ArrayList

data class Extensions(

    var available: Boolean? = null,

    @SerializedName("max_extensions_allowed")
    var maxExtensionsAllowed: Int? = null,

    var options: ArrayList<DynamicObject.Option>? = null

) : Parcelable {
    /**
     * Each field reads its flag first; 0 means null, and a nonzero flag is followed by the value.
     * The Boolean is stored as 1 or 0, and the list as a count followed by that many parcelables.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                ArrayList<DynamicObject.Option>().apply {
                    repeat(parcel.readInt()) {
                        // A null element in the parcel throws here because of the !! assertion.
                        add(parcel.readParcelable(Extensions::class.java.classLoader)!!)
                    }
                }
            })


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (available == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(available==true){1} else {0})
        }
        if(maxExtensionsAllowed == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(maxExtensionsAllowed!!)
        }


        if(options == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(options!!.size)
            for (i in options!!) {
                parcel.writeParcelable(i, flags)
            }
        }

    }


    companion object CREATOR : Parcelable.Creator<Extensions> {
        override fun createFromParcel(parcel: Parcel): Extensions {
            return Extensions(parcel)
        }

        override fun newArray(size: Int): Array<Extensions?> {
            return arrayOfNulls(size)
        }
    }


}
