/*
 * Describes an option set, holding the chosen values, the allowed values and two flags, which can
 * be read from JSON and passed through a Parcel. A list is written as a presence flag, its size
 * and then each Int, and a Boolean as a flag and then 1 or 0. The constructor reads the fields in
 * the order they are written, so both sides must change together.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Options(
    var value: ArrayList<Int>? = null,
    var required: Boolean? = null,
    @SerializedName("allowed_values")
    var allowedValues: ArrayList<Int>? = null,
    @SerializedName("allow_multiple")
    var allowMultiple: Boolean? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run {
            // After a flag of 1, the next Int is the size and that many Ints follow. For [4, 9]
            // the parcel holds 1, 2, 4, 9, while an empty list holds 1, 0 and stays distinct from
            // null, which is a lone 0.
            if (readInt() == 0) null else readInt().let { size -> ArrayList<Int>(size).apply { repeat(size) { add(readInt()) } } }
        },
        parcel.run { if (readInt() == 0) null else readInt() != 0 },
        parcel.run {
            if (readInt() == 0) null else readInt().let { size -> ArrayList<Int>(size).apply { repeat(size) { add(readInt()) } } }
        },
        parcel.run { if (readInt() == 0) null else readInt() != 0 }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            value?.let { nullSafeValue: ArrayList<Int> ->
                writeInt(1)
                writeInt(nullSafeValue.size)
                nullSafeValue.forEach { item ->
                    writeInt(item)
                }
            } ?: writeInt(0)
            // A null required writes 0, false writes 1,0 and true writes 1,1, and the constructor
            // turns any non-zero second int back into true.
            required?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            // allowedValues uses the same flag, size and items layout as value, so the reader
            // repeats the same list-building block for it.
            allowedValues?.let { nullSafeValue: ArrayList<Int> ->
                writeInt(1)
                writeInt(nullSafeValue.size)
                nullSafeValue.forEach { item ->
                    writeInt(item)
                }
            } ?: writeInt(0)
            allowMultiple?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<Options> {
            override fun createFromParcel(parcel: Parcel): Options = Options(parcel)
            override fun newArray(size: Int): Array<Options?> = arrayOfNulls(size)
        }
    }
}
