/*
 * Pairs a display name and an integer resourceID with a NumOfClientsEnum kind to describe one
 * client-count option.
 */
package com.evlania.client.model.dynamicpopup;

public class NumOfClientsModel {
    public int resourceID;
    public String name;
    public NumOfClientsEnum type;

    public NumOfClientsModel(int resourceID, String name, NumOfClientsEnum type) {
        this.resourceID = resourceID;
        this.name = name;
        this.type = type;
    }
}
