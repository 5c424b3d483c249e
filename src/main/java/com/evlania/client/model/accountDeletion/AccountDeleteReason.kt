/*
 * Carries one account deletion reason, an id and its text, through Android Parcels; CREATOR reads
 * fields back in the order writeToParcel writes them.
 */
package com.evlania.client.model.accountDeletion

import android.os.Parcel
import android.os.Parcelable

data class AccountDeleteReason(
    var id: Int,
    var reason: String

) : Parcelable {
    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.reason)

    }


    companion object CREATOR : Parcelable.Creator<AccountDeleteReason> {
        override fun createFromParcel(parcel: Parcel): AccountDeleteReason {
            val id = parcel.readInt()
            val reason = parcel.readString()

            // reason is non-null, so writeToParcel always writes a string here; the !! throws only
            // if the parcel holds null at that position.
            return AccountDeleteReason(
                id, reason!!

            )
        }

        override fun newArray(size: Int): Array<AccountDeleteReason?> {
            return arrayOfNulls(size)

        }


    }


}
