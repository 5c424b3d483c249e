/*
 * Models terms-and-conditions text that Gson fills from JSON, with snake_case keys mapped to
 * camelCase fields. Each object can be passed as a Parcel. writeToParcel and the protected
 * constructor must handle the fields in the same order. The nested item type is parcelled on its
 * own, so the list of short descriptions can be written and rebuilt as typed Parcelables.
 */
package com.evlania.client.model.usermodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TermsConditions implements Parcelable {

    public int id;
    public String slug;
    public String title;
    @SerializedName("sub_title")
    public String subTitle;
    @SerializedName("short_description_list")
    public ArrayList<ShortDescriptionListItem> shortDescriptionList;
    @SerializedName("full_description_title")
    public String fullDescriptionTitle;

    @SerializedName("full_description")
    public String fullDescription;

    /**
     * The fields are read in the order writeToParcel writes them: an int, three strings, the typed
     * list, then two strings. Changing the order on only one side would shift every later field.
     */
    protected TermsConditions(Parcel in) {
        id = in.readInt();
        slug = in.readString();
        title = in.readString();
        subTitle = in.readString();
        // Each entry is rebuilt through ShortDescriptionListItem.CREATOR, and a list written as
        // null comes back as null.
        shortDescriptionList = in.createTypedArrayList(ShortDescriptionListItem.CREATOR);
        fullDescriptionTitle = in.readString();
        fullDescription = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(slug);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeTypedList(shortDescriptionList);
        dest.writeString(fullDescriptionTitle);
        dest.writeString(fullDescription);
    }

    @Override
    public int describeContents() {
        // Returning 0 means the object holds no file descriptors.
        return 0;
    }

    public static final Creator<TermsConditions> CREATOR = new Creator<TermsConditions>() {
        @Override
        public TermsConditions createFromParcel(Parcel in) {
            return new TermsConditions(in);
        }

        @Override
        public TermsConditions[] newArray(int size) {
            return new TermsConditions[size];
        }
    };

    /**
     * Wraps one description string so the enclosing list can use writeTypedList and
     * createTypedArrayList.
     */
    public static class ShortDescriptionListItem implements Parcelable {

        public String item;


        protected ShortDescriptionListItem(Parcel in) {
            item = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(item);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * createTypedArrayList in the outer constructor uses this creator for each list entry.
         */
        public static final Creator<ShortDescriptionListItem> CREATOR = new Creator<ShortDescriptionListItem>() {
            @Override
            public ShortDescriptionListItem createFromParcel(Parcel in) {
                return new ShortDescriptionListItem(in);
            }

            @Override
            public ShortDescriptionListItem[] newArray(int size) {
                return new ShortDescriptionListItem[size];
            }
        };
    }
}
