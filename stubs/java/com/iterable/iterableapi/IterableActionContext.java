/*
 * Stand-in for the Iterable Android SDK (com.iterable:iterableapi), which no Maven registry
 * serves: where an action or link came from, handed to the url handler.
 */
package com.iterable.iterableapi;

public class IterableActionContext {
    public final String source;

    public IterableActionContext(String source) {
        this.source = source;
    }
}
