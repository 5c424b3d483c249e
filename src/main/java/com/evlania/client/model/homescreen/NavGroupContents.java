/*
 * Groups navigation entries under a name and carries the group through an Android Parcel as the
 * name followed by a typed list of NavButtonContents. Each entry is parceled by NavButtonContents
 * itself, so only its name, icon and destination survive a round trip.
 */
package com.evlania.client.model.homescreen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NavGroupContents implements Parcelable {

    public String groupName;
    public ArrayList<NavButtonContents> buttonContents;

    public NavGroupContents(String groupName, ArrayList<NavButtonContents> buttonContents) {
        this.groupName = groupName;
        this.buttonContents = buttonContents;
    }

    /**
     * Reads the name first and then the list, relying on NavButtonContents.CREATOR for each
     * element; a list written as null comes back null.
     */
    protected NavGroupContents(Parcel in) {
        groupName = in.readString();
        buttonContents = in.createTypedArrayList(NavButtonContents.CREATOR);
    }

    public static final Creator<NavGroupContents> CREATOR = new Creator<NavGroupContents>() {
        @Override
        public NavGroupContents createFromParcel(Parcel in) {
            return new NavGroupContents(in);
        }

        @Override
        public NavGroupContents[] newArray(int size) {
            return new NavGroupContents[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        // Writes the list length followed by each entry's own parcel data, matching
        // createTypedArrayList in the reading constructor.
        dest.writeTypedList(buttonContents);
    }
}
