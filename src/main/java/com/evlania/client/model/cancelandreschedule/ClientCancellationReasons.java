/*
 * Holds one cancellation reason, an id with its text, and carries it between Android components as
 * a Parcelable.
 */
package com.evlania.client.model.cancelandreschedule;

import android.os.Parcel;
import android.os.Parcelable;

public class ClientCancellationReasons implements Parcelable {

    public int id;
    public String reason;

    /**
     * Private, so within this code instances are built only through CREATOR.
     */
    private ClientCancellationReasons(Parcel in) {
        readToParcel(in);
    }

    /**
     * Reads the id before the reason, matching writeToParcel's order; swapping either side would
     * misread the parcel.
     */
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

    public static final Creator<ClientCancellationReasons> CREATOR = new Creator<ClientCancellationReasons>() {

        @Override
        public ClientCancellationReasons createFromParcel(Parcel source) {
            return new ClientCancellationReasons(source);
        }

        @Override
        public ClientCancellationReasons[] newArray(int size) {
            return new ClientCancellationReasons[size];
        }
    };
}
