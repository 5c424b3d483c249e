/*
 * Models a business-to-business JSON response: Gson fills the public fields from the snake_case
 * keys named in each @SerializedName, and every class implements Parcelable so a parsed object can
 * be passed between Android components. B2BData is the root and holds a result flag plus optional
 * company, appointment and session sections. Those sections share the Address, Therapist,
 * SessionSlot, Time and Date classes declared here. Each class writes its fields to a Parcel in a
 * fixed order and reads them back in its Parcel constructor in that same order, so the two methods
 * of a class must always be changed together. Nullable wrapper fields carry a leading marker byte
 * so null survives the round trip.
 */
package com.evlania.client.model.b2b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Root of the response. The three section fields are objects and may be absent, so they can be
 * null; writeParcelable and readParcelable carry that null through a parcel round trip.
 */
public class B2BData implements Parcelable {

    /**
     * A primitive boolean, so it stays false when the JSON has no "result" key; it is parcelled as
     * one byte, 1 or 0.
     */
    public boolean result;

    /**
     * The field and its type both use the key "b2b_company", so the expected JSON nests the
     * company twice: {"b2b_company": {"b2b_company": {...}}}.
     */
    @SerializedName("b2b_company")
    public B2BCompany b2bCompany;

    @SerializedName("b2b_appointment")
    public B2BAppointment b2BAppointment;

    @SerializedName("b2b_session")
    public B2BSession b2BSession;

    /**
     * Wrapper that matches the outer "b2b_company" object; its only content is the inner Company.
     */
    public static class B2BCompany implements Parcelable {

        @SerializedName("b2b_company")
        public Company b2bCompany;

        /**
         * Reads back the value written by writeParcelable below. The Company class loader is
         * needed to rebuild the object from the class name stored in the parcel; a null written
         * there comes back as null.
         */
        protected B2BCompany(Parcel in) {
            b2bCompany = in.readParcelable(Company.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(b2bCompany, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds this static field by reflection when unparcelling, so it must stay public,
         * static and named CREATOR; newArray only supplies an empty typed array.
         */
        public static final Creator<B2BCompany> CREATOR = new Creator<B2BCompany>() {
            @Override
            public B2BCompany createFromParcel(Parcel in) {
                return new B2BCompany(in);
            }

            @Override
            public B2BCompany[] newArray(int size) {
                return new B2BCompany[size];
            }
        };

        /**
         * Company settings: two flags that, judging by their keys, control payroll deduction and
         * whether credit cards are disallowed.
         */
        public static class Company implements Parcelable {
            public int id;
            public String name;
            @SerializedName("payroll_deduction")
            public boolean payrollDeduction;
            @SerializedName("disallow_credit_cards")
            public boolean disallowCreditCards;

            /**
             * Field order must mirror writeToParcel exactly: an int, a string, then two flag
             * bytes. The bytes are read as true for any non-zero value.
             */
            protected Company(Parcel in) {
                id = in.readInt();
                name = in.readString();
                payrollDeduction = in.readByte() != 0;
                disallowCreditCards = in.readByte() != 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(name);
                dest.writeByte((byte) (payrollDeduction ? 1 : 0));
                dest.writeByte((byte) (disallowCreditCards ? 1 : 0));
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<Company> CREATOR = new Creator<Company>() {
                @Override
                public Company createFromParcel(Parcel in) {
                    return new Company(in);
                }

                @Override
                public Company[] newArray(int size) {
                    return new Company[size];
                }
            };
        }
    }

    /**
     * Reads the flag byte, then the three sections in the same order writeToParcel emits them.
     * Each section is rebuilt through its own CREATOR, using the class loader given for its type.
     */
    protected B2BData(Parcel in) {
        result = in.readByte() != 0;
        b2bCompany = in.readParcelable(B2BCompany.class.getClassLoader());
        b2BAppointment = in.readParcelable(B2BAppointment.class.getClassLoader());
        b2BSession = in.readParcelable(B2BSession.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no plain boolean writer used here, so true and false go out as bytes 1 and 0;
        // the constructor treats any non-zero byte as true.
        dest.writeByte((byte) (result ? 1 : 0));
        dest.writeParcelable(b2bCompany, flags);
        dest.writeParcelable(b2BAppointment, flags);
        dest.writeParcelable(b2BSession, flags);
    }

    /**
     * Returns 0 because no field holds a file descriptor. The nested classes below return 0 for
     * the same reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<B2BData> CREATOR = new Creator<B2BData>() {
        @Override
        public B2BData createFromParcel(Parcel in) {
            return new B2BData(in);
        }

        @Override
        public B2BData[] newArray(int size) {
            return new B2BData[size];
        }
    };

    /**
     * Postal and access details for a location. Optional flags use Boolean rather than boolean, so
     * null can mean "not provided". That null needs special handling when parcelling.
     */
    public static class Address implements Parcelable {
        public int id;
        @SerializedName("user_id")
        public Integer userID;
        public String name;
        @SerializedName("first_name")
        public String firstName;
        @SerializedName("last_name")
        public String lastName;
        public String street;
        @SerializedName("address_line_1")
        public String addressLine1;
        @SerializedName("address_line_2")
        public String addressLine2;
        @SerializedName("apt_number")
        public String aptNumber;
        public String city;
        public String state;
        @SerializedName("zip_code")
        public String zipCode;
        public String country;
        public String instructions;
        @SerializedName("parking_info")
        public String parkingInfo;
        /**
         * "default" is a reserved word in Java and cannot be a field name, so the annotation maps
         * the JSON key to defaultAddress.
         */
        @SerializedName("default")
        public Boolean defaultAddress;
        /**
         * Unlike userID, this is a primitive int: a missing key leaves it 0, and it is parcelled
         * with no presence byte.
         */
        @SerializedName("city_id")
        public int cityID;
        public String latitude;
        public String longitude;
        public String timezone;
        @SerializedName("has_cats")
        public Boolean hasCats;
        @SerializedName("has_dogs")
        public Boolean hasDogs;
        @SerializedName("has_table")
        public Boolean hasTable;
        @SerializedName("has_sheets")
        public Boolean hasSheets;
        @SerializedName("hotel_name")
        public String hotelName;
        @SerializedName("flights_of_stairs")
        public String flightsOfStairs;
        @SerializedName("hotel_room_number")
        public String hotelRoomNumber;
        @SerializedName("gate_door_code")
        public String gateDoorCode;
        @SerializedName("entry_instructions")
        public String entryInstructions;
        @SerializedName("special_instructions")
        public String specialInstructions;
        @SerializedName("parking_type")
        public String parkingType;
        @SerializedName("address_type")
        public String addressType;
        public Boolean complete;

        /**
         * Reads fields in exactly the order writeToParcel writes them. Inserting, removing or
         * reordering a single read shifts every later value onto the wrong field, so both methods
         * must change together.
         */
        protected Address(Parcel in) {
            id = in.readInt();
            // A 0 marker means writeToParcel saw a null userID and wrote no int after it. Any
            // other marker means an int follows and must be consumed.
            if (in.readByte() == 0) {
                userID = null;
            } else {
                userID = in.readInt();
            }
            name = in.readString();
            firstName = in.readString();
            lastName = in.readString();
            street = in.readString();
            addressLine1 = in.readString();
            addressLine2 = in.readString();
            aptNumber = in.readString();
            city = in.readString();
            state = in.readString();
            zipCode = in.readString();
            country = in.readString();
            instructions = in.readString();
            parkingInfo = in.readString();
            // Three-state decoding that pairs with the encoding in writeToParcel. Byte 0 gives
            // null, byte 1 gives true, and any other byte gives false, so an encoded false (2)
            // reads back as false. The same pattern repeats for hasCats, hasDogs, hasTable,
            // hasSheets and complete.
            byte tmpDefaultAddress = in.readByte();
            defaultAddress = tmpDefaultAddress == 0 ? null : tmpDefaultAddress == 1;
            cityID = in.readInt();
            latitude = in.readString();
            longitude = in.readString();
            timezone = in.readString();
            byte tmpHasCats = in.readByte();
            hasCats = tmpHasCats == 0 ? null : tmpHasCats == 1;
            byte tmpHasDogs = in.readByte();
            hasDogs = tmpHasDogs == 0 ? null : tmpHasDogs == 1;
            byte tmpHasTable = in.readByte();
            hasTable = tmpHasTable == 0 ? null : tmpHasTable == 1;
            byte tmpHasSheets = in.readByte();
            hasSheets = tmpHasSheets == 0 ? null : tmpHasSheets == 1;
            hotelName = in.readString();
            flightsOfStairs = in.readString();
            hotelRoomNumber = in.readString();
            gateDoorCode = in.readString();
            entryInstructions = in.readString();
            specialInstructions = in.readString();
            parkingType = in.readString();
            addressType = in.readString();
            byte tmpComplete = in.readByte();
            complete = tmpComplete == 0 ? null : tmpComplete == 1;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            // The explicit null check is required because passing a null Integer to writeInt would
            // auto-unbox it and throw NullPointerException. The marker byte tells the reader
            // whether an int follows.
            if (userID == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(userID);
            }
            dest.writeString(name);
            dest.writeString(firstName);
            dest.writeString(lastName);
            dest.writeString(street);
            dest.writeString(addressLine1);
            dest.writeString(addressLine2);
            dest.writeString(aptNumber);
            dest.writeString(city);
            dest.writeString(state);
            dest.writeString(zipCode);
            dest.writeString(country);
            dest.writeString(instructions);
            dest.writeString(parkingInfo);
            // Encodes a nullable Boolean in one byte: null becomes 0, true becomes 1 and false
            // becomes 2. For example, defaultAddress == false writes 2, which the constructor
            // turns back into false rather than null.
            dest.writeByte((byte) (defaultAddress == null ? 0 : defaultAddress ? 1 : 2));
            dest.writeInt(cityID);
            dest.writeString(latitude);
            dest.writeString(longitude);
            dest.writeString(timezone);
            dest.writeByte((byte) (hasCats == null ? 0 : hasCats ? 1 : 2));
            dest.writeByte((byte) (hasDogs == null ? 0 : hasDogs ? 1 : 2));
            dest.writeByte((byte) (hasTable == null ? 0 : hasTable ? 1 : 2));
            dest.writeByte((byte) (hasSheets == null ? 0 : hasSheets ? 1 : 2));
            dest.writeString(hotelName);
            dest.writeString(flightsOfStairs);
            dest.writeString(hotelRoomNumber);
            dest.writeString(gateDoorCode);
            dest.writeString(entryInstructions);
            dest.writeString(specialInstructions);
            dest.writeString(parkingType);
            dest.writeString(addressType);
            dest.writeByte((byte) (complete == null ? 0 : complete ? 1 : 2));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Address> CREATOR = new Creator<Address>() {
            @Override
            public Address createFromParcel(Parcel in) {
                return new Address(in);
            }

            @Override
            public Address[] newArray(int size) {
                return new Address[size];
            }
        };
    }

    /**
     * Person assigned to a session or slot. The same class is embedded in both B2BSession and
     * SessionSlot.
     */
    public static class Therapist implements Parcelable {

        public int id;
        @SerializedName("first_name")
        public String firstName;
        @SerializedName("last_name")
        public String lastName;
        public String phone;
        public String email;
        public int rating;
        @SerializedName("avatar_url")
        public String avatarURL;
        public String type;
        public String level;
        /**
         * rated is a nullable Float, kept separate from the primitive int rating; only rated gets
         * a presence byte when parcelled.
         */
        public Float rated;
        public String city;
        public boolean suspended;
        public boolean blocked;

        protected Therapist(Parcel in) {
            id = in.readInt();
            firstName = in.readString();
            lastName = in.readString();
            phone = in.readString();
            email = in.readString();
            rating = in.readInt();
            avatarURL = in.readString();
            type = in.readString();
            level = in.readString();
            // Marker 0 means no float was written. For example, rated == 4.5f is stored as byte 1
            // followed by the float 4.5, while null is stored as byte 0 alone.
            if (in.readByte() == 0) {
                rated = null;
            } else {
                rated = in.readFloat();
            }
            city = in.readString();
            suspended = in.readByte() != 0;
            blocked = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(firstName);
            dest.writeString(lastName);
            dest.writeString(phone);
            dest.writeString(email);
            dest.writeInt(rating);
            dest.writeString(avatarURL);
            dest.writeString(type);
            dest.writeString(level);
            // Without this branch, writeFloat would unbox a null rated and throw. The marker byte
            // lets the constructor know whether to read a float.
            if (rated == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeFloat(rated);
            }
            dest.writeString(city);
            dest.writeByte((byte) (suspended ? 1 : 0));
            dest.writeByte((byte) (blocked ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Therapist> CREATOR = new Creator<Therapist>() {
            @Override
            public Therapist createFromParcel(Parcel in) {
                return new Therapist(in);
            }

            @Override
            public Therapist[] newArray(int size) {
                return new Therapist[size];
            }
        };
    }

    /**
     * A booked session at a company. It nests a Therapist, two Date values and two lists of
     * SessionSlot, and each of these parcels itself through its own CREATOR or typed-list call.
     */
    public static class B2BSession implements Parcelable {

        public int id;
        @SerializedName("b2b_company_id")
        public int b2bCompanyID;
        /**
         * Nullable, unlike the other id fields, so a session with no therapist keeps null. It is
         * parcelled behind a marker byte.
         */
        @SerializedName("therapist_id")
        public Integer therapistID;
        public String room;
        @SerializedName("session_length")
        public int sessionLength;
        @SerializedName("session_time")
        public String sessionTime;
        @SerializedName("session_end_time")
        public String sessionEndTime;
        public String status;
        @SerializedName("b2b_slot_length")
        public int b2bSlotLength;
        public String gender;
        @SerializedName("has_chair")
        public boolean hasChair;
        @SerializedName("has_table")
        public boolean hasTable;
        @SerializedName("b2b_session_appointment_type")
        public String b2bSessionAppointmentType;
        @SerializedName("b2b_appointment_id")
        public int b2bAppointmentID;
        public String timezone;
        /**
         * Filled from the "session_slots" key. The separate b2bSessionSlots list below is filled
         * from "b2b_session_slots", and each list is parcelled on its own.
         */
        @SerializedName("session_slots")
        public ArrayList<SessionSlot> sessionSlots;
        /**
         * This Date is the nested B2BData.Date class declared at the end of this file, not
         * java.util.Date, because the nested name shadows it here.
         */
        @SerializedName("start_time")
        public Date startTime;
        @SerializedName("end_time")
        public Date endTime;
        public String title;
        public String description;
        @SerializedName("img_url")
        public String imgURL;
        public Therapist therapist;
        @SerializedName("b2b_session_slots")
        public ArrayList<SessionSlot> b2bSessionSlots;

        /**
         * Order mirrors writeToParcel. Typed lists and nested parcelables sit between plain
         * fields, so moving any write also requires moving the matching read.
         */
        protected B2BSession(Parcel in) {
            id = in.readInt();
            b2bCompanyID = in.readInt();
            if (in.readByte() == 0) {
                therapistID = null;
            } else {
                therapistID = in.readInt();
            }
            room = in.readString();
            sessionLength = in.readInt();
            sessionTime = in.readString();
            sessionEndTime = in.readString();
            status = in.readString();
            b2bSlotLength = in.readInt();
            gender = in.readString();
            hasChair = in.readByte() != 0;
            hasTable = in.readByte() != 0;
            b2bSessionAppointmentType = in.readString();
            b2bAppointmentID = in.readInt();
            timezone = in.readString();
            // Rebuilds the list element by element through SessionSlot.CREATOR, pairing with
            // writeTypedList in writeToParcel; no class names are stored per element.
            sessionSlots = in.createTypedArrayList(SessionSlot.CREATOR);
            startTime = in.readParcelable(Date.class.getClassLoader());
            endTime = in.readParcelable(Date.class.getClassLoader());
            title = in.readString();
            description = in.readString();
            imgURL = in.readString();
            // Reads the nested Therapist, or null if the session had none when it was written.
            therapist = in.readParcelable(Therapist.class.getClassLoader());
            // The second slot list is read last, matching its position as the final write.
            b2bSessionSlots = in.createTypedArrayList(SessionSlot.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(b2bCompanyID);
            if (therapistID == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(therapistID);
            }
            dest.writeString(room);
            dest.writeInt(sessionLength);
            dest.writeString(sessionTime);
            dest.writeString(sessionEndTime);
            dest.writeString(status);
            dest.writeInt(b2bSlotLength);
            dest.writeString(gender);
            dest.writeByte((byte) (hasChair ? 1 : 0));
            dest.writeByte((byte) (hasTable ? 1 : 0));
            dest.writeString(b2bSessionAppointmentType);
            dest.writeInt(b2bAppointmentID);
            dest.writeString(timezone);
            dest.writeTypedList(sessionSlots);
            dest.writeParcelable(startTime, flags);
            dest.writeParcelable(endTime, flags);
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(imgURL);
            dest.writeParcelable(therapist, flags);
            dest.writeTypedList(b2bSessionSlots);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<B2BSession> CREATOR = new Creator<B2BSession>() {
            @Override
            public B2BSession createFromParcel(Parcel in) {
                return new B2BSession(in);
            }

            @Override
            public B2BSession[] newArray(int size) {
                return new B2BSession[size];
            }
        };
    }

    /**
     * One bookable slot within a session. It carries its own Time bounds, availability flags,
     * price text and nested Address and Therapist, so parcelling a session with many slots also
     * parcels a copy of each nested object per slot.
     */
    public static class SessionSlot implements Parcelable {

        public int id;
        @SerializedName("b2b_session_id")
        public int b2bSessionID;
        @SerializedName("b2b_session_appointment_type")
        public String b2bSessionAppointmentType;
        @SerializedName("b2b_appointment_id")
        public int b2bAppointmentID;
        public String timezone;
        /**
         * Time, not Date, so slot bounds carry day, month, time-of-day and time-zone strings.
         */
        @SerializedName("start_time")
        public Time startTime;
        @SerializedName("end_time")
        public Time endTime;
        @SerializedName("time_slot")
        public String timeSlot;
        @SerializedName("is_filled")
        public boolean isFilled;
        @SerializedName("is_reserved")
        public boolean isReserved;
        @SerializedName("is_available")
        public boolean isAvailable;
        @SerializedName("can_cancel")
        public boolean canCancel;
        /**
         * Plain Integer values, parcelled with the untyped writeList/readArrayList pair instead of
         * a typed list.
         */
        public ArrayList<Integer> siblings;
        public String room;
        @SerializedName("is_employee_paid")
        public boolean isEmployeePaid;
        /**
         * Price is kept as text together with a separate currency string; no numeric conversion
         * happens in this class.
         */
        @SerializedName("total_price")
        public String totalPrice;
        public String currency;
        public Address address;
        public Therapist therapist;
        public String title;
        public String description;
        @SerializedName("img_url")
        public String imgURL;

        protected SessionSlot(Parcel in) {
            id = in.readInt();
            b2bSessionID = in.readInt();
            b2bSessionAppointmentType = in.readString();
            b2bAppointmentID = in.readInt();
            timezone = in.readString();
            startTime = in.readParcelable(Time.class.getClassLoader());
            endTime = in.readParcelable(Time.class.getClassLoader());
            timeSlot = in.readString();
            isFilled = in.readByte() != 0;
            isReserved = in.readByte() != 0;
            isAvailable = in.readByte() != 0;
            canCancel = in.readByte() != 0;
            // writeList tags each element with its type, so readArrayList can rebuild the Integer
            // values with this class loader. The resulting list is unchecked, as readArrayList
            // returns a raw ArrayList.
            siblings = in.readArrayList(Integer.class.getClassLoader());
            room = in.readString();
            isEmployeePaid = in.readByte() != 0;
            totalPrice = in.readString();
            currency = in.readString();
            // Each slot carries a full Address, read through Address's own constructor with its
            // three-state Boolean bytes.
            address = in.readParcelable(Address.class.getClassLoader());
            therapist = in.readParcelable(Therapist.class.getClassLoader());
            title = in.readString();
            description = in.readString();
            imgURL = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(b2bSessionID);
            dest.writeString(b2bSessionAppointmentType);
            dest.writeInt(b2bAppointmentID);
            dest.writeString(timezone);
            dest.writeParcelable(startTime, flags);
            dest.writeParcelable(endTime, flags);
            dest.writeString(timeSlot);
            // The four availability flags are written as single bytes in this order and must be
            // read back in the same order.
            dest.writeByte((byte) (isFilled ? 1 : 0));
            dest.writeByte((byte) (isReserved ? 1 : 0));
            dest.writeByte((byte) (isAvailable ? 1 : 0));
            dest.writeByte((byte) (canCancel ? 1 : 0));
            dest.writeList(siblings);
            dest.writeString(room);
            dest.writeByte((byte) (isEmployeePaid ? 1 : 0));
            dest.writeString(totalPrice);
            dest.writeString(currency);
            dest.writeParcelable(address, flags);
            dest.writeParcelable(therapist, flags);
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(imgURL);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SessionSlot> CREATOR = new Creator<SessionSlot>() {
            @Override
            public SessionSlot createFromParcel(Parcel in) {
                return new SessionSlot(in);
            }

            @Override
            public SessionSlot[] newArray(int size) {
                return new SessionSlot[size];
            }
        };
    }

    /**
     * Appointment-level data: who pays, a per-slot price, currency, time zone, the session date
     * and the location.
     */
    public static class B2BAppointment implements Parcelable {

        public int id;
        @SerializedName("paid_by")
        public String paidBy;
        /**
         * The key holds a digit, which a Java name cannot start with after b2b_, so the field name
         * b2b5MinSlotPrice is used instead. It is a primitive float, so a missing key leaves 0.0f.
         */
        @SerializedName("b2b_5_min_slot_price")
        public float b2b5MinSlotPrice;
        public String currency;
        public String timezone;
        @SerializedName("session_date")
        public Date sessionDate;
        public Address address;

        /**
         * Reads plain values first and then the nested Date and Address parcelables, matching the
         * write order below; either nested value may come back null.
         */
        protected B2BAppointment(Parcel in) {
            id = in.readInt();
            paidBy = in.readString();
            b2b5MinSlotPrice = in.readFloat();
            currency = in.readString();
            timezone = in.readString();
            sessionDate = in.readParcelable(Date.class.getClassLoader());
            address = in.readParcelable(Address.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(paidBy);
            dest.writeFloat(b2b5MinSlotPrice);
            dest.writeString(currency);
            dest.writeString(timezone);
            dest.writeParcelable(sessionDate, flags);
            dest.writeParcelable(address, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<B2BAppointment> CREATOR = new Creator<B2BAppointment>() {
            @Override
            public B2BAppointment createFromParcel(Parcel in) {
                return new B2BAppointment(in);
            }

            @Override
            public B2BAppointment[] newArray(int size) {
                return new B2BAppointment[size];
            }
        };
    }

    /**
     * Time point used by SessionSlot. dayOfMonth is an int and month is a string here, and it also
     * holds time and timeZone strings.
     */
    public static class Time implements Parcelable {
        public int day;
        @SerializedName("day_of_week")
        public String dayOfWeek;
        @SerializedName("day_of_week_abbrev")
        public String dayOfWeekAbbrev;
        @SerializedName("day_of_month")
        public int dayOfMonth;
        public String month;
        public String time;
        public String datetime;
        @SerializedName("time_zone")
        public String timeZone;

        protected Time(Parcel in) {
            day = in.readInt();
            dayOfWeek = in.readString();
            dayOfWeekAbbrev = in.readString();
            dayOfMonth = in.readInt();
            month = in.readString();
            time = in.readString();
            datetime = in.readString();
            timeZone = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(day);
            dest.writeString(dayOfWeek);
            dest.writeString(dayOfWeekAbbrev);
            dest.writeInt(dayOfMonth);
            dest.writeString(month);
            dest.writeString(time);
            dest.writeString(datetime);
            dest.writeString(timeZone);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Time> CREATOR = new Creator<Time>() {
            @Override
            public Time createFromParcel(Parcel in) {
                return new Time(in);
            }

            @Override
            public Time[] newArray(int size) {
                return new Time[size];
            }
        };
    }

    /**
     * Date used by B2BSession and B2BAppointment. It differs from Time: dayOfMonth is a string,
     * month is an int, and there are no time or time-zone fields, so the two classes are not
     * interchangeable.
     */
    public static class Date implements Parcelable {
        public int day;
        @SerializedName("day_of_week")
        public String dayOfWeek;
        @SerializedName("day_of_week_abbrev")
        public String dayOfWeekAbbrev;
        @SerializedName("day_of_month")
        public String dayOfMonth;
        public int month;
        public String datetime;

        /**
         * Read order mirrors writeToParcel: int, two strings, the dayOfMonth string, the month
         * int, then datetime. Swapping the int and string reads would misread the parcel.
         */
        protected Date(Parcel in) {
            day = in.readInt();
            dayOfWeek = in.readString();
            dayOfWeekAbbrev = in.readString();
            dayOfMonth = in.readString();
            month = in.readInt();
            datetime = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(day);
            dest.writeString(dayOfWeek);
            dest.writeString(dayOfWeekAbbrev);
            dest.writeString(dayOfMonth);
            dest.writeInt(month);
            dest.writeString(datetime);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Date> CREATOR = new Creator<Date>() {
            @Override
            public Date createFromParcel(Parcel in) {
                return new Date(in);
            }

            @Override
            public Date[] newArray(int size) {
                return new Date[size];
            }
        };
    }
}
