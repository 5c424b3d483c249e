/*
 * Holds one cancellation reason as Gson reads it from JSON (id, reason, current_shard) and lets it
 * pass between Android components as a Parcelable. The three JSON fields travel through
 * writeValue/readValue in one fixed order, while the isSelected flag lives only in memory.
 */
package com.evlania.client.model.sootheplus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientSubscriptionCancellationReasonItem implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("reason")
    @Expose
    private String reason;

    @SerializedName("current_shard")
    @Expose
    private String currentShard;

    /**
     * isSelected has no Gson annotations and is not written to the parcel, so a copy rebuilt by
     * CREATOR always starts out false.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    private boolean isSelected;

    /**
     * Reads in the same order writeToParcel writes: id, reason, currentShard. readValue keeps
     * nulls, so a missing id stays null rather than becoming 0.
     */
    protected ClientSubscriptionCancellationReasonItem(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        reason = (String) in.readValue(String.class.getClassLoader());
        currentShard = (String) in.readValue(String.class.getClassLoader());
    }

    public ClientSubscriptionCancellationReasonItem() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCurrentShard() {
        return currentShard;
    }

    public void setCurrentShard(String currentShard) {
        this.currentShard = currentShard;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(reason);
        dest.writeValue(currentShard);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild items from a parcel.
     */
    public static final Creator<ClientSubscriptionCancellationReasonItem> CREATOR = new Creator<ClientSubscriptionCancellationReasonItem>() {
        @Override
        public ClientSubscriptionCancellationReasonItem createFromParcel(Parcel in) {
            return new ClientSubscriptionCancellationReasonItem(in);
        }

        @Override
        public ClientSubscriptionCancellationReasonItem[] newArray(int size) {
            return new ClientSubscriptionCancellationReasonItem[size];
        }
    };
}
