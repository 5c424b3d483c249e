/*
 * A question and answer pair that Parcelable round-trips as two strings, question first.
 */
package com.evlania.client.model.soothepass;

import android.os.Parcel;
import android.os.Parcelable;

public class SoothePassFAQs implements Parcelable {
    public String question;
    public String answer;

    /**
     * Reads in the same order writeToParcel writes; swapping the two calls would exchange question
     * and answer.
     */
    protected SoothePassFAQs(Parcel in) {
        question = in.readString();
        answer = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question);
        dest.writeString(answer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SoothePassFAQs> CREATOR = new Creator<SoothePassFAQs>() {
        @Override
        public SoothePassFAQs createFromParcel(Parcel in) {
            return new SoothePassFAQs(in);
        }

        @Override
        public SoothePassFAQs[] newArray(int size) {
            return new SoothePassFAQs[size];
        }
    };
}
