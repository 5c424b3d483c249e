/*
 * Holds a list of appointment goals and a nested profile-preferences object, filled by Gson from
 * the annotated JSON keys and passed between Android components as a Parcelable. Getters turn
 * goals and focus-area ids into PreferenceItem lists of id and label; focus-area labels come from
 * a fixed table that ProfilePreferences builds on first lookup. Each class writes and reads its
 * fields in one fixed order, and nested objects go through their own CREATORs.
 */
package com.evlania.client.model.clientpreferences;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AppointmentGoalsAndProfilePreferences implements Parcelable {

    /**
     * Top-level goals list; getAppointmentGoals reads this one, while getAppointmentGoalsRaw reads
     * the list inside profilePreferences.
     */
    @SerializedName("appointment_goals")
    private List<AppointmentGoals> appointmentGoals;

    @SerializedName("profile_preferences")
    public ProfilePreferences profilePreferences;

    private AppointmentGoalsAndProfilePreferences(Parcel in){
        readToParcel(in);
    }

    /**
     * Copies each goal into a PreferenceItem of id and goal text, keeping order; an empty list
     * gives an empty result and the list must not be null.
     */
    public ArrayList<PreferenceItem> getAppointmentGoals(){
        ArrayList<PreferenceItem> appointmentGoalsCollection = new ArrayList<>();

        for (AppointmentGoals goals : appointmentGoals) {
            appointmentGoalsCollection.add(new PreferenceItem(goals.id, goals.goal));
        }

        return appointmentGoalsCollection;
    }

    /**
     * Returns the list held by profilePreferences itself, not a new list, so profilePreferences
     * must be set.
     */
    public List<AppointmentGoals> getAppointmentGoalsRaw(){
        return profilePreferences.appointmentGoals;
    }

    /**
     * Reads the goals list before the profile object, the order writeToParcel uses.
     */
    private void readToParcel(Parcel in){
        appointmentGoals = in.createTypedArrayList(AppointmentGoals.CREATOR);
        profilePreferences = in.readParcelable(ProfilePreferences.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(appointmentGoals);
        dest.writeParcelable(profilePreferences, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AppointmentGoalsAndProfilePreferences> CREATOR = new Creator<AppointmentGoalsAndProfilePreferences>() {

        @Override
        public AppointmentGoalsAndProfilePreferences createFromParcel(Parcel source) {
            return new AppointmentGoalsAndProfilePreferences(source);
        }

        @Override
        public AppointmentGoalsAndProfilePreferences[] newArray(int size) {
            return new AppointmentGoalsAndProfilePreferences[size];
        }
    };

    /**
     * Nested preferences: a goals list and focus-area ids as ints.
     */
    public static class ProfilePreferences implements Parcelable {

        @SerializedName("appointment_goals")
        public List<AppointmentGoals> appointmentGoals;

        @SerializedName("areas_of_focus")
        public int[] areasOfFocus;
        /**
         * Lazy id-to-label table; it is never parcelled, so after unparcelling it is rebuilt on
         * the first lookup.
         */
        private SparseArray<String> areasOfFocusSparseArray;

        ProfilePreferences(Parcel source){
            readToParcel(source);
        }

        /**
         * Goals list then focus-area ints, mirroring writeToParcel; createIntArray returns null
         * for an array written as null.
         */
        private void readToParcel(Parcel in){
            appointmentGoals = in.createTypedArrayList(AppointmentGoals.CREATOR);
            areasOfFocus = in.createIntArray();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(appointmentGoals);
            dest.writeIntArray(areasOfFocus);
        }

        public static final Creator<ProfilePreferences> CREATOR = new Creator<ProfilePreferences>() {

            @Override
            public ProfilePreferences createFromParcel(Parcel source) {
                return new ProfilePreferences(source);
            }

            @Override
            public ProfilePreferences[] newArray(int size) {
                return new ProfilePreferences[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Maps each focus-area id to a PreferenceItem with its label; for ids {1, 12, 25} the
         * labels are Head, Shoulders and an empty string, since 25 is outside the table.
         * areasOfFocus must not be null.
         */
        public List<PreferenceItem> getAreasOfFocus(){
            List<PreferenceItem> preferenceItemCollection = new ArrayList<>();
            for (int id : areasOfFocus) {
                preferenceItemCollection.add(new PreferenceItem(id, getFocusArea(id)));
            }

            return preferenceItemCollection;
        }

        /**
         * Builds the table of 20 labels for ids 0 to 19 on the first call and reuses it after; any
         * other id returns the empty-string default.
         */
        private String getFocusArea(int id){
            if(areasOfFocusSparseArray == null){
                areasOfFocusSparseArray = new SparseArray<>();
                areasOfFocusSparseArray.put(0, "Full Body");
                areasOfFocusSparseArray.put(1, "Head");
                areasOfFocusSparseArray.put(2, "Chest");
                areasOfFocusSparseArray.put(3, "Left Arm");
                areasOfFocusSparseArray.put(4, "Right Arm");
                areasOfFocusSparseArray.put(5, "Hips");
                areasOfFocusSparseArray.put(6, "Left Leg");
                areasOfFocusSparseArray.put(7, "Right Leg");
                areasOfFocusSparseArray.put(8, "Left Foot");
                areasOfFocusSparseArray.put(9, "Right Foot");
                areasOfFocusSparseArray.put(10, "Neck");
                areasOfFocusSparseArray.put(11, "Upper Back");
                areasOfFocusSparseArray.put(12, "Shoulders");
                areasOfFocusSparseArray.put(13, "Lower Back");
                areasOfFocusSparseArray.put(14, "Left Hand");
                areasOfFocusSparseArray.put(15, "Right Hand");
                areasOfFocusSparseArray.put(16, "Glutes");
                areasOfFocusSparseArray.put(17, "Hamstrings");
                areasOfFocusSparseArray.put(18, "Left Calf");
                areasOfFocusSparseArray.put(19, "Right Calf");
            }

            return areasOfFocusSparseArray.get(id, "");
        }
    }


    /**
     * One goal as an id and its text, used both at top level and inside ProfilePreferences.
     */
    public static class AppointmentGoals implements Parcelable{

        public int id;
        public String goal;

        AppointmentGoals(Parcel in){
            readToParcel(in);
        }

        /**
         * Id first, then goal text, matching writeToParcel.
         */
        private void readToParcel(Parcel in){
            id = in.readInt();
            goal = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(goal);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AppointmentGoals> CREATOR = new Creator<AppointmentGoals>() {

            @Override
            public AppointmentGoals createFromParcel(Parcel source) {
                return new AppointmentGoals(source);
            }

            @Override
            public AppointmentGoals[] newArray(int size) {
                return new AppointmentGoals[size];
            }
        };
    }
}
