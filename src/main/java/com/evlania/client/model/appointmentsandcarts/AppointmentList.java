/*
 * Holds a page of a client's appointments, filled by Gson from JSON and passed between Android
 * components as a Parcel. Carts and B2B session slots are kept in two separate lists. Both share
 * the AppointmentChildBaseObject supertype, so getMergedList can interleave them by start time
 * into one list. Nested types describe cart products, therapists, tracker status, reschedule
 * proposals, slot addresses, paging metadata and a date-time value given in several preformatted
 * parts. Each Parcelable here reads its fields in exactly the order its writeToParcel writes them,
 * so any new field must go at the same position in both methods.
 */
package com.evlania.client.model.appointmentsandcarts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evlania.client.R;
import com.evlania.client.SootheApplication;
import com.evlania.client.model.cancelandreschedule.BookingOptions;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Top-level response object. Its public fields are set by Gson from the SerializedName key, or
 * from the field name itself where no annotation is given.
 */
public class AppointmentList implements Parcelable {
    /**
     * getMergedList does one merge pass, not a sort. Its result is fully ordered only when this
     * list is already sorted by start time in the same direction as the requested filter.
     */
    public ArrayList<AppointmentCart> carts;
    /**
     * Gson fills this from the b2b_session_slots key. Like carts, it must be non-null before
     * getMergedList runs, because that method calls size() on both lists.
     */
    @SerializedName("b2b_session_slots")
    public ArrayList<AppointmentB2BSessionSlot> b2BSessionSlots;
    /**
     * Paging information for this page. It is parcelled with writeParcelable, so a null value
     * round-trips as null.
     */
    public Meta meta;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    public boolean result;

    /**
     * Rebuilds the list from a Parcel in the same order writeToParcel uses: the result byte, meta,
     * then carts and slots as typed lists. Changing the order on one side only would misalign
     * every later read.
     */
    protected AppointmentList(Parcel in) {
        result = in.readByte() != 0;
        meta = in.readParcelable(Meta.class.getClassLoader());
        carts = in.createTypedArrayList(AppointmentCart.CREATOR);
        b2BSessionSlots = in.createTypedArrayList(AppointmentB2BSessionSlot.CREATOR);
    }

    /**
     * writeTypedList writes a length marker, and for a null list it writes a negative one.
     * createTypedArrayList on the read side therefore restores null rather than an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (result ? 1 : 0));
        // writeParcelable records the class name along with the data, so readParcelable can locate
        // Meta's CREATOR through the class loader passed in the constructor.
        dest.writeParcelable(meta, flags);
        dest.writeTypedList(carts);
        dest.writeTypedList(b2BSessionSlots);
    }

    /**
     * No file descriptors or other special objects are flattened, so the content bitmask is 0. The
     * same holds for every nested Parcelable below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creator the Android framework uses to rebuild instances from a Parcel and to allocate typed
     * arrays of this class.
     */
    public static final Creator<AppointmentList> CREATOR = new Creator<AppointmentList>() {
        @Override
        public AppointmentList createFromParcel(Parcel in) {
            return new AppointmentList(in);
        }

        @Override
        public AppointmentList[] newArray(int size) {
            return new AppointmentList[size];
        }
    };

    // Merges carts and B2B session slots by start time, ascending or otherwise descending
    public ArrayList<AppointmentChildBaseObject> getMergedList(String filter) {
        // The result is a new list, but its elements are the same cart and slot objects held in
        // the source lists. It stays empty when both sources are empty.
        ArrayList<AppointmentChildBaseObject> mergedList = new ArrayList<>();
        // Example in ascending mode, with carts at 09:00 and 12:00 and one slot at 10:00. The
        // 09:00 cart goes first, then the slot because 12:00 is not before 10:00. Once the slots
        // run out, the tail loop appends the 12:00 cart, giving cart, slot, cart.
        if (carts.size() > 0 || b2BSessionSlots.size() > 0) {
            // d indexes carts and s indexes b2BSessionSlots. Each index advances only when its
            // element is used or skipped, as in a two-pointer merge.
            int d = 0;
            int s = 0;
            // Runs while both lists still have elements. When either list runs out, the loops
            // below append the rest of the other list with no comparison.
            while (d < carts.size() && s < b2BSessionSlots.size()) {
                // A cart with no date_time object is skipped here and again in the carts tail
                // loop, so it never reaches the merged list.
                if (carts.get(d).startTime == null) {
                    d++;
                    continue;
                }
                // Both strings go through Joda's ISO date-time parser, and converting to
                // java.util.Date reduces them to instants. Two times written with different UTC
                // offsets therefore compare by the actual moment.
                org.joda.time.DateTime cartTime = ISODateTimeFormat.dateTimeParser().parseDateTime(carts.get(d).startTime.dateTime);
                org.joda.time.DateTime b2BTime = ISODateTimeFormat.dateTimeParser().parseDateTime(b2BSessionSlots.get(s).startTime.dateTime);
                Date cartDate = cartTime.toDate();
                Date b2bDate = b2BTime.toDate();
                // Any filter other than exactly "ascending", matched case-sensitively, takes the
                // descending branch. filter must be non-null, because equals is called on it.
                if (filter.equals("ascending")) {
                    // This is a strict before test, so on equal times the slot is added first.
                    // Example: a cart and a slot both at 10:00 give slot then cart, while a cart
                    // at 09:00 and a slot at 10:00 give the cart first.
                    if (cartDate.before(b2bDate)) {
                        mergedList.add(carts.get(d));
                        d++;
                    } else {
                        mergedList.add(b2BSessionSlots.get(s));
                        s++;
                    }
                } else if (cartDate.after(b2bDate)) {
                    mergedList.add(carts.get(d));
                    d++;
                } else {
                    mergedList.add(b2BSessionSlots.get(s));
                    s++;
                }
            }
            // Tail of carts once the slots are used up. These carts are appended in their existing
            // order, still leaving out any with a null start time.
            while (d < carts.size()) {
                if (carts.get(d).startTime != null) {
                    mergedList.add(carts.get(d));
                }
                d++;
            }
            // Tail of slots once the carts are used up. These slots are appended as they are, with
            // no start-time check.
            while (s < b2BSessionSlots.size()) {
                mergedList.add(b2BSessionSlots.get(s));
                s++;
            }
        }
        return mergedList;
    }

    /**
     * Common supertype of carts and B2B session slots, so both can sit in one merged list. Because
     * that list is typed to this class, an element must be cast or type-checked to reach cart or
     * slot fields.
     */
    public static class AppointmentChildBaseObject {
        /**
         * Not parcelled by this class. AppointmentCart and AppointmentB2BSessionSlot each write
         * and read id at their own position in their layouts.
         */
        public int id;
    }

    /**
     * One booked cart: its start time, status tracker, products, optional event data and therapist
     * preferences, plus the checks that answer questions across all its products.
     */
    public static class AppointmentCart extends AppointmentChildBaseObject implements Parcelable {
        public String kind;
        @SerializedName("date_time")
        public DateTime startTime;
        public Tracker tracker;
        @SerializedName("cart_products")
        public ArrayList<AppointmentCartProduct> cartProducts;
        @SerializedName("is_event")
        public boolean isEvent;
        public OneTimeEvent event;
        @SerializedName("back_to_back")
        public boolean backToBack;
        @SerializedName("event_pros")
        public ArrayList<EventPro> eventPros;
        @SerializedName("img_url")
        public String imgURL;
        public String title;
        @SerializedName("therapist_preferences")
        public ArrayList<TherapistPreferences> therapistPreferences;

        /**
         * The read order must mirror writeToParcel. The inherited id is read after
         * therapistPreferences rather than first, and isEvent, event and eventPros come last.
         */
        protected AppointmentCart(Parcel in) {
            kind = in.readString();
            // The class loader is passed so the nested DateTime CREATOR can be found. A null
            // startTime written by writeParcelable reads back as null.
            startTime = in.readParcelable(DateTime.class.getClassLoader());
            tracker = in.readParcelable(Tracker.class.getClassLoader());
            cartProducts = in.createTypedArrayList(AppointmentCartProduct.CREATOR);
            backToBack = in.readByte() != 0;
            imgURL = in.readString();
            title = in.readString();
            therapistPreferences = in.createTypedArrayList(TherapistPreferences.CREATOR);
            id = in.readInt();
            isEvent = in.readByte() != 0;
            event = in.readParcelable(OneTimeEvent.class.getClassLoader());
            eventPros = in.createTypedArrayList(EventPro.CREATOR);
        }

        /**
         * Each boolean is written as one byte, 1 or 0. Nested objects use writeParcelable and
         * lists use writeTypedList, and both accept null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(kind);
            dest.writeParcelable(startTime, flags);
            dest.writeParcelable(tracker, flags);
            dest.writeTypedList(cartProducts);
            dest.writeByte((byte) (backToBack ? 1 : 0));
            dest.writeString(imgURL);
            dest.writeString(title);
            dest.writeTypedList(therapistPreferences);
            dest.writeInt(id);
            dest.writeByte((byte) (isEvent ? 1 : 0));
            dest.writeParcelable(event, flags);
            dest.writeTypedList(eventPros);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AppointmentCart> CREATOR = new Creator<AppointmentCart>() {
            @Override
            public AppointmentCart createFromParcel(Parcel in) {
                return new AppointmentCart(in);
            }

            @Override
            public AppointmentCart[] newArray(int size) {
                return new AppointmentCart[size];
            }
        };

        /**
         * Returns true as soon as any product has a pro assigned. A null or empty product list
         * gives false.
         */
        public boolean hasTherapists() {
            if (cartProducts == null) return false;
            boolean hasTherapists = false;
            for (AppointmentCartProduct cartProduct : cartProducts) {
                if (cartProduct.pro != null) {
                    hasTherapists = true;
                    break;
                }
            }
            return hasTherapists;
        }

        /**
         * Returns true only when the product list is non-empty and every product has a pro; the
         * first product without one returns false at once. Example: pros [A, null] give false, [A,
         * B] give true, and an empty list gives false because the flag starts false.
         */
        public boolean canDisplayContact() {
            if (cartProducts == null) return false;
            boolean canDisplayContact = false;
            for (AppointmentCartProduct cartProduct : cartProducts) {
                if (cartProduct.pro != null) {
                    canDisplayContact = true;
                } else {
                    return false;
                }
            }
            return canDisplayContact;
        }

        /**
         * Returns true when at least one product has a pro whose tip record exists, allows tipping
         * and has not been tipped yet. A product with a null pro or a null tip is simply passed
         * over.
         */
        public boolean needsTip() {
            if (cartProducts == null) return false;
            boolean needsTip = false;
            for (int i = 0; i < cartProducts.size(); i++) {
                if (cartProducts.get(i).pro != null && cartProducts.get(i).pro.tip != null && cartProducts.get(i).pro.tip.canTip && !cartProducts.get(i).pro.tip.hasTipped) {
                    needsTip = true;
                    break;
                }
            }
            return needsTip;
        }

        /**
         * Returns true when some product has a pro the client has not yet reviewed. Products with
         * no pro are ignored, and a null or empty list gives false.
         */
        public boolean needsReview() {
            if (cartProducts == null) return false;
            boolean canReview = false;
            for (AppointmentCartProduct cartProduct : cartProducts) {
                if (cartProduct.pro != null && !cartProduct.clientReviewedTherapist) {
                    canReview = true;
                    break;
                }
            }
            return canReview;
        }

        /**
         * Status block of a cart: the raw state and pending-response codes, plus the text that
         * comes with them.
         */
        public static class Tracker implements Parcelable {
            /**
             * Must be non-null when getState is called, because a switch on a null String throws
             * NullPointerException.
             */
            public String state;
            public String title;
            @SerializedName("pending_response")
            public String pendingResponse;
            @SerializedName("pending_response_details")
            public PendingResponseDetails pendingResponseDetails;
            public String description;

            /**
             * Reads the five fields in the order writeToParcel writes them. The nested details
             * object sits between pendingResponse and description.
             */
            protected Tracker(Parcel in) {
                state = in.readString();
                title = in.readString();
                pendingResponse = in.readString();
                pendingResponseDetails = in.readParcelable(PendingResponseDetails.class.getClassLoader());
                description = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(state);
                dest.writeString(title);
                dest.writeString(pendingResponse);
                dest.writeParcelable(pendingResponseDetails, flags);
                dest.writeString(description);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<Tracker> CREATOR = new Creator<Tracker>() {
                @Override
                public Tracker createFromParcel(Parcel in) {
                    return new Tracker(in);
                }

                @Override
                public Tracker[] newArray(int size) {
                    return new Tracker[size];
                }
            };

            /**
             * Builds a display label from state, refined by pendingResponse for the confirmed and
             * requested states. Example: state confirmed with client_reschedule_response_required
             * gives "Reschedule requested", and state requested with
             * pending_client_response_rebook gives "Requires attention".
             */
            public String getState() {
                // Returned unchanged when no case matches, so an unknown state yields an empty
                // label.
                String stateTitle = "";

                switch (state) {
                    case "partially_confirmed":
                        stateTitle = "Partially Confirmed";
                        break;
                    case "confirmed":
                        // A null pendingResponse is checked first, so equals is never called on
                        // null. Any unrecognised pending code falls back to the plain Confirmed
                        // label.
                        if (pendingResponse == null) {
                            stateTitle = "Confirmed";
                        } else if (pendingResponse.equals("pro_reschedule_response_required")) {
                            stateTitle = "Reschedule pending";
                        } else if (pendingResponse.equals("client_reschedule_response_required")) {
                            stateTitle = "Reschedule requested";
                        } else {
                            stateTitle = "Confirmed";
                        }
                        break;
                    case "requested":
                        // Either of the two client-response codes turns the label into "Requires
                        // attention"; any other code keeps "Requested".
                        if (pendingResponse == null) {
                            stateTitle = "Requested";
                        } else if (pendingResponse.equals("pending_client_response_rebook") || pendingResponse.equals("pending_client_response")) {
                            stateTitle = "Requires attention";
                        } else {
                            stateTitle = "Requested";
                        }
                        break;
                    case "on_the_way":
                        stateTitle = "On the way";
                        break;
                    case "complete":
                        stateTitle = "Complete";
                        break;
                }

                return stateTitle;
            }
        }

        /**
         * Wraps the optional reschedule proposal attached to a tracker's pending response.
         */
        public static class PendingResponseDetails implements Parcelable {
            public Reschedule reschedule;

            /**
             * Single nested Parcelable; a null reschedule round-trips as null.
             */
            protected PendingResponseDetails(Parcel in) {
                reschedule = in.readParcelable(Reschedule.class.getClassLoader());
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(reschedule, flags);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<PendingResponseDetails> CREATOR = new Creator<PendingResponseDetails>() {
                @Override
                public PendingResponseDetails createFromParcel(Parcel in) {
                    return new PendingResponseDetails(in);
                }

                @Override
                public PendingResponseDetails[] newArray(int size) {
                    return new PendingResponseDetails[size];
                }
            };

            /**
             * Reschedule proposal: the booking options offered, a message, a status and the
             * instant_booking flag.
             */
            public static class Reschedule implements Parcelable {
                @SerializedName("booking_options")
                public ArrayList<BookingOptions> bookingOptions;
                public String message;
                public String status;
                @SerializedName("instant_booking")
                public boolean instantBooking;

                /**
                 * Reads the options list, message, status and the instant-booking byte in
                 * writeToParcel's order. BookingOptions.CREATOR rebuilds each option.
                 */
                protected Reschedule(Parcel in) {
                    bookingOptions = in.createTypedArrayList(BookingOptions.CREATOR);
                    message = in.readString();
                    status = in.readString();
                    instantBooking = in.readByte() != 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeTypedList(bookingOptions);
                    dest.writeString(message);
                    dest.writeString(status);
                    dest.writeByte((byte) (instantBooking ? 1 : 0));
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<Reschedule> CREATOR = new Creator<Reschedule>() {
                    @Override
                    public Reschedule createFromParcel(Parcel in) {
                        return new Reschedule(in);
                    }

                    @Override
                    public Reschedule[] newArray(int size) {
                        return new Reschedule[size];
                    }
                };
            }
        }

        /**
         * Therapist profile attached to a cart as a preference.
         */
        public static class TherapistPreferences implements Parcelable {
            public int id;
            @SerializedName("first_name")
            public String firstName;
            @SerializedName("last_name")
            public String lastName;
            public String phone;
            public String email;
            public double rating;
            @SerializedName("number_of_bookings")
            public int numberOfBookings;
            @SerializedName("avatar_url")
            public String avatarUrl;
            public String type;
            public String level;
            public String city;
            @SerializedName("city_id")
            public int cityId;
            public boolean suspended;
            public String bio;
            /**
             * Parcelled with writeStringArray and createStringArray, which keep a null array as
             * null.
             */
            public String[] modalities;

            /**
             * The order must match writeToParcel field by field. rating is read as a double,
             * suspended as a byte and modalities as a string array.
             */
            protected TherapistPreferences(Parcel in) {
                id = in.readInt();
                firstName = in.readString();
                lastName = in.readString();
                phone = in.readString();
                email = in.readString();
                rating = in.readDouble();
                numberOfBookings = in.readInt();
                avatarUrl = in.readString();
                type = in.readString();
                level = in.readString();
                city = in.readString();
                cityId = in.readInt();
                suspended = in.readByte() != 0;
                bio = in.readString();
                modalities = in.createStringArray();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(firstName);
                dest.writeString(lastName);
                dest.writeString(phone);
                dest.writeString(email);
                dest.writeDouble(rating);
                dest.writeInt(numberOfBookings);
                dest.writeString(avatarUrl);
                dest.writeString(type);
                dest.writeString(level);
                dest.writeString(city);
                dest.writeInt(cityId);
                dest.writeByte((byte) (suspended ? 1 : 0));
                dest.writeString(bio);
                dest.writeStringArray(modalities);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<TherapistPreferences> CREATOR = new Creator<TherapistPreferences>() {
                @Override
                public TherapistPreferences createFromParcel(Parcel in) {
                    return new TherapistPreferences(in);
                }

                @Override
                public TherapistPreferences[] newArray(int size) {
                    return new TherapistPreferences[size];
                }
            };
        }

        /**
         * One product line inside a cart: session timing, the assigned pro, tip data, review flags
         * and the nested product reference.
         */
        public static class AppointmentCartProduct implements Parcelable {
            public int id;
            public String title;
            public String subtitle;
            @SerializedName("parent_id")
            public Integer parentID;
            @SerializedName("checked_in")
            public boolean checkedIn;
            @SerializedName("session_date")
            public String sessionDate;
            @SerializedName("session_time")
            public String sessionTime;
            @SerializedName("session_end_time")
            public String sessionEndTime;
            @SerializedName("session_length")
            public int sessionLength;
            @SerializedName("should_skip_review")
            public boolean shouldSkipReview;
            @SerializedName("should_skip_tip")
            public boolean shouldSkipTip;
            @SerializedName("client_reviewed_therapist")
            public boolean clientReviewedTherapist;
            public AppointmentProTip tip;
            public Product product;
            @SerializedName("client_name")
            public String clientName;
            public AppointmentPro pro;
            public Review reviews;
            @SerializedName("therapist_reviewed_client")
            public boolean therapistReviewedClient;

            protected AppointmentCartProduct(Parcel in) {
                id = in.readInt();
                title = in.readString();
                subtitle = in.readString();
                checkedIn = in.readByte() != 0;
                // A presence byte of 0 means null and no int follows; 1 means an int follows.
                // Reading the int without this check would take bytes belonging to sessionDate.
                if (in.readByte() == 0) {
                    parentID = null;
                } else {
                    parentID = in.readInt();
                }
                sessionDate = in.readString();
                sessionTime = in.readString();
                sessionEndTime = in.readString();
                sessionLength = in.readInt();
                shouldSkipReview = in.readByte() != 0;
                shouldSkipTip = in.readByte() != 0;
                clientReviewedTherapist = in.readByte() != 0;
                therapistReviewedClient = in.readByte() != 0;
                // Nested objects are read after all primitives and strings, matching the write
                // side. product, pro, reviews and tip may each come back null.
                product = in.readParcelable(Product.class.getClassLoader());
                clientName = in.readString();
                pro = in.readParcelable(AppointmentPro.class.getClassLoader());
                reviews = in.readParcelable(Review.class.getClassLoader());
                tip = in.readParcelable(AppointmentProTip.class.getClassLoader());
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(title);
                dest.writeString(subtitle);
                dest.writeByte((byte) (checkedIn ? 1 : 0));
                // Mirror of the read side: it writes 0 alone for null, otherwise 1 followed by the
                // value, so null survives the round trip.
                if (parentID == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(parentID);
                }
                dest.writeString(sessionDate);
                dest.writeString(sessionTime);
                dest.writeString(sessionEndTime);
                dest.writeInt(sessionLength);
                dest.writeByte((byte) (shouldSkipReview ? 1 : 0));
                dest.writeByte((byte) (shouldSkipTip ? 1 : 0));
                dest.writeByte((byte) (clientReviewedTherapist ? 1 : 0));
                dest.writeByte((byte) (therapistReviewedClient ? 1 : 0));
                dest.writeParcelable(product, flags);
                dest.writeString(clientName);
                dest.writeParcelable(pro, flags);
                dest.writeParcelable(reviews, flags);
                dest.writeParcelable(tip, flags);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<AppointmentCartProduct> CREATOR = new Creator<AppointmentCartProduct>() {
                @Override
                public AppointmentCartProduct createFromParcel(Parcel in) {
                    return new AppointmentCartProduct(in);
                }

                @Override
                public AppointmentCartProduct[] newArray(int size) {
                    return new AppointmentCartProduct[size];
                }
            };

            /**
             * Minimal product reference: id and title.
             */
            public static class Product implements Parcelable {
                public int id;
                public String title;

                protected Product(Parcel in) {
                    id = in.readInt();
                    title = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(id);
                    dest.writeString(title);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<Product> CREATOR = new Creator<Product>() {
                    @Override
                    public Product createFromParcel(Parcel in) {
                        return new Product(in);
                    }

                    @Override
                    public Product[] newArray(int size) {
                        return new Product[size];
                    }
                };
            }
        }
    }

    /**
     * A B2B session slot shown as an appointment, with its own start and end times, room, price,
     * address and therapist.
     */
    public static class AppointmentB2BSessionSlot extends AppointmentChildBaseObject implements Parcelable {
        @SerializedName("b2b_session_id")
        public int b2bSessionID;
        @SerializedName("b2b_session_appointment_type")
        public String b2bSessionAppointmentType;
        @SerializedName("b2b_appointment_id")
        public int b2bAppointmentID;
        public String timezone;
        /**
         * getMergedList reads this field's dateTime with no null check. It must therefore be
         * present for every slot that reaches the merge loop.
         */
        @SerializedName("start_time")
        public DateTime startTime;
        @SerializedName("end_time")
        public DateTime endTime;
        @SerializedName("is_available")
        public boolean isAvailable;
        @SerializedName("can_cancel")
        public boolean canCancel;
        public String room;
        @SerializedName("is_employee_paid")
        public boolean isEmployeePaid;
        /**
         * Price kept as the string received, alongside its currency code.
         */
        @SerializedName("total_price")
        public String totalPrice;
        public String currency;
        public B2BAddress address;
        @SerializedName("therapist")
        public AppointmentPro pro;
        public String description;
        @SerializedName("img_url")
        public String imgURL;
        public String title;

        /**
         * The read order mirrors writeToParcel. The inherited id is the last field in this layout,
         * unlike AppointmentCart, where it sits in the middle.
         */
        protected AppointmentB2BSessionSlot(Parcel in) {
            b2bSessionID = in.readInt();
            b2bSessionAppointmentType = in.readString();
            b2bAppointmentID = in.readInt();
            timezone = in.readString();
            startTime = in.readParcelable(DateTime.class.getClassLoader());
            endTime = in.readParcelable(DateTime.class.getClassLoader());
            isAvailable = in.readByte() != 0;
            canCancel = in.readByte() != 0;
            room = in.readString();
            isEmployeePaid = in.readByte() != 0;
            totalPrice = in.readString();
            currency = in.readString();
            address = in.readParcelable(B2BAddress.class.getClassLoader());
            pro = in.readParcelable(AppointmentPro.class.getClassLoader());
            description = in.readString();
            imgURL = in.readString();
            title = in.readString();
            id = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(b2bSessionID);
            dest.writeString(b2bSessionAppointmentType);
            dest.writeInt(b2bAppointmentID);
            dest.writeString(timezone);
            dest.writeParcelable(startTime, flags);
            dest.writeParcelable(endTime, flags);
            dest.writeByte((byte) (isAvailable ? 1 : 0));
            dest.writeByte((byte) (canCancel ? 1 : 0));
            dest.writeString(room);
            dest.writeByte((byte) (isEmployeePaid ? 1 : 0));
            dest.writeString(totalPrice);
            dest.writeString(currency);
            dest.writeParcelable(address, flags);
            dest.writeParcelable(pro, flags);
            dest.writeString(description);
            dest.writeString(imgURL);
            dest.writeString(title);
            dest.writeInt(id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AppointmentB2BSessionSlot> CREATOR = new Creator<AppointmentB2BSessionSlot>() {
            @Override
            public AppointmentB2BSessionSlot createFromParcel(Parcel in) {
                return new AppointmentB2BSessionSlot(in);
            }

            @Override
            public AppointmentB2BSessionSlot[] newArray(int size) {
                return new AppointmentB2BSessionSlot[size];
            }
        };

        /**
         * Postal address and location of a B2B session. Latitude and longitude are kept as strings
         * exactly as received.
         */
        public static class B2BAddress implements Parcelable {
            public int id;
            public String street;
            public String name;
            @SerializedName("address_line_1")
            public String addressLine1;
            @SerializedName("address_line_2")
            public String addressLine2;
            @SerializedName("apt_number")
            public String aptNumber;
            public String city;
            public String state;
            @SerializedName("zip_code")
            public String zipCode;
            public String instructions;
            public String latitude;
            public String longitude;
            public String timezone;

            /**
             * Reads all thirteen fields in write order: the int id first, then twelve strings.
             */
            protected B2BAddress(Parcel in) {
                id = in.readInt();
                street = in.readString();
                name = in.readString();
                addressLine1 = in.readString();
                addressLine2 = in.readString();
                aptNumber = in.readString();
                city = in.readString();
                state = in.readString();
                zipCode = in.readString();
                instructions = in.readString();
                latitude = in.readString();
                longitude = in.readString();
                timezone = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(street);
                dest.writeString(name);
                dest.writeString(addressLine1);
                dest.writeString(addressLine2);
                dest.writeString(aptNumber);
                dest.writeString(city);
                dest.writeString(state);
                dest.writeString(zipCode);
                dest.writeString(instructions);
                dest.writeString(latitude);
                dest.writeString(longitude);
                dest.writeString(timezone);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<B2BAddress> CREATOR = new Creator<B2BAddress>() {
                @Override
                public B2BAddress createFromParcel(Parcel in) {
                    return new B2BAddress(in);
                }

                @Override
                public B2BAddress[] newArray(int size) {
                    return new B2BAddress[size];
                }
            };
        }
    }

    /**
     * Paging counters for the list response.
     */
    public static class Meta implements Parcelable {
        @SerializedName("total_pages")
        public int totalPages;
        @SerializedName("per_page")
        public int perPage;
        @SerializedName("current_page")
        public int currentPage;

        /**
         * Reads totalPages, perPage and currentPage in that order, matching writeToParcel.
         */
        protected Meta(Parcel in) {
            totalPages = in.readInt();
            perPage = in.readInt();
            currentPage = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(totalPages);
            dest.writeInt(perPage);
            dest.writeInt(currentPage);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Meta> CREATOR = new Creator<Meta>() {
            @Override
            public Meta createFromParcel(Parcel in) {
                return new Meta(in);
            }

            @Override
            public Meta[] newArray(int size) {
                return new Meta[size];
            }
        };
    }

    /**
     * A date-time value split into preformatted parts, plus the full datetime string and its zone
     * id. Its name clashes with Joda's DateTime, which is why Joda's class is written fully
     * qualified in this file.
     */
    public static class DateTime implements Parcelable {
        public String day;
        @SerializedName("day_of_week")
        public String dayOfWeek;
        @SerializedName("day_of_week_abbrev")
        public String dayOfWeekAbbrev;
        @SerializedName("day_of_month")
        public String dayOfMonth;
        /**
         * Month number from 1 to 12, as used by getMonthAbbrev. Any other value gives an empty
         * abbreviation.
         */
        public int month;
        public String time;
        /**
         * Full timestamp string. getMergedList parses it with the ISO parser and getDayDateAndTime
         * with a fixed pattern, so it must fit both.
         */
        @SerializedName("datetime")
        public String dateTime;
        @SerializedName("time_zone")
        public String timeZone;

        /**
         * Joins the abbreviated weekday, the resource-based month shorthand and the day of month.
         * Example: "Tue", month 3 and "5" give "Tue, " followed by the March shorthand string and
         * " 5". A null part prints as the text null.
         */
        public String getDateAndDay() {
            return dayOfWeekAbbrev + ", " + getMonthAbbrev() + " " + dayOfMonth;
        }

        public String getDayDateAndTime() {
            // The pattern requires milliseconds and a numeric offset, and a string that does not
            // match makes parseDateTime throw IllegalArgumentException. withZone converts the
            // parsed instant into the timeZone zone, so the printed weekday, date and 12-hour time
            // with AM/PM are local to that zone.
            org.joda.time.DateTime d = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").withZone(DateTimeZone.forID(timeZone)).parseDateTime(dateTime);
            return DateTimeFormat.forPattern("EEEE, MMM d, hh:mm a").print(d);
        }

        /**
         * Looks up the month shorthand in the app's string resources through the application
         * context, so the text follows the current resource configuration. Objects.requireNonNull
         * throws NullPointerException if the context is not available.
         */
        public String getMonthAbbrev() {
            // This local variable shadows the month field, which is why each comparison below
            // names this.month explicitly.
            String month = "";

            if (this.month == 1) {
                month = Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.shorthand_january);
            } else if (this.month == 2) {
                month = Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.shorthand_february);
            } else if (this.month == 3) {
                month = Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.shorthand_march);
            } else if (this.month == 4) {
                month = Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.shorthand_april);
            } else if (this.month == 5) {
                month = Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.shorthand_may);
            } else if (this.month == 6) {
                month = Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.shorthand_june);
            } else if (this.month == 7) {
                month = Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.shorthand_july);
            } else if (this.month == 8) {
                month = Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.shorthand_august);
            } else if (this.month == 9) {
                month = Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.shorthand_september);
            } else if (this.month == 10) {
                month = Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.shorthand_october);
            } else if (this.month == 11) {
                month = Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.shorthand_november);
            } else if (this.month == 12) {
                month = Objects.requireNonNull(SootheApplication.getAppContext()).getResources().getString(R.string_2.shorthand_december);
            }

            return month;
        }

        /**
         * Reads the eight fields in write order. month is the only int, placed between dayOfMonth
         * and time.
         */
        protected DateTime(Parcel in) {
            day = in.readString();
            dayOfWeek = in.readString();
            dayOfWeekAbbrev = in.readString();
            dayOfMonth = in.readString();
            month = in.readInt();
            time = in.readString();
            dateTime = in.readString();
            timeZone = in.readString();
        }

        /**
         * Strings are written as they are, null included. Keep this order in step with the
         * constructor above when adding fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(day);
            dest.writeString(dayOfWeek);
            dest.writeString(dayOfWeekAbbrev);
            dest.writeString(dayOfMonth);
            dest.writeInt(month);
            dest.writeString(time);
            dest.writeString(dateTime);
            dest.writeString(timeZone);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DateTime> CREATOR = new Creator<DateTime>() {
            @Override
            public DateTime createFromParcel(Parcel in) {
                return new DateTime(in);
            }

            @Override
            public DateTime[] newArray(int size) {
                return new DateTime[size];
            }
        };
    }
}
