/*
 * Stand-in for the Iterable Android SDK (com.iterable:iterableapi), which no Maven registry
 * serves: keeps the in-app messages of this process (none arrive without the Iterable service).
 */
package com.iterable.iterableapi;

import java.util.ArrayList;
import java.util.List;

public class IterableInAppManager {
    private final List<IterableInAppMessage> messages = new ArrayList<>();
    private boolean autoDisplayPaused;

    public synchronized void setAutoDisplayPaused(boolean paused) {
        autoDisplayPaused = paused;
    }

    /** A copy, so callers may remove messages while walking it. */
    public synchronized List<IterableInAppMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized void showMessage(IterableInAppMessage message) {
        message.setRead(true);
    }

    public synchronized void removeMessage(IterableInAppMessage message) {
        messages.remove(message);
    }
}
