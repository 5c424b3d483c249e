/*
 * Holds one blog post as mapped by Gson. Its content arrives Base64-encoded, and getContent
 * decodes it into UTF-8 text. The post is Parcelable through a private constructor that only
 * CREATOR calls, and its reads stay in the same order as the writes in writeToParcel.
 */
package com.evlania.client.model.blog;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.gson.annotations.SerializedName;

import java.nio.charset.StandardCharsets;

public class BlogPost implements Parcelable {
    public int id;
    public String title;
    public String date;
    public String content;
    public String category;
    public String author;
    public String hero;
    public String url;

    @SerializedName("time_ago_in_words")
    public String timeAgo;

    private BlogPost(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Decodes on every call instead of caching the result. The field itself stays encoded, so
     * writeToParcel and readFromParcel carry the encoded text, not the decoded article.
     */
    public String getContent(){
        byte[] data = Base64.decode(content, Base64.DEFAULT);
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Nine fields in writeToParcel's order: id as an int, then eight strings ending with timeAgo.
     */
    private void readFromParcel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        date = in.readString();
        content = in.readString();
        category = in.readString();
        author = in.readString();
        hero = in.readString();
        url = in.readString();
        timeAgo = in.readString();
    }

    public static final Creator<BlogPost> CREATOR = new Creator<BlogPost>() {
        @Override
        public BlogPost createFromParcel(Parcel in) {
            return new BlogPost(in);
        }

        @Override
        public BlogPost[] newArray(int size) {
            return new BlogPost[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(content);
        dest.writeString(category);
        dest.writeString(author);
        dest.writeString(hero);
        dest.writeString(url);
        dest.writeString(timeAgo);
    }
}
