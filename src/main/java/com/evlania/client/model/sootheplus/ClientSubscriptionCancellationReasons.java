/*
 * Wraps the response that lists subscription cancellation reasons: the success and result flags
 * plus a list of ClientSubscriptionCancellationReasonItem, filled by Gson from the
 * soothe_pass_cancellation_reasons key. It is also a Parcelable whose Parcel constructor and
 * writeToParcel must handle the three fields in the same order: success, result, then the list.
 * Each list element goes through its own Parcelable code when the list is written and read.
 */
package com.evlania.client.model.sootheplus;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClientSubscriptionCancellationReasons implements Parcelable{

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("result")
    @Expose
    private Boolean result;
    @SerializedName("soothe_pass_cancellation_reasons")
    @Expose
    private List<ClientSubscriptionCancellationReasonItem> clientSubscriptionCancellationReasonItems = null;

    public ClientSubscriptionCancellationReasons() {
    }

    /**
     * The boxed Booleans use readValue so that a null flag survives the round trip instead of
     * turning into false.
     */
    protected ClientSubscriptionCancellationReasons(Parcel in) {
        success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        result = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // readList fills an existing list, so it must not be null
        clientSubscriptionCancellationReasonItems = new ArrayList<>();
        in.readList(clientSubscriptionCancellationReasonItems, ClientSubscriptionCancellationReasonItem.class.getClassLoader());
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public List<ClientSubscriptionCancellationReasonItem> getClientSubscriptionCancellationReasonItems() {
        return clientSubscriptionCancellationReasonItems;
    }

    public void setClientSubscriptionCancellationReasonItems(List<ClientSubscriptionCancellationReasonItem> clientSubscriptionCancellationReasonItems) {
        this.clientSubscriptionCancellationReasonItems = clientSubscriptionCancellationReasonItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(success);
        dest.writeValue(result);
        // writeList stores each item together with its class name, so the reading side needs the
        // item's class loader to find ClientSubscriptionCancellationReasonItem again. A null list
        // written here comes back as an empty list.
        dest.writeList(clientSubscriptionCancellationReasonItems);
    }

    public static final Creator<ClientSubscriptionCancellationReasons> CREATOR = new Creator<ClientSubscriptionCancellationReasons>() {
        @Override
        public ClientSubscriptionCancellationReasons createFromParcel(Parcel in) {
            return new ClientSubscriptionCancellationReasons(in);
        }

        @Override
        public ClientSubscriptionCancellationReasons[] newArray(int size) {
            return new ClientSubscriptionCancellationReasons[size];
        }
    };
}
