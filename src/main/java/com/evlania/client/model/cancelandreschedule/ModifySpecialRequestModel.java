/*
 * Holds a cart, four flags, display texts and a list of booking slots, filled by Gson from the
 * annotated JSON keys and passed between Android components as a Parcelable. The slot elements are
 * this package's BookingOptions, whose getters parse and format the slot times. writeToParcel and
 * the Parcel constructor must keep one field order, because a Parcel is read back by position, not
 * by name.
 */
package com.evlania.client.model.cancelandreschedule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evlania.client.model.appointmentsandcarts.carts.Cart;

import java.util.ArrayList;

public class ModifySpecialRequestModel implements Parcelable {

    public Cart cart;

    @SerializedName("needs_attention_flag")
    public boolean needsAttentionFlag;
    @SerializedName("reschedulable_without_therapist_preferences_flag")
    public boolean reschedulableWithoutTherapistPreferencesFlag;
    @SerializedName("reschedulable_flag")
    public boolean reschedulableFlag        ;
    @SerializedName("cancellable_flag")
    public boolean cancellableFlag;

    @SerializedName("heading")
    public String heading;
    @SerializedName("description")
    public String description;
    @SerializedName("booking_option_title")
    public String bookingOptionTitle;
    @SerializedName("contact_number")
    public String contactNumber;
    @SerializedName("booking_options")
    public ArrayList<BookingOptions> bookingOptions;



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order below, cart, four flags, four strings, list, is the layout the constructor
        // reads; a new field has to go at the same place in both.
        dest.writeParcelable(this.cart, flags);
        dest.writeByte(this.needsAttentionFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.reschedulableWithoutTherapistPreferencesFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.reschedulableFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cancellableFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.heading);
        dest.writeString(this.description);
        dest.writeString(this.bookingOptionTitle);
        dest.writeString(this.contactNumber);
        // A null list is written as a count of -1 and comes back from createTypedArrayList as null
        // rather than empty.
        dest.writeTypedList(this.bookingOptions);
    }

    protected ModifySpecialRequestModel(Parcel in) {
        // Cart's class loader lets readParcelable find the cart class named in the parcel; a null
        // cart reads back as null.
        this.cart = in.readParcelable(Cart.class.getClassLoader());
        this.needsAttentionFlag = in.readByte() != 0;
        this.reschedulableWithoutTherapistPreferencesFlag = in.readByte() != 0;
        this.reschedulableFlag = in.readByte() != 0;
        this.cancellableFlag = in.readByte() != 0;
        this.heading = in.readString();
        this.description = in.readString();
        this.bookingOptionTitle = in.readString();
        this.contactNumber = in.readString();
        this.bookingOptions = in.createTypedArrayList(com.evlania.client.model.cancelandreschedule.BookingOptions.CREATOR);
    }

    public static final Creator<ModifySpecialRequestModel> CREATOR = new Creator<ModifySpecialRequestModel>() {
        @Override
        public ModifySpecialRequestModel createFromParcel(Parcel source) {
            return new ModifySpecialRequestModel(source);
        }

        @Override
        public ModifySpecialRequestModel[] newArray(int size) {
            return new ModifySpecialRequestModel[size];
        }
    };
}
