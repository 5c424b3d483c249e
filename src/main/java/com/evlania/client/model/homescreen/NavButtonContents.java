/*
 * Describes one navigation entry, a name, an integer icon resource and a destination string, plus
 * an optional warning flag and text. Only name, icon and destination travel through a parcel, so a
 * rebuilt entry always has displayWarning false and warningText at its empty default.
 */
package com.evlania.client.model.homescreen;

import android.os.Parcel;
import android.os.Parcelable;

public class NavButtonContents implements Parcelable {

    public String name;
    public int iconResource;
    public String destination;
    public boolean displayWarning;
    /**
     * Starts empty and is replaced only by the five-argument constructor.
     */
    public String warningText = "";

    /**
     * Private because parcel creation goes through CREATOR; it reads name, icon and destination in
     * writeToParcel's order.
     */
    private NavButtonContents(Parcel in) {
        displayWarning = false;
        name = in.readString();
        iconResource = in.readInt();
        destination = in.readString();
    }

    /**
     * Leaves the warning off and warningText at its initial value.
     */
    public NavButtonContents(String name, int iconResource, String destination){
        this.name = name;
        this.iconResource = iconResource;
        this.destination = destination;
        this.displayWarning = false;
    }

    public NavButtonContents(String name, int iconResource, String destination, boolean displayWarning, String warningText) {
        this.name = name;
        this.iconResource = iconResource;
        this.destination = destination;
        this.displayWarning = displayWarning;
        this.warningText = warningText;
    }

    public static final Creator<NavButtonContents> CREATOR = new Creator<NavButtonContents>() {
        @Override
        public NavButtonContents createFromParcel(Parcel in) {
            return new NavButtonContents(in);
        }

        @Override
        public NavButtonContents[] newArray(int size) {
            return new NavButtonContents[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only three fields; the warning fields are not part of the parcel format.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(iconResource);
        dest.writeString(destination);
    }
}
