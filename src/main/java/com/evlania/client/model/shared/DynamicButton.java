/*
 * Describes a button set up by server JSON: an action type and URL, a title, and background and
 * text colors kept as plain strings. Parcelable writes the five strings in declared order and the
 * parcel constructor reads them back in that order.
 */
package com.evlania.client.model.shared;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DynamicButton implements Parcelable {

    @SerializedName("action_type")
    public String actionType;

    @SerializedName("action_url")
    public String actionUrl;
    public String title;

    /**
     * Colors are stored as the raw strings from the JSON; nothing in this class parses them.
     */
    @SerializedName("background_color")
    public String buttonBackgroundColor;

    @SerializedName("text_color")
    public String buttonTextColor;


    /**
     * readString returns null where a null was written, so absent JSON keys stay null through a
     * parcel round trip.
     */
    protected DynamicButton(Parcel in) {
        actionType = in.readString();
        actionUrl = in.readString();
        title = in.readString();
        buttonBackgroundColor = in.readString();
        buttonTextColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actionType);
        dest.writeString(actionUrl);
        dest.writeString(title);
        dest.writeString(buttonBackgroundColor);
        dest.writeString(buttonTextColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DynamicButton> CREATOR = new Creator<DynamicButton>() {
        @Override
        public DynamicButton createFromParcel(Parcel in) {
            return new DynamicButton(in);
        }

        @Override
        public DynamicButton[] newArray(int size) {
            return new DynamicButton[size];
        }
    };

    public void triggerButtonAction(){

    }

}
