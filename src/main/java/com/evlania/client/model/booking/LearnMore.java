/*
 * Holds a title, body text and an image list, and can be flattened to an Android Parcel and
 * rebuilt from it.
 */
package com.evlania.client.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class LearnMore implements Parcelable {

  public String title;
  public String body;
  public ArrayList<Images> images;

  /**
   * Reads title, body, then images, the same order writeToParcel uses, so the two methods must
   * change together.
   */
  protected LearnMore(Parcel in) {
    title = in.readString();
    body = in.readString();
    images = in.createTypedArrayList(Images.CREATOR);
  }

  public static final Creator<LearnMore> CREATOR = new Creator<LearnMore>() {
    @Override public LearnMore createFromParcel(Parcel in) {
      return new LearnMore(in);
    }

    @Override public LearnMore[] newArray(int size) {
      return new LearnMore[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(body);
    dest.writeTypedList(images);
  }
}
