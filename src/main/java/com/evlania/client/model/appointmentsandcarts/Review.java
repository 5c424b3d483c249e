/*
 * Holds the review tags that a server response groups by star rating. Gson fills the fields by
 * their JSON key names, and Android passes the objects between components through a Parcel. A
 * Review wraps one TagGroups, which holds a TagDetails list for each rating from 5 down to 1. At
 * every level, writeToParcel writes fields in the exact order the Parcel constructor reads them
 * back, so the two must always be changed together.
 */
package com.evlania.client.model.appointmentsandcarts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Review of an appointment rated by user
 */
public class Review implements Parcelable {
    /**
     * The JSON value under this key is an object whose keys are the rating digits, and it decodes
     * into TagGroups.
     */
    @SerializedName("tags_group_by_ratings")
    public TagGroups tagsGroupByRatings;

    protected Review(Parcel in) {
        // Reads with the TagGroups class loader to match the writeParcelable call in
        // writeToParcel, and a TagGroups written as null comes back as null.
        tagsGroupByRatings = in.readParcelable(TagGroups.class.getClassLoader());
    }

    public static final Creator<Review> CREATOR = new Creator<Review>() {
        @Override
        public Review createFromParcel(Parcel in) {
            return new Review(in);
        }

        @Override
        public Review[] newArray(int size) {
            return new Review[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(tagsGroupByRatings, flags);
    }

    public static class TagGroups implements Parcelable {
        /**
         * Each list holds the tags offered for one star rating, keyed "5" through "1" in the JSON.
         * A key missing from the response leaves that list null.
         */
        @SerializedName("5")
        public List<TagDetails> rating5;
        @SerializedName("4")
        public List<TagDetails> rating4;
        @SerializedName("3")
        public List<TagDetails> rating3;
        @SerializedName("2")
        public List<TagDetails> rating2;
        @SerializedName("1")
        public List<TagDetails> rating1;

        protected TagGroups(Parcel in) {
            // Reads from highest rating to lowest, the same order that writeTypedList uses below;
            // swapping any two lines would put tags under the wrong rating.
            rating5 = in.createTypedArrayList(TagDetails.CREATOR);
            rating4 = in.createTypedArrayList(TagDetails.CREATOR);
            rating3 = in.createTypedArrayList(TagDetails.CREATOR);
            rating2 = in.createTypedArrayList(TagDetails.CREATOR);
            rating1 = in.createTypedArrayList(TagDetails.CREATOR);
        }

        public static final Creator<TagGroups> CREATOR = new Creator<TagGroups>() {
            @Override
            public TagGroups createFromParcel(Parcel in) {
                return new TagGroups(in);
            }

            @Override
            public TagGroups[] newArray(int size) {
                return new TagGroups[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(rating5);
            dest.writeTypedList(rating4);
            dest.writeTypedList(rating3);
            dest.writeTypedList(rating2);
            dest.writeTypedList(rating1);
        }

        public static class TagDetails implements Parcelable {

            public boolean isChosen = false;

            public int id;
            public int rating;
            public String title;

            protected TagDetails(Parcel in) {
                id = in.readInt();
                rating = in.readInt();
                title = in.readString();
            }

            public static final Creator<TagDetails> CREATOR = new Creator<TagDetails>() {
                @Override
                public TagDetails createFromParcel(Parcel in) {
                    return new TagDetails(in);
                }

                @Override
                public TagDetails[] newArray(int size) {
                    return new TagDetails[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes id, then rating, then title, which is the order the Parcel constructor
                // reads them in.
                dest.writeInt(id);
                dest.writeInt(rating);
                dest.writeString(title);
            }
        }

    }

}
