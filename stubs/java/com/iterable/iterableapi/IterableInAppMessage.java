/*
 * Stand-in for the Iterable Android SDK (com.iterable:iterableapi), which no Maven registry
 * serves: one in-app message held by the in-app manager.
 */
package com.iterable.iterableapi;

public class IterableInAppMessage {
    private final String messageId;
    private boolean read;

    public IterableInAppMessage(String messageId) {
        this.messageId = messageId;
    }

    void setRead(boolean read) {
        this.read = read;
    }
}
