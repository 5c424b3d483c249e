/*
 * Holds one selectable option, an integer id with its detail text plus an isChosen flag, and moves
 * it between Android components as a Parcelable. The parcel carries only id then detail, so an
 * item rebuilt from a parcel always starts with isChosen false.
 */
package com.evlania.client.model.clientpreferences;

import android.os.Parcel;
import android.os.Parcelable;

public class PreferenceItem implements Parcelable {

    public int id;
    public String detail;
    public boolean isChosen = false;

    public PreferenceItem() {}

    public PreferenceItem(int id, String detail) {
        this.id = id;
        this.detail = detail;
    }

    protected PreferenceItem(Parcel in) {
        readToParcel(in);
    }

    /**
     * Fills this existing object in place, reading id before detail to match the order
     * writeToParcel writes them; the parcel constructor uses it.
     */
    public void readToParcel(Parcel in) {
        id = in.readInt();
        detail = in.readString();
    }

    public static final Creator<PreferenceItem> CREATOR = new Creator<PreferenceItem>() {
        @Override
        public PreferenceItem createFromParcel(Parcel in) {
            return new PreferenceItem(in);
        }

        @Override
        public PreferenceItem[] newArray(int size) {
            return new PreferenceItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(detail);
    }
}
