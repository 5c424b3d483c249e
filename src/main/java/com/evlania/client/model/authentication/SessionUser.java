/*
 * Represents the signed-in user's profile decoded by Gson and stores it as a JSON string in the
 * application's key-value store. setCurrentUser serializes the whole object and saves it under two
 * keys, and saves the session token under a third. getCurrentUser rebuilds a new instance from one
 * of those keys, so edits to a returned user stay unsaved until setCurrentUser is called again.
 * getCurrentUserId reads USER_AUTH_KEY, which setCurrentUser does not write. ABTests carries
 * experiment variant names and can be sent through a Parcel.
 */
package com.evlania.client.model.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.evlania.client.SootheApplication;

public class SessionUser {
    /**
     * Private key under which getCurrentUser finds the full JSON copy of the user.
     */
    private static final String USER_PREFS_KEY = "SootheCurrentUser";
    public static final String USER_AUTH_KEY = "UserAuthKey";
    public static final String NEW_USER_AUTH_KEY = "NewUserAuthKey";
    public static final String USER_SESSION_TOKEN = "UserSessionToken";

    @SerializedName("user_id")
    public int id;

    @SerializedName("first_name")
    public String firstName;
    @SerializedName("last_name")
    public String LastName;
    public String email;
    public String phone;
    @SerializedName("mobile_number")
    public String mobileNumber;
    public int minutes;
    @SerializedName("credits_string")
    public String creditsString;
    public String country;
    public boolean subscribed;
    public String subscription_tier_name;
    public boolean therapist;
    public boolean client;
    public int credits;
    @SerializedName("subscription_minutes")
    public int subscriptionMinutes;
    @SerializedName("total_minutes")
    public int totalMinutes;
    @SerializedName("subscriptions_available")
    private boolean subscriptionsAvailable;
    @SerializedName("invite_code")
    public String inviteCode;
    @SerializedName("invite_url")
    public String inviteUrl;
    @SerializedName("phone_verification_required")
    public boolean phoneVerificationRequired;
    @SerializedName("needs_onboarding")
    public boolean needsOnboarding;

    @SerializedName("get_referral_string")
    private String getReferralString;

    @SerializedName("give_referral_string")
    private String giveReferralString;

    /**
     * Stays null unless the JSON has "session_token". setCurrentUser stores it under its own key
     * even when it is null.
     */
    @SerializedName("session_token")
    public String sessionToken = null;

    public boolean b2bEnabled;

    private int b2b_company_id;

    @SerializedName("tos_url")
    private String tosURL;

    @SerializedName("referrals_until_next_free_massage")
    public int referralsUntilNextFreeMassage;

    @SerializedName("ab_tests")
    public ABTests abTests;

    public static int getCurrentUserId() {
        // The stored string must be a decimal integer, for example "42" gives 42. A null or
        // non-numeric value makes parseInt throw NumberFormatException.
        return Integer.parseInt(SootheApplication.getString(USER_AUTH_KEY));
    }

    public static void setCurrentUser(SessionUser user) {
        // Gson also serializes private fields, so the saved JSON includes the referral strings,
        // tosURL and b2b_company_id.
        String userAsJsonString = new Gson().toJson(user);
        // Dereferences user, so a null user throws NullPointerException here, before either JSON
        // copy is saved.
        SootheApplication.putValue(USER_SESSION_TOKEN, user.sessionToken);
        SootheApplication.putValue(NEW_USER_AUTH_KEY, userAsJsonString);
        SootheApplication.putValue(USER_PREFS_KEY, userAsJsonString);
    }

    public static SessionUser getCurrentUser() {
        String currentServiceJson = SootheApplication.getString(USER_PREFS_KEY);

        Gson gson = new Gson();
        // Returns null when nothing is stored under the key, so callers must handle the case where
        // no user is present.
        return currentServiceJson != null ? gson.fromJson(currentServiceJson, SessionUser.class) : null;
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

        protected ABTests(Parcel in) {
            // Reads the three strings in the same order that writeToParcel writes them.
            bookingFlow = in.readString();
            holidayBanner = in.readString();
            mobilePhoneVerification = in.readString();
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bookingFlow);
            dest.writeString(holidayBanner);
            dest.writeString(mobilePhoneVerification);
        }
    }
}
