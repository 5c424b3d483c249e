/*
 * Holds a cart, four flags, display texts and a list of booking options, filled by Gson from the
 * JSON keys named in the annotations. The Parcelable methods let it pass between Android
 * components. writeToParcel and the Parcel constructor handle the same fields in the same order,
 * which the positional Parcel format requires.
 */
package com.evlania.client.model.cancelandreschedule;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evlania.client.model.appointmentsandcarts.carts.Cart;

import java.util.ArrayList;

public class ImmediateAppointmentRequest implements Parcelable {

    public Cart cart;

    @SerializedName("needs_attention_flag")
    public boolean needsAttentionFlag;
    @SerializedName("reschedulable_without_therapist_preferences_flag")
    public boolean reschedulableWithoutTherapistPreferencesFlag;
    @SerializedName("reschedulable_flag")
    public boolean reschedulableFlag;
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
    /**
     * The element type is BookingOptions from com.evlania.client.deprecated, not from this package.
     * Its CREATOR is the one used on read.
     */
    @SerializedName("booking_options")
    public ArrayList<com.evlania.client.deprecated.BookingOptions> bookingOptions;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the cart's class name with its contents, so a null cart survives
        // as null and the reader finds the class through a class loader.
        dest.writeParcelable(this.cart, flags);
        // Each boolean becomes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.needsAttentionFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.reschedulableWithoutTherapistPreferencesFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.reschedulableFlag ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cancellableFlag ? (byte) 1 : (byte) 0);
        dest.writeString(this.heading);
        dest.writeString(this.description);
        dest.writeString(this.bookingOptionTitle);
        dest.writeString(this.contactNumber);
        // writeTypedList writes the element count and then each element through its own
        // writeToParcel; a null list is written as a count of -1.
        dest.writeTypedList(this.bookingOptions);
    }

    protected ImmediateAppointmentRequest(Parcel in) {
        this.cart = in.readParcelable(Cart.class.getClassLoader());
        this.needsAttentionFlag = in.readByte() != 0;
        this.reschedulableWithoutTherapistPreferencesFlag = in.readByte() != 0;
        this.reschedulableFlag = in.readByte() != 0;
        this.cancellableFlag = in.readByte() != 0;
        this.heading = in.readString();
        this.description = in.readString();
        this.bookingOptionTitle = in.readString();
        this.contactNumber = in.readString();
        // A count of -1 comes back as null, not an empty list, so code reading bookingOptions
        // after unparcelling must allow null.
        this.bookingOptions = in.createTypedArrayList(com.evlania.client.deprecated.BookingOptions.CREATOR);
    }

    public static final Creator<ImmediateAppointmentRequest> CREATOR = new Creator<ImmediateAppointmentRequest>() {
        @Override
        public ImmediateAppointmentRequest createFromParcel(Parcel source) {
            return new ImmediateAppointmentRequest(source);
        }

        @Override
        public ImmediateAppointmentRequest[] newArray(int size) {
            return new ImmediateAppointmentRequest[size];
        }
    };
}
