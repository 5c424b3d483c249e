/*
 * Holds a subscription offer as Gson reads it, with snake_case keys mapped by @SerializedName and
 * the other fields matched by their own names, and carries it between Android components as a
 * Parcelable. writeToParcel and readToParcel handle every field in one fixed order, starting with
 * price and ending with chargeTotal. A field added to one method must be added at the same
 * position in the other. The no-arg constructor gives an empty instance, while the Parcel
 * constructor delegates to readToParcel.
 */
package com.evlania.client.model.sootheplus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evlania.client.model.billingandpayments.BillingLineItem;

import java.util.List;

public class Subscription implements Parcelable {

    @SerializedName("charge_total")
    public String chargeTotal;

    public float amount;

    public List<String> benefits;

    public String price;

    public int percentage;

    public String description;

    public String disclosure;

    @SerializedName("tos_url")
    public String tosURL;

    @SerializedName("billing_line_items")
    public List<BillingLineItem> billingLineItems;

    @SerializedName("top_billing_line_items")
    public List<BillingLineItem> topBillingLineItems;

    @SerializedName("bottom_billing_line_items")
    public List<BillingLineItem> bottomBillingLineItems;

    @SerializedName("confirmation_message")
    public String confirmationMessage;

    @SerializedName("subtotal")
    public String subTotal;

    @SerializedName("subscription_tier_id")
    public int subscriptionTierId;

    @SerializedName("session_length")
    public int sessionLength;

    @SerializedName("short_benefits")
    public List<String> shortBenefits;

    public Subscription() {

    }

    protected Subscription(Parcel in) {
        readToParcel(in);
    }

    /**
     * Public, so it can also refill an existing instance from a parcel. Reading out of order
     * shifts every later value: swapping the sessionLength and subscriptionTierId reads would put
     * each number into the other field.
     */
    public void readToParcel(Parcel in) {
        price = in.readString();
        amount = in.readFloat();
        subTotal = in.readString();
        sessionLength = in.readInt();
        subscriptionTierId = in.readInt();
        percentage = in.readInt();
        benefits = in.createStringArrayList();
        // String lists come back as new ArrayLists from createStringArrayList, matching the
        // writeStringList calls on the write side.
        shortBenefits = in.createStringArrayList();
        disclosure = in.readString();
        tosURL = in.readString();
        // Typed lists need BillingLineItem.CREATOR to rebuild each element, and a list written as
        // null reads back as null.
        billingLineItems = in.createTypedArrayList(BillingLineItem.CREATOR);
        topBillingLineItems = in.createTypedArrayList(BillingLineItem.CREATOR);
        bottomBillingLineItems = in.createTypedArrayList(BillingLineItem.CREATOR);
        confirmationMessage = in.readString();
        description = in.readString();
        chargeTotal = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(price);
        dest.writeFloat(amount);
        dest.writeString(subTotal);
        dest.writeInt(sessionLength);
        dest.writeInt(subscriptionTierId);
        dest.writeInt(percentage);
        dest.writeStringList(benefits);
        dest.writeStringList(shortBenefits);
        dest.writeString(disclosure);
        dest.writeString(tosURL);
        dest.writeTypedList(billingLineItems);
        dest.writeTypedList(topBillingLineItems);
        dest.writeTypedList(bottomBillingLineItems);
        dest.writeString(confirmationMessage);
        dest.writeString(description);
        dest.writeString(chargeTotal);
    }

    public static final Creator<Subscription> CREATOR = new Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel in) {
            return new Subscription(in);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };
}
