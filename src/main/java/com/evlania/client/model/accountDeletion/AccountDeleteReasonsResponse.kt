/*
 * Parcelable wrapper for the deletion-reasons response: two flags plus a list of
 * AccountDeleteReason. writeToParcel writes both flags as ints, then the list length, then each
 * reason in its own layout. CREATOR reads back in exactly that order, so both sides must change
 * together.
 */
package com.evlania.client.model.accountDeletion

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountDeleteReasonsResponse(
    var success: Boolean, var result: Boolean
    ,
    @SerializedName("account_deletion_reasons")
    var accountDeletionReasons: ArrayList<AccountDeleteReason>

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go out as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (this.success) 1 else 0)
        parcel.writeInt(if (this.result) 1 else 0)
        // The count prefix tells createFromParcel how many reason records follow, since they are
        // written back to back with no separator.
        parcel.writeInt(this.accountDeletionReasons.size)
        for (deletionTime in this.accountDeletionReasons)
            deletionTime.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<AccountDeleteReasonsResponse> {
        override fun createFromParcel(parcel: Parcel): AccountDeleteReasonsResponse {
            val success = parcel.readInt() != 0
            val result = parcel.readInt() != 0
            val size = parcel.readInt()
            val deletionReasons = ArrayList<AccountDeleteReason>(size)
            // 1..size runs size times; for size 0 the range is empty and the list stays empty.
            for (index in 1..size)
                // Each reason is decoded in place using AccountDeleteReason's own int-then-string
                // layout, matching the writes in the loop above.
                deletionReasons.add(AccountDeleteReason.CREATOR.createFromParcel(parcel))
            return AccountDeleteReasonsResponse(
                success, result, deletionReasons
            )
        }

        override fun newArray(size: Int): Array<AccountDeleteReasonsResponse?> {
            return arrayOfNulls(size)

        }
    }


}
