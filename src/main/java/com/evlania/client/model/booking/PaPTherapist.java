/*
 * Describes one therapist with contact, profile, location and appointment time fields, filled from
 * JSON through its SerializedName keys and carried across Android Parcels. The Parcel constructor
 * and writeToParcel move the same twenty fields in the same order. displayName builds a short
 * label from the first name and last initial.
 */
package com.evlania.client.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PaPTherapist implements Parcelable{

  public int id;
  @SerializedName("first_name")
  public String firstName;
  @SerializedName("last_name")
  public String lastName;
  public String phone;
  public String email;
  public double rating;
  @SerializedName("avatar_url")
  public String avatarUrl;
  public String type;
  public String level;
  public String city;
  @SerializedName("city_id")
  public int cityId;
  public boolean suspended;
  public String bio;
  public String[] modalities;
  public String time;
  public String datetime;
  public String timezone;
  @SerializedName("datetime_iso8601")
  public String dateTimeISO;
  @SerializedName("match_type")
  public String matchType;
  @SerializedName("bookings_count")
  public int bookingsCount;

  /**
   * Field order here must mirror writeToParcel one for one; rating is a double, so both sides must
   * use the double read and write.
   */
  protected PaPTherapist(Parcel in) {
    id = in.readInt();
    firstName = in.readString();
    lastName = in.readString();
    phone = in.readString();
    email = in.readString();
    rating = in.readDouble();
    avatarUrl = in.readString();
    type = in.readString();
    level = in.readString();
    city = in.readString();
    cityId = in.readInt();
    suspended = in.readByte() != 0;
    bio = in.readString();
    // createStringArray returns null when a null array was written, so modalities can come back
    // null.
    modalities = in.createStringArray();
    time = in.readString();
    datetime = in.readString();
    timezone = in.readString();
    dateTimeISO = in.readString();
    matchType = in.readString();
    bookingsCount = in.readInt();
  }

  public static final Creator<PaPTherapist> CREATOR = new Creator<PaPTherapist>() {
    @Override public PaPTherapist createFromParcel(Parcel in) {
      return new PaPTherapist(in);
    }

    @Override public PaPTherapist[] newArray(int size) {
      return new PaPTherapist[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(firstName);
    dest.writeString(lastName);
    dest.writeString(phone);
    dest.writeString(email);
    dest.writeDouble(rating);
    dest.writeString(avatarUrl);
    dest.writeString(type);
    dest.writeString(level);
    dest.writeString(city);
    dest.writeInt(cityId);
    dest.writeByte((byte) (suspended ? 1 : 0));
    dest.writeString(bio);
    dest.writeStringArray(modalities);
    dest.writeString(time);
    dest.writeString(datetime);
    dest.writeString(timezone);
    dest.writeString(dateTimeISO);
    dest.writeString(matchType);
    dest.writeInt(bookingsCount);
  }

  /**
   * Builds the first name plus the last initial: for example, firstName "Sam" and lastName "Reed"
   * give "Sam R.". A missing first name with lastName "Reed" gives " R." with a leading space, and
   * when both are missing the result is an empty string.
   */
  public String displayName() {
    String n = "";

    if (this.firstName != null && !this.firstName.isEmpty()) {
      n += this.firstName;
    }

    if (this.lastName != null && !this.lastName.isEmpty()) {
      n += " ";
      n += this.lastName.charAt(0);
      n += ".";
    }

    return n;
  }
}
