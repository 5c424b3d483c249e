/*
 * Describes a subscription plan and moves it across Android Parcels, with Gson mapping
 * terms_text_links to the linkable texts. writeToParcel and Creator.createFromParcel handle id,
 * name, description, terms and minutes in one fixed order. The linkable-text list follows as a
 * flag, then a size, then the items.
 */
package com.evlania.client.model.soothepass.soothePassSubscriptionTier

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Plan(
    var id: Int = 0,
    var name: String? = null,
    var description: String? = null,
    var terms: String? = null,
    var minutes: Int = 0,
    @SerializedName("terms_text_links")
    var linkableTexts: ArrayList<LinkableText>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(name)
        writeString(description)
        writeString(terms)
        writeInt(minutes)
        // Presence flag, then size and items
        val linkableTexts = linkableTexts
        if (linkableTexts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(linkableTexts.size)
            for (text in linkableTexts) {
                // Each item is written inline through its own writeToParcel, with no class name.
                // The reader must therefore call LinkableText.CREATOR directly rather than
                // readParcelable.
                text.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan {
            val id = parcel.readInt()
            val name = parcel.readString()
            val description = parcel.readString()
            val terms = parcel.readString()
            val minutes = parcel.readInt()
            val linkableTexts: ArrayList<LinkableText>?
            if (parcel.readInt() == 0) {
                linkableTexts = null
            } else {
                val size = parcel.readInt()
                linkableTexts = ArrayList(size)
                for (i in 0 until size) {
                    linkableTexts.add(LinkableText.CREATOR.createFromParcel(parcel))
                }
            }
            // The arguments follow the constructor's parameter order. linkableTexts has no default
            // value, so it is always passed.
            return Plan(id, name, description, terms, minutes, linkableTexts)
        }

        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Plan> = Creator()
    }
}
