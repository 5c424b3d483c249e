/*
 * Holds a member's subscription status as Gson reads it: membership data, credits and minutes as
 * strings, a cancel flag and message, and a list of phone numbers in the nested PhoneNumber type.
 * Both classes are Parcelables, and neither declares a no-argument constructor, so within this
 * code new instances come only from their Parcel constructors. Booleans are stored as one byte
 * each (1 for true, 0 for false) and read back as true for any non-zero byte. The parcel order
 * runs from result to membershipType and must match on both sides.
 */
package com.evlania.client.model.sootheplus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubscriptionDetails implements Parcelable {

    public boolean result;

    @SerializedName("cancellation_message")
    public String cancellationMessage;

    @SerializedName("phone_numbers")
    public ArrayList<PhoneNumber> phoneNumbers;

    @SerializedName("membership_level")
    public String membershipLevel;

    @SerializedName("current_credits")
    public String currentCredits;

    @SerializedName("current_minutes")
    public String currentMinutes;

    @SerializedName("subscription_details")
    public String subscriptionDetails;

    @SerializedName("can_cancel")
    public boolean canCancel;

    @SerializedName("membership_id")
    public int membershipId;

    @SerializedName("membership_discount")
    public int membershipDiscount;

    @SerializedName("membership_length")
    public int membershipLength;

    @SerializedName("membership_type")
    public String membershipType;

    protected SubscriptionDetails(Parcel in) {
        result = in.readByte() != 0;
        cancellationMessage = in.readString();
        // Each phone number is rebuilt through PhoneNumber.CREATOR. The list is written by
        // writeTypedList in the same position, and a null list stays null.
        phoneNumbers = in.createTypedArrayList(PhoneNumber.CREATOR);
        membershipLevel = in.readString();
        currentCredits = in.readString();
        currentMinutes = in.readString();
        subscriptionDetails = in.readString();
        canCancel = in.readByte() != 0;
        membershipId = in.readInt();
        membershipDiscount = in.readInt();
        membershipLength = in.readInt();
        membershipType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (result ? 1 : 0));
        dest.writeString(cancellationMessage);
        dest.writeTypedList(phoneNumbers);
        dest.writeString(membershipLevel);
        dest.writeString(currentCredits);
        dest.writeString(currentMinutes);
        dest.writeString(subscriptionDetails);
        dest.writeByte((byte) (canCancel ? 1 : 0));
        // The three membership ints are written one after another, so their order here must equal
        // the read order: id, discount, length.
        dest.writeInt(membershipId);
        dest.writeInt(membershipDiscount);
        dest.writeInt(membershipLength);
        dest.writeString(membershipType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubscriptionDetails> CREATOR = new Creator<SubscriptionDetails>() {
        @Override
        public SubscriptionDetails createFromParcel(Parcel in) {
            return new SubscriptionDetails(in);
        }

        @Override
        public SubscriptionDetails[] newArray(int size) {
            return new SubscriptionDetails[size];
        }
    };

    /**
     * One phone entry. subscriber is parcelled as a byte after number and country, the same order
     * the Parcel constructor reads them.
     */
    public static class PhoneNumber implements Parcelable {

        public String number;
        public String country;
        public boolean subscriber;

        protected PhoneNumber(Parcel in) {
            number = in.readString();
            country = in.readString();
            subscriber = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(number);
            dest.writeString(country);
            dest.writeByte((byte) (subscriber ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PhoneNumber> CREATOR = new Creator<PhoneNumber>() {
            @Override
            public PhoneNumber createFromParcel(Parcel in) {
                return new PhoneNumber(in);
            }

            @Override
            public PhoneNumber[] newArray(int size) {
                return new PhoneNumber[size];
            }
        };
    }
}
