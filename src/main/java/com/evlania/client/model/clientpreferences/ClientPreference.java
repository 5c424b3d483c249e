/*
 * Holds lists of massage reasons, scents and music preferences plus a nested ProfilePreferences,
 * filled by Gson from JSON and passed between Android components as a Parcelable. The outer
 * getters turn each list into PreferenceItem lists of id and label; ProfilePreferences does the
 * same for its own lists and also carries nullable pressure and conversation values. Every class
 * writes and reads its fields in one fixed order, and nested lists and objects go through the
 * element types' own CREATORs.
 */
package com.evlania.client.model.clientpreferences;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClientPreference implements Parcelable {

    @SerializedName("massage_reasons")
    private List<MassageReason> massageReasons;

    /**
     * No SerializedName, so Gson maps it from the JSON key scents, the field's own name.
     */
    private List<Scents> scents;

    @SerializedName("music_preferences")
    private List<MusicPreferences> musicPreferences;

    @SerializedName("profile_preferences")
    public ProfilePreferences profilePreferences;

    private ClientPreference(Parcel in){
        readToParcel(in);
    }

    /**
     * Order is reasons, scents, music, then the profile object, the same as writeToParcel; Parcel
     * data has no field names to fall back on.
     */
    private void readToParcel(Parcel in){
        massageReasons = in.createTypedArrayList(MassageReason.CREATOR);
        scents = in.createTypedArrayList(Scents.CREATOR);
        musicPreferences = in.createTypedArrayList(MusicPreferences.CREATOR);
        // readParcelable needs ProfilePreferences' class loader to find the class named in the
        // parcel; a null profile comes back null.
        profilePreferences = in.readParcelable(ProfilePreferences.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(massageReasons);
        dest.writeTypedList(scents);
        dest.writeTypedList(musicPreferences);
        dest.writeParcelable(profilePreferences, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ClientPreference> CREATOR = new Creator<ClientPreference>() {

        @Override
        public ClientPreference createFromParcel(Parcel source) {
            return new ClientPreference(source);
        }

        @Override
        public ClientPreference[] newArray(int size) {
            return new ClientPreference[size];
        }
    };

    /**
     * One scent as an id and label; scent is package-private, and the getters in this file read it
     * directly.
     */
    public static class Scents implements Parcelable{

        public int id;
        String scent;

        Scents(Parcel in){
            readToParcel(in);
        }

        /**
         * Id before label, as writeToParcel writes them.
         */
        private void readToParcel(Parcel in){
            id = in.readInt();
            scent = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(scent);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Scents> CREATOR = new Creator<Scents>() {

            @Override
            public Scents createFromParcel(Parcel source) {
                return new Scents(source);
            }

            @Override
            public Scents[] newArray(int size) {
                return new Scents[size];
            }
        };
    }

    /**
     * One music genre as an id and label, parcelled id first.
     */
    public static class MusicPreferences implements Parcelable{
        public int id;
        String genre;

        MusicPreferences(Parcel in){
            readToParcel(in);
        }

        private void readToParcel(Parcel in){
            id = in.readInt();
            genre = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(genre);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MusicPreferences> CREATOR = new Creator<MusicPreferences>() {

            @Override
            public MusicPreferences createFromParcel(Parcel source) {
                return new MusicPreferences(source);
            }

            @Override
            public MusicPreferences[] newArray(int size) {
                return new MusicPreferences[size];
            }
        };
    }

    /**
     * One massage reason as an id and label, parcelled id first.
     */
    public static class MassageReason implements Parcelable{
        public int id;
        String reason;

        MassageReason(Parcel in){
            readToParcel(in);
        }

        private void readToParcel(Parcel in){
            id = in.readInt();
            reason = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(reason);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MassageReason> CREATOR = new Creator<MassageReason>() {

            @Override
            public MassageReason createFromParcel(Parcel source) {
                return new MassageReason(source);
            }

            @Override
            public MassageReason[] newArray(int size) {
                return new MassageReason[size];
            }
        };
    }

    /**
     * Maps each scent to a PreferenceItem of id and label in list order; the scents list must not
     * be null, and an empty one gives an empty result.
     */
    public ArrayList<PreferenceItem> getScentsCollection(){
        ArrayList<PreferenceItem> scentCollection = new ArrayList<>();

        for (ClientPreference.Scents s : scents) {
            scentCollection.add(new PreferenceItem(s.id, s.scent));
        }

        return scentCollection;
    }

    /**
     * Same mapping for music genres; musicPreferences must not be null.
     */
    public ArrayList<PreferenceItem> getMusicCollection(){
        ArrayList<PreferenceItem> musicCollection = new ArrayList<>();

        for (ClientPreference.MusicPreferences mp : musicPreferences) {
            musicCollection.add(new PreferenceItem(mp.id, mp.genre));
        }

        return musicCollection;
    }

    /**
     * Same mapping for massage reasons; massageReasons must not be null.
     */
    public ArrayList<PreferenceItem> getReasonCollection(){
        ArrayList<PreferenceItem> reasonCollection = new ArrayList<>();

        for (ClientPreference.MassageReason reason : massageReasons) {
            reasonCollection.add(new PreferenceItem(reason.id, reason.reason));
        }
        return reasonCollection;
    }

    /**
     * Three id-label lists, nullable pressure and conversation values, and three strings. The two
     * Integer fields need a presence byte in the parcel, since a Parcel int cannot hold null.
     */
    public static class ProfilePreferences implements Parcelable {

        @SerializedName("therapist_preferred_gender")
        public String therapistPreferredGender;

        /**
         * Outside this file it is reachable only through getMassageReasonPreferences.
         */
        @SerializedName("massage_reasons")
        private List<MassageReason> massageReasons;

        @SerializedName("conversation_preference")
        public Integer conversationPreference;

        @SerializedName("scents_to_avoid")
        public List<Scents> scentsToAvoid;

        @SerializedName("moisturizer_preference")
        public String moisturizerPreference;

        @SerializedName("music_preferences")
        public List<MusicPreferences> musicPreferences;
        /**
         * No SerializedName, so the JSON key is pressure; it stays null when Gson finds no value
         * for it.
         */
        public Integer pressure;

        @SerializedName("modality")
        public String preferredModality;

        ProfilePreferences(Parcel source){
            readToParcel(source);
        }

        /**
         * Maps each scent to avoid to a PreferenceItem of id and label; scentsToAvoid must not be
         * null.
         */
        public ArrayList<PreferenceItem> getScentsToAvoid(){
            ArrayList<PreferenceItem> scentToAvoidCollection = new ArrayList<>();
            for (Scents s : scentsToAvoid) {
                scentToAvoidCollection.add(new PreferenceItem(s.id, s.scent));
            }

            return scentToAvoidCollection;
        }



        /**
         * Same mapping for the music list; it must not be null.
         */
        public ArrayList<PreferenceItem> getMusicPreferences(){
            ArrayList<PreferenceItem> musicCollection = new ArrayList<>();
            for (MusicPreferences mp : musicPreferences) {
                musicCollection.add(new PreferenceItem(mp.id, mp.genre));
            }

            return musicCollection;
        }

        /**
         * Same mapping for massage reasons; the list must not be null.
         */
        public ArrayList<PreferenceItem> getMassageReasonPreferences(){
            ArrayList<PreferenceItem> massageReasonCollection = new ArrayList<>();
            for (MassageReason item : massageReasons) {
                massageReasonCollection.add(new PreferenceItem(item.id, item.reason));
            }

            return massageReasonCollection;
        }

        /**
         * Reads in the order writeToParcel writes: three lists, pressure, the three strings, then
         * conversationPreference. This differs from the field declaration order, so follow
         * writeToParcel, not the declarations, when editing.
         */
        private void readToParcel(Parcel in){
            massageReasons = in.createTypedArrayList(MassageReason.CREATOR);
            scentsToAvoid = in.createTypedArrayList(Scents.CREATOR);
            musicPreferences = in.createTypedArrayList(MusicPreferences.CREATOR);
            // A 0 byte means null and no int follows; any other byte means an int follows.
            // Pressure 3 is read from a byte 1 followed by the int 3, and null from a single 0
            // byte.
            if(in.readByte() == 0)
                pressure = null;
            else
                pressure = in.readInt();
            preferredModality = in.readString();
            therapistPreferredGender = in.readString();
            moisturizerPreference = in.readString();
            if(in.readByte() == 0) {
                conversationPreference = null;
            } else {
                conversationPreference = in.readInt();
            }
        }

        /**
         * Each Integer is written as a presence byte, then the int only when present, which the
         * reader's byte check depends on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(massageReasons);
            dest.writeTypedList(scentsToAvoid);
            dest.writeTypedList(musicPreferences);
            if(pressure == null)
                dest.writeByte((byte) 0);
            else {
                dest.writeByte((byte) 1);
                dest.writeInt(pressure);
            }
            dest.writeString(preferredModality);
            dest.writeString(therapistPreferredGender);
            dest.writeString(moisturizerPreference);
            // Same presence-byte scheme as pressure; a missing byte or int here would misalign
            // whatever the enclosing parcel reads next.
            if (conversationPreference == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(conversationPreference);
            }
        }

        @Override
        public int describeContents() {
            return 0;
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
    }
}
