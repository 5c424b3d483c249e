/*
 * Holds a back-to-back booking option: its current value, its default, whether it is required, and
 * nested AdditionalAttributes, all Parcelable. Each of the three nullable Booleans is written as a
 * presence int plus a 0/1 value, followed by a presence int and then the nested object's fields
 * written inline.
 */
package com.evlania.client.model.appointmentsandcarts.newCarts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * additionalAttributes has no default, so unlike the other fields it must be passed whenever an
 * instance is built in code.
 */
data class BackToBack(
    var `value`: Boolean? = null,
    @SerializedName("default")
    var defaultSetting: Boolean? = null,
    var required: Boolean? = null,
    @SerializedName("additional_attributes")
    var additionalAttributes: AdditionalAttributes?
):Parcelable
{
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) AdditionalAttributes.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val value = this.value
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
        val defaultSetting = this.defaultSetting
        if (defaultSetting == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (defaultSetting) 1 else 0)
        }
        val required = this.required
        if (required == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (required) 1 else 0)
        }
        val additionalAttributes = this.additionalAttributes
        if (additionalAttributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            additionalAttributes.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BackToBack> {
        override fun createFromParcel(parcel: Parcel): BackToBack {
            return BackToBack(parcel)
        }

        override fun newArray(size: Int): Array<BackToBack?> {
            return arrayOfNulls(size)
        }
    }
}
