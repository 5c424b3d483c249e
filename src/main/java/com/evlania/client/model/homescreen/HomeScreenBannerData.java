/*
 * Describes a home-screen banner, with its text, display type and two image addresses, together
 * with a list of action buttons, and carries it through an Android Parcel. JSON keys are mapped by
 * @SerializedName, and both classes read their parcel fields in exactly the order they write them,
 * so the two sides must change together.
 */
package com.evlania.client.model.homescreen;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeScreenBannerData implements Parcelable {

    public String title;
    public String description;
    @SerializedName("display_type")
    public String displayType;
    @SerializedName("image_url")
    public String imageURL;
    @SerializedName("background_image_url")
    public String backgroundURL;
    /**
     * Button list is parceled as a typed list, so the reader must use
     * HomeScreenBannerButton.CREATOR to rebuild each element.
     */
    public ArrayList<HomeScreenBannerButton> buttons;

    protected HomeScreenBannerData(Parcel in) {
        title = in.readString();
        description = in.readString();
        displayType = in.readString();
        imageURL = in.readString();
        backgroundURL = in.readString();
        // Reads the buttons last, after the five strings, matching writeToParcel; a list written
        // as null is returned as null.
        buttons = in.createTypedArrayList(HomeScreenBannerButton.CREATOR);
    }

    public static final Creator<HomeScreenBannerData> CREATOR = new Creator<HomeScreenBannerData>() {
        @Override
        public HomeScreenBannerData createFromParcel(Parcel in) {
            return new HomeScreenBannerData(in);
        }

        @Override
        public HomeScreenBannerData[] newArray(int size) {
            return new HomeScreenBannerData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(displayType);
        dest.writeString(imageURL);
        dest.writeString(backgroundURL);
        // Writes the list length and then each button through its own writeToParcel, with no class
        // names stored.
        dest.writeTypedList(buttons);
    }

    /**
     * A banner button: its label, display type, action type and target, and its background and
     * text colors, all kept as strings.
     */
    public static class HomeScreenBannerButton implements Parcelable {

        public String title;
        @SerializedName("display_type")
        public String displayType;
        @SerializedName("action_type")
        public String actionType;
        @SerializedName("action_url")
        public String actionURL;
        @SerializedName("background_color")
        public String backgroundColor;
        @SerializedName("text_color")
        public String textColor;

        /**
         * Reads the six strings in the same order writeToParcel writes them.
         */
        protected HomeScreenBannerButton(Parcel in) {
            title = in.readString();
            displayType = in.readString();
            actionType = in.readString();
            actionURL = in.readString();
            backgroundColor = in.readString();
            textColor = in.readString();
        }

        public static final Creator<HomeScreenBannerButton> CREATOR = new Creator<HomeScreenBannerButton>() {
            @Override
            public HomeScreenBannerButton createFromParcel(Parcel in) {
                return new HomeScreenBannerButton(in);
            }

            @Override
            public HomeScreenBannerButton[] newArray(int size) {
                return new HomeScreenBannerButton[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(displayType);
            dest.writeString(actionType);
            dest.writeString(actionURL);
            dest.writeString(backgroundColor);
            dest.writeString(textColor);
        }
    }
}
