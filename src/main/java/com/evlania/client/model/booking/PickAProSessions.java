/*
 * Models a pick-a-pro availability reply made of success and exact-match flags plus a list of time
 * slots, where each slot holds a time string and a therapist list. All three nested levels
 * implement Parcelable. Each level's Parcel constructor reads fields in the order its
 * writeToParcel writes them, and each list is rebuilt through the next level's CREATOR. Gson fills
 * the fields from JSON, using SerializedName where the JSON key is snake_case.
 */
package com.evlania.client.model.booking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PickAProSessions implements Parcelable {

  public boolean success;
  @SerializedName("exact_match")
  public boolean exactMatch;
  public List<PickAProTimes> times;

  /**
   * The list is rebuilt as an ArrayList through the PickAProTimes CREATOR, matching writeTypedList
   * in writeToParcel.
   */
  protected PickAProSessions(Parcel in) {
    success = in.readByte() != 0;
    exactMatch = in.readByte() != 0;
    times = in.createTypedArrayList(PickAProTimes.CREATOR);
  }

  public static final Creator<PickAProSessions> CREATOR = new Creator<PickAProSessions>() {
    @Override public PickAProSessions createFromParcel(Parcel in) {
      return new PickAProSessions(in);
    }

    @Override public PickAProSessions[] newArray(int size) {
      return new PickAProSessions[size];
    }
  };

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (success ? 1 : 0));
    dest.writeByte((byte) (exactMatch ? 1 : 0));
    dest.writeTypedList(times);
  }

  /**
   * A single slot holds a time string and its therapists, and the therapists are serialized
   * through the PickAProTherapist CREATOR.
   */
  public static class PickAProTimes implements Parcelable {

    public String time;
    public List<PickAProTherapist> therapists;

    protected PickAProTimes(Parcel in) {
      time = in.readString();
      therapists = in.createTypedArrayList(PickAProTherapist.CREATOR);
    }

    public static final Creator<PickAProTimes> CREATOR = new Creator<PickAProTimes>() {
      @Override public PickAProTimes createFromParcel(Parcel in) {
        return new PickAProTimes(in);
      }

      @Override public PickAProTimes[] newArray(int size) {
        return new PickAProTimes[size];
      }
    };

    @Override public int describeContents() {
      return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(time);
      dest.writeTypedList(therapists);
    }

    /**
     * A lighter therapist record than PaPTherapist, with no time, datetime or timezone fields and
     * with an int rating.
     */
    public static class PickAProTherapist implements Parcelable {

      public int id;
      @SerializedName("first_name")
      public String firstName;
      @SerializedName("last_name")
      public String lastName;
      public String phone;
      public String email;
      /**
       * Stored as an int here, so the Parcel code pairs readInt with writeInt for it.
       */
      public int rating;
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
      @SerializedName("bookings_count")
      public int bookingsCount;

      /**
       * Uses the same label rule as PaPTherapist.displayName: first name, a space, last initial
       * and a period, so "Sam" and "Reed" give "Sam R.". An empty lastName is skipped, so
       * charAt(0) is only reached when lastName has at least one character.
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

      /**
       * Reads the fifteen fields in the exact order writeToParcel writes them; reordering either
       * side corrupts every field after the change.
       */
      protected PickAProTherapist(Parcel in) {
        id = in.readInt();
        firstName = in.readString();
        lastName = in.readString();
        phone = in.readString();
        email = in.readString();
        rating = in.readInt();
        avatarUrl = in.readString();
        type = in.readString();
        level = in.readString();
        city = in.readString();
        cityId = in.readInt();
        suspended = in.readByte() != 0;
        bio = in.readString();
        modalities = in.createStringArray();
        bookingsCount = in.readInt();
      }

      public static final Creator<PickAProTherapist> CREATOR = new Creator<PickAProTherapist>() {
        @Override public PickAProTherapist createFromParcel(Parcel in) {
          return new PickAProTherapist(in);
        }

        @Override public PickAProTherapist[] newArray(int size) {
          return new PickAProTherapist[size];
        }
      };

      @Override public int describeContents() {
        return 0;
      }

      /**
       * suspended is written as 1 or 0 and read back as true for any nonzero byte.
       */
      @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeInt(rating);
        dest.writeString(avatarUrl);
        dest.writeString(type);
        dest.writeString(level);
        dest.writeString(city);
        dest.writeInt(cityId);
        dest.writeByte((byte) (suspended ? 1 : 0));
        dest.writeString(bio);
        dest.writeStringArray(modalities);
        dest.writeInt(bookingsCount);
      }
    }
  }
}
