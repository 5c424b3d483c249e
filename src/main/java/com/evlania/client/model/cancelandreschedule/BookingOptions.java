/*
 * Parses a booking slot's start and end strings into Joda DateTime values and formats them for
 * display. Every getter goes through parseTime, which uses the offset inside the string to fix the
 * instant and then shifts the result into the zone named by timeZone. The parcel carries the three
 * raw strings, not parsed values.
 */
package com.evlania.client.model.cancelandreschedule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

public class BookingOptions implements Parcelable {

    @SerializedName("time_zone")
    public String timeZone;
    @SerializedName("start_time")
    public String startTime;
    @SerializedName("end_time")
    public String endTime;


    /**
     * Formats the start as abbreviated weekday, abbreviated month and two-digit day, in the
     * default locale.
     */
    public String getTimeKey() {
        DateTime dt = getStartTimeDate();
        return DateTimeFormat.forPattern("E, MMM dd").print(dt);
    }

    /**
     * Returns the 12-hour start time, not the raw startTime field; an instant at 14:05 in the
     * slot's zone prints as 02:05 PM in an English locale.
     */
    public String getStartTime() {
        DateTime dt = getStartTimeDate();
        return DateTimeFormat.forPattern("hh:mm aa").print(dt);
    }

    public String getEndTime() {
        DateTime dt = getEndTimeDate();
        return DateTimeFormat.forPattern("hh:mm aa").print(dt);
    }

    public DateTime getStartTimeDate() {
        return parseTime(startTime);
    }

    public DateTime getEndTimeDate() {
        return parseTime(endTime);
    }

    /**
     * A null zone id makes Joda use the default zone; an unknown id, or a string that does not
     * match the pattern, throws IllegalArgumentException.
     */
    private DateTime parseTime(String time) {
        return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .withZone(DateTimeZone.forID(timeZone))
                .parseDateTime(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written as start, end, zone; the Parcel constructor must read them back in exactly this
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeString(this.timeZone);
    }

    protected BookingOptions(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.timeZone = in.readString();
    }

    public static final Creator<BookingOptions> CREATOR = new Creator<BookingOptions>() {
        @Override
        public BookingOptions createFromParcel(Parcel source) {
            return new BookingOptions(source);
        }

        @Override
        public BookingOptions[] newArray(int size) {
            return new BookingOptions[size];
        }
    };
}
