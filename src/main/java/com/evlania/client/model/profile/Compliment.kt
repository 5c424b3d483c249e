/*
 * Carries a compliment's url, badge count text and name, and passes them through an Android Parcel
 * as three strings, any of which may be null.
 */
package com.evlania.client.model.profile

import android.os.Parcel
import android.os.Parcelable

data class Compliment(var url: String?, var badgeCount: String?, var complimentName: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(badgeCount)
        dest.writeString(complimentName)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Compliment> = Creator()
    }

    class Creator : Parcelable.Creator<Compliment> {
        override fun createFromParcel(parcel: Parcel): Compliment {
            // Reads the strings back in the order writeToParcel wrote them: url, badgeCount, then
            // complimentName.
            return Compliment(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Compliment?> {
            return arrayOfNulls(size)
        }
    }
}
