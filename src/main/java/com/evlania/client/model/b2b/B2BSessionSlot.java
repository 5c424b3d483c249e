/*
 * Models one bookable time slot from the server, with Gson mapping the snake_case JSON keys onto
 * its fields. Three nested types hold the start and end times, the address and the therapist.
 * Every type is also Parcelable: a read method called from its Parcel constructor must take the
 * fields in exactly the order writeToParcel emits them, so any change to one list has to be made
 * to the other. The slot writes its nested objects with writeParcelable and reads them with
 * readParcelable, which records the concrete class so the matching CREATOR rebuilds each one. The
 * therapist's rating is kept as text and turned into a number only through getRating.
 */
package com.evlania.client.model.b2b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class B2BSessionSlot implements Parcelable {
    public int id;
    @SerializedName("b2b_session_id")
    public int b2bSessionId;
    public String timezone;
    @SerializedName("b2b_session_appointment_type")
    public String b2bSessionAppointmentType;
    @SerializedName("b2b_appointment_id")
    public int b2bAppointmentId;
    @SerializedName("start_time")
    public B2BTime startTime;
    @SerializedName("end_time")
    public B2BTime endTime;
    @SerializedName("is_available")
    public boolean isAvailable;
    @SerializedName("can_cancel")
    public boolean canCancel;
    public String room;
    @SerializedName("is_employee_paid")
    public boolean isEmployeePaid;
    @SerializedName("total_price")
    public String totalPrice;
    public String currency;
    public B2BAddress address;
    public B2BTherapist therapist;

    /**
     * Delegates to readToParcel, which fills every field of this slot from the parcel in
     * writeToParcel's order.
     */
    protected B2BSessionSlot(Parcel in) {
        readToParcel(in);
    }

    /**
     * One end of a slot as the server sends it: day, weekday, time and a full datetime as strings,
     * and month as an int. No parsing or time zone handling is done here.
     */
    public static class B2BTime implements Parcelable {
        public String day;
        @SerializedName("day_of_week")
        public String dayOfWeek;
        public int month;
        public String time;
        public String datetime;

        protected B2BTime(Parcel in) {
            readToParcel(in);
        }

        /**
         * Called by the constructor. It reads the five fields in writeToParcel's order, with the
         * int month third between the strings.
         */
        public void readToParcel(Parcel in) {
            day = in.readString();
            dayOfWeek = in.readString();
            month = in.readInt();
            time = in.readString();
            datetime = in.readString();
        }

        public static final Creator<B2BTime> CREATOR = new Creator<B2BTime>() {
            @Override
            public B2BTime createFromParcel(Parcel in) {
                return new B2BTime(in);
            }

            @Override
            public B2BTime[] newArray(int size) {
                return new B2BTime[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(day);
            dest.writeString(dayOfWeek);
            dest.writeInt(month);
            dest.writeString(time);
            dest.writeString(datetime);
        }
    }

    /**
     * Where the slot takes place. Latitude and longitude stay strings, so any numeric use has to
     * parse them first.
     */
    public static class B2BAddress implements Parcelable {
        public int id;
        public String street;
        @SerializedName("apt_number")
        public String aptNumber;
        public String city;
        public String state;
        @SerializedName("zip_code")
        public String zipCode;
        public String instructions;
        public String latitude;
        public String longitude;
        public String timezone;

        protected B2BAddress(Parcel in) {
            readToParcel(in);
        }

        /**
         * Ten reads in writeToParcel's sequence: id first as an int, then nine strings.
         */
        public void readToParcel(Parcel in) {
            id = in.readInt();
            street = in.readString();
            aptNumber = in.readString();
            city = in.readString();
            state = in.readString();
            zipCode = in.readString();
            instructions = in.readString();
            latitude = in.readString();
            longitude = in.readString();
            timezone = in.readString();
        }

        public static final Creator<B2BAddress> CREATOR = new Creator<B2BAddress>() {
            @Override
            public B2BAddress createFromParcel(Parcel in) {
                return new B2BAddress(in);
            }

            @Override
            public B2BAddress[] newArray(int size) {
                return new B2BAddress[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(street);
            dest.writeString(aptNumber);
            dest.writeString(city);
            dest.writeString(state);
            dest.writeString(zipCode);
            dest.writeString(instructions);
            dest.writeString(latitude);
            dest.writeString(longitude);
            dest.writeString(timezone);
        }
    }

    /**
     * The therapist assigned to the slot. rating is private so callers go through getRating. The
     * parcel methods still carry the raw string, so a round trip keeps a null or blank rating
     * exactly as it was.
     */
    public static class B2BTherapist implements Parcelable {
        public int id;
        @SerializedName("first_name")
        public String firstName;
        @SerializedName("last_name")
        public String lastName;
        public String phone;
        public String email;
        private String rating;
        @SerializedName("avatar_url")
        public String avatarUrl;
        public String type;
        public String level;
        public String rated;
        public String city;
        public boolean suspended;
        public boolean blocked;

        protected B2BTherapist(Parcel in) {
            readFromParcel(in);
        }

        private void readFromParcel(Parcel in) {
            id = in.readInt();
            firstName = in.readString();
            lastName = in.readString();
            phone = in.readString();
            email = in.readString();
            rating = in.readString();
            avatarUrl = in.readString();
            type = in.readString();
            level = in.readString();
            rated = in.readString();
            city = in.readString();
            // suspended and blocked come last as bytes, 1 for true. Any nonzero byte reads back as
            // true.
            suspended = in.readByte() != 0;
            blocked = in.readByte() != 0;
        }

        public static final Creator<B2BTherapist> CREATOR = new Creator<B2BTherapist>() {
            @Override
            public B2BTherapist createFromParcel(Parcel in) {
                return new B2BTherapist(in);
            }

            @Override
            public B2BTherapist[] newArray(int size) {
                return new B2BTherapist[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(firstName);
            dest.writeString(lastName);
            dest.writeString(phone);
            dest.writeString(email);
            dest.writeString(rating);
            dest.writeString(avatarUrl);
            dest.writeString(type);
            dest.writeString(level);
            dest.writeString(rated);
            dest.writeString(city);
            dest.writeByte((byte) (suspended ? 1 : 0));
            dest.writeByte((byte) (blocked ? 1 : 0));
        }

        /**
         * Returns 0 when the rating is null, empty or only whitespace, and the parsed value
         * otherwise. For example, "4.5" gives 4.5 and "   " gives 0. Any other text that is not a
         * number makes Double.parseDouble throw NumberFormatException.
         */
        public double getRating() {
            if (rating == null || rating.trim().isEmpty())
                return 0;

            return Double.parseDouble(rating);
        }
    }

    /**
     * Fills this slot in writeToParcel's order. The nested objects are read with this class's
     * class loader, which resolves the nested B2BTime, B2BAddress and B2BTherapist classes named
     * in the parcel. A nested object written as null comes back as null.
     */
    public void readToParcel(Parcel in) {
        id = in.readInt();
        b2bSessionId = in.readInt();
        timezone = in.readString();
        b2bSessionAppointmentType = in.readString();
        b2bAppointmentId = in.readInt();
        startTime = in.readParcelable(getClass().getClassLoader());
        endTime = in.readParcelable(getClass().getClassLoader());
        isAvailable = in.readByte() != 0;
        canCancel = in.readByte() != 0;
        room = in.readString();
        isEmployeePaid = in.readByte() != 0;
        totalPrice = in.readString();
        currency = in.readString();
        address = in.readParcelable(getClass().getClassLoader());
        therapist = in.readParcelable(getClass().getClassLoader());
    }

    public static final Creator<B2BSessionSlot> CREATOR = new Creator<B2BSessionSlot>() {
        @Override
        public B2BSessionSlot createFromParcel(Parcel in) {
            return new B2BSessionSlot(in);
        }

        @Override
        public B2BSessionSlot[] newArray(int size) {
            return new B2BSessionSlot[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(b2bSessionId);
        dest.writeString(timezone);
        dest.writeString(b2bSessionAppointmentType);
        dest.writeInt(b2bAppointmentId);
        // writeParcelable records each nested object's class name before its fields, which is what
        // lets readParcelable pick the right CREATOR. The flags are passed unchanged to the nested
        // writes.
        dest.writeParcelable(startTime, flags);
        dest.writeParcelable(endTime, flags);
        // The three booleans are written as bytes, 1 for true and 0 for false, between the int and
        // string fields, exactly where readToParcel expects them.
        dest.writeByte((byte) (isAvailable ? 1 : 0));
        dest.writeByte((byte) (canCancel ? 1 : 0));
        dest.writeString(room);
        dest.writeByte((byte) (isEmployeePaid ? 1 : 0));
        dest.writeString(totalPrice);
        dest.writeString(currency);
        dest.writeParcelable(address, flags);
        dest.writeParcelable(therapist, flags);
    }
}
