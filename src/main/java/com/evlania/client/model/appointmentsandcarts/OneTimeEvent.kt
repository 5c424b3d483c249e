/*
 * Describes a one-time event request whose fields map to snake_case JSON keys through Gson's
 * SerializedName, and copies it across an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep one field order: providers number, hourly rate, event type,
 * event id, guests number, notes.
 */
package com.evlania.client.model.appointmentsandcarts

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OneTimeEvent(
    @SerializedName("providers_number") var providersNumber: Int? = null,
    @SerializedName("hourly_rate_amount") var hourlyRateAmount: String? = null,
    @SerializedName("event_type") var eventType: String? = null,
    @SerializedName("event_id") var eventId: Int? = null,
    @SerializedName("guests_number") var guestsNumber: Int? = null,
    @SerializedName("provider_notes") var notes: String? = null,
):Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<OneTimeEvent> = object : Parcelable.Creator<OneTimeEvent> {
            // Each nullable Int is read as a flag and then, only when the flag is nonzero, as a
            // value. Kotlin evaluates arguments left to right, so these reads line up with the
            // writes. For example, a null providersNumber writes a single 0, and the reader
            // returns null without reading a second int.
            override fun createFromParcel(source: Parcel): OneTimeEvent = OneTimeEvent(
                if(source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                if(source.readInt() == 0) null else source.readInt(),
                if(source.readInt() == 0) null else source.readInt(),
                source.readString()
            )
            override fun newArray(size: Int): Array<OneTimeEvent?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            // nullable ints are preceded by 1 when present, 0 when null
            if(providersNumber != null){
                writeInt(1)
                // The !! follows the null check because a var property cannot be smart-cast; it
                // relies on nothing changing the field in between.
                writeInt(providersNumber!!)
            }else{
                writeInt(0)
            }
            writeString(hourlyRateAmount)
            writeString(eventType)
            if(eventId != null){
                writeInt(1)
                writeInt(eventId!!)
            }else{
                writeInt(0)
            }
            if(guestsNumber != null){
                writeInt(1)
                writeInt(guestsNumber!!)
            }else{
                writeInt(0)
            }
            writeString(notes)
        }
    }
}
