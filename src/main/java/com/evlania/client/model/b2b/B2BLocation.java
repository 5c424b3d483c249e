/*
 * Models a company's locations as Gson-mapped fields nested three deep. The top object holds a
 * success flag, a company id and a list of cities. Each city holds a name and a list of buildings,
 * and each building holds its name, available session count and address id. Every level implements
 * Parcelable the same way, so the whole tree can be sent and rebuilt. writeToParcel writes the
 * fields in a fixed order, the Parcel constructor reads them back in that same order, and each
 * nested list is rebuilt through the child type's CREATOR.
 */
package com.evlania.client.model.b2b;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class B2BLocation implements Parcelable {

    public boolean success;
    @SerializedName("b2b_company_id")
    public int b2bCompanyID;

    @SerializedName("city_locations")
    public ArrayList<CityLocation> cityLocations;

    /**
     * Reads must mirror writeToParcel field for field. A list written as null by writeTypedList
     * comes back here as null, not as an empty list.
     */
    protected B2BLocation(Parcel in) {
        success = in.readByte() != 0;
        b2bCompanyID = in.readInt();
        cityLocations = in.createTypedArrayList(CityLocation.CREATOR);
    }

    public static final Creator<B2BLocation> CREATOR = new Creator<B2BLocation>() {
        @Override
        public B2BLocation createFromParcel(Parcel in) {
            return new B2BLocation(in);
        }

        @Override
        public B2BLocation[] newArray(int size) {
            return new B2BLocation[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as one byte, 1 for true and 0 for false. The constructor treats any
        // nonzero byte as true.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeInt(b2bCompanyID);
        dest.writeTypedList(cityLocations);
    }

    public static class CityLocation implements Parcelable {

        @SerializedName("city_state")
        public String cityState;

        @SerializedName("building_locations")
        public ArrayList<Building> buildingLocations;

        /**
         * The city name is read first and its building list second, the same order writeToParcel
         * uses.
         */
        protected CityLocation(Parcel in) {
            cityState = in.readString();
            buildingLocations = in.createTypedArrayList(Building.CREATOR);
        }

        public static final Creator<CityLocation> CREATOR = new Creator<CityLocation>() {
            @Override
            public CityLocation createFromParcel(Parcel in) {
                return new CityLocation(in);
            }

            @Override
            public CityLocation[] newArray(int size) {
                return new CityLocation[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cityState);
            dest.writeTypedList(buildingLocations);
        }

        public static class Building implements Parcelable {

            public String name;
            @SerializedName("available_sessions")
            public int availableSessions;
            @SerializedName("address_id")
            public int addressID;

            /**
             * The order is name, then availableSessions, then addressID, matching writeToParcel.
             * Both numbers are ints, so swapping their reads would raise no error and would
             * quietly exchange the two values.
             */
            protected Building(Parcel in) {
                name = in.readString();
                availableSessions = in.readInt();
                addressID = in.readInt();
            }

            public static final Creator<Building> CREATOR = new Creator<Building>() {
                @Override
                public Building createFromParcel(Parcel in) {
                    return new Building(in);
                }

                @Override
                public Building[] newArray(int size) {
                    return new Building[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(name);
                dest.writeInt(availableSessions);
                dest.writeInt(addressID);
            }
        }

    }

}
