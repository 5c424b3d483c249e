/*
 * Groups blog posts under one category name together with the server's page count. It can be
 * passed through a Parcel, with its post list rebuilt by BlogPost.CREATOR.
 */
package com.evlania.client.model.blog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BlogCategories implements Parcelable {

    public String category;
    public ArrayList<BlogPost> posts;
    @SerializedName("number_of_pages")
    public int numberOfPages;
    /**
     * The parcel methods neither write nor read page, so an instance rebuilt from a parcel starts
     * again at 1, whatever page it had reached.
     */
    public int page = 1;

    protected BlogCategories(Parcel in) {
        category = in.readString();
        // A post list written as null by writeTypedList comes back as null here.
        posts = in.createTypedArrayList(BlogPost.CREATOR);
        numberOfPages = in.readInt();
    }

    public static final Creator<BlogCategories> CREATOR = new Creator<BlogCategories>() {
        @Override
        public BlogCategories createFromParcel(Parcel in) {
            return new BlogCategories(in);
        }

        @Override
        public BlogCategories[] newArray(int size) {
            return new BlogCategories[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeTypedList(posts);
        dest.writeInt(numberOfPages);
    }
}
