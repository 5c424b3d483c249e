/*
 * Builds the view model for one purchase option the user can choose, either a subscription tier or
 * a one-off booking, from a SubscriptionTier or from a Cart. Both constructors copy display
 * strings and billing line items and pull localized text from the application context, so that
 * context must exist when they run. The object is a Parcelable, but only six string fields cross
 * the parcel: optionName, price, descriptionOne, frequency, type and disclosure, in that order.
 * Every other field comes back as null, 0 or false.
 */
package com.evlania.client.model.sootheplus;

import android.os.Parcel;
import android.os.Parcelable;

import com.evlania.client.R;
import com.evlania.client.SootheApplication;
import com.evlania.client.model.appointmentsandcarts.carts.Cart;
import com.evlania.client.model.billingandpayments.BillingLineItem;

import java.util.List;
import java.util.Objects;

public class SoothePlusOption implements Parcelable {

    public String optionName;

    public String price;

    public String displayPrice;

    public String descriptionOne;

    public int percent;

    public String savingsMonth;

    public String frequency;

    public String type;

    public String badge;

    public boolean showBadge;

    public boolean showStar;

    public List<BillingLineItem> topBillingLineItems;
    public List<BillingLineItem> bottomBillingLineItems;

    public Integer subscriptionTierID;

    public String disclosure;

    public String confirmationMessage;

    public boolean displayConfirmationCheckBox;


    /**
     * Maps one tier into an option, with type repeating the title, and bulletPoints must be
     * non-null. The loop puts "• " before each bullet and a newline only between bullets, so ["A",
     * "B"] gives "• A\n• B" and an empty array gives an empty description.
     */
    public SoothePlusOption(SubscriptionTier subscriptionTier) {
        optionName = subscriptionTier.title;
        percent = subscriptionTier.percentage;
        topBillingLineItems = subscriptionTier.topBillingLineItems;
        bottomBillingLineItems = subscriptionTier.bottomBillingLineItems;
        subscriptionTierID = subscriptionTier.id;
        // requireNonNull throws if the application context is not yet set. The percentage is
        // passed as text with a percent sign, so 15 becomes "15%" inside the localized discount
        // string.
        savingsMonth = Objects.requireNonNull(SootheApplication.getAppContext()).getString(R.string_2._percent_discount, subscriptionTier.percentage+"%");
        frequency = subscriptionTier.amountAndFrequency;
        disclosure = subscriptionTier.disclosure;
        confirmationMessage = subscriptionTier.confirmationMessage;
        badge = subscriptionTier.badge;
        showBadge = subscriptionTier.displayBadge;
        showStar = subscriptionTier.displayStar;
        price = subscriptionTier.pricePerMonth;
        type = subscriptionTier.title;
        StringBuilder stringBuilder = new StringBuilder();
        for(int i = 0; i< subscriptionTier.bulletPoints.length; i++) {
            if(!stringBuilder.toString().isEmpty()) {
                stringBuilder.append("\n");
            }
            stringBuilder.append("• ").append(subscriptionTier.bulletPoints[i]);
        }
        this.descriptionOne = stringBuilder.toString();
        displayPrice = subscriptionTier.chargeTotal;
        displayConfirmationCheckBox = subscriptionTier.displayConfirmationMessage;
    }

    /**
     * Represents a single purchase with no subscription. price and displayPrice both take the
     * cart's original price, and no tier id, disclosure or confirmation text is set.
     * displayConfirmationCheckBox keeps its default of false.
     */
    public SoothePlusOption(Cart cart) {
        optionName = Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.subscriptionchooser_single);
        this.price = cart.billing.displayOriginalPrice;
        this.displayPrice = cart.billing.displayOriginalPrice;
        this.descriptionOne = Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.booking_onetimebilling);
        this.percent = 0;
        this.savingsMonth = "";
        this.frequency = Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.booking_onetime);
        // Unlike the tier constructor, type here is a fixed literal and not a title from the tier
        // data.
        this.type = "Single";
        this.badge = "";
        this.showBadge = false;
        this.showStar = false;
        this.topBillingLineItems = cart.billing.topBillingLineItems;
        this.bottomBillingLineItems = cart.billing.bottomBillingLineItems;
        this.subscriptionTierID = null;
        this.disclosure = null;
        this.confirmationMessage = null;
    }

    private SoothePlusOption(Parcel in) {
        readToParcel(in);
    }

    public static final Creator<SoothePlusOption> CREATOR = new Creator<SoothePlusOption>() {
        @Override
        public SoothePlusOption createFromParcel(Parcel in) {
            return new SoothePlusOption(in);
        }

        @Override
        public SoothePlusOption[] newArray(int size) {
            return new SoothePlusOption[size];
        }
    };

    /**
     * Must read in exactly the order writeToParcel writes. Any field not read here keeps its Java
     * default on the rebuilt object.
     */
    private void readToParcel(Parcel in) {
        optionName = in.readString();
        price = in.readString();
        descriptionOne = in.readString();
        frequency = in.readString();
        type = in.readString();
        disclosure = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(optionName);
        dest.writeString(price);
        dest.writeString(descriptionOne);
        dest.writeString(frequency);
        dest.writeString(type);
        dest.writeString(disclosure);
    }
}
