/*
 * Holds one subscription tier as Gson reads it: price strings, percentages, display flags, billing
 * line items and bullet points. SoothePlusOption reads many of these fields to build a choosable
 * option and copies the references to the line item lists, not new lists. As a Parcelable, it
 * writes every field except chosen in one fixed order, from id to tosURL, and the Parcel
 * constructor must read them in that same order.
 */
package com.evlania.client.model.sootheplus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evlania.client.model.billingandpayments.BillingLineItem;

import java.util.List;

public class SubscriptionTier implements Parcelable {

    public String title;

    /**
     * chosen is not written to the parcel, so a copy rebuilt by CREATOR always has it false.
     */
    public boolean chosen;

    public int id;

    /**
     * amount is a double and is parcelled with writeDouble/readDouble. The displayed prices, such
     * as price, pricePerMonth and chargeTotal, are separate strings.
     */
    public double amount;

    @SerializedName("amount_and_frequency")
    public String amountAndFrequency;

    public String badge;

    @SerializedName("best_value")
    public boolean bestValue;

    @SerializedName("billing_frequency")
    public String billingFrequency;

    @SerializedName("billing_line_items")
    public List<BillingLineItem> billingLineItems;

    @SerializedName("top_billing_line_items")
    public List<BillingLineItem> topBillingLineItems;

    @SerializedName("bottom_billing_line_items")
    public List<BillingLineItem> bottomBillingLineItems;

    /**
     * Kept as an array and parcelled with writeStringArray. SoothePlusOption reads its length
     * directly, so it must be non-null before that constructor runs.
     */
    @SerializedName("bullet_points")
    public String[] bulletPoints;

    @SerializedName("cancel_policy_short")
    public String cancelPolicyShort;

    @SerializedName("charge_frequency")
    public String chargeFrequency;

    @SerializedName("charge_total")
    public String chargeTotal;

    @SerializedName("confirmation_message")
    public String confirmationMessage;

    public String currency;

    public String description;

    public String disclosure;

    @SerializedName("display_badge")
    public boolean displayBadge;

    /**
     * This flag becomes SoothePlusOption.displayConfirmationCheckBox, while the text itself comes
     * from confirmationMessage.
     */
    @SerializedName("display_confirmation_message")
    public boolean displayConfirmationMessage;

    @SerializedName("display_star")
    public boolean displayStar;

    @SerializedName("has_surcharge")
    public boolean hasSurcharge;

    @SerializedName("initial_payments")
    public int initialPayments;

    public int minutes;

    /**
     * SoothePlusOption copies this int to percent and appends "%" to it for the discount text, so
     * 20 gives "20%".
     */
    public int percentage;

    public String price;

    @SerializedName("price_per_month")
    public String pricePerMonth;

    @SerializedName("save_more_string")
    public String saveMoreString;

    /**
     * Read from subscription_tier_group_id and parcelled as an int right after saveMoreString.
     */
    @SerializedName("subscription_tier_group_id")
    public int subscriptionTierGroupID;

    public String subtotal;

    @SerializedName("subtotal_per_month")
    public String subtotalPerMonth;

    @SerializedName("tos_url")
    public String tosURL;

    /**
     * Each boolean is one byte, read as true when non-zero. The three typed lists use
     * BillingLineItem.CREATOR and keep null as null.
     */
    protected SubscriptionTier(Parcel in) {
        id = in.readInt();
        amount = in.readDouble();
        amountAndFrequency = in.readString();
        badge = in.readString();
        bestValue = in.readByte() != 0;
        billingFrequency = in.readString();
        billingLineItems = in.createTypedArrayList(BillingLineItem.CREATOR);
        topBillingLineItems = in.createTypedArrayList(BillingLineItem.CREATOR);
        bottomBillingLineItems = in.createTypedArrayList(BillingLineItem.CREATOR);
        bulletPoints = in.createStringArray();
        cancelPolicyShort = in.readString();
        chargeFrequency = in.readString();
        chargeTotal = in.readString();
        confirmationMessage = in.readString();
        currency = in.readString();
        description = in.readString();
        disclosure = in.readString();
        displayBadge = in.readByte() != 0;
        displayConfirmationMessage = in.readByte() != 0;
        displayStar = in.readByte() != 0;
        hasSurcharge = in.readByte() != 0;
        initialPayments = in.readInt();
        minutes = in.readInt();
        percentage = in.readInt();
        price = in.readString();
        pricePerMonth = in.readString();
        saveMoreString = in.readString();
        subscriptionTierGroupID = in.readInt();
        subtotal = in.readString();
        subtotalPerMonth = in.readString();
        title = in.readString();
        tosURL = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order starts with id and amount, not with title as the field declarations do.
        // title and tosURL come last in both methods.
        dest.writeInt(id);
        dest.writeDouble(amount);
        dest.writeString(amountAndFrequency);
        dest.writeString(badge);
        dest.writeByte((byte) (bestValue ? 1 : 0));
        dest.writeString(billingFrequency);
        dest.writeTypedList(billingLineItems);
        dest.writeTypedList(topBillingLineItems);
        dest.writeTypedList(bottomBillingLineItems);
        dest.writeStringArray(bulletPoints);
        dest.writeString(cancelPolicyShort);
        dest.writeString(chargeFrequency);
        dest.writeString(chargeTotal);
        dest.writeString(confirmationMessage);
        dest.writeString(currency);
        dest.writeString(description);
        dest.writeString(disclosure);
        dest.writeByte((byte) (displayBadge ? 1 : 0));
        dest.writeByte((byte) (displayConfirmationMessage ? 1 : 0));
        dest.writeByte((byte) (displayStar ? 1 : 0));
        dest.writeByte((byte) (hasSurcharge ? 1 : 0));
        dest.writeInt(initialPayments);
        dest.writeInt(minutes);
        dest.writeInt(percentage);
        dest.writeString(price);
        dest.writeString(pricePerMonth);
        dest.writeString(saveMoreString);
        dest.writeInt(subscriptionTierGroupID);
        dest.writeString(subtotal);
        dest.writeString(subtotalPerMonth);
        dest.writeString(title);
        dest.writeString(tosURL);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubscriptionTier> CREATOR = new Creator<SubscriptionTier>() {
        @Override
        public SubscriptionTier createFromParcel(Parcel in) {
            return new SubscriptionTier(in);
        }

        @Override
        public SubscriptionTier[] newArray(int size) {
            return new SubscriptionTier[size];
        }
    };
}
