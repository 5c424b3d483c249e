/*
 * Lists the three kinds of client-count choice that a NumOfClientsModel can carry.
 */
package com.evlania.client.model.dynamicpopup;

public enum NumOfClientsEnum {
    TYPE_SELF,
    TYPE_PLUS_ONE,
    TYPE_OTHER
}
