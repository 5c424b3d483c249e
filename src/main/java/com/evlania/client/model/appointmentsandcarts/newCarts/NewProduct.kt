/*
 * Holds one cart or appointment entry decoded by Gson, with the SerializedName annotations mapping
 * snake_case JSON keys onto the properties, and lets it travel in a Parcel. writeToParcel and the
 * Parcel constructor walk the fields in the same order. A nullable Int, Boolean or nested object
 * is written as a 0/1 presence flag, and its value follows only after a 1. Adding or reordering a
 * field means changing both sides together, or every later read is shifted.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NewProduct(
    var id: Int? = null,
    @SerializedName("client_name")
    var clientName: StringData? = null,
    var product: Product? = null,
    var status: String? = null,
    @SerializedName("session_date")
    var sessionDate: String? = null,
    @SerializedName("session_time")
    var sessionTime: String? = null,
    @SerializedName("session_end_time")
    var sessionEndTime: String? = null,
    @SerializedName("base_session_length")
    var baseSessionLength: Int? = null,
    @SerializedName("session_length")
    var sessionLength: Int? = null,
    @SerializedName("parent_id")
    var parentID: Int? = null,
    @SerializedName("checked_in")
    var checkedIn: Boolean? = null,
): Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. Each run block takes the presence flag
     * first, so the inner read happens only after a flag of 1: id = 7 arrives as 1 then 7, and a
     * null id as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else parcelableCreator<StringData>().createFromParcel(this) },
        parcel.run { if (readInt() == 0) null else Product.CREATOR.createFromParcel(this) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() != 0 }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // A nested object writes its own fields straight after the flag, and the reader hands
            // that same Parcel position to the matching creator.
            clientName?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            product?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
            // writeString records null itself, so these four strings need no presence flag, and
            // the constructor reads them back with readString in this order.
            writeString(status)
            writeString(sessionDate)
            writeString(sessionTime)
            writeString(sessionEndTime)
            baseSessionLength?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            sessionLength?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            parentID?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // checkedIn takes two ints when set: true is stored as 1,1, false as 1,0 and null as a
            // lone 0.
            checkedIn?.let {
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
        val CREATOR = object : Parcelable.Creator<NewProduct> {
            override fun createFromParcel(parcel: Parcel): NewProduct = NewProduct(parcel)
            override fun newArray(size: Int): Array<NewProduct?> = arrayOfNulls(size)
        }
    }
}
