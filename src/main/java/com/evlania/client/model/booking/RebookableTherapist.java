/*
 * Holds a therapist record with a last address, built from all seventeen values through the public
 * constructor, from JSON by Gson, or from an Android Parcel. The Parcel constructor and
 * writeToParcel move the same fields in the same order. lastAddress is nested as its own
 * Parcelable at the end.
 */
package com.evlania.client.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evlania.client.model.addresses.Address;

public class RebookableTherapist implements Parcelable{

  public int id;

  @SerializedName("first_name")
   public
   String firstName;

  @SerializedName("last_name") public String lastName;
  public String phone;
  public String email;
  /**
   * rating is a float here, paired with readFloat and writeFloat, while rated below is a separate
   * int.
   */
  public float rating;


  /**
   * Kept as a String rather than a number, so it is carried with readString and writeString.
   */
  @SerializedName("number_of_bookings") public String numberOfBookings;

  @SerializedName("avatar_url")
   public
  String avatarURL;
  public String type;
  public String level;
   public int rated;
  public String city;


  @SerializedName("city_id")
   public
  int cityID;


   public
  boolean suspended;
  public String bio;
  public String[] modalities;
  @SerializedName("last_address")
  public Address lastAddress;

  /**
   * Stores every argument as given, including the modalities array and the Address reference,
   * without copying them.
   */
  public RebookableTherapist(int id, String firstName, String lastName, String phone, String email, float rating,
      String numberOfBookings, String avatarURL, String type, String level, int rated, String city, int cityID,
      boolean suspended, String bio, String[] modalities, Address lastAddress) {
    this.id = id;
    this.firstName = firstName;
    this.lastName = lastName;
    this.phone = phone;
    this.email = email;
    this.rating = rating;
    this.numberOfBookings = numberOfBookings;
    this.avatarURL = avatarURL;
    this.type = type;
    this.level = level;
    this.rated = rated;
    this.city = city;
    this.cityID = cityID;
    this.suspended = suspended;
    this.bio = bio;
    this.modalities = modalities;
    this.lastAddress = lastAddress;
  }

  /**
   * Reads in the order writeToParcel writes. The first sixteen fields are primitives, strings and
   * a string array, and lastAddress comes last through the Address class loader.
   */
  protected RebookableTherapist(Parcel in) {
    id = in.readInt();
    firstName = in.readString();
    lastName = in.readString();
    phone = in.readString();
    email = in.readString();
    rating = in.readFloat();
    numberOfBookings = in.readString();
    avatarURL = in.readString();
    type = in.readString();
    level = in.readString();
    rated = in.readInt();
    city = in.readString();
    cityID = in.readInt();
    suspended = in.readByte() != 0;
    bio = in.readString();
    modalities = in.createStringArray();
    lastAddress = in.readParcelable(Address.class.getClassLoader());
  }

  public static final Creator<RebookableTherapist> CREATOR = new Creator<RebookableTherapist>() {
    @Override public RebookableTherapist createFromParcel(Parcel in) {
      return new RebookableTherapist(in);
    }

    @Override public RebookableTherapist[] newArray(int size) {
      return new RebookableTherapist[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Any field added to the class must be written here and read in the Parcel constructor at the
   * same position, or lastAddress and every later read will shift.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id);
    dest.writeString(firstName);
    dest.writeString(lastName);
    dest.writeString(phone);
    dest.writeString(email);
    dest.writeFloat(rating);
    dest.writeString(numberOfBookings);
    dest.writeString(avatarURL);
    dest.writeString(type);
    dest.writeString(level);
    dest.writeInt(rated);
    dest.writeString(city);
    dest.writeInt(cityID);
    dest.writeByte((byte) (suspended ? 1 : 0));
    dest.writeString(bio);
    dest.writeStringArray(modalities);
    dest.writeParcelable(lastAddress, flags);
  }
}
