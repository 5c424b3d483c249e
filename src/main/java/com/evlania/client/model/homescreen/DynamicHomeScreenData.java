/*
 * Models the home-screen payload: top-level flags and ids, nested objects for test variants,
 * attention state, the welcome banner, address, card and user, and lists of carts, template items
 * and cart template infos. @SerializedName annotations map snake_case JSON keys onto the Java
 * fields, and each class in the file also implements Parcelable so the whole tree can be written
 * to an Android Parcel. Each parcel constructor reads its fields in exactly the order its
 * writeToParcel writes them, and nested objects delegate to their own CREATOR. Adding a field
 * therefore means editing both methods at the same position, or every later field is read from the
 * wrong bytes.
 */
package com.evlania.client.model.homescreen;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evlania.client.model.addresses.Address;
import com.evlania.client.model.appointmentsandcarts.AppointmentList;
import com.evlania.client.model.billingandpayments.CreditCard;
import com.evlania.client.model.booking.DynamicObject;
import com.evlania.client.model.shared.DynamicButton;
import com.evlania.client.model.usermodels.User;

import java.util.ArrayList;

public class DynamicHomeScreenData implements Parcelable {

    public boolean result;
    public String id;
    public String slug;
    public String kind;
    @SerializedName("")
    public ABTest abTests;
    /**
     * Shares its JSON key with ClientAttention.needsAttentionFlag but is a separate value read
     * from the top level of the payload.
     */
    @SerializedName("needs_attention_flag")
    public boolean needsAttentionFlag;
    @SerializedName("client_attention")
    public ClientAttention clientAttention;
    @SerializedName("welcome")
    public BannerMessage welcome;
    public Address address;
    @SerializedName("credit_card")
    public CreditCard card;
    /**
     * Both carts and needs_review arrive as lists of the same AppointmentCart type; they are
     * parceled separately, in this order.
     */
    @SerializedName("carts")
    public ArrayList<AppointmentList.AppointmentCart> appointmentRequests;
    @SerializedName("client")
    public User user;
    @SerializedName("page_template_items")
    public ArrayList<DynamicObject> pageTemplateItems;
    @SerializedName("cart_template_infos")
    public ArrayList<CartTemplateInfo> cartTemplateInfos;
    @SerializedName("needs_review")
    public ArrayList<AppointmentList.AppointmentCart> needsReviewRequest;

    /**
     * Rebuilds the object in writeToParcel's order. A boolean comes back from one byte, where any
     * nonzero value is true, and readParcelable yields null wherever a null object was written.
     */
    protected DynamicHomeScreenData(Parcel in) {
        result = in.readByte() != 0;
        id = in.readString();
        slug = in.readString();
        kind = in.readString();
        // The class loader is passed so the nested type's CREATOR can be found among the app's own
        // classes rather than the framework's.
        abTests = in.readParcelable(ABTest.class.getClassLoader());
        needsAttentionFlag = in.readByte() != 0;
        clientAttention = in.readParcelable(ClientAttention.class.getClassLoader());
        welcome = in.readParcelable(BannerMessage.class.getClassLoader());
        address = in.readParcelable(Address.class.getClassLoader());
        card = in.readParcelable(CreditCard.class.getClassLoader());
        // writeTypedList stores no class name per element, so the reader must name the element
        // CREATOR here; a list written as null comes back as null, not as an empty list.
        appointmentRequests = in.createTypedArrayList(AppointmentList.AppointmentCart.CREATOR);
        user = in.readParcelable(User.class.getClassLoader());
        pageTemplateItems = in.createTypedArrayList(DynamicObject.CREATOR);
        cartTemplateInfos = in.createTypedArrayList(CartTemplateInfo.CREATOR);
        needsReviewRequest = in.createTypedArrayList(AppointmentList.AppointmentCart.CREATOR);
    }

    /**
     * Android locates this public static field named CREATOR to rebuild the object from a parcel;
     * newArray only allocates the typed array.
     */
    public static final Creator<DynamicHomeScreenData> CREATOR = new Creator<DynamicHomeScreenData>() {
        @Override
        public DynamicHomeScreenData createFromParcel(Parcel in) {
            return new DynamicHomeScreenData(in);
        }

        @Override
        public DynamicHomeScreenData[] newArray(int size) {
            return new DynamicHomeScreenData[size];
        }
    };

    /**
     * Zero declares that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the same sequence the parcel constructor reads them; reordering either side
     * without the other breaks every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (result ? 1 : 0));
        dest.writeString(id);
        dest.writeString(slug);
        dest.writeString(kind);
        // The incoming flags are forwarded so nested objects are written under the same parcel
        // settings as this one.
        dest.writeParcelable(abTests, flags);
        dest.writeByte((byte) (needsAttentionFlag ? 1 : 0));
        dest.writeParcelable(clientAttention, flags);
        dest.writeParcelable(welcome, flags);
        dest.writeParcelable(address, flags);
        dest.writeParcelable(card, flags);
        // Each list is written as its length followed by its elements, which matches
        // createTypedArrayList on the read side.
        dest.writeTypedList(appointmentRequests);
        dest.writeParcelable(user, flags);
        dest.writeTypedList(pageTemplateItems);
        dest.writeTypedList(cartTemplateInfos);
        dest.writeTypedList(needsReviewRequest);
    }

    /**
     * Carries the variant label for each experiment as a plain string keyed by its JSON name; all
     * six strings are parceled in declaration order.
     */
    public static class ABTest implements Parcelable {

        @SerializedName("tip_and_review")
        public String tipAndReview;
        @SerializedName("decouple_or_combined_one_or_two_pros")
        public String decoupleOrCombined;
        @SerializedName("default_lead_time")
        public String defaultLeadTime;
        @SerializedName("booking_flow")
        public String bookingFlow;
        @SerializedName("holiday_banner")
        public String holidayBanner;
        @SerializedName("mobile_phone_verification")
        public String mobilePhoneVerification;

        protected ABTest(Parcel in) {
            tipAndReview = in.readString();
            decoupleOrCombined = in.readString();
            defaultLeadTime = in.readString();
            bookingFlow = in.readString();
            holidayBanner = in.readString();
            mobilePhoneVerification = in.readString();
        }

        public static final Creator<ABTest> CREATOR = new Creator<ABTest>() {
            @Override
            public ABTest createFromParcel(Parcel in) {
                return new ABTest(in);
            }

            @Override
            public ABTest[] newArray(int size) {
                return new ABTest[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tipAndReview);
            dest.writeString(decoupleOrCombined);
            dest.writeString(defaultLeadTime);
            dest.writeString(bookingFlow);
            dest.writeString(holidayBanner);
            dest.writeString(mobilePhoneVerification);
        }
    }

    /**
     * Attention state for a single cart, with an optional cart id and two independent flags.
     */
    public static class ClientAttention implements Parcelable {

        /**
         * Boxed Integer so a missing cart id can stay null through JSON and through the parcel.
         */
        @SerializedName("cart_id")
        public Integer cartID;
        @SerializedName("needs_attention_flag")
        public boolean needsAttentionFlag;
        @SerializedName("requires_client_attention")
        public boolean requiresClientAttention;

        /**
         * A leading presence byte tells whether an int follows: for example, bytes 1 then 42 give
         * cartID 42, while a lone 0 gives null and the next byte is already needsAttentionFlag.
         */
        protected ClientAttention(Parcel in) {
            if (in.readByte() == 0) {
                cartID = null;
            } else {
                cartID = in.readInt();
            }
            needsAttentionFlag = in.readByte() != 0;
            requiresClientAttention = in.readByte() != 0;
        }

        public static final Creator<ClientAttention> CREATOR = new Creator<ClientAttention>() {
            @Override
            public ClientAttention createFromParcel(Parcel in) {
                return new ClientAttention(in);
            }

            @Override
            public ClientAttention[] newArray(int size) {
                return new ClientAttention[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Mirrors the reader: a 0 marker alone for null, or a 1 marker followed by the value,
            // so the two flag bytes always land where the constructor expects them.
            if (cartID == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(cartID);
            }
            dest.writeByte((byte) (needsAttentionFlag ? 1 : 0));
            dest.writeByte((byte) (requiresClientAttention ? 1 : 0));
        }
    }

    /**
     * Welcome banner content: strings for text, light and dark text colors, and market, followed
     * by a nested background and an optional action button.
     */
    public static class BannerMessage implements Parcelable {

        public String title;
        public String description;
        public String slug;
        @SerializedName("display_type")
        public String displayType;
        @SerializedName("text_color")
        public String textColor;
        @SerializedName("dark_text_color")
        public String darkTextColor;
        public String market;
        public BannerBackground background;
        public DynamicButton button;

        protected BannerMessage(Parcel in) {
            title = in.readString();
            description = in.readString();
            slug = in.readString();
            displayType = in.readString();
            textColor = in.readString();
            darkTextColor = in.readString();
            market = in.readString();
            // The nested objects come after all seven strings, matching the end of writeToParcel;
            // either one may come back null.
            background = in.readParcelable(BannerBackground.class.getClassLoader());
            button = in.readParcelable(DynamicButton.class.getClassLoader());
        }

        public static final Creator<BannerMessage> CREATOR = new Creator<BannerMessage>() {
            @Override
            public BannerMessage createFromParcel(Parcel in) {
                return new BannerMessage(in);
            }

            @Override
            public BannerMessage[] newArray(int size) {
                return new BannerMessage[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(slug);
            dest.writeString(displayType);
            dest.writeString(textColor);
            dest.writeString(darkTextColor);
            dest.writeString(market);
            dest.writeParcelable(background, flags);
            dest.writeParcelable(button, flags);
        }

        /**
         * Background settings for the banner: a display type, an image address and light and dark
         * background colors, all parceled as strings in declaration order.
         */
        public static class BannerBackground implements Parcelable {

            @SerializedName("display_type")
            public String displayType;
            @SerializedName("image_url")
            public String imageURL;
            @SerializedName("background_color")
            public String backgroundColor;
            @SerializedName("dark_background_color")
            public String darkBackgroundColor;

            protected BannerBackground(Parcel in) {
                displayType = in.readString();
                imageURL = in.readString();
                backgroundColor = in.readString();
                darkBackgroundColor = in.readString();
            }

            public static final Creator<BannerBackground> CREATOR = new Creator<BannerBackground>() {
                @Override
                public BannerBackground createFromParcel(Parcel in) {
                    return new BannerBackground(in);
                }

                @Override
                public BannerBackground[] newArray(int size) {
                    return new BannerBackground[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(displayType);
                dest.writeString(imageURL);
                dest.writeString(backgroundColor);
                dest.writeString(darkBackgroundColor);
            }
        }
    }

    /**
     * One cart template summary; price and member price stay as text exactly as received, while id
     * and productID are ints.
     */
    public static class CartTemplateInfo implements Parcelable {

        public int id;
        public String title;
        public String description;
        @SerializedName("image_url")
        public String imageURL;
        public String price;
        @SerializedName("member_price")
        public String memberPrice;
        @SerializedName("fine_print")
        public String finePrint;
        @SerializedName("product_id")
        public int productID;
        @SerializedName("is_available")
        public boolean isAvailable;

        /**
         * Reads id, the five strings, productID, then one byte for isAvailable, the same sequence
         * writeToParcel uses.
         */
        protected CartTemplateInfo(Parcel in) {
            id = in.readInt();
            title = in.readString();
            description = in.readString();
            imageURL = in.readString();
            price = in.readString();
            memberPrice = in.readString();
            finePrint = in.readString();
            productID = in.readInt();
            isAvailable = in.readByte() != 0;
        }

        public static final Creator<CartTemplateInfo> CREATOR = new Creator<CartTemplateInfo>() {
            @Override
            public CartTemplateInfo createFromParcel(Parcel in) {
                return new CartTemplateInfo(in);
            }

            @Override
            public CartTemplateInfo[] newArray(int size) {
                return new CartTemplateInfo[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(imageURL);
            dest.writeString(price);
            dest.writeString(memberPrice);
            dest.writeString(finePrint);
            dest.writeInt(productID);
            dest.writeByte((byte) (isAvailable ? 1 : 0));
        }
    }
}
