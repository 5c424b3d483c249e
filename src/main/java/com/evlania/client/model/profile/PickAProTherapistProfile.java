/*
 * Holds a profile decoded by Gson from snake_case keys, with names, location, about text, avatar
 * URLs, rating, booking count, compliments and service categories. It implements Parcelable by
 * writing all sixteen fields in a fixed order that the parcel constructor reads back in the same
 * sequence. The nested Compliments type is parcelled the same way and is carried as a typed list
 * inside the profile.
 */
package com.evlania.client.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PickAProTherapistProfile implements Parcelable {

    @SerializedName("first_name")
    public String firstname;

    @SerializedName("last_name")
    public String lastName;
    public String city;
    public String state;

    @SerializedName("about_title")
    public String aboutTitle;

    @SerializedName("about_description")
    public String aboutDescription;
    public ProfileSince since;
    public String bio;

    @SerializedName("rejection_list")
    public ArrayList<String> rejectionList;

    public String status;
    /**
     * Declared as a List, but after a parcel round trip it holds the ArrayList built by
     * createTypedArrayList.
     */
    public List<Compliments> compliments;

    @SerializedName("public_avatar_url")
    public String publicAvatarURL;

    @SerializedName("private_avatar_url")
    public String privateAvatarURL;
    public float rating;

    @SerializedName("number_of_bookings")
    public int bookings;

    @SerializedName("service_categories")
    public List<ServiceCategory> serviceCategories;


    protected PickAProTherapistProfile(Parcel in) {
        firstname = in.readString();
        lastName = in.readString();
        city = in.readString();
        state = in.readString();
        aboutTitle = in.readString();
        aboutDescription = in.readString();
        // since is nested as a full parcelable, so its own class loader is passed to rebuild it; a
        // null value reads back as null.
        since = in.readParcelable(ProfileSince.class.getClassLoader());
        bio = in.readString();
        // createStringArrayList pairs with writeStringList in writeToParcel; a null list written
        // there reads back as null.
        rejectionList = in.createStringArrayList();
        status = in.readString();
        compliments = in.createTypedArrayList(Compliments.CREATOR);
        publicAvatarURL = in.readString();
        privateAvatarURL = in.readString();
        // The two numeric fields sit between the avatar URLs and the categories list in both
        // methods.
        rating = in.readFloat();
        bookings = in.readInt();
        serviceCategories = in.createTypedArrayList(ServiceCategory.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order matches the constructor field for field; a new field has to go in at
        // the same position in both places, or every value after it is misread.
        dest.writeString(firstname);
        dest.writeString(lastName);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(aboutTitle);
        dest.writeString(aboutDescription);
        dest.writeParcelable(since, flags);
        dest.writeString(bio);
        dest.writeStringList(rejectionList);
        dest.writeString(status);
        // Typed lists carry no per-item class name, so every element must be a Compliments to be
        // rebuilt with Compliments.CREATOR.
        dest.writeTypedList(compliments);
        dest.writeString(publicAvatarURL);
        dest.writeString(privateAvatarURL);
        dest.writeFloat(rating);
        dest.writeInt(bookings);
        dest.writeTypedList(serviceCategories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PickAProTherapistProfile> CREATOR = new Creator<PickAProTherapistProfile>() {
        @Override
        public PickAProTherapistProfile createFromParcel(Parcel in) {
            return new PickAProTherapistProfile(in);
        }

        @Override
        public PickAProTherapistProfile[] newArray(int size) {
            return new PickAProTherapistProfile[size];
        }
    };

    /**
     * A compliment with a title, icon URL and integer total, parcelled as two strings then one
     * int.
     */
    public static class Compliments implements Parcelable {
        public String title;

        @SerializedName("icon_url")
        public String iconURL;
        public int total;

        protected Compliments(Parcel in) {
            title = in.readString();
            iconURL = in.readString();
            total = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(iconURL);
            dest.writeInt(total);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Compliments> CREATOR = new Creator<Compliments>() {
            @Override
            public Compliments createFromParcel(Parcel in) {
                return new Compliments(in);
            }

            @Override
            public Compliments[] newArray(int size) {
                return new Compliments[size];
            }
        };
    }

}
