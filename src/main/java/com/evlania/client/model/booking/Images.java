package com.evlania.client.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image of a product or section: its address and what kind of image it is.
 */
public class Images implements Parcelable {

  public String url;
  public String kind;

  protected Images(Parcel in) {
    url = in.readString();
    kind = in.readString();
  }

  public static final Creator<Images> CREATOR = new Creator<Images>() {
    @Override public Images createFromParcel(Parcel in) {
      return new Images(in);
    }

    @Override public Images[] newArray(int size) {
      return new Images[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(url);
    dest.writeString(kind);
  }
}
