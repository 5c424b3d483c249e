/*
 * Describes one subscription package as Gson reads it, including its list of SubscriptionTier
 * pricing entries, and makes it Parcelable. The Parcel constructor and writeToParcel handle the
 * same nine fields in the same order. The tiers travel through SubscriptionTier.CREATOR, so each
 * tier is read with SubscriptionTier's own layout.
 */
package com.evlania.client.model.sootheplus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubscriptionPackage implements Parcelable {

    /**
     * The JSON id goes into subscriptionTierID, and there is no separate id field.
     */
    @SerializedName("id")
    public int subscriptionTierID;

    public String title;

    @SerializedName("initial_payments")
    public int initialPayments;

    public int percentage;

    @SerializedName("city_id")
    public int cityID;

    @SerializedName("billing_frequency")
    public String billingFrequency;

    @SerializedName("cancel_policy_short")
    public String cancelPolicyShort;

    @SerializedName("charge_frequency")
    public String chargeFrequency;

    /**
     * The JSON key pricing fills this list. It is the last entry in the parcel and comes back null
     * if it was written as null.
     */
    @SerializedName("pricing")
    public ArrayList<SubscriptionTier> pricings;

    /**
     * This is the only constructor, and it is protected, so code outside this package and its
     * subclasses cannot create an empty instance with new.
     */
    protected SubscriptionPackage(Parcel in) {
        subscriptionTierID = in.readInt();
        title = in.readString();
        initialPayments = in.readInt();
        percentage = in.readInt();
        cityID = in.readInt();
        billingFrequency = in.readString();
        cancelPolicyShort = in.readString();
        chargeFrequency = in.readString();
        pricings = in.createTypedArrayList(SubscriptionTier.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(subscriptionTierID);
        dest.writeString(title);
        dest.writeInt(initialPayments);
        dest.writeInt(percentage);
        dest.writeInt(cityID);
        dest.writeString(billingFrequency);
        dest.writeString(cancelPolicyShort);
        dest.writeString(chargeFrequency);
        dest.writeTypedList(pricings);
    }

    public static final Creator<SubscriptionPackage> CREATOR = new Creator<SubscriptionPackage>() {
        @Override
        public SubscriptionPackage createFromParcel(Parcel in) {
            return new SubscriptionPackage(in);
        }

        @Override
        public SubscriptionPackage[] newArray(int size) {
            return new SubscriptionPackage[size];
        }
    };
}
