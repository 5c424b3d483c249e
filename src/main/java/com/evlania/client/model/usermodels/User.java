/*
 * Holds the signed-in customer's profile, parsed by Gson from JSON keyed by the @SerializedName
 * names, and lets it cross Android component boundaries as a Parcelable. Static helpers save the
 * profile as JSON through SootheApplication's key-value store and read it back, preferring the
 * newer storage key over a legacy one. They also expose the stored auth value and the session
 * token. Nested types mirror nested JSON objects, and each one parcels its own fields. The Parcel
 * constructor and writeToParcel must read and write every field in the same order and encoding, or
 * each later field is decoded from the wrong bytes.
 */
package com.evlania.client.model.usermodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.evlania.client.SootheApplication;
import com.evlania.client.model.authentication.SessionUser;
import com.evlania.client.model.referrals.Referrals;
import com.evlania.client.model.soothepass.SoothePassDiscount;
import com.evlania.client.model.soothepass.SoothePassFAQs;
import com.evlania.client.utilities.CLog;

import java.util.ArrayList;

public class User implements Parcelable {

    /**
     * Legacy storage key. getCurrentUser falls back to it, and getUserSessionToken parses a
     * session token from the JSON stored under it.
     */
    private static final String USER_PREFS_KEY = "SootheCurrentUser";
    /**
     * Current storage key, written by setCurrentUser and checked first by getCurrentUser, so once
     * written it shadows any legacy entry.
     */
    private static final String NEW_USER_PREFS_KEY = "NewSootheCurrentUser";
    /**
     * Holds a string whose presence marks the user as authenticated and which getCurrentUserId
     * parses as the integer user id.
     */
    public static final String USER_AUTH_KEY = "UserAuthKey";
    /**
     * Cache for the session token, filled on the first lookup from the legacy stored user so later
     * lookups skip JSON parsing.
     */
    public static final String USER_SESSION_TOKEN = "UserSessionToken";

    /**
     * getCurrentUserId does not read this field; it parses the value stored under USER_AUTH_KEY
     * instead.
     */
    @SerializedName("user_id")
    public int id;
    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String lastName;
    @SerializedName("full_name")
    public String fullName;
    public String country;
    public String phone;
    @SerializedName("phone_verification_required")
    public boolean phoneVerificationRequired;
    public String email;
    @SerializedName("promo_code")
    public String promoCode;
    @SerializedName("avatar_url")
    public String avatarURL;
    @SerializedName("review_count")
    public int reviewCount;
    @SerializedName("invite_url")
    public String inviteURL;
    @SerializedName("invite_code")
    public String inviteCode;
    @SerializedName("is_employee")
    public boolean isEmployee;
    /**
     * Singular Java name for the flags object; the nested Flags type is parceled as a child
     * Parcelable.
     */
    @SerializedName("flags")
    public Flags flag;
    /**
     * Parceled as an int, unlike Subscription.credits, which is a String.
     */
    public int credits;
    @SerializedName("credits_decimal")
    public String creditsDecimal;
    @SerializedName("credits_string")
    public String creditsString;
    @SerializedName("first_time_booker")
    public boolean firstTimeBooker;
    public Subscription subscription;
    @SerializedName("give_referral_string")
    public String giveReferralString;
    @SerializedName("get_referral_string")
    public String getReferralString;
    public int minutes;
    public int points;
    @SerializedName("terms_conditions")
    public ArrayList<TermsConditions> termsConditions;
    @SerializedName("city_id")
    public int cityId;
    /**
     * Read by isB2BEnabled, where both 0 and -999 mean no company.
     */
    @SerializedName("b2b_company_id")
    public int b2bCompanyId;
    /**
     * Boxed Booleans like this one stay null when the JSON omits them, and writeToParcel keeps
     * that third state with a 0/1/2 byte.
     */
    public Boolean subscribed;
    @SerializedName("subscriptions_available")
    public boolean subscriptionsAvailable;
    @SerializedName("annual_subscriptions_available")
    public boolean annualSubscriptionsAvailable;
    @SerializedName("subscription_tier_id")
    public int subscriptionTierId;
    @SerializedName("subscription_tier_name")
    public String subscriptionTierName;
    @SerializedName("tos_url")
    public String tosURL;
    @SerializedName("total_minutes")
    public int totalMinutes;
    @SerializedName("subscription_minutes")
    public int subscriptionMinutes;
    @SerializedName("referrals_until_next_free_massage")
    public int referralsUntilNextFreeMassage;
    @SerializedName("needs_onboarding")
    public boolean needsOnboarding;
    public String level;
    public Preference preferences;
    @SerializedName("incontact_chat_url")
    public String inContactChatURL;
    @SerializedName("gdpr_marketing_permissions")
    public Boolean gdprMarketingPermissions;
    @SerializedName("opted_in_to_privacy_policy")
    public Boolean optedInToPrivacyPolicy;
    @SerializedName("use_stripe_test_id")
    public Boolean useStripeTestID;
    @SerializedName("soothe_pass")
    public SoothePass soothePass;
    @SerializedName("joined_at")
    public String joinedAt;
    @SerializedName("unread_messages")
    public int unreadMessages;
    @SerializedName("completed_tutorials")
    public ArrayList<TutorialCompletionRecords> completedTutorials;
    @SerializedName("incomplete_cart")
    public InCompleteCart inCompleteCart;
    @SerializedName("ab_tests")
    public ABTests abTests;
    @SerializedName("suspension")
    public Suspension suspension;
    public Referrals referrals;
    /**
     * Unlike the other boxed Booleans, this one is parceled as a plain 0/1 byte, so null comes
     * back from a parcel as false.
     */
    @SerializedName("force_password_reset")
    public Boolean forcePasswordReset;

    /**
     * True when any value is stored under USER_AUTH_KEY; the value itself is not checked.
     */
    public static boolean isAuthenticated() {
        return SootheApplication.getString(USER_AUTH_KEY) != null;
    }

    // Use this method to check if the user has their B2B dashboard enabled.
    public boolean isB2BEnabled() {
        // 0 is also what a primitive int keeps when the JSON has no b2b_company_id, so an absent
        // key reads as disabled. For example, 42 returns true, while -999 and 0 return false.
        if (b2bCompanyId == -999 || b2bCompanyId == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Serialises the whole object, nested types included, and writes it only under the new key.
     * The legacy entry is left in place but is no longer read by getCurrentUser.
     */
    public static void setCurrentUser(User user) {
        SootheApplication.putValue(NEW_USER_PREFS_KEY, new Gson().toJson(user));
    }

    public static User getCurrentUser() {
        String userString = null;

        // Picks up the user details from the valid old/new storage keys.
        if (SootheApplication.hasKey(NEW_USER_PREFS_KEY)) {
            userString = SootheApplication.getString(NEW_USER_PREFS_KEY);
        } else {
            userString = SootheApplication.getString(USER_PREFS_KEY);
        }

        Gson gson = new Gson();

        if (userString != null) {
            // Gson fills fields by their JSON names, and fields missing from the stored JSON keep
            // Java defaults such as 0, false or null.
            return gson.fromJson(userString, User.class);
        } else {
            // No user has been stored.
            return null;
        }
    }

    /**
     * Checks only the new key, so a user saved solely under the legacy key is reported absent here
     * even though getCurrentUser would still return it.
     */
    public static boolean hasCurrentUser() {
        return SootheApplication.hasKey(NEW_USER_PREFS_KEY);
    }

    /**
     * Precondition: isAuthenticated must be true and the stored value must be a decimal integer,
     * or Integer.parseInt throws NumberFormatException.
     */
    public static int getCurrentUserId() {
        return Integer.parseInt(SootheApplication.getString(USER_AUTH_KEY));
    }

    public static String getUserSessionToken() {
        // Fallback result when the legacy user carries no token.
        String userSessionToken = "";

        try {
            if (SootheApplication.hasKey(USER_SESSION_TOKEN)) {
                // Returns the stored session token.
                return SootheApplication.getString(USER_SESSION_TOKEN, "");
            }

            // In the case the preference does not exist, fall back to reading the session token from the old stored user.
            String userString = SootheApplication.getString(USER_PREFS_KEY);
            Gson gson = new Gson();
            // Only the session token is needed, so the legacy JSON is parsed into SessionUser
            // rather than into User.
            SessionUser user = gson.fromJson(userString, SessionUser.class);

            // Store in local preference so any new calls to the getUserSessionToken can pick up without a need to do extra parsing.
            SootheApplication.putValue(USER_SESSION_TOKEN, user.sessionToken);

            return user.sessionToken != null ? user.sessionToken : userSessionToken;
        } catch (Exception ex) {
            // Any exception from reading, parsing or storing is recorded, and the caller gets an
            // empty string instead of the exception.
            FirebaseCrashlytics.getInstance().recordException(ex);
            return "";
        }
    }

    /**
     * Three booleans from the JSON flags object, each parceled as one byte in declaration order.
     */
    public static class Flags implements Parcelable {
        public boolean shortNoBook, longNoBook, frequent;

        private Flags(Parcel in) {
            readToParcel(in);
        }

        /**
         * Reads the three bytes in the order writeToParcel writes them; any nonzero byte reads as
         * true.
         */
        private void readToParcel(Parcel in) {
            shortNoBook = in.readByte() != 0;
            longNoBook = in.readByte() != 0;
            frequent = in.readByte() != 0;
        }

        /**
         * Android uses this to rebuild Flags when the User constructor reads it with
         * readParcelable.
         */
        public static final Creator<Flags> CREATOR = new Creator<Flags>() {
            @Override
            public Flags createFromParcel(Parcel in) {
                return new Flags(in);
            }

            @Override
            public Flags[] newArray(int size) {
                return new Flags[size];
            }
        };

        /**
         * 0 because no field holds a file descriptor; the other describeContents methods here
         * return 0 for the same reason.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (shortNoBook ? 1 : 0));
            dest.writeByte((byte) (longNoBook ? 1 : 0));
            dest.writeByte((byte) (frequent ? 1 : 0));
        }
    }

    /**
     * Here credits is a String, unlike User.credits, and length is parceled as an int after the
     * two strings.
     */
    public static class Subscription implements Parcelable {
        public String credits;
        @SerializedName("credits_string")
        public String creditsString;
        public int length;

        protected Subscription(Parcel in) {
            readToParcel(in);
        }

        /**
         * Must read in the same order as writeToParcel below: both strings first, then the int.
         */
        private void readToParcel(Parcel in) {
            credits = in.readString();
            creditsString = in.readString();
            length = in.readInt();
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(credits);
            dest.writeString(creditsString);
            dest.writeInt(length);
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Inserting, removing or
     * reordering a field on one side only shifts every later read.
     */
    protected User(Parcel in) {
        id = in.readInt();
        firstName = in.readString();
        lastName = in.readString();
        fullName = in.readString();
        country = in.readString();
        phone = in.readString();
        phoneVerificationRequired = in.readByte() != 0;
        email = in.readString();
        promoCode = in.readString();
        avatarURL = in.readString();
        reviewCount = in.readInt();
        inviteURL = in.readString();
        inviteCode = in.readString();
        isEmployee = in.readByte() != 0;
        // readParcelable reads the class name written by writeParcelable and loads it with this
        // class loader; a null child written by writeParcelable comes back as null.
        flag = in.readParcelable(Flags.class.getClassLoader());
        credits = in.readInt();
        creditsDecimal = in.readString();
        creditsString = in.readString();
        firstTimeBooker = in.readByte() != 0;
        subscription = in.readParcelable(Subscription.class.getClassLoader());
        giveReferralString = in.readString();
        getReferralString = in.readString();
        minutes = in.readInt();
        points = in.readInt();
        // Returns null when writeTypedList was given a null list; otherwise it builds a new list
        // with the TermsConditions CREATOR.
        termsConditions = in.createTypedArrayList(TermsConditions.CREATOR);
        cityId = in.readInt();
        b2bCompanyId = in.readInt();
        // Tri-state decode: 0 is null, 1 is true, and any other byte is false. For example, a
        // stored false was written as 2 and reads back as 2 == 1, which is false.
        byte tmpSubscribed = in.readByte();
        subscribed = tmpSubscribed == 0 ? null : tmpSubscribed == 1;
        subscriptionsAvailable = in.readByte() != 0;
        annualSubscriptionsAvailable = in.readByte() != 0;
        subscriptionTierId = in.readInt();
        subscriptionTierName = in.readString();
        tosURL = in.readString();
        totalMinutes = in.readInt();
        subscriptionMinutes = in.readInt();
        referralsUntilNextFreeMassage = in.readInt();
        needsOnboarding = in.readByte() != 0;
        level = in.readString();
        preferences = in.readParcelable(Preference.class.getClassLoader());
        inContactChatURL = in.readString();
        // Same tri-state decoding as subscribed, repeated for the next three boxed Booleans.
        byte tmpGdprMarketingPermissions = in.readByte();
        gdprMarketingPermissions = tmpGdprMarketingPermissions == 0 ? null : tmpGdprMarketingPermissions == 1;
        byte tmpOptedInToPrivacyPolicy = in.readByte();
        optedInToPrivacyPolicy = tmpOptedInToPrivacyPolicy == 0 ? null : tmpOptedInToPrivacyPolicy == 1;
        byte tmpUseStripeTestID = in.readByte();
        useStripeTestID = tmpUseStripeTestID == 0 ? null : tmpUseStripeTestID == 1;
        soothePass = in.readParcelable(SoothePass.class.getClassLoader());
        joinedAt = in.readString();
        unreadMessages = in.readInt();
        completedTutorials = in.createTypedArrayList(TutorialCompletionRecords.CREATOR);
        inCompleteCart = in.readParcelable(InCompleteCart.class.getClassLoader());
        abTests = in.readParcelable(ABTests.class.getClassLoader());
        suspension = in.readParcelable(Suspension.class.getClassLoader());
        referrals = in.readParcelable(Referrals.class.getClassLoader());
        // Read as a plain byte, so this field is never null after unparcelling, even if it was
        // null before writing.
        forcePasswordReset = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(fullName);
        dest.writeString(country);
        dest.writeString(phone);
        dest.writeByte((byte) (phoneVerificationRequired ? 1 : 0));
        dest.writeString(email);
        dest.writeString(promoCode);
        dest.writeString(avatarURL);
        dest.writeInt(reviewCount);
        dest.writeString(inviteURL);
        dest.writeString(inviteCode);
        dest.writeByte((byte) (isEmployee ? 1 : 0));
        // flags is the write-flags argument passed down to children, not the flag field. Each
        // child Parcelable writes its class name and then its own fields.
        dest.writeParcelable(flag, flags);
        dest.writeInt(credits);
        dest.writeString(creditsDecimal);
        dest.writeString(creditsString);
        dest.writeByte((byte) (firstTimeBooker ? 1 : 0));
        dest.writeParcelable(subscription, flags);
        dest.writeString(giveReferralString);
        dest.writeString(getReferralString);
        dest.writeInt(minutes);
        dest.writeInt(points);
        dest.writeTypedList(termsConditions);
        dest.writeInt(cityId);
        dest.writeInt(b2bCompanyId);
        // Encodes null as 0, true as 1 and false as 2, so all three states survive the round trip;
        // for example, subscribed = false writes 2.
        dest.writeByte((byte) (subscribed == null ? 0 : subscribed ? 1 : 2));
        dest.writeByte((byte) (subscriptionsAvailable ? 1 : 0));
        dest.writeByte((byte) (annualSubscriptionsAvailable ? 1 : 0));
        dest.writeInt(subscriptionTierId);
        dest.writeString(subscriptionTierName);
        dest.writeString(tosURL);
        dest.writeInt(totalMinutes);
        dest.writeInt(subscriptionMinutes);
        dest.writeInt(referralsUntilNextFreeMassage);
        dest.writeByte((byte) (needsOnboarding ? 1 : 0));
        dest.writeString(level);
        dest.writeParcelable(preferences, flags);
        dest.writeString(inContactChatURL);
        dest.writeByte((byte) (gdprMarketingPermissions == null ? 0 : gdprMarketingPermissions ? 1 : 2));
        dest.writeByte((byte) (optedInToPrivacyPolicy == null ? 0 : optedInToPrivacyPolicy ? 1 : 2));
        dest.writeByte((byte) (useStripeTestID == null ? 0 : useStripeTestID ? 1 : 2));
        dest.writeParcelable(soothePass, flags);
        dest.writeString(joinedAt);
        dest.writeInt(unreadMessages);
        dest.writeTypedList(completedTutorials);
        dest.writeParcelable(inCompleteCart, flags);
        dest.writeParcelable(abTests, flags);
        dest.writeParcelable(suspension, flags);
        dest.writeParcelable(referrals, flags);
        // Null and false both write 0; only true writes 1.
        dest.writeByte((byte) (forcePasswordReset != null && forcePasswordReset ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to recreate a User from a parcel written by writeToParcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    /**
     * Preferences from the JSON preferences object, parceled as five strings in declaration order.
     * Its inner preferences field maps a nested key of the same name.
     */
    public static class Preference implements Parcelable {
        @SerializedName("oil_type")
        public String oilType;
        @SerializedName("special_needs")
        public String specialNeeds;
        @SerializedName("preferences")
        public String preferences;
        @SerializedName("therapist_preferred_gender")
        public String preferredGender;
        public String modality;

        private Preference(Parcel in) {
            readToParcel(in);
        }

        /**
         * Order must match writeToParcel below, one string per field.
         */
        private void readToParcel(Parcel in) {
            oilType = in.readString();
            specialNeeds = in.readString();
            preferences = in.readString();
            preferredGender = in.readString();
            modality = in.readString();
        }

        public static final Creator<Preference> CREATOR = new Creator<Preference>() {
            @Override
            public Preference createFromParcel(Parcel in) {
                return new Preference(in);
            }

            @Override
            public Preference[] newArray(int size) {
                return new Preference[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(oilType);
            dest.writeString(specialNeeds);
            dest.writeString(preferences);
            dest.writeString(preferredGender);
            dest.writeString(modality);
        }
    }

    /**
     * Pass membership state. Boxed Integer fields stay null when the JSON omits them and are
     * parceled with a presence byte before the value.
     */
    public static class SoothePass implements Parcelable {

        @SerializedName("subscription_membership_ends_date")
        public String subscriptionMembershipEndsDate;

        @SerializedName("subscription_tier_id")
        public Integer subscriptionTierID;

        @SerializedName("subscription_tier_name")
        public String subscriptionTierName;

        @SerializedName("soothe_pass_subscription_id")
        public Integer soothePassSubscriptionID;

        @SerializedName("soothe_pass_subscribed")
        public boolean soothePassSubscribed;

        @SerializedName("soothe_pass_available")
        public boolean soothePassAvailable;

        @SerializedName("subscription_next_charge_date")
        public String subscriptionNextChargeDate;

        @SerializedName("needs_attention")
        public boolean needsAttention;

        @SerializedName("subscription_next_charge_date_only")
        public String subscriptionNextChargeDateOnly;

        @SerializedName("city_id")
        public Integer cityID;

        @SerializedName("credit_card_id")
        public Integer creditCardID;

        public String state;

        public ArrayList<SoothePassFAQs> faq;

        @SerializedName("discount")
        public SoothePassDiscount discount;

        protected SoothePass(Parcel in) {
            subscriptionMembershipEndsDate = in.readString();
            // A 0 presence byte means the writer had null and wrote no int, so no int may be read.
            // For example, a null subscriptionTierID takes one byte, while the value 3 takes a
            // byte of 1 followed by the int 3.
            if (in.readByte() == 0) {
                subscriptionTierID = null;
            } else {
                subscriptionTierID = in.readInt();
            }
            subscriptionTierName = in.readString();
            if (in.readByte() == 0) {
                soothePassSubscriptionID = null;
            } else {
                soothePassSubscriptionID = in.readInt();
            }
            soothePassSubscribed = in.readByte() != 0;
            soothePassAvailable = in.readByte() != 0;
            subscriptionNextChargeDate = in.readString();
            needsAttention = in.readByte() != 0;
            subscriptionNextChargeDateOnly = in.readString();
            if (in.readByte() == 0) {
                cityID = null;
            } else {
                cityID = in.readInt();
            }
            if (in.readByte() == 0) {
                creditCardID = null;
            } else {
                creditCardID = in.readInt();
            }
            // faq, state and discount come last, in the same order writeToParcel uses.
            faq = in.createTypedArrayList(SoothePassFAQs.CREATOR);
            state = in.readString();
            discount = in.readParcelable(SoothePassDiscount.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(subscriptionMembershipEndsDate);
            // Writing the presence byte first tells the reader whether an int follows, and
            // skipping writeInt for null avoids unboxing a null Integer.
            if (subscriptionTierID == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(subscriptionTierID);
            }
            dest.writeString(subscriptionTierName);
            if (soothePassSubscriptionID == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(soothePassSubscriptionID);
            }
            dest.writeByte((byte) (soothePassSubscribed ? 1 : 0));
            dest.writeByte((byte) (soothePassAvailable ? 1 : 0));
            dest.writeString(subscriptionNextChargeDate);
            dest.writeByte((byte) (needsAttention ? 1 : 0));
            dest.writeString(subscriptionNextChargeDateOnly);
            if (cityID == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(cityID);
            }
            if (creditCardID == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(creditCardID);
            }
            dest.writeTypedList(faq);
            dest.writeString(state);
            dest.writeParcelable(discount, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SoothePass> CREATOR = new Creator<SoothePass>() {
            @Override
            public SoothePass createFromParcel(Parcel in) {
                return new SoothePass(in);
            }

            @Override
            public SoothePass[] newArray(int size) {
                return new SoothePass[size];
            }
        };
    }

    /**
     * One completed tutorial from the completed_tutorials array, identified by slug, with its
     * creation time kept as a String.
     */
    public static class TutorialCompletionRecords implements Parcelable {
        public String slug;
        @SerializedName("created_at")
        public String createdAt;

        protected TutorialCompletionRecords(Parcel in) {
            slug = in.readString();
            createdAt = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(slug);
            dest.writeString(createdAt);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<TutorialCompletionRecords> CREATOR = new Creator<TutorialCompletionRecords>() {
            @Override
            public TutorialCompletionRecords createFromParcel(Parcel in) {
                return new TutorialCompletionRecords(in);
            }

            @Override
            public TutorialCompletionRecords[] newArray(int size) {
                return new TutorialCompletionRecords[size];
            }
        };
    }

    /**
     * Linear scan that logs each slug it passes and returns true at the first record whose slug
     * equals the argument; a null list returns false. Each record's slug must be non-null because
     * equals is called on it, while a null argument simply never matches.
     */
    public boolean containsTutorialCompleted(String slug) {
        if (completedTutorials != null) {
            for (int i = 0; i < completedTutorials.size(); i++) {
                CLog.out.println("Slug Name " + completedTutorials.get(i).slug);
                if (completedTutorials.get(i).slug.equals(slug)) {
                    CLog.out.println("Wat!");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Cart summary whose id and product count are both Strings, parceled in declaration order.
     */
    public static class InCompleteCart implements Parcelable {

        @SerializedName("cart_id")
        public String cartID;
        @SerializedName("cart_product_count")
        public String cartProductCount;

        protected InCompleteCart(Parcel in) {
            cartID = in.readString();
            cartProductCount = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cartID);
            dest.writeString(cartProductCount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<InCompleteCart> CREATOR = new Creator<InCompleteCart>() {
            @Override
            public InCompleteCart createFromParcel(Parcel in) {
                return new InCompleteCart(in);
            }

            @Override
            public InCompleteCart[] newArray(int size) {
                return new InCompleteCart[size];
            }
        };
    }

    public static class ABTests implements Parcelable {

        @SerializedName("booking_flow")
        public String bookingFlow;
        @SerializedName("holiday_banner")
        public String holidayBanner;
        @SerializedName("mobile_phone_verification")
        public String mobilePhoneVerification;
        @SerializedName("jul_2024_booking_enhancements")
        public String bookingFlowEnhancementJuly;
        @SerializedName("sept_2024_ga_pap_rollback")
        public String bookingFlowEnhancementSept;

        /**
         * Reads the five strings in the same order writeToParcel writes them.
         */
        protected ABTests(Parcel in) {
            bookingFlow = in.readString();
            holidayBanner = in.readString();
            mobilePhoneVerification = in.readString();
            bookingFlowEnhancementJuly = in.readString();
            bookingFlowEnhancementSept = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bookingFlow);
            dest.writeString(holidayBanner);
            dest.writeString(mobilePhoneVerification);
            dest.writeString(bookingFlowEnhancementJuly);
            dest.writeString(bookingFlowEnhancementSept);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ABTests> CREATOR = new Creator<ABTests>() {
            @Override
            public ABTests createFromParcel(Parcel in) {
                return new ABTests(in);
            }

            @Override
            public ABTests[] newArray(int size) {
                return new ABTests[size];
            }
        };
    }

    /**
     * Account suspension state with the text and support contact it carries; suspended is parceled
     * as one byte ahead of the two strings.
     */
    public static class Suspension implements Parcelable {

        public boolean suspended;
        @SerializedName("suspended_text")
        public String suspendedText;
        @SerializedName("support_email")
        public String supportEmail;

        protected Suspension(Parcel in) {
            suspended = in.readByte() != 0;
            suspendedText = in.readString();
            supportEmail = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte((byte) (suspended ? 1 : 0));
            dest.writeString(suspendedText);
            dest.writeString(supportEmail);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Suspension> CREATOR = new Creator<Suspension>() {
            @Override
            public Suspension createFromParcel(Parcel in) {
                return new Suspension(in);
            }

            @Override
            public Suspension[] newArray(int size) {
                return new Suspension[size];
            }
        };
    }
}
