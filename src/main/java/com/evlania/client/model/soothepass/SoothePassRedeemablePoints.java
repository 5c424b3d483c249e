/*
 * Describes one redeemable points option, decoded by Gson from snake_case keys, with a title, a
 * cost label, a point count, an applied flag, an option id and a cart product id. Parcelable
 * writes two strings, an int, a flag byte and two more ints, and the parcel constructor reads them
 * back in that order.
 */
package com.evlania.client.model.soothepass;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SoothePassRedeemablePoints implements Parcelable {
    public String title;

    @SerializedName("points_cost")
    public String pointsCost;

    @SerializedName("points_number")
    public int pointsNumber;
    public boolean applied;

    @SerializedName("option_id")
    public int optionID;

    @SerializedName("cart_product_id")
    public int cartProductID;

    protected SoothePassRedeemablePoints(Parcel in) {
        title = in.readString();
        pointsCost = in.readString();
        pointsNumber = in.readInt();
        // Stored as one byte; any nonzero value reads back as true, matching the 1 or 0 written in
        // writeToParcel.
        applied = in.readByte() != 0;
        optionID = in.readInt();
        cartProductID = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(pointsCost);
        dest.writeInt(pointsNumber);
        dest.writeByte((byte) (applied ? 1 : 0));
        dest.writeInt(optionID);
        dest.writeInt(cartProductID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SoothePassRedeemablePoints> CREATOR = new Creator<SoothePassRedeemablePoints>() {
        @Override
        public SoothePassRedeemablePoints createFromParcel(Parcel in) {
            return new SoothePassRedeemablePoints(in);
        }

        @Override
        public SoothePassRedeemablePoints[] newArray(int size) {
            return new SoothePassRedeemablePoints[size];
        }
    };
}
