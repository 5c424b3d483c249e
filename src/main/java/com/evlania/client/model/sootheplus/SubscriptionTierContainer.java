/*
 * Holds one SubscriptionPackage, read by Gson from the JSON key subscription_tier, so it can be
 * passed between Android components as a Parcel. writeToParcel writes that single package, and
 * CREATOR rebuilds the object through the protected constructor, which reads it back.
 */
package com.evlania.client.model.sootheplus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubscriptionTierContainer implements Parcelable {

    @SerializedName("subscription_tier")
    public SubscriptionPackage subscriptionTier;

    protected SubscriptionTierContainer(Parcel in) {
        // SubscriptionPackage's class loader lets the Parcel find that class during unmarshalling;
        // a null written here is read back as null.
        subscriptionTier = (SubscriptionPackage) in.readParcelable(SubscriptionPackage.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(subscriptionTier, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubscriptionTierContainer> CREATOR = new Creator<SubscriptionTierContainer>() {
        @Override
        public SubscriptionTierContainer createFromParcel(Parcel in) {
            return new SubscriptionTierContainer(in);
        }

        @Override
        public SubscriptionTierContainer[] newArray(int size) {
            return new SubscriptionTierContainer[size];
        }
    };
}
