/*
 * Holds one review as mapped from Gson field names, formats its timestamp for display and flattens
 * itself into an Android Parcel. writeToParcel and Creator.createFromParcel must agree on one
 * order: the rating flag, the optional rating, then clientName, avatarURL, body and datetime.
 */
package com.evlania.client.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

data class ClientReview(var rating: Int?, @SerializedName("client_name") var clientName: String?, @SerializedName("avatar_url") var avatarURL: String?, var body: String?, var datetime: String?) : Parcelable{

    /**
     * datetime must be non-null and match this pattern, with milliseconds and a zone offset, or
     * parsing throws; date depends on it.
     */
    private fun parseTime(): DateTime {
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").parseDateTime(datetime)
    }

    val date: String
        get() {
            // Prints the short weekday, short month and day of month, for example Mon, Mar 4.
            val fmt = DateTimeFormat.forPattern("E, MMM d")
            return fmt.print(parseTime())
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a missing rating, a leading 1 is followed by the rating itself
        val rating = rating
        if (rating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rating)
        }
        dest.writeString(clientName)
        dest.writeString(avatarURL)
        dest.writeString(body)
        dest.writeString(datetime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ClientReview> = Creator()
    }

    class Creator : Parcelable.Creator<ClientReview> {
        override fun createFromParcel(parcel: Parcel): ClientReview {
            // The first readInt is the presence flag, and a second int is read as the rating only
            // when that flag is nonzero, which keeps the reads aligned with writeToParcel.
            return ClientReview(if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ClientReview?> {
            return arrayOfNulls(size)
        }
    }
}
