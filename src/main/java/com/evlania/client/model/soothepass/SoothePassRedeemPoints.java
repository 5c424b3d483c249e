/*
 * A title and description pair parcelled as two strings, title first. Unlike some sibling models
 * it has no SerializedName keys, so Gson matches the field names directly.
 */
package com.evlania.client.model.soothepass;

import android.os.Parcel;
import android.os.Parcelable;

public class SoothePassRedeemPoints implements Parcelable {
    public String title;
    public String description;

    /**
     * The read order must match writeToParcel below, or the title and description values change
     * places.
     */
    protected SoothePassRedeemPoints(Parcel in) {
        title = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SoothePassRedeemPoints> CREATOR = new Creator<SoothePassRedeemPoints>() {
        @Override
        public SoothePassRedeemPoints createFromParcel(Parcel in) {
            return new SoothePassRedeemPoints(in);
        }

        @Override
        public SoothePassRedeemPoints[] newArray(int size) {
            return new SoothePassRedeemPoints[size];
        }
    };
}
