/*
 * Holds a cart record made of an optional id and three optional nested sections. Gson maps these
 * from snake_case JSON keys, and Android passes the record between components as a Parcelable.
 * writeToParcel and the Parcel constructor must agree on one order: id, settable fields, display
 * helpers, then info fields. Each is a flag int followed by its payload when present. CREATOR is
 * how Android rebuilds an instance, and it delegates to the Parcel constructor.
 */
package com.evlania.client.model.appointmentsandcarts.carts

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evlania.client.model.appointmentsandcarts.newCarts.DisplayHelpers
import com.evlania.client.model.appointmentsandcarts.newCarts.InfoFields
import com.evlania.client.model.appointmentsandcarts.newCarts.SettableFields

data class NewCart(
        var id: Int? = null,
        @SerializedName("settable_fields") var settableFields: SettableFields? = null,
        @SerializedName("display_helpers") var displayHelpers: DisplayHelpers? = null,
        @SerializedName("info_fields") var infoFields: InfoFields? = null
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcelableCreator<SettableFields>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else DisplayHelpers.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else InfoFields.CREATOR.createFromParcel(parcel)) {
    }

    /**
     * Write order must mirror the constructor's read order exactly; a cart with only id = 7 writes
     * the ints 1, 7, 0, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val settableFields = this.settableFields
        if (settableFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested sections write their fields inline into this same parcel, so reading them
            // back requires calling the matching createFromParcel directly at this position.
            settableFields.writeToParcel(parcel, flags)
        }
        val displayHelpers = this.displayHelpers
        if (displayHelpers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            displayHelpers.writeToParcel(parcel, flags)
        }
        val infoFields = this.infoFields
        if (infoFields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            infoFields.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewCart> {
        override fun createFromParcel(parcel: Parcel): NewCart {
            return NewCart(parcel)
        }

        override fun newArray(size: Int): Array<NewCart?> {
            return arrayOfNulls(size)
        }
    }
}
