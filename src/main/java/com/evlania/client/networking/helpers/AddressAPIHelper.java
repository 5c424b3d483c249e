/*
 * Builds the address endpoints for the current user and passes each one to the inherited
 * getWebAPI, putWebAPI or deleteWebAPI. setCallBack stores a callback, context and silent flag in
 * fields inherited from BaseAPIHelper. Each request method only formats a path and makes one call.
 */
package com.evlania.client.networking.helpers;

import android.content.Context;

import com.google.gson.JsonObject;
import com.evlania.client.interfaces.CallbackInterface;
import com.evlania.client.model.usermodels.User;
import com.evlania.client.networking.HttpClient;

import javax.inject.Inject;

public class AddressAPIHelper extends BaseAPIHelper {
    /**
     * %1$s takes the first format argument, so address id 42 gives api/addresses/42.
     */
    private static final String deleteAddressURI = "api/addresses/%1$s";
    private static final String setDefaultAddressIDURI = "api/addresses/%1$s";
    private static final String getAddressesURI = "api/users/%1$s/addresses";

    @Inject
    public AddressAPIHelper(HttpClient httpClient) {
        super(httpClient);
    }

    public void setCallBack(Context context, CallbackInterface<JsonObject> cbInterface, boolean isSilent) {
        this.callback = cbInterface;
        this.context = context;
        this.isSilent = isSilent;
    }

    public void deleteAddress(int addressID) {
        this.deleteWebAPI(String.format(deleteAddressURI, addressID));
    }

    public void setDefault(int addressID) {
        JsonObject jObj = new JsonObject();
        // The body sent is {"default":1}, and the id goes only in the path.
        jObj.addProperty("default", 1);

        String method = String.format(setDefaultAddressIDURI, addressID);
        this.putWebAPI(jObj.toString(), "address", method);
    }

    public void getAddresses() {
        // The current user id fills the template, so user 7 gives api/users/7/addresses, and
        // updateAddresses sends the same path.
        this.getWebAPI(String.format(getAddressesURI, User.getCurrentUserId()));
    }

    public void updateAddresses() {
        this.getWebAPI(String.format(getAddressesURI, User.getCurrentUserId()));
    }

}
