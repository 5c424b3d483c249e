/*
 * Holds one bookable appointment slot that Gson fills from JSON and Android passes between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle fields in the
 * same order, and each nullable Integer is preceded by a presence byte. getLocalizedTime rebuilds
 * the display string and passes its third comma-separated part through Util.convertTimeToLocal.
 */
package com.evlania.client.deprecated;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evlania.client.utilities.Util;

public class BookingOptions implements Parcelable {
    public int day;
    @SerializedName("day_of_week")
    public String dayOfWeek;
    public int month;
    public String time;
    public String datetime;
    @SerializedName("therapist_id")
    public Integer therapistId;
    @SerializedName("appointment_offer_availability_id")
    public Integer appointmentOfferAvailabilityId;
    public String display;

    /**
     * display needs at least three comma-separated parts, or the indexing throws, and any parts
     * after the third are dropped. For example, "Mon, Jan 5, 10:00 AM" becomes "Mon, Jan 5, "
     * followed by the converted "10:00 AM".
     */
    public String getLocalizedTime() {
        String[] responseArray = display.split(",");
        return responseArray[0].trim() + ", " + responseArray[1].trim() + ", " + Util.convertTimeToLocal(responseArray[2].trim());
    }

    protected BookingOptions(Parcel in) {
        day = in.readInt();
        dayOfWeek = in.readString();
        month = in.readInt();
        time = in.readString();
        datetime = in.readString();
        // A 0 byte marks a null id written by writeToParcel; any other byte means an int follows.
        if (in.readByte() == 0) {
            therapistId = null;
        } else {
            therapistId = in.readInt();
        }
        if (in.readByte() == 0) {
            appointmentOfferAvailabilityId = null;
        } else {
            appointmentOfferAvailabilityId = in.readInt();
        }
        display = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(day);
        dest.writeString(dayOfWeek);
        dest.writeInt(month);
        dest.writeString(time);
        dest.writeString(datetime);
        if (therapistId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(therapistId);
        }
        if (appointmentOfferAvailabilityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(appointmentOfferAvailabilityId);
        }
        dest.writeString(display);
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of the
     * given size.
     */
    public static final Creator<BookingOptions> CREATOR = new Creator<BookingOptions>() {
        @Override
        public BookingOptions createFromParcel(Parcel in) {
            return new BookingOptions(in);
        }

        @Override
        public BookingOptions[] newArray(int size) {
            return new BookingOptions[size];
        }
    };
}
