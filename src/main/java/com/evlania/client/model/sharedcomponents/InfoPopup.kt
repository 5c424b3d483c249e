/*
 * Carries an info popup's required title and description, plus an optional call-to-action label
 * and website, between Android components as a Parcelable.
 */
package com.evlania.client.model.sharedcomponents

import android.os.Parcel
import android.os.Parcelable

class InfoPopup( var infoPopupTitle: String,
                 var infoPopupDescription: String,
                 var infoPopupCTAButton: String?,
                 var infoPopupWebsite: String?
) : Parcelable {

    class Creator : Parcelable.Creator<InfoPopup> {
        override fun createFromParcel(parcel: Parcel): InfoPopup {
            // Reads the four strings in the order writeToParcel writes them; the title and
            // description are asserted non-null, so a parcel holding null there throws.
            return InfoPopup(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InfoPopup?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order defines the parcel layout and must stay in step with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(infoPopupTitle)
        parcel.writeString(infoPopupDescription)
        parcel.writeString(infoPopupCTAButton)
        parcel.writeString(infoPopupWebsite)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoPopup> = Creator()
    }
}
